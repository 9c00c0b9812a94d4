/*
 * Records the current path during a recursive field walk as a stack of segments: pushField and
 * popField go down and up one field, while pushElement and popElement enter and leave an element
 * of a container. Calls must pair in nesting order for the path to match the walk, and
 * getFieldPath returns the live list, not a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The path of fields from a scanned object to a value, kept so that the value is found again
 * without a scan. The path is a list of segments: the first is followed from the object itself, and
 * each next one from an element of the collection or map that the previous segment ends at.
 */
public final class FieldCache {
    private final List<List<Field>> fieldPath = new ArrayList<>();

    public FieldCache() {
        // There is always at least one segment, so pushField and popField never meet an empty
        // list.
        this.fieldPath.add(new ArrayList<Field>());
    }

    public final List<List<Field>> getFieldPath() {
        return this.fieldPath;
    }

    /** Goes one field further in the current segment. */
    public final void pushField(Field field) {
        this.fieldPath.get(this.fieldPath.size() - 1).add(field);
    }

    /** Comes back from the given field, the last one of the current segment. */
    public final void popField(Field field) {
        List<Field> segment = this.fieldPath.get(this.fieldPath.size() - 1);
        // lastIndexOf takes the latest occurrence; a field that is not in the segment leaves it
        // unchanged.
        int last = segment.lastIndexOf(field);
        if (last >= 0) {
            segment.remove(last);
        }
    }

    /** Starts a segment at an element of a collection or map. */
    public final void pushElement() {
        this.fieldPath.add(new ArrayList<Field>());
    }

    /** Comes back from an element to the segment that led to its container. */
    public final void popElement() {
        // The root segment is never removed, which keeps the at-least-one-segment rule.
        if (this.fieldPath.size() > 1) {
            this.fieldPath.remove(this.fieldPath.size() - 1);
        }
    }
}
