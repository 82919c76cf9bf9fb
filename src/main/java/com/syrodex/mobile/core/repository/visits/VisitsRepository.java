package com.syrodex.mobile.core.repository.visits;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.core.api.response.visits.HealthCheckVisitsResponse;
import com.syrodex.mobile.core.api.response.visits.VisitResponse;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsHolder;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.SyrodexService;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Default repository for all visit-related API operations within the mobile core layer.
 * Orchestrates network retrieval and local database persistence for past, future, data-health,
 * and by-ID visit sync flows.
 */
public class VisitsRepository extends V3BaseRepository implements VisitsRepositoryDefinition {

    /**
     * 0 as a last-sync time places the updatedDateTime bound at the epoch start.
     */
    public static final int LAST_SYNC_TIME = 0;
    /**
     * Passed by createCall and retrievePastOrFutureVisits in the same argument slot where
     * createCallHealthCheck passes 1000 and retrieveVisits passes
     * VISITS_TASK_DETAILS_MAXIMUM_RECORDS.
     */
    public static final int VISIT_HISTORY_MAXIMUM_RECORDS = 15;
    private static final int VISITS_START_RECORD = 0;
    private static final int VISITS_TASK_DETAILS_MAXIMUM_RECORDS = 50;

    /**
     * Retrieves visits for a single tenant customer within a date window via LiveData.
     *
     * @param endUrl           Tenant-specific API base URL.
     * @param tenantCustomerId Tenant-specific customer ID to filter visits for.
     * @param dateRange        Two-element array: [0] = start bound, [1] = end bound.
     * @param token            Bearer auth token for the request.
     * @return LiveData wrapping a {@link Resource} with the {@link VisitsResponse}.
     */
    @Override
    public LiveData<Resource<VisitsResponse>> retrieveVisits(String endUrl, String tenantCustomerId, String[] dateRange, String token) {
        String auth = "Bearer " + token;
        String mql = MQLQueryUtils.getVisitsMQLQuery(tenantCustomerId, dateRange);

        SyrodexService syrodexNetworkService = NetworkManager.getNetworkService(endUrl);
        return syrodexNetworkService.getVisits("application/x-www-form-urlencoded", auth, VISITS_START_RECORD,
                "startDateTime", VISITS_START_RECORD, VISITS_TASK_DETAILS_MAXIMUM_RECORDS, mql);

    }

    /**
     * Retrieves a page of future or past visits via LiveData using a pre-built MQL query.
     *
     * @param endUrl        Tenant-specific API base URL.
     * @param customerIdList Collection of V3 customer IDs (not used here).
     * @param startTime     Start-time string (not used here).
     * @param token         Bearer auth token for the request.
     * @param isFuture      Future/past flag (not used here).
     * @param mqlQuery      Pre-built MQL query string for server-side filtering.
     * @param skipCount     Paging value forwarded to the service.
     * @param recordCount   Paging value forwarded to the service.
     * @return LiveData wrapping a {@link Resource} with the {@link VisitsResponse}.
     */
    @Override
    public LiveData<Resource<VisitsResponse>> retrievePastOrFutureVisits(String endUrl, Collection<String> customerIdList, String startTime, String token, boolean isFuture, String mqlQuery, int skipCount, int recordCount) {
        // customerIdList, startTime and isFuture are not read. The caller must already have folded
        // them into mqlQuery, e.g. with MQLQueryUtils.getPastOrFutureVisitsMQLQuery.
        String auth = "Bearer " + token;
        SyrodexService syrodexNetworkService = NetworkManager.getNetworkService(endUrl);

        return syrodexNetworkService.getVisits("application/x-www-form-urlencoded", auth, skipCount,
                "startDateTime", recordCount, VISIT_HISTORY_MAXIMUM_RECORDS, mqlQuery);
    }


