/*
 * Constants only; these are the JSON field names written into and read from each stored record.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names of the fields of a stored event record.
 */
final class RecordKeys {

    private RecordKeys() {
    }

    static final String ID = "id";
    static final String NAME = "event";
    static final String TIMESTAMP = "timestamp";
    static final String SESSION = "session";
}
