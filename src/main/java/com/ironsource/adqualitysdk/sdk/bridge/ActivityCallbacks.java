/*
 * Abstract adapter over Application.ActivityLifecycleCallbacks with empty bodies for the seven
 * classic events, so subclasses override only the ones they need.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks whose methods do nothing until overridden, so a listener only
 * writes the events it wants. ActivityLifecycle hands them every activity's events.
 */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The platform passes a null savedInstanceState on a first launch, so overriders must allow
     * for null.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Empty here, so a subclass that ignores this event leaves the outgoing Bundle untouched.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
