/*
 * Callback that supplies extra fields for an event, given its name and data; null means it has
 * none.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Adds data to the events that AdEventNotifier reports: given an event's name and data, it gives
 * the fields to merge into it, or null when it has none for that event.
 */
public interface DataRequestHandler {

    JSONObject handle(String name, JSONObject params);
}
