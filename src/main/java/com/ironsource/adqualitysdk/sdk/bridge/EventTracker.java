/*
 * Records SDK events, keeps them in local storage and sends them in batches through RequestSender,
 * with the app lifecycle, connectivity and config readiness deciding when that happens. The
 * constructor reads and bumps a persisted counter, loads or creates an install id, starts a worker
 * HandlerThread, installs a process-wide uncaught-exception handler and registers callbacks.
 * Activity resume and pause call shutdown and resumeIfTrackingOff in turn, sending an init event
 * and a session event. Outgoing events go through logEvent, and pending records go through
 * flushPendingInternal and sendEvents. Incoming payloads go through processRequest, which stores a
 * result action per record. Shared flags (initialized, paused, trackingOff) and the listener lists
 * are guarded by this object's lock or changed only through its synchronized methods, and many
 * private members are reached from other classes through the static access methods and the
 * code-routed dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most mutable state is guarded by the instance lock. Synchronized helpers wrap the flags, and the
 * listener lists are only changed or copied inside synchronized blocks.
 */
public final class EventTracker {
    /**
     * Key values read only by decodeString and decodeBlock. They are assigned in initCipherKeys
     * from the static initializer, so they are in place before any instance or decode call exists.
     */
    private static char blockKeyB;
    private static byte[] keyBytes;
    private static char blockKeyA;
    private static char blockKeyD;
    private static char blockKeyC;
    private static short[] keyShorts;
    private static int keyOffset;
    private static int keyBase;
    private static int keySeed;

    private Context context;
    /**
     * Set by shutdown and cleared by resumeIfTrackingOff. While it is true, the next
     * resumeIfTrackingOff sends a session event. It starts as the negation of the constructor's
     * sdkTrackingOn argument.
     */
    private boolean trackingOff;
    /**
     * Changed only under the instance lock. notifyEventListeners copies it before iterating on the
     * main thread, so adding a listener during delivery cannot disturb that iteration.
     */
    private List<EventListener> eventListeners = new ArrayList<>();
    /**
     * Filled by addStateListener and handed out as the live list through dispatch code 4
     * (accessStateListeners). Callers therefore see later additions.
     */
    private List<StateListener> stateListeners = new ArrayList<>();
    /**
     * The process default handler that existed before this tracker replaced it. The replacement
     * forwards every uncaught exception to it after reporting.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private TaskScheduler taskScheduler;
    AdLoader sessionTracker;
    private ConnectivityListener connectivityListener;
    PrefsStore prefsStore;
    /**
     * Set when flushPendingInternal starts loading pending records, so overlapping flushes do
     * nothing. Only accessClearPaused resets it.
     */
    private boolean paused;
    /**
     * Becomes true when the config listener calls markInitialized. flushPending sets it back to
     * false, and flushPendingInternal does nothing while it is false.
     */
    private boolean initialized;
    private RequestSender requestSender;
    private String appKey;

    private AdQualityProvider appConfig;

    /**
     * Bound to the looper of a HandlerThread started in the constructor. shutdown and flushPending
     * both drop everything queued on it.
     */
    Handler workerHandler;
    private EventSink eventSink;
    /**
     * Built from the persisted launch counter. sendEvents asks it, record by record, whether the
     * stored entry for that record should be cleared.
     */
    SessionTimer retryPolicy;

    static {
        // The key fields must be set before any decode call, including those made while
        // constructing the first instance. The static initializer runs once when the class loads
        // and guarantees this.
        initCipherKeys();
    }

    /**
     * Routes to a helper chosen by the sum of the first two codes.
     */
    public static Object dispatch(Object[] args, int code, int offset, int salt) {
        int notCode = ~code;
        int notOffset = ~offset;
        int notSalt = ~salt;
        Object result;
        // The bitwise terms cancel for every salt. Checking all eight bit combinations of code,
        // offset and salt shows the whole expression equals code + offset, so salt never affects
        // the branch. For example, accessDisableSending passes -334903910 and 334903916, which sum
        // to 6 and select disableSending.
        switch (code * 69 + offset * -67 + (~(code | offset) | ~(notCode | notOffset | notSalt) | ~(salt | offset)) * -68
                + ~(notCode | notSalt | offset) * -68 + (~(notOffset | notSalt) | notCode) * 68) {
            case 1:
                result = checkIntervalElapsed(args);
                break;
            case 2:
                result = removeSessionKeys(args);
                break;
            case 3:
                result = readAppConfig(args);
                break;
            case 4:
                result = readStateListeners(args);
                break;
            case 5:
                result = readRequestSender(args);
                break;
            case 6:
                {
                    EventTracker tracker = (EventTracker) args[0];
                    tracker.disableSending();
                    result = null;
                    break;
                }
            case 7:
                result = resumeIfTrackingOff(args);
                break;
            // Any sum outside 1 to 7, including the 0 that accessEventSink produces (1440225912 +
            // -1440225912), lands here and returns the event sink.
            default:
                result = readEventSink(args);
                break;
        }
        return result;
    }

    /**
     * Package-level static accessors expose private fields and methods to other classes in the
     * package. Some read the field directly; others go through dispatch with a code pair whose sum
     * chooses the helper.
     */
    static Handler accessWorkerHandler(EventTracker tracker) {
        return tracker.workerHandler;
    }

    static AdLoader accessSessionTracker(EventTracker tracker) {
        return tracker.sessionTracker;
    }

    static PrefsStore accessPrefsStore(EventTracker tracker) {
        return tracker.prefsStore;
    }

    static String accessSessionId(EventTracker tracker) {
        return tracker.getSessionId();
    }

    static int accessSendInterval(EventTracker tracker) {
        return tracker.getSendInterval();
    }

    static void accessClearPaused(EventTracker tracker) {
        // The only path in this class that clears paused, which lets flushPendingInternal start
        // another load.
        tracker.setPaused(false);
    }

    private static Object readRequestSender(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        return tracker.requestSender;
    }

