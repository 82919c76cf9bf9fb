/*
 * Holds one medicine's name and picture string, with tenant, audit users, timestamps and a deleted
 * flag. These are plain fields behind getters and setters. No field is checked or derived, so
 * every getter returns what was last set.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Medicine with its picture, stored in medicines.
 */
public class Medicines implements Serializable {

    /**
     * Boxed Long, null until set.
     */
    private Long id;

    private Integer tenantId;

    private String name;

    /**
     * Kept as a String; nothing here checks its format or reads its contents.
     */
    private String picture;

    /**
     * Primitive boolean, so false unless set.
     */
    private boolean isDeleted;

    private Date createdDateTime;

    private Date updatedDateTime;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * The setter is named setIsDeleted while its getter is isDeleted.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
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
