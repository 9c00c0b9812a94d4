/*
 * Reports views attached to or detached from a window to two script callbacks. Both share the
 * extras and the direct flag, and each event builds its own argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * A ViewListener made from two script callbacks: the first gets the views attached to a window, the
 * second the views detached, each after the listener itself and before the extra arguments. They
 * run on the calling thread when the script asked for a direct call, else on the worker thread.
 */
final class BridgeFunctions$3 implements ViewListener {
    final BridgeFunctions this$0;
    private final Callback attached;
    /**
     * Either callback may be null, so a listener can watch only attaches or only detaches.
     */
    private final Callback detached;
    private final List<Object> extras;
    private final boolean direct;
    private final CacheWriter writer;
    private final ActivityTracker tracker;

    BridgeFunctions$3(BridgeFunctions bridge, Callback attached, Callback detached, List<Object> extras, boolean direct,
            CacheWriter writer, ActivityTracker tracker) {
        this.this$0 = bridge;
        this.attached = attached;
        this.detached = detached;
        this.extras = extras;
        this.direct = direct;
        this.writer = writer;
        this.tracker = tracker;
    }

    @Override
    public final void onAttached(View view) {
        fire(attached, view);
    }

    @Override
    public final void onDetached(View view) {
        fire(detached, view);
    }

    private void fire(final Callback callback, View view) {
        // A missing callback means this kind of event is dropped without building any arguments.
        if (callback == null) {
            return;
        }
        // Extras [x] on an attach give [listener, view, x].
        final List args = BridgeFunctions.combineArgs(extras, new Object[]{this, view});
        Callback.call(callback, writer, tracker, args, direct);
    }
}
