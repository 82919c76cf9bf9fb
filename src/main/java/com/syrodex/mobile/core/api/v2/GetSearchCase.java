/*
 * Runs a case search by posting a CaseSearchRequest as JSON to v2/findcases under the base URL, as
 * an AsyncTask on the thread pool. The listener can be the context itself or a separate object. A
 * null result is reported as a timeout, and any other result goes to an AsyncDBWriter.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.CaseSearchRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;

public class GetSearchCase extends BaseApi {

	public GetSearchCase( Context context, String pin, String username ){
		// Delegates to the two-listener form, using the context as listener; a context that does
		// not implement HttpResponseListener makes this cast throw ClassCastException.
		this(context, (HttpResponseListener) context, pin, username);
	}

	public GetSearchCase( Context context, HttpResponseListener callback, String pin, String username ){
		mContext = context;
		mCallback = callback;
		setUsername( username );
		setPin( pin );
	}

	@Override
	public void invokeAPI( BaseRequest request, String baseUrl ){
		// The paging parameters are fixed at start=0 and limit=20, so every search through this
		// class uses the same window.
		mApi = baseUrl + "v2/findcases?start=0&limit=20";
		mJsonBody = ( ( CaseSearchRequest ) request ).toJson();

		executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
	}

	@Override
	protected void onPostExecute( String result ){
		// On null the listener receives the request_timeout string and no write task is started.
		if( result == null ){
			mCallback.onFailure( mContext.getResources().getString( R.string.request_timeout ) );
			return;
		}
		AsyncDBWriter task = new AsyncDBWriter( this, mContext, 21 );
		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, result );
	}
}
