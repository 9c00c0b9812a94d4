/*
 * Groups the two enums as nested types of a class that cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The steps of a connector's load that EventReporter follows, and why a load ends early.
 */
public final class EventLevel {

    private EventLevel() {
    }

    public enum Phase {
        LOADING,
        STARTED,
        CLOSED
    }

    public enum Reason {
        LOAD_FAILED
    }
}
