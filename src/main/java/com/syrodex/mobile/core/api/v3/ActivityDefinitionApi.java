/*
 * Requests activity definitions for the tenant: prepareMQLQuery builds the encoded filter, and
 * response type 25 makes BaseV3Api parse the reply as an ActivityDefinitionsResponse.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Api for making get activity definition calls.
 */

public class ActivityDefinitionApi extends GetBaseV3Api {

    /**
     * Gson reads or writes this list under the key tenantCustomerIds.
     */
    @SerializedName("tenantCustomerIds")
    private ArrayList<String> mCustomerIds;

    public ActivityDefinitionApi(Context mContext, String accessToken, ArrayList<String> customerIds,
                                 long lastSyncTime, String tenant) {
        this.mContext = mContext;
        if (mContext instanceof V3HttpResponseListener)
        this.mCallback = (V3HttpResponseListener) mContext;
        this.mAccessToken = accessToken;
        this.mCustomerIds = customerIds;
        mLastSyncTime = lastSyncTime;
        setResponseType(25);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/activity_definitions";
    }

    /**
     * Uses its arguments rather than the fields set in the constructor, and returns null if
     * building the query throws.
     */
    public String prepareMQLQuery(ArrayList<String> customerIds, long mLastSyncTime) {
        String encodedQuery = null;
        try{
            String encodedCustomerIds = encodeCustomerIds(customerIds, 25);
            String encodedLastSyncTime = getEncodedLastSyncTime(mLastSyncTime);
            // Encodes to adHoc%3Dtrue%7C%7C and is prefixed to the customer filter, with the
            // sync-time part joined by an encoded comma.
            encodedQuery = URLEncoder.encode("adHoc=true||", "UTF-8")
                    + encodedCustomerIds
                    + "%2C"
                    + encodedLastSyncTime;
        } catch(Exception e){
            e.printStackTrace();
        }
        return encodedQuery;
    }
}
