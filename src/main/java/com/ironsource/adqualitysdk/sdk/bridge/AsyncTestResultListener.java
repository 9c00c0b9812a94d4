/*
 * A pair of callbacks that request code calls when a server round trip ends. T is the type of the
 * parsed body.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The answer to a request to the SDK's server: the parsed body, or the server's answer (null when
 * there was none) with the reason it failed.
 */
public interface AsyncTestResultListener<T> {

    void onSuccess(T result);

    void onFailure(AdResult result, String message);
}
