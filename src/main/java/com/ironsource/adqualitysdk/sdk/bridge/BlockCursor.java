/*
 * A single mutable read position, starting at 0, that the decoder advances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of AmazonAdsProvider's string decoder: the read position.
 */
final class BlockCursor {
   int index;
}
