/*
 * Evaluates a list literal in the script language. Each element node is resolved with the same
 * options and function context, and every evaluation builds a new list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * [a, b, ...]: a new list of the elements' values, evaluated in order. The calls use it for their
 * argument lists.
 */
public final class ArrayNode extends ActionNode {
    private final List<ActionNode> elements;

    public ArrayNode(List<ActionNode> elements, Context2 context) {
        super(context);
        this.elements = elements;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        List<Object> values = new ArrayList<>();
        for (ActionNode element : elements) {
            InterceptResult result = element.resolve(invokeOptions, functionContext);
            // The first error stops the loop and is returned unchanged. Later elements are not
            // evaluated, and no partial list is returned.
            if (result.isError()) {
                return result;
            }
            values.add(result.getNext());
        }
        return new InterceptResult(values);
    }

    @Override
    public final boolean equals(Object o) {
        // Two literals are equal when their element nodes are equal in the same order, as judged
        // by the nodes' own equals.
        return o instanceof ArrayNode && elements.equals(((ArrayNode) o).elements);
    }

    @Override
    public final int hashCode() {
        return elements.hashCode();
    }
}
