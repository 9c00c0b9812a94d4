/*
 * Orders two version strings, returning a negative, zero or positive int as compareTo does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares dotted version names part by part as numbers ("1.10" is after "1.9"); a missing part
 * counts as 0 and a part that is not a number compares by its text.
 */
final class VersionUtils {

    private VersionUtils() {
    }

    static int compare(String first, String second) {
        // A null version has no parts and so compares as all zeros: compare(null, "0.0") is 0.
        String[] firstParts = first == null ? new String[0] : first.trim().split("\\.");
        String[] secondParts = second == null ? new String[0] : second.trim().split("\\.");
        int count = Math.max(firstParts.length, secondParts.length);
        for (int i = 0; i < count; i++) {
            // Padding with "0" makes "1.2" equal "1.2.0" and puts it before "1.2.1".
            String a = i < firstParts.length ? firstParts[i] : "0";
            String b = i < secondParts.length ? secondParts[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(a), Long.parseLong(b));
            } catch (NumberFormatException notNumbers) {
                // If either part is not a number, both are compared as text. "1.0-beta" against
                // "1.0" compares "0-beta" with "0", so "1.0-beta" comes after.
                result = a.compareTo(b);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
