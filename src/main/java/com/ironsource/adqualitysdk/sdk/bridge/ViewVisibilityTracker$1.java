package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells a listener just added to ViewVisibilityTracker about the views that were already reported
 * as attached before it came.
 */
final class ViewVisibilityTracker$1 extends SafeRunnable {
    private final ViewVisibilityTracker tracker;
    private final ViewListener listener;

    ViewVisibilityTracker$1(ViewVisibilityTracker tracker, ViewListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        List<View> views;
        synchronized (this.tracker) {
            views = new ArrayList<View>(ViewVisibilityTracker.getTrackedViews(this.tracker));
        }
        for (View view : views) {
            this.listener.onAttached(view);
        }
    }
}
