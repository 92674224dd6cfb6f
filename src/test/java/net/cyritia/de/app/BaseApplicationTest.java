/*
 * Checks, through the log lines Robolectric captures, that app start records one first_install
 * event and that logging the first run again adds none.
 */
package net.cyritia.de.app;

import static org.junit.Assert.assertEquals;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.login.interactor.FirstRunInteractor;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    private static long firstInstallEvents() {
        // Counts captured lines under the AnalyticsFactory tag whose message starts with
        // first_install, including those logged while the application started.
        return ShadowLog.getLogsForTag("AnalyticsFactory").stream().filter(log -> log.msg.startsWith("first_install")).count();
    }

    @Test
    public void appStartLogsTheFirstInstallOnlyOnce() {
        assertEquals(1, firstInstallEvents());
        BaseApplication app = BaseApplication.getInstance();
        // Uses the app's own shared preferences; the unchanged count below expects the first-run
        // record made at start to stop a second event.
        new FirstRunInteractor(new SharedPreferencesUtil(app), new AnalyticsFactory()).logFirstRun();
        assertEquals(1, firstInstallEvents());
    }
}
