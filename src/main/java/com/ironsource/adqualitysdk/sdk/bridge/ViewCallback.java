/*
 * A FunctionBridge handler whose first argument must be a TJSplitWebView; it returns
 * TapjoyBridge.getLastUrlOf that view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.List;

final class ViewCallback implements FunctionBridge.Handler {
    private TapjoyBridge owner;

    ViewCallback(TapjoyBridge tapjoyBridge) {
        owner = tapjoyBridge;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Fails with a ClassCastException on another type; further arguments and the call context
        // are ignored.
        return TapjoyBridge.getLastUrlOf((TJSplitWebView) list.get(0));
    }
}
