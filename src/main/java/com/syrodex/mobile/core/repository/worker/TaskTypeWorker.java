/*
 * Fetches task types as a sync step that needs no local input. The request carries the last sync
 * time recorded for the task-type API, and progress step 15 is broadcast. The call goes to the
 * task-type repository with username and password and this worker as the callback. The status text
 * uses the tenant's own term for task types.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.TaskTypeRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.tasktypes.TaskTypeDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.ApiType;

public class TaskTypeWorker extends BaseWorker  implements BaseRepository.RepositoryCallBack {

	public TaskTypeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

    @Override
    protected Object retrieveData() {
        //no data needed to retrieve
        return null;
    }

    @Override
    protected void syncData(Object data) {
        //Request task types
        TaskTypeRequest getTaskTypeRequest = new TaskTypeRequest(getSyncTimeOfAPI(ApiType.TASK_TYPE));
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_15);
        TaskTypeDataRepository taskTypeDataRepository = new TaskTypeDataRepository();
        // Authenticates with username and password rather than the access token that the v3
        // workers use, and keeps the returned call in mCall.
        mCall = taskTypeDataRepository.retrieveTaskTypes(mUserName, mPassword, mServer, getTaskTypeRequest, this);
    }

    @Override
    protected String getMessage() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        // The null check is on the tenant's task type term, which is the value passed into the
        // label.
        if (tenantPreferences != null && tenantPreferences.getTaskType() != null) {
            return getApplicationContext().getString(R.string.get_task_types, tenantPreferences.getTaskType());
        }
        // With no tenant term, the label is formatted with an empty string in place of the
        // task-type word.
        return getApplicationContext().getString(R.string.get_task_types, "");
    }

}
