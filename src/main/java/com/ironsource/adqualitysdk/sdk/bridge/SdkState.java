/*
 * Eagerly built singleton holding the one WebViewConfig that every caller of getInstance shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK-wide settings that the WebView hooks read.
 */
public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    private final WebViewConfig webViewConfig = new WebViewConfig();

    private SdkState() {
    }

    public static SdkState getInstance() {
        return INSTANCE;
    }

    public final WebViewConfig getWebViewConfig() {
        return this.webViewConfig;
    }
}
