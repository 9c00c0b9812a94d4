/*
 * All public methods lock this singleton, so initialize, shutdown and the setters never
 * interleave. The first initialize builds the parts in dependency order (config, then storage,
 * then tracker, then controller, then reporter), and shutdown drops them so that a later
 * initialize rebuilds them. Package code reads the parts through the static accessors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * Ties the SDK's parts together behind the public API: the config (with the storage and the request
 * loader it is set up with), the event tracker, the controller and the revenue reporter. The first
 * initialize sets them up and hands on to the controller's init; later ones only run the
 * controller's callback, which sends the start event.
 */
public final class AdQualityManager {
    private static AdQualityManager instance;

    /**
     * The application context is kept instead of the caller's, so no activity is held beyond its
     * life.
     */
    private Context context;
    private AsyncStorage storage;
    private EventTracker eventTracker;
    private AdQualityController controller;
    private MediationRevenueReporter revenueReporter;
    /**
     * Kept even before initialize, so a listener set early is handed to the controller once it
     * exists.
     */
    private ISAdQualityAdListener adListener;
    /**
     * False until setConsentGiven is called, and kept across shutdown.
     */
    private boolean consentGiven;
    private boolean shutdown;

    private AdQualityManager() {
    }

    public static synchronized AdQualityManager getInstance() {
        if (instance == null) {
            instance = new AdQualityManager();
        }
        return instance;
    }

    /**
     * These accessors read without the lock, except the consent one. They return null before the
     * first initialize, and the tracker and controller accessors also return null after shutdown.
     */
    static AsyncStorage getStorage(AdQualityManager manager) {
        return manager.storage;
    }

    static EventTracker getEventTracker(AdQualityManager manager) {
        return manager.eventTracker;
    }

    static AdQualityController getController(AdQualityManager manager) {
        return manager.controller;
    }

    static Context getContext(AdQualityManager manager) {
        return manager.context;
    }

    static boolean getConsentGiven(AdQualityManager manager) {
        synchronized (manager) {
            return manager.consentGiven;
        }
    }

    public final synchronized void initialize(Context context, String appKey, ISAdQualityInitListener listener) {
        // The controller doubles as the initialised flag: while it is non-null the parts exist, so
        // this block runs again only after shutdown clears it.
        if (controller == null) {
            this.context = context.getApplicationContext();
            shutdown = false;
            SdkConfig config = SdkConfig.getInstance();
            AdQualityProvider provider = new AdQualityProvider();
            AdLoader loader = new AdLoader(this.context);
            // The config must be initialised before its storage is read, and the storage must
            // exist before the connector manager is given it.
            config.initialize(this.context, loader, provider, null, false);
            // The cast expects SdkConfig.getInstance to return an SdkConfigImpl and reads its
            // storage field directly.
            storage = ((SdkConfig.SdkConfigImpl) config).storage;
            eventTracker = new EventTracker(this.context, new AdQualityContext(appKey), provider, true, appKey,
                    new OfferTask(this));
            controller = new AdQualityController(new ConnectorManager(storage, loader), eventTracker, appKey,
                    new EventReporter(), listener);
            // Applies a listener that was set before initialize.
            controller.setAdListener(adListener);
            revenueReporter = new MediationRevenueReporter(controller);
        }
        // Runs on every initialize, first or repeated. The callback starts the SDK off the main
        // thread through StartSdkAction.
        controller.initialize(this.context, new Runnable() {
            @Override
            public final void run() {
                ThreadDispatcher.runOffMainThread(new StartSdkAction(AdQualityManager.this, false, null, true));
            }
        });
    }

    public final synchronized void setAdListener(ISAdQualityAdListener listener) {
        // Stored even without a controller, so the next initialize can apply it.
        adListener = listener;
        if (controller != null) {
            controller.setAdListener(listener);
        }
    }

    public final synchronized void setConsentGiven(boolean given) {
        consentGiven = given;
    }

    public final synchronized void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // Revenue reported before initialize or after shutdown is dropped, not queued.
        if (revenueReporter != null) {
            revenueReporter.reportRevenue(revenue);
        }
    }

    /**
     * Stops the sessions and the event tracker and lets go of the config's listeners; a later
     * initialize sets the SDK up again.
     */
    public final synchronized void shutdown() {
        if (controller == null) {
            return;
        }
        // The order matters: sessions stop first, then pending events are flushed while the
        // tracker still exists, then the config's listeners are released, and only then are the
        // references cleared.
        shutdown = true;
        controller.shutdown();
        eventTracker.flushPending();
        SdkConfig.getInstance().release();
        // Storage and context stay set; the next initialize overwrites them.
        controller = null;
        eventTracker = null;
        revenueReporter = null;
    }

    public final synchronized boolean isShutdown() {
        return shutdown;
    }
}
