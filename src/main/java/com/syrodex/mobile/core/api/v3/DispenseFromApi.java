/*
 * Fetches dispense-from entries from the tenant's dispense_from endpoint, and response type 36
 * makes BaseV3Api parse them as a DispenseFromResponse.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

public class DispenseFromApi extends GetBaseV3Api {

    public DispenseFromApi(Context context, String accessToken, long lastSyncTime, String tenantName) {
        this.mContext = context;
        // The cast is unchecked, so the context must implement V3HttpResponseListener.
        this.mCallback = (V3HttpResponseListener) context;
        this.mAccessToken = accessToken;
        this.mLastSyncTime = lastSyncTime;
        setResponseType(36);
        mTenant = tenantName;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/dispense_from";
    }
}
