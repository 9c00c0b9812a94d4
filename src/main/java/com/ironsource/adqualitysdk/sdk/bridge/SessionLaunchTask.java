/*
 * execute looks up the connector's running session once, before any change, and every later choice
 * uses that one lookup. It either leaves the session out, marks the connector terminated when a
 * check fails, or swaps the sessions in the controller's list, adds the offer and hands the
 * session and source to the controller. In every branch action runs only when no session was
 * running before. find and sessionsOf read the controller's session list through dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Starts a connector's session on the main thread, unless its source is not for this SDK or for the
 * ad network's version, or the config turns the connector off for this app key (then the connector
 * is marked closed). A new session replaces the connector's running one; a restart (the kept
 * script, after the fresh one was late) does not. The controller goes on with the next offer once,
 * when the connector's first session started or was left out.
 */
final class SessionLaunchTask extends Action {
    private final AdQualityController controller;
    private final SessionController session;
    private final Offer offer;
    private final String connectorName;
    private final boolean restart;
    private final Action action;
    private final String source;
    private final FunctionBridge bridge;
    private final Context context;

    SessionLaunchTask(AdQualityController controller, SessionController session, Offer offer, String connectorName,
            boolean restart, Action action, String source, FunctionBridge bridge, Context context) {
        this.controller = controller;
        this.session = session;
        this.offer = offer;
        this.connectorName = connectorName;
        this.restart = restart;
        this.action = action;
        this.source = source;
        this.bridge = bridge;
        this.context = context;
    }

    @Override
    public final void execute() {
        // Read before any change, so running is the session this task may replace.
        SessionController running = find(controller, connectorName);
        // && binds before ||: this is session == null, or a session is running and this is a
        // restart; a restart with nothing running still goes on to start.
        if (session == null || running != null && restart) {
            if (running == null) {
                action.run();
            }
            return;
        }
        // The flag is read before the version checks but only counts together with them below.
        boolean turnedOff = (Boolean) AdQualityController.dispatch(new Object[]{controller, connectorName},
                1063474839, -1063474834, System.identityHashCode(controller));
        if (!AdQualityController.isSdkVersionSupported(session)
                || !AdQualityController.isVersionInRange(session, bridge.resolveName()) || turnedOff) {
            Map jsons = (Map) AdQualityController.dispatch(new Object[]{controller}, 882354071, -882354064,
                    System.identityHashCode(controller));
            // The connector's current entry from the controller's JSON map goes with the marking;
            // Map.get gives null if the connector has none.
            controller.markTerminated(connectorName, (JSONObject) jsons.get(connectorName));
            if (running == null) {
                action.run();
            }
            return;
        }
        List<SessionController> sessions = sessionsOf(controller);
        // The old session is stopped before it leaves the list and the new one is added after, so
        // the old one is not left beside the new one.
        if (running != null) {
            running.stop();
            sessions.remove(running);
        }
        session.refresh();
        sessions.add(session);
        List<Offer> offers = controller.getOffers();
        // Keeps the offer list free of entries equal to this offer.
        if (!offers.contains(offer)) {
            offers.add(offer);
        }
        // The session and its source reach the controller only after the session list and offers
        // are updated.
        AdQualityController.dispatch(new Object[]{controller, session, source}, -452137096, 452137105,
                System.identityHashCode(controller));
        if (running == null) {
            action.run();
        }
    }

    /**
     * The controller's running session of the connector, null when it has none.
     */
    static SessionController find(AdQualityController controller, String connectorName) {
        // Linear search in which the first session with an equal connector name wins;
        // connectorName must not be null, since equals is called on it.
        for (SessionController running : sessionsOf(controller)) {
            if (connectorName.equals(running.getConnectorName())) {
                return running;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<SessionController> sessionsOf(AdQualityController controller) {
        // The cast is unchecked, so the elements' type is only checked when they are used.
        return (List<SessionController>) AdQualityController.dispatch(new Object[]{controller}, -574020204, 574020208,
                System.identityHashCode(controller));
    }
}
