/*
 * Contract between the login view and its presenter. The view is attached through Presenter, then
 * logins start either from typed credentials or from stored data plus a captcha token. A psytest
 * reset can also be requested, and server error responses are routed back to the view.
 */
package net.cyritia.de.app.mvp.login.presenter;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.view.LoginMvpView;
import net.cyritia.de.app.networking.BaseCallback;

public interface LoginMvpPresenter extends Presenter<LoginMvpView> {

    void performLogin(LoginRequest loginRequest);
    void loadEmailFromDisc(HCaptchaTokenResponse tokenResponse);
    void requestResetPsytest();

    void onResponseError(BaseCallback.ResponseErrorModel errorModel);
}
