/*
 * Keeps per-connector state in two maps keyed by connector name plus the current connector, with
 * every method synchronized on the instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows how far each connector's load got: the connector being loaded now, the phase each one
 * reached and the ones whose load failed. The init is a success once a connector has started.
 */
public final class EventReporter {
    private final Map<String, EventLevel.Phase> phases = new HashMap<>();
    private final Map<String, EventLevel.Reason> failures = new HashMap<>();
    private String activeConnector;

    public final synchronized void setActiveConnector(String connectorName) {
        activeConnector = connectorName;
    }

    public final synchronized void trackPhase(String connectorName, EventLevel.Phase phase) {
        phases.put(connectorName, phase);
        // Reaching a phase clears any earlier failure for that connector, so a retried load that
        // moves on no longer counts as failed.
        failures.remove(connectorName);
    }

    public final synchronized void trackFailure(String connectorName, EventLevel.Reason reason) {
        // A failure keeps the connector's last phase, so a connector that started and then failed
        // still makes isLoaded true.
        failures.put(connectorName, reason);
    }

    /**
     * True once some connector has started a session.
     */
    public final synchronized boolean isLoaded() {
        return phases.containsValue(EventLevel.Phase.STARTED);
    }

    /**
     * Clears all three pieces of state under the lock, returning the object to its initial state.
     */
    public final synchronized void release() {
        phases.clear();
        failures.clear();
        activeConnector = null;
    }
}
