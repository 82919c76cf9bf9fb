/*
 * Top level of a service definition, decoded by Gson. It holds scalar metadata plus three arrays:
 * the service's data groups, its field definitions and its static groups. Data groups nest further
 * into form relationships and grid components, so the full tree runs from here through
 * ServiceDataGroupResponse to its two child arrays. The scalars and the data group array have
 * setters, while the field and static group arrays have only getters.
 */
package com.syrodex.mobile.core.api.response.getservices;

import com.google.gson.annotations.SerializedName;

public class ServiceResponse {
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    /**
     * isActive is a String, not a boolean, so callers receive text and must compare it themselves.
     * Gson reads a JSON true here as the string "true", and an absent key gives null.
     */
    @SerializedName("isActive")
    private String mIsActive;
    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;
    @SerializedName("createdDateTime")
    private String mCreatedDateTime;
    @SerializedName("createdByTenantCarerId")
    private String mCreatedByTenantCarerId;
    @SerializedName("updatedByTenantCarerId")
    private String mUpdatedByTenantCarerId;

    /**
     * Each of the three arrays is null, not empty, when its key is missing or null. Their getters
     * return the stored reference without copying it.
     */
    @SerializedName("serviceDataGroups")
    private ServiceDataGroupResponse[] mServiceDataGroupResponses;

    @SerializedName("serviceFields")
    private ServiceField[] mServiceFields;

    /**
     * The JSON key is plural while the field and getter names are singular, but the field still
     * holds the whole array.
     */
    @SerializedName("serviceStaticGroups")
    private ServiceStaticGroup[] mServiceStaticGroup;

    public int getId() {
        return mId;
    }
    public void setId(int id) {
        this.mId = id;
    }
    public String getName() {
        return mName;
    }
    public void setName(String name) {
        this.mName = name;
    }
    public String getIsActive() {
        return mIsActive;
    }
    public void setIsActive(String isActive) {
        this.mIsActive = isActive;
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
    public ServiceDataGroupResponse[] getServiceDataGroupResponses() {
        return mServiceDataGroupResponses;
    }
    public void setServiceDataGroupResponses(
            ServiceDataGroupResponse[] serviceDataGroupResponses) {
        this.mServiceDataGroupResponses = serviceDataGroupResponses;
    }

    public ServiceField[] getServiceFields() {
        return mServiceFields;
    }

    public ServiceStaticGroup[] getServiceStaticGroup() {
        return mServiceStaticGroup;
    }
}
