/*
 * Wraps a player's earlier seek listener so a callback hears each seek completion too.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The seek-complete listener that ViewBinder puts on a media player in place of its own: the
 * callback hears it first, then the listener the player had.
 */
public final class SeekCompleteBinding implements MediaPlayer.OnSeekCompleteListener {
    private final MediaPlayer.OnSeekCompleteListener original;
    private final SeekCallback callback;

    public SeekCompleteBinding(MediaPlayer.OnSeekCompleteListener original, SeekCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        // The callback gets this binding as well as the player, and it runs first; if it throws,
        // the earlier listener is not called.
        this.callback.onSeekComplete(this, player);
        // Null when the player had no listener before this one was set.
        if (this.original != null) {
            this.original.onSeekComplete(player);
        }
    }

    public interface SeekCallback {
        void onSeekComplete(SeekCompleteBinding binding, MediaPlayer player);
    }
}
