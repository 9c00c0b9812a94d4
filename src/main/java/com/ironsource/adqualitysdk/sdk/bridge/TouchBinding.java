/*
 * Wraps a view's existing touch listener so that a callback sees every touch event before that
 * listener does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener that ViewBinder puts on a view in place of the view's own: each touch goes to
 * the callback first, then to the listener the view had, whose answer is the view's answer (false
 * when it had none), so the app's own handling of the touch is left as it was.
 */
public final class TouchBinding implements View.OnTouchListener {
    /**
     * May be null when the view had no listener of its own; onTouch checks for that.
     */
    private final View.OnTouchListener original;
    private final TouchCallback callback;

    public TouchBinding(View.OnTouchListener original, TouchCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The callback's boolean answer is ignored; it is told of every event, even those the
        // original listener then consumes.
        this.callback.onTouch(this, view, event);
        return this.original != null && this.original.onTouch(view, event);
    }

    public interface TouchCallback {
        boolean onTouch(TouchBinding binding, View view, MotionEvent event);
    }
}
