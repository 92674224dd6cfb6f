/*
 * Answers whether the user has premium, read from the configuration that ConfigDataHelper holds;
 * Dagger can inject it through the empty constructor.
 */
package net.cyritia.de.app.networking.model;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.UserData;

import javax.inject.Inject;

public class UserModelHelper {

    @Inject
    public UserModelHelper() {
    }

    /**
     * Read from the user data of the stored configuration; false when there is none.
     */
    public boolean isPremium() {
        UserData userData = ConfigDataHelper.getInstance().getConfig().userData;
        return userData != null && userData.isPremium();
    }
}
