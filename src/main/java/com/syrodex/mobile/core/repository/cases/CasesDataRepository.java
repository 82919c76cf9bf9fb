/*
 * Bridges the case API and the local Room database. The three sync calls build a form-encoded body
 * from the request JSON and send a bearer header made from the user id and secret. They run the
 * call, store or dispatch the response, and report the outcome through a RepositoryCallBack plus
 * request, response and failure events. findCases instead hands back a LiveData without executing
 * anything here. The remaining methods read cases from the database or delete them. The delete
 * paths clear dependent rows, such as case data groups, elements and service static groups, before
 * the customer_case rows those rows are looked up through.
 */
package com.syrodex.mobile.core.repository.cases;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.core.api.request.CaseSearchRequest;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.request.GetUpdatedCaseRequest;
import com.syrodex.mobile.core.api.request.UpsertCaseRequest;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponseArray;
import com.syrodex.mobile.core.api.response.getcases.GetCaseResponse;
import com.syrodex.mobile.core.api.response.getcases.GetCasesResponse;
import com.syrodex.mobile.core.api.response.upsertcase.UpsertCaseResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.casedatagroup.CaseDataGroupDataRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.ServiceWithCase;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CasesDataRepository extends BaseRepository implements CasesRepository {


    @Override
    public LiveData<Resource<FindCaseResponseArray>> findCases(String tenantUserId, String password, String baseUrl, CaseSearchRequest caseSearchRequest) {
        // The header is "Bearer " plus the encoded "userId:password" text; the sync calls below
        // build it the same way from their own arguments.
        String authToken = "Bearer " + getEncodedString(tenantUserId + ":" + password);
        StringBuilder body = createRequest(caseSearchRequest.toJson());
        // The returned LiveData comes straight from the network service; the request is not
        // executed by this method.
        return NetworkManager.getNetworkService(baseUrl).searchCases("application/x-www-form-urlencoded", authToken, RequestBody.create(body.toString(), MediaType.parse("text/plain")));
    }

    @Override
    public Call<UpsertCaseResponse> upsertCase(String tenantUserId, String password, String baseUrl, UpsertCaseRequest upsertCaseRequest, RepositoryCallBack callBack) {
        StringBuilder body = createRequest(upsertCaseRequest.toJson());
        String url = "v2/upsertcases";
        sendApiRequestEvent(url, body.toString());
        Call<UpsertCaseResponse> upsertCaseResponseCall = NetworkManager.getNetworkService(baseUrl).upsertCase("application/x-www-form-urlencoded", "Bearer " + getEncodedString(tenantUserId + ":" + password), RequestBody.create(body.toString(), MediaType.parse("text/plain")));
        try {
            // The call runs through the inherited execute(), and its response, successful or not,
            // is handed to saveDataAndSendResult with the UPSERT_CASE type, which decides what the
            // callback receives.
            Response<UpsertCaseResponse> upsertCaseResponseResponse = execute(upsertCaseResponseCall);
            saveDataAndSendResult(upsertCaseResponseResponse, callBack, ApiType.UPSERT_CASE);
            // The response event is sent after the result has been handled, whatever the HTTP
            // status was.
            sendApiResponseEvent(url);
        } catch (IOException e) {
            sendApiFailedEvent(url, "upsertCase()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        // The call object is returned even after it has run or failed; as with any Retrofit Call,
        // sending it again would need clone().
        return upsertCaseResponseCall;
    }

    /**
     * Same flow as upsertCase, but the response is handled under the CASES type.
     */
    @Override
    public Call<GetCasesResponse> retrieveCaseUpdate(String tenantUserId, String token, String baseUrl, GetUpdatedCaseRequest getCaseUpdateRequest, RepositoryCallBack callBack) {
        StringBuilder body = createRequest(getCaseUpdateRequest.toJson());
        String url = "v2/getcaseupdates";
        sendApiRequestEvent(url, body.toString());
        String authToken = "Bearer " + getEncodedString(tenantUserId + ":" + token);
        final Call<GetCasesResponse> updateCasesCall = NetworkManager.getNetworkService(baseUrl).getCaseUpdate("application/x-www-form-urlencoded", authToken, RequestBody.create(body.toString(), MediaType.parse("text/plain")));
        try {
            Response<GetCasesResponse> response = execute(updateCasesCall);
            saveDataAndSendResult(response, callBack, ApiType.CASES);
            sendApiResponseEvent(url);
        } catch (IOException e) {
            sendApiFailedEvent(url, "retrieveCaseUpdate()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return updateCasesCall;
    }

    /**
     * Unlike the two calls above, this method interprets the response itself instead of handing it
     * to saveDataAndSendResult.
     */
    @Override
    public Call<GetCaseResponse> downloadCase(String tenantUserId, String token, String baseUrl, GetCaseRequest jsonObject, RepositoryCallBack callBack) {
        StringBuilder body = createRequest(jsonObject.toJson());
        sendApiRequestEvent("getcase", body.toString());
        String authToken = "Bearer " + getEncodedString(tenantUserId + ":" + token);
        final Call<GetCaseResponse> call = NetworkManager.getNetworkService(baseUrl).getCaseCall("application/x-www-form-urlencoded", authToken, RequestBody.create(body.toString(), MediaType.parse("text/plain")));
        try {
            Response<GetCaseResponse> response = execute(call);
            if (response.isSuccessful()) {
                GetCaseResponse getCaseResponse = response.body();
                if (getCaseResponse != null) {
                    // The auto-downloaded flag is set before performDBOperation runs, so the
                    // operation sees it.
                    getCaseResponse.setAutoDownloaded(true);
                    getCaseResponse.performDBOperation();
                }
                // A successful status with an empty body still reports CASE success without
                // writing anything.
                sendApiResponseEvent("getcase");
                callBack.onSuccess(ApiType.CASE);
            } else {
                // A 401 asks the caller to renew the session and sends no failure event; any other
                // status, for example 500, sends a failure event carrying that code and returns
                // failed_stop_now.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callBack.onFailure("failed_but_renew_session", "Failed Authentication");
                } else {
                    sendApiFailedEvent("getcase", "downloadCase()" + response.code());
                    callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
                }
            }
        } catch (IOException e) {
            sendApiFailedEvent("getcase", "downloadCase()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        } catch (Exception e) {
            sendApiFailedEvent("getcase", "downloadCase()" + e.getMessage());
            e.printStackTrace();
            callBack.onFailure("failed_stop_now", e.getMessage());
        }
        return call;
    }

    @Override
    public LiveData<List<ServiceWithCase>> retrieveCasesFromDb() {
        return DatabaseClient.getDatabase().customerCaseDao().getAllCases();
    }

    /**
     * Order matters. Case data groups are found through customer_case, so they go first, then
     * service static groups. Case ids are read before the customer_case rows that map tenant ids
     * to them are deleted, and elements are removed by case id in between.
     */
    @Override
    public void removeCases(List<String> tenantCaseId) {
        new CaseDataGroupDataRepository().deleteCDGByTenantCaseIds(tenantCaseId);
        DatabaseClient.getDatabase().serviceStaticGroupDao().deleteServiceStaticGrp(Utility.makeQuery("delete from service_static_group where tenant_case_id in(%s)", tenantCaseId));
        List<Long> caseIds = DatabaseClient.getDatabase().customerCaseDao().getCasesByTenantCaseIds(tenantCaseId);
        DatabaseClient.getDatabase().elementDao().deleteElementsByCaseIds(Utility.makeQuery("DELETE FROM element WHERE case_id IN(%s)", caseIds));
        DatabaseClient.getDatabase().customerCaseDao().deleteCasesByTenantCaseId(Utility.makeQuery("delete from customer_case where tenant_case_id IN(%s)", tenantCaseId));
    }

    @Override
    public void updateSyncStatus(long caseId, int syncStatus) {
        DatabaseClient.getDatabase().customerCaseDao().updateSyncStatus(caseId, syncStatus);
    }

    @Override
    public void updateSyncStatus(boolean synced) {
        DatabaseClient.getDatabase().customerCaseDao().updateSyncStatus(synced);
    }

    /**
     * Runs two passes: first the auto-downloaded cases of cancelled tasks, which ignores the three
     * parameters, then the cases chosen by the retention policy for the given participant,
     * workplan and tenant.
     */
    @Override
    public void purgeCases(long tenantParticipantId, long tenantWorkplanId, String tenantId) {
        List<String> tenantCaseIds = DatabaseClient.getDatabase().customerCaseDao().retrieveAutoDownloadedCasesOfCancelledTask();
        // The first pass is skipped when no such cases exist.
        if (tenantCaseIds.size() > 0) {
            new CaseDataGroupDataRepository().deleteCDGByTenantCaseIds(tenantCaseIds);

            List<Long> caseIds = DatabaseClient.getDatabase().customerCaseDao().getCasesByTenantCaseIds(tenantCaseIds);
            DatabaseClient.getDatabase().elementDao().deleteElementsByCaseIds(Utility.makeQuery("DELETE FROM element WHERE case_id IN(%s)", caseIds));
            DatabaseClient.getDatabase().customerCaseDao().removeCases(Utility.makeQuery("DELETE FROM customer_case WHERE customer_case.tenant_case_id IN(%s)", tenantCaseIds));
        }
        // Case row ids are read before anything is deleted because the service static group delete
        // finds tenant case ids through customer_case; the DAO's final removal applies the policy
        // using the same three parameters.
        List<Long> customerIds = DatabaseClient.getDatabase().customerCaseDao().getCustomerIdRetentionPolicy(tenantParticipantId, tenantWorkplanId, tenantId);
        new CaseDataGroupDataRepository().deleteCDGByCaseIdList(customerIds);
        DatabaseClient.getDatabase().serviceStaticGroupDao().deleteServiceStaticGrpUsingCaseIds(Utility.makeQuery("delete from service_static_group WHERE tenant_case_id IN (select tenant_case_id from customer_case where id IN(%s))", customerIds));
        DatabaseClient.getDatabase().elementDao().deleteElementsByCaseIds(Utility.makeQuery("DELETE FROM element WHERE case_id IN(%s)", customerIds));
        // The case rows themselves go last, after every row that refers to them by id or tenant
        // case id.
        DatabaseClient.getDatabase().customerCaseDao().removeCasesAccordingToCaseRetentionPolicy(tenantParticipantId, tenantWorkplanId, tenantId);
    }

    public LiveData<CustomerCase> retrieveCase(long caseId) {
        return DatabaseClient.getDatabase().customerCaseDao().getCase(caseId);
    }

    /**
     * Builds a raw query that returns each component with its element value for one case, ordered
     * by position. isImportant is pasted directly before ORDER BY with no separator, so it must be
     * empty or end in a space. For example, caseId 7, isImportant "" and limit 5 give "...case_id=
     * 7 ORDER BY component.position LIMIT 5".
     */
    public LiveData<List<ComponentWithElement>> retrieveCaseFields(long caseId, int limit, String isImportant) {
        // The IS NOT NULL filter drops components without an element, so the left join keeps only
        // matched rows; the element id is aliased to element_id so it stays distinct from
        // component.id.
        String queryText = "SELECT component.id,component.position,component.instructions,component.label,component.type,component.name,component.component_values,component.default_values,element.value,component.read_only,component.is_hidden, component.required, component.is_important,element.id AS element_id FROM component LEFT JOIN element ON component.id=element.component_id WHERE element.case_id IS NOT NULL AND case_id= " + caseId + " " + isImportant + "ORDER BY component.position LIMIT " + limit;
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(queryText);
        return DatabaseClient.getDatabase().componentDao().getCaseFields(query);
    }

    public List<String> getTenantCaseIds() {
        return DatabaseClient.getDatabase().customerCaseDao().getAllTenantCaseIds();
    }

    /**
     * Passes false to the DAO query; Room's LiveData re-delivers the count as the table changes.
     */
    public LiveData<Integer> getUnSyncCustomerCase() {
        return DatabaseClient.getDatabase().customerCaseDao().getUnSyncCustomerCase(false);
    }

    public void updateCaseStatus() {
        DatabaseClient.getDatabase().customerCaseDao().updateCaseStatus();
    }

    public List<Long> getUnfollowedCustomerIds() {
        return DatabaseClient.getDatabase().customerCaseDao().getUnFollowingCases();
    }

    /**
     * Case data groups and their elements are removed first, then the customer_case rows with the
     * given ids.
     */
    public void deleteUnfollowedCustomers(List<Long> ids) {
        new CaseDataGroupDataRepository().deleteCDGByCaseIdList(ids);
        DatabaseClient.getDatabase().customerCaseDao().deleteUnfollowedCases(Utility.makeQuery("DELETE FROM customer_case WHERE id IN(%s)", ids));
    }
}
