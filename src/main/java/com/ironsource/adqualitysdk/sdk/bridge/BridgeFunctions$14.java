/*
 * Relays touch events to a script callback on the worker thread. A copy of each event is made and
 * then freed, and the app's touch handling is never told the event was consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * The TouchBinding.TouchCallback that BridgeFunctions binds when the script did not ask for a
 * direct call: the script's callback runs on the worker thread, so the app's touch handling is not
 * held up by it.
 */
final class BridgeFunctions$14 implements TouchBinding.TouchCallback {
    final BridgeFunctions this$0;
    private final TouchBinding.TouchCallback callback;

    BridgeFunctions$14(BridgeFunctions bridge, TouchBinding.TouchCallback callback) {
        this.this$0 = bridge;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(final TouchBinding binding, final View view, MotionEvent event) {
        // The view recycles its event once dispatch returns, so the callback gets a copy.
        final MotionEvent copy = MotionEvent.obtain(event);
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                try {
                    // The callback gets the copy, not the original, so it can read every field
                    // after dispatch has ended.
                    callback.onTouch(binding, view, copy);
                } finally {
                    // The copy is recycled in finally, so it goes back to the pool even when the
                    // callback throws.
                    copy.recycle();
                }
            }
        });
        // The event is handled on the worker thread, so it is not reported as consumed here.
        return false;
    }
}
