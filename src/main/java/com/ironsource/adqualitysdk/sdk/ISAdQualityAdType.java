/*
 * Ad types with fixed int codes; fromInt maps a code back to its constant.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The kinds of ad that the SDK reports; each has the int code that events and the config carry.
 */
public enum ISAdQualityAdType {
    INTERSTITIAL(0),
    REWARDED(1),
    REWARDED_VIDEO(2),
    VIDEO(3);

    /**
     * Codes run 0 to 3 in declaration order but are stored explicitly, so reordering the constants
     * does not change them.
     */
    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /**
     * The type with the given code, or null when no type has it.
     */
    public static ISAdQualityAdType fromInt(int value) {
        // Linear search over the four constants. An unknown code such as 7 yields null, so callers
        // must handle that case.
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
