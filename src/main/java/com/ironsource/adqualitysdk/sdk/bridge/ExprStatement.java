/*
 * Wraps an optional expression so that it can run as a statement in a script.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * An expression run as a statement; without one (a lone ;) it does nothing.
 */
public final class ExprStatement extends Interceptor {
    private final ActionNode expression;

    public ExprStatement(ActionNode expression) {
        this.expression = expression;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        if (expression == null) {
            // An empty statement produces a result holding null rather than failing.
            return new InterceptResult(null);
        }
        return expression.resolve(options, context);
    }

    @Override
    public final boolean equals(Object o) {
        // Two statements are equal when their expressions are equal or both absent; hashCode
        // agrees by using Objects.hashCode, which gives 0 for none.
        return o instanceof ExprStatement && Objects.equals(expression, ((ExprStatement) o).expression);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(expression);
    }
}
