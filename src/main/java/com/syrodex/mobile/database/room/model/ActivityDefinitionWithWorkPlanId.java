/*
 * Extends ActivityDefinition with one boxed work plan id, null until set, so a definition can
 * carry the plan it belongs to.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.ActivityDefinition;

public class ActivityDefinitionWithWorkPlanId extends ActivityDefinition
{
    private Long workPlanId;

    public Long getWorkPlanId()
    {
        return workPlanId;
    }

    public void setWorkPlanId(Long pWorkPlanId)
    {
        workPlanId = pWorkPlanId;
    }
}
