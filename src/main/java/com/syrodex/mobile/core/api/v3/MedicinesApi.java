/*
 * Sets up a GET request for the medicines list: response type 24, with the tenant host in the URL.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

public class MedicinesApi extends GetBaseV3Api {

    public MedicinesApi(Context context, String accessToken, long lastSyncTime, String tenant) {
        mContext = context;
        // The context must implement V3HttpResponseListener, or this cast throws
        // ClassCastException.
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        mLastSyncTime = lastSyncTime;
        setResponseType(24);
        mTenant = tenant;
    }


    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/medicines";
    }

}
