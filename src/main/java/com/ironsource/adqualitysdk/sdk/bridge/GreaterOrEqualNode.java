/*
 * Supplies BinaryBase with the >= test for each kind of operand: an int comparison result, two
 * strings, or two other values ordered by order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first >= second: numbers by value, texts and other comparable values by their order.
 */
public final class GreaterOrEqualNode extends BinaryBase {

    public GreaterOrEqualNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    @Override
    final boolean isNonZero(int i) {
        // Zero, meaning equal operands, passes here.
        return i >= 0;
    }

    @Override
    final boolean sameText(String str, String str2) {
        // Strings compare lexicographically by UTF-16 code units, so "b" >= "abc" is true.
        return str.compareTo(str2) >= 0;
    }

    @Override
    final boolean differs(Object obj, Object obj2) {
        return order(obj, obj2) >= 0;
    }

    @Override
    public final String getTitle() {
        return ">=";
    }
}
