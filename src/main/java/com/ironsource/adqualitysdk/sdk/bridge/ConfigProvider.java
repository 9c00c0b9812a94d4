/*
 * get and put lock on the provider, so each access sees the latest write; get returns null for a
 * name never put, and put overwrites the old value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The values that the sessions of one controller share: one store, handed to each session and its
 * trackers.
 */
public final class ConfigProvider {
    private final Map<String, Object> values = new HashMap<>();

    public final synchronized Object get(String name) {
        return values.get(name);
    }

    public final synchronized void put(String name, Object value) {
        values.put(name, value);
    }
}
