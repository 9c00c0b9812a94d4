/*
 * Two mutable ints that the decoder reads and updates as it walks its input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of ProxyFactory's character decoder: the read position and the seed.
 */
final class CharCipher {
   int index;
   int seed;
}
