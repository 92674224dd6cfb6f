/*
 * Callers increment() the one shared counter before network work and decrement() it after it; UI
 * tests that register getIdlingResource() see the app idle only at a count of zero.
 */
package net.cyritia.de.app.util.espresso;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * Tells UI tests when the app waits for the network.
 */
public class EspressoIdlingResource {
    private static final CountingIdlingResource countingIdlingResource = new CountingIdlingResource("GLOBAL");

    public static void increment() {
        countingIdlingResource.increment();
    }

    /**
     * Each call must follow an increment(); CountingIdlingResource throws once the count would
     * drop below zero.
     */
    public static void decrement() {
        countingIdlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return countingIdlingResource;
    }
}
