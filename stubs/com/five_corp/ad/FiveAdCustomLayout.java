// Plain stand-in for the Five ad SDK (not the SDK itself): only the members this app calls.
package com.five_corp.ad;

public class FiveAdCustomLayout implements FiveAdInterface {
    private final String slotId;
    private final String fiveAdTag;
    private final CreativeType creativeType;
    private final String adParameter;
    private final String advertiserName;
    private FiveAdListener listener;
    private FiveAdLoadListener loadListener;
    private FiveAdViewEventListener viewEventListener;

    public FiveAdCustomLayout(String slotId, String fiveAdTag, CreativeType creativeType, String adParameter,
            String advertiserName) {
        this.slotId = slotId;
        this.fiveAdTag = fiveAdTag;
        this.creativeType = creativeType;
        this.adParameter = adParameter;
        this.advertiserName = advertiserName;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getFiveAdTag() {
        return fiveAdTag;
    }

    @Override
    public CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public String getAdParameter() {
        return adParameter;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    @Override
    public FiveAdListener getListener() {
        return listener;
    }

    @Override
    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public FiveAdLoadListener getLoadListener() {
        return loadListener;
    }

    /**
     * Listeners are only stored here and never called, whereas the Five SDK calls them as the ad
     * loads and shows.
     */
    @Override
    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public FiveAdViewEventListener getViewEventListener() {
        return viewEventListener;
    }

    @Override
    public void setViewEventListener(FiveAdViewEventListener listener) {
        this.viewEventListener = listener;
    }
}
