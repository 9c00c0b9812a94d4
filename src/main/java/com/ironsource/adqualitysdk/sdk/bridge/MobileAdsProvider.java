/*
 * Supplies an Offer bound to the MobileAds class. Its label, alias, credential pair and settings
 * object come from strings that the private decode routine builds at runtime. decode adds an
 * offset to each char and passes it, with the static key, through a static method that Reflector
 * loads and caches. It then rotates the buffer left by shift and can reverse it. getConfig asks
 * isSupported, which goes through dispatch to probeClass, and returns a
 * SettingsImpl.SettingsBuilder or a SettingsImpl depending on the answer. Most calls move the
 * static counters stateA and stateB modulo 128, and their parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

public final class MobileAdsProvider implements Offer {

    /**
     * Ignores seed, check and salt and returns probeClass's Boolean as a plain Object.
     */
    public static Object dispatch(Object[] args, int seed, int check, int salt) {
        return probeClass(args);
    }

    @Override
    public final String getLabel() {
        // From the initial stateA 1, n is 10 and stateB becomes 10. next is then 129, so stateA
        // returns to 1.
        int n = stateA + 9;
        stateB = n % 128;
        int parity = n % 2;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout has signum 1, which gives a length of 36.
        int length = 37 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39. The shift by 6 turns
        // any of these into 0, so the offset is 142.
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 142;
        int shift = TextUtils.indexOf("", '0', 0, 0) + 35;
        Object[] result = new Object[1];
        // Passing false leaves the decoded chars in forward order after the rotation.
        decode(length, "", offset, shift, false, result);
        String label = ((String) result[0]).intern();
        int next = stateB + 119;
        stateA = next % 128;
        int nextParity = next % 2;
        return label;
    }

    @Override
    public final Class getSdkClass() {
        // Starting at stateA 1, n is 48, which is even, so the first branch returns
        // MobileAds.class directly. Only stateB moves here.
        int n = stateA + 47;
        stateB = n % 128;
        Class<MobileAds> mobileAdsClass;
        if ((n % 2 != 0 ? 81 : 63) != 81) {
            mobileAdsClass = MobileAds.class;
        } else {
            mobileAdsClass = MobileAds.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return mobileAdsClass;
    }

    @Override
    public final AdType.Credentials getCredentials() {
        // getDefaultSize with a zero measure spec (UNSPECIFIED mode) returns the size 0, so the
        // length is 16. makeMeasureSpec(0, 0) is 0, giving offset 150, and argb of all zeros is 0,
        // giving shift 16.
        int primaryLength = 16 - View.getDefaultSize(0, 0);
        int primaryOffset = 150 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int primaryShift = Color.argb(0, 0, 0, 0) + 16;
        Object[] primaryResult = new Object[1];
        // Because shift equals length here, decode's rotation moves all 16 chars round once and
        // leaves their order unchanged; the true flag then reverses them.
        decode(primaryLength, "", primaryOffset, primaryShift, true, primaryResult);
        String primary = ((String) primaryResult[0]).intern();
        // A fading edge length under 65536 shifts to 0, so this second string has length 3. It is
        // also decoded with reversal.
        int secondaryLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
        int secondaryOffset = 96 - KeyEvent.getDeadChar(0, 0);
        int secondaryShift = -TextUtils.lastIndexOf("", '0');
        Object[] secondaryResult = new Object[1];
        decode(secondaryLength, "", secondaryOffset, secondaryShift, true, secondaryResult);
        String secondary = ((String) secondaryResult[0]).intern();
        AdType.Credentials credentials = new AdType.Credentials(primary, secondary);
        int i = stateA + 11;
        stateB = i % 128;
        if ((i % 2 != 0 ? 40 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
                return credentials;
            } catch (Throwable th) {
                throw th;
            }
        }
        return credentials;
    }

    @Override
    public final FunctionBridge getConfig() {
        int n = stateA + 85;
        stateB = n % 128;
        int parity = n % 2;
        // isSupported goes through probeClass on every call; nothing here caches its answer.
        if (isSupported()) {
            int length = 4 - android.os.Process.getGidForName("");
            int offset = 150 - (ViewConfiguration.getTapTimeout() >> 16);
            int shift = 1 - MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decode(length, "", offset, shift, false, result);
            String name = ((String) result[0]).intern();
            // This branch returns before the counter update below, so only the other path moves
            // stateA.
            return new SettingsImpl.SettingsBuilder(name);
        }
        // Edge slop and tap timeout values under 65536 shift to 0, giving length 5 and offset 150.
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 150;
        int shift = 2 - TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decode(length, "", offset, shift, false, result);
        String name = ((String) result[0]).intern();
        SettingsImpl settings = new SettingsImpl(name);
        int next = stateB + 105;
        stateA = next % 128;
        int nextParity = next % 2;
        return settings;
    }

    /**
     * Returns a Boolean through autoboxing and never reads args. When Prode.isEnabled() is false,
     * it decodes a class name and returns true only if Class.forName finds that class. When Prode
     * reports enabled, the probe is skipped and the result is true.
     */
    private static Object probeClass(Object[] args) {
        int n = stateA + 53;
        stateB = n % 128;
        int parity = n % 2;
        try {
            if ((Prode.isEnabled() ? 0 : 1) != 0) {
                int length = 38 - TextUtils.getOffsetBefore("", 0);
                int offset = View.resolveSize(0, 0) + 144;
                int shift = (ViewConfiguration.getTouchSlop() >> 8) + 33;
                Object[] result = new Object[1];
                decode(length, "", offset, shift, true, result);
                Class.forName(((String) result[0]).intern());
                return true;
            }
        } catch (Throwable th) {
            // Any throwable from the try block yields false. That includes ClassNotFoundException
            // and a failure in Prode.isEnabled() itself.
            return false;
        }
        // Reached only when the probe is skipped, so this counter update runs on that path alone.
        int next = stateB + 107;
        stateA = next % 128;
        int nextParity = next % 2;
        return true;
    }

    @Override
    public final String getAlias() {
        int n = stateA + 73;
        stateB = n % 128;
        int parity = n % 2;
        // A key repeat timeout under 65536 shifts to 0, so the length is 5. PointF.length(0, 0) is
        // 0, so the signum is 0 and the shift is 2.
        int length = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = MotionEvent.axisFromString("") + 151;
        float pointLength = PointF.length(0.0F, 0.0F);
        int shift = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(length, "", offset, shift, false, result);
        String alias = ((String) result[0]).intern();
        int i = stateB + 63;
        stateA = i % 128;
        if ((i % 2 == 0 ? 88 : 85) != 88) {
            return alias;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return alias;
        } catch (Throwable th) {
            throw th;
        }
    }

    static {
        // Sets the transform key and starting counters. The declarations below have no
        // initializers, so these values stand.
        key = -1781883617;
        cursor = 0;
        cursorNext = 1;
        stateB = 0;
        stateA = 1;
    }

    /**
     * Passed as the second int to the per-char reflective transform for every char.
     */
    private static int key;
    /**
     * Counters used only inside decode, apart from stateA and stateB.
     */
    private static int cursor;
    private static int cursorNext;
    /**
     * Shared with stateB across this class's methods. Each call adds a constant to one of them and
     * stores the result modulo 128 in the other.
     */
    private static int stateA;
    private static int stateB;

    // Decodes an obfuscated string into out[0]: offsets each char, rotates by shift and optionally reverses.
    private static void decode(int length, String encoded, int offset, int shift, boolean reverse, Object[] out) {
        try {
            // encoded supplies the source chars, but length alone fixes the output size and the
            // loop bound.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DecodeCursor state = new DecodeCursor();
            char[] decoded = new char[length];
            state.index = 0;
            int counter = cursor + 101;
            cursorNext = counter % 128;
            int counterParity = counter % 2;
            Throwable failure;
            loop:
            while (true) {
                // Once state.index reaches length, the per-char phase is done and the buffer is
                // finished by rotation and optional reversal. state.index moves only through the
                // reflective stepping call at the end of each pass.
                if ((state.index < length ? 68 : 9) != 68) {
                    // Rotates left by shift, so the first shift chars move to the end: for length
                    // 5 and shift 2, abcde becomes cdeab. A shift of 0 or less skips this step. A
                    // shift larger than length would make arraycopy throw.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    // Reversal fills a fresh array and then replaces decoded. state.index is reset
                    // to 0 so the stepping call can walk the buffer again.
                    if (reverse) {
                        int reverseCounter = cursor + 87;
                        cursorNext = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while ((state.index < length ? 9 : 82) != 82) {
                            int step = cursor + 43;
                            cursorNext = step % 128;
                            if ((step % 2 == 0 ? 19 : 39) != 19) {
                                // reversed[i] takes decoded[length - i - 1], so cdeab becomes
                                // baedc.
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Uses the same cache key as the stepping call in the per-char
                                    // phase, so one lookup serves all three call sites.
                                    Object method = Reflector.methodCache.get(-241140358);
                                    if (method == null) {
                                        method = ((Class) Reflector.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                                TextUtils.getCapsMode("", 0, 0) + 41,
                                                ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        Reflector.methodCache.put(-241140358, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break loop;
                                }
                            } else {
                                reversed[state.index] = decoded[state.index * length >>> 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = Reflector.methodCache.get(-241140358);
                                    if (method == null) {
                                        method = ((Class) Reflector.loadClass((char) KeyEvent.keyCodeFromString(""),
                                                89 - AndroidCharacter.getMirror('0'),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                                .getMethod("", Object.class, Object.class);
                                        Reflector.methodCache.put(-241140358, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break loop;
                                }
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each source char is offset first. For example, offset 150 turns a source value
                // of 10 into 160 before the transform.
                state.value = source[state.index];
                decoded[state.index] = (char) (offset + state.value);
                int position = state.index;
                char current = decoded[position];
                int mask = key;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) current;
                    // The transform is cached under its own key. It receives the offset char and
                    // key as ints and must return a Character, which replaces the char in place.
                    Object method = Reflector.methodCache.get(-1542237698);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass((char) TextUtils.getOffsetAfter("", 0), 41 - View.resolveSize(0, 0),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class, int.class);
                        Reflector.methodCache.put(-1542237698, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                decoded[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // After each char, state goes to the stepping method in both slots. continue
                    // returns to the bound check only if this call succeeds.
                    Object method = Reflector.methodCache.get(-241140358);
                    if (method == null) {
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        int classIndex = TextUtils.getCapsMode("", 0, 0) + 41;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) Reflector.loadClass(classKey, classIndex,
                                1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps anything the target throws, so the cause is rethrown when
            // present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave decode without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes an empty array, which probeClass never reads. dispatch ignores the int arguments,
     * including the time-based one. The Boolean result is unboxed here.
     */
    private static boolean isSupported() {
        return (Boolean) dispatch(new Object[0], 1896747714, -1896747714, (int) System.currentTimeMillis());
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
