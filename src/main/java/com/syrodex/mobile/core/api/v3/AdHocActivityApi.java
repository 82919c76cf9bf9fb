/*
 * Posts an ad hoc activity to an endpoint the caller chooses, and parses the reply under type 34
 * as a plain V3BaseResponse.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

public class AdHocActivityApi extends PostBaseV3Api {
    public AdHocActivityApi(Context context, String accessToken, String tenant){
         mContext = context;
        mCallback = (V3HttpResponseListener) context;
         mAccessToken = accessToken;
         setResponseType(34);
        mTenant = tenant;
    }

    @Override
    public void invokeAPI(String body, String api) {
        mBody = body;
        mApi= api;
        // THREAD_POOL_EXECUTOR lets this request run alongside other tasks instead of queuing on
        // AsyncTask's serial executor.
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    public String getAPI() {
        return null;
    }
}
