/*
 * One step of a chain over connector sources: execute asks the controller to load this source's
 * offers asynchronously and, in the completion action, calls loadConnectors with the same sources
 * list and final callback so the chain carries on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

/**
 * Loads the offers of one connector source while the SDK is enabled; once they are through, the
 * controller goes on with the next source.
 */
final class ConnectorLoadTask extends Action {
    private final AdQualityController controller;
    private final String connectorName;
    private final Context context;
    private final String source;
    private final List<Offer> offers;
    private final List<String> sources;
    private final Runnable callback;

    ConnectorLoadTask(AdQualityController controller, String connectorName, Context context, String source,
            List<Offer> offers, List<String> sources, Runnable callback) {
        this.controller = controller;
        this.connectorName = connectorName;
        this.context = context;
        this.source = source;
        this.offers = offers;
        this.sources = sources;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // If the SDK was turned off before this runs, the chain ends here and neither
        // loadConnectors nor the callback is reached.
        if (!controller.isEnabled()) {
            return;
        }
        controller.loadOffersAsync(context, source, connectorName, offers, new Action() {
            @Override
            public final void execute() {
                controller.loadConnectors(context, sources, callback);
            }
        });
    }
}
