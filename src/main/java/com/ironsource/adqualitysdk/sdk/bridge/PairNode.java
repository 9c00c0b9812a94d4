/*
 * Evaluates a two-operand node of an action tree. `step` resolves the first operand and then the
 * second, stopping at the first error, and hands both values to the subclass's `combine`; a
 * RuntimeException thrown by `combine` becomes an error result. `numberKind` lets subclasses pick
 * a numeric width from the operand types. `toString` prints the left operand, a text piece built
 * by `decodeString`, the subclass title, a second built piece and the right operand. `equals` and
 * `hashCode` compare the runtime class and both operands, while many methods also advance static
 * counters that every instance shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Subclasses supply `getTitle` and `combine`; this class owns the evaluation order, error
 * propagation, text rendering and equality.
 */
public abstract class PairNode extends ActionNode {
    /**
     * These counters are static, so every PairNode instance and thread updates the same values;
     * each update stores a result modulo 128, keeping them in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowState = 1;
    private static short[] shortTable;
    private static int flowCounter;
    /**
     * `mixSeed`, `tableOffset` and `charBase` are inputs to `decodeString`; `tableOffset` and
     * `charBase` are mostly used after XOR with the same 64-bit constant.
     */
    private static int mixSeed = 935692536;
    private static int tableOffset = -2004244826;
    private static int charBase = -1194586445;
    private static byte[] byteTable = {-124};
    /**
     * The left operand, set only by the constructor. `step` dereferences it, so it must be
     * non-null for evaluation, while `equals` and `hashCode` also accept null.
     */
    private ActionNode first;
    /**
     * The right operand; the same rules apply as for `first`.
     */
    private ActionNode second;

    public PairNode(ActionNode first, ActionNode second, Context2 context2) {
        super(context2);
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the left operand and advances the shared counters. For example, with flowCounter 0,
     * next is 123 and flowState becomes 123; 123 is odd, so the else branch returns `first`, and
     * flowCounter becomes (123 + 111) % 128 = 106.
     */
    public final ActionNode getFirst() {
        int next = flowCounter + 123;
        int state = next % 128;
        flowState = state;
        ActionNode result;
        if (next % 2 == 0) {
            result = first;
            // Always throws a NullPointerException
            int length = ((Object[]) null).length;
        } else {
            result = first;
        }
        state += 111;
        flowCounter = state % 128;
        return result;
    }

    /**
     * Returns the right operand; flowCounter is written twice and only the second value,
     * (flowState + 105) % 128, survives. For example, flowState 1 gives after = 106, which is
     * even, so `second` is returned.
     */
    public final ActionNode getSecond() {
        int state = flowState;
        int next = state + 101;
        flowCounter = next % 128;
        ActionNode result = second;
        int after = state + 105;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        // Always throws a NullPointerException
        ((Object) null).hashCode();
        return result;
    }

    /**
     * The operator text that `toString` places between the two operands.
     */
    public abstract String getTitle();

    // The operator applied to the values of both operands.
    abstract Object combine(Object first, Object second);

    // Evaluates both operands in order and combines their values; a failing operand or operator gives an error.
    @Override
    public InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        // The left operand is resolved first; if it fails, the right one is never resolved, so any
        // side effects of the right operand do not happen.
        InterceptResult left = first.resolve(invokeOptions, functionContext);
        if (left.isError()) {
            return left;
        }
        // Both operands resolve with the same options and function context.
        InterceptResult right = second.resolve(invokeOptions, functionContext);
        if (right.isError()) {
            return right;
        }
        // Only RuntimeException is turned into an error result, including the ClassCastException
        // that `numberKind` throws for non-numbers; Errors still propagate to the caller.
        try {
            return new InterceptResult(combine(left.getNext(), right.getNext()));
        } catch (RuntimeException e) {
            return InterceptResult.error(e);
        }
    }

    // 2 when a number is floating-point, 1 when one is a Long, else 0; a value that is no number throws.
    static int numberKind(Object first, Object second) {
        // Null fails the instanceof test, so a null operand also throws. Numbers of other types,
        // such as BigDecimal, are not Double, Float or Long and fall through to 0.
        if (!(first instanceof Number) || !(second instanceof Number)) {
            throw new ClassCastException();
        }
        // One floating-point operand is enough to widen; for example, Integer with Float gives 2.
        if (first instanceof Double || first instanceof Float || second instanceof Double || second instanceof Float) {
            return 2;
        }
        // For example, Integer with Long gives 1, and Integer with Short gives 0.
        return first instanceof Long || second instanceof Long ? 1 : 0;
    }

