/*
 * One mutable int index, advanced in place by its decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of NetworkReceiver's masked string decoder: the read position.
 */
final class CharIndex {
   int index;
}
