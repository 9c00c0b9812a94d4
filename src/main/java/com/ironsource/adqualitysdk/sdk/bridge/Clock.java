/*
 * Static pass-throughs: now is wall-clock time and can jump when the clock is set, uptimeMillis
 * stops during deep sleep, and elapsedRealtime keeps counting through sleep.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

/**
 * The SDK's clock: wall time and the two monotonic clocks, in milliseconds.
 */
public final class Clock {

    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
