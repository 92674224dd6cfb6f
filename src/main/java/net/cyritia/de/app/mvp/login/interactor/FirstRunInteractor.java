/*
 * Logs a one-time install event. logFirstRun reads a boolean preference that defaults to true, so
 * the first call on a fresh install sends the analytics event and then sets the flag to false.
 */
package net.cyritia.de.app.mvp.login.interactor;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public class FirstRunInteractor {

    public static final String PREFERENCE_FIRST_RUN = "is_first_run";

    private final SharedPreferencesUtil sharedPreferencesUtil;
    private final AnalyticsFactory analyticsFactory;

    public FirstRunInteractor(SharedPreferencesUtil sharedPreferencesUtil, AnalyticsFactory analyticsFactory) {
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.analyticsFactory = analyticsFactory;
    }

    public void logFirstRun() {
        // Every later call sees false and does nothing. The event carries the current epoch
        // milliseconds as a string.
        if(sharedPreferencesUtil.getBoolean(PREFERENCE_FIRST_RUN, true)) {
            analyticsFactory.logEvent("first_install", "install_timestamp", String.valueOf(System.currentTimeMillis()));
            sharedPreferencesUtil.putBoolean(PREFERENCE_FIRST_RUN, false);
        }

    }
}
