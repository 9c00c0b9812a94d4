/*
 * Turns each seek-complete event of a bound player into one script call: onSeekComplete collects
 * the event's own objects, merges them with the extras through BridgeFunctions.combineArgs, and
 * lets Callback.call pick the thread from the direct flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * A SeekCompleteBinding.SeekCallback made from a script callback: the callback gets this
 * callback, the binding and the player, then the extra arguments. It runs on the calling thread
 * when the script asked for a direct call, else on the worker thread.
 */
final class BridgeFunctions$6 implements SeekCompleteBinding.SeekCallback {
    final BridgeFunctions this$0;
    /**
     * Fixed at construction and read on every event, so all seeks seen through one binding run on
     * the same kind of thread.
     */
    private final boolean direct;
    private final Callback callback;
    private final CacheWriter writer;
    private final ActivityTracker tracker;
    private final List<Object> extras;

    BridgeFunctions$6(BridgeFunctions bridge, boolean direct, Callback callback, CacheWriter writer,
            ActivityTracker tracker, List<Object> extras) {
        this.this$0 = bridge;
        this.direct = direct;
        this.callback = callback;
        this.writer = writer;
        this.tracker = tracker;
        this.extras = extras;
    }

    @Override
    public final void onSeekComplete(SeekCompleteBinding binding, MediaPlayer player) {
        final List args = BridgeFunctions.combineArgs(extras, new Object[]{this, binding, player});
        Callback.call(callback, writer, tracker, args, direct);
    }
}
