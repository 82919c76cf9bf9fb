/*
 * Connects the remote activity API with the local Room store for activities. postActivity,
 * putActivity and getActivities serialize or build a request, record an analytics request event,
 * run the call through the inherited execute, and report one outcome to the RepositoryCallBack:
 * success after the response has written itself to the database, "failed_but_renew_session" on
 * HTTP 401, and "failed_stop_now" on other HTTP errors or on an IOException. The local methods
 * turn UI filter maps into DAO arguments, mark activities completed, and add comments whose ids
 * come from the clock but are forced to increase. The purge and delete methods remove activities
 * first and then clear vitals, fluid, weight, blood sugar and comment rows that no longer point at
 * an activity.
 */
package com.syrodex.mobile.core.repository.activities;

import android.database.DatabaseUtils;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrodex.mobile.core.api.request.AdHocActivityRequest;
import com.syrodex.mobile.core.api.response.activities.ActivitiesResponse;
import com.syrodex.mobile.core.api.response.activities.PatchActivityAdapter;
import com.syrodex.mobile.core.api.response.activities.PostActivityResponse;
import com.syrodex.mobile.core.api.response.activities.PutActivityResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.gosnhelper.GsonUTCDateAdapter;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.dao.ActivityDao;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.model.ActivityCount;
import com.syrodex.mobile.database.room.model.ActivityCountWithStatus;
import com.syrodex.mobile.database.room.model.ExtendedActivity;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.room.views.ActivityView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Entity used to call Network Manager to make API calls for Activities, handle the
 * corresponding API response and send the results using the repositoryCallBack interface's
 * methods. Also wraps local activity database access.
 */
public class ActivityDataRepository extends V3BaseRepository implements ActivityRepository{

    /**
     * The id of the last local comment. Ids come from the clock, and a second comment saved in
     * the same millisecond would otherwise take the same id and replace the first.
     */
    private static int sLastCommentId;

    /**
     * Sends a new ad hoc activity as JSON and blocks on the inherited execute. Each of the three
     * outcomes (success, HTTP error, IOException) ends in exactly one callback. The Call is
     * returned in every case and has already been executed by then.
     */
    @Override
    public Call<PostActivityResponse> postActivity(String baseUrl,
                                                   AdHocActivityRequest adHocActivityRequest,
                                                   String accessToken,
                                                   final BaseRepository.RepositoryCallBack repositoryCallBack) {
        // The caller passes the bare token, and the header value is built here: "abc" becomes
        // "Bearer abc".
        String token = "Bearer " + accessToken;

        // Date fields in the request are written by GsonUTCDateAdapter rather than by Gson's
        // default date format.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                        Date.class,
                        new GsonUTCDateAdapter())
                .create();

        String requestString = gson.toJson(adHocActivityRequest);

        // The request event carries the full JSON body. The path string is only a label, and the
        // response and failure events below must use the same label.
        sendApiRequestEvent("/rest/v3/activities?skipCount=1", requestString);
        Call<PostActivityResponse> call = NetworkManager.getNetworkService(baseUrl).postActivity("application/json",
                token,
                RequestBody.create(requestString, MediaType.parse("text/plain")));

