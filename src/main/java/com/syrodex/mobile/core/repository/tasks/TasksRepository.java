/*
 * Contract for task data. It covers the synchronous remote update and fetch, which report through
 * a callback and return their Call, and a day's tasks as LiveData. It also covers saving a note
 * and updating the auto-update flag, and purging tasks older than a cut-off.
 */
package com.syrodex.mobile.core.repository.tasks;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.GetTasksRequest;
import com.syrodex.mobile.core.api.request.UpdateTaskRequest;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;

import java.util.List;

import retrofit2.Call;

public interface TasksRepository {

    Call updateTask(String username, String password, String baseUrl,
                    UpdateTaskRequest updateTaskRequest, BaseRepository.RepositoryCallBack callBack);

    Call retrieveTasks(String username, String password, String baseUrl,
                       GetTasksRequest request, BaseRepository.RepositoryCallBack callBack);

    LiveData<List<TaskWithUserAddressCaseActivities>> retrieveTasksFromDb(String date);

    int saveNote(String taskNote, long visitId);

    void updateTask(long taskId, boolean isAutoUpdate);

    /**
     * The implementation deletes non-draft elements, task information and then task rows for the
     * cut-off.
     */
    void purgeTaskAccordingToDataRetentionPolicy(long cutOff);
}
