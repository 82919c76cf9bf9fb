package com.syrodex.mobile.database.room.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TaskWithAddress;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Data Access Object for the task entity.
 */
public abstract class TaskDao extends AbstractBaseDao<Task> {
    private static final boolean LOG_DB_ON = true;

    /**
     * Returns the tenantCaseIds of the carer's tasks within the given times which have no
     * corresponding customerCase in the local database.
     */
    public ArrayList<String> getTenantCaseIdsData(long pDownloadTime, long pRetentionTime, String pCarerId) {
        // The query takes the retention time first, so the two times are passed in the reverse of
        // this method's order.
        List<String> lTenantCaseIds = getTenantCaseIds(pRetentionTime, pDownloadTime, pCarerId);
        List<String> lExistingTenantCaseIds = DatabaseClient.getDatabase().customerCaseDao().getSelectedTenantIds(lTenantCaseIds);
        // When none of the ids already has a customerCase, the query result is returned as is and
        // the removeAll is skipped.
        if (lExistingTenantCaseIds.size() < 1) {
            // there are no customerCases corresponding to these tenantCaseIds
            return (ArrayList<String>) lTenantCaseIds;
        }
        // otherwise remove the ones which exist from this list
        lTenantCaseIds.removeAll(lExistingTenantCaseIds);
        // The list was filtered in place, so this is the same list the query returned.
        return (ArrayList<String>) lTenantCaseIds;
    }

    /**
     * Update the tasks which already exist in the local database and insert the others
     *
     * @param pTasks                List of tasks to be processed
     * @param pAllowFalseUpdate     true if a failed insert may be retried as a replace
     * @return Map of the added, updated and cancelled tasks
     */
    public Map<String, ArrayList<Task>> updateOrInsert(List<Task> pTasks, boolean pAllowFalseUpdate) {

        log("^ updateOrInsert /gettasks, num of tasks:", pTasks.size());

        // This snapshot is read once, before the loop. A task inserted earlier in this batch is
        // not in it, so a second copy with the same tenantTaskId also takes the insert path.
        List<Task> lPreviousTasks = getIdIfTaskExists();
        Map<String, ArrayList<Task>> lTasksMap = prepareNotifications();
        List<Assignee> lAssignees = new ArrayList<>();

        boolean lFound;
        for (Task lTask : pTasks) {

            // Ensure assignee is inserted with updated/inserted task
            if (lTask.getAssignee() != null) {
                // The tenantCarerId must be copied from the assignee before the match below,
                // because the match compares tenantCarerId.
                lTask.setTenantCarerId(lTask.getAssignee().getTenantCarerId());
                lAssignees.add(lTask.getAssignee());
            }

            setCustomer(lTask);
            setTenantCaseId(lTask);
            // Every task passing through here is stored as synchronized, whether it is updated or
            // inserted.
            lTask.setSynchronized(true);
            // Store the valid activity ids as a string
            lTask.setValidActivityIds_db(lTask.getValidActivityIds() == null ? null : Arrays.toString(lTask.getValidActivityIds()));

            if (lTask.isCancelled()) {
                log("^ *** task is cancelled ***", lTask);
            }

            lFound = false;
            // A stored task matches on a case-insensitive tenantTaskId, an exact tenantCarerId and
            // a status other than "Cancelled". A matching task stored as cancelled is never
            // updated here, so the incoming copy is inserted.
            for (Task lPreviousTask : lPreviousTasks) {
                // If task already exists then simply update
                if (lPreviousTask.getTenantTaskId().equalsIgnoreCase(lTask.getTenantTaskId()) &&
                        lPreviousTask.getTenantCarerId().equals(lTask.getTenantCarerId()) &&
                        !lPreviousTask.getStatus().equals("Cancelled")) {
                    // Update the address before updating the task
                    long addressId = DatabaseClient.getDatabase().addressDao().insertOrUpdateAddressForTask(lTask, lPreviousTask.getAddressId(), true);

                    // The existing address row is passed in so that it is updated rather than
                    // duplicated.
                    lTask.setAddressId(addressId);
                    lTask.setId(lPreviousTask.getId());             // Ensure local id kept when updating
                    lTask.setTaskTypeId(lPreviousTask.getTaskTypeId());   // Ensure lTaskType id kept when saving.
                    lTask.setNote(lPreviousTask.getNote());               // Ensure Note kept when saving.
                    // If the update touches no rows, lFound stays false and the task falls through
                    // to the insert branch below.
                    lFound = update(lTask) > 0 ? true : false;
                    log("^ UPDATED ****", lFound, lTask);
                    break;
                }
            }
            // Insert the new task if it was not found
            if (!lFound) {
                // -1 with false means there is no existing address to update, so a new one is
                // created.
                long lAddId = DatabaseClient.getDatabase().addressDao().insertOrUpdateAddressForTask(lTask, -1, false);
                lTask.setAddressId(lAddId);

                // A negative id means no row was added. With pAllowFalseUpdate the insert is
                // retried as a replace, and the failure and a successful retry are each sent as
                // analytics events.
                long lInsertId = create(lTask, true);
                if (lInsertId < 0) {
                    firebaseInsertVisitLog(false);
                    if (pAllowFalseUpdate) {
                        lInsertId = createReplace(lTask, true);
                        if (lInsertId >= 0) {
                            firebaseInsertVisitLog(true);
                        }
                    }
                    log("^ INSERT replace (allowed", pAllowFalseUpdate, ")", lInsertId, lTask);
                } else {
                    log("^ INSERTED", lInsertId, lTask);
                }
                // If both the insert and the replace fail, the negative id is still stored on the
                // task and used for its task info.
                lTask.setId(lInsertId);            // Ensure local id kept when inserting
            }

            {
                // This must run after the local id is set on the task, because the task info is
                // keyed by that id.
                DatabaseClient.getDatabase().taskInfoDao().insertTaskInfo(lTask);

                // Now add the task to the relevant notification map
                addNotificationsBasedOnTaskStatus(lTask, lFound, lTasksMap);
            }
        }

        // Write all the assignees from this sync to the DB at once
        DatabaseClient.getDatabase().assigneeDao().upsertAssignees(lAssignees);

        log("^ updateOrInsert done");
        // The map always holds all three keys made by prepareNotifications, even when their lists
        // are empty.
        return lTasksMap;
    }

