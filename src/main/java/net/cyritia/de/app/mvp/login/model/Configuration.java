/*
 * Gson model of the login configuration: a list of setup entries, two nested settings objects and
 * user data. setupList starts as an empty list, so a Configuration created by
 * ConfigDataHelper.getConfig with no stored data has no entries rather than null.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    @SerializedName("setupList")
    private List<SetupList> setupList = new ArrayList<>();

    @SerializedName("zendesk")
    private ZendeskModel zendesk;

    @SerializedName("tracking")
    private Tracking tracking;

    /**
     * This is the only public field and the only one without a SerializedName annotation, and it
     * has no getter or setter.
     */
    public UserData userData;

    public List<SetupList> getSetupList() {
        return setupList;
    }

    public void setSetupList(List<SetupList> setupList) {
        this.setupList = setupList;
    }

    public ZendeskModel getZendesk() {
        return zendesk;
    }

    public void setZendesk(ZendeskModel zendesk) {
        this.zendesk = zendesk;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }
}
