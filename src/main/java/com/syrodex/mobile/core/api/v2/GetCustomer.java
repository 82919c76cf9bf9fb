/*
 * Serializes a CustomerRequest to JSON and runs the call as an AsyncTask on the shared thread
 * pool. When the task finishes, it either reports a timeout message to the listener or hands the
 * response text to an AsyncDBWriter. Construct it, then call invokeAPI once; onPostExecute follows
 * on the UI thread.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.CustomerRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetCustomer extends BaseApi {
	public GetCustomer( Context context, String pin, String username ){
		mContext = context;
		// The context must also implement HttpResponseListener, otherwise this cast throws
		// ClassCastException at construction.
		mCallback = ( HttpResponseListener ) mContext;
		setUsername( username );
		setPin( pin );
	}
	public GetCustomer( CoreActivity context, HttpResponseListener callback, String pin, String username ){
		mContext = context;
		mCallback = callback;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String apiUrlRoot ){
		mJsonBody = ( ( CustomerRequest ) request ).toJson();

		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		super.onPostExecute( result );

		// A null result is the only failure case handled here: the listener gets the
		// request_timeout string and no database write starts.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 20 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
