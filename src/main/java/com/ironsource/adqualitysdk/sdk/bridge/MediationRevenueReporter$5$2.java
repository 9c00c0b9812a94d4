/*
 * An Action tied to a MediationRevenueReporter$5, whose this$0 is the reporter it works on. When
 * that reporter's revenue-sent flag is set, execute() decodes an event name, sends it through the
 * reporter's AdQualityController and then clears the flag. Another run sends nothing until the
 * flag is set again. The worker Action in MediationRevenueReporter.reportRevenue sets the flag
 * after sending revenue. decode builds the name by passing key characters through reflectively
 * resolved methods, which are cached in Reflector.methodCache under fixed int keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * All counters and keys below are static, so every instance of this Action shares them and
 * execute() updates them on each run.
 */
final class MediationRevenueReporter$5$2 extends Action {
    private static int tickCounter;
    private static int tickIndex = 1;
    /**
     * Passed unchanged as the third argument of the per-position transform in decode.
     */
    private static long keyLong = 6315415962326804204L;
    private static int lastTick;
    private static int tickFlag = 1;
    /**
     * Source characters for decode, read from index i1 onward; decode reads i entries, so the
     * array must hold at least i1 + i of them.
     */
    private static char[] keyChars = {};
    /**
     * Enclosing callback; its this$0 is the reporter whose flag and controller execute() uses.
     */
    private MediationRevenueReporter$5 owner;

    /**
     * Keeps the enclosing callback so execute() can reach the reporter through owner.this$0.
     */
    MediationRevenueReporter$5$2(MediationRevenueReporter$5 outer) {
        super();
        this.owner = outer;
    }

    @Override
    public final void execute() throws Exception {
        // A true flag yields 0, which differs from 39, so the send runs only when the flag is set;
        // a false flag yields 39 and skips to the counter update.
        if ((MediationRevenueReporter.isRevenueSent(owner.this$0) ? 0 : 39) != 39) {
            int i = tickFlag + 17;
            lastTick = i % 128;
            int i1 = i % 2;
            // getSink returns the reporter's controller and also advances the reporter's own
            // static counters.
            AdQualityController controller = MediationRevenueReporter.getSink(owner.this$0);
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i2 = 24 - TextUtils.indexOf("", "");
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] os = new Object[1];
            // The three leading arguments are the transform char, the output length and the start
            // offset into keyChars; the result comes back in os[0].
            decode(c, i2, packedPositionGroup, os);
            controller.sendEvent(((String) os[0]).intern());
            // Clearing the flag after the send means a failing sendEvent leaves it set, so a later
            // run tries again.
            MediationRevenueReporter.storeRevenueSent(owner.this$0, false);
        }
        int i = lastTick + 69;
        tickFlag = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i1 = 43 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    // Decodes an obfuscated string of the given length into os[0].
    private static void decode(char c, int i, int i1, Object[] os) {
        // Every failure, including checked exceptions from reflection, ends in rethrow, so the
        // method declares nothing yet can throw any Throwable.
        try {
            LongStreamState state = new LongStreamState();
            // ls holds one transformed value per output position and is filled completely in phase
            // one before any char is produced.
            long[] ls = new long[i];
            state.position = 0;
            Throwable e1;
            // Phase one, per position: widen a key char through one reflected method, mix it with
            // the position, keyLong and c through a second, store it, then advance state.position
            // through a third; nothing else here increments the position.
            while (true) {
                if ((state.position < i ? 52 : 8) != 52) {
                    char[] cs = new char[i];
                    state.position = 0;
                    int i2 = tickCounter + 29;
                    tickIndex = i2 % 128;
                    int i3 = i2 % 2;
                    while (true) {
                        // Phase two ends when every position is copied; the chars become the
                        // result string.
                        if ((state.position < i ? 7 : 89) != 7) {
                            os[0] = new String(cs);
                            return;
                        }
                        // The (char) (int) cast keeps only the low 16 bits of each long.
                        cs[state.position] = (char) (int) ls[state.position];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            // Same cache key as the advance call in phase one, so the Method
                            // resolved there is reused; resolveClass runs only if neither site has
                            // filled the entry.
                            Object o = Reflector.methodCache.get(-182640282);
                            if (o == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                o = ((Class) Reflector.resolveClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        Color.blue(0) + 41, android.os.Process.myTid() >> 22))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-182640282, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e2) {
                            // Leaving the loops hands the failure to the unwrapping code after
                            // them.
                            e1 = e2;
                            break;
                        }
                    }
                    // Reached only after a failure in phase two, since success returns from inside
                    // the inner loop.
                    break;
                }
                int i2 = tickCounter + 89;
                tickIndex = i2 % 128;
                int i3 = i2 % 2;
                int i4 = state.position;
                // The offset i1 selects where in keyChars this string's characters begin.
                char c1 = keyChars[i1 + state.position];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object o = Reflector.methodCache.get(2056454045);
                    if (o == null) {
                        char c2 = (char) KeyEvent.getDeadChar(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        o = ((Class) Reflector.resolveClass(c2, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40,
                                TextUtils.indexOf("", ""))).getMethod("", int.class);
                        Reflector.methodCache.put(2056454045, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break;
                }
                // The position is widened to long to fit the reflected (long, long, long, int)
                // signature.
                long l = state.position;
                long l1 = keyLong;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = l1;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o = Reflector.methodCache.get(145927912);
                    if (o == null) {
                        char c2 = (char) KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        o = ((Class) Reflector.resolveClass(c2,
                                42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Reflector.methodCache.put(145927912, o);
                    }
                    longValue1 = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break;
                }
                ls[i4] = longValue1;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Object o = Reflector.methodCache.get(-182640282);
                    if (o == null) {
                        o = ((Class) Reflector.resolveClass((char) View.MeasureSpec.getMode(0), Color.argb(0, 0, 0, 0) + 41,
                                Color.rgb(0, 0, 0) + 16777216)).getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-182640282, o);
                    }
                    ((Method) o).invoke(null, os1);
                    // Success loops back; only a failure falls through to the break below.
                    continue;
                } catch (Throwable e2) {
                    e1 = e2;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // thrown when present; failures such as a missing method have no cause and are thrown
            // as they are.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
