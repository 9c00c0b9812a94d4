/*
 * Evaluates subtraction by handing both operand values to a static helper. The helper picks int,
 * long or double arithmetic from numberKind.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first - second on numbers (int, long or double, the widest of the two); also the negation 0 - x.
 */
public final class SubtractNode extends PairNode {

    public SubtractNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    @Override
    final Object combine(Object first, Object second) {
        // Delegates to the static helper, so other code can subtract without building a node.
        return subtract(first, second);
    }

    static Object subtract(Object first, Object second) {
        // Kind 0 subtracts as int, 1 as long, and any other kind as double. Int and long results
        // wrap on overflow, so Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE. Operands that are
        // not Numbers fail with ClassCastException.
        switch (numberKind(first, second)) {
            case 0:
                return ((Number) first).intValue() - ((Number) second).intValue();
            case 1:
                return ((Number) first).longValue() - ((Number) second).longValue();
            default:
                return ((Number) first).doubleValue() - ((Number) second).doubleValue();
        }
    }

    @Override
    public final String getTitle() {
        return "-";
    }
}