    /**
     * Sends one of two analytics events, each with the current time in ms as "timestamp".
     */
    private void firebaseInsertVisitLog(boolean lSuccess) {
        Map<String, String> lEventValues = new HashMap<>();

        lEventValues.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if(lSuccess){
            lEventValues.put("message", "GetTasks-updateOrInsert insert a visit to database SUCCESS");
            AnalyticsHelper.getInstance().sendEvent("insert_visit_replace_succeed",
                    lEventValues);
        }else {
            lEventValues.put("message", "GetTasks-updateOrInsert insert a visit to database FAIL");
            AnalyticsHelper.getInstance().sendEvent("insert_visit_ignore_fail",
                    lEventValues);
        }

    }

    /**
     * A normal sync, so tasks assigned to the current carer or to no one are skipped.
     */
    public void insertVisits(List<Task> pVisitList) {

        insertVisits(pVisitList, false);
    }

    /**
     * @param pVisitList : Array of visits
     */
    public synchronized void insertVisits(List<Task> pVisitList, boolean isHealthCheck) {

        log("~ v3 insertVisits, list", pVisitList.size(), "force insert", isHealthCheck);

        // The current carer's id decides which path each visit takes below.
        String carerId = Prefs.INSTANCE.getCarerId();

        // A single snapshot of stored task values is used for all the existence checks in this
        // call.
        List<TaskAddress> lTaskIds = getTaskIds(carerId);
        List<Task> lUpdateVisits = new ArrayList<>();
        List<Task> lInsertVisits = new ArrayList<>();
        List<Task> lHealthcheckVisits = new ArrayList<>();
        List<Assignee> lAssignees = new ArrayList<>();

        // Scan all tasks and allocate them to either update, insert or hc
        for (Task lTask : pVisitList) {
            // Ensure assignee is inserted with updated/inserted task
            if (lTask.getAssignee() != null) {
                lTask.setTenantCarerId(lTask.getAssignee().getTenantCarerId());
                lAssignees.add(lTask.getAssignee());
            }

            // Visits with no assignee, or assigned to the current carer, are only stored through
            // the health-check path and only when isHealthCheck is set. Otherwise they are
            // skipped.
            if (lTask.getAssignee() == null || carerId.equals(lTask.getAssignee().getTenantCarerId())) {

                if (isHealthCheck) {
                    setCustomer(lTask);

                    // Visits without a start time are matched by task id and carer only
                    if (!(lTask.getAssignee() != null && checkTaskWithStart(lTask, lTaskIds)) && !lInsertVisits.contains(lTask) && !lHealthcheckVisits.contains(lTask)) {
                        lHealthcheckVisits.add(lTask);
                        log("*Insert visit", lTask);
                    }
                } else {
                    log("*Visit not added", lTask);
                }

                continue;
            }
            setCustomer(lTask);
            // Visits from the server are stored as synchronized, as in updateOrInsert.
            lTask.setSynchronized(true);

            // Here the assignee is always non-null, because null assignees took the branch above.
            // checkTask relies on this.
            if (checkTask(lTask, lTaskIds)) {
                // Duplicates within the batch, judged by Task.equals, are logged and kept out of
                // the list.
                if (!lUpdateVisits.contains(lTask)) {
                    lUpdateVisits.add(lTask);
                    log("~ *Update visit", lTask);
                } else {
                    log("*Update visit not set because already in list", lTask);
                }
            } else {
                if (!lInsertVisits.contains(lTask)) {
                    lInsertVisits.add(lTask);
                    log("*Insert visit", lTask);
                } else {
                    log("*Insert visit not set because already in the list", lTask);
                }
            }
        }

        // Update all the assignees into Db
        DatabaseClient.getDatabase().assigneeDao().upsertAssignees(lAssignees);

        // Healthcheck visits are a special case
        if (!lHealthcheckVisits.isEmpty()) updateOrInsert(lHealthcheckVisits, true);

        // The two counts are logged only when upsert returns at least two entries: index 0 is
        // inserted rows, index 1 is updated rows.
        if (!lUpdateVisits.isEmpty()) {
            int[] lUpdates = upsert(lUpdateVisits, true);
            if (lUpdates.length >= 2) {
                log("~Visit upsert, items:", lUpdateVisits.size(), " Inserted:", lUpdates[0], "Updated:", lUpdates[1]);
            }
        }
        if (!lInsertVisits.isEmpty()) {
            List<Long> lInserted = create(lInsertVisits, true);
            log("~Visit insert, items:", lInsertVisits.size(), " Processed:", lInserted.size());
        }
    }

