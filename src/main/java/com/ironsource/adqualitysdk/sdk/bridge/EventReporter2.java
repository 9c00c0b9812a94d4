/*
 * Builds an error tag and hands error details to ErrorReporter, using a string that is decoded at
 * run time from the byte tables set up in the static block. decodeString loads helper methods k, q
 * and p by reflection through DynamicLoader.loadClass and caches them in DynamicLoader.methodCache
 * under integer keys, so each lookup happens once per key. It gets a character count from k,
 * optionally rewrites the byte table through q, lets p produce the first character, and then
 * derives each further character from the previous one. sendErrorLog combines the caller's source,
 * that decoded string and the message hash into a tag, reads optional details and a flag from the
 * argument list, and reports. Like the other bridges, both methods rewrite shared static counters
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * All state is static, and the counters below are rewritten on nearly every call, so each call
 * changes which branch the next call takes.
 */
public final class EventReporter2 extends BaseBridge {
    private static int counter = 0;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagState = 1;
    private static int offsetSeed;
    /**
     * encodedShorts is only read, never assigned here, so it is null unless something outside this
     * class sets it.
     */
    private static short[] encodedShorts;
    private static int keyMask;
    private static int keyOffset;
    /**
     * Filled by initTables; decodeString reads characters from it backwards, starting at a
     * computed index.
     */
    private static byte[] encodedBytes;

    /**
     * Sets encodedBytes, offsetSeed, keyOffset and keyMask; the static block calls it first, so
     * decodeString always sees them assigned.
     */
    static void initTables() {
        byte[] bytes = new byte[10];
        encodedBytes = bytes;
        bytes[0] = -123;
        bytes[1] = -115;
        bytes[2] = -35;
        bytes[3] = -57;
        bytes[4] = -36;
        bytes[5] = -9;
        bytes[6] = -77;
        bytes[7] = -54;
        bytes[8] = -53;
        bytes[9] = -50;
        offsetSeed = 832433836;
        keyOffset = -428569703;
        keyMask = -1194586492;
    }

    static {
        // The framework calls after initTables are made only for their side effects; their return
        // values are discarded.
        initTables();
        View.MeasureSpec.getSize(0);
        AudioTrack.getMinVolume();
        android.os.Process.myPid();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.getSize(0);
        // stateA is still 0 here, so step is 33, flagState becomes 33 and parity is 1.
        int step = stateA + 33;
        flagState = step % 128;
        int parity = step % 2;
    }

