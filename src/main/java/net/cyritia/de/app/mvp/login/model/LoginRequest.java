/*
 * Immutable body of the login call, which Gson writes with the JSON names below.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call.
 */
public class LoginRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    /**
     * A boxed Integer so it can be absent; Gson leaves null fields out by default, so a request
     * without an app domain or captcha token sends neither key.
     */
    @SerializedName("appDomain")
    private final Integer appDomain;

    @SerializedName("captchaToken")
    private final String captchaToken;

    @SerializedName("packageName")
    private final String packageName;

    /**
     * LoginActivity passes no captcha token and the app's own package name.
     */
    public LoginRequest(String email, String password, Integer appDomain, String captchaToken, String packageName) {
        this.email = email;
        this.password = password;
        this.appDomain = appDomain;
        this.captchaToken = captchaToken;
        this.packageName = packageName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public Integer getAppDomain() {
        return appDomain;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getPackageName() {
        return packageName;
    }
}
