/*
 * Carries one stored batch through its send. The events and their store records are fixed when it
 * is built, and onRequest is the entry point. The server's answer then decides whether the records
 * leave the store, and the result goes to resultCallback as true or false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one batch of stored events once RequestSender has made its request, to the events endpoint
 * that the config names. When the server took it, the records are dropped from the store; when not,
 * they stay and the next send waits for the interval. Either way the tracker may flush again.
 */
final class BatchSendCallback implements AsyncTestResultListener<JSONObject> {
    private final EventTracker tracker;
    /**
     * events and records describe the same batch. Only records are used here, to delete the batch
     * after a success.
     */
    private final JSONArray events;
    private final List<JsonRecord> records;
    private final ResultCallback2 resultCallback;

    BatchSendCallback(EventTracker tracker, JSONArray events, List<JsonRecord> records, ResultCallback2 resultCallback) {
        this.tracker = tracker;
        this.events = events;
        this.records = records;
        this.resultCallback = resultCallback;
    }

    final void onRequest(JSONObject request) {
        // Reads the endpoint from the SdkConfig singleton when each batch is sent, so a config
        // update between batches changes where the next one goes.
        String url = EventTracker.accessAppConfig(tracker).resolveUrl(SdkConfig.getInstance().getEndpoint());
        EventTracker.accessSessionTracker(tracker).sendRequest(url, request, this);
    }

    @Override
    public final void onSuccess(JSONObject result) {
        // Only a success deletes the records. On failure they stay in the store for a later send.
        EventTracker.accessPrefsStore(tracker).remove(records);
        EventTracker.accessClearPaused(tracker);
        resultCallback.onResult(true);
    }

    @Override
    public final void onFailure(AdResult result, String message) {
        EventTracker.accessClearPaused(tracker);
        // Unlike onSuccess, a failure also calls accessApplyDisabled before reporting false.
        EventTracker.accessApplyDisabled(tracker);
        resultCallback.onResult(false);
    }
}