    static void accessResumeTracking(EventTracker tracker) {
        // The codes sum to 7, so this runs resumeIfTrackingOff. The identity hash is only the salt
        // and does not change the route.
        dispatch(new Object[]{tracker}, -1514548819, 1514548826, System.identityHashCode(tracker));
    }

    static void accessMarkInitialized(EventTracker tracker) {
        // markInitialized ignores its argument, so the true passed here has no effect of its own.
        tracker.markInitialized(true);
    }

    static void accessFlushPendingInternal(EventTracker tracker) {
        tracker.flushPendingInternal();
    }

    private static Object checkIntervalElapsed(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        // args[1] may be any Number. It is narrowed with intValue before the comparison against
        // the session start.
        int interval = ((Number) args[1]).intValue();
        return tracker.isIntervalElapsed(interval);
    }

    private static Object readAppConfig(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        return tracker.appConfig;
    }

    static void accessSendEvents(EventTracker tracker, List list, ResultCallback2 callback) {
        tracker.sendEvents(list, callback);
    }

    static SessionTimer accessRetryPolicy(EventTracker tracker) {
        return tracker.retryPolicy;
    }

    private static Object readEventSink(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        return tracker.eventSink;
    }

    private static Object readStateListeners(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        return tracker.stateListeners;
    }

    static Thread.UncaughtExceptionHandler accessDefaultExceptionHandler(EventTracker tracker) {
        return tracker.defaultExceptionHandler;
    }

    static boolean accessIsEventAllowed(EventTracker tracker, JsonRecord record) {
        return tracker.isEventAllowed(record);
    }

    static void accessApplyDisabled(EventTracker tracker) {
        tracker.applyEnabled(false);
    }

    static void accessProcessRequest(EventTracker tracker, JSONObject response, Action resultAction) {
        tracker.processRequest(response, resultAction);
    }

