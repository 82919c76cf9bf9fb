/*
 * Links a case to a service data group. It records server id, tenant, creation and update stamps,
 * a deleted flag, a permission and the full `ServiceDataGroup`. The no-argument constructor gives
 * a blank record that can be filled through setters. The full constructor sets every field,
 * including the permission, which has no setter.
 */
package com.syrodex.mobile.database.domain;

public class CaseDataGroup {

    private int mId;
    /**
     * An `Integer`, so it may be null when set through the full constructor or `setServerId`; the
     * blank constructor uses 0.
     */
    private Integer mServerId;
    private int mServiceDataGroupId;
    private String mUpdatedDateTime;
    private String mCreatedDateTime;
    private int mCreatedByTenantCarerId;
    private int mUpdatedByTenantCarerId;
    /**
     * Deleted flag kept as an int rather than a boolean, copied as given by the constructor and
     * setter.
     */
    private int mIsDeleted;
    private int mCaseId;
    private int mTenantId;
    private ServiceDataGroup mServiceDataGroup;
    private int mPermission;

    /**
     * Note the parameter order differs from the field order: `isDeleted` and `serviceDataGroupId`
     * come before `serverId`, so positional mix-ups compile silently when types match.
     */
    public CaseDataGroup(int id, int caseId, int createdByTenantCarerId, String createdDateTime,
                         int isDeleted, int serviceDataGroupId, Integer serverId, int tenantId,
                         int updatedByTenantCarerId, String updatedDateTime,
                         ServiceDataGroup serviceDataGroup, int permission) {

        this.mId = id;
        this.mCaseId = caseId;
        this.mCreatedByTenantCarerId = createdByTenantCarerId;
        this.mCreatedDateTime = createdDateTime;
        this.mIsDeleted = isDeleted;
        this.mServiceDataGroupId = serviceDataGroupId;
        this.mServerId = serverId;
        this.mTenantId = tenantId;
        this.mUpdatedByTenantCarerId = updatedByTenantCarerId;
        this.mUpdatedDateTime = updatedDateTime;
        this.mServiceDataGroup = serviceDataGroup;
        this.mPermission = permission;
    }

    /**
     * Sets numbers to 0 and dates to "" instead of null, and creates an empty `ServiceDataGroup`,
     * so `getServiceDataGroup` is never null on a blank record. The permission is left at its
     * default 0.
     */
    public CaseDataGroup() {

        this.mId = 0;
        this.mServerId = 0;
        this.mServiceDataGroupId = 0;
        this.mUpdatedDateTime = "";
        this.mCreatedDateTime = "";
        this.mCreatedByTenantCarerId = 0;
        this.mUpdatedByTenantCarerId = 0;
        this.mIsDeleted = 0;
        this.mCaseId = 0;
        this.mTenantId = 0;
        this.mServiceDataGroup = new ServiceDataGroup();
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public Integer getServerId() {
        return mServerId;
    }

    public void setServerId(Integer serverId) {
        this.mServerId = serverId;
    }

    public int getServiceDataGroupId() {
        return mServiceDataGroupId;
    }

    public void setServiceDataGroupId(int serviceDataGroupId) {
        this.mServiceDataGroupId = serviceDataGroupId;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.mUpdatedDateTime = updatedDateTime;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.mCreatedDateTime = createdDateTime;
    }

    public int getCreatedByTenantCarerId() {
        return mCreatedByTenantCarerId;
    }

    public void setCreatedByTenantCarerId(int createdByTenantCarerId) {
        this.mCreatedByTenantCarerId = createdByTenantCarerId;
    }

    public int getUpdatedByTenantCarerId() {
        return mUpdatedByTenantCarerId;
    }

    public void setUpdatedByTenantCarerId(int updatedByTenantCarerId) {
        this.mUpdatedByTenantCarerId = updatedByTenantCarerId;
    }

    public int getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.mIsDeleted = isDeleted;
    }

    public int getCaseId() {
        return mCaseId;
    }

    public void setCaseId(int caseId) {
        this.mCaseId = caseId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public void setTenantId(int tenantId) {
        this.mTenantId = tenantId;
    }

    public ServiceDataGroup getServiceDataGroup() {
        return mServiceDataGroup;
    }

    public void setServiceDataGroup(ServiceDataGroup serviceDataGroup) {
        this.mServiceDataGroup = serviceDataGroup;
    }

    /**
     * Only the full constructor sets this value; a blank record always reports 0.
     */
    public int getPermission() {
        return mPermission;
    }
}
