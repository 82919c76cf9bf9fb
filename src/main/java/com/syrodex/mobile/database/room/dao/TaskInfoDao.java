package com.syrodex.mobile.database.room.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.entities.TaskInformation;
import com.syrodex.mobile.database.util.L;

import java.util.List;

public abstract class TaskInfoDao extends AbstractBaseDao<TaskInformation> {

    /**
     * The %s is filled with a comma-separated list of task ids before the string is wrapped in a
     * SimpleSQLiteQuery.
     */
    public static final String DELETE_TASK_INFO = "DELETE FROM task_information WHERE task_id IN(%s)";

    public abstract int deleteTaskInformationUsingTaskId(SimpleSQLiteQuery pSupportSQLiteQuery);

    public abstract long getTaskInfoId(long pTaskId, boolean pReadOnly);


    public abstract List<Long> getTaskInfoIdList(List<Long>  pTaskId);

    /**
     * Create the (not read only) task info for the given task
     *
     * @param pTask Task associated with this info.
     */
    public void insertTaskInfo(Task pTask) {
        // Always saved as not read only, so any submitted elements on the task are stored.
        saveTaskInfo(pTask, false);
    }

    /**
     * Create task info depending on readOnly param and whether or not a value already exists
     *
     * @param pTask   Task associated with this info.
     * @param pReadOnly Whether the task having been submitted or not.  If true then
     *                  the completed data will not be stored.
     */
    private void saveTaskInfo(Task pTask, boolean pReadOnly) {
        TaskInformation taskInfo = new TaskInformation();
        taskInfo.setReadOnly(pReadOnly);
        taskInfo.setTaskId(pTask.getId());
        taskInfo.setTenantId(1);

        long taskInfoId = upsert(taskInfo);
        // This task information already exists so read its id
        if (taskInfoId == -1) {
            // The existing row is found by task id and read-only flag together.
            taskInfoId = getTaskInfoId(taskInfo.getTaskId(), pReadOnly);
        }

        // Elements are attached to the info id only when the info is not read only and the list is
        // non-empty.
        if (!pReadOnly && pTask.getTaskSubmittedInformationElements() != null && !pTask.getTaskSubmittedInformationElements().isEmpty()) {
            // Insert the elements associated with this key
            L.i("saveTaskInfo !readonly, insert TaskSubmittedInformationElements");
            DatabaseClient.getDatabase().elementDao().insertElements(pTask.getTaskSubmittedInformationElements(), taskInfoId);
        }
    }
}
