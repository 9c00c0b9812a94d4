/*
 * Short-circuit OR in two forms: step evaluates lazily for the interpreter, and combine chooses
 * between two values that are already computed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * first || second (the parser builds it from ||): the first value when it is true (neither null nor false), else the second.
 */
public final class CompoundAssignNode extends PairNode {

    public CompoundAssignNode(ActionNode first, ActionNode second, Context2 context2) {
        super(first, second, context2);
    }

    // Evaluates the second operand only when the first does not decide; it is then resolved in place.
    @Override
    public final InterceptResult step(InvokeOptions invokeOptions, FunctionContext functionContext) {
        InterceptResult left = getFirst().resolve(invokeOptions, functionContext);
        // An error in the first operand is passed on unchanged, and the second operand is never
        // evaluated.
        if (left.isError() || left.isTrue()) {
            return left;
        }
        // For null || 5 the result carries the node for 5 itself, so that node's value or error
        // becomes the value or error of the whole expression.
        return new InterceptResult(getSecond());
    }

    @Override
    final Object combine(Object first, Object second) {
        return InterceptResult.isTrue(first) ? first : second;
    }

    @Override
    public final String getTitle() {
        return "||";
    }
}
