/*
 * Runs a var list left to right against the current InvokeOptions, evaluating each initializer
 * before declaring its name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * var a, b = value, ...: declares each variable in the current scope, with its value or null.
 */
public final class VarStatement extends Interceptor {
    private final List<ActionNode> declarations;

    public VarStatement(List<ActionNode> declarations) {
        this.declarations = declarations;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        // Order matters: a later initializer can read an earlier variable of the same statement,
        // as in var a = 1, b = a.
        for (ActionNode declaration : declarations) {
            if (declaration instanceof VariableAssignNode) {
                VariableAssignNode assignment = (VariableAssignNode) declaration;
                InterceptResult value = assignment.getValue().resolve(options, context);
                // An error skips the remaining declarations, but those already declared stay
                // declared.
                if (value.isError()) {
                    return value;
                }
                // Uses declare rather than set, so the name is made in this scope instead of being
                // looked up in an outer one.
                options.declare(assignment.getVariable().getName(), value.getNext());
            } else {
                // Every other entry is taken as a bare VariableNode; any other node type fails
                // here with ClassCastException.
                options.declare(((VariableNode) declaration).getName(), null);
            }
        }
        // The statement itself yields no value.
        return new InterceptResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof VarStatement && declarations.equals(((VarStatement) o).declarations);
    }

    @Override
    public final int hashCode() {
        return declarations.hashCode();
    }
}
