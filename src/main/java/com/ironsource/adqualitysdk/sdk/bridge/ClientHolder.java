package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A value met while scanning an object graph, with where it was found: the field that holds it (or
 * none, for an element of a collection or map) and the holder of the object it was found in.
 */
public interface ClientHolder<T> {

    /** The value as it is now. */
    T getValue();

    /** The field that holds the value; null for an element of a collection or map. */
    Field getField();

    /** The holder the owner was found through; null at the scanned object itself. */
    ClientHolder getParent();
}
