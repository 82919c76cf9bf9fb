/*
 * Passes fluid requests straight to the fluid DAO: reading an activity's fluid row, reading a work
 * plan's fluid target, summing today's amount drunk by a member, and saving a fluid entry.
 */
package com.syrodex.mobile.core.repository.activities;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Fluid;
import com.syrodex.mobile.database.util.Utility;

public class FluidActivityDataRepository {
    public Fluid getFluidDataForActivityId(Long localActivitiesId) {
        return DatabaseClient.getDatabase().fluidDao().getFluidDataForActivityId(localActivitiesId);
    }

    public int getFluidTargetValue(String workPlanId) {
        return DatabaseClient.getDatabase().fluidDao().getFluidTargetValue(workPlanId);
    }

    public float retrieveDrankForToday(String memberId) {
        // Today's start and end milliseconds come from Utility and are handed to the DAO as
        // decimal strings rather than longs.
        long startTime = Utility.getTodaysStartTimeMilli();
        long endTime = Utility.getTodaysEndTimeMilli();
        return DatabaseClient.getDatabase().fluidDao().getDrunkValueForToday(memberId, String.valueOf(startTime), String.valueOf(endTime));
    }

    public void upsertFluidActivity(Fluid fluid) {
        DatabaseClient.getDatabase().fluidDao().upsert(fluid);
    }
}
