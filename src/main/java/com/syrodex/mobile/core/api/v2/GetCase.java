/*
 * Downloads one case from the getcase endpoint and broadcasts download progress locally, tagged
 * with the case id. The response body goes to AsyncDBWriter with type 19, and BaseApi.onFinish
 * reports the stored outcome to the listener.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetCase extends BaseApi {

    private String mTenantCaseId;
    /**
     * Only stored and returned by its accessors; nothing in this class reads it.
     */
    private boolean mAutoDownloaded;


    public GetCase(Context context, HttpResponseListener listener, String pin, String username) {
        mContext = context;
        mCallback = listener;
        setUsername(username);
        setPin(pin);
    }

    public boolean isAutoDownloaded() {
        return mAutoDownloaded;
    }

    public void setAutoDownloaded(boolean autoDownloaded) {
        mAutoDownloaded = autoDownloaded;
    }

    @Override
    public void invokeAPI(BaseRequest request, String url) {
        GetCaseRequest getCaseRequest = (GetCaseRequest) request;
        // Kept so each progress broadcast can say which case is downloading.
        mTenantCaseId = getCaseRequest.getData().getTenantCaseId();
        // This suffix makes BaseApi request an uncompressed body and publish percentage progress.
        mApi = url + "getcase";
        mJsonBody = getCaseRequest.toJson();
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPostExecute(String response) {
        if (response == null) {
            // A null body, from an exception or a silent failure, is reported as a request
            // timeout.
            mCallback.onFailure(mContext.getResources().getString(R.string.request_timeout));
        } else {
            AsyncDBWriter asyncDBWriter = new AsyncDBWriter(
                    this, mContext, 19);
            asyncDBWriter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Sends a local "progress" intent with a 0 to 100 value and the case id; onProgressUpdate
        // runs on the main thread.
        Intent intent = new Intent("progress");
        intent.putExtra("progress", values[0].intValue());
        intent.putExtra("case_id", mTenantCaseId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
