/*
 * Implementations of FunctionBridge.Handler receive one as the second argument of invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The script context a call runs in. emit hands an event, with its arguments, back to the script.
 */
public interface CallContext {
    void emit(String event, List<Object> args);
}
