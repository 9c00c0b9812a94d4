/*
 * Holds the WebView weakly, so the wrapper does not keep it alive and getWebView gives null once
 * it is collected. setWebViewClient keeps the delegating client it installs so that
 * getValueProvider can hand it out; until the first call, getValueProvider gives null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Hooks a WebView's clients for WebViewTracker: each client it is given is put in front of the
 * client the WebView already has (a DelegatingWebViewClient, a HookedWebChromeClient), so the
 * WebView's own clients still get every callback after it.
 */
final class WebViewWrapper {
    private final WeakReference<WebView> webView;
    private DelegatingWebViewClient client;

    WebViewWrapper(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    final void setWebViewClient(WebViewClient webViewClient) {
        WebView view = this.webView.get();
        // The view must still be alive, or get gives null and this throws a NullPointerException.
        // The current client is read first and becomes the fallback, so a second call wraps the
        // earlier DelegatingWebViewClient inside the new one.
        this.client = new DelegatingWebViewClient(view.getWebViewClient(), webViewClient);
        view.setWebViewClient(this.client);
    }

    final void setWebChromeClient(WebChromeClient webChromeClient) {
        WebView view = this.webView.get();
        // The chrome client wrapper is made anew on each call and is not kept.
        view.setWebChromeClient(new HookedWebChromeClient(view.getWebChromeClient(), webChromeClient));
    }

    /**
     * True while the WebView's current page has not finished loading.
     */
    final boolean isLoading() {
        WebView view = this.webView.get();
        // A collected WebView counts as not loading; getProgress reaches 100 when a page has
        // loaded.
        return view != null && view.getProgress() < 100;
    }

    final WebView getWebView() {
        return this.webView.get();
    }

    final ValueProvider getValueProvider() {
        return this.client;
    }
}
