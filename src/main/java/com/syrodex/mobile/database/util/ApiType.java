/*
 * Enumerates API calls, each with a numeric code and, for some, a string key; every given key ends
 * in api_sync_time. Constants built with the one-argument constructor get an empty key instead.
 */
package com.syrodex.mobile.database.util;

public enum ApiType {
    UPDATE_TASK(10),
    FORM(11, "forms_api_sync_time"),
    CUSTOMERS(12),
    TASK_TYPE(13, "task_types_api_sync_time"),
    TASK(14, "tasks_api_sync_time"),
    SERVICE(15, "services_api_sync_time"),
    CASES(16),
    /**
     * Shares code 16 with CASES, so the code alone does not identify a single constant.
     */
    UPDATED_CASES(16, "case_updates_api_sync_time"),
    UPSERT_CASE(17),
    TENANT_PREFERENCE(18, "tenant_preference_api_sync_time"),
    CASE(19),
    CUSTOMER(20, "customers_api_sync_time"),
    FIND_CASES(21),
    CODES(22, "activity_codes_api_sync_time"),
    TOKEN_AUTH(23),
    MEDICINES(24, "medicines_api_sync_time"),
    ACTIVITY_DEFINITION(25, "activity_definitions_api_sync_time"),
    WORKPLAN(26, "work_plans_api_sync_time"),
    ACTIVITY(27, "activities_api_sync_time"),
    CUSTOMER_CONTACT(28),
    UPDATE_ACTIVITY(29),
    V3_CUSTOMER(30),
    VISITS(31, "visits_api_sync_time"),
    MEDICATION_LEVEL(32, "medication_levels_api_sync_time"),
    NEWS(33, "news_api_sync_time"),
    POST_ADHOC_ACTIVITY(34),
    SERVICE_PREFERENCE(35, "service_preferences_api_sync_time"),
    DISPENSE_FROM(36, "dispense_api_sync_time"),
    DATA_HEALTH_CHECK(37),
    EXPENSE_TYPE(38, "expense_type_api_sync_time");

    public final int code;

    public final String key;

    /**
     * Constants given only a code store an empty string rather than null as key, so getKey returns
     * a non-null value for them.
     */
    ApiType(int code) {
        this.code = code;
        this.key = "";
    }

    ApiType(int code, String key) {
        this.code = code;
        this.key = key;
    }

    public final int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }
}
