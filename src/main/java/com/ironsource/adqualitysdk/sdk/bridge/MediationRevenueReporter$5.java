/*
 * Listens for activity resumes on behalf of MediationRevenueReporter. Every resume, of any
 * activity, hands a new MediationRevenueReporter$5$2 task to ThreadDispatcher's main-thread
 * runner, with this callback as the task's context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * The revenue reporter's activity callbacks: when an activity is resumed (the app is back after the
 * ad), MediationRevenueReporter$5$2 runs on the main thread and, if a revenue was reported since,
 * tells the sessions once and clears the sent flag.
 */
final class MediationRevenueReporter$5 extends ActivityCallbacks {
    /**
     * The enclosing reporter, reached by the posted task through this object.
     */
    final MediationRevenueReporter this$0;

    MediationRevenueReporter$5(MediationRevenueReporter outer) {
        this.this$0 = outer;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ThreadDispatcher.runOnMainThread(new MediationRevenueReporter$5$2(this));
    }
}
