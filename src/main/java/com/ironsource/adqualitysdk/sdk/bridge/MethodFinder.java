/*
 * Finds methods of a class by reflection using a ClassFilter. findAll walks the classes the filter
 * chooses, tests each declared method against the filter's return-type, parameter and modifier
 * rules, and makes every match accessible. find then picks one match by the filter's priority.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds methods of a class by a ClassFilter (a method spec built by a script).
 */
public final class MethodFinder {

    private MethodFinder() {
    }

    /**
     * The method the filter picks: the one at the filter's priority among the matches (the first one
     * when the priority is negative), or null.
     */
    public static Method find(Class klass, ClassFilter filter) {
        List<Method> methods = findAll(klass, filter);
        // Example: priority -1 or 0 picks the first match, and priority 2 with only two matches
        // gives null.
        int index = Math.max(filter.getPriority(), 0);
        return index < methods.size() ? methods.get(index) : null;
    }

    /**
     * The methods of the class (and of the superclasses the filter searches) that the filter accepts:
     * the filter is enabled, the return type is its target class when one is set and is assignable to
     * each of its classes, the parameter types are its matched classes when those are set, and the
     * modifiers pass. At most the filter's count of methods are returned (all when it is 0). The
     * methods are made accessible.
     */
    public static List<Method> findAll(Class klass, ClassFilter filter) {
        List<Method> matches = new ArrayList<>();
        if (!filter.isEnabled()) {
            return matches;
        }
        // Search order follows filter.searchedClasses. Within a class, getDeclaredMethods returns
        // methods in no specified order, so the priority index depends on that order.
        for (Class searched : filter.searchedClasses(klass)) {
            for (Method method : searched.getDeclaredMethods()) {
                if (matches(method, filter)) {
                    // setAccessible runs as each match is found, so the returned methods, private
                    // ones included, can be invoked directly.
                    method.setAccessible(true);
                    matches.add(method);
                    // The size is checked right after each add. A count of 0 therefore never
                    // matches and all methods are collected, while a count of 3 stops at the third
                    // match.
                    if (matches.size() == filter.getCount()) {
                        return matches;
                    }
                }
            }
        }
        return matches;
    }

    private static boolean matches(Method method, ClassFilter filter) {
        Class returnType = method.getReturnType();
        // The target class needs the exact return type, but each entry of getClasses needs only
        // assignability; an empty getClasses adds no constraint.
        if (filter.getTargetClass() != null && !filter.getTargetClass().equals(returnType)) {
            return false;
        }
        for (Class required : filter.getClasses()) {
            if (!required.isAssignableFrom(returnType)) {
                return false;
            }
        }
        List<Class> parameterTypes = filter.getMatchedClasses();
        // Parameter types must match exactly and in order. A null list skips the check, and an
        // empty list requires a method with no parameters.
        if (parameterTypes != null && !parameterTypes.equals(Arrays.asList(method.getParameterTypes()))) {
            return false;
        }
        return filter.matchesModifiers(method);
    }
}
