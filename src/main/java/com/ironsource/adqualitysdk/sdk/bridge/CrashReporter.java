package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Another name of the SDK's log: see Logger.
 */
public class CrashReporter extends Logger {
}
