package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * name--: takes one from the number in the variable and gives the value it had before.
 */
public final class DecrementNode extends ActionNode {
    private final VariableNode variable;

    public DecrementNode(VariableNode variable, Context2 context) {
        super(context);
        this.variable = variable;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult current = variable.resolve(invokeOptions, functionContext);
        if (current.isError()) {
            return current;
        }
        Object value = current.getNext();
        if (!(value instanceof Number)) {
            return InterceptResult.error(new ClassCastException(variable.getName()));
        }
        invokeOptions.set(variable.getName(), SubtractNode.subtract(value, 1));
        return current;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof DecrementNode && variable.equals(((DecrementNode) o).variable);
    }

    @Override
    public final int hashCode() {
        return variable.hashCode() * 31 + 2;
    }
}
