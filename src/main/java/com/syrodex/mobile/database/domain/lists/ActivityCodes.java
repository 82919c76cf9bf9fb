/*
 * Loads activity codes from the activity_code table and marks as selected the code whose id
 * matches the one passed in. readAdHocActivityCodes formats a raw query for a single activity
 * definition and reads its rows by position. retrieveOtherCodes fetches codes of type "Other"
 * through getGenericCodes and filters them in getCodes. In that filter a deleted code survives
 * only when it is the selected one.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.ActivityCode;

import java.util.ArrayList;

public class ActivityCodes extends ArrayList<ActivityCode> {

    /**
     * %d takes the activity definition id; the column order code, type, description, icon_id, id
     * matches the indexes read in readAdHocActivityCodes.
     */
    public static final  String AD_HOC_ACTIVITY_CODE_QUERY = "SELECT code,type,description,icon_id,id FROM activity_code WHERE activity_defn_id=%d AND is_deleted=0";

    public static ArrayList<ActivityCode> readAdHocActivityCodes(Context context, int activityDefnId, int activityCodeId){
        String query = String.format(
                AD_HOC_ACTIVITY_CODE_QUERY,
                activityDefnId);

        ArrayList<ArrayList<Object>> results = DBOperations.runRawQuery(query, context);
        ArrayList<ActivityCode> activityCodes = new ArrayList<ActivityCode>();

        // When the query returns no rows the method returns null rather than an empty list, so
        // callers must check for null.
        if(results != null && results.size() >= 1) {
            for (ArrayList<Object> rowValues : results) {
                String code = (String) rowValues.get(0);
                String type = (String) rowValues.get(1);
                String description = (String) rowValues.get(2);
                Integer icon = (Integer) rowValues.get(3);
                Integer activityCodeKey = (Integer) rowValues.get(4);
              ActivityCode ad= new ActivityCode(activityCodeKey,code, type, description, icon);
                // The Integer key is unboxed for this comparison, so it tests numeric equality
                // rather than object identity.
                if(activityCodeId== activityCodeKey)
                {
                    ad.setSelected(true);
                }
                activityCodes.add(ad);
            }
        }
        else
        {
            return null;
        }
        return activityCodes;
    }

    public static ArrayList<ActivityCode> retrieveOtherCodes(Context context, int otherActCodeId, String statusLabel){
        // Deleted codes are fetched only for the status labels "Completed" and "Not Complete",
        // matched case-insensitively; getCodes then drops every deleted row except the selected
        // one.
        boolean includeDeleted = ("Completed".equalsIgnoreCase(statusLabel)||"Not Complete".equalsIgnoreCase(statusLabel));
        ArrayList<ArrayList<Object>> rows = getGenericCodes(context, includeDeleted, "Other");
        return getCodes(rows,otherActCodeId);
    }
    

    /**
     * Matches the type case-insensitively through COLLATE NOCASE; a null typeValue becomes the
     * text "null" through String.valueOf.
     */
    public static ArrayList<ArrayList<Object>> getGenericCodes(Context context, boolean retrieveRowsIsDeleted, String typeValue) {
        // Quotes in the type value are doubled so it stays a single SQL literal
        String SELECTION_TYPE_CLAUSE = " activity_code.type='"
                + String.valueOf(typeValue).replace("'", "''") + "' COLLATE NOCASE";

        String whereClause = SELECTION_TYPE_CLAUSE;
        // Deleted rows are excluded unless retrieveRowsIsDeleted is set
        if (!retrieveRowsIsDeleted) {
            whereClause += " AND is_deleted=0";
        }
        // Retrieve rows from activity_code table and return it
        return DBOperations.runSelectQuery(context, "activity_code",
                WorkPlanActivities.ACTIVITY_CODES, whereClause, null, null, null);
    }

    /**
     * Reads each row by position as id, code, type, description, is_deleted, and gives every code
     * an icon of -1. For example, with selCodeId 7 and rows 5 (deleted), 7 (deleted) and 9, the
     * result holds 7, marked selected, and 9.
     */
    private static ArrayList<ActivityCode> getCodes(ArrayList<ArrayList<Object>> rows,int selCodeId){
        ArrayList<ActivityCode> activityCodes = new ArrayList<ActivityCode>();
        for(ArrayList<Object> row:rows){
            Integer codeId = (Integer) row.get(0);
            String code = (String)row.get(1);
            String type = (String)row.get(2);
            String description = (String)row.get(3);
            Integer isDeleted = (Integer) row.get(4);
            ActivityCode ac = new ActivityCode(codeId,code,type,description,-1);
            if(isDeleted==1){
                // A deleted row is skipped unless it is the currently selected code, so a choice
                // that was saved earlier is still listed.
                if(selCodeId!=codeId){
                    continue;
                }
            }
            if(selCodeId==codeId){
                ac.setSelected(true);
            }
            activityCodes.add(ac);
        }
        return activityCodes;
    }


}
