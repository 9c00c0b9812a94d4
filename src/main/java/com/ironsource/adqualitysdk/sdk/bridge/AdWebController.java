/*
 * Holds per-tracker WebView state and routing. watch records each WebView's container view and
 * installs a WebViewBridgeClient through WebViewTracker, reportPages holds the page-report switch
 * and the domain filter, and runScript injects the controller's script once a page is ready.
 * Bridge calls are parsed with parseJson and routed by the handle and sendPage methods to the
 * abstract event methods a subclass implements.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The WebView side of a tracker (WebEventHandler is it): the WebViews it watches get a
 * WebViewTracker with a WebViewBridgeClient for this controller, and what their pages send through
 * the bridge, and the pages they visit, become events for the tracker's script. The events are the
 * abstract methods, which ActivityTrackerHandler writes; the bridge client reaches them through the
 * handle... and sendPage entry points, by the shape of their arguments (the page's JSON, the
 * WebView, what the event came through, and the view that the WebView is shown in).
 */
public abstract class AdWebController {
    /**
     * Weak keys let a discarded WebView drop out of the map, and the weak value keeps the map from
     * holding its container alive. Both are read and written under this object's lock.
     */
    private final Map<WebView, WeakReference<View>> containers = new WeakHashMap<>();
    private final List<String> domains = new ArrayList<>();
    private boolean pageReports;
    /**
     * One script serves the whole controller, and each watch call replaces it, so every watched
     * WebView runs the script given last.
     */
    private String script;

    public abstract void onPageStart(JSONObject json, Object view, Object extra);

    public abstract void onPageFinish(JSONObject json, Object view, Object extra);

    public abstract void onSslEvent(JSONObject json, Object view, Object handler, Object extra);

    public abstract void onRenderGone(JSONObject json, Object view, Object extra);

    public abstract void onResourceLoad(JSONObject json, Object view, Object handler, Object extra);

    public abstract void onLoadError(JSONObject json, Object view, Object extra);

    public abstract void onScaleChange(JSONObject json, Object view, Object handler, Object extra);

    public abstract void onNetworkError(JSONObject json, Object view, Object extra);

    public abstract void reportFrameEvent(JSONObject json, WebView view, Object handler, View extra);

    public abstract void reportHttpError(JSONObject json, WebView view, View extra);

    public abstract void reportTimeout(JSONObject json, WebView view, Object handler, View extra);

    public abstract void reportSuccess(JSONObject json, WebView view, View extra);

    public abstract void reportRedirect(JSONObject json, WebView view, View extra);

    public abstract void reportCancel(JSONObject json, WebView view, Object handler, View extra);

    public abstract void reportNetworkError(JSONObject json, WebView view, View extra);

    public abstract void reportPageEvent(JSONObject json, WebView view, View extra);

    /**
     * Starts watching a WebView shown in the given view: its pages' bridge calls are the URLs that
     * start with urlPrefix, and script (when not null) is run in each page it loads.
     */
    public final synchronized void watch(WebView webView, View container, String urlPrefix, String script) {
        // Watching the same WebView again replaces its container entry.
        this.containers.put(webView, new WeakReference<>(container));
        this.script = script;
        // Each call creates a new client bound to this controller, and the client reaches the
        // handle and sendPage methods through it.
        WebViewTracker.getOrCreate(webView, urlPrefix, false).addListener(new WebViewBridgeClient(this));
    }

    /**
     * Turns on the reports of the pages the watched WebViews visit: of every page when domains is
     * empty, else only of the pages whose URL starts with one of them.
     */
    public final synchronized void reportPages(List<String> domains) {
        // Each call replaces the domain list rather than merging into it. Null counts as an empty
        // list, which means every page is reported.
        this.pageReports = true;
        this.domains.clear();
        if (domains != null) {
            this.domains.addAll(domains);
        }
    }

    /**
     * Returns the switch that reportPages sets; it is false until then.
     */
    public final synchronized boolean isPageEntityOnly() {
        return this.pageReports;
    }

    public final synchronized List<String> getDomains() {
        // Returns a copy, so callers can iterate it without the lock while reportPages replaces
        // the list.
        return new ArrayList<>(this.domains);
    }

    /**
     * The view the WebView is shown in, which the events carry to tell the WebViews apart; the
     * WebView itself when it was not watched with one.
     */
    public final synchronized View getWebViewId(WebView webView) {
        WeakReference<View> ref = this.containers.get(webView);
        View container = ref != null ? ref.get() : null;
        // Falls back to the WebView when no container was recorded or the container has been
        // collected, so an unwatched WebView gives itself.
        return container != null ? container : webView;
    }

    /**
     * Routing is fixed: requests go to reportPageEvent, commands to reportNetworkError, and both
     * handleEvent and sendPage to reportFrameEvent, with sendPage passing the bridge client as the
     * handler.
     */
    public final void handleRequest(JSONObject json, WebView view, View id) {
        reportPageEvent(json, view, id);
    }

    public final void handleCommand(JSONObject json, WebView view, View id) {
        reportNetworkError(json, view, id);
    }

    public final void handleEvent(JSONObject json, WebView view, Object handler, View id) {
        reportFrameEvent(json, view, handler, id);
    }

    public final void sendPage(JSONObject json, WebView view, WebViewBridgeClient client, View id) {
        reportFrameEvent(json, view, client, id);
    }

    /**
     * The page in the WebView is ready: the controller's script, if it has one, is run in it.
     */
    static void runScript(AdWebController controller, WebView view) {
        String script;
        // The script is read under the lock but injected outside it, so injecting into the page
        // does not hold the controller's lock.
        synchronized (controller) {
            script = controller.script;
        }
        if (script != null) {
            ProxyFactory.injectScript(view, script);
        }
    }

    /**
     * What the page's events came through: this controller.
     */
    static Object eventSource(AdWebController controller) {
        // Returns the controller itself as the handler object that events carry.
        return controller;
    }

    /**
     * The JSON a bridge call carries; an empty object when the text is not JSON.
     */
    static JSONObject parseJson(String text) {
        // Text that does not parse as a JSON object yields an empty object instead of an
        // exception, so the event methods still get a JSONObject.
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
