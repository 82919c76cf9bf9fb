/*
 * Holds one user record that Gson reads from JSON: identity, tenant and branch numbers, names,
 * username, role, two flags and phone numbers. Each JSON key in the annotations maps to one field,
 * and a field whose key is absent from the JSON stays null. Getters and setters read and write the
 * fields directly. The one exception is the tenant carer id getter, which passes the stored value
 * through Utility.updateNull before returning it.
 */
package com.syrodex.mobile.core.api.response.visits;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class Assignee {

    /**
     * Numeric ids are boxed Integers, so a value missing from the JSON stays null instead of
     * becoming 0.
     */
    @SerializedName("id")
    private Integer mId;
    @SerializedName("tenantId")
    private Integer mTenantId;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("nameInitials")
    private String mNameInitials;
    @SerializedName("fullName")
    private String mFullName;
    /**
     * The JSON key is username, and the accessors are getUsername and setUsername rather than
     * names built from the field.
     */
    @SerializedName("username")
    private String mUserName;
    @SerializedName("role")
    private String mRole;
    @SerializedName("branchId")
    private Integer mBranchId;
    @SerializedName("branchName")
    private String mBranchName;
    @SerializedName("isActive")
    private Boolean mIsActive;
    @SerializedName("isShared")
    private Boolean mIsShared;
    @SerializedName("tenantCarerId")
    private String mTenantCarerId;
    @SerializedName("primaryTelephone")
    private String mPrimaryTelephone;
    @SerializedName("secondaryTelephone")
    private String mSecondaryTelephone;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer mId) {
        this.mId = mId;
    }

    public Integer getTenantId() {
        return mTenantId;
    }

    public void setTenantId(Integer mTenantId) {
        this.mTenantId = mTenantId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getUsername() {
        return mUserName;
    }

    public void setUsername(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String mRole) {
        this.mRole = mRole;
    }

    public Integer getBranchId() {
        return mBranchId;
    }

    public void setBranchId(Integer mBranchId) {
        this.mBranchId = mBranchId;
    }

    public String getBranchName() {
        return mBranchName;
    }

    public void setBranchName(String mBranchName) {
        this.mBranchName = mBranchName;
    }

    /**
     * Returns the boxed flag as stored. A caller that unboxes it in a condition gets a
     * NullPointerException when the JSON lacked isActive.
     */
    public Boolean isActive() {
        return mIsActive;
    }

    public void setActive(Boolean mIsActive) {
        this.mIsActive = mIsActive;
    }

    /**
     * Same as isActive: the result is null when the JSON lacked isShared, so unboxing it without a
     * check throws.
     */
    public Boolean isShared() {
        return mIsShared;
    }

    public void setIsShared(Boolean mIsShared) {
        this.mIsShared = mIsShared;
    }

    /**
     * Unlike the other getters, this one does not return the raw field; its result follows
     * Utility.updateNull's handling of the stored value.
     */
    public String getTenantCarerId() {
        return Utility.updateNull(this.mTenantCarerId);
    }

    public void setTenantCarerId(String mTenantCarerId) {
        this.mTenantCarerId = mTenantCarerId;
    }


    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    public String getNameInitials() {
        return mNameInitials;
    }
    public void setNameInitials(String mNameInitials) {
        this.mNameInitials = mNameInitials;
    }
    /**
     * The two phone numbers have getters only and are filled from the primaryTelephone and
     * secondaryTelephone keys.
     */
    public String getPrimaryTelephone() {
        return mPrimaryTelephone;
    }

    public String getSecondaryTelephone() {
        return mSecondaryTelephone;
    }
}
