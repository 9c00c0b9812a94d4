/*
 * Keeps one tracker per WebView in a weak map, installs its own WebViewClient and WebChromeClient
 * through a WebViewWrapper, and fans each event out to a set of listeners. A navigation whose URL
 * starts with urlPrefix is consumed as a bridge call carrying the rest of the URL as data. Other
 * navigations are reported as URL changes with a redirect guess, then left to the WebView or, with
 * defaultHandling and no custom fallback client, passed to ProxyFactory.openIntentUrl. Page finish
 * comes from the client's onPageFinished and also from the chrome client's first 100% progress.
 * JavaScript prompts are forwarded without being consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks the pages loaded in a WebView and forwards its events
 * and the bridge calls from its pages to the registered listeners
 */
public class WebViewTracker implements WebViewClientListener
{

    /**
     * Weak keys: an entry disappears once its WebView is garbage collected.
     */
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<WebView, WebViewTracker>();
    private WebViewWrapper bridge;
    /**
     * A set, so a listener added twice is registered once and removed by one call; null entries
     * are skipped when events are fanned out.
     */
    private Set<WebViewClientListener> listeners = new HashSet<WebViewClientListener>();
    /**
     * Must not be null, since handlePrefixUrl calls url.startsWith with it.
     */
    private String urlPrefix;
    private boolean defaultHandling;

    /**
     * Both clients are installed here, so a tracker receives events from the moment it is built.
     */
    private WebViewTracker(WebView webView, String urlPrefix, boolean defaultHandling) {
        this.urlPrefix = urlPrefix;
        this.bridge = new WebViewWrapper(webView);
        this.defaultHandling = defaultHandling;

        installWebViewClient();
        installChromeClient();
    }

    /**
     * Only the first call for a WebView uses urlPrefix and defaultHandling; later calls return the
     * existing tracker and ignore those arguments.
     */
    public static WebViewTracker getOrCreate(WebView webView, String urlPrefix, boolean defaultHandling) {

        WebViewTracker i;
        if (instances.get(webView) == null) {
            i = new WebViewTracker(webView, urlPrefix, defaultHandling);
            instances.put(webView, i);
        }

        i = instances.get(webView);
        return i;
    }

    static boolean exists(WebView webView) {
        return instances.get(webView) != null;
    }

    /**
     * Each call installs a newly built client whose loading, finished and originalUrl state starts
     * over.
     */
    public final void installWebViewClient() {
        this.bridge.setWebViewClient(this.createWebViewClient());
    }

    public final void installChromeClient() {
        this.bridge.setWebChromeClient(this.createChromeClient());
    }

