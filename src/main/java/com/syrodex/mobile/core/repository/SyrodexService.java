/*
 * Declares the backend's Retrofit endpoints: OAuth token requests, older v2 and unversioned POST
 * endpoints that take a raw JSON RequestBody, and /rest/v3 resources paged with start, column,
 * direction, limit and mql query parameters. Methods returning Call are run by their caller, while
 * those returning LiveData<Resource<...>> go through the LiveData call adapter that NetworkManager
 * installs. Paths beginning with a slash replace the base URL's path, whereas relative ones such
 * as v2/getcases resolve beneath it. Every method except the token requests takes Content-Type and
 * authorization as explicit header arguments.
 */
package com.syrodex.mobile.core.repository;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.TokenResponse;
import com.syrodex.mobile.core.api.response.activities.ActivitiesResponse;
import com.syrodex.mobile.core.api.response.activities.PostActivityResponse;
import com.syrodex.mobile.core.api.response.activities.PutActivityResponse;
import com.syrodex.mobile.core.api.response.activitydefinition.ActivityDefinitionsResponse;
import com.syrodex.mobile.core.api.response.codes.ActivityCode;
import com.syrodex.mobile.core.api.response.codes.CodesResponse;
import com.syrodex.mobile.core.api.response.customers.CustomersResponseV3;
import com.syrodex.mobile.core.api.response.dispensefrom.DispenseFromResponse;
import com.syrodex.mobile.core.api.response.expenses.ExpenseTypeResponse;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponseArray;
import com.syrodex.mobile.core.api.response.getcases.GetCaseResponse;
import com.syrodex.mobile.core.api.response.getcases.GetCasesResponse;
import com.syrodex.mobile.core.api.response.getcustomers.CustomersResponse;
import com.syrodex.mobile.core.api.response.getforms.FormsResponse;
import com.syrodex.mobile.core.api.response.getservices.GetServicesResponse;
import com.syrodex.mobile.core.api.response.gettasks.GetTasksResponse;
import com.syrodex.mobile.core.api.response.gettasktypes.TaskTypesResponse;
import com.syrodex.mobile.core.api.response.gettenantpreferences.TenantPreferencesResponse;
import com.syrodex.mobile.core.api.response.medicationlevels.MedicationLevelsResponse;
import com.syrodex.mobile.core.api.response.medicines.MedicinesResponse;
import com.syrodex.mobile.core.api.response.mismatch.PatchMismatchResponse;
import com.syrodex.mobile.core.api.response.mismatch.PostMismatchResponse;
import com.syrodex.mobile.core.api.response.news.NewsResponse;
import com.syrodex.mobile.core.api.response.servicepreference.ServicePreferenceResponse;
import com.syrodex.mobile.core.api.response.updatetask.UpdateResponse;
import com.syrodex.mobile.core.api.response.upsertcase.UpsertCaseResponse;
import com.syrodex.mobile.core.api.response.visits.HealthCheckVisitsResponse;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.api.response.workplan.WorkplansResponse;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.Task;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SyrodexService {
    /**
     * Form-encoded token request: grant type, client id, username, pin and device UUID each travel
     * as a form field, and the caller must execute or enqueue the returned Call.
     */
    @FormUrlEncoded
    @POST("/rest/oauth/token")
    Call<TokenResponse> getAccessToken(@Field("grant_type") String grantType, @Field("client_id") String clientID,
                                       @Field("username") String userName, @Field("pin") String pin, @Field("device_uuid") String deviceUUid);

    /**
     * Same token request as getAccessToken, but delivered through the LiveData adapter, so
     * observers receive a Resource instead of handling a Call.
     */
    @FormUrlEncoded
    @POST("/rest/oauth/token")
    LiveData<Resource<TokenResponse>> getAccessTokenResource(@Field("grant_type") String grantType, @Field("client_id") String clientID,
                                                             @Field("username") String userName, @Field("pin") String pin, @Field("device_uuid") String deviceUUid);


    /**
     * The query string in the path fixes this search to the first 20 matches from offset 0; the
     * search criteria travel in the JSON body.
     */
    @POST("v2/findcases?start=0&limit=20")
    LiveData<Resource<FindCaseResponseArray>> searchCases(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody findCases);

    /**
     * Relative path, so it resolves under the base URL's path rather than from the host root like
     * the /rest calls.
     */
    @POST("getcase")
    Call<GetCaseResponse> getCaseCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody getCase);

    /**
     * The v2 POST endpoints below all share one shape: the caller serialises the request into the
     * RequestBody and sets the matching Content-Type header itself.
     */
    @POST("v2/getcustomers")
    Call<CustomersResponse> getCustomers(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody getCustomers);

    @POST("v2/getforms")
    Call<FormsResponse> getForms(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody getForms);

    @POST("v2/getservices")
    Call<GetServicesResponse> getServices(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody getServices);

    /**
     * Unversioned path like getcase, unlike the v2 neighbours around it.
     */
    @POST("gettasktypes")
    Call<TaskTypesResponse> getTaskTypes(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody getTaskTypesService);

    @POST("v2/gettasks")
    Call<GetTasksResponse> getTasks(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody getTasks);

    /**
     * The only v2 call that also sends a device-uuid header, next to the content type and
     * authorization.
     */
    @POST("v2/gettenantpreferences")
    Call<TenantPreferencesResponse> getTenantPreferences(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                         @Header("device-uuid") String deviceuuid, @Body RequestBody getTenantPreferences);

    /**
     * Sends task changes to v2/upserttasks; the response type is UpdateResponse rather than a task
     * list.
     */
    @POST("v2/upserttasks")
    Call<UpdateResponse> updateTask(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody updateTasks);

    /**
     * Case changes come back as GetCasesResponse; any filter such as a last-sync point must be
     * carried in the body, since there are no query parameters.
     */
    @POST("v2/getcaseupdates")
    Call<GetCasesResponse> getCaseUpdate(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody requestBody);

    @POST("v2/upsertcases")
    Call<UpsertCaseResponse> upsertCase(@Header("Content-Type") String contentType, @Header("authorization") String authorization, @Body RequestBody requestBody);

    @POST
    Call<BaseResponse<Assignee>> authenticateUser(@Header("Content-Type") String contentType,
                                                  @Header("authorization") String authorization, @Header("device-uuid") String deviceuuid,
                                                  @Header("device-imei") String deviceimei, @Url String url, @Body RequestBody authenticateUser);


    /**
     * Same getcase path as getCaseCall but form-encoded: each map entry becomes a form field, and
     * the caller sets Accept-Encoding itself. The device header name here uses an underscore,
     * device_uuid, unlike the hyphenated device-uuid elsewhere.
     */
    @FormUrlEncoded
    @POST("getcase")
    Call<GetCaseResponse> getGetCaseCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                         @Header("device_uuid") String deviceuuid,  @Header("Accept-Encoding") String accept,
                                         @FieldMap Map<String, String> body);


    // V3 API calls methods

    @PATCH("/rest/v3/activities/{id}?skipCount=1")
    Call<PutActivityResponse> updateActivityById(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                 @Path("id") String id, @Body RequestBody updateActivity);

    /**
     * Partial update of one mismatch record; as in the activities PATCH above, Retrofit
     * URL-encodes the id and substitutes it into the path segment.
     */
    @PATCH("/rest/v3/mismatch_sync_data/{id}")
    Call<PatchMismatchResponse> updateMismatchById(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                   @Path("id") String id, @Body RequestBody updateMismatch);

    @POST("/rest/v3/activities?skipCount=1")
    Call<PostActivityResponse> postActivity(@Header("Content-Type") String contentType, @Header("authorization")String authorization,
                                            @Body RequestBody postActivity);

    /**
     * Creates a mismatch record from the JSON body and returns PostMismatchResponse.
     */
    @POST("/rest/v3/mismatch_sync_data")
    Call<PostMismatchResponse> postMismatch(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                            @Body RequestBody postMismatch);


    @GET("/rest/v3/activities?skipCount=1")
    Call<ActivitiesResponse> getActivitiesCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                           @Query("start") Integer start, @Query("column") String column,
                                           @Query("direction") Integer direction, @Query("limit") Integer limit, @Query("mql") String mql);


    /**
     * Overload that adds include; passing include as null yields the same URL as the overload
     * above.
     */
    @GET("/rest/v3/activities?skipCount=1")
    Call<ActivitiesResponse> getActivitiesCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                               @Query("start") Integer start, @Query("column") String column,
                                               @Query("direction") Integer direction, @Query("limit") Integer limit,
                                               @Query("mql") String mql, @Query("include") String include);


    /**
     * Activity definitions delivered as LiveData<Resource<ActivityCode>> through the LiveData
     * adapter, with the same paging arguments as the Call-based lists.
     */
    @POST("/rest/v3/activity_definitions?skipCount=1")
    LiveData<Resource<ActivityCode>> getActivityDefinitions(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                            @Query("start") Integer start, @Query("column") String column,
                                                            @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                            @Query("mql") String mql);

    /**
     * Here include comes before mql, the reverse of the getActivitiesCall overload, so callers
     * passing arguments by position must follow this order.
     */
    @GET("/rest/v3/activity_definitions?skipCount=1")
    Call<ActivityDefinitionsResponse> getActivityDefinitionsCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                             @Query("start") Integer start, @Query("column") String column,
                                                             @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                             @Query("include") String include, @Query("mql") String mql);

    /**
     * Paged activity codes, with the same five paging and filter parameters as the activities
     * list.
     */
    @GET("/rest/v3/activity_codes?skipCount=1")
    Call<CodesResponse> getActivityCodes(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                         @Query("start") Integer start, @Query("column") String column,
                                         @Query("direction") Integer direction, @Query("limit") Integer limit, @Query("mql") String mql);

    /**
     * Expense types take no mql filter and carry no fixed skipCount parameter, unlike the other v3
     * lists.
     */
    @GET("/rest/v3/expenses")
    Call<ExpenseTypeResponse> getExpenseTypes(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                              @Query("start") Integer start, @Query("column") String column,
                                              @Query("direction") Integer direction, @Query("limit") Integer limit);


    /**
     * This and the next two methods hit the same visits endpoint and differ only in how the body
     * is parsed or delivered: HealthCheckVisitsResponse here, VisitsResponse below, then LiveData.
     */
    @GET("/rest/v3/visits?skipCount=1")
    Call<HealthCheckVisitsResponse> getHealthCheckVisits(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                         @Query("start") Integer start, @Query("column") String column,
                                                         @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                         @Query("mql") String mql);

    /**
     * Same request as getHealthCheckVisits, but the body is parsed into VisitsResponse.
     */
    @GET("/rest/v3/visits?skipCount=1")
    Call<VisitsResponse> getRelatedVisits(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                            @Query("start") Integer start, @Query("column") String column,
                                                            @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                            @Query("mql") String mql);

    /**
     * LiveData variant of getRelatedVisits: the adapter runs the request, and observers receive
     * the parsed VisitsResponse wrapped in a Resource.
     */
    @GET("/rest/v3/visits?skipCount=1")
    LiveData<Resource<VisitsResponse>> getVisits(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                 @Query("start") Integer start, @Query("column") String column,
                                                 @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                 @Query("mql") String mql);


    /**
     * Fetches one visit by tenant visit id and maps the body straight onto the Room Task entity,
     * with no response wrapper.
     */
    @GET("/rest/v3/visits/{tenantVisitId}")
    Call<Task> getVisitByTenantVisitId(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                       @Path("tenantVisitId") String tenantVisitID);


    /**
     * v3 customers, parsed into CustomersResponseV3 rather than the v2 CustomersResponse used by
     * getCustomers.
     */
    @GET("/rest/v3/customers?skipCount=1")
    Call<CustomersResponseV3> getCustomersCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                   @Query("start") Integer start, @Query("column") String column,
                                   @Query("direction") Integer direction, @Query("limit") Integer limit,
                                   @Query("mql") String mql);


    /**
     * Medication levels, paged and filtered the same way as the other v3 lists.
     */
    @GET("/rest/v3/medication_levels?skipCount=1")
    Call<MedicationLevelsResponse> getMedicationLevels(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                     @Query("start") Integer start, @Query("column") String column,
                                     @Query("direction") Integer direction, @Query("limit") Integer limit,
                                     @Query("mql") String mql);


    /**
     * Medicines take include before mql, matching getActivityDefinitionsCall.
     */
    @GET("/rest/v3/medicines?skipCount=1")
    Call<MedicinesResponse> getMedicines(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                         @Query("start") Integer start, @Query("column") String column,
                                         @Query("direction") Integer direction, @Query("limit") Integer limit,
                                         @Query("include") String include, @Query("mql") String mql);

    /**
     * The _lite news endpoint, returned through the LiveData adapter, with no include parameter.
     */
    @GET("/rest/v3/news/_lite?skipCount=1")
    LiveData<Resource<NewsResponse>> getNews(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                  @Query("start") Integer start, @Query("column") String column,
                                                  @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                  @Query("mql") String mql);

    /**
     * Call-based news request that adds include, placed before mql.
     */
    @GET("/rest/v3/news/_lite?skipCount=1")
    Call<NewsResponse> getNewsCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                       @Query("start") Integer start, @Query("column") String column,
                                       @Query("direction") Integer direction, @Query("limit") Integer limit,
                                       @Query("include") String include, @Query("mql") String mql);


    /**
     * Preferences for one service: id fills the path segment, and the paging parameters apply
     * within that service's preferences.
     */
    @GET("/rest/v3/services/{id}/service_preferences?skipCount=1")
    Call<ServicePreferenceResponse> getServicePreferences(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                                          @Path("id") String id,
                                                          @Query("start") Integer start, @Query("column") String column,
                                                          @Query("direction") Integer direction, @Query("limit") Integer limit,
                                                          @Query("mql") String mql);

    /**
     * Workplans, paged with the same start and limit parameters as the other v3 lists.
     */
    @GET("/rest/v3/workplans?skipCount=1")
    Call<WorkplansResponse> getWorkPlansCall(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                           @Query("start") Integer start, @Query("column") String column,
                                           @Query("direction") Integer direction, @Query("limit") Integer limit,
                                           @Query("mql") String mql);


    /**
     * Dispense-from entries, with the same paging and mql filter as the lists above.
     */
    @GET("/rest/v3/dispense_from?skipCount=1")
    Call<DispenseFromResponse> getDispenseFrom(@Header("Content-Type") String contentType, @Header("authorization") String authorization,
                                             @Query("start") Integer start, @Query("column") String column,
                                             @Query("direction") Integer direction, @Query("limit") Integer limit,
                                             @Query("mql") String mql);

}
