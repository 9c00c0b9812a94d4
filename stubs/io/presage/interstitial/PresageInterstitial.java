// Plain stand-in for the Ogury (Presage) SDK (not the SDK itself): only the members this app calls.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        // The callback is stored but never invoked in this stub, unlike the SDK, which calls it on
        // ad events.
        this.interstitialCallback = callback;
    }
}
