package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * true or false.
 */
public final class BooleanNode extends ActionNode {
    private final Boolean value;

    public BooleanNode(Boolean value, Context2 context) {
        super(context);
        this.value = value;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        return new InterceptResult(value);
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && getClass() == o.getClass() && Objects.equals(value, ((BooleanNode) o).value);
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
