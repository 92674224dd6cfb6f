/*
 * Reads and writes boolean flags in the app's default shared preferences, the same file that
 * RequestModelHelper and the advertising id use.
 */
package net.cyritia.de.app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesUtil {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesUtil(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply returns at once and writes to disk later; reads see the value immediately.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
