/*
 * Runs one ad request on an AsyncTask worker thread: doInBackground unpacks a result callback and
 * a result supplier and hands them to deliverAd. When the loader's NetworkReceiver reports a
 * connection, deliverAd calls the supplier and routes the outcome. A non-null result is logged and
 * posted as an AnswerTask, a null result is posted as a NoAnswerTask, and an exception goes
 * straight to the callback's onFailure. With no connection, scheduleDeliver registers a one-shot
 * ConnectivityListener that re-enters AdLoader through invokeBridge, which starts a fresh task.
 * Log prefixes come from decode, which builds strings from the static table and salt through
 * reflective helpers cached in Reflector.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves one request; the static counters below are shared by every instance and
 * every worker thread.
 */
final class AdLoadTask extends AsyncTask<Object, Object, Object> {

    /**
     * seedA is private and never assigned in this class, so it keeps its default 0; seedB is
     * rewritten from it inside decode.
     */
    private static int seedA;
    private static int seedB = 1;
    /**
     * decode passes salt through a reflective char helper, and the result, saltValue, is the row
     * width used for every grid index it computes.
     */
    private static char salt = '\u8541';
    /**
     * slot and index are counters kept in 0..127 by their mod-128 updates in doInBackground,
     * deliverAd and scheduleDeliver.
     */
    private static int slot = 1;
    private static int index;
    /**
     * Source characters for decode: each one is mapped through a reflective helper, and the mapped
     * array is then read at computed grid positions.
     */
    private static char[] table = {};

    /**
     * Used to reach the loader's NetworkReceiver and passed back to AdLoader.invokeBridge when a
     * request is retried after a connectivity change.
     */
    final AdLoader adLoader;

