package com.syrodex.mobile.database.room.entities;

/**
 * Ids of a task.
 */
public interface ITaskIds {

    /**
     * Getter for tenant task id.
     */
    String getTenantTaskId();

    /**
     * Setter for tenant task id.
     *
     * @param mTenantTaskId tenant task id
     */
    void setTenantTaskId(String mTenantTaskId);

    /**
     * Getter for id.
     */
    long getId();

    /**
     * Setter for id.
     *
     * @param mId id
     */
    void setId(long mId);

    /**
     * Start date compare.
     */
    boolean startTimeIsEqual(Task task);
}
