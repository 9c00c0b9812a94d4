/*
 * Supplies the comparison hooks of a `BinaryBase` operator: a non-zero test for ints, a
 * text-inequality test and a reference test for other objects. The operator title comes from a
 * cipher routine that runs char by char through two cached reflective helpers. Like PairNode, it
 * keeps static counters in 0..127 that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ValueComparer extends BinaryBase {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static long cipherKey = -3391396057938990397L;
    private static int flowState = 1;
    private static int flowCounter;

    public ValueComparer(ActionNode actionNode, ActionNode actionNode2, Context2 context2) {
        super(actionNode, actionNode2, context2);
    }

    @Override
    final boolean isNonZero(int i) {
        int next = flowState + 117;
        int state = next % 128;
        flowCounter = state;
        if (i != 0) {
            state += 117;
            flowState = state % 128;
            return true;
        }
        return false;
    }

    @Override
    final boolean sameText(String str, String str2) {
        int next = flowState + 125;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean equals = str.equals(str2);
        if (parity != 0) {
            // Always throws a NullPointerException
            int length = ((Object[]) null).length;
            if (equals) {
                return false;
            }
        } else if (equals) {
            return false;
        }
        int step = flowState + 23;
        flowCounter = step % 128;
        return true;
    }

    @Override
    final boolean differs(Object obj, Object obj2) {
        int state = flowState;
        int next = state + 27;
        flowCounter = next % 128;
        boolean z = false;
        if (obj != obj2) {
            state += 49;
            flowCounter = state % 128;
            return !(state % 2 != 0 ? true : z);
        }
        return false;
    }

    @Override
    public final String getTitle() {
        int next = flowCounter + 87;
        flowState = next % 128;
        Object result;
        if (next % 2 == 0) {
            float length = PointF.length(1.0F, 1.0F);
            int sign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeString("", sign, out);
            result = out[0];
        } else {
            float length = PointF.length(0.0F, 0.0F);
            int sign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            Object[] out = new Object[1];
            decodeString("", sign, out);
            result = out[0];
        }
        return ((String) result).intern();
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decodeString(String str, int i, Object[] out) {
        // `Cipher.prepare` returns the working array, whose first four chars serve only as keys
        // for the XOR below. The loop rewrites each later char and returns the chars from index 4
        // onward as the string.
        try {
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            Cipher cipher = new Cipher();
            char[] decoded = Cipher.prepare(cipherKey ^ 0xd884b4dd843f4021L, chars, i);
            // Position 4 is the first char rewritten; lower positions stay as the XOR keys used by
            // `position % 4`.
            cipher.position = 4;
            int next = decodeCounter + 33;
            decodeState = next % 128;
            while (true) {
                if (cipher.position >= decoded.length) {
                    // The four leading chars are excluded, so an array of length n yields n - 4
                    // characters.
                    String result = new String(decoded, 4, decoded.length - 4);
                    int step = decodeState + 7;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        // Always throws an ArithmeticException
                        int trap = 31 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                    return;
                }
                // Index counts from 0 at the first rewritten char.
                cipher.index = cipher.position - 4;
                int position = cipher.position;
                // Each char is XORed with one of the four leading chars, cycling by position
                // modulo 4, before the helper maps it together with the index and the key.
                long mixed = decoded[cipher.position] ^ decoded[cipher.position % 4];
                long index = cipher.index;
                long key = cipherKey;
                Throwable failure;
                fail: {
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = Reflector.methodCache.get(597238440);
                        if (method == null) {
                            method = ((Class) Reflector.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 41, TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            Reflector.methodCache.put(597238440, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    // The new char is written back in place; the leading chars never change, so
                    // later positions still see the original keys.
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        // The second helper takes the cipher twice. The loop ends only when
                        // `cipher.position` reaches the array length, so it depends on this call
                        // moving the position forward.
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = Reflector.methodCache.get(-1753153923);
                        if (method == null) {
                            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int offset = TextUtils.indexOf("", "", 0, 0) + 41;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflector.resolveClass(c, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                    .getMethod("", Object.class, Object.class);
                            Reflector.methodCache.put(-1753153923, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // As in PairNode, the cause of a reflection failure is rethrown so that the
                // helper's own exception surfaces.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
