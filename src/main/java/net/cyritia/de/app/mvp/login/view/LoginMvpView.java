/*
 * What the login presenter can do to its screen: read its context, show the form, progress and
 * errors, open dialogs and start the next screen.
 */
package net.cyritia.de.app.mvp.login.view;

import android.content.Context;

import net.cyritia.de.app.mvp.login.model.SetupList;

import java.util.List;

public interface LoginMvpView {

    Context getContext();

    void showView();

    void setEmail(String email);

    void clearErrors();

    void setUsernameError();

    void setPasswordError();

    void showProgress();

    void hideProgress();

    void showAuthorisationFailed();

    /**
     * Each entry's country is offered; the chosen entry's app domain goes into a new login.
     */
    void showCountryPicker(List<SetupList> setupList);

    void showCaptcha();

    void showContinueTestDialog();

    void showResetWebTestDialog();

    void showUpgradeScreen(String appStoreUrl);

    void launchPsyTestActivity();

    void launchNavigationActivity();

    void launchActivityFromDeepLink(String deeplinkPath, String senderId);

    void backToPreviousScreen();
}
