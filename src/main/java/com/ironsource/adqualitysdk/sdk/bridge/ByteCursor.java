/*
 * One mutable index, kept in an object so its decoder can advance it across steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of InMobiTypeResolver's masked string decoder: the read position.
 */
final class ByteCursor {
   int index;
}
