/*
 * Chains two handlers on one click: the callback gets the binding itself and the view, then the
 * saved listener, if there is one, gets the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * The click listener that ViewBinder puts on a view in place of the view's own: each click goes to
 * the callback first, then to the listener the view had.
 */
public final class ClickBinding implements View.OnClickListener {
    private final View.OnClickListener original;
    private final ClickCallback callback;

    public ClickBinding(View.OnClickListener original, ClickCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onClick(this, view);
        // original is null when the view had no listener; then only the callback runs.
        if (this.original != null) {
            this.original.onClick(view);
        }
    }

    public interface ClickCallback {
        void onClick(ClickBinding binding, View view);
    }
}
