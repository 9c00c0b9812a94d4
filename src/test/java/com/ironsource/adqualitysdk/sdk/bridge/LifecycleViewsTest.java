/*
 * Tests ViewVisibilityTracker's attach and detach reports and Scheduler's per-frame task loop.
 * setUp clears both singletons and starts a HandlerThread. primeWindowList fills ViewBinder's
 * static caches with a Windows instance so updates read that list, and tearDown clears the caches
 * and quits the thread. offMain runs a call on that thread and rethrows its failure, so code that
 * must run off the main thread can be driven step by step, with ShadowLooper idling the main
 * looper in between.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ViewVisibilityTracker through Scheduler (ConfigProvider2's touch tracking on it: LifecycleTouchTest).
 * Views come from ViewBinder's window list, whose class and field names are hidden
 * strings: without them the update stops there, so the tests hand ViewBinder a list of their own
 * through the caches that those names would fill.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleViewsTest {
    /** The window list ViewBinder reads the views from, in place of the hidden one. */
    static final class Windows {
        /**
         * The field is looked up by its name through reflection, so renaming it breaks
         * primeWindowList.
         */
        List<View> views = new ArrayList<>();
    }

    /**
     * Shared with LifecycleTouchTest, which adds the views it wants found.
     */
    final Windows windows = new Windows();
    /**
     * Created in setUp and quit in tearDown, so each test gets a new looper thread.
     */
    HandlerThread worker;

    @Before
    public void setUp() throws Exception {
        // Clearing instance on both singletons makes getInstance build new ones, so no loop or
        // listener set carries over between tests.
        for (Class<?> singleton : new Class<?>[]{Scheduler.class, ViewVisibilityTracker.class}) {
            setStatic(singleton, "instance", null);
        }
        worker = new HandlerThread("test-worker");
        worker.start();
    }

    @After
    public void tearDown() throws Exception {
        // quitSafely still lets the messages that are already due run before the thread ends.
        worker.quitSafely();
        for (String name : new String[]{"cachedClass", "cachedInstance", "childListField"}) {
            setStatic(ViewBinder.class, name, null);
        }
    }

    /**
     * The three caches are set together: the class, the instance to read from and the field that
     * holds the list.
     */
    void primeWindowList() throws Exception {
        setStatic(ViewBinder.class, "cachedClass", Windows.class);
        setStatic(ViewBinder.class, "cachedInstance", windows);
        Field views = Windows.class.getDeclaredField("views");
        views.setAccessible(true);
        setStatic(ViewBinder.class, "childListField", views);
    }

    /**
     * Sets a static field by name; a null value clears it, and a wrong name throws
     * NoSuchFieldException.
     */
    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the call on the test's worker thread (off the main thread, with a looper) and waits. */
    <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        // These hold the worker's outcome for this thread to read once the latch opens.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(worker.getLooper()).post(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
            // The latch counts down after either outcome, so a failing call never leaves the wait
            // hanging.
            done.countDown();
        });
        // A call that takes more than 10 seconds fails the test instead of blocking it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (failure.get() != null) {
            // Rethrowing makes an exception on the worker fail the test itself.
            throw failure.get();
        }
        return result.get();
    }

    @Test
    public void viewsAttachingAndDetachingReachTheListeners() throws Exception {
        primeWindowList();
        View first = new View(Robolectric.buildActivity(Activity.class).setup().get());
        View second = new View(first.getContext());
        windows.views.add(first);
        List<String> seen = new ArrayList<>();
        ViewListener listener = new ViewListener() {
            @Override
            public void onAttached(View view) {
                seen.add((view == first ? "first" : "second") + " attached");
            }

            @Override
            public void onDetached(View view) {
                seen.add((view == first ? "first" : "second") + " detached");
            }
        };
        ViewVisibilityTracker tracker = ViewVisibilityTracker.getInstance();

        offMain(() -> {
            tracker.addListener(listener);
            return null;
        });
        // Idling runs the pending main-looper work before the reports are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first attached"), seen);

        // the last listener leaving stops the scheduler's loop; the next one starts it again
        windows.views.set(0, second);
        offMain(() -> {
            tracker.removeListener(listener);
            tracker.addListener(listener);
            return null;
        });
        ShadowLooper.idleMainLooper();
        // Adding the listener again reports first again; the next update then finds second present
        // and first gone, giving four entries in all.
        assertEquals(List.of("first attached", "first attached", "second attached", "first detached"), seen);
    }

    @Test
    public void theUpdateStopsAtTheHiddenWindowListName() throws Exception {
        List<View> seen = new ArrayList<>();
        ViewVisibilityTracker tracker = ViewVisibilityTracker.getInstance();
        offMain(() -> {
            tracker.addListener(new ViewListener() {
                @Override
                public void onAttached(View view) {
                    seen.add(view);
                }

                @Override
                public void onDetached(View view) {
                    seen.add(view);
                }
            });
            return null;
        });
        ShadowLooper.idleMainLooper();
        // Without primeWindowList the update cannot find the window list, so no view is reported.
        assertTrue(seen.isEmpty());
        // from the main thread, the hop to the worker thread stops at its hidden name
        assertThrows(UnsupportedOperationException.class, () -> tracker.addListener(null));
    }

    @Test
    public void aSchedulersTaskAddedFromALooperThreadRunsOncePerFrameUntilTheLastIsRemoved() throws Exception {
        Scheduler scheduler = Scheduler.getInstance();
        List<Boolean> runs = new ArrayList<>();
        VisibilityCheck check = new VisibilityCheck() {
            @Override
            public void run() {
                runs.add(Looper.myLooper() == Looper.getMainLooper());
            }
        };
        // no frame comes by itself: the test gives the worker's loop its frames one by one
        ShadowChoreographer.setPaused(true);
        java.util.concurrent.Callable<Void> frame = () -> {
            // Each call hands the loop one frame by calling its frame callback directly on the
            // worker.
            scheduler.frameCallback.doFrame(0);
            return null;
        };

        offMain(() -> {
            scheduler.addTask(check);
            return null;
        });
        offMain(frame);
        offMain(frame);
        ShadowLooper.idleMainLooper();
        // Three runs from adding the task plus two frames: one run on adding and one per frame,
        // each on the main looper.
        assertEquals(List.of(true, true, true), runs);

        offMain(() -> {
            scheduler.removeTask(check);
            return null;
        });
        offMain(frame);
        ShadowLooper.idleMainLooper();
        assertEquals(3, runs.size());
        // The frame after removal ends the loop: it adds no run and leaves frameCallback null.
        assertNull(scheduler.frameCallback);
    }

    /**
     * A check removed and added again before the stopped loop's next pass: one loop goes on, and
     * the check runs once a frame. The SDK's worker handler (its thread name is hidden) is the main
     * looper's here, so the frames come from the test's clock.
     */
    @Test
    public void aCheckAddedRightAfterTheLastWasRemovedRunsOncePerFrame() throws Exception {
        Scheduler scheduler = Scheduler.getInstance();
        List<Boolean> runs = new ArrayList<>();
        VisibilityCheck check = new VisibilityCheck() {
            @Override
            public void run() {
                runs.add(true);
            }
        };
        ShadowChoreographer.setPaused(true);
        // Pointing the worker handler at the main looper puts everything on the test's clock;
        // finally restores null so later tests get their own handler.
        setStatic(ThreadDispatcher.class, "workerHandler", new Handler(Looper.getMainLooper()));
        try {
            scheduler.addTask(check);
            scheduler.removeTask(check);
            scheduler.addTask(check);
            ShadowLooper.idleMainLooper();
            for (int frame = 0; frame < 3; frame++) {
                runs.clear();
                // Each step moves the clock by exactly one frame delay, and exactly one run per
                // step shows that removing and re-adding did not start a second loop.
                ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
                assertEquals(1, runs.size());
            }
        } finally {
            setStatic(ThreadDispatcher.class, "workerHandler", null);
        }
    }
}
