/*
 * Loads the most recent weight reading for a customer, along with a weight row id, into a
 * WeightActivityModel. getWeightActivityDataByActivityId finds the customer's latest weight
 * activity and looks up the weight row id by the caller's activity id. It then reads the weight
 * and completion time of that latest activity. Each return gives a non-null model, and when
 * nothing is found it holds id 0, a null weight and an empty time. mCurrentWeight is never filled
 * by the loader and changes only through setCurrentWeight.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;

public class WeightActivityModel {

    @NonNull
    private static final String RETRIEVE_ASSOCIATED_WEIGHT_ID = "SELECT weight.id FROM weight WHERE activity_id=%1$d";

    /**
     * Column order sets the indexes read below: 0 is the completion time and 1 the recorded
     * weight.
     */
    @NonNull
    private static final String RETRIEVE_WEIGHT_FOR_ACTIVITY_ID = "SELECT activity.completed_date_time,recorded_weight FROM weight LEFT JOIN activity ON weight.activity_id = activity.id WHERE activity_id=%1$d";

    /**
     * Matches any activity type containing weight, and the caller appends the quoted customer id.
     * With no GROUP BY, the aggregate gives exactly one row, with nulls when the customer has no
     * match.
     */
    @NonNull
    private static final String RETRIEVE_LAST_COMPLETED_ACTIVITY = "SELECT MAX(activity.completed_date_time),id FROM activity WHERE activity.type LIKE '%weight%' AND customer_id=";
    private String mLastCompletedTime;
    private Float mCurrentWeight;
    private int mWeightTableId;
    private Float mWeight;


    public WeightActivityModel() {
    }

    private WeightActivityModel(int weightTableId, Float weight, String lastCompletedTime) {
        mWeightTableId = weightTableId;
        mWeight = weight;
        mLastCompletedTime = lastCompletedTime;

    }


    @NonNull
    public static WeightActivityModel getWeightActivityDataByActivityId(int activityId, @NonNull Context context, @NonNull String engagedCustomerId) {
        // quotes are doubled so the id stays a single SQL string literal
        String escapedCustomerId = String.valueOf(engagedCustomerId).replace("'", "''");
        ArrayList<ArrayList<Object>> lastActivityCompletedDateTime = DBOperations.runRawQuery(RETRIEVE_LAST_COMPLETED_ACTIVITY + '\'' + escapedCustomerId + "\'", context);
        if (lastActivityCompletedDateTime.size() > 0) {
            // The id column is checked because an aggregate over no matching rows still returns
            // one row, and in that case both columns are null.
            if (lastActivityCompletedDateTime.get(0).get(1) != null) {

                // The cast needs an Integer object; any other boxed type from DBOperations would
                // throw ClassCastException.
                int activityId1 = (int) lastActivityCompletedDateTime.get(0).get(1);


                // The weight row id is looked up by the activityId argument, while the weight
                // itself comes from activityId1, the latest weight activity.
                String query = String.format(RETRIEVE_ASSOCIATED_WEIGHT_ID, activityId);
                ArrayList<ArrayList<Object>> weightTableIdList = DBOperations.runRawQuery(query, context);

                query = String.format(RETRIEVE_WEIGHT_FOR_ACTIVITY_ID, activityId1);
                ArrayList<ArrayList<Object>> weightTableDataList = DBOperations.runRawQuery(query, context);

                if (weightTableDataList.size() < 1) {
                    return new WeightActivityModel(0, null, "");
                }
                WeightActivityModel weightActivityModel = new WeightActivityModel(0, null, "");
                // Each row replaces the model, so with several rows the last one wins: for rows A
                // and then B, B's weight and time are returned. Every row gets the same id, which
                // is the first one in weightTableIdList, or 0 when that list is empty.
                for (ArrayList<Object> weightActivityDataList : weightTableDataList) {
                    int weightTableId = 0;
                    if (weightTableIdList.size() > 0) {
                        if (weightTableIdList.get(0) != null) {
                            weightTableId = (int) weightTableIdList.get(0).get(0);
                        }
                    }
                    String lastCompletedTime = "";
                    if (weightActivityDataList.get(0) != null) {
                        lastCompletedTime = (String) weightActivityDataList.get(0);
                    }

                    Float weight = null;
                    if (weightActivityDataList.get(1) != null) {
                        // Casting an Object to float unboxes a Float, so a Double from the query
                        // would throw ClassCastException.
                        weight = (float) weightActivityDataList.get(1);
                    }

                    weightActivityModel = new WeightActivityModel(weightTableId, weight, lastCompletedTime);

                }
                return weightActivityModel;
            }
        }
        return new WeightActivityModel(0, null, "");
    }

    public Float getWeight() {
        return mWeight;
    }

    public Float getCurrentWeight() {
        return mCurrentWeight;
    }

    public void setCurrentWeight(Float currentWeight) {
        mCurrentWeight = currentWeight;
    }

    /**
     * Returns the weight row id, or 0 when none was found or the public constructor was used.
     */
    public int getId() {
        return mWeightTableId;
    }

    public String getLastCompletedTime() {
        return mLastCompletedTime;
    }

}
