package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Told by TaskScheduler when the app goes to the background (a pause with no other activity event
 * but a stop or a state save within 500 ms) and when it comes back to the foreground (the next resume).
 */
public interface ForegroundListener {
    void onBackground(Activity activity);

    void onForeground(Activity activity);
}
