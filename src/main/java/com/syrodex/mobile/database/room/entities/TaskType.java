/*
 * Holds one task_type row with its name, who created and last updated it and when, plus the list
 * of its form relationships.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A kind of task a carer may create, stored in task_type with its form relationships.
 */
public class TaskType implements Serializable {

    /**
     * Primitive, so an object not yet given an id reads 0.
     */
    private long id;

    private Integer tenantId;

    private String name;

    private Date createdDateTime;

    private Integer createdBy;

    private Date updatedDateTime;

    private Integer updatedBy;

    /**
     * Starts as an empty list, so the getter returns a list to add to until the setter replaces
     * it; the getter hands out this same list, so changes made by callers alter this object.
     */
    private List<TaskTypeFormRelationship> taskTypeFormRelationships = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public List<TaskTypeFormRelationship> getTaskTypeFormRelationships() {
        return taskTypeFormRelationships;
    }

    /**
     * Stores the given reference without copying it; passing null makes the getter return null.
     */
    public void setTaskTypeFormRelationships(List<TaskTypeFormRelationship> taskTypeFormRelationships) {
        this.taskTypeFormRelationships = taskTypeFormRelationships;
    }
}
