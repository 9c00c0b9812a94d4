/*
 * Script-callable handler: casts list element 0 to Placement and returns
 * FairBidBridge.callAdTypeOf on it; an empty list or another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

final class FairBidBridgeAction17 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction17(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callAdTypeOf((Placement) list.get(0));
    }
}
