/*
 * Combines a Task with an Address; @Embedded makes Room read the Task's fields straight from the
 * query's columns rather than as one nested column.
 */
package com.syrodex.mobile.database.room.model;

import androidx.room.Embedded;

import com.syrodex.mobile.database.room.entities.Address;
import com.syrodex.mobile.database.room.entities.Task;

public class TaskWithAddress {
    @Embedded
    Task mTask;

    private Address mAddress;

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address pAddress) {
        this.mAddress = pAddress;
    }

    public Task getTask() {
        return mTask;
    }

    public void setTask(Task pTask) {
        this.mTask = pTask;
    }
}
