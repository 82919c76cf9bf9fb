/*
 * Room DAO for work_plan_activity_definition_link rows that removes the links belonging to given
 * work plans, either through a bound id list or through a format template for raw SQL.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syrodex.mobile.database.room.entities.WorkPlanActivityDefinitionLink;

import java.util.List;

@Dao
public abstract class WorkPlanActivityDefinitionLinkDao extends AbstractBaseDao<WorkPlanActivityDefinitionLink> {

    /**
     * %s takes a comma-separated id list through String.format.
     */
    public static final String DELETE_WORKPLAN_LINK = "DELETE FROM work_plan_activity_definition_link WHERE workplan_id IN(%s)";

    /**
     * Room expands :workPlanIds into one bound placeholder per list element, and the method
     * returns the number of rows deleted.
     */
    @Query("DELETE FROM work_plan_activity_definition_link WHERE workplan_id IN(:workPlanIds)")
    public abstract int deleteWorkPlanActivityDefinitionLinkUsingWorkPlanIds(List<Long> workPlanIds);
}
