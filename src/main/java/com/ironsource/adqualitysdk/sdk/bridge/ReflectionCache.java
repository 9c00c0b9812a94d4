package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One of the names under which the string decoders load the hidden helper: see Decoder.
 */
public class ReflectionCache extends Decoder {
}
