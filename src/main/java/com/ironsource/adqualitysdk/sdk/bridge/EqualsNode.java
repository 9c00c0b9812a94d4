/*
 * Supplies BinaryBase with the equality tests behind ==.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first == second: numbers by value, texts by content, other values by identity.
 */
public final class EqualsNode extends BinaryBase {

    public EqualsNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    @Override
    final boolean isNonZero(int i) {
        // A comparison result of zero means the operands are equal.
        return i == 0;
    }

    @Override
    final boolean sameText(String str, String str2) {
        return str.equals(str2);
    }

    @Override
    final boolean differs(Object obj, Object obj2) {
        // Operands that are neither numbers nor texts are equal only when they are the same
        // object.
        return obj == obj2;
    }

    @Override
    public final String getTitle() {
        return "==";
    }
}
