/*
 * Bridge handler that casts the first script argument to TJPlacementData and returns what
 * TapjoyBridge.getHttpResponseOf gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class ContentCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    ContentCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getHttpResponseOf((TJPlacementData) list.get(0));
    }
}
