/*
 * Handler that casts the first call argument to TJPlacementData and returns its URL through
 * TapjoyBridge.getUrlOf, so the argument list must not be empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class UrlCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    UrlCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getUrlOf((TJPlacementData) list.get(0));
    }
}
