/*
 * Runs a stored script block on demand with call arguments bound to parameter names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A piece of script handed to a bridge function to be run later (a Callback): its block runs with the
 * tracker as its context, in a new scope that holds the session's values and the call's arguments,
 * each under the name of its parameter. What the block ends with, taken as a flag, is its result.
 */
public final class ScriptFunction implements Callback {
    private final ChainInterceptor block;
    private final List<String> parameters;

    public ScriptFunction(ChainInterceptor block, List<String> parameters) {
        this.block = block;
        this.parameters = parameters;
    }

    @Override
    public final Result invoke(CacheWriter writer, ActivityTracker tracker, List<Object> args) {
        // Every invoke gets a fresh scope, so values declared in one call do not reach the next.
        InvokeOptions scope = ActivityTracker.newScope(null, writer);
        for (int i = 0; i < parameters.size(); i++) {
            // Missing arguments are declared as null and extra ones are dropped: parameters (a, b)
            // with one argument give b = null.
            scope.declare(parameters.get(i), i < args.size() ? args.get(i) : null);
        }
        final InterceptResult result = tracker.apply(block, scope);
        // The block has already run here; the Result only reads its outcome and is false whenever
        // the block ended in an error.
        return () -> !result.isError() && result.isTrue();
    }
}
