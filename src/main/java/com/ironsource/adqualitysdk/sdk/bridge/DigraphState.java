/*
 * Mutable fields for a decoder that handles characters two at a time, with a row and a column for
 * each.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of MediationRevenueReporter's digraph decoder: the read position, the two characters of
 * the pair and their rows and columns.
 */
final class DigraphState {
   int position;
   char first;
   char second;
   int firstRow;
   int firstColumn;
   int secondRow;
   int secondColumn;
}
