/*
 * A plain mutable holder with no methods; the decoder reads and rewrites these fields between its
 * steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of AdQualityController's delta decoder: the table offset, the character count and the
 * current and previous characters.
 */
final class NameCursor {
   int offset;
   int count;
   char current;
   char previous;
}
