/*
 * Sends an UpsertCaseRequest as JSON to v2/upsertcases under the base URL, running as an AsyncTask
 * on the thread pool. When the result is null, it records an api_failed analytics event and then
 * reports the timeout message to the listener. Otherwise it hands the response text to an
 * AsyncDBWriter. invokeAPI must run before a failure event is sent, because it sets the mApi field
 * that the event reads.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.UpsertCaseRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

public class UpsertCase extends BaseApi {
	public UpsertCase(Context context, String pin, String username) {
		mContext = context;
		// Fails with ClassCastException unless the context implements HttpResponseListener.
		mCallback = (HttpResponseListener) mContext;
		setUsername(username);
		setPin(pin);
	}

	@Override
	protected void onPostExecute(String result) {
		if (result == null) {
			// One localized string is reused for both the analytics reason and the listener
			// message.
			String gsRequestTimeout = mContext.getResources().getString(R.string.request_timeout);
			// Logging comes first, so the event is recorded even if the listener's onFailure
			// throws.
			sendApiFailedEvent(gsRequestTimeout);
			mCallback.onFailure(gsRequestTimeout);
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter(this, mContext, 17);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, result);
	}

	@Override
	public void invokeAPI(BaseRequest request, String baseUrl) {
		// The full URL stored here is also what a failure event reports as api_name.
		mApi = baseUrl + "v2/upsertcases";
		mJsonBody = ((UpsertCaseRequest) request).toJson();
		executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Packs the URL, the reason and the current time in milliseconds as strings, and sends them
	 * under the event name api_failed.
	 */
	private void sendApiFailedEvent(String failedReason) {
		Map<String, String> eventParams = new HashMap<>();
		eventParams.put("api_name", mApi);
		eventParams.put("failed_reason", failedReason);
		eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
		// Log Event
		AnalyticsHelper.getInstance(mContext).sendEvent("api_failed", eventParams);

	}
}
