/*
 * Both static methods throw UnsupportedOperationException for every input, so any code that calls
 * either ends there with that exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its key expansion and round function always
 * throw UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of StartSdkAction's block string decoder: the block index and the two halves of the block.
 */
final class decode {
   int index;
   int left;
   int right;

   /**
    * The array is neither read nor changed before the throw.
    */
   static void expandKeyFromShortArray(int[] keys) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   static int roundFunction(int half) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
