/*
 * Each callback names its WebView, so one listener can serve several tracked views.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * What WebViewTracker hands its listeners about a tracked WebView: a bridge call from its page (a
 * URL starting with the bridge prefix, its data after the prefix), a message its page sends
 * through a JavaScript prompt, a URL it goes to (and whether that is a redirect), and a page it
 * finished loading.
 */
public interface WebViewClientListener {
    /**
     * data is the URL with the prefix cut off: for the prefix "x:" and the URL "x:ping", data is
     * "ping".
     */
    void onBridgeCall(WebView webView, String urlPrefix, String data);

    void onPromptMessage(WebView webView, String message);

    void onUrlChanged(WebView webView, String url, boolean isRedirect);

    void onPageFinished(WebView webView);
}
