/*
 * Fetches expense types from the server and reads or writes expense data through the local
 * database client. retrieveExpenseTypes builds a first-page call with createCall, runs it
 * synchronously and passes the response to the inherited performOnResponse. It reports request,
 * response and failure events around the call. The two DAO methods do not touch the network.
 */
package com.syrodex.mobile.core.repository.expenses

import androidx.lifecycle.LiveData

import com.syrodex.mobile.core.api.response.expenses.ExpenseTypeResponse
import com.syrodex.mobile.core.apiv3.NetworkURL
import com.syrodex.mobile.core.apiv3.request.expenses.GetExpenseTypesRequestV3
import com.syrodex.mobile.core.repository.BaseRepository
import com.syrodex.mobile.core.repository.NetworkManager
import com.syrodex.mobile.core.repository.V3BaseRepository
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.ExpenseType
import com.syrodex.mobile.database.room.entities.SubmittedExpense
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.ApiType

import java.io.IOException

import retrofit2.Call

class ExpenseTypeDataRepository : V3BaseRepository(), ExpenseTypeRepository {

    override fun retrieveExpenseTypes(serverUrl: String, accessToken: String, request: GetExpenseTypesRequestV3<*>,
                            callBack: BaseRepository.RepositoryCallBack
    ): Call<ExpenseTypeResponse> {

        // The request JSON is captured for the request event before mql and start are set, so the
        // event shows the values the caller supplied.
        val requestParams = request.toJson()
        val apiRequest = createRequest(requestParams)
        sendApiRequestEvent(NetworkURL.API_GET_EXPENSE_TYPES.url, apiRequest.toString())
        // The filter is derived from request.lastSyncTime and stored on the request so that
        // performOnResponse receives it.
        var mql = MQLQueryUtils.getMQLLastSyncTime(request.lastSyncTime)
        request.mql = mql
        // Paging always begins at record 0 here, and the same value goes to createCall and
        // performOnResponse.
        request.start = 0
        val auth = "Bearer $accessToken"
        val call = createCall(serverUrl, auth, "", request.start)
        try {
            // execute() blocks the calling thread until the server replies, so this method has to
            // run off the main thread.
            val response = call.execute()

            performOnResponse(call, response, request.start, serverUrl, auth, request.mql,
                    callBack, ApiType.EXPENSE_TYPE)

            sendApiResponseEvent(NetworkURL.API_GET_EXPENSE_TYPES.url)

        } catch (e: IOException) {
            // Network failures arrive as IOException and are sent to the event log and analytics.
            // The callback then gets the "failed_stop_now" code, and the call is still returned.
            sendApiFailedEvent(NetworkURL.API_GET_EXPENSE_TYPES.url, "retrieveExpenseTypes()" + e.message)
            e.printStackTrace()
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e)
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work")
        }


        return call
    }


    /**
     * The request is built from startRecord alone, ordered ascending by "id" with
     * BaseRepository.LIMIT records per page.
     */
    override fun createCall(serverUrl: String, authRequest: String, lastSyncQuery: String, startRecord: Int): Call<ExpenseTypeResponse> {
        return NetworkManager.getNetworkService(serverUrl).getExpenseTypes("application/json", authRequest,
                startRecord, "id", BaseRepository.ORDER_ASCENDING, BaseRepository.LIMIT)
    }


    /**
     * Returns LiveData from the expense type DAO, so observers see database changes and no network
     * request is made.
     */
    override fun getActiveExpenseTypes(): LiveData<List<ExpenseType>> {
        return DatabaseClient.getDatabase().expenseTypeDao().getActiveExpenseTypes()
    }

    override fun submitExpense(expense: SubmittedExpense): Long {
        return DatabaseClient.getDatabase().submittedExpenseDao().upsert(expense)
    }
}
