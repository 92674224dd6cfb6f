/*
 * Switches the process-wide default locale and the given context's resources to one locale name.
 */
package net.cyritia.de.app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import net.cyritia.de.app.util.LocaleNameHelper;

import java.util.Locale;

public class Language {

    /**
     * Switches the app to the given locale, such as "de_DE".
     */
    public static void initWithLocale(Context context, String localeName) {
        Locale locale = LocaleNameHelper.parseLocale(localeName);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so only the locale changes; updateConfiguration then
        // makes later string lookups through these resources use the new locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
