/*
 * Holds the modifier masks and superclass-search settings that member filters share, and applies
 * them. matchesModifiers tests one member's modifier bits. searchedClasses lists the classes whose
 * members are examined, starting from the given class. Subclasses set the fields, and reset
 * returns them to defaults that accept any member.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * What the member filters (ClassMatcher for fields, ClassFilter for methods) share: the modifiers a
 * member must have and must not have, and how far up the class hierarchy members are looked for.
 */
public abstract class FilterBase {
    /** Modifiers (java.lang.reflect.Modifier bits) that a member must all have. */
    int flags;
    /** Modifiers of which a member must have none. */
    int options;
    /** Whether the superclasses of the searched class are searched too. */
    boolean superclasses;
    /** How many superclass levels are searched when superclasses is set; -1 for all. */
    int superclassDepth;

    /**
     * Back to the state that accepts any modifiers and searches only the class itself; depth -1
     * means no limit once superclasses is turned on.
     */
    protected void reset() {
        this.flags = 0;
        this.options = 0;
        this.superclasses = false;
        this.superclassDepth = -1;
    }

    /**
     * Whether the member's modifiers include all the required ones and none of the excluded ones.
     */
    final boolean matchesModifiers(Member member) {
        int modifiers = member.getModifiers();
        // Example: with flags STATIC and options PRIVATE, a public static member passes, while a
        // private static one fails the second test.
        return (modifiers & this.flags) == this.flags && (modifiers & this.options) == 0;
    }

    /**
     * The class itself followed by the superclasses that this filter searches.
     */
    final List<Class> searchedClasses(Class klass) {
        List<Class> classes = new ArrayList<>();
        int level = 0;
        while (klass != null) {
            classes.add(klass);
            // Levels count from 0, so depth 1 yields the class and its direct superclass. With -1
            // the level never equals the depth, so the walk ends after the class whose superclass
            // is null.
            if (!this.superclasses || level == this.superclassDepth) {
                break;
            }
            klass = klass.getSuperclass();
            level++;
        }
        return classes;
    }

    /**
     * Describes the filter's settings for log messages.
     */
    public String describe() {
        return getClass().getSimpleName() + "{flags=" + Modifier.toString(this.flags) + ", excluded="
                + Modifier.toString(this.options) + ", superclasses=" + this.superclasses + ", depth="
                + this.superclassDepth + "}";
    }

    /**
     * Base of the script-facing builders of the filters; the builders read their arguments through
     * the bridge's argument helpers.
     */
    public abstract static class BaseBuilder extends BaseBridge {
    }
}
