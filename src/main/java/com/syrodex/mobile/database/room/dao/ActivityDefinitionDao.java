/*
 * Room data access for activity_definition. It reads ad hoc definitions limited to the user's
 * tenant along with definitions linked to work plans, and finds or deletes definitions by
 * customer. updateOrInsert writes the definitions through the base class's upsert and then the
 * matching prescriptions through prescriptionDao. It passes the counts returned there to
 * logUpdateOrInsert, which writes them to the log file and reports a mismatch to analytics without
 * throwing.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.exception.ActivityDefinitionUpsertException;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;

import java.util.List;

@Dao
public abstract class ActivityDefinitionDao extends AbstractBaseDao<ActivityDefinition> {

    /**
     * String.format template whose %s becomes the IN list. The caller supplies customer ids that
     * are already quoted.
     */
    public static final String DELETE_IN_ACTIVITY_DEFINITIONS = "DELETE FROM activity_definition WHERE tenant_customer_id IN(%s)";

    /**
     * The first half returns ad hoc definitions in categories of the tenant from (SELECT
     * user.tenant_id FROM user), tagged with work_plan_id 0. The second half returns the requested
     * definitions with their tenant workplan id. UNION removes only identical rows, so an ad hoc
     * definition that is also linked to workplan W appears twice: once with 0 and once with W. The
     * NOT IN clause excludes id -1.
     */
    @Query("SELECT activity_definition.*, 0 AS work_plan_id FROM activity_definition WHERE is_ad_hoc=1 AND id IN(SELECT activity_definition.id FROM activity_definition JOIN category ON category.id=activity_definition.category_id WHERE category.tenant_id=(SELECT user.tenant_id FROM user)) AND activity_definition.id NOT IN(SELECT id FROM activity_definition WHERE id=-1) UNION SELECT activity_definition.*,work_plan_activity_definition.tenant_workplan_id FROM activity_definition JOIN work_plan_activity_definition ON activity_definition.id = work_plan_activity_definition.activity_definition_id WHERE work_plan_activity_definition.activity_definition_id IN (:tmpActDefId)")
    public abstract LiveData<List<ActivityDefinitionWithWorkPlanId>> getActivityDefinitions(List<Long> tmpActDefId);

    /*Read Ad Hoc activity definitions from the database*/
    @Query("SELECT * FROM activity_definition " +
            "WHERE is_ad_hoc=1 " +
            "AND id IN(SELECT activity_definition.id " +
            "FROM activity_definition " +
            "JOIN category " +
            "ON category.id=activity_definition.category_id " +
            "WHERE category.tenant_id=(SELECT user.tenant_id FROM user)) " +
            "AND activity_definition.id NOT IN(SELECT id FROM activity_definition WHERE id=-1) " +
            "UNION SELECT activity_definition.* FROM activity_definition " +
            "JOIN work_plan_activity_definition " +
            "ON activity_definition.id = work_plan_activity_definition.activity_definition_id " +
            "WHERE work_plan_activity_definition.tenant_workplan_id=(SELECT role_type FROM user) AND activity_definition.activity_type = 'AdHoc'")
    public abstract LiveData<List<ActivityDefinition>> readAdHocActivities();

    /*Delete the activity definitions of the passed customers from the database*/
    @RawQuery
    public abstract int deleteActivityDefinitionsUsingTenantCustomerIds(SimpleSQLiteQuery query);

   @Query("SELECT id FROM activity_definition WHERE tenant_customer_id IN (:customers)")
    public abstract List<Long> getActivityDefinitionsUsingTenantCustomerIds(List<String> customers);

    /**
     * Definitions are written before their prescriptions. The int[] from prescriptionDao is used
     * only for logging.
     */
    public void updateOrInsert(List<ActivityDefinition> activityDefition) {
        upsert(activityDefition);
        logUpdateOrInsert(activityDefition, DatabaseClient.getDatabase().prescriptionDao().insertOrUpdate(activityDefition));
    }

    /**
     * Every failure is caught here, including an array that is null or shorter than two. Logging
     * therefore never makes updateOrInsert throw.
     */
    private void logUpdateOrInsert(final List<ActivityDefinition> activityDefitions,
                                   final int[] confirmedUpserted) {
        try {
            activityDefitions.forEach(
                    (activityDefition) ->
                        LogFile.log(App.getContext(), "[ActDef] upsert: " + activityDefition.getId()));

            // Adds the two entries returned by prescriptionDao and compares the sum with the list
            // size. With 5 definitions and {3, 1}, the sum of 4 differs, and the report reads
            // "Expected count: 5. Actual count: 4".
            int expectedCount = confirmedUpserted[0] + confirmedUpserted[1];
            int actualCount = activityDefitions.size();

            LogFile.log(App.getContext(), "[ActDef] total to be upserted: " + actualCount);
            LogFile.log(App.getContext(), "[ActDef] total upserted: " + expectedCount);

            if(expectedCount != activityDefitions.size()) {
                throw new ActivityDefinitionUpsertException(
                        " Expected count: " + actualCount +
                                ". Actual count: " +  expectedCount);
            }
        } catch (ActivityDefinitionUpsertException e) {
            L.w("Firebase exception:", e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e);
        } catch (Exception e) {
            L.w("Exception: logging Activity Definitions", e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e);
        }
    }
}
