/*
 * Result of an employee portal link request, read from capitalised JSON keys into a success flag,
 * three failure flags and a response string.
 */
package com.syrodex.mobile.core.api.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class EmployeePortalLinkResponse {

    @SerializedName("Successful")
    private boolean mSuccessful;
    @SerializedName("EmployeeTerminated")
    private boolean mEmployeeTerminated;
    @SerializedName("ClientIdMismatch")
    private boolean mClientIdMismatch;
    @SerializedName("LoginIncorrect")
    private boolean mLoginIncorrect;
    @SerializedName("Response")
    private String mResponse;

    public boolean isSuccessful() {
        return mSuccessful;
    }
    public boolean isClientIdMismatch() {
        return mClientIdMismatch;
    }
    public boolean isLoginIncorrect() {
        return mLoginIncorrect;
    }
    public String getResponse() {
        return mResponse;
    }
    public boolean isEmployeeTerminated() {
        return mEmployeeTerminated;
    }

    /**
     * Returns null, after printing the stack trace, when Gson cannot parse the text; a null input
     * also yields null from Gson.
     */
    public static EmployeePortalLinkResponse getEmployeePortalLinkResponse(String result) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(result, EmployeePortalLinkResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
