/*
 * Fixes CountNode's step at -1, so x-- stores AddNode.add(x, -1) and yields x's old value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * name--: takes one from the number in the variable and gives the value it had before.
 */
public final class DecrementNode extends CountNode {

    public DecrementNode(VariableNode variable, Context2 context) {
        super(variable, context, -1);
    }
}
