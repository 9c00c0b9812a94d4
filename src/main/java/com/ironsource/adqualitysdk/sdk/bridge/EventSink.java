/*
 * Receives named events as plain strings, one call per event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Takes the named events that EventTracker raises (the init and session events) to the sessions.
 */
public interface EventSink {

    void onEvent(String event);
}
