/*
 * Describes one version of a form: its number, the id of the form it belongs to, audit values, a
 * published flag and its list of components. Fields are only stored and returned. Nothing here
 * checks that version numbers increase or that the components belong to this form.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One published version of a form, stored in form_version with its components.
 */
public class FormVersion implements Serializable {

    private long id;

    private Integer version;

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long formId;

    private Date createdDateTime;

    private Integer createdBy;

    private Date updatedDateTime;

    private Integer updatedBy;

    /**
     * Boxed Boolean with no default, so isPublished() returns null until set; unboxing that throws
     * NullPointerException.
     */
    private Boolean isPublished;

    /**
     * No initial list, so getComponents() returns null until setComponents is called.
     */
    private List<Component> components;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public long getFormId() {
        return formId;
    }

    /**
     * Takes a boxed Long but stores it in a primitive field. A null argument throws
     * NullPointerException on unboxing, so callers must pass a non-null id.
     */
    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean isPublished() {
        return isPublished;
    }

    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    public List<Component> getComponents() {
        return components;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getComponents().
     */
    public void setComponents(List<Component> components) {
        this.components = components;
    }
}
