/*
 * Each test signs in through LoginScreen against the stub server, whose answer depends on the
 * account's email, and compares the outcome string LoginScreen reports; some then check what the
 * login stored or answer the dialog it left open with choose(), and the last test feeds errors to
 * the presenter directly.
 */
package net.cyritia.de.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Only the action follows "started", since outcome() appends data only when the started intent
     * has some.
     */
    private static final String NAVIGATION = "started " + LoginActivity.ACTION_NAVIGATION;
    private static final String PSYTEST = "started " + LoginActivity.ACTION_PSYTEST;
    private static final String RESET_WEB_TEST = "dialog You started the personality test on the web. Start it again here?";

    private LoginScreen screen;

    @Before
    public void setUp() throws Exception {
        // Every test begins with no stored configuration, so setup list checks see only that
        // test's login.
        ConfigDataHelper.getInstance().delete();
        screen = new LoginScreen(new Intent());
    }

    @Test
    public void signInKeepsTheSessionAndOpensMainNavigation() throws Exception {
        assertEquals(NAVIGATION, screen.signIn("anna@example.org", "anna-secret"));

        assertEquals("Deutschland", ConfigDataHelper.getInstance().getConfig().getSetupList().get(0).getCountry());
        assertEquals("https://help.example.org/de", ConfigDataHelper.getInfoUrls().getHelp());
        assertNotNull(RequestModelHelper.fetch().getJwt());
        // A JWT exists because the stub server issues one only when the login matched exactly one
        // setup entry.
        assertEquals("1", RequestModelHelper.fetch().getAppDomain());
        assertEquals(Locale.GERMANY, Locale.getDefault());
        Context app = RuntimeEnvironment.getApplication();
        // The texts file name carries the same de_DE as the new default locale.
        assertEquals("Anmelden", app.getSharedPreferences("texts_de_DE", Context.MODE_PRIVATE).getString("login", null));
        assertTrue(new SharedPreferencesUtil(app).getBoolean("icebreakers", false));
        // The next login screen shows the stored email.
        assertEquals("anna@example.org", ((EditText) new LoginScreen(new Intent()).activity.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void badEmailOrEmptyPasswordIsMarkedOnTheForm() throws Exception {
        assertEquals("error Please enter a valid email address", screen.signIn("anna.example.org", "anna-secret"));
        // outcome() reports the email error first, so this expects the earlier email error gone
        // once a valid email is entered.
        assertEquals("error Please enter your password", screen.signIn("anna@example.org", ""));
    }

    @Test
    public void serverRefusalsAreShown() throws Exception {
        assertEquals("toast Email or password is wrong", screen.signIn("anna@example.org", "wrong"));
        // A refused login leaves UI tests' idling resource idle again.
        assertTrue(EspressoIdlingResource.getIdlingResource().isIdleNow());
        // This refusal ends in a VIEW intent for a store URL, not in a toast.
        assertEquals("started android.intent.action.VIEW market://details?id=net.cyritia.de.app",
                screen.signIn("dora@example.org", "dora-secret"));
        assertEquals(PSYTEST, screen.signIn("emil@example.org", "emil-secret"));
        assertEquals(RESET_WEB_TEST, screen.signIn("fritz@example.org", "fritz-secret"));
    }

    @Test
    public void captchaTokenLetsTheLoginThrough() throws Exception {
        // The stub server refuses accounts set to answer 451 while the login has no captchaToken,
        // so reaching navigation needs a token in the request.
        assertEquals(NAVIGATION, screen.signIn("carla@example.org", "carla-secret"));
    }

    @Test
    public void chosenCountrySendsTheLoginAgainWithItsAppDomain() throws Exception {
        // With two setup entries the stub server sends no JWT or status, and the app lists the
        // countries.
        assertEquals("dialog Deutschland, Österreich", screen.signIn("ben@example.org", "ben-secret"));
        // Index 1 logs in again with appdomain 2; the stub server then keeps only that entry, so
        // the stored setup list starts with Österreich.
        assertEquals(NAVIGATION, screen.choose(1));
        assertEquals("2", RequestModelHelper.fetch().getAppDomain());
        assertEquals("Österreich", ConfigDataHelper.getInstance().getConfig().getSetupList().get(0).getCountry());
    }

    @Test
    public void resetOfTheWebTestOpensThePersonalityTest() throws Exception {
        assertEquals(RESET_WEB_TEST, screen.signIn("greta@example.org", "greta-secret"));
        // -1 presses OK; reaching PSYTEST means the reset passed the stub server's session check,
        // so it carried this login's JWT.
        assertEquals(PSYTEST, screen.choose(-1));
        // Without a login the server refuses the reset, and its error is shown.
        assertEquals(RESET_WEB_TEST, screen.signIn("fritz@example.org", "fritz-secret"));
        assertEquals("toast Please log in first", screen.choose(-1));
    }

    @Test
    public void signedInUserIsRoutedByStatusAndDeepLink() throws Exception {
        // A status in the login answer becomes this dialog, and OK opens the personality test.
        assertEquals("dialog Your personality test is not finished yet. Continue now?", screen.signIn("hanna@example.org", "hanna-secret"));
        assertEquals(PSYTEST, screen.choose(-1));

        // With a deep link extra the login ends in a VIEW intent for that link instead of main
        // navigation.
        LoginScreen deeplink = new LoginScreen(new Intent().putExtra(LoginActivity.EXTRA_DEEPLINK_PATH, "cyritia://matches/7"));
        assertEquals("started android.intent.action.VIEW cyritia://matches/7", deeplink.signIn("anna@example.org", "anna-secret"));

        // With an activity already in the stack, login starts nothing and only finishes this one.
        LoginScreen back = new LoginScreen(new Intent().putExtra(LoginActivity.EXTRA_HAS_ACTIVITY_IN_STACK, true));
        assertEquals("nothing", back.signIn("anna@example.org", "anna-secret"));
        assertTrue(back.activity.isFinishing());
    }

    @Test
    public void refusalWithAnUpdateEntryPostsTheUpdateNotificationAndOtherErrorsOnlyHideProgress() throws Exception {
        // The presenter comes from the app's Dagger graph and is attached to the created activity,
        // so errors are fed in without a request.
        LoginPresenter presenter = BaseApplication.getInstance().getComponent().loginComponent()
                .create(new Deeplink(null, null, false)).loginPresenter();
        presenter.attachView(screen.activity);

        // Progress is shown first so the GONE check proves the 500 answer hid it.
        screen.activity.showProgress();
        presenter.onResponseError(new BaseCallback.ResponseErrorModel(500, null));
        assertEquals(View.GONE, screen.activity.findViewById(R.id.progress).getVisibility());
        // A 500 without an error body shows no dialog, toast or field error.
        assertEquals("nothing", screen.awaitOutcome());

        BaseCallback.ErrorBody errorBody = GsonFactory.getInstance().fromJson("{\"errors\": {\"a\": \"Version 2 is out\"}}", BaseCallback.ErrorBody.class);
        // A 403 whose errors map holds one entry both shows the wrong-password toast and posts a
        // notification with that entry's text.
        presenter.onResponseError(new BaseCallback.ResponseErrorModel(403, errorBody));
        assertEquals("toast Email or password is wrong", screen.awaitOutcome());
        NotificationManager notifications = (NotificationManager) screen.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Version 2 is out", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
