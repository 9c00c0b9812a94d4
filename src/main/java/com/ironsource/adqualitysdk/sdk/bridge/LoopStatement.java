/*
 * Runs a C-style for loop over script nodes. init runs once; each pass then runs the test, the
 * body and the update. An error or a finished result is returned at once; otherwise the loop ends
 * with a null result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/**
 * for (init; condition; update) statement; each part may be left out, a missing condition holds.
 * break leaves the loop, continue goes on with the update; a return or an error ends it with that
 * result.
 */
public final class LoopStatement extends Interceptor {
    private final ActionNode init;
    private final ActionNode condition;
    private final ActionNode update;
    private final Interceptor body;

    public LoopStatement(ActionNode init, ActionNode condition, ActionNode update, Interceptor body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final InterceptResult apply(InvokeOptions options, FunctionContext context) {
        if (init != null) {
            // The value of init is discarded; only an error stops the loop before the first pass.
            InterceptResult start = init.resolve(options, context);
            if (start.isError()) {
                return start;
            }
        }
        while (true) {
            if (condition != null) {
                InterceptResult test = condition.resolve(options, context);
                if (test.isError()) {
                    return test;
                }
                // isTrue decides whether to go on. With a null condition, the loop runs until the
                // body breaks, finishes or fails.
                if (!test.isTrue()) {
                    break;
                }
            }
            InterceptResult result = body.apply(options, context);
            // A return (isDone) or an error passes the body's own result out of the loop
            // unchanged.
            if (result.isDone() || result.isError()) {
                return result;
            }
            // A stop that is also a continue falls through to the update; a plain stop leaves the
            // loop. For example, a body that yields continue runs the update and then the test
            // again.
            if (result.isStop() && !result.isContinue()) {
                break;
            }
            if (update != null) {
                InterceptResult next = update.resolve(options, context);
                if (next.isError()) {
                    return next;
                }
            }
        }
        // A normal exit always yields a null value, whatever the last body result held.
        return new InterceptResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LoopStatement)) {
            return false;
        }
        LoopStatement other = (LoopStatement) o;
        // init, condition and update may be null. body is dereferenced directly, so it must be
        // non-null.
        return Objects.equals(init, other.init) && Objects.equals(condition, other.condition)
                && Objects.equals(update, other.update) && body.equals(other.body);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(init, condition, update, body);
    }
}
