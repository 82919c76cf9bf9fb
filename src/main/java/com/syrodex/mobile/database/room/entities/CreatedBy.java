/*
 * Describes the user behind a record, with Gson mapping plain JSON keys such as firstName and
 * tenantId onto the m-prefixed fields, and Serializable allowing Java serialisation. The display
 * name comes from getFullName, which prefers an explicit fullName and otherwise joins the first
 * and last names. getBy caches that name in the by field on the first read while by is null.
 * equals and hashCode both call getBy, so comparing or hashing an instance can fill that cache.
 * fullName counts in them only through the value getBy yields.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Strings;

import java.io.Serializable;
import java.util.Objects;

public class CreatedBy implements Serializable {

    private int id;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("username")
    private String mUsername;

    @SerializedName("role")
    private String mRole;

    @SerializedName("tenantId")
    private int mTenantId;

    @SerializedName("branchId")
    private int mBranchId;

    @SerializedName("branchName")
    private String mBranchName;

    /**
     * The "isActive" value is kept as a String, unlike "isShared", which is a primitive boolean.
     */
    @SerializedName("isActive")
    private String mIsActive;

    @SerializedName("isShared")
    private boolean mIsShared;

    @SerializedName("tenantCarerId")
    private String mTenantCarerId;

    private String fullName;

    private String by;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String mRole) {
        this.mRole = mRole;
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
        return mUsername;
    }

    public void setUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    public String getFullName() {
        // When Strings.notEmpty rejects fullName, the names are joined by string concatenation,
        // which writes a missing part as "null". For example, first name "Jo" with no last name
        // gives "Jo null".
        return Strings.notEmpty(fullName) ? fullName : mFirstName + " " + mLastName;
    }

    public void setFullName(String name) {
        fullName = name;
    }

    public String getTenantCarerId() {
        return mTenantCarerId;
    }

    public void setTenantCarerId(String mTenantCarerId) {
        this.mTenantCarerId = mTenantCarerId;
    }

    public String getBy() {
        // After the first fill, later changes to the names or to fullName no longer change getBy.
        // Calling setBy(null) makes the next call recompute it.
        if (by == null) {
            by = getFullName();
        }

        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public void setTenantId(int mTenantId) {
        this.mTenantId = mTenantId;
    }

    public int getBranchId() {
        return mBranchId;
    }

    public void setBranchId(int mBranchId) {
        this.mBranchId = mBranchId;
    }

    public String getBranchName() {
        return mBranchName;
    }

    public void setBranchName(String mBranchName) {
        this.mBranchName = mBranchName;
    }

    public String getIsActive() {
        return mIsActive;
    }

    public void setIsActive(String mIsActive) {
        this.mIsActive = mIsActive;
    }

    public boolean isIsShared() {
        return mIsShared;
    }

    public void setIsShared(boolean mIsShared) {
        this.mIsShared = mIsShared;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatedBy)) return false;
        CreatedBy createdBy = (CreatedBy) o;
        // The id and the three primitive fields compare with ==. getBy() may store a cached name
        // on either object as a side effect of the comparison.
        return getId() == createdBy.getId() &&
                mTenantId == createdBy.mTenantId &&
                mBranchId == createdBy.mBranchId &&
                mIsShared == createdBy.mIsShared &&
                Objects.equals(mFirstName, createdBy.mFirstName) &&
                Objects.equals(mLastName, createdBy.mLastName) &&
                Objects.equals(mUsername, createdBy.mUsername) &&
                Objects.equals(mRole, createdBy.mRole) &&
                Objects.equals(mBranchName, createdBy.mBranchName) &&
                Objects.equals(mIsActive, createdBy.mIsActive) &&
                Objects.equals(mTenantCarerId, createdBy.mTenantCarerId) &&
                Objects.equals(getBy(), createdBy.getBy());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal instances hash alike. Calling
        // getBy here can also fill the cache.
        return Objects.hash(getId(), mTenantId, mFirstName, mLastName, mUsername, mRole, mBranchId, mBranchName, mIsActive, mIsShared, mTenantCarerId, getBy());
    }
}
