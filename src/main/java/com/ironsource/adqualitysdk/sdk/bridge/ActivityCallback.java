/*
 * Function handler that a script invokes with a Tapjoy placement and a video listener. It sets
 * that listener on the placement through TapjoyBridge and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

final class ActivityCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    ActivityCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Arguments are cast by position without checks. Fewer than two entries, or other types,
        // throw here.
        TapjoyBridge.setVideoListenerOf((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
        return null;
    }
}
