/*
 * Two mutable integers kept between the steps of a table decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of LifecycleCallbacks' table decoder: the read position and the length.
 */
final class DecodeState2 {
   int pos;
   int length;
}
