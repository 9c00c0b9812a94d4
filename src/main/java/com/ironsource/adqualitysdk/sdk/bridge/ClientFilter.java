/*
 * A single predicate over ClientHolder; returning true keeps that holder as a match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Decides which of the values met while scanning an object graph are the ones looked for.
 */
public interface ClientFilter {

    boolean accept(ClientHolder holder);
}
