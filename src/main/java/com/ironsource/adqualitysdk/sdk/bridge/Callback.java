/*
 * Binding classes such as BridgeFunctions$6 send every event through the static call helper, the
 * one place here that chooses between an inline call and a worker-thread call; the nested Result
 * type is what invoke returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script function handed to a bridge function, to be called back later (on a click, a touch, a
 * media player event, ...). invoke runs it with the session's values, the tracker it belongs to
 * and the call's arguments, and gives back its result.
 */
public interface Callback {
    Result invoke(CacheWriter writer, ActivityTracker tracker, List<Object> args);

    /**
     * Calls the callback on the calling thread when direct, else on the worker thread.
     */
    static void call(final Callback callback, final CacheWriter writer, final ActivityTracker tracker,
            final List<Object> args, boolean direct) {
        if (direct) {
            callback.invoke(writer, tracker, args);
            // The return skips the posting below, so a direct call runs the callback exactly once;
            // the Result from invoke is dropped on both paths.
            return;
        }
        ThreadDispatcher.postToWorkerThread(new Action() {
            @Override
            public final void execute() {
                callback.invoke(writer, tracker, args);
            }
        });
    }

    /**
     * What a callback gave back; invoke() reads it as a flag (for listeners that answer
     * whether they handled the event).
     */
    interface Result {
        boolean invoke();
    }
}
