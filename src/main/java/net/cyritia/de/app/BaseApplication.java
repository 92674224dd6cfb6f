/*
 * Starts the app in a fixed order: it stores itself in a static field for code that has no
 * context, builds the dependency graph, then logs the first run. It also owns the cookie store of
 * the HTTP client, made once per process, and an id per install kept in the default shared
 * preferences.
 */
package net.cyritia.de.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.login.interactor.FirstRunInteractor;
import net.cyritia.de.app.mvp.login.model.Configuration;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import java.net.CookieManager;
import java.util.UUID;

public class BaseApplication extends Application {
    private static final String KEY_ADVERTISING_ID = "KEY_ADVERTISING_ID";
    private static BaseApplication instance;

    /**
     * The cookies of the app's HTTP client.
     */
    final CookieManager cookieManager = new CookieManager();
    private AppComponent component;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph is built, since the network module and RequestModelHelper reach the
        // application through getInstance; before onCreate runs, getInstance returns null.
        instance = this;
        component = DaggerAppComponent.create();
        new FirstRunInteractor(new SharedPreferencesUtil(this), new AnalyticsFactory()).logFirstRun();
    }

    public AppComponent getComponent() {
        return component;
    }

    /**
     * Drops every cookie, and the EmsApi client sees this at once because its cookie jar wraps
     * this same manager.
     */
    public void clearCookieStorage() {
        cookieManager.getCookieStore().removeAll();
    }

    /**
     * Stand-in for the ad services' advertising id, which are not part of this app part: a random
     * id, made once and kept in the preferences.
     */
    public String getAdvertisingIdFormatted() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String advertisingId = preferences.getString(KEY_ADVERTISING_ID, null);
        // Taken only on the first call: later calls read back the same id, since apply updates the
        // in-memory preferences at once.
        if (advertisingId == null) {
            advertisingId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_ADVERTISING_ID, advertisingId).apply();
        }
        return advertisingId;
    }

    /**
     * Hands the signed-in user's email and the configuration's tracking id to the analytics log.
     */
    public void logUser(RequestModelHelper requestModelHelper, Configuration configuration) {
        // A configuration without tracking data logs a null value.
        String trackingId = configuration.getTracking() == null ? null : configuration.getTracking().getGoogleAnalyticsUa();
        new AnalyticsFactory().logEvent("user", requestModelHelper.getEmail(), trackingId);
    }
}
