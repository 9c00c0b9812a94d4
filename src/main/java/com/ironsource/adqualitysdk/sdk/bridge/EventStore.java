/*
 * Holds the latest config section as JSON, starting empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The config's part about events, kept up to date with each config.
 */
final class EventStore {
    private final NetworkSettings settings;
    private JSONObject json = new JSONObject();

    EventStore(NetworkSettings settings) {
        this.settings = settings;
    }

    final synchronized void updateFromJson(JSONObject config) {
        // A null config keeps the previous JSON instead of clearing it; updates are synchronized
        // on the instance.
        if (config != null) {
            json = config;
        }
    }
}
