/*
 * The loop-exit statement of the script language. It returns a stop result without reading the
 * options or the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * break: leaves the loop it stands in (stop).
 */
public final class BreakStatement extends Interceptor {

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        return InterceptResult.stop(false);
    }

    @Override
    public final boolean equals(Object o) {
        // All break statements are equal because they have no state, and hashCode matches by using
        // the class's hash.
        return o instanceof BreakStatement;
    }

    @Override
    public final int hashCode() {
        return BreakStatement.class.hashCode();
    }
}
