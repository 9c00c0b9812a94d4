package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One of the names under which the string decoders load the hidden helper: see Decoder. It is also
 * a config entry (AdQualityController, SdkConfig).
 */
public class Loader extends Decoder {
}
