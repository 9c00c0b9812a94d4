/*
 * Forwards Android activity lifecycle callbacks to a FunctionContext as named events. Each
 * callback, in most cases after FunctionContext.isTracked accepts the activity against the stored
 * filter, gets its event name from decode or decodeSlice. It then passes through notifyActivity or
 * notifyActivityWithBundle to report, which sends the event synchronously through dispatch and
 * also hands a LifecycleEventTask to ThreadDispatcher. dispatch is a shared static entry point
 * whose key arguments pick either the event-sending path or the onActivityCreated handling. Static
 * counters are updated on most entries and exits, and their parity selects between paired
 * branches; reflective helpers are looked up once and cached in ReflectionCache.methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Subclass of ActivityCallbacks holding the owning FunctionContext and a filter list; in this
 * class both instance fields are assigned only in the constructor.
 */
final class LifecycleCallbacks extends ActivityCallbacks {
    /**
     * Counters used inside decode and decodeSlice; each update stores (other counter + constant) %
     * 128, and in several loops the parity of that sum picks one of two branches.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Package-visible counters updated the same way by the callbacks; in several methods the
     * parity of the fresh sum decides which of two branches runs.
     */
    static int stateCounterA;
    static int stateCounterB = 1;
    /**
     * Selects decode's input mode: while true the encoded string's bytes are read; when false,
     * decodeFromChars chooses between the text's characters and the int code array.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Passed once per decode call through a reflectively loaded int helper; the helper's result is
     * subtracted from every looked-up table character.
     */
    private static int decodeKey = 2005156056;
    private static boolean decodeFromChars = true;
    /**
     * Lookup tables; each entry is remapped through a reflective char helper into a fresh array
     * before use, so the stored arrays are never indexed directly for output.
     */
    private static char[] alphabet = {};
    private static char[] sliceAlphabet = {};
    /**
     * The FunctionContext that receives every event sent through dispatch's event path.
     */
    private FunctionContext owner;
    /**
     * Filter passed to FunctionContext.isTracked to decide whether an activity's events are
     * reported.
     */
    private List activityFilter;

