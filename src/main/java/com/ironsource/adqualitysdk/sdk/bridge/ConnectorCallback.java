/*
 * Single callback; ConnectorManager passes null here when its server request fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Receives a connector's script once ConnectorManager has it.
 */
public interface ConnectorCallback {

    void onLoaded(String script);
}
