package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The write that AsyncStorage.putAsync posts to the storage thread: stores the value, then passes
 * the signal on (a null signal is passed on as nothing).
 */
class AsyncStorage$1 extends SafeRunnable {
    private final AsyncStorage storage;
    private final String key;
    private final String value;
    private final AsyncStorage.Signal signal;

    AsyncStorage$1(AsyncStorage storage, String key, String value, AsyncStorage.Signal signal) {
        this.storage = storage;
        this.key = key;
        this.value = value;
        this.signal = signal;
    }

    @Override
    public final void execute() {
        this.storage.put(this.key, this.value);
        AsyncStorage.callNotifySignal(this.storage, this.signal);
    }
}
