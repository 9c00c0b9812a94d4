/*
 * Checks that constructing a NetworkReceiver fails while its class loads, so no connectivity
 * receiver is ever made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportingNetworkTest {

    @Test
    public void theConnectivityReceiverStopsAtItsHiddenActionName() {
        // The receiver's log tag and the connectivity action it registers for are hidden strings,
        // decoded when the class loads: no receiver is made, so no change reaches a listener.
        try {
            new NetworkReceiver(RuntimeEnvironment.getApplication());
            fail("the connectivity action is a hidden string");
        } catch (Throwable thrown) {
            // The shared check accepts the initializer error on first load, or
            // NoClassDefFoundError if the class was touched earlier in the run.
            ReportingAdLoadTest.assertStoppedLoading(thrown, NetworkReceiver.class);
        }
    }
}
