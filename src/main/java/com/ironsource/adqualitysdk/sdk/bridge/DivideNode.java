/*
 * Evaluates script division, choosing the arithmetic from numberKind of both operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first / second on numbers (int, long or double, the widest of the two); integers divide whole and fail on zero.
 */
public final class DivideNode extends PairNode {

    public DivideNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    @Override
    final Object combine(Object first, Object second) {
        return divide(first, second);
    }

    static Object divide(Object first, Object second) {
        // Kind 0 uses int division, 1 long division and anything else double; 7 / 2 as ints gives
        // 3, while 7 / 2.0 gives 3.5. An integer divisor of zero throws ArithmeticException, while
        // doubles give infinity or NaN.
        switch (numberKind(first, second)) {
            case 0:
                return ((Number) first).intValue() / ((Number) second).intValue();
            case 1:
                return ((Number) first).longValue() / ((Number) second).longValue();
            default:
                return ((Number) first).doubleValue() / ((Number) second).doubleValue();
        }
    }

    @Override
    public final String getTitle() {
        return "/";
    }
}
