/*
 * A single entry point that passes a script's named call, with its argument values, to the
 * implementation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * An object whose methods a script calls by name: call(name, args, context) runs the named method
 * with the script's arguments and returns its result to the script.
 */
public interface Invocable {
    Object call(String name, List<Object> args, CallContext context);
}
