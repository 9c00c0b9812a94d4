/*
 * Runs one of two paths, chosen by which constructor built the task. A non-null Scheduler means
 * the lifecycle hookup; otherwise it runs the SDK-wide start sequence with the stored Context. On
 * the Scheduler path the listener is created under the scheduler's monitor and registered with
 * ActivityLifecycle afterwards. The scheduler's lifecycleListener field is the shared state that
 * limits registration to once. Pause events send Scheduler.ResetFlag through
 * ThreadDispatcher.dispatch instead of running it in the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

/**
 * Starts a part of the SDK off the main thread. Built for Scheduler, it registers the scheduler's
 * lifecycle listener once: the frame loop stops while the app is paused and starts again on the
 * next resume. Built for AdQualityController, it starts what the SDK runs beside its sessions:
 * the activity lifecycle registration with the Application, the scheduler and the touch tracking.
 */
final class StartTask extends SafeRunnable {
    /**
     * Only one constructor runs per instance, so either manager is set or controller and context
     * are. execute tests manager first.
     */
    private Scheduler manager;
    private AdQualityController controller;
    private Context context;

    StartTask(Scheduler manager) {
        this.manager = manager;
    }

    StartTask(AdQualityController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (this.manager != null) {
            startScheduler(this.manager);
            return;
        }
        // The activity lifecycle registration gets the Context before the scheduler and
        // ConfigProvider2 are started, in that fixed order.
        ActivityLifecycle.getInstance().init(this.context);
        Scheduler.getInstance().start();
        ConfigProvider2.getInstance().start();
    }

    private static void startScheduler(final Scheduler scheduler) {
        // Checking and setting the listener under the scheduler's monitor means concurrent starts
        // create a single listener. A later start returns before registering anything.
        synchronized (scheduler) {
            if (scheduler.lifecycleListener != null) {
                return;
            }
            scheduler.lifecycleListener = new ActivityCallbacks() {
                @Override
                public final void onActivityResumed(Activity activity) {
                    // Each resume asks the scheduler to schedule work only if it is idle.
                    scheduler.scheduleIfIdle();
                }

                @Override
                public final void onActivityPaused(Activity activity) {
                    // Lifecycle callbacks arrive on the main thread, so dispatch posts the reset
                    // to the worker thread instead of running it in the callback.
                    ThreadDispatcher.dispatch(new Object[]{new Scheduler.ResetFlag(scheduler)}, -580815478, 580815478,
                            (int) System.currentTimeMillis());
                }
            };
        }
        // Registration happens outside the lock and only on the call that created the listener.
        ActivityLifecycle.getInstance().addCallbacks(scheduler.lifecycleListener);
    }
}
