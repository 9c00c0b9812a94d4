// Plain stand-in for the Google Mobile Ads SDK (not the SDK itself): only the members this app calls.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final VersionInfo VERSION = new VersionInfo(23, 6, 0);

    private MobileAds() {
    }

    /**
     * Fixed here; the real SDK reports the linked library's version.
     */
    public static VersionInfo getVersion() {
        return VERSION;
    }

    public static String getVersionString() {
        return VERSION.toString();
    }
}
