/*
 * Plain mutable holder whose fields are read and written by the decoder loops that share it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a string decoder (DelegatingWebViewClient, FairBidBridge, ScriptSession, ActionNode,
 * FiveAdFunctions, MobileAdsProvider): the read position, the rotation and the current character.
 */
final class DecodeCursor {
   int index;
   int shift;
   char value;
}
