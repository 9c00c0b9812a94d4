/*
 * Filters declared fields by a ClassMatcher's rules and collects the fields of a class chain for
 * scans. findField picks one match by the matcher's index from findFields, which walks the classes
 * the matcher chooses, while getFields walks the superclasses itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds fields of a class: by a ClassMatcher (the field finder that ReflectionCache hands out), and
 * all the fields of a class and its superclasses for a scan.
 */
public final class FieldScanner {

    /**
     * The field that the matcher picks: the one at the matcher's index among the matching fields, or
     * null when there are not that many.
     */
    public final Field findField(Class klass, ClassMatcher matcher) {
        List<Field> fields = findFields(klass, matcher);
        int index = matcher.getIndex();
        // A negative index or one past the matches gives null; with three matches and index 3
        // there is no field.
        return index >= 0 && index < fields.size() ? fields.get(index) : null;
    }

    /**
     * The fields of the class (and of the superclasses the matcher searches) that the matcher accepts:
     * the matcher is enabled, the field's type is its target class when one is set and is assignable
     * to each of its classes, and the field's modifiers pass. The fields are made accessible.
     */
    public final List<Field> findFields(Class klass, ClassMatcher matcher) {
        List<Field> matches = new ArrayList<>();
        // A disabled matcher matches nothing, so findField then always gives null.
        if (!matcher.isEnabled()) {
            return matches;
        }
        for (Class searched : matcher.searchedClasses(klass)) {
            for (Field field : searched.getDeclaredFields()) {
                if (matches(field, matcher)) {
                    // Only accepted fields are made accessible, so the caller can then read
                    // private ones.
                    field.setAccessible(true);
                    matches.add(field);
                }
            }
        }
        return matches;
    }

    private static boolean matches(Field field, ClassMatcher matcher) {
        Class type = field.getType();
        // The target class must equal the type exactly, so a subtype does not pass; the classes
        // below only need to be assignable from the type.
        if (matcher.getTargetClass() != null && !matcher.getTargetClass().equals(type)) {
            return false;
        }
        for (Class required : matcher.getClasses()) {
            if (!required.isAssignableFrom(type)) {
                return false;
            }
        }
        return matcher.matchesModifiers(field);
    }

    /**
     * The declared fields of the class followed by those of its superclasses (when asked, up to the
     * given number of levels, -1 for all), taking only the classes that ReflectUtils.isAccessibleFrom
     * accepts for the prefixes (all classes when there are none).
     */
    public static Field[] getFields(Class klass, boolean includeSuperclasses, int levels, List<String> classPrefixes) {
        List<Field> fields = new ArrayList<>();
        int level = 0;
        while (klass != null) {
            // A class that isAccessibleFrom refuses has its fields skipped, but the walk still
            // goes on to its superclass.
            if (ReflectUtils.isAccessibleFrom(klass, classPrefixes)) {
                for (Field field : klass.getDeclaredFields()) {
                    fields.add(field);
                }
            }
            // levels counts superclass steps: 0 stops after the class itself and 1 adds its direct
            // superclass, while -1 never equals the level, so the walk runs up to Object and ends
            // when getSuperclass gives null.
            if (!includeSuperclasses || level == levels) {
                break;
            }
            klass = klass.getSuperclass();
            level++;
        }
        // Subclass fields come before superclass fields; within one class the order is what
        // getDeclaredFields gives, which is not specified.
        return fields.toArray(new Field[0]);
    }

}
