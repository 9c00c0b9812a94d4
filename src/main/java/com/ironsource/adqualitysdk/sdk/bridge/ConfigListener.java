/*
 * Single callback with no arguments; ConfigLoadTask, for one, reads the new values from SdkConfig
 * itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by SdkConfig when its config is ready, and again after each update.
 */
public interface ConfigListener {

    void onConfigReady();
}
