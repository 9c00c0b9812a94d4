/*
 * Mutable state for one block string decode, with static helpers for the key and each half. Each
 * decode needs its own instance, because the fields change as it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its key expansion and round functions always
 * throw UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of a block string decoder (AdEventNotifier, AsyncStorage, PresageAdapter): the block index
 * and the two halves of the block.
 */
final class BlockCipher {
   /**
    * All four fields are package-private and start at 0, so a new instance starts at the first
    * block.
    */
   int index;
   int blockIndex;
   int left;
   int right;

   static void expandKey(int[] keys) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   static int transform(int half) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   static int mix(int half) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
