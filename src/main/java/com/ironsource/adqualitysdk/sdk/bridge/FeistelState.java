/*
 * Holds a block index and two integer halves between decoder steps; its static helpers prepareKeys
 * and mix always throw UnsupportedOperationException, so any caller of either fails at that point.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stands for the hidden decoder and does not decode: its key preparation and round function always
 * throw UnsupportedOperationException, so a decode that reaches them stops there.
 *
 * State of ConfigProvider2's block string decoders: the block index and the two halves of the
 * block.
 */
final class FeistelState {
   int index;
   int left;
   int right;

   static void prepareKeys(int[] keys) {
      throw new UnsupportedOperationException("hidden decoder");
   }

   static int mix(int half) {
      throw new UnsupportedOperationException("hidden decoder");
   }
}
