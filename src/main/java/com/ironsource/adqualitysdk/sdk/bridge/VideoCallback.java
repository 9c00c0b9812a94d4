/*
 * A FunctionBridge handler whose first argument must be a TJPlacement; it returns
 * TapjoyBridge.getVideoListener of that placement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

final class VideoCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    VideoCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Fails with a ClassCastException on another type; further arguments and the call context
        // are ignored.
        return TapjoyBridge.getVideoListener((TJPlacement) list.get(0));
    }
}
