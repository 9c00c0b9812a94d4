/*
 * Thin wrapper over Class.forName that always uses the loader that loaded ClassLookup, not the
 * caller's loader or the thread's context loader.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Looks up a class by its full name (or array descriptor) through the SDK's class loader.
 */
final class ClassLookup {

    private ClassLookup() {
    }

    /**
     * The named class; initialize runs its static initialiser when it is loaded. A missing class
     * throws ClassNotFoundException.
     */
    static Class find(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, ClassLookup.class.getClassLoader());
    }
}
