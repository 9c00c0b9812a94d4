/*
 * Script-callable handler: casts list element 0 to Constants.AdType and returns
 * FairBidBridge.callPlacementTypeOf on it; an empty list or another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

final class FairBidBridgeAction16 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction16(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callPlacementTypeOf((Constants.AdType) list.get(0));
    }
}
