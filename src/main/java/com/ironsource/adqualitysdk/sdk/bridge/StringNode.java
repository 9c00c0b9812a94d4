package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * A text literal.
 */
public final class StringNode extends ActionNode {
    private final String value;

    public StringNode(String value, Context2 context) {
        super(context);
        this.value = value;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        return new InterceptResult(value);
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && getClass() == o.getClass() && Objects.equals(value, ((StringNode) o).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
