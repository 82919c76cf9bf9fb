/*
 * Builds and sends paged GET requests to the v3 REST API, and makes the URL-encoded MQL filter
 * pieces that subclasses put in the query string. invokeAPI writes the full request URL into mApi
 * and then starts the task, and prepareConnection opens that URL. That is why invokeAPI has to run
 * before the connection is prepared. The helpers return clauses that are already URL-encoded.
 * Subclasses join them with "%2C", the encoded comma, and pass the result in as mqlQuery.
 */
package com.syrodex.mobile.core.api.v3;

import android.os.AsyncTask;

import com.syrodex.mobile.core.api.response.getcustomers.CustomersResponse;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;


public abstract class GetBaseV3Api extends BaseV3Api {

    private static final String TAG = "GetBaseV3Api";
    private static final String UPDATED_DATE_TIME = "updatedDateTime";

    public void invokeAPI(String api, int from, String sort, int sortDirection, int pageLimit, String mqlQuery) {
        // mqlQuery is appended without encoding, so callers must pass a string that is already
        // encoded. For example, api ".../visits", from 0, sort "id", direction 1 and limit 50 give
        // ".../visits?start=0&column=id&direction=1&limit=50&mql=" followed by the query.
        this.mApi = api + "?start=" + from + "&column=" + sort + "&direction=" + sortDirection + "&limit=" + pageLimit + "&mql=" + mqlQuery;
        // The thread pool executor lets several of these requests run in parallel, not one after
        // another on the serial default executor.
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected HttpURLConnection prepareConnection() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(mApi).openConnection();
        conn.setReadTimeout(getTimeoutVal());
        conn.setConnectTimeout(connectionTimeoutVal());
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("authorization", "Bearer " + mAccessToken);
        return conn;
    }

    /**
     * Response type 30 puts the tenant customer ids in as given, under "tenantCustomerId". Every
     * other type first maps them to numeric ids through CustomersResponse, under "customer.id" for
     * 31 or "customerId" otherwise. For example, type 26 with ids that map to 5 and 9 gives
     * "customerId=[5,9]||customerView=null" before encoding. If UTF-8 encoding fails, the result
     * is "".
     */
    public String encodeCustomerIds(List<String> tenantCustomerIds, int responseType) {
        StringBuilder queryFilter = new StringBuilder();
        String encodedQuery = "";
        try {

            // A null or empty list still produces a filter, one on id 0. Type 30 gets
            // "customerId=[0]" here, because the empty helper only handles 31 specially.
            if (tenantCustomerIds == null || tenantCustomerIds.size() < 1) {
                return prepareEmptyCustomerMQL(responseType, queryFilter);
            }
            List<Integer> customerIds = new ArrayList();
            if (responseType != 30) {
                customerIds = retrieveCustomerIdsUsingTenantCustomerIds(tenantCustomerIds);
                // If none of the tenant ids resolve, the filter falls back to [0] instead of an
                // empty bracket list.
                if (customerIds.size() < 1) {
                    return prepareEmptyCustomerMQL(responseType, queryFilter);
                }
            }
            if (responseType == 31) {
                queryFilter.append("customer.id=[");
            } else if (responseType == 30) {
                queryFilter.append("tenantCustomerId=[");
            } else {
                queryFilter.append("customerId=[");
            }
            if (responseType != 30) {
                String concat = "";
                // The separator is empty before the first id and a comma after it, so the list
                // gets no leading or trailing comma.
                for (Integer custId : customerIds) {
                    queryFilter.append(concat);
                    concat = ",";
                    queryFilter.append(custId);
                }
            } else {
                String concat = "";
                for (String tenantCustomerId : tenantCustomerIds) {
                    queryFilter.append(concat);
                    concat = ",";
                    queryFilter.append(tenantCustomerId);
                }
            }
            queryFilter.append("]");

            appendCustomerView(responseType, queryFilter);

            encodedQuery = queryFilter.toString();
            // Encoding the whole filter keeps the brackets, "=", "||" and commas from breaking the
            // query string.
            encodedQuery = URLEncoder.encode(encodedQuery, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            if (mContext != null) {
                AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "encodeCustomerIds");
            }
        }
        return encodedQuery;
    }

    /**
     * This writes into the caller's builder, which is still empty at both call sites, so the
     * result holds only the id-0 clause. Any exception returns "".
     */
    private String prepareEmptyCustomerMQL(int responseType, StringBuilder queryFilter) {

        String encodedQuery = "";

        try {
            if (responseType == 31) {
                queryFilter.append("customer.id=[0]");
            } else {
                queryFilter.append("customerId=[0]");
            }
            appendCustomerView(responseType, queryFilter);
            encodedQuery = queryFilter.toString();
            encodedQuery = URLEncoder.encode(encodedQuery, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            encodedQuery = "";
        }

        return encodedQuery;
    }

    /**
     * Only types 25 and 26 get this extra clause. It always goes after the closing bracket of the
     * id list.
     */
    private void appendCustomerView(int responseType, StringBuilder queryFilter) {
        if (responseType == 26 || responseType == 25) {
            queryFilter.append("||customerView=null");
        }
    }

    /**
     * The ids go to the local query as parameters, so they need no quoting or escaping here.
     */
    private List<Integer> retrieveCustomerIdsUsingTenantCustomerIds(List<String> tenantCustomerIds) {
        return CustomersResponse.retrieveCustomerIdsUsingTenantCustomerIds(tenantCustomerIds);
    }

    /**
     * The time is formatted in UTC with milliseconds and a zone offset. After encoding, ">="
     * becomes "%3E%3D", ":" becomes "%3A" and "+" becomes "%2B". If encoding fails, the result is
     * "".
     */
    public String getEncodedLastSyncTime(long lastSyncTime) {

        String encodedQuery = "";
        try {
            String time = "updatedDateTime>=" + Utility.getDate(new Date(lastSyncTime), Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC")));
            encodedQuery = URLEncoder.encode(time, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedQuery;
    }
}
