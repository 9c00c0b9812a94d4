/*
 * Static helpers that every bridge uses to read the arguments of a script call. getArg is strict,
 * while hasArg and argList never fail on a short list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the classes that scripts call into (function bridges, builders, helper functions). Its
 * members read the argument list a script call hands over.
 */
public abstract class BaseBridge {

    /**
     * The argument at index, as the given type. A missing index throws IndexOutOfBoundsException,
     * a value of another type throws ClassCastException; null stays null.
     */
    public static <T> T getArg(List<?> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    /**
     * True when the list holds a value of the given type at index.
     */
    public static boolean hasArg(List<?> args, int index, Class<?> type) {
        // Never throws. A null list, a negative or too large index, or a null value all give
        // false, because isInstance is false for null.
        return args != null && index >= 0 && index < args.size() && type.isInstance(args.get(index));
    }

    /**
     * The list argument at index, or null when the arguments end before it.
     */
    @SuppressWarnings("unchecked")
    public static List<Object> getList(List<?> args, int index) {
        // Only the upper end is checked: index 2 of a two-element list gives null. A negative
        // index or a non-list value still throws.
        return args.size() > index ? (List<Object>) getArg(args, index, List.class) : null;
    }

    /**
     * The arguments from index on, as a new list (empty when the list is shorter).
     */
    public static List<Object> argList(List<?> args, int from) {
        // A start beyond the end skips the loop, and a negative start throws on the first get. For
        // example, argList([a, b, c], 1) gives [b, c].
        List<Object> rest = new ArrayList<>();
        for (int i = from; i < args.size(); i++) {
            rest.add(args.get(i));
        }
        return rest;
    }
}