    /**
     * A single visit goes through the full update-or-insert path, with a failed insert retried as
     * a replace.
     */
    public synchronized void insertVisit(Task pTask) {
        List<Task> lList = new ArrayList<>();
        lList.add(pTask);
        updateOrInsert(lList, true);
    }

    private boolean checkTask(Task pTask, List<TaskAddress> pTaskIds) {
        return isTaskExist(App.getContext(),
                pTaskIds,
                pTask.getTenantTaskId(),
                pTask.getAssignee().getTenantCarerId()) != null;
    }

    /**
     * The assignee must be non-null. With no start time (<= 0) the match uses only the task id and
     * carer.
     */
    private boolean checkTaskWithStart(Task pTask, List<TaskAddress> pTaskIds) {
        return pTask.getStartDateTimeAsLong() <= 0 ? checkTask(pTask, pTaskIds) :
                isTaskExist(App.getContext(),
                        pTaskIds,
                        pTask.getTenantTaskId(),
                        pTask.getAssignee().getTenantCarerId(),
                        pTask.getStartDateTimeAsLong()) != null;
    }

    /**
     * Generate three lists to hold the appropriate tasks
     * @return Map<String, ArrayList<Task>> : Return Map containing three lists
     */
    Map<String, ArrayList<Task>> prepareNotifications() {
        // These three keys must match the ones used in addNotificationsBasedOnTaskStatus, which
        // calls get() on them without a null check.
        ArrayList<Task> lAddedTasks = new ArrayList<>();
        ArrayList<Task> lUpdatedTasks = new ArrayList<>();
        ArrayList<Task> lCancelledTasks = new ArrayList<>();
        Map<String, ArrayList<Task>> lTasksFromDownload = new HashMap<>();
        lTasksFromDownload.put("Added Tasks", lAddedTasks);
        lTasksFromDownload.put("Updated Tasks", lUpdatedTasks);
        lTasksFromDownload.put("Cancelled Tasks", lCancelledTasks);

        return lTasksFromDownload;
    }

