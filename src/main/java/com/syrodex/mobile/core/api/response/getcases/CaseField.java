/*
 * Gson model of one stored field value of a case, tied to a component id and a position. Gson can
 * fill every field, but the constructor sets only a subset, so objects built in code have no form
 * version, creation stamp or creator.
 */
package com.syrodex.mobile.core.api.response.getcases;

import com.google.gson.annotations.SerializedName;

public class CaseField {

    /**
     * Boxed, so an absent "formVersionId" stays null instead of 0.
     */
    @SerializedName("formVersionId")
    private Integer mFormVersionId;
    
    @SerializedName("componentId")
    private int mComponentId;
    
    @SerializedName("value")
    private String mValue;
    
    /**
     * Boxed, so a null server id passed to the constructor or a missing JSON key can be told apart
     * from 0.
     */
    @SerializedName("serverId")
    private Integer mServerId;

    @SerializedName("position")
    private int mPosition;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    /**
     * Kept as a String here, unlike the int creator ids of CaseDataGroupResponse.
     */
    @SerializedName("createdBy")
    private String mCreatedBy;

    @SerializedName("updatedBy")
    private String mUpdatedBy;

    /**
     * Leaves mFormVersionId, mCreatedDateTime and mCreatedBy null.
     */
    public CaseField(int componentId, String value, Integer serverId, int position,
                     String updatedBy, String updatedDateTime) {
        mComponentId = componentId;
        mValue = value;
        mServerId = serverId;
        mPosition = position;
        mUpdatedBy = updatedBy;
        mUpdatedDateTime = updatedDateTime;
    }

    /**
     * Get the form version ID.
     */
    public Integer getFormVersionId() {
        return mFormVersionId;
    }

    /**
     * Get the case field ID.
     */
    public Integer getServerId() {
        return mServerId;
    }

    /**
     * Get the position.
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * Get the case field value.
     */
    public String getValue() {
        return mValue;
    }

    /**
     * Get the component ID.
     */
    public int getComponentId() {
        return mComponentId;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }
}
