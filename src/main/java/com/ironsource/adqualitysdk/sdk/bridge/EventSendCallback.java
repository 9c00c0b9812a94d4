/*
 * Forwards each event to the tracker's request processing together with a follow-up action.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Takes an event that RequestSender has made ready: the tracker stores it, and once a full batch
 * waits (now, or again after this event has been sent) the stored events are flushed.
 */
final class EventSendCallback {
    private final EventTracker tracker;

    EventSendCallback(EventTracker tracker) {
        this.tracker = tracker;
    }

    final void onEvent(JSONObject event) {
        EventTracker.accessProcessRequest(tracker, event, new Action() {
            @Override
            public final void execute() {
                // When it runs, the action reads the stored count and flushes only when
                // accessIsIntervalElapsed accepts that count.
                if (EventTracker.accessIsIntervalElapsed(tracker, EventTracker.accessPrefsStore(tracker).size())) {
                    EventTracker.accessFlushPendingInternal(tracker);
                }
            }
        });
    }
}
