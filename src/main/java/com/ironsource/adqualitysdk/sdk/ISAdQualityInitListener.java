/*
 * Called when initialisation finishes: on success with no data, on failure with an
 * ISAdQualityInitError and a text message.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Receives the result of {@link IronSourceAdQuality#initialize}.
 */
public interface ISAdQualityInitListener {

    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
