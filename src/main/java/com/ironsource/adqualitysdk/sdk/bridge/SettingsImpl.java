/*
 * Gives FunctionBridge its three hooks for the Mobile Ads SDK: a version string, a class lookup
 * that knows only MobileAds, and an empty handler map. The nested subclass changes only where the
 * version comes from. It keeps its parent's class lookup and handler map, since both are final.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

/**
 * The function bridge of Google's Mobile Ads SDK (MobileAdsProvider's config): it reports the SDK's
 * version and resolves the SDK's entry class. SettingsBuilder is the one for SDKs that report their
 * version as a VersionInfo.
 */
class SettingsImpl extends FunctionBridge {
    SettingsImpl(String name) {
        super(name);
    }

    @Override
    String getDefaultName() {
        return MobileAds.getVersionString();
    }

    @Override
    final Class loadClass(String name) {
        // Only an exact match on the fully qualified MobileAds class name resolves. Any other
        // name, including null, gives null.
        return MobileAds.class.getName().equals(name) ? MobileAds.class : null;
    }

    @Override
    final Map<String, Handler> createHandlers() {
        // A new, empty map on every call, so this bridge registers no handlers.
        return new HashMap<>();
    }

    static final class SettingsBuilder extends SettingsImpl {
        SettingsBuilder(String name) {
            super(name);
        }

        @Override
        final String getDefaultName() {
            // Reads the version through getVersion().toString() instead of the plain version
            // string.
            return MobileAds.getVersion().toString();
        }
    }
}
