/*
 * Plain mutable fields with no checks; each decoder owns its instance and updates them directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a masked or shifted string decoder (ScriptSession, WebViewBridgeClient, AdLoader,
 * SdkConfig): the read position, the rotation and the current character.
 */
final class ByteState {
   int index;
   int pos;
   int shift;
   char current;
}
