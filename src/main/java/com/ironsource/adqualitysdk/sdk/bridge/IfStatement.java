/*
 * Runs one of two statements according to the truth of a condition, tested by
 * InterceptResult.isTrue. null and false select the else branch, and any other value selects the
 * then branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * if (condition) statement [else statement].
 */
public final class IfStatement extends Interceptor {
    private final ActionNode condition;
    private final Interceptor thenBranch;
    private final Interceptor elseBranch;

    public IfStatement(ActionNode condition, Interceptor thenBranch, Interceptor elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        InterceptResult test = condition.resolve(options, context);
        if (test.isError()) {
            // An error in the condition is returned as it is, so neither branch runs.
            return test;
        }
        if (test.isTrue()) {
            // The branch's result, including done, error or stop, passes straight up, so a return
            // or break inside it leaves the enclosing code too.
            return thenBranch.apply(options, context);
        }
        // With no else branch, a false condition gives a plain null result and the script goes on.
        return elseBranch != null ? elseBranch.apply(options, context) : new InterceptResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IfStatement)) {
            return false;
        }
        IfStatement other = (IfStatement) o;
        // Only the else branch may be null, hence Objects.equals for that field alone.
        return condition.equals(other.condition) && thenBranch.equals(other.thenBranch)
                && Objects.equals(elseBranch, other.elseBranch);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(condition, thenBranch, elseBranch);
    }
}
