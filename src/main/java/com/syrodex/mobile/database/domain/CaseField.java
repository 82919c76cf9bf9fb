/*
 * Holds one stored field value of a case: the component it fills, its text value, an optional
 * server id, its position, and who last updated it and when. The constructor sets these once, and
 * there are no setters, so an instance does not change afterwards.
 */
package com.syrodex.mobile.database.domain;

public class CaseField {
    private String mUpdatedBy, mCreatedDateTime, mUpdatedDateTime, mCreatedBy;
    private int mComponentId, mPosition;
    /**
     * mServerId is boxed and may be null; mFormVersionId, mCreatedBy and mCreatedDateTime are
     * never assigned in this class, so their getters return null.
     */
    private Integer mFormVersionId, mServerId;
    private String mValue;

    public CaseField(int componentId, String value, Integer serverId,
                     int position, String updatedBy, String updatedDateTime) {
        mComponentId = componentId;
        mValue = value;
        mServerId = serverId;
        mPosition = position;
        mUpdatedBy = updatedBy;
        mUpdatedDateTime = updatedDateTime;
    }

    public Integer getFormVersionId() {
        return mFormVersionId;
    }

    public Integer getServerId() {
        return mServerId;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getValue() {
        return mValue;
    }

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
