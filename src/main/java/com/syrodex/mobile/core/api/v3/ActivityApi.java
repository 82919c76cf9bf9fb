/*
 * Builds the GET request for activities: the endpoint comes from the tenant host, and
 * prepareMQLQuery assembles a URL-encoded query from customer IDs, the last-sync time and a lower
 * bound on planned start. Response type 27 makes BaseV3Api parse the reply as an
 * ActivitiesResponse.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

import com.syrodex.mobile.database.util.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Activities Api for get latest and future activities assigned.
 */

public class ActivityApi extends GetBaseV3Api {
    private static final String ACTIVITY_START_TIME = "plannedStartDateTime";
    private ArrayList<String> mCustomerIds;

    public ActivityApi(Context context, String accessToken, ArrayList<String> customerIds, long lastSyncTime, String tenant) {
        mContext = context;
        // A context that is not a listener is accepted here, leaving mCallback null until
        // setCallback is called, and onPostExecute calls mCallback without a null check.
        if (context instanceof V3HttpResponseListener)
        mCallback = (V3HttpResponseListener) context;
        mAccessToken = accessToken;
        mCustomerIds = customerIds;
        mLastSyncTime = lastSyncTime;
        setResponseType(27);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/activities";
    }

    private String encodeActivitiesFromDate(String fromDate) {
        String encodedTime = "";
        try {
            // URLEncoder turns the ">=" into %3E%3D and the "+" of a +0000 offset into %2B, so the
            // date survives in the query string.
            encodedTime = URLEncoder.encode(ACTIVITY_START_TIME +">=" +fromDate,"UTF-8");
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedTime;
    }

    public String prepareMQLQuery(ArrayList<String> customerIds, long DAY_MILLIS, long mLastSyncTime) {

        // For DAY_MILLIS of 86400000 the lower bound is exactly one day before now.
        long fromTime = new Date().getTime() - DAY_MILLIS;

        FastDateFormat format = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ" , TimeZone.getTimeZone
                ("UTC" ));
        String fromDate = Utility.getDate(new Date(fromTime), format);
        String encodedCustomerIds = encodeCustomerIds(customerIds, 27);
        String encodedFromDate = encodeActivitiesFromDate(fromDate);
        String encodedLastSync = getEncodedLastSyncTime(mLastSyncTime);
        // %2C is the encoded comma that joins the three already-encoded parts.
        String query = encodedCustomerIds
                + "%2C"
                + encodedLastSync
                + "%2C"
                + encodedFromDate;

        return query;
    }
}
