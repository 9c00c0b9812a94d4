/*
 * Reads a variable in the script interpreter; VariableAssignNode and VarStatement also use it for
 * its name alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A variable read by name; reading one that no scope declares is an error.
 */
public final class VariableNode extends ActionNode {
    private final String name;

    public VariableNode(String name, Context2 context) {
        super(context);
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        // contains is checked before get, so a variable declared without a value (var x) reads as
        // null rather than as an error.
        if (!invokeOptions.contains(name)) {
            return InterceptResult.error(new NoSuchFieldException(name));
        }
        return new InterceptResult(invokeOptions.get(name));
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash go by name only, so two reads of x at different places compare equal.
        return o instanceof VariableNode && name.equals(((VariableNode) o).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
