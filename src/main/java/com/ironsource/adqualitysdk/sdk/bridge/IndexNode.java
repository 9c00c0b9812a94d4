/*
 * Reads an element of a container. The target is evaluated before the index, and the first error
 * is returned unchanged. get then picks the lookup by the container's runtime type, and any
 * runtime failure becomes an error result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * target[index]: an element of a list or an array by its position, or a map's value by its key.
 */
public final class IndexNode extends ActionNode {
    private final ActionNode target;
    private final ActionNode index;

    public IndexNode(ActionNode target, ActionNode index, Context2 context) {
        super(context);
        this.target = target;
        this.index = index;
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
        try {
            return new InterceptResult(get(container.getNext(), key.getNext()));
        } catch (RuntimeException e) {
            return InterceptResult.error(e);
        }
    }

    private static Object get(Object container, Object key) {
        if (container instanceof Map) {
            // A missing key gives null rather than an error, the same as a key mapped to null.
            return ((Map) container).get(key);
        }
        if (container instanceof List) {
            // Numbers of any type are truncated to int, so 2.7 reads element 2. A position outside
            // the list throws IndexOutOfBoundsException, which becomes an error result.
            return ((List) container).get(((Number) key).intValue());
        }
        if (container != null && container.getClass().isArray()) {
            // Also works for primitive arrays: Array.get boxes the element, so an int[] yields an
            // Integer.
            return Array.get(container, ((Number) key).intValue());
        }
        // Strings and other values cannot be indexed; the message is the container's string form,
        // which is "null" for a null target.
        throw new ClassCastException(String.valueOf(container));
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IndexNode)) {
            return false;
        }
        IndexNode other = (IndexNode) o;
        return target.equals(other.target) && index.equals(other.index);
    }

    @Override
    public final int hashCode() {
        return target.hashCode() * 31 + index.hashCode();
    }
}
