/*
 * A class with no instances and one static helper that empties a SessionState2 through its
 * package-private clear.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Helpers for session states.
 */
final class SessionUtils {

    private SessionUtils() {
    }

    /**
     * Empties a state that its session has taken over, so it is not applied a second time.
     */
    static void release(SessionState2 state) {
        state.clear();
    }
}
