/*
 * Connects the task endpoints and the local task tables. The two remote methods follow the same
 * path: createRequest builds the body from the request JSON, an analytics request event is sent, a
 * "Bearer " header is built, the call runs synchronously through execute, and the response goes to
 * saveDataAndSendResult with an ApiType. A network IOException is reported to the callback as
 * "failed_stop_now". Local methods fetch the database from DatabaseClient and delegate to taskDao,
 * taskInfoDao or elementDao. Most run on the calling thread, but the check-in/out location and
 * start/end updates are posted to DatabaseClient.databaseExecutorWrite and return before the write
 * happens.
 */
package com.syrodex.mobile.core.repository.tasks;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.GetTasksRequest;
import com.syrodex.mobile.core.api.request.UpdateTaskRequest;
import com.syrodex.mobile.core.api.response.gettasks.GetTasksResponse;
import com.syrodex.mobile.core.api.response.updatetask.UpdateResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TasksDataRepository extends BaseRepository implements TasksRepository {

    public TasksDataRepository() {
    }

    @Override
    public Call<UpdateResponse> updateTask(String mUsername, String mToken, String baseUrl,
                                           UpdateTaskRequest updateTaskRequest, RepositoryCallBack callBack) {
        // The body text is built once and is both logged as the request event and sent as the
        // request body.
        StringBuilder requestStr = createRequest(updateTaskRequest.toJson());
        sendApiRequestEvent("v2/upserttasks", requestStr.toString());
        // The username and token are joined with ":" and passed through getEncodedString, then
        // prefixed with "Bearer ".
        String header = "Bearer " + getEncodedString(mUsername + ":" + mToken);

        Call<UpdateResponse> call = getUpdateTaskCall(baseUrl, header, requestStr.toString());
        try {
            // If execute throws IOException, saving and the response event are skipped and the
            // catch branch runs. Exceptions of other types are not caught here and reach the
            // caller.
            Response<UpdateResponse> response = execute(call);
            saveDataAndSendResult(response, callBack, ApiType.UPDATE_TASK);
            sendApiResponseEvent("v2/upserttasks");
        } catch (IOException e) {
            sendApiFailedEvent("v2/upserttasks", "updateTask()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // The callback is the only failure signal; the method still returns the call normally.
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }


    /**
     * The body is sent as text/plain, while the content-type argument is
     * "application/x-www-form-urlencoded".
     */
    private Call<UpdateResponse> getUpdateTaskCall(String baseUrl, String header, String str) {
        return NetworkManager.getNetworkService(baseUrl).updateTask(
                "application/x-www-form-urlencoded", header,
                RequestBody.create(str, MediaType.parse("text/plain")));
    }


    @Override
    public Call<GetTasksResponse> retrieveTasks(String mUsername, String mToken, String baseUrl,
                                                GetTasksRequest request, RepositoryCallBack callBack) {
        StringBuilder requestStr = createRequest(request.toJson());
        sendApiRequestEvent("v2/gettasks", requestStr.toString());
        String header = "Bearer " + getEncodedString(mUsername + ":" + mToken);
        // Same header and body scheme as updateTask.
        Call<GetTasksResponse> call = NetworkManager.getNetworkService(baseUrl).getTasks(
                "application/x-www-form-urlencoded", header,
                RequestBody.create(requestStr.toString(), MediaType.parse("text/plain")));
        try {
            Response<GetTasksResponse> response = execute(call);
            saveDataAndSendResult(response, callBack, ApiType.TASK);
            sendApiResponseEvent("v2/gettasks");
            // Unlike updateTask, this method also logs the request and response through
            // logResponseData. That happens only after the save and the response event, so it is
            // skipped when execute fails.
            logResponseData(App.getContext(), "v2/gettasks", "", request, response);

        } catch (IOException e) {
            sendApiFailedEvent("v2/gettasks", "retrieveTasks()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    public void updateActivityMisMatch(boolean isActivityMisMatch, String caseId){
        // Sets the activity mismatch flag for the tasks matched by caseId.
        DatabaseClient.getDatabase().taskDao()
                .updateActivityMisMatch(isActivityMisMatch, caseId);
    }

    public boolean getActivityMisMatch(String caseId){
        return DatabaseClient.getDatabase().taskDao().getActivityMisMatch(caseId);
    }

    /**
     * Get Task from db based on Start date and End date
     * @param startDate
     * @param endDate
     * @return List<TaskWithUserAndAddressAndCustomerCase>
     * Obtained by associating it to the corresponding Carer id.
     */
    public List<TaskWithUserAndAddressAndCustomerCase> getTaskLinkedByCarerId(String carerId,
                                                                              long startDate, long endDate){
        // The carer id and both time bounds are passed to the DAO unchanged. The method returns a
        // plain list synchronously.
        return DatabaseClient.getDatabase().taskDao()
                .getTaskLinkedByCarerId(carerId, startDate, endDate);
    }


    /**
     * Retrieve task from db based on start date and end date of the given day.
     * <p>
     * Obtained by associating it to the corresponding Carer id.
     *
     * @param date
     * @return List<TaskWithUserAddressCaseActivities>
     */
    @SuppressWarnings("unchecked")
    public LiveData<List<TaskWithUserAddressCaseActivities>> retrieveTasksFromDb(String date) {
        // The day string is converted to a two-element array of the day's start and end. getTime
        // turns each into epoch milliseconds for the range query.
        Date[] dateArr = DateUtils.getV2StartAndEndTimeOfDay(date);
        LogFile.log(App.getContext(), "retrieveTasksFromDb:", date);
        // The carer id comes from Prefs rather than a parameter, so results are always for the
        // carer currently stored in preferences.
        return DatabaseClient.getDatabase().taskDao().getTasks(Prefs.INSTANCE.getCarerId(),
                dateArr[0].getTime(), dateArr[1].getTime());
    }

    public List<TaskWithUserAddressCaseActivities> retrieveTasksFromDbRaw(String date) {
        // Uses the same day range and stored carer as retrieveTasksFromDb, but returns a plain
        // list and writes no log entry.
        Date[] dateArr = DateUtils.getV2StartAndEndTimeOfDay(date);
        return DatabaseClient.getDatabase().taskDao().getTasksRaw(Prefs.INSTANCE.getCarerId(),
                dateArr[0].getTime(), dateArr[1].getTime());
    }

    /**
     * Set isPrimary field to Task based on task id.
     *
     * @param isPrimary
     * @param id
     */
    public int setIsPrimary(boolean isPrimary, boolean isDenied, long id) {
        // The isDenied flag is written together with isPrimary in the same DAO update. The DAO's
        // int result is returned unchanged.
        return DatabaseClient.getDatabase().taskDao().setIsPrimaryCarer(isPrimary, isDenied, id);
    }

    /**
     * Retrieve Tasks based on TenantCustomerId  from db.
     *
     * @param tenantCustomerId
     * @param taskId
     * @return List<VisitHistory>
     */
    public LiveData<List<VisitHistory>> getTasksByTenantCustomerId(String tenantCustomerId, String taskId) {
        // A null taskId selects the query filtered only by customer. Any non-null value, including
        // an empty string, uses the query that also filters by taskId.
        if (taskId != null) {
            return DatabaseClient.getDatabase()
                    .taskDao().getTasksByTenantCustIdAndTaskId(tenantCustomerId, taskId);
        } else {
            return DatabaseClient.getDatabase()
                    .taskDao().getTasksByTenantCustomerId(tenantCustomerId);
        }
    }

    /**
     * Retrieve TaskWithUserAndAddressAndCustomerCase from db based on visit id.
     *
     * @param taskID
     * @return Task
     */
    public TaskWithUserAndAddressAndCustomerCase getTaskById(long taskID) {
        return DatabaseClient.getDatabase()
                .taskDao().getTaskById(taskID);
    }

    /**
     * Update note of the task in db based on visit id.
     *
     * @param taskNote
     * @param visitId
     */
    public int saveNote(String taskNote, long visitId) {
        return DatabaseClient.getDatabase()
                .taskDao().saveNote(taskNote, visitId);
    }

    /**
     * Insert or update the task in db.
     *
     * @param task
     */
    public void upsertTask(Task task) {
        // Uses the same DAO upsert as saveTask but discards the returned value.
        DatabaseClient.getDatabase()
                .taskDao().upsert(task);
    }

    public long saveTask(Task task) {
        // Returns the long result of the DAO upsert, which upsertTask ignores.
        return DatabaseClient.getDatabase()
                .taskDao().upsert(task);
    }

    /**
     * Update task in db based on task id
     *
     * @param taskId
     * @param isAutoUpdate
     */
    public void updateTask(long taskId, boolean isAutoUpdate) {
        DatabaseClient.getDatabase().taskDao().updateTask(taskId, isAutoUpdate);
    }

    /**
     * Deleting Visits according to the data retention policy
     * 1. Non-draft elements of the task information of those tasks are deleted.
     * 2. Task information of those tasks is deleted.
     * 3. Deleting Tasks from task table.
     *
     * @param endTime
     */
    public void purgeTaskAccordingToDataRetentionPolicy(long endTime) {
        // Both id lists are read before any delete. Once the task rows are removed, neither
        // selection could find them again.
        List<Long> listVisitIds = DatabaseClient.getDatabase().taskDao()
                .selectTaskAccordingToDataRetentionPolicy(endTime);
        // The task ids are mapped to their task information ids; element rows are linked by these
        // ids, not by task id.
        List<Long> listTaskInfoIds = DatabaseClient.getDatabase().taskInfoDao()
                .getTaskInfoIdList(listVisitIds);

        // Elements are deleted first, keeping rows with is_draft equal to 1. Utility.makeQuery
        // fills the %s placeholder with the id list.
        DatabaseClient.getDatabase().elementDao().deleteElementsByTaskInfoIds(
                Utility.makeQuery("DELETE FROM element WHERE task_information_id IN(%s) AND is_draft!=1",
                listTaskInfoIds));

        // Task information rows are deleted next, matched by task id.
        DatabaseClient.getDatabase().taskInfoDao().
                deleteTaskInformationUsingTaskId(
                        Utility.makeQuery("DELETE FROM task_information WHERE task_id IN(%s)",
                                listVisitIds));

        // The final delete applies the DAO's retention query to endTime again rather than using
        // listVisitIds. The returned count is used only for the log line.
        int delTasks = DatabaseClient.getDatabase()
                .taskDao().purgeTaskAccordingToDataRetentionPolicy(endTime);

        // The cut-off is logged as a Date built from the endTime milliseconds.
        LogFile.log(App.getContext(), "^Deleted Tasks:", delTasks, "Cut off:", new Date(endTime));
    }

    /**
     * Update activity related data column of task based on task id
     *
     * @param taskId
     * @param isAutoAllocate
     * @param selectedAwvIds
     */
    public void updateTaskActivityIds(long taskId, boolean isAutoAllocate, String selectedAwvIds) {
        // Writes the auto-allocate flag and the selected id string for the task in a single DAO
        // call.
        DatabaseClient.getDatabase()
                .taskDao().updateTaskActivityIds(taskId, isAutoAllocate, selectedAwvIds);
    }

    /**
     * getTaskByTaskId() is return TaskWithUserAndAddressAndCustomerCase
     * from local database based on id
     *
     * @return LiveData<TaskWithUserAndAddressAndCustomerCase>
     */
    public LiveData<TaskWithUserAndAddressAndCustomerCase> getTaskByTaskId(long id) {
        // Returns LiveData from the DAO's distinct query for the id; getTaskByTaskIdRaw does the
        // same lookup synchronously.
        return DatabaseClient.getDatabase()
                .taskDao().getTaskByTaskIdDistinct(id);
    }

    public TaskWithUserAndAddressAndCustomerCase getTaskByTaskIdRaw(long id) {
        return DatabaseClient.getDatabase()
                .taskDao().getTaskByTaskIdRaw(id);
    }

    /**
     * Getting all unSynced tasks count from db.
     */
    public LiveData<Integer> getUnSyncTask() {
        // Passes false as the DAO's flag argument; the LiveData emits a count, not the tasks.
        return DatabaseClient.getDatabase()
                .taskDao().getUnSyncedTasksCount(false);
    }

    /**
     * Getting all tasks associated with the carer from db.
     */
    public int getTasksAssociatedWithCarer(String carerId) {
        // Returns the DAO's int result for the carer id.
        return DatabaseClient.getDatabase()
                .taskDao().getTasksAssociatedWithCarer(carerId);
    }

    /**
     * getting the visit by id and return a corresponding LiveData<VisitHistory>
     *
     * @param id
     * @return LiveData<VisitHistory>
     */
    public LiveData<VisitHistory> getVisitById(long id) {
        return DatabaseClient.getDatabase().taskDao().getVisitById(id);
    }

    /**
     * getting the visit ids associated by tenantCarerId in conflicted by tenantCustomerId.
     * @param tenantCustomerId
     * @param tenantCarerId
     * @return
     */
    public List<String> retrieveConcurrentTaskIds(String tenantCustomerId, String tenantCarerId, String planDate) {
        // This overload takes the customer, carer and plan date as given, with no exception
        // handling.
        return DatabaseClient.getDatabase().taskDao().
                retrieveConcurrentTasksIds(tenantCustomerId, tenantCarerId, planDate);
    }

    /**
     * getting the visit ids associated by tenantCarerId in conflicted by tenantCustomerId.
     *
     * @param mTask
     * @return
     */
    public List<String> retrieveConcurrentTaskIds(Task mTask) {
        try {
            // A non-null, non-empty workplan id selects the workplan query, which matches on
            // instance date and workplan id. Otherwise the query excludes by the task's own id.
            // For example, a workplan id of "" takes the second branch.
            if (mTask.getTenantWorkplanId() != null && !mTask.getTenantWorkplanId().isEmpty()) {
                return DatabaseClient.getDatabase().taskDao().
                        retrieveTasksIdsWithWorkplan(mTask.getTenantCustomerId(), mTask.getWorkPlanInstanceDate(),
                                mTask.getTenantWorkplanId(), mTask.getTenantCarerId(), mTask.getStartDateTime().getTime(), mTask.getEndDateTime().getTime());

            } else {
                return DatabaseClient.getDatabase().taskDao().
                        retrieveTasksIdsWOWorkplan(mTask.getTenantCustomerId(), mTask.getTenantCarerId() ,
                                mTask.getId(), mTask.getStartDateTime().getTime(), mTask.getEndDateTime().getTime());
            }
        } catch (Exception ex) {
            L.e("retrieveConcurrentTaskIds issue (with date?)", ex.getMessage());
            AnalyticsHelper.getInstance().logStandardException(ex, App.getContext());
        }
        // Reached only after an exception, so a failed lookup returns the same empty list as "no
        // concurrent tasks".
        return new ArrayList<>();
    }

    /**
     * Insert task to db
     *
     * @param mNotSyncedVisits
     */
    public void saveVisitsDatabase(List<Task> mNotSyncedVisits) {
        // Inserts the whole list in one DAO call.
        DatabaseClient.getDatabase().
                taskDao().insertVisits(mNotSyncedVisits);
    }

    public void updateTaskCheckInLocation(Task task) {
        // The write is queued and the method returns at once. The task's getters run on the
        // executor thread, so changes made to the Task before the write runs are included.
        DatabaseClient.databaseExecutorWrite.execute(()->{
            DatabaseClient.getDatabase()
                    .taskDao().updateTaskCheckInLocation(task.getId(),
                            task.getCheckInGpsAccuracy(), task.getCheckInGpsAltitude(),
                            task.getCheckInGpsLatitude(), task.getCheckInGpsLongitude());
        });
    }

    public void updateTaskCheckOutLocation(Task task) {
        // Same queued pattern as the check-in update, using the check-out GPS fields.
        DatabaseClient.databaseExecutorWrite.execute(()->{
            DatabaseClient.getDatabase()
                    .taskDao().updateTaskCheckOutLocation(task.getId(),
                            task.getCheckOutGpsAccuracy(), task.getCheckOutGpsAltitude(),
                            task.getCheckOutGpsLatitude(), task.getCheckOutGpsLongitude());
        });
    }

    public void updateEndTask(long visitId, int statusArrayLoc, Date endDateTime, String endAddress, String accuracy,
                              String altitude, Context context, String electronicVisitVerificationRecordId) {
        // statusArrayLoc indexes Utility.getStatusArray(context) on the executor thread. An
        // out-of-range index throws there, not in the caller, and the update is then skipped.
        DatabaseClient.databaseExecutorWrite.execute(()->{
            DatabaseClient.getDatabase().taskDao()
                    .updateEndTask(visitId, endDateTime, endAddress, accuracy, altitude,
                            Utility.getStatusArray(context)[statusArrayLoc], electronicVisitVerificationRecordId);
        });

    }

    public void updateStartTask(long visitId, int statusArrayLoc, Date startDateTime, String startAddress, String accuracy, String altitude, Context context,
                                   String electronicVisitVerificationRecordId) {
        // Same queued pattern and status lookup as updateEndTask, writing the start time, address
        // and GPS values instead.
        DatabaseClient.databaseExecutorWrite.execute(()->{
            DatabaseClient.getDatabase().taskDao().updateStartTask(visitId, startDateTime, startAddress,
                    accuracy, altitude, Utility.getStatusArray(context)[statusArrayLoc], electronicVisitVerificationRecordId);
        });

    }

    public TaskWithUserAndAddressAndCustomerCase getTaskByTenantTaskId(String tenantId) {
        // Looks up a task by its tenant task id string, as opposed to the numeric local id used by
        // getTaskById.
        return DatabaseClient.getDatabase()
                .taskDao().getTaskByTenantTaskId(tenantId);
    }

}
