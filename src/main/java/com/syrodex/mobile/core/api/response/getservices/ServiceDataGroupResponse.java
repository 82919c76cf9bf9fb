/*
 * Represents one service data group, mapped field by field with Gson. It nests two child arrays:
 * form relationships (ServiceDataGrpFormRelResponse) and grid components
 * (ServiceDataGroupGridCompResponse). Scalar fields have getters and setters. The child arrays are
 * handed out by reference, so a caller that writes into a returned array changes this object.
 * ServiceResponse holds these groups in its serviceDataGroups array.
 */
package com.syrodex.mobile.core.api.response.getservices;

import com.google.gson.annotations.SerializedName;

public class ServiceDataGroupResponse {
    /**
     * showDetailedView is decoded as an int flag, not a boolean, and a missing key yields 0. A
     * JSON true or false under this key cannot be read into an int by Gson, so the payload must
     * send a number.
     */
    @SerializedName("showDetailedView")
    private int mShowDetailedView;
    @SerializedName("id")
    private int mId;
    @SerializedName("isDeleted")
    private boolean mIsDeleted;
    /**
     * These two keys use snake_case while the keys around them use camelCase. Each string must
     * match the server's key exactly, or the int is left at 0 without any error.
     */
    @SerializedName("service_id")
    private int mServiceId;
    @SerializedName("tenant_id")
    private int mTenantId;
    @SerializedName("name")
    private String mName;
    @SerializedName("position")
    private int mPosition;
    @SerializedName("label")
    private String mLabel;
    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;
    @SerializedName("createdDateTime")
    private String mCreatedDateTime;
    @SerializedName("createdByTenantCarerId")
    private String mCreatedByTenantCarerId;
    @SerializedName("updatedByTenantCarerId")
    private String mUpdatedByTenantCarerId;

    /**
     * isDeleted has a getter but no setter, so the flag is written only during deserialization. A
     * missing key reads as false.
     */
    public boolean isDeleted() {
        return mIsDeleted;
    }
    /**
     * The C-style brackets here mean the same to Java as ServiceDataGrpFormRelResponse[]. If the
     * key is absent or JSON null, the field stays null rather than an empty array, so callers must
     * null-check before iterating.
     */
    @SerializedName("serviceDataGroupFormRelationships")
    private ServiceDataGrpFormRelResponse mServiceDataGrpFormRelResponses[];

    /**
     * The grid component array follows the same rule: it is null, not empty, when the key is
     * missing.
     */
    @SerializedName("serviceDataGroupGridComponents")
    private ServiceDataGroupGridCompResponse mServiceDataGroupGridCompResponses[];

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public void setServiceId(int serviceId) {
        this.mServiceId = serviceId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public void setTenantId(int tenantId) {
        this.mTenantId = tenantId;
    }

    public int getShowDetailedView() {
        return mShowDetailedView;
    }

    public void setShowDetailedView(int showDetailedView) {
        this.mShowDetailedView = showDetailedView;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Returns the same int as getShowDetailedView. Despite the is prefix it is not a boolean, so
     * callers must compare it with a number.
     */
    public int isShowDetailedView() {
        return mShowDetailedView;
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
    public String getCreatedByTenantCarerId() {
        return mCreatedByTenantCarerId;
    }
    public void setCreatedByTenantCarerId(String createdByTenantCarerId) {
        this.mCreatedByTenantCarerId = createdByTenantCarerId;
    }
    public String getUpdatedByTenantCarerId() {
        return mUpdatedByTenantCarerId;
    }
    public void setUpdatedByTenantCarerId(String updatedByTenantCarerId) {
        this.mUpdatedByTenantCarerId = updatedByTenantCarerId;
    }
    /**
     * Returns the stored array itself, not a copy.
     */
    public ServiceDataGrpFormRelResponse[] getServiceDataGrpFormRelResponses() {
        return mServiceDataGrpFormRelResponses;
    }
    public void setServiceDataGrpFormRelResponses(
            ServiceDataGrpFormRelResponse[] serviceDataGrpFormRelResponses) {
        this.mServiceDataGrpFormRelResponses = serviceDataGrpFormRelResponses;
    }
    public ServiceDataGroupGridCompResponse[] getServiceDataGroupGridCompResponses() {
        return mServiceDataGroupGridCompResponses;
    }
    public void setServiceDataGroupGridCompResponses(
            ServiceDataGroupGridCompResponse[] serviceDataGroupGridCompResponses) {
        this.mServiceDataGroupGridCompResponses = serviceDataGroupGridCompResponses;
    }

}
