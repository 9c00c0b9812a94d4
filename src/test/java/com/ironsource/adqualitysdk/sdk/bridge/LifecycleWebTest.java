/*
 * Checks WebViewTracker's hooking and its own clients. Hooking a WebView throws a LinkageError,
 * and a WebTask's start throws, traced to ProxyFactory.getWebViewClient. The other test builds a
 * tracker with no constructor run, sets its listener set and URL prefix, builds both clients by
 * reflection and checks which events reach the listener. The allocate, set and call helpers are
 * also used by LifecycleScriptsTest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleWebTest {

    @Test
    public void hookingStopsWhereDelegatingWebViewClientLoadsItsHiddenTable() {
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        assertThrows(LinkageError.class, () -> WebViewTracker.getOrCreate(webView, "bridge://", false));
        // a WebTask's start reads the view's clients before it gets the tracker, and stops there
        Throwable stop = assertThrows(Throwable.class, () -> WebTask.create(webView, "bridge://", false).start());
        // The check is given the class and method the error is to be traced to.
        assertTrue(ControllerStartTest.reached(stop, ProxyFactory.class.getName(), "getWebViewClient"));
    }

    /**
     * The tracker's own clients, built on a tracker whose hooking could not run (see above), fan
     * each event out to every listener. (WebViewBridgeClient as a listener: LifecycleScriptsTest.)
     */
    @Test
    public void theTrackersClientsFanOutToTheListeners() throws Exception {
        WebView webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        WebViewTracker tracker = allocate(WebViewTracker.class);
        set(tracker, "listeners", new HashSet<WebViewClientListener>());
        set(tracker, "urlPrefix", "bridge://");
        WebViewClient client = (WebViewClient) call(tracker, "createWebViewClient");
        WebChromeClient chrome = (WebChromeClient) call(tracker, "createChromeClient");
        List<String> heard = new ArrayList<>();
        tracker.addListener(new WebViewClientListener() {
            @Override
            public void onBridgeCall(WebView view, String urlPrefix, String data) {
                heard.add("bridge " + urlPrefix + " " + data);
            }

            @Override
            public void onPromptMessage(WebView view, String message) {
                heard.add("prompt " + message);
            }

            @Override
            public void onUrlChanged(WebView view, String url, boolean isRedirect) {
                heard.add("url " + url);
            }

            @Override
            public void onPageFinished(WebView view) {
                heard.add("finished");
            }
        });

        assertTrue(client.shouldOverrideUrlLoading(webView, "bridge://ready?{}"));
        // A page start adds no entry to heard.
        client.onPageStarted(webView, "https://example.test/", null);
        client.onPageFinished(webView, "https://example.test/");
        // The prompt is passed on, but false leaves it to the default handling.
        assertFalse(chrome.onJsPrompt(webView, "https://example.test/", "hello", "", null));
        chrome.onProgressChanged(webView, 100);
        // Two progress reports of 100 add only one finished entry, so the repeat is not passed on.
        chrome.onProgressChanged(webView, 100);
        assertEquals(List.of("bridge bridge:// ready?{}", "finished", "prompt hello", "finished"), heard);

    }

    @SuppressWarnings("unchecked")
    static <T> T allocate(Class<T> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    static void set(Object target, String name, Object value) throws Exception {
        // Looks only among fields declared on the object's own class, not inherited ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static Object call(Object target, String name) throws Exception {
        // Finds only no-argument methods declared on the object's own class.
        Method method = target.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }
}
