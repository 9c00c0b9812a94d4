/*
 * Script-callable handler: casts list element 0 to ImpressionData and returns
 * FairBidBridge.callGetVariantId on it; an empty list or another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidBridgeAction7 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction7(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callGetVariantId((ImpressionData) list.get(0));
    }
}
