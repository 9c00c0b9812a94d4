package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells the request's callback that the request brought no answer.
 */
final class AdLoadTask$2 extends Action {
    final AdLoadTask this$0;
    private final AdResult result;
    private final AsyncTestResultListener callback;

    AdLoadTask$2(AdLoadTask outer, AdResult result, AsyncTestResultListener callback) {
        this.this$0 = outer;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onFailure(result, null);
    }
}
