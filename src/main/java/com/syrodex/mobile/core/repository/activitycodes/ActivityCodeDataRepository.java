/*
 * Syncs activity codes from the server and builds code lists from the local activity_code table
 * for ad-hoc pickers, generic pickers and medication administration. The sync path builds a call
 * with createCall, runs it synchronously through the inherited execute, and hands the response to
 * performOnResponse, logging request, response and failure events around it. The local paths
 * assemble SQL at runtime, run it through the DAO's getGenericCodes, and pass the rows through
 * getCodes, which drops deleted codes other than the selected one and flags the selected code. The
 * statuses Completed and Not Complete widen the status-driven queries so that a code already
 * chosen still appears even after deletion.
 */
package com.syrodex.mobile.core.repository.activitycodes;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.core.api.response.codes.CodesResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class ActivityCodeDataRepository extends V3BaseRepository implements ActivityCodeRepository {

    @Override
    public Call<CodesResponse> getActivityCodes(String baseUrl, long lastSyncTime, String accessToken, BaseRepository.RepositoryCallBack listener) {
        // The raw token gets the Bearer prefix here, so createCall receives the already prefixed
        // value.
        String bearerToken = "Bearer " + accessToken;
        String encodedLastSyncTime = MQLQueryUtils.getEncodedLastSyncTime(lastSyncTime);
        // The first request starts at skip count 0, and performOnResponse receives this same start
        // value along with the URL, token and query.
        int startSkipCount = 0;
        //create call and set request
        Call<CodesResponse> codes = createCall(baseUrl, bearerToken, encodedLastSyncTime, startSkipCount);
        // This string is only a label for the analytics events; the actual request comes from
        // createCall.
        String endPoint = "/rest/v3/activity_codes?skipCount=1";
        sendApiRequestEvent(endPoint, encodedLastSyncTime);
        try {
            //load data and also calls a method to handle and store data
            this.performOnResponse(codes, this.execute(codes), startSkipCount, baseUrl, bearerToken, encodedLastSyncTime, listener, ApiType.CODES);
            // Reached only when execute and performOnResponse finish without an IOException.
            sendApiResponseEvent(endPoint);
        } catch (IOException e) {
            sendApiFailedEvent(endPoint, "getActivityCodes()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // A network failure is reported to the listener with the failed_stop_now key instead
            // of being rethrown, and the call is still returned.
            listener.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return codes;
    }

    @Override
    public Call<CodesResponse> createCall(String url, String token, String query, int startSkipCount) {
        // Requests are sorted by id in ascending order with the inherited page LIMIT, and the
        // encoded last-sync time is passed as the query argument.
        return NetworkManager.getNetworkService(url).getActivityCodes("application/json", token, startSkipCount,
                "id", ORDER_ASCENDING, LIMIT, query);
    }

    /***
     * Read adhoc activity codes and mark the selected one
     */
    public List<ActivityCode> readAdHocActivityCodes(Integer countryId, int selectedOptionId) {
        // Ad-hoc codes are read for the country, then the code whose id equals selectedOptionId is
        // flagged; a null list is returned as is, and no match leaves nothing selected.
        List<ActivityCode> activityCodes = DatabaseClient.getDatabase().activityCodeDao().readAdHocActivityCodes(countryId);

        if (activityCodes != null) {
            for (int i = 0; i < activityCodes.size(); i++) {
                if (activityCodes.get(i).getId() == selectedOptionId) {
                    activityCodes.get(i).setSelected(true);
                }
            }
        }
        return activityCodes;
    }

    /**
     * Sets WHERE filter on the query to select type based on the query string passed to get generic codes.
     * sets the query to SQL QUERY using SimpleSQLiteQuery and executes on DAO to get codes
     */
    private List<ActivityCode> getGenericCodes(boolean refusalFlag, String typeValue, Long selectedCodeId) {
        // Only the type value is bound as a parameter; the deleted-row clause and the selected id
        // are written into the SQL text.
        StringBuilder filterType = new StringBuilder();
        filterType.append(" activity_code.type=?");
        filterType.append(" COLLATE NOCASE");
        if (!refusalFlag) {
            filterType.append(" AND is_deleted = 0");
        } else {
            // Example: selectedCodeId 42 yields ' activity_code.type=? COLLATE NOCASE AND
            // (is_deleted = 0 OR id = 42)', so a deleted code stays listed only when it is the
            // chosen one.
            filterType.append(" AND (is_deleted = 0 OR id = ").append(selectedCodeId).append(")");
        }
        String sqlQuery = "SELECT * FROM activity_code WHERE " + filterType.toString();
        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(sqlQuery, new Object[]{typeValue});
        return DatabaseClient.getDatabase().activityCodeDao().getGenericCodes(sqLiteQuery);
    }

    public List<ActivityCode> retrieveActivityCodes(Long activityCodeId, String status, String type) {
        /*Fetch the list of activities*/
        boolean refusalFlag = "Completed".equalsIgnoreCase(status) || "Not Complete".equalsIgnoreCase(status);
        // Completed and Not Complete, compared without case, make getGenericCodes keep the
        // selected code even if it is deleted; any other status, null included, lists only live
        // codes.
        List<ActivityCode> activitiesList = getGenericCodes(refusalFlag, type, activityCodeId);

        // getCodes then marks the selected code and drops any remaining deleted rows that are not
        // the selected one.
        return getCodes(activitiesList, activityCodeId);
    }

    /**
     * start a new thread to get the codes from DATABASE
     * and return the result in a SingleLiveEvent
     */
    public LiveData<List<ActivityCode>> retrieveActivityCodesLiveData(Long codeId, String status, String type) {
        // A SingleLiveEvent is returned at once and filled later, so observers see the list only
        // after the background query posts it.
        SingleLiveEvent<List<ActivityCode>> mutableLiveData = new SingleLiveEvent<>();
        // The query runs on the database write executor, off the calling thread; postValue is used
        // because the value is set from that worker thread.
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            List<ActivityCode> updatedCodes = retrieveActivityCodes(codeId, status, type);
            mutableLiveData.postValue(updatedCodes);
        });
        return mutableLiveData;
    }

    /**
     * Drops deleted codes other than the selected one and marks the selected code.
     */
    private List<ActivityCode> getCodes(List<ActivityCode> activitiesList, Long activityCodeId) {
        // A null list passes through unchanged, and a null activityCodeId leaves every row,
        // deleted or not, in place and unmarked.
        if (activitiesList != null) {
            for (int i = 0; i < activitiesList.size(); i++) {
                if (activitiesList.get(i).isDeleted()) {
                    if (activityCodeId != null && !activityCodeId.equals(activitiesList.get(i).getId())) {
                        activitiesList.remove(activitiesList.get(i));
                    }
                }
                // Marking runs for each row index, so the selected code is flagged whether or not
                // it is deleted.
                if (activityCodeId != null && activityCodeId.equals(activitiesList.get(i).getId())) {
                    activitiesList.get(i).setSelected(true);
                }
            }
        }
        return activitiesList;
    }

    public WorkPlanActivity retrieveCodes(String status, Long selectedActivityCodeId, Integer medicationLevelId) {
        WorkPlanActivity workPlanActivity = new WorkPlanActivity();
        boolean fetchCodeFlag;
        String filterCondition;
        // Example: status Pending gives the strict filter, which excludes deleted rows in
        // activity_code, medication_level and the mapping table. Status Completed with selected id
        // 7 only requires activity_code rows to be live or to have id 7.
        if (!"Completed".equalsIgnoreCase(status) && !"Not Complete".equalsIgnoreCase(status)) {
            filterCondition = " AND medication_level.is_deleted=0 AND activity_code.is_deleted=0 AND medication_level_activity_code_mapping.is_deleted=0";
            fetchCodeFlag = false;
        } else {
            filterCondition = " AND (activity_code.is_deleted=0 OR activity_code.id=" + selectedActivityCodeId + ")";
            fetchCodeFlag = true;
        }

        /*get activity codes and refusal codes based on the medication level id*/
        List<ActivityCode> activityCodes;
        List<ActivityCode> refusalCodes;
        // Without a medication level, the full generic lists of Medication Administered and
        // Medication Skipped codes are used, and each list is run through getCodes.
        if (medicationLevelId == null) {
            /* if medication level id is null, then select all the activity codes from database*/
            activityCodes = getGenericCodes(fetchCodeFlag, "Medication Administered", selectedActivityCodeId);
            activityCodes = getCodes(activityCodes, selectedActivityCodeId);
            refusalCodes = getGenericCodes(fetchCodeFlag, "Medication Skipped", selectedActivityCodeId);
            refusalCodes = getCodes(refusalCodes, selectedActivityCodeId);
            workPlanActivity.setActivityCodes(activityCodes);
            workPlanActivity.setRefusedCodes(refusalCodes);
        } else {
            /* get the activity codes based on the medication level id*/
            String filterCodeForAdministered = "WHERE medication_level_activity_code_mapping.medication_level_id=" + medicationLevelId
                    + " AND activity_code.type='" + "Medication Administered" + "'" + " COLLATE NOCASE";
            // The join limits results to codes mapped to this medication level with type
            // Medication Administered, compared without case, followed by the status filter;
            // medicationLevelId and filterCondition are appended to the SQL text.
            String sqlQuery = "SELECT activity_code.id," +
                    "activity_code.code, " +
                    "activity_code.type, " +
                    "activity_code.description, " +
                    "activity_code.is_deleted " +
                    "FROM activity_code " +
                    "JOIN medication_level_activity_code_mapping ON activity_code.id=medication_level_activity_code_mapping.activity_code_id " +
                    "JOIN medication_level ON medication_level_activity_code_mapping.medication_level_id=medication_level.id " +
                    filterCodeForAdministered + filterCondition;

            SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(sqlQuery);
            activityCodes = DatabaseClient.getDatabase().activityCodeDao().getGenericCodes(sqLiteQuery);
            /*If activity codes not present, select all the activity codes from database*/
            if (activityCodes.size() < 1) {
                // A level with no matching mapped codes falls back to every code of that type,
                // filtered the same way as in the no-level branch.
                activityCodes = getGenericCodes(fetchCodeFlag, "Medication Administered", selectedActivityCodeId);
            }
            activityCodes = getCodes(activityCodes, selectedActivityCodeId);

            /*get refusal/skipped code based on medication level id*/
            String filterCodeForRefusal = "WHERE medication_level_activity_code_mapping.medication_level_id=" + medicationLevelId
                    + " AND activity_code.type='" + "Medication Skipped" + "'" + " COLLATE NOCASE";
            String sql = "SELECT activity_code.id," +
                    "activity_code.code, " +
                    "activity_code.type, " +
                    "activity_code.description, " +
                    "activity_code.is_deleted " +
                    "FROM activity_code " +
                    "JOIN medication_level_activity_code_mapping ON activity_code.id=medication_level_activity_code_mapping.activity_code_id " +
                    "JOIN medication_level ON medication_level_activity_code_mapping.medication_level_id=medication_level.id " +
                    filterCodeForRefusal + filterCondition;
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql);
            // Same join as above, with type Medication Skipped, to get the refusal codes for the
            // level.
            refusalCodes = DatabaseClient.getDatabase().activityCodeDao().getGenericCodes(query);
            /*If refusal codes not present,select all the refusal codes from database*/
            if (refusalCodes.size() < 1) {
                refusalCodes = getGenericCodes(fetchCodeFlag, "Medication Skipped", selectedActivityCodeId);
            }
            // Both lists go through getCodes before being stored, so the selected id is marked in
            // whichever list holds it.
            refusalCodes = getCodes(refusalCodes, selectedActivityCodeId);
            workPlanActivity.setActivityCodes(activityCodes);
            workPlanActivity.setRefusedCodes(refusalCodes);
        }
        return workPlanActivity;
    }
}
