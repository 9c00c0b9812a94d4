/*
 * Base type for executable statements; each subclass implements apply against the given scope and
 * the running script's context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of a script. apply runs it with the variables of the current scope and the context of
 * the running script, and tells by its result whether the script goes on, returned (done), failed
 * (error) or leaves a loop (stop).
 */
public abstract class Interceptor {

    public abstract InterceptResult apply(InvokeOptions options, FunctionContext context);
}
