/*
 * Two mutable ints that its decoder reads and updates in place.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of WebViewBridgeClient's table decoder: the read position and the length.
 */
final class ClearState {
   int index;
   int length;
}
