package com.syrodex.mobile.core.repository.utils;

import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Builds MQL query strings for the resource types used in the application's API calls.
 * <p>
 * Each public factory method constructs the filter portion of the {@code mql}
 * request parameter.
 */
public class MQLQueryUtils {

    private static final String ACTION_PERFORMED_AT = "actionPerformedAt";
    /**
     * Starts with a comma so it can be appended straight after a customer clause.
     * UPDATED_DATE_TIME_V3 is the bare form for a query that begins with it.
     */
    private static final String UPDATED_DATE_TIME = ",updatedDateTime";
    private static final String ACTIVITY_START_TIME = "plannedStartDateTime";
    private static final String UPDATED_DATE_TIME_V3 = "updatedDateTime";

    private static final String VISIT_STATUS_NOT_CANCELED = "status!=Cancelled";
    /**
     * Ends with "||" so the customer clause returned by encodeCustomerIds can follow it directly.
     */
    private static final String PREFIX_AD_HOC_TRUE = "adHoc=true||";
    private static final String UTC_FORMAT = "UTC";
    private static final String PREFIX_CUSTOMER_ID = "customerId=[";
    private static final String PREFIX_CUSTOMER_TENTANT_ID = "customer.tenantCustomerId=[";
    private static final String PREFIX_TENTANT_CUSTOMER_ID = "tenantCustomerId=[";
    private static final String PREFIX_CUSTOMER = "customer.id=[";
    private static final String PREFIX_ASSIGNEE_TENANT_CARER_ID = "assignee.tenantCarerId=[";
    /**
     * Used with PREFIX_EMPTY_CUSTOMER when no customer ID is available, so the query keeps a
     * customer clause with the single value 0 instead of dropping the filter.
     */
    private static final String PREFIX_EMPTY_CUSTOMER_ID = "customer.id=[0]";
    private static final String PREFIX_EMPTY_CUSTOMER = "customerId=[0]";
    private static final String SUFFIX_OR_CUSTOMER_VIEW_NULL = "||customerView=null";
    private static final String VISIT_STATUS_NOT_COMPLETE = "status!=Completed";
    private static final String LOWER_THEN = "<";
    private static final String START_DATE_TIME = ",startDateTime";
    private static final String HIGHER_OR_EQUAL_THEN = ">=";
    private static final String LOWER_OR_EQUAL_TO = "<=";
    private static final String END_DATE_TIME = ",endDateTime";
    private static final String NEWS_TYPES = "newsType=Activity||newsType=Case Field||newsType=Submitted Form||newsType=Visit";

