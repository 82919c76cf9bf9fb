/*
 * Reports a discrepancy for one entity together with device identifiers, user and deleted flag.
 * Its public fields carry no SerializedName, so any Gson output would use the field names as keys.
 */
package com.syrodex.mobile.core.api.request;

import java.util.Date;

public class MismatchRequest {

    public String deviceImei;
    public String deviceUuid;
    public Date discrepancyTimestamp;
    public String entity;
    public Long entityId;
    public String issueType;
    public String username;
    public Boolean isDeleted;

    /**
     * entityId comes in as a primitive long and is boxed into the Long field, so it can never be
     * null through this constructor.
     */
    public MismatchRequest(String deviceImei, String deviceUuid, Date discrepancyTimestamp, String entity, long entityId, String issueType, String username,Boolean isDeleted ) {
        this.deviceImei = deviceImei;
        this.deviceUuid = deviceUuid;
        this.discrepancyTimestamp = discrepancyTimestamp;
        this.entity = entity;
        this.entityId = entityId;
        this.issueType = issueType;
        this.username = username;
        this.isDeleted = isDeleted;
    }
}
