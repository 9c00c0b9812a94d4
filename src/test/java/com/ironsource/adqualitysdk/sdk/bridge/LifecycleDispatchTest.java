/*
 * Checks that LifecycleDispatcher forwards activity create, start and stop calls to the callbacks
 * registered on the shared ActivityLifecycle singleton. It also checks that a fresh creation
 * resets a saved-state flag, that the closing step runs for a finishing activity only when the
 * dispatcher is built to want it, and that activities outside its name list are kept out. Each
 * test registers a recording callback before it runs and removes it after, so the singleton never
 * carries a recorder into the next test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatchTest {
    /**
     * The log the recorder writes to; JUnit builds a new instance for each test, so it always
     * starts empty.
     */
    private final List<String> events = new ArrayList<>();
    private final ActivityCallbacks recorder = new ActivityCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The suffix marks a non-null saved-instance bundle, which lets the tests tell a fresh
            // creation from a recreation.
            events.add("created" + (savedInstanceState != null ? "+state" : ""));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            events.add("started");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            events.add("stopped");
        }
    };

    @Before
    public void register() {
        ActivityLifecycle.getInstance().addCallbacks(recorder);
    }

    @After
    public void unregister() {
        ActivityLifecycle.getInstance().removeCallbacks(recorder);
    }

    @Test
    public void createdStartedAndStoppedReachTheDelegateThroughTheTasks() {
        // A null name list lets every activity through, and true asks for the closing step.
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(ActivityLifecycle.getInstance(), null, true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        LifecycleDispatcher.setSavedStateFlag(dispatcher, true);
        dispatcher.onActivityCreated(activity, null);
        // a fresh creation resets the saved flag
        assertFalse(LifecycleDispatcher.getSavedStateFlag(dispatcher));
        dispatcher.onActivityStarted(activity);
        dispatcher.onActivityStopped(activity);
        assertEquals(List.of("created", "started", "stopped"), events);
        // not finishing: onAppClosing does not run
        assertFalse(LifecycleDispatcher.isClosed(dispatcher));
    }

    @Test
    public void recreationStopsAtTheHiddenKeyAfterTheDelegateHeardIt() {
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(ActivityLifecycle.getInstance(), null, true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LifecycleDispatcher.setSavedStateFlag(dispatcher, true);

        // A non-null bundle takes the recreation path: the delegate hears it first, and the task
        // ends before the flag is reset, so the flag set above stays true.
        dispatcher.onActivityCreated(activity, new Bundle());

        assertEquals(List.of("created+state"), events);
        // the flag would be read back under the hidden key: the task stopped before that
        assertTrue(LifecycleDispatcher.getSavedStateFlag(dispatcher));
    }

    @Test
    public void aFinishingActivityRunsOnAppClosingOnlyWhenWanted() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Finishing the activity before the stop is what lets the stop count as the app closing.
        activity.finish();

        LifecycleDispatcher unwanted = new LifecycleDispatcher(ActivityLifecycle.getInstance(), null, false);
        unwanted.onActivityStopped(activity);
        assertFalse(LifecycleDispatcher.isClosed(unwanted));

        LifecycleDispatcher wanted = new LifecycleDispatcher(ActivityLifecycle.getInstance(), null, true);
        wanted.onActivityStopped(activity);
        assertTrue(LifecycleDispatcher.isClosed(wanted));
        // Both dispatchers forward the stop to the same recorder whatever their closing setting,
        // hence two entries.
        assertEquals(List.of("stopped", "stopped"), events);
    }

    @Test
    public void theGateKeepsOutActivitiesItDoesNotName() {
        // The one name in the gate does not match the built Activity, so neither call reaches the
        // recorder.
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(ActivityLifecycle.getInstance(), Collections.singletonList("some.OtherActivity"), true);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        dispatcher.onActivityCreated(activity, null);
        dispatcher.onActivityStopped(activity);
        assertTrue(events.isEmpty());
    }
}
