/*
 * A static entry point with no instances: it forwards its selector to Decoder.loadClass and
 * returns whatever that gives.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.Decoder;

/**
 * Holds the key under which bridge.LifecycleDispatcher keeps its flag in an activity's saved
 * state. The key is one of the hidden strings: the dispatcher asks the hidden decoder for it, which
 * refuses, so a caller stops here.
 */
public final class SavedStateKey {

    private SavedStateKey() {
    }

    // The selector (a + b) names the string; the hidden decoder class is looked up for it.
    public static Object lookup(Object[] args, int a, int b, int salt) {
        // The sum is cast to char, so only its low 16 bits reach loadClass (1 and 2 give char 3),
        // along with the argument count and salt; the arguments themselves are not passed on.
        return Decoder.loadClass((char) (a + b), args.length, salt);
    }
}
