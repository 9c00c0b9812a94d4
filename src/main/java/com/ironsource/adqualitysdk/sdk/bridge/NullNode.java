/*
 * Evaluates to a result holding null whatever the options or function context are; the private
 * constructor keeps the shared instance the only one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The null keyword. It holds nothing, so one instance serves every script.
 */
public final class NullNode extends ActionNode {
    private static final NullNode INSTANCE = new NullNode();

    private NullNode() {
        // Built without a context, since the shared instance belongs to no single script.
        super(null);
    }

    public static NullNode getInstance() {
        return INSTANCE;
    }

    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        return new InterceptResult(null);
    }
}
