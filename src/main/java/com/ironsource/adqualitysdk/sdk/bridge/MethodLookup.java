/*
 * Finds reflective Method objects for bridge callers through MethodFinder. Each lookup takes an
 * argument list whose position 0 is either a Class or an object whose runtime class is used, and
 * whose position 1 is a ClassFilter that narrows the match. findMethod returns a single match and
 * findMethods a list of matches, and newSpecBuilder hands out a fresh ClassFilter.Builder for
 * callers to build that filter. The static block fills the char table and sets stateIndex from
 * counter when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

/**
 * All members are static; counter and stateIndex are rewritten modulo 128 by the methods below and
 * stay between 0 and 127.
 */
public final class MethodLookup extends BaseBridge {
    private static char[] encodedChars = null;
    private static int counter = 0;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int stateIndex = 1;
    private static int seed = 2005155908;

    /**
     * Fills encodedChars with 17 entries; the static block calls it before anything else.
     */
    static void initTables() {
        char[] chars = new char[17];
        encodedChars = chars;
        chars[0] = 16807;
        chars[1] = 16854;
        chars[2] = 16809;
        chars[3] = 16805;
        chars[4] = 16856;
        chars[5] = 16817;
        chars[6] = 16812;
        chars[7] = 16851;
        chars[8] = 16808;
        chars[9] = 16776;
        chars[10] = 16810;
        chars[11] = 16774;
        chars[12] = 16857;
        chars[13] = 16813;
        chars[14] = 16848;
        chars[15] = 16811;
        chars[16] = 16855;
    }

    static {
        // The framework calls after initTables are made for their side effects only; their results
        // are discarded.
        initTables();
        ViewConfiguration.getScrollDefaultDelay();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        // counter is still 0 at load time, so stateIndex becomes 29.
        int step = counter + 29;
        stateIndex = step % 128;
        int parity = step % 2;
    }

    public static Method findMethod(List<Object> list) {
        int i = counter + 111;
        stateIndex = i % 128;
        int parity = i % 2;
        ClassFilter classFilter;
        lookup: {
            // Both branches read the filter from position 1 and send a Class at position 0 to the
            // Class lookup below; any other object falls through to the lookup by runtime class.
            if ((parity == 0 ? 0 : 1) != 0) {
                classFilter = (ClassFilter) getArg(list, 1, ClassFilter.class);
                if (list.get(0) instanceof Class) {
                    break lookup;
                }
            } else {
                classFilter = (ClassFilter) getArg(list, 1, ClassFilter.class);
                if ((list.get(0) instanceof Class ? 0 : 1) == 0) {
                    break lookup;
                }
            }
            // For a non-Class argument the lookup uses the object's runtime class, so a subclass
            // instance is searched through its own class, not a declared supertype.
            Method find = MethodFinder.find(getArg(list, 0, Object.class).getClass(), classFilter);
            int next = counter + 99;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 43 : 13) != 13) {
                ((Object) null).hashCode();
                return find;
            }
            return find;
        }
        // A Class argument is searched directly rather than through getClass, which would give
        // java.lang.Class itself.
        Method find = MethodFinder.find((Class) getArg(list, 0, Class.class), classFilter);
        int next = counter + 59;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return find;
        }
        return find;
    }

    public static List<Method> findMethods(List<Object> list) {
        ClassFilter classFilter = (ClassFilter) getArg(list, 1, ClassFilter.class);
        // Like findMethod, a Class at position 0 is searched directly and any other object through
        // its runtime class.
        if ((list.get(0) instanceof Class ? 7 : 92) != 92) {
            int i = counter + 75;
            stateIndex = i % 128;
            int parity = i % 2;
            List<Method> findAll = MethodFinder.findAll((Class) getArg(list, 0, Class.class), classFilter);
            int next = stateIndex + 13;
            counter = next % 128;
            int nextParity = next % 2;
            return findAll;
        }
        // A null at position 0 fails here at getClass, unless getArg rejects it first.
        return MethodFinder.findAll(getArg(list, 0, Object.class).getClass(), classFilter);
    }

    public static ClassFilter.Builder newSpecBuilder() {
        // A new builder is created on each call, so callers never share filter state.
        ClassFilter.Builder builder = new ClassFilter.Builder();
        int i = counter + 113;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return builder;
        }
        int never = 5 / 0;
        return builder;
    }
}
