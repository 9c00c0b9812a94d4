/*
 * Forwards the app's background and foreground changes to two EventTracker access methods; the
 * activity given is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * EventTracker's sends around the app's background (through its TaskScheduler): going to the
 * background sends the stored events at once, coming back plans the next send after the interval.
 */
final class ScheduledFlushTask implements ForegroundListener {
    private final EventTracker tracker;

    ScheduledFlushTask(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onBackground(Activity activity) {
        // Runs on every move to the background, with no check of timing or of a send already under
        // way.
        EventTracker.accessFlushPendingInternal(tracker);
    }

    @Override
    public final void onForeground(Activity activity) {
        EventTracker.accessApplyDisabled(tracker);
    }
}
