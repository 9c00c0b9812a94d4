/*
 * Runs a request through an ordered array of sub-interceptors and stops at the first result that
 * reports done, error or stop; if none does, it returns whatever the last one produced. Every
 * sub-interceptor receives the same InvokeOptions instance, built from the caller's, together with
 * the caller's FunctionContext. equals and hashCode both work on the sub-interceptor array element
 * by element, so chains with equal members in the same order compare and hash alike. toString
 * assembles its text from fragments produced by the private decode routine, which resolves helper
 * methods reflectively and caches them in Reflector.methodCache. Several static int counters are
 * advanced modulo 128 as the methods run, and all instances share them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Represents interceptor which contains several another interceptors.
 * Intercepts calls with all interceptors, until one of them is done
 * or sets an error or stop result.
 */
public final class ChainInterceptor extends Interceptor {

    /**
     * Sub-interceptors in the order they are consulted. The constructor sets this once from the
     * given list, and apply, toString, equals and hashCode only read it.
     */
    private Interceptor[] handlers;

    /**
     * decodeState and decodeSeed are touched only by decode. Each update stores decodeSeed plus a
     * constant, modulo 128, into decodeState, and decodeSeed itself is only read there.
     */
    private static int decodeState;

    private static int decodeSeed = 1;

    /**
     * flowState and flowSeed are written alternately by apply, toString, equals and hashCode, each
     * set to the other plus a constant, modulo 128. They are static, so every instance and thread
     * updates the same pair.
     */
    private static int flowState = 1;

    private static int flowSeed;

    private static short[] shortTable;

    /**
     * decodeKey, tableOffset and lengthKey are read on every decode call. tableOffset enters the
     * start-index arithmetic, and decodeKey and lengthKey are passed to the reflective helpers and
     * mixed into the count. Changing one alters what decode reads.
     */
    private static int decodeKey = -1662383457;

    private static int tableOffset = -587792947;

    /**
     * Source bytes that decode reads backwards from its start index. Each transform works on a
     * fresh copy, so decode never writes to this array.
     */
    private static byte[] byteTable = {-111, -103, -103, -103, -124, -124, -124, -124};

    private static int lengthKey = -1194586376;

    /**
     * Creates Interceptor which contain array of sub-interceptors.
     */
    public ChainInterceptor(List<Interceptor> handlerList) {
        // The array is sized to the list so that toArray fills this array instead of allocating
        // another. The chain then holds its own array, so later changes to the list do not change
        // which members are consulted or their order. A null list fails here at size().
        this.handlers = new Interceptor[handlerList.size()];
        handlerList.toArray(handlers);
    }

