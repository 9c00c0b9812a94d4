/*
 * Collects the JSON field names used when building events and requests, so every builder uses the
 * same spelling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names of the fields that the SDK adds to the events it sends.
 */
final class EventKeys {

    /**
     * Private constructor: the class holds only constants and is never instantiated.
     */
    private EventKeys() {
    }

    // An event's time moved onto the server's clock (SessionTimer).
    static final String ADJUSTED_TIME = "adjustedTime";
    // The start event (RequestFactory).
    static final String REASON = "reason";
    static final String FIRST_LAUNCH = "firstLaunch";
    static final String CONSENT = "consent";
    static final String CONNECTORS = "connectors";
    static final String ERRORS = "errors";
    static final String APP = "app";
    static final String PACKAGE_NAME = "packageName";
    static final String VERSION_NAME = "versionName";
    // Every request (ConfigRequest, RequestSender).
    static final String APP_KEY = "appKey";
    /**
     * Changing any value here changes the key that the receiving side sees, so values must stay in
     * step with what that side reads.
     */
    static final String SDK_VERSION = "sdkVersion";
    static final String LAST_UPDATE = "lastUpdate";
    static final String DEVICE_MODEL = "deviceModel";
    static final String OS_VERSION = "osVersion";
    static final String INSTALL_ID = "installId";
    static final String SESSION_COUNT = "sessionCount";
    static final String CONNECTED = "connected";
    static final String EVENTS = "events";
    static final String TAGS = "tags";
}
