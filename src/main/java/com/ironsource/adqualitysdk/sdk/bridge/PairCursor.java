/*
 * Holds one mutable index and nothing else; the decoder advances it as it reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of ExpressionParser's pair decoder: the read position.
 */
final class PairCursor {
   int index;
}
