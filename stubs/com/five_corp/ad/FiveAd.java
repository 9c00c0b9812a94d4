// Plain stand-in for the Five ad SDK (not the SDK itself): only the members this app calls.
package com.five_corp.ad;

public class FiveAd {
    private static final String SDK_SEMANTIC_VERSION = "2.7.0";
    private static final FiveAd SINGLETON = new FiveAd();

    /**
     * Fixed here, not read from the installed Five SDK.
     */
    public static String getSdkSemanticVersion() {
        return SDK_SEMANTIC_VERSION;
    }

    public static FiveAd getSingleton() {
        return SINGLETON;
    }
}
