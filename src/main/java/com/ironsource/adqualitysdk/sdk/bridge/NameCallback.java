/*
 * Handler that reads a TJPlacement from the first call argument and returns its name through
 * TapjoyBridge.getPlacementNameOf, so the argument list must not be empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

final class NameCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    NameCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getPlacementNameOf((TJPlacement) list.get(0));
    }
}
