/*
 * Wraps one HashMap of named values; write replaces any earlier value under the same name, and
 * getStore hands out that same map object rather than a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The named values a session hands to its scripts (its bridge, its trackers): write stores one
 * under a name, getStore is the map they are kept in.
 */
public final class CacheWriter {
    private final Map<String, Object> store = new HashMap<>();

    public final synchronized void write(String name, Object value) {
        store.put(name, value);
    }

    public final Map<String, Object> getStore() {
        return store;
    }
}
