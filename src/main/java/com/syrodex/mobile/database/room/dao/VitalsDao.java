/*
 * Manages vitals rows tied to activities through activity_id. It copies blood pressure and pulse
 * from an Activity into a new Vitals and reads them back as a VitalsModel. It also moves them to a
 * new activity id and deletes them singly, by a list of activity ids, or when their activity row
 * no longer exists.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Vitals;
import com.syrodex.mobile.database.room.model.VitalsModel;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

@Dao
public abstract class VitalsDao extends AbstractBaseDao<Vitals>{

    /**
     * Used with deleteUnAssociatedVitals to remove vitals whose activity_id matches no activity
     * id.
     */
    public static final String DELETE_VITALS = "DELETE FROM vitals WHERE activity_id NOT IN (" +
            "SELECT id FROM activity" + ")";

    /**
     * %s takes the activity ids; the list overload below fills it through Utility.makeQuery.
     */
    public static final String DELETE_VITALS_BY_ACTIVITY_IDS = "DELETE FROM vitals WHERE activity_id IN (%s)";

    @RawQuery
    public abstract int deleteUnAssociatedVitals(SimpleSQLiteQuery query);

    /**
     * The aliases pulseRate and createdBy let Room map the snake_case columns onto VitalsModel
     * fields.
     */
    @Query("SELECT systolic, diastolic, pulse_rate pulseRate, created_by createdBy, id " +
            "FROM vitals WHERE activity_id = :activityId")
    public abstract VitalsModel retrieveVitalsTableData(String activityId);

    /**
     * Builds a Vitals in memory only: nothing is written and no id is set.
     */
    public Vitals createVitalsFromActivity(Activity activity) {

        Vitals vitals = new Vitals();
        vitals.setActivityId(activity.getId());
        vitals.setSystolic(activity.getSystolic());
        vitals.setDiastolic(activity.getDiastolic());
        vitals.setPulseRate(activity.getPulseRate());
        return vitals;
    }

    @Query("SELECT id FROM vitals WHERE activity_id = :activityId")
    public abstract int retrieveAssociatedVitalsTableId(Long activityId);

    /**
     * Repoints every vitals row from oldActivityId to activityId, keeping its readings with the
     * activity's new id.
     */
    @Query("UPDATE vitals SET activity_id = :activityId WHERE activity_id = :oldActivityId")
    public abstract void updateActivityId(Long activityId, long oldActivityId);

    @RawQuery
    public abstract int deleteVitalsByActivityIds(SimpleSQLiteQuery query);

    /**
     * Formats the template with the given ids and runs it through the raw-query overload,
     * returning that overload's int result.
     */
    public int deleteVitalsByActivityIds(List<Long> activities) {
        SimpleSQLiteQuery deleteQuery = Utility.makeQuery(DELETE_VITALS_BY_ACTIVITY_IDS, activities);
        return deleteVitalsByActivityIds(deleteQuery);
    }

    @Query("DELETE FROM vitals WHERE activity_id = :activityId")
    public abstract void deleteVitalsByActivityId(Long activityId);
}
