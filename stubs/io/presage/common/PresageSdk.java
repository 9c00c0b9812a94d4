// Plain stand-in for the Ogury (Presage) SDK (not the SDK itself): only the members this app calls.
package io.presage.common;

public final class PresageSdk {
    private static final String ADS_SDK_VERSION = "5.6.2";

    private PresageSdk() {
    }

    public static String getAdsSdkVersion() {
        // Returns a fixed string here, unlike the SDK, which reports its own build's version.
        return ADS_SDK_VERSION;
    }
}
