/*
 * Single no-argument callback; it carries no details of the new connectivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by NetworkReceiver when the device's connectivity changes.
 */
public interface ConnectivityListener {

    void onChanged();
}
