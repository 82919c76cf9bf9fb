/*
 * Stores blood sugar readings that are tied to activities. Room queries move readings to another
 * activity id, delete them by activity id, fetch a customer's latest non-null reading and look up
 * the row id of a reading. Two format strings hold the text for raw deletes.
 * createBloodSugarFromActivity builds an unsaved entity from an activity.
 * deleteBloodSugarByActivityIds turns an id list into the raw IN query and then runs it.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.BloodSugar;
import com.syrodex.mobile.database.room.model.BloodSugarModel;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

@Dao
public abstract class BloodSugarDao extends AbstractBaseDao<BloodSugar> {

    /**
     * Raw text that removes readings whose activity_id matches no row in activity.
     */
    public static final String DELETE_BLOOD_SUGAR = "DELETE FROM blood_sugar WHERE activity_id NOT IN (SELECT id FROM activity)";

    /**
     * The %s is filled with the id list by Utility.makeQuery inside deleteBloodSugarByActivityIds.
     */
    public static final String DELETE_BLOOD_SUGAR_BY_ACTIVITY_IDS = "DELETE FROM blood_sugar WHERE activity_id IN (%s)";

    @Query("UPDATE blood_sugar SET activity_id = :activityId WHERE activity_id =:adHocRequestActivityId")
    public abstract void updateActivityId(Long activityId, final long adHocRequestActivityId);

    @Query("DELETE FROM blood_sugar WHERE activity_id = :pActivityId")
    public abstract void deleteBloodSugarByActivityId(Long pActivityId);

    /**
     * The returned entity has no id and is not stored. The caller must persist it, for example
     * with create.
     */
    public BloodSugar createBloodSugarFromActivity(Activity pActivity) {
        BloodSugar lBloodSugar = new BloodSugar();
        lBloodSugar.setActivityId(pActivity.getId());
        lBloodSugar.setRecordedBloodSugar(pActivity.getBloodSugar());
        return lBloodSugar;
    }

    @Query("SELECT activity.completed_date_time,recorded_blood_sugar FROM blood_sugar JOIN activity ON blood_sugar.activity_id = activity.id WHERE activity.customer_id =:pCustomerId  AND recorded_blood_sugar NOT NULL order by activity.completed_date_time DESC limit 1")
    public abstract BloodSugarModel retrieveBloodSugarDataForActivityId(String pCustomerId);

    @RawQuery
    public abstract int deleteUnAssociatedBloodSugar(SimpleSQLiteQuery query);

    @Query(value = "SELECT blood_sugar.id FROM blood_sugar WHERE activity_id=:pActivityId")
    public abstract int retrieveAssociatedBloodSugarTableId(Long pActivityId);

    /**
     * Builds the query text from DELETE_BLOOD_SUGAR_BY_ACTIVITY_IDS and hands it to the raw-query
     * overload below, which returns that method's int result.
     */
    public int deleteBloodSugarByActivityIds(List<Long> lActivitiesIds) {
        return deleteBloodSugarByActivityIds(Utility.makeQuery(DELETE_BLOOD_SUGAR_BY_ACTIVITY_IDS, lActivitiesIds));
    }

    @RawQuery
    public abstract int deleteBloodSugarByActivityIds(SimpleSQLiteQuery query);
}
