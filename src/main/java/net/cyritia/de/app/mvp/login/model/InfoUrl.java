/*
 * Gson model of four info page URLs, read from the keys URL_GTC, URL_HELP, URL_IMPRINT and
 * URL_PRIVACY. Each getter logs an error and returns an empty string when its field is null, so
 * callers never receive null.
 */
package net.cyritia.de.app.mvp.login.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class InfoUrl {
    private static final String TAG = "InfoUrl";

    @SerializedName("URL_GTC")
    private String gtc;

    @SerializedName("URL_HELP")
    private String help;

    @SerializedName("URL_IMPRINT")
    private String imprint;

    @SerializedName("URL_PRIVACY")
    private String privacy;

    /**
     * Every getter follows this pattern, and its log message names the JSON key rather than the
     * field.
     */
    public String getGtc() {
        if (gtc == null) Log.e(TAG, "URL_GTC is null");
        return gtc == null ? "" : gtc;
    }

    public void setGtc(String gtc) {
        this.gtc = gtc;
    }

    public String getHelp() {
        if (help == null) Log.e(TAG, "URL_HELP is null");
        return help == null ? "" : help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getImprint() {
        if (imprint == null) Log.e(TAG, "URL_IMPRINT is null");
        return imprint == null ? "" : imprint;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public String getPrivacy() {
        if (privacy == null) Log.e(TAG, "URL_PRIVACY is null");
        return privacy == null ? "" : privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }
}
