/*
 * Script-callable handler for the Tapjoy bridge: invoke takes one argument, a Tapjoy placement
 * data object, and returns what TapjoyBridge.getPlacementDataNameOf gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class PlacementCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    PlacementCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Only the first argument is read. An empty list, or a first argument of another type,
        // throws here instead of returning a result.
        return TapjoyBridge.getPlacementDataNameOf((TJPlacementData) list.get(0));
    }
}
