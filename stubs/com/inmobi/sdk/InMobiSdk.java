// Plain stand-in for the InMobi SDK (not the SDK itself): only the members this app calls.
package com.inmobi.sdk;

public final class InMobiSdk {
    private static final String VERSION = "10.5.7";

    private InMobiSdk() {
    }

    /**
     * Fixed here, not the linked SDK's version.
     */
    public static String getVersion() {
        return VERSION;
    }
}
