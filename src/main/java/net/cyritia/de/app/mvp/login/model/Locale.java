/*
 * Gson model of a locale offered by a setup entry, with a factory for the device's locale.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * One locale that a setup entry offers: its code, such as "de_DE", and its display name.
 */
public class Locale {

    @SerializedName("locale")
    private String locale;

    @SerializedName("name")
    private String name;

    public Locale(String locale, String name) {
        this.locale = locale;
        this.name = name;
    }

    /**
     * The device's locale.
     */
    public static Locale getDefault() {
        // Fully qualified because this class hides java.util.Locale; German in Germany gives the
        // code "de_DE" and a name in the default locale's language.
        java.util.Locale locale = java.util.Locale.getDefault();
        return new Locale(locale.toString(), locale.getDisplayName());
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }
}
