/*
 * Parses a list of Token objects by recursive descent into trees of statement objects (Interceptor
 * types) and expression nodes (ActionNode types). Control enters through parse, which reaches
 * parseProgram via dispatch. parseProgram requires a start token and hands off to parseBlock,
 * which calls parseStatement until it meets a closing token. Statements go down the expression
 * chain: parseExpression, parseComparison, parseAdditive, parseMultiplicative, parsePostfix, then
 * parsePrimaryExpression. All of these share one mutable cursor per instance, position, which next
 * advances, peek leaves alone, and many steps move back by one to return a token they do not own.
 * The texts matched against and the error-message words come from decodeString, and built nodes
 * are canonicalised through static intern caches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A parser instance keeps only the cursor and two descriptive strings. The decoding table and key,
 * the intern caches and the counters are static and shared by every instance. parseProgram resets
 * position to zero, so one parser can run over successive token lists. Two parses running on the
 * same instance at the same time would move the same cursor.
 */
public final class ExpressionParser {

    // Branch counters used by the string decoder.
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    // Encrypted string table and its key.
    private static char[] cipherTable;
    // Branch counters used by the parser steps.
    static int flowSeed = 1;
    /**
     * Set once by initCipher. decodeString feeds it, with each character's index and the caller's
     * key, into its second transformation step.
     */
    private static long cipherKey;
    /**
     * Canonical-instance map used by internExpression. A node is looked up through its own equals
     * and hashCode, and when an equal node is already stored, that stored instance is returned
     * instead. The map is static, so entries are shared by all parser instances and outlive a
     * single parse, and this class never removes any.
     */
    private static Map<ActionNode, ActionNode> nodeCache;
    /**
     * Same role as nodeCache, but for statement objects, and filled through internStatement.
     */
    private static Map<Interceptor, Interceptor> statementCache;
    static int flowState;
    /**
     * Index into the token list of the next unread token. nextToken advances it, peekToken reads
     * it without moving it, and parseAccess, parseIf and parseBlock step it forward past a token
     * they only peeked. Many methods decrement it to put back a token they read but do not own,
     * and only parseProgram resets it to zero.
     */
    private int position = 0;
    /**
     * Only used by fail, which puts it into the log tag after a decoded prefix. It plays no part
     * in matching tokens.
     */
    private String label;
    /**
     * Passed as the first argument of Context2.of for most nodes, together with a token's code,
     * and appended to the log tag by fail. parseMember uses the member name in its place for call
     * and property nodes.
     */
    private String scope;

