/*
 * Retrofit interface of the backend's login, test reset and texts calls, with paths relative to
 * the base URL.
 */
package net.cyritia.de.app.networking.factory;

import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.psytest.model.ResetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls. The base URL is the string resource base_url.
 */
public interface EmsApi {

    /**
     * Retrofit leaves out a null query value or header, so a null appDomain or adId sends no
     * parameter or header.
     */
    @POST("login")
    Call<LoginModel> login(@Body LoginRequest loginRequest, @Query("appdomain") Integer appDomain, @Header("X-Advertising-Id") String adId);

    @POST("login")
    Call<LoginModel> login(@Body LoginRequest loginRequest, @Header("X-Advertising-Id") String adId);

    /**
     * A POST with no body or parameters.
     */
    @POST("psytest/reset")
    Call<ResetResponse> reset();

    /**
     * The app's texts in one locale, such as "de_DE", by key.
     */
    @GET("texts/{locale}")
    Call<Map<String, String>> getTexts(@Path("locale") String locale);
}
