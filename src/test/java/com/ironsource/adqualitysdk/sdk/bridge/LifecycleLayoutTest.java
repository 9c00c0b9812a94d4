/*
 * Checks that ViewTreeWatcher's RootListener puts the watcher's single layout listener on a root
 * view when the root attaches and takes it off when the root detaches. While the listener is on, a
 * layout pass reports both the root and its child as attached; once it is off, a new layout with
 * other bounds reports nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleLayoutTest {

    @Test
    public void theLayoutListenerIsAddedToARootAndRemovedWithIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child);
        activity.setContentView(root);
        List<View> attached = new ArrayList<>();
        ViewTreeWatcher watcher = new ViewTreeWatcher(new ViewListener() {
            @Override
            public void onAttached(View view) {
                attached.add(view);
            }

            @Override
            public void onDetached(View view) {
            }
        });
        ViewListener roots = new ViewTreeWatcher.RootListener(watcher);

        roots.onAttached(root);
        // assertSame shows the map entry for the root is the watcher's one shared layout listener,
        // not one built for each root.
        assertSame(ViewTreeWatcher.layoutListenerOf(watcher), ViewTreeWatcher.watchedRootsOf(watcher).get(root));
        root.layout(0, 0, 100, 200);
        // Idling the main looper lets the layout listener's callback run before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(attached.contains(root));
        assertTrue(attached.contains(child));

        roots.onDetached(root);
        assertFalse(ViewTreeWatcher.watchedRootsOf(watcher).containsKey(root));
        attached.clear();
        // New bounds force a real layout pass, so an empty list shows that the listener is gone
        // rather than that no layout happened.
        root.layout(0, 0, 120, 240);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), attached);
    }
}
