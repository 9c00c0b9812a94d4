/*
 * Wraps a prepared callback so the media player's thread only posts a task and returns. The
 * wrapped callback later runs on the worker thread with the same binding and player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The PreparedBinding.PreparedCallback that BridgeFunctions binds when the script did not ask
 * for a direct call: the script's callback runs on the worker thread, so the app's listener is not
 * held up by it.
 */
final class BridgeFunctions$5 implements PreparedBinding.PreparedCallback {
    final BridgeFunctions this$0;
    /**
     * The script-side callback. The outer BridgeFunctions reference is kept but never read here.
     */
    private final PreparedBinding.PreparedCallback callback;

    BridgeFunctions$5(BridgeFunctions bridge, PreparedBinding.PreparedCallback callback) {
        this.this$0 = bridge;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(final PreparedBinding binding, final MediaPlayer player) {
        // Posting does not wait, so onPrepared returns before the wrapped callback runs.
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                callback.onPrepared(binding, player);
            }
        });
    }
}
