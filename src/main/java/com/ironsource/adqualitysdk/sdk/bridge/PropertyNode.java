/*
 * Property read node of the script tree. It evaluates its target first, then picks the lookup by
 * the runtime type of the value, trying map, Invocable, class and plain object in that order. Any
 * exception from the lookup is returned as an error result instead of being thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.Map;

/**
 * target.name: a map's value under the name; for an object that scripts call (Invocable) the call
 * of that name without arguments; else the public field of that name (a static one on a class).
 */
public final class PropertyNode extends ActionNode {
    private final ActionNode target;
    private final String name;

    public PropertyNode(ActionNode target, String name, Context2 context) {
        super(context);
        this.target = target;
        this.name = name;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult owner = target.resolve(invokeOptions, functionContext);
        // An error from the target stops the read and is passed through unchanged.
        if (owner.isError()) {
            return owner;
        }
        Object value = owner.getNext();
        try {
            if (value instanceof Map) {
                // A missing key gives a null result, not an error.
                return new InterceptResult(((Map) value).get(name));
            }
            if (value instanceof Invocable) {
                // The property is called as a method of that name, with an empty argument list and
                // the current function context.
                return new InterceptResult(((Invocable) value).call(name, Collections.emptyList(), functionContext));
            }
            if (value instanceof Class) {
                // A class target reads a public static field, such as Integer.MAX_VALUE; a missing
                // or non-public field raises an exception that becomes an error result.
                return new InterceptResult(((Class<?>) value).getField(name).get(null));
            }
            // A null target value throws here and comes back as an error result. getField finds
            // only public fields, inherited ones included.
            return new InterceptResult(value.getClass().getField(name).get(value));
        } catch (Exception e) {
            return InterceptResult.error(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PropertyNode)) {
            return false;
        }
        PropertyNode other = (PropertyNode) o;
        return target.equals(other.target) && name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // Combines target and name, matching equals, which compares both.
        return target.hashCode() * 31 + name.hashCode();
    }
}
