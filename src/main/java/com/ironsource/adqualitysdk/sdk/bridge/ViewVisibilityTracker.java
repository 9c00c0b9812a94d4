/*
 * Keeps one process-wide tracker that compares the views currently found with the views it has
 * already reported, and tells each registered ViewListener when a view appears (onAttached) or
 * disappears (onDetached). The comparison runs in UpdateTask, a VisibilityCheck built once in the
 * constructor. It is scheduled through Scheduler whenever a listener is added and withdrawn when
 * the last listener is removed. trackedViews is the state kept between passes, and pendingViews is
 * scratch space for a single pass. A newly added listener is separately told about the views
 * already tracked by AttachedViewsTask, off the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reports views appearing and disappearing to registered listeners
 */
public final class ViewVisibilityTracker {
    private static long sSeed;
    static int sCounterA;
    static int sCounterB = 1;
    private static ViewVisibilityTracker instance;

    /**
     * Views already reported through onAttached. A view stays here until a later pass no longer
     * finds it.
     */
    List<View> trackedViews;
    private List<ViewListener> listeners;
    /**
     * Scratch list for one UpdateTask pass. It is seeded with trackedViews and ends up holding the
     * views that disappeared.
     */
    private List<View> pendingViews;
    /**
     * Built once in the constructor, so scheduleAdd and scheduleRemove always hand over the same
     * task.
     */
    private VisibilityCheck updateTask;

    /**
     * Forwards to addListenerInternal
     */
    public static Object dispatch(Object[] args, int flags, int inverseFlags, int posId) { return addListenerInternal(args); }

    static void initSeed() {
        sSeed = 4867170989762449642L;
    }

