/*
 * Carries two mutable int counters, index and position, between steps of ReflectiveScanner's
 * literal decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its prepare always throw
 * UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of ReflectiveScanner's literal decoder: the read position and the key offset.
 */
final class LiteralDecodeState {
   int index;
   int position;

   static char[] prepare(long key, char[] chars, int mode) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
