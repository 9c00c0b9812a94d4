/*
 * A single-method callback interface; implementers receive one boolean for each change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told when EventTracker sends its stored events at once (true) or leaves them for the next
 * interval (false).
 */
public interface StateListener {

    void onStateChanged(boolean immediate);
}
