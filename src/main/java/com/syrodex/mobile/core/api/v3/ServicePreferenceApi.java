/*
 * Sets up a GET request for one service's preferences: response type 35, with the service id in
 * the path.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

import java.util.Locale;

public class ServicePreferenceApi extends GetBaseV3Api {

    private int mServiceId;

    public ServicePreferenceApi(Context context, String accessToken, long lastSyncTime, String tenant, int serviceId) {
        mContext = context;
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        mLastSyncTime = lastSyncTime;
        setResponseType(35);
        mTenant = tenant;
        mServiceId = serviceId;
    }


    @Override
    public String getAPI() {
        // For example, serviceId 7 gives "/rest/v3/services/7/service_preferences". Locale.US
        // keeps the digits ASCII whatever the device locale is.
        return "https://" + mTenant + String.format(Locale.US, "/rest/v3/services/%1$d/service_preferences", mServiceId);
    }
}
