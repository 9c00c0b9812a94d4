/*
 * Chains two completion handlers on one player: the callback gets this binding and the player,
 * then the saved listener, if present, gets the player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The completion listener that ViewBinder puts on a media player in place of its own: the
 * callback hears it first, then the listener the player had.
 */
public final class CompletionBinding implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer.OnCompletionListener original;
    private final CompletionCallback callback;

    public CompletionBinding(MediaPlayer.OnCompletionListener original, CompletionCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.callback.onCompletion(this, player);
        // A player with no earlier listener gives a null original, and only the callback runs; if
        // the callback throws, the original is not called.
        if (this.original != null) {
            this.original.onCompletion(player);
        }
    }

    public interface CompletionCallback {
        void onCompletion(CompletionBinding binding, MediaPlayer player);
    }
}