    public final void addListener(WebViewClientListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(WebViewClientListener listener) {
        this.listeners.remove(listener);
    }

    public final boolean isLoading() {
        return this.bridge.isLoading();
    }

    public final WebView getWebView() {
        return this.bridge.getWebView();
    }

    public final ValueProvider getClient() {
        return this.bridge.getValueProvider();
    }

    @Override
    public final void onBridgeCall(WebView webView, String urlPrefix, String data) {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (WebViewClientListener listener: (new HashSet<WebViewClientListener>(this.listeners)))
        {
            if (listener != null) {
                listener.onBridgeCall(webView, urlPrefix, data);
            }
        }
    }

    @Override
    public final void onPromptMessage(WebView webView, String message) {

        Iterator iterator = (new HashSet(this.listeners)).iterator();

        while (iterator.hasNext()) {
            WebViewClientListener listener = (WebViewClientListener)iterator.next();
            if (listener != null) {
                listener.onPromptMessage(webView, message);
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView webView, String url, boolean isRedirect) {
        Iterator iterator = (new HashSet(this.listeners)).iterator();

        while (iterator.hasNext()) {
            WebViewClientListener listener = (WebViewClientListener)iterator.next();

            if (listener != null) {
                listener.onUrlChanged(webView, url, isRedirect);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView) {
        Iterator iterator = (new HashSet(this.listeners)).iterator();

        while (iterator.hasNext()) {
            WebViewClientListener listener = (WebViewClientListener)iterator.next();
            if (listener != null) {
                listener.onPageFinished(webView);
            }
        }
    }

    private WebViewClient createWebViewClient() {
        final WebViewTracker webViewTracker = this;
        return new WebViewClient() {

            private boolean redirected = false;
            private boolean loading = false;
            private boolean finished = false;
            private String originalUrl = null;

            @Override
            public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // With finished still true from an earlier page, a navigation after this start is
                // treated as a redirect by isRedirect.
                loading = true;
            }

            @Override
            public final void onPageFinished(WebView webView, String url) {
                // Listeners are notified before the loading and finished flags change.
                webViewTracker.onPageFinished(webView);
                loading = false;
                redirected = false;
                finished = true;

                // Records the first original URL seen only; later pages do not overwrite it here.
                if (originalUrl == null) {
                    originalUrl = webView.getOriginalUrl();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Bridge URLs return true, so the WebView never navigates to them and no URL
                // change is reported.
                if (this.handlePrefixUrl(webView, url)) {
                    return true;
                } else {

                    if (this.originalUrl == null) {
                        this.originalUrl = webView.getOriginalUrl();
                    }

                    // Calls the enclosing tracker's onUrlChanged, which fans out to listeners;
                    // isRedirect is evaluated before finished and loading are overwritten below.
                    onUrlChanged(webView, url, this.isRedirect(webView));

                    this.finished = true;
                    this.loading = false;

                    // The URL goes to ProxyFactory.openIntentUrl only when no custom client is set and
                    // defaultHandling is on. Returning false lets the WebView load it itself.
                    if (!this.hasCustomClient() && webViewTracker.defaultHandling) {
                        // The return value of openIntentUrl decides whether the WebView skips
                        // loading the URL.
                        return ProxyFactory.openIntentUrl(webView, url);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String url = uri.toString();

                // The request-based callback reduces to the string one, so both take the same
                // path.
                return this.shouldOverrideUrlLoading(webView, url);
            }

            // A fallback client counts as custom when its class is anything but WebViewClient
            // itself, subclasses included; no fallback client, or a plain WebViewClient, does not.
            private boolean hasCustomClient() {
                ValueProvider client = webViewTracker.getClient();
                if (client.getFallbackClient() != null) {
                    Object webViewClient = client.getFallbackClient();
                    Class c = webViewClient.getClass();
                    if (!c.equals(WebViewClient.class)) {
                        return true;
                    }
                }
                return false;
            }

            private boolean isRedirect(WebView webView) {
                // E.g. a page finished (finished true), then onPageStarted set loading true, then
                // a navigation arrives: this reports a redirect.
                if (this.loading && finished) {
                    return true;
                }
                // Otherwise a redirect means the WebView's original URL differs from the recorded
                // one; if either is null the answer is false.
                if (webView.getOriginalUrl() != null && this.originalUrl != null) {
                    String url1 = webView.getOriginalUrl();
                    String url2 = this.originalUrl;
                    if (!url1.equals(url2)) {
                        return true;
                    }
                }

                return false;
            }

            private boolean handlePrefixUrl(WebView webView, String url) {
                if (url.startsWith(webViewTracker.urlPrefix)) {
                    // Unlike the other paths, a bridge call overwrites the recorded original URL
                    // even when one is already set.
                    this.originalUrl = webView.getOriginalUrl();

                    // E.g. with prefix "ab:" and URL "ab:xyz", listeners receive "xyz".
                    String data = url.substring(webViewTracker.urlPrefix.length());
                    webViewTracker.onBridgeCall(webView, webViewTracker.urlPrefix, data);

                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    private WebChromeClient createChromeClient() {
        final WebViewTracker webViewTracker = this;
        return new WebChromeClient() {

            // Set once for the lifetime of this chrome client, so only the first 100% progress is
            // reported; later pages rely on WebViewClient.onPageFinished, and the first page can
            // reach listeners twice.
            private boolean progressDone = false;

            @Override
            public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                webViewTracker.onPromptMessage(webView, message);
                // Returning false leaves the prompt to the WebView's default handling; the tracker
                // only observes the message.
                return false;
            }

            @Override
            public final void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress == 100 && !this.progressDone) {
                    this.progressDone = true;
                    webViewTracker.onPageFinished(webView);
                }

            }
        };
    }

    private static long seed;
    private static char[] chars;
    static void initChars() {
        seed = 4316746242709604215L;
        chars = new char[]{'\ufa6d', '\u36a5', '\u63ac', '\u9c82', '\uc9bb', '\ufabd', '\u3791', '\u60a0', '\u9d83', '\uce83', '\ufb8a', '\u34e1', '\u61ec', '\u92ed', '\ucfe4'};
    }

    static {
        initChars();
    }

    /**
     * Static entry point: objArr[0] must always be a WebViewTracker, objArr[1] a WebView for
     * selectors 1 and 2, and objArr[2] the message String for selector 1.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI = ~i;
        int notI2 = ~i2;
        int bothSet = ~(notI | notI2);
        // the key arguments select the operation: 1 forwards a prompt message, 2 forwards a page event, anything else returns the client
        int selector = i * -445 + i2 * -445 + (~(~i3 | notI2) | bothSet) * 446 + (~(i | notI2 | i3) | ~(i2 | notI)) * 446 + bothSet * 446;
        WebViewTracker webViewTracker;
        WebView webView;
        if (selector == 1) {
            webViewTracker = (WebViewTracker) objArr[0];
            webView = (WebView) objArr[1];
            String message = (String) objArr[2];
            // Fans out over a copy of the listener set, exactly as onPromptMessage does.
            for (WebViewClientListener listener : new HashSet<>(webViewTracker.listeners)) {
                if (listener != null) {
                    listener.onPromptMessage(webView, message);
                }
            }
            return null;
        } else if (selector == 2) {
            webViewTracker = (WebViewTracker) objArr[0];
            webView = (WebView) objArr[1];
            // Same copy-and-skip-null fan-out as onPageFinished.
            for (WebViewClientListener listener : new HashSet<>(webViewTracker.listeners)) {
                if (listener != null) {
                    listener.onPageFinished(webView);
                }
            }
            return null;
        } else {
            return clientOf(objArr);
        }
    }

    private static Object clientOf(Object[] objArr) {
        WebViewTracker webViewTracker = (WebViewTracker) objArr[0];
        // Returns the same value provider as getClient.
        Object client = webViewTracker.bridge.getValueProvider();
        return client;
    }

}
