/*
 * Five mutable int fields for a decoder's progress, plus two static methods with the same
 * parameters, decrypt and prepare, neither of which returns normally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its prepare and decrypt always throw
 * UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of a character string decoder (ValueComparer, AdEventNotifier, TapjoyBridge,
 * ProxyFactory): the read position and the key offset.
 */
final class Cipher {
   int index;
   int offset;
   int position;
   int pos;
   int key;

   /**
    * Same parameters as prepare; no caller can get a char array from either.
    */
   static char[] decrypt(long key, char[] chars, int mode) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   static char[] prepare(long key, char[] chars, int mode) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
