package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Turns activity lifecycle events into foreground and background reports. A background report is
 * sent only when a pause is followed by no other lifecycle event within 500 ms but a stop or a state
 * save.
 */
public final class TaskScheduler {

    private Handler handler;
    private ActivityCallbacks callbacks;
    ForegroundListener foregroundListener;

    boolean resumePending = false;

    public TaskScheduler(final ForegroundListener foregroundListener) {

        this.foregroundListener = foregroundListener;
        this.handler = new Handler(Looper.getMainLooper());

        final TaskScheduler self = this;

        this.callbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every lifecycle event except a pause, and the stop and state save that follow it
                // when the app goes to the background, cancels a background report still waiting
                // to fire.
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(final Activity activity) {
                // resumePending is set only after a background report, so onForeground fires once
                // per background report, not on every resume.
                if (resumePending) {
                    resumePending = false;
                    if (self.foregroundListener != null) {
                        self.foregroundListener.onForeground(activity);
                    }
                }

                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(final Activity activity) {
                // reports the background state only if no activity event but a stop or a state save
                // arrives within 500 ms
                self.handler.postDelayed(new Action() {
                    @Override
                    public final void execute() {
                        resumePending = true;
                        if (self.foregroundListener != null) {
                            self.foregroundListener.onBackground(activity);
                        }
                    }
                }, 500L);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                self.handler.removeCallbacksAndMessages(null);
            }
        };
        ActivityLifecycle.getInstance().addCallbacks(this.callbacks);
    }

    /**
     * Cancels a waiting background report and unregisters. A second call only clears the handler
     * again, because callbacks is null by then.
     */
    public final void release() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.callbacks != null) {
            ActivityLifecycle.getInstance().removeCallbacks(this.callbacks);
            this.callbacks = null;
        }
    }
}
