/*
 * Fetches visits with GET requests, response type 31, and builds their MQL queries. Each query
 * joins a "customer.id" filter and an updatedDateTime lower bound with "%2C". Some also add bounds
 * on startDateTime around a given visit time.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.util.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class VisitApi extends GetBaseV3Api {

    private static final String TAG = "VisitApi";

    public VisitApi(Context context, String accessToken,
			long lastSyncTime, String tenant) { 
		// This constructor casts the context to the callback, so the context must implement
		// V3HttpResponseListener.
		this((V3HttpResponseListener)context,context, accessToken, lastSyncTime, tenant);
	}

	public VisitApi(V3HttpResponseListener callback,Context context, String accessToken, long lastSyncTime, String tenant) {
		mContext = context;
		mCallback = callback;
		mAccessToken = accessToken;
		mLastSyncTime = lastSyncTime;
		setResponseType(31);
		mTenant = tenant;
	}

	@Override
	public String getAPI() {
		return "https://"+mTenant+"/rest/v3/visits";
	}

    public  String prepareMQLQuery(ArrayList<String> tenantCustomerIds, long lastSyncTime){
        // Type 31 maps tenant ids to numeric ids under the "customer.id" key.
        String customerQuery = encodeCustomerIds(tenantCustomerIds,31);
        String lastSyncTimeQuery = getEncodedLastSyncTime(lastSyncTime);
        return customerQuery + "%2C"+  lastSyncTimeQuery;
    }

	/**
	 * Builds a window from 12 hours before now to 12 hours after.
	 */
	private String retrieveEncodedTime() {
		Calendar minCal = Calendar.getInstance();
		minCal.add(Calendar.HOUR, -12);
		Calendar maxCal = Calendar.getInstance();
		maxCal.add(Calendar.HOUR, 12);
		return encodeTime(minCal,maxCal);
	}

	/**
	 * Encoding the time based on the start and end date
	 */
	private String encodeTime(Calendar startDate, Calendar endDate){
		String timeQuery = "";

		FastDateFormat format = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",TimeZone.getTimeZone("UTC"));
		String min = Utility.getDate(startDate.getTime(),format);
		String max = Utility.getDate(endDate.getTime(),format);
		// Both bounds go into one string, so the comma between them is encoded to "%2C", the same
		// as the separators between clauses.
		timeQuery =  "startDateTime>=" +min+",startDateTime<=" +max;
		try {
			timeQuery = URLEncoder.encode(timeQuery, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			timeQuery = "";
		}
		return timeQuery;
	}

	/**
	 * Prepare mql query to fetch the list of visit group based on the customer ids. The traveller 
	 * visit customer can have many visits, so min and max time in the mql will return, 24 hours visit group.
	 */
	public String prepareMQLQueryForVisit(ArrayList<String> tenantCustomerIds, int lastSyncTime, String visitDateTime) {
		FastDateFormat format = Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar minc = Calendar.getInstance();
		// visitDateTime is parsed as "yyyy-MM-dd HH:mm:ss" and converted with
		// Utility.convertToLocal. For example, a visit at 14:00 gives a window from 02:00 that day
		// to 02:00 the next day.
		minc.setTime(Utility.convertToLocal(Utility.getDate(visitDateTime, format)));
		minc.add(Calendar.HOUR, -12);

		Calendar maxc = Calendar.getInstance();
		maxc.setTime(Utility.convertToLocal(Utility.getDate(visitDateTime, format)));
		maxc.add(Calendar.HOUR, 12);
		String customerQuery = encodeCustomerIds(tenantCustomerIds, 31);
		String timeQuery = encodeTime(minc, maxc);
        // The int sync time is widened to long milliseconds, so it covers a much smaller range
        // than a long.
        String lastSyncTimeQuery = getEncodedLastSyncTime(lastSyncTime);
        return customerQuery + "%2C" + timeQuery + "%2C" + lastSyncTimeQuery;
	}

	/**
	 * Prepare mql query to fetch the visits of the given customers that start either
	 * at or after the visit time, or before it.
	 */
	public String prepareMQL(ArrayList<String> tenantCustomerIds, int lastSyncTime, String visitDateTime, boolean isMin) {
        String timeQuery = null;
        try {
        	FastDateFormat format = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",TimeZone.getTimeZone("UTC"));
            String visitDate = Utility.getDate(Utility.convertToLocal(Utility.getDate(visitDateTime,Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"))),format);
            String customerQuery = encodeCustomerIds(tenantCustomerIds, 31);
            // isMin picks ">=" and otherwise the strict "<". A visit exactly at the given time
            // therefore falls in only one of the two queries.
            timeQuery = isMin?"startDateTime>=" +visitDate:"startDateTime<" +visitDate;
            timeQuery = URLEncoder.encode(timeQuery, "UTF-8");
            String lastSyncTimeQuery = getEncodedLastSyncTime(lastSyncTime);
            return customerQuery + "%2C" + timeQuery + "%2C" + lastSyncTimeQuery;
        } catch (Exception e) {
            // Any failure, such as a visitDateTime that cannot be parsed, is logged, and the
            // method returns "".
            Log.e(TAG, "Exception:"+e.getMessage());
        }
        return "";
	}
}
