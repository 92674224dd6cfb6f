/*
 * Stores the login configuration, the locale and the info URLs as Gson JSON strings in the default
 * shared preferences, each under its own key. The static methods go through a lazily created
 * shared instance, while getConfig, save and delete act on whichever instance they are called on.
 * When nothing is stored, reads fall back to an empty Configuration, to Locale.getDefault(), or to
 * null for info URLs.
 */
package net.cyritia.de.app.mvp.login.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.networking.gson.GsonFactory;

public class ConfigDataHelper {
    private static final String KEY_CONFIG_DATA = "currentSharedPreferences";
    private static final String KEY_LOCALE = "KEY_LOCALE";
    private static final String KEY_INFO_URLS = "KEY_INFO_URLS";
    private static ConfigDataHelper instance;

    private final SharedPreferences sharedPrefs;
    private final Gson gson = GsonFactory.getInstance();


    public ConfigDataHelper(SharedPreferences sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * This is not synchronized. The first call builds the instance from the application's default
     * preferences.
     */
    public static ConfigDataHelper getInstance() {
        if(instance == null) {
            instance = new ConfigDataHelper(PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()));
        }
        return instance;
    }

    public static void saveInfoUrls(InfoUrl infoUrl) {
        String json = getInstance().gson.toJson(infoUrl, InfoUrl.class);
        getInstance().sharedPrefs.edit().putString(KEY_INFO_URLS, json).apply();
    }

    /**
     * Gson returns null for a null string, so this yields null until saveInfoUrls has run. Saving
     * null writes the JSON text "null", which also reads back as null.
     */
    public static InfoUrl getInfoUrls() {
        String json = getInstance().sharedPrefs.getString(KEY_INFO_URLS, null);
        return getInstance().gson.fromJson(json, InfoUrl.class);
    }

    public static void saveLocale(Locale locale) {
        String json = getInstance().gson.toJson(locale, Locale.class);
        getInstance().sharedPrefs.edit().putString(KEY_LOCALE, json).apply();
    }

    public static Locale getLocale() {
        String json = getInstance().sharedPrefs.getString(KEY_LOCALE, null);
        Locale locale = getInstance().gson.fromJson(json, Locale.class);
        return locale == null ? Locale.getDefault() : locale;
    }

    public Configuration getConfig() {
        String json = sharedPrefs.getString(KEY_CONFIG_DATA, null);
        Configuration configuration = gson.fromJson(json, Configuration.class);
        return configuration == null ? new Configuration() : configuration;
    }


    public void save(Configuration configuration) {
        String json = gson.toJson(configuration, Configuration.class);
        sharedPrefs.edit().putString(KEY_CONFIG_DATA, json).apply();
    }

    /**
     * Only the configuration key is removed; the locale and info URLs stay. Clearing instance
     * makes the next getInstance build a new helper.
     */
    public void delete() {
        sharedPrefs.edit().remove(KEY_CONFIG_DATA).apply();
        instance = null;
    }
}
