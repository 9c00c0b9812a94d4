/*
 * Checks that TrackingEvent.toJson nests the set fields under a summary object, and that a value
 * never set, an unreported event, an unset session id and an event with nothing set leave their
 * keys out.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionTrackingEventTest {

    @Test
    public void toJsonBuildsTheSummaryFromTheSetters() throws Exception {
        TrackingEvent event = new TrackingEvent();
        event.setLabel("banner");
        event.setValue(2.5);
        event.setSessionId("s-1");
        event.setReported(true);
        JSONObject summary = event.toJson().getJSONObject(Keys.SUMMARY);
        assertEquals("banner", summary.getString(Keys.LABEL));
        // A delta of zero requires the double to come back exactly as it was set.
        assertEquals(2.5, summary.getDouble(Keys.VALUE), 0.0);
        assertEquals("s-1", summary.getString(Keys.SESSION_ID));
        assertTrue(summary.getBoolean(Keys.REPORTED));
    }

    @Test
    public void aValueNotSetAndAnUnreportedEventLeaveTheirFieldsOut() throws Exception {
        TrackingEvent event = new TrackingEvent();
        event.setLabel("l");
        JSONObject summary = event.toJson().getJSONObject(Keys.SUMMARY);
        assertFalse(summary.has(Keys.VALUE));
        // Reported is written only when true, so the default false leaves no key.
        assertFalse(summary.has(Keys.REPORTED));
        assertFalse(summary.has(Keys.SESSION_ID));
        // An event with no field set yields an empty JSON object, without even the summary key.
        assertEquals(0, new TrackingEvent().toJson().length());
    }
}
