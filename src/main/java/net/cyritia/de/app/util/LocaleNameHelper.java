/*
 * Splits a locale name on underscores into a Locale; parts after the second, as in "de_DE_x", are
 * dropped.
 */
package net.cyritia.de.app.util;

import java.util.Locale;

public class LocaleNameHelper {

    /**
     * "de_DE" gives language "de" and country "DE"; a code without "_" gives a language alone.
     */
    public static Locale parseLocale(String localeName) {
        String[] parts = localeName.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
