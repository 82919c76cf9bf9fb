/*
 * Holds one task_information row: its own id, the id of the task it belongs to, an optional tenant
 * and a read-only flag, each reached only through its getter and setter.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;

/**
 * Links a task to the elements of its forms, stored in task_information.
 */
public class TaskInformation implements Serializable {

    private long id;

    /**
     * Boxed, unlike the long ids, so it stays null when no tenant was set.
     */
    private Integer tenantId;

    private long taskId;

    private boolean isReadOnly;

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

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }
}
