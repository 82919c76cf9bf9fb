/*
 * Posts a GetCustomersRequest as JSON to the v2/getcustomers path under the given base URL,
 * running on the AsyncTask thread pool. A null result becomes a timeout failure for the listener;
 * any other result goes to an AsyncDBWriter.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.GetCustomersRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetCustomers extends BaseApi {
	public GetCustomers( Context context, String pin, String username ){
		mContext = context;
		// Requires the context to implement HttpResponseListener, or this cast throws
		// ClassCastException.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		// Plain concatenation, so any separator must already end baseUrl: "root/" gives
		// "root/v2/getcustomers".
		mApi = baseUrl + "v2/getcustomers";
		mJsonBody = ( ( GetCustomersRequest ) request ).toJson();

		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		super.onPostExecute( result );

		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 12 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
