/*
 * Tests MediationRevenueReporter. A null revenue returns without sending, a custom revenue stops
 * at a decode before the sent flag is set, and an activity resume acts only while that flag is
 * set. The flag is read and written through the static isRevenueSent and storeRevenueSent, each
 * given the reporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportingRevenueTest {

    @Test
    public void aCustomRevenueStopsAtTheHiddenNameOfItsNetwork() {
        MediationRevenueReporter reporter = new MediationRevenueReporter(null);
        // No revenue: nothing to check, nothing sent.
        reporter.reportRevenue(null);
        assertFalse(MediationRevenueReporter.isRevenueSent(reporter));
        try {
            reporter.reportRevenue(new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.ADMOB,
                    ISAdQualityAdType.REWARDED, 0.25, "main"));
            fail("the network's name that the revenue event carries is a hidden string");
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().contains("hidden decoder"));
        }
        // The failed report leaves the flag unset.
        assertFalse(MediationRevenueReporter.isRevenueSent(reporter));
    }

    @Test
    public void aResumeAfterASentRevenueTellsTheSessionsUpToTheHiddenEventName() {
        MediationRevenueReporter reporter = new MediationRevenueReporter(null);
        // Created without setup, since it is only passed to the resume callback.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        try {
            // Nothing sent: the resume passes quietly.
            ActivityLifecycle.getInstance().onActivityResumed(activity);
            // With the flag unset, the resume logs nothing under the reporter's task class.
            assertTrue(ShadowLog.getLogsForTag(MediationRevenueReporter$5$2.class.getName()).isEmpty());

            // With the flag set, the next resume runs the reporter's task.
            MediationRevenueReporter.storeRevenueSent(reporter, true);
            ActivityLifecycle.getInstance().onActivityResumed(activity);
            // The event's name is a hidden string (its table is emptied): the task stops there, logged
            // by the task base, and the flag stays set.
            Throwable stop = ShadowLog.getLogsForTag(MediationRevenueReporter$5$2.class.getName()).get(0).throwable;
            assertNotNull(stop);
            // A top frame of decode shows the task stopped at the decode.
            assertEquals("decode", stop.getStackTrace()[0].getMethodName());
            assertTrue(MediationRevenueReporter.isRevenueSent(reporter));
        } finally {
            // Clears the flag even when an assertion above fails.
            MediationRevenueReporter.storeRevenueSent(reporter, false);
        }
    }
}
