/*
 * Mutable fields let SessionTimer's long decoder keep its read position and key between steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of SessionTimer's long decoder: the read position and the key.
 */
final class LongCipherState {
   int position;
   int key;
}
