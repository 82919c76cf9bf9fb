/*
 * Fetches tasks from the server as a sync step that needs no local input. The request carries the
 * last sync time recorded for the task API, progress step 16 is broadcast, and the call goes to
 * the tasks repository with username and password and this worker as the callback. The status text
 * uses the tenant's own word for tasks, lower-cased.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetTasksRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.ApiType;

public class GetTasksWorker extends BaseWorker {

    public GetTasksWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        //no retrieved data needed
        return null;
    }

    @Override
    protected void syncData(Object data) {
        //Request tasks
        GetTasksRequest getTasksRequest = new GetTasksRequest(getSyncTimeOfAPI(ApiType.TASK));
        // The progress broadcast is sent before the request is issued.
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_16);
        TasksDataRepository tasksDataRepository = new TasksDataRepository();
        mCall = tasksDataRepository.retrieveTasks(mUserName, mPassword, mServer, getTasksRequest, this);
    }

    @Override
    protected String getMessage() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null && tenantPreferences.getTasks() != null) {
            return getApplicationContext().getString(R.string.get_tasks, tenantPreferences.getTasks().toLowerCase());
        }
        // Without a tenant term, the app's own tasks title is lower-cased instead, so the message
        // reads the same way either way.
        return getApplicationContext().getString(R.string.get_tasks, getApplicationContext().getString(R.string.tasks_title).toLowerCase());
    }

}
