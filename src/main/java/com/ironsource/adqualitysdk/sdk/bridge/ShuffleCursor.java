/*
 * A plain mutable holder with three package-visible fields and no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of FairBidBridge's shifted string decoder: the read position, the rotation and the current
 * character.
 */
final class ShuffleCursor {
   int index;
   int rotation;
   char current;
}
