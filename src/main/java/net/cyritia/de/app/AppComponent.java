/*
 * Builds the app's dependency graph: one EmsApi per component, made the first time it is asked
 * for, and a login subgraph that each login screen creates with its own Deeplink. The EmsApi's
 * HTTP client shares the application's cookie store, adds the stored JWT to each request, and
 * decodes JSON with the app-wide Gson, so stored models and network answers use the same mapping.
 */
package net.cyritia.de.app;

import androidx.core.content.ContextCompat;

import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's graph, built by BaseApplication; each login screen gets a LoginComponent for its
 * deep link.
 */
@Singleton
@Component(modules = AppComponent.NetworkModule.class)
public interface AppComponent {

    /**
     * Each create call on the returned factory makes a new LoginComponent, so every login screen
     * gets a graph bound to its own Deeplink.
     */
    LoginComponent.Factory loginComponent();

    @Subcomponent
    interface LoginComponent {

        LoginPresenter loginPresenter();

        @Subcomponent.Factory
        interface Factory {
            LoginComponent create(@BindsInstance Deeplink deeplink);
        }
    }

    @Module
    class NetworkModule {

        /**
         * Answers arrive on the main thread.
         */
        @Provides
        @Singleton
        static EmsApi provideEmsApi() {
            // Reads the application through its static instance, so BaseApplication.onCreate must
            // have set it before the first EmsApi is requested.
            BaseApplication application = BaseApplication.getInstance();
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new JavaNetCookieJar(application.cookieManager))
                    .addInterceptor(new AuthTokenInterceptor())
                    .build();
            return new Retrofit.Builder()
                    .baseUrl(application.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getInstance()))
                    .callbackExecutor(ContextCompat.getMainExecutor(application))
                    .build()
                    .create(EmsApi.class);
        }
    }
}
