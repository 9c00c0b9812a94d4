/*
 * Every value is fixed when the object is made: both getters are allowed, the two prefix lists
 * start empty, and the depths are 3 and 2. The getters and dispatch hand out the lists themselves
 * rather than copies, so a caller that adds to one changes this config.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * How ProxyFactory finds the clients that a WebView holds: whether it may ask the WebView for them
 * (API 26+), and otherwise how it scans the WebView's object graph for them (the class-name prefixes
 * it descends into and how deep), and how it scans inside a client that wraps another.
 */
public final class WebViewConfig {
    private static final int SEARCH_DEPTH = 3;
    private static final int NESTED_DEPTH = 2;

    /**
     * useWebViewClientGetter therefore always answers true, and likewise for the chrome client
     * flag below.
     */
    private final boolean webViewClientGetter = true;
    private final boolean webChromeClientGetter = true;
    private final List<String> searchPaths = new ArrayList<>();
    /**
     * Three levels, taken from SEARCH_DEPTH.
     */
    private final int searchDepth = SEARCH_DEPTH;
    private final List<String> nestedSearchPaths = new ArrayList<>();
    /**
     * Two levels, taken from NESTED_DEPTH.
     */
    private final int maxDepth = NESTED_DEPTH;

    /**
     * Runs the config's bundled operation; the selector (first + second) is 0 for the only one: the
     * class-name prefixes scanned inside a client that wraps another.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Whatever the selector and salt, the result is nestedSearchPaths of the WebViewConfig in
        // args[0]; any other type there throws ClassCastException.
        WebViewConfig config = (WebViewConfig) args[0];
        return config.nestedSearchPaths;
    }

    public final boolean useWebViewClientGetter() {
        return this.webViewClientGetter;
    }

    public final boolean useWebChromeClientGetter() {
        return this.webChromeClientGetter;
    }

    /** Prefixes of the class names scanned from the WebView; empty for all. */
    public final List<String> getSearchPaths() {
        return this.searchPaths;
    }

    public final int getSearchDepth() {
        return this.searchDepth;
    }

    /** How deep the scan inside a wrapping client goes. */
    public final int getMaxDepth() {
        return this.maxDepth;
    }
}
