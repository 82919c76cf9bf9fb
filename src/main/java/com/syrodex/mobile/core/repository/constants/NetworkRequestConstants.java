/*
 * Holds the strings used to build requests: HTTP header names and values, the form fields of the
 * PIN token grant, and query parameter names and values for paged and filtered v3 calls.
 */
package com.syrodex.mobile.core.repository.constants;

public class NetworkRequestConstants {
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String ACCEPT_ENCODING = "Accept-Encoding";
    public static final String CONTENT_VALUE = "application/x-www-form-urlencoded";
    public static final String CONTENT_JSON = "application/json";
    public static final String AUTHORIZATION = "authorization";
    /**
     * Joined to the access token with a single space to make the authorization value, as
     * CustomerDataRepository and CustomerCaseDetailsRepository do.
     */
    public static final String BEARER = "Bearer";

    public static final String USERNAME = "username";
    public static final String PIN = "pin";
    public static final String GRANT_TYPE = "grant_type";
    /**
     * The value for the grant_type field; it has the same text as the PIN field key but a
     * different role.
     */
    public static final String GRANT_TYPE_PIN = "pin";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_ID_TYPE_ANDROID = "android";
    public static final String DEVICE_UUID = "device_uuid";

    /**
     * The form field under which CustomerCaseDetailsRepository sends the request object's JSON.
     */
    public static final String REQUEST = "request";

    public static final String TENANT_VISIT_ID = "tenantVisitId";
    public static final String SORT_BY_START_DATE_TIME = "startDateTime";
    public static final String INCLUDE = "include";
    public static final String DIRECTION = "direction";

    public static final String START = "start";
    public static final String LIMIT = "limit";
    public static final String ID = "id";

    public static final String COLUMN = "column";
    public static final String MQL_QUERY = "mql";
}
