/*
 * Coordinates one session. It wraps a ConnectorSource of session data, a FunctionBridge of flags,
 * a ConfigProvider and an AdEventNotifier, and keeps a list of ActivityTracker objects guarded by
 * the controller's own monitor. refresh rebuilds that list in four steps: it applies the stored
 * session state, writes the flags to the cache, starts a tracker for each incomplete session
 * entry, and then stores the trackers in the cache. notifyEvent sends events to a snapshot of the
 * list, and stop stops every tracker before clearing the list on the worker thread. Three
 * operations go through the static dispatch selector, literal strings are produced at run time by
 * decode, and most accessors just forward to the session data or the flags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SessionController {
    /**
     * Step counters used by decode, shared by all instances and threads. Each write is a
     * non-negative sum taken mod 128, so both stay in 0..127, and only their parity is ever
     * tested.
     */
    private static int decodeIndex;
    private static int decodeCounter = 1;
    /**
     * Step counters for the rest of the class, kept in 0..127 the same way and shared across
     * instances without locking.
     */
    private static int bridgeCounter = 1;
    private static int bridgeIndex = 0;
    // Key schedule for decoding the packed strings.
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Returned by getCallbacks; assigned only in the constructor.
     */
    private AdEventNotifier callbacks;
    private ConfigProvider config;
    private Context context;
    /**
     * Source of the session entries, ids, scope and cache writer that nearly every accessor
     * forwards to.
     */
    private ConnectorSource sessionData;
    /**
     * Last non-null state applied by refresh; read and written only in methods synchronized on
     * this object.
     */
    private SessionState2 sessionState;
    /**
     * Trackers registered during refresh. Every access happens inside methods or blocks
     * synchronized on this object, and readers work on the copies made by copyTasks.
     */
    private List<ActivityTracker> tasks;
    /**
     * Flag holder whose isActive result gates state release and the cache flush; its names back
     * getVersion and getMode.
     */
    private FunctionBridge flags;

    // Picks the implementation to run from the three selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        int firstOrSecond = first | second;
        int mask = ~(second | notThird);
        // The bitwise terms cancel, so selector equals first + second in 32-bit arithmetic
        // whatever third is. For example, 1024922074 + -1024922074 = 0, 1995955581 + -1995955580 =
        // 1, and -997772740 + 997772742 = 2.
        int selector = first * 85 + second * 85
                + (~(notFirst | notThird) | ~(notFirst | notSecond) | ~(notSecond | notThird) | ~(firstOrSecond | third)) * -84
                + (first | ~(third | notSecond) | mask) * -84 + (~firstOrSecond | mask) * 84;
        // Selector 1 runs refreshImpl and 2 runs sessionKeyImpl. Any other value falls to
        // addTaskImpl, so args must then hold the controller and an ActivityTracker.
        return selector != 1 ? selector != 2 ? addTaskImpl(args) : sessionKeyImpl(args) : refreshImpl(args);
    }

    /**
     * Static accessor so the anonymous Action in stop can reach the task list.
     */
    static List<ActivityTracker> tasksOf(SessionController controller) {
        int i = bridgeCounter + 23;
        bridgeIndex = i % 128;
        boolean z = i % 2 != 0;
        List<ActivityTracker> list = controller.tasks;
        if (z) {
            int i2 = 54 / 0;
        }
        return list;
    }

    /**
     * Only the application-wide context is kept, so a short-lived context passed in is not
     * retained. The task list starts empty and is assigned nowhere else.
     */
    public SessionController(Context context, ConnectorSource sessionData, AdEventNotifier notifier, ConfigProvider config, FunctionBridge flags) {
        this.sessionData = sessionData;
        this.callbacks = notifier;
        this.config = config;
        this.flags = flags;
        this.context = context.getApplicationContext();
        this.tasks = new ArrayList();
    }

    /**
     * Trackers are stopped from a snapshot taken under the lock, so the monitor is not held while
     * each tracker's stop runs.
     */
    public final void stop() {
        int i = bridgeCounter + 33;
        bridgeIndex = i % 128;
        int i2 = i % 2;
        // Stops every tracker first. The list itself is cleared later, on the worker thread.
        Iterator<ActivityTracker> iterator = copyTasks().iterator();
        while (iterator.hasNext()) {
            int i3 = bridgeIndex + 53;
            bridgeCounter = i3 % 128;
            if (i3 % 2 == 0) {
                iterator.next().stop();
                Object obj = null;
                obj.hashCode();
            } else {
                iterator.next().stop();
            }
        }
        // The clear is deferred to the worker thread, so the list may still hold the stopped trackers
        // when stopTasks returns.
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                // Taking the monitor makes the clear wait for any copyTasks or addTaskImpl already
                // holding it.
                synchronized (SessionController.this) {
                    tasksOf(SessionController.this).clear();
                }
            }
        });
    }

    /**
     * Returns a fresh list on each call, copied under the monitor, so callers can iterate while
     * other threads add trackers. A null list yields an empty copy.
     */
    private synchronized List<ActivityTracker> copyTasks() {
        int i = bridgeIndex + 13;
        bridgeCounter = i % 128;
        int i2 = i % 2;
        if (this.tasks != null) {
            List<ActivityTracker> list = new ArrayList<>(this.tasks);
            int i3 = bridgeIndex + 123;
            bridgeCounter = i3 % 128;
            int i4 = i3 % 2;
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Forwards to the synchronized setter, which ignores null.
     */
    private void applySession(SessionState2 sessionState2) {
        int i = bridgeIndex + 21;
        bridgeCounter = i % 128;
        if (i % 2 == 0) {
            setSessionState(sessionState2);
            Object obj = null;
            obj.hashCode();
        } else {
            setSessionState(sessionState2);
        }
        int i2 = bridgeIndex + 13;
        bridgeCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 53 / 0;
        }
    }

    /**
     * The first two selectors sum to 0, so dispatch routes to addTaskImpl with this controller and
     * the tracker.
     */
    private void registerTask(ActivityTracker activityTracker) {
        dispatch(new Object[]{this, activityTracker}, 1024922074, -1024922074, System.identityHashCode(this));
    }

    /**
     * Builds a TaskState chain for an entry. Each level looks up another entry in the session-data
     * map by the current entry's key and recurses on it, stopping with null when the entry is
     * null. For example, if A's key maps to B and B's key has no entry, the result is TaskState(A,
     * TaskState(B, null)). The chain of keys must therefore end at a missing entry.
     */
    private TaskState buildTask(SessionEntry sessionEntry) {
        int i = bridgeIndex;
        int i2 = i + 87;
        bridgeCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 69 / 0;
            if (sessionEntry == null) {
                i += 89;
                bridgeCounter = i % 128;
                int i4 = i % 2;
                return null;
            }
        } else if (sessionEntry == null) {
            i += 89;
            bridgeCounter = i % 128;
            int i4 = i % 2;
            return null;
        }
        ConnectorSource data = this.sessionData;
        // The session-entry map comes from ConnectorSource's dispatch and is fetched again at
        // every level rather than passed down.
        SessionEntry parent = (SessionEntry) ((Map) ConnectorSource.dispatch(new Object[]{data}, 1779390126, -1779390125,
                System.identityHashCode(data))).get(sessionEntry.getKey());
        return new TaskState(sessionEntry, buildTask(parent));
    }

    /**
     * Null leaves the previous state in place, so a refresh with no stored state keeps the old
     * one.
     */
    private synchronized void setSessionState(SessionState2 sessionState2) {
        int i = bridgeIndex + 105;
        int i2 = i % 128;
        bridgeCounter = i2;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            if (sessionState2 != null) {
                this.sessionState = sessionState2;
            }
        } else if (sessionState2 != null) {
            this.sessionState = sessionState2;
        }
        i2 += 91;
        bridgeIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Synchronized like setSessionState, so a caller sees the last state written under the
     * monitor.
     */
    protected final synchronized SessionState2 getSessionState() {
        SessionState2 sessionState2;
        int i = bridgeIndex + 123;
        bridgeCounter = i % 128;
        if (i % 2 != 0) {
            sessionState2 = this.sessionState;
        } else {
            sessionState2 = this.sessionState;
            Object obj = null;
            obj.hashCode();
        }
        return sessionState2;
    }

    /**
     * Delivers str and list to each tracker in registration order. It iterates a snapshot, so the
     * monitor is not held during onNotify, and trackers added meanwhile miss this event.
     */
    public final void notifyEvent(String str, List<Object> list) {
        int i = bridgeCounter + 85;
        bridgeIndex = i % 128;
        Iterator<ActivityTracker> iterator;
        if (i % 2 == 0) {
            iterator = copyTasks().iterator();
        } else {
            iterator = copyTasks().iterator();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = bridgeCounter + 17;
        bridgeIndex = i2 % 128;
        int i3 = i2 % 2;
        while (iterator.hasNext()) {
            iterator.next().onNotify(str, list);
        }
    }

    /**
     * Stores nothing while flags are inactive. Otherwise each tracker is put into the cache
     * writer's store under its task's key. copyTasks re-enters the monitor already held here,
     * which Java's reentrant monitors allow.
     */
    private synchronized void flushTasks(ConnectorSource sessionData2, FunctionBridge functionBridge) {
        if (functionBridge.isActive()) {
            int i = bridgeCounter + 123;
            bridgeIndex = i % 128;
            int i2 = i % 2;
            Iterator<ActivityTracker> iterator = copyTasks().iterator();
            int i3 = bridgeIndex + 53;
            bridgeCounter = i3 % 128;
            int i4 = i3 % 2;
            while (iterator.hasNext()) {
                ActivityTracker activityTracker = iterator.next();
                sessionData2.getCacheWriter().getStore().put(activityTracker.getTask().getKey(), activityTracker);
            }
        }
        int i = bridgeCounter + 51;
        bridgeIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Appends without checking for duplicates, so a tracker registered twice appears twice and
     * receives each event twice. Always returns null.
     */
    private static Object addTaskImpl(Object[] args) {
        SessionController controller = (SessionController) args[0];
        ActivityTracker activityTracker = (ActivityTracker) args[1];
        int i = bridgeCounter + 89;
        bridgeIndex = i % 128;
        int i2 = i % 2;
        synchronized (controller) {
            controller.tasks.add(activityTracker);
        }
        int i3 = bridgeIndex + 125;
        bridgeCounter = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    /**
     * Read from the session data on each call; nothing is cached in the controller.
     */
    public final String getUserId() {
        int i = bridgeIndex + 23;
        bridgeCounter = i % 128;
        String userId;
        if (i % 2 != 0) {
            userId = this.sessionData.getUserId();
        } else {
            userId = this.sessionData.getUserId();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = bridgeIndex + 107;
        bridgeCounter = i2 % 128;
        int i3 = i2 % 2;
        return userId;
    }

    public final String getSessionToken() {
        int i = bridgeIndex + 39;
        bridgeCounter = i % 128;
        String sessionToken;
        if (i % 2 != 0) {
            sessionToken = this.sessionData.getSessionToken();
        } else {
            sessionToken = this.sessionData.getSessionToken();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = bridgeCounter + 13;
        bridgeIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return sessionToken;
    }

    /**
     * Synchronized on the controller although the value comes from flags, so it is read under the
     * same monitor as flushTasks.
     */
    public final synchronized boolean isFlagSet() {
        int i = bridgeCounter + 121;
        bridgeIndex = i % 128;
        int i2 = i % 2;
        boolean isActive = this.flags.isActive();
        int i3 = bridgeIndex + 5;
        bridgeCounter = i3 % 128;
        int i4 = i3 % 2;
        return isActive;
    }

    /**
     * Order matters here: apply the stored state, write the flags, create, register and run trackers
     * for the incomplete entries, then flush them into the cache store.
     */
    private static Object refreshImpl(Object[] args) {
        SessionController controller = (SessionController) args[0];
        int i = bridgeCounter + 107;
        bridgeIndex = i % 128;
        SessionState2 sessionState2;
        if (i % 2 != 0) {
            sessionState2 = controller.sessionData.getSessionState();
            Object obj = null;
            obj.hashCode();
        } else {
            sessionState2 = controller.sessionData.getSessionState();
        }
        // A missing stored state skips both the apply and the release.
        if (sessionState2 != null) {
            int i2 = bridgeCounter + 11;
            bridgeIndex = i2 % 128;
            if (i2 % 2 != 0) {
                controller.applySession(sessionState2);
                boolean isActive = controller.flags.isActive();
                Object obj = null;
                obj.hashCode();
                if (isActive) {
                    SessionUtils.release(sessionState2);
                }
            } else {
                // The release happens only after the state is applied, and only while flags are
                // active.
                controller.applySession(sessionState2);
                if (controller.flags.isActive()) {
                    SessionUtils.release(sessionState2);
                }
            }
        }
        // The flags are written to the cache under a key produced by decode. Six packed ints
        // decode to twelve chars, and only the first length of them are kept.
        CacheWriter cacheWriter = controller.sessionData.getCacheWriter();
        int[] packed = {-655432972, -2136403531, 969049574, 1408747918, -1130118430, -1594715652};
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        Object[] out = new Object[1];
        decode(packed, length, out);
        cacheWriter.write(((String) out[0]).intern(), controller.flags);
        ConnectorSource data = controller.sessionData;
        // Entries are visited in the map's key order, and complete entries are skipped.
        Iterator iterator = ((Map) ConnectorSource.dispatch(new Object[]{data}, 1779390126, -1779390125,
                System.identityHashCode(data))).keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            ConnectorSource current = controller.sessionData;
            SessionEntry sessionEntry = (SessionEntry) ((Map) ConnectorSource.dispatch(new Object[]{current}, 1779390126,
                    -1779390125, System.identityHashCode(current))).get(key);
            if (!sessionEntry.isComplete()) {
                TaskState taskState = controller.buildTask(sessionEntry);
                ActivityTracker tracker = new ActivityTracker(controller, controller.config, controller.flags,
                        taskState, controller.sessionData.getCacheWriter());
                // Selector 0 registers the tracker before it runs, so notifyEvent and stop can
                // reach it as soon as run starts.
                dispatch(new Object[]{controller, tracker}, 1024922074, -1024922074,
                        System.identityHashCode(controller));
                // run receives the session scope while the map iteration is still in progress.
                tracker.run(controller.sessionData.getScope());
            }
        }
        // Flushing last means every tracker created above is already in the list, together with
        // any earlier trackers still there, when the store is filled.
        controller.flushTasks(controller.sessionData, controller.flags);
        return null;
    }

    /**
     * Here 1995955581 + -1995955580 = 1, so dispatch runs refreshImpl on the calling thread.
     */
    public final void refresh() {
        dispatch(new Object[]{this}, 1995955581, -1995955580, System.identityHashCode(this));
    }

    /**
     * Returns the String that ConnectorSource's own dispatch yields for these selectors; nothing
     * is cached.
     */
    private static Object sessionKeyImpl(Object[] args) {
        SessionController controller = (SessionController) args[0];
        int i = bridgeIndex + 43;
        bridgeCounter = i % 128;
        boolean z = i % 2 == 0;
        ConnectorSource data = controller.sessionData;
        String sessionKey;
        if (!z) {
            sessionKey = (String) ConnectorSource.dispatch(new Object[]{data}, 1939435340, -1939435340,
                    System.identityHashCode(data));
        } else {
            sessionKey = (String) ConnectorSource.dispatch(new Object[]{data}, 1939435340, -1939435340,
                    System.identityHashCode(data));
            Object obj = null;
            obj.hashCode();
        }
        return sessionKey;
    }

    public final String getSessionKey() {
        // Here -997772740 + 997772742 = 2, which selects sessionKeyImpl.
        return (String) dispatch(new Object[]{this}, -997772740, 997772742, System.identityHashCode(this));
    }

    public final String getVersion() {
        int i = bridgeIndex + 91;
        bridgeCounter = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.flags.resolveName();
            Object obj = null;
            obj.hashCode();
        } else {
            str = this.flags.resolveName();
        }
        int i2 = bridgeIndex + 31;
        bridgeCounter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final String getMode() {
        int i = bridgeIndex + 89;
        bridgeCounter = i % 128;
        int i2 = i % 2;
        String name = this.flags.getName();
        int i3 = bridgeCounter + 49;
        bridgeIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return name;
        }
        Object obj = null;
        obj.hashCode();
        return name;
    }

    /**
     * Returns null when the version is empty or equals either of two decoded strings. Otherwise it
     * asks the session data for the endpoint of the version.
     */
    public final String getEndpoint() {
        String version = getVersion();
        if (!TextUtils.isEmpty(version)) {
            int i = bridgeIndex + 9;
            bridgeCounter = i % 128;
            int i2 = i % 2;
            // Both parity branches decode the same four ints, which give up to eight chars; they
            // differ only in how the kept length is computed.
            if (i2 != 0) {
                int[] packed = {-1763634663, 304403380, 1363846576, -1176823475};
                int length = 7 - ExpandableListView.getPackedPositionType(0L);
                Object[] out = new Object[1];
                decode(packed, length, out);
                if (((String) out[0]).intern().equals(version)) {
                    return null;
                }
            } else {
                int[] packed = {-1763634663, 304403380, 1363846576, -1176823475};
                int length = 10 << ExpandableListView.getPackedPositionType(1L);
                Object[] out = new Object[1];
                decode(packed, length, out);
                if (((String) out[0]).intern().equals(version)) {
                    return null;
                }
            }
            int i3 = bridgeIndex + 37;
            bridgeCounter = i3 % 128;
            // The second excluded string comes from another four-int block, and again the branches
            // differ only in the length expression.
            if (i3 % 2 != 0) {
                int[] packed = {2117257328, -282496294, -2022209555, -1126974647};
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
                Object[] out = new Object[1];
                decode(packed, length, out);
                if (((String) out[0]).intern().equals(version)) {
                    return null;
                }
            } else {
                int[] packed = {2117257328, -282496294, -2022209555, -1126974647};
                float minVolume = AudioTrack.getMinVolume();
                int length = 60 - (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
                Object[] out = new Object[1];
                decode(packed, length, out);
                if (((String) out[0]).intern().equals(version)) {
                    return null;
                }
            }
            // getVersion is called again instead of reusing version, so the value passed is
            // whatever resolveName returns at this moment.
            return this.sessionData.getEndpoint(getVersion());
        }
        return null;
    }

    public final String getPlacement() {
        int i = bridgeIndex + 103;
        bridgeCounter = i % 128;
        int i2 = i % 2;
        String placement = this.sessionData.getPlacement();
        int i3 = bridgeIndex + 21;
        bridgeCounter = i3 % 128;
        int i4 = i3 % 2;
        return placement;
    }

    public final String getSource() {
        int i = bridgeIndex + 17;
        bridgeCounter = i % 128;
        int i2 = i % 2;
        String source = this.sessionData.getSource();
        int i3 = bridgeCounter + 113;
        bridgeIndex = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }

    /**
     * These accessors forward straight to the session data without touching the step counters.
     */
    public final String getId() {
        return this.sessionData.getId();
    }

    public final String getConnectorName() {
        return this.sessionData.getConnectorName();
    }

    public final String getConfigData() {
        return this.sessionData.getConfigData();
    }

    public final String getMinSdkVersion() {
        return this.sessionData.getMinSdkVersion();
    }

    public final String getMinVersion() {
        return this.sessionData.getMinVersion();
    }

    public final String getMaxVersion() {
        return this.sessionData.getMaxVersion();
    }

    /**
     * Returns the application context stored by the constructor.
     */
    public final Context getContext() {
        Context context2;
        int i = bridgeIndex + 55;
        bridgeCounter = i % 128;
        if (i % 2 != 0) {
            context2 = this.context;
        } else {
            context2 = this.context;
            Object obj = null;
            obj.hashCode();
        }
        return context2;
    }

    public final AdEventNotifier getCallbacks() {
        int i = bridgeCounter + 95;
        bridgeIndex = i % 128;
        AdEventNotifier notifier;
        if (i % 2 == 0) {
            notifier = this.callbacks;
        } else {
            notifier = this.callbacks;
            Object obj = null;
            obj.hashCode();
        }
        return notifier;
    }

    // Decodes a packed string into out[0].
    private static void decode(int[] data, int outLength, Object[] out) {
        // Every failure path leads to the rethrow at the bottom, and the outer catch passes it to
        // sneakyThrow so it escapes as unchecked.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decoding: {
                // Each key word is passed through a static method named i. The method is fetched
                // reflectively through Loader and cached in Loader.methods under a fixed id, so
                // the lookup happens only once.
                if (key != null) {
                    int length = key.length;
                    int[] expanded = new int[length];
                    for (int j = 0; j < length; j++) {
                        int counter = decodeIndex + 109;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        int word = key[j];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = Loader.methods.get(2056632791);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) Loader.load((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41,
                                        ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("i", int.class);
                                Loader.methods.put(2056632791, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            break decoding;
                        }
                        expanded[j] = intValue;
                    }
                    key = expanded;
                }
                int length = key.length;
                int[] roundKeys = new int[length];
                // A second pass over cipherKey fills roundKeys, whose length was taken from the
                // first transformed copy.
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] expanded = new int[sourceLength];
                    for (int j = 0; j < sourceLength; j++) {
                        int counter = decodeCounter + 29;
                        decodeIndex = counter % 128;
                        int parity = counter % 2;
                        int word = source[j];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = Loader.methods.get(2056632791);
                            if (method == null) {
                                method = ((Class) Loader.load((char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - Color.green(0), Color.green(0))).getMethod("i", int.class);
                                Loader.methods.put(2056632791, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            break decoding;
                        }
                        expanded[j] = intValue;
                    }
                    source = expanded;
                }
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                // Each pass consumes two ints, data[index] and data[index+1], split into four
                // 16-bit halves, so data must have an even length. The loop ends once state.index
                // reaches data.length, and this method never advances index itself; that is left
                // to the g call that receives state.
                blocks: while (true) {
                    if (state.index >= data.length) {
                        // out receives the first outLength chars; an outLength above twice
                        // data.length makes the String constructor throw.
                        out[0] = new String(chars, 0, outLength);
                        return;
                    }
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    // left and right are rebuilt as 32-bit words from the high and low halves.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.permute(roundKeys);
                    // Sixteen rounds run here. In each, left is xored with a round key, mixed, and
                    // fed with state to the reflective f, and then the halves shift so that right
                    // takes f's result.
                    for (int j = 0; j < 16; j++) {
                        state.left ^= roundKeys[j];
                        int mixed = CipherState.mix(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = Loader.methods.get(792589482);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) Loader.load((char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        41 - TextUtils.indexOf("", ""), -1 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("f", Object.class, int.class, Object.class, Object.class);
                                Loader.methods.put(792589482, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // After the rounds the halves swap back, and round keys 16 and 17 are xored
                    // in, which is why the key needs eighteen words.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int left = state.left;
                    int right = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    // permute is applied to the round keys once before and once after each block's
                    // rounds.
                    CipherState.permute(roundKeys);
                    // Output chars go to positions index*2 through index*2+3. The last block
                    // starts at index data.length-2, so it ends exactly at the final slot of
                    // chars.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = Loader.methods.get(1088299884);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) Loader.load((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                                    View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("g", Object.class, Object.class);
                            Loader.methods.put(1088299884, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break;
                    }
                }
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is thrown
            // when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws any Throwable unchecked. The cast to T is erased, so no throws clause is needed, and
     * the declared return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
