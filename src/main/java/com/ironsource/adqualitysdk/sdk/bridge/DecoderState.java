/*
 * Mutable index, count and character pair kept between decoder steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of BridgeFunctions' delta decoder: the table offset, the character count and the current
 * and previous characters.
 */
final class DecoderState {
   int index;
   int count;
   char current;
   char previous;
}
