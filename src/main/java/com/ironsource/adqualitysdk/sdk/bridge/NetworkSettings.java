/*
 * Holds settings that several threads share. Every accessor and the update method lock the same
 * instance, so a reader never sees an update half applied.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The settings of the SDK's requests: the endpoint to fall back on, the connect timeout and the raw
 * settings they came with. The config's stores are made with it; updates arrive through
 * applyConfig.
 */
final class NetworkSettings {
    private String endpoint;
    /**
     * Stays 3000 until an update brings a positive value.
     */
    private int connectTimeout = 3000;
    private JSONObject rawJson;

    /**
     * Merges a partial update: a null endpoint or JSON, or a timeout of zero or less, keeps the
     * value already held.
     */
    final synchronized void applyConfig(ConfigUpdate update) {
        if (update.getEndpoint() != null) {
            endpoint = update.getEndpoint();
        }
        if (update.getConnectTimeout() > 0) {
            connectTimeout = update.getConnectTimeout();
        }
        if (update.getRawJson() != null) {
            rawJson = update.getRawJson();
        }
    }

    final synchronized String getEndpoint() {
        return endpoint;
    }

    final synchronized int getConnectTimeout() {
        return connectTimeout;
    }

    final synchronized JSONObject getRawJson() {
        return rawJson;
    }
}
