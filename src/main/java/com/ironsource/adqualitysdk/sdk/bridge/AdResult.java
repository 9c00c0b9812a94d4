/*
 * Immutable pair of HTTP status and body text, produced by AdFormatter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The server's answer to one request that AdLoader sent: the HTTP status code and the body.
 */
final class AdResult {
    private final int code;
    /**
     * Never null when AdFormatter builds it, since a missing stream gives an empty string.
     */
    private final String body;

    AdResult(int code, String body) {
        this.code = code;
        this.body = body;
    }

    final int getCode() {
        return code;
    }

    final String getBody() {
        return body;
    }
}
