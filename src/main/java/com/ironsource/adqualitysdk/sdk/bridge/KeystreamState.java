/*
 * Mutable fields let MediationRevenueReporter's keystream decoder keep its position and next key
 * character between steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of MediationRevenueReporter's keystream decoder: the read position and the next key
 * character.
 */
final class KeystreamState {
   int position;
   char current;
}