    /**
     * Decodes an encoded string from the static tables and stores it in out[0].
     */
    private static void decode(short shift, int tableIndex, int encodedLength, byte mask, int seed, Object[] out) {
        // Every Throwable, checked or not, ends in the outer catch and leaves through sneakyThrow,
        // so callers such as toString need no throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            // A failing reflective step jumps out of this labelled block with the failure
            // recorded. Only a complete pass reaches the assignment to out[0] and the return.
            decoding: {
                int count;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = encodedLength;
                    // Each helper method is looked up once per integer key and then reused from
                    // Reflector.methodCache. The loadClass arguments are built from platform
                    // calls, partly through sign comparisons that fold a value to -1, 0 or 1
                    // before a constant offset is added.
                    Object method = Reflector.methodCache.get(-1082387344);
                    if (method == null) {
                        char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) Reflector.loadClass(c,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41,
                                ExpandableListView.getPackedPositionGroup(0L))).getMethod("k", int.class, int.class);
                        Reflector.methodCache.put(-1082387344, method);
                    }
                    // The character count comes from the reflective k helper applied to
                    // encodedLength and lengthKey. A result of -1 selects the table path below;
                    // any other value is used directly as the count.
                    count = (Integer) ((Method) method).invoke(null, args);
                    marker = count == -1 ? 24 : 44;
                } catch (Throwable e2) {
                    failure = e2;
                    break decoding;
                }
                int useTables;
                if (marker != 44) {
                    int i6 = decodeSeed + 27;
                    decodeState = i6 % 128;
                    int i7 = i6 % 2;
                    useTables = 1;
                } else {
                    useTables = 0;
                }
                // Table path only. byteTable is first mapped byte by byte through the reflective q
                // helper into a fresh array. The count is then recomputed from the byteTable entry
                // at the position that k returns for tableIndex and tableOffset.
                if ((useTables != 0 ? 56 : 14) != 14) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            byte b1 = table[i6];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = Reflector.methodCache.get(2056871119);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) Reflector.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 1)).getMethod("q", int.class);
                                    Reflector.methodCache.put(2056871119, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                            decoded[i6] = byteValue;
                        }
                        table = decoded;
                    }
                    if ((table != null ? 9 : 61) != 61) {
                        int i6 = decodeSeed + 67;
                        decodeState = i6 % 128;
                        int i7;
                        if (i6 % 2 != 0) {
                            byte[] rawTable = byteTable;
                            int offset = tableOffset;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = tableIndex;
                                Object method = Reflector.methodCache.get(-1082387344);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            KeyEvent.keyCodeFromString("") + 41, ViewConfiguration.getEdgeSlop() >> 16))
                                            .getMethod("k", int.class, int.class);
                                    Reflector.methodCache.put(-1082387344, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                            // Both branches turn the raw table entry at the resolved position into
                            // the new count using lengthKey. Which branch runs depends on the
                            // parity of decodeSeed + 67.
                            i7 = (byte) (int) (rawTable[position] / -1993033300925739388L)
                                    % (int) (lengthKey * -1993033300925739388L);
                        } else {
                            byte[] rawTable = byteTable;
                            int offset = tableOffset;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = tableIndex;
                                Object method = Reflector.methodCache.get(-1082387344);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) Reflector.loadClass((char) (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1),
                                            41 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                                            length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
                                            .getMethod("k", int.class, int.class);
                                    Reflector.methodCache.put(-1082387344, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                            i7 = (byte) (int) (rawTable[position] ^ 0xe45752c5b8cc0e84L)
                                    + (int) (lengthKey ^ 0xe45752c5b8cc0e84L);
                        }
                        count = (byte) i7;
                    } else {
                        // Used when the transformed byte table is null. The count is taken from
                        // shortTable instead, with the same XOR and lengthKey adjustment.
                        count = (short) ((short) (int) (shortTable[tableIndex + (int) (tableOffset ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
                    }
                }
                // A count of zero or less skips building entirely, so out[0] receives an empty
                // string.
                if ((count > 0 ? 0 : 1) != 1) {
                    // Characters are read backwards starting at this index. The table path starts
                    // one entry higher than the direct path.
                    int start = tableIndex + count - 2 + (int) (tableOffset ^ 0xe45752c5b8cc0e84L);
                    int extra;
                    if ((useTables != 0 ? 10 : 31) != 10) {
                        extra = 0;
                    } else {
                        int i8 = decodeSeed + 57;
                        decodeState = i8 % 128;
                        int i9 = i8 % 2;
                        extra = 1;
                    }
                    state.index = start + extra;
                    int stepKey = decodeKey;
                    Object builder;
                    // The reflective p helper receives the shared state, the seed, decodeKey and
                    // the builder. state.current is then appended to the builder it returns as the
                    // first character, and that character becomes the base for the next one.
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = stepKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = Reflector.methodCache.get(-152530795);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflector.loadClass(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40,
                                    ViewConfiguration.getKeyRepeatDelay() >> 16))
                                    .getMethod("p", Object.class, int.class, int.class, Object.class);
                            Reflector.methodCache.put(-152530795, method);
                        }
                        builder = ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break decoding;
                    }
                    ((StringBuilder) builder).append(state.current);
                    state.previous = state.current;
                    // This XOR-transformed copy is only tested for null. The loop below reads
                    // byteTable itself and applies the same XOR to each entry.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int i9 = 0; (i9 < length ? 0 : 1) != 1; i9++) {
                            decoded[i9] = (byte) (int) (table[i9] ^ 0xe45752c5b8cc0e84L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    // useBytes chooses whether later characters come from byteTable or shortTable.
                    // The choice depends on the byte table being present and on the parity of
                    // decodeSeed + 79.
                    if (table != null) {
                        int i10 = decodeSeed + 79;
                        decodeState = i10 % 128;
                        if ((i10 % 2 != 0 ? 56 : 62) != 56) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Each further character is the previous one plus ((entry + shift) ^ mask), so
                    // the values build on each other. For example, previous 'a' (97) with entry +
                    // shift of 5 and mask 0 gives 'f' (102). The index drops by one per character,
                    // and count characters are produced in total, including the first. The
                    // arguments must keep every read index inside the table, or an
                    // ArrayIndexOutOfBoundsException escapes through sneakyThrow.
                    state.count = 1;
                    while (state.count < count) {
                        if (useBytes != 0) {
                            byte b1 = (byte) (int) (ChainInterceptor.byteTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                            state.current = (char) (state.previous + ((byte) (b1 + shift) ^ mask));
                        } else {
                            short s1 = (short) (int) (shortTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                            state.current = (char) (state.previous + ((short) (s1 + shift) ^ mask));
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Results come back through the one-element out array. Callers pass a fresh array
                // each time and read index 0.
                out[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException. The
            // underlying cause is rethrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration by casting it to an inferred
     * type parameter. The declared RuntimeException return only lets callers write throw
     * sneakyThrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Intercepts request in sub-interceptors, until one of they is done or sets error or stop result.
     *
     * @param options options of current function
     * @param context context of current function
     * @return last intercept result from sub-interceptor
     */
    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        // This starting result is returned when the chain holds no sub-interceptors.
        InterceptResult result = new InterceptResult(null);
        // One InvokeOptions instance, constructed from the caller's, is handed to every
        // sub-interceptor in turn. The caller's own object is never passed down.
        InvokeOptions requestOptions = new InvokeOptions(options);
        Interceptor[] interceptors = handlers;
        int length = interceptors.length;
        int i = 0;
        int index = 0;
        while (true) {
            if (index < length) {
                result = interceptors[index].apply(requestOptions, context);
                // Only a result that is neither done, nor an error, nor a stop lets the loop
                // advance to the next sub-interceptor.
                if (!result.isDone()) {
                    int i2 = flowSeed + 49;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    if ((!result.isError() ? 1 : 0) != 0) {
                        int i4 = flowSeed + 109;
                        flowState = i4 % 128;
                        if (i4 % 2 == 0) {
                            boolean stop = result.isStop();
                            int i5;
                            try {
                                int i6 = 24 / 0;
                                i5 = stop ? 98 : 33;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                            if (i5 == 33) {
                                index++;
                                continue;
                            }
                        } else if ((result.isStop() ? 3 : 30) == 30) {
                            index++;
                            continue;
                        }
                    }
                }
                int i2 = flowState + 27;
                flowSeed = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : i) != 0) {
                    try {
                        ((Object) null).hashCode();
                        return result;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
            // Reached either after every sub-interceptor has been consulted, returning the last
            // one's result, or after one reported done, error or stop, returning that result
            // unchanged.
            return result;
        }
    }

    @Override
    public final String toString() {
        // Each decode call gets its five arguments from constant offsets combined with platform
        // calls and writes its string into a one-element array. Every string is interned before it
        // is appended.
        StringBuilder sb = new StringBuilder();
        short s = (short) (TextUtils.getOffsetAfter("", 0) + 98);
        int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1681584969;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 123;
        byte b = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 8);
        int i2 = TextUtils.getOffsetAfter("", 0) - 606471072;
        Object[] object_array17 = new Object[1];
        decode(s, i, i1, b, i2, object_array17);
        sb.append(((String) object_array17[0]).intern());
        // For each sub-interceptor, in array order, its own toString is placed between two decoded
        // fragments. With no sub-interceptors, only the opening and closing fragments remain.
        for (Interceptor interceptor : handlers) {
            int i4 = flowSeed + 45;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            short s1 = (short) (View.MeasureSpec.getSize(0) - 24);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1681584969;
            int i7 = TextUtils.indexOf("", "", 0, 0) - 120;
            byte b1 = (byte) (View.combineMeasuredStates(0, 0) + 5);
            int i8 = (ViewConfiguration.getLongPressTimeout() >> 16) - 606471163;
            Object[] object_array37 = new Object[1];
            decode(s1, i6, i7, b1, i8, object_array37);
            sb.append(((String) object_array37[0]).intern());
            String interceptorString = interceptor.toString();
            sb.append(interceptorString);
            short s2 = (short) (-33 - TextUtils.lastIndexOf("", '0', 0, 0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i9 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1681584966;
            int i10 = -124 - android.os.Process.getGidForName("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte b2 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 27);
            int i11 = -606471185 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] object_array47 = new Object[1];
            decode(s2, i9, i10, b2, i11, object_array47);
            sb.append(((String) object_array47[0]).intern());
            int i12 = flowState + 7;
            flowSeed = i12 % 128;
            int i13 = i12 % 2;
        }
        // The closing fragment is appended after the loop, including for an empty chain.
        float complexToFloat = TypedValue.complexToFloat(0);
        short s1 = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 109);
        int i4 = -1681584965 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 123;
        byte b1 = (byte) (54 - KeyEvent.keyCodeFromString(""));
        int i6 = Color.argb(0, 0, 0, 0) - 606471070;
        Object[] sb_array77 = new Object[1];
        decode(s1, i4, i5, b1, i6, sb_array77);
        return sb.append(((String) sb_array77[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object object) {
        int i = flowSeed + 15;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if (this == object) {
            return true;
        }
        // Only an object of exactly this class can be equal, since getClass is compared rather
        // than instanceof.
        if (object != null && getClass() == object.getClass()) {
            ChainInterceptor other = (ChainInterceptor) object;
            Interceptor[] interceptors = this.handlers;
            int i3 = interceptors != null ? 52 : 5;
            Interceptor[] otherInterceptors = other.handlers;
            if (i3 != 5) {
                // Arrays.equals compares lengths and then each pair with equals, so member order
                // matters, and a null array on the other side gives false.
                boolean bool = Arrays.equals(interceptors, otherInterceptors);
                int i4 = flowSeed + 3;
                flowState = i4 % 128;
                if ((i4 % 2 != 0 ? 0 : i2) != 0) {
                    try {
                        ((Object) null).hashCode();
                        return bool;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return bool;
            }
            if ((otherInterceptors == null ? 1 : 0) != 0) {
                int i4 = flowState + 35;
                flowSeed = i4 % 128;
                return i4 % 2 == 0;
            }
            int i4 = flowSeed + 93;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? 20 : 37) != 20) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int i3 = flowSeed + 81;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        Interceptor[] interceptors = this.handlers;
        if ((interceptors != null ? 0 : 1) != 0) {
            int i = flowSeed + 103;
            flowState = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return 0;
        }
        int i = flowSeed + 19;
        flowState = i % 128;
        int i1 = i % 2;
        // Arrays.hashCode combines the element hash codes in order. This matches the
        // order-sensitive Arrays.equals used by equals, so equal chains produce equal hash codes.
        return Arrays.hashCode(interceptors);
    }

}
