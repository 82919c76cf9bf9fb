/*
 * Loads the latest recorded pulse and blood pressure for a customer, along with a vitals row id,
 * into a Vitals object. getVitalsDataForActivityId first finds the customer's most recent vitals
 * activity and then runs two id-based queries. One fetches the vitals row id for the caller's
 * activity id; the other fetches the readings and completion time of that latest activity. Each
 * return gives a non-null object, and when nothing is found it holds id 0, null readings and an
 * empty time.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;

public class Vitals {

    /**
     * Formatted with %1$d, so only an int id ever goes into this SQL text.
     */
    @NonNull
    private static final String RETRIEVE_ASSOCIATED_VITALS_TABLE_ID = "SELECT vitals.id FROM vitals WHERE activity_id=%1$d";

    /**
     * Column order here sets the indexes read below: 0 is pulse, 1 systolic, 2 diastolic and 3 the
     * completion time.
     */
    @NonNull
    private static final String RETRIEVE_VITALS_TABLE_DATA_FOR_ACTIVITY_ID = "SELECT pulse_rate,systolic,diastolic,activity.completed_date_time FROM vitals LEFT JOIN activity ON vitals.activity_id = activity.id WHERE activity_id=%1$d";

    /**
     * Matches any activity type containing Vitals, and the caller appends the quoted customer id.
     * With no GROUP BY, the MAX aggregate yields exactly one row, with nulls when the customer has
     * no match.
     */
    @NonNull
    private static final String RETRIEVE_LAST_COMPLETED_VITAL_ACTIVITY_ID = "SELECT MAX(activity.completed_date_time),id FROM activity WHERE activity.type LIKE '%Vitals%' AND customer_id=";
    /**
     * The current-value fields are never filled by the loader and stay null until their setters
     * are called. They are kept apart from the loaded readings.
     */
    private Float mCurrentSystolicValue;
    private Float mCurrentDiastolicValue;
    private String mLastCompletedTime;
    private int mVitalsTableId;
    private Float mSystolicValue;
    private Float mDiastolicValue;
    private Float mPulseRate;
    private Float mCurrentPulseRate;

    public Vitals() {
    }

    /**
     * Private, so loaded readings only ever come from getVitalsDataForActivityId. The public
     * constructor leaves every reading null and the id 0.
     */
    private Vitals(int vitalsTableId, Float systolicValue, Float diastolicValue, Float pulseRate, String lastCompletedTime) {

        mVitalsTableId = vitalsTableId;
        mSystolicValue = systolicValue;
        mDiastolicValue = diastolicValue;
        mPulseRate = pulseRate;
        mLastCompletedTime = lastCompletedTime;
    }

    @NonNull
    public static Vitals getVitalsDataForActivityId(@NonNull Context context, int activityId, String engagedCustomerId) {
        // quotes are doubled so the id stays a single SQL string literal
        String escapedCustomerId = String.valueOf(engagedCustomerId).replace("'", "''");
        ArrayList<ArrayList<Object>> lastActivityCompletedDateTime = DBOperations.runRawQuery(RETRIEVE_LAST_COMPLETED_VITAL_ACTIVITY_ID + '\'' + escapedCustomerId + "\'", context);
        Vitals vitals = null;
        if (lastActivityCompletedDateTime.size() > 0) {
            // The id column is checked because the aggregate returns a row even with no matching
            // activity, and in that case both columns are null.
            if (lastActivityCompletedDateTime.get(0).get(1) != null) {

                // The cast needs an Integer object; any other boxed type from DBOperations would
                // throw ClassCastException.
                int activityId1 = (int) lastActivityCompletedDateTime.get(0).get(1);


                // This lookup uses the activityId argument, while the readings query below uses
                // activityId1 from the latest vitals activity.
                String query = String.format(RETRIEVE_ASSOCIATED_VITALS_TABLE_ID, activityId);
                ArrayList<ArrayList<Object>> vitalsTableIdList = DBOperations.runRawQuery(query, context);

                query = String.format(RETRIEVE_VITALS_TABLE_DATA_FOR_ACTIVITY_ID, activityId1);
                ArrayList<ArrayList<Object>> vitalsTableDataList = DBOperations.runRawQuery(query, context);
                if (vitalsTableDataList.size() > 0) {
                    // Each row replaces vitals, so the last row wins: for rows with pulse 70 and
                    // then 80, the result has pulse 80. Every row gets the same id, which is the
                    // first one in vitalsTableIdList, or 0 when that list is empty.
                    for (ArrayList<Object> vitalsTableData : vitalsTableDataList) {
                        int vitalsTableId = 0;
                        if (vitalsTableIdList.size() > 0) {
                            if (vitalsTableIdList.get(0) != null) {
                                vitalsTableId = (int) vitalsTableIdList.get(0).get(0);
                            }
                        }
                        Float pulseRate = null;
                        if (vitalsTableData.get(0) != null) {
                            // These casts need Float objects, so a Double returned for a reading
                            // would throw ClassCastException.
                            pulseRate = (Float) vitalsTableData.get(0);
                        }

                        Float systolicValue = null;
                        if (vitalsTableData.get(1) != null) {
                            systolicValue = (Float) vitalsTableData.get(1);
                        }

                        Float diastolicValue = null;
                        if (vitalsTableData.get(2) != null) {
                            diastolicValue = (Float) vitalsTableData.get(2);
                        }

                        String lastCompletedTime = "";
                        if (vitalsTableData.get(3) != null) {
                            lastCompletedTime = (String) vitalsTableData.get(3);
                        }
                        vitals = new Vitals(vitalsTableId, systolicValue, diastolicValue, pulseRate, lastCompletedTime);
                    }
                    // This cannot be null, because the list had at least one row and the loop
                    // assigned vitals for it.
                    return vitals;
                }
            }
        }
        // return empty
        return new Vitals(0, null, null, null, "");
    }

    public Float getSystolicValue() {
        return mSystolicValue;
    }

    public Float getDiastolicValue() {
        return mDiastolicValue;
    }

    public Float getPulseRate() {
        return mPulseRate;
    }

    public Float getCurrentPulseRate() {
        return mCurrentPulseRate;
    }

    public void setCurrentPulseRate(Float currentPulseRate) {
        mCurrentPulseRate = currentPulseRate;
    }

    /**
     * Returns the vitals row id, or 0 when no row was found or the public constructor was used.
     */
    public int getId() {
        return mVitalsTableId;
    }

    public void setId(int vitalsTableId) {
        mVitalsTableId = vitalsTableId;
    }

    public Float getCurrentSystolicValue() {
        return mCurrentSystolicValue;
    }

    public void setCurrentSystolicValue(Float currentSystolicValue) {
        mCurrentSystolicValue = currentSystolicValue;
    }

    public Float getCurrentDiastolicValue() {
        return mCurrentDiastolicValue;
    }

    public void setCurrentDiastolicValue(Float currentDiastolicValue) {
        mCurrentDiastolicValue = currentDiastolicValue;
    }

    public String getLastCompletedTime() {
        return mLastCompletedTime;
    }
}