    /**
     * Builds the MQL query for past or future visits of the given customers relative to a start time.
     *
     * @param customerIds  Iterable of customer ID strings.
     * @param lastSyncTime Epoch milliseconds of the last successful sync.
     * @param startTime    Start time in the form {@code EEE MMM dd HH:mm:ss zzz yyyy}.
     * @param isFuture     True to select visits starting at or after {@code startTime}; false for before.
     * @return MQL query string, or an empty string if {@code startTime} cannot be parsed.
     */
    public static String getPastOrFutureVisitsMQLQuery(Iterable<String> customerIds, int lastSyncTime, String startTime, boolean isFuture) {
        // Any RuntimeException from parsing or formatting is swallowed, and the method returns an
        // empty string, the same result as an unparsable startTime.
        try {
            FastDateFormat utcDateFormat = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone(UTC_FORMAT));
            // Expects the layout that Date.toString() produces. The instant is then written out
            // with the UTC pattern above.
            Date startDate = Utility.getDate(startTime, Utility.getDateFormat("EEE MMM dd HH:mm:ss zzz yyyy"));
            if (startDate != null) {
                String encodedStartDate = Utility.getDate(startDate, utcDateFormat);
                // Result shape: customer.id=[...],startDateTime>=<utc> (or <), then
                // ,updatedDateTime>=<utc>. A visit starting exactly at startTime falls on the
                // future side, so past and future queries split at startTime without overlap.
                return encodeCustomerIds(customerIds, ApiType.VISITS)
                        + (isFuture ? START_DATE_TIME + HIGHER_OR_EQUAL_THEN + encodedStartDate : START_DATE_TIME + LOWER_THEN + encodedStartDate)
                        + getEncodedLastSyncTime(lastSyncTime);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Appends a customer-view=null filter for resource types that require it.
     *
     * @param apiType       Resource type being queried.
     * @param encodedString StringBuilder to append to.
     */
    private static void appendCustomerView(ApiType apiType, StringBuilder encodedString) {
        // Only these two types get the customerView=null alternative, appended after the closing
        // bracket, e.g. customerId=[5]||customerView=null.
        if (apiType == ApiType.WORKPLAN || apiType == ApiType.ACTIVITY_DEFINITION) {
            encodedString.append(SUFFIX_OR_CUSTOMER_VIEW_NULL);
        }
    }

    /**
     * Builds the MQL fragment for an empty customer list based on resource type.
     *
     * @param apiType       Resource type being queried.
     * @param encodedString StringBuilder to append to.
     * @return MQL string targeting customer ID 0, or an empty string on error.
     */
    private static String prepareEmptyCustomerMQL(ApiType apiType, StringBuilder encodedString) {
        String encodedQuery = "";
        try {
            // Field names must match the non-empty branch of encodeCustomerIds: visits filter on
            // customer.id, other types on customerId.
            if (apiType == ApiType.VISITS) {
                encodedString.append(PREFIX_EMPTY_CUSTOMER_ID);
            } else {
                encodedString.append(PREFIX_EMPTY_CUSTOMER);
            }

            appendCustomerView(apiType, encodedString);
            encodedQuery = encodedString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedQuery;
    }

    /**
     * Encodes a list of V3 customer IDs into an MQL customer filter clause.
     *
     * @param customerIds Iterable of V3 customer ID strings.
     * @param apiType     Resource type to scope the filter.
     * @return MQL filter fragment for the given customers.
     */
    public static String encodeCustomerIds(Iterable<String> customerIds, ApiType apiType) {

        StringBuilder encodedString = new StringBuilder();

        // Emptiness is tested on a separate iterator and customerIds is iterated again below, so
        // it must be re-iterable. A null argument throws NullPointerException here.
        if (!customerIds.iterator().hasNext()){
            return prepareEmptyCustomerMQL(apiType, encodedString);
        }

        List<Long> finalUserIds = new ArrayList<>();
        // Except for V3 customers, the given IDs are mapped to numeric user IDs by a synchronous
        // database query on the calling thread, and only those results appear in the clause.
        if (apiType != ApiType.V3_CUSTOMER) {
            List<String> userIds = new ArrayList<>();

            for (String customerId : customerIds) {
                userIds.add(customerId);
            }

            finalUserIds = DatabaseClient.getDatabase().userDao().getUserIdsForNews(userIds);

            // No matching users is treated like an empty input and yields the [0] clause.
            if (finalUserIds.size() < 1) {
                return prepareEmptyCustomerMQL(apiType, encodedString);
            }
        }

        // VISITS uses the nested customer.id, V3_CUSTOMER uses tenantCustomerId, and all others
        // use customerId. prepareEmptyCustomerMQL must stay in step for the empty case.
        if (apiType == ApiType.VISITS) {
            encodedString.append(PREFIX_CUSTOMER);
        } else if(apiType == ApiType.V3_CUSTOMER) {
            encodedString.append(PREFIX_TENTANT_CUSTOMER_ID);
        } else {
            encodedString.append(PREFIX_CUSTOMER_ID);
        }

        // Empty before the first ID, a comma afterwards: IDs 12 and 34 give customerId=[12,34].
        // Duplicates and iteration order are kept.
        String separator = "";

        if(apiType != ApiType.V3_CUSTOMER) {
            for (Long userId : finalUserIds) {
                encodedString.append(separator);
                encodedString.append(userId);
                separator = ",";
            }
        } else {
            for (String customerId : customerIds) {
                encodedString.append(separator);
                encodedString.append(customerId);
                separator = ",";
            }
        }

        encodedString.append("]");

        appendCustomerView(apiType, encodedString);

        return encodedString.toString();
    }

    /**
     * Returns the MQL updatedDateTime filter string for the given sync timestamp.
     *
     * @param lastSyncTime Epoch milliseconds of the last successful sync.
     * @return MQL filter fragment of the form {@code ,updatedDateTime>=<iso-date>}.
     */
    public static String getEncodedLastSyncTime(long lastSyncTime) {

        // Always starts with a comma, so it must follow another clause. A lastSyncTime of 0 puts
        // the lower bound at the epoch start (1970-01-01T00:00:00 UTC).
        return UPDATED_DATE_TIME + HIGHER_OR_EQUAL_THEN + Utility.getDate(new Date(lastSyncTime), Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone(UTC_FORMAT)));
    }

    /**
     * Returns a plain (non-prefixed) updatedDateTime MQL filter.
     *
     * @param lastSyncTime Epoch milliseconds of the last successful sync.
     * @return MQL string in the form {@code updatedDateTime>=<date>}.
     */
    public static String getMQLLastSyncTime(long lastSyncTime) {

        // No leading comma, for use as the first clause. The date text comes from
        // Utility.getDateLastSyncTime rather than the pattern used elsewhere in this class.
        return UPDATED_DATE_TIME_V3 + HIGHER_OR_EQUAL_THEN + Utility.getDateLastSyncTime(lastSyncTime, UTC_FORMAT);
    }

    /**
     * Builds an MQL filter for activities from a given date string.
     *
     * @param date ISO-date string used as the lower bound.
     * @return MQL filter fragment constraining activities to start from {@code date}.
     */
    private static String encodeActivitiesFromDate(String date) {

        return ACTIVITY_START_TIME + HIGHER_OR_EQUAL_THEN + date;
    }

    /**
     * Builds the news MQL query with customer filter, date window, and allowed news types.
     *
     * @param customerIds Iterable of V3 customer IDs to include.
     * @param timeWindow  Time window in milliseconds preceding now (used when {@code lastSyncTime} is 0).
     * @param lastSyncTime Epoch ms of the last successful news sync, or 0 for a full fresh fetch.
     * @return Concatenated MQL query string for the news endpoint.
     */
    public static String getNewsMQLQuery(Iterable<String> customerIds, long timeWindow, long lastSyncTime) {
        String encodedIds = encodeCustomerIds(customerIds, ApiType.NEWS);

        String encodedTimeWindowDate;
        // 0 means no previous sync, so look back timeWindow ms from now instead; e.g. 86400000
        // gives the last 24 hours. Otherwise timeWindow is ignored.
        if (lastSyncTime == 0) {
            Date encodedDate = new Date(new Date().getTime() - timeWindow);
            encodedTimeWindowDate = ACTION_PERFORMED_AT + ">=" + Utility.getDate(encodedDate, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone(UTC_FORMAT)));
        } else {
            encodedTimeWindowDate = ACTION_PERFORMED_AT + HIGHER_OR_EQUAL_THEN + Utility.getDate(new Date(lastSyncTime), Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone(UTC_FORMAT)));
        }

        // None of the three parts carries its own separator, so the commas are added here.
        return encodedIds + "," + encodedTimeWindowDate + "," + NEWS_TYPES;
    }

