/*
 * Mutable integers that a character decoder keeps across its steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a character decoder (StartSdkAction, TrackingEvent): the read position and the seed.
 */
final class DecodeState3 {
   int index;
   int position;
   int seed;
   int key;
}