    @Override
    public String toString() {
        // A null operand is appended by StringBuilder as the text "null".
        StringBuilder builder = new StringBuilder().append(first);
        // The five values that follow are computed from framework calls and passed as the delta,
        // start, count, mask and seed arguments of `decodeString`. The resulting piece goes
        // between the left operand and the title.
        short delta = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int start = ExpandableListView.getPackedPositionChild(0L) - 809871393;
        int count = -16777270 - Color.rgb(0, 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte mask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 109);
        int seed = 1895201188 - View.resolveSizeAndState(0, 0, 0);
        Object[] separator = new Object[1];
        decodeString(delta, start, count, mask, seed, separator);
        // Each built piece is interned, so repeated `toString` calls share one String instance per
        // piece.
        StringBuilder withTitle = builder.append(((String) separator[0]).intern()).append(getTitle());
        // The second piece goes between the title and the right operand; it is built the same way
        // from its own argument set.
        short suffixDelta = (short) Drawable.resolveOpacity(0, 0);
        int suffixStart = TextUtils.lastIndexOf("", '0', 0, 0) - 809871393;
        float minVolume = AudioTrack.getMinVolume();
        int suffixCount = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 54;
        byte suffixMask = (byte) (110 - KeyEvent.keyCodeFromString(""));
        int suffixSeed = ExpandableListView.getPackedPositionChild(0L) + 1895201189;
        Object[] suffix = new Object[1];
        decodeString(suffixDelta, suffixStart, suffixCount, suffixMask, suffixSeed, suffix);
        String result = withTitle.append(((String) suffix[0]).intern()).append(second).toString();
        // The counter update happens after the string is fully built and does not affect the
        // returned text.
        int next = flowState + 11;
        flowCounter = next % 128;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true before any field comparison.
        if (this == o) {
            int next = flowCounter + 17;
            flowState = next % 128;
            return true;
        }
        // `getClass()` equality means two different subclasses with equal operands are not equal,
        // which keeps operators such as different comparisons distinct.
        if (o != null && getClass() == o.getClass()) {
            PairNode pairNode = (PairNode) o;
            ActionNode first = this.first;
            if (first != null) {
                int next = flowCounter + 65;
                flowState = next % 128;
                // The operand comparison delegates to ActionNode.equals, so it is only as deep as
                // that method is.
                if (!first.equals(pairNode.first)) {
                    return false;
                }
            } else if (pairNode.first != null) {
                return false;
            }
            ActionNode second = this.second;
            ActionNode otherSecond = pairNode.second;
            // Two null right operands count as equal; exactly one null is unequal.
            if (second == null) {
                if (otherSecond == null) {
                    int next = flowState + 49;
                    flowCounter = next % 128;
                    return true;
                }
                return false;
            }
            return second.equals(otherSecond);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the operand hashes as 31 * hash(first) + hash(second), with null counting as 0,
        // which stays consistent with `equals`. For example, operand hashes 2 and 5 give 67. The
        // class itself is not hashed, so different subclasses with the same operands collide.
        int next = flowState + 19;
        flowCounter = next % 128;
        ActionNode first = this.first;
        int secondHash = 0;
        int firstHash = (first != null ? first.hashCode() : 0) * 31;
        ActionNode second = this.second;
        if (second != null) {
            int step = flowState + 27;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                secondHash = second.hashCode();
                // Always throws a NullPointerException
                ((Object) null).hashCode();
            } else {
                secondHash = second.hashCode();
            }
        }
        return firstHash + secondHash;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decodeString(short delta, int start, int count, byte mask, int seed, Object[] out) {
        // Builds a string into out[0] in stages. A cached reflective helper first gives a length
        // from (count, charBase); a result of -1 switches to reading the length from the static
        // tables. If the length is positive, a second helper emits the first character into the
        // builder, and the loop adds length - 1 more characters by reading table entries backward.
        // A failure at any reflective step jumps out of the `decode` block and is rethrown
        // unwrapped.
        try {
            CharCursor state = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int base = charBase;
            Throwable failure;
            decode: {
                int length;
                int valid;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = count;
                    // `Reflector.methodCache` is keyed by int. The first call resolves the class
                    // and method and stores them, and later calls reuse them. The same key is used
                    // again for the index lookup below, so both lookups share one cached Method.
                    Object method = Reflector.methodCache.get(-1082387344);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((char) View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 41,
                                ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class, int.class);
                        Reflector.methodCache.put(-1082387344, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 marks that the length must come from the tables instead of
                    // the helper.
                    valid = length == -1 ? 0 : 1;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (valid != 1) {
                    int next = decodeState + 41;
                    decodeCounter = next % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // Table path: the byte table is preferred when present; otherwise the short table
                // is read at an offset derived from `start`.
                if (fromTable != 0) {
                    int next = decodeCounter + 91;
                    decodeState = next % 128;
                    byte[] bytes;
                    copy: {
                        if (next % 2 == 0) {
                            bytes = byteTable;
                            // Always throws a NullPointerException
                            ((Object) null).hashCode();
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            bytes = byteTable;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        // `byteTable` is not modified; each byte goes through a reflective
                        // per-byte helper into a fresh array, and that copy only decides which
                        // branch follows.
                        int tableLength = bytes.length;
                        byte[] converted = new byte[tableLength];
                        int step = decodeState + 103;
                        decodeCounter = step % 128;
                        for (int index = 0; index < tableLength; index++) {
                            byte value = bytes[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = Reflector.methodCache.get(2056871119);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41, Color.alpha(0)))
                                            .getMethod("", int.class);
                                    Reflector.methodCache.put(2056871119, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = convertedByte;
                        }
                        bytes = converted;
                    }
                    // With a byte table, the index comes from another reflective call on (start,
                    // tableOffset), and the entry at that index, combined with charBase, becomes
                    // the length as a signed byte.
                    if (bytes != null) {
                        int step = decodeState + 65;
                        decodeCounter = step % 128;
                        byte[] table = byteTable;
                        int offset = tableOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object method = Reflector.methodCache.get(-1082387344);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) Reflector.resolveClass(c,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 40, fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))
                                        .getMethod("", int.class, int.class);
                                Reflector.methodCache.put(-1082387344, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The outer byte cast keeps the length in -128..127, so a negative result
                        // skips building entirely.
                        length = (byte) ((byte) (int) (table[index] ^ 0xe45752c5b8cc0e84L)
                                + (int) (charBase ^ 0xe45752c5b8cc0e84L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (tableOffset ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (charBase ^ 0xe45752c5b8cc0e84L));
                    }
                }
                // A length of zero or less leaves the builder empty, so out[0] becomes "".
                if (length > 0) {
                    // This is the index of the last entry to read; the loop walks backward from
                    // it. The table path adds 1. For example, start 10, length 3 and an offset
                    // term of 0 give position 11, which becomes 12 on the table path.
                    int position = start + length - 2 + (int) (tableOffset ^ 0xe45752c5b8cc0e84L);
                    int adjust;
                    if (fromTable != 0) {
                        int next = decodeCounter + 57;
                        decodeState = next % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    // The cursor carries index, current, previous and count between the helper
                    // call and the loop.
                    state.index = position + adjust;
                    int mix = mixSeed;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mix;
                        args[1] = seed;
                        args[0] = state;
                        Object method = Reflector.methodCache.get(-152530795);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) Reflector.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            Reflector.methodCache.put(-152530795, method);
                        }
                        // The helper receives the cursor, seed, mixSeed and builder, and returns
                        // an object that is used as a StringBuilder; `state.current` is then
                        // appended to it.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each character is an offset from the previous one, so `previous` must be
                    // seeded before the loop.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int next = decodeCounter + 121;
                        decodeState = next % 128;
                        int tableLength = bytes.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeState + 25;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                decoded[index] = (byte) (int) (bytes[index] % -1993033300925739388L);
                                index /= 1;
                                continue;
                            }
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xe45752c5b8cc0e84L);
                            index++;
                        }
                        bytes = decoded;
                    }
                    // Chooses the source for the loop: 1 reads `byteTable`, 0 reads `shortTable`.
                    int hasBytes;
                    if (bytes != null) {
                        int next = decodeCounter + 75;
                        decodeState = next % 128;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // Count starts at 1 because the first character has already been appended, so
                    // exactly length - 1 characters follow.
                    state.count = 1;
                    while (state.count < length) {
                        int current = decodeState;
                        int next = current + 65;
                        decodeCounter = next % 128;
                        decodeChar: {
                            short value;
                            if (next % 2 != 0) {
                                // Always throws a NullPointerException
                                int nullLength = ((Object[]) null).length;
                                if (hasBytes == 0) {
                                    // The post-decrement reads the current entry and moves the
                                    // cursor one step back for the next character.
                                    value = (short) (int) (shortTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                                    // Character = previous + ((value + delta) ^ mask), truncated
                                    // to 16 bits. For example, previous 65, value 2, delta 0 and
                                    // mask 1 give 65 + 3 = 68.
                                    state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                                    break decodeChar;
                                }
                            } else if (hasBytes == 0) {
                                value = (short) (int) (shortTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                                state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                                break decodeChar;
                            }
                            current += 53;
                            decodeCounter = current % 128;
                            // The byte path reads `byteTable` directly, not the copies made above,
                            // and uses a byte-sized sum before the XOR.
                            byte tableValue = (byte) (int) (byteTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                            state.current = (char) (state.previous + ((byte) (tableValue + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps a helper's own exception as the cause of the thrown exception, so
            // the cause is rethrown first to surface the helper's real failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through `sneakyThrow` without appearing in
            // the method signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable is rethrown unchanged while
     * the compiler treats it as unchecked. The RuntimeException return type only lets callers
     * write `throw sneakyThrow(...)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
