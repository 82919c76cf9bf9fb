/*
 * Sends a PATCH request, response type 29, to the URL and JSON body the caller supplies.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;
import android.os.AsyncTask;

public class UpdateActivityApi extends PatchBaseV3Api {

    public UpdateActivityApi(Context context, String accessToken, String tenant) {
        mContext = context;
        // The context must implement V3HttpResponseListener, or this cast throws
        // ClassCastException.
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        setResponseType(29);
        mTenant = tenant;
    }

    @Override
    public void invokeAPI(String body, String api) {
        this.mBody = body;
        this.mApi = api;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public String getAPI() {
        // There is no default endpoint. The URL comes only from invokeAPI.
        return null;
    }
}