    public EventTracker(Context context, AdQualityContext adQualityContext,
                        AdQualityProvider appConfig, boolean sdkTrackingOn, String appKey,
                        EventSink eventSink) {
        // Stored before the global handler is installed, because that handler calls shutdown, and
        // shutdown reads eventSink through sendInitEvent.
        this.eventSink = eventSink;
        // Captured before the replacement so the new handler can chain to whatever was installed
        // before. Normal crash handling then still happens after reporting.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();


        // This handler is process-wide. From this point every thread's uncaught exception passes
        // through it, including ones unrelated to this tracker.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private static final long CIPHER_KEY = -6767894820755335819L;

            // Decodes an encoded string into out[0].
            private void decodeMessage(String s, int length, Object[] out) {
                try {
                    Object source = s;
                    if (s != null) {
                        source = s.toCharArray();
                    }
                    char[] chars = (char[]) source;
                    CharCipherState state = new CharCipherState();
                    // prepare expands the input with the derived key. Decoding starts at index 4
                    // because positions 0 to 3 act as a rolling key (read via index % 4) and are
                    // dropped from the returned string.
                    char[] decoded = CharCipherState.prepare(CIPHER_KEY ^ 0xd884b4dd843f4021L, chars, length);
                    state.index = 4;
                    Throwable error;
                    while (true) {
                        if (state.index >= decoded.length) {
                            out[0] = new String(decoded, 4, decoded.length - 4);
                            return;
                        }
                        state.offset = state.index - 4;
                        int target = state.index;
                        long mixed = decoded[state.index] ^ decoded[state.index % 4];
                        long offset = state.offset;
                        long key = CIPHER_KEY;
                        char value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            // Each reflective helper is loaded once and kept in
                            // CipherMethods.cache under a fixed integer key. Later calls reuse the
                            // cached Method instead of resolving the class again.
                            Object method = CipherMethods.cache.get(597238440);
                            if (method == null) {
                                method = ((Class) CipherMethods.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        40 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", "")))
                                        .getMethod("", long.class, long.class, long.class);
                                CipherMethods.cache.put(597238440, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[target] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = CipherMethods.cache.get(-1753153923);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) CipherMethods.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                CipherMethods.cache.put(-1753153923, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    // Method.invoke wraps a helper's failure in InvocationTargetException.
                    // Rethrowing the cause when one exists means callers see the original error
                    // rather than the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // Three strings are decoded for the report first. Then shutdown runs before
                // control passes to the saved handler, so tracking state is settled by the time
                // the previous handler sees the exception.
                int firstLength = Drawable.resolveOpacity(0, 0);
                Object[] firstOut = new Object[1];
                decodeMessage("", firstLength, firstOut);
                String reportTag = ((String) firstOut[0]).intern();
                int secondLength = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                Object[] secondOut = new Object[1];
                decodeMessage("", secondLength, secondOut);
                String reportSource = ((String) secondOut[0]).intern();
                int thirdLength = ExpandableListView.getPackedPositionGroup(0L);
                Object[] thirdOut = new Object[1];
                decodeMessage("", thirdLength, thirdOut);

                ErrorReporter.report(reportTag, reportSource, ((String) thirdOut[0]).intern(), e);
                // shutdown catches its own Exceptions, so the chain to the saved handler still
                // runs if shutdown fails with one.
                shutdown();

                defaultExceptionHandler.uncaughtException(t, e);
            }
        });
        this.appConfig = appConfig;

        this.context = context;
        // Each decodeString call below takes five values (shift, index, length key, mask, seed)
        // computed from platform calls. The same pattern repeats for every decoded string in this
        // class.
        short primaryShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int primaryIndex = -267656794 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int primaryLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 41;
        byte primaryMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int primarySeed = -1400873435 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] primaryOut = new Object[1];
        decodeString(primaryShift, primaryIndex, primaryLength, primaryMask, primarySeed, primaryOut);
        String primaryName = ((String) primaryOut[0]).intern();
        int secondaryLength = View.MeasureSpec.getSize(0) + 24;
        Object[] secondaryOut = new Object[1];
        decodeBlock("", secondaryLength, secondaryOut);
        String secondaryName = ((String) secondaryOut[0]).intern();
        // One storage instance backs the launch counter, the install id and the PrefsStore created
        // just below.
        AsyncStorage storage = new AsyncStorage(context, primaryName, secondaryName);
        short storeShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int storeIndex = ImageFormat.getBitsPerPixel(0) - 267656768;
        int storeLength = KeyEvent.getDeadChar(0, 0) - 42;
        byte storeMask = (byte) ExpandableListView.getPackedPositionType(0L);
        int storeSeed = -1400873479 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] storeOut = new Object[1];
        decodeString(storeShift, storeIndex, storeLength, storeMask, storeSeed, storeOut);
        String storeName = ((String) storeOut[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        short optShift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int optIndex = KeyEvent.keyCodeFromString("") - 267656761;
        int optLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 42;
        byte optMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int optSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 1400873449;
        Object[] optOut = new Object[1];
        decodeString(optShift, optIndex, optLength, optMask, optSeed, optOut);
        String optName = ((String) optOut[0]).intern();
        // prefsStore must exist before applyEnabled at the end of the constructor, because
        // applyEnabled queues its command on it.
        prefsStore = new PrefsStore(storeName, optName, storage);
        // Every construction increments the persisted counter, so each tracker instance gets a new
        // value. Both RequestSender and SessionTimer receive it.
        final int sessionCounter = readCounter(storage);
        final String installId = loadOrCreateId(storage);

        final long lastUpdateTime = SdkConfig.getInstance().getLastUpdateTime();
        requestSender = new RequestSender(this.context, adQualityContext, sessionCounter, installId,
                lastUpdateTime);
        sessionTracker = new AdLoader(this.context);
        initialized = false;
        int threadNameLength = View.resolveSize(0, 0) + 14;
        Object[] threadNameOut = new Object[1];
        decodeBlock("", threadNameLength, threadNameOut);
        String threadName = ((String) threadNameOut[0]).intern();
        // The thread is started before its looper is requested. HandlerThread.getLooper waits
        // until the thread has prepared the looper, so the Handler is never bound to a missing
        // looper.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Looper looper = thread.getLooper();
        workerHandler = new Handler(looper);

        retryPolicy = new SessionTimer(sessionCounter);

        this.trackingOff = !sdkTrackingOn;
        this.appKey = appKey;
        // Callbacks are registered last, after every field they touch (prefsStore, sessionTracker)
        // is set, so a listener that fires immediately never sees a half-built tracker.
        applyEnabled(true);
        registerCallbacks();

    }

    // Decodes an encoded string, two chars per round, into out[0].
    private static void decodeBlock(String s, int length, Object[] out) {
        try {
            char[] chars = (char[]) (s == null ? s : s.toCharArray());
            PairCipherState state = new PairCipherState();
            // Works on pairs. Each outer pass copies chars index and index + 1, runs 16 rounds on
            // them, writes both back, then a reflective call advances state.index. The input
            // length must therefore be even, or reading chars[index + 1] goes out of bounds.
            char[] result = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < chars.length) {
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // The running sum starts at 58224 and drops by 40503 each round, wrapping as an
                // int. For example, it is 17721 after the first round and -22782 after the second.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        if (round < 16) {
                            char second = pair[1];
                            // Each round first replaces pair[1] from a mix of pair[0], the sum and
                            // blockKeyA. It then replaces pair[0] from the new pair[1] with
                            // blockKeyC, so the two halves must be updated in this order.
                            int firstMix = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (blockKeyA ^ 0x77da463e79117018L);
                            int firstShift = pair[0] >>> 5;
                            char firstKey = blockKeyB;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = firstShift;
                                args[1] = firstMix;
                                args[0] = (int) second;
                                Object method = CipherMethods.cache.get(-1561272627);
                                if (method == null) {
                                    method = ((Class) CipherMethods.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                            MotionEvent.axisFromString("") + 42,
                                            ViewConfiguration.getDoubleTapTimeout() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    CipherMethods.cache.put(-1561272627, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            pair[1] = secondValue;
                            char first = pair[0];
                            int secondMix = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (blockKeyC ^ 0x77da463e79117018L);
                            int secondShift = pair[1] >>> 5;
                            char secondKey = blockKeyD;
                            char firstValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShift;
                                args[1] = secondMix;
                                args[0] = (int) first;
                                Object method = CipherMethods.cache.get(-1561272627);
                                if (method == null) {
                                    method = ((Class) CipherMethods.loadClass((char) TextUtils.indexOf("", ""),
                                            View.MeasureSpec.getSize(0) + 41, Color.alpha(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    CipherMethods.cache.put(-1561272627, method);
                                }
                                firstValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            pair[0] = firstValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the finished pair goes into result at the same
                        // positions it was read from, so output length matches input length.
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = CipherMethods.cache.get(-423713681);
                            if (method == null) {
                                char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) CipherMethods.loadClass(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                        ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                CipherMethods.cache.put(-423713681, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break rounds;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept. A length larger than the input makes the
            // String constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stops pending handler work, closes the loader and unregisters callbacks.
     */
    public synchronized void flushPending() {
        // initialized is cleared first so flushPendingInternal cannot start a new load while
        // teardown runs. Passing null to removeCallbacksAndMessages drops every queued runnable
        // and message on the worker.
        initialized = false;
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
        }
        sessionTracker.close();
        unregisterCallbacks();
    }

    /**
     * Marks the tracker as initialized.
     *
     * @param status not used
     */
    private synchronized void markInitialized(boolean status) {
        initialized = true;
        // The enabled state is applied again as a queued command on prefsStore, the same as at
        // construction.
        applyEnabled(true);
    }

    /**
     * Add outgoing events callback
     *
     * @param eventListener {@link EventListener}
     */
    public synchronized void addEventListener(EventListener eventListener) {
        // Duplicates are not filtered. A listener added twice receives each debug-mode event
        // twice.
        eventListeners.add(eventListener);
    }

    /**
     * Adds a state listener.
     *
     * @param stateListener
     */
    public synchronized void addStateListener(StateListener stateListener) {
        stateListeners.add(stateListener);
    }

    private static Object resumeIfTrackingOff(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        // A session event is sent only on the first call after shutdown set the flag. The flag is
        // cleared either way, so a second call without another shutdown sends nothing.
        if (tracker.trackingOff) {
            tracker.sendSessionEvent();
        }
        tracker.trackingOff = false;
        return null;
    }

    public void sendInitEvent() {
        // The sink is notified with one decoded string. A second decoded name is then sent as an
        // event with an empty payload through logEvent, which may skip it if the session lists
        // that name.
        short sinkShift = (short) (MotionEvent.axisFromString("") + 1);
        int sinkIndex = -267656756 - (byte) KeyEvent.getModifierMetaStateMask();
        int sinkLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 42;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte sinkMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int sinkSeed = TextUtils.getOffsetBefore("", 0) - 1400873435;
        Object[] sinkOut = new Object[1];
        decodeString(sinkShift, sinkIndex, sinkLength, sinkMask, sinkSeed, sinkOut);
        eventSink.onEvent(((String) sinkOut[0]).intern());
        short eventShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
        int eventIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) - 267656755;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int eventLength = -41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        byte eventMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        int eventSeed = Gravity.getAbsoluteGravity(0, 0) - 1400873435;
        Object[] eventOut = new Object[1];
        decodeString(eventShift, eventIndex, eventLength, eventMask, eventSeed, eventOut);
        sendEvent(((String) eventOut[0]).intern(), new JSONObject());
    }

    public void sendSessionEvent() {
        // Same two-step shape as sendInitEvent: a sink notification and then an empty-payload
        // event, each using its own decoding values.
        float complexToFloat = TypedValue.complexToFloat(0);
        short sinkShift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int sinkIndex = Color.green(0) - 267656744;
        int sinkLength = KeyEvent.normalizeMetaState(0) - 42;
        byte sinkMask = (byte) View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int sinkSeed = -1400873436 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] sinkOut = new Object[1];
        decodeString(sinkShift, sinkIndex, sinkLength, sinkMask, sinkSeed, sinkOut);
        eventSink.onEvent(((String) sinkOut[0]).intern());
        short eventShift = (short) TextUtils.indexOf("", "", 0);
        int eventIndex = View.MeasureSpec.makeMeasureSpec(0, 0) - 267656744;
        int eventLength = (ViewConfiguration.getEdgeSlop() >> 16) - 42;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte eventMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int eventSeed = Color.rgb(0, 0, 0) - 1384096219;
        Object[] eventOut = new Object[1];
        decodeString(eventShift, eventIndex, eventLength, eventMask, eventSeed, eventOut);
        sendEvent(((String) eventOut[0]).intern(), new JSONObject());
    }

    // Decodes an encoded string from the key tables into out[0].
    private static void decodeString(short shift, int index, int lengthKey, byte mask, int seed, Object[] out) {
        try {
            StreamCipherState state = new StreamCipherState();
            StringBuilder builder = new StringBuilder();
            // First a reflective helper derives the length from lengthKey and keyBase. A result of
            // -1 means no length was found, and the length is then read from the key tables.
            int base = keyBase;
            Throwable error;
            decode: {
                int length;
                int lengthFound;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    Object method = CipherMethods.cache.get(-1082387344);
                    if (method == null) {
                        method = ((Class) CipherMethods.loadClass((char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, Color.red(0)))
                                .getMethod("", int.class, int.class);
                        CipherMethods.cache.put(-1082387344, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    lengthFound = length == -1 ? 0 : 1;
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromTable;
                if (lengthFound != 1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each byte of keyBytes goes through another reflective helper into a fresh
                    // array. The static table is left untouched, and only the null check on the
                    // result is used afterwards.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int pos = 0; pos < count; pos++) {
                            byte raw = bytes[pos];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = CipherMethods.cache.get(2056871119);
                                if (method == null) {
                                    method = ((Class) CipherMethods.loadClass((char) View.combineMeasuredStates(0, 0),
                                            Color.alpha(0) + 41, View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", int.class);
                                    CipherMethods.cache.put(2056871119, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[pos] = value;
                        }
                        bytes = decoded;
                    }
                    // With no byte table, the length comes from keyShorts at an index shifted by
                    // the unmasked keyOffset. Otherwise the length helper maps index and keyOffset
                    // to a position in keyBytes. In both cases the entry is unmasked with the same
                    // 64-bit constant and the unmasked keyBase is added.
                    if (bytes == null) {
                        length = (short) ((short) (int) (keyShorts[index + (int) (keyOffset ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (keyBase ^ 0xe45752c5b8cc0e84L));
                    } else {
                        byte[] table = keyBytes;
                        int offset = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = index;
                            Object method = CipherMethods.cache.get(-1082387344);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myPid() >> 22);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) CipherMethods.loadClass(classKey,
                                        42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                        .getMethod("", int.class, int.class);
                                CipherMethods.cache.put(-1082387344, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xe45752c5b8cc0e84L)
                                + (int) (keyBase ^ 0xe45752c5b8cc0e84L));
                    }
                }
                // A length of zero or less skips decoding and yields an empty string.
                if (length > 0) {
                    // state.position points at the last table entry for this string. The loop
                    // below reads entries backwards, decrementing position once per char after the
                    // first.
                    state.position = index + length - 2 + (int) (keyOffset ^ 0xe45752c5b8cc0e84L) + ((fromTable != 0 ? 0 : 1) ^ 1);
                    int seedBase = keySeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedBase;
                        args[1] = seed;
                        args[0] = state;
                        Object method = CipherMethods.cache.get(-152530795);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classKey = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int classLength = Color.blue(0) + 41;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) CipherMethods.loadClass(classKey, classLength,
                                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            CipherMethods.cache.put(-152530795, method);
                        }
                        // The helper computes the first char into state.currentChar from seed and
                        // keySeed and returns the builder it was given. That char is then appended
                        // here.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.lastChar = state.currentChar;
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int pos = 0; pos < count; pos++) {
                            decoded[pos] = (byte) (int) (bytes[pos] ^ 0xe45752c5b8cc0e84L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.counter = 1;
                    // Each later char is the previous char plus the table entry, shifted by shift
                    // and xored with mask. For example, previous 'a' (97) with entry 3, shift 0
                    // and mask 0 gives 100, 'd'. An error in one entry therefore carries into
                    // every char after it.
                    while (state.counter < length) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (keyBytes[state.position--] ^ 0xe45752c5b8cc0e84L);
                            state.currentChar = (char) (state.lastChar + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (keyShorts[state.position--] ^ 0xe45752c5b8cc0e84L);
                            state.currentChar = (char) (state.lastChar + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.lastChar = state.currentChar;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Marks tracking off, sends the first event and clears pending handler work.
     */
    public final void shutdown() {
        try {
            // The flag is set before sendInitEvent so that a later resumeIfTrackingOff knows to
            // send a session event.
            trackingOff = true;
            sendInitEvent();
            // Only the handler purge and applyEnabled hold the lock. sendInitEvent runs unlocked,
            // so other synchronized methods are not blocked while it logs and sends.
            synchronized (this) {
                if (workerHandler != null) {
                    workerHandler.removeCallbacksAndMessages(null);
                }
                applyEnabled(true);
            }
        } catch (Exception e) {
            int tagLength = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] tagOut = new Object[1];
            decodeBlock("", tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            short messageShift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int messageIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 267656731;
            int messageLength = -42 - TextUtils.getTrimmedLength("");
            byte messageMask = (byte) View.combineMeasuredStates(0, 0);
            int messageSeed = KeyEvent.normalizeMetaState(0) - 1400873482;
            Object[] messageOut = new Object[1];
            decodeString(messageShift, messageIndex, messageLength, messageMask, messageSeed, messageOut);
            ErrorReporter.dispatch(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
        }
    }

    /**
     * Builds an event object from the given fields and merges the additional data into it.
     */
    public static JSONObject buildEventJson(String event, String screen,
                                            String value, String actionId,
                                            JSONObject additionalData) {
        // Every key is a decoded string. Android's JSONObject removes a key when it is put with a
        // null value, so a null event, screen or value leaves that key out.
        JSONObject object = new JSONObject();
        try {
            short eventShift = (short) Color.alpha(0);
            int eventIndex = -267656705 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int eventLength = TextUtils.getOffsetAfter("", 0) - 42;
            byte eventMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            int eventSeed = Color.argb(0, 0, 0, 0) - 1400873450;
            Object[] eventOut = new Object[1];
            decodeString(eventShift, eventIndex, eventLength, eventMask, eventSeed, eventOut);
            object.put(((String) eventOut[0]).intern(), event);
            short screenShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int screenIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 267656700;
            int screenLength = -42 - View.resolveSizeAndState(0, 0, 0);
            byte screenMask = (byte) (MotionEvent.axisFromString("") + 1);
            int screenSeed = -1400873450 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] screenOut = new Object[1];
            decodeString(screenShift, screenIndex, screenLength, screenMask, screenSeed, screenOut);
            object.put(((String) screenOut[0]).intern(), screen);
            float minVolume = AudioTrack.getMinVolume();
            int valueLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] valueOut = new Object[1];
            decodeBlock("", valueLength, valueOut);
            object.put(((String) valueOut[0]).intern(), value);
            // actionId is added only when it is neither null nor empty.
            if (!TextUtils.isEmpty(actionId)) {
                int actionLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                Object[] actionOut = new Object[1];
                decodeBlock("", actionLength, actionOut);
                object.put(((String) actionOut[0]).intern(), actionId);
            }
            // additionalData is merged last, after the fixed keys are in place, and only when it
            // is non-null.
            if (additionalData != null) {
                JsonUtils.merge(object, additionalData);
            }
        } catch (JSONException e) {
            // On JSONException the error is logged, and the object is returned with whatever keys
            // were added before the failure.
            int tagLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] tagOut = new Object[1];
            decodeBlock("", tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            short messageShift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int messageIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 267656696;
            int messageLength = -43 - TextUtils.lastIndexOf("", '0');
            byte messageMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int messageSeed = -1400873482 - Gravity.getAbsoluteGravity(0, 0);
            Object[] messageOut = new Object[1];
            decodeString(messageShift, messageIndex, messageLength, messageMask, messageSeed, messageOut);
            Logger2.report(tag, ((String) messageOut[0]).intern(), e);
        }
        return object;
    }

    public void sendEvent(String event, JSONObject data) {
        // Sends with no custom endpoint. logEvent passes the null straight through to
        // RequestSender.
        logEvent(event, data, null);
    }

    public void logEvent(String eventName, JSONObject json, JSONObject endPoint) {
        int tagLength = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] tagOut = new Object[1];
        decodeBlock("", tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        // The event name is logged between a decoded prefix and suffix, together with its payload,
        // before the send decision. Every call is logged, even one that is later skipped.
        StringBuilder builder = new StringBuilder();
        int prefixLength = 21 - TextUtils.indexOf("", '0', 0);
        Object[] prefixOut = new Object[1];
        decodeBlock("", prefixLength, prefixOut);
        StringBuilder eventText = builder.append(((String) prefixOut[0]).intern()).append(eventName);
        short suffixShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        int suffixIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 267656669;
        int suffixLength = Color.red(0) - 42;
        byte suffixMask = (byte) (-1 - TextUtils.indexOf("", '0'));
        int suffixSeed = ExpandableListView.getPackedPositionGroup(0L) - 1400873519;
        Object[] suffixOut = new Object[1];
        decodeString(suffixShift, suffixIndex, suffixLength, suffixMask, suffixSeed, suffixOut);
        Logger2.logJson(tag, eventText.append(((String) suffixOut[0]).intern()).toString(), json);
        try {
            AppSession session = getSession();
            // The AppSession call routed by this code pair returns a list of event names. A name
            // in that list is only logged as skipped; any other name is sent.
            if (!((List) AppSession.dispatch(new Object[]{session}, -2052136389, 2052136389,
                    System.identityHashCode(session))).contains(eventName)) {
                int sendTagLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] sendTagOut = new Object[1];
                decodeBlock("", sendTagLength, sendTagOut);
                String sendTag = ((String) sendTagOut[0]).intern();
                StringBuilder sendBuilder = new StringBuilder();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short sendShift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int sendIndex = ExpandableListView.getPackedPositionType(0L) - 267656602;
                int sendLength = ExpandableListView.getPackedPositionChild(0L) - 41;
                byte sendMask = (byte) View.MeasureSpec.getMode(0);
                int sendSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1400873467;
                Object[] sendOut = new Object[1];
                decodeString(sendShift, sendIndex, sendLength, sendMask, sendSeed, sendOut);
                Logger2.log(sendTag, sendBuilder.append(((String) sendOut[0]).intern()).append(eventName).toString());
                // Connectivity is sampled at this moment and passed along. EventSendCallback
                // receives this tracker so it can act on the result.
                requestSender.sendEvents(eventName, json, endPoint, sessionTracker
                        .getManager().isConnected(), new EventSendCallback(this));
                return;
            }
            int skipTagLength = TextUtils.indexOf("", '0', 0, 0) + 10;
            Object[] skipTagOut = new Object[1];
            decodeBlock("", skipTagLength, skipTagOut);
            String skipTag = ((String) skipTagOut[0]).intern();
            StringBuilder skipBuilder = new StringBuilder();
            short skipShift = (short) Color.argb(0, 0, 0, 0);
            int skipIndex = -267656652 - KeyEvent.getDeadChar(0, 0);
            int skipLength = Color.rgb(0, 0, 0) + 16777174;
            byte skipMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int skipSeed = -1400873473 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] skipOut = new Object[1];
            decodeString(skipShift, skipIndex, skipLength, skipMask, skipSeed, skipOut);
            StringBuilder skipText = skipBuilder.append(((String) skipOut[0]).intern()).append(eventName);
            short skipSuffixShift = (short) (AndroidCharacter.getMirror('0') - 48);
            int skipSuffixIndex = (ViewConfiguration.getEdgeSlop() >> 16) - 267656623;
            int skipSuffixLength = (android.os.Process.myPid() >> 22) - 42;
            byte skipSuffixMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            int skipSuffixSeed = -1400873519 - View.resolveSizeAndState(0, 0, 0);
            Object[] skipSuffixOut = new Object[1];
            decodeString(skipSuffixShift, skipSuffixIndex, skipSuffixLength, skipSuffixMask, skipSuffixSeed,
                    skipSuffixOut);
            Logger2.log(skipTag, skipText.append(((String) skipSuffixOut[0]).intern()).toString());
        } catch (Exception e) {
            // Any Exception raised while checking the list or sending ends up here and is
            // reported, so logEvent does not pass Exceptions to its caller.
            int errorTagLength = 9 - KeyEvent.getDeadChar(0, 0);
            Object[] errorTagOut = new Object[1];
            decodeBlock("", errorTagLength, errorTagOut);
            String errorTag = ((String) errorTagOut[0]).intern();
            short errorShift = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int errorIndex = -267656569 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int errorLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 42;
            byte errorMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int errorSeed = -1400873482 - Drawable.resolveOpacity(0, 0);
            Object[] errorOut = new Object[1];
            decodeString(errorShift, errorIndex, errorLength, errorMask, errorSeed, errorOut);
            ErrorReporter.reportException(errorTag, ((String) errorOut[0]).intern(), e, false, false, true);
        }
    }

    /**
     * Reached through dispatch code 6, which both the connectivity listener and
     * accessDisableSending use. It queues an applyEnabled(false) on prefsStore.
     */
    private void disableSending() {
        applyEnabled(false);
    }

    private void registerCallbacks() {
        final EventTracker tracker = this;
        this.connectivityListener = new ConnectivityListener() {
            @Override
            public void onChanged() {
                // The codes sum to 6, so each connectivity change routes to disableSending.
                EventTracker.dispatch(new Object[]{tracker}, -334903910, 334903916, (int) System.currentTimeMillis());
            }
        };
        sessionTracker.getManager().addListener(this.connectivityListener);

        // The scheduler's task holds this tracker. unregisterCallbacks releases the scheduler and
        // drops the reference.
        taskScheduler = new TaskScheduler(new ScheduledFlushTask(this));

        // Resume runs shutdown and pause runs resumeIfTrackingOff through accessResumeTracking.
        // Each resume followed by a pause therefore sends one init event and one session event.
        ActivityLifecycle.getInstance().addCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                shutdown();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                EventTracker.accessResumeTracking(tracker);
            }
        });

        SdkConfig.getInstance().setListener(new ConfigListener() {
            @Override
            public void onConfigReady() {
                // Config readiness is what sets initialized, and flushPendingInternal needs that
                // before it will load records.
                markInitialized(true);
            }
        });
    }

    private void unregisterCallbacks() {
        // Undoes only the connectivity listener and the task scheduler. The activity callbacks and
        // the config listener added in registerCallbacks are not touched here.
        if (connectivityListener != null) {
            sessionTracker.getManager().removeListener(this.connectivityListener);
        }

        taskScheduler.release();
        taskScheduler = null;
    }

    private static int readCounter(AsyncStorage asyncStorage) {
        short readShift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int readIndex = -267656553 - ExpandableListView.getPackedPositionChild(0L);
        int readLength = KeyEvent.getDeadChar(0, 0) - 42;
        byte readMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int readSeed = -1400873446 - TextUtils.indexOf("", "", 0, 0);
        Object[] readOut = new Object[1];
        decodeString(readShift, readIndex, readLength, readMask, readSeed, readOut);
        // The stored value is read through AsyncStorage's dispatch with the first decoded key. The
        // incremented value is written back below with put under a second decoded key.
        String storedCount = (String) AsyncStorage.dispatch(new Object[]{asyncStorage,
                ((String) readOut[0]).intern()}, -681998648, 681998649, System
                .identityHashCode(asyncStorage));

        int count;

        // A null or empty value starts the counter at 1; otherwise it is incremented. For example,
        // a stored "4" returns 5 and is written as "5". A stored value that is not an integer
        // makes Integer.parseInt throw NumberFormatException out of the constructor.
        if (TextUtils.isEmpty(storedCount)) {
            count = 1;
        } else {
            count = Integer.parseInt(storedCount) + 1;
        }

        short writeShift = (short) Drawable.resolveOpacity(0, 0);
        int writeIndex = AndroidCharacter.getMirror('0') - 267656600;
        int writeLength = -42 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte writeMask = (byte) (Color.rgb(0, 0, 0) + 16777216);
        int writeSeed = -1400873446 - KeyEvent.keyCodeFromString("");
        Object[] writeOut = new Object[1];
        decodeString(writeShift, writeIndex, writeLength, writeMask, writeSeed, writeOut);
        asyncStorage.put(((String) writeOut[0]).intern(), String.valueOf(count));

        return count;
    }

    /**
     * Get installation id
     *
     * @return id of installation
     */
    public final String getInstallId() {
        // A new AsyncStorage is opened on every call and passed to loadOrCreateId. If no id is
        // stored there, one is generated and saved by this call as well.
        short primaryShift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int primaryIndex = -267656795 - TextUtils.lastIndexOf("", '0', 0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int primaryLength = -42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte primaryMask = (byte) View.combineMeasuredStates(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int primarySeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1400873436;
        Object[] primaryOut = new Object[1];
        decodeString(primaryShift, primaryIndex, primaryLength, primaryMask, primarySeed, primaryOut);
        String primaryName = ((String) primaryOut[0]).intern();
        int secondaryLength = TextUtils.indexOf("", "", 0) + 24;
        Object[] secondaryOut = new Object[1];
        decodeBlock("", secondaryLength, secondaryOut);
        String secondaryName = ((String) secondaryOut[0]).intern();
        String installId;
        installId = loadOrCreateId(new AsyncStorage(context, primaryName, secondaryName));

        return installId;
    }

    private static String loadOrCreateId(AsyncStorage asyncStorage) {
        int readLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
        Object[] readOut = new Object[1];
        decodeBlock("", readLength, readOut);
        String installId = (String) AsyncStorage.dispatch(new Object[]{asyncStorage,
                ((String) readOut[0]).intern()}, -681998648, 681998649,
                System.identityHashCode(asyncStorage));
        // A missing or empty id is replaced by a random UUID and persisted, so later reads through
        // the same storage return that value.
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            int writeLength = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] writeOut = new Object[1];
            decodeBlock("", writeLength, writeOut);
            asyncStorage.put(((String) writeOut[0]).intern(), installId);
        }
        return installId;
    }

    /**
     * These small synchronized getters and setters make reads and writes of the flags share the
     * instance lock with the other synchronized methods.
     */
    private synchronized boolean isPaused() {
        return paused;
    }

    private synchronized void setPaused(boolean on) {
        paused = on;
    }

    /**
     * Looks the session up from SdkConfig on every call rather than caching it. getSendInterval
     * treats a null result as possible.
     */
    private synchronized AppSession getSession() {
        return SdkConfig.getInstance().getRequestStore();
    }

    private synchronized boolean isInitialized() {
        return initialized;
    }

    private synchronized void applyEnabled(final boolean enabled) {
        // The change is queued as a command on prefsStore rather than applied directly. The
        // command carries this tracker and the flag.
        prefsStore.execute(new EnabledStateCommand(this, enabled));
    }

    private boolean isIntervalElapsed(int interval) {
        int sessionStart = getSession().getStart();
        // Returns true when interval is at least the session start. With a start of 50, an
        // interval of 50 or 60 gives true and 49 gives false.
        if (interval >= sessionStart) {
            return true;
        }

        return false;
    }


    final synchronized void flushPendingInternal() {
        // Runs only once initialized is set and the sender config has a non-empty key. While
        // paused is set, later calls do nothing until accessClearPaused resets it.
        if (isInitialized() && !TextUtils.isEmpty(requestSender.getConfig().getKey())) {
            if (!isPaused()) {
                setPaused(true);
                int tagLength = ImageFormat.getBitsPerPixel(0) + 10;
                Object[] tagOut = new Object[1];
                decodeBlock("", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = 25 - View.resolveSizeAndState(0, 0, 0);
                Object[] messageOut = new Object[1];
                decodeBlock("", messageLength, messageOut);
                Logger2.log(tag, ((String) messageOut[0]).intern());
                // Loads stored records from the session's start value. PendingRecordsCallback
                // receives them with a reference to this tracker.
                prefsStore.loadPending(getSession().getStart(), new PendingRecordsCallback(this));
            }
        }
    }

    private boolean isEventAllowed(JsonRecord record) {
        // check if event is allowed before sending
        return SdkConfig.getInstance().isAllowed(record.getSource().getName(), appKey);
    }

    final void sendEvents(List<JsonRecord> fullList,
                          final ResultCallback2 resultCallback) {
        final JSONArray array = new JSONArray();

        // Each record's JSON is changed in place before it is added to the batch, so the
        // JsonRecord objects see the same edits.
        for (JsonRecord record : fullList) {
            JSONObject json = record.getJson();
            float minVolume = AudioTrack.getMinVolume();
            int hasKeyLength = 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] hasKeyOut = new Object[1];
            decodeBlock("", hasKeyLength, hasKeyOut);
            // A record missing the decoded key gets one filled from its timestamp. optLong yields
            // 0 when there is no numeric timestamp.
            if (!json.has(((String) hasKeyOut[0]).intern())) {
                try {
                    int putKeyLength = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] putKeyOut = new Object[1];
                    decodeBlock("", putKeyLength, putKeyOut);
                    json.put(((String) putKeyOut[0]).intern(), json.optLong(RecordKeys.TIMESTAMP));
                } catch (JSONException ignored) {
                }
            }
            // When the policy accepts the record, the stored entry under the record's source id is
            // replaced with null.
            if (retryPolicy.recordEvent(json)) {
                prefsStore.put(record.getSource().getId(), null);
            }
            array.put(json);
        }

        // An empty list still reaches RequestSender as an empty array. BatchSendCallback receives
        // the array, the original records and the caller's callback.
        requestSender.getRequests(array, sessionTracker.getManager().isConnected(),
                new BatchSendCallback(this, array, fullList, resultCallback));
    }

    final void processRequest(JSONObject response, final Action resultAction) {
        // When the store is disabled, nothing is cleaned, stored or notified, and resultAction
        // never runs.
        if (prefsStore.isDisabled()) {
            return;
        }

        // The codes sum to 2, so this runs removeSessionKeys. That removes every session key from
        // response in place, changing the caller's object.
        dispatch(new Object[]{this, response}, 1612085567, -1612085565, System.identityHashCode(this));

        // The record is built from the cleaned response and then tagged with the current session's
        // key.
        JsonRecord record = new JsonRecord((RecordEntry) PrefsStore.dispatch(new Object[]{response},
                -1106092182, 1106092182, (int) System.currentTimeMillis()));
        record.getSource().setSession(getSession().getKey());

        // resultAction is stored under the record's id before it is posted. The stored entry and
        // the posted run refer to the same action object.
        prefsStore.put(record.getSource().getId(), resultAction);

        this.notifyEventListeners(record.getJson());

        ThreadDispatcher.postToMainThread(resultAction);
    }

    private void notifyEventListeners(final JSONObject json) {
        // Listeners are notified only in debug mode. Outside it, added event listeners never
        // receive anything.
        if (!SdkConfig.getInstance().isDebugMode()) {
            return;
        }

        final List<EventListener> copy;
        synchronized (this) {
            // The copy is taken under the lock and iterated later on the main thread, so additions
            // after this point are not seen by this delivery.
            copy = new ArrayList<>(eventListeners);
        }

        ThreadDispatcher.postToMainThread(new Action() {
            @Override
            public void execute() {
                for (EventListener eventListener : copy) {
                    eventListener.onEventReceived(json);
                }
            }
        });
    }

    private static Object removeSessionKeys(Object[] args) {
        EventTracker tracker = (EventTracker) args[0];
        JSONObject data = (JSONObject) args[1];
        // Keys the session lists but data lacks are harmless, because JSONObject.remove does
        // nothing for an absent name.
        Iterator<String> iterator = tracker.getSession().getKeys().iterator();
        while (iterator.hasNext()) {
            data.remove(iterator.next());
        }
        return null;
    }

    final int getSendInterval() {
        // Falls back to 100 when there is no session or debug mode is on. Otherwise the session's
        // ratio is returned as is.
        if (getSession() == null || SdkConfig.getInstance().isDebugMode()) {
            return 100;
        }
        return getSession().getRatio();

    }

    final String getSessionId() {
        // Debug mode returns the session's user id; otherwise it returns the session token.
        if (SdkConfig.getInstance().isDebugMode()) {
            return getSession().getUserId();
        } else {
            return getSession().getSessionToken();
        }
    }

    static void initCipherKeys() {
        // Runs once from the static initializer and sets the key values the decode helpers read.
        // keyShorts is not assigned here.
        keyOffset = -1221062434;
        keySeed = -340546357;
        keyBytes = new byte[]{};
        keyBase = -1194586451;
        blockKeyA = '\udd16';
        blockKeyB = '\uaa53';
        blockKeyD = '\uddf5';
        blockKeyC = '\ubcc7';
    }

    static List accessStateListeners(EventTracker tracker) {
        // The codes sum to 4, so this returns the live stateListeners list.
        return (List) dispatch(new Object[]{tracker}, 1202543131, -1202543127, (int) System.currentTimeMillis());
    }

    static AdQualityProvider accessAppConfig(EventTracker tracker) {
        // The codes sum to 3, so this returns the stored AdQualityProvider.
        return (AdQualityProvider) dispatch(new Object[]{tracker}, 1409344400, -1409344397,
                (int) System.currentTimeMillis());
    }

    static RequestSender accessRequestSender(EventTracker tracker) {
        // The codes sum to 5, so this returns the requestSender field.
        return (RequestSender) dispatch(new Object[]{tracker}, -1086374248, 1086374253,
                (int) System.currentTimeMillis());
    }

    static boolean accessIsIntervalElapsed(EventTracker tracker, int interval) {
        // The codes sum to 1, so this runs checkIntervalElapsed. The boxed Boolean result is
        // unboxed on return.
        return (Boolean) dispatch(new Object[]{tracker, Integer.valueOf(interval)}, 533229165, -533229164, interval);
    }

    static EventSink accessEventSink(EventTracker tracker) {
        return (EventSink) dispatch(new Object[]{tracker}, 1440225912, -1440225912, (int) System.currentTimeMillis());
    }

    static void accessDisableSending(EventTracker tracker) {
        // The codes sum to 6, so this queues applyEnabled(false) through disableSending.
        dispatch(new Object[]{tracker}, -334903910, 334903916, (int) System.currentTimeMillis());
    }

    private void processResponse(JSONObject data) {
        // The codes sum to 2, so this removes the session's keys from data in place, the same
        // first step processRequest takes.
        dispatch(new Object[]{this, data}, 1612085567, -1612085565, System.identityHashCode(this));
    }

    private void disableSendingAsync() {
        // The codes sum to 7, so this runs resumeIfTrackingOff, exactly as accessResumeTracking
        // does.
        dispatch(new Object[]{this}, -1514548819, 1514548826, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter lets any Throwable, checked ones
        // included, escape without a throws clause. The method never returns normally, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