        try {

            // The cast is needed because the inherited execute returns a general Response type.
            Response<PostActivityResponse> response = (Response<PostActivityResponse>) execute(call);
            if (response.isSuccessful()) {

                PostActivityResponse postActivityResponse = response.body();
                // If the body is null, nothing is written locally, but the caller still gets
                // onSuccess.
                if (postActivityResponse != null) {
                    // The original request is attached before performDBOperation, so the database
                    // step runs with both the request and the server reply.
                    postActivityResponse.setAdHocActivityRequest(adHocActivityRequest);
                    postActivityResponse.performDBOperation();
                }

                sendApiResponseEvent("/rest/v3/activities?skipCount=1");
                repositoryCallBack.onSuccess(ApiType.POST_ADHOC_ACTIVITY);
            } else {
                // A 401 gets its own failure code so the caller can renew the session and retry.
                // Every other non-2xx code stops the flow.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    repositoryCallBack.onFailure("failed_but_renew_session", "Failed Authentication");
                } else {
                    repositoryCallBack.onFailure("failed_stop_now", " API response failed");
                }

            }
        } catch (IOException e) {
            // The failure detail is the method name followed directly by the exception message,
            // for example "postActivity()timeout".
            sendApiFailedEvent("/rest/v3/activities?skipCount=1",
                    "postActivity()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            repositoryCallBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }

        return call;

    }

    /**
     * Updates one activity on the server and follows the same flow and callback rules as
     * postActivity.
     */
    @Override
    public Call<PutActivityResponse> putActivity(String baseUrl,
                                                 ExtendedActivity activity,
                                                 String accessToken,
                                                 final BaseRepository.RepositoryCallBack repositoryCallBack) {

        String token = "Bearer " + accessToken;

        // PatchActivityAdapter controls how ExtendedActivity is written. serializeNulls keeps null
        // fields as explicit JSON nulls, and any Date that Gson formats itself uses the pattern
        // shown, which ends with a numeric zone offset such as +0000.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ExtendedActivity.class, new PatchActivityAdapter())
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create();

        String requestString = gson.toJson(activity);

        sendApiRequestEvent("/rest/v3/activities/{id}?skipCount=1",
                requestString);

        // The activity id becomes a string path parameter, so the activity must already have its
        // server id.
        Call<PutActivityResponse> call = NetworkManager.getNetworkService(baseUrl).updateActivityById("application/json",
                token,
                String.valueOf(activity.getId()),
                RequestBody.create(requestString, MediaType.parse("text/plain")));

        try {

            Response<PutActivityResponse> response = (Response<PutActivityResponse>)execute(call);
            if (response.isSuccessful()) {

                PutActivityResponse putActivityResponse = response.body();
                // The local activity is attached to the reply so that performDBOperation can
                // update the stored row from it.
                if (putActivityResponse != null) {
                    putActivityResponse.setActivity(activity);
                    putActivityResponse.performDBOperation();
                }
                sendApiResponseEvent("/rest/v3/activities/{id}?skipCount=1");

                repositoryCallBack.onSuccess(ApiType.UPDATE_ACTIVITY);
            } else {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    repositoryCallBack.onFailure("failed_but_renew_session", "Failed Authentication");
                } else {
                    repositoryCallBack.onFailure("failed_stop_now", " API response failed");
                }

            }
        } catch (IOException e) {
            sendApiFailedEvent("/rest/v3/activities/{id}?skipCount=1",
                    "putActivity()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            repositoryCallBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }

        return call;
    }

    /**
     * Fetches activities changed since lastSyncTime for the given customers, using
     * sevenDaysSyncTime as a second time bound in the MQL query. Only the first page is requested
     * here, with skip 0.
     */
    @Override
    public Call<ActivitiesResponse> getActivities(String baseUrl,
                                                  long lastSyncTime,
                                                  String accessToken,
                                                  Iterable<String> customerIds,
                                                  final BaseRepository.RepositoryCallBack repositoryCallBack,
                                                  long sevenDaysSyncTime) {
        String token = "Bearer " + accessToken;

        String mqlQuery = MQLQueryUtils.getActivitiesMQLQuery(customerIds, sevenDaysSyncTime, lastSyncTime);
        // The generated query is written to the file log, and the file log is closed at the end of
        // this method on both paths.
        LogFile.logMessage(App.getContext(), "Activity MQL:", mqlQuery);

        String apiUrl = "/rest/v3/activities?skipCount=1";
        sendApiRequestEvent(apiUrl, mqlQuery);

        // A skip of 0 asks for the first page of results.
        Call<ActivitiesResponse> getFirstPageCall = createCall(baseUrl, token, mqlQuery, 0);

        try {
            Response<ActivitiesResponse> latestResponse = (Response<ActivitiesResponse>) execute(getFirstPageCall);
            LogFile.logMessage(App.getContext(), "Activity Response received.");
            // performOnResponse receives the skip count, base URL, token and query alongside the
            // first response, which are the values createCall needs to build another request.
            // ApiType.ACTIVITY tags the result that is reported.
            performOnResponse(getFirstPageCall, latestResponse, 0, baseUrl, token, mqlQuery, repositoryCallBack, ApiType.ACTIVITY);
            // The response event is sent only if performOnResponse returns without an IOException.
            sendApiResponseEvent(apiUrl);
        } catch (IOException e) {
            sendApiFailedEvent(apiUrl,
                    "getActivities()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            repositoryCallBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }

        LogFile.close();
        return getFirstPageCall;
    }

    /**
     * Builds a list request sorted by plannedStartDateTime in ascending order, with at most LIMIT
     * items per page and skipCount used as the offset. accessToken is passed through unchanged, so
     * callers must already include the "Bearer " prefix, as getActivities does.
     */
    @Override
    public Call<ActivitiesResponse> createCall(String baseUrl, String accessToken,
                                               String mqlQuery, int skipCount) {
        return NetworkManager.getNetworkService(baseUrl).getActivitiesCall("application/json",
                accessToken,
                skipCount,
                "plannedStartDateTime",
                ORDER_ASCENDING,
                LIMIT,
                mqlQuery);


    }

    /**
     * These lookups pass straight through to the DAO. The LiveData variants let Room re-emit when
     * the row changes, and the Raw variant returns the current value once.
     */
    public LiveData<WorkPlanActivity> getMedicationActivity(Long activityId) {
        return DatabaseClient.getDatabase().activityDao().getMedicationActivity(activityId);
    }

    public WorkPlanActivity getMedicationActivityRaw(Long activityId) {
        return DatabaseClient.getDatabase().activityDao().getMedicationActivityRaw(activityId);
    }

    public LiveData<WorkPlanActivity> getNonMedicationActivities(Long actId) {
        return DatabaseClient.getDatabase().activityDao().getNonMedicationActivity(actId);
    }

    /**
     * Computes the two work-plan header counts and stores them in WorkPlanActivity's static
     * counters. The filter arguments are derived exactly as in getFilteredActivities. When
     * selectedFilters is null, every filter stays null, 0 or false; even defaultCustomerId is
     * ignored, so customerFilter stays null.
     */
    public void setHeaderCounts(HashMap<String, ArrayList<Object>> selectedFilters, boolean filterLastSevenDays, Long userid, String searchString, String defaultCustomerId) {

        String statusFilter = null;
        String typeFilter = null;
        String customerFilter = null;
        long startDateFilter = 0, endDateFilter = 0;
        boolean isFlagged = false;
        boolean isOverdue = false;
        ArrayList<Object> statusArray = null, typeArray = null, dateArray = null, customerArray = null,
                otherArray = null;

        if (selectedFilters != null) {

            statusArray = selectedFilters.get(IntentType.STATUS.toString());
            typeArray = selectedFilters.get(IntentType.TYPE.toString());
            dateArray = selectedFilters.get(IntentType.DATE.toString());
            customerArray = selectedFilters.get(IntentType.RESIDENTS.toString());
            otherArray = selectedFilters.get("Other");

            // Only the first selected status is used. "Overdue" in any letter case sets isOverdue,
            // and the status string itself is still passed on.
            if (statusArray != null && statusArray.size() > 0) {
                statusFilter = (String) statusArray.get(0);
                isOverdue = statusFilter.equalsIgnoreCase("Overdue");
            }

            if (typeArray != null && typeArray.size() > 0)
                typeFilter = (String) typeArray.get(0);

            // filterLastSevenDays overrides any date the user picked; see setDateFilter.
            long[] dateFilter = setDateFilter(dateArray, filterLastSevenDays);

            try {
                startDateFilter = dateFilter[0];
                endDateFilter = dateFilter[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            customerFilter = setCustomerFilter(customerArray, defaultCustomerId);
            isFlagged = setFlaggedFilter(otherArray);
        }

        // The filtered count uses every filter together with the user id and the search text.
        WorkPlanActivity.setFilteredCount(DatabaseClient.getDatabase().activityDao().getFilteredActivitiesCount(isOverdue, isFlagged, typeFilter, userid, statusFilter, customerFilter, searchString, startDateFilter, endDateFilter));
        // The total count is limited only by customer and date range; status, type, flag, user and
        // search are ignored.
        WorkPlanActivity.setCount(DatabaseClient.getDatabase().activityDao().getActivitiesCount(customerFilter, startDateFilter, endDateFilter));
    }

    /**
     * Returns one page of matching activities, skipping skipCount rows and taking up to pageSize.
     * Filters are extracted exactly as in setHeaderCounts, so the page matches the filtered count.
     */
    public LiveData<List<WorkPlanActivity>> getFilteredActivities(HashMap<String, ArrayList<Object>> selectedFilters, boolean filterLastSevenDays, Long userid, String searchString, String defaultCustomerId, int skipCount, long pageSize) {

        String statusFilterString = null;
        String typeFilter = null;
        String customerFilter = null;
        long startDate = 0, endDate = 0;
        boolean isFlagged = false;
        boolean isOverdue = false;
        ArrayList<Object> statusArray = null, typeArray = null, dateArray = null, customerArray = null,
                otherArray = null;

        if (selectedFilters != null) {

            statusArray = selectedFilters.get(IntentType.STATUS.toString());
            typeArray = selectedFilters.get(IntentType.TYPE.toString());
            dateArray = selectedFilters.get(IntentType.DATE.toString());
            customerArray = selectedFilters.get(IntentType.RESIDENTS.toString());
            otherArray = selectedFilters.get("Other");

            if (statusArray != null && statusArray.size() > 0) {
                statusFilterString = (String) statusArray.get(0);
                isOverdue = statusFilterString.equalsIgnoreCase("Overdue");
            }

            if (typeArray != null && typeArray.size() > 0)
                typeFilter = (String) typeArray.get(0);

            long[] dateFilter = setDateFilter(dateArray, filterLastSevenDays);

            try {
                startDate = dateFilter[0];
                endDate = dateFilter[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            customerFilter = setCustomerFilter(customerArray, defaultCustomerId);
            isFlagged = setFlaggedFilter(otherArray);
        }

        return DatabaseClient.getDatabase().activityDao().getFilteredActivitiesLiveData(isOverdue, isFlagged, typeFilter, userid, statusFilterString, customerFilter, searchString, startDate, endDate, skipCount, pageSize);

    }

    /**
     * Builds the body of an SQL IN list. Each id is quoted and escaped by sqlEscapeString, which
     * wraps the value in single quotes and doubles any inner quote: ["12", "O'Neil"] becomes
     * '12','O''Neil'. If no residents are selected, the default customer is used alone. If that is
     * null too, the result is an empty string.
     */
    private String setCustomerFilter(ArrayList<Object> customerArray, String defaultCustomerId) {

        StringBuilder residents = new StringBuilder();

        if (customerArray != null && customerArray.size() > 0) {

            String separator = "";

            // The list is typed to hold Object, so it is cast through Object to iterate it as
            // strings. A non-String element would throw ClassCastException.
            for (String value : (ArrayList<String>)(Object)customerArray) {

                // The separator is empty before the first item and a comma afterwards, so the list
                // never starts or ends with a comma.
                residents.append(separator);
                residents.append(DatabaseUtils.sqlEscapeString(value));

                separator = ",";
            }

        } else {
            if (defaultCustomerId != null) {
                residents.append(DatabaseUtils.sqlEscapeString(defaultCustomerId));
            }
        }

        return residents.toString();
    }

    /**
     * Returns a two-element array of {start, end} in epoch milliseconds. The array is {0, 0} when
     * no date is chosen and the seven-day flag is off, and "All" gives the same pair. When the
     * flag is on, it wins over any chosen date.
     */
    private long[] setDateFilter(ArrayList<Object> dateArray, boolean filterLastSevenDays) {

        long startDate = 0, endDate = 0;

        if ((dateArray != null && dateArray.size() > 0) || filterLastSevenDays) {

            if (filterLastSevenDays) {

                startDate = Utility.getStartTimeBeforeSevenDaysInMilli();
                endDate = Utility.getEndTimeAfterSevenDaysInMilli();

            } else {

                // Only the first date entry is read. The labels are matched case-sensitively, and
                // "TODAY" is the only one in upper case.
                String dateFilter = (String) dateArray.get(0);

                switch (dateFilter) {

                    case "Yesterday":
                        startDate = Utility.getYesterdaysStartTimeMilli();
                        endDate = Utility.getYesterdaysEndTimeMilli();
                        break;

                    case "TODAY":
                        startDate = Utility.getTodaysStartTimeMilli();
                        endDate = Utility.getTodaysEndTimeMilli();
                        break;

                    case "This Week":
                        startDate = Utility.getStartWeekTimeInMilli();
                        endDate = Utility.getEndWeekTimeInMilli();
                        break;

                    case "Last Week":
                        startDate = Utility.getLastWeekStartTimeInMilli();
                        endDate = Utility.getLastWeekEndTimeInMilli();
                        break;

                    case "All":
                        startDate = 0;
                        endDate = 0;
                        break;

                    // An unknown label gives a zero-width range at the current time. The two
                    // separate Date calls can differ by a millisecond.
                    default:
                        startDate = new Date().getTime();
                        endDate = new Date().getTime();
                        break;
                }
            }
        }

        return new long[]{startDate, endDate};
    }

    /**
     * True only when the first "Other" entry equals "Flagged", ignoring case. A null or empty list
     * gives false.
     */
    private boolean setFlaggedFilter(ArrayList<Object> otherArray) {

        boolean isFlagged = false;

        if (otherArray != null && otherArray.size() > 0) {
            isFlagged = "Flagged".equalsIgnoreCase((String) otherArray.get(0));
        }

        return isFlagged;
    }

    public LiveData<ActivityCountWithStatus> getActivityCount(String customerId, long todaysStartTimeMilli, long todaysEndTimeMilli) {
        return DatabaseClient.getDatabase().activityDao().getActivityCount(customerId, todaysStartTimeMilli, todaysEndTimeMilli);
    }


    public List<WorkPlanActivity> getActivitiesByWorkPlanId(long workplanId, String customerId) {
        return DatabaseClient.getDatabase().activityDao().getActivityByWorkPlanId(workplanId, customerId);
    }

    /**
     * Marks the activity completed locally: it sets the status, the completion time and the
     * completing user, and flags the row unsynced. It then saves the row and adds a system comment
     * with action "C". Nothing happens when either argument object is null. A null id keeps the
     * existing tenant visit id.
     */
    public void updateWorkPlanActivity(WorkPlanActivity workPlanActivity, String id) {
        if(workPlanActivity != null && workPlanActivity.activity != null) {
            workPlanActivity.activity.setStatus("Completed");
            workPlanActivity.activity.setCompletedDateTime(new Date());
            workPlanActivity.activity.setIsSynced(false);
            int userId = Prefs.INSTANCE.getUserId();
            workPlanActivity.activity.setCompletedById(userId);

            if(id != null){
                workPlanActivity.activity.setTenantVisitId(id);
            }
            // Reuses the existing completedBy object when there is one and overwrites its id and
            // display name with the current user.
            CreatedBy createdBy = workPlanActivity.activity.getCompletedBy();
            if(createdBy == null){
                createdBy = new CreatedBy();
            }
            createdBy.setId(Prefs.INSTANCE.getUserId());
            createdBy.setBy(Prefs.INSTANCE.getDisplayName());
            workPlanActivity.activity.setCompletedBy(createdBy);
            // The activity is saved before the comment, and insertComment then calls
            // markActivityNotSynced on the same row again.
            DatabaseClient.getDatabase().activityDao().update(workPlanActivity.activity);
            insertComment("Marked as Completed", true, "C", workPlanActivity.activity.getId());
        }
    }

    /**
     * Stores a new unsynced comment by the current user for the activity. The activity is marked
     * through markActivityNotSynced with the inverse of isSystemFlag, so system comments pass
     * false.
     */
    public void insertComment(String comment, boolean isSystemFlag, String action, Long mActivityId) {
        String mUserName = Prefs.INSTANCE.getDisplayName();
        int mRoomId = Prefs.INSTANCE.getUserId();
        DatabaseClient.getDatabase().activityDao().markActivityNotSynced(mActivityId, !isSystemFlag);

        Comment mComment = new Comment();
        mComment.setContent(comment);
        mComment.setIsSystemComment(isSystemFlag);
        mComment.setActivityId(mActivityId);
        CreatedBy createdBy = new CreatedBy();
        createdBy.setBy(mUserName);
        createdBy.setId(mRoomId);
        mComment.setUpdatedBy(createdBy);
        mComment.setSynced(false);
        mComment.setActivityCodeOrAction(action);
        mComment.setUpdatedDateTime(new Date());
        // Casting the millisecond clock to int keeps only its low 32 bits, so the id can be
        // negative. The id only has to differ from recent ones.
        int commentId = (int) (new Date().getTime());
        // The class lock makes reading and updating sLastCommentId one step, so two threads cannot
        // receive the same id.
        synchronized (ActivityDataRepository.class) {
            // Ids are forced to keep increasing. With last id 1000 and a clock value of 1000, the
            // id becomes 1001, and a further call in that millisecond gets 1002. Comparing by
            // difference keeps this working across int wrap-around. A value of 0 means no id has
            // been issued yet in this process.
            if (sLastCommentId != 0 && commentId - sLastCommentId <= 0) {
                commentId = sLastCommentId + 1;
            }
            sLastCommentId = commentId;
        }
        mComment.setId(commentId);
        // Because this is an upsert, a duplicate id would replace an earlier comment, which is why
        // the id adjustment above is needed.
        DatabaseClient.getDatabase().commentDao().upsert(mComment);
    }

    /**
     * Deletes activities older than the retention cutoff and then clears child rows left without a
     * parent. The ids are read before the delete so they can be logged and sent to analytics, for
     * example "5,9 Count:2". The orphan cleanup runs after the delete so it catches rows that
     * belonged to the removed activities.
     */
    @Override
    public void purgeActivitiesAccordingToDataRetentionPolicy(long purgeDateMillis) {
        ActivityDao activityDao = DatabaseClient.getDatabase().activityDao();
        List<Long> activityIdList = activityDao.getActivitiesAccordingToDataRetentionPolicy(purgeDateMillis);
        StringBuilder idNumbers = new StringBuilder();
        String separator = "";
        for(Long id : activityIdList) {
            idNumbers.append(separator);
            idNumbers.append(id);
            separator = ",";
        }
        int rowCount = activityDao.purgeActivitiesAccordingToDataRetentionPolicy(purgeDateMillis);
        LogFile.log(
                App.getContext(),
                "Success Count:",
                rowCount,
                " ",
                "activities_removed:",
                idNumbers.toString()
        );

        //Send Events to analytics
        addEvent("activities_removed",
                idNumbers.toString() + " Count:" +rowCount);

        // Each cleanup removes rows whose activity_id is no longer in the activity table, whatever
        // the reason it went missing.
        DatabaseClient.getDatabase().vitalsDao().deleteUnAssociatedVitals(
                new SimpleSQLiteQuery(
                        "DELETE FROM vitals WHERE activity_id NOT IN (SELECT id FROM activity)"
                )
        );

        DatabaseClient.getDatabase().fluidDao().deleteUnAssociatedFluid(
                new SimpleSQLiteQuery(
                        "DELETE FROM fluid WHERE activity_id NOT IN (SELECT id FROM activity)"
                )
        );

        DatabaseClient.getDatabase().weightDao().deleteUnAssociatedWeight(
                new SimpleSQLiteQuery(
                        "DELETE FROM weight WHERE activity_id NOT IN (SELECT id FROM activity)"
                )
        );

        DatabaseClient.getDatabase().bloodSugarDao().deleteUnAssociatedBloodSugar(
                new SimpleSQLiteQuery(
                        "DELETE FROM blood_sugar WHERE activity_id NOT IN (SELECT id FROM activity)"
                )
        );

        DatabaseClient.getDatabase().commentDao().deleteUnAssociatedComments(
                new SimpleSQLiteQuery(
                        "DELETE FROM comment WHERE activity_id NOT IN (SELECT id FROM activity)"
                )
        );
    }

    /**
     * Sends an analytics event with the current epoch-millisecond timestamp and the given id text
     * under "activity_ids".
     */
    private static void addEvent(String eventName, String activityIds) {
        Map<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        eventPropertiesMap.put("activity_ids", activityIds);
        AnalyticsHelper.getInstance().sendEvent(eventName, eventPropertiesMap);
    }

    public long updateActivity(Activity activity) {
        return DatabaseClient.getDatabase().activityDao().update(activity);
    }

    /**
     * Sets the tenant visit id on several activities at once and marks them unsynced, using bound
     * parameters for every value. The task id is bound first to match the first "?": ids [4, 7]
     * give "... WHERE id IN(?,?)" with arguments [taskId, 4, 7]. With a null or empty list, the IN
     * list is empty and only the task id is bound.
     */
    public void updateActivityTenantTaskId(List<Long> activityIds,
                                           String taskId) {
        List<Object> bindArgs = new ArrayList<>();
        bindArgs.add(taskId);
        StringBuilder placeholders = new StringBuilder();
        String separator = "";
        if (activityIds != null) {
            for (Long id : activityIds) {
                placeholders.append(separator);
                placeholders.append("?");
                bindArgs.add(id);
                separator = ",";
            }
        }
        DatabaseClient.getDatabase().activityDao().updateActivityTenantTaskId(
                new SimpleSQLiteQuery(
                        "UPDATE activity SET tenant_visit_id = ?, is_synced = 0 WHERE id IN(" + placeholders + ")",
                        bindArgs.toArray()
                )
        );
    }

    public Activity getActivityById(Long actId) {
        return DatabaseClient.getDatabase().activityDao().get(actId);
    }

    public long upsertActivity(Activity mActivity) {
        return DatabaseClient.getDatabase().activityDao().upsert(mActivity);
    }

    public LiveData<List<WorkPlanActivity>> getAllPrnMedicines(String customerId) {
        return DatabaseClient.getDatabase().activityDao().getAllPrnMedicines(customerId);
    }

    /**
     * visitHistory must not be null. The local work plan id is looked up only when the tenant
     * workplan id is non-blank; otherwise null is passed to the DAO.
     */
    public List<ActivityView> getWorkPlanActivities(VisitHistory visitHistory, ArrayList<Long> activityIds, String customerId, String type) {
        Long workPlanId = null;
        if(visitHistory.getTenantWorkplanId() != null && visitHistory.getTenantWorkplanId().trim().length() > 0){
            workPlanId = DatabaseClient.getDatabase().workPlanDao().getWorkPlanIdFromTenantWorkPlanId(visitHistory.getTenantWorkplanId());
        }
        return DatabaseClient.getDatabase().activityDao().getWorkPlanActivities(visitHistory, activityIds, customerId, type, workPlanId);
    }

    /**
     * The false argument is passed to the DAO's unsynced-activity count query.
     */
    public LiveData<Integer> getUnSyncActivities() {
        return DatabaseClient.getDatabase().activityDao().getUnSyncActivities(false);
    }

    public ActivityCount getActivityCountForWorkPlan(String workPlanInstanceDate, long workPlanId) {
        return DatabaseClient.getDatabase().activityDao().getActivityCountForWorkPlan(workPlanInstanceDate, workPlanId);
    }

    public ActivityCount getActivityCountForTaskIds(List<String> taskId) {
        return DatabaseClient.getDatabase().activityDao().getActivityCountForTaskIds(taskId);
    }

    public LiveData<List<WorkPlanActivity>> getActivityForWorkPlan(String customerId, long workPlanId) {
        return DatabaseClient.getDatabase().activityDao().getActivityForWorkPlanDistinct(customerId, workPlanId);
    }

    public LiveData<List<WorkPlanActivity>> getActivityForTaskIds(List<String> taskId) {
        return DatabaseClient.getDatabase().activityDao().getActivityForTaskIdsDistinct(taskId);
    }

    public List<WorkPlanActivity> getPlainActivityForTaskIds(List<String> taskId) {
        return DatabaseClient.getDatabase().activityDao().getPlainActivityForTaskIds(taskId);
    }

    public LiveData<List<WorkPlanActivity>> getPlainActivityForTaskIdsLiveData(List<String> mTaskIds) {
        return DatabaseClient.getDatabase().activityDao().getPlainActivityForTaskIdsLiveData(mTaskIds);
    }

    public Integer getAssociatedPrnActivityCount(String customerId) {
        return DatabaseClient.getDatabase().activityDao().getPrnAssociatedCount(customerId);
    }

    public Integer getAssociatedAdHocActivityCount() {
        return DatabaseClient.getDatabase().activityDao().getAdHocAssociatedCount();
    }

    /**
     * Removes every activity of the given customers and then clears vitals, fluid, weight, blood
     * sugar and comments left without an activity. Each cleanup is an argument to L.i, and Java
     * evaluates arguments before the call, so the deletes run whatever L.i does with the message.
     * The activities must be deleted first for the orphan checks to find their child rows.
     */
    public void deleteActivities(List<String> mDeletedIds) {
        int rows = DatabaseClient.getDatabase().activityDao().deleteActivitiesOnUserDelete(
                        Utility.makeQuery(
                                "DELETE FROM activity WHERE customer_id IN(%s)", mDeletedIds
                        )
                );

        // Logs the number of customer ids passed in (0 for null) and the number of activity rows
        // deleted.
        L.i("DELETE FROM activity WHERE customer_id IN(%s)",
                (mDeletedIds != null) ? mDeletedIds.size() : 0," / rows =", rows);
        L.i(
             "DELETE FROM vitals WHERE activity_id NOT IN (SELECT id FROM activity)",
             " / rows =",
                DatabaseClient.getDatabase().vitalsDao().deleteUnAssociatedVitals(
                new SimpleSQLiteQuery(
                       "DELETE FROM vitals WHERE activity_id NOT IN (SELECT id FROM activity)"
                    )
                )
        );

        L.i(
                "DELETE FROM fluid WHERE activity_id NOT IN (SELECT id FROM activity)",
                " / rows =",
                DatabaseClient.getDatabase().fluidDao().deleteUnAssociatedFluid(
                    new SimpleSQLiteQuery(
                        "DELETE FROM fluid WHERE activity_id NOT IN (SELECT id FROM activity)"
                    )
                )
        );

        L.i(
                "DELETE FROM weight WHERE activity_id NOT IN (SELECT id FROM activity)",
                " / rows =",
                DatabaseClient.getDatabase().weightDao().deleteUnAssociatedWeight(
                    new SimpleSQLiteQuery(
                        "DELETE FROM weight WHERE activity_id NOT IN (SELECT id FROM activity)"
                    )
                )
        );

        L.i(
                "DELETE FROM blood_sugar WHERE activity_id NOT IN (SELECT id FROM activity)",
                " / rows =",
                DatabaseClient.getDatabase().bloodSugarDao().deleteUnAssociatedBloodSugar(
                    new SimpleSQLiteQuery(
                        "DELETE FROM blood_sugar WHERE activity_id NOT IN (SELECT id FROM activity)"
                    )
                )
        );

        L.i(
                "DELETE FROM comment WHERE activity_id NOT IN (SELECT id FROM activity)",
                " / rows =",
                DatabaseClient.getDatabase().commentDao().deleteUnAssociatedComments(
                    new SimpleSQLiteQuery(
                        "DELETE FROM comment WHERE activity_id NOT IN (SELECT id FROM activity)"
                    )
                )
        );
    }
}
