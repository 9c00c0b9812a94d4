/*
 * Drives one activity through Robolectric's lifecycle controller and checks, in order, the
 * background and foreground reports that a TaskScheduler passes to its listener. The main looper's
 * clock is advanced by hand to land just before and just past the 500 ms window after a pause.
 * ActivityLifecycle is initialized with the test application before the scheduler and the activity
 * are created.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LifecycleForegroundTest {

    @Test
    public void aLonePauseReportsBackgroundAndTheNextResumeForeground() {
        ActivityLifecycle.getInstance().init(RuntimeEnvironment.getApplication());
        List<String> reports = new ArrayList<>();
        TaskScheduler scheduler = new TaskScheduler(new ForegroundListener() {
            @Override
            public void onBackground(Activity activity) {
                reports.add("background");
            }

            @Override
            public void onForeground(Activity activity) {
                reports.add("foreground");
            }
        });
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            // the first resume follows no background report
            assertEquals(List.of(), reports);

            controller.pause();
            // 499 ms keeps the lone pause inside its 500 ms window, so nothing is reported yet;
            // the single further millisecond reaches the window's end and the background report
            // arrives.
            ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
            assertEquals(List.of(), reports);
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(List.of("background"), reports);

            // After a reported background, the resume reports the foreground at once, with no
            // idling needed.
            controller.resume();
            assertEquals(List.of("background", "foreground"), reports);

            // a pause followed by a resume within 500 ms is not a background
            controller.pause().resume();
            // A full second of idling shows that no late background report fires for the pause
            // that the resume cancelled.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(List.of("background", "foreground"), reports);

            // going to the background: the stop and state save that follow the pause keep its report
            controller.pause().stop().saveInstanceState(new Bundle());
            // Idling past the window lets the pause's report fire, since stop and state save do
            // not cancel it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(List.of("background", "foreground", "background"), reports);
        } finally {
            // Releasing in finally runs even when an assertion above fails.
            scheduler.release();
        }
    }
}
