/*
 * A literal node whose value is the given Boolean. All evaluation is done by LiteralNode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * true or false.
 */
public final class BooleanNode extends LiteralNode {

    public BooleanNode(Boolean value, Context2 context) {
        super(value, context);
    }
}
