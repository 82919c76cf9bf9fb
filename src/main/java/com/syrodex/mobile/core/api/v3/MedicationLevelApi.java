/*
 * Sets up a GET request for medication levels: response type 32, with the tenant host in the URL.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

public class MedicationLevelApi extends GetBaseV3Api {

    public MedicationLevelApi(Context context, String accessToken, long lastSyncTime, String tenant) {
        mContext = context;
        // The context must implement V3HttpResponseListener, or this cast throws
        // ClassCastException.
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        mLastSyncTime = lastSyncTime;
        setResponseType(32);
        mTenant = tenant;
    }


    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/medication_levels";
    }

}
