/*
 * A plain mutable holder of four package-visible fields. Because it is an object, a callee can
 * update the fields for its caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of EventTracker's delta decoder: the table offset, the character count and the current and
 * previous characters.
 */
final class StreamCipherState {
   int position;
   int counter;
   char currentChar;
   char lastChar;
}
