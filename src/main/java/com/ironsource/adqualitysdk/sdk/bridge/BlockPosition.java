/*
 * A single mutable position, starting at 0, shared by one decode's steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of MediationRevenueReporter's pair decoder: the read position.
 */
final class BlockPosition {
   int position;
}
