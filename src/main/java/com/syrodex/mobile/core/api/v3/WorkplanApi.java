/*
 * Sets up the GET request for workplans, response type 26, and builds its query from a customer
 * filter and an updatedDateTime lower bound.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WorkplanApi extends GetBaseV3Api {

    /**
     * Gson serializes this field as "tenantCustomerIds". prepareMQLQuery uses its own argument,
     * not this field.
     */
    @SerializedName("tenantCustomerIds")
    ArrayList<String> mCustomerIds;

    public WorkplanApi(Context context, String accessToken, ArrayList<String> tenantCustomerIds, long lastSyncTime, String tenant) {
        mContext = context;
        // The callback is set only when the context implements the listener.
        if (context instanceof V3HttpResponseListener) {
            mCallback = (V3HttpResponseListener) context;
        }
        mAccessToken = accessToken;
        mCustomerIds = tenantCustomerIds;
        mLastSyncTime = lastSyncTime;
        setResponseType(26);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://"+mTenant+"/rest/v3/workplans";
    }

    public String prepareMQLQuery(ArrayList<String> tenantCustomerIds, long lastSyncTime){
        // Type 26 gives "customerId=[...]||customerView=null" before encoding.
        String customerQuery = encodeCustomerIds(tenantCustomerIds,26);
        String lastSyncTimeQuery = getEncodedLastSyncTime(lastSyncTime);
        return customerQuery + "%2C"+  lastSyncTimeQuery;
    }

}
