/*
 * Sign-in runs once with the two system properties and its outcome string is printed; a missing
 * property gives null, which setText shows as an empty field.
 */
package net.cyritia.de.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches LoginActivity under Robolectric against the stub
 * server, signs in with -Demail and -Dpassword and prints where that led. Its name keeps it out
 * of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String outcome = new LoginScreen(new Intent()).signIn(System.getProperty("email"), System.getProperty("password"));
        System.out.println("LoginActivity: " + outcome);
    }
}
