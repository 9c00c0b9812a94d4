/*
 * The script side of a scan: it chooses the fields visited and judges each value found.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script's hook into a session's scan: as a FieldsProvider it gives the fields the scan visits
 * on an object, and accept tells whether a value found is one the script looks for, run with the
 * script's options, context and extra arguments.
 */
public interface ScriptCallback extends FieldsProvider {
    /**
     * Holder and arguments are passed untyped, so the script sees raw values.
     */
    boolean accept(ClientHolder holder, InvokeOptions options, FunctionContext context, List<Object> args);
}
