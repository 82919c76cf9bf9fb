/*
 * Uploads the tasks the current carer changed offline as one update request, each task carrying
 * its address and its information elements. retrieveData may first record a syncing notification,
 * then loads the unsynced tasks and fills them in. syncData sends the list only when it is
 * non-empty and a sync has started. The notification id is kept in two places,
 * SyncNotificationManager and Prefs.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.UpdateTaskRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Notifications;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TaskWithAddress;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DebugOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdateTaskWorker extends BaseWorker implements BaseRepository.RepositoryCallBack {

    public UpdateTaskWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        mId = ApiType.UPDATE_TASK;
    }

    @Override
    protected Object retrieveData() {
        DebugOption.WORKER_SYNC_LOG.log("UpdateTaskWorker", "sync retrieveData");
        ArrayList<Task> tasks = new ArrayList<>();
        try {

            // A notification row is made only on a repeat sync; with mLastSyncTime of 0 none is
            // created here.
            if (mLastSyncTime != 0) {
                createNotificationRequest();
            }
            String carerId = Prefs.INSTANCE.getCarerId();
            for (TaskWithAddress taskWithAddress :
                    DatabaseClient.getDatabase().taskDao().getUnSyncedTasks(carerId)) {
                // The address is loaded beside the task and copied onto it, so the uploaded task
                // carries it.
                taskWithAddress.getTask().setAddress(taskWithAddress.getAddress());
                tasks.add(taskWithAddress.getTask());
            }
            for (Task task : tasks) {
                // Elements are split by their read-only flag: true fills the background
                // information and false the submitted information. For example, a task with 3
                // read-only and 2 editable elements gets 3 and 2.
                task.setTaskBackgroundInformationElements((ArrayList) DatabaseClient.getDatabase().elementDao().getElementsByReadOnly(task.getId(), true));

                task.setTaskSubmittedInformationElements((ArrayList) DatabaseClient.getDatabase().elementDao().getElementsByReadOnly(task.getId(), false));

                task.escape();
            }
        } catch (RuntimeException e) {
            // A runtime failure is only printed; tasks gathered before it are still returned,
            // possibly without their elements.
            e.printStackTrace();
        }
        return tasks;
    }

    @Override
    protected void syncData(Object tasks) {
        DebugOption.WORKER_SYNC_LOG.log("UpdateTaskWorker", "sync syncData");
        // With a null or empty list nothing is broadcast or sent.
        if (tasks != null && ((ArrayList) tasks).size() > 0) {
            updateTasks((ArrayList) tasks);
        }
    }

    private void updateTasks(ArrayList<Task> tasks) {
        // Without mSyncStarted set, neither the progress broadcast nor the request happens.
        if (mSyncStarted) {
            sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_1);
            UpdateTaskRequest request = new UpdateTaskRequest(mLastSyncTime, tasks);
            TasksDataRepository dataRepo = new TasksDataRepository();

            mCall = dataRepo.updateTask(mUserName, mPassword, mServer, request, this);
        }
    }

    @Override
    protected String getMessage() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null && tenantPreferences.getTasks() != null) {
            // The tenant's own label for tasks is lowercased into the message; the fallback task
            // title is used as stored, without lowercasing.
            return getApplicationContext().getString(R.string.upsert_task, tenantPreferences.getTasks().toLowerCase());
        } else {
            return getApplicationContext().getString(
                    R.string.upsert_task,
                    getApplicationContext().getString(R.string.task_title));
        }
    }

    private void createNotificationRequest() {
        long id = createNotification(new Date().getTime(), getApplicationContext().getString(R.string.syncing));
        SyncNotificationManager.getInstance().setNotificationId(id);
        Prefs.INSTANCE.setNotificationId(id);
    }

    private long createNotification(long time, String title) {
        Notifications notification = new Notifications(title, new Date(time));
        // upsert returns the row id, which becomes the notification id stored by the caller.
        return DatabaseClient.getDatabase().notificationsDao().upsert(notification);
    }
}
