/*
 * Wraps one media player's prepared listener. The callback receives both this binding and the
 * player, so it can tell which binding fired.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The prepared listener that ViewBinder puts on a media player in place of its own: the callback
 * hears it first, then the listener the player had.
 */
public final class PreparedBinding implements MediaPlayer.OnPreparedListener {
    private final MediaPlayer.OnPreparedListener original;
    private final PreparedCallback callback;

    public PreparedBinding(MediaPlayer.OnPreparedListener original, PreparedCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // The callback runs before the original listener, so it sees the prepared player first.
        this.callback.onPrepared(this, player);
        // A player that had no listener is allowed; in that case only the callback runs.
        if (this.original != null) {
            this.original.onPrepared(player);
        }
    }

    public interface PreparedCallback {
        void onPrepared(PreparedBinding binding, MediaPlayer player);
    }
}
