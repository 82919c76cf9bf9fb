/*
 * Reads fluid-intake records from the local database through raw SQL and maps them onto Fluid
 * objects that hold the amounts offered, drunk and discharged. Static helpers build each query by
 * formatting a SQL template. Integer ids go in through %d, and text ids are quote-escaped first.
 * retrieveDrankForToday chains two queries: it first finds today's completed fluid activities for
 * a customer, then sums the drunk amount recorded for each one.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class Fluid {

    /**
     * Templates are filled with String.format. A %1$d slot takes an int and needs no quoting,
     * while a %s value sits inside single quotes and must go through escapeSql.
     */
    private static final String RETRIEVE_FLUID = "SELECT id,offered,drunk,discharged FROM fluid WHERE activity_id=%1$d";
    private static final String RETRIEVE_FLUID_TARGET_VALUE = "SELECT fluid_target_value FROM customer_case WHERE tenant_customer_id='%1$s'";
    private static final String RETRIEVE_DRANK_VALUE_FOR_ACTIVITY_ID = "SELECT drunk FROM fluid WHERE activity_id=%1$d";
    /**
     * The time bounds are compared as text, so they must use the same string format as
     * completed_date_time for BETWEEN to select the right rows.
     */
    private static final String RETRIEVE_ALL_FLUID_ACTIVITIES_FOR_TODAY = "SELECT id FROM activity WHERE " +
            "(completed_date_time BETWEEN '%1$s' AND '%2$s') AND (type LIKE 'fluid') AND customer_id='%3$s'";

    @NonNull
    private static final String TAG = "Fluid";
    private Integer mId;
    private Float mOffered;
    private Float mDrunk;
    private Float mDischarged;
    private Integer mTargetFluidValue;

    public Fluid() {
    }

    public Fluid(Integer id, Float offered, Float drunk, Float discharged) {
        mId = id;
        mOffered = offered;
        mDrunk = drunk;
        mDischarged = discharged;
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal.
    private static String escapeSql(String value) {
        // Example: it's becomes it''s, which SQL reads back as one apostrophe inside the literal.
        // A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    public static Fluid getFluidDataForActivityId(Context context, int activityId) {
        ArrayList<ArrayList<Object>> result = DBOperations.runRawQuery(String.format(RETRIEVE_FLUID, activityId), context);
        Fluid fluid = null;
        // When no row matches, the method returns an empty Fluid with all fields null instead of
        // null, so callers can call its getters at once.
        if (result.size() < 1) {
            return new Fluid();
        }
        for (ArrayList<Object> item : result) {
            // A null id column becomes 0, while null amounts stay null, so an amount that was
            // never recorded stays distinct from a recorded zero.
            Integer itemId = 0;
            if (item.get(0) != null) {
                itemId = (Integer) item.get(0);
            }
            Float offered = null;
            if (item.get(1) != null) {
                offered = (Float) item.get(1);
            }
            Float drunk = null;
            if (item.get(2) != null) {
                drunk = (Float) item.get(2);
            }
            Float discharged = null;
            if (item.get(3) != null) {
                discharged = (Float) item.get(3);
            }
            // Each row overwrites the previous one, so when several rows exist for the activity,
            // the last one returned is the result.
            fluid = new Fluid(itemId, offered, drunk, discharged);
        }
        return fluid;
    }

    public static int getFluidTargetValue(@NonNull Context context, @NonNull String tenantCustomerId){
        int target = 0;

        ArrayList<ArrayList<Object>> result = DBOperations.runRawQuery(String.format(RETRIEVE_FLUID_TARGET_VALUE, escapeSql(tenantCustomerId)), context);

        // A null result or an empty result both give a target of 0. If several rows match, the
        // last non-null value wins.
        if (result == null || result.size() == 0){
            return target;
        }

        for (ArrayList<Object> item: result) {
            if (item.get(0) != null) {
                target = (Integer) item.get(0);
            }
        }

        return target;
    }

    public static float retrieveDrankForToday(@NonNull Context context, String customerId) {

        float totalDrankToday = 0.0f;

        long min = Utility.getTodaysStartTimeMilli();
        long max = Utility.getTodaysEndTimeMilli();

        // Today's start and end instants, taken from Utility, are written in UTC as timestamps
        // with milliseconds and a zone offset before they are placed in the query.
        FastDateFormat sdf = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
        ArrayList<ArrayList<Object>> result = DBOperations.runRawQuery(
                String.format(RETRIEVE_ALL_FLUID_ACTIVITIES_FOR_TODAY,
                        Utility.getDate(new Date(min), sdf), Utility.getDate(new Date(max), sdf), escapeSql(customerId)),
                context);

        if (result.size() == 0) {
            return totalDrankToday;
        }

        for (ArrayList<Object> item : result) {
            // Each activity found runs one further query. A null drunk value is skipped and adds
            // nothing to the total. Example: rows of 150, null and 200 give 350.
            Integer activityId = (Integer) item.get(0);
            ArrayList<ArrayList<Object>> drankResult = DBOperations.runRawQuery(String.format(RETRIEVE_DRANK_VALUE_FOR_ACTIVITY_ID, activityId), context);
            if (drankResult != null) {
                for (ArrayList<Object> drankItem : drankResult) {
                    if (drankItem.get(0) != null) {
                        totalDrankToday += (Float) drankItem.get(0);
                    }
                }
            }
        }

        return totalDrankToday;

    }

    public Integer getTargetFluidValue() {
        return mTargetFluidValue;
    }

    public void setTargetFluidValue(Integer targetFluidValue) {
        mTargetFluidValue = targetFluidValue;
    }

    public Float getDrunk() {
        return mDrunk;
    }

    public void setDrunk(Float drunk) {
        mDrunk = drunk;
    }

    public Float getOffered() {
        return mOffered;
    }

    public void setOffered(Float offered) {
        mOffered = offered;
    }

    public Float getDischarged() {
        return mDischarged;
    }

    public void setDischarged(Float discharged) {
        mDischarged = discharged;
    }

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }
}
