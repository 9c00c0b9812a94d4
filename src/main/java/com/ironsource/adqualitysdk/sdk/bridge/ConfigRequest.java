/*
 * Fills a JSONObject supplied by the caller and returns that same object: identity fields first,
 * then the optional app and device fields, then the extra object merged on top through
 * JsonUtils.merge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of a request to the SDK's server: the app key, the SDK's version and the time of
 * the last config, optionally the app and the device, and the extra fields of the request.
 */
class ConfigRequest {
    private final Context context;
    private final AdQualityContext adQualityContext;
    private final long lastUpdateTime;

    ConfigRequest(Context context, AdQualityContext adQualityContext, long lastUpdateTime) {
        this.context = context;
        this.adQualityContext = adQualityContext;
        this.lastUpdateTime = lastUpdateTime;
    }

    final AdQualityContext getConfig() {
        return adQualityContext;
    }

    /**
     * Any JSONException from put or from the merge reaches the caller, leaving request partly
     * filled.
     */
    final JSONObject build(JSONObject request, JSONObject extra, boolean withApp, boolean withDevice)
            throws JSONException {
        request.put(EventKeys.APP_KEY, adQualityContext.getKey());
        request.put(EventKeys.SDK_VERSION, IronSourceAdQuality.getSDKVersion());
        request.put(EventKeys.LAST_UPDATE, lastUpdateTime);
        if (withApp) {
            new AppInfo(context);
            request.put(EventKeys.APP, AppInfo.toJson());
        }
        if (withDevice) {
            // Build.MODEL is the device's model name and SDK_INT the numeric API level, for
            // example 33 on Android 13.
            request.put(EventKeys.DEVICE_MODEL, Build.MODEL);
            request.put(EventKeys.OS_VERSION, Build.VERSION.SDK_INT);
        }
        // A null extra leaves the request with only the fields written above.
        if (extra != null) {
            JsonUtils.merge(request, extra);
        }
        return request;
    }
}
