/*
 * Reschedules the tracker's pending flush on its worker, then notifies the state listeners with
 * the new enabled flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets when the tracker's worker next flushes the stored events: at once (enabled) or after the send
 * interval, replacing the flush planned before; then tells the state listeners.
 */
final class EnabledStateCommand extends Action {
    private final EventTracker tracker;
    private final boolean enabled;

    EnabledStateCommand(EventTracker tracker, boolean enabled) {
        this.tracker = tracker;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        Handler handler = EventTracker.accessWorkerHandler(tracker);
        if (handler != null) {
            // Removing by the tracker token drops the flush planned before, so only one stays
            // pending; the post below uses the same token so the next call can remove it in turn.
            handler.removeCallbacksAndMessages(tracker);
            // Enabled flushes at the worker's next turn; disabled waits one send interval, so with
            // an interval of 60000 the flush runs a minute after now.
            long delay = enabled ? 0L : EventTracker.accessSendInterval(tracker);
            handler.postAtTime(new Action() {
                @Override
                public final void execute() {
                    EventTracker.accessFlushPendingInternal(tracker);
                }
            }, tracker, SystemClock.uptimeMillis() + delay);
        }
        List<StateListener> listeners;
        // Listeners are copied under the tracker lock and called outside it, so a listener can
        // change the list or call into the tracker without a ConcurrentModificationException; they
        // are notified even when there is no worker handler.
        synchronized (tracker) {
            listeners = new ArrayList<StateListener>(EventTracker.accessStateListeners(tracker));
        }
        for (StateListener listener : listeners) {
            listener.onStateChanged(enabled);
        }
    }
}
