package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The context a script runs in: its name (the log tag), the functions its calls reach
 * (FunctionCallNode) and the listeners that the events it emits go to.
 */
public class FunctionContext implements CallContext {
    private final String name;
    private final Invocable functions;
    private final ContextLogger logger;
    private final List<Invocable> listeners = new CopyOnWriteArrayList<>();

    public FunctionContext(String name, Invocable functions) {
        this.name = name;
        this.functions = functions;
        this.logger = new ContextLogger(name);
    }

    public final String getName() {
        return name;
    }

    public final ContextLogger getLogger() {
        return logger;
    }

    public final Invocable getFunctions() {
        return functions;
    }

    public final void addListener(Invocable listener) {
        listeners.add(listener);
    }

    // Hands the event with its arguments to every listener, as a call named after the event.
    @Override
    public final void emit(String event, List<Object> args) {
        for (Invocable listener : listeners) {
            listener.call(event, args, this);
        }
    }

    // Emits the event, logging it when asked; a failing listener is logged (and reported when asked).
    public static void sendEvent(FunctionContext context, String event, boolean log, boolean report, List args) {
        try {
            if (log) {
                Logger.debug(context.name, event);
            }
            context.emit(event, args);
        } catch (Exception e) {
            Logger.reportException(context.name, event, e, report);
        }
    }

    // True when no filter is given or the filter names the activity's class.
    public static boolean isTracked(Activity activity, List filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        Class<?> type = activity.getClass();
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
