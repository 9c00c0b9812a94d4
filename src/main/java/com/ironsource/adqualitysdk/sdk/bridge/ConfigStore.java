/*
 * Keeps the latest config JSON behind the store's lock; updateFromJson swaps in the whole object,
 * and getSources reads its connectors array afresh on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The config's part about the connectors: the connector sources that the controller loads, kept up
 * to date with each config.
 */
final class ConfigStore {
    private static final String CONNECTORS = "connectors";

    private final NetworkSettings settings;
    private JSONObject json = new JSONObject();

    ConfigStore(NetworkSettings settings) {
        this.settings = settings;
    }

    final synchronized void updateFromJson(JSONObject config) {
        // A null config keeps the previous one instead of clearing the sources.
        if (config != null) {
            json = config;
        }
    }

    /**
     * The connector sources (each one's JSON as text), in the config's order.
     */
    final synchronized List<String> getSources() {
        List<String> sources = new ArrayList<>();
        JSONArray array = json.optJSONArray(CONNECTORS);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // String.valueOf gives an object element's JSON text, leaves a plain string as it
                // is, and turns a JSON null into the text null.
                sources.add(String.valueOf(array.opt(i)));
            }
        }
        return sources;
    }
}
