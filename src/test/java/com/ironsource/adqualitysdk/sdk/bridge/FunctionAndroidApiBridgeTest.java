/*
 * Calls the Android helpers that scripts reach through AndroidApiBridge, each taking its inputs as
 * a positional argument list. It covers reading a Pair, resolving an activity to the application
 * context, the clock, and a broadcast receiver's register and unregister cycle. The last test
 * expects the VideoView player lookup to stop in ViewBinder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FunctionAndroidApiBridgeTest {

    /**
     * Arrays.asList gives a fixed-size list, so it is copied into an ArrayList in case a helper
     * changes its argument list.
     */
    private static List<Object> args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void pairPartsContextAndClock() {
        Pair<String, Integer> pair = Pair.create("first", 2);
        assertEquals("first", AndroidApiBridge.getPairFirst(args(pair)));
        // The Integer 2 is returned boxed and compared as an Object, so the second element keeps
        // its type.
        assertEquals(2, AndroidApiBridge.getPairSecond(args(pair)));

        Context application = RuntimeEnvironment.getApplication();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).get();
        // Given an activity, resolveContext returns the application itself, the same instance that
        // RuntimeEnvironment holds.
        assertSame(application, AndroidApiBridge.resolveContext(args(activity)));

        long before = System.currentTimeMillis();
        long now = AndroidApiBridge.getClockTime();
        // Bracketing the call with two wall-clock reads shows getClockTime is wall-clock
        // milliseconds and not an uptime counter.
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }

    @Test
    public void aReceiverGetsBroadcastsFromRegisterUntilUnregister() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).get();
        // The receiver is registered through the activity but the broadcast below is sent from the
        // application, and it still arrives.
        AndroidApiBridge.registerReceiver(args(activity, receiver, new IntentFilter("test.ACTION")));
        context.sendBroadcast(new Intent("test.ACTION"));
        // Broadcast delivery is posted to the main looper, so the looper has to be idled before
        // the received list is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("test.ACTION"), received);

        // Unregistering goes through the same context key, and a second unregister does nothing.
        AndroidApiBridge.unregisterReceiver(args(activity, receiver));
        AndroidApiBridge.unregisterReceiver(args(activity, receiver));
        context.sendBroadcast(new Intent("test.ACTION"));
        ShadowLooper.idleMainLooper();
        // The count stays at one: after unregistering, the second broadcast is not delivered.
        assertEquals(1, received.size());
    }

    @Test
    public void theMediaPlayerLookupStopsAtTheHiddenFieldName() {
        VideoView view = new VideoView(RuntimeEnvironment.getApplication());
        try {
            AndroidApiBridge.getPlayer(args(view));
            fail("the VideoView's player field name is a hidden string");
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable expected) {
            ControllerStartTest.assertStop(expected, ViewBinder.class, "getVideoViewPlayer");
        }
    }
}
