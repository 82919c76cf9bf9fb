/*
 * Syncs activity definitions from the server and gives local access to them, including removal of
 * definitions tied to tenant customer ids. The sync builds an MQL query from customer ids and the
 * last sync time, runs the call synchronously, and hands the response to performOnResponse, with
 * analytics events around it. Local reads return Room results, some as LiveData. Deletion first
 * collects the matching definition ids, removes their prescriptions, then removes the definitions,
 * and finally logs each id and compares the expected and actual deleted counts.
 */
package com.syrodex.mobile.core.repository.activitydefinitions;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.response.activitydefinition.ActivityDefinitionsResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.exception.ActivityDefinitionDeletionException;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class ActivityDefinitionsDataRepository extends V3BaseRepository implements ActivityDefinitionsRepository {

    /**
     * creates call and triggers api hit
     */
    @Override
    public Call<ActivityDefinitionsResponse> getActivityDefinitions(String baseUrl, long lastSyncTime, String accessToken, Iterable<String> customerIds, BaseRepository.RepositoryCallBack responseListener) {
        String bearerToken = "Bearer " + accessToken;
        // The customer ids and last sync time are folded into one MQL string, which is both logged
        // with the request event and passed as the query.
        String mql = MQLQueryUtils.getActivitiesDefinitionMQLQuery(customerIds, lastSyncTime);
        int startSkipCount = 0;
        //create call and set request
        Call<ActivityDefinitionsResponse> definitionsCall = createCall(baseUrl, bearerToken, mql, startSkipCount);
        // Used only to label the request, response and failure events.
        String endPoint = "/rest/v3/activity_definitions?skipCount=1";
        sendApiRequestEvent(endPoint, mql);
        try {
            //load data and also calls a method to handle and store data
            performOnResponse(definitionsCall, execute(definitionsCall), startSkipCount, baseUrl, bearerToken, mql, responseListener, ApiType.ACTIVITY_DEFINITION);
            sendApiResponseEvent(endPoint);
        } catch (IOException e) {
            sendApiFailedEvent(endPoint, "getActivityDefinitions()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // An IOException is reported to the listener instead of being thrown, and the call
            // object is still returned to the caller.
            responseListener.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return definitionsCall;
    }

    @Override
    public Call<ActivityDefinitionsResponse> createCall(String baseUrl, String bearerToken, String mql, int skipCount) {
        // Only these fields are requested; nested values such as createdBy.fullName and
        // customerView.tenantCustomerId are named with dot paths.
        String fields = "createdBy.fullName,createdBy.id,createdDateTime,description,iconId,id,adHoc,inHandover,isDeleted," +
                "locationVerificationRequired,medicine,name,parentActivityDefinitionIconId,parentActivityDefinitionId,position,prescription," +
                "customerView.tenantCustomerId,tenantId,type,updatedBy.fullName,updatedBy.id,updatedDateTime";
        // Results are ordered by id in ascending order with the inherited LIMIT per page, starting
        // at skipCount.
        return NetworkManager.getNetworkService(baseUrl).getActivityDefinitionsCall("application/json", bearerToken, skipCount, "id", ORDER_ASCENDING, LIMIT, fields, mql);
    }

    public LiveData<List<ActivityDefinition>> readAdHocActivities() {
        return DatabaseClient.getDatabase().activityDefinitionDao().readAdHocActivities();
    }

    public LiveData<List<ActivityDefinitionWithWorkPlanId>> getActivityDefinitions(List<Long> adIds) {
        return DatabaseClient.getDatabase().activityDefinitionDao().getActivityDefinitions(adIds);
    }

    public List<Long> getActivityDefinitionsUsingTenantCustomerIds(final List<String> tenantCustomerIds) {
        return DatabaseClient.getDatabase().activityDefinitionDao().getActivityDefinitionsUsingTenantCustomerIds(tenantCustomerIds);
    }

    public void deleteActivityDefinitionsUsingTenantCustomerIds(List<String> tenantCustomerIds) {
        // Ids are collected before any delete, because afterwards no definition rows would match
        // the tenant customer ids.
        List<Long> activityDefinitionsUsingTenantCustomerIds = getActivityDefinitionsUsingTenantCustomerIds(tenantCustomerIds);
        // Prescriptions that reference these definitions are removed before the definitions
        // themselves; the %s is handed to Utility.makeQuery together with the id list.
        String queryToDeletePrescriptionRecord = "DELETE FROM prescription WHERE activity_defn_id IN(%s)";
        DatabaseClient.getDatabase().prescriptionDao().deletePrescriptions(
                Utility.makeQuery(queryToDeletePrescriptionRecord, activityDefinitionsUsingTenantCustomerIds));

        String queryToDeleteActivityDefinition = "DELETE FROM activity_definition WHERE tenant_customer_id IN(%s)";
        // The returned row count is kept so it can be checked against the number of ids found
        // earlier.
        final int deletedCount = DatabaseClient.getDatabase().activityDefinitionDao().
                deleteActivityDefinitionsUsingTenantCustomerIds(Utility.makeQuery(queryToDeleteActivityDefinition, tenantCustomerIds));
        logDeleteActivityDefinitionsUsingTenantCustomerIds(activityDefinitionsUsingTenantCustomerIds, deletedCount);
    }

    private void logDeleteActivityDefinitionsUsingTenantCustomerIds(List<Long> activityDefinitionsUsingTenantCustomerIds,
                                                                    final int deletedCount) {
        try {
            // Each collected id is written to the log file, whether or not the counts agree.
            activityDefinitionsUsingTenantCustomerIds.forEach(adId -> LogFile.log(App.getContext(), "[ActDef] delete: " + adId));
            final int expected = activityDefinitionsUsingTenantCustomerIds.size();
            // Example: three ids found but two rows deleted throws an exception reading ' Expected
            // count: 3. Actual count: 2', which is caught just below.
            if (deletedCount != expected) {
                throw new ActivityDefinitionDeletionException(" Expected count: " + expected + ". Actual count: " + deletedCount);
            }
        } catch (ActivityDefinitionDeletionException e) {
            // The mismatch is only logged and sent to analytics; the caller is never told that the
            // deletion was incomplete.
            L.w("Firebase exception:", e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e);
        } catch (Exception e) {
            // Any other failure while logging, such as a null id list, is caught here too, so
            // logging problems do not reach the caller.
            L.w("Exception: logging Activity Definitions", e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e);
        }
    }
}
