/*
 * Runs three steps in order: builds the session's JSON, stores it under the connector's name,
 * drops the event key from the controller's int strings, and reports the start. The object stored
 * in the map is the same one reported, so a later change to one shows in the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

import org.json.JSONObject;

/**
 * After a connector's session started: the connector's entry in the controller's connectors JSON
 * becomes the session's (its config data and status), a load error kept for its source is dropped,
 * and the session's notifier reports the start.
 */
final class SessionStartedTask extends Action {
    private final AdQualityController controller;
    private final SessionController session;
    private final String connectorName;
    private final String event;

    SessionStartedTask(AdQualityController controller, SessionController session, String connectorName, String event) {
        this.controller = controller;
        this.session = session;
        this.connectorName = connectorName;
        this.event = event;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void execute() {
        JSONObject json = AdQualityController.toSessionJson(session);
        Map<String, JSONObject> jsons = (Map<String, JSONObject>) AdQualityController.dispatch(
                new Object[]{controller}, 882354071, -882354064, System.identityHashCode(controller));
        // Replaces any earlier entry for this connector.
        jsons.put(connectorName, json);
        controller.getIntStrings().remove(event);
        // Reports only after the map and strings are updated, so anything reacting to the start
        // sees them already changed.
        session.getCallbacks().reportStart(json);
    }
}
