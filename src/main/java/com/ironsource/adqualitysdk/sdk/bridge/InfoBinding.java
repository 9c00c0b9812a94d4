/*
 * Chains a media player's info listeners. The callback always runs first, and its own boolean
 * answer is dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * The info listener that ViewBinder puts on a media player in place of its own: the callback hears
 * each info first, then the listener the player had, whose answer is the player's answer (false
 * when it had none).
 */
public final class InfoBinding implements MediaPlayer.OnInfoListener {
    private final MediaPlayer.OnInfoListener original;
    private final InfoCallback callback;

    public InfoBinding(MediaPlayer.OnInfoListener original, InfoCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        this.callback.onInfo(this, player, what, extra);
        // With no original listener the result is false and nothing else runs, which tells the
        // player that the info was not handled.
        return this.original != null && this.original.onInfo(player, what, extra);
    }

    public interface InfoCallback {
        boolean onInfo(InfoBinding binding, MediaPlayer player, int what, int extra);
    }
}
