package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The write that AsyncStorage.putSync (through AsyncStorage.dispatch) posts to the storage thread:
 * the same work as AsyncStorage$1.
 */
final class AsyncStorage$5 extends AsyncStorage$1 {

    AsyncStorage$5(AsyncStorage storage, String key, String value, AsyncStorage.Signal signal) {
        super(storage, key, value, signal);
    }
}
