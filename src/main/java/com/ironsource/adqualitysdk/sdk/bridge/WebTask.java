/*
 * start and stop are synchronized and guarded by started, so repeated calls do nothing and each
 * stop undoes only the start before it. start saves the view's current clients through
 * ProxyFactory before the tracker hooks the view, and stop puts them back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A script's watch over a WebView: the view's WebViewTracker (made for the given bridge URL
 * prefix), whose web and chrome clients start puts on the view and stop takes off again, giving
 * the view back the clients it had before.
 */
public final class WebTask {
    private final WebView view;
    private final String urlPrefix;
    /**
     * Only passed on to WebViewTracker.getOrCreate.
     */
    private final boolean defaultHandling;
    private WebViewClient previousClient;
    private WebChromeClient previousChromeClient;
    private boolean started;

    private WebTask(WebView view, String urlPrefix, boolean defaultHandling) {
        this.view = view;
        this.urlPrefix = urlPrefix;
        this.defaultHandling = defaultHandling;
    }

    public static WebTask create(WebView view, String urlPrefix, boolean defaultHandling) {
        return new WebTask(view, urlPrefix, defaultHandling);
    }

    public final synchronized void start() {
        if (started) {
            return;
        }
        // Read before getOrCreate, since a newly made tracker hooks the view and reading
        // afterwards would save the tracker's own clients.
        previousClient = ProxyFactory.getWebViewClient(view);
        previousChromeClient = ProxyFactory.getWebChromeClient(view);
        // a new tracker hooks the view as it is made; one that was there (a start after a stop) is hooked again
        boolean existed = WebViewTracker.exists(view);
        WebViewTracker tracker = WebViewTracker.getOrCreate(view, urlPrefix, defaultHandling);
        if (existed) {
            tracker.installWebViewClient();
            tracker.installChromeClient();
        }
        started = true;
    }

    public final synchronized void stop() {
        if (!started) {
            return;
        }
        // With no saved client, a new plain WebViewClient is set instead of null, while the chrome
        // client is restored exactly as it was, null included.
        view.setWebViewClient(previousClient != null ? previousClient : new WebViewClient());
        view.setWebChromeClient(previousChromeClient);
        // Cleared so the old clients are not held after stop; the next start reads them again.
        previousClient = null;
        previousChromeClient = null;
        started = false;
    }
}
