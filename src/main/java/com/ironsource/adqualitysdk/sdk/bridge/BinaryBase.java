/*
 * Shared evaluation for the comparison operators. combine sorts the resolved values into numbers,
 * texts or anything else, and each subclass turns that into its boolean answer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A comparison of two values (==, !=, <, >, <=, >=). Two numbers are compared by value and the
 * comparison's sign goes to isNonZero, two texts go to sameText, any other pair to differs; each
 * operator answers these for itself.
 */
public abstract class BinaryBase extends PairNode {

    public BinaryBase(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    /**
     * Receives compare's sign: negative when the first number is smaller, 0 when the two are
     * equal, positive when it is larger.
     */
    abstract boolean isNonZero(int i);

    abstract boolean sameText(String str, String str2);

    /**
     * Also reached when only one side is a number or a text, e.g. 1 and "1", or when either side
     * is null.
     */
    abstract boolean differs(Object obj, Object obj2);

    @Override
    final Object combine(Object first, Object second) {
        if (first instanceof Number && second instanceof Number) {
            return isNonZero(compare((Number) first, (Number) second));
        }
        if (first instanceof String && second instanceof String) {
            return sameText((String) first, (String) second);
        }
        return differs(first, second);
    }

    static int compare(Number first, Number second) {
        // As in AddNode, kind 2 is the double case. Double.compare puts NaN above every number and
        // -0.0 below 0.0, and 1 vs 1.5 gives -1.
        if (numberKind(first, second) == 2) {
            return Double.compare(first.doubleValue(), second.doubleValue());
        }
        // Int and long kinds compare as longs, so 3 and 3L are equal and neither loses precision.
        return Long.compare(first.longValue(), second.longValue());
    }

    // The order of two values that are no numbers nor texts; values that have none throw.
    @SuppressWarnings("unchecked")
    static int order(Object first, Object second) {
        // A null first value throws NullPointerException. Two Comparables of different classes
        // usually throw ClassCastException inside compareTo.
        return ((Comparable<Object>) first).compareTo(second);
    }
}
