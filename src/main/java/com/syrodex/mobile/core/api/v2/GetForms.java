/*
 * Sends a GetFormsRequest as JSON to v2/getforms under the base URL on the AsyncTask thread pool.
 * The response text is then passed to an AsyncDBWriter, or a timeout message is sent to the
 * listener when no result came back.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetFormsRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetForms extends BaseApi {
	public GetForms( Context context, String pin, String username ){
		mContext = context;
		// The context doubles as the listener, so it must implement HttpResponseListener or the
		// cast fails.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		mApi = baseUrl + "v2/getforms";
		mJsonBody = ( ( GetFormsRequest ) request ).toJson();
		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		// Null means no response text was produced; the listener gets the request_timeout string
		// and nothing is written.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		// The response is handed to a separate task on the thread pool rather than processed here
		// on the UI thread.
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 11 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
