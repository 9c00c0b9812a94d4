/*
 * One process-wide instance, built eagerly when the class loads, that holds a single
 * StaticFieldReader.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * The SDK's shared services. Its reflection helper reads static fields that plain reflection can't:
 * fields that are not accessible or that a superclass declares.
 */
final class SdkServices {
    private static final SdkServices INSTANCE = new SdkServices();

    private final StaticFieldReader reflectionHelper = new StaticFieldReader();

    private SdkServices() {
    }

    static SdkServices getInstance() {
        return INSTANCE;
    }

    StaticFieldReader getReflectionHelper() {
        return reflectionHelper;
    }

    static final class StaticFieldReader {
        /**
         * The value of the named static field of type or of its nearest superclass that declares it,
         * whatever its access; NoSuchFieldException when none does.
         */
        Object getStaticField(Class<?> type, String name) throws ReflectiveOperationException {
            // Walks from type upward; the first class declaring the name wins, so a subclass field
            // hides a superclass field of the same name.
            for (Class<?> current = type; current != null; current = current.getSuperclass()) {
                Field field;
                try {
                    field = current.getDeclaredField(name);
                } catch (NoSuchFieldException absent) {
                    continue;
                }
                // setAccessible lets private fields be read; get(null) works only for static
                // fields, so a field of that name that is not static makes this throw.
                field.setAccessible(true);
                return field.get(null);
            }
            // Reached only when no class from type up to Object declares the name.
            throw new NoSuchFieldException(name);
        }
    }
}
