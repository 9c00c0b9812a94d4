/*
 * Supplies an Offer tied to the DTBAdRequest SDK class. Its label, alias, credential pair and
 * AmazonSettings config are built from strings that the private decode routine produces at
 * runtime. decode runs a 16-round transform over two-character blocks. Each round calls a static
 * method that Reflector finds and caches in Reflector.methodCache under an integer key. Each of
 * the interface methods also moves the shared static counters stateA and stateB modulo 128, and
 * their parity chooses branches, so which branch runs depends on how many calls came before.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

import java.lang.reflect.Method;

public final class AmazonAdsProvider implements Offer {

    /**
     * Ignores seed, check and salt and passes the argument array unchanged to buildCredentials.
     * The result comes back as a plain Object, so callers must cast it.
     */
    public static Object dispatch(Object[] args, int seed, int check, int salt) {
        return buildCredentials(args);
    }

    @Override
    public final String getLabel() {
        int i2 = stateB + 87;
        stateA = i2 % 128;
        int parity = i2 % 2;
        int length = TextUtils.indexOf("", "", 0) + 34;
        Object[] result = new Object[1];
        // decode writes its result into result[0] instead of returning it. The slot is cast to
        // String and interned, so equal texts share one instance.
        decode("", length, result);
        String intern = ((String) result[0]).intern();
        // Trace from the initial values, with stateB at 0: i2 is 87 and stateA becomes 87, then i3
        // is 109. That value is odd, so the comparison yields 88 and the first return is taken.
        int i3 = stateB + 109;
        stateA = i3 % 128;
        if ((i3 % 2 == 0 ? 46 : 88) != 46) {
            return intern;
        }
        try {
            int i4 = 6 / 0;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        // Starting from stateA 1, i is 62, so stateB becomes 62 and the even parity takes the
        // second branch. next then becomes 143 and stateA becomes 15, and that odd value returns
        // at once.
        int i = stateA + 61;
        int next = i % 128;
        stateB = next;
        int parity = i % 2;
        int one = 1;
        Class<DTBAdRequest> cls;
        // Both branches pick the same class object; only the counter-driven path differs between
        // them.
        if ((parity != 0 ? 1 : 0) != 0) {
            cls = DTBAdRequest.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = DTBAdRequest.class;
        }
        next += 81;
        stateA = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return cls;
        }
        try {
            ((Object) null).hashCode();
            return cls;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final AdType.Credentials getCredentials() {
        // Routes through dispatch with this as the only array element. dispatch never reads the
        // three int arguments.
        return (AdType.Credentials) dispatch(new Object[]{this}, -1310263187, 1310263187, System.identityHashCode(this));
    }

    /**
     * Reads the provider from objArr[0], so the array must hold an AmazonAdsProvider there or the
     * cast throws ClassCastException.
     */
    private static Object buildCredentials(Object[] objArr) {
        int zero = 0;
        AmazonAdsProvider amazonAdsProvider = (AmazonAdsProvider) objArr[0];
        // A Linux process id stays below 2^22, so the shift yields 0 and the length is 20.
        int primaryLength = (android.os.Process.myPid() >> 22) + 20;
        Object[] primaryResult = new Object[1];
        decode("", primaryLength, primaryResult);
        String primary = ((String) primaryResult[0]).intern();
        // resolveOpacity returns its argument when both arguments are equal, so this length is 3.
        int secondaryLength = Drawable.resolveOpacity(0, 0) + 3;
        Object[] secondaryResult = new Object[1];
        decode("", secondaryLength, secondaryResult);
        String secondary = ((String) secondaryResult[0]).intern();
        // The two decoded strings form the credential pair in this order: the 20-char one first,
        // the 3-char one second.
        AdType.Credentials credentials = new AdType.Credentials(primary, secondary);
        int i = stateB + 59;
        stateA = i % 128;
        if ((i % 2 == 0 ? 1 : zero) != 1) {
            return credentials;
        }
        try {
            ((Object) null).hashCode();
            return credentials;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final FunctionBridge getConfig() {
        // getMaximumDrawingCacheSize is a byte count. Any size under 16 MiB shifts to 0 and leaves
        // a length of 9.
        int length = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        decode("", length, result);
        String name = ((String) result[0]).intern();
        // The decoded name is the only input to the AmazonSettings returned as the FunctionBridge.
        AmazonSettings amazonSettings = new AmazonSettings(name);
        // This counter update runs after the settings object is built and has no effect on what is
        // returned.
        int i = stateA + 77;
        stateB = i % 128;
        int i2 = i % 2;
        return amazonSettings;
    }

    @Override
    public final String getAlias() {
        int i = stateB + 101;
        stateA = i % 128;
        // Odd and even counter values pick different length expressions for decode, so the alias
        // text can depend on how many calls ran before.
        int oddFlag = i % 2 == 0 ? 0 : 1;
        int eight = 8;
        Object value;
        if (oddFlag != 1) {
            int length = 62 % TextUtils.indexOf("", 'R', 0);
            Object[] result = new Object[1];
            decode("", length, result);
            value = result[0];
        } else {
            int length = 8 - TextUtils.indexOf("", '0', 0);
            Object[] result = new Object[1];
            decode("", length, result);
            value = result[0];
        }
        String str = ((String) value).intern();
        int i2 = stateA + 49;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : eight) != 97) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    // Decodes an obfuscated string into out[0] by running 16 rounds over each pair of chars.
    private static void decode(String str, int length, Object[] out) {
        try {
            // Moves the decode-only counters cursor and cursorNext. These are separate from stateA
            // and stateB and steer branches only inside this method.
            int i2 = cursor + 111;
            int next = i2 % 128;
            cursorNext = next;
            int parity = i2 % 2;
            Object chars;
            if ((str != null ? 0 : 1) != 0) {
                chars = str;
            } else {
                next += 67;
                cursor = next % 128;
                int nextParity = next % 2;
                chars = str.toCharArray();
            }
            // The output buffer has the input's length. The two-char block cArr3 is reused for
            // every block.
            char[] cArr = (char[]) chars;
            BlockCursor state = new BlockCursor();
            char[] cArr2 = new char[cArr.length];
            state.index = 0;
            char[] cArr3 = new char[2];
            // Each pass handles the chars at state.index and state.index + 1, so the input is read
            // in pairs. No line here moves state.index; the loop's progress rests on the
            // reflective call that receives state after each block.
            while ((state.index < cArr.length ? 65 : 30) != 30) {
                int i3 = cursor + 57;
                cursorNext = i3 % 128;
                int stepParity = i3 % 2;
                // sum restarts at 58224 for every block and falls by 40503 per round as an int,
                // reaching 58224 - 16 * 40503 = -589824 after the sixteenth round.
                int sum = 58224;
                int round;
                if (stepParity == 0) {
                    cArr3[0] = cArr[state.index];
                    cArr3[0] = cArr[state.index % 1];
                    round = 1;
                } else {
                    cArr3[0] = cArr[state.index];
                    cArr3[1] = cArr[state.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    failed: {
                        // Each round first replaces the second char using the first, then replaces
                        // the first using the new second, so each half depends on the other's
                        // latest value.
                        if ((round < 16 ? 1 : 0) == 1) {
                            char c2 = cArr3[1];
                            // Operator precedence groups this as (c0 + sum) ^ ((c0 << 4) + (char)
                            // (keyB ^ constant)). The char cast keeps only the low 16 bits of the
                            // XOR.
                            int mixed = cArr3[0] + sum ^ (cArr3[0] << 4) + (char) (int) (keyB ^ 0x77da463e79117018L);
                            int shifted = cArr3[0] >>> 5;
                            char roundKey = keyA;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) c2;
                                // The per-round step is looked up in Reflector.methodCache by
                                // integer key. On a miss the class is loaded through
                                // Reflector.loadClass and the Method is stored, so later rounds
                                // skip the lookup. It is invoked statically with four ints and
                                // must return a Character.
                                Object method = Reflector.methodCache.get(-1561272627);
                                if (method == null) {
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // For a positive global action key timeout the signum is 1, so
                                    // the first argument is char 0. Delays under 65536 make the
                                    // two shifts 0, so the other arguments are 41 and 0.
                                    method = ((Class) Reflector.loadClass((char) (1
                                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            ViewConfiguration.getPressedStateDuration() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflector.methodCache.put(-1561272627, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            cArr3[1] = charValue;
                            char c3 = cArr3[0];
                            int mixed2 = cArr3[1] + sum ^ (cArr3[1] << 4) + (char) (int) (keyC ^ 0x77da463e79117018L);
                            int shifted2 = cArr3[1] >>> 5;
                            char roundKey2 = keyD;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) c3;
                                Object method = Reflector.methodCache.get(-1561272627);
                                if (method == null) {
                                    // This miss path uses the same cache key as the one above, so
                                    // whichever of the two runs first fills the cache for the
                                    // other.
                                    method = ((Class) Reflector.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                            View.resolveSize(0, 0) + 41,
                                            ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflector.methodCache.put(-1561272627, method);
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            cArr3[0] = charValue2;
                            // sum is an int, so it goes negative after the second round rather
                            // than wrapping at 16 bits.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair is written back at the same positions it was read
                        // from.
                        cArr2[state.index] = cArr3[0];
                        cArr2[state.index + 1] = cArr3[1];
                        // A second cached method, under key -423713681, receives state in both
                        // argument slots after every block.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = Reflector.methodCache.get(-423713681);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 41;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) Reflector.loadClass(classKey, classIndex,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-423713681, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful call leaves the inner loop and returns to the outer
                            // while, which rechecks state.index.
                            break;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // Method.invoke wraps anything the target throws, so the cause is rethrown
                    // when present and the failure itself otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars of the buffer become the string. length must not exceed
            // the buffer size, or the String constructor throws.
            String str3 = new String(cArr2, 0, length);
            int i6 = cursorNext + 117;
            cursor = i6 % 128;
            int tailParity = i6 % 2;
            out[0] = str3;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave decode without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Seeds the keys and counters before any method runs. The field declarations below have no
        // initializers, so these values stand.
        keyA = '\ub565';
        keyB = '\u84ac';
        keyC = '\u13f3';
        keyD = '\u8126';
        cursor = 0;
        cursorNext = 1;
        stateB = 0;
        stateA = 1;
    }

    /**
     * Passed unchanged as the fourth argument of the first reflective call in each round.
     */
    private static char keyA;

    /**
     * XORed with the long constant and narrowed to char inside the first mix of each round.
     */
    private static char keyB;

    /**
     * Plays the same part as keyB in the second mix of each round.
     */
    private static char keyC;

    /**
     * Passed as the fourth argument of the second reflective call in each round.
     */
    private static char keyD;

    /**
     * Counter moved by decode; its parity chooses the block-loading branch.
     */
    private static int cursor;

    private static int cursorNext;

    /**
     * Shared with stateB across this class's methods. Each call adds a constant to one of them and
     * stores the result modulo 128 in the other.
     */
    private static int stateA;

    private static int stateB;
}
