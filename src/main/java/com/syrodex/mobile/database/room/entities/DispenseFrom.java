/*
 * Holds a dispense source's name, audit timestamps and a deleted flag, as plain fields with
 * getters and setters. The creating and updating users are kept as Integer ids here, not as
 * CreatedBy objects.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Place a medicine is dispensed from, stored in dispense_from.
 */
public class DispenseFrom implements Serializable {

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long id;

    private Date createdDateTime;

    /**
     * Gson fills this from either the deleted or the isDeleted key and writes it out as deleted.
     * Being a primitive, it stays false when neither key is present.
     */
    @SerializedName(value = "deleted", alternate = {"isDeleted"})
    private boolean isDeleted;

    private Date updatedDateTime;

    private String name;

    /**
     * Plain Integer user ids, null until set.
     */
    private Integer updatedBy;

    private Integer createdBy;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Named setDeleted, to match the isDeleted getter above.
     */
    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }
}
