package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The read that AsyncStorage.fetchValue posts to the storage thread, behind the writes posted
 * before it: hands the value (null when there is none) to the callback.
 */
final class AsyncStorage$2 extends SafeRunnable {
    private final AsyncStorage storage;
    private final String key;
    private final AsyncStorage.StringCallback callback;

    AsyncStorage$2(AsyncStorage storage, String key, AsyncStorage.StringCallback callback) {
        this.storage = storage;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.onResult(this.storage.getValue(this.key));
    }
}
