/*
 * Literal node for Long values; all of its behaviour comes from LiteralNode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A long literal (an integer too large for an int).
 */
public final class LongNode extends LiteralNode {

    public LongNode(Long value, Context2 context) {
        super(value, context);
    }
}
