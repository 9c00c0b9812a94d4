/*
 * Turns a script callback into an Action that can be posted, passing the Action itself as the
 * callback's first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A task made from a script callback: running it calls the callback with the task itself and the
 * extra arguments the script gave.
 */
final class BridgeFunctions$18 extends Action {
    final BridgeFunctions this$0;
    private final Callback callback;
    private final CacheWriter writer;
    private final ActivityTracker tracker;
    private final List<Object> extras;

    BridgeFunctions$18(BridgeFunctions bridge, Callback callback, CacheWriter writer, ActivityTracker tracker,
            List<Object> extras) {
        this.this$0 = bridge;
        this.callback = callback;
        this.writer = writer;
        this.tracker = tracker;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        // combineArgs puts the task before the extras, so extras [a, b] give [task, a, b].
        callback.invoke(writer, tracker, BridgeFunctions.combineArgs(extras, new Object[]{this}));
    }
}
