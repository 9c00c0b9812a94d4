/*
 * DelegatingWebViewClient implements this, as WebViewWrapper.getValueProvider returns one, so
 * callers can reach the client it replaced.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * Gives the WebViewClient that a hooked WebView had of its own before the SDK's client was put in
 * front of it (null when it had none).
 */
public interface ValueProvider {
    WebViewClient getFallbackClient();
}
