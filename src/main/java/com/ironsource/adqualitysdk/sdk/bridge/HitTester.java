/*
 * Checks a raw touch point against the system display size: both coordinates must be non-negative
 * and below the width and height in pixels.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Tells whether a touch's raw coordinates fall on the screen. A touch reported outside it was not
 * made by a finger on this display, so ConfigProvider2 does not record it.
 */
final class HitTester {

    private HitTester() {
    }

    static boolean contains(int rawX, int rawY) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Example: on a 1080x1920 display, x = 1080 is outside, because the upper bounds are
        // exclusive.
        return rawX >= 0 && rawY >= 0 && rawX < metrics.widthPixels && rawY < metrics.heightPixels;
    }
}
