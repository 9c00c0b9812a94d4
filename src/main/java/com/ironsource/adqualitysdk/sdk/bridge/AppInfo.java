/*
 * Captures the host app's identity for request bodies. Building an AppInfo fills static fields
 * that every instance shares, and the static toJson reads them back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app that holds the SDK: its package and version name, read once from the package manager
 * when an AppInfo is made and kept for the requests.
 */
final class AppInfo {
    /**
     * Both fields are static, so the last AppInfo built wins. Both stay null until the first one
     * is made.
     */
    private static String packageName;
    private static String versionName;

    AppInfo(Context context) {
        String name = context.getPackageName();
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(name, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always known; the version stays empty otherwise
        }
        // Locks on the class, the same monitor the static synchronized toJson uses, so a reader
        // never sees one call's package with another call's version.
        synchronized (AppInfo.class) {
            packageName = name;
            versionName = version;
        }
    }

    /**
     * Builds a new object on each call. A null field leaves its key out, because org.json's put
     * removes the key when the value is null.
     */
    static synchronized JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(EventKeys.PACKAGE_NAME, packageName);
            json.put(EventKeys.VERSION_NAME, versionName);
        } catch (JSONException ignored) {
            // string fields
        }
        return json;
    }
}
