/*
 * Checks ActivityTracker's message paths. Lifecycle callbacks and a web page start each throw from
 * a named class and method, checked with ControllerStartTest.assertStop, while an activity the
 * filter leaves out sends nothing. WebViewBridgeClient is wired as a listener on WebViewTracker's
 * own clients and throws at its prompt and bridge handlers. Named messages reach only the
 * callbacks registered under that name, and nothing after the tracker stops. Every tracker built
 * here is stopped at the end.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static com.ironsource.adqualitysdk.sdk.bridge.ControllerStartTest.assertStop;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleScriptsTest {

    /**
     * Builds a tracker from an empty ConfigProvider, a TaskState for one session entry and a
     * CacheWriter, with the remaining arguments null.
     */
    private static ActivityTracker newTracker() {
        return new ActivityTracker(null, new ConfigProvider(), null,
                new TaskState(new SessionEntry("task", "source", "", false), null), new CacheWriter());
    }

    @Test
    public void lifecycleAndWebEventsStopAtTheirHiddenNames() {
        ActivityTracker tracker = newTracker();
        try {
            stopsAtHiddenNames(tracker);
        } finally {
            tracker.stop();
        }
    }

    private static void stopsAtHiddenNames(ActivityTracker tracker) {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LifecycleCallbacks callbacks = new LifecycleCallbacks(tracker, null);
        // Each lifecycle call is expected to throw, and assertStop is given the class and method
        // the throw is to be traced to.
        assertStop(assertThrows(Exception.class, () -> callbacks.onActivityResumed(activity)),
                LifecycleCallbacks.class, "onActivityResumed");
        assertStop(assertThrows(Exception.class, () -> callbacks.onActivityCreated(activity, new Bundle())),
                LifecycleCallbacks.class, "onActivityCreated");
        assertStop(assertThrows(Exception.class, () -> callbacks.onActivityPreCreated(activity, null)),
                LifecycleCallbacks.class, "onActivityPreCreated");

        // an activity the filter leaves out sends nothing, so nothing stops
        LifecycleCallbacks filtered = new LifecycleCallbacks(tracker, Collections.singletonList("some.Other"));
        // These return normally: with this activity outside the name list, nothing is sent to the
        // tracker.
        filtered.onActivityResumed(activity);
        filtered.onActivityCreated(activity, null);

        WebView webView = new WebView(activity);
        // A page start on the tracker's web controller throws from
        // ActivityTrackerHandler.buildString.
        assertStop(assertThrows(Exception.class,
                () -> tracker.getWebController().onPageStart(new JSONObject(), webView, webView)),
                ActivityTrackerHandler.class, "buildString");
    }

    @Test
    public void webViewBridgeClientHearsTheTrackersClientsAndStopsAtItsHiddenNames() throws Exception {
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        // The tracker is allocated without running a constructor, so the fields its clients rely
        // on are set by hand first.
        WebViewTracker webTracker = LifecycleWebTest.allocate(WebViewTracker.class);
        LifecycleWebTest.set(webTracker, "listeners", new HashSet<WebViewClientListener>());
        LifecycleWebTest.set(webTracker, "urlPrefix", "bridge://");
        // Both client builders are called by reflection on the hand-built tracker.
        WebViewClient client = (WebViewClient) LifecycleWebTest.call(webTracker, "createWebViewClient");
        WebChromeClient chrome = (WebChromeClient) LifecycleWebTest.call(webTracker, "createChromeClient");
        ActivityTracker owner = newTracker();
        try {
            webTracker.addListener(new WebViewBridgeClient(owner.getWebController()));
            // A prompt passes through the chrome client to the bridge client's onPromptMessage,
            // and a URL with the bridge prefix passes through the web view client to onBridgeCall;
            // each throws there.
            assertStop(assertThrows(Exception.class, () -> chrome.onJsPrompt(webView, "https://example.test/", "hello", "", null)),
                    WebViewBridgeClient.class, "onPromptMessage");
            assertStop(assertThrows(Exception.class, () -> client.shouldOverrideUrlLoading(webView, "bridge://ready?{}")),
                    WebViewBridgeClient.class, "onBridgeCall");
        } finally {
            owner.stop();
        }
    }

    @Test
    public void aNamedMessageReachesTheCallbacksRegisteredForIt() {
        ActivityTracker tracker = newTracker();
        List<Object> heard = new ArrayList<>();
        // The callback records its owner and arguments and returns a result that yields true.
        tracker.on("opened", (writer, owner, args) -> {
            heard.add(owner);
            heard.addAll(args);
            return () -> true;
        });
        List<Object> args = List.of("a", 1);

        // Run on this thread, each task delivers its message directly; no callback is registered
        // for other, so only the first run adds to heard.
        new ActivityTrackerTask(tracker, "opened", args).run();
        new ActivityTrackerTask(tracker, "other", args).run();
        assertEquals(List.of(tracker, "a", 1), heard);

        // sent from the main thread without sync, the message goes to the worker thread, which
        // stops at its hidden name
        assertStop(assertThrows(UnsupportedOperationException.class, () -> tracker.onNotify("opened", args)), ThreadDispatcher.class, "getWorkerHandler");

        tracker.stop();
        // After stop the same task adds nothing, so the count stays at three: the owner and two
        // arguments.
        new ActivityTrackerTask(tracker, "opened", args).run();
        assertEquals(3, heard.size());
    }
}
