/*
 * Stores a page of activities from the server in the local Room database and then reports on it.
 * performDBOperation calls insertActivitiesToDB. That method walks the page once to fill per-table
 * lists (activities, fluid, vitals, weight, blood sugar, comments, assignees) and notification
 * entries. It then clears the old measurement and comment rows of those activities, carries over
 * local primary keys and upserts every list. After the writes it logs the definition and tenant
 * customer ids the DAO reports missing, sends an analytics event with the activity ids and adds
 * "added" and "deleted" notifications through the base class.
 */
package com.syrodex.mobile.core.api.response.activities;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.BloodSugar;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.entities.Fluid;
import com.syrodex.mobile.database.room.entities.IActivityId;
import com.syrodex.mobile.database.room.entities.Vitals;
import com.syrodex.mobile.database.room.entities.Weight;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ActivitiesResponse extends V3BaseResponse<ArrayList<Activity>> {

    /**
     * Parses the v3 page the same way the Retrofit calls do; any parse error gives null.
     */
    public static ActivitiesResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, ActivitiesResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private final static String TAG = "CodesResponse";

    /**
     * Locally created ad hoc activities, with their comments, still to be posted.
     */
    public Activity[] getAdHocActivities() {
        return DatabaseClient.getDatabase().activityDao().getAdHocActivitiesAndComments().toArray(new Activity[0]);
    }

    /**
     * Activities edited here and not yet synced, with their comments, to be patched.
     */
    public Activity[] getUpdatedActivities() {
        return DatabaseClient.getDatabase().activityDao().getUpdatedActivitiesAndComments().toArray(new Activity[0]);
    }

    @Override
    public boolean performDBOperation() {
        // The base class step runs first, and endDBOperation runs only after a successful insert.
        // On any exception the error goes to handleDatabaseException, endDBOperation is skipped
        // and false is returned.
        super.performDBOperation();

        try
        {
            insertActivitiesToDB(getResponses());
            endDBOperation();

            return true;
        }
        catch (Exception e)
        {
            handleDatabaseException(e);
        }

        return false;
    }

    /**
     * Pulls the activity id out of each element that implements IActivityId, keeping order and
     * duplicates. Other elements are skipped, so an empty list, or one with no such elements,
     * yields an empty id list.
     */
    private static List<Long> extractActivityIds(List<?> list) {
        List<Long> activityIds = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof IActivityId) {
                activityIds.add(((IActivityId) o).getActivityId());
            }
        }
        return activityIds;
    }

    /**
     * An empty page writes nothing and raises no notification or analytics event. Otherwise one
     * pass fills the lists, then old rows are removed and new ones upserted, so stored comments,
     * and measurements of the tables that receive new rows, are replaced by the server's copy
     * rather than merged with it.
     */
    private void insertActivitiesToDB(ArrayList<Activity> activities)
    {
        if (activities.size() > 0) {
            List<Activity> activityList = new ArrayList<Activity>();
            List<Fluid> fluidList = new ArrayList<Fluid>();
            List<Vitals> vitalsList = new ArrayList<Vitals>();
            List<Weight> weightList = new ArrayList<Weight>();
            List<BloodSugar> bloodSugarList = new ArrayList<BloodSugar>();
            ArrayList<Comment> commentArrayList = new ArrayList<Comment>();
            ArrayList<Assignee> completedBy = new ArrayList<Assignee>();
            ArrayList<Assignee> updatedBy = new ArrayList<Assignee>();
            ArrayList<ApiResponse.NotiGrpDetails> added_group_details = new ArrayList<>();
            ArrayList<ApiResponse.NotiGrpDetails> deleted_group_details = new ArrayList<>();
            StringBuilder notificationIds = new StringBuilder();
            List<Long> notificationList = new ArrayList<>();
            for(Activity activity : activities){

                // Every server id goes here, deleted activities included. This list drives the
                // lookup of stored rows and the comment delete below.
                notificationList.add(activity.getId());

                setActivity(activity, activityList, fluidList, vitalsList, weightList, bloodSugarList, commentArrayList, updatedBy);
                setCompletedBy(completedBy, activity);
                generateNotification(activity, added_group_details, deleted_group_details, notificationIds);
            }

            L.d("Delete: fluid", fluidList.size(), "weight", weightList.size(), "vitals", vitalsList.size(), "blood", bloodSugarList.size());
            // Measurement rows are deleted by activity id only from tables that receive new rows
            // in this page. Rows of other tables for the same activity are left alone.
            if (!fluidList.isEmpty()) {
                DatabaseClient.getDatabase().fluidDao().deleteFluidByActivityIds(ActivitiesResponse.extractActivityIds(fluidList));
            }
            if (!weightList.isEmpty()) {
                DatabaseClient.getDatabase().weightDao().deleteWeightByActivityIds(ActivitiesResponse.extractActivityIds(weightList));
            }
            if (!vitalsList.isEmpty()) {
                DatabaseClient.getDatabase().vitalsDao().deleteVitalsByActivityIds(ActivitiesResponse.extractActivityIds(vitalsList));
            }
            if (!bloodSugarList.isEmpty()) {
                DatabaseClient.getDatabase().bloodSugarDao().deleteBloodSugarByActivityIds(ActivitiesResponse.extractActivityIds(bloodSugarList));
            }

            List<Activity> existingActivities = new ArrayList<>();
            if (notificationList.size() > 0)
            {
                existingActivities = DatabaseClient.getDatabase().activityDao().getIdForActivities(notificationList);
                // All comments of the page's activities are removed, so a comment no longer in the
                // server's copy does not linger. The new comments are upserted below.
                DatabaseClient.getDatabase().commentDao().deleteAllCommentsForActivities(Utility.makeQuery("DELETE FROM comment WHERE activity_id IN (%s)", notificationList));
            }

            // Keep the local primary key of activities that are already stored
            if (!existingActivities.isEmpty()) {
                // Example: server id 42 arrives while row _id 7 already holds id 42, so the new
                // object gets _id 7 and the upsert writes over that row. Unmatched activities keep
                // whatever _id they carry.
                for (Activity activity : activityList) {
                    for (Activity existingActivity : existingActivities) {
                        if (existingActivity.getId().equals(activity.getId())) {
                            activity.set_id(existingActivity.get_id());
                            break;
                        }
                    }
                }
            }

            // Activities are written before the measurement and comment rows that refer to them by
            // activity id.
            DatabaseClient.getDatabase().activityDao().upsertWithoutTransaction(activityList);

            DatabaseClient.getDatabase().fluidDao().upsertWithoutTransaction(fluidList);
            DatabaseClient.getDatabase().vitalsDao().upsertWithoutTransaction(vitalsList);
            DatabaseClient.getDatabase().weightDao().upsertWithoutTransaction(weightList);
            DatabaseClient.getDatabase().bloodSugarDao().upsertWithoutTransaction(bloodSugarList);
            DatabaseClient.getDatabase().assigneeDao().upsertWithoutTransaction(completedBy);
            DatabaseClient.getDatabase().commentDao().upsertWithoutTransaction(commentArrayList);
            DatabaseClient.getDatabase().assigneeDao().upsertWithoutTransaction(updatedBy);

            // Analytics and notifications run only after every write, and they use the full page,
            // deleted activities included.
            activityAnalysis(activities);
            logEvent(notificationIds, activities);
            insertNotification(added_group_details, deleted_group_details, App.getContext());
        }
    }

    /**
     * Reports activities whose definition or tenant customer is not known locally. The two DAO
     * queries take no arguments, so they are not limited to this page. Any exception is sent to
     * analytics and swallowed, so a failed report does not fail performDBOperation.
     */
    private void activityAnalysis(ArrayList<Activity> activities) {
        try {

            Set<Long> activityDefinitionIds = new TreeSet<>();
            Set<String> tenantCustomerIds = new TreeSet<>();
            StringBuilder activityIds = new StringBuilder();
            for (Activity activity : activities) {
                // Builds pairs such as "42=5,43=5," for activities 42 and 43 on definition 5, with
                // a trailing comma.
                activityIds.append(activity.getId()).append("=").append(activity.getActivityDefinitionId()).append(",");
                activityDefinitionIds.add(activity.getActivityDefinitionId());
                tenantCustomerIds.add(activity.getTenantCustomerId());
            }

            List<Long> missingActivityDefIds = DatabaseClient.getDatabase().activityDao().getMissingActivityDefinitionIds();
            List<String> missingTenantCustomerIds = DatabaseClient.getDatabase().activityDao().getMissingTenantCustomerIds();

            StringBuilder missingActivityDefinitionIdsStr = new StringBuilder();
            // An analytics event goes out only when something is missing. The three log file lines
            // below are written every time, with an empty list written as empty text.
            if (missingActivityDefIds.size() > 0) {
                for (Long id : missingActivityDefIds) {
                    missingActivityDefinitionIdsStr.append(id).append(",");
                }
                logMissingActivityDefinitionEvent(missingActivityDefinitionIdsStr.toString(), missingActivityDefIds.size());

            }

            StringBuilder missingTenantCustomerIdsStr = new StringBuilder();
            if (missingTenantCustomerIds.size() > 0) {
                for (String id : missingTenantCustomerIds) {
                    missingTenantCustomerIdsStr.append(id).append(",");
                }
                logMissingCustomerIds(missingTenantCustomerIdsStr.toString(), missingTenantCustomerIds.size());

            }

            LogFile.logMessage(App.getContext(), "Missing tenant customer ids:", missingTenantCustomerIdsStr);
            LogFile.logMessage(App.getContext(), "Missing activity definition ids:" + missingActivityDefinitionIdsStr);
            LogFile.logMessage(App.getContext(), "Activity and its definition ids:" + activityIds);
            LogFile.close();
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "activityAnalysis()");
        }
    }

    /**
     * Copies the completer of an activity into an Assignee row; an activity without one adds
     * nothing. The same person can be added once for each activity they completed.
     */
    private void setCompletedBy(List<Assignee> completedBy, Activity activity){
        if(activity.getCompletedBy() != null) {
            Assignee assignee = new Assignee();
            assignee.setFullName(activity.getCompletedBy().getBy());
            assignee.setId(activity.getCompletedBy().getId());
            assignee.setTenantCarerId(activity.getCompletedBy().getTenantCarerId());
            completedBy.add(assignee);
        }
    }

    /**
     * Prepares one activity for storage and fans its child rows out into the shared lists. The
     * type must be non-null; a null type throws, and the exception reaches performDBOperation and
     * fails the whole page.
     */
    private void setActivity(Activity activity, List<Activity> activityList, List<Fluid> fluidList,
                             List<Vitals> vitalsList, List<Weight> weightList, List<BloodSugar> bloodSugarList,
                             List<Comment> commentArrayList, List<Assignee> updatedBy) {
        // Copies the nested code and customer ids onto the activity's own fields. When a nested
        // object is null, the existing field value is kept.
        setActivityCodeId(activity);
        setTenantCustomerId(activity);

        activity.setCreated(false);
        // Matched case-insensitively, so "Blood Sugar" and "BLOOD SUGAR" both give a blood sugar
        // row. Any other type gets no measurement row, but the activity is still stored.
        switch (activity.getType().toLowerCase())
        {
            case "vitals":
                vitalsList.add(DatabaseClient.getDatabase().vitalsDao().createVitalsFromActivity(activity));
                break;

            case "weight":
                weightList.add(DatabaseClient.getDatabase().weightDao().createWeightFromActivity(activity));
                break;

            case "fluid":
                fluidList.add(DatabaseClient.getDatabase().fluidDao().createFluidFromActivity(activity));
                break;

            case "blood sugar":
                bloodSugarList.add(DatabaseClient.getDatabase().bloodSugarDao().createBloodSugarFromActivity(activity));
                break;
        }

        // Starts true and flips on the first non-system comment. Example: two system comments and
        // one user comment set hasUserComment. A null or empty list leaves the flag as parsed.
        boolean isSystemCommentsOnly = true;
        if(activity.getComments() != null)
        {
            for (Comment comment : activity.getComments()) {

                if (!comment.isSystemComment()) {
                    isSystemCommentsOnly = false;
                }

                // Each comment editor also becomes an Assignee row, one per comment, so the same
                // person can repeat.
                if (comment.getUpdatedBy() != null) {
                    Assignee assignee = new Assignee();
                    assignee.setFullName(comment.getUpdatedBy().getBy());
                    assignee.setId(comment.getUpdatedBy().getId());
                    assignee.setTenantCarerId(comment.getUpdatedBy().getTenantCarerId());
                    updatedBy.add(assignee);
                }

                commentArrayList.add(comment);
            }
        }

        if (!isSystemCommentsOnly) {
            activity.setHasUserComment(true);
        }
        activityList.add(activity);
    }

    private void setTenantCustomerId(Activity activity) {
        if (activity.getCustomer() != null) {
            activity.setTenantCustomerId(activity.getCustomer().getTenantCustomerId());
        }
    }

    private void setActivityCodeId(Activity activity) {
        if(activity.getActivityCode() != null)
        {
            activity.setActivityCodeId(activity.getActivityCode().getId());
        }
    }

    /**
     * Builds a label from type-name, the localised "at" text, the planned start as dd/MMM/yyyy
     * HH:mm, the localised "for" text and the customer name, then files it as added or deleted.
     * Ids build up with a trailing comma, as in "42,43,".
     */
    private void generateNotification(Activity activity, List<ApiResponse.NotiGrpDetails> added_group_details,
                                      List<ApiResponse.NotiGrpDetails> deleted_group_details,
                                      StringBuilder notificationIds)
    {
        ApiResponse.NotiGrpDetails group = new ApiResponse.NotiGrpDetails();
        group.mName = activity.getType() + "-" + activity.getName()
                + App.getContext().getString(R.string.at)
                + Utility.getDate(activity.getPlannedStartDateTime(), Utility.getDateFormat("dd/MMM/yyyy HH:mm"))
                + App.getContext().getString(R.string.for_) + activity.getCustomerName();

        if (activity.isDeleted()) {
            deleted_group_details.add(group);
        } else {
            added_group_details.add(group);
        }

        notificationIds.append(activity.getId()).append(",");
    }

    /**
     * Both notifications are built and passed on even when a list is empty, and they share one
     * timestamp. The ids returned by addNotification are stored in mAddedId and mDeletedId, and
     * the next call passes them back in.
     */
    private void insertNotification(ArrayList<ApiResponse.NotiGrpDetails> added_group_details,
                                    ArrayList<ApiResponse.NotiGrpDetails> deleted_group_details, Context context)
    {
        Date date = new Date();

        ApiResponse.NotificationInfo notiInfo = new ApiResponse.NotificationInfo();
        notiInfo.mCnt = added_group_details.size();
        notiInfo.mType = Constants.NotificationType.ACTIVITY_ADDED;
        notiInfo.mDate = date;
        notiInfo.mGrpDetails = added_group_details;
        mAddedId = addNotification(context, notiInfo, mAddedId);
        addAddedCnt(notiInfo.mCnt);

        ApiResponse.NotificationInfo deletedNotiInfo = new ApiResponse.NotificationInfo();
        deletedNotiInfo.mCnt = deleted_group_details.size();
        deletedNotiInfo.mType = Constants.NotificationType.ACTIVITY_DELETED;
        deletedNotiInfo.mDate = date;
        deletedNotiInfo.mGrpDetails = deleted_group_details;
        mDeletedId = addNotification(context, deletedNotiInfo, mDeletedId);
        addDeletedCnt(deletedNotiInfo.mCnt);

        reset(context, notiInfo, deletedNotiInfo);
    }

    /**
     * A failure while building or sending the event is logged and reported but not rethrown.
     * reset() runs in either case.
     */
    private void logEvent(StringBuilder notificationIds, ArrayList<Activity> activities){
        try {
            String ids = notificationIds.toString();
            activityAddedEvent(ids, activities.size());
        } catch (Exception e) {
            Log.e(TAG, "Error insertToDB():" + e.getMessage());
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "ActivitiesResponse/insertToDB");
        }
        reset();
    }

    /**
     * count is the page size, deleted activities included, and timestamp is epoch milliseconds as
     * text.
     */
    private void activityAddedEvent(String notificationIds, int count){
        Map<String, String> eventValueMap = new HashMap<>();
        eventValueMap.put("activity_ids", notificationIds);
        eventValueMap.put("count", String.valueOf(count));
        eventValueMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("activities_added", eventValueMap);
    }


    /**
     * Same event shape as activities_added, with the missing definition ids as a comma list ending
     * in a comma.
     */
    private void logMissingActivityDefinitionEvent(String activityDefIds, int count) {
        Map<String, String> eventValueMap = new HashMap<>();
        eventValueMap.put("activity_definition_ids", activityDefIds);
        eventValueMap.put("count", String.valueOf(count));
        eventValueMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("missing_activity_definition_ids", eventValueMap);
    }

    /**
     * Same shape again, carrying the tenant customer ids that are missing locally.
     */
    private void logMissingCustomerIds(String tenantCustomerIds, int count) {
        Map<String, String> eventValueMap = new HashMap<>();
        eventValueMap.put("tenant_customer_ids", tenantCustomerIds);
        eventValueMap.put("count", String.valueOf(count));
        eventValueMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("missing_tenant_customer_ids", eventValueMap);
    }
}
