/*
 * Checks that ConfigProvider2 records touches on the views of an activity placed in the window
 * list of a borrowed LifecycleViewsTest. setUp clears ConfigProvider2's static instance, so
 * getInstance builds a fresh provider for each test. tearDown empties ViewBinder's two static
 * field slots, which only the first test fills by reflection. With the slots filled, a touch's
 * coordinates are recorded and the app's own listener still receives the event. With them empty,
 * the button is left unbound and no touch is recorded.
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
     * Another test class, used for its setup and teardown, its window list and its offMain helper;
     * its fields are read directly.
     */
    private final LifecycleViewsTest views = new LifecycleViewsTest();

    @Before
    public void setUp() throws Exception {
        views.setUp();
        // The singleton is cleared so that the provider below is new, not one kept from an earlier
        // test.
        LifecycleViewsTest.setStatic(ConfigProvider2.class, "instance", null);
    }

    @After
    public void tearDown() throws Exception {
        views.tearDown();
        // These slots are static, so clearing them stops the second test from seeing fields filled
        // by the first, whatever order the tests run in.
        LifecycleViewsTest.setStatic(ViewBinder.class, "viewHostField", null);
        LifecycleViewsTest.setStatic(ViewBinder.class, "touchListenerField", null);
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
        // The decor view goes into the window list so that the tracker reaches the content, the
        // row and the button.
        views.windows.views.add(activity.getWindow().getDecorView());
        List<MotionEvent> heardByTheApp = new ArrayList<>();
        // ArrayList.add returns true, so this listener also reports the event as consumed.
        button.setOnTouchListener((view, event) -> heardByTheApp.add(event));
        // the names of the view's listener fields are hidden strings: the test hands them over
        LifecycleViewsTest.setStatic(ViewBinder.class, "viewHostField", accessible(View.class, "mListenerInfo"));
        LifecycleViewsTest.setStatic(ViewBinder.class, "touchListenerField",
                accessible(Class.forName("android.view.View$ListenerInfo"), "mOnTouchListener"));

        ConfigProvider2 provider = ConfigProvider2.getInstance();
        views.offMain(() -> {
            provider.start();
            return null;
        });
        // Queued main-looper tasks run before the check; with no touch yet, the last touch holds
        // an x of -1.
        ShadowLooper.idleMainLooper();
        assertEquals(-1, provider.getLastTouch().getX());

        long now = SystemClock.uptimeMillis();
        // A down event at x 10, y 20, with down time and event time both now and meta state 0; the
        // asserts below read back 10 and 20 as ints.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        views.offMain(() -> button.dispatchTouchEvent(down));
        SdkConfig2 touch = provider.getLastTouch();
        assertNotNull(touch);
        assertEquals(10, touch.getX());
        assertEquals(20, touch.getY());
        // the button's own listener still hears the touch
        assertEquals(List.of(down), heardByTheApp);

        // on the main thread, the touch's hop to the worker thread stops at its hidden name, and
        // the report of that stops at ConfigProvider2's own emptied string table
        ControllerStartTest.assertStop(assertThrows(RuntimeException.class, () -> button.dispatchTouchEvent(down)),
                ConfigProvider2.class, "decode");
        // Stop runs through offMain, the same way start did.
        views.offMain(() -> {
            provider.stop();
            return null;
        });
    }

    @Test
    public void aViewWhoseListenerCannotBeReadKeepsItsOwnListener() throws Exception {
        views.primeWindowList();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        Button button = new Button(activity);
        content.addView(button);
        activity.setContentView(content);
        views.windows.views.add(activity.getWindow().getDecorView());
        List<MotionEvent> heardByTheApp = new ArrayList<>();
        button.setOnTouchListener((view, event) -> heardByTheApp.add(event));

        ConfigProvider2 provider = ConfigProvider2.getInstance();
        views.offMain(() -> {
            provider.start();
            return null;
        });
        // reading the button's listener stops at the hidden name of its holder field, so the
        // button is not tracked and keeps its listener
        ShadowLooper.idleMainLooper();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        // The dispatch goes through offMain as in the first test, so the empty ViewBinder slots
        // are the only difference.
        views.offMain(() -> button.dispatchTouchEvent(down));
        assertEquals(List.of(down), heardByTheApp);
        // Since the button was not bound, the last touch still holds the x of -1 from before any
        // touch.
        assertEquals(-1, provider.getLastTouch().getX());
        views.offMain(() -> {
            provider.stop();
            return null;
        });
    }

    /**
     * getDeclaredField looks only at fields declared on owner itself, not inherited ones, and
     * throws if the name is absent, which fails the test; setAccessible lets the private field be
     * read.
     */
    private static Field accessible(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
