/*
 * Mutable position and value carried between the steps of a string decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a string decoder (JsonRecord, BridgeFunctions): the read position.
 */
final class Counter {
   int index;
   int value;
}
