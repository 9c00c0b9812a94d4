/*
 * Accepts ad requests and runs each one as an AdLoadTask. It owns a NetworkReceiver built from the
 * application context, which AdLoadTask uses to wait for connectivity. sendRequest rejects an
 * empty ad id with a log line; otherwise it wraps the id and data in a ResultSupplier that calls
 * AdFormatter.dispatch only when the task supplies. requestAd starts a task through
 * AsyncTaskStarter until close sets started, after which it only logs. invokeBridge, runLoad and
 * load form the static re-entry path that AdLoadTask's connectivity listener uses. Log text is
 * built by decode from the static key, once for logTag at class load and again on demand.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class AdLoader {

    private static int seedA;
    private static int seedB = 1;
    static int slot = 1;
    /**
     * Filled by initKey in the static initializer and only read by decode, so initKey must run
     * first.
     */
    private static char[] key;
    /**
     * Decoded once at class load and shared with AdLoadTask through getLogTag.
     */
    static String logTag;
    static int index;
    /**
     * Set to true only by close; once true, requestAd logs and starts no task.
     */
    private boolean started = false;
    /**
     * Package-private so that AdLoadTask can reach it through getNetworkReceiver.
     */
    NetworkReceiver manager;

    static {
        // Must come before the decode call below, since decode copies from key.
        initKey();

        int[] a = new int[]{};
        Object[] b = new Object[1];
        decode("", true, a, b);

        logTag = ((String) b[0]).intern();

        int i = slot + 55;
        index = i % 128;
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Only params is used: it must be {AdLoader, callback, ResultSupplier}, and the three ints are
     * ignored.
     */
    public static Object invokeBridge(Object[] params, int pA, int pB, int pC) {
        return runLoad(params);
    }

    /**
     * Static accessor through which AdLoadTask reads the loader's receiver, both for isConnected
     * and for adding and removing listeners.
     */
    static NetworkReceiver getNetworkReceiver(AdLoader loader) {
        index = (slot + 15) % 128;
        NetworkReceiver receiver = loader.manager;
        int i = slot + 17;
        index = i % 128;
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return receiver;
    }

    /**
     * Returns the tag decoded at class load; AdLoadTask tags its result log with it.
     */
    static String getLogTag() {
        slot = (slot + 49) % 128;
        index = slot;
        String tag = logTag;
        int i = index + 63;
        slot = i % 128;
        if (i % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return tag;
    }

    /**
     * Casts follow the {loader, callback, supplier} order; any other order fails with
     * ClassCastException.
     */
    private static Object runLoad(Object[] params) {
        AdLoader loader = (AdLoader) params[0];
        AsyncTestResultListener cb = (AsyncTestResultListener) params[1];
        ResultSupplier sup = (ResultSupplier) params[2];

        index = (slot + 75) % 128;
        int i = index % 2;

        loader.requestAd(cb, sup);

        if (i != 0) {
            int unused = ((Object[]) null).length;
        }

        return null;
    }

    public AdLoader(Context context) {
        // The receiver gets the application context, not the context passed in.
        manager = new NetworkReceiver(context.getApplicationContext());
    }

    public final NetworkReceiver getManager() {
        index = (slot + 95) % 128;
        if (index % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return manager;
    }

    /**
     * After close, requestAd only logs, so requests re-issued later by a pending AdLoadTask
     * listener start no task and never reach their callback.
     */
    public final void close() {
        slot = (index + 7) % 128;
        manager.unregister();
        started = true;
        slot = (index + 57) % 128;
        if ((slot % 2 == 0) != true) {
            return;
        }
        int unused = ((Object[]) null).length;
    }

    /**
     * A null or empty adId is logged and dropped without calling the callback; otherwise the
     * request is queued right away.
     */
    public final void sendRequest(final String adId, final JSONObject data, AsyncTestResultListener callback) {
        index = (slot + 21) % 128;

        if (index % 2 != 0) {
            int unused = ((Object[]) null).length;
        }

        if (TextUtils.isEmpty(adId)) {
            String tag = logTag;
            int[] a = new int[]{};
            Object[] b = new Object[1];
            decode("", true, a, b);
            Logger2.dispatchLog(new Object[]{tag, ((String) b[0]).intern()}, 1620722810, -1620722808, (int) System.currentTimeMillis());

            index = (slot + 31) % 128;

            return;
        }

        // The supplier captures adId and data; AdFormatter.dispatch runs later on the task's
        // worker thread, and only if the device is connected at that point.
        requestAd(callback, new ResultSupplier() {

            @Override
            public final AdResult supply() {
                return (AdResult) AdFormatter.dispatch(new Object[]{data, adId}, 390240714, -390240714, (int) System.currentTimeMillis());
            }
        });
    }

    /**
     * If close has not been called, starts a new AdLoadTask with the callback and supplier packed
     * as the pair doInBackground unpacks; otherwise it logs and the callback is never called.
     */
    private void requestAd(AsyncTestResultListener callback, ResultSupplier supplier) {
        index = (slot + 85) % 128;

        boolean live = started;

        if (!live) {
            AsyncTaskStarter.start(new Object[]{new AdLoadTask(this), new Object[]{callback, supplier}}, 517325703, -517325703, (int) System.currentTimeMillis());
            return;
        }

        index = (slot + 37) % 128;
        String tag;
        Object b;
        // Both branches do the same work, so the parity of index does not affect what is logged.
        if (index % 2 == 0) {
            tag = logTag;
            int[] a = new int[]{};
            Object[] c = new Object[1];
            decode(null, true, a, c);
            b = c[0];
        } else {
            tag = logTag;
            int[] a2 = new int[]{};
            Object[] c2 = new Object[1];
            decode(null, true, a2, c2);
            b = c2[0];
        }

        Logger2.log(tag, ((String) b).intern());
    }

    // Rebuilds an obfuscated string into results[0] using the reflective helpers cached in Reflector.
    private static void decode(String input, boolean flag, int[] spec, Object[] results) {
        // spec must hold at least four ints: [0] the start offset in key, [1] the output length,
        // [2] a per-char subtraction and [3] a rotation amount. The steps run in order: map key,
        // copy a slice, optional chained mapping, rotation, reversal when flag is set, then
        // subtraction.
        try {
            seedB = (seedA + 119) % 128;

            byte[] ct = input != null ? input.getBytes("") : null;

            ByteState st = new ByteState();
            int dataOff = spec[0];
            int tokenCount = spec[1];
            int shiftA = spec[2];
            int shiftB = spec[3];

            char[] table = key;

            if (table != null) {
                int n = table.length;
                char[] polyTable = new char[n];

                // Each key char is mapped through a cached reflective helper before any slicing,
                // so offsets in spec refer to the mapped table.
                for (int i = 0; i < n; i++) {
                    seedA = (seedB + 121) % 128;

                    char c;
                    try {
                        Object[] args = {(int) table[i]};
                        Object mo = Reflector.cache.get(2056900910);
                        if (mo == null) {
                            mo = ((Class<?>) Reflector.loadClass((char) TextUtils.getCapsMode("", 0, 0), 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                            Reflector.cache.put(2056900910, mo);
                        }
                        c = (Character) ((Method) mo).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    polyTable[i] = c;
                }
                table = polyTable;
            }

            char[] work = new char[tokenCount];

            // dataOff plus tokenCount must fit in the key's length, or arraycopy throws.
            System.arraycopy(table, dataOff, work, 0, tokenCount);

            // When input is given, each of its bytes selects one of two helpers for the char at
            // the same position: a byte of 1 picks the first, any other value the second.
            if (ct != null) {
                char[] buf = new char[tokenCount];
                st.pos = 0;

                // expShift starts at 0 and then carries the previous output char, so each result
                // depends on the one before it.
                char expShift = '\0';

                while (st.pos < tokenCount) {
                    seedB = (seedA + 33) % 128;

                    int at = st.pos;
                    char source = work[st.pos];
                    char scrambledA;
                    if (ct[st.pos] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) expShift;
                            args[0] = (int) source;
                            Object mo = Reflector.cache.get(-1684788807);
                            if (mo == null) {
                                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                mo = ((Class<?>) Reflector.loadClass(c1, 42 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), TextUtils.getTrimmedLength(""))).getMethod("", int.class, int.class);
                                Reflector.cache.put(-1684788807, mo);
                            }
                            scrambledA = (Character) ((Method) mo).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) throw cause;
                            throw ex;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) expShift;
                            args[0] = (int) source;
                            Object mo = Reflector.cache.get(1722674808);
                            if (mo == null) {
                                mo = ((Class<?>) Reflector.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16), 41 - (ViewConfiguration.getScrollBarSize() >> 8), -1 - android.os.Process.getGidForName(""))).getMethod("", int.class, int.class);
                                Reflector.cache.put(1722674808, mo);
                            }
                            scrambledA = (Character) ((Method) mo).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) throw cause;
                            throw ex;
                        }
                    }

                    buf[at] = scrambledA;
                    // at still equals st.pos here, so this is the char just produced; st.pos moves
                    // only inside the helper call below.
                    expShift = buf[st.pos];

                    // The helper advances st.pos
                    try {
                        Object[] args = new Object[2];
                        args[1] = st;
                        args[0] = st;
                        Object mo = Reflector.cache.get(2118166651);
                        if (mo == null) {
                            char c1 = (char) Color.argb(0, 0, 0, 0);
                            int c2 = 40 - TextUtils.lastIndexOf("", '0');
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            mo = ((Class<?>) Reflector.loadClass(c1, c2, 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))).getMethod("", Object.class, Object.class);
                            Reflector.cache.put(2118166651, mo);
                        }
                        ((Method) mo).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                }

                work = buf;
            }

            if (shiftB > 0) {
                int r = seedA + 119;
                seedB = r % 128;

                if (r % 2 == 0) {
                    char[] tmp = new char[tokenCount];
                    System.arraycopy(work, 1, tmp, 1, tokenCount);
                    System.arraycopy(tmp, 1, work, tokenCount << shiftB, shiftB);
                    System.arraycopy(tmp, shiftB, work, 1, tokenCount * shiftB);
                } else {
                    // Rotates left by shiftB: for tokenCount 5 and shiftB 2, rightSize is 3,
                    // tmp[0..1] goes to work[3..4] and tmp[2..4] to work[0..2], turning abcde into
                    // cdeab.
                    char[] tmp = new char[tokenCount];
                    System.arraycopy(work, 0, tmp, 0, tokenCount);
                    int rightSize = tokenCount - shiftB;
                    System.arraycopy(tmp, 0, work, rightSize, shiftB);
                    System.arraycopy(tmp, shiftB, work, 0, rightSize);
                }
            }

            // When flag is set the chars are reversed, so abc becomes cba; every call in this
            // class passes true.
            if (((flag ? 96 : 95) == 96)) {
                seedB = (seedA + 83) % 128;
                char[] tmp = new char[tokenCount];
                st.pos = 0;

                while ((st.pos < tokenCount ? 9 : 93) == 9) {
                    tmp[st.pos] = work[tokenCount - st.pos - 1];
                    st.pos++;
                }
                work = tmp;
            }

            // Subtracts spec[2], the same value as shiftA, from each char: with shiftA 3, a char
            // of 100 becomes 97.
            if (shiftA > 0) {
                st.pos = 0;

                while ((st.pos < tokenCount ? 1 : 0) != 0) {
                    seedB = (seedA + 13) % 128;

                    work[st.pos] = (char) (work[st.pos] - spec[2]);
                    st.pos++;
                }
            }

            results[0] = new String(work);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called from the static initializer so that key is set before the first decode.
     */
    static void initKey() {
        key = new char[]{};
    }

    /**
     * Static entry with the same effect as invokeBridge: it forwards the three objects through
     * runLoad to requestAd.
     */
    static void load(AdLoader loader, AsyncTestResultListener callback, ResultSupplier supplier) {
        invokeBridge(new Object[]{loader, callback, supplier}, 9588303, -9588303, (int) System.currentTimeMillis());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * supply is called by AdLoadTask on its worker thread and only when connected; a null return
     * is delivered as a failure without a message, and a thrown Exception as a failure carrying
     * its localized message.
     */
    interface ResultSupplier {
        AdResult supply();
    }
}
