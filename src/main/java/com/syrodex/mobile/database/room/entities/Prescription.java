/*
 * Holds one prescription record as a plain bean: every field has one getter and one setter that
 * store or return the value unchanged, with no checks, defaults or conversions. All fields are
 * wrapper or reference types, so each can be null until set, and the class is Serializable so a
 * whole instance can go through Java serialization.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Prescription of a medication activity definition, stored in prescription.
 */
public class Prescription implements Serializable {

    private Long id;

    private Integer tenantId;

    private String dosage;

    private Long medicineId;

    private Long dispenseFromId;

    /**
     * A Boolean wrapper with no default, so it stays null until set; isControlledMedicine()
     * returns it as is, and using that result directly in a condition throws NullPointerException
     * while it is null. prn and isFlagged behave the same way.
     */
    private Boolean isControlledMedicine;

    private Boolean prn;

    private Date createdDateTime;

    private Integer medicationLevelId;

    private String route;

    private Date updatedDateTime;

    private Long activityDefnId;

    private Boolean isFlagged;

    /**
     * The creator is held as an object of type CreatedBy, not as a plain id as in Service;
     * updatedBy below uses the same type for the last updater.
     */
    private CreatedBy createdBy;

    private CreatedBy updatedBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public Long getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(Long medicineId) {
        this.medicineId = medicineId;
    }

    public Long getDispenseFromId() {
        return dispenseFromId;
    }

    public void setDispenseFromId(Long dispenseFromId) {
        this.dispenseFromId = dispenseFromId;
    }

    public Boolean isControlledMedicine() {
        return isControlledMedicine;
    }

    public void setControlledMedicine(Boolean isControlledMedicine) {
        this.isControlledMedicine = isControlledMedicine;
    }

    public Boolean getPrn() {
        return prn;
    }

    public void setPrn(Boolean prn) {
        this.prn = prn;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getMedicationLevelId() {
        return medicationLevelId;
    }

    public void setMedicationLevelId(Integer medicationLevelId) {
        this.medicationLevelId = medicationLevelId;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    /**
     * Links the prescription to an activity definition by id only; no activity definition object
     * is held here.
     */
    public Long getActivityDefnId() {
        return activityDefnId;
    }

    public void setActivityDefnId(Long activityDefnId) {
        this.activityDefnId = activityDefnId;
    }

    /**
     * Returns the wrapper as stored, so null means the flag was never set rather than false.
     */
    public Boolean isFlagged() {
        return isFlagged;
    }

    public void setFlagged(Boolean isFlagged) {
        this.isFlagged = isFlagged;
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
}
