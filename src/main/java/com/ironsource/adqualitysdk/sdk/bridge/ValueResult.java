/*
 * A link in a chain of ClientHolders: each ValueResult knows where its value is found and points
 * back to the holder it was found under, so following getParent walks the chain back to its start.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * A ClientHolder for a field of an object (read when asked, so it follows the field) or for an
 * element of a collection or map.
 */
public final class ValueResult<T> implements ClientHolder<T> {
    private final Field field;
    private final Object owner;
    private final Object element;
    private final ClientHolder parent;

    public ValueResult(Field field, Object fieldOwner, ClientHolder parent) {
        this.field = field;
        this.owner = fieldOwner;
        this.element = null;
        this.parent = parent;
    }

    /**
     * For a collection or map, the element itself is kept and getValue returns it as it was found;
     * the container is stored as owner, but getValue never reads it.
     */
    public ValueResult(Collection elements, Object element, ClientHolder parent) {
        this.field = null;
        this.owner = elements;
        this.element = element;
        this.parent = parent;
    }

    public ValueResult(Map elements, Object element, ClientHolder parent) {
        this.field = null;
        this.owner = elements;
        this.element = element;
        this.parent = parent;
    }

    @Override
    public final T getValue() {
        // No field means one of the element constructors was used. The cast to T is unchecked, so
        // a wrong T only shows up where the caller uses the value.
        if (this.field == null) {
            return (T) this.element;
        }
        try {
            return (T) this.field.get(this.owner);
        } catch (IllegalAccessException e) {
            // The checked access failure is rethrown unchecked with its cause, since getValue
            // declares no exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    @Override
    public final ClientHolder getParent() {
        return this.parent;
    }
}
