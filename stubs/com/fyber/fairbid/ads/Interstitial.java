// Plain stand-in for the Fyber FairBid SDK (not the SDK itself): only the members this app calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static InterstitialListener interstitialListener;

    private Interstitial() {
    }

    /**
     * Only stored; FairBid calls it on ad events.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static InterstitialListener getInterstitialListener() {
        return interstitialListener;
    }
}
