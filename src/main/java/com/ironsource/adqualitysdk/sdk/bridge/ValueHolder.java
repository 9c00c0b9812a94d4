package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Marks the interface proxies made by i/ProxyHelper.newProxy, which implement it beside the proxied
 * interface, so that ProxyHelper.isProxy tells them from other dynamic proxies.
 */
public interface ValueHolder {
    /** The object the proxy wraps (answered by the proxy's handler, not passed on to the target). */
    Object getTarget();
}
