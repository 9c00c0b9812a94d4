/*
 * Evaluates a call expression of the script language. Its step resolves the argument nodes into a
 * list of values. It then hands the name and the values to the Invocable that the running script's
 * context supplies. The function's result, or any runtime exception it throws, is wrapped in an
 * InterceptResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * name(args): a call of one of the functions that the running script's context offers; the
 * arguments are evaluated in order first.
 */
public final class FunctionCallNode extends ActionNode {
    private final String name;
    private final List<ActionNode> arguments;

    public FunctionCallNode(String name, List<ActionNode> arguments, Context2 context) {
        super(context);
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        // An error from evaluating any argument is returned as it is, and the function is not
        // called.
        InterceptResult values = new ArrayNode(arguments, null).resolve(invokeOptions, functionContext);
        if (values.isError()) {
            return values;
        }
        try {
            Invocable functions = functionContext.getFunctions();
            // The unchecked cast relies on the array node's value being the list of argument
            // values, in source order.
            return new InterceptResult(functions.call(name, (List<Object>) values.getNext(), functionContext));
        } catch (RuntimeException e) {
            // A runtime exception thrown by the called function becomes an error result instead of
            // propagating out of step.
            return InterceptResult.error(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FunctionCallNode)) {
            return false;
        }
        FunctionCallNode other = (FunctionCallNode) o;
        return name.equals(other.name) && arguments.equals(other.arguments);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() * 31 + arguments.hashCode();
    }
}
