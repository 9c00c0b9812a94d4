// Plain stand-in for the Amazon publisher ads (DTB) SDK (not the SDK itself): only the members this app calls.
package com.amazon.device.ads;

public final class AdRegistration {
    private static final String VERSION = "9.10.2";

    private AdRegistration() {
    }

    /**
     * Fixed here; the real SDK returns its own build version.
     */
    public static String getVersion() {
        return VERSION;
    }
}
