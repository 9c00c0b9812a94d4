/*
 * Reads fall through from the primary file to the older one, writes go only to the primary file,
 * and removals clear both. Both files are opened once in the constructor. loadAll opens any named
 * file on demand, and getId parses what getValue finds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The key-value store under AsyncStorage: the app's SharedPreferences file of the first name holds
 * the values; a key that is not there yet is read from the file of the second name, the older
 * file the same keys may still sit in.
 */
final class PrefStore {
    private final Context context;
    private final SharedPreferences prefs;
    private final SharedPreferences fallback;

    PrefStore(Context context, String storageName, String fallbackName) {
        // The application context is kept when one is available, so the store does not hold on to
        // an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(storageName, Context.MODE_PRIVATE);
        this.fallback = this.context.getSharedPreferences(fallbackName, Context.MODE_PRIVATE);
    }

    final String getValue(String key) {
        // Uses contains rather than a null check, so a key present in the primary file is answered
        // from it even when a different value sits in the older file.
        if (this.prefs.contains(key)) {
            return this.prefs.getString(key, null);
        }
        return this.fallback.getString(key, null);
    }

    /**
     * commit writes synchronously and blocks the calling thread until the file is saved; the older
     * file is never written.
     */
    final void putValue(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    final void removeKey(String key) {
        // Both files lose the key; otherwise a value left in the older file would be returned
        // again by getValue.
        this.prefs.edit().remove(key).commit();
        this.fallback.edit().remove(key).commit();
    }

    /**
     * The string entries of the SharedPreferences file of that name, opened in that mode.
     */
    final HashMap<String, String> loadAll(String name, int mode) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : this.context.getSharedPreferences(name, mode).getAll().entrySet()) {
            // Non-string values, such as ints or booleans, are skipped rather than converted.
            if (entry.getValue() instanceof String) {
                map.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return map;
    }

    /**
     * The number stored under the key, -1 when there is none.
     */
    final int getId(String key) {
        String value = getValue(key);
        if (value == null) {
            return -1;
        }
        // A value that is not a whole number, such as "12a", also gives -1, so this result cannot
        // be told apart from a stored "-1".
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
