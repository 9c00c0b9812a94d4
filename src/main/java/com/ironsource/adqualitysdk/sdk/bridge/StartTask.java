package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Starts a part of the SDK off the main thread. Built for Scheduler, it registers the scheduler's
 * lifecycle listener once: the frame loop stops while the app is paused and starts again on the
 * next resume.
 */
final class StartTask extends is {
    private Scheduler manager;

    StartTask(Scheduler manager) {
        this.manager = manager;
    }

    @Override
    public final void ﾇ() {
        startScheduler(this.manager);
    }

    private static void startScheduler(final Scheduler scheduler) {
        synchronized (scheduler) {
            if (scheduler.lifecycleListener != null) {
                return;
            }
            scheduler.lifecycleListener = new ActivityCallbacks() {
                @Override
                public final void onActivityResumed(Activity activity) {
                    scheduler.scheduleIfIdle();
                }

                @Override
                public final void onActivityPaused(Activity activity) {
                    aa.ｋ(new Object[]{new Scheduler.ResetFlag(scheduler)}, -580815478, 580815478,
                            (int) System.currentTimeMillis());
                }
            };
        }
        ActivityLifecycle.getInstance().addCallbacks(scheduler.lifecycleListener);
    }
}
