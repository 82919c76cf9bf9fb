/*
 * Reads and inserts task information rows through taskInfoDao on the calling thread.
 */
package com.syrodex.mobile.core.repository.taskinfo;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;

public class TaskInfoDataRepository implements TaskInfoRepository {
    @Override
    public long getTaskInfoId(long taskId) {
        //Deleted value is passed as false (avoid deleted task information)
        return DatabaseClient.getDatabase().taskInfoDao().getTaskInfoId(taskId, false);
    }

    /**
     * Inserts the Task through taskInfoDao. This method is not part of TaskInfoRepository.
     */
    public void saveTaskInfo(Task task) {
            DatabaseClient.getDatabase().taskInfoDao().insertTaskInfo(task);
    }
}
