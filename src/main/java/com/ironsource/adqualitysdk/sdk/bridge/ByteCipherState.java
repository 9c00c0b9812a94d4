/*
 * Holds one mutable read index that its decoder advances as it consumes input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of SessionTimer's masked string decoder: the read position.
 */
final class ByteCipherState {
   int position;
}
