/*
 * Bridges the Choreographer to Scheduler's loop and shares two of the scheduler's fields. Each
 * frame it reads scheduled, and when that is false it clears the scheduler's frameCallback instead
 * of running the loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

/**
 * The frame callback of Scheduler's loop: each frame runs the loop's next pass, while the
 * scheduler is still scheduled. Once it is not, the callback is dropped.
 */
final class FrameTask implements Choreographer.FrameCallback {
    private final Scheduler manager;
    private final SafeRunnable loop;

    FrameTask(Scheduler manager, SafeRunnable loop) {
        this.manager = manager;
        this.loop = loop;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (this.manager.scheduled) {
            this.loop.run();
        } else {
            this.manager.frameCallback = null;
        }
    }
}
