package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * A long literal (an integer too large for an int).
 */
public final class LongNode extends ActionNode {
    private final Long value;

    public LongNode(Long value, Context2 context) {
        super(context);
        this.value = value;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        return new InterceptResult(value);
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && getClass() == o.getClass() && Objects.equals(value, ((LongNode) o).value);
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
