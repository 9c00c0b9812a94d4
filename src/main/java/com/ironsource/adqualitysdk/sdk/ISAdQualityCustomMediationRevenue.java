/*
 * Immutable value object describing one impression revenue that the app reports, passed through
 * sendCustomMediationRevenue to the manager's revenue reporter.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The revenue of one ad impression that the app reports itself: the mediation network that served
 * the ad, its type, the revenue and the placement.
 */
public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    /**
     * A plain double, with no unit or currency held alongside it.
     */
    private final double revenue;
    private final String placement;

    /**
     * No argument is checked. A null network, type or placement, and any revenue value (negative
     * or NaN included), are stored as given.
     */
    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, ISAdQualityAdType adType,
            double revenue, String placement) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.revenue = revenue;
        this.placement = placement;
    }

    public final ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public final ISAdQualityAdType getAdType() {
        return adType;
    }

    public final double getRevenue() {
        return revenue;
    }

    public final String getPlacement() {
        return placement;
    }
}
