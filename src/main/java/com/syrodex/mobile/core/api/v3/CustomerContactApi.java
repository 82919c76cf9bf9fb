/*
 * Prepares a GET against the tenant's /rest/v3/ root using response type 22, with mLastSyncTime
 * left at 0.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

public class CustomerContactApi extends GetBaseV3Api {
    public CustomerContactApi(Context context, String mAccessToken, String tenant){
        mContext = context;
        // Throws ClassCastException for a context that is not a listener.
        mCallback = (V3HttpResponseListener) context;
        this.mAccessToken = mAccessToken;
        setResponseType(22);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/";
    }
}
