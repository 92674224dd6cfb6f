/*
 * Holds one Gson with default settings, built when the class loads and returned to every caller.
 */
package net.cyritia.de.app.networking.gson;

import com.google.gson.Gson;

/**
 * The one Gson of the app, shared by the network layer and the stored models.
 */
public class GsonFactory {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
