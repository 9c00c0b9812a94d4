/*
 * Keeps a map of visibility checks and, while any are pending, reposts each check's action to a
 * main-thread handler on every pass of a self-renewing loop. On API 16 and above a pass is driven
 * by a Choreographer frame callback; below that, by a 50 ms repost to the worker thread. addTask
 * and removeTask hand AddCheckTask and RemoveCheckTask to ThreadDispatcher.dispatch; adding stores
 * an action and calls scheduleIfIdle, and removing the last check clears the scheduled flag. The
 * scheduled flag and loopId counter together let a loop body notice it has been stopped or
 * superseded and quit reposting itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Scheduler runs the pending tasks on the main thread once per frame while it is scheduled.
 */

public final class Scheduler {
    private static Scheduler instance;

    /**
     * Keyed by check, so adding the same check twice replaces its action instead of running it
     * twice per pass.
     */
    HashMap<VisibilityCheck, Action> pendingTasks = new HashMap<>();

    /**
     * Bound to the main looper, so every posted check action runs on the main thread wherever the
     * loop body runs.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built lazily by the loop body and reused on every frame; nulled when a new loop starts or a
     * stale loop exits, so each loop gets a FrameTask bound to its own body.
     */
    Choreographer.FrameCallback frameCallback;
    ActivityCallbacks lifecycleListener;
    /**
     * Set by scheduleIfIdle and cleared by ResetFlag; clearing cancels nothing already posted, and
     * the loop body stops on its next pass when it reads false.
     */
    boolean scheduled;
    /**
     * Bumped for each new loop and captured by its body; e.g. if loop 1 is reset and loop 2
     * starts, loop 1's pending pass sees 1 != 2 and stops.
     */
    private int loopId;

    private Scheduler() {
    }

    /**
     * Clears the scheduled flag.
     */
    static final class ResetFlag extends Action {
        private Scheduler manager;

        ResetFlag(Scheduler manager) {
            this.manager = manager;
        }

        @Override
        public final void execute() {
            this.manager.scheduled = false;
        }
    }

    /**
     * Scheduler is singleton
     *
     * @return the shared instance
     */
    public static synchronized Scheduler getInstance() {
        // Runs under the class lock, so concurrent first calls share one instance.
        if (instance == null) {
            instance = new Scheduler();
        }
        return instance;
    }

    public final synchronized void start() {
        ThreadDispatcher.dispatch(new Object[]{new StartTask(this)}, -580815478, 580815478, (int) System.currentTimeMillis());
    }

    public final void addTask(VisibilityCheck task) {
        // Returns once the work is handed to ThreadDispatcher.dispatch; the map change and loop
        // start happen in AddCheckTask.execute.
        ThreadDispatcher.dispatch(new Object[]{new AddCheckTask(this, task)}, -580815478, 580815478, (int) System.currentTimeMillis());
    }

    public final void removeTask(VisibilityCheck task) {
        ThreadDispatcher.dispatch(new Object[]{new RemoveCheckTask(this, task)}, -580815478, 580815478, (int) System.currentTimeMillis());
    }

    // Starts the per-frame loop unless it already runs or there are no pending tasks.
    void scheduleIfIdle() {
        // Nothing is started when no checks are pending.
        if (!scheduled && !(new HashMap<VisibilityCheck, Action>(pendingTasks)).isEmpty()) {
            scheduled = true;
            final int id = ++loopId;
            frameCallback = null;
            ThreadDispatcher.dispatch(new Object[]{new Action() {
                @Override
                public final void execute() {
                    // A pass continues only if the loop is still on and is the newest one;
                    // otherwise it drops the callback and does not repost.
                    if (scheduled && id == loopId) {
                        // Each pass re-copies the map, so checks added while the loop runs are
                        // picked up on the next pass.
                        HashMap<VisibilityCheck, Action> tasks = new HashMap<VisibilityCheck, Action>(pendingTasks);
                        Iterator<VisibilityCheck> iterator = tasks.keySet().iterator();

                        while (iterator.hasNext()) {
                            VisibilityCheck t = iterator.next();
                            handler.post(tasks.get(t));
                        }

                        if (Build.VERSION.SDK_INT >= 16) {
                            if (frameCallback == null) {
                                frameCallback = new FrameTask(Scheduler.this, this);
                            }

                            Choreographer.getInstance().postFrameCallback(frameCallback);
                        } else {
                            ThreadDispatcher.postToWorkerThread(this, 50L);
                        }
                    } else {
                        frameCallback = null;
                    }

                }
            }}, -580815478, 580815478, (int) System.currentTimeMillis());
        }
    }

    /**
     * Adds a check and starts the frame loop; addTask and ViewVisibilityTracker dispatch it.
     */
    static final class AddCheckTask extends SafeRunnable {
        private final Scheduler manager;
        private final VisibilityCheck task;

        AddCheckTask(Scheduler manager, VisibilityCheck task) {
            this.manager = manager;
            this.task = task;
        }

        @Override
        public final void execute() {
            this.manager.pendingTasks.put(this.task, new Action() {
                @Override
                public final void execute() {
                    task.run();
                }
            });
            // Starts the loop only if idle; a running loop finds the new entry on its next pass.
            this.manager.scheduleIfIdle();
        }
    }

    /**
     * Removes a check. When none is left, the frame loop is told to stop.
     */
    static final class RemoveCheckTask extends SafeRunnable {
        private final Scheduler manager;
        private final VisibilityCheck task;

        RemoveCheckTask(Scheduler manager, VisibilityCheck task) {
            this.manager = manager;
            this.task = task;
        }

        @Override
        public final void execute() {
            this.manager.pendingTasks.remove(this.task);
            // The loop keeps running while any check remains; the last removal clears the flag,
            // and the loop ends on its following pass.
            if (this.manager.pendingTasks.isEmpty()) {
                new Scheduler.ResetFlag(this.manager).run();
            }
        }
    }
}
