/*
 * Mutable state a scanner carries through one walk, with no locking. visited is an identity set,
 * so an object met again is recognized even when its equals is overridden, and equal but distinct
 * objects are each visited. Found holders and values keep the order they were added in, duplicates
 * included. Getters hand out the live collections, not copies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The state of one scan: its configuration, the objects already visited (by identity, so cycles end),
 * the path of fields to where the scan is, and, when all matches are collected, what was found.
 */
public final class ScanState<T> {
    private final ScanConfig config;
    /**
     * Backed by IdentityHashMap, so membership is decided by ==, not equals.
     */
    private final Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final FieldCache fieldCache = new FieldCache();
    private final List<ClientHolder<T>> foundHolders = new ArrayList<>();
    private final List<T> foundValues = new ArrayList<>();
    private boolean collectingAll;

    public ScanState(ScanConfig config) {
        this.config = config;
    }

    public final ScanConfig getConfig() {
        return this.config;
    }

    public final Set<Object> visited() {
        // The live set: callers add to it directly.
        return this.visited;
    }

    public final FieldCache getFieldCache() {
        return this.fieldCache;
    }

    /** Makes the scan go on after a match, collecting every match. */
    public final void enableCollectAll() {
        // There is no way back; once set, collectingAll stays true for this state.
        this.collectingAll = true;
    }

    public final boolean isCollectingAll() {
        return this.collectingAll;
    }

    public final void addHolder(ClientHolder<T> holder) {
        this.foundHolders.add(holder);
    }

    public final void addFoundValue(T value) {
        this.foundValues.add(value);
    }

    public final List<ClientHolder<T>> foundHolders() {
        // The live list, in order of addition.
        return this.foundHolders;
    }

    public final List<T> foundValues() {
        return this.foundValues;
    }
}
