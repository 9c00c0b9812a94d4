/*
 * Resolves a name to a Class when evaluated. Primitive keywords are checked first in a static map;
 * any other name goes to ReflectUtils.loadClass. A class that fails to resolve comes back as an
 * error result, not a thrown exception. Equality and hashing use only the name, so two nodes for
 * the same class match even with different contexts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A class named in the script (a primitive type by its keyword): the receiver of static calls and
 * the parameter types of MethodCallNode. A class that cannot be loaded is an error.
 */
public final class SymbolNode extends ActionNode {
    /**
     * Keyed by Class.getName, which for a primitive is its keyword, for example "int" for
     * int.class.
     */
    private static final Map<String, Class<?>> PRIMITIVES = new HashMap<>();
    private final String name;

    static {
        // void is included, so a return-type name like "void" also resolves.
        for (Class<?> type : new Class<?>[]{boolean.class, byte.class, char.class, short.class, int.class, long.class,
                float.class, double.class, void.class}) {
            PRIMITIVES.put(type.getName(), type);
        }
    }

    public SymbolNode(String name, Context2 context) {
        super(context);
        this.name = name;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        // Primitive names are looked up first because loading a class by name cannot produce
        // primitive types.
        Class<?> type = PRIMITIVES.get(name);
        if (type == null) {
            type = ReflectUtils.loadClass(name, false);
        }
        // The ClassNotFoundException carries the unresolved name and travels inside the result
        // instead of being thrown.
        return type != null ? new InterceptResult(type) : InterceptResult.error(new ClassNotFoundException(name));
    }

    @Override
    public final boolean equals(Object o) {
        // The context is ignored, so equal names are equal nodes. hashCode agrees because it
        // hashes the same name.
        return o instanceof SymbolNode && name.equals(((SymbolNode) o).name);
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
