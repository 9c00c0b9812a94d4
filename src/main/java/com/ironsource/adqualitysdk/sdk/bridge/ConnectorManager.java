/*
 * Answers a connector request in two ways: the stored script under the credentials' primary value
 * is returned at once, while both credential values are sent through AdLoader to the URL that
 * AdQualityProvider resolves for the primary value. On success the response text replaces the
 * stored copy before the callback hears of it; on failure the stored copy stays as it was.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the connectors' scripts: the copy kept from the last load is handed back at once, and a
 * fresh copy is asked from the server (at the connector's path there) and kept. The callback gets
 * the fresh script, or null when the server did not give one.
 */
final class ConnectorManager {
    private final AsyncStorage storage;
    private final AdLoader loader;

    ConnectorManager(AsyncStorage storage, AdLoader loader) {
        this.storage = storage;
        this.loader = loader;
    }

    /**
     * args: the manager, the credentials of the connector and its callback; gives the kept script or
     * null.
     */
    static Object dispatch(Object[] args, int first, int second, int salt) {
        ConnectorManager manager = (ConnectorManager) args[0];
        return manager.load((AdType.Credentials) args[1], (ConnectorCallback) args[2]);
    }

    private String load(AdType.Credentials credentials, final ConnectorCallback callback) {
        final String key = credentials.getPrimary();
        // Read before the request is sent, so the value returned never reflects this call's own
        // response.
        String kept = storage.getValue(key);
        JSONObject request = new JSONObject();
        try {
            request.put(Keys.NAME, credentials.getPrimary());
            request.put(Keys.VALUE, credentials.getSecondary());
        } catch (JSONException ignored) {
            // string fields
        }
        loader.sendRequest(new AdQualityProvider().resolveUrl(credentials.getPrimary()), request,
                new AsyncTestResultListener<JSONObject>() {
                    @Override
                    public final void onSuccess(JSONObject result) {
                        String script = result.toString();
                        // Stored before the callback runs, so anything the callback triggers that
                        // reads storage already sees the new copy.
                        storage.put(key, script);
                        callback.onLoaded(script);
                    }

                    @Override
                    public final void onFailure(AdResult result, String message) {
                        callback.onLoaded(null);
                    }
                });
        return kept;
    }
}
