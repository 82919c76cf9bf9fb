package com.syrodex.mobile.database.room.entities;

import java.util.Date;

/**
 * MedicationLevelActivityCodeMapping POJO class
 */
public class MedicationLevelActivityCodeMapping {

    /**
     * Links a medication level id to an activity code id.
     */
    private Integer     id;

    /**
     * Unlike Element and Form, tenantId has no default of 0, so it is null until set.
     */
    private Integer     tenantId;

    private Date        createdDateTime;

    /**
     * medicationLevelId and activityCodeId start at zero, so their getters give 0 rather than null
     * unless a setter stores null.
     */
    private Integer     medicationLevelId = 0;

    private Long        activityCodeId = 0L;

    /**
     * A primitive boolean, so it is never null and defaults to false. Element keeps a boxed
     * Boolean for the same flag.
     */
    private boolean     isDeleted = false;

    private Date        updatedDateTime;

    /**
     * Both audit fields hold CreatedBy objects, not the String or Integer ids used by Element and
     * Form.
     */
    private CreatedBy   updatedBy;

    private CreatedBy   createdBy;


    /**
     * Getter for id.
     *
     * @return id value
     */
    public Integer getId() {
        return this.id;
    }

    /**
     * Setter for id.
     * @param pId id value
     */
    public void setId(Integer pId) {
        this.id = pId;
    }

    /**
     * Getter for tenantId.
     *
     * @return tenantId value
     */
    public Integer getTenantId() {
        return this.tenantId;
    }

    /**
     * Setter for tenantId.
     * @param pTenantId tenantId value
     */
    public void setTenantId(Integer pTenantId) {
        this.tenantId = pTenantId;
    }

    /**
     * Getter for createdDateTime.
     *
     * @return createdDateTime value
     */
    public Date getCreatedDateTime() {
        return this.createdDateTime;
    }

    /**
     * Setter for createdDateTime.
     * @param pCreatedDateTime createdDateTime value
     */
    public void setCreatedDateTime(Date pCreatedDateTime) {
        this.createdDateTime = pCreatedDateTime;
    }

    /**
     * Getter for medicationLevelId.
     *
     * @return medicationLevelId value
     */
    public Integer getMedicationLevelId() {
        return this.medicationLevelId;
    }

    /**
     * Setter for medicationLevelId.
     * @param pMedicationLevelId medicationLevelId value
     */
    public void setMedicationLevelId(Integer pMedicationLevelId) {
        this.medicationLevelId = pMedicationLevelId;
    }

    /**
     * Getter for activityCodeId.
     *
     * @return activityCodeId value
     */
    public Long getActivityCodeId() {
        return this.activityCodeId;
    }

    /**
     * Setter for activityCodeId.
     * @param pActivityCodeId activityCodeId value
     */
    public void setActivityCodeId(Long pActivityCodeId) {
        this.activityCodeId = pActivityCodeId;
    }

    /**
     * @return their flag
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Set their flag
     *
     * @param pIsDeleted flag
     */
    public void setIsDeleted(boolean pIsDeleted) {
        this.isDeleted = pIsDeleted;
    }

    /**
     * @return time of last updating
     */
    public Date getUpdatedDateTime() {
        return this.updatedDateTime;
    }

    /**
     * Set time of last updating.
     * @param pUpdatedDateTime time of last updating
     */
    public void setUpdatedDateTime(Date pUpdatedDateTime) {
        this.updatedDateTime = pUpdatedDateTime;
    }

    /**
     * Getter for updatedBy.
     *
     * @return updatedBy value
     */
    public CreatedBy getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Setter for updatedBy.
     * @param pUpdatedBy updatedBy value
     */
    public void setUpdatedBy(CreatedBy pUpdatedBy) {
        this.updatedBy = pUpdatedBy;
    }

    /**
     * Getter for createdBy.
     *
     * @return createdBy value
     */
    public CreatedBy getCreatedBy() {
        return this.createdBy;
    }

    /**
     * Setter for createdBy.
     * @param pCreatedBy createdBy value
     */
    public void setCreatedBy(CreatedBy pCreatedBy) {
        this.createdBy = pCreatedBy;
    }
}
