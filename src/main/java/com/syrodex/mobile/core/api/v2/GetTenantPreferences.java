/*
 * Fetches tenant preferences by posting a GetTenantPreferencesRequest as JSON to
 * v2/gettenantpreferences under the base URL on the AsyncTask thread pool. A null result is
 * reported to the listener as a timeout, and any other result is handed to an AsyncDBWriter.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetTenantPreferencesRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetTenantPreferences extends BaseApi {
	public GetTenantPreferences( Context context, String pin, String username ){
		mContext = context;
		// Only works when the context implements HttpResponseListener; otherwise the cast throws
		// ClassCastException.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		mApi = baseUrl + "v2/gettenantpreferences";
		mJsonBody = ( ( GetTenantPreferencesRequest ) request ).toJson();

		// Both fields are set before the task is started, so they are already in place when the
		// task runs.
		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){

		// Null result: the listener receives the request_timeout message and nothing is written.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 18 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
