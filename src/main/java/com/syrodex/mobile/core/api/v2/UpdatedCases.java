/*
 * Asks for case updates by posting a GetUpdatedCaseRequest as JSON to v2/getcaseupdates under the
 * base URL on the AsyncTask thread pool. It then either gives the listener a timeout message for a
 * null result or passes the response text to an AsyncDBWriter.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetUpdatedCaseRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class UpdatedCases extends BaseApi {
	public UpdatedCases( Context context, String pin, String username ){
		mContext = context;
		// The context must implement HttpResponseListener for this cast to succeed.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		// baseUrl is joined without a separator: "root/" gives "root/v2/getcaseupdates".
		mApi = baseUrl + "v2/getcaseupdates";
		mJsonBody = ( ( GetUpdatedCaseRequest ) request ).toJson();

		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){

		// A null result is treated as a timeout: the listener is told and no database task runs.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 16 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
