/*
 * Builds a map value at run time by evaluating each entry's expression node and storing the result
 * under the same key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * { key: value, ... }: a new map of the entries' values.
 */
public final class MapNode extends ActionNode {
    private final Map<String, ActionNode> entries;

    public MapNode(Map<String, ActionNode> entries, Context2 context) {
        super(context);
        this.entries = entries;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        // The result is a HashMap, so it does not keep the iteration order of entries.
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ActionNode> entry : entries.entrySet()) {
            // Values are resolved in the iteration order of entries. The first error is returned,
            // and the entries after it are not evaluated.
            InterceptResult result = entry.getValue().resolve(invokeOptions, functionContext);
            if (result.isError()) {
                return result;
            }
            values.put(entry.getKey(), result.getNext());
        }
        return new InterceptResult(values);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof MapNode && entries.equals(((MapNode) o).entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
