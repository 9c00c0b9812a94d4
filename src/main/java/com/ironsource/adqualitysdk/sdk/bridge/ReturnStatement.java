/*
 * Evaluates the optional value node and wraps what it gives in a done result, so the script stops
 * there; an error from the value is passed on unchanged rather than wrapped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * return [value]: ends the script with the value (done).
 */
public final class ReturnStatement extends Interceptor {
    private final ActionNode value;

    public ReturnStatement(ActionNode value) {
        this.value = value;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        // A bare return ends the script with done(null).
        if (value == null) {
            return InterceptResult.done(null);
        }
        InterceptResult result = value.resolve(options, context);
        return result.isError() ? result : InterceptResult.done(result.getNext());
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ReturnStatement && Objects.equals(value, ((ReturnStatement) o).value);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: statements with equal values, or two bare ones, hash the same; a
        // bare return hashes to 1.
        return Objects.hashCode(value) + 1;
    }
}
