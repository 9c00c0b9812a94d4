/*
 * Two mutable ints, read and advanced in place by their decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of FunctionBridge's character decoder: the read position and the key.
 */
final class CharDecoderState {
   int index;
   int key;
}
