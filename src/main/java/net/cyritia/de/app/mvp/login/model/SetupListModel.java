/*
 * Gson wrapper holding only the "setupList" array. The list starts empty, so a response without
 * that key gives an empty list rather than null.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SetupListModel {

    @SerializedName("setupList")
    private List<SetupList> setupList = new ArrayList<>();

    public List<SetupList> getSetupList() {
        return setupList;
    }

    public void setSetupList(List<SetupList> setupList) {
        this.setupList = setupList;
    }
}
