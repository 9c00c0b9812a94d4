package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Another name of the task base `is`: implement ﾇ().
 */
public abstract class BaseTask extends is {
}
