/*
 * The assignment expression of the script language. step evaluates the right side, then writes the
 * value through InvokeOptions.set and gives that value as its own result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * name = value: assigns the variable where it is declared and gives the value; assigning one that
 * no scope declares is an error.
 */
public final class VariableAssignNode extends ActionNode {
    private final VariableNode variable;
    private final ActionNode value;

    public VariableAssignNode(VariableNode variable, ActionNode value, Context2 context) {
        super(context);
        this.variable = variable;
        this.value = value;
    }

    /**
     * VarStatement reads the variable and value for var a = value, and declares the name instead
     * of assigning it.
     */
    public final VariableNode getVariable() {
        return variable;
    }

    public final ActionNode getValue() {
        return value;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult result = value.resolve(invokeOptions, functionContext);
        if (result.isError()) {
            // An error from the right side is returned as it is, and the variable is left
            // unchanged.
            return result;
        }
        // set answers false when no scope has the name. The result is then a NoSuchFieldException
        // error that carries the variable's name.
        if (!invokeOptions.set(variable.getName(), result.getNext())) {
            return InterceptResult.error(new NoSuchFieldException(variable.getName()));
        }
        // The expression's value is the value just assigned, which is what an enclosing expression
        // sees.
        return new InterceptResult(result.getNext());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof VariableAssignNode)) {
            return false;
        }
        VariableAssignNode other = (VariableAssignNode) o;
        // value is compared with Objects.equals and so may be null, while variable must not be.
        return variable.equals(other.variable) && Objects.equals(value, other.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(variable, value);
    }
}
