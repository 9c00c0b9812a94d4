// Plain stand-in for the Tapjoy SDK (not the SDK itself): only the members this app calls.
package com.tapjoy;

public final class Tapjoy {
    private static final String VERSION = "13.0.1";

    private Tapjoy() {
    }

    /**
     * Fixed here, not the linked SDK's version.
     */
    public static String getVersion() {
        return VERSION;
    }
}
