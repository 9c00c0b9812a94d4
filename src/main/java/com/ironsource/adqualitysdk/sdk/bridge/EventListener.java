/*
 * Single-method callback that receives each event as a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Sees each outgoing event that EventTracker stores, in debug mode.
 */
public interface EventListener {

    void onEventReceived(JSONObject event);
}
