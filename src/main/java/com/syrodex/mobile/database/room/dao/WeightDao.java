/*
 * Declares the weight-table queries for a Room DAO built on AbstractBaseDao. It also has two
 * concrete helpers: one builds an unsaved Weight from an Activity, and the other expands a list of
 * activity ids into a DELETE statement and passes it to the abstract query overload.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Weight;
import com.syrodex.mobile.database.room.model.WeightModel;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

public abstract class WeightDao extends AbstractBaseDao<Weight> {

    public abstract void deleteWeightByActivityId(Long activityId);

    public abstract int retrieveAssociatedId(Long pActivityId);

    public abstract void updateActivityId(Long pActivityId, long pAdHocRequestActivityId);

    /**
     * Copies only the activity id and weight. The result is not saved, so the caller must insert
     * it.
     */
    public Weight createWeightFromActivity(Activity pActivity) {
        Weight weight = new Weight();
        weight.setActivityId(pActivity.getId());
        weight.setRecordedWeight(pActivity.getWeight());
        return weight;
    }

    public abstract WeightModel retrieveWeightForId(String id);

    public abstract int deleteUnAssociatedWeight(SimpleSQLiteQuery query);

    public abstract int deleteWeightByActivityIds(SimpleSQLiteQuery query);

    public int deleteWeightByActivityIds(List<Long> lActivitiesIds) {

        // Utility.makeQuery fills the template's %s placeholder using the id list.
        SimpleSQLiteQuery lQuery = Utility.makeQuery(DELETE_WEIGHT_BY_ACTIVITY_IDS, lActivitiesIds);

        return deleteWeightByActivityIds(lQuery);
    }

    public static final String DELETE_WEIGHT_BY_ACTIVITY_IDS = "DELETE FROM weight WHERE activity_id IN (%s)";

    /**
     * A row with NULL activity_id is kept whenever the activity table has rows, because NULL NOT
     * IN a non-empty list does not evaluate to true.
     */
    public static final String DELETE_UNASSOCIATED_WEIGHT = "DELETE FROM weight WHERE activity_id NOT IN (SELECT id FROM activity)";

}
