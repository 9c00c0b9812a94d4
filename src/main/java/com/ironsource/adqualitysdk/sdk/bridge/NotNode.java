/*
 * Logical negation node: it evaluates its single operand, passes an error through untouched, and
 * otherwise wraps the negated truth of the operand's value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * !operand: true when the operand's value is false (null or false).
 */
public final class NotNode extends ActionNode {
    private final ActionNode operand;

    public NotNode(ActionNode operand, Context2 context) {
        super(context);
        this.operand = operand;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult result = operand.resolve(invokeOptions, functionContext);
        // An error result is returned as it is and is never negated into true or false.
        if (result.isError()) {
            return result;
        }
        return new InterceptResult(!result.isTrue());
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof NotNode && operand.equals(((NotNode) o).operand);
    }

    @Override
    public final int hashCode() {
        // Mixes the operand's hash with a fixed offset, which stays consistent with equals, since
        // equals compares only the operand.
        return operand.hashCode() * 31 + 4;
    }
}
