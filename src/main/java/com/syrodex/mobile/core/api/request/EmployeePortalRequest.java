/*
 * Carries surname, PIN, client id and a target method name under capitalized JSON keys. It neither
 * extends BaseRequest nor defines its own toJson.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.annotations.SerializedName;

public class EmployeePortalRequest {

    @SerializedName("Surname")
    private String mSurname;
    @SerializedName("Pin")
    private String mPin;
    @SerializedName("ClientId")
    private int mClientId;
    @SerializedName("TargetMethod")
    private String mTargetMethod;

    /**
     * Every value is stored exactly as passed in. The constructor does no validation or trimming.
     */
    public EmployeePortalRequest(String surname, String pin, int clientId, String targetMethod) {
        mSurname = surname;
        mPin = pin;
        mClientId = clientId;
        mTargetMethod = targetMethod;
    }
}
