/*
 * Base of the per-script context. It owns a logger tagged with the context's name and leaves the
 * callable functions to subclasses. It also offers static helpers that scripts use to send events
 * and to test activity filters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.List;

/**
 * The context a script runs in, which is the tracker of its task (ActivityTracker): its name (the
 * log tag), the functions its calls reach (FunctionCallNode) and the messages sent to the callbacks
 * its scripts registered.
 */
public abstract class FunctionContext implements CallContext {
    private final ContextLogger logger;

    FunctionContext(String name) {
        this.logger = new ContextLogger(name);
    }

    public final ContextLogger getLogger() {
        return logger;
    }

    public abstract Invocable getFunctions();

    // Sends the message to the tracker's callbacks: see ActivityTracker.dispatchMessage.
    public static void sendEvent(FunctionContext context, String event, boolean sync, boolean broadcast, List args) {
        // Precondition: the context must be an ActivityTracker, since any other subclass makes
        // this cast throw ClassCastException.
        ActivityTracker.dispatchMessage((ActivityTracker) context, event, sync, broadcast, args);
    }

    // True when no filter is given or the filter names the activity's class.
    public static boolean isTracked(Activity activity, List filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        Class<?> type = activity.getClass();
        // The filter may hold Class objects or fully qualified names. Only the exact class is
        // checked, so a subclass of a listed class does not match.
        return filter.contains(type) || filter.contains(type.getName());
    }

    public static final class ContextLogger {
        private final String tag;

        ContextLogger(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }
    }
}
