/*
 * Runs when PrefsStore.loadPending hands over a batch, which happens on the worker thread. It
 * splits the batch with the tracker's filter, deletes the rejected records from the store for good
 * and sends the rest. The result of the send decides whether another flush follows at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the stored events that EventTracker's flush loaded: the ones that the config does not turn
 * off for this app go out as one batch, the others are dropped. When the batch went out and a full
 * batch is still waiting, the next flush starts.
 */
final class PendingRecordsCallback {
    private final EventTracker tracker;

    PendingRecordsCallback(EventTracker tracker) {
        this.tracker = tracker;
    }

    final void onRecords(List<JsonRecord> records) {
        List<JsonRecord> allowed = new ArrayList<>();
        List<JsonRecord> dropped = new ArrayList<>();
        for (JsonRecord record : records) {
            // Each record goes to exactly one list, so every loaded record is either sent or
            // deleted.
            if (EventTracker.accessIsEventAllowed(tracker, record)) {
                allowed.add(record);
            } else {
                dropped.add(record);
            }
        }
        final PrefsStore store = EventTracker.accessPrefsStore(tracker);
        // Dropped records are removed before the send, so the next flush does not load them again.
        if (!dropped.isEmpty()) {
            store.remove(dropped);
        }
        // With nothing to send, the flush ends here after clearing the tracker's paused state, and
        // no send is made.
        if (allowed.isEmpty()) {
            EventTracker.accessClearPaused(tracker);
            return;
        }
        EventTracker.accessSendEvents(tracker, allowed, new ResultCallback2() {
            @Override
            public final void onResult(boolean success) {
                // Another flush starts only after a successful send, and only when the tracker's
                // interval check passes for the store's size after the send; a failed send never
                // loops straight back.
                if (success && EventTracker.accessIsIntervalElapsed(tracker, store.size())) {
                    EventTracker.accessFlushPendingInternal(tracker);
                }
            }
        });
    }
}
