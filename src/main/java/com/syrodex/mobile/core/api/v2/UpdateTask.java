/*
 * Sends an UpdateTaskRequest as JSON to v2/upserttasks under the base URL as an AsyncTask on the
 * thread pool. On a null result it logs an api_failed analytics event and then calls the
 * listener's onFailure with the timeout message. Otherwise it passes the response text to an
 * AsyncDBWriter. The failure event reads mApi, which invokeAPI sets before the task starts.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.UpdateTaskRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

public class UpdateTask extends BaseApi {
	public UpdateTask(Context context, String pin, String username) {
		mContext = context;
		// The context must implement HttpResponseListener, or construction fails with
		// ClassCastException.
		mCallback = (HttpResponseListener) mContext;
		setUsername(username);
		setPin(pin);
	}

	@Override
	protected void onPostExecute(String result) {
		if (result == null) {
			// The same localized string serves as both the analytics failure reason and the
			// message given to the listener.
			String gsRequestTimeout = mContext.getResources().getString(R.string.request_timeout);
			// The event is logged before the listener is notified, so it is recorded even if
			// onFailure throws.
			sendApiFailedEvent(gsRequestTimeout);
			mCallback.onFailure(gsRequestTimeout);
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter(this, mContext, 10);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, result);
	}

	/**
	 * Builds a three-entry map and sends it as an api_failed event. api_name holds the full URL
	 * from invokeAPI, for example "root/v2/upserttasks".
	 */
	private void sendApiFailedEvent(String failedReason) {
		Map<String, String> eventParams = new HashMap<>();
		eventParams.put("api_name", mApi);
		eventParams.put("failed_reason", failedReason);
		// Wall-clock milliseconds since the epoch, stored as a decimal string because the map
		// holds only strings.
		eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
		// Log Event
		AnalyticsHelper.getInstance(mContext).sendEvent("api_failed", eventParams);
	}

	@Override
	public void invokeAPI(BaseRequest request, String baseUrl) {
		// Plain concatenation, so baseUrl must already end with its separator.
		mApi = baseUrl + "v2/upserttasks";
		mJsonBody = ((UpdateTaskRequest) request).toJson();
		executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
