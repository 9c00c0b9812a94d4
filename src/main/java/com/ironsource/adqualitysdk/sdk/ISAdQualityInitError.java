package com.ironsource.adqualitysdk.sdk;

/**
 * Why an initialisation failed.
 */
public enum ISAdQualityInitError {
    /** The ad network connectors did not load within the configured time. */
    CONNECTOR_LOAD_TIMEOUT
}
