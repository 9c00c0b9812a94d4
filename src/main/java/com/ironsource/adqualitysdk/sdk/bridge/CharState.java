/*
 * Mutable fields with no logic of their own, updated in place by the owning decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a shifted string decoder (TapjoyBridge, SessionTimer, JsonUtils, TrackingEvent,
 * StringUtils): the read position, the rotation and the current character.
 */
final class CharState {
   int index;
   int shift;
   char value;
   char current;
}
