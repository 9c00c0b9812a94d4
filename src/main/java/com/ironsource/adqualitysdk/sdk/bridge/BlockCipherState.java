/*
 * Mutable state for one block string decode in FunctionBridge, with static helpers for the keys
 * and each half.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its key shuffle and round function always
 * throw UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of FunctionBridge's block string decoder: the block index and the two halves of the block.
 */
final class BlockCipherState {
   /**
    * The fields start at 0 and are read and written directly by the decoder.
    */
   int index;
   int left;
   int right;

   static void shuffleKeys(int[] keys) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   static int scramble(int half) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