    /**
     * Builds the MQL query for customer records filtered by customer IDs and sync time.
     *
     * @param customerIds  Iterable of V3 customer IDs to include.
     * @param lastSyncTime Epoch ms of the last successful customer sync.
     * @return Concatenated MQL query string for the customer endpoint.
     */
    public static String getCustomerMQLQuery(Iterable<String> customerIds, long lastSyncTime){

        return encodeCustomerIds(customerIds, ApiType.V3_CUSTOMER) + getEncodedLastSyncTime(lastSyncTime);
    }

    /**
     * Builds the MQL query for workplan records filtered by customer IDs and sync time.
     *
     * @param customerIds  Iterable of V3 customer IDs to include.
     * @param lastSyncTime Epoch ms of the last successful workplan sync.
     * @return Concatenated MQL query string for the workplan endpoint.
     */
    public static String getWorkplanMQLQuery(Iterable<String> customerIds, long lastSyncTime) {
        return encodeCustomerIds(customerIds, ApiType.WORKPLAN) + getEncodedLastSyncTime(lastSyncTime);
    }

    /**
     * Builds the MQL query for activity records filtered by customer IDs, sync time, and date window.
     *
     * @param customerIds  Iterable of V3 customer IDs to include.
     * @param timeWindow   Time window in milliseconds back from now to use as the planned-start lower bound.
     * @param lastSyncTime Epoch ms of the last successful activity sync.
     * @return Concatenated MQL query string for the activities endpoint.
     */
    public static String getActivitiesMQLQuery(Iterable<String> customerIds, long timeWindow, long lastSyncTime) {
        // The query always also requires plannedStartDateTime>= now minus timeWindow, independent
        // of lastSyncTime.
        Date fromDate = new Date(new Date().getTime() - timeWindow);
        String encodedFromDate = Utility.getDate(fromDate, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone(UTC_FORMAT)));

