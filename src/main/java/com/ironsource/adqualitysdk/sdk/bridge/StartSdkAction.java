/*
 * Starts the SDK flow. execute() asks the manager's AsyncStorage for a value under a decoded key
 * and supplies a callback that does the rest of the work. If the fetched value is empty, the
 * callback first writes a decoded value under a decoded key. It then sends a decoded event through
 * the event tracker, with a request built from the chosen value, the controller, the emptiness
 * flag and the manager's consent flag. Finally, if sendSession is set, it sends a session event.
 * Strings come from two decoders: a per-character decoder in the outer class with a seeded state,
 * and a 16-round block decoder inside the callback that works on pairs of ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class StartSdkAction extends Action {

    private static int stateA;
    private static int stateB = 1;
    private static int stateC = 1;
    private static int stateD;

    // Decodes an obfuscated string into result[0].
    private static void decodeString(String encoded, int seed, Object[] result) {
        try {
            int counter = stateB;
            int next = counter + 17;
            stateA = next % 128;
            Object source;
            check: {
                if (next % 2 != 0) {
                    int marker;
                    try {
                        int size = ((Object[]) null).length;
                        marker = encoded != null ? 23 : 38;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 38) {
                        source = encoded;
                        break check;
                    }
                } else if ((encoded != null ? 1 : 0) == 0) {
                    source = encoded;
                    break check;
                }
                counter += 63;
                stateA = counter % 128;
                int parity = counter % 2;
                // Non-null input is split into its chars, and each char is decoded at its own
                // position.
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // DecodeState3 carries the seed and the shared index. The per-character helper
            // receives only the character and this state object, so the seed reaches the decoding
            // only through the state.
            DecodeState3 state = new DecodeState3();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first pass ends when the index reaches the input length. The second pass
                // then narrows each stored long into an output char.
                if (state.index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    int step = stateA + 59;
                    stateB = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(output);
                            return;
                        }
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodRegistry.methodCache.get(-1694653847);
                            if (method == null) {
                                // Thread priorities run from -20 to 19. Adding 20 gives 0 to 39,
                                // and shifting right by 6 gives 0. The third argument is -1 - (-1)
                                // = 0, because indexOf on an empty string returns -1.
                                method = ((Class) MethodRegistry.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                        -1 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                                MethodRegistry.methodCache.put(-1694653847, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = stateA + 109;
                stateB = step % 128;
                int parity = step % 2;
                int position = state.index;
                // The character is read before the helper call, and its position is saved in
                // position. The decoded long is therefore stored at the slot of the character that
                // produced it.
                char current = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodRegistry.methodCache.get(-253918661);
                    if (method == null) {
                        // PointF.length(0, 0) is 0, so classKey is 0.
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int classOffset = 41 - KeyEvent.keyCodeFromString("");
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) MethodRegistry.resolveClass(classKey, classOffset, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1))
                                .getMethod("", int.class, Object.class, Object.class);
                        MethodRegistry.methodCache.put(-253918661, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The helper's result is XORed with the mask key ^ 0xdc720bd2518c0483L. XOR is its
                // own inverse; for example, 5 ^ 3 = 6 and 6 ^ 3 = 5. Applying the same mask twice
                // therefore restores the value.
                decoded[position] = value ^ (key ^ 0xdc720bd2518c0483L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodRegistry.methodCache.get(-1694653847);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        // Any positive uptime gives 1 - 1 = 0 as the selector char. A packed
                        // position of 0 has group 0, so the second argument is 41.
                        method = ((Class) MethodRegistry.resolveClass((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                41 - ExpandableListView.getPackedPositionGroup(0L),
                                ViewConfiguration.getFadingEdgeLength() >> 16))
                                .getMethod("", Object.class, Object.class);
                        MethodRegistry.methodCache.put(-1694653847, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A reflective failure is unwrapped to the called method's own exception when one is
            // present; otherwise the failure is thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The manager is the source of the storage, controller, event tracker, context and consent
     * flag; each is read through static accessors on AdQualityManager.
     */
    final AdQualityManager manager;
    /**
     * When false, the callback passes null as the request value and ignores overrideValue.
     */
    final boolean useOverride;
    /**
     * This value is used only when useOverride is set and the value is not null. Otherwise a
     * decoded four-char default is used.
     */
    final String overrideValue;
    /**
     * When true, a session event is sent after the main event.
     */
    final boolean sendSession;

    StartSdkAction(AdQualityManager manager,
                          boolean useOverride, String overrideValue, boolean sendSession) {
        this.manager = manager;
        this.useOverride = useOverride;
        this.overrideValue = overrideValue;
        this.sendSession = sendSession;
    }

    /**
     * This key is combined with the fixed constant in every per-character XOR, so changing it
     * changes every string this class decodes.
     */
    private static long key = -2114480451718874459L;

    @Override
    public final void execute() {
        AsyncStorage storage = AdQualityManager.getStorage(manager);
        long uptime = SystemClock.uptimeMillis();
        // The seed is 55842 plus the sign of uptimeMillis. A positive uptime gives 55843, and zero
        // gives 55842.
        int seed = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 55842;
        Object[] result = new Object[1];
        decodeString("", seed, result);
        // The action is captured so the callback reads this instance's final fields whenever the
        // storage invokes it.
        StartSdkAction action = this;
        // All work that depends on the fetched value happens in the callback. Nothing after this
        // call uses that value.
        storage.fetchValue(((String) result[0]).intern()
         , new AsyncStorage.StringCallback() {
            private static int stateA;
            private static int stateB = 1;
            private static int stateC;
            private static int stateD = 1;
            // Round-key source for the block decoder. Each element is passed through a converter
            // before use, and the array itself is only ever read.
            private static int[] keys = {};

            // Decodes an obfuscated block-encrypted string of the given length into result[0].
            private static void decodeString(int[] encoded, int length, Object[] result) {
                try {
                    decode state = new decode();
                    char[] block = new char[4];
                    // Each input int holds two 16-bit chars, so the buffer has twice as many slots
                    // as there are ints. For example, 4 ints give 8 chars, and only the first
                    // length chars are kept.
                    char[] output = new char[encoded.length * 2];
                    int[] firstKeys = keys;
                    Throwable failure;
                    prepare: {
                        // Each key int passes through a cached reflective converter. A conversion
                        // failure abandons decoding and goes to the shared handler.
                        if (firstKeys != null) {
                            int count = firstKeys.length;
                            int[] converted = new int[count];
                            for (int index = 0; (index < count ? 73 : 68) == 73; index++) {
                                int raw = firstKeys[index];
                                int value;
                                try {
                                    Object[] args = {raw};
                                    Object method = MethodRegistry.methodCache.get(2056632791);
                                    if (method == null) {
                                        method = ((Class) MethodRegistry.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                41 - TextUtils.getCapsMode("", 0, 0), View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("", int.class);
                                        MethodRegistry.methodCache.put(2056632791, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break prepare;
                                }
                                converted[index] = value;
                            }
                            firstKeys = converted;
                        }
                        // The block loop reads roundKeys[0] through roundKeys[17], so the key
                        // arrays need at least 18 entries.
                        int keyCount = firstKeys.length;
                        int[] roundKeys = new int[keyCount];
                        int[] secondKeys = keys;
                        if ((secondKeys != null ? 1 : 0) != 0) {
                            int step = stateA + 57;
                            stateB = step % 128;
                            int count;
                            int[] converted;
                            int index;
                            if (step % 2 == 0) {
                                count = secondKeys.length;
                                converted = new int[count];
                                index = 1;
                            } else {
                                count = secondKeys.length;
                                converted = new int[count];
                                index = 0;
                            }
                            for (; (index < count ? 0 : 1) != 1; index++) {
                                int raw = secondKeys[index];
                                int value;
                                try {
                                    Object[] args = {raw};
                                    Object method = MethodRegistry.methodCache.get(2056632791);
                                    if (method == null) {
                                        method = ((Class) MethodRegistry.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 42, View.getDefaultSize(0, 0)))
                                                .getMethod("", int.class);
                                        MethodRegistry.methodCache.put(2056632791, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break prepare;
                                }
                                converted[index] = value;
                            }
                            secondKeys = converted;
                        }
                        // roundKeys is filled from the second converted copy, sized by the first.
                        // Both copies come from keys, so their lengths agree.
                        System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount);
                        state.index = 0;
                        blocks: while (true) {
                            // Each block takes two ints, at state.index and state.index + 1, as
                            // one 64-bit unit. encoded therefore needs an even number of ints, or
                            // the last block reads past the end.
                            if (state.index < encoded.length) {
                                int step = stateB + 83;
                                stateA = step % 128;
                                int parity = step % 2;
                                // Splitting and recombining is exact because chars are unsigned.
                                // For encoded[i] = 0x00410042, block[0] is 0x0041, block[1] is
                                // 0x0042, and left rebuilds 0x00410042.
                                block[0] = (char) (encoded[state.index] >> 16);
                                block[1] = (char) encoded[state.index];
                                block[2] = (char) (encoded[state.index + 1] >> 16);
                                block[3] = (char) encoded[state.index + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                decode.expandKeyFromShortArray(roundKeys);
                                int round = 0;
                                // Each round XORs left with its round key, passes it through
                                // decode.roundFunction, and combines the result with the state
                                // through the helper. The halves then shift: the old right becomes
                                // left, and the new value becomes right.
                                while (round < 16) {
                                    int roundStep = stateB + 123;
                                    stateA = roundStep % 128;
                                    if (roundStep % 2 != 0) {
                                        state.left ^= roundKeys[round];
                                        int mixed = decode.roundFunction(state.left);
                                        int value;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = MethodRegistry.methodCache.get(792589482);
                                            if (method == null) {
                                                method = ((Class) MethodRegistry.resolveClass((char) View.MeasureSpec.getSize(0),
                                                        41 - TextUtils.indexOf("", ""),
                                                        ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                                MethodRegistry.methodCache.put(792589482, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break blocks;
                                        }
                                        state.left = state.right;
                                        state.right = value;
                                        round += 48;
                                        continue;
                                    }
                                    state.left ^= roundKeys[round];
                                    int mixed = decode.roundFunction(state.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = MethodRegistry.methodCache.get(792589482);
                                        if (method == null) {
                                            method = ((Class) MethodRegistry.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 41, Color.blue(0)))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            MethodRegistry.methodCache.put(792589482, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                    round++;
                                }
                                // After the rounds the halves are swapped back and XORed with
                                // roundKeys[16] and roundKeys[17]. This is the closing step of a
                                // Blowfish-style Feistel network.
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int leftValue = state.left;
                                int rightValue = state.right;
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.right >>> 16);
                                block[3] = (char) state.right;
                                decode.expandKeyFromShortArray(roundKeys);
                                // state.index counts ints, so a block's four chars land at
                                // positions 2*index through 2*index+3. For index 2, that is chars
                                // 4 to 7.
                                output[state.index * 2] = block[0];
                                output[state.index * 2 + 1] = block[1];
                                output[state.index * 2 + 2] = block[2];
                                output[state.index * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Only this helper receives the state between blocks, so the
                                    // block loop moves forward only through it.
                                    Object method = MethodRegistry.methodCache.get(1088299884);
                                    if (method == null) {
                                        long elapsed = SystemClock.elapsedRealtime();
                                        method = ((Class) MethodRegistry.resolveClass((char) ((elapsed < 0L ? -1
                                                : elapsed == 0L ? 0 : 1) - 1),
                                                ExpandableListView.getPackedPositionChild(0L) + 42,
                                                -1 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        MethodRegistry.methodCache.put(1088299884, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            // Only the first length chars are kept, and any chars beyond that are
                            // dropped. length must not exceed twice encoded.length.
                            String text = new String(output, 0, length);
                            int step = stateB + 37;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                try {
                                    ((Object) null).hashCode();
                                    result[0] = text;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            result[0] = text;
                            return;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void onResult(String value) {
                // TextUtils.isEmpty treats null and "" alike. A missing value and a blank stored
                // value both take the write path, and both report empty to the request below.
                boolean empty = TextUtils.isEmpty(value);
                int zero = 0;
                if ((empty ? 1 : 0) == 1) {
                    int step = stateC + 21;
                    stateD = step % 128;
                    int parity = step % 2;
                    // Stores a decoded value under a decoded key only when the fetched value was
                    // empty. The code does not wait for the write or check whether it succeeded
                    // before sending the event.
                    AsyncStorage storage = AdQualityManager.getStorage(action.manager);
                    int[] keyData = {};
                    // Gravity 0 carries no relative flags, so getAbsoluteGravity returns 0 and the
                    // key length is 14.
                    int keyLength = 14 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] keyResult = new Object[1];
                    decodeString(keyData, keyLength, keyResult);
                    String storageKey = ((String) keyResult[0]).intern();
                    int[] valueData = {};
                    // MeasureSpec.getMode(0) is 0, so the value length is 5.
                    int valueLength = View.MeasureSpec.getMode(0) + 5;
                    Object[] valueResult = new Object[1];
                    decodeString(valueData, valueLength, valueResult);
                    storage.putAsync(storageKey, ((String) valueResult[0]).intern());
                }
                EventTracker eventTracker = AdQualityManager.getEventTracker(action.manager);
                int[] eventData = {};
                int eventLength = 7 - KeyEvent.getDeadChar(0, 0);
                Object[] eventResult = new Object[1];
                decodeString(eventData, eventLength, eventResult);
                String eventName = ((String) eventResult[0]).intern();
                String chosenValue;
                choose: {
                    // With useOverride set, a non-null overrideValue wins; otherwise a decoded
                    // default is used. With useOverride clear, the request gets null.
                    if (action.useOverride) {
                        int step = stateC + 47;
                        stateD = step % 128;
                        if (step % 2 == 0) {
                            String candidate = action.overrideValue;
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (candidate != null) {
                                chosenValue = action.overrideValue;
                                break choose;
                            }
                        } else if (action.overrideValue != null) {
                            chosenValue = action.overrideValue;
                            break choose;
                        }
                        // Two ints form exactly one block of 4 chars, and a length of 4 keeps all
                        // of them, since Color.red(0) is 0.
                        int[] defaultData = {-280034063, -2145711111};
                        int defaultLength = Color.red(0) + 4;
                        Object[] defaultResult = new Object[1];
                        decodeString(defaultData, defaultLength, defaultResult);
                        chosenValue = ((String) defaultResult[0]).intern();
                    } else {
                        chosenValue = null;
                    }
                }
                AdQualityController controller = AdQualityManager.getController(action.manager);
                new AppInfo(AdQualityManager.getContext(action.manager));
                AdQualityManager.getContext(action.manager);
                // The event is sent after the optional storage write. Its request carries the
                // chosen value, the controller, whether the fetched value was empty, and the
                // consent flag read at this moment.
                eventTracker.sendEvent(eventName, RequestFactory.create(chosenValue, controller, empty, AdQualityManager.getConsentGiven(action.manager)));
                // The expression (!sendSession ? 1 : 0) != 1 holds exactly when sendSession is
                // true, so the session event follows the main event only in that case.
                if ((!action.sendSession ? 1 : zero) != 1) {
                    AdQualityManager.getEventTracker(action.manager).sendSessionEvent();
                }
                int step = stateC + 53;
                stateD = step % 128;
                if ((step % 2 == 0 ? 32 : 30) != 32) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = stateD + 1;
        stateC = step % 128;
        int parity = step % 2;
    }

    /**
     * The original throwable is rethrown unchanged through an unchecked, erased cast. The
     * RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
