/*
 * Holds one shared instance, made when the class loads, and that instance owns a single
 * FieldScanner for its whole life.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One of the names under which the string decoders load the hidden helper: see Decoder.
 *
 * Its instance hands out the field finder that field reads by a ClassMatcher go through.
 */
public class ReflectionCache extends Decoder {
    private static final ReflectionCache INSTANCE = new ReflectionCache();

    /**
     * Created with the instance and never replaced, so all callers share the same finder.
     */
    private final FieldScanner fieldFinder = new FieldScanner();

    public static ReflectionCache getInstance() {
        return INSTANCE;
    }

    public final FieldScanner getFieldFinder() {
        return this.fieldFinder;
    }
}
