/*
 * Plain enum without codes, so only its constant names and order identify a platform.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The mediation platform that served an ad whose revenue the app reports itself
 * (ISAdQualityCustomMediationRevenue).
 */
public enum ISAdQualityMediationNetwork {
    ADMOB,
    DT_FAIR_BID,
    HELIUM,
    LEVEL_PLAY,
    MAX,
    UNITY,
    SELF_MEDIATED,
    OTHER
}
