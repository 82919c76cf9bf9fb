/*
 * Models one case as synced with the server: identifiers, staff, status, description, dates,
 * permissions, case fields and static groups. The nested CaseDataGroupsResponse and
 * ElementsResponse carry the case's created, updated and deleted data groups and elements.
 * getFollowStatus derives a follow state from whether either of those two is present. Gson fills
 * most fields, while the constructor sets only the core set, and a local auto-download flag is
 * kept through setAutoDownloaded.
 */
package com.syrodex.mobile.core.api.response.getcases;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.getservices.ServiceStaticGroup;

public class CaseResponse {

    @SerializedName("tenantCaseId")
    private String mTenantCaseId;

    @SerializedName("tenantBranchId")
    private String mTenantBranchId;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    @SerializedName("caseManager")
    private String mCaseManager;

    @SerializedName("caseManagerTenantCarerId")
    private String mCaseManagerTenantCarerId;

    @SerializedName("caseNurse")
    private String mCaseNurse;

    @SerializedName("caseNurseTenantCarerId")
    private String mCaseNurseTenantCarerId;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("description")
    private String mDescription;

    /**
     * Boxed, so getArchived returns null when "archived" is absent; unboxing it without a check
     * would throw.
     */
    @SerializedName("archived")
    private Boolean mArchived;
    
    @SerializedName("startDateTime")
    private String mStartDateTime;
    
    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;
    
    @SerializedName("updatedBy")
    private String mUpdatedBy;
    
    @SerializedName("permissions")
    private String[] mPermissions;
    
    /**
     * Null when the key is absent; getFollowStatus reads this to derive the follow state.
     */
    @SerializedName("caseDataGroups")
    private CaseDataGroupsResponse mCaseDataGroupsResponse;
    
    @SerializedName("elements")
    private ElementsResponse mElements;
    
    /**
     * A missing "serviceId" leaves 0.
     */
    @SerializedName("serviceId")
    private int mServiceId;

    @SerializedName("caseFields")
    private CaseField[] mCaseFields;

    @SerializedName("serviceStaticGroups")
    private ServiceStaticGroup[] mServiceStaticGroup;

    @SerializedName("fluidTarget")
    private String mFluidTarget;

    private boolean mAutoDownloaded;

    /**
     * Leaves mArchived, mUpdatedDateTime, mUpdatedBy, mPermissions, mServiceStaticGroup and
     * mFluidTarget null and mAutoDownloaded false.
     */
    public CaseResponse(String tenantCaseId, String tenantBranchId, String tenantCustomerId,
                        String caseManager, String caseManagerTenantCarerId, String caseNurse,
                        String caseNurseTenantCarerId, String status, String description,
                        String startDateTime, CaseDataGroupsResponse caseDataGroupsResponse,
                        ElementsResponse elements, int serviceId, CaseField[] caseFields) {
        mTenantCaseId = tenantCaseId;
        mTenantBranchId = tenantBranchId;
        mTenantCustomerId = tenantCustomerId;
        mCaseManager = caseManager;
        mCaseManagerTenantCarerId = caseManagerTenantCarerId;
        mCaseNurse = caseNurse;
        mCaseNurseTenantCarerId = caseNurseTenantCarerId;
        mStatus = status;
        mDescription = description;
        mStartDateTime = startDateTime;
        mCaseDataGroupsResponse = caseDataGroupsResponse;
        mElements = elements;
        mServiceId = serviceId;
        mCaseFields = caseFields;
    }

    public String getCaseManager() {
        return mCaseManager;
    }

    public void setCaseManager(String caseManager) {
        this.mCaseManager = caseManager;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        this.mTenantCaseId = tenantCaseId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public void setServiceId(int serviceId) {
        this.mServiceId = serviceId;
    }

    public String getStartDateTime() {
        return mStartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.mStartDateTime = startDateTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getTenantBranchId() {
        return mTenantBranchId;
    }

    public void setTenantBranchId(String tenantBranchId) {
        this.mTenantBranchId = tenantBranchId;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.mTenantCustomerId = tenantCustomerId;
    }

    public String getCaseManagerTenantCarerId() {
        return mCaseManagerTenantCarerId;
    }

    public void setCaseManagerTenantCarerId(String caseManagerTenantCarerId) {
        this.mCaseManagerTenantCarerId = caseManagerTenantCarerId;
    }

    public ElementsResponse getElements() {
        return mElements;
    }

    public void setElements(ElementsResponse elements) {
        this.mElements = elements;
    }

    public CaseDataGroupsResponse getCaseDataGroupsResponse() {
        return mCaseDataGroupsResponse;
    }

    public void setCaseDataGroupsResponse(CaseDataGroupsResponse caseDataGroupsResponse) {
        this.mCaseDataGroupsResponse = caseDataGroupsResponse;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.mUpdatedDateTime = updatedDateTime;
    }

    public String getCaseNurse() {
        return mCaseNurse;
    }

    public void setCaseNurse(String caseNurse) {
        this.mCaseNurse = caseNurse;
    }

    /**
     * May return null; unlike the getters of CaseDataGroupsResponse, there is no empty-array
     * fallback.
     */
    public CaseField[] getCaseFields() {
        return mCaseFields;
    }

    public String getCaseNurseTenantCarerId() {
        return mCaseNurseTenantCarerId;
    }

    public void setCaseNurseTenantCarerId(String caseNurseTenantCarerId) {
        this.mCaseNurseTenantCarerId = caseNurseTenantCarerId;
    }

    /**
     * Returns "not_following" only when both nested responses are null. A case that has
     * caseDataGroups but no elements, or elements but no groups, returns "following".
     */
    public String getFollowStatus() {
        return (mCaseDataGroupsResponse == null && mElements == null) ?
                "not_following" :
                "following";

    }

    /**
     * Null when the key is absent or the object was built by the constructor.
     */
    public String[] getPermissions() {
        return mPermissions;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setAutoDownloaded(boolean autoDownloaded) {
        this.mAutoDownloaded = autoDownloaded;
    }

    public boolean isAutoDownloaded() {
        return mAutoDownloaded;
    }

    /**
     * Only Gson fills this array; it is null for constructed objects.
     */
    public ServiceStaticGroup[] getServiceStaticGroup() {
        return mServiceStaticGroup;
    }

    public Boolean getArchived() {
        return mArchived;
    }

    public void setArchived(Boolean archived) {
        mArchived = archived;
    }

    /**
     * Returns the raw "fluidTarget" string without parsing it.
     */
    public String getFluidTargetValue() {
        return mFluidTarget;
    }
}
