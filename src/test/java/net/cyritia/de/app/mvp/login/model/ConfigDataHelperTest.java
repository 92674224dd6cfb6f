/*
 * Starts from a deleted configuration to see the defaults, saves a configuration with one setup
 * entry, info URLs with only help set and a locale, reads each back, then deletes again.
 */
package net.cyritia.de.app.mvp.login.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConfigDataHelperTest {

    @Test
    public void storedValuesComeBackAndDeleteDropsOnlyTheConfiguration() {
        ConfigDataHelper.getInstance().delete();
        assertTrue(ConfigDataHelper.getInstance().getConfig().getSetupList().isEmpty());
        assertNull(ConfigDataHelper.getInfoUrls());
        // en_US is what getLocale() gives with no locale stored; delete() leaves a stored locale,
        // as the last check shows.
        assertEquals("en_US", ConfigDataHelper.getLocale().getLocale());

        Configuration configuration = new Configuration();
        configuration.setSetupList(Collections.singletonList(new SetupList(true, 3, new Locales("de_DE"), "Deutschland", null)));
        ConfigDataHelper.getInstance().save(configuration);
        InfoUrl infoUrl = new InfoUrl();
        infoUrl.setHelp("https://help.example.org");
        ConfigDataHelper.saveInfoUrls(infoUrl);
        // This Locale is the class from this package, not java.util.Locale; its first argument is
        // the code getLocale() returns.
        ConfigDataHelper.saveLocale(new Locale("de_AT", "Deutsch"));

        assertEquals(Integer.valueOf(3), ConfigDataHelper.getInstance().getConfig().getSetupList().get(0).getAppdomain());
        assertEquals("https://help.example.org", ConfigDataHelper.getInfoUrls().getHelp());
        // Gtc was never set, yet the test expects "" rather than null.
        assertEquals("", ConfigDataHelper.getInfoUrls().getGtc());
        assertEquals("de_AT", ConfigDataHelper.getLocale().getLocale());

        ConfigDataHelper.getInstance().delete();
        assertTrue(ConfigDataHelper.getInstance().getConfig().getSetupList().isEmpty());
        assertEquals("de_AT", ConfigDataHelper.getLocale().getLocale());
    }
}
