/*
 * Reports, as one flag, whether sending a batch of stored events ended well.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The end of sending a batch of stored events.
 */
public interface ResultCallback2 {

    void onResult(boolean success);
}
