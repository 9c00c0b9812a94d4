/*
 * A plain holder of the working values of one decode step; it has no methods and no invariants of
 * its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a pair decoder (ClassFilter, AdLoadTask): the read position, the two characters of the
 * pair and their rows and columns.
 */
final class PairState {
   int index;
   int pos;
   char first;
   char second;
   int row;
   int col;
   int rowShift;
   int colShift;
}
