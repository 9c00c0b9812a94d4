/*
 * Mutable position, count and two characters that a string decoder keeps between steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of ThreadDispatcher's string decoder: the read position, the character count and the
 * current and previous characters.
 */
final class DeltaDecodeState {
   int position;
   int count;
   char currentChar;
   char previousChar;
}