    /**
     * Synchronously fetches future visits for a request window, persists them,
     * then fetches and persists the corresponding past visits.
     *
     * @param token       Bearer auth token.
     * @param baseEndUrl  Tenant-specific API base URL.
     * @param lastSyncTime Epoch ms of the last sync for this resource.
     * @param request     VisitRequest controlling which window to fetch.
     * @param callBack    Callback receiving success or failure.
     * @return The executed Retrofit call.
     */
    @Override
    public Call<VisitsResponse> requestRetrieveVisits(String token, String baseEndUrl, long lastSyncTime, VisitRequest request, BaseRepository.RepositoryCallBack callBack) {
        // The prefixed value is also passed through performOnResponse to createCall for the
        // past-visit request, which must not prefix it again.
        String auth = "Bearer " + token;
        String mql = MQLQueryUtils.getFutureVisitsMQLQuery(request, lastSyncTime);
        Response<VisitsResponse> visitsResponse;
        // Paging value 0 for the future call. The past-visit call in performOnResponse passes 1.
        Call<VisitsResponse> call = createCall(baseEndUrl, auth, mql, 0);
        // Only a label for analytics and logs. The request itself is built by createCall.
        String urlApi = "/rest/v3/visits?skipCount=1";

        try {
            // The request event goes out before execution. The response event goes out only after
            // performOnResponse has saved both future and past visits and run the callback,
            // because everything here is synchronous.
            sendApiRequestEvent(urlApi, mql);
            visitsResponse = execute(call);
            this.performOnResponse(request, baseEndUrl, lastSyncTime, auth, visitsResponse, callBack);
            sendApiResponseEvent(urlApi);
            logResponseData(App.getContext(), urlApi, mql, request, visitsResponse);

        } catch (IOException e) {
            // Only IOException is handled. A runtime exception from parsing or database work
            // propagates to the caller without any callback.
            sendApiFailedEvent(urlApi, "requestRetrieveVisits()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    /**
     * Synchronously fetches visits for the data-health-check window, persists them,
     * then fetches and persists the corresponding past visits.
     *
     * @param token       Bearer auth token.
     * @param baseEndUrl  Tenant-specific API base URL.
     * @param lastSyncTime Epoch ms of the last sync for this resource.
     * @param request     VisitRequest used to build the health-check MQL query.
     * @param callBack    Callback receiving success or failure.
     * @return The executed Retrofit call.
     */
    @Override
    public Call<HealthCheckVisitsResponse> requestRetrieveDataHealthVisits(String token, String baseEndUrl, long lastSyncTime, VisitRequest request, BaseRepository.RepositoryCallBack callBack) {
        String auth = "Bearer " + token;
        String mql = MQLQueryUtils.getDataHealthVisitsMQLQuery(request);
        String urlApi = "/rest/v3/visits?skipCount=1";

        Response<HealthCheckVisitsResponse> visitsResponse;
        Call<HealthCheckVisitsResponse> call = createCallHealthCheck(baseEndUrl, auth, mql, 0);

        try {
            sendApiRequestEvent(urlApi, mql);
            // Synchronous Retrofit execute blocks the calling thread, so this must not run on the
            // main thread.
            visitsResponse = call.execute();
            this.performOnResponse(request, baseEndUrl, lastSyncTime, auth, visitsResponse, callBack, true);
            sendApiResponseEvent(urlApi);
            logResponseData(App.getContext(), urlApi, mql, request, visitsResponse);

        } catch (IOException e) {
            sendApiFailedEvent(urlApi, "requestRetrieveDataHealthVisits()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    /**
     * Synchronously fetches a single visit by its tenant-specific visit ID.
     *
     * @param token       Bearer auth token.
     * @param baseEndUrl  Tenant-specific API base URL.
     * @param visitId     Tenant-specific visit ID to retrieve.
     * @param callBack    Callback receiving success or failure.
     * @return Always null; result is persisted to the local database.
     */
    @Override
    public Call<VisitResponse> requestVisitByVisitId(String token, String baseEndUrl, String visitId, BaseRepository.RepositoryCallBack callBack) {
        String auth = "Bearer " + token;
        // The service returns Call<Task>, which the declared Call<VisitResponse> cannot hold. This
        // method therefore returns null, and results are read from the database or
        // HealthCheckVisitsHolder.
        Call<Task> call = NetworkManager.getNetworkService(baseEndUrl).getVisitByTenantVisitId("application/json",
                auth, visitId);

        // api and mql only feed logResponseData. The analytics events use the
        // /rest/v3/visits/{tenantVisitId} label instead.
        String api = "/rest/v3/visits?skipCount=1";
        String mql = "no MQL";

        try {
            Response<Task> visitsResponse = call.execute();
            this.performOnResponse(visitsResponse);
            sendApiResponseEvent("/rest/v3/visits/{tenantVisitId}");
            logResponseData(App.getContext(), api, mql, visitId, visitsResponse);
        } catch (IOException e) {
            sendApiFailedEvent("/rest/v3/visits/{tenantVisitId}", "requestVisitByVisitId()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return null;
    }

    /**
     * Persists a single resolved visit to the local database and caches it in
     * {@link HealthCheckVisitsHolder} if successful.
     *
     * @param visitsResponse Raw response containing the resolved visit.
     */
    void performOnResponse(Response<Task> visitsResponse) {
        // A non-successful response saves nothing and invokes no callback. Only visits that
        // performDBOperation reports as saved are added to the shared
        // HealthCheckVisitsHolder.resolvedVisits.
        if (visitsResponse.isSuccessful()) {
            if (visitsResponse != null) {
                VisitResponse visitResponse = new VisitResponse();
                boolean isSaved = visitResponse.performDBOperation(visitsResponse.body());
                if (isSaved) {
                    HealthCheckVisitsHolder.resolvedVisits.add(visitsResponse.body());
                }
            }
        }
    }

    /**
     * Persists the initial visits page and immediately fires a secondary call to fetch
     * the corresponding past visits.
     *
     * @param request        VisitRequest controlling the fetch window.
     * @param baseEndUrl     Tenant-specific API base URL.
     * @param lastSyncTime   Epoch ms of the last successful sync.
     * @param baseEndToken   Prefixed bearer auth token.
     * @param visitsResponse Raw visits response from the initial request.
     * @param callBack       Callback receiving success or failure.
     */
    void performOnResponse(VisitRequest request, String baseEndUrl, long lastSyncTime, String baseEndToken, Response<VisitsResponse> visitsResponse, BaseRepository.RepositoryCallBack callBack) {
        // A successful response with no body counts as success, as in V3BaseRepository.
        if (visitsResponse.isSuccessful()) {
            VisitsResponse visitsPerformedResponse = visitsResponse.body();
            if (visitsPerformedResponse != null) {
                visitsPerformedResponse.performDBOperation();

                // The past-visit request reuses the same VisitRequest and lastSyncTime, so it
                // covers start times before mStartTime, while the first call covered mStartTime
                // onward.
                Call<VisitsResponse> pastVisitCall = createCall(baseEndUrl, baseEndToken, MQLQueryUtils.getPastVisitsMQLQuery(request, lastSyncTime), 1);
                try {
                    Response<VisitsResponse> pastResponse = this.execute(pastVisitCall);
                    // For a non-2xx status Retrofit leaves body() null; such an error is reported
                    // as a failure, while a successful empty body is skipped.
                    if (pastResponse.body() != null) {
                        pastResponse.body().performDBOperation();
                    } else if (!pastResponse.isSuccessful()) {
                        callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
                    callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
                    return;
                }
                callBack.onSuccess(ApiType.VISITS);
            } else {
                callBack.onSuccess(ApiType.VISITS);
            }
        } else if (visitsResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // A 401 is reported with the renew-session code; any other error stops the sync.
            callBack.onFailure("failed_but_renew_session", "Failed Authentication");
        } else {
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
    }

    /**
     * Persists the health-check visits response and immediately fires a secondary call
     * to fetch the corresponding past visits.
     *
     * @param request        VisitRequest controlling the fetch window.
     * @param baseEndUrl     Tenant-specific API base URL.
     * @param lastSyncTime   Epoch ms of the last successful sync.
     * @param baseEndToken   Prefixed bearer auth token.
     * @param visitsResponse Raw health-check response from the initial request.
     * @param callBack       Callback receiving success or failure.
     * @param isExpectedReturn Flag allowing overloaded dispatch (unused at runtime).
     */
    void performOnResponse(VisitRequest request, String baseEndUrl, long lastSyncTime, String baseEndToken, Response<HealthCheckVisitsResponse> visitsResponse, BaseRepository.RepositoryCallBack callBack, boolean isExpectedReturn) {
        // The boolean parameter exists because Response<VisitsResponse> and
        // Response<HealthCheckVisitsResponse> erase to the same type. Without it, this overload
        // would clash with the one above.
        if (visitsResponse.isSuccessful()) {
            HealthCheckVisitsResponse visitsPerformedResponse = visitsResponse.body();
            if (visitsPerformedResponse != null) {
                // The health-check window is saved before the past-visit request, which uses
                // getPastVisitsMQLQuery rather than the health-check query.
                visitsPerformedResponse.performDBOperation();

                Call<VisitsResponse> pastVisitCall = createCall(baseEndUrl, baseEndToken, MQLQueryUtils.getPastVisitsMQLQuery(request, lastSyncTime), 1);
                try {
                    Response<VisitsResponse> pastResponse = this.execute(pastVisitCall);
                    if (pastResponse.body() != null) {
                        pastResponse.body().performDBOperation();
                    } else if (!pastResponse.isSuccessful()) {
                        callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
                    callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
                    return;
                }
                callBack.onSuccess(ApiType.VISITS);
            } else {
                callBack.onSuccess(ApiType.VISITS);
            }
        } else if (visitsResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            callBack.onFailure("failed_but_renew_session", "Failed Authentication");
        } else {
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
    }

    /**
     * Creates a Retrofit call for standard visit retrieval.
     *
     * @param baseEndPoint   Tenant-specific API base URL.
     * @param auth           Prefixed bearer auth token.
     * @param mql            MQL query for server-side filtering.
     * @param totalAPIRecord Paging value forwarded to the service.
     * @return Executable call returning {@link VisitsResponse}.
     */
    @Override
    public Call<VisitsResponse> createCall(String baseEndPoint, String auth, String mql, int totalAPIRecord) {
        return NetworkManager.getNetworkService(baseEndPoint).getRelatedVisits(
                "application/json",
                auth,
                VISITS_START_RECORD,
                "id",
                totalAPIRecord,
                VISIT_HISTORY_MAXIMUM_RECORDS,
                mql
        );
    }

    /**
     * Creates a Retrofit call for health-check visit retrieval with a large page size.
     *
     * @param endUrl         Tenant-specific API base URL.
     * @param auth           Prefixed bearer auth token.
     * @param mql            MQL query for server-side filtering.
     * @param totalAPIRecord Paging value forwarded to the service.
     * @return Executable call returning {@link HealthCheckVisitsResponse}.
     */
    public Call<HealthCheckVisitsResponse> createCallHealthCheck(String endUrl, String auth, String mql, int totalAPIRecord) {
        // 1000 here, where createCall passes VISIT_HISTORY_MAXIMUM_RECORDS (15).
        return NetworkManager.getNetworkService(endUrl).getHealthCheckVisits(
                "application/json",
                auth,
                VISITS_START_RECORD,
                "id",
                totalAPIRecord,
                LIMIT,
                mql
        );
    }

    /**
     * Sends an "api_responded" analytics event for the given API call and logs it.
     *
     * @param urlApi The API endpoint that responded successfully.
     */
    @Override
    protected void sendApiResponseEvent(String urlApi) {
        // Overrides the base event to also write a local log line. The timestamp is epoch
        // milliseconds at send time.
        Map<String, String> params = new HashMap<>();
        params.put("api_name", urlApi);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("api_responded", params);
        Logger.addLog(urlApi + " "+ "API responded",App.getContext());
    }
}
