/*
 * Immutable description of one task of a connector's source, set once by the constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One task of a connector's source: its name, the name of the task it extends (its key, null for
 * none), its script, and whether it is complete on its own (a complete task is only extended by
 * others and gets no tracker of its own).
 */
public final class SessionEntry {
    private final String name;
    /**
     * Null when the task extends no other task.
     */
    private final String key;
    private final String code;
    private final boolean complete;

    public SessionEntry(String name, String key, String code, boolean complete) {
        this.name = name;
        this.key = key;
        this.code = code;
        this.complete = complete;
    }

    public final String getName() {
        return name;
    }

    public final String getKey() {
        return key;
    }

    public final String getCode() {
        return code;
    }

    public final boolean isComplete() {
        return complete;
    }
}
