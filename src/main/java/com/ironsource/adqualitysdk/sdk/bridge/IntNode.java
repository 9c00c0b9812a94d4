/*
 * A literal node that holds a boxed Integer value for LiteralNode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An int literal.
 */
public final class IntNode extends LiteralNode {

    public IntNode(Integer value, Context2 context) {
        super(value, context);
    }
}
