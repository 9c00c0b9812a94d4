/*
 * Remainder operator for script expressions. PairNode supplies the two operand values, and
 * remainder chooses int, long or double arithmetic according to numberKind.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first % second on numbers (int, long or double, the widest of the two); integers fail on zero.
 */
public final class ModuloNode extends PairNode {

    public ModuloNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    @Override
    final Object combine(Object first, Object second) {
        return remainder(first, second);
    }

    static Object remainder(Object first, Object second) {
        // Case 0 uses int arithmetic, case 1 uses long arithmetic, and any other kind uses double
        // arithmetic.
        switch (numberKind(first, second)) {
            case 0:
                // Java % takes the sign of the dividend, so -7 % 3 is -1. A zero divisor throws
                // ArithmeticException for int and long.
                return ((Number) first).intValue() % ((Number) second).intValue();
            case 1:
                return ((Number) first).longValue() % ((Number) second).longValue();
            default:
                // A double remainder by zero gives NaN instead of throwing; for example, 5.0 % 0
                // is NaN.
                return ((Number) first).doubleValue() % ((Number) second).doubleValue();
        }
    }

    @Override
    public final String getTitle() {
        return "%";
    }
}
