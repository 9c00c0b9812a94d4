/*
 * Immutable holder for the app key given to initialize, handed to the EventTracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the app gave at initialisation that the SDK's requests carry: the app key.
 */
public final class AdQualityContext {
    private final String key;

    public AdQualityContext(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
