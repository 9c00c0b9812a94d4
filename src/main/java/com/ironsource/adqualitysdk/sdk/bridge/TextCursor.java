/*
 * A plain mutable holder with one package-visible field and no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of AdQualityController's masked string decoder: the read position.
 */
final class TextCursor {
   int index;
}
