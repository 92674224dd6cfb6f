/*
 * Gson model of the login answer: a success flag, the JWT, the configuration and a status.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the login call. A null status means the login is complete.
 */
public class LoginModel {

    /**
     * Gson maps the status text to a constant by name, such as "TEST_NOT_FINISHED"; a text that
     * matches no name reads as null, the same as no status.
     */
    public enum Status {
        TEST_NOT_FINISHED,
        TEST_NOT_FINISHED_LIITA
    }

    @SerializedName("success")
    private boolean success;

    @SerializedName("jwt")
    private String jwt;

    @SerializedName("configuration")
    private Configuration configuration;

    @SerializedName("status")
    private Status status;

    public boolean getSuccess() {
        return success;
    }

    public String getJwt() {
        return jwt;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public Status getStatus() {
        return status;
    }
}
