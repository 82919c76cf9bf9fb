/*
 * Reads the ad hoc activity definitions that are top-level and not deleted, sorted by name
 * case-insensitively, and turns each row into an ActivityDefinition with its location verification
 * flag set.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.ActivityDefinition;

import java.util.ArrayList;

public class ActivityDefinitions extends ArrayList<ActivityDefinition>{


    /**
     * The column order id, type, name, description, updated_date_time, icon_id,
     * location_verification_required matches the indexes read in readAdHocActivities.
     */
    public static final  String AD_HOC_ACTIVITIES_QUERY = "SELECT id,type,name,description,updated_date_time," +
            "icon_id,location_verification_required FROM activity_defn " +
            "WHERE is_ad_hoc=1 AND is_deleted=0 AND parent_id IS NULL ORDER BY name COLLATE NOCASE ASC" ;

    public static ArrayList<ActivityDefinition> readAdHocActivities(Context context){
        ArrayList<ArrayList<Object>> results = DBOperations.runRawQuery(AD_HOC_ACTIVITIES_QUERY, context);
        ArrayList<ActivityDefinition> activityDefinitions = new ArrayList<ActivityDefinition>();
        // Returns null rather than an empty list when the query finds no rows.
        if(results != null && results.size() >= 1){
            for (ArrayList<Object> rowValues: results){
                Integer id = (Integer)rowValues.get(0);
                String type = (String)rowValues.get(1);
                String name = (String)rowValues.get(2);
                String desc = (String)rowValues.get(3);
                String updatedDateTime = (String)rowValues.get(4);
                Integer iconId = (Integer)rowValues.get(5);
                // Only a stored value of exactly 1 sets the location verification flag; any other
                // number leaves it false.
                int isLocVerReq = (int)rowValues.get(6);
                boolean locVerRequired = false;
                if(isLocVerReq == 1){
                    locVerRequired = true;
                }
                ActivityDefinition ad = new ActivityDefinition(id,type,name,desc,updatedDateTime,iconId,null,locVerRequired);
                activityDefinitions.add(ad);
            }
        }
        else{
            return null;
        }
        return activityDefinitions;
    }

}
