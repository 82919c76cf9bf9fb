/*
 * Fetches activity codes from the tenant's activity_codes endpoint, and response type 22 makes
 * BaseV3Api parse them as a CodesResponse.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

public class ActivityCodeApi extends GetBaseV3Api {

    public ActivityCodeApi(Context context, String accessToken, long lastSyncTime, String tenant) {
        mContext = context;
        // The cast is unchecked, so a context that is not a listener throws ClassCastException
        // here.
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        mLastSyncTime = lastSyncTime;
        setResponseType(22);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/activity_codes";
    }
}
