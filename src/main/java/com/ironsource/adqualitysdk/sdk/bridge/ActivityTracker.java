package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One task of a session, as its scripts see it: the messages the SDK sends it (activity lifecycle
 * events from its LifecycleCallbacks, WebView events from its ActivityTrackerHandler, the session's
 * own events) go to the script callbacks registered for that message's name. A message is
 * delivered on the calling thread when it is sent in sync, else an ActivityTrackerTask delivers it
 * off the main thread; a broadcast goes to every tracker of the session instead.
 */
public final class ActivityTracker implements CallContext {
    private final SessionController session;
    private final ConfigProvider config;
    private final FunctionBridge bridge;
    private final TaskState task;
    private final CacheWriter writer;
    private final Map<String, List<Callback>> handlers = new HashMap<>();
    private final LifecycleCallbacks lifecycleCallbacks;
    private final ActivityTrackerHandler webController;
    private final AdWebHost host;
    private boolean stopped;

    public ActivityTracker(SessionController session, ConfigProvider config, FunctionBridge bridge, TaskState task,
            CacheWriter writer) {
        this.session = session;
        this.config = config;
        this.bridge = bridge;
        this.task = task;
        this.writer = writer;
        this.host = new AdWebHost(this);
        this.webController = new ActivityTrackerHandler(this, false);
        this.lifecycleCallbacks = new LifecycleCallbacks(this, null);
        ActivityLifecycle.getInstance().addCallbacks(this.lifecycleCallbacks);
    }

    public final TaskState getTask() {
        return this.task;
    }

    /**
     * The task's name, which the tracker's logs go under.
     */
    public final String getName() {
        return this.task.getKey();
    }

    /**
     * Where the task's script comes from (the entry's key).
     */
    public final String getSource() {
        return this.task.getEntry().getKey();
    }

    /**
     * The session the tracker belongs to, which passes an event on to all of its trackers.
     */
    public final SessionController getBridge() {
        return this.session;
    }

    public final FunctionBridge getFunctions() {
        return this.bridge;
    }

    public final ConfigProvider getConfig() {
        return this.config;
    }

    /**
     * The WebView side of this tracker: WebViews watched through it send their events here.
     */
    public final AdWebController getWebController() {
        return this.webController;
    }

    /**
     * Registers a script callback for the messages of that name.
     */
    public final synchronized void on(String name, Callback callback) {
        List<Callback> list = this.handlers.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.handlers.put(name, list);
        }
        list.add(callback);
    }

    /**
     * An event of the session, broadcast to each of its trackers.
     */
    public final void onNotify(String name, List<Object> args) {
        dispatchMessage(this, name, false, false, args);
    }

    /**
     * An event a script call hands back to the scripts: it starts on the main thread (AdWebHost),
     * and is delivered from there like any other message.
     */
    @Override
    public final void emit(String event, List<Object> args) {
        this.host.post(event, false, args);
    }

    /**
     * Stops the tracker: no message reaches its callbacks any more, and its lifecycle callbacks are
     * unregistered.
     */
    public final void stop() {
        synchronized (this) {
            this.stopped = true;
            this.handlers.clear();
        }
        ActivityLifecycle.getInstance().removeCallbacks(this.lifecycleCallbacks);
    }

    static void dispatchMessage(ActivityTracker tracker, String name, boolean sync, boolean broadcast, List args) {
        List<Callback> callbacks;
        synchronized (tracker) {
            if (tracker.stopped) {
                return;
            }
            if (!broadcast && sync) {
                List<Callback> registered = tracker.handlers.get(name);
                callbacks = registered != null ? new ArrayList<>(registered) : new ArrayList<Callback>();
            } else {
                callbacks = null;
            }
        }
        if (broadcast) {
            tracker.session.notifyEvent(name, args);
        } else if (!sync) {
            aa.ｋ(new Object[]{new ActivityTrackerTask(tracker, name, args)}, -580815478, 580815478,
                    (int) System.currentTimeMillis());
        } else {
            for (Callback callback : callbacks) {
                callback.invoke(tracker.writer, tracker, args);
            }
        }
    }

    /**
     * Whether the activity is one of those the filter names (by class name); a null filter takes
     * every activity.
     */
    static boolean isTracked(Activity activity, List filter) {
        return filter == null || filter.contains(activity.getClass().getName());
    }
}
