/*
 * Stores a host, a message, a flag and arguments; execute later sends them to
 * ActivityTracker.dispatchMessage through the host's tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AdWebHostTask extends BaseTask {
    private String message;
    private List args;
    private boolean flag;
    private AdWebHost outer;

    AdWebHostTask(AdWebHost outer, String msg, boolean fire, List argList) {
        this.outer = outer;
        message = msg;
        flag = fire;
        args = argList;
    }

    @Override
    public final void execute() {
        // The stored flag fills the fourth argument, while the third is false.
        ActivityTracker.dispatchMessage(outer.tracker, message, false, flag, args);
    }
}