    AdLoadTask(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    protected final Object doInBackground(Object... objects) {
        index = (slot + 17) % 128;

        AsyncTestResultListener resultCallback;
        Object supplier;

        // Both branches read the same slots, so the parity of index never changes which objects
        // are used.
        if (index % 2 == 0) {
            resultCallback = (AsyncTestResultListener) objects[0];
            supplier = objects[1];
        } else {
            resultCallback = (AsyncTestResultListener) objects[0];
            supplier = objects[1];
        }

        deliverAd(resultCallback, (AdLoader.ResultSupplier) supplier);

        slot = (index + 31) % 128;
        return null;
    }

    /**
     * Decides between delivering now and waiting for connectivity, based on one read of
     * isConnected; a connection change after that read does not redirect this call.
     */
    private void deliverAd(AsyncTestResultListener callback, AdLoader.ResultSupplier supplier) {
        index = (slot + 109) % 128;

        boolean connected = AdLoader.getNetworkReceiver(adLoader).isConnected();

        // The ternary yields 72 only when connected, so this test is simply whether the device is
        // connected.
        if ((connected ? 72 : 41) != 41) {
            try {
                // supply runs on this worker thread; a null return means there was no answer and
                // is routed differently from a thrown exception.
                AdResult result = supplier.supply();

                if (result != null) {
                    // Once the result is formatted, the log line is the decoded prefix followed by
                    // that text, tagged with the loader's shared log tag.
                    String formatted = AdFormatter.format(result);

                    String tag = AdLoader.getLogTag();
                    StringBuilder sb = new StringBuilder();

                    // kA and kB are the length and per-character offset decode needs; they are
                    // derived from runtime values at each call.
                    int kA = (android.os.Process.myPid() >> 22) + 46;
                    byte kB = (byte) (21 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] out = new Object[1];
                    decode(kA, kB, "", out);
                    sb.append(((String) out[0]).intern());
                    sb.append(formatted);

                    String message = sb.toString();
                    Logger2.dispatchLog(new Object[]{tag, message}, 1422237100, -1422237100, (int) System.currentTimeMillis());

                    // The callback runs inside the posted AnswerTask rather than here; the return
                    // keeps control from reaching the offline path below.
                    ThreadDispatcher.runOffMainThread(new AnswerTask(this, callback, result));
                    return;
                }
                // result is null on this line, so NoAnswerTask reports onFailure with a null
                // result and a null message.
                ThreadDispatcher.runOffMainThread(new NoAnswerTask(this, result, callback));
                return;
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                int kA2 = 30 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte kB2 = (byte) (120 - ExpandableListView.getPackedPositionChild(0L));
                Object[] out2 = new Object[1];
                decode(kA2, kB2, "", out2);
                sb.append(((String) out2[0]).intern());
                sb.append(e.getLocalizedMessage());
                String message2 = sb.toString();

                callback.onFailure(null, message2);
                return;
            }
        }

        // Offline path: nothing is delivered now and the callback is left pending until
        // connectivity changes.
        index = (slot + 93) % 128;

        // Returns at once after registering the listener, so this task ends without having called
        // the callback.
        scheduleDeliver(callback, supplier);

        slot = (index + 27) % 128;
        int l = slot % 2;
        int m = (l == 0) ? 32 : 91;
        if (m == 32) {
            Object o = null;
            o.hashCode();
        }
    }

    /**
     * The anonymous listener captures callback and supplier, so the request survives this task's
     * end and is re-issued from scratch by AdLoader.
     */
    private void scheduleDeliver(final AsyncTestResultListener callback, final AdLoader.ResultSupplier supplier) {
        AdLoader.getNetworkReceiver(adLoader).addListener(new ConnectivityListener() {

            @Override
            public final void onChanged() {
                // Removing itself first makes the listener one-shot; later connectivity changes
                // cannot re-issue the same request twice through it.
                AdLoader.getNetworkReceiver(adLoader).removeListener(this);
                // Goes through runLoad to requestAd, which starts a new AdLoadTask if the loader
                // is not closed. onChanged fires on any change, so the new task checks isConnected
                // again and, if still offline, registers a new listener.
                AdLoader.invokeBridge(
                        new Object[]{adLoader, callback, supplier},
                        9588303,
                        -9588303,
                        (int) System.currentTimeMillis()
                );
            }
        });

        slot = (index + 113) % 128;
    }

    // Rebuilds an obfuscated string into output[0] using the reflective helpers cached in Reflector.
    private static void decode(int tokenCount, byte offset, String input, Object[] output) {
        // Any Throwable, including the checked exceptions of reflective calls, leaves through
        // rethrowUnchecked as itself, so callers see the original type without declaring it.
        try {
            char[] data = input != null ? input.toCharArray() : null;

            PairState state = new PairState();

            char[] polySource = table;

            // Each table char is passed as an int to a static helper whose Method is looked up
            // once, stored in Reflector.cache under a fixed key, and reused by later calls.
            if (polySource != null) {
                int count = polySource.length;
                char[] mapped = new char[count];

                for (int i = 0; i < count; i++) {
                    char transformed;
                    try {
                        Object[] args = {(int) polySource[i]};
                        Object mo = Reflector.cache.get(2055500733);
                        if (mo == null) {
                            char c1 = (char) (android.os.Process.myPid() >> 22);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            mo = ((Class<?>) Reflector.loadClass(c1, 41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), Color.green(0))).getMethod("", int.class);
                            Reflector.cache.put(2055500733, mo);
                        }
                        transformed = (Character) ((Method) mo).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    mapped[i] = transformed;
                }

                polySource = mapped;
            }

            char saltValue;
            try {
                Object[] args = {(int) salt};
                // Same cache key as the table loop, so whichever Method was stored first serves
                // both the table and the salt.
                Object mo2 = Reflector.cache.get(2055500733);
                if (mo2 == null) {
                    char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    mo2 = ((Class<?>) Reflector.loadClass(c1, 42 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                    Reflector.cache.put(2055500733, mo2);
                }
                saltValue = (Character) ((Method) mo2).invoke(null, args);
            } catch (Throwable t2) {
                Throwable cause2 = t2.getCause();
                if (cause2 != null) throw cause2;
                throw t2;
            }

            char[] buffer = new char[tokenCount];

            int pairCount;
            // An odd length leaves the last char unpaired: for tokenCount 5, pairCount is 4,
            // buffer[4] becomes data[4] minus offset, and the pairs are (0,1) and (2,3).
            if (tokenCount % 2 != 0) {
                pairCount = tokenCount - 1;
                buffer[pairCount] = (char) (data[pairCount] - offset);
            } else {
                pairCount = tokenCount;
            }

            if (pairCount > 1) {
                state.pos = 0;
                while (state.pos < pairCount) {
                    state.first = data[state.pos];
                    state.second = data[state.pos + 1];

                    // Equal chars in a pair skip the grid lookup and are only shifted down by
                    // offset.
                    if (state.first == state.second) {
                        buffer[state.pos] = (char) (state.first - offset);
                        buffer[state.pos + 1] = (char) (state.second - offset);
                    } else {
                        int where;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) saltValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) saltValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) saltValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) saltValue;
                            args[1] = state;
                            args[0] = state;
                            // The helper receives state and saltValue several times and returns an
                            // int that is compared with state.colShift; row, col and the two
                            // shifts read below are not assigned anywhere in this method before
                            // that comparison.
                            Object mo3 = Reflector.cache.get(1711075481);
                            if (mo3 == null) {
                                char c1 = (char) Color.blue(0);
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                mo3 = ((Class<?>) Reflector.loadClass(c1, 40 - (packed < 0L ? -1 : packed == 0L ? 0 : 1), ViewConfiguration.getTouchSlop() >> 8))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                Reflector.cache.put(1711075481, mo3);
                            }
                            where = (Integer) ((Method) mo3).invoke(null, args);
                        } catch (Throwable rethrow) {
                            Throwable cause = rethrow.getCause();
                            if (cause != null) throw cause;
                            throw rethrow;
                        }

                        // Three cases choose the two output chars; every index has the form
                        // row-or-col times saltValue plus a shift, so polySource is read as a grid
                        // saltValue chars wide.
                        if (where == state.colShift) {
                            seedB = (seedA + 33) % 128;

                            int offsetIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) saltValue;
                                args[8] = state;
                                args[7] = (int) saltValue;
                                args[6] = (int) saltValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) saltValue;
                                args[2] = (int) saltValue;
                                args[1] = state;
                                args[0] = state;
                                Object mo4 = Reflector.cache.get(916988838);
                                if (mo4 == null) {
                                    mo4 = ((Class<?>) Reflector.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 41,
                                            android.os.Process.myTid() >> 22))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                    Reflector.cache.put(916988838, mo4);
                                }
                                offsetIndex = (Integer) ((Method) mo4).invoke(null, args);
                            } catch (Throwable rethrow2) {
                                Throwable cause = rethrow2.getCause();
                                if (cause != null) throw cause;
                                throw rethrow2;
                            }

