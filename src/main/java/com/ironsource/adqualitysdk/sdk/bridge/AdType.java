/*
 * Non-instantiable holder whose only content is the nested Credentials value class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the Credentials of an ad network's connector.
 */
final class AdType {
    private AdType() {
    }

    /**
     * The pair of values that an offer hands over to load its network's connector.
     */
    static final class Credentials {
        /**
         * Both values are stored as given, null included, and never change after construction.
         */
        private final String primary;
        private final String secondary;

        Credentials(String primary, String secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        String getPrimary() {
            return primary;
        }

        String getSecondary() {
            return secondary;
        }
    }
}
