/*
 * ViewTreeWatcher's RootListener implements this for root views, and ViewTreeWatcher hands the
 * views of their trees to the listener it is given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Told when a view appears on screen (onAttached) and when it is gone again (onDetached), by
 * ViewVisibilityTracker and ViewTreeWatcher.
 */
public interface ViewListener {
    void onAttached(View view);

    void onDetached(View view);
}