    static {
        initSeed();
        SystemClock.currentThreadTimeMillis();
        int i = sCounterA + 113;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void callNotifyAttached(ViewVisibilityTracker tracker, View view) {
        int i = sCounterB + 1;
        sCounterA = i % 128;
        int i1 = i % 2 != 0 ? 27 : 99;
        tracker.notifyAttached(view);
        if (i1 != 99) {
            int i2 = 78 / 0;
        }
    }

    static List getPendingViews(ViewVisibilityTracker tracker) {
        int i = sCounterB + 41;
        int i1 = i % 128;
        sCounterA = i1;
        int i2 = i % 2 != 0 ? 4 : 1;
        List<View> pending = tracker.pendingViews;
        if (i2 != 1) {
            int i3 = 8 / 0;
        }
        i1 += 119;
        sCounterB = i1 % 128;
        int i3 = i1 % 2;
        return pending;
    }

    static void callNotifyDetached(ViewVisibilityTracker tracker, View view) {
        int i = sCounterB + 21;
        sCounterA = i % 128;
        int i1 = i % 2 != 0 ? 44 : 1;
        tracker.notifyDetached(view);
        if (i1 == 44) {
            ((Object) null).hashCode();
        }
    }

    static List getTrackedViews(ViewVisibilityTracker tracker) {
        int i = sCounterB + 25;
        sCounterA = i % 128;
        int i1 = i % 2 != 0 ? 24 : 99;
        List<View> tracked = tracker.trackedViews;
        if (i1 != 99) {
            int i2 = 19 / 0;
        }
        return tracked;
    }

    /**
     * Singleton creator
     */
    public static synchronized ViewVisibilityTracker getInstance() {
        ViewVisibilityTracker viewTraker;
        int i = sCounterB + 43;
        sCounterA = i % 128;

        boolean exists;
        if (i % 2 == 0) {
            exists = instance != null;
        } else {
            ViewVisibilityTracker current = instance;
            ((Object) null).hashCode();
            exists = current != null;
        }
        // The method is synchronized on the class, so concurrent first calls still create a single
        // tracker.
        if (!exists) {
            ViewVisibilityTracker.instance = new ViewVisibilityTracker();

            int i6 = sCounterB + 33;
            sCounterA = i6 % 128;
        }
        viewTraker = ViewVisibilityTracker.instance;

        int i7 = sCounterA + 1;
        sCounterB = i7 % 128;
        int i8 = i7 % 2;

        return viewTraker;
    }

    private ViewVisibilityTracker() {

        // Objects
        trackedViews = new ArrayList<>();
        listeners = new ArrayList<>();
        pendingViews = new ArrayList<>();

        // push a task with the updater
        final class UpdateTask extends VisibilityCheck {
            @Override
            public final void run() {
                // collect currently existing views
                List<View> allViews = (List<View>) ViewBinder.dispatchCall(new Object[0], -1927445841, 1927445841, (int) System.currentTimeMillis());

                // reset helper set with current observed set
                getPendingViews(ViewVisibilityTracker.this).clear();
                // Example: trackedViews is [A, B] and the current views are [B, C], so pending
                // starts as [A, B]. B is dropped from pending. C is new, so it is tracked and
                // reported attached. A is left in pending, so it is untracked and reported
                // detached, which leaves trackedViews as [B, C].
                getPendingViews(ViewVisibilityTracker.this).addAll(getTrackedViews(ViewVisibilityTracker.this));

                // Report newly-appeared views
                for(int i = 0; i < allViews.size(); i++) {
                    // A view listed twice in one pass is reported only once, because the contains
                    // check finds it after the first add.
                    View view = allViews.get(i);
                    // remove from difference set
                    getPendingViews(ViewVisibilityTracker.this).remove(view);
                    // check if already observed
                    if(!getTrackedViews(ViewVisibilityTracker.this).contains(view)) {
                        // add to observed set
                        getTrackedViews(ViewVisibilityTracker.this).add(view);
                        callNotifyAttached(ViewVisibilityTracker.this, view);
                    }
                }

                // Report views that are no longer present
                for(int i = 0; i < getPendingViews(ViewVisibilityTracker.this).size(); i++) {
                    View view = (View) getPendingViews(ViewVisibilityTracker.this).get(i);
                    // remove from observed set
                    getTrackedViews(ViewVisibilityTracker.this).remove(view);
                    callNotifyDetached(ViewVisibilityTracker.this, view);
                }

                // clear helper set
                getPendingViews(ViewVisibilityTracker.this).clear();
            }

        }
        updateTask = new UpdateTask();
    }

    /**
     * @param listener viewlistener to notify of detected views
     */
    public final void addListener(ViewListener listener) { dispatch(new Object[]{this, listener}, -1746474382, 1746474382, System.identityHashCode(this)); }

    /**
     * Call to add a ViewListener
     * also used to notify the listener of previously discovered views
     */
    private static Object addListenerInternal(Object[] args) {
        ViewVisibilityTracker tracker = (ViewVisibilityTracker)args[0];
        ViewListener listener = (ViewListener)args[1];

        // The lock covers only the add, while scheduling and the catch-up notification run outside
        // it. A listener added twice is kept twice and receives every event twice.
        synchronized (tracker){
            tracker.listeners.add(listener);
        }

        tracker.scheduleAdd();

        // The new listener hears about views already tracked through AttachedViewsTask, and hears
        // about later changes through notifyAttached and notifyDetached.
        ThreadDispatcher.runOffMainThread(new AttachedViewsTask(tracker, listener));

        return null;
    }

    public final void removeListener(ViewListener listener) {
        synchronized(this) {
            this.listeners.remove(listener);

            // Only the removal that empties the list withdraws the update task. ArrayList.remove
            // drops one occurrence, so a listener added twice must be removed twice.
            if (this.listeners.size() == 0) {
                scheduleRemove();
            }
        }
    }

    /**
     * schedules the updateTask task using the helper API
     */
    private void scheduleAdd() {
        Scheduler instance = Scheduler.getInstance();
        VisibilityCheck task = updateTask;
        // Wraps the shared updateTask in a Scheduler.AddCheckTask and passes it to
        // ThreadDispatcher.dispatch. This runs on every addListener call, including when the task
        // is already scheduled.
        ThreadDispatcher.dispatch(new Object[]{new Scheduler.AddCheckTask(instance, task)}, -580815478, 580815478, (int) System.currentTimeMillis());

        int i = sCounterB + 9;
        sCounterA = i % 128;
        int i2 = i % 2;
    }

    /**
     * schedules removal of the updateTask using the helper API
     */
    private void scheduleRemove() {
        Scheduler instance = Scheduler.getInstance();
        VisibilityCheck task = updateTask;
        ThreadDispatcher.dispatch(new Object[]{new Scheduler.RemoveCheckTask(instance, task)}, -580815478, 580815478, (int) System.currentTimeMillis());

        int i = sCounterB + 3;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
    }

    /**
     * Iterates over all set listeners and dispatches the parameter to their onAttached method
     */
    private synchronized void notifyAttached(View view) {
        int i = sCounterA + 111;
        sCounterB = i % 128;
        int i2 = i % 2;

        // Runs while holding the tracker lock, so a listener must not add or remove listeners from
        // inside onAttached, since the list would change during iteration.
        Iterator<ViewListener> it = listeners.iterator();

        while ((it.hasNext() ? 36 : 41) == 36) {
            int i3 = sCounterB + 115;
            sCounterA = i3 % 128;
            int i4 = i3 % 2;

            it.next().onAttached(view);

            int j2 = sCounterA + 71;
            sCounterB = j2 % 128;
            int i5 = j2 % 2;
        }

    }

    /**
     * Iterates over all set listeners and dispatches the parameter to their onDetached method
     */
    private synchronized void notifyDetached(View view) {
        int i = sCounterA + 49;
        sCounterB = i % 128;
        int i2 = i % 2;

        Iterator<ViewListener> it = listeners.iterator();

        while ((it.hasNext() ? 0 : 1) == 0) {
            int i3 = sCounterB + 87;
            sCounterA = i3 % 128;
            int i4 = i3 % 2;

            it.next().onDetached(view);
        }

    }

    /**
     * Tells a listener just added to ViewVisibilityTracker about the views that were already reported
     * as attached before it came.
     */
    static final class AttachedViewsTask extends SafeRunnable {
        private final ViewVisibilityTracker tracker;
        private final ViewListener listener;

        AttachedViewsTask(ViewVisibilityTracker tracker, ViewListener listener) {
            this.tracker = tracker;
            this.listener = listener;
        }

        @Override
        public final void execute() {
            List<View> views;
            synchronized (this.tracker) {
                // The tracked list is copied under the lock, so the callbacks below run without
                // holding it and see a fixed snapshot.
                views = new ArrayList<View>(ViewVisibilityTracker.getTrackedViews(this.tracker));
            }
            for (View view : views) {
                this.listener.onAttached(view);
            }
        }
    }
}
