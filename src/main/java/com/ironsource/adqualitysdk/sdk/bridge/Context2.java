/*
 * Immutable pair of a scope name and a token position, made through the of factory; toString joins
 * them as scope:position, for example main:12.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where a node stands in its script: the scope (script or member name) and the token position.
 */
public final class Context2 {
    private final String scope;
    private final int position;

    private Context2(String scope, int position) {
        this.scope = scope;
        this.position = position;
    }

    public static Context2 of(String scope, int position) {
        return new Context2(scope, position);
    }

    public final String getScope() {
        return scope;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public final String toString() {
        // A null scope prints as null:3 for position 3, since string concatenation accepts null.
        return scope + ":" + position;
    }
}
