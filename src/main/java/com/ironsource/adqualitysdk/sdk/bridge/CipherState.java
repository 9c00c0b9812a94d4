/*
 * Mutable fields for a decoder plus two static hooks: permute takes an int array of keys and mix
 * takes one int half, and both end in an exception on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its key permutation and round function always
 * throw UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of a keystream or block string decoder (ActivityTrackerHandler, PresageAdapter,
 * ReflectUtils, ReflectionHelper, SdkConfig, SessionController): the read position, the next key
 * character and the two halves of a block. ActivityTrackerHandler counts with value, the others
 * read the key character from it.
 */
final class CipherState {
   int index;
   int position;
   int left;
   int right;
   char value;
   char nextChar;
   char lastChar;

   static void permute(int[] keys) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   /**
    * Since mix never returns, no block half is transformed by it.
    */
   static int mix(int half) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
