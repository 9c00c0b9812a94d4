/*
 * Runs a postfix count on a script variable: it resolves the variable, stops on an error result,
 * rejects a non-number, stores AddNode.add of the value and the step back under the variable's
 * name, and returns the resolved result unchanged, so the expression yields the old value; x
 * holding 5 with step -1 is set to AddNode.add(5, -1) and the node gives 5.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * name++ and name--: adds the step to the number in the variable and gives the value it had before.
 */
public abstract class CountNode extends ActionNode {
    private final VariableNode variable;
    private final int delta;

    CountNode(VariableNode variable, Context2 context, int delta) {
        super(context);
        this.variable = variable;
        this.delta = delta;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult current = variable.resolve(invokeOptions, functionContext);
        if (current.isError()) {
            return current;
        }
        Object value = current.getNext();
        if (!(value instanceof Number)) {
            // A non-number fails with a ClassCastException carrying the variable's name, and the
            // variable is left unchanged.
            return InterceptResult.error(new ClassCastException(variable.getName()));
        }
        invokeOptions.set(variable.getName(), AddNode.add(value, delta));
        return current;
    }

    @Override
    public final boolean equals(Object o) {
        // The step is not compared here; the class check is what keeps nodes of different
        // subclasses apart.
        return o != null && getClass() == o.getClass() && variable.equals(((CountNode) o).variable);
    }

    @Override
    public final int hashCode() {
        return variable.hashCode() * 31 + delta;
    }
}
