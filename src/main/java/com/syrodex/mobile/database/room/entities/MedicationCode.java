/*
 * Links a tenant's medication entry to one ActivityCode, which it carries as a whole nested object
 * rather than by id. It also holds the audit users, timestamps and a deleted flag. All members are
 * plain fields with getters and setters.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * A medication code of a medication level as the server sends it. It is stored as a
 * medication_level_activity_code_mapping row, not in a table of its own.
 */
public class MedicationCode implements Serializable {

    /**
     * Integer id, while ActivityCode uses a Long id.
     */
    private Integer id;

    private Integer tenantId;

    private CreatedBy createdBy;

    private CreatedBy updatedBy;

    private Date updatedDateTime;

    private Date createdDateTime;

    /**
     * Starts false, but as a Boolean it can be set to null, and getDeleted() then returns null.
     */
    private Boolean isDeleted = false;

    /**
     * Null until set. The getter returns the same object that was passed in, so changes to it show
     * in both places.
     */
    private ActivityCode activityCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public CreatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Named getDeleted rather than isDeleted, and returns the boxed value unchanged.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public ActivityCode getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(ActivityCode activityCode) {
        this.activityCode = activityCode;
    }
}
