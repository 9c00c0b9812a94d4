/*
 * A single static check with no state; its result does not change while the app runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells whether a code shrinker renamed this SDK's classes. When it did, a class can't be found by
 * its source name, so the bridges resolve the names that scripts give only through their own class
 * tables (class literals), and the providers don't probe for classes by name.
 */
final class Prode {
    private Prode() {
    }

    static boolean isEnabled() {
        // The simple name differs from the literal "Prode" only when the class was renamed, which
        // makes this return true.
        return !"Prode".equals(Prode.class.getSimpleName());
    }
}
