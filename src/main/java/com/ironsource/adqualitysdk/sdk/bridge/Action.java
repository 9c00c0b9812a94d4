package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Another name of the task base `SafeRunnable`: implement execute().
 */
public abstract class Action extends SafeRunnable {
}
