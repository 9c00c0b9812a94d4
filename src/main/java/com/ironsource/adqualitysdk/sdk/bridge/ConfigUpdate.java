/*
 * Immutable value: all three fields are set once in the constructor and read back through
 * package-private getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * New network settings for SdkConfig.applyConfig: the server endpoint, the connect timeout (ms)
 * and the raw settings they came with. A null endpoint or a timeout of 0 keeps the current one.
 */
public final class ConfigUpdate {
    private final String endpoint;
    /**
     * Stored as given, in milliseconds, with no range check here.
     */
    private final int connectTimeout;
    /**
     * Kept as the same object that was passed in, not copied.
     */
    private final JSONObject rawJson;

    public ConfigUpdate(String endpoint, int connectTimeout, JSONObject rawJson) {
        this.endpoint = endpoint;
        this.connectTimeout = connectTimeout;
        this.rawJson = rawJson;
    }

    final String getEndpoint() {
        return endpoint;
    }

    final int getConnectTimeout() {
        return connectTimeout;
    }

    final JSONObject getRawJson() {
        return rawJson;
    }
}
