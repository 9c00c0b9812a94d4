/*
 * The while loop of the script interpreter: the condition is resolved before every pass, and each
 * pass's body result decides whether the loop goes on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * while (condition) statement. break leaves the loop, continue goes on with the next test; a
 * return or an error ends it with that result.
 */
public final class WhileStatement extends Interceptor {
    private final ActionNode condition;
    private final Interceptor body;

    public WhileStatement(ActionNode condition, Interceptor body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        while (true) {
            InterceptResult test = condition.resolve(options, context);
            if (test.isError()) {
                // An error in the condition ends the loop with that error.
                return test;
            }
            if (!test.isTrue()) {
                // A false condition, even on the first test, ends the loop with an empty result;
                // isTrue decides what counts as true.
                return new InterceptResult(null);
            }
            InterceptResult result = body.apply(options, context);
            // isDone and errors pass out unchanged, so the enclosing function or try statement
            // sees them.
            if (result.isDone() || result.isError()) {
                return result;
            }
            // A stop without the continue flag is a break and ends the loop with an empty result;
            // a stop with it, like any plain result, goes back to the test.
            if (result.isStop() && !result.isContinue()) {
                return new InterceptResult(null);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof WhileStatement)) {
            return false;
        }
        WhileStatement other = (WhileStatement) o;
        return condition.equals(other.condition) && body.equals(other.body);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(condition, body);
    }
}