    static {
        // Must run first: every decodeString call indexes cipherTable and uses cipherKey, and both
        // are only set here.
        initCipher();
        // These platform calls take constant arguments and their results are discarded; no parser
        // state depends on them.
        ViewConfiguration.getEdgeSlop();
        int zero = 0;
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getCapsMode("", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.normalizeMetaState(0);
        android.os.Process.myPid();
        ViewConfiguration.getMaximumFlingVelocity();
        View.getDefaultSize(0, 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getDeadChar(0, 0);
        SystemClock.currentThreadTimeMillis();
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getTouchSlop();
        SystemClock.uptimeMillis();
        View.combineMeasuredStates(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getEdgeSlop();
        MotionEvent.axisFromString("");
        // Both intern caches are created empty once per class load, after the table is ready, and
        // are never replaced.
        nodeCache = new HashMap<>();
        statementCache = new HashMap<>();
        int step = flowSeed + 69;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Routes to the parser steps; the selector arithmetic picks the case.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Picks one parser step from the two selector ints. The bitwise expression reduces to
        // first + second whatever salt is, so passing the parser's identity hash as salt does not
        // change the case. For example 128758870 + (-128758869) = 1 selects peekToken, -1575874253
        // + 1575874256 = 3 selects nextToken, and 1548677208 + (-1548677208) = 0 falls to the
        // default list parser. Each case casts args in its own layout, so callers must build the
        // array to match.
        int inverted = ~salt;
        Object result;
        switch (first * -559 + second * 561 + ~(inverted | first) * -560 + ~(salt | (~second | first)) * -560
                + (~(~first | second) | ~(second | inverted)) * 560) {
            case 1:
                // Case 1: the token at the cursor, not consumed.
                result = peekToken(args);
                break;
            case 2:
                // Case 2: one primary expression, the innermost level of the expression chain.
                result = parsePrimaryExpression(args);
                break;
            case 3:
                // Case 3: consumes and returns the token at the cursor.
                result = nextToken(args);
                break;
            case 4:
                // Case 4: a whole program, reached from parse.
                result = parseProgram(args);
                break;
            case 5:
                {
                    // Case 5 re-enters dispatch with a selector sum of 0, the generic list parser,
                    // using a decoded closing text and an inline handler that parses each item as
                    // an expression. parseMember reaches it with the pair 1292541541 and
                    // -1292541536.
                    final ExpressionParser parser = (ExpressionParser) args[0];
                    List tokens = (List) args[1];
                    // Key, length and offset are built from constants adjusted by platform calls.
                    // Together they pick which run of the table decodeString turns into text, so
                    // the three must change together.
                    char key = (char) (6502 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int length = KeyEvent.normalizeMetaState(0) + 1;
                    int offset = 774 - Drawable.resolveOpacity(0, 0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    result = (List) dispatch(new Object[]{parser, tokens, ((String) out[0]).intern(), new Handler2<ActionNode>() {
                        @Override
                        public final ActionNode apply(List<Token> list) {
                            // Each item is a full expression parsed at the shared cursor, so the
                            // list parser sees the cursor just past that item when it returns.
                            return parser.parseExpression(list);
                        }
                    }}, 1548677208, -1548677208, System.identityHashCode(parser));
                    int step = flowSeed + 57;
                    flowState = step % 128;
                    int parity = step % 2;
                    break;
                }
            case 6:
                {
                    // Case 6 parses what follows an index opener that parsePostfix has already
                    // consumed. It reads an index expression and a required closing token, then
                    // produces either an assignment into that slot or a plain index read.
                    ExpressionParser parser = (ExpressionParser) args[0];
                    ActionNode target = (ActionNode) args[1];
                    List tokens = (List) args[2];
                    int step = flowSeed + 53;
                    flowState = step % 128;
                    int parity = step % 2;
                    // The index is a full expression, so comparisons and assignments are accepted
                    // inside it.
                    ActionNode index = parser.parseExpression(tokens);
                    char closeKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int closeLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                    int closeOffset = TextUtils.indexOf("", '0', 0, 0) + 812;
                    Object[] closeOut = new Object[1];
                    decodeString(closeKey, closeLength, closeOffset, closeOut);
                    String closing = ((String) closeOut[0]).intern();
                    char messageKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int messageLength = 34 - MotionEvent.axisFromString("");
                    int messageOffset = 956 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] messageOut = new Object[1];
                    decodeString(messageKey, messageLength, messageOffset, messageOut);
                    // The closing token is required; the parsed index is passed as context so a
                    // mismatch message shows it.
                    parser.record(tokens, closing, index, ((String) messageOut[0]).intern());
                    // The token after the closing one decides which form is built. Its code,
                    // paired with the parser's scope, becomes the node's context.
                    Token token = (Token) dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256, System.identityHashCode(parser));
                    Context2 context = Context2.of(parser.scope, token.getCode());
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char valueKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18937);
                    int valueLength = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so this offset works
                    // out to 16778006 - 16777216 = 790.
                    int valueOffset = Color.rgb(0, 0, 0) + 16778006;
                    Object[] valueOut = new Object[1];
                    decodeString(valueKey, valueLength, valueOffset, valueOut);
                    // When this token matches the decoded text, the right-hand side is parsed as a
                    // whole expression and combined with target and index into one
                    // IndexAssignNode.
                    if (token.matches(((String) valueOut[0]).intern())) {
                        ActionNode value = parser.parseExpression(tokens);
                        result = internExpression(new IndexAssignNode(target, index, value, context));
                        break;
                    }
                    // Otherwise the token belongs to whatever follows the index, so the cursor
                    // steps back one and leaves it for the postfix loop in parsePostfix.
                    parser.position--;
                    result = internExpression(new IndexNode(target, index, context));
                    int step2 = flowState + 43;
                    flowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    break;
                }
            case 7:
                result = parseWhileStatement(args);
                break;
            default:
                {
                    // Default case, the generic delimited-list parser behind parseList,
                    // parseExpressionList, parseMap and parseVar. args holds the parser, the
                    // tokens, the closing text and a Handler2 that parses one item. Items are
                    // collected until the closing token, and the list is returned with that token
                    // consumed.
                    ExpressionParser parser = (ExpressionParser) args[0];
                    List tokens = (List) args[1];
                    String closing = (String) args[2];
                    Handler2 handler = (Handler2) args[3];
                    List items = new ArrayList<>();
                    // The first token is read at once. If it already equals the closing text the
                    // list is empty, and the closing token stays consumed.
                    if ((!((Token) dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256, System.identityHashCode(parser)))
                            .matches(closing) ? 67 : 64) != 64) {
                        int step = flowSeed + 121;
                        flowState = step % 128;
                        Object upcoming;
                        if ((step % 2 != 0 ? 10 : 66) != 10) {
                            // Otherwise the token just read starts the first item, so the cursor
                            // moves back one before the handler parses it.
                            parser.position--;
                            items.add(handler.apply(tokens));
                            upcoming = dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256, System.identityHashCode(parser));
                        } else {
                            parser.position %= 1;
                            items.add(handler.apply(tokens));
                            upcoming = dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256, System.identityHashCode(parser));
                        }
                        Token token = (Token) upcoming;
                        while (true) {
                            // After each item, the token in hand is compared with a separator
                            // decoded from the table. While it matches, another item is parsed and
                            // the next token read. For tokens x, separator, y, closing, the loop
                            // runs once and leaves items [x, y] with the closing token in hand.
                            char separatorKey = (char) TextUtils.indexOf("", "", 0, 0);
                            int separatorLength = View.resolveSize(0, 0) + 1;
                            int separatorOffset = 1120 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] separatorOut = new Object[1];
                            decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
                            if (!token.matches(((String) separatorOut[0]).intern())) {
                                break;
                            }
                            // The separator is already consumed here, so the handler starts
                            // directly on the next item.
                            items.add(handler.apply(tokens));
                            token = (Token) dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256,
                                    System.identityHashCode(parser));
                            int step2 = flowState + 103;
                            flowSeed = step2 % 128;
                            int parity2 = step2 % 2;
                        }
                        // When the loop stops, the token in hand must equal the closing text. The
                        // message places the closing text between two decoded pieces, and the
                        // items collected so far go in as context.
                        StringBuilder builder = new StringBuilder();
                        char prefixKey = (char) (59457 - (android.os.Process.myTid() >> 22));
                        int prefixLength = TextUtils.indexOf("", "", 0, 0) + 22;
                        int prefixOffset = TextUtils.lastIndexOf("", '0', 0) + 1122;
                        Object[] prefixOut = new Object[1];
                        decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
                        StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(closing);
                        char suffixKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32053);
                        int suffixLength = KeyEvent.keyCodeFromString("") + 1;
                        int suffixOffset = 1143 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
                        parser.expectToken(token, closing, items, message.append(((String) suffixOut[0]).intern()).toString());
                    }
                    // Callers receive this list directly, with items in source order.
                    result = items;
                    break;
                }
        }
        return result;
    }

    // Decodes an entry of the encrypted string table.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Builds one string from length consecutive table characters starting at offset and stores
        // it in out[0]. The first pass turns each encoded char into a long through three
        // reflectively loaded helpers; the second narrows the longs to chars. Any throwable from
        // the helpers ends the work, is unwrapped once and rethrown unchecked, so callers never
        // receive a partial string. offset + length must stay within the 1313-char table, or the
        // array read throws.
        try {
            DecodeState state = new DecodeState();
            // Holds the intermediate value of each output character between the two passes.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if ((state.index < length ? 0 : 1) == 0) {
                    int step = decodeFlowSeed + 53;
                    decodeFlowState = step % 128;
                    int parity = step % 2;
                    int slot = state.index;
                    // The read position is offset plus the running index, so each decoded text is
                    // one contiguous run of the table.
                    char encoded = cipherTable[offset + state.index];
                    long mixed;
                    try {
                        Object[] callArgs = {(int) encoded};
                        // Each helper is found once by class and name, then cached in
                        // CipherSupport.methodCache under a fixed int id, so later calls skip the
                        // lookup.
                        Object method = CipherSupport.methodCache.get(2056454045);
                        if (method == null) {
                            method = ((Class) CipherSupport.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 41,
                                    android.os.Process.getGidForName("") + 1)).getMethod("", int.class);
                            CipherSupport.methodCache.put(2056454045, method);
                        }
                        // First step: the character goes in as an int and a long comes out.
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = state.index;
                    long keyValue = cipherKey;
                    long decoded;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = keyValue;
                        callArgs[1] = index;
                        callArgs[0] = mixed;
                        // Second step combines that long with the character's index, cipherKey and
                        // the caller's key; its result is what this slot keeps.
                        Object method = CipherSupport.methodCache.get(145927912);
                        if (method == null) {
                            method = ((Class) CipherSupport.loadClass((char) Color.red(0), 41 - Gravity.getAbsoluteGravity(0, 0),
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            CipherSupport.methodCache.put(145927912, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // slot was captured before any helper ran, so the value lands at the index it
                    // was computed for.
                    values[slot] = decoded;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        // The third helper receives the state object in both argument positions.
                        // state.index is not changed anywhere else in this method, so this call is
                        // what moves the loop forward.
                        Object method = CipherSupport.methodCache.get(-182640282);
                        if (method == null) {
                            method = ((Class) CipherSupport.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                    .getMethod("", Object.class, Object.class);
                            CipherSupport.methodCache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step2 = decodeFlowState + 69;
                    decodeFlowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    continue;
                }
                // Second pass: the index restarts at zero and each stored long is narrowed to a
                // char.
                char[] chars = new char[length];
                state.index = 0;
                int step = decodeFlowState + 87;
                decodeFlowSeed = step % 128;
                int parity = step % 2;
                while (true) {
                    if ((state.index < length ? 1 : 0) != 1) {
                        // Reached once every slot is filled; the finished text is placed in out[0]
                        // and the method returns.
                        out[0] = new String(chars);
                        return;
                    }
                    int step2 = decodeFlowState + 107;
                    decodeFlowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    // The cast keeps only the low 16 bits of each long, which is enough for one
                    // UTF-16 unit.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = CipherSupport.methodCache.get(-182640282);
                        if (method == null) {
                            method = ((Class) CipherSupport.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    41 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    ViewConfiguration.getJumpTapTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            CipherSupport.methodCache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException. Taking
            // the cause rethrows the helper's exception itself; the wrapper is thrown only when it
            // has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * label and scope are kept only for log tags and node contexts. position starts at zero, and
     * parseProgram resets it again before each parse.
     */
    public ExpressionParser(String label, String scope) {
        super();
        this.label = label;
        this.scope = scope;
    }

    /**
     * Returns the stored instance equal to node if there is one. Otherwise it stores node as its
     * own canonical entry and returns it. Callers must use the returned reference, which may be a
     * different object from the argument.
     */
    private static ActionNode internExpression(ActionNode node) {
        int step = flowState + 33;
        flowSeed = step % 128;
        int parity = step % 2;
        ActionNode interned = nodeCache.get(node);
        // A miss stores the new node, so the next equal node built anywhere gets this same
        // instance.
        if ((interned == null ? 53 : 80) != 80) {
            nodeCache.put(node, node);
            int step2 = flowState + 107;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            node = interned;
        }
        return node;
    }

    /**
     * Same canonicalising lookup as internExpression, applied to statement objects and
     * statementCache.
     */
    private static Interceptor internStatement(Interceptor statement) {
        int step = flowSeed + 77;
        flowState = step % 128;
        Interceptor interned;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            interned = statementCache.get(statement);
            int marker;
            try {
                ((Object) null).hashCode();
                marker = interned == null ? 98 : 10;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 98) {
                statement = interned;
                return statement;
            }
        } else {
            interned = statementCache.get(statement);
            if (interned != null) {
                statement = interned;
                return statement;
            }
        }
        int step2 = flowState + 117;
        flowSeed = step2 % 128;
        int parity = step2 % 2;
        // A miss stores the statement under itself, making it the canonical instance for later
        // equal statements.
        statementCache.put(statement, statement);
        return statement;
    }

    /**
     * Case 4 body. It resets the cursor to the first token, requires a decoded start token, then
     * parses everything after it as one block. parseBlock returns at its closing token, so any
     * tokens after that one are not read here.
     */
    private static Object parseProgram(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        int step = flowSeed + 75;
        flowState = step % 128;
        int parity = step % 2;
        // The reset makes each parse start at token 0 even when this instance parsed another list
        // before.
        parser.position = 0;
        char startKey = (char) (56654 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int startLength = -TextUtils.lastIndexOf("", '0', 0, 0);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] startOut = new Object[1];
        decodeString(startKey, startLength, packedPositionGroup, startOut);
        String start = ((String) startOut[0]).intern();
        char messageKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int messageLength = 41 - TextUtils.indexOf("", '0');
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int messageOffset = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // The start token is consumed here, which is why parseBlock begins directly with
        // statements.
        parser.expect(tokens, start, ((String) messageOut[0]).intern());
        ChainInterceptor block = parser.parseBlock(tokens);
        int step2 = flowSeed + 123;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 40 : 21) != 21) {
            try {
                ((Object) null).hashCode();
                return block;
            } catch (Throwable e) {
                throw e;
            }
        }
        return block;
    }

    /**
     * Reads one command token and chooses a statement form from it. A switch on the text's hash
     * picks a case, and the decoded table text must also equal the command, because different
     * strings can share a hash; any mismatch gives kind -1. The second switch then calls the
     * parser for that form. Each of those parsers continues after the command token, which has
     * already been consumed.
     */
    private Interceptor parseStatement(List<Token> tokens) {
        // The command token is consumed here; only the expression-statement path steps back to
        // reuse it.
        String command = ((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this))).getText();
        int hashCode = command.hashCode();
        // kind starts at 6 and candidate at 3. The case that only breaks on a match leaves kind at
        // 6, which leads to parseContinue. The last keyword case copies candidate while it is
        // still 3, which leads to the while parser through dispatch.
        int kind = 6;
        int candidate = 3;
        switch (hashCode) {
            case -934396624:
                {
                    candidate = -1;
                    char key = (char) (18172 - Color.green(0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = 7 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 54;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    // A matching text sets kind 4, routed to parseReturn in the second switch.
                    if (command.equals(((String) out[0]).intern())) {
                        int step = flowState + 21;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        kind = 4;
                        break;
                    }
                    kind = candidate;
                    break;
                }
            case -567202649:
                {
                    candidate = -1;
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31047);
                    int length = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = View.MeasureSpec.getMode(0) + 65;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((command.equals(((String) out[0]).intern()) ? 59 : 82) != 82) {
                        break;
                    }
                    kind = candidate;
                    break;
                }
            case 59:
                {
                    candidate = -1;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
                    int offset = 43 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (command.equals(((String) out[0]).intern())) {
                        int step = flowState + 97;
                        flowSeed = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            kind = 1;
                            break;
                        }
                        kind = 0;
                        break;
                    }
                    kind = candidate;
                    break;
                }
            case 123:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) (56655 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int length = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    candidate = -1;
                    Object[] out = new Object[1];
                    decodeString(key, length, -1 - packedPositionChild, out);
                    if (command.equals(((String) out[0]).intern())) {
                        int step = flowState + 57;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        kind = 7;
                        break;
                    }
                    kind = candidate;
                    break;
                }
            case 3357:
                {
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    int length = 1 - TextUtils.indexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((command.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                        candidate = -1;
                        kind = candidate;
                        break;
                    }
                    kind = 1;
                    break;
                }
            case 101577:
                {
                    char key = (char) (-1 - MotionEvent.axisFromString(""));
                    int length = TextUtils.indexOf("", '0') + 4;
                    int offset = Color.rgb(0, 0, 0) + 16777262;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (command.equals(((String) out[0]).intern())) {
                        int step = flowState + 61;
                        flowSeed = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            kind = candidate;
                            break;
                        }
                        kind = 2;
                        break;
                    }
                    candidate = -1;
                    kind = candidate;
                    break;
                }
            case 115131:
                {
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39801);
                    int length = MotionEvent.axisFromString("") + 4;
                    int offset = 73 - View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (command.equals(((String) out[0]).intern())) {
                        kind = 8;
                        break;
                    }
                    candidate = -1;
                    kind = candidate;
                    break;
                }
            case 116519:
                {
                    char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39733);
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = 77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (command.equals(((String) out[0]).intern())) {
                        kind = 9;
                        break;
                    }
                    candidate = -1;
                    kind = candidate;
                    break;
                }
            case 94001407:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 41717);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 61 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (command.equals(((String) out[0]).intern())) {
                        kind = 5;
                        int step = flowSeed + 119;
                        flowState = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    candidate = -1;
                    kind = candidate;
                    break;
                }
            case 113101617:
                {
                    char key = (char) View.resolveSize(0, 0);
                    int length = 53 - AndroidCharacter.getMirror('0');
                    int offset = 48 - TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (command.equals(((String) out[0]).intern())) {
                        kind = candidate;
                        break;
                    }
                    candidate = -1;
                    kind = candidate;
                    break;
                }
            default:
                candidate = -1;
                kind = candidate;
                break;
        }
        // kind values: 0 is an empty statement, 1 parseIf, 2 parseLoop, 3 the while parser via
        // dispatch case 7, 4 parseReturn, 5 parseBreak, 6 parseContinue, 7 parseBlock, 8 parseTry,
        // and 9 parseVar. Anything else becomes an expression statement.
        switch (kind) {
            case 0:
                // An ExprStatement with a null expression: the command token alone formed the
                // statement, and nothing more is read.
                return internStatement(new ExprStatement(null));
            case 1:
                return parseIf(tokens);
            case 2:
                return parseLoop(tokens);
            case 3:
                // Selector pair -234795587 + 234795594 = 7 reaches parseWhileStatement.
                return (Interceptor) dispatch(new Object[]{this, tokens}, -234795587, 234795594, System.identityHashCode(this));
            case 4:
                return parseReturn(tokens);
            case 5:
                return parseBreak(tokens);
            case 6:
                return parseContinue(tokens);
            case 7:
                // The command token served as the block opener, so parseBlock starts at the first
                // inner statement.
                return parseBlock(tokens);
            case 8:
                return parseTry(tokens);
            case 9:
                return parseVar(tokens);
            default:
                {
                    // No keyword matched, so the command token begins an expression. Stepping back
                    // one lets parseExpression read it again; for an expression starting with
                    // identifier a, the cursor returns to a.
                    position--;
                    ActionNode expression = parseExpression(tokens);
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int offset = 42 - TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    String terminator = ((String) out[0]).intern();
                    char messageKey = (char) (View.combineMeasuredStates(0, 0) + 31937);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int messageLength = 31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int messageOffset = 79 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] messageOut = new Object[1];
                    decodeString(messageKey, messageLength, messageOffset, messageOut);
                    // After the expression a decoded terminator is required, with the expression
                    // as context for the error text.
                    record(tokens, terminator, expression, ((String) messageOut[0]).intern());
                    return internStatement(new ExprStatement(expression));
                }
        }
    }

    /**
     * Requires an opening token, a condition expression and a closing token, then parses one
     * statement as the then-branch. An else-branch is read only if tokens remain and the next one
     * equals a decoded word. Otherwise elseBranch stays null and the following token is left for
     * the caller.
     */
    private Interceptor parseIf(List<Token> tokens) {
        char openKey = (char) (View.getDefaultSize(0, 0) + 58466);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int openLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        int openOffset = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] openOut = new Object[1];
        decodeString(openKey, openLength, openOffset, openOut);
        String open = ((String) openOut[0]).intern();
        char openMessageKey = (char) (40369 - (android.os.Process.myTid() >> 22));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int openMessageLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39;
        int openMessageOffset = 111 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] openMessageOut = new Object[1];
        decodeString(openMessageKey, openMessageLength, openMessageOffset, openMessageOut);
        // expect consumes the opener and checks it without attaching any context to the message.
        expect(tokens, open, ((String) openMessageOut[0]).intern());
        ActionNode condition = parseExpression(tokens);
        char closeKey = (char) (18203 - Color.green(0));
        int closeLength = 1 - (KeyEvent.getMaxKeyCode() >> 16);
        int closeOffset = 151 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] closeOut = new Object[1];
        decodeString(closeKey, closeLength, closeOffset, closeOut);
        String close = ((String) closeOut[0]).intern();
        char closeMessageKey = (char) (android.os.Process.myTid() >> 22);
        int closeMessageLength = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int closeMessageOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 152;
        Object[] closeMessageOut = new Object[1];
        decodeString(closeMessageKey, closeMessageLength, closeMessageOffset, closeMessageOut);
        // record consumes and checks the closing token, passing the condition as context for its
        // message.
        record(tokens, close, condition, ((String) closeMessageOut[0]).intern());
        Interceptor thenBranch = parseStatement(tokens);
        Interceptor elseBranch = null;
        // hasMoreTokens is checked first because peekToken gives no token once the list is
        // exhausted.
        if ((hasMoreTokens(tokens) ? 25 : 12) == 25) {
            Token token = (Token) dispatch(new Object[]{this, tokens}, 128758870, -128758869, System.identityHashCode(this));
            char elseKey = (char) (59551 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long elapsedNow = SystemClock.elapsedRealtime();
            int elseLength = 5 - (elapsedNow < 0L ? -1 : elapsedNow == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int elseOffset = 196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] elseOut = new Object[1];
            decodeString(elseKey, elseLength, elseOffset, elseOut);
            if ((token.matches(((String) elseOut[0]).intern()) ? 0 : 1) == 0) {
                int step = flowState + 25;
                flowSeed = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    position /= 0;
                } else {
                    // The else word was only peeked, so it is consumed here before the branch
                    // statement is parsed.
                    position++;
                }
                elseBranch = parseStatement(tokens);
                int step2 = flowSeed + 7;
                flowState = step2 % 128;
                int parity = step2 % 2;
            }
        }
        // IfStatement receives null as elseBranch when no else part was found.
        return internStatement(new IfStatement(condition, thenBranch, elseBranch));
    }

    /**
     * Parses a loop header of opening token, optional initialiser, required condition, required
     * separator and optional update, followed by the body statement. Each optional part ends at
     * its own decoded text and comes back as null from parseAccess when empty. LoopStatement
     * receives those nulls unchanged.
     */
    private Interceptor parseLoop(List<Token> tokens) {
        long uptimeMillis = SystemClock.uptimeMillis();
        char openKey = (char) (58467 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int openLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int openOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 110;
        Object[] openOut = new Object[1];
        decodeString(openKey, openLength, openOffset, openOut);
        String open = ((String) openOut[0]).intern();
        char openMessageKey = (char) (-1 - android.os.Process.getGidForName(""));
        int openMessageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
        int openMessageOffset = 200 - TextUtils.getTrimmedLength("");
        Object[] openMessageOut = new Object[1];
        decodeString(openMessageKey, openMessageLength, openMessageOffset, openMessageOut);
        expect(tokens, open, ((String) openMessageOut[0]).intern());
        char initKey = (char) Drawable.resolveOpacity(0, 0);
        int initLength = -ImageFormat.getBitsPerPixel(0);
        // Color.rgb(0, 0, 0) is -16777216, so this offset is -16777173 + 16777216 = 43.
        int initOffset = -16777173 - Color.rgb(0, 0, 0);
        Object[] initOut = new Object[1];
        decodeString(initKey, initLength, initOffset, initOut);
        // parseAccess consumes the initialiser's terminator in both the empty and the non-empty
        // form, so the cursor is on the condition afterwards.
        ActionNode init = parseAccess(tokens, ((String) initOut[0]).intern());
        // The condition has no empty form: parseExpression is called directly, without the peek
        // that parseAccess does.
        ActionNode condition = parseExpression(tokens);
        char separatorKey = (char) View.getDefaultSize(0, 0);
        int separatorLength = -TextUtils.lastIndexOf("", '0', 0, 0);
        int separatorOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 43;
        Object[] separatorOut = new Object[1];
        decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
        String separator = ((String) separatorOut[0]).intern();
        char separatorMessageKey = (char) View.MeasureSpec.getSize(0);
        int separatorMessageLength = 33 - Color.alpha(0);
        int separatorMessageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 241;
        Object[] separatorMessageOut = new Object[1];
        decodeString(separatorMessageKey, separatorMessageLength, separatorMessageOffset, separatorMessageOut);
        // The separator after the condition is required, with the condition as context in its
        // message.
        record(tokens, separator, condition, ((String) separatorMessageOut[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char updateKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18202);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int updateLength = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int updateOffset = View.MeasureSpec.getMode(0) + 151;
        Object[] updateOut = new Object[1];
        decodeString(updateKey, updateLength, updateOffset, updateOut);
        // The update part ends at a different decoded text from the initialiser, read by the same
        // optional-part logic.
        ActionNode update = parseAccess(tokens, ((String) updateOut[0]).intern());
        // The body is parsed and interned before the LoopStatement that contains it.
        Interceptor loop = internStatement(new LoopStatement(init, condition, update, parseStatement(tokens)));
        int step = flowSeed + 45;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 40 / 0;
                return loop;
            } catch (Throwable e) {
                throw e;
            }
        }
        return loop;
    }

    // Returns null, taking the token, when the next token is the given text, else parses an expression followed by it.
    private ActionNode parseAccess(List<Token> tokens, String text) {
        int step = flowSeed + 3;
        flowState = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        ActionNode expression = null;
        if (odd != 0) {
            boolean matched = ((Token) dispatch(new Object[]{this, tokens}, 128758870, -128758869, System.identityHashCode(this)))
                    .matches(text);
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (matched) {
                return expression;
            }
        } else if (((Token) dispatch(new Object[]{this, tokens}, 128758870, -128758869, System.identityHashCode(this))).matches(text)) {
            // The terminator was only peeked, so it is consumed here, and null signals that the
            // part is empty.
            position++;
            return expression;
        }
        // Otherwise the part is a full expression, and the terminator after it is required. The
        // failure message is a decoded prefix followed by the terminator text itself.
        expression = parseExpression(tokens);
        StringBuilder builder = new StringBuilder();
        char key = (char) (TextUtils.getTrimmedLength("") + 18819);
        int length = 36 - Drawable.resolveOpacity(0, 0);
        int offset = 274 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        record(tokens, text, expression, builder.append(((String) out[0]).intern()).append(text).toString());
        int step2 = flowSeed + 19;
        flowState = step2 % 128;
        int parity = step2 % 2;
        return expression;
    }

    /**
     * Case 7 body. It reads an opening token, a condition, a closing token and one body statement,
     * and builds a WhileStatement. Both delimiters go through expect, so their error messages
     * carry no context object.
     */
    private static Object parseWhileStatement(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char openKey = (char) (58466 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int openLength = 1 - View.resolveSize(0, 0);
        int openOffset = 110 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] openOut = new Object[1];
        decodeString(openKey, openLength, openOffset, openOut);
        String open = ((String) openOut[0]).intern();
        char openMessageKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int openMessageLength = (android.os.Process.myTid() >> 22) + 43;
        int openMessageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 311;
        Object[] openMessageOut = new Object[1];
        decodeString(openMessageKey, openMessageLength, openMessageOffset, openMessageOut);
        parser.expect(tokens, open, ((String) openMessageOut[0]).intern());
        // The condition is a full expression, so an assignment is accepted there too.
        ActionNode condition = parser.parseExpression(tokens);
        char closeKey = (char) (18203 - Color.blue(0));
        int closeLength = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int closeOffset = (KeyEvent.getMaxKeyCode() >> 16) + 151;
        Object[] closeOut = new Object[1];
        decodeString(closeKey, closeLength, closeOffset, closeOut);
        String close = ((String) closeOut[0]).intern();
        char closeMessageKey = (char) (TextUtils.lastIndexOf("", '0') + 24384);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int closeMessageLength = 47 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int closeMessageOffset = 353 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] closeMessageOut = new Object[1];
        decodeString(closeMessageKey, closeMessageLength, closeMessageOffset, closeMessageOut);
        parser.expect(tokens, close, ((String) closeMessageOut[0]).intern());
        // The body comes from parseStatement, so a block, a single expression statement or any
        // other statement form is accepted.
        Interceptor loop = internStatement(new WhileStatement(condition, parser.parseStatement(tokens)));
        int step = flowSeed + 5;
        flowState = step % 128;
        if ((step % 2 != 0 ? 17 : 72) != 72) {
            try {
                int crash = ((Object[]) null).length;
                return loop;
            } catch (Throwable e) {
                throw e;
            }
        }
        return loop;
    }

    /**
     * Parses a guarded block followed by a handler. In order it reads a start token and block, a
     * decoded keyword, an opening token, an identifier naming the caught value, a closing token, a
     * block start and a second block. Each required token is checked in sequence, so the first
     * mismatch stops the parse with the message for that spot.
     */
    private Interceptor parseTry(List<Token> tokens) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char startKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56653);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int startLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] startOut = new Object[1];
        decodeString(startKey, startLength, makeMeasureSpec, startOut);
        String start = ((String) startOut[0]).intern();
        char startMessageKey = (char) TextUtils.getTrimmedLength("");
        float minVolume = AudioTrack.getMinVolume();
        int startMessageLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44;
        int startMessageOffset = 400 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] startMessageOut = new Object[1];
        decodeString(startMessageKey, startMessageLength, startMessageOffset, startMessageOut);
        // The start token is consumed before parseBlock runs, since parseBlock begins inside the
        // block.
        expect(tokens, start, ((String) startMessageOut[0]).intern());
        ChainInterceptor tryBlock = parseBlock(tokens);
        char catchKey = (char) (58599 - Color.blue(0));
        int catchLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
        int catchOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 444;
        Object[] catchOut = new Object[1];
        decodeString(catchKey, catchLength, catchOffset, catchOut);
        String catchWord = ((String) catchOut[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char catchMessageKey = (char) (53595 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int catchMessageLength = TextUtils.lastIndexOf("", '0', 0, 0) + 54;
        int catchMessageOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 449;
        Object[] catchMessageOut = new Object[1];
        decodeString(catchMessageKey, catchMessageLength, catchMessageOffset, catchMessageOut);
        expect(tokens, catchWord, ((String) catchMessageOut[0]).intern());
        char openKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58467);
        int openLength = 1 - TextUtils.getCapsMode("", 0, 0);
        int openOffset = 110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] openOut = new Object[1];
        decodeString(openKey, openLength, openOffset, openOut);
        String open = ((String) openOut[0]).intern();
        char openMessageKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int openMessageLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42;
        int openMessageOffset = Color.alpha(0) + 502;
        Object[] openMessageOut = new Object[1];
        decodeString(openMessageKey, openMessageLength, openMessageOffset, openMessageOut);
        expect(tokens, open, ((String) openMessageOut[0]).intern());
        // The name token is consumed before its kind is checked, so on success the cursor already
        // sits on the closing token.
        Token nameToken = (Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this));
        Token.Kind kind = Token.Kind.IDENTIFIER;
        char kindMessageKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38606);
        int kindMessageLength = 26 - ImageFormat.getBitsPerPixel(0);
        int kindMessageOffset = 542 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] kindMessageOut = new Object[1];
        decodeString(kindMessageKey, kindMessageLength, kindMessageOffset, kindMessageOut);
        // The token's kind must equal IDENTIFIER. The guarded block is passed as context, so the
        // message shows what was parsed before it.
        expectKind(nameToken, kind, tryBlock, ((String) kindMessageOut[0]).intern());
        // The caught name becomes an interned VariableNode whose context pairs the scope with the
        // name token's code.
        VariableNode errorVariable = (VariableNode) internExpression(new VariableNode(nameToken.getText(), Context2.of(scope, nameToken.getCode())));
        char closeKey = (char) (TextUtils.indexOf("", "", 0) + 18203);
        int closeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        int closeOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151;
        Object[] closeOut = new Object[1];
        decodeString(closeKey, closeLength, closeOffset, closeOut);
        String close = ((String) closeOut[0]).intern();
        char closeMessageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int closeMessageLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 39;
        int closeMessageOffset = TextUtils.getOffsetAfter("", 0) + 570;
        Object[] closeMessageOut = new Object[1];
        decodeString(closeMessageKey, closeMessageLength, closeMessageOffset, closeMessageOut);
        expect(tokens, close, ((String) closeMessageOut[0]).intern());
        char blockKey = (char) (56653 - ImageFormat.getBitsPerPixel(0));
        int blockLength = 1 - Color.alpha(0);
        int green = Color.green(0);
        Object[] blockOut = new Object[1];
        decodeString(blockKey, blockLength, green, blockOut);
        String blockStart = ((String) blockOut[0]).intern();
        char blockMessageKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11523);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int blockMessageLength = 46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int blockMessageOffset = 609 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] blockMessageOut = new Object[1];
        decodeString(blockMessageKey, blockMessageLength, blockMessageOffset, blockMessageOut);
        // The handler block needs its own start token, consumed here before the second parseBlock
        // call.
        expect(tokens, blockStart, ((String) blockMessageOut[0]).intern());
        ChainInterceptor catchBlock = parseBlock(tokens);
        // TryStatement receives the guarded block, the handler block and the variable, in that
        // order.
        Interceptor statement = internStatement(new TryStatement(tryBlock, catchBlock, errorVariable));
        int step = flowSeed + 57;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 97 / 0;
                return statement;
            } catch (Throwable e) {
                throw e;
            }
        }
        return statement;
    }

    /**
     * Reads a delimited list through the generic list parser, using a decoded closing text and a
     * ResultHandler bound to this parser to produce each item. The list is wrapped in a
     * VarStatement. The list parser consumes the closing token, so no separate terminator check
     * follows.
     */
    private Interceptor parseVar(List<Token> tokens) {
        char key = (char) KeyEvent.getDeadChar(0, 0);
        int length = -TextUtils.indexOf("", '0');
        int offset = 43 - Color.red(0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Selector pair 1548677208 and -1548677208 sums to 0, the default list case.
        List declarations = (List) dispatch(new Object[]{this, tokens, ((String) out[0]).intern(), new ResultHandler(this)},
                1548677208, -1548677208, System.identityHashCode(this));
        Interceptor statement = internStatement(new VarStatement(declarations));
        int step = flowState + 75;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return statement;
        }
        try {
            int crash = ((Object[]) null).length;
            return statement;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A return without a value is recognised by peeking: if the next token equals a decoded text,
     * the statement holds null; otherwise the value expression is parsed. In both cases a decoded
     * terminator is then required.
     */
    private Interceptor parseReturn(List<Token> tokens) {
        Object[] peekArgs = new Object[2];
        int zero = 0;
        peekArgs[0] = this;
        peekArgs[1] = tokens;
        Token token = (Token) dispatch(peekArgs, 128758870, -128758869, System.identityHashCode(this));
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = ExpandableListView.getPackedPositionChild(0L) + 44;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        Interceptor statement;
        // The peeked token is left in place, so the record call below is the one that reads it.
        if (token.matches(((String) out[0]).intern())) {
            statement = internStatement(new ReturnStatement(null));
            int step = flowState + 1;
            flowSeed = step % 128;
            int parity = step % 2;
        } else {
            // The value is a full expression, so assignments and comparisons can be returned.
            statement = internStatement(new ReturnStatement(parseExpression(tokens)));
        }
        float minVolume = AudioTrack.getMinVolume();
        char endKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int endLength = TextUtils.indexOf("", "") + 1;
        int endOffset = 42 - android.os.Process.getGidForName("");
        Object[] endOut = new Object[1];
        decodeString(endKey, endLength, endOffset, endOut);
        String terminator = ((String) endOut[0]).intern();
        char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13471);
        int messageLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 36;
        int messageOffset = (android.os.Process.myTid() >> 22) + 655;
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // The statement itself is the context for a missing-terminator message.
        record(tokens, terminator, statement, ((String) messageOut[0]).intern());
        int step = flowState + 23;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 1) {
            return statement;
        }
        try {
            int crash = ((Object[]) null).length;
            return statement;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Accepts only a decoded terminator after the command word and builds a BreakStatement; no
     * label or value is read.
     */
    private Interceptor parseBreak(List<Token> tokens) {
        char key = (char) (AndroidCharacter.getMirror('0') - 48);
        int length = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = 42 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String terminator = ((String) out[0]).intern();
        char messageKey = (char) Color.alpha(0);
        int messageLength = TextUtils.getOffsetAfter("", 0) + 35;
        int messageOffset = 691 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        expect(tokens, terminator, ((String) messageOut[0]).intern());
        Interceptor statement = internStatement(new BreakStatement());
        int step = flowSeed + 49;
        flowState = step % 128;
        if ((step % 2 != 0 ? 53 : 82) != 53) {
            return statement;
        }
        try {
            ((Object) null).hashCode();
            return statement;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same shape as parseBreak: one required terminator, then an interned ContinueStatement.
     */
    private Interceptor parseContinue(List<Token> tokens) {
        int zero = 0;
        char key = (char) View.MeasureSpec.getMode(0);
        int length = 1 - Gravity.getAbsoluteGravity(0, 0);
        int offset = View.combineMeasuredStates(0, 0) + 43;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String terminator = ((String) out[0]).intern();
        char messageKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int messageLength = 38 - View.combineMeasuredStates(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int messageOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 726;
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        expect(tokens, terminator, ((String) messageOut[0]).intern());
        Interceptor statement = internStatement(new ContinueStatement());
        int step = flowSeed + 117;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            return statement;
        }
        try {
            ((Object) null).hashCode();
            return statement;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Collects statements until the next token equals a decoded closing text, then consumes that
     * token. The opening token must already be consumed by the caller, as it is in parseProgram,
     * parseTry and the block case of parseStatement. Statements are parsed with parseStatement, so
     * blocks can nest, and they keep source order in the ChainInterceptor.
     */
    private ChainInterceptor parseBlock(List<Token> tokens) {
        List<Interceptor> statements = new ArrayList<>();
        // The loop decides by peeking, so the closing token stays unread until the loop ends.
        Token token = (Token) dispatch(new Object[]{this, tokens}, 128758870, -128758869, System.identityHashCode(this));
        int step = flowSeed + 43;
        while (true) {
            flowState = step % 128;
            int parity = step % 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (29143 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int length = 1 - Color.alpha(0);
            int offset = 764 - KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // A match with the closing text ends the loop; any other token starts another
            // statement.
            if ((!token.matches(((String) out[0]).intern()) ? 16 : 95) == 95) {
                break;
            }
            int step2 = flowState + 109;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            // parseStatement consumes at least its command token each time, so the cursor moves
            // forward every pass.
            statements.add(parseStatement(tokens));
            token = (Token) dispatch(new Object[]{this, tokens}, 128758870, -128758869, System.identityHashCode(this));
            step = flowSeed + 9;
        }
        // Consumes the closing token that ended the loop.
        position++;
        // The interned statement is cast back to ChainInterceptor, the type that parseProgram and
        // parseTry store.
        return (ChainInterceptor) internStatement(new ChainInterceptor(statements));
    }

    /**
     * Top expression level. It parses a comparison and, if an assignment-type operator follows,
     * parses the right side as another full expression. Because the right side recurses, chains
     * nest to the right: a, op, b, op, c becomes Assign(a, Assign(b, c)). Any other following
     * token is put back and the comparison is returned alone.
     */
    public final ActionNode parseExpression(List<Token> tokens) {
        ActionNode left = parseComparison(tokens);
        // At the end of input the comparison is the whole expression.
        int marker = hasMoreTokens(tokens) ? 28 : 87;
        int operator = 0;
        if (marker != 87) {
            // The context is taken from the left operand's code before the operator token is
            // consumed.
            Context2 context = Context2.of(scope, left.getCode());
            String text = ((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this)))
                    .getText();
            int hashCode = text.hashCode();
            // The hash picks which decoded text to compare against. A match under one hash leaves
            // operator 0 (AssignNode), a match under the other gives 1 (CompoundAssignNode), and
            // any mismatch gives -1.
            if (hashCode != 1216) {
                if (hashCode == 3968) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int length = android.os.Process.getGidForName("") + 3;
                    int offset = Color.blue(0) + 767;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (!text.equals(((String) out[0]).intern())) {
                        operator = 1;
                    }
                    // Here operator is still 0 only if the text matched, so a match ends as 1 and
                    // a mismatch as -1.
                    if (operator != 1) {
                        int step = flowSeed + 27;
                        flowState = step % 128;
                        int parity = step % 2;
                        operator = 1;
                    } else {
                        operator = -1;
                    }
                } else {
                    operator = -1;
                }
            } else {
                char key = (char) (-1 - android.os.Process.getGidForName(""));
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
                int offset = 765 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (text.equals(((String) out[0]).intern())) {
                    int step = flowSeed + 81;
                    flowState = step % 128;
                    int parity = step % 2;
                } else {
                    operator = -1;
                }
            }
            if (operator != 0) {
                if (operator != 1) {
                    // The token was not an assignment operator, so stepping back leaves it for the
                    // caller, such as a statement's terminator check.
                    position--;
                    return left;
                }
                // The left side is kept as parsed, so any node, not only a variable, can be an
                // assignment target here.
                return internExpression(new CompoundAssignNode(left, parseExpression(tokens), context));
            }
            return internExpression(new AssignNode(left, parseExpression(tokens), context));
        }
        int step = flowSeed + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            try {
                int crash = 46 / 0;
                return left;
            } catch (Throwable e) {
                throw e;
            }
        }
        return left;
    }

    /**
     * Parses an additive expression and, if a comparison operator follows, a right operand that is
     * itself a comparison. The next token's hash and a decoded text together pick one of six node
     * types; a token that is not an operator is put back. Right-side recursion nests chains to the
     * right: a, op, b, op, c gives Node(a, Node(b, c)).
     */
    private ActionNode parseComparison(List<Token> tokens) {
        ActionNode left = parseAdditive(tokens);
        if (hasMoreTokens(tokens)) {
            Context2 context = Context2.of(scope, left.getCode());
            Object[] nextArgs = new Object[2];
            int operator = 0;
            nextArgs[0] = this;
            nextArgs[1] = tokens;
            String text = ((Token) dispatch(nextArgs, -1575874253, 1575874256, System.identityHashCode(this))).getText();
            int hashCode = text.hashCode();
            // Operator codes: 0 EqualsNode, 1 ValueComparer, 2 LessThanNode, 3 GreaterThanNode, 4
            // LessOrEqualNode, 5 GreaterOrEqualNode, -1 none.
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983) {
                                    char key = (char) (View.getDefaultSize(0, 0) + 16001);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int length = 3 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 777;
                                    Object[] out = new Object[1];
                                    decodeString(key, length, offset, out);
                                    if (text.equals(((String) out[0]).intern())) {
                                        int step = flowSeed + 85;
                                        flowState = step % 128;
                                        int parity = step % 2;
                                        operator = 5;
                                    } else {
                                        operator = -1;
                                    }
                                } else {
                                    operator = -1;
                                }
                            } else {
                                char key = (char) View.combineMeasuredStates(0, 0);
                                int length = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 769;
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                if (text.equals(((String) out[0]).intern())) {
                                    int step = flowSeed + 49;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                } else {
                                    operator = -1;
                                }
                            }
                        } else {
                            char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 25627);
                            int length = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int offset = 775 - KeyEvent.keyCodeFromString("");
                            Object[] out = new Object[1];
                            decodeString(key, length, offset, out);
                            // Two-step pattern: a mismatch sets 1, which then becomes -1, while a
                            // match keeps 0 and then becomes 4.
                            if (!text.equals(((String) out[0]).intern())) {
                                operator = 1;
                            }
                            if (operator != 1) {
                                int step = flowSeed + 87;
                                flowState = step % 128;
                                int parity = step % 2;
                                operator = 4;
                            } else {
                                operator = -1;
                            }
                        }
                    } else {
                        char key = (char) (51697 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
                        int offset = TextUtils.lastIndexOf("", '0') + 772;
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        if (text.equals(((String) out[0]).intern())) {
                            int step = flowState + 33;
                            flowSeed = step % 128;
                            int parity = step % 2;
                            operator = 1;
                        } else {
                            operator = -1;
                        }
                    }
                } else {
                    char key = (char) (6502 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = 775 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (text.equals(((String) out[0]).intern())) {
                        operator = 3;
                    } else {
                        operator = -1;
                    }
                }
            } else {
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 773 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                // A match first sets 1, which then becomes 2 (LessThanNode); a mismatch gives -1.
                if (text.equals(((String) out[0]).intern())) {
                    operator = 1;
                }
                if (operator == 1) {
                    int step = flowSeed + 17;
                    flowState = step % 128;
                    int parity = step % 2;
                    operator = 2;
                } else {
                    operator = -1;
                }
            }
            if (operator != 0) {
                if (operator != 1) {
                    if (operator != 2) {
                        if (operator != 3) {
                            if (operator != 4) {
                                if (operator != 5) {
                                    // No comparison operator follows, so the token goes back and
                                    // the additive result stands alone.
                                    position--;
                                    return left;
                                }
                                return internExpression(new GreaterOrEqualNode(left, parseComparison(tokens), context));
                            }
                            return internExpression(new LessOrEqualNode(left, parseComparison(tokens), context));
                        }
                        return internExpression(new GreaterThanNode(left, parseComparison(tokens), context));
                    }
                    return internExpression(new LessThanNode(left, parseComparison(tokens), context));
                }
                return internExpression(new ValueComparer(left, parseComparison(tokens), context));
            }
            // Operator 0 assigns to left, so the single return below hands back the EqualsNode.
            left = internExpression(new EqualsNode(left, parseComparison(tokens), context));
            int step = flowSeed + 105;
            flowState = step % 128;
            int parity = step % 2;
        }
        return left;
    }

    /**
     * Parses a multiplicative expression, then checks one following token against four operators.
     * Two are binary (AddNode, SubtractNode), and their right side is another additive expression.
     * Two are postfix (IncrementNode, DecrementNode) and wrap the left side without reading
     * further. Any other token is put back.
     */
    private ActionNode parseAdditive(List<Token> tokens) {
        int step = flowSeed + 27;
        flowState = step % 128;
        int parity = step % 2;
        int operator = 0;
        ActionNode left;
        if ((parity != 0 ? 0 : 1) != 1) {
            left = parseMultiplicative(tokens);
            boolean more = hasMoreTokens(tokens);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!more) {
                return left;
            }
        } else {
            left = parseMultiplicative(tokens);
            if ((hasMoreTokens(tokens) ? 1 : 0) == 0) {
                return left;
            }
        }
        int step2 = flowState + 89;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        // The context comes from the left operand before the operator is consumed.
        Context2 context = Context2.of(scope, left.getCode());
        String text = ((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this))).getText();
        int hashCode = text.hashCode();
        // Operator codes: 0 AddNode, 1 SubtractNode, 2 IncrementNode, 3 DecrementNode, -1 none.
        if (hashCode != 43) {
            if (hashCode != 45) {
                if (hashCode != 1376) {
                    if (hashCode == 1440) {
                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
                        int offset = 783 - View.MeasureSpec.getSize(0);
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        if (text.equals(((String) out[0]).intern())) {
                            operator = 3;
                        } else {
                            operator = -1;
                        }
                    } else {
                        operator = -1;
                    }
                } else {
                    char key = (char) (2749 - TextUtils.indexOf("", "", 0));
                    int length = 2 - Color.argb(0, 0, 0, 0);
                    int offset = 780 - TextUtils.indexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (text.equals(((String) out[0]).intern())) {
                        int step3 = flowState + 49;
                        flowSeed = step3 % 128;
                        int parity3 = step3 % 2;
                        operator = 2;
                    } else {
                        operator = -1;
                    }
                }
            } else {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                int offset = 780 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((text.equals(((String) out[0]).intern()) ? 88 : 31) == 88) {
                    int step3 = flowSeed + 107;
                    flowState = step3 % 128;
                    int parity3 = step3 % 2;
                    operator = 1;
                } else {
                    operator = -1;
                }
            }
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int length = View.combineMeasuredStates(0, 0) + 1;
            int offset = 779 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // Under this hash, operator stays 0 (AddNode) only when the decoded text matches.
            if (!text.equals(((String) out[0]).intern())) {
                operator = -1;
            }
        }
        if (operator != 0) {
            if (operator != 1) {
                if (operator != 2) {
                    if (operator != 3) {
                        // Not an operator of this level, so the token is put back for
                        // parseComparison.
                        position--;
                        return left;
                    }
                    // The cast requires the left side to be a VariableNode; any other left operand
                    // throws ClassCastException here.
                    return internExpression(new DecrementNode((VariableNode) left, context));
                }
                // Same cast requirement. No right operand is read, so parsing continues right
                // after the operator token.
                return internExpression(new IncrementNode((VariableNode) left, context));
            }
            return internExpression(new SubtractNode(left, parseAdditive(tokens), context));
        }
        // The right operand is the rest of the additive chain, so a + b + c nests as Add(a, Add(b,
        // c)).
        return internExpression(new AddNode(left, parseAdditive(tokens), context));
    }

    /**
     * Parses a postfix expression and, if one of three operators follows, a right operand that is
     * itself multiplicative, giving MultiplyNode, DivideNode or ModuloNode. The labelled blocks
     * send each hash to the check for its decoded text: hash 37 to the remainder block, 42 to the
     * product block and 47 to the division block. Any other hash gives -1.
     */
    private ActionNode parseMultiplicative(List<Token> tokens) {
        ActionNode left = parsePostfix(tokens);
        boolean more = hasMoreTokens(tokens);
        int operator = 0;
        if ((more ? 0 : 1) != 1) {
            int step = flowState + 67;
            flowSeed = step % 128;
            Context2 context;
            chosen: {
                String text;
                remainder: {
                    product: {
                        if (step % 2 == 0) {
                            context = Context2.of(scope, left.getCode());
                            text = ((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256,
                                    System.identityHashCode(this))).getText();
                            int hashCode = text.hashCode();
                            try {
                                int crash = 79 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (hashCode == 37) {
                                break remainder;
                            }
                            if (hashCode == 42) {
                                break product;
                            }
                            if (hashCode != 47) {
                                operator = -1;
                                break chosen;
                            }
                        } else {
                            context = Context2.of(scope, left.getCode());
                            text = ((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256,
                                    System.identityHashCode(this))).getText();
                            int hashCode = text.hashCode();
                            if (hashCode == 37) {
                                break remainder;
                            }
                            if (hashCode == 42) {
                                break product;
                            }
                            if (hashCode != 47) {
                                operator = -1;
                                break chosen;
                            }
                        }
                        // Reached for hash 47: a match gives operator 1, which builds DivideNode.
                        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28407);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 785;
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        if (text.equals(((String) out[0]).intern())) {
                            int step2 = flowSeed + 39;
                            flowState = step2 % 128;
                            int parity2 = step2 % 2;
                            operator = 1;
                            break chosen;
                        }
                        operator = -1;
                        break chosen;
                    }
                    // Reached by breaking out of product: a match keeps operator 0, which builds
                    // MultiplyNode.
                    char key = (char) Color.red(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 786;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((text.equals(((String) out[0]).intern()) ? 51 : 97) != 97) {
                        break chosen;
                    }
                    operator = -1;
                    break chosen;
                }
                // Reached by breaking out of remainder: a match gives operator 2, which builds
                // ModuloNode.
                char key = (char) (53902 - TextUtils.lastIndexOf("", '0', 0));
                int length = 1 - Color.argb(0, 0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 787 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((text.equals(((String) out[0]).intern()) ? 13 : 92) != 92) {
                    int step2 = flowState + 3;
                    flowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    operator = 2;
                } else {
                    operator = -1;
                }
            }
            if (operator != 0) {
                if (operator != 1) {
                    if (operator != 2) {
                        // Not an operator of this level, so the token is put back for
                        // parseAdditive.
                        position--;
                        return left;
                    }
                    return internExpression(new ModuloNode(left, parseMultiplicative(tokens), context));
                }
                return internExpression(new DivideNode(left, parseMultiplicative(tokens), context));
            }
            // Right-side recursion nests chains of these operators to the right, as at the
            // additive level.
            left = internExpression(new MultiplyNode(left, parseMultiplicative(tokens), context));
        }
        return left;
    }

    /**
     * Parses a primary expression, then applies member and index accesses in a loop, each wrapping
     * the result so far. For example, an identifier followed by a member access and then an index
     * gives Index(Member(identifier)). The loop ends at the end of input or at the first token
     * that is neither access opener; that token is put back.
     */
    private ActionNode parsePostfix(List<Token> tokens) {
        int step = flowSeed + 63;
        flowState = step % 128;
        int parity = step % 2;
        // Selector pair 1896953564 - 1896953562 = 2 calls parsePrimaryExpression.
        ActionNode target = (ActionNode) dispatch(new Object[]{this, tokens}, 1896953564, -1896953562, System.identityHashCode(this));
        while (hasMoreTokens(tokens)) {
            String text = ((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this)))
                    .getText();
            int operator = -1;
            int hashCode = text.hashCode();
            // operator 0 chooses parseMember, 1 chooses the index case, and -1 ends the loop.
            if (hashCode != 46) {
                if (hashCode == 91) {
                    char key = (char) (View.MeasureSpec.getSize(0) + 13740);
                    int length = -android.os.Process.getGidForName("");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 789;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if ((text.equals(((String) out[0]).intern()) ? 60 : 85) == 60) {
                        operator = 1;
                    }
                }
            } else {
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int length = 1 - TextUtils.getOffsetAfter("", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = 789 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((text.equals(((String) out[0]).intern()) ? 96 : 99) != 99) {
                    int step2 = flowState + 19;
                    flowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    operator = 0;
                }
            }
            if (operator != 0) {
                if (operator != 1) {
                    // The token is neither access opener, so it goes back for the operator levels
                    // above.
                    position--;
                    return target;
                }
                // Selector pair sums to 6. The index case receives the current target and returns
                // an IndexNode or IndexAssignNode, which becomes the new target.
                target = (ActionNode) dispatch(new Object[]{this, target, tokens}, -1959801151, 1959801157, System.identityHashCode(this));
                continue;
            }
            // parseMember reads the member name and any call arguments after the consumed opener.
            target = parseMember(target, tokens);
        }
        return target;
    }

    /**
     * Case 2 body: reads one token and builds the innermost expression from it. An identifier
     * becomes a variable, a variable assignment or a function call depending on the next token.
     * Literals go to parseLiteral, symbols become SymbolNode, keywords go to parseKeyword, and
     * operator tokens select the group, array, map, not or negation forms. Any Exception raised
     * inside, including the RuntimeException from fail, is caught and reported again through fail,
     * with the original as cause.
     */
    private static Object parsePrimaryExpression(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        int step = flowSeed + 11;
        flowState = step % 128;
        int parity = step % 2;
        Exception failure;
        failed: {
            Token token;
            keyword: {
                Context2 context;
                int operator;
                try {
                    token = (Token) dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256, System.identityHashCode(parser));
                    // Every node built in this method uses the first token's code for its context.
                    context = Context2.of(parser.scope, token.getCode());
                    boolean identifier = token.isIdentifier();
                    operator = -1;
                    if (identifier) {
                        String name = token.getText();
                        // The token after an identifier is consumed to decide the identifier's
                        // role; the plain-variable path puts it back.
                        String following = ((Token) dispatch(new Object[]{parser, tokens}, -1575874253, 1575874256,
                                System.identityHashCode(parser))).getText();
                        int hashCode = following.hashCode();
                        if (hashCode != 40) {
                            if (hashCode == 61) {
                                char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18937);
                                int length = -TextUtils.indexOf("", '0', 0, 0);
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 790;
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                if (following.equals(((String) out[0]).intern())) {
                                    operator = 0;
                                }
                            }
                        } else {
                            char key = (char) (58465 - TextUtils.indexOf("", '0', 0));
                            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 110;
                            Object[] out = new Object[1];
                            decodeString(key, length, offset, out);
                            if (following.equals(((String) out[0]).intern())) {
                                operator = 1;
                            }
                        }
                        // operator 0 (hash 61 with a matching text) builds VariableAssignNode, 1
                        // (hash 40 with a matching text) builds FunctionCallNode, and anything
                        // else a plain VariableNode.
                        if (operator != 0) {
                            if (operator != 1) {
                                parser.position--;
                                return internExpression(new VariableNode(name, context));
                            }
                            char closeKey = (char) (android.os.Process.getGidForName("") + 18204);
                            int closeLength = 1 - Gravity.getAbsoluteGravity(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int closeOffset = 151 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Object[] closeOut = new Object[1];
                            decodeString(closeKey, closeLength, closeOffset, closeOut);
                            // The argument list runs up to a decoded closing text. Its opener is
                            // the token already consumed as following.
                            List<ActionNode> arguments = parser.parseExpressionList(tokens, ((String) closeOut[0]).intern());
                            return internExpression(new FunctionCallNode(name, arguments, context));
                        }
                        VariableNode variable = (VariableNode) internExpression(new VariableNode(name, context));
                        // The assigned value is a full expression, so the value may itself be
                        // another assignment.
                        ActionNode value = parser.parseExpression(tokens);
                        return internExpression(new VariableAssignNode(variable, value, context));
                    }
                    // Literal tokens carry their own type checks, so parseLiteral chooses the node
                    // type.
                    if (token.isLiteral()) {
                        return parser.parseLiteral(token);
                    }
                    if (token.isSymbol()) {
                        String text = token.getText();
                        return internExpression(new SymbolNode(text, context));
                    }
                    // Keywords leave through the labelled block and are handled by parseKeyword
                    // below.
                    if (token.isKeyword()) {
                        break keyword;
                    }
                    // A token that is none of identifier, literal, symbol, keyword or operator is
                    // reported with a decoded prefix and the token. error ends by throwing, so the
                    // null return is not reached.
                    if ((token.isOperator() ? 1 : 0) == 0) {
                        StringBuilder builder = new StringBuilder();
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 832;
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        parser.error(builder.append(((String) out[0]).intern()).append(token).toString());
                        return null;
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int step2 = flowSeed + 43;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                chosen: {
                    array: {
                        negate: {
                            try {
                                // For operator tokens, the text's hash and a decoded text set the
                                // code: 0 group, 1 array, 2 map, 3 not, 4 negation. A text that
                                // fits none leaves -1 and is reported as an error.
                                String text = token.getText();
                                int hashCode = text.hashCode();
                                if (hashCode == 33) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int length = 1 - View.resolveSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int offset = 791 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] out = new Object[1];
                                    decodeString(key, length, offset, out);
                                    if (text.equals(((String) out[0]).intern())) {
                                        operator = 3;
                                    }
                                    break chosen;
                                }
                                if (hashCode != 40) {
                                    if (hashCode != 45) {
                                        if (hashCode != 91) {
                                            if (hashCode != 123) {
                                                break chosen;
                                            }
                                            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 56654);
                                            int length = Color.alpha(0) + 1;
                                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                                            Object[] out = new Object[1];
                                            decodeString(key, length, capsMode, out);
                                            if (text.equals(((String) out[0]).intern())) {
                                                operator = 2;
                                            }
                                            break chosen;
                                        }
                                        char key = (char) (13739 - ExpandableListView.getPackedPositionChild(0L));
                                        int length = 1 - Color.blue(0);
                                        int offset = (android.os.Process.myPid() >> 22) + 789;
                                        Object[] out = new Object[1];
                                        decodeString(key, length, offset, out);
                                        if ((text.equals(((String) out[0]).intern()) ? 7 : 63) != 63) {
                                            break array;
                                        }
                                        break chosen;
                                    }
                                    char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int length = TextUtils.indexOf("", "", 0, 0) + 1;
                                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 781;
                                    Object[] out = new Object[1];
                                    decodeString(key, length, offset, out);
                                    if ((text.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                                        break negate;
                                    }
                                    break chosen;
                                }
                                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58466);
                                int length = Color.rgb(0, 0, 0) + 16777217;
                                int offset = KeyEvent.normalizeMetaState(0) + 110;
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                if (!text.equals(((String) out[0]).intern())) {
                                    break chosen;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            int step3 = flowState + 39;
                            flowSeed = step3 % 128;
                            int parity3 = step3 % 2;
                            operator = 0;
                            break chosen;
                        }
                        int step3 = flowSeed + 87;
                        flowState = step3 % 128;
                        int parity3 = step3 % 2;
                        operator = 4;
                        break chosen;
                    }
                    int step3 = flowSeed + 75;
                    flowState = step3 % 128;
                    if (step3 % 2 == 0) {
                        operator = 1;
                    } else {
                        operator = 0;
                    }
                }
                ActionNode result;
                finish: {
                    ActionNode array;
                    try {
                        if (operator == 0) {
                            // Group form: a full expression wrapped in GroupNode, then a required
                            // closing token with the group as context.
                            ActionNode inner = parser.parseExpression(tokens);
                            ActionNode group = internExpression(new GroupNode(inner, context));
                            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 18204);
                            int length = -ImageFormat.getBitsPerPixel(0);
                            int offset = 151 - KeyEvent.keyCodeFromString("");
                            Object[] out = new Object[1];
                            decodeString(key, length, offset, out);
                            String close = ((String) out[0]).intern();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char messageKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 50931);
                            int messageLength = TextUtils.indexOf("", "", 0, 0) + 19;
                            int messageOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 792;
                            Object[] messageOut = new Object[1];
                            decodeString(messageKey, messageLength, messageOffset, messageOut);
                            parser.record(tokens, close, group, ((String) messageOut[0]).intern());
                            return group;
                        }
                        if (operator != 1) {
                            if (operator != 2) {
                                if (operator != 3) {
                                    if (operator != 4) {
                                        // No operator form fits, so the text is reported after a
                                        // decoded prefix; error throws before the null return.
                                        StringBuilder builder = new StringBuilder();
                                        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 20611);
                                        int length = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int offset = 812 - Color.argb(0, 0, 0, 0);
                                        Object[] out = new Object[1];
                                        decodeString(key, length, offset, out);
                                        parser.error(builder.append(((String) out[0]).intern()).append(token.getText()).toString());
                                        return null;
                                    }
                                    // Negation is built as subtraction from an IntNode zero. For
                                    // example, the operator followed by 5 becomes Subtract(Int 0,
                                    // Int 5). The operand is a single primary expression.
                                    Integer zero = 0;
                                    ActionNode zeroNode = internExpression(new IntNode(zero, context));
                                    ActionNode operand = parser.parsePrimary(tokens);
                                    return internExpression(new SubtractNode(zeroNode, operand, context));
                                }
                                // Not takes a postfix expression as its operand, so member and
                                // index accesses after the operand are wrapped inside the NotNode.
                                ActionNode operand = parser.parsePostfix(tokens);
                                result = internExpression(new NotNode(operand, context));
                                break finish;
                            }
                            // Map form: parseMap supplies the key-value entries, and MapNode wraps
                            // them.
                            Map<String, ActionNode> entries = parser.parseMap(tokens);
                            return internExpression(new MapNode(entries, context));
                        }
                        char key = (char) View.MeasureSpec.getSize(0);
                        int length = -ExpandableListView.getPackedPositionChild(0L);
                        int offset = 811 - Color.red(0);
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        // Array form: elements are a delimited expression list ending at a decoded
                        // closing text.
                        List<ActionNode> elements = parser.parseExpressionList(tokens, ((String) out[0]).intern());
                        array = internExpression(new ArrayNode(elements, context));
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int step3 = flowState + 73;
                    flowSeed = step3 % 128;
                    if (step3 % 2 == 0) {
                        try {
                            int crash = ((Object[]) null).length;
                            return array;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return array;
                }
                int step3 = flowState + 103;
                flowSeed = step3 % 128;
                int parity3 = step3 % 2;
                return result;
            }
            int step2 = flowSeed + 83;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            try {
                // Keyword tokens: parseKeyword's node is returned directly, and an exception from
                // it goes to the shared failure report.
                return parser.parseKeyword(token, tokens);
            } catch (Exception e) {
                failure = e;
            }
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30366);
        int length = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset = 849 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Single failure exit for the whole method. The caught exception is logged with a decoded
        // message and kept as cause, and fail throws.
        parser.fail(((String) out[0]).intern(), failure);
        return null;
    }

    /**
     * Turns a literal token into a typed node, testing its categories in order. Integer text
     * becomes IntNode, or LongNode when parseInt fails; 3000000000 exceeds 2147483647 and so
     * becomes a LongNode. If both parses fail, or the token is not integer, decimal or boolean,
     * the text is kept as a StringNode.
     */
    private ActionNode parseLiteral(Token token) {
        int step = flowSeed + 117;
        flowState = step % 128;
        int parity = step % 2;
        Context2 context = Context2.of(scope, token.getCode());
        // The context pairs the scope with this token's code for whichever node is built.
        if (token.isInteger()) {
            try {
                return internExpression(new IntNode(Integer.valueOf(Integer.parseInt(token.getText())), context));
            } catch (Exception e) {
                // Integer.parseInt throws NumberFormatException on overflow, which sends the text
                // to this long attempt.
                try {
                    return internExpression(new LongNode(Long.valueOf(Long.parseLong(token.getText())), context));
                } catch (Exception ignored) {
                    // falls back to a text literal below
                }
            }
        } else {
            if (token.isDecimal()) {
                // This path has no fallback: text that Double.parseDouble rejects throws
                // NumberFormatException, which parsePrimaryExpression catches and reports.
                return internExpression(new DoubleNode(Double.valueOf(Double.parseDouble(token.getText())), context));
            }
            if (token.isBoolean()) {
                // Boolean.parseBoolean gives true only for the text "true", ignoring case; any
                // other text becomes false.
                ActionNode literal = internExpression(new BooleanNode(Boolean.valueOf(Boolean.parseBoolean(token.getText())), context));
                int step2 = flowState + 31;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
                return literal;
            }
        }
        // Every other literal, and integer text too large even for long, becomes a StringNode with
        // the raw text.
        return internExpression(new StringNode(token.getText(), context));
    }

    /**
     * Handles what follows a member-access token. It reads a member name, then either a method
     * call, optionally with type arguments before the argument list, or a plain property read. The
     * name must be an identifier, or fail reports the token and throws. Call and property nodes
     * take their context from the member name and the token after it, not from the parser's scope.
     */
    private ActionNode parseMember(ActionNode target, List<Token> tokens) {
        Token nameToken = (Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this));
        boolean identifier = nameToken.isIdentifier();
        List typeArguments = null;
        // The name must be an identifier. fail throws, so the code below runs only for a valid
        // name.
        if (!identifier) {
            StringBuilder builder = new StringBuilder();
            char key = (char) Color.alpha(0);
            int length = 27 - TextUtils.lastIndexOf("", '0', 0);
            int offset = View.MeasureSpec.getSize(0) + 865;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            fail(builder.append(((String) out[0]).intern()).append(nameToken).toString(), null);
            int step = flowState + 93;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        String name = nameToken.getText();
        // The token after the name decides the form and is consumed; the property path puts it
        // back.
        Token following = (Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int length = View.resolveSize(0, 0) + 1;
        int offset = 773 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // First test: a decoded text that starts a type-argument list. If that does not match, a
        // second decoded text is tried as the argument opener, and if neither matches the access
        // is a property.
        if ((following.matches(((String) out[0]).intern()) ? 92 : 4) != 92) {
            float minVolume = AudioTrack.getMinVolume();
            char openKey = (char) (58466 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int openLength = 1 - Gravity.getAbsoluteGravity(0, 0);
            int openOffset = View.combineMeasuredStates(0, 0) + 110;
            Object[] openOut = new Object[1];
            decodeString(openKey, openLength, openOffset, openOut);
            if (!following.matches(((String) openOut[0]).intern())) {
                // Neither a type-argument start nor an argument opener, so the token goes back and
                // a PropertyNode is returned.
                position--;
                return internExpression(new PropertyNode(target, name, Context2.of(name, following.getCode())));
            }
        } else {
            int step = flowSeed + 113;
            flowState = step % 128;
            int parity = step % 2;
            // Selector pair 1292541541 - 1292541536 = 5: an expression list is parsed up to its
            // decoded closing text.
            typeArguments = (List) dispatch(new Object[]{this, tokens}, 1292541541, -1292541536, System.identityHashCode(this));
            char closeKey = (char) (58466 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int closeLength = -ExpandableListView.getPackedPositionChild(0L);
            float friction = ViewConfiguration.getScrollFriction();
            int closeOffset = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 109;
            Object[] closeOut = new Object[1];
            decodeString(closeKey, closeLength, closeOffset, closeOut);
            String close = ((String) closeOut[0]).intern();
            char messageKey = (char) (59610 - (android.os.Process.myTid() >> 22));
            int messageLength = 63 - TextUtils.indexOf("", "", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 893;
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            // A further decoded token is required after the type arguments, with the list as
            // context.
            record(tokens, close, typeArguments, ((String) messageOut[0]).intern());
            int step2 = flowState + 43;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }
        char argumentsKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18203);
        int argumentsLength = View.MeasureSpec.getMode(0) + 1;
        int argumentsOffset = 151 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] argumentsOut = new Object[1];
        decodeString(argumentsKey, argumentsLength, argumentsOffset, argumentsOut);
        // The arguments form an expression list ending at a decoded closing text. typeArguments
        // stays null when none were given.
        List<ActionNode> arguments = parseExpressionList(tokens, ((String) argumentsOut[0]).intern());
        return internExpression(new MethodCallNode(target, name, typeArguments, arguments, Context2.of(name, following.getCode())));
    }

    /**
     * Maps a keyword token to a node. Two keywords are recognised by hash plus decoded text. One
     * yields the shared NullNode instance. The other requires a decoded token after it and
     * continues as a member access on a VariableNode whose name comes from the table. Any other
     * keyword gives null.
     */
    private ActionNode parseKeyword(Token token, List<Token> tokens) {
        int step = flowSeed + 29;
        flowState = step % 128;
        int parity = step % 2;
        String text = token.getText();
        int keyword = -1;
        int hashCode = text.hashCode();
        if (hashCode != 3392903) {
            if (hashCode == 109801339) {
                char key = (char) (47168 - (ViewConfiguration.getTapTimeout() >> 16));
                int length = 5 - KeyEvent.normalizeMetaState(0);
                int offset = TextUtils.getTrimmedLength("") + 995;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if (text.equals(((String) out[0]).intern())) {
                    int seed = flowSeed;
                    int step2 = seed + 83;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    int step3 = seed + 31;
                    flowState = step3 % 128;
                    int parity3 = step3 % 2;
                    keyword = 1;
                }
            }
        } else {
            char key = (char) (42371 - MotionEvent.axisFromString(""));
            int length = 4 - Drawable.resolveOpacity(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 991;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            if (text.equals(((String) out[0]).intern())) {
                keyword = 0;
            }
        }
        if (keyword != 0) {
            if (keyword != 1) {
                // Unrecognised keyword: null goes back as the expression.
                return null;
            }
            char dotKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int dotLength = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int dotOffset = 788 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] dotOut = new Object[1];
            decodeString(dotKey, dotLength, dotOffset, dotOut);
            String dot = ((String) dotOut[0]).intern();
            char messageKey = (char) (41868 - android.os.Process.getGidForName(""));
            int messageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
            int messageOffset = 1000 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            // The keyword token is the context, so a missing-token error names it.
            record(tokens, dot, token, ((String) messageOut[0]).intern());
            char nameKey = (char) (47168 - KeyEvent.keyCodeFromString(""));
            int nameLength = Gravity.getAbsoluteGravity(0, 0) + 5;
            int nameOffset = 995 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] nameOut = new Object[1];
            decodeString(nameKey, nameLength, nameOffset, nameOut);
            String name = ((String) nameOut[0]).intern();
            Context2 context = Context2.of(scope, token.getCode());
            // The variable's name is decoded from the table rather than taken from the token text.
            // parseMember then reads the member name that follows.
            return parseMember(internExpression(new VariableNode(name, context)), tokens);
        }
        // NullNode comes from getInstance and is not passed through internExpression.
        return NullNode.getInstance();
    }

    /**
     * Parses map entries through the generic list parser, with parseKeyValue as the item handler
     * and a decoded closing text, then copies the pairs into a HashMap. Duplicate keys follow
     * HashMap.put: with two entries for key k, valued 1 and then 2, only 2 remains. Entry order is
     * not kept.
     */
    private Map<String, ActionNode> parseMap(List<Token> tokens) {
        Map map = new HashMap<>();
        char key = (char) ((android.os.Process.myTid() >> 22) + 29143);
        int length = 1 - TextUtils.indexOf("", "");
        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 764;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Selector pair sums to 0, the default list case, which consumes the closing token of the
        // map.
        Iterator iterator = ((List) dispatch(new Object[]{this, tokens, ((String) out[0]).intern(), new Handler2<Pair<String, ActionNode>>() {
            @Override
            public final Pair<String, ActionNode> apply(List<Token> entryTokens) {
                return parseKeyValue(entryTokens);
            }
        }}, 1548677208, -1548677208, System.identityHashCode(this))).iterator();
        while ((iterator.hasNext() ? 34 : 42) != 42) {
            int step = flowState + 107;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                Pair pair = (Pair) iterator.next();
                // pair.first is the key text and pair.second the parsed value node.
                map.put(pair.first, pair.second);
                continue;
            }
            Pair pair = (Pair) iterator.next();
            map.put(pair.first, pair.second);
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = flowState + 93;
        flowSeed = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Reads one map entry. The key token must pass isValidKey, a decoded separator is required,
     * and then a full value expression is parsed. The key's text is used as is.
     */
    private Pair<String, ActionNode> parseKeyValue(List<Token> tokens) {
        int step = flowState + 27;
        flowSeed = step % 128;
        int parity = step % 2;
        Token keyToken = (Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this));
        // An invalid key is reported with a decoded prefix and the token; fail throws, so the
        // entry is not built.
        if (!keyToken.isValidKey()) {
            StringBuilder builder = new StringBuilder();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (50387 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
            int offset = AndroidCharacter.getMirror('0') + 999;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            fail(builder.append(((String) out[0]).intern()).append(keyToken).toString(), null);
            int step2 = flowState + 75;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }
        String name = keyToken.getText();
        char separatorKey = (char) (65078 - Color.blue(0));
        float complexToFloat = TypedValue.complexToFloat(0);
        int separatorLength = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int separatorOffset = 1072 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] separatorOut = new Object[1];
        decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
        String separator = ((String) separatorOut[0]).intern();
        char messageKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int messageLength = 48 - KeyEvent.getDeadChar(0, 0);
        int messageOffset = 1072 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // The separator check passes the key text as context for its message.
        record(tokens, separator, name, ((String) messageOut[0]).intern());
        // The value is parsed after the separator, so any expression is accepted, including a
        // nested map.
        return new Pair<>(name, parseExpression(tokens));
    }

    /**
     * Collects expressions up to the given closing text through the generic list parser. The
     * result holds the nodes in source order, with the closing token consumed.
     */
    private List<ActionNode> parseExpressionList(List<Token> tokens, String closing) {
        List elements = (List) dispatch(new Object[]{this, tokens, closing, new Handler2<ActionNode>() {
            @Override
            public final ActionNode apply(List<Token> elementTokens) {
                // Each element is a full expression parsed at the shared cursor.
                return parseExpression(elementTokens);
            }
        }}, 1548677208, -1548677208, System.identityHashCode(this));
        int step = flowState + 49;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 96 : 49) != 49) {
            try {
                int crash = ((Object[]) null).length;
                return elements;
            } catch (Throwable e) {
                throw e;
            }
        }
        return elements;
    }

    /**
     * True while the cursor is before the end of the list; for a list of 3 tokens that holds at
     * positions 0, 1 and 2 only.
     */
    private boolean hasMoreTokens(List<Token> tokens) {
        if ((position < tokens.size() ? 32 : 51) != 51) {
            int step = flowState + 39;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 69 : 62) != 62) {
                try {
                    ((Object) null).hashCode();
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        int step = flowSeed + 65;
        flowState = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * Case 3 body: consumes the token at position and returns it. At the end of input fail is
     * called, but its RuntimeException is caught by the enclosing handler. The problem is then
     * reported a second time through the outer fail, with a different decoded message and the
     * first exception as cause. Neither error path returns a token.
     */
    private static Object nextToken(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        done: {
            Exception failure;
            failed: {
                try {
                    // The end-of-input check comes before any read, so tokens.get never sees an
                    // index equal to the list size on this path.
                    if ((parser.hasMoreTokens(tokens) ? 32 : 79) == 79) {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
                        int offset = TextUtils.getTrimmedLength("") + 1144;
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        parser.fail(((String) out[0]).intern(), null);
                        break done;
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int step = flowSeed + 105;
                flowState = step % 128;
                int parity = step % 2;
                try {
                    Object token;
                    if ((parity != 0 ? 30 : 9) != 9) {
                        int current = parser.position;
                        parser.position = current >> 1;
                        token = tokens.get(current);
                    } else {
                        // Reads, then advances, leaving the cursor on the next unread token.
                        token = tokens.get(parser.position++);
                    }
                    return (Token) token;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Shared failure path for an exception from the lookup or from the end-of-input
            // report.
            char key = (char) (49404 - ExpandableListView.getPackedPositionType(0L));
            int length = Gravity.getAbsoluteGravity(0, 0) + 34;
            int offset = 1168 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            parser.fail(((String) out[0]).intern(), failure);
        }
        int step = flowState + 105;
        flowSeed = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Case 1 body: returns the token at position without moving the cursor. When hasMoreTokens is
     * false it returns null instead of failing, so callers such as parseIf check hasMoreTokens
     * first. Exceptions from the list lookup are reported through fail.
     */
    private static Object peekToken(Object[] args) {
        int zero = 0;
        ExpressionParser parser = (ExpressionParser) args[0];
        List tokens = (List) args[1];
        int step = flowState + 121;
        flowSeed = step % 128;
        int parity = step % 2;
        done: {
            Exception failure;
            failed: {
                available: {
                    boolean more;
                    try {
                        if (parity != 0) {
                            if (parser.hasMoreTokens(tokens)) {
                                break available;
                            }
                            break done;
                        }
                        more = parser.hasMoreTokens(tokens);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        try {
                            int crash = ((Object[]) null).length;
                            if ((more ? 48 : 29) == 29) {
                                break done;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    // Unlike nextToken, the cursor is not moved.
                    return (Token) tokens.get(parser.position);
                } catch (Exception e) {
                    failure = e;
                }
            }
            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length = 36 - ImageFormat.getBitsPerPixel(0);
            int offset = 1201 - ImageFormat.getBitsPerPixel(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            parser.fail(((String) out[0]).intern(), failure);
        }
        int step2 = flowState + 43;
        flowSeed = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : zero) != 0) {
            return null;
        }
        try {
            ((Object) null).hashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Consumes the next token and requires it to equal expected. No context object is passed, so
     * the error text has no context part.
     */
    private void expect(List<Token> tokens, String expected, String message) {
        int step = flowSeed + 1;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            record(tokens, expected, null, message);
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            record(tokens, expected, null, message);
        }
    }

    // Consumes the next token and fails unless it is the expected text.
    private void record(List<Token> tokens, String expected, Object context, String message) {
        int step = flowSeed + 7;
        flowState = step % 128;
        if ((step % 2 != 0 ? 90 : 32) != 32) {
            expectToken((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this)), expected, context, message);
            try {
                int crash = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // context only enriches a failure message; it has no effect on matching.
            expectToken((Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this)), expected, context, message);
        }
    }

    /**
     * Compares the token with the expected text through Token.matches. On a mismatch it builds two
     * phrases, one wrapping the expected text and one wrapping the actual token text in decoded
     * pieces. It hands them to error, which throws. A match changes nothing.
     */
    private void expectToken(Token token, String expected, Object context, String message) {
        int step = flowState + 11;
        flowSeed = step % 128;
        int parity = step % 2;
        if (!token.matches(expected)) {
            StringBuilder builder = new StringBuilder();
            char expectedPrefixKey = (char) (Color.green(0) + 32053);
            int expectedPrefixLength = -TextUtils.indexOf("", '0', 0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int expectedPrefixOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1142;
            Object[] expectedPrefixOut = new Object[1];
            decodeString(expectedPrefixKey, expectedPrefixLength, expectedPrefixOffset, expectedPrefixOut);
            StringBuilder expectedText = builder.append(((String) expectedPrefixOut[0]).intern()).append(expected);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char expectedSuffixKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32052);
            int expectedSuffixLength = -ExpandableListView.getPackedPositionChild(0L);
            int expectedSuffixOffset = 1143 - Gravity.getAbsoluteGravity(0, 0);
            Object[] expectedSuffixOut = new Object[1];
            decodeString(expectedSuffixKey, expectedSuffixLength, expectedSuffixOffset, expectedSuffixOut);
            String wanted = expectedText.append(((String) expectedSuffixOut[0]).intern()).toString();
            StringBuilder actualBuilder = new StringBuilder();
            char actualPrefixKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32053);
            int actualPrefixLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            int actualPrefixOffset = 1143 - Color.blue(0);
            Object[] actualPrefixOut = new Object[1];
            decodeString(actualPrefixKey, actualPrefixLength, actualPrefixOffset, actualPrefixOut);
            StringBuilder actualText = actualBuilder.append(((String) actualPrefixOut[0]).intern()).append(token.getText());
            char actualSuffixKey = (char) (32053 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int actualSuffixLength = -TextUtils.lastIndexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            int actualSuffixOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1143;
            Object[] actualSuffixOut = new Object[1];
            decodeString(actualSuffixKey, actualSuffixLength, actualSuffixOffset, actualSuffixOut);
            // The expected phrase, actual phrase, context and caller message are combined by
            // buildErrorMessage before the throwing report.
            error(buildErrorMessage(wanted, actualText.append(((String) actualSuffixOut[0]).intern()).toString(), context, message));
            int step2 = flowState + 37;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    /**
     * Like expectToken, but compares token kinds with equals. The message uses the two kinds'
     * toString values as the expected and actual texts.
     */
    private void expectKind(Token token, Token.Kind kind, Object context, String message) {
        int step = flowState + 85;
        flowSeed = step % 128;
        int parity = step % 2;
        if ((!token.getKind().equals(kind) ? 88 : 87) != 87) {
            int step2 = flowState + 61;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            error(buildErrorMessage(kind.toString(), token.getKind().toString(), context, message));
        }
    }

    /**
     * Joins a syntax-error message in a fixed order: decoded lead, expected text, context part,
     * decoded link, actual text, message part. A null context or null message leaves its part
     * empty; a non-null one gets its own decoded prefix.
     */
    private static String buildErrorMessage(String expected, String actual, Object context, String message) {
        String messagePart = "";
        String contextPart;
        if (context != null) {
            StringBuilder contextBuilder = new StringBuilder();
            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int length = TextUtils.indexOf("", '0', 0) + 8;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1239;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // The context is appended with StringBuilder.append, so its toString supplies the
            // text.
            contextPart = contextBuilder.append(((String) out[0]).intern()).append(context).toString();
        } else {
            int step = flowSeed + 81;
            flowState = step % 128;
            int parity = step % 2;
            contextPart = "";
        }
        StringBuilder builder = new StringBuilder();
        char expectedKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 37651);
        int expectedLength = 9 - Color.argb(0, 0, 0, 0);
        int expectedOffset = 1246 - View.resolveSizeAndState(0, 0, 0);
        Object[] expectedOut = new Object[1];
        decodeString(expectedKey, expectedLength, expectedOffset, expectedOut);
        StringBuilder withExpected = builder.append(((String) expectedOut[0]).intern()).append(expected).append(contextPart);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char actualKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21246);
        int actualLength = TextUtils.indexOf("", "") + 14;
        int actualOffset = View.resolveSize(0, 0) + 1255;
        Object[] actualOut = new Object[1];
        decodeString(actualKey, actualLength, actualOffset, actualOut);
        StringBuilder withActual = withExpected.append(((String) actualOut[0]).intern()).append(actual);
        if (message != null) {
            StringBuilder messageBuilder = new StringBuilder();
            char messageKey = (char) (Color.argb(0, 0, 0, 0) + 19534);
            int messageLength = 3 - Color.red(0);
            int messageOffset = 1317 - AndroidCharacter.getMirror('0');
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            messagePart = messageBuilder.append(((String) messageOut[0]).intern()).append(message).toString();
            int step = flowState + 59;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        // The optional message part always comes last.
        return withActual.append(messagePart).toString();
    }

    /**
     * Reports a message with no cause. fail throws, so the lines after the call do not run.
     */
    void error(String message) {
        int step = flowState + 47;
        flowSeed = step % 128;
        int parity = step % 2;
        fail(message, null);
        int step2 = flowSeed + 35;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
    }

    // Logs the failure with the parser's label and scope, then aborts parsing.
    private void fail(String message, Throwable cause) {
        StringBuilder builder = new StringBuilder();
        char labelKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24641);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int labelLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
        int labelOffset = 1271 - TextUtils.indexOf("", '0', 0, 0);
        Object[] labelOut = new Object[1];
        decodeString(labelKey, labelLength, labelOffset, labelOut);
        // Log tag: decoded prefix, label, decoded separator, scope. StringBuilder writes a null
        // label or scope as "null".
        StringBuilder tag = builder.append(((String) labelOut[0]).intern()).append(label);
        char scopeKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28407);
        int scopeLength = 1 - Drawable.resolveOpacity(0, 0);
        int scopeOffset = 786 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] scopeOut = new Object[1];
        decodeString(scopeKey, scopeLength, scopeOffset, scopeOut);
        // SdkLogger receives the tag, the message and the cause, which may be null.
        SdkLogger.error(tag.append(((String) scopeOut[0]).intern()).append(scope).toString(), message, cause);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char errorKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int errorLength = 27 - MotionEvent.axisFromString("");
        int errorOffset = 1279 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] errorOut = new Object[1];
        decodeString(errorKey, errorLength, errorOffset, errorOut);
        String failure = ((String) errorOut[0]).intern();
        // Ends by throwing, so the parse that called it stops here. The cause is kept so the
        // original exception stays reachable.
        throw new RuntimeException(failure, cause);
    }

    /**
     * Loads the key and string table used by decodeString. The bytes are read through
     * ByteBuffer.asCharBuffer, which takes each big-endian byte pair as one char, and the first
     * 1313 chars are copied into the table. Any throwable here is rethrown unchecked, and since
     * this runs from the static initialiser, the class then fails to load.
     */
    static void initCipher() {
        try {
            cipherKey = 9036220725957335372L;
            char[] table = new char[1313];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1313);
            // The table is published only after it is completely filled.
            cipherTable = table;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shorthand for dispatch case 1, since 128758870 - 128758869 = 1.
     */
    private Token peek(List<Token> tokens) {
        return (Token) dispatch(new Object[]{this, tokens}, 128758870, -128758869, System.identityHashCode(this));
    }

    /**
     * Shorthand for dispatch case 3, since -1575874253 + 1575874256 = 3.
     */
    private Token next(List<Token> tokens) {
        return (Token) dispatch(new Object[]{this, tokens}, -1575874253, 1575874256, System.identityHashCode(this));
    }

    /**
     * Shorthand for the default list case (selector sum 0). The handler parses each item at the
     * shared cursor.
     */
    private <T> List<T> parseList(List<Token> tokens, String closing, Handler2<T> handler) {
        return (List) dispatch(new Object[]{this, tokens, closing, handler}, 1548677208, -1548677208, System.identityHashCode(this));
    }

    /**
     * Shorthand for dispatch case 5, since 1292541541 - 1292541536 = 5.
     */
    private List<ActionNode> parseTypeArguments(List<Token> tokens) {
        return (List) dispatch(new Object[]{this, tokens}, 1292541541, -1292541536, System.identityHashCode(this));
    }

    /**
     * Shorthand for dispatch case 6; target is the expression the index applies to.
     */
    private ActionNode parseIndex(ActionNode target, List<Token> tokens) {
        return (ActionNode) dispatch(new Object[]{this, target, tokens}, -1959801151, 1959801157, System.identityHashCode(this));
    }

    /**
     * Shorthand for dispatch case 2, since 1896953564 - 1896953562 = 2.
     */
    private ActionNode parsePrimary(List<Token> tokens) {
        return (ActionNode) dispatch(new Object[]{this, tokens}, 1896953564, -1896953562, System.identityHashCode(this));
    }

    /**
     * Shorthand for dispatch case 7, since -234795587 + 234795594 = 7.
     */
    private Interceptor parseWhile(List<Token> tokens) {
        return (Interceptor) dispatch(new Object[]{this, tokens}, -234795587, 234795594, System.identityHashCode(this));
    }

    /**
     * Public entry point, dispatch case 4 (1921568907 - 1921568903 = 4). The cursor is reset and
     * the whole token list is parsed as one block, and syntax errors surface as the
     * RuntimeException thrown by fail.
     */
    public final ChainInterceptor parse(List<Token> tokens) {
        return (ChainInterceptor) dispatch(new Object[]{this, tokens}, 1921568907, -1921568903, System.identityHashCode(this));
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T lets checked throwables escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback that the generic list parser calls once per item. It reads from the same token list
     * and should leave this parser's cursor just past one item, where the list parser expects a
     * separator or the closing token.
     */
    static interface Handler2<T> {
        T apply(List<Token> Token);
    }
}
