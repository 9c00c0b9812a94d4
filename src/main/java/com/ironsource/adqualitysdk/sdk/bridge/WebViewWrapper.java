package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hooks a WebView's clients for WebViewTracker: each client it is given is put in front of the
 * client the WebView already has (a DelegatingWebViewClient, a HookedWebChromeClient), so the
 * WebView's own clients still get every callback after it.
 */
final class WebViewWrapper {
    private final WebView webView;
    private DelegatingWebViewClient client;

    WebViewWrapper(WebView webView) {
        this.webView = webView;
    }

    final void setWebViewClient(WebViewClient webViewClient) {
        this.client = new DelegatingWebViewClient(this.webView.getWebViewClient(), webViewClient);
        this.webView.setWebViewClient(this.client);
    }

    final void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webView.setWebChromeClient(new HookedWebChromeClient(this.webView.getWebChromeClient(), webChromeClient));
    }

    /**
     * True while the WebView's current page has not finished loading.
     */
    final boolean isLoading() {
        return this.webView.getProgress() < 100;
    }

    final WebView getWebView() {
        return this.webView;
    }

    final ValueProvider getValueProvider() {
        return this.client;
    }
}
