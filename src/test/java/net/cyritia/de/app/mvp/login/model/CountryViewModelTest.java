/*
 * Needs no Robolectric runner. The expected values show each flag name lower-cased from one part
 * of a code: "FR_ch" gives language flag "fr" and "de_at" gives locale flag "at"; showCountry true
 * means countries, not language.
 */
package net.cyritia.de.app.mvp.login.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CountryViewModelTest {

    @Test
    public void flagNamesComeFromLocaleCodesAndFlagsShowOnRequest() {
        CountryViewModel model = new CountryViewModel();
        model.setLangFlagName("FR_ch");
        model.setEmsLocale("de_at");
        model.setShowCountry(true);

        assertEquals("fr", model.getLangFlagName());
        assertEquals("at", model.getLocaleFlagName());
        assertTrue(model.isCountries());
        assertFalse(model.isLanguage());
    }
}
