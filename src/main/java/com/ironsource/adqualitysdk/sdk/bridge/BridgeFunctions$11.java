/*
 * Moves view clicks to the worker thread: the click returns at once, and the script callback runs
 * later with the same binding and view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * The ClickBinding.ClickCallback that BridgeFunctions binds when the script did not ask
 * for a direct call: the script's callback runs on the worker thread, so the app's listener is not
 * held up by it.
 */
final class BridgeFunctions$11 implements ClickBinding.ClickCallback {
    final BridgeFunctions this$0;
    private final ClickBinding.ClickCallback callback;

    BridgeFunctions$11(BridgeFunctions bridge, ClickBinding.ClickCallback callback) {
        this.this$0 = bridge;
        this.callback = callback;
    }

    @Override
    public final void onClick(final ClickBinding binding, final View view) {
        // Posting does not wait, so the click handler returns before the callback runs.
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                callback.onClick(binding, view);
            }
        });
    }
}
