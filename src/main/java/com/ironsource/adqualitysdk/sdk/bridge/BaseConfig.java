/*
 * Holds the parts of the SDK config that subclasses read. Each part sits behind the object's lock,
 * so an update and a read never interleave.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * What SdkConfig is built on: the config JSON that its getters read and the network settings.
 */
public abstract class BaseConfig {
    /**
     * Starts as an empty object, so reads before the first update find no keys.
     */
    private JSONObject configJson = new JSONObject();
    private NetworkSettings networkSettings;

    /**
     * Takes the config as a whole; a null config keeps the current one.
     */
    public synchronized void updateFromJson(JSONObject json) {
        if (json != null) {
            // Keeps the caller's object itself without copying it, so later changes the caller
            // makes to it are seen here.
            configJson = json;
        }
    }

    final synchronized JSONObject getConfigJson() {
        return configJson;
    }

    /**
     * networkSettings stays null until this is called.
     */
    final synchronized void attachNetwork(NetworkSettings settings) {
        networkSettings = settings;
    }

    final synchronized NetworkSettings getNetworkSettings() {
        return networkSettings;
    }
}
