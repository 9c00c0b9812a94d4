/*
 * A plain mutable holder with two package-visible fields and no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of ReflectiveScanner's table decoder: the read position and the length.
 */
final class TextDecodeState {
   int index;
   int length;
}
