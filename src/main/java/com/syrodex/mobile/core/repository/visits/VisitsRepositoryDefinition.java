package com.syrodex.mobile.core.repository.visits;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.core.api.response.visits.HealthCheckVisitsResponse;
import com.syrodex.mobile.core.api.response.visits.VisitResponse;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;

import java.util.Collection;

import retrofit2.Call;

/**
 * Defines the contract for visit-related API operations within the mobile core layer.
 * Implemented by {@link VisitsRepository}.
 */
public interface VisitsRepositoryDefinition {

    /**
     * Retrieves visits for a single customer within a date range, returned as LiveData.
     *
     * @param endUrl           Tenant-specific API base URL.
     * @param tenantCustomerId Tenant-specific customer ID to filter visits for.
     * @param strings          Two-element array: [0] = start bound, [1] = end bound.
     * @param token            Bearer auth token for the request.
     * @return LiveData wrapping a {@link Resource} with the {@link VisitsResponse}.
     */
    LiveData<Resource<VisitsResponse>> retrieveVisits(String endUrl, String tenantCustomerId, String[] strings, String token);

    /**
     * Retrieves a page of future or past visits, returned as LiveData.
     *
     * @param endUrl       Tenant-specific API base URL.
     * @param customerIDs  Collection of V3 customer IDs.
     * @param from         Start-time string.
     * @param authToken    Bearer auth token for the request.
     * @param isFuture     True for future visits; false for past visits.
     * @param mql          Pre-built MQL query string for server-side filtering.
     * @param fromRecord   Paging value forwarded to the service.
     * @param pageSize     Paging value forwarded to the service.
     * @return LiveData wrapping a {@link Resource} with the {@link VisitsResponse}.
     */
    LiveData<Resource<VisitsResponse>> retrievePastOrFutureVisits(String endUrl, Collection<String> customerIDs, String from, String authToken, boolean isFuture, String mql, int fromRecord, int pageSize);

    /**
     * Synchronously fetches future visits for a request window, persists them,
     * then fetches and persists the corresponding past visits.
     *
     * @param token         Bearer auth token.
     * @param endUrl        Tenant-specific API base URL.
     * @param lastSyncTime  Epoch ms of the last sync for this resource.
     * @param visitRequest  VisitRequest controlling which window to fetch.
     * @param callback      Callback receiving success or failure.
     * @return The executed Retrofit call.
     */
    Call requestRetrieveVisits(String token, String endUrl, long lastSyncTime, VisitRequest visitRequest, BaseRepository.RepositoryCallBack callback);

    /**
     * Synchronously fetches visits for the data-health-check window, persists them,
     * then fetches and persists the corresponding past visits.
     *
     * @param token          Bearer auth token.
     * @param baseEndUrl     Tenant-specific API base URL.
     * @param lastSyncTime   Epoch ms of the last sync for this resource.
     * @param visitRequest   VisitRequest with the health-check date window.
     * @param repositoryCallBack Callback receiving success or failure.
     * @return The executed Retrofit call returning {@link HealthCheckVisitsResponse}.
     */
    Call<HealthCheckVisitsResponse> requestRetrieveDataHealthVisits(String token, String baseEndUrl, long lastSyncTime, VisitRequest visitRequest, BaseRepository.RepositoryCallBack repositoryCallBack);

    /**
     * Synchronously fetches a single visit by its tenant-specific visit ID.
     *
     * @param bearer         Bearer auth token.
     * @param baseEndPoint   Tenant-specific API base URL.
     * @param visitId        Tenant-specific visit ID to retrieve.
     * @param repositoryCallBack Callback receiving success or failure.
     * @return A call for the visit; may be null.
     */
    Call<VisitResponse> requestVisitByVisitId(String bearer, String baseEndPoint, String visitId, BaseRepository.RepositoryCallBack repositoryCallBack);
}
