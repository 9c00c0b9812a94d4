/*
 * Records reach the store in two steps: the static dispatch stages a RecordEntry in a map shared
 * by all stores, then put moves it under the store's lock into the records map and saves.
 * loadPending copies the oldest records for a flush, and remove deletes the ones sent or rejected,
 * posting their actions to the main thread. Records are read from storage only on first use and
 * are written back in full on every change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events that wait to be sent, kept in the SDK's storage under one name (as one JSON object of
 * records by id) until a batch with them has gone out. A new record (made from an event's JSON by
 * dispatch) is stored by put, with the action to run once it has been sent. The user's opt-out is a
 * flag in the same storage; while it is set, nothing is stored. The store's work runs on the worker
 * thread, one task after another.
 */
final class PrefsStore {
    // Records made by dispatch that no store has taken yet, by id.
    private static final Map<String, RecordEntry> created = new HashMap<>();

    /**
     * Storage key under which the whole record map is saved as one JSON string.
     */
    private final String storeName;
    /**
     * Storage key of the opt-out flag that isDisabled reads.
     */
    private final String optOutName;
    private final AsyncStorage storage;
    /**
     * Null until first use. It is a LinkedHashMap, so iteration follows insertion order and
     * loadPending takes the oldest records first.
     */
    private Map<String, RecordEntry> records;
    /**
     * Kept only in memory and never saved, so actions waiting here are lost when the process ends,
     * even though their records survive.
     */
    private final Map<String, Action> onSent = new HashMap<>();

    PrefsStore(String storeName, String optOutName, AsyncStorage storage) {
        this.storeName = storeName;
        this.optOutName = optOutName;
        this.storage = storage;
    }

    /**
     * Makes a record of an event's JSON (args[0]); put stores it.
     */
    static Object dispatch(Object[] args, int first, int second, int salt) {
        RecordEntry entry = new RecordEntry((JSONObject) args[0]);
        // The staging map is static and shared, so it has its own lock, separate from any store's
        // monitor.
        synchronized (created) {
            created.put(entry.getId(), entry);
        }
        return entry;
    }

    final void execute(SafeRunnable task) {
        ThreadDispatcher.postToWorkerThread(task);
    }

    /**
     * True only when the stored value reads as true, ignoring case; a missing value gives false.
     */
    final boolean isDisabled() {
        return Boolean.parseBoolean(storage.getValue(optOutName));
    }

    /**
     * Stores the record with this id (a new one, or one of the store's whose JSON has changed) and
     * keeps the action to run once it has been sent; a null action drops the one kept.
     */
    final synchronized void put(String id, Action action) {
        RecordEntry entry;
        synchronized (created) {
            entry = created.remove(id);
        }
        if (entry != null) {
            getRecords().put(id, entry);
        }
        if (!getRecords().containsKey(id)) {
            return;
        }
        if (action != null) {
            onSent.put(id, action);
        } else {
            onSent.remove(id);
        }
        // Saves even when only the action changed, because the staged record may have just been
        // added.
        save();
    }

    final synchronized int size() {
        return getRecords().size();
    }

    /**
     * Hands the oldest records, at most limit of them, to the callback on the worker thread.
     */
    final void loadPending(final int limit, final PendingRecordsCallback callback) {
        // The copy is made under the store's lock, but the callback runs after the lock is
        // released, so sending does not block put or remove.
        execute(new Action() {
            @Override
            public final void execute() {
                List<JsonRecord> pending = new ArrayList<>();
                synchronized (PrefsStore.this) {
                    Iterator<RecordEntry> iterator = getRecords().values().iterator();
                    // Stops at limit, so a limit of zero hands an empty list to the callback.
                    while (iterator.hasNext() && pending.size() < limit) {
                        pending.add(new JsonRecord(iterator.next()));
                    }
                }
                callback.onRecords(pending);
            }
        });
    }

    /**
     * Drops the records (they were sent or may not be) and runs the actions kept for them.
     */
    final void remove(List<JsonRecord> sent) {
        List<Action> actions = new ArrayList<>();
        // Records and actions are taken under the lock; unknown ids are skipped.
        synchronized (this) {
            for (JsonRecord record : sent) {
                String id = record.getSource().getId();
                getRecords().remove(id);
                Action action = onSent.remove(id);
                if (action != null) {
                    actions.add(action);
                }
            }
            save();
        }
        // Actions are posted to the main thread after the lock is released, in the order of the
        // given list.
        for (Action action : actions) {
            ThreadDispatcher.postToMainThread(action);
        }
    }

    /**
     * Callers must hold the store's monitor, because the map is not thread-safe; every caller here
     * does.
     */
    private Map<String, RecordEntry> getRecords() {
        if (records == null) {
            records = new LinkedHashMap<>();
            String stored = storage.getValue(storeName);
            if (!TextUtils.isEmpty(stored)) {
                try {
                    JSONObject json = new JSONObject(stored);
                    Iterator<String> ids = json.keys();
                    while (ids.hasNext()) {
                        String id = ids.next();
                        // Entries whose value is not a JSON object are skipped instead of failing
                        // the whole load.
                        JSONObject record = json.optJSONObject(id);
                        if (record != null) {
                            records.put(id, new RecordEntry(record));
                        }
                    }
                } catch (JSONException unreadable) {
                    // a store that cannot be read starts empty
                }
            }
        }
        return records;
    }

    /**
     * Rewrites the full map on every change, so the cost grows with the number of pending records;
     * callers hold the store's monitor.
     */
    private void save() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, RecordEntry> entry : getRecords().entrySet()) {
                json.put(entry.getKey(), entry.getValue().getJson());
            }
        } catch (JSONException ignored) {
            // ids are non-null strings
        }
        storage.put(storeName, json.toString());
    }
}
