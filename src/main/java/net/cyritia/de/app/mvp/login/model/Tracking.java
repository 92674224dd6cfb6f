/*
 * Gson model of two tracking strings, read from the keys googleAnalyticsUa and trackingIdFormat.
 * Both stay null when the JSON leaves them out.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

public class Tracking {

    @SerializedName("googleAnalyticsUa")
    private String googleAnalyticsUa;

    @SerializedName("trackingIdFormat")
    private String trackingIdFormat;

    public String getGoogleAnalyticsUa() {
        return googleAnalyticsUa;
    }

    public void setGoogleAnalyticsUa(String googleAnalyticsUa) {
        this.googleAnalyticsUa = googleAnalyticsUa;
    }

    public String getTrackingIdFormat() {
        return trackingIdFormat;
    }

    public void setTrackingIdFormat(String trackingIdFormat) {
        this.trackingIdFormat = trackingIdFormat;
    }
}
