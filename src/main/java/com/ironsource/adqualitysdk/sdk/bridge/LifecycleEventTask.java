/*
 * Wraps one named lifecycle event and its argument list, so that
 * LifecycleCallbacks.sendLifecycleEvent can run later as a SafeRunnable. execute forwards the
 * three stored values unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The second delivery of a lifecycle event: LifecycleCallbacks sends each event in sync first,
 * then hands it to this task off the main thread, which sends it again for the callbacks that run
 * there.
 */
final class LifecycleEventTask extends SafeRunnable {
    private final LifecycleCallbacks callbacks;
    private final String name;
    /**
     * The list is held by reference and is read only when the task runs.
     */
    private final List list;

    LifecycleEventTask(LifecycleCallbacks callbacks, String name, List list) {
        this.callbacks = callbacks;
        this.name = name;
        this.list = list;
    }

    @Override
    public final void execute() {
        LifecycleCallbacks.sendLifecycleEvent(this.callbacks, this.name, this.list);
    }
}
