/*
 * Groups a named medication level with a list of MedicationCode entries, each of which carries an
 * ActivityCode. It also holds audit users, timestamps and a deleted flag. The code list starts
 * empty, so a new level can be iterated without a null check until a setter replaces the list.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Medication level with the codes that belong to it, stored in medication_level. The codes are
 * stored separately as medication_level_activity_code_mapping rows.
 */
public class MedicationLevel implements Serializable {

    private Integer id;

    private Integer tenantId;

    private String name;

    private Date createdDateTime;

    private Date updatedDateTime;

    /**
     * Primitive boolean, so false when never set.
     */
    private boolean isDeleted;

    private CreatedBy createdBy;

    private CreatedBy updatedBy;

    /**
     * Starts as an empty ArrayList. setMedicationCodes(null) replaces it with null, after which a
     * loop over getMedicationCodes() throws NullPointerException.
     */
    private List<MedicationCode> medicationCodes = new ArrayList<>();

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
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

    /**
     * Returns the stored list itself, so adding to or removing from it changes this level's codes
     * directly.
     */
    public List<MedicationCode> getMedicationCodes() {
        return medicationCodes;
    }

    /**
     * Keeps the passed reference as is; the earlier list, including the initial empty one, is
     * simply dropped.
     */
    public void setMedicationCodes(List<MedicationCode> medicationCodes) {
        this.medicationCodes = medicationCodes;
    }
}
