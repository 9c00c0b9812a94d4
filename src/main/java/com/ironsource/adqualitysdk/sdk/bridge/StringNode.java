/*
 * Adds nothing to LiteralNode; the constructor passes the text and context straight through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A text literal.
 */
public final class StringNode extends LiteralNode {

    public StringNode(String value, Context2 context) {
        super(value, context);
    }
}
