/*
 * Checks the node that a token list parses to for ExpressionParser and keeps only variable reads
 * and variable assignments. apply hands the list to dispatch, which calls back into the owning
 * parser's parseExpression. Any other node kind is reported through the owner's error method with
 * a decoded message and gives null. decodeString builds that message in two passes: it first turns
 * each char from encodedChars into a long through two cached reflective calls, then narrows each
 * long to a char.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Bound to one ExpressionParser, which both parses for it and receives its errors.
 */
final class ResultHandler implements ExpressionParser.Handler2 {
    private static int cursorA;
    private static int cursorB = 1;
    private static int scratchA;
    private static int scratchB = 1;
    /**
     * Key passed to the mixing call for every char that decodeString handles.
     */
    private static long decodeKey = 6213118144710806737L;
    /**
     * Source chars for decodeString, read from the given start offset onward.
     */
    private static char[] encodedChars = {};
    /**
     * Parser that both produces the node and receives error reports.
     */
    private ExpressionParser owner;

    ResultHandler(ExpressionParser expressionParser) {
        this.owner = expressionParser;
    }

    /**
     * The raw List is passed straight to dispatch, which expects Token elements.
     */
    @Override
    public final Object apply(List list) {
        int i = scratchB + 65;
        scratchA = i % 128;
        int i2 = i % 2 != 0 ? 86 : 67;
        Object dispatch = dispatch(list);
        if (i2 == 86) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dispatch;
    }

    /**
     * Returns the parsed node when it is a VariableNode or a VariableAssignNode. For any other
     * result, including null, it reports an error to the owner and returns null.
     */
    private ActionNode dispatch(List<Token> list) {
        ActionNode parseExpression = this.owner.parseExpression(list);
        if ((parseExpression instanceof VariableNode ? '>' : 'a') != '>') {
            int i = scratchA + 15;
            scratchB = i % 128;
            int i2 = i % 2;
            if ((parseExpression instanceof VariableAssignNode ? 'c' : '^') != 'c') {
                ExpressionParser expressionParser = this.owner;
                StringBuilder sb = new StringBuilder();
                char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 37428);
                int tid = 32 - (android.os.Process.myTid() >> 22);
                Object[] objArr = new Object[1];
                decodeString(c, tid, -1 - (byte) KeyEvent.getModifierMetaStateMask(), objArr);
                // The message is a decoded prefix followed by the node's string form, or "null"
                // when parsing gave no node.
                expressionParser.error(sb.append(((String) objArr[0]).intern()).append(parseExpression).toString());
                return null;
            }
        }
        int i6 = scratchB + 105;
        scratchA = i6 % 128;
        int i7 = i6 % 2;
        // Reached only for VariableNode and VariableAssignNode results.
        return parseExpression;
    }

    /**
     * Decodes id chars starting at offset size in encodedChars and stores the resulting String in
     * out[0]. region is passed to every mixing call, so the same offset and length decode
     * differently for different region values.
     */
    private static void decodeString(char region, int id, int size, Object[] out) {
        try {
            LoopState loop = new LoopState();
            // One long per output char, filled in the first pass and narrowed in the second.
            long[] longs = new long[id];
            loop.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // loop.index is shared by both passes: the first pass fills longs until the
                    // index reaches id, then the index is reset and reused to fill chars.
                    if ((loop.index < id ? 72 : 40) != 72) {
                        char[] chars = new char[id];
                        loop.index = 0;
                        while (true) {
                            if ((loop.index < id ? 1 : 0) == 0) {
                                // Reached once the second pass has gone past the last index; id
                                // chars are always written, even if some are zero.
                                out[0] = new String(chars);
                                return;
                            }
                            int i = cursorA + 45;
                            cursorB = i % 128;
                            if ((i % 2 == 0 ? 55 : 13) != 13) {
                                chars[loop.index] = (char) (int) longs[loop.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = loop;
                                    args[0] = loop;
                                    Object method = Reflector.cache.get(-182640282);
                                    if (method == null) {
                                        method = ((Class) Reflector.load((char) View.getDefaultSize(0, 0),
                                                41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                ViewConfiguration.getEdgeSlop() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        Reflector.cache.put(-182640282, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break;
                                }
                                try {
                                    int i3 = 95 / 0;
                                    continue;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            // Casting to int and then to char keeps only the low 16 bits of each
                            // mixed long.
                            chars[loop.index] = (char) (int) longs[loop.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = loop;
                                args[0] = loop;
                                // Advances loop.index through the same cached method that the
                                // first pass uses, since nothing else in the loop moves it
                                // forward.
                                Object method = Reflector.cache.get(-182640282);
                                if (method == null) {
                                    char c2 = (char) Color.blue(0);
                                    int i3 = ExpandableListView.getPackedPositionChild(0L) + 42;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) Reflector.load(c2, i3,
                                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.cache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                        }
                    } else {
                        int i3 = cursorB + 115;
                        cursorA = i3 % 128;
                        int i4 = i3 % 2;
                        int i5 = loop.index;
                        // Needs size + id <= encodedChars.length, or the read goes past the end of
                        // the array and the exception comes out of decodeString unchanged.
                        char charAt = encodedChars[size + loop.index];
                        long longValue;
                        try {
                            Object[] objArr = {(int) charAt};
                            Object method = Reflector.cache.get(2056454045);
                            if (method == null) {
                                method = ((Class) Reflector.load((char) (ViewConfiguration.getTapTimeout() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 41, ImageFormat.getBitsPerPixel(0) + 1))
                                        .getMethod("", int.class);
                                Reflector.cache.put(2056454045, method);
                            }
                            // First call: turns the char's int value into a long, using a Method
                            // looked up once and cached under its own key.
                            longValue = (Long) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        long position = loop.index;
                        long key = decodeKey;
                        long mixed;
                        try {
                            Object[] objArr = new Object[4];
                            // Second call: mixes the converted value with its index, decodeKey and
                            // region, so the same char decodes differently at different positions.
                            objArr[3] = (int) region;
                            objArr[2] = key;
                            objArr[1] = position;
                            objArr[0] = longValue;
                            Object method = Reflector.cache.get(145927912);
                            if (method == null) {
                                char c3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) Reflector.load(c3,
                                        (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 40,
                                        ViewConfiguration.getScrollBarSize() >> 8))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                Reflector.cache.put(145927912, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // i5 keeps the index as it was before the call that moves it forward, so
                        // the value lands in the right slot.
                        longs[i5] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = loop;
                            args[0] = loop;
                            // Moves the shared index forward; continue then re-checks it against
                            // id.
                            Object method = Reflector.cache.get(-182640282);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                method = ((Class) Reflector.load((char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        41 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                                        KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                                Reflector.cache.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                }
                // Reflective failures are unwrapped to their cause when one exists, so callers see
                // the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable th) {
            // Sends every throwable back out unchanged and without declaring it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
