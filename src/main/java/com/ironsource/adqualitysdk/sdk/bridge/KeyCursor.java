/*
 * Holds the single mutable read position that AdQualityController's key decoder advances between
 * steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of AdQualityController's key decoder: the read position.
 */
final class KeyCursor {
   int index;
}
