/*
 * Data-binding model for the country and language pickers. It holds a country locale and a
 * language locale, both starting at the device default, plus two visibility flags that start
 * false. Each setter replaces one value and calls notifyChange, which makes the bound layout
 * re-read every Bindable getter.
 */
package net.cyritia.de.app.mvp.login.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Locale;

public class CountryViewModel extends BaseObservable {

    private Locale locale;
    private Locale localeLang;
    private boolean showCountry;
    private boolean showLanguage;

    public CountryViewModel() {
        locale = Locale.getDefault();
        localeLang = Locale.getDefault();
        showCountry = false;
        showLanguage = false;
    }

    /**
     * Returns the lowercased country code: Locale("de","AT") gives "at", and a locale with no
     * country gives "".
     */
    @Bindable
    public String getLocaleFlagName() {
        return locale.getCountry().toLowerCase();
    }

    @Bindable
    public String getLangFlagName() {
        return localeLang.getLanguage().toLowerCase();
    }

    /**
     * Needs at least one underscore. "de_at" becomes Locale("de","AT"), text without "_" throws
     * ArrayIndexOutOfBoundsException at the second split, and any parts after the second are
     * ignored.
     */
    public void setLangFlagName(String lang) {
        String _lang = lang.split("_")[0].toLowerCase();
        String _local = lang.split("_")[1].toUpperCase();

        localeLang = new Locale(_lang, _local);
        notifyChange();
    }

    public void setLangFlagName(Locale lang) {
        localeLang = lang;
        notifyChange();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        notifyChange();
    }

    /**
     * Uses the same parsing as setLangFlagName(String) but replaces the country locale instead of
     * the language locale.
     */
    public void setEmsLocale(String locale) {
        String _lang = locale.split("_")[0].toLowerCase();
        String _local = locale.split("_")[1].toUpperCase();

        this.locale = new Locale(_lang, _local);
        notifyChange();
    }

    @Bindable
    public boolean isCountries() {
        return showCountry;
    }
    @Bindable
    public boolean isLanguage() {
        return showLanguage;
    }

    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
        notifyChange();
    }

    public void setShowLanguage(boolean showLanguage) {
        this.showLanguage = showLanguage;
        notifyChange();
    }
}
