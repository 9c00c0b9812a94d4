/*
 * Binds one session task to its scripts. The constructor attaches a LifecycleCallbacks to the
 * shared ActivityLifecycle, run loads the task's script chain into a scope seeded from the
 * CacheWriter store, and scripts register callbacks by message name through on. Every message then
 * passes through dispatchMessage, which picks one of three routes: broadcast through the
 * SessionController, asynchronous through an ActivityTrackerTask, or synchronous on the calling
 * thread. After stop, dispatchMessage returns at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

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
public final class ActivityTracker extends FunctionContext {
    private final SessionController session;
    private final ConfigProvider config;
    private final FunctionBridge bridge;
    private final TaskState task;
    private final CacheWriter writer;
    /**
     * Maps a message name to its callbacks in registration order. It is guarded by this object's
     * monitor, which on, stop and dispatchMessage all lock.
     */
    private final Map<String, List<Callback>> handlers = new HashMap<>();
    private final LifecycleCallbacks lifecycleCallbacks;
    private final ActivityTrackerHandler webController;
    private final AdWebHost host;
    /**
     * Set only by stop and never cleared, so a stopped tracker cannot receive messages again.
     */
    private boolean stopped;

    public ActivityTracker(SessionController session, ConfigProvider config, FunctionBridge bridge, TaskState task,
            CacheWriter writer) {
        super(task.getKey());
        this.session = session;
        this.config = config;
        this.bridge = bridge;
        this.task = task;
        this.writer = writer;
        this.host = new AdWebHost(this);
        this.webController = new ActivityTrackerHandler(this, false);
        this.lifecycleCallbacks = new LifecycleCallbacks(this, null);
        // Registration happens in the constructor, so lifecycle events can arrive before run has
        // registered any script callbacks; such events find no handlers.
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

    @Override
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
     * Runs the task's script after the scripts of the tasks it extends, the top one first: each one's
     * code is split into tokens, parsed, and applied with this tracker as its context, all in one new
     * scope inside the session's.
     */
    public final void run(InvokeOptions sessionScope) {
        // Walks parent links upward from this task, inserting each one at the front, so the chain
        // ends with this task. For a task C extending B extending A, the list is A, B, C.
        List<TaskState> chain = new ArrayList<>();
        for (TaskState state = this.task; state != null; state = state.getParent()) {
            chain.add(0, state);
        }
        // One scope serves the whole chain, so names a parent script declares are visible to the
        // child scripts that run after it.
        InvokeOptions scope = newScope(sessionScope, this.writer);
        for (TaskState state : chain) {
            // Each script is tokenised and parsed again on every run; nothing is cached here.
            List<Token> tokens = Tokenizer.tokenize(state.getEntry().getCode());
            // A failing script is only logged by apply, and the loop moves on to the next script
            // in the chain.
            apply(new ExpressionParser(getSource(), state.getKey()).parse(tokens), scope);
        }
    }

    /**
     * A new scope inside the given one that holds the session's values.
     */
    static InvokeOptions newScope(InvokeOptions outer, CacheWriter writer) {
        InvokeOptions scope = new InvokeOptions(outer);
        // Locks the writer while copying its store, so another thread holding that lock cannot
        // change the map mid-iteration.
        synchronized (writer) {
            for (Map.Entry<String, Object> value : writer.getStore().entrySet()) {
                scope.declare(value.getKey(), value.getValue());
            }
        }
        return scope;
    }

    /**
     * Applies a piece of script with this tracker as its context; an error it ends with is logged.
     */
    final InterceptResult apply(ChainInterceptor block, InvokeOptions scope) {
        // The result is returned even on error so callers can inspect it. The throwable goes to
        // the logger only when the error's next value is one.
        InterceptResult result = block.apply(scope, this);
        if (result.isError()) {
            Logger.log(getName(), "script failed", result.getNext() instanceof Throwable ? (Throwable) result.getNext() : null);
        }
        return result;
    }

    /**
     * Registers a script callback for the messages of that name.
     */
    public final synchronized void on(String name, Callback callback) {
        // Registering the same callback twice makes it run twice per message. Only stop removes
        // callbacks.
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
        // Both flags are false, so the event takes the ActivityTrackerTask route and is never
        // broadcast again from here.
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
        // Handlers are cleared under the lock, so a dispatch already past the stopped check keeps
        // only its own copy. Removal from ActivityLifecycle happens outside this lock.
        synchronized (this) {
            this.stopped = true;
            this.handlers.clear();
        }
        ActivityLifecycle.getInstance().removeCallbacks(this.lifecycleCallbacks);
    }

    static void dispatchMessage(ActivityTracker tracker, String name, boolean sync, boolean broadcast, List args) {
        List<Callback> callbacks;
        // Only the stopped check and the handler copy happen under the lock. The callbacks run
        // after it is released, so a callback may call on or stop on this tracker without
        // deadlock.
        synchronized (tracker) {
            if (tracker.stopped) {
                return;
            }
            // Callbacks are copied only for the synchronous route; the other two routes do not use
            // them here.
            if (!broadcast && sync) {
                List<Callback> registered = tracker.handlers.get(name);
                // A name with no callbacks gives an empty list, so the message is dropped without
                // error.
                callbacks = registered != null ? new ArrayList<>(registered) : new ArrayList<Callback>();
            } else {
                callbacks = null;
            }
        }
        if (broadcast) {
            // Broadcast takes precedence: when it is true the sync flag is ignored, and the
            // session passes the event on to its trackers.
            tracker.session.notifyEvent(name, args);
        } else if (!sync) {
            ThreadDispatcher.dispatch(new Object[]{new ActivityTrackerTask(tracker, name, args)}, -580815478, 580815478,
                    (int) System.currentTimeMillis());
        } else {
            // Runs on the caller's thread with the tracker's writer. An exception from one
            // callback stops the remaining ones and reaches the caller.
            for (Callback callback : callbacks) {
                callback.invoke(tracker.writer, tracker, args);
            }
        }
    }

}
