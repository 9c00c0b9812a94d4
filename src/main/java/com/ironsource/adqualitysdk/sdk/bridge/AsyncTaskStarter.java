/*
 * Starts an AsyncTask on the thread pool executor, not the serial default. The method has the same
 * signature as the dispatch methods used elsewhere.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

/**
 * Starts an AsyncTask on the shared thread pool: args = {task, its parameters}. The selector
 * (a + b) is 0 at the only call site.
 */
final class AsyncTaskStarter {

    @SuppressWarnings("unchecked")
    static Object start(Object[] args, int a, int b, int salt) {
        ((AsyncTask<Object, Object, Object>) args[0]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) args[1]);
        // Always returns null, and neither int argument is read.
        return null;
    }
}
