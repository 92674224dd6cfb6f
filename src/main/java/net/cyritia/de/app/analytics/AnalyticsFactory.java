/*
 * Writes analytics events to the Android log; Dagger can build it through the injectable
 * constructor, and callers also build it with new.
 */
package net.cyritia.de.app.analytics;

import android.util.Log;

import javax.inject.Inject;

/**
 * Stand-in for the analytics service, which is not part of this app part: every event is written
 * to the log.
 */
public class AnalyticsFactory {
    private static final String TAG = "AnalyticsFactory";

    @Inject
    public AnalyticsFactory() {
    }

    /**
     * For example, logEvent("user", "x", null) logs "user: x=null" at info level.
     */
    public void logEvent(String event, String key, String value) {
        Log.i(TAG, event + ": " + key + "=" + value);
    }
}
