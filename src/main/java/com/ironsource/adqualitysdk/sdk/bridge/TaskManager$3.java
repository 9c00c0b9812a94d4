package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Removes a check from Scheduler (TaskManager is Scheduler). When none is left, the frame loop is
 * told to stop.
 */
final class TaskManager$3 extends SafeRunnable {
    private final Scheduler manager;
    private final VisibilityCheck task;

    TaskManager$3(Scheduler manager, VisibilityCheck task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void execute() {
        this.manager.pendingTasks.remove(this.task);
        if (this.manager.pendingTasks.isEmpty()) {
            new Scheduler.ResetFlag(this.manager).run();
        }
    }
}
