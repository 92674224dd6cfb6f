/*
 * Shows the login form and hands each user action to a LoginMvpPresenter, which answers through
 * the LoginMvpView methods below. onCreate builds a Deeplink from the start intent, gets a
 * presenter from a new login subgraph, attaches this screen and asks for the stored email;
 * onDestroy detaches it. The launch methods start other screens and, except for the personality
 * test, close this one.
 */
package net.cyritia.de.app.mvp.login.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.presenter.LoginMvpPresenter;

import java.util.List;

/**
 * The login screen. It is started with the deep link extras below when the user was headed for a
 * screen that needs a login.
 */
public class LoginActivity extends AppCompatActivity implements LoginMvpView {
    public static final String EXTRA_DEEPLINK_PATH = "deeplinkPath";
    public static final String EXTRA_SENDER_ID = "senderId";
    public static final String EXTRA_HAS_ACTIVITY_IN_STACK = "hasActivityInStack";

    /**
     * Screens of the app outside this part, started by these actions.
     */
    public static final String ACTION_NAVIGATION = "net.cyritia.de.app.NAVIGATION";
    public static final String ACTION_PSYTEST = "net.cyritia.de.app.PSYTEST";

    private LoginMvpPresenter presenter;
    private View form;
    private EditText email;
    private EditText password;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        form = findViewById(R.id.form);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        progress = findViewById(R.id.progress);

        Intent intent = getIntent();
        // Missing extras give a null path and sender and false for the stack flag.
        Deeplink deeplink = new Deeplink(intent.getStringExtra(EXTRA_DEEPLINK_PATH),
                intent.getStringExtra(EXTRA_SENDER_ID), intent.getBooleanExtra(EXTRA_HAS_ACTIVITY_IN_STACK, false));
        // A new subcomponent per onCreate, so a recreated screen, for example after rotation, gets
        // its presenter from a fresh subgraph.
        presenter = BaseApplication.getInstance().getComponent().loginComponent().create(deeplink).loginPresenter();
        // Attached before loadEmailFromDisc, since the presenter may answer through the view.
        presenter.attachView(this);
        presenter.loadEmailFromDisc(null);

        // The fields are read at click time, and the first attempt goes without an app domain;
        // showCountryPicker supplies one on a retry.
        findViewById(R.id.login).setOnClickListener(v -> presenter.performLogin(loginRequest(null)));
    }

    @Override
    protected void onDestroy() {
        // Detached first, so the presenter drops its reference to this screen before the activity
        // is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    private LoginRequest loginRequest(Integer appDomain) {
        // Reads the form as typed, without trimming, and sends no captcha token.
        return new LoginRequest(email.getText().toString(), password.getText().toString(), appDomain, null, getPackageName());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showView() {
        form.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmail(String email) {
        this.email.setText(email);
    }

    @Override
    public void clearErrors() {
        email.setError(null);
        password.setError(null);
    }

    @Override
    public void setUsernameError() {
        email.setError(getString(R.string.error_email));
    }

    @Override
    public void setPasswordError() {
        password.setError(getString(R.string.error_password));
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showAuthorisationFailed() {
        Toast.makeText(this, R.string.authorisation_failed, Toast.LENGTH_LONG).show();
    }

    /**
     * The login is sent again with the app domain of the chosen country.
     */
    @Override
    public void showCountryPicker(List<SetupList> setupList) {
        // The names are in list order, so the index the dialog reports picks the matching entry;
        // with three entries, tapping the second sends setupList.get(1)'s app domain.
        String[] countries = new String[setupList.size()];
        for (int i = 0; i < countries.length; i++) {
            countries[i] = setupList.get(i).getCountry();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_country)
                .setItems(countries, (dialog, which) -> presenter.performLogin(loginRequest(setupList.get(which).getAppdomain())))
                .show();
    }

    @Override
    public void showCaptcha() {
        presenter.loadEmailFromDisc(HCaptchaTokenResponse.verify());
    }

    @Override
    public void showContinueTestDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.continue_test)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> launchPsyTestActivity())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showResetWebTestDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.reset_web_test)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.requestResetPsytest())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showUpgradeScreen(String appStoreUrl) {
        // Opens the given URL in whatever app handles it; this screen stays open.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)));
    }

    @Override
    public void launchPsyTestActivity() {
        startActivity(new Intent(ACTION_PSYTEST));
    }

    @Override
    public void launchNavigationActivity() {
        startActivity(new Intent(ACTION_NAVIGATION));
        // Finished, so going back from the main screen does not return to the login.
        finish();
    }

    @Override
    public void launchActivityFromDeepLink(String deeplinkPath, String senderId) {
        // Passes the sender on under the same extra name this screen reads, and finishes so back
        // does not return here.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkPath)).putExtra(EXTRA_SENDER_ID, senderId));
        finish();
    }

    @Override
    public void backToPreviousScreen() {
        finish();
    }
}
