/*
 * Parses the connector's JSON once in the constructor and keeps it; most getters read one key from
 * it on each call with optString, so a missing key gives empty text. The constructor also builds
 * two derived views: an ordered map of SessionEntry objects from the tasks object, and a
 * SessionState2 from the state object when there is one. Each source owns a fresh CacheWriter and
 * its own InvokeOptions built from the settings it was given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A connector's source as ConnectorManager delivers it (a JSON document): who it is, which versions
 * of the ad network and of the SDK it is for, its endpoints, its tasks and the values it hands to
 * its session. Its tasks run in a scope of their own inside the controller's scope, and the values
 * they share are kept in its cache writer.
 */
public final class ConnectorSource {
    private static final String ID = "id";
    private static final String STATUS = "status";
    private static final String NAME = "name";
    private static final String SOURCE = "source";
    private static final String PLACEMENT = "placement";
    private static final String USER_ID = "userId";
    private static final String SESSION_TOKEN = "sessionToken";
    private static final String CONFIG = "config";
    private static final String MIN_SDK_VERSION = "minSdkVersion";
    private static final String MIN_VERSION = "minVersion";
    private static final String MAX_VERSION = "maxVersion";
    private static final String ENDPOINTS = "endpoints";
    private static final String STATE = "state";
    private static final String TASKS = "tasks";
    private static final String PARENT = "parent";
    private static final String CODE = "code";
    private static final String COMPLETE = "complete";

    private final JSONObject json;
    private final InvokeOptions scope;
    private final CacheWriter cacheWriter = new CacheWriter();
    /**
     * Keeps the task names in the order keys() returned them.
     */
    private final Map<String, SessionEntry> entries = new LinkedHashMap<>();
    private final SessionState2 sessionState;

    public ConnectorSource(String script, InvokeOptions settings) {
        // A script that is not valid JSON fails with IllegalArgumentException wrapping the
        // JSONException, so no source is built from it.
        try {
            json = new JSONObject(script);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Each source gets its own InvokeOptions, even when the same settings object is shared by
        // many sources.
        scope = new InvokeOptions(settings);
        JSONObject tasks = json.optJSONObject(TASKS);
        if (tasks != null) {
            Iterator<String> names = tasks.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject task = tasks.optJSONObject(name);
                // A task whose value is not a JSON object is skipped without error; a missing
                // parent gives null, while a missing code or complete falls back to optString's
                // and optBoolean's defaults (empty text, false).
                if (task != null) {
                    entries.put(name, new SessionEntry(name, task.optString(PARENT, null), task.optString(CODE),
                            task.optBoolean(COMPLETE)));
                }
            }
        }
        JSONObject state = json.optJSONObject(STATE);
        if (state != null) {
            Map<String, Object> values = new HashMap<>();
            Iterator<String> names = state.keys();
            while (names.hasNext()) {
                String name = names.next();
                // Values are kept as opt returns them, so nested objects stay JSONObject or
                // JSONArray and a JSON null stays JSONObject.NULL.
                values.put(name, state.opt(name));
            }
            sessionState = new SessionState2(values);
        } else {
            // Without a state object getSessionState returns null, so callers must check for it.
            sessionState = null;
        }
    }

    /**
     * A selector of 1 gives the tasks by name, any other the source's status.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        ConnectorSource source = (ConnectorSource) args[0];
        // For example, first 0 and second 1 add up to 1 and give the task map itself, while first
        // 1 and second 1 give the status text, empty when it is absent.
        return first + second == 1 ? source.entries : source.json.optString(STATUS);
    }

    public final String getId() {
        // Read from the JSON on every call; an absent id gives empty text.
        return json.optString(ID);
    }

    public final String getConnectorName() {
        return json.optString(NAME);
    }

    public final String getSource() {
        return json.optString(SOURCE);
    }

    public final String getPlacement() {
        return json.optString(PLACEMENT);
    }

    public final String getUserId() {
        return json.optString(USER_ID);
    }

    public final String getSessionToken() {
        return json.optString(SESSION_TOKEN);
    }

    public final String getConfigData() {
        return json.optString(CONFIG);
    }

    /**
     * The lowest SDK version the source is for, null for any.
     */
    public final String getMinSdkVersion() {
        // Unlike the other getters, a missing key gives null rather than empty text.
        return json.optString(MIN_SDK_VERSION, null);
    }

    public final String getMinVersion() {
        return json.optString(MIN_VERSION);
    }

    public final String getMaxVersion() {
        return json.optString(MAX_VERSION);
    }

    /**
     * The endpoint for a version of the ad network, null when the source names none.
     */
    public final String getEndpoint(String version) {
        JSONObject endpoints = json.optJSONObject(ENDPOINTS);
        // version is looked up as an exact key, so 7.2 does not match an entry named 7.2.0.
        return endpoints != null ? endpoints.optString(version, null) : null;
    }

    public final SessionState2 getSessionState() {
        return sessionState;
    }

    public final CacheWriter getCacheWriter() {
        // The same writer on every call, created together with the source.
        return cacheWriter;
    }

    public final InvokeOptions getScope() {
        return scope;
    }
}
