/*
 * Holds the single mutable read position of the decoder in MediationRevenueReporter$5$2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of MediationRevenueReporter$5$2's decoder: the read position.
 */
final class LongStreamState {
   int position;
}
