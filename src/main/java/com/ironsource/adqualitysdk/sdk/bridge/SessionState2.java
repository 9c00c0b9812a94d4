/*
 * Keeps a private copy of the values behind synchronized methods. Reads get a fresh copy, and
 * SessionUtils.release empties the stored map through clear.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a connector's source hands to the session it starts. Once released it is empty.
 */
public final class SessionState2 {
    private final Map<String, Object> values;

    public SessionState2(Map<String, Object> values) {
        // The map is copied, so later changes to the caller's map never reach this state. A null
        // map throws NullPointerException here.
        this.values = new HashMap<>(values);
    }

    public final synchronized Map<String, Object> getValues() {
        // Callers get a new map on every call, so editing the result never changes the state.
        return new HashMap<>(values);
    }

    final synchronized void clear() {
        values.clear();
    }
}
