// Plain stand-in for the Fyber FairBid SDK (not the SDK itself): only the members this app calls.
package com.fyber;

public final class FairBid {
    private static boolean started;

    private FairBid() {
    }

    public static boolean assertStarted() {
        return started;
    }

    public static final class AdsConfig {
        public final String appId;
        public final String store;

        public AdsConfig(String appId, String store) {
            this.appId = appId;
            this.store = store;
        }
    }
}
