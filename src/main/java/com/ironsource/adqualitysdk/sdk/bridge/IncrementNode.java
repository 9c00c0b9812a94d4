/*
 * Post-increment: passes a step of 1 to CountNode, which does the work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * name++: adds one to the number in the variable and gives the value it had before.
 */
public final class IncrementNode extends CountNode {

    public IncrementNode(VariableNode variable, Context2 context) {
        super(variable, context, 1);
    }
}
