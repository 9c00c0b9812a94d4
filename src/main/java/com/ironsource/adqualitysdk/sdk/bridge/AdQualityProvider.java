/*
 * Builds request URLs by appending a path to the server URL. The URL is read from SdkConfig on
 * each call, so a changed config applies to the next request.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Makes the addresses of the SDK's requests: a path on the server that the config names.
 */
public final class AdQualityProvider {

    public final String resolveUrl(String path) {
        return SdkConfig.getInstance().getServerUrl() + path;
    }
}
