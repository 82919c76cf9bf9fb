package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Fluid;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

/**
 * DAO for fluid rows (offered, drunk and discharged amounts) linked to activities through
 * activity_id.
 */
@Dao
public abstract class FluidDao extends AbstractBaseDao<Fluid> {

    /**
     * %s is filled with the id list by Utility.makeQuery.
     */
    public static final String DELETE_FLUID_BY_ACTIVITY_IDS = "DELETE FROM fluid WHERE activity_id IN (%s)";

    @Query("DELETE FROM fluid WHERE activity_id = :pActivityId")
    public abstract void deleteFluidByActivityId(Long pActivityId);

    /**
     * Moves fluid rows from the ad hoc request's activity id to the id the server gave.
     */
    @Query("UPDATE fluid SET activity_id = :pActivityId WHERE activity_id =:pAdHocRequestActivityId")
    public abstract void updateActivityId(Long pActivityId, long pAdHocRequestActivityId);

    @Query("SELECT * FROM fluid WHERE activity_id=:pActivityId")
    public abstract Fluid getFluidDataForActivityId(Long pActivityId);

    @Query("SELECT fluid_target_value FROM customer_case WHERE tenant_customer_id=:pTenantCustomerId")
    public abstract int getFluidTargetValue(String pTenantCustomerId);

    /**
     * Sum drunk by the customer over the activities planned from the first time up to the second.
     */
    @Query("SELECT sum(drunk) as drunk FROM activity LEFT JOIN fluid ON fluid.activity_id = activity.id WHERE activity.customer_id = :pTenantCustomerId AND activity.planned_start_date_time >= :pTodayStartDateFormatted AND activity.planned_start_date_time < :pTodayEndDateFormatted AND activity.is_deleted = 0")
    public abstract float getDrunkValueForToday(String pTenantCustomerId, String pTodayStartDateFormatted, String pTodayEndDateFormatted);

    @RawQuery
    public abstract int deleteUnAssociatedFluid(SimpleSQLiteQuery query);

    @RawQuery
    public abstract int deleteFluidByActivityIds(SimpleSQLiteQuery query);

    public int deleteFluidByActivityIds(List<Long> pActivityIds) {
        return deleteFluidByActivityIds(Utility.makeQuery(DELETE_FLUID_BY_ACTIVITY_IDS, pActivityIds));
    }

    /**
     * Copies the activity id and the three amounts into a new object. Nothing is saved here.
     */
    public Fluid createFluidFromActivity(Activity pActivity) {
        Fluid lFluid = new Fluid();
        lFluid.setActivityId(pActivity.getId());
        lFluid.setOffered(pActivity.getOffered() == null ? null : pActivity.getOffered().floatValue());
        lFluid.setDrunk(pActivity.getDrunk() == null ? null : pActivity.getDrunk().floatValue());
        lFluid.setDischarged(pActivity.getDischarged() == null ? null : pActivity.getDischarged().floatValue());
        return lFluid;
    }
}
