/*
 * Script-callable handler: casts list element 0 to MediationConfig and returns
 * FairBidBridge.callGetAdapterConfigurations on it; an empty list or another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

final class FairBidBridgeAction11 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction11(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callGetAdapterConfigurations((MediationConfig) list.get(0));
    }
}
