/*
 * Requests tasks by sending a GetTasksRequest as JSON to v2/gettasks under the base URL, run as an
 * AsyncTask on the thread pool. After the base class's post-execute step, a null result becomes a
 * timeout failure for the listener; any other result is passed to an AsyncDBWriter.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetTasksRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetTasks extends BaseApi {
	public GetTasks( Context context, String pin, String username ){
		mContext = context;
		// The context must implement HttpResponseListener or this cast throws.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		mApi = baseUrl + "v2/gettasks";
		mJsonBody = ( ( GetTasksRequest ) request ).toJson();

		// An AsyncTask instance can be executed only once, so each request needs a new GetTasks
		// object.
		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		super.onPostExecute( result );

		// On null the listener gets the request_timeout string and no write task is created.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 14 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
