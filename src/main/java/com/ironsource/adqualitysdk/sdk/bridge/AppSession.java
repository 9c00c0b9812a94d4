/*
 * Keeps the latest events config and three clock readings taken when it arrived. updateFromJson
 * replaces all of them together under the object's lock, and the getters read under the same lock,
 * so times from two configs are never mixed. The static dispatch methods take the session as
 * args[0] and never read their int arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The config's part about sending events, and the clocks at the moment the config arrived: the
 * server's time that came with it and this device's wall-clock and elapsed time, which SessionTimer
 * uses to move event times onto the server's clock. The session key names this run of the app.
 */
final class AppSession {
    /**
     * These are the config keys read below. A missing key falls back to the default of the getter
     * that reads it.
     */
    private static final String SERVER_TIME = "serverTime";
    private static final String BATCH_SIZE = "batchSize";
    private static final String SEND_INTERVAL = "sendInterval";
    private static final String EXCLUDED_EVENTS = "excludedEvents";
    private static final String REMOVED_KEYS = "removedKeys";
    private static final String USER_ID = "userId";
    private static final String SESSION_TOKEN = "sessionToken";

    private final NetworkSettings settings;
    /**
     * The key is made once per instance and is never replaced by a config, so it stays the same
     * for the session's whole life.
     */
    private final String key = UUID.randomUUID().toString();
    private JSONObject json = new JSONObject();
    private long serverTime;
    private long localTime;
    private long elapsedTime;

    AppSession(NetworkSettings settings) {
        this.settings = settings;
    }

    /**
     * The selector of the first commit's call (always the elapsed time at the last config).
     */
    static Object dispatchTime(Object[] args, int first, int second, int salt) {
        // Locks like updateFromJson, so the long is read whole. It is returned boxed as a Long.
        AppSession session = (AppSession) args[0];
        synchronized (session) {
            return session.elapsedTime;
        }
    }

    /**
     * The events that are not sent (args[0]: the session).
     */
    static Object dispatch(Object[] args, int first, int second, int salt) {
        AppSession session = (AppSession) args[0];
        // A missing or non-array excludedEvents gives an empty list, never null.
        return toList(session.getJson().optJSONArray(EXCLUDED_EVENTS));
    }

    final synchronized void updateFromJson(JSONObject config) {
        // A null config changes nothing, so the previous config and clock readings stay in force.
        if (config == null) {
            return;
        }
        json = config;
        // optLong gives 0 when serverTime is missing or not a number, and getState then reports 0.
        serverTime = config.optLong(SERVER_TIME);
        // Both device clocks are read right after the server time, so all three describe one
        // moment. The wall clock can jump when the device time is changed; elapsedRealtime counts
        // steadily from boot.
        localTime = System.currentTimeMillis();
        elapsedTime = SystemClock.elapsedRealtime();
    }

    private synchronized JSONObject getJson() {
        return json;
    }

    /**
     * The server's time that came with the last config, 0 when it had none.
     */
    final synchronized long getState() {
        return serverTime;
    }

    /**
     * This device's wall-clock time when the last config arrived.
     */
    final synchronized long getDuration() {
        return localTime;
    }

    /**
     * How many stored events are sent in one batch.
     */
    final int getStart() {
        // Gives 100 when batchSize is missing or not an int.
        return getJson().optInt(BATCH_SIZE, 100);
    }

    /**
     * The time (ms) between two sends of the stored events.
     */
    final int getRatio() {
        // Gives 3000 ms when sendInterval is missing, so such a config sends every 3 seconds.
        return getJson().optInt(SEND_INTERVAL, 3000);
    }

    final String getKey() {
        return key;
    }

    /**
     * The fields taken out of each event before it is stored.
     */
    final List<String> getKeys() {
        return toList(getJson().optJSONArray(REMOVED_KEYS));
    }

    /**
     * This getter and getSessionToken return an empty string, not null, when the config lacks the
     * key.
     */
    final String getUserId() {
        return getJson().optString(USER_ID);
    }

    final String getSessionToken() {
        return getJson().optString(SESSION_TOKEN);
    }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            // Each element is read with optString, so non-text entries turn into their text form,
            // e.g. 5 becomes "5".
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
