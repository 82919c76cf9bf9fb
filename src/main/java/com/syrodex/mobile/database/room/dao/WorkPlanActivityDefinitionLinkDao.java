package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.WorkPlanActivityDefinitionLink;

@Dao
public abstract class WorkPlanActivityDefinitionLinkDao extends AbstractBaseDao<WorkPlanActivityDefinitionLink> {

    /**
     * %s takes a comma-separated id list through String.format. The resulting text goes into a
     * SimpleSQLiteQuery for the raw delete below.
     */
    public static final String DELETE_WORKPLAN_LINK = "DELETE FROM work_plan_activity_definition_link WHERE workplan_id IN(%s)";

    @RawQuery
    public abstract int deleteWorkPlanActivityDefinitionLinkUsingWorkPlanIds(SimpleSQLiteQuery simpleSQLiteQuery);
}
