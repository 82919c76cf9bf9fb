/*
 * Collects the URL pieces for the mobile REST server. These are the scheme and service prefix,
 * relative endpoint names for the v2 service calls, absolute /rest/v3 resource paths, and
 * comma-separated field lists named for include values.
 */
package com.syrodex.mobile.core.repository.constants;

public class NetworkURLConstants {
    /**
     * Absolute path with a leading slash, like the /rest/v3 paths and unlike the v2 names.
     */
    public static final String API_ACCESS_TOKEN_REQUEST = "/rest/oauth/token";

    public static final String HTTP_HEADER = "https://";
    public static final String SERVICE_URL = "/psMobileRestServerService/";

    /**
     * Written without a leading slash, unlike the /rest/v3 paths further down; some names carry a
     * v2/ segment and some carry none.
     */
    public static final String API_GET_TENANT_PREFERENCES = "v2/gettenantpreferences";
    public static final String API_GET_TASK_TYPES = "gettasktypes";
    public static final String API_GET_CASE = "getcase";
    public static final String API_GET_TASKS = "v2/gettasks";
    public static final String API_UPDATE_TASK = "v2/upserttasks";
    public static final String API_GET_CASE_SEARCH = "v2/findcases";
    public static final String API_GET_CUSTOMERS = "v2/getcustomers";
    public static final String API_GET_SERVICES = "v2/getservices";
    public static final String API_UPSERT_CASE = "v2/upsertcases";
    public static final String API_GET_UPDATED_CASES = "v2/getcaseupdates";

    /**
     * Most v3 paths already end in the query string ?skipCount=1. Those with {id} or
     * {tenantVisitId} hold placeholders that must be filled for each request.
     */
    public static final String API_CUSTOMERS = "/rest/v3/customers?skipCount=1";
    public static final String API_ACTIVITY_DEFINITION = "/rest/v3/activity_definitions?skipCount=1";
    public static final String API_ACTIVITY = "/rest/v3/activities?skipCount=1";
    public static final String API_WORKPLANS ="/rest/v3/workplans?skipCount=1";
    public static final String API_NEWS = "/rest/v3/news/_lite?skipCount=1";
    public static final String API_VISITS = "/rest/v3/visits?skipCount=1";
    public static final String API_ACTIVITY_UPDATE_BY_ID = "/rest/v3/activities/{id}?skipCount=1";
    public static final String API_GET_VISIT = "/rest/v3/visits/{tenantVisitId}";
    /**
     * A v2-style relative name, even though it sits among the absolute v3 paths.
     */
    public static final String API_GET_FROMS = "v2/getforms";
    public static final String API_MISMATCH_SYNC_DATA = "/rest/v3/mismatch_sync_data";
    public static final String API_SERVICE_PREFERENCE = "/rest/v3/services/{id}/service_preferences?skipCount=1";
    public static final String API_DISPENSE_FROM = "/rest/v3/dispense_from?skipCount=1";
    public static final String API_ACTIVITY_CODES = "/rest/v3/activity_codes?skipCount=1";
    public static final String API_MEDICATION_LEVELS = "/rest/v3/medication_levels?skipCount=1";
    public static final String API_MISMATCH_UPDATE_BY_ID = "/rest/v3/mismatch_sync_data/{id}";
    public static final String API_MEDICINES = "/rest/v3/medicines?skipCount=1";
    public static final String API_GET_EXPENSE_TYPES = "/rest/v3/expenses";
    /**
     * Fixes start=0 and limit=20 in the path itself, so a call made with this constant asks only
     * for the first twenty matches.
     */
    public static final String API_SEARCH_CASES = "v2/findcases?start=0&limit=20";

    /**
     * COMMON_QUERY_PARAMS includes the leading question mark and QUERY_PARAM_SKIP_COUNT does not.
     * Use the first to start a query string and the second when a query string already exists.
     */
    public static final String COMMON_QUERY_PARAMS = "?skipCount=1";
    public static final String QUERY_PARAM_SKIP_COUNT = "skipCount=1";

    /**
     * Field names are separated by commas with no spaces. Dotted entries such as
     * createdBy.fullName name a field of a nested object, and editing a list changes which names
     * are sent.
     */
    public static final String INCLUDE_GET_ACTIVITIES = "activityCode,activityDefinitionId,bloodSugar,catsError,completedBy,completedById,completedDateTime,customer,deadline,diastolic,discharged,drunk,id,isDeleted,isFlagged,name,note,offered,plannedStartDateTime,position,pulseRate,status,systolic,type,weight,workplanId,workplanInstanceDate";
    public static final String INCLUDE_ACTIVITY_DEFINITION = "createdBy.fullName,createdBy.id,createdDateTime,description,iconId,id,adHoc,inHandover,isDeleted,locationVerificationRequired,medicine,name,parentActivityDefinitionIconId,parentActivityDefinitionId,position,prescription,customerView.tenantCustomerId,tenantId,type,updatedBy.fullName,updatedBy.id,updatedDateTime";
    public static final String INCLUDE_MEDICINES = "createdBy.username,createdDateTime,id,isDeleted,name,picture,tenantId,updatedBy.username,updatedDateTime";
    public static final String INCLUDE_WORKPLANS = "activityDefinitions,createdBy.username,createdDateTime,description,endDate,endTime,frequency,id,isDeleted,name,onFriday,onFridayValue,onMonday,onMondayValue,onSaturday,onSaturdayValue,onSunday,onSundayValue,onThursday,onThursdayValue,onTuesday,onTuesdayValue,onWednesday,onWednesdayValue,startDate,startTime,tenantCustomerId,tenantId,tenantWorkplanId,updatedBy.username,updatedDateTime,workplanActivitiesCreatedUntil";
    public static final String INCLUDE_NEWS = "actionPerformedAt,caseId,customerId,id,newsAction,newsType,tenantCarerId,tenantCaseId,tenantCustomerId,tenantId,userFirstName,userFullName,userId,userLastName,activityId,activityName,commentId,commentContent,elementId,caseDataGroupId,formId,formVersionId,submittedFormId,tenantVisitId,visitId,visitName";


}
