/*
 * Gathers the JSON field names as string constants, so code that writes a record and code that
 * reads it use the same spelling. Several constants share one text: TYPE and keyType are both
 * "type", so a change to one does not change the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names of the JSON fields the SDK reads and writes.
 */
public final class Keys {

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private Keys() {
    }

    // Events and sessions
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String EXTRA = "extra";
    public static final String STATUS = "status";
    public static final String DATA = "data";
    // The field that copyObject / mergeInto drop when asked to.
    public static final String key = "key";
    // The field that JsonRecord.report leaves untrimmed.
    public static final String REPORT_KEY = "report";

    // Tracking event summary (TrackingEvent.toJson)
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    public static final String SESSION_ID = "sessionId";
    public static final String REPORTED = "reported";
    public static final String SUMMARY = "summary";

    // WebView pages and messages
    public static final String keyExcluded = "excluded";
    public static final String keyUrl = "url";
    public static final String keyType = "type";
    public static final String keyReferrer = "referrer";
    /**
     * The text of keyFlag is "history", not "flag", so search by the string as well as by the
     * constant name.
     */
    public static final String keyFlag = "history";
    public static final String keySession = "session";
    public static final String keyKind = "kind";
    /**
     * valueKind holds the text "page"; judging by its name it is a value to store under keyKind
     * rather than a field name itself.
     */
    public static final String valueKind = "page";
    public static final String keyPayload = "payload";
}
