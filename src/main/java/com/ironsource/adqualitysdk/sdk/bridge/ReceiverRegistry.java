/*
 * The static map is the only state, and every access to it holds its lock, so the bookkeeping and
 * the platform call happen together. register records a receiver only once per key, and unregister
 * drops the record before telling the platform, so a second unregister does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Broadcast receivers that scripts register, kept per context key so that each can be
 * unregistered once, with the same context it was registered on.
 */
final class ReceiverRegistry {
    /**
     * Static and shared by all callers; keys are meant to come from resolveKey, so one context
     * maps to one list.
     */
    private static final Map<Context, List<BroadcastReceiver>> receivers = new HashMap<>();

    private ReceiverRegistry() {
    }

    /**
     * The key a context registers under: its application context, so that receivers outlive the
     * activity that registered them; the context itself when it has none.
     */
    static Context resolveKey(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }

    static void register(Context key, BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            List<BroadcastReceiver> registered = receivers.get(key);
            if (registered == null) {
                registered = new ArrayList<>();
                receivers.put(key, registered);
            }
            // A receiver already registered under this key is not registered twice, which would
            // otherwise need two unregistrations.
            if (registered.contains(receiver)) {
                return;
            }
            // The platform call comes first; if it throws, the receiver is not recorded.
            key.registerReceiver(receiver, filter);
            registered.add(receiver);
        }
    }

    /**
     * Unregisters a receiver registered under this key; one that is not (or no longer) registered
     * is left alone.
     */
    static void unregister(Context key, BroadcastReceiver receiver) {
        synchronized (receivers) {
            List<BroadcastReceiver> registered = receivers.get(key);
            if (registered == null || !registered.remove(receiver)) {
                return;
            }
            // Empty lists are removed, so the map holds no key without receivers.
            if (registered.isEmpty()) {
                receivers.remove(key);
            }
            // Called with the same key the receiver was registered on.
            key.unregisterReceiver(receiver);
        }
    }
}
