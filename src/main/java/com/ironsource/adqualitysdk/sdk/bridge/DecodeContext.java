/*
 * Mutable fields carried between the steps of a decoder loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of ViewBinder's delta decoder: the table offset, the character count and the current and
 * previous characters.
 */
final class DecodeContext {
   int offset;
   int position;
   char current;
   char previous;
}
