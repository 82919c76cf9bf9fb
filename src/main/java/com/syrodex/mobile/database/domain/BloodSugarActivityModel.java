/*
 * Loads blood sugar figures for the customer's most recently completed blood sugar activity,
 * together with the `blood_sugar` row id linked to the activity the user selected.
 * `getBloodSugarDataByActivityId` runs three raw queries and packs the results into an immutable
 * model. A fallback model with id 0, null value and empty time is returned when data is missing.
 * Only the current reading is mutable, set afterwards by the caller.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;

public class BloodSugarActivityModel {

    /**
     * Matches any activity whose type contains "Blood Sugar". As an aggregate query without
     * grouping, it yields one row even when nothing matches, with a null id.
     */
    @NonNull
    private static final String RETRIEVE_LAST_COMPLETED_BLOOD_SUGAR_ACTIVITY = "SELECT MAX(activity.completed_date_time),id FROM activity WHERE activity.type LIKE '%Blood Sugar%' AND customer_id=";

    /**
     * `%1$d` is filled by `String.format` with an activity id, so only integers reach this query.
     */
    @NonNull
    private static final String RETRIEVE_BLOOD_SUGAR_DATA_FOR_ACTIVITY_ID = "SELECT activity.completed_date_time,recorded_blood_sugar " +
            "FROM blood_sugar LEFT JOIN activity ON blood_sugar.activity_id = activity.id " +
            "WHERE activity_id=%1$d";

    @NonNull
    private static final String RETRIEVE_ASSOCIATED_BLOOD_SUGAR_TABLE_ID = "SELECT blood_sugar.id FROM blood_sugar WHERE activity_id=%1$d";

    private final int mBloodSugarTableId;
    private final String mLastCompletedTime;
    private final Float mLastBloodSugarValue;
    /**
     * Not loaded from the database; it stays null until `setCurrentBloodSugar` is called.
     */
    private Float mCurrentBloodSugar;

    public BloodSugarActivityModel(int bloodSugarId, Float bloodSugar, String lastCompletedTime) {
        mBloodSugarTableId = bloodSugarId;
        mLastBloodSugarValue = bloodSugar;
        mLastCompletedTime = lastCompletedTime;
    }

    /**
     * Two different activities feed the result. The table id comes from the selected activity,
     * while the last value and completion time come from the latest completed blood sugar activity
     * of the customer. If there is no latest activity or it has no `blood_sugar` row, the fallback
     * model is returned.
     */
    @NonNull
    public static BloodSugarActivityModel getBloodSugarDataByActivityId(int clickedActivityId, @NonNull Context context, @NonNull String customerId) {
        // escape quotes so the customer id stays inside the SQL string literal
        ArrayList<ArrayList<Object>> latestBloodSugarActivity = DBOperations.runRawQuery(RETRIEVE_LAST_COMPLETED_BLOOD_SUGAR_ACTIVITY + "'" + String.valueOf(customerId).replace("'", "''") + "'", context);
        // The null check on the id column covers the single all-null row the aggregate returns
        // when the customer has no matching activity.
        if (latestBloodSugarActivity.size() > 0 && latestBloodSugarActivity.get(0).get(1) != null) {
            int latestId = (int) latestBloodSugarActivity.get(0).get(1);
            ArrayList<ArrayList<Object>> associatedBloodSugarRow = DBOperations.runRawQuery(String.format(RETRIEVE_ASSOCIATED_BLOOD_SUGAR_TABLE_ID, clickedActivityId), context);
            ArrayList<ArrayList<Object>> data = DBOperations.runRawQuery(String.format(RETRIEVE_BLOOD_SUGAR_DATA_FOR_ACTIVITY_ID, latestId), context);
            BloodSugarActivityModel result = new BloodSugarActivityModel(0, null, "");
            if (data.size() < 1) {
                return result;
            }
            // If the join yields several rows, each replaces the previous result, so the last row
            // returned wins.
            for (ArrayList<Object> rows : data) {
                int tableId = 0;
                // A selected activity with no `blood_sugar` row keeps table id 0.
                if(associatedBloodSugarRow.size() > 0 && associatedBloodSugarRow.get(0) != null) {
                    tableId = (int) associatedBloodSugarRow.get(0).get(0);
                }
                String lastCompletedTime = "";
                if (rows.get(0) != null) {
                    lastCompletedTime = (String) rows.get(0);
                }
                Float lastBloodSugar = null;
                if (rows.get(1) != null) {
                    lastBloodSugar = (Float) rows.get(1);
                }
                result = new BloodSugarActivityModel(tableId, lastBloodSugar, lastCompletedTime);
            }
            return result;
        }
        return new BloodSugarActivityModel(0, null, "");
    }

    public void setCurrentBloodSugar(Float currentBloodSugar) {
        mCurrentBloodSugar = currentBloodSugar;
    }

    public Float getCurrentBloodSugar() {
        return mCurrentBloodSugar;
    }

    public int getBloodSugarTableId() {
        return mBloodSugarTableId;
    }

    public Float getLastBloodSugarValue() {
        return mLastBloodSugarValue;
    }

    public String getLastCompletedTime() {
        return mLastCompletedTime;
    }
}
