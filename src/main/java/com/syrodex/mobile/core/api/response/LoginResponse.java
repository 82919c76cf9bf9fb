/*
 * Holds a parsed login reply whose single response is a Customer. fromJson builds it from JSON,
 * getDisplayName formats the name, and saveUser writes the customer's fields plus a given password
 * into the local user table keyed by tenant id.
 */
package com.syrodex.mobile.core.api.response;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.getcustomers.Customer;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

public class LoginResponse extends BaseResponse<Customer> {
    private static final String TAG = "LoginResponse";


    /**
     * Returns null instead of throwing when Gson fails, after logging the error message.
     */
    public static LoginResponse fromJson(String jsonStr) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(jsonStr, LoginResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "Error : " + e.getMessage());
        }

        return null;
    }

    public Customer getResponse() {
        return getResponses();
    }

    /**
     * Joins first and last name with one space; it needs a parsed response, as it dereferences
     * getResponses() directly.
     */
    public String getDisplayName() {
        return getResponses().getFirstName() + " " + getResponses().getLastName();
    }

    /**
     * Reads from the loginResponse argument rather than this instance, and inserts or updates the
     * user row whose tenant_id matches the customer's tenant carer id.
     */
    public void saveUser(LoginResponse loginResponse, String pw, Context mContext) {
        Customer loginData = loginResponse.getResponse();

        ContentValues cv = new ContentValues();

        cv.put("username", loginData.getUserName());
        cv.put("first_name", loginData.getFirstName());
        cv.put("last_name", loginData.getLastName());
        cv.put("email", loginData.getEmail());
        cv.put("primary_telephone", loginData.getPrimaryTelephone());
        cv.put("secondary_telephone", loginData.getSecondaryTelephone());
        cv.put("dob", loginData.getDob());
        cv.put("password", pw);
        // The row's update time comes from Utility.getDateTime applied to the current time.
        cv.put("updated_date_time", Utility.getDateTime(new Date()));
        cv.put("role_id", Integer.valueOf(loginData.getRoleId()));
        cv.put("tenant_id", loginData.getTenantCarerId());

        DBOperations.runInsertOrUpdateQuery(mContext, "user", cv, "tenant_id=?",
                new String[]{loginData.getTenantCarerId()});
    }
}
