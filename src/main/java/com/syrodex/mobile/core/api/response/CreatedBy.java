/*
 * Gson mapping of a user record under the named JSON keys. Only some fields have getters, and
 * isActive arrives as a string while isShared is a boolean.
 */
package com.syrodex.mobile.core.api.response;

import com.google.gson.annotations.SerializedName;

public class CreatedBy {

    @SerializedName("id")
    private int mId;
    @SerializedName("username")
    private String mUsername;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("role")
    private String mRole;
    @SerializedName("isActive")
    private String mIsActive;
    @SerializedName("isShared")
    private boolean mIsShared;
    @SerializedName("branchId")
    private int mBranchId;
    @SerializedName("branchName")
    private String mBranchName;
    @SerializedName("tenantId")
    private int mTenantId;
    @SerializedName("tenantCarerId")
    private String mTenantCarerId;

    public int getId() {
        return mId;
    }

    public String getRole() {
        return mRole;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getUsername() {
        return mUsername;
    }

    /**
     * Plain concatenation, so a missing name prints as null: first name Ann with no last name
     * gives "Ann null".
     */
    public String getFullName(){
        return mFirstName + " " + mLastName;
    }

    public String getTenantCarerId() { return mTenantCarerId; }

}
