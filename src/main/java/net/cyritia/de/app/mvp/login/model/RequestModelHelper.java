/*
 * Persists the login data the app reuses after sign-in. setLoginRequest copies a request's fields
 * and clearData empties them, and both save at once; the other setters need a separate save. fetch
 * always returns an instance, and every save rewrites the whole JSON under one preferences key.
 * AuthTokenInterceptor calls fetch on each request, so a JWT reaches requests only once it has
 * been saved.
 */
package net.cyritia.de.app.mvp.login.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.networking.gson.GsonFactory;

/**
 * The signed-in user's login data, kept as Gson JSON in the default shared preferences. fetch()
 * reads the stored copy; changes stay in the instance until save().
 */
public class RequestModelHelper {
    private static final String KEY_REQUEST_MODEL = "KEY_REQUEST_MODEL";

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    /**
     * Kept as text: "null" when the login went without one.
     */
    @SerializedName("appDomain")
    private String appDomain;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("localeServer")
    private String localeServer;

    @SerializedName("name")
    private String name;

    @SerializedName("jwt")
    private String jwt;

    public static RequestModelHelper fetch() {
        String json = preferences().getString(KEY_REQUEST_MODEL, null);
        RequestModelHelper requestModelHelper = GsonFactory.getInstance().fromJson(json, RequestModelHelper.class);
        // Gson returns null for the missing string, so on a first run this yields an empty
        // instance whose isValid is false.
        return requestModelHelper == null ? new RequestModelHelper() : requestModelHelper;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public void save() {
        // Gson leaves null fields out, so after clearData the stored JSON is an empty object.
        preferences().edit().putString(KEY_REQUEST_MODEL, GsonFactory.getInstance().toJson(this)).apply();
    }

    /**
     * True once a login request with an email and a password has been stored.
     */
    public boolean isValid() {
        return email != null && password != null;
    }

    public void clearData() {
        email = null;
        password = null;
        appDomain = null;
        packageName = null;
        localeServer = null;
        name = null;
        jwt = null;
        // Saved at once, so a later fetch, including the one in AuthTokenInterceptor, also sees no
        // JWT.
        save();
    }

    public void setLoginRequest(LoginRequest loginRequest) {
        email = loginRequest.getEmail();
        password = loginRequest.getPassword();
        appDomain = String.valueOf(loginRequest.getAppDomain());
        packageName = loginRequest.getPackageName();
        save();
    }

    /**
     * Never null: "" when no email is stored.
     */
    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getPassword() {
        return password;
    }

    public String getAppDomain() {
        // A null field, as after clearData, also comes back as the text "null".
        return String.valueOf(appDomain);
    }

    public void setAppDomain(String appDomain) {
        this.appDomain = appDomain;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setLocaleServer(String localeServer) {
        this.localeServer = localeServer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
