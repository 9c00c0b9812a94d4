/*
 * Wraps the event's JSON object without copying it. The constructor and setSession write into the
 * very object passed in, so the caller's JSON gains the id and session fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored event: its JSON, which carries its id (given here when it has none), its event name and
 * the session it was raised in.
 */
public final class RecordEntry {
    private final JSONObject json;

    public RecordEntry(JSONObject json) {
        this.json = json;
        // An id already present is kept, so records loaded back from storage keep their ids; only
        // new events get a random UUID.
        if (!json.has(RecordKeys.ID)) {
            put(RecordKeys.ID, UUID.randomUUID().toString());
        }
    }

    public final JSONObject getJson() {
        return json;
    }

    /**
     * optString returns an empty string if the id field is missing.
     */
    public final String getId() {
        return json.optString(RecordKeys.ID);
    }

    public final String getName() {
        return json.optString(RecordKeys.NAME);
    }

    /**
     * Overwrites any session already in the JSON.
     */
    public final void setSession(String session) {
        put(RecordKeys.SESSION, session);
    }

    private void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a string under a non-null key
        }
    }
}
