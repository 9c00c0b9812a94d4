/*
 * Builds the JSON the event tracker hands on but sends nothing itself. sendEvents turns one
 * event's data into a record and passes it to an EventSendCallback. getRequests wraps a batch of
 * such records in the request body that ConfigRequest.build makes and passes it to a
 * BatchSendCallback. Results leave only through those callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes EventTracker's events and requests: an event is its data with its name, time, tags and the
 * connection state; a batch request is the common request body with this install's id, the count
 * of the app's sessions and the events.
 */
final class RequestSender extends ConfigRequest {
    /**
     * Fixed at construction and written into every batch request, so a request carries the count
     * as it was when this sender was made.
     */
    private final int sessionCounter;
    private final String installId;

    RequestSender(Context context, AdQualityContext adQualityContext, int sessionCounter, String installId,
            long lastUpdateTime) {
        super(context, adQualityContext, lastUpdateTime);
        this.sessionCounter = sessionCounter;
        this.installId = installId;
    }

    final void sendEvents(String eventName, JSONObject data, JSONObject tags, boolean connected,
            EventSendCallback callback) throws JSONException {
        // The record starts from JsonUtils.copyObject of the data; the name, time and connection
        // state put next replace any keys of the same names it already has.
        JSONObject event = JsonUtils.copyObject(data, false);
        event.put(RecordKeys.NAME, eventName);
        event.put(RecordKeys.TIMESTAMP, System.currentTimeMillis());
        event.put(EventKeys.CONNECTED, connected);
        // With null tags the record has no tags key at all, rather than a key holding null.
        if (tags != null) {
            event.put(EventKeys.TAGS, tags);
        }
        callback.onEvent(event);
    }

    final void getRequests(JSONArray events, boolean connected, BatchSendCallback callback) {
        JSONObject request;
        try {
            request = build(new JSONObject(), null, true, true);
            request.put(EventKeys.INSTALL_ID, installId);
            request.put(EventKeys.SESSION_COUNT, sessionCounter);
            request.put(EventKeys.CONNECTED, connected);
            request.put(EventKeys.EVENTS, events);
        } catch (JSONException e) {
            callback.onFailure(null, e.getMessage());
            return;
        }
        callback.onRequest(request);
    }
}
