/*
 * Turns raw bytes into standard Base64 text using Android's Base64 class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line, as a script injected into a WebView carries it.
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out every line break, including the trailing one that the default flags
        // add.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
