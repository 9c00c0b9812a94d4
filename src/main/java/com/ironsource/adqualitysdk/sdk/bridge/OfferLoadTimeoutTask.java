/*
 * A deferred action built with everything a session launch needs. When run, it either does nothing
 * or creates a session from the kept script and dispatches it to the controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

/**
 * When an offer's fresh script has not started a session in time, starts one from the script kept
 * from the last load (if there is one). It is marked as a restart, so a fresh script that started
 * first is left alone.
 */
final class OfferLoadTimeoutTask extends Action {
    private final AdQualityController controller;
    private final Context context;
    private final String script;
    private final FunctionBridge bridge;
    private final String source;
    private final String connectorName;
    private final Offer offer;
    private final Action action;

    OfferLoadTimeoutTask(AdQualityController controller, Context context, String script, FunctionBridge bridge,
            String source, String connectorName, Offer offer, Action action) {
        this.controller = controller;
        this.context = context;
        this.script = script;
        this.bridge = bridge;
        this.source = source;
        this.connectorName = connectorName;
        this.offer = offer;
        this.action = action;
    }

    @Override
    public final void execute() {
        // Does nothing when there is no kept script, or when a session is already found under this
        // connector name, so a fresh load that beat the timeout keeps its session.
        if (script == null || SessionLaunchTask.find(controller, connectorName) != null) {
            return;
        }
        SessionController session = controller.createSession(context, script, bridge);
        // Boolean.TRUE in the arguments is the restart mark; the session, bridge and follow-up
        // action travel with it in the order the dispatch expects.
        AdQualityController.dispatch(new Object[]{controller, context, source, connectorName, offer, session,
                Boolean.TRUE, bridge, action}, 147662864, -147662861, System.identityHashCode(controller));
    }
}
