/*
 * Evaluates the script language's + operator on two operand values that are already resolved.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first + second: a sum of numbers (int, long or double, the widest of the two), or the texts joined when one is a text.
 */
public final class AddNode extends PairNode {

    public AddNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    @Override
    final Object combine(Object first, Object second) {
        return add(first, second);
    }

    static Object add(Object first, Object second) {
        // A text on either side wins over numbers and gives a concatenation: 1 + "a" gives "1a",
        // and null + "a" gives "nulla" through String.valueOf.
        if (first instanceof String || second instanceof String) {
            return String.valueOf(first) + second;
        }
        // The int case adds in int arithmetic, so a large sum wraps: Integer.MAX_VALUE + 1 gives
        // Integer.MIN_VALUE. Any kind other than 0 or 1 falls to the double sum.
        switch (numberKind(first, second)) {
            case 0:
                return ((Number) first).intValue() + ((Number) second).intValue();
            case 1:
                return ((Number) first).longValue() + ((Number) second).longValue();
            default:
                return ((Number) first).doubleValue() + ((Number) second).doubleValue();
        }
    }

    @Override
    public final String getTitle() {
        return "+";
    }
}
