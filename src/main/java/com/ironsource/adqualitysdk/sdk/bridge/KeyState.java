/*
 * Mutable fields let DelegatingWebViewClient's delta decoder carry its offset, count and last two
 * characters from one step to the next.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of DelegatingWebViewClient's delta decoder: the table offset, the character count and the
 * current and previous characters.
 */
final class KeyState {
   int position;
   int count;
   char current;
   char previous;
}
