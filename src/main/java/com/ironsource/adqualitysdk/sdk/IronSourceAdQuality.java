/*
 * Public facade of the SDK, a lazily created singleton. Each method wraps one AdQualityManager
 * call in a SafeRunnable and hands it to ThreadDispatcher.runOnMainThread, so the app's thread
 * never touches the manager directly. Nothing is returned to the caller; results come back only
 * through the listeners the app supplies.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;
import com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.bridge.ThreadDispatcher;

/**
 * The SDK's public entry. Its calls run on the main thread as SDK tasks, so an error inside the SDK
 * is logged there and never reaches the app.
 */
public final class IronSourceAdQuality {
    // The version of this copy of the SDK, which the config and the connectors are checked against.
    private static final String SDK_VERSION = "1.0.0";

    /**
     * Created on first getInstance. The class holds no state of its own, so the instance only
     * gives the API an object to call on.
     */
    private static IronSourceAdQuality instance;

    private IronSourceAdQuality() {
    }

    /**
     * Synchronised so that two threads calling at once still share one instance.
     */
    public static synchronized IronSourceAdQuality getInstance() {
        if (instance == null) {
            instance = new IronSourceAdQuality();
        }
        return instance;
    }

    /**
     * Static and answered without dispatching, so it works before initialize, as MainActivity
     * relies on when logging it.
     */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * Starts the SDK for the app with this app key; the listener hears whether the init succeeded.
     * A second call only sends the start event again.
     */
    public final void initialize(final Context context, final String appKey, final ISAdQualityInitListener listener) {
        // The work is handed to the dispatcher rather than done here, so initialisation may not
        // have begun when this method returns. The final arguments are captured and read when the
        // task runs.
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void execute() {
                AdQualityManager.getInstance().initialize(context, appKey, listener);
            }
        });
    }

    public final void setAdListener(final ISAdQualityAdListener listener) {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void execute() {
                AdQualityManager.getInstance().setAdListener(listener);
            }
        });
    }

    /**
     * Consent is only stored in the manager's flag; other package code reads it through
     * getConsentGiven.
     */
    public final void setUserConsent(final boolean consent) {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void execute() {
                AdQualityManager.getInstance().setConsentGiven(consent);
            }
        });
    }

    /**
     * The manager ignores this until initialize has created its revenue reporter, and ignores it
     * again after shutdown.
     */
    public final void sendCustomMediationRevenue(final ISAdQualityCustomMediationRevenue revenue) {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void execute() {
                AdQualityManager.getInstance().sendCustomMediationRevenue(revenue);
            }
        });
    }

    /**
     * After shutdown the manager drops its controller. Revenue calls then do nothing, and a new ad
     * listener is only kept for the next initialize.
     */
    public final void shutdown() {
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void execute() {
                AdQualityManager.getInstance().shutdown();
            }
        });
    }
}
