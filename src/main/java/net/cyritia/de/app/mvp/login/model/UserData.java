/*
 * Gson model of the user's data; premium is false when the key is missing.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("premium")
    private boolean premium;

    public boolean isPremium() {
        return premium;
    }
}
