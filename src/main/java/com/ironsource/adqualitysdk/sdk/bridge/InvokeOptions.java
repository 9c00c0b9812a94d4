/*
 * A chain of variable maps, each linked to its parent scope. A lookup walks from the current scope
 * outward and stops at the nearest scope that holds the name, so an inner declaration shadows an
 * outer one. Each scope locks only its own map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables of a script scope. A scope made from another one (a block) sees the variables of
 * its outer scopes; its own declarations stay in it, while an assignment changes the variable where
 * it was declared.
 */
public class InvokeOptions {
    private final InvokeOptions parent;
    private final Map<String, Object> values = new HashMap<>();

    public InvokeOptions(InvokeOptions parent) {
        this.parent = parent;
    }

    // A new outermost scope.
    public static InvokeOptions getInstance() {
        return new InvokeOptions(null);
    }

    /**
     * Always writes in this scope, replacing any value the name already has here and shadowing one
     * in an outer scope.
     */
    public final synchronized void declare(String name, Object value) {
        values.put(name, value);
    }

    public final boolean contains(String name) {
        return holderOf(name) != null;
    }

    // The value of the variable, or null when no scope declares it.
    public final Object get(String name) {
        InvokeOptions holder = holderOf(name);
        // A variable declared with a null value also gives null; contains tells it apart from an
        // undeclared name.
        return holder != null ? holder.read(name) : null;
    }

    // Assigns the variable in the scope that declares it; false when none does.
    public final boolean set(String name, Object value) {
        InvokeOptions holder = holderOf(name);
        if (holder == null) {
            return false;
        }
        // Writes through declare on the scope that already holds the name, so no new variable is
        // made.
        holder.declare(name, value);
        return true;
    }

    private InvokeOptions holderOf(String name) {
        // Example: with the outer scope holding x = 1 and the inner one empty, set("x", 2) on the
        // inner scope finds the outer one and changes x there.
        for (InvokeOptions scope = this; scope != null; scope = scope.parent) {
            if (scope.has(name)) {
                return scope;
            }
        }
        return null;
    }

    /**
     * Tests whether the key is present rather than whether its value is null, so a name bound to
     * null still counts as declared.
     */
    private synchronized boolean has(String name) {
        return values.containsKey(name);
    }

    private synchronized Object read(String name) {
        return values.get(name);
    }
}
