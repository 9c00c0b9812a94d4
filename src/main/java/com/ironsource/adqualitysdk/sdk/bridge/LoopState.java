/*
 * Two mutable ints shared between steps by the character decoders of the classes named below.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a character decoder (OfferEventAction, ResultHandler, FiveAdFunctions): the read
 * position and the key.
 */
final class LoopState {
   int index;
   int offset;
}