        String dateFormattedString = encodeActivitiesFromDate(encodedFromDate);
        // encodeActivitiesFromDate has no leading comma, so one is added before it.
        return encodeCustomerIds(customerIds, ApiType.ACTIVITY) + getEncodedLastSyncTime(lastSyncTime) + "," + dateFormattedString;
    }

    /**
     * Builds the MQL query for activity-definition (ad-hoc) records filtered by customer IDs and sync time.
     *
     * @param customerIds  Iterable of V3 customer IDs to include.
     * @param lastSyncTime Epoch ms of the last successful activity-definition sync.
     * @return Concatenated MQL query string prefixed with ad-hoc filter for the activity-definition endpoint.
     */
    public static String getActivitiesDefinitionMQLQuery(Iterable<String> customerIds, long lastSyncTime) {

        // Result shape: adHoc=true||customerId=[...]||customerView=null,updatedDateTime>=<utc>.
        return PREFIX_AD_HOC_TRUE + encodeCustomerIds(customerIds, ApiType.ACTIVITY_DEFINITION) + getEncodedLastSyncTime(lastSyncTime);
    }

    /**
     * Builds the MQL query for visits filtered by customer tenant ID and a start/end date range.
     *
     * @param tenantCustomerId Tenant-specific customer ID to filter visits for.
     * @param dateRange        Two-element array of date strings: [0] = start bound, [1] = end bound.
     * @return MQL query string for the visits endpoint.
     */
    public static String getVisitsMQLQuery(String tenantCustomerId, String[] dateRange) {

         // dateRange needs at least two entries. Both are inserted verbatim, so they must already
         // be in the server's date format. The lower bound is inclusive and the upper exclusive.
         return PREFIX_CUSTOMER_TENTANT_ID + tenantCustomerId + "]" + START_DATE_TIME + HIGHER_OR_EQUAL_THEN + dateRange[0] +
                 START_DATE_TIME + LOWER_THEN + dateRange[1];
    }

    /**
     * Builds the MQL query for visits starting at or after the request's start time.
     *
     * @param visitRequest VisitRequest carrying tenant customer ID and the start time.
     * @param lastSyncTime Epoch ms of the last successful visits sync.
     * @return Concatenated MQL query string for the future-visits request.
     */
    public static String getFutureVisitsMQLQuery(VisitRequest visitRequest, long lastSyncTime) {
        // Pairs with getPastVisitsMQLQuery: >= here and < there on the same mStartTime, so the two
        // together cover every start time exactly once.
        return PREFIX_CUSTOMER_TENTANT_ID + visitRequest.mTenantCustomerId + "]" + START_DATE_TIME + HIGHER_OR_EQUAL_THEN + DateUtils.getStandardDateTime(visitRequest.mStartTime) +
                getEncodedLastSyncTime(lastSyncTime);

    }

    /**
     * Builds the MQL query for visits starting before the request's start time.
     *
     * @param visitRequest VisitRequest carrying tenant customer ID and the start time.
     * @param lastSyncTime Epoch ms of the last successful visits sync.
     * @return Concatenated MQL query string for the past-visits request.
     */
    public static String getPastVisitsMQLQuery(VisitRequest visitRequest, long lastSyncTime) {
        return PREFIX_CUSTOMER_TENTANT_ID + visitRequest.mTenantCustomerId + "]" + START_DATE_TIME + LOWER_THEN + DateUtils.getStandardDateTime(visitRequest.mStartTime) +
                getEncodedLastSyncTime(lastSyncTime);

    }

    /**
     * Builds the MQL query used for the data-health-check visit retrieval step.
     *
     * @param visitRequest Request carrying the assignee tenant carer ID, start time, and end time of the health-check window.
     * @return MQL query string scoped to the given date range and excluding cancelled/completed visits.
     */
    public static String getDataHealthVisitsMQLQuery(VisitRequest visitRequest) {
        // Unlike getVisitsMQLQuery, the end bound is inclusive (<=). getEncodedLastSyncTime(0)
        // puts the update bound at the epoch start, and cancelled and completed visits are
        // excluded.
        return PREFIX_ASSIGNEE_TENANT_CARER_ID + visitRequest.mTenantCustomerId + "]" + START_DATE_TIME + HIGHER_OR_EQUAL_THEN + Utility.getDate(visitRequest.mStartTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")) +
                START_DATE_TIME + LOWER_OR_EQUAL_TO + Utility.getDate(visitRequest.mEndTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")) + getEncodedLastSyncTime(0) + "," + VISIT_STATUS_NOT_CANCELED + "," + VISIT_STATUS_NOT_COMPLETE;
    }
}
