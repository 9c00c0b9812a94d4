/*
 * A single static method fills one JSON object in a fixed order and returns it. The controller
 * supplies the connector and error lists, and AppInfo supplies the app data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the data of the SDK's start event: why it started (if given), whether this is the first
 * launch, the user's consent, the app, and the controller's connectors and their load errors.
 */
final class RequestFactory {

    private RequestFactory() {
    }

    static JSONObject create(String reason, AdQualityController controller, boolean firstLaunch, boolean consent) {
        JSONObject json = new JSONObject();
        // A put that throws ends the filling early; the fields added before it stay, and the
        // partly filled object is still returned.
        try {
            // A null reason leaves the field out rather than writing null.
            if (reason != null) {
                json.put(EventKeys.REASON, reason);
            }
            json.put(EventKeys.FIRST_LAUNCH, firstLaunch);
            json.put(EventKeys.CONSENT, consent);
            json.put(EventKeys.APP, AppInfo.toJson());
            json.put(EventKeys.CONNECTORS, controller.getConnectorsJson());
            json.put(EventKeys.ERRORS, controller.getErrorsJson());
        } catch (JSONException ignored) {
            // the values are plain or already JSON
        }
        return json;
    }
}