    // Decodes one of the obfuscated strings of this class into out[0].
    private static void decodeString(short delta, int start, int lengthKey, byte mask, int seedKey, Object[] out) {
        try {
            // state carries the read index, the loop position and the current and previous
            // characters between this method and the reflective helper p.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int maskValue = keyMask;
            Throwable failure;
            fail: {
                int length;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = maskValue;
                    args[0] = lengthKey;
                    // Three lookup sites share cache key -1082387344 for the same method k(int,
                    // int), so whichever site runs first fills the cache and the others reuse that
                    // Method object.
                    Object method = DynamicLoader.methodCache.get(-1082387344);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // The class name arguments are built from framework return values combined
                        // with constants; k is then looked up as a static method taking two ints.
                        method = ((Class) DynamicLoader.loadClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (ViewConfiguration.getTapTimeout() >> 16) + 41,
                                ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("k", int.class, int.class);
                        DynamicLoader.methodCache.put(-1082387344, method);
                    }
                    // invoke is called with a null receiver, so k must be static; its Integer
                    // result is unboxed, and a null result would throw here.
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 from k is the only case that can move decoding onto the table
                    // path below; any other value is used directly as the character count.
                    marker = length == -1 ? 92 : 89;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break fail;
                }
                int fromTable;
                // When k returned -1 and counter+61 is even, fromTable stays 0 and length stays
                // -1, so no characters are produced and out[0] receives an empty string.
                if (marker != 89) {
                    int step = counter + 61;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // The table is copied rather than rewritten in place, so encodedBytes itself
                    // stays unchanged by this pass.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = counter + 27;
                        stateB = step % 128;
                        int count;
                        byte[] decoded;
                        int index;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 1;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 0;
                        }
                        while ((index < count ? 1 : 0) != 0) {
                            int loopStep = stateB + 31;
                            counter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte source = bytes[index];
                            byte value;
                            try {
                                Object[] args = {(int) source};
                                // q(int) maps one source byte to one decoded byte and is cached
                                // under its own key, 2056871119.
                                Object method = DynamicLoader.methodCache.get(2056871119);
                                if (method == null) {
                                    char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) DynamicLoader.loadClass(c,
                                            42
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("q", int.class);
                                    DynamicLoader.methodCache.put(2056871119, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure from a reflective step jumps out of the labelled
                                // block, skipping out[0], so the caller gets no string, only the
                                // rethrown error.
                                failure = thrown;
                                break fail;
                            }
                            // Each decoded byte goes to the same position as its source, so
                            // decoded has exactly the table's length.
                            decoded[index] = value;
                            index++;
                            int nextStep = counter + 21;
                            stateB = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        bytes = decoded;
                    }
                    // With a table available, the count comes from a table entry chosen by
                    // k(start, keyOffset); without one, it comes from encodedShorts.
                    if ((bytes != null ? 0 : 1) != 1) {
                        int step = stateB + 17;
                        counter = step % 128;
                        int result;
                        if (step % 2 != 0) {
                            byte[] table = encodedBytes;
                            int offset = keyOffset;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = start;
                                Object method = DynamicLoader.methodCache.get(-1082387344);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int classKey = 41 - Color.alpha(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) DynamicLoader.loadClass(c, classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            - 1)).getMethod("k", int.class, int.class);
                                    DynamicLoader.methodCache.put(-1082387344, method);
                                }
                                // The index returned by k is used directly on encodedBytes, so it
                                // must fall inside the table or an ArrayIndexOutOfBoundsException
                                // escapes.
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break fail;
                            }
                            result = (byte) (int) (table[tableIndex] | 0xe45752c5b8cc0e84L)
                                    / (int) (keyMask / -1993033300925739388L);
                        } else {
                            byte[] table = encodedBytes;
                            int offset = keyOffset;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = start;
                                Object method = DynamicLoader.methodCache.get(-1082387344);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) DynamicLoader.loadClass((char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                            .getMethod("k", int.class, int.class);
                                    DynamicLoader.methodCache.put(-1082387344, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break fail;
                            }
                            result = (byte) (int) (table[tableIndex] ^ 0xe45752c5b8cc0e84L)
                                    + (int) (keyMask ^ 0xe45752c5b8cc0e84L);
                        }
                        // The count is narrowed to a byte, so a table value above 127 becomes
                        // negative and yields an empty result at the length check below.
                        length = (byte) result;
                    } else {
                        length = (short) ((short) (int) (encodedShorts[start + (int) (keyOffset ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (keyMask ^ 0xe45752c5b8cc0e84L));
                    }
                }
                // Only a positive count produces characters; zero or a negative count leaves the
                // builder empty.
                if ((length > 0 ? 0 : 1) == 0) {
                    // Characters are read from the end of the range backwards: the start index
                    // combines start, the count and keyOffset, and the table path adds one
                    // position because it has no separate entry for the count.
                    state.index = start + length - 2 + (int) (keyOffset ^ 0xe45752c5b8cc0e84L) + ((fromTable != 0 ? 54 : 91) != 54 ? 0 : 1);
                    int seed = offsetSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = seedKey;
                        args[0] = state;
                        // p(Object, int, int, Object) receives the state, seedKey, offsetSeed and
                        // the builder, and is cached under key -152530795.
                        Object method = DynamicLoader.methodCache.get(-152530795);
                        if (method == null) {
                            char c = (char) (TextUtils.indexOf("", '0') + 1);
                            int classKey = TextUtils.indexOf("", "", 0) + 41;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) DynamicLoader.loadClass(c, classKey,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("p", Object.class, int.class, int.class, Object.class);
                            DynamicLoader.methodCache.put(-152530795, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each character is built on the one before it, so previous must be updated
                    // after every append.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = counter + 113;
                            stateB = step % 128;
                            if (step % 2 == 0) {
                                decoded[index] = (byte) (int) (bytes[index] | 0xe45752c5b8cc0e84L);
                                index >>>= 0;
                                continue;
                            }
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xe45752c5b8cc0e84L);
                            index++;
                        }
                        int tailStep = stateB + 17;
                        counter = tailStep % 128;
                        int tailParity = tailStep % 2;
                        bytes = decoded;
                    }
                    int useBytes;
                    // useBytes decides once, before the loop, whether characters come from the
                    // byte table or from encodedShorts.
                    if ((bytes != null ? 1 : 0) != 0) {
                        useBytes = 1;
                    } else {
                        int step = stateB + 57;
                        counter = step % 128;
                        int parity = step % 2;
                        useBytes = 0;
                    }
                    // Position starts at 1 because the first character is already appended, so the
                    // total equals the count; for a count of 4, p supplies one character and the
                    // loop adds three.
                    state.position = 1;
                    while (state.position < length) {
                        int step = stateB;
                        int next = step + 27;
                        counter = next % 128;
                        int parity = next % 2;
                        if (useBytes != 0) {
                            step += 77;
                            counter = step % 128;
                            int innerParity = step % 2;
                            // The post-decrement moves the read index one step back per character,
                            // which matches the backward start computed above.
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xe45752c5b8cc0e84L);
                            // Worked example: with previous 65, value 10, delta 5 and mask 3,
                            // (byte)15 ^ 3 is 12, so the new character is 77; the cast to char
                            // wraps the sum to 16 bits.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0xe45752c5b8cc0e84L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // out[0] is the only output; the method returns nothing, and callers read the
                // decoded text from the array they passed in.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap failures in InvocationTargetException, so throwing its cause
            // hands the caller the exception that the helper itself raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Funnels every failure, checked or not, through sneakyThrow, so decodeString needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects argument 0 to be the message String and argument 1 a Throwable, followed by an
     * optional JSONObject and an optional Boolean flag or, in their place, a Boolean alone at
     * position 2.
     */
    public static Object sendErrorLog(ActivityTracker activityTracker, List<Object> list) {
        boolean sendFlag = false;
        String message = (String) getArg(list, 0, String.class);
        // The tag starts with the tracker's source, so tags from different sources differ even for
        // the same message.
        StringBuilder builder = new StringBuilder().append(activityTracker.getSource());
        // Each decoder argument is a framework return value combined with a constant.
        short delta = (short) (-100 - TextUtils.indexOf("", "", 0, 0));
        int start = (ViewConfiguration.getScrollBarSize() >> 8) - 1589151005;
        float complexToFloat = TypedValue.complexToFloat(0);
        int lengthKey = -1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte mask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 95);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int seedKey = 1991122963 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int trueValue = 1;
        Object[] decoded = new Object[1];
        // decodeString writes its text into decoded[0] and throws instead of returning when a
        // reflective step fails, so this method stops there too.
        decodeString(delta, start, lengthKey, mask, seedKey, decoded);
        // Worked example: for a source S and a message whose hashCode is 255, the tag is S, then
        // the decoded string, then "ff"; a null message fails at hashCode.
        String tag = builder.append(((String) decoded[0]).intern()).append(Integer.toHexString(message.hashCode())).toString();
        Throwable throwable = (Throwable) getArg(list, 1, Throwable.class);
        // With two arguments or fewer, the report carries no details and the flag false.
        if ((list.size() > 2 ? 0 : 1) != 1) {
            JSONObject details;
            // A JSONObject at position 2 becomes the details, and the flag can then only come from
            // a Boolean at position 3.
            if (hasArg(list, 2, JSONObject.class)) {
                int step = flagState + 23;
                stateA = step % 128;
                readFlag: {
                    if ((step % 2 == 0 ? 0 : trueValue) != 0) {
                        details = (JSONObject) getArg(list, 2, JSONObject.class);
                        if (list.size() <= 2) {
                            break readFlag;
                        }
                    } else {
                        details = (JSONObject) getArg(list, 2, JSONObject.class);
                        if (list.size() <= 3) {
                            break readFlag;
                        }
                    }
                    if ((hasArg(list, 3, Boolean.class) ? 81 : 19) != 19) {
                        int flagStep = stateA + 125;
                        flagState = flagStep % 128;
                        int flagParity = flagStep % 2;
                        // sendFlag stays false unless a Boolean is found at the expected position.
                        sendFlag = ((Boolean) getArg(list, 3, Boolean.class)).booleanValue();
                    }
                }
            } else {
                // Without a JSONObject, position 2 may instead carry the flag directly, and
                // details stay null.
                sendFlag = hasArg(list, 2, Boolean.class) ? ((Boolean) getArg(list, 2, Boolean.class)).booleanValue() : sendFlag;
                details = null;
            }
            // The source is passed again in its own right, alongside the tag that already begins
            // with it.
            ErrorReporter.report(activityTracker.getSource(), message, tag, throwable, details, sendFlag);
        } else {
            ErrorReporter.report(activityTracker.getSource(), message, tag, throwable, null, false);
        }
        int step = stateA + 17;
        flagState = step % 128;
        int parity = step % 2;
        // Reporting gives nothing back to the caller, so the bridge result is null.
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
