/*
 * Gson model of one setup entry returned at login: app domain, country, locales, info URLs per
 * locale and two feature flags. When there is one entry, LoginPresenter stores its app domain,
 * first locale and matching info URLs. When there are several, it shows the list in a country
 * picker.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SetupList {
    @SerializedName("matchSearching")
    private boolean matchSearching;

    @SerializedName("appdomain")
    private Integer appdomain;

    @SerializedName("locales")
    private Locales locales;

    @SerializedName("country")
    private String country;

    /**
     * Keyed by locale string. LoginPresenter looks up the entry for the first locale's getLocale
     * value, so a missing key gives null info URLs.
     */
    @SerializedName("infoUrls")
    private Map<String, InfoUrl> infoUrls;

    /**
     * Has no setter and is left false by both constructors, so only deserialization sets it.
     * LoginPresenter copies it into the "icebreakers" preference.
     */
    @SerializedName("icebreakers")
    private boolean icebreakers;

    public SetupList() {
    }

    public SetupList(boolean matchSearching, Integer appdomain, Locales locales, String country, Map<String, InfoUrl> infoUrls) {
        this.matchSearching = matchSearching;
        this.appdomain = appdomain;
        this.locales = locales;
        this.country = country;
        this.infoUrls = infoUrls;
    }

    /**
     * Boxed, so this is null when the JSON leaves the value out.
     */
    public Integer getAppdomain() {
        return appdomain;
    }

    public void setAppdomain(Integer appdomain) {
        this.appdomain = appdomain;
    }

    public Locales getLocales() {
        return locales;
    }

    public void setLocales(Locales locales) {
        this.locales = locales;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Map<String, InfoUrl> getInfoUrls() {
        return infoUrls;
    }

    public void setInfoUrls(Map<String, InfoUrl> infoUrls) {
        this.infoUrls = infoUrls;
    }

    public void setMatchSearching(boolean matchSearching) {
        this.matchSearching = matchSearching;
    }

    public boolean isMatchSearching() {
        return matchSearching;
    }

    public boolean isIcebreakers() {
        return icebreakers;
    }
}
