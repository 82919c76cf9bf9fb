/*
 * Holds fixed label strings and a lookup that finds a preference value by its key in a list of
 * ServicePreferences.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.ServicePreferences;

import java.util.List;

public class ServicePreferenceValues {


    public static final String FORMS = "Forms";
    public static final String FORM = "Form";
    public static final String CASES = "Cases";
    public static final String CASE = "Case";
    public static final String CUSTOMERS = "Customers";
    public static final String CUSTOMER = "Customer";
    public static final String CASE_FORM = "Case Form";
    public static final String CASE_FORMS = "Case Forms";
    public static final String CASE_DESCRIPTION = "Case Description";
    public static final String CASE_NEWS = "Case News";
    public static final String CARE_PLAN = "Care Plan";
    public static final String CARE_PLANS = "Care Plans";

    /**
     * Linear, case-insensitive scan: the key "case forms" matches an entry keyed "Case Forms", and
     * when keys repeat the first match wins. Entries with a null key are skipped. A null list, a
     * null pKey or no match returns null, so callers must handle null.
     */
    public static String getValue(String pKey, List<ServicePreferences> pServicePreferenceList) {
        if (pServicePreferenceList != null) {
            for (ServicePreferences servicePreferences : pServicePreferenceList) {
                if (servicePreferences.getKey() != null) {
                    if (servicePreferences.getKey().equalsIgnoreCase(pKey)) {
                        return servicePreferences.getValue();
                    }
                }
            }
        }
        return null;
    }

}
