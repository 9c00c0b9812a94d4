/*
 * Makes TapjoyBridge.getListenerOf callable from scripts as a FunctionBridge handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

final class ListenerCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    ListenerCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // The first argument is cast to TJPlacement. An empty list throws
        // IndexOutOfBoundsException, and any other first argument type throws ClassCastException.
        return TapjoyBridge.getListenerOf((TJPlacement) list.get(0));
    }
}
