/*
 * Sends a GetServicesRequest as JSON to v2/getservices under the base URL via the AsyncTask thread
 * pool. On completion it reports a timeout to the listener for a null result, otherwise it passes
 * the response text to an AsyncDBWriter.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetServicesRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetServices extends BaseApi {
	public GetServices( Context context, String pin, String username ){
		mContext = context;
		// The context must implement HttpResponseListener; otherwise this cast throws
		// ClassCastException.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		// baseUrl is concatenated directly, so it must carry its own trailing separator.
		mApi = baseUrl + "v2/getservices";
		mJsonBody = ( ( GetServicesRequest ) request ).toJson();
		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		// Null result: the listener gets the request_timeout message and the method returns before
		// any database task is created.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 15 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
