/*
 * Plain mutable fields, updated in place by whichever decoder owns the instance; nothing here
 * checks their values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a string decoder (PairNode, InMobiTypeResolver): the read position, the character
 * count, the rotation and the current and previous characters.
 */
final class CharCursor {
   int index;
   int count;
   int shift;
   char current;
   char previous;
}
