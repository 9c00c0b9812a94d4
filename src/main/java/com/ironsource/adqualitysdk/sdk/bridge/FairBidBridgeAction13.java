/*
 * Script-callable handler that ignores its arguments and returns FairBidBridge.callIsStarted(), so
 * an empty list works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FairBidBridgeAction13 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction13(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return FairBidBridge.callIsStarted();
    }
}
