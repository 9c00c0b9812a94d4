/*
 * Singleton fan-out of activity lifecycle events. Each platform callback method turns its event
 * into a private int code, and deliver runs the matching method on every registered
 * ActivityCallbacks in registration order. Subscribers are kept in a copy-on-write list, so they
 * may be added or removed while an event is being delivered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's one registration with the app's Application: init registers a LifecycleDispatcher that
 * hands every activity's events to this registry, which passes them on to each ActivityCallbacks
 * added here. A callback that throws is logged, and the others still hear the event.
 */
public final class ActivityLifecycle extends ActivityCallbacks {
    private static ActivityLifecycle instance;
    /**
     * Copy-on-write so a callback may add or remove subscribers during delivery. The running loop
     * keeps iterating the snapshot it started with, and changes take effect from the next event.
     */
    private final List<ActivityCallbacks> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Compared by identity. init with a different Application registers again, and the earlier
     * registration remains.
     */
    private Application application;

    private ActivityLifecycle() {
    }

    public static synchronized ActivityLifecycle getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycle();
        }
        return instance;
    }

    /**
     * Registers with the Application of the given context, once for each Application.
     */
    public final synchronized void init(Context context) {
        // Any Context works, activity or service, since only its application context is used. A
        // context whose application context is not an Application throws ClassCastException here.
        Application app = (Application) context.getApplicationContext();
        if (this.application != app) {
            this.application = app;
            this.application.registerActivityLifecycleCallbacks(new LifecycleDispatcher(this, null, true));
        }
    }

    public final void addCallbacks(ActivityCallbacks activityCallbacks) {
        // Null and already present subscribers are ignored, so an object added twice still
        // receives each event once; contains compares with equals.
        if (activityCallbacks != null && !this.callbacks.contains(activityCallbacks)) {
            this.callbacks.add(activityCallbacks);
        }
    }

    public final void removeCallbacks(ActivityCallbacks activityCallbacks) {
        // Removing an absent or null subscriber does nothing.
        this.callbacks.remove(activityCallbacks);
    }

    /**
     * Private codes used only to pick the method inside deliver; they are not platform constants.
     */
    private static final int CREATED = 0;
    private static final int STARTED = 1;
    private static final int RESUMED = 2;
    private static final int PAUSED = 3;
    private static final int STOPPED = 4;
    private static final int SAVED = 5;
    private static final int DESTROYED = 6;
    private static final int PRE_CREATED = 7;
    private static final int POST_CREATED = 8;

    /**
     * One switch serves all nine events, so the error handling lives in one place. For example,
     * PAUSED (3) calls onActivityPaused on each subscriber. The bundle is passed only to events
     * that take one and is null otherwise.
     */
    private void deliver(int event, Activity activity, Bundle bundle) {
        for (ActivityCallbacks activityCallbacks : this.callbacks) {
            try {
                switch (event) {
                    case CREATED:
                        activityCallbacks.onActivityCreated(activity, bundle);
                        break;
                    case STARTED:
                        activityCallbacks.onActivityStarted(activity);
                        break;
                    case RESUMED:
                        activityCallbacks.onActivityResumed(activity);
                        break;
                    case PAUSED:
                        activityCallbacks.onActivityPaused(activity);
                        break;
                    case STOPPED:
                        activityCallbacks.onActivityStopped(activity);
                        break;
                    case SAVED:
                        activityCallbacks.onActivitySaveInstanceState(activity, bundle);
                        break;
                    case DESTROYED:
                        activityCallbacks.onActivityDestroyed(activity);
                        break;
                    case PRE_CREATED:
                        activityCallbacks.onActivityPreCreated(activity, bundle);
                        break;
                    // Any code not listed above, including POST_CREATED (8), reaches
                    // onActivityPostCreated.
                    default:
                        activityCallbacks.onActivityPostCreated(activity, bundle);
                        break;
                }
            } catch (Throwable thrown) {
                // The catch is inside the loop, so one failing subscriber neither stops the rest
                // nor propagates into the platform's dispatch. The log tag is the failing
                // callback's class name.
                Log.e(activityCallbacks.getClass().getName(), String.valueOf(thrown), thrown);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        deliver(CREATED, activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Routed through deliverStarted so that this platform callback and the dispatcher's
        // started event share one path.
        deliverStarted(activity);
    }

    /**
     * The started event, as LifecycleDispatcher's StartedEvent hands it on.
     */
    public final void deliverStarted(Activity activity) {
        deliver(STARTED, activity, null);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        deliver(RESUMED, activity, null);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        deliver(PAUSED, activity, null);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        deliver(STOPPED, activity, null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        deliver(SAVED, activity, outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        deliver(DESTROYED, activity, null);
    }

    /**
     * Pre-created and post-created are platform default methods added in API 29, so they arrive
     * only when the platform calls them.
     */
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        deliver(PRE_CREATED, activity, savedInstanceState);
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        deliver(POST_CREATED, activity, savedInstanceState);
    }
}
