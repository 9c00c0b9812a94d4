/*
 * An immutable carrier of one evaluation outcome: a payload, a state code, and a flag that matters
 * only for stop. Evaluators test isError, isDone and isStop and pass such results upward
 * unchanged. That is how a return, a failure or a loop exit travels out through every enclosing
 * statement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What a statement or a node gives back. A plain result carries a value, or the node to evaluate in
 * its place (ActionNode.resolve goes on with it). done carries a returned value, error the thrown
 * error, stop ends a loop body: for break, or for continue (isContinue).
 */
public final class InterceptResult {
    /**
     * State codes: exactly one applies to each result, and the public constructor always gives
     * NEXT.
     */
    private static final int NEXT = 0;
    private static final int DONE = 1;
    private static final int ERROR = 2;
    private static final int STOP = 3;

    private final Object next;
    private final int state;
    /**
     * Read only by isContinue, which ignores it unless the state is STOP.
     */
    private final boolean continues;

    public InterceptResult(Object next) {
        this(next, NEXT, false);
    }

    private InterceptResult(Object next, int state, boolean continues) {
        this.next = next;
        this.state = state;
        this.continues = continues;
    }

    public static InterceptResult done(Object value) {
        return new InterceptResult(value, DONE, false);
    }

    public static InterceptResult error(Object error) {
        return new InterceptResult(error, ERROR, false);
    }

    /**
     * stop(false) is a break and stop(true) a continue; the payload is always null.
     */
    public static InterceptResult stop(boolean continues) {
        return new InterceptResult(null, STOP, continues);
    }

    public final Object getNext() {
        return next;
    }

    public final boolean isDone() {
        return state == DONE;
    }

    public final boolean isError() {
        return state == ERROR;
    }

    public final boolean isStop() {
        return state == STOP;
    }

    public final boolean isContinue() {
        return state == STOP && continues;
    }

    // The value taken as a condition.
    public final boolean isTrue() {
        return isTrue(next);
    }

    // null and false are false, any other value is true.
    static boolean isTrue(Object value) {
        // Example: 0 and an empty string count as true, since only null and Boolean.FALSE are
        // false.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }
}
