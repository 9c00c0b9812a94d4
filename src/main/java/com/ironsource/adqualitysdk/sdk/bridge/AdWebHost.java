/*
 * Hands a tracker's messages to the main thread. post is the only entry point, and it returns
 * without waiting for the task to run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Starts a tracker's messages on the main thread: post hands the message to an AdWebHostTask there,
 * which sends it on to the tracker's callbacks off the main thread (or, with fire, to the whole
 * session).
 */
final class AdWebHost {
    final ActivityTracker tracker;

    AdWebHost(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    final void post(String message, boolean fire, List args) {
        // The task gets this host rather than the tracker, so it reaches the tracker through the
        // field above.
        ThreadDispatcher.runOnMainThread(new AdWebHostTask(this, message, fire, args));
    }
}