    /**
     * Set the Task's TenantCaseId to the value of the tenantCaseId of the CustomerCase of the given task.
     *
     * @param pTask Task whose CustomerCase will be examined.
     */
    void setTenantCaseId(Task pTask) {
        if (pTask.getCustomerCase() != null)
            pTask.setTenantCaseId(pTask.getCustomerCase().getTenantCaseId());
    }

    /**
     * Set the Task's TenantCustomerId to the value of the tenantCustomerId of the Customer of the given task.
     *
     * @param pTask Task whose Customer will be examined.
     */
    void setCustomer(Task pTask) {
        if (pTask.getCustomer() != null)
            pTask.setTenantCustomerId(pTask.getCustomer().getTenantCustomerId());
    }

    /**
     * @param pTask      Task to check
     * @param pUpdate    Whether update was performed
     * @param pTasksList The relevant Map to which the Task should be added
     */
    void addNotificationsBasedOnTaskStatus(Task pTask, boolean pUpdate, Map<String, ArrayList<Task>> pTasksList) {
        if (pTask != null) {
            // The status must be non-null. A cancelled task goes to the cancelled list even when
            // it was an update.
            if (pTask.getStatus().equalsIgnoreCase("Cancelled")) {
                pTasksList.get("Cancelled Tasks").add(pTask);
            } else {
                if (pUpdate) {
                    pTasksList.get("Updated Tasks").add(pTask);
                } else {
                    pTasksList.get("Added Tasks").add(pTask);
                }
            }
        }
    }

    public LiveData<TaskWithUserAndAddressAndCustomerCase> getTaskByTaskIdDistinct(long pTaskId) {
        return distinctUntilChanged(getTaskByTaskId(pTaskId));
    }

    public TaskWithUserAndAddressAndCustomerCase getTaskByTenantTaskId(String pTenantTaskId) {
        TaskWithUserAndAddressAndCustomerCase lTask = null;
        // The id is looked up first. Null is returned when no local task has this tenantTaskId.
        Long lTaskId = getTaskIdFromTenantTaskId(pTenantTaskId);
        if (lTaskId != null) {
            lTask = getTaskById(lTaskId);
        }
        return lTask;
    }

    /**
     * Generate a list of the TaskAddress items for the tasks returned by getTasksDifferentCarerId.
     * This allows for their values to be examined without having to go back to the database for
     * the information.
     *
     * @return The list to be generated
     */
    private List<TaskAddress> getTaskIds(String pTenantCarerId) {
        List<TaskAddress> lTaskAddresses = new ArrayList<>();
        // The values are copied once so that the existence checks scan memory instead of querying
        // per visit.
        List<Task> lTasks = getTasksDifferentCarerId(pTenantCarerId);
        for (Task lTask : lTasks) {
            TaskAddress lTaskAddress = new TaskAddress();
            lTaskAddress.mId = lTask.getId();
            lTaskAddress.mTenantTaskId = lTask.getTenantTaskId();
            lTaskAddress.mAddressId = lTask.getAddressId();
            lTaskAddress.mStatus = lTask.getStatus();
            lTaskAddress.mTenantCarerId = lTask.getTenantCarerId();
            lTaskAddress.mStartDate = lTask.getStartDateTimeAsLong();

            lTaskAddresses.add(lTaskAddress);
        }
        return lTaskAddresses;
    }

