/*
 * Script-callable handler: casts list element 0 to InterstitialListener, passes it to
 * callSetInterstitialListener and returns null, since that call gives the script no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

final class FairBidBridgeAction12 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction12(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        FairBidBridge.callSetInterstitialListener((InterstitialListener) list.get(0));
        return null;
    }
}
