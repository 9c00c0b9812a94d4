/*
 * Holds one mutable index and nothing else; the decoder advances it as it reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of EventTracker's pair decoder: the read position.
 */
final class PairCipherState {
   int index;
}