    private TaskAddress isTaskExist(Context pContext, List<TaskAddress> pTaskIds, String pTenantTaskId, String pTenantCarerId) {
        for (TaskAddress lTaskAddress : pTaskIds) {
            // The tenantTaskId is compared case-sensitively here. Rows whose status equals the
            // entry at index 4 of the status array are never treated as existing.
            if (lTaskAddress.mTenantTaskId.equals(pTenantTaskId) &&
                    !lTaskAddress.mStatus.equalsIgnoreCase(Utility.getStatusArray(pContext)[4]) &&
                    lTaskAddress.mTenantCarerId.equals(pTenantCarerId)) {
                return lTaskAddress;
            }
        }
        return null;
    }


    private TaskAddress isTaskExist(Context pContext, List<TaskAddress> pTaskIds, String pTenantTaskId, String pTenantCarerId, long startDate) {
        for (TaskAddress lTaskAddress : pTaskIds) {
            // Either the same tenantTaskId or the same start time counts as a match. For example,
            // a stored task of this carer starting at 1000 ms matches any incoming visit of that
            // carer starting at 1000 ms, whatever its id.
            if ((lTaskAddress.mTenantTaskId.equals(pTenantTaskId)
                    || lTaskAddress.mStartDate == startDate)
                    && !lTaskAddress.mStatus.equalsIgnoreCase(Utility.getStatusArray(pContext)[4]) &&
                    lTaskAddress.mTenantCarerId.equals(pTenantCarerId)) {
                return lTaskAddress;
            }
        }
        return null;
    }

    /**
     * Each message goes both to the log and to the log file.
     */
    private void log(Object... pData) {
        L.i(pData);
        LogFile.log(App.getContext(), pData);
    }


    public abstract TaskWithUserAndAddressAndCustomerCase getTaskById(long pTaskId);

    public abstract List<Task> getIdIfTaskExists();

    public abstract List<Task> getNotCancelledTasks();

    protected abstract LiveData<TaskWithUserAndAddressAndCustomerCase> getTaskByTaskId(long pTaskId);

    public abstract List<Task> getTasksDifferentCarerId(final String pTenantCarerId);

    public abstract TaskWithUserAndAddressAndCustomerCase getTaskByTaskIdRaw(long pTaskId);

    /**
     * @param pTenantTaskId : Unique id of a task
     * @return The local id of the task, or null if it does not exist in the local database
     */
    abstract Long getTaskIdFromTenantTaskId(String pTenantTaskId);

    /**
     * Retrieve the SUBMITTED activity mismatch flag associated with the visit
     * @return     True if an activity mismatch exists for this visit
     */
    public abstract boolean getActivityMisMatch(String pTenantTaskId);

    public abstract void updateActivityMisMatch(Boolean pMisMatch, String pTenantTaskId);

    public abstract List<TaskWithUserAndAddressAndCustomerCase> getTaskLinkedByCarerId(String pTenantCarerId, long pStartTime, long pEndTime);

    /**
     * Get the visits with a parameterized start and end time
     *
     * @param pTenantCarerId The tenantCarerId of the carer whose tasks are to be retrieved
     * @param pStartTime     in ms _since_the_epoch UTC.
     * @param pEndTime       in ms _since_the_epoch UTC.
     */
    public abstract LiveData<List<TaskWithUserAddressCaseActivities>> getTasks(String pTenantCarerId, long pStartTime, long pEndTime);


    public abstract List<TaskWithUserAddressCaseActivities> getTasksRaw(String pTenantCarerId, long pStartTime, long pEndTime);


    public abstract List<Task> getVisitRequest(long pStartTime, long pEndTime);

    public abstract List<Task> getTasksRawTodayTomorrow(String pTenantCarerId, long pStartTime, long pEndTime);


    public abstract List<Task> getTasksRawTodayTomorrowExtended(String pTenantCarerId, long pStartTime, long pEndTime);

    public abstract List<String> retrieveTasksIdsWOWorkplan(String pTenantCarerId, String pDate, long pCreateDate, long pUpdateDate, long pNow);


