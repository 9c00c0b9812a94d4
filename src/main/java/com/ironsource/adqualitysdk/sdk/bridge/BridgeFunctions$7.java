/*
 * Wraps another completion callback so that each completion event is posted as an Action to the
 * worker thread, with the same binding and player passed through unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The CompletionBinding.CompletionCallback that BridgeFunctions binds when the script did not ask
 * for a direct call: the script's callback runs on the worker thread, so the app's listener is not
 * held up by it.
 */
final class BridgeFunctions$7 implements CompletionBinding.CompletionCallback {
    final BridgeFunctions this$0;
    private final CompletionBinding.CompletionCallback callback;

    BridgeFunctions$7(BridgeFunctions bridge, CompletionBinding.CompletionCallback callback) {
        this.this$0 = bridge;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final CompletionBinding binding, final MediaPlayer player) {
        // Because this returns as soon as the action is posted, CompletionBinding goes on to the
        // player's own listener without waiting for the wrapped callback.
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                callback.onCompletion(binding, player);
            }
        });
    }
}
