/*
 * Holds a tracker, message and argument list so that execute can later pass them to
 * ActivityTracker.dispatchMessage.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityTrackerTask extends BaseTask {
    private String message;
    private List args;
    private ActivityTracker owner;

    ActivityTrackerTask(ActivityTracker outer, String msg, List argList) {
        owner = outer;
        message = msg;
        args = argList;
    }

    @Override
    public final void execute() {
        // This passes true where sendMessage passes its debug setting.
        ActivityTracker.dispatchMessage(owner, message, true, false, args);
    }
}
