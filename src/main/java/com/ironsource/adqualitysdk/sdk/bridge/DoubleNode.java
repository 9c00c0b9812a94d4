/*
 * Holds a Double literal value for the script tree through LiteralNode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A decimal literal.
 */
public final class DoubleNode extends LiteralNode {

    public DoubleNode(Double value, Context2 context) {
        super(value, context);
    }
}
