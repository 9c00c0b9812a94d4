/*
 * Evaluates an element assignment in three steps, target, then index, then value, returning the
 * first error unchanged. It then stores the value through set. The stored value is also the
 * expression's result, so an assignment can sit inside a larger expression.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * target[index] = value: sets an element of a list or an array, or a map's value, and gives the
 * value.
 */
public final class IndexAssignNode extends ActionNode {
    private final ActionNode target;
    private final ActionNode index;
    private final ActionNode value;

    public IndexAssignNode(ActionNode target, ActionNode index, ActionNode value, Context2 context) {
        super(context);
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult container = target.resolve(invokeOptions, functionContext);
        if (container.isError()) {
            return container;
        }
        InterceptResult key = index.resolve(invokeOptions, functionContext);
        if (key.isError()) {
            return key;
        }
        InterceptResult assigned = value.resolve(invokeOptions, functionContext);
        if (assigned.isError()) {
            return assigned;
        }
        // Anything that set throws, such as a position out of range or a key that is not a number,
        // becomes an error result instead of escaping.
        try {
            set(container.getNext(), key.getNext(), assigned.getNext());
        } catch (RuntimeException e) {
            return InterceptResult.error(e);
        }
        // Gives the assigned value, not the element it replaced.
        return new InterceptResult(assigned.getNext());
    }

    @SuppressWarnings("unchecked")
    private static void set(Object container, Object key, Object element) {
        // Maps are checked first, so a map takes any key it accepts, whatever its type.
        if (container instanceof Map) {
            ((Map) container).put(key, element);
        } else if (container instanceof List) {
            ((List) container).set(((Number) key).intValue(), element);
        } else if (container != null && container.getClass().isArray()) {
            // Array.set unboxes the value for primitive arrays, and a value of the wrong type
            // throws IllegalArgumentException.
            Array.set(container, ((Number) key).intValue(), element);
        } else {
            // Any other container, null included, fails with its string form as the message, for
            // example "null".
            throw new ClassCastException(String.valueOf(container));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IndexAssignNode)) {
            return false;
        }
        IndexAssignNode other = (IndexAssignNode) o;
        return target.equals(other.target) && index.equals(other.index) && value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return (target.hashCode() * 31 + index.hashCode()) * 31 + value.hashCode();
    }
}
