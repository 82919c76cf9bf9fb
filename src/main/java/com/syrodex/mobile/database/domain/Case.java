/*
 * Holds a case: its ids, service, staff, status, sync flag, permissions and per-group permissions
 * from a list of `ServiceStaticGroup`. Most fields have setters so a case can be built empty and
 * filled later. Several getters turn null into an empty string so callers can compare and display
 * without checks. Cases sort by service name through `compareTo`.
 */
package com.syrodex.mobile.database.domain;

import java.util.ArrayList;

public class Case implements Comparable<Case>{

    private int mCaseId;
    private String mTenantCaseId;
    private String mTenantCustomerId;
    private String mTenantBaranchId;
    private String mStatus;
    private String mStartDate;
    private String mCaseManager;
    private int mServiceId;
    private String mServiceName;
    private String mCaseNurse;
    /**
     * Case-wide permission value; per-group values come from `getPermission(String)` instead.
     */
    private int mPermission;
    private String mDescription;
    private String mFollowStatus;
    /**
     * Stored as an int, and `isSync` treats only the value 1 as synced.
     */
    private int mSync;
    private String mUpdatedBy;
    private String mUpdatedDateTime;

    // Flag to check whether this case was a result of an auto-download of the service or not
    private boolean mAutoDownloaded;

    /**
     * May be null, for example on cases built with the empty constructor; `getPermission(String)`
     * then returns 0.
     */
    private ArrayList<ServiceStaticGroup> mStaticGroups;
    public Case () {}

    /**
     * The `unused`, `bradenScoreValue` and `bradenScoreName` arguments are accepted but not
     * stored. `permission` and `sync` are unboxed into ints, so passing null for either throws
     * `NullPointerException`. The group list is kept by reference, not copied.
     */
    public Case(int caseId, String caseManager, String tenantCaseId, String tenantBranchId, String tenantCustomerId,
                String status, String caseDescription, String startDate, String unused, int serviceId,
                String serviceName, String caseNurse, String bradenScoreValue, String bradenScoreName,
                String followStatus, Integer sync, Integer permission, String updatedBy, String updatedDateTime,
                ArrayList<ServiceStaticGroup> staticGroups) {

        this.mCaseId = caseId;
        this.mCaseManager = caseManager;
        this.mTenantCaseId = tenantCaseId;
        this.mTenantBaranchId = tenantBranchId;
        this.mTenantCustomerId = tenantCustomerId;
        this.mStatus = status;
        this.mDescription = caseDescription;
        this.mStartDate = startDate;
        this.mServiceId = serviceId;
        this.mServiceName = serviceName;
        this.mCaseNurse = caseNurse;
        this.mFollowStatus = followStatus;
        this.mPermission = permission;
        this.mUpdatedBy = updatedBy;
        this.mUpdatedDateTime = updatedDateTime;
        this.mStaticGroups = staticGroups;

        setSync(sync);
    }

    public int getCaseId() {
        return mCaseId;
    }

    public void setCaseId(int caseId) {
        this.mCaseId = caseId;
    }

    /**
     * Returns "" for a null manager, as `getStatus` and `getServiceName` do, while the other
     * string getters may return null.
     */
    public String getCaseManager() {
        return this.mCaseManager == null ? "" : this.mCaseManager;

    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        this.mTenantCaseId = tenantCaseId;
    }

    public String getTenantBranchId() {
        return mTenantBaranchId;
    }

    public String getStatus() {
        return this.mStatus == null ? "" : this.mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public void setServiceId(int serviceId) {
        this.mServiceId = serviceId;
    }

    public String getServiceName() {
        return this.mServiceName == null ? "" : this.mServiceName;
    }

    public void setServiceName(String serviceName) {
        this.mServiceName = serviceName;
    }

    public String getCaseNurse() {
        return mCaseNurse;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.mTenantCustomerId = tenantCustomerId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.mFollowStatus = followStatus;
    }

    /**
     * Any value other than 1, such as 0 or 2, reads as not synced.
     */
    public boolean isSync() {
        return mSync == 1;
    }

    public void setSync(int syncValue) {
        this.mSync = syncValue;
    }

    public int getPermission() {

        return this.mPermission;
    }

    public void setPermission(int permission) {

        this.mPermission = permission;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.mUpdatedBy = updatedBy;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.mUpdatedDateTime = updatedDateTime;
    }

    /**
     * Finds the first static group whose name equals `groupName` ignoring case, so "Notes" matches
     * "NOTES". With duplicate names the first in list order wins. It returns 0 when nothing
     * matches or the list is null.
     */
    public int getPermission(String groupName) {

        if (this.mStaticGroups != null) {

            for (ServiceStaticGroup group : this.mStaticGroups) {

                if (group.getName().equalsIgnoreCase(groupName)) {

                    return group.getPermission();
                }
            }

        }

        return 0; // No matching group
    }

    /**
     * Compares the service name, null as empty, ignoring case, so sorted cases of the same service
     * sit together.
     */
    @Override
    public int compareTo(Case aCase) {
        return this.getServiceName().compareToIgnoreCase(aCase.getServiceName());
    }

    public void setAutoDownloaded(boolean autoDownloaded) {
        this.mAutoDownloaded = autoDownloaded;
    }

    public boolean isAutoDownloaded() {
        return mAutoDownloaded;
    }

}
