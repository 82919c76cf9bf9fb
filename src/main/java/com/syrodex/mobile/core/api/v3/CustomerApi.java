/*
 * Requests customer records for the tenant, parsed under response type 30 as a CustomersResponse,
 * while prepareMQLQuery supplies the encoded filter.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

import java.util.ArrayList;

public class CustomerApi extends GetBaseV3Api {

    /**
     * customerIds is not stored here, so the IDs reach the query only through prepareMQLQuery's
     * argument.
     */
    public CustomerApi(Context context, String accessToken, ArrayList<String> customerIds, long lastSyncTime,
                       String tenant) {
        mContext = context;
        if (context instanceof V3HttpResponseListener)
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        mLastSyncTime = lastSyncTime;
        setResponseType(30);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/customers";
    }

    public String prepareMQLQuery(ArrayList<String> customerIds, long mLastSyncTime) {
        String encodedCustomerIds = encodeCustomerIds(customerIds, 30);
        String encodedLastSync = getEncodedLastSyncTime(mLastSyncTime);
        // The customer filter and the last-sync filter are joined by %2C, an encoded comma.
        String query = encodedCustomerIds
                + "%2C"
                + encodedLastSync;

        return query;

    }

}
