/*
 * Fetches the case list and passes the response text to AsyncDBWriter with type 16. Its outcome
 * returns through BaseApi.onFinish to the context, which acts as the listener.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetCasesRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetCases extends BaseApi {

    public GetCases(Context context, String pin, String username) {
        mContext = context;
        // The context itself must implement HttpResponseListener, or this cast throws.
        mCallback = (HttpResponseListener) context;
        setUsername(username);
        setPin(pin);
    }

    public void invokeAPI(BaseRequest request, String url) {
        GetCasesRequest getCasesRequest = (GetCasesRequest) request;
        // BaseApi reads lastSyncTime from this JSON to choose timeouts.
        mJsonBody = getCasesRequest.toJson();
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPostExecute(String response) {
        if (response == null) {
            // A null result from the background request is reported as a timeout.
            mCallback.onFailure(mContext.getResources().getString(R.string.request_timeout));
        } else {
            AsyncDBWriter asyncDBWriter = new AsyncDBWriter(this, mContext,
                    16);
            asyncDBWriter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);
        }
    }
}
