package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A check that Scheduler runs on the main thread once per frame for as long as it is added.
 */
public abstract class VisibilityCheck {
    public abstract void run();
}
