/*
 * Drives the login screen: it validates credentials, sends the login call and turns the response
 * into view actions. On success it first switches language to the default locale of the first
 * setup entry and only handles the result once the language update listener fires. With several
 * setup entries it shows a country picker; with one it stores that setup's data and redirects.
 * Errors are sorted by status code into upgrade, psytest, captcha or authorisation views.
 * Asynchronous callbacks check the attached view for null, but startLoginRequest assumes a view is
 * attached.
 */
package net.cyritia.de.app.mvp.login.presenter;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.language.LanguageUpdater;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.InfoUrl;
import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.view.LoginMvpView;
import net.cyritia.de.app.mvp.psytest.model.ResetResponse;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.util.LocaleNameHelper;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter implements LoginMvpPresenter {
    private static final String TAG = "LoginPresenter";

    public static final String NONE = "NONE";

    private LoginMvpView loginMvpView;
    private EmsApi service;
    private Deeplink deeplink;
    private AnalyticsFactory analyticsFactory;
    private UserModelHelper userModelHelper;

    @Inject
    public LoginPresenter(Deeplink deeplink, EmsApi service, AnalyticsFactory analyticsFactory, UserModelHelper userModelHelper) {
        this.deeplink = deeplink;
        this.service = service;
        this.analyticsFactory = analyticsFactory;
        this.userModelHelper = userModelHelper;
        // This runs on every construction, before any login call, so the cookie store is emptied
        // each time a presenter is created.
        BaseApplication.getInstance().clearCookieStorage();
    }

    public void performLogin(LoginRequest loginRequest) {
        RequestModelHelper requestModelHelper = RequestModelHelper.fetch();

        // Saved data from a different email is cleared before the new request replaces it.
        // loginRequest.getEmail() must be non-null here.
        if (!loginRequest.getEmail().equals(requestModelHelper.getEmail())) {
            requestModelHelper.clearData();
        }
        requestModelHelper.setLoginRequest(loginRequest);
        startLoginRequest(loginRequest);
    }

    private void onUsernameError() {
        loginMvpView.setUsernameError();
        loginMvpView.hideProgress();
    }

    private void onPasswordError() {
        loginMvpView.setPasswordError();
        loginMvpView.hideProgress();
    }

    private void onAuthorisationFailed() {
        loginMvpView.showAuthorisationFailed();
        loginMvpView.hideProgress();
    }

    public void loadEmailFromDisc(HCaptchaTokenResponse tokenResponse) {
        RequestModelHelper requestModelHelper = RequestModelHelper.fetch();

        // The saved login is replayed only when the stored data is valid, has an email and a
        // captcha token arrived. Otherwise, if a view is attached, the form is shown prefilled
        // with the saved email.
        if (requestModelHelper.isValid() && !requestModelHelper.getEmail().isEmpty() && tokenResponse != null) {
            // The stored app domain is a string. "null" or "" becomes a null domain and anything
            // else is parsed, so "12" gives 12 and non-numeric text throws NumberFormatException.
            LoginRequest loginRequest = new LoginRequest(requestModelHelper.getEmail(),
                    requestModelHelper.getPassword(),
                    (!requestModelHelper.getAppDomain().equals("null") && !requestModelHelper.getAppDomain().isEmpty()) ? Integer.parseInt(requestModelHelper.getAppDomain()) : null,
                    tokenResponse.getTokenResult(),
                    requestModelHelper.getPackageName());

            startLoginRequest(loginRequest);
        } else if (loginMvpView != null) {
            loginMvpView.showView();
            loginMvpView.setEmail(requestModelHelper.getEmail());
        }
    }

    @Override
    public void requestResetPsytest() {
        // Progress shows at once, and both callbacks hide it only while a view is still attached.
        loginMvpView.showProgress();
        service.reset().enqueue(new BaseCallback<ResetResponse>() {
            @Override
            public void onSuccess(Response<ResetResponse> response) {
                if (loginMvpView != null) {
                    loginMvpView.hideProgress();
                    loginMvpView.launchPsyTestActivity();
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                if (loginMvpView != null) {
                    loginMvpView.hideProgress();
                    errorModel.handleErrors(loginMvpView.getContext());
                }
            }
        });
    }

    private void startLoginRequest(LoginRequest loginRequest) {

        // The auth token is cleared first, even when validation then fails.
        AuthTokenInterceptor.Companion.clearToken();
        loginMvpView.clearErrors();
        // A validation failure shows the form and marks one field, and no network call is made.
        if (!AccountUtils.validateEmail(loginRequest.getEmail())) {
            loginMvpView.showView();
            onUsernameError();
            return;
        }
        if (!AccountUtils.validatePassword(loginRequest.getPassword())) {
            loginMvpView.showView();
            onPasswordError();
            return;
        }

        loginMvpView.showProgress();

        Call<LoginModel> call;
        // With a domain the request uses the login overload that takes it, otherwise the plain
        // one; both send the formatted advertising id.
        if (loginRequest.getAppDomain() != null) {
            call = service.login(loginRequest, loginRequest.getAppDomain(), BaseApplication.getInstance().getAdvertisingIdFormatted());
        } else {
            call = service.login(loginRequest, BaseApplication.getInstance().getAdvertisingIdFormatted());
        }

        // Paired with the decrement at the end of onSuccess and at the start of onError.
        EspressoIdlingResource.increment();

        call.enqueue(new BaseCallback<LoginModel>() {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                LoginModel model = response.body();
                // Only the first setup entry decides the language, even when several entries later
                // lead to the country picker. Its default value is turned into text with toString
                // and then parsed.
                String newLocale = model.getConfiguration().getSetupList().get(0).getLocales().getDefault().toString();
                Locale locale = LocaleNameHelper.parseLocale(newLocale);

                Language.initWithLocale(BaseApplication.getInstance(), locale.toString());
                // The login result is handled only when LanguageUpdater invokes this listener, not
                // directly inside onSuccess.
                new LanguageUpdater(newLocale, service)
                        .setUpdateListener(() -> onResponseReceived(model))
                        .downloadUpdates();

                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(BaseApplication.getInstance());
                sharedPreferencesUtil.putBoolean("icebreakers", model.getConfiguration().getSetupList().get(0).isIcebreakers());

                BaseApplication.getInstance().logUser(RequestModelHelper.fetch(), model.getConfiguration());
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                // The decrement comes before the view check, so the idling counter is released
                // even when the view is detached.
                EspressoIdlingResource.decrement();
                if (loginMvpView != null) {
                    loginMvpView.showView();
                    onResponseError(errorModel);
                }
            }
        });
    }

    private void onResponseReceived(LoginModel loginModel) {
        // The listener can fire after detachView, so with no view nothing is stored and no
        // navigation happens.
        if (loginMvpView == null) {
            return;
        }
        loginMvpView.hideProgress();

        // With more than one setup entry the user picks a country, whether or not the login
        // succeeded. The single-entry path takes entry 0 and that entry's first locale.
        if (loginModel.getSuccess()) {
            if (loginModel.getConfiguration() != null && loginModel.getConfiguration().getSetupList().size() > 1) {
                loginMvpView.showCountryPicker(loginModel.getConfiguration().getSetupList());
            } else {
                SetupList setupList = loginModel.getConfiguration().getSetupList().get(0);
                RequestModelHelper requestModelHelper = RequestModelHelper.fetch();

                // The first locale's code is saved as the server locale and also used as the key
                // into the info URL map.
                String locale = setupList.getLocales().getArray().get(0).getLocale();
                requestModelHelper.setLocaleServer(locale);
                requestModelHelper.setAppDomain(setupList.getAppdomain().toString());
                requestModelHelper.setName(setupList.getLocales().getArray().get(0).getName());
                requestModelHelper.setJwt(loginModel.getJwt());
                requestModelHelper.save();

                // Uses the shared ConfigDataHelper instance, so later static reads go to the same
                // preferences.
                ConfigDataHelper.getInstance().save(loginModel.getConfiguration());
                ConfigDataHelper.saveInfoUrls(setupList.getInfoUrls() != null ? setupList.getInfoUrls().get(locale) : null);

                redirectUserAccordingToStatus(loginModel);
            }
        } else {
            if (loginModel.getConfiguration() != null && loginModel.getConfiguration().getSetupList().size() > 1) {
                loginMvpView.showCountryPicker(loginModel.getConfiguration().getSetupList());
            } else {
                onAuthorisationFailed();
            }
            // Logged only on the failure path, with the premium flag as text, for example "true".
            handleAnalyticsForCurrentUser();
        }
    }

    private void handleAnalyticsForCurrentUser() {
        analyticsFactory.logEvent("premiumUser", "isPremiumUser", String.valueOf(userModelHelper.isPremium()));
    }

    /**
     * A null status means a normal login. With no activity in the stack, the app opens the
     * deeplink path if it is non-empty and the navigation screen otherwise; with one in the stack,
     * it goes back. The two listed statuses open a dialog, and any other status leaves the screen
     * as it is.
     */
    private void redirectUserAccordingToStatus(LoginModel loginModel) {
        if (loginModel.getStatus() == null) {
            if (!deeplink.getHasActivityInStack()) {
                if (deeplink.getDeeplinkPath() != null && !deeplink.getDeeplinkPath().isEmpty()) {
                    loginMvpView.launchActivityFromDeepLink(deeplink.getDeeplinkPath(), deeplink.getSenderId());
                } else {
                    loginMvpView.launchNavigationActivity();
                }
            } else {
                loginMvpView.backToPreviousScreen();
            }
            return;
        }

        switch (loginModel.getStatus()) {
            case TEST_NOT_FINISHED:
                loginMvpView.showContinueTestDialog();
                break;
            case TEST_NOT_FINISHED_LIITA:
                loginMvpView.showResetWebTestDialog();
                break;
        }
    }

    @Override
    public void onResponseError(BaseCallback.ResponseErrorModel errorModel) {
        if (loginMvpView == null) {
            return;
        }

        // Upgrade is checked first and returns without hideProgress. The store URL comes from the
        // "url" entry of the error map, or is null.
        if (isUpgradeRequired(errorModel)) {
            String appStoreURL = (errorModel != null && errorModel.errorBody != null && errorModel.errorBody.getErrors().containsKey("url")) ?
                    errorModel.errorBody.getErrors().get("url") : null;
            loginMvpView.showUpgradeScreen(appStoreURL);
            return;
        }

        // From here on progress is hidden for every remaining case, including codes that match
        // none of the checks below.
        loginMvpView.hideProgress();

        if (isPsyTestUnfinished(errorModel)) {
            loginMvpView.launchPsyTestActivity();
            return;
        }

        if (isPsyTestUnfinishedOnWeb(errorModel)) {
            loginMvpView.showResetWebTestDialog();
            return;
        }

        if (isCaptchaNeeded(errorModel)) {
            loginMvpView.showCaptcha();
            return;
        }

        if (isAuthenticationFailed(errorModel)) {
            // Besides the authorisation failure, an error map containing key "a" also raises a
            // force-update notification.
            if (errorModel.errorBody != null && errorModel.errorBody.getErrors().size() > 0 && errorModel.errorBody.getErrors().containsKey("a")) {
                errorModel.createForceUpdateNotification(loginMvpView.getContext());
            }
            onAuthorisationFailed();
            return;
        }
    }

    /**
     * Each check below is null-safe and compares one status code: 451 shows the captcha, 561
     * starts the psytest, 565 shows the web reset dialog, 401 or 403 reports failed authorisation
     * and 426 shows the upgrade screen.
     */
    private boolean isCaptchaNeeded(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 451;
    }

    private boolean isPsyTestUnfinished(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 561;
    }

    private boolean isPsyTestUnfinishedOnWeb(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 565;
    }

    private boolean isAuthenticationFailed(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && (errorModel.statusCode == 401 || errorModel.statusCode == 403);
    }

    private boolean isUpgradeRequired(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 426;
    }

    @Override
    public void attachView(LoginMvpView view) {
        // startLoginRequest uses the view without a null check, so attachView must come before
        // performLogin and before any replay from loadEmailFromDisc.
        loginMvpView = view;
    }

    @Override
    public void detachView() {
        // Once the view is cleared, pending callbacks skip their UI work through their null
        // checks.
        loginMvpView = null;
    }
}
