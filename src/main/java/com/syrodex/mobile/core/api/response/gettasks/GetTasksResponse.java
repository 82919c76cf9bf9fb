/*
 * Turns a tasks reply into stored Task rows and posts notifications about what changed, and also
 * gathers unsynchronized tasks to send back. performDBOperation unescapes each incoming task and
 * lets taskDao.updateOrInsert sort the tasks into added, updated and cancelled groups. It then
 * builds one notification per group, labelling each task with its start time and customer. The
 * static mUpdateTask array is shared by all instances and is overwritten each time a non-empty
 * page is stored.
 */
package com.syrodex.mobile.core.api.response.gettasks;

import android.content.Context;

import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.room.model.TaskWithAddress;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetTasksResponse extends BaseResponse<ArrayList<Task>> {

    /**
     * Parses the v2 envelope the same way the Retrofit calls do; any parse error gives null.
     */
    public static GetTasksResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, GetTasksResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts of the last stored page: [0] added tasks, [1] updated tasks.
     */
    public static final int[] mUpdateTask = new int[2];

    /**
     * The carer's tasks not yet synchronized, each with its address and its read-only (background)
     * and writable (submitted) elements, escaped for sending.
     */
    public static ArrayList<Task> getUpdatedTaskList(String carerId) {
        ArrayList<Task> tasks = new ArrayList<>();
        for (TaskWithAddress taskWithAddress : DatabaseClient.getDatabase().taskDao().getUnSyncedTasks(carerId)) {
            Task task = taskWithAddress.getTask();
            task.setAddress(taskWithAddress.getAddress());
            task.setTaskBackgroundInformationElements((ArrayList) DatabaseClient.getDatabase().elementDao().getElementsByReadOnly(task.getId(), true));
            task.setTaskSubmittedInformationElements((ArrayList) DatabaseClient.getDatabase().elementDao().getElementsByReadOnly(task.getId(), false));
            // escape() runs last, after the address and both element lists are attached. It
            // mirrors the unescape() that performDBOperation applies to incoming tasks.
            task.escape();
            tasks.add(task);
        }
        return tasks;
    }

    @Override
    public boolean performDBOperation() {

        super.performDBOperation();

        try {

            ArrayList<Task> data = getResponses();

            // A null or empty list skips storing and notifications entirely, so mUpdateTask keeps
            // the counts from the previous page. endDBOperation still runs and true is still
            // returned.
            if(data != null && !data.isEmpty()) {

                for(Task task : data) {
                    // Incoming tasks are unescaped before storage, the reverse of the escape()
                    // applied in getUpdatedTaskList when sending.
                    task.unescape();
                }

                // Any positive preference value turns on delete-before-insert, while zero or a
                // negative value keeps plain update-or-insert. For example, 1 gives true and 0
                // gives false.
                boolean shouldDeleteBeforeInsert = Prefs.INSTANCE.getAndroidGetTasksCreateReplace() > 0;

                Map<String,  ArrayList<Task>> dataMap = DatabaseClient.getDatabase().taskDao().updateOrInsert(
                        data, shouldDeleteBeforeInsert);

                // The map returned by updateOrInsert groups the stored tasks under string keys,
                // which prepareNotification matches exactly.
                prepareNotification(dataMap);
            }
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }

    private void prepareNotification(
            Map<String,  ArrayList<Task>> dataMap){

        ArrayList<ApiResponse.NotiGrpDetails> addlist = new ArrayList<>();
        ArrayList<ApiResponse.NotiGrpDetails> updatelist = new ArrayList<>();
        ArrayList<ApiResponse.NotiGrpDetails> cancellist = new ArrayList<>();

        Set<String> keys = dataMap.keySet();

        for(String key : keys){

            ArrayList<Task> tasklist = dataMap.get(key);

            // Only these three exact key strings are handled and any other key is ignored. A group
            // that is absent from the map leaves its list empty, so its notification is sent with
            // a count of 0.
            switch (key) {
                case "Added Tasks":
                    prepareNotificationsByType(addlist, tasklist);
                    break;
                case "Cancelled Tasks":
                    prepareNotificationsByType(cancellist, tasklist);
                    break;
                case "Updated Tasks":
                    prepareNotificationsByType(updatelist, tasklist);
                    break;
                default:
                    break;
            }
        }

        insertNotification(addlist, updatelist,cancellist, App.getContext());

    }

    private void prepareNotificationsByType(List<ApiResponse.NotiGrpDetails> notilist,
                                            List<Task> tasklist) {

        for(Task task : tasklist){
            User user = getUser(task);
            // Tasks whose customer cannot be resolved get no entry, so a group's notification
            // count can be lower than the number of tasks in that group.
            if(user != null) {
                ApiResponse.NotiGrpDetails grp = new ApiResponse.NotiGrpDetails();
                // The label is the start time formatted as HH:mm, then the task name, then the
                // customer's first and last name, for example "09:30 <task name> with <first>
                // <last>".
                grp.mName = Utility.getTime(task.getStartDateTime(), Utility.getDateFormat(
                    "HH:mm")) + " " + task.getName() + " with "
                        + user.getFirstName() + " " + user.getLastName();
                grp.mTenantId = task.getTenantTaskId();
                notilist.add(grp);
            }
        }
    }

    private User getUser(Task task){
        // The customer embedded in the task takes priority. Only when it is absent is the user
        // looked up in Room by tenant customer id, and that lookup may return null.
        if(task.getCustomer() != null) {
            return task.getCustomer();
        }
        return DatabaseClient.getDatabase().userDao().getUserName(task.getTenantCustomerId());
    }

    private void insertNotification(List<ApiResponse.NotiGrpDetails> addlist,
                                    List<ApiResponse.NotiGrpDetails> updatelist,
                                    List<ApiResponse.NotiGrpDetails> cancellist,
                                    Context ctx){

        // All three notifications share this one timestamp, so they carry the same date.
        Date dt = new Date();
        // The counts come from the detail lists, not the raw task groups, so tasks skipped for
        // lack of a user are not counted. Cancellations are not recorded in mUpdateTask.
        mUpdateTask[0] = addlist.size();
        mUpdateTask[1] = updatelist.size();

        ApiResponse.NotificationInfo info = new ApiResponse.NotificationInfo();
        info.mCnt = addlist.size();
        info.mType = Constants.NotificationType.TASK_ADDED;
        info.mDate = dt;
        info.mGrpDetails = addlist;
        // All three notifications are passed to addNotification even when their list is empty, in
        // which case mCnt is 0.
        addNotification(ctx, info);

        info = new ApiResponse.NotificationInfo();
        info.mCnt = updatelist.size();
        info.mType = Constants.NotificationType.TASK_UPDATED;
        info.mDate = dt;
        info.mGrpDetails = updatelist;
        addNotification(ctx, info);

        info = new ApiResponse.NotificationInfo();
        info.mCnt = cancellist.size();
        info.mType = Constants.NotificationType.TASK_DELETED;
        info.mDate = dt;
        info.mGrpDetails = cancellist;
        addNotification(ctx, info);
    }
}
