/*
 * Script-callable handler: casts list element 0 to RewardedListener, passes it to
 * callSetRewardedListener and returns null, since that call gives the script no value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

final class FairBidBridgeAction20 implements FunctionBridge.Handler {
    private FairBidBridge owner;

    FairBidBridgeAction20(FairBidBridge fairBidBridge) {
        owner = fairBidBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        FairBidBridge.callSetRewardedListener((RewardedListener) list.get(0));
        return null;
    }
}
