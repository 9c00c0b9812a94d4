package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adds a check to Scheduler (TaskManager is Scheduler) and starts its frame loop: the same work
 * as Scheduler.addTask, as the task ViewVisibilityTracker dispatches.
 */
final class TaskManager$2 extends SafeRunnable {
    private final Scheduler manager;
    private final VisibilityCheck task;

    TaskManager$2(Scheduler manager, VisibilityCheck task) {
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
        this.manager.scheduleIfIdle();
    }
}
