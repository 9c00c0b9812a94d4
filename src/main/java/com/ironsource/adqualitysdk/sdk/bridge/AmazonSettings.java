/*
 * Connects the scripts to Amazon's ad SDK through FunctionBridge. The name is passed to the
 * superclass unchanged, and the SDK is used only for the version call and one class lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The function bridge of Amazon's ad SDK (AmazonAdsProvider's config): it reports the SDK's version
 * and resolves the SDK's request class.
 */
final class AmazonSettings extends FunctionBridge {
    AmazonSettings(String name) {
        super(name);
    }

    @Override
    final String getDefaultName() {
        return AdRegistration.getVersion();
    }

    @Override
    final Class loadClass(String name) {
        // Only the SDK's request class can be resolved by name; every other name gives null.
        return DTBAdRequest.class.getName().equals(name) ? DTBAdRequest.class : null;
    }

    @Override
    final Map<String, Handler> createHandlers() {
        // A new, empty map on each call, so this bridge gives the scripts no handlers of its own.
        return new HashMap<>();
    }
}
