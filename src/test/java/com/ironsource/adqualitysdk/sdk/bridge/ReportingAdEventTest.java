/*
 * Tests AdEventNotifier, which passes display and close events described by a JSON ad on to the
 * app's ISAdQualityAdListener. It also tests reportEvent, which stops when it decodes the
 * separator of the event's key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportingAdEventTest {

    @Test
    public void adDisplayedAndClosedReachTheAppsListener() throws Exception {
        AdEventNotifier notifier = new AdEventNotifier(new Handler(Looper.getMainLooper()), null);
        // NAME becomes the network string; TYPE 2 comes out as REWARDED_VIDEO in the assertion
        // below.
        JSONObject ad = new JSONObject().put(Keys.NAME, "network").put(Keys.TYPE, 2);
        // Without a listener the events go nowhere.
        notifier.notifyAdDisplayed(ad);

        List<String> heard = new ArrayList<>();
        notifier.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adNetwork, ISAdQualityAdType adType) {
                heard.add("displayed " + adNetwork + " " + adType);
            }

            @Override
            public void adClosed(String adNetwork, ISAdQualityAdType adType) {
                heard.add("closed " + adNetwork + " " + adType);
            }
        });
        notifier.notifyAdDisplayed(ad);
        notifier.notifyAdClosed(ad);
        // Both events arrive in call order with the same network and type; the display sent before
        // the listener was set is not among them.
        assertEquals(List.of("displayed network REWARDED_VIDEO", "closed network REWARDED_VIDEO"), heard);
    }

    @Test
    public void aReportedEventStopsAtTheHiddenSeparatorOfItsKey() {
        AdEventNotifier notifier = new AdEventNotifier(new Handler(Looper.getMainLooper()), null);
        try {
            notifier.reportEvent("event", "key", "extra", "caller");
            fail("the separator of the event's key is a hidden string");
        } catch (UnsupportedOperationException expected) {
            // The stop shows as an UnsupportedOperationException whose message names the hidden
            // decoder.
            assertTrue(expected.getMessage().contains("hidden decoder"));
        }
    }
}