    /**
     * @param pTenantCarerId    The tenantCarerId of the carer whose tasks are to be retrieved
     * @param pWorkplanId       The tenantWorkplanId to be tested
     * @param pDate             The task must be active on this date
     * @param pTenantCustomerId The tenantCustomerId of the customer associated with the task
     * @return list of task ids
     */
    public abstract List<String> retrieveTasksIdsWithWorkplan(String pTenantCarerId, String pWorkplanId, String pDate, String pTenantCustomerId, long pPaddedDate, long pNow);

    public abstract List<String> retrieveConcurrentTasksIds(String pTenantCarerId, String pWorkplanId, String pDate);

    public abstract List<String> getTenantCaseIds(long pRetentionTime, long pDownloadTime, String pCarerId);

    /**
     * Get the Live visit of the given task id.
     *
     * @param pTaskId Id of the task
     * @return The given visit
     */
    public abstract LiveData<VisitHistory> getVisitById(long pTaskId);

    public abstract int saveNote(String pNote, long pTaskId);

    /**
     * Set the isPrimary flag for the Task with the given id.
     *
     * @param pIsPrimaryCarer If true then this is primary, else secondary.
     * @param pTaskId         The id of the task whose Primary Carer flag will be updated.
     * @return The number of tasks successfully updated.
     */
    public abstract int setIsPrimaryCarer(boolean pIsPrimaryCarer, boolean pIncludeDeleted, long pTaskId);

    /**
     * Update the Task's location at when it was finished.
     *
     * @param pTaskId    The ID of the task whose location will be updated
     * @param pAccuracy  The estimated accuracy of this location, in meters
     * @param pLatitude  The latitude coordinate for this location
     * @param pLongitude The longitude coordinate for this location
     * @param pAltitude  The altitude coordinate for this location
     */
    public abstract void updateTaskCheckOutLocation(long pTaskId, Float pAccuracy, Double pLatitude, Double pLongitude, Double pAltitude);

    /**
     * Update the Task's location at when it was started.
     *
     * @param pTaskId    The ID of the task whose location will be updated
     * @param pAccuracy  The estimated accuracy of this location, in meters
     * @param pLatitude  The latitude coordinate for this location
     * @param pLongitude The longitude coordinate for this location
     * @param pAltitude  The altitude coordinate for this location
     */
    public abstract void updateTaskCheckInLocation(long pTaskId, Float pAccuracy, Double pLatitude, Double pLongitude, Double pAltitude);

    /**
     * Update Task Elements.
     *
     * @param pElementIds Json array with element ids
     */
    public abstract void updateTaskActivityIds(long pTaskId, boolean pIncludeDeleted, String pElementIds);

    /**
     * Update Task Synchronized.
     *
     */
    public abstract void updateTask(long pTaskId, boolean pIncludeDeleted);

    public abstract void updateStartTask(long pTaskId, Date pStartTime, String pNote, String pLatitude, String pLongitude, String pAddress, String pStatus);

    public abstract void updateEndTask(long pTaskId, Date pEndTime, String pNote, String pLatitude, String pLongitude, String pAddress, String pStatus);

    public abstract List<TaskWithAddress> getUnSyncedTasks(String pTenantCarerId);

    public abstract LiveData<Integer> getUnSyncedTasksCount(boolean pIncludeDeleted);

    /**
     * @return The number of unsynchronized tasks
     */
    public abstract int getUnSyncedTasksCountRaw();

    public abstract void markAllSynced();

    public abstract int getTasksAssociatedWithCarer(String pTenantCarerId);

    public abstract LiveData<List<VisitHistory>> getTasksByTenantCustomerId(String pTenantCustomerId);

    public abstract LiveData<List<VisitHistory>> getTasksByTenantCustIdAndTaskId(String pTenantCustomerId, String pTenantTaskId);

    public abstract int purgeTaskAccordingToDataRetentionPolicy(long pRetentionTime);

    public abstract List<Long> selectTaskAccordingToDataRetentionPolicy(long pRetentionTime);

    /**
     * Cached values of a task, used to check whether a task already exists.
     */
    static class TaskAddress {
        public long mAddressId;
        public long mId;
        public long mStartDate;
        public String mStatus;
        public String mTenantCarerId;
        public String mTenantTaskId;
    }

}
