/*
 * Checks login form input: an email must match Android's email pattern, and a password must be
 * non-null and non-empty.
 */
package net.cyritia.de.app.util;

import android.util.Patterns;

public class AccountUtils {

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validatePassword(String password) {
        return password != null && !password.isEmpty();
    }
}
