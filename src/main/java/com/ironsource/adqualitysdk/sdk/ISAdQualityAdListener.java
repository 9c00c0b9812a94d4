/*
 * Implemented by the app and handed to IronSourceAdQuality.setAdListener, which passes it on to
 * the controller.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Told when an ad that the SDK follows is shown and when it is closed.
 */
public interface ISAdQualityAdListener {

    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
