/*
 * Script-callable handler: casts list element 0 to FairBid.AdsConfig and returns
 * FairBidBridge.callGetStore on it; another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

final class FairBidBridgeAction6 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction6(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callGetStore((FairBid.AdsConfig) list.get(0));
    }
}
