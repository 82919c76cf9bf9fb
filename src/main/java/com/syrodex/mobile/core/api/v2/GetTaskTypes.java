/*
 * Posts a TaskTypeRequest as JSON to the gettasktypes path under the base URL on the AsyncTask
 * thread pool. The response text then goes to an AsyncDBWriter, or a timeout message goes to the
 * listener when the result is null.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.TaskTypeRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetTaskTypes extends BaseApi {
	public GetTaskTypes( Context context, String pin, String username ){
		mContext = context;
		// Casting here fails with ClassCastException unless the context implements
		// HttpResponseListener.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		// Unlike the other endpoints in this package, no v2/ prefix is added: "root/" gives
		// "root/gettasktypes".
		mApi = baseUrl + "gettasktypes";
		mJsonBody = ( ( TaskTypeRequest ) request ).toJson();
		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		// A null result is reported to the listener as the request_timeout string, skipping the
		// database write.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 13 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
