/*
 * Follows two reporting paths that both end at a decode. sendErrorLog throws while building its
 * tag. The event that OfferTask raises goes on to OfferEventAction, whose failure is caught and
 * logged rather than thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportingEventTest {

    @Test
    public void aScriptsErrorLogStopsAtTheHiddenPartOfItsTag() {
        // Only the TaskState with its SessionEntry is given; sendErrorLog reaches its tag without
        // the null collaborators.
        ActivityTracker tracker = new ActivityTracker(null, null, null,
                new TaskState(new SessionEntry("task", "source", "", true), null), null);
        try {
            EventReporter2.sendErrorLog(tracker, Arrays.asList("message", new IllegalStateException("cause")));
            fail("the error's tag holds a hidden string");
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().contains("hidden decoder"));
        }
    }

    @Test
    public void theTrackersEventsGoToTheControllerUpToTheHiddenEventName() {
        // The event tracker's sink hands each event on the main thread to OfferEventAction, which
        // looks the controller up through the manager and stops at the hidden name of the event it
        // sends the sessions (its table is emptied); the task base logs that.
        new OfferTask(AdQualityManager.getInstance()).onEvent("init");
        // The first log under OfferEventAction's class name carries the caught failure.
        Throwable stop = ShadowLog.getLogsForTag(OfferEventAction.class.getName()).get(0).throwable;
        assertNotNull(stop);
        // A top frame of decodeString shows the stop is the decode and not an earlier failure.
        assertEquals("decodeString", stop.getStackTrace()[0].getMethodName());
    }
}
