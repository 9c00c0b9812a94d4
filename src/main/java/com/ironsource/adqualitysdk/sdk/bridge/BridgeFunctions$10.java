/*
 * Relays media-player info events to a script callback on the worker thread and returns to the
 * player without waiting.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The InfoBinding.InfoCallback that BridgeFunctions binds when the script did not ask
 * for a direct call: the script's callback runs on the worker thread, so the app's listener is not
 * held up by it.
 */
final class BridgeFunctions$10 implements InfoBinding.InfoCallback {
    final BridgeFunctions this$0;
    /**
     * The script-side callback that receives every info event.
     */
    private final InfoBinding.InfoCallback callback;

    BridgeFunctions$10(BridgeFunctions bridge, InfoBinding.InfoCallback callback) {
        this.this$0 = bridge;
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(final InfoBinding binding, final MediaPlayer player, final int what, final int extra) {
        // what and extra are captured as final ints, so the callback sees exactly this event's
        // values.
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                callback.onInfo(binding, player, what, extra);
            }
        });
        // The event is handled on the worker thread, so it is not reported as consumed here.
        return false;
    }
}
