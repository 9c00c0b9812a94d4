/*
 * Drives ConfigProvider2's touch tracking from end to end. The window list is primed through
 * LifecycleViewsTest's helpers, the provider is started and stopped on the worker thread, and a
 * touch dispatched to a button is read back as the last touch's coordinates. The same touch
 * dispatched from the main thread throws, traced to ConfigProvider2.decode. The singleton is
 * cleared before each test so no provider carries over.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * ConfigProvider2's touch tracking through ViewBinder's touch binding, on the views that
 * ViewVisibilityTracker reports (set up as in LifecycleViewsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTouchTest {
    /**
     * The views test is reused for its worker thread, its primed window list and its reflection
     * helpers; its setUp and tearDown are called by hand, since JUnit only runs this class's own
     * hooks.
     */
    private final LifecycleViewsTest views = new LifecycleViewsTest();

    @Before
    public void setUp() throws Exception {
        views.setUp();
        LifecycleViewsTest.setStatic(ConfigProvider2.class, "instance", null);
    }

    @After
    public void tearDown() throws Exception {
        views.tearDown();
    }

    @Test
    public void touchesOnTheActivitysViewsAreRecorded() throws Exception {
        views.primeWindowList();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        LinearLayout row = new LinearLayout(activity);
        Button button = new Button(activity);
        row.addView(button);
        content.addView(row);
        content.addView(new View(activity));
        activity.setContentView(content);
        // Adding the decor view to the primed list is what lets the tracker find the button's
        // window.
        views.windows.views.add(activity.getWindow().getDecorView());

        ConfigProvider2 provider = ConfigProvider2.getInstance();
        views.offMain(() -> {
            provider.start();
            return null;
        });
        // Idling lets the main-thread work of the start run; with no touch yet, the last touch has
        // an x of -1.
        ShadowLooper.idleMainLooper();
        assertEquals(-1, provider.getLastTouch().getX());

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        // Dispatched on the worker thread, the down event is recorded, and its float coordinates
        // 10 and 20 come back as ints.
        views.offMain(() -> button.dispatchTouchEvent(down));
        SdkConfig2 touch = provider.getLastTouch();
        assertNotNull(touch);
        assertEquals(10, touch.getX());
        assertEquals(20, touch.getY());

        // on the main thread, the touch's hop to the worker thread stops at its hidden name, and
        // the report of that stops at ConfigProvider2's own emptied string table
        ControllerStartTest.assertStop(assertThrows(RuntimeException.class, () -> button.dispatchTouchEvent(down)),
                ConfigProvider2.class, "decode");
        views.offMain(() -> {
            provider.stop();
            return null;
        });
    }
}
