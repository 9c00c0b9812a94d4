/*
 * Represents a parenthesised expression; the parentheses add no behaviour of their own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * ( expression ): the inner expression, resolved in place.
 */
public final class GroupNode extends ActionNode {
    private final ActionNode inner;

    public GroupNode(ActionNode inner, Context2 context) {
        super(context);
        this.inner = inner;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        // Returns the inner node rather than its value, so ActionNode.resolve evaluates that node
        // next and no evaluation happens here.
        return new InterceptResult(inner);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof GroupNode && inner.equals(((GroupNode) o).inner);
    }

    @Override
    public final int hashCode() {
        // Adding 3 makes a group and its bare inner node usually hash differently.
        return inner.hashCode() * 31 + 3;
    }
}