                            // The second char comes from column col at offset colShift: with
                            // saltValue 5, col 1 and colShift 2, lower is 7.
                            int lower = state.col * saltValue + state.colShift;
                            buffer[state.pos] = polySource[offsetIndex];
                            buffer[state.pos + 1] = polySource[lower];
                        } else if (state.row == state.col) {
                            // Adding saltValue - 1 before the modulo steps each shift back by one
                            // and wraps: with saltValue 5, a shift of 0 becomes 4 instead of -1.
                            state.rowShift = (state.rowShift + saltValue - 1) % saltValue;
                            state.colShift = (state.colShift + saltValue - 1) % saltValue;

                            int u = state.row * saltValue + state.rowShift;
                            int v = state.col * saltValue + state.colShift;
                            buffer[state.pos] = polySource[u];
                            buffer[state.pos + 1] = polySource[v];
                        } else {
                            // Rows and columns swap their shifts here: with saltValue 5, row 2,
                            // col 1, rowShift 3 and colShift 0, w is 10 and z is 8.
                            int w = state.row * saltValue + state.colShift;
                            int z = state.col * saltValue + state.rowShift;
                            buffer[state.pos] = polySource[w];
                            buffer[state.pos + 1] = polySource[z];
                        }
                    }

                    // Advancing by 2 keeps pos on pair starts, so the pairCount bound is reached
                    // exactly.
                    state.pos += 2;
                }
            }

            int s = 0;
            while (s < tokenCount) {
                // seedA stays 0 in this class, so m is 29 on every pass and the odd branch runs:
                // each char is xored with 0x359a and s moves forward by one.
                int m = seedA + 29;
                seedB = m % 128;

                if (m % 2 == 0) {
                    buffer[s] ^= 0x5073;
                    s += 0;
                    continue;
                }
                buffer[s] ^= 0x359a;
                s++;
            }

            // The caller reads the finished string from output[0].
            output[0] = new String(buffer);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Tells the request's callback that the request brought no answer.
     */
    static final class NoAnswerTask extends Action {
        final AdLoadTask owner;
        private final AdResult result;
        private final AsyncTestResultListener callback;

        NoAnswerTask(AdLoadTask outer, AdResult result, AsyncTestResultListener callback) {
            this.owner = outer;
            this.result = result;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            // deliverAd builds this task only when the supplier returned null, so the callback
            // gets null for both the result and the message.
            callback.onFailure(result, null);
        }
    }

    /**
     * Hands the server's answer to the request's callback: a successful (2xx) answer as its JSON body;
     * any other code, or a body that is no JSON object, as a failure with that answer.
     */
    static final class AnswerTask extends Action {
        final AdLoadTask owner;
        private final AsyncTestResultListener callback;
        private final AdResult result;

        AnswerTask(AdLoadTask outer, AsyncTestResultListener callback, AdResult result) {
            this.owner = outer;
            this.callback = callback;
            this.result = result;
        }

        @Override
        public final void execute() {
            // Integer division keeps the hundreds digit: 204 gives 2 and passes, while 404 gives 4
            // and 199 gives 1, so both fail with the raw body as the message.
            if (result.getCode() / 100 != 2) {
                callback.onFailure(result, result.getBody());
                return;
            }
            JSONObject json;
            try {
                // The body must parse as a JSON object; a JSON array or malformed text throws
                // JSONException, which is reported as a failure carrying the parser's message.
                json = new JSONObject(result.getBody());
            } catch (JSONException e) {
                callback.onFailure(result, e.getMessage());
                return;
            }
            callback.onSuccess(json);
        }
    }
}
