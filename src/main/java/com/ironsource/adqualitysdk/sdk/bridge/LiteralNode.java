/*
 * Base class for constant expression nodes. step returns the stored value without evaluating
 * anything, and equality compares the concrete class together with the value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * A literal: evaluates to its value. Literals of different kinds are never equal.
 */
public abstract class LiteralNode extends ActionNode {
    private final Object value;

    LiteralNode(Object value, Context2 context) {
        super(context);
        this.value = value;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        return new InterceptResult(value);
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals makes two literals of the same class that both hold null equal.
        return o != null && getClass() == o.getClass() && Objects.equals(value, ((LiteralNode) o).value);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal values give equal hashes, and a null value hashes to 0.
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
