/*
 * Script-callable handler: casts list element 0 to MediationManager and returns
 * FairBidBridge.callGetPlacementsHandler on it; an empty list or another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

final class FairBidBridgeAction5 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction5(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callGetPlacementsHandler((MediationManager) list.get(0));
    }
}
