package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Decides, per activity, how ConfigProvider2 tracks its touches: the activities marked for
 * monitoring get a transparent overlay on top of their content, which sees every touch first; the
 * other activities get touch listeners on their views, as long as they are alive.
 */
final class ActivityMonitor {
    private static ActivityMonitor instance;
    private final Set<String> monitored = new HashSet<>();

    private ActivityMonitor() {
    }

    static synchronized ActivityMonitor getInstance() {
        if (instance == null) {
            instance = new ActivityMonitor();
        }
        return instance;
    }

    /**
     * Marks (or unmarks) an activity class for monitoring with an overlay.
     */
    final synchronized void setMonitored(String activityClassName, boolean monitor) {
        if (monitor) {
            this.monitored.add(activityClassName);
        } else {
            this.monitored.remove(activityClassName);
        }
    }

    final synchronized boolean isMonitorEnabled(Activity activity) {
        return activity != null && this.monitored.contains(activity.getClass().getName());
    }

    final boolean shouldTrackTouches(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