    // The arithmetic keys select between the event path and the onActivityCreated handling.
    public static Object dispatch(Object[] args, int keyA, int keyB, int seed) {
        int notKeyA = ~keyA;
        Object result = null;
        // The expression reduces bitwise to keyA + keyB, so seed has no effect.
        // sendLifecycleEvent, report and forward pass 209972114 and -209972114, which sum to 0 and
        // take the event path; onActivityCreated passes 1886023880 and -1886023879, which sum to 1
        // and reach handleCreated.
        if (keyA * 273 + keyB * -271 + (~(~keyB | notKeyA | ~seed) | ~(keyA | keyB | seed)) * -272 + (~(notKeyA | seed) | ~(notKeyA | keyB)) * -272
                + (~(keyA | seed) | keyB) * 272 != 1) {
            // Event path: args must hold the callbacks instance, the event name, a Boolean flag
            // and the argument list in that order; a wrong type in any slot fails its cast.
            LifecycleCallbacks callbacks = (LifecycleCallbacks) args[0];
            String name = (String) args[1];
            boolean flag = (Boolean) args[2];
            List list = (List) args[3];
            FunctionContext context = callbacks.owner;
            StringBuilder builder = new StringBuilder();
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null,
                    "",
                    decoded);
            // The decoded prefix is prepended to the caller's name, so the FunctionContext
            // receives prefix plus name; the caller's flag is passed on unchanged and the next
            // argument is fixed to false.
            FunctionContext.sendEvent(context, builder.append(((String) decoded[0]).intern()).append(name).toString(), flag, false,
                    list);
            int exitTick = stateCounterB + 63;
            stateCounterA = exitTick % 128;
            int exitParity = exitTick % 2;
        } else {
            // handleCreated returns null, so dispatch returns null on both paths.
            result = handleCreated(args);
        }
        return result;
    }

    /**
     * Writes one string to out[0] from one of three inputs, chosen by decodeFromBytes and
     * decodeFromChars rather than by which argument is non-null. In the main lookup, output
     * position p reads input element length-1-p, so the input is consumed back to front. That
     * element is moved by offset to index the remapped alphabet, and the transformed decodeKey is
     * subtracted from the character found. Any reflective failure stops the work and is rethrown.
     */
    private static void decode(int offset, int[] codes, String text, String encoded, Object[] out) {
        try {
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            Object textChars;
            // text becomes a char array only when present; only the chars mode reads it, so that
            // mode needs non-null text.
            if (text != null) {
                int tick = decodeCounterA + 15;
                decodeCounterB = tick % 128;
                int parity = tick % 2;
                textChars = text.toCharArray();
            } else {
                textChars = text;
            }
            char[] chars = (char[]) textChars;
            // Holds the shared position and length; in some loops the position is advanced not
            // here but by a reflective helper that receives this object.
            DecodeState2 state = new DecodeState2();
            char[] table = alphabet;
            Throwable failure;
            // Labeled block: each reflective failure breaks out of it with failure set, skipping
            // the write to out[0] and reaching the rethrow code below.
            decoding: {
                if ((table != null ? 35 : 86) != 86) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while ((index < length ? 1 : 0) != 0) {
                        int tick = decodeCounterA + 89;
                        decodeCounterB = tick % 128;
                        if (tick % 2 == 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                // Reflective methods are cached in ReflectionCache.methods under a
                                // fixed int key, so the class lookup and getMethod run only on the
                                // first miss; later calls reuse the stored Method.
                                Object method = ReflectionCache.methods.get(2055441151);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(2055441151, method);
                                }
                                // Invoked statically with a null receiver; the result must be a
                                // Character, otherwise the cast throws inside the try and ends
                                // decoding.
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index /= 1;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methods.get(2055441151);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("", int.class);
                                ReflectionCache.methods.put(2055441151, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // From here on the remapped copy is used; the alphabet field itself keeps its
                    // original contents.
                    table = mapped;
                }
                // decodeKey is transformed once per call, not per character; the resulting int is
                // subtracted from every output character.
                int key = decodeKey;
                int intValue;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionCache.methods.get(2055470942);
                    if (method == null) {
                        char c = (char) (android.os.Process.myTid() >> 22);
                        int classIndex = 41 - Color.blue(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(c, classIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(2055470942, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Byte mode is the default because decodeFromBytes starts as true; the chars and
                // codes modes run only when it is false.
                if ((decodeFromBytes ? 97 : 76) != 97) {
                    if (decodeFromChars) {
                        state.length = chars.length;
                        char[] result = new char[state.length];
                        state.pos = 0;
                        // The position is advanced by the reflectively invoked helper.
                        while (state.pos < state.length) {
                            // Example: with offset 127 and pos 0, the last input char is read, 127
                            // is subtracted to form the table index, and intValue is subtracted
                            // from that table character. Each input value must lie between offset
                            // and offset plus table length minus one.
                            result[state.pos] = (char) (table[chars[state.length - 1 - state.pos] - offset] - intValue);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(-1395080372);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), View.resolveSize(0, 0) + 41,
                                            ExpandableListView.getPackedPositionChild(0L) + 1))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1395080372, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Codes mode uses the same back-to-front lookup as the chars mode, but
                    // advances the position directly instead of through a helper.
                    state.length = codes.length;
                    char[] result = new char[state.length];
                    state.pos = 0;
                    while (state.pos < state.length) {
                        result[state.pos] = (char) (table[codes[state.length - 1 - state.pos] - offset] - intValue);
                        state.pos++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Byte mode loops until pos reaches the byte count and then stores the string; the
                // 75/86 test is just pos < length.
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.pos = 0;
                while (true) {
                    if ((state.pos < state.length ? 75 : 86) != 75) {
                        out[0] = new String(result);
                        return;
                    }
                    int tick = decodeCounterB + 81;
                    decodeCounterA = tick % 128;
                    // The parity of the fresh counter sum picks one of two lookup forms on each
                    // iteration.
                    if (tick % 2 != 0) {
                        result[state.pos] = (char) (table[bytes[state.length - 1 + state.pos] >> offset] + intValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(-1395080372);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        -1 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    } else {
                        // Main byte lookup: reads the byte at length-1-pos, adds offset and
                        // subtracts intValue from the table character. Bytes are signed, so with
                        // offset 127 a byte of -100 indexes position 27.
                        result[state.pos] = (char) (table[bytes[state.length - 1 - state.pos] + offset] - intValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(-1395080372);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        41 - TextUtils.indexOf("", ""), KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by a helper in an InvocationTargetException,
            // so the underlying cause is rethrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables, including the unwrapped cause, leave a method that
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * params holds start, length, shift and rotation at indices 0 to 3. The remapped slice
     * alphabet[start, start+length) may be transformed character by character against mask. It is
     * then rotated, may be reversed, and finally shifted down by shift before the string lands in
     * out[0]. Failures are rethrown the same way as in decode.
     */
    private static void decodeSlice(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            DecodeState state = new DecodeState();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = sliceAlphabet;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; (index < tableLength ? 1 : 0) != 0; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methods.get(2056900910);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionGroup(0L) + 41,
                                        TextUtils.indexOf("", '0', 0, 0) + 1)).getMethod("", int.class);
                                ReflectionCache.methods.put(2056900910, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // Requires start + length to stay within the table, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                char[] slice = new char[length];
                System.arraycopy(table, start, slice, 0, length);
                // The 72/0 test is a null check: with no mask the slice goes on to rotation
                // unchanged.
                if ((maskBytes != null ? 72 : 0) != 0) {
                    int tick = decodeCounterA + 3;
                    decodeCounterB = tick % 128;
                    char[] result;
                    if (tick % 2 == 0) {
                        result = new char[length];
                        state.pos = 1;
                    } else {
                        result = new char[length];
                        state.pos = 0;
                    }
                    // Chaining starts from character zero: each output character depends on the
                    // current slice character and the previous output character.
                    char previous = '\0';
                    while (state.pos < length) {
                        // A mask byte of 1 selects the helper cached under -1684788807 and any
                        // other value the one under 1722674808; the mask needs at least length
                        // bytes.
                        if ((maskBytes[state.pos] == 1 ? 1 : 0) != 1) {
                            int position = state.pos;
                            char current = slice[state.pos];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1722674808);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1722674808, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            result[position] = charValue;
                        } else {
                            int position = state.pos;
                            char current = slice[state.pos];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1684788807);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            Color.blue(0) + 41, ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-1684788807, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            result[position] = charValue;
                        }
                        // previous takes the value just written, so each position depends on the
                        // one before; reordering these steps would change every later character.
                        previous = result[state.pos];
                        // The position is advanced by the reflectively invoked helper.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(2118166651);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                        41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0') + 1)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    slice = result;
                }
                // Left rotation: for length 5 and rotation 2, "abcde" becomes "cdeab", as the
                // first 2 characters move to the tail and the remaining 3 to the front. rotation
                // must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(slice, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, slice, tail, rotation);
                    System.arraycopy(copy, rotation, slice, 0, tail);
                }
                // Reversal copies from the end into a new array, so "cdeab" becomes "baedc".
                if (reverse) {
                    int tick = decodeCounterB + 99;
                    decodeCounterA = tick % 128;
                    int parity = tick % 2;
                    char[] reversed = new char[length];
                    state.pos = 0;
                    int nextTick = decodeCounterA + 81;
                    decodeCounterB = nextTick % 128;
                    int nextParity = nextTick % 2;
                    while ((state.pos < length ? 1 : 0) != 0) {
                        reversed[state.pos] = slice[length - state.pos - 1];
                        state.pos++;
                    }
                    slice = reversed;
                }
                // Each character is lowered by params[2]: with shift 3, 'd' becomes 'a'. A shift
                // of zero or less leaves the characters unchanged.
                if (shift > 0) {
                    state.pos = 0;
                    while ((state.pos < length ? 22 : 35) == 22) {
                        slice[state.pos] = (char) (slice[state.pos] - params[2]);
                        state.pos++;
                        int tick = decodeCounterB + 107;
                        decodeCounterA = tick % 128;
                        int parity = tick % 2;
                    }
                }
                String decoded = new String(slice);
                int tick = decodeCounterB + 51;
                decodeCounterA = tick % 128;
                if (tick % 2 != 0) {
                    try {
                        ((Object) null).hashCode();
                        out[0] = decoded;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                out[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Both references are stored as given; the filter is read again by isTracked on each filtered
     * lifecycle event.
     */
    LifecycleCallbacks(FunctionContext functionContext, List list) {
        this.owner = functionContext;
        this.activityFilter = list;
    }

    /**
     * Static entry that sends name with flag false straight to FunctionContext.sendEvent through
     * dispatch, without the ThreadDispatcher task that report adds.
     */
    static void sendLifecycleEvent(LifecycleCallbacks callbacks, String name, List list) {
        int entryTick = stateCounterA + 87;
        stateCounterB = entryTick % 128;
        int entryParity = entryTick % 2;
        dispatch(new Object[]{callbacks, name, false, list}, 209972114, -209972114, System.identityHashCode(callbacks));
        int exitTick = stateCounterA + 77;
        stateCounterB = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Reports every pre-create event with no isTracked check; complexToFloat(0) is 0, so the sign
     * term is 0 and decode's offset is 127.
     */
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        int entryTick = stateCounterB + 79;
        stateCounterA = entryTick % 128;
        int entryParity = entryTick % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decode(offset, null, null,
                "",
                decoded);
        notifyActivity(((String) decoded[0]).intern(), activity);
        int exitTick = stateCounterB + 69;
        stateCounterA = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Post-create also skips the filter; getPackedPositionChild(0L) returns -1 for the group
     * position 0, giving offset 126 - (-1) = 127.
     */
    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        int entryTick = stateCounterB + 23;
        stateCounterA = entryTick % 128;
        int entryParity = entryTick % 2;
        int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] decoded = new Object[1];
        decode(offset, null, null,
                "",
                decoded);
        notifyActivity(((String) decoded[0]).intern(), activity);
        int exitTick = stateCounterA + 117;
        stateCounterB = exitTick % 128;
        if ((exitTick % 2 == 0 ? 64 : 86) != 64) {
            return;
        }
        try {
            int trap = 50 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reached from dispatch for onActivityCreated, with args holding the callbacks instance, the
     * activity and the bundle. Untracked activities return early; tracked ones are reported
     * together with the bundle. Every return yields null.
     */
    private static Object handleCreated(Object[] args) {
        LifecycleCallbacks callbacks = (LifecycleCallbacks) args[0];
        Activity activity = (Activity) args[1];
        Bundle bundle = (Bundle) args[2];
        int entryTick = stateCounterA + 17;
        stateCounterB = entryTick % 128;
        if ((entryTick % 2 == 0 ? 1 : 0) != 1) {
            FunctionContext context = callbacks.owner;
            if ((FunctionContext.isTracked(activity, callbacks.activityFilter) ? 3 : 91) != 3) {
                int exitTick = stateCounterA + 103;
                stateCounterB = exitTick % 128;
                int exitParity = exitTick % 2;
                return null;
            }
        } else {
            FunctionContext context = callbacks.owner;
            boolean tracked = FunctionContext.isTracked(activity, callbacks.activityFilter);
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!tracked) {
                int exitTick = stateCounterA + 103;
                stateCounterB = exitTick % 128;
                int exitParity = exitTick % 2;
                return null;
            }
        }
        // Same offset as onActivityPostCreated, 127, but the event is sent with the bundle
        // attached.
        int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] decoded = new Object[1];
        decode(offset, null, null,
                "",
                decoded);
        callbacks.notifyActivityWithBundle(((String) decoded[0]).intern(), activity, bundle);
        int tick = stateCounterB + 47;
        stateCounterA = tick % 128;
        int parity = tick % 2;
        int exitTick = stateCounterA + 103;
        stateCounterB = exitTick % 128;
        int exitParity = exitTick % 2;
        return null;
    }

    /**
     * Only activities accepted by isTracked are reported; the name is decoded again on every such
     * call rather than cached.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if ((FunctionContext.isTracked(activity, activityFilter) ? 1 : 0) != 0) {
            int entryTick = stateCounterA + 53;
            stateCounterB = entryTick % 128;
            int entryParity = entryTick % 2;
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null,
                    "",
                    decoded);
            notifyActivity(((String) decoded[0]).intern(), activity);
            int exitTick = stateCounterA + 121;
            stateCounterB = exitTick % 128;
            int exitParity = exitTick % 2;
        }
    }

    /**
     * Reported only for tracked activities; the name comes from decodeSlice without reversal,
     * while the pause, stop and save callbacks pass true.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        int entryTick = stateCounterB + 83;
        stateCounterA = entryTick % 128;
        if ((entryTick % 2 != 0 ? 1 : 0) != 0) {
            boolean tracked = FunctionContext.isTracked(activity, activityFilter);
            int marker;
            try {
                ((Object) null).hashCode();
                marker = tracked ? 81 : 38;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 38) {
                return;
            }
        } else if (!FunctionContext.isTracked(activity, activityFilter)) {
            return;
        }
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeSlice("", false, params, decoded);
        notifyActivity(((String) decoded[0]).intern(), activity);
        int exitTick = stateCounterA + 33;
        stateCounterB = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * The filter check follows the entry counter update; untracked activities cause no decoding
     * and no event.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        int entryTick = stateCounterB + 109;
        stateCounterA = entryTick % 128;
        int entryParity = entryTick % 2;
        if ((FunctionContext.isTracked(activity, activityFilter) ? 23 : 90) == 23) {
            int tick = stateCounterA + 7;
            stateCounterB = tick % 128;
            int parity = tick % 2;
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeSlice("", true, params, decoded);
            notifyActivity(((String) decoded[0]).intern(), activity);
        }
    }

    /**
     * Stop handling mirrors pause: same filter test and a reversed decodeSlice call, with all
     * inputs fixed at the call site.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int entryTick = stateCounterB + 75;
        stateCounterA = entryTick % 128;
        if (entryTick % 2 != 0) {
            boolean tracked = FunctionContext.isTracked(activity, activityFilter);
            int marker;
            try {
                int trap = 79 / 0;
                marker = tracked ? 50 : 39;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 39) {
                return;
            }
        } else if ((FunctionContext.isTracked(activity, activityFilter) ? 10 : 79) == 79) {
            return;
        }
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeSlice("", true, params, decoded);
        notifyActivity(((String) decoded[0]).intern(), activity);
        int exitTick = stateCounterB + 5;
        stateCounterA = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * The only decodeSlice-based callback that keeps the bundle: it goes through
     * notifyActivityWithBundle, so receivers get both activity and bundle.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int entryTick = stateCounterB + 17;
        stateCounterA = entryTick % 128;
        if ((entryTick % 2 != 0 ? 1 : 0) != 0) {
            boolean tracked = FunctionContext.isTracked(activity, activityFilter);
            try {
                int trap = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!tracked) {
                return;
            }
        } else if ((FunctionContext.isTracked(activity, activityFilter) ? 88 : 56) != 88) {
            return;
        }
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeSlice("",
                true, params, decoded);
        notifyActivityWithBundle(((String) decoded[0]).intern(), activity, bundle);
        int exitTick = stateCounterB + 113;
        stateCounterA = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Untracked activities exit early; for tracked ones, counter parity picks which decode offset
     * produces the name.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        int entryTick = stateCounterB + 37;
        stateCounterA = entryTick % 128;
        if ((entryTick % 2 != 0 ? 0 : 1) != 0) {
            if ((FunctionContext.isTracked(activity, activityFilter) ? 90 : 39) != 90) {
                int exitTick = stateCounterA + 39;
                stateCounterB = exitTick % 128;
                int exitParity = exitTick % 2;
                return;
            }
        } else {
            boolean tracked = FunctionContext.isTracked(activity, activityFilter);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!tracked) {
                int exitTick = stateCounterA + 39;
                stateCounterB = exitTick % 128;
                int exitParity = exitTick % 2;
                return;
            }
        }
        int tick = stateCounterA + 17;
        stateCounterB = tick % 128;
        Object name;
        if ((tick % 2 == 0 ? 0 : 1) != 0) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) yields 0, so the sign term is 0 and the offset is 127.
            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null,
                    "",
                    decoded);
            name = decoded[0];
        } else {
            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
            int offset = 81 / (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decode(offset, null, null,
                    "",
                    decoded);
            name = decoded[0];
        }
        notifyActivity(((String) name).intern(), activity);
        int exitTick = stateCounterA + 39;
        stateCounterB = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Wraps the activity as a one-element list; both parity branches call report with the same
     * arguments.
     */
    private void notifyActivity(String name, Activity activity) {
        int tick = stateCounterB + 17;
        stateCounterA = tick % 128;
        if ((tick % 2 != 0 ? 62 : 21) != 21) {
            report(name, Collections.singletonList(activity));
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            report(name, Collections.singletonList(activity));
        }
    }

    /**
     * Sends activity and bundle as a two-element list in that order; Arrays.asList keeps a null
     * bundle as a null second element.
     */
    private void notifyActivityWithBundle(String name, Activity activity, Bundle bundle) {
        int entryTick = stateCounterB + 23;
        stateCounterA = entryTick % 128;
        int entryParity = entryTick % 2;
        report(name, Arrays.asList(new Object[]{activity, bundle}));
        int exitTick = stateCounterA + 87;
        stateCounterB = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Delivers each event twice: first a synchronous sendEvent through dispatch with flag true,
     * then a LifecycleEventTask with the same name and list handed to ThreadDispatcher, so both
     * share one list instance.
     */
    private void report(String name, List<Object> list) {
        dispatch(new Object[]{this, name, true, list}, 209972114, -209972114, System.identityHashCode(this));
        ThreadDispatcher.dispatch(new Object[]{new LifecycleEventTask(this, name, list)}, -580815478, 580815478, (int) System.currentTimeMillis());
        int tick = stateCounterA + 9;
        stateCounterB = tick % 128;
        int parity = tick % 2;
    }

    /**
     * Same event path as report's first step, but with a caller-chosen flag and no
     * ThreadDispatcher task.
     */
    private void forward(String name, boolean flag, List<Object> list) {
        dispatch(new Object[]{this, name, flag, list}, 209972114, -209972114, System.identityHashCode(this));
    }

    /**
     * The keys sum to 1, so dispatch routes this instance, the activity and the bundle to
     * handleCreated.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(new Object[]{this, activity, bundle}, 1886023880, -1886023879, System.identityHashCode(this));
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as is; the RuntimeException
     * return type lets callers write throw rethrow$(e) so the compiler treats the branch as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
