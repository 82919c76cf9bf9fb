/*
 * Holds one task_type_form_relationship row, tying a form to a task type together with a position
 * and who created and last updated it and when.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * A form of a task type, stored in task_type_form_relationship.
 */
public class TaskTypeFormRelationship implements Serializable {

    /**
     * Every field here is boxed, so each one, the id included, is null until set, unlike TaskType
     * whose id is a primitive that reads 0.
     */
    private Long id;

    private Long formId;

    /**
     * Kept as a plain id; the TaskType side holds these objects in its list, and nothing here
     * checks that the two agree.
     */
    private Long taskTypeId;

    private Integer tenantId;

    /**
     * No ordering happens in this class; code that sorts by position must handle null.
     */
    private Integer position;

    private Date createdDateTime;

    private Integer createdBy;

    private Date updatedDateTime;

    private Integer updatedBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFormId() {
        return formId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public Long getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(Long taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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
}
