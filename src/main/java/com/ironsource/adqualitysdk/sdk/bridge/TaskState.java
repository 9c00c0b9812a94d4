/*
 * An immutable link in a chain of session tasks. Each node holds its SessionEntry and its parent,
 * and following getParent reaches null at the top.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A task of a session with the chain of tasks it extends: the entry and the state of its parent
 * (null at the top).
 */
public final class TaskState {
    private final SessionEntry entry;
    private final TaskState parent;

    public TaskState(SessionEntry entry, TaskState parent) {
        // Neither argument is checked. A null entry makes getKey throw NullPointerException, while
        // a null parent just marks the top of the chain.
        this.entry = entry;
        this.parent = parent;
    }

    /**
     * The task's name, under which its tracker is kept.
     */
    public final String getKey() {
        return entry.getName();
    }

    public final SessionEntry getEntry() {
        return entry;
    }

    public final TaskState getParent() {
        return parent;
    }
}
