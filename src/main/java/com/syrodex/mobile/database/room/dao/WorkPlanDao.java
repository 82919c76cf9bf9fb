/*
 * Room DAO for work_plan rows: it looks up plan ids by tenant, by date window and by completion
 * status, returns observable LiveData results, and deletes plans through caller-built raw SQL.
 * upsertData writes plans together with their activity definition links in one transaction, using
 * the link DAO from DatabaseClient.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.room.entities.WorkPlanActivityDefinitionLink;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class WorkPlanDao extends AbstractBaseDao<WorkPlan> {

    /**
     * %s is filled with a comma-separated list of customer ids; the values go into the SQL text
     * rather than being bound, so they must already be valid SQL literals.
     */
    public static final String DELETE_WORKPLAN = "DELETE FROM work_plan WHERE customer_id IN(%s)";

    /**
     * The LiveData query runs again and emits a new list when the tables it reads change; plans
     * come out newest start_date_time first.
     */
    @Query("SELECT * FROM work_plan " +
            "WHERE id IN (:pWorkPlanIds) " +
            "ORDER BY start_date_time DESC")
    public abstract LiveData<List<WorkPlan>> getWorkPlans(List<Long> pWorkPlanIds);

    /**
     * pCurrentDate is compared as text with target_start and target_end, so all three must use one
     * format whose text order matches date order.
     */
    @Query("SELECT DISTINCT work_plan.id FROM activity " +
            "LEFT JOIN work_plan ON activity.workplan_id = work_plan.id " +
            "WHERE work_plan.target_start <= :pCurrentDate " +
            "AND work_plan.target_end >= :pCurrentDate " +
            "AND activity.completed_status = :pCompletedStatus")
    public abstract LiveData<List<Long>> getWorkPlansIds(String pCurrentDate, String pCompletedStatus, String pEventGroupID);

    @Query("SELECT id FROM work_plan WHERE tenant_id == :pCustomerId")
    public abstract List<Long> getWorkPlanIds(String pCustomerId);

    /**
     * The scalar subquery yields the first matching customer id. If none matches, the comparison
     * with NULL is never true and no work plan id is emitted.
     */
    @Query("SELECT work_plan.id FROM work_plan WHERE work_plan.tenant_id == (SELECT id FROM customer WHERE customer.tenant_id = :pTenantCustomerId)")
    public abstract LiveData<Long> getLiveWorkPlanIdFromTenantWorkPlanId(String pTenantCustomerId);

    @Transaction
    public void upsertData(ArrayList<WorkPlan> pWorkPlans) {
        final List<WorkPlanActivityDefinitionLink> activityDefinitionLinks = new ArrayList<>();
        upsert(pWorkPlans);
        for (WorkPlan wp : pWorkPlans) {
            final List<WorkPlanActivityDefinitionLink> links =
                    wp.getActivityDefinitionLinks();
            // Point each definition link at its parent work plan
            for (WorkPlanActivityDefinitionLink link : links) {
                link.setWorkPlanId(wp.getId());
            }
            activityDefinitionLinks.addAll(links);
        }
        // All links from every plan are upserted in a single batch, within the transaction that
        // @Transaction opens around this method.
        DatabaseClient.getDatabase().workPlanActivityDefinitionLinkDao().upsert(activityDefinitionLinks);
    }

    /**
     * The caller supplies the full SQL, typically DELETE_WORKPLAN after its %s has been formatted.
     */
    @RawQuery
    public abstract int deleteWorkPlanOnUserDelete(SimpleSQLiteQuery simpleSQLiteQuery);

    @Query("SELECT id FROM work_plan WHERE tenant_id IN (:pTenantAddressIds)")
    public abstract List<Long> getWorkPlanIdsUsingTenantCustomerId(List<String> pTenantAddressIds);

    @Query("SELECT id " +
            "FROM work_plan WHERE tenant_id = :pTenantCustomerId " +
            "AND target_start <= :pCurrentDate " +
            "AND target_end >= :pCurrentDate " +
            "ORDER BY start_date_time DESC")
    public abstract List<Long> getWorkPlansId(String pTenantCustomerId, String pCurrentDate, String pEventGroupID);

    /**
     * LIMIT 1 keeps a single id when several plans share the tenant id.
     */
    @Query("SELECT id FROM work_plan WHERE tenant_id == :pTenantWorkPlanId LIMIT 1")
    public abstract long getWorkPlanIdFromTenantWorkPlanId(String pTenantWorkPlanId);
}
