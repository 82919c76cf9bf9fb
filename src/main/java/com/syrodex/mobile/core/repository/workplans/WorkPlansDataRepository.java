/*
 * Fetches work plans from the server and reads or removes them in the local Room database.
 * getWorkPlans builds a bearer token and an MQL filter, runs the first request synchronously
 * through createCall, and hands the result to the inherited performOnResponse along with the same
 * token and query. Failures are reported to analytics and to the callback. The remaining methods
 * delegate to the work plan and activity DAOs, except two. getWorkPlanActivitiesIds builds a raw
 * SQL query from activity definition ids, and deleteWorkPlans removes plans and their activity
 * definition links in a fixed order.
 */
package com.syrodex.mobile.core.repository.workplans;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.core.api.response.workplan.WorkplansResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class WorkPlansDataRepository extends V3BaseRepository implements WorkPlansRepository{

    @Override
    public Call<WorkplansResponse> getWorkPlans(String tenantUri, long lastSyncTime, String accessToken, Iterable<String> customerIds, BaseRepository.RepositoryCallBack callback) {
        // The access token is sent as a Bearer authorization value, and the MQL filter is built
        // from the customer ids and the last sync time.
        String authToken = "Bearer " + accessToken;
        String mqlQuery = MQLQueryUtils.getWorkplanMQLQuery(customerIds, lastSyncTime);
        Call<WorkplansResponse> call = createCall(tenantUri, authToken, mqlQuery, 0);
        String path = "/rest/v3/workplans?skipCount=1";

        sendApiRequestEvent(path, mqlQuery);

        try {

            // Runs the request on the calling thread, then passes the call, its response, offset
            // 0, the token and the query to the inherited performOnResponse, together with the
            // callback and ApiType.WORKPLAN.
            performOnResponse(call, execute(call), 0, tenantUri, authToken, mqlQuery, callback, ApiType.WORKPLAN);

            // The response event is sent only when the request and performOnResponse both finish
            // without an IOException.
            sendApiResponseEvent(path);

        } catch (IOException e) {
            // An IOException from the request or its handling is logged and sent to analytics
            // before the callback hears of it, and the call object is returned either way.
            sendApiFailedEvent(path, "getWorkPlans()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // Report a default server error so the caller can stop waiting
            callback.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    public List<Long> getWorkPlanIdsByTenant(String tenantId) {
        return DatabaseClient.getDatabase().workPlanDao().getWorkPlanIds(tenantId);
    }

    @Override
    public Call<WorkplansResponse> createCall(String baseUrl, String token, String mqlQuery, int offset) {
        // Builds one request at the given offset, sorted by "id" with ORDER_ASCENDING, limited by
        // WORK_PLAN_LIMIT and carrying the MQL query; the call is returned without being executed.
        return NetworkManager.getNetworkService(baseUrl).getWorkPlansCall("application/json", token,offset, "id",ORDER_ASCENDING,WORK_PLAN_LIMIT,mqlQuery);
    }

    @Override
    public LiveData<List<WorkPlan>> getWorkPlans(List<Long> workPlanIDs) {
        return DatabaseClient.getDatabase().workPlanDao().getWorkPlans(workPlanIDs);
    }

    @Override
    public LiveData<List<Long>> getWorkPlansIds(String tenantCustomerId, String tenantUserId, String tenantWorkPlanId) {
        return DatabaseClient.getDatabase().workPlanDao().getWorkPlansIds(tenantCustomerId, tenantUserId, tenantWorkPlanId);
    }

    public List<Long> getWorkPlansId(String tenantId, String tenantCustomerId, String tenantUserId) {
        return DatabaseClient.getDatabase().workPlanDao().getWorkPlansId(tenantId, tenantCustomerId, tenantUserId);
    }

    public LiveData<Long> getLiveWorkPlanIdFromTenantWorkPlanId(String tenantWorkPlanId) {
        return DatabaseClient.getDatabase().workPlanDao().getLiveWorkPlanIdFromTenantWorkPlanId(tenantWorkPlanId);
    }

    public long getWorkPlanIdFromTenantWorkPlanId(String tenantWorkPlanId) {
        return DatabaseClient.getDatabase().workPlanDao().getWorkPlanIdFromTenantWorkPlanId(tenantWorkPlanId);
    }

    /**
     * Returns the local ids of non-deleted activities for one work plan and instance date whose
     * definition is in the given list, joined with commas; e.g. definitions 3, 7 and 9 give
     * IN(3,7,9), and matching activities 12 and 15 give "12,15".
     */
    public String getWorkPlanActivitiesIds(long localWorkPlanId, String workPlanInstanceDate, List<ActivityDefinitionWithWorkPlanId> activityDefinitionWithWorkPlanId) {
        StringBuilder activityDefinitionInClause = new StringBuilder();

        if (activityDefinitionWithWorkPlanId != null && activityDefinitionWithWorkPlanId.size() > 0) {
            for (int i = 0; i < activityDefinitionWithWorkPlanId.size(); i++) {
                if (i == activityDefinitionWithWorkPlanId.size() - 1) {
                    activityDefinitionInClause.append(activityDefinitionWithWorkPlanId.get(i).getId());
                } else {
                    activityDefinitionInClause.append(activityDefinitionWithWorkPlanId.get(i).getId()).append(",");
                }
            }
        }


        StringBuilder activityResponse = new StringBuilder();
        // The work plan id and the id list are formatted into the SQL text with Locale.ROOT so
        // digits stay ASCII, and only the instance date is a bound argument.
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(
                String.format(Locale.ROOT, "SELECT " +
                        "id FROM activity " +
                        "WHERE " +
                        "workplan_id = %1$d " +
                        "AND is_deleted = 0 " +
                        "AND work_plan_instance_date = ? " +
                        "AND activity_defn_id IN(%2$s)", localWorkPlanId, activityDefinitionInClause.toString()),
                new Object[]{workPlanInstanceDate});
        List<Long> activityIds = DatabaseClient.getDatabase().activityDao().getWorkPlanIdsFromActivityDefinitions(simpleSQLiteQuery);

        // When no activity matches, the method returns an empty string.
        for (int i = 0; i < activityIds.size(); i++) {
            if (i == activityIds.size() - 1) {
                activityResponse.append(activityIds.get(i));
            } else {
                activityResponse.append(activityIds.get(i)).append(",");
            }
        }

        return activityResponse.toString();
    }

    public void deleteWorkPlans(List<String> tenantCustomerIds) {
        // The ids must be read before the delete below, because afterwards no work plan rows
        // remain for these customers to look them up.
        List<Long> workPlanIds = DatabaseClient.getDatabase().workPlanDao().getWorkPlanIdsUsingTenantCustomerId(tenantCustomerIds);

        SimpleSQLiteQuery workPlanQuery = Utility.makeQuery("DELETE FROM work_plan WHERE customer_id IN(%s)", tenantCustomerIds);
        DatabaseClient.getDatabase().workPlanDao().deleteWorkPlanOnUserDelete(workPlanQuery);

        // Links are removed by the local work plan ids collected before the delete.
        DatabaseClient.getDatabase().workPlanActivityDefinitionLinkDao().deleteWorkPlanActivityDefinitionLinkUsingWorkPlanIds(workPlanIds);
    }
}
