/*
 * Downloads customer records from the v3 customers endpoint and offers reads of customers, cases,
 * case data groups and follow counts from Room. getCustomer builds an MQL filter from the tenant
 * customer ids and gets the first page call from createCall. It runs that call with the inherited
 * execute and passes the call, the response, the offset, the query and the callback to
 * performOnResponse with ApiType.CUSTOMER. Most reads return LiveData; getIdByTenantCustId returns
 * a plain value.
 */
package com.syrodex.mobile.core.repository.customer;

import static com.syrodex.mobile.core.repository.constants.NetworkRequestConstants.BEARER;
import static com.syrodex.mobile.core.repository.constants.NetworkRequestConstants.CONTENT_JSON;
import static com.syrodex.mobile.core.repository.constants.NetworkRequestConstants.ID;
import static com.syrodex.mobile.core.repository.constants.NetworkResponseConstants.FAILED_STOP_NOW;
import static com.syrodex.mobile.core.repository.constants.NetworkResponseConstants.SERVER_UNRESPONSIVE_MSG;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.response.customers.CustomersResponseV3;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.room.views.CaseServiceView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class CustomerDataRepository extends V3BaseRepository implements CustomerRepository {
    @Override
    public Call getCustomer(String serverUrl,
                            long purgeTime,
                            String accessToken,
                            Iterable<String> tenantCustomerId,
                            BaseRepository.RepositoryCallBack callBack) {
        // The parameter is reassigned so that createCall and performOnResponse both receive the
        // full Bearer header value, not the bare token.
        accessToken = BEARER + " " + accessToken;
        String query = MQLQueryUtils.getCustomerMQLQuery(tenantCustomerId, 0L);
        // The first page starts at offset 0. performOnResponse also gets the server URL, token and
        // query, which are all that createCall needs to build a call for another offset.
        int start = 0;
        Call<CustomersResponseV3> call = createCall(serverUrl, accessToken, query, 0);

        try {
            performOnResponse(call,
                    execute(call),
                    start, serverUrl, accessToken, query, callBack, ApiType.CUSTOMER);
        } catch (IOException e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure(FAILED_STOP_NOW, SERVER_UNRESPONSIVE_MSG);
        }

        return call;
    }

    @Override
    public Call<CustomersResponseV3> createCall(String serverUrl, String accessToken, String query, int start) {
        return NetworkManager.getNetworkService(serverUrl)
                .getCustomersCall(CONTENT_JSON , accessToken, start, ID, ORDER_ASCENDING, LIMIT, query);
    }


    public LiveData<Long> retrieveCustomerID(long customerId) {
        return DatabaseClient.getDatabase().userDao().getCustomerId(customerId);
    }

    public LiveData<UserWithAddress> getUser(long customerId) {
        return DatabaseClient
                .getDatabase()
                .userDao()
                .getCustomerByIdDistinct(customerId);
    }

    public LiveData<CustomerCaseWithService> getCase(long caseId) {
        return DatabaseClient.getDatabase().customerCaseDao().getCustomerCaseByCaseId(caseId);
    }

    public LiveData<List<CaseServiceView>> getAllCDGs(long caseId) {
        return DatabaseClient.getDatabase().caseDataGroupDao().getAllCDGWithCaseId(caseId);
    }

    public LiveData<List<CustomerCaseWithService>> retrieveCustomerCases(String tenantCustomerId) {
        return DatabaseClient.getDatabase().customerCaseDao()
                .getCasesByTenantCustId(tenantCustomerId);
    }

    /**
     * Counts the cases whose follow status is exactly the literal following.
     */
    public LiveData<Integer> getFollowStatusCount() {
        return DatabaseClient.getDatabase().customerCaseDao().getFollowCaseCount("following");
    }

    /**
     * Returns a plain long rather than LiveData, so the DAO query runs on the calling thread.
     */
    public long getIdByTenantCustId(String tenantCustomerId) {
        return DatabaseClient.getDatabase().customerCaseDao().getCustomerCasesId(tenantCustomerId);
    }
}
