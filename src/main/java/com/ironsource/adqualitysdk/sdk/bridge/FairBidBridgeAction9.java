/*
 * Script-callable handler: casts list element 0 to FairBid.AdsConfig and returns
 * FairBidBridge.callGetAppId on it; another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

final class FairBidBridgeAction9 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction9(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callGetAppId((FairBid.AdsConfig) list.get(0));
    }
}
