/*
 * Registers its listener on the SdkConfig singleton before calling start, so the first ready
 * signal has a listener to reach. Every signal replaces the controller's loaders map with the
 * sub-configs and prunes it through removeLoaded, while the done flag lets the follow-up action
 * run only once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * The controller's config step: asks the server for the config, and each time a config is ready
 * takes its connector entries (removing the sessions they turn off for this app key); the first
 * time, it goes on with the init.
 */
final class ConfigLoadTask extends Action {
    private final AdQualityController controller;
    private final Context context;
    private final Action action;

    ConfigLoadTask(AdQualityController controller, Context context, Action action) {
        this.controller = controller;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void execute() {
        SdkConfig config = SdkConfig.getInstance();
        config.addListener(new ConfigListener() {
            private boolean done;

            @Override
            public final void onConfigReady() {
                // Clear before putAll, so entries dropped from the newer config do not linger in
                // the map.
                controller.loaders.clear();
                controller.loaders.putAll(SdkConfig.getInstance().getSubConfigs());
                controller.removeLoaded();
                if (!done) {
                    done = true;
                    action.run();
                }
            }
        });
        config.start(context, new AdQualityContext(controller.appKey), true);
    }
}
