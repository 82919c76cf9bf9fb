/*
 * Sets up the GET request for news and builds its MQL query. The query is a customer filter joined
 * to a lower bound on actionPerformedAt.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;

import com.syrodex.mobile.database.util.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class NewsApi extends GetBaseV3Api {

    public static final String ACTION_PERFORMED_AT = "actionPerformedAt";

    public NewsApi(Context context, String accessToken, long lastSyncTime, String tenant) {
        mContext = context;
        // The callback is set only when the context implements the listener. Otherwise this
        // constructor leaves it unassigned.
        if (context instanceof V3HttpResponseListener) {
            mCallback = (V3HttpResponseListener) context;
        }
        mAccessToken = accessToken;
        mLastSyncTime = lastSyncTime;
        setResponseType(33);
        mTenant = tenant;
    }

    @Override
    public String getAPI() {
        return "https://" + mTenant + "/rest/v3/news/_lite";
    }

    public String prepareMQLQuery(List<String> tenantCustomerIds, long lookBackTimeInMillis, long lastSynctime) {
        // Type 33 takes the numeric-id path and uses the "customerId" key, with no customerView
        // clause.
        String customerQuery = encodeCustomerIds(tenantCustomerIds, 33);
        String encodedTime = null;
        try {
            FastDateFormat timeFormat = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
            // A sync time of 0 is read as no earlier sync, so the bound becomes now minus the
            // look-back. For example, a look-back of 86400000 ms covers the last 24 hours.
            if (lastSynctime == 0) {
                long time = new Date().getTime() - lookBackTimeInMillis;
                encodedTime = "actionPerformedAt>=" + Utility.getDate(new Date(time), timeFormat);
                encodedTime = URLEncoder.encode(encodedTime, "UTF-8");
            } else {
                encodedTime = "actionPerformedAt>=" + Utility.getDate(new Date(lastSynctime), timeFormat);
                encodedTime = URLEncoder.encode(encodedTime, "UTF-8");

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedTime = null;
        }

        // "%2C" is the encoded comma that separates the customer clause from the time clause.
        return customerQuery + "%2C" + encodedTime;
    }

}
