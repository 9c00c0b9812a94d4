/*
 * Reports the app moving to the foreground or background to one script callback. Each event builds
 * its own argument list, and the direct flag given at construction picks the thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.List;

/**
 * A ForegroundListener made from a script callback: the callback gets the listener, the activity
 * and whether the app came to the foreground (true) or went to the background (false), then the
 * extra arguments. It runs on the calling thread when the script asked for a direct call, else on
 * the worker thread.
 */
final class BridgeFunctions$2 implements ForegroundListener {
    final BridgeFunctions this$0;
    private final List<Object> extras;
    /**
     * Chosen by the script when it built the listener. When true, the callback runs on whichever
     * thread reports the change.
     */
    private final boolean direct;
    private final Callback callback;
    private final CacheWriter writer;
    private final ActivityTracker tracker;

    BridgeFunctions$2(BridgeFunctions bridge, List<Object> extras, boolean direct, Callback callback, CacheWriter writer,
            ActivityTracker tracker) {
        this.this$0 = bridge;
        this.extras = extras;
        this.direct = direct;
        this.callback = callback;
        this.writer = writer;
        this.tracker = tracker;
    }

    @Override
    public final void onForeground(Activity activity) {
        fire(new Object[]{this, activity, Boolean.TRUE});
    }

    @Override
    public final void onBackground(Activity activity) {
        fire(new Object[]{this, activity, Boolean.FALSE});
    }

    private void fire(Object[] eventArgs) {
        // Event arguments come first: extras [x] on a foreground event give [listener, activity,
        // true, x].
        final List args = BridgeFunctions.combineArgs(extras, eventArgs);
        // The Boolean lets one callback tell the two events apart, and Callback.call picks the
        // thread from direct.
        Callback.call(callback, writer, tracker, args, direct);
    }
}
