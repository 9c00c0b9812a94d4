/*
 * Stateless statement node: every instance is equal to every other and has the same hash, and
 * apply yields stop(true) whatever options and context it gets.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * continue: ends this pass of the loop it stands in (stop), which goes on with the next one.
 */
public final class ContinueStatement extends Interceptor {

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        return InterceptResult.stop(true);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ContinueStatement;
    }

    @Override
    public final int hashCode() {
        return ContinueStatement.class.hashCode();
    }
}
