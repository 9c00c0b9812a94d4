/*
 * The try/catch statement of the script interpreter: the try chain runs first, and the catch chain
 * runs only when that chain's result is an error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * try { ... } catch (name) { ... }: when the try block fails, the catch block runs in a scope where
 * the variable holds the error.
 */
public final class TryStatement extends Interceptor {
    private final ChainInterceptor tryBlock;
    private final ChainInterceptor catchBlock;
    private final VariableNode errorVariable;

    public TryStatement(ChainInterceptor tryBlock, ChainInterceptor catchBlock, VariableNode errorVariable) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.errorVariable = errorVariable;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        // Any result that is not an error passes straight out with whatever flag it carries, so a
        // loop or function around the try still sees it.
        InterceptResult result = tryBlock.apply(options, context);
        if (!result.isError()) {
            return result;
        }
        // The catch block gets a new InvokeOptions built from the caller's, and the error is
        // declared there rather than in options itself.
        InvokeOptions scope = new InvokeOptions(options);
        // On an error result getNext holds the error, which becomes the variable's value.
        scope.declare(errorVariable.getName(), result.getNext());
        return catchBlock.apply(scope, context);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TryStatement)) {
            return false;
        }
        TryStatement other = (TryStatement) o;
        // Equality is structural, field by field, and matches hashCode; the variable is compared
        // through VariableNode.equals, which goes by name.
        return tryBlock.equals(other.tryBlock) && catchBlock.equals(other.catchBlock)
                && errorVariable.equals(other.errorVariable);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tryBlock, catchBlock, errorVariable);
    }
}
