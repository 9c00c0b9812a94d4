/*
 * Script-callable handler: casts list element 0 to String and returns
 * FairBidBridge.callAdTypeFromName on it; another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FairBidBridgeAction8 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction8(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callAdTypeFromName((String) list.get(0));
    }
}
