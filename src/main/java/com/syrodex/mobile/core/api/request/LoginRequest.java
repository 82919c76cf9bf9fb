/*
 * Adds a registrationToken to the base envelope for login. Gson writes both this field and the
 * inherited ones.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.preference.AppPreferenceManager;

public class LoginRequest extends BaseRequest {

    /**
     * The token is read from AppPreferenceManager when the object is built, so a request built
     * earlier keeps the older token.
     */
    @SerializedName("registrationToken")
    private String mRegistrationToken = AppPreferenceManager.getInstance().getFcmToken();

    public LoginRequest(long lastSyncTime) {
        super(lastSyncTime);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
