package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the server's answer to the request's callback: a successful (2xx) answer as its JSON body;
 * any other code, or a body that is no JSON object, as a failure with that answer.
 */
final class AdLoadTask$5 extends Action {
    final AdLoadTask this$0;
    private final AsyncTestResultListener callback;
    private final AdResult result;

    AdLoadTask$5(AdLoadTask outer, AsyncTestResultListener callback, AdResult result) {
        this.this$0 = outer;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void execute() {
        if (result.getCode() / 100 != 2) {
            callback.onFailure(result, result.getBody());
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(result.getBody());
        } catch (JSONException e) {
            callback.onFailure(result, e.getMessage());
            return;
        }
        callback.onSuccess(json);
    }
}
