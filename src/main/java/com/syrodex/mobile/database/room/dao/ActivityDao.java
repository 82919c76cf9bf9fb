/*
 * Room data access for the activity table and the tables joined to it, such as prescription,
 * activity_definition, comment, user, task and the reading tables. Most methods are single
 * annotated queries. The others build SQL at run time, from ActivityDaoHelper filter fragments or
 * from String.format with values passed through DatabaseUtils.sqlEscapeString, and hand it to
 * @RawQuery methods as a SimpleSQLiteQuery. getWorkPlanActivities chooses one of three listing
 * queries from the visit and then appends PRN activities of concurrent visits. For sync,
 * getUpdatedActivitiesAndComments and getAdHocActivitiesAndComments attach comments and customer
 * ids from other DAOs, and the mark updates change is_synced and is_locally_created.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.daoHelpers.ActivityDaoHelper;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.model.ActivityCount;
import com.syrodex.mobile.database.room.model.ActivityCountWithStatus;
import com.syrodex.mobile.database.room.model.ExtendedActivity;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.room.views.ActivityView;
import com.syrodex.mobile.database.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.sqlcipher.DatabaseUtils;

@Dao
public abstract class ActivityDao extends AbstractBaseDao<Activity> {

    /**
     * String.format template in which %s is pasted inside IN( ). The caller must supply a
     * comma-separated list whose text values are already quoted, because nothing in this constant
     * escapes them.
     */
    public static final String DELETE_IN_ACTIVITIES =
            "DELETE FROM activity WHERE customer_id IN(%s)";

    /**
     * Template with two %s slots. The first lands inside single quotes as the new tenant_visit_id,
     * and the second is an IN list of activity ids. Setting is_synced = 0 puts the rows back into
     * getUpdatedActivities, as long as they are not deleted, not locally created and their
     * definition is not back office.
     */
    public static final String UPDATE_ACTIVITY_TENANT =
            "UPDATE activity SET tenant_visit_id = '%s', is_synced = 0 WHERE id IN(%s)";

    /**
     * Selects activities marked 'Delete' in both last_action_type and comment_type with the given
     * sync flag, and keeps the first 10 by expected completion time. The inner join on
     * activity_definition drops activities whose definition row is missing. The LEFT JOIN on user
     * filters nothing, and GROUP BY activity.id folds the extra rows it yields when several users
     * share a customer id.
     */
    @Query("SELECT activity.* FROM activity LEFT JOIN user ON activity.customer_id = user.tenant_customer_id JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.last_action_type='Delete' AND activity.comment_type='Delete' AND activity.is_synced=:isSynced GROUP BY activity.id ORDER BY activity.expected_completion_date_time LIMIT 10")
    public abstract LiveData<Integer> getUnSyncActivities(boolean isSynced);

    /**
     * Counts the same 'Delete'/'Delete' rows that are still unsynced, but without the
     * activity_definition join or the limit of 10. It therefore also counts rows whose definition
     * is missing, and it can exceed ten.
     */
    @Query("SELECT count(*) FROM activity WHERE activity.last_action_type='Delete' AND activity.comment_type='Delete' AND activity.is_synced=0")
    public abstract int getUnSyncActivitiesRaw();

    /**
     * Only the local _id and the id are read, so every other field of the returned Activity objects
     * keeps its default value.
     */
    @Query("SELECT _id, id FROM activity WHERE id IN (:activityId)")
    public abstract List<Activity> getIdForActivities(List<Long> activityId);

    /**
     * Reads the unsynced rows and then issues one comment query per row, all in one transaction so
     * the activities and comments come from the same database state. With N rows this makes N + 1
     * queries.
     */
    @Transaction
    public List<ExtendedActivity> getUpdatedActivitiesAndComments() {
        List<ExtendedActivity> activitiesList = getUpdatedActivities();
        for (ExtendedActivity activity : activitiesList) {
            // The cast requires commentDao to return an ArrayList or null. A null list is logged
            // as size 0 and still passed to setComments.
            ArrayList<Comment> commentsList = (ArrayList<Comment>) DatabaseClient.getDatabase().commentDao().getCommentsById(activity.getId());
            L.i("getUpdatedActivitiesAndComments comments size", commentsList != null ? commentsList.size() : 0);
            activity.setComments(commentsList);
        }
        return activitiesList;
    }

    /**
     * Picks the primary listing from the visit. A non-blank tenant workplan id with a non-zero
     * workPlanId uses the work-plan query, which matches task id and instance date. A non-blank
     * workplan id without a workPlanId, or a blank one with pActivityId null, uses the task-id
     * query, which returns only rows with no workplan_id. Otherwise the given ids are loaded. For
     * example, a tenantWorkplanId of "  " trims to length 0 and counts as blank.
     */
    public List<ActivityView> getWorkPlanActivities(final VisitHistory pVisitHistory, ArrayList<Long> pActivityId, String pCarerId, String sortBy, Long workPlanId) {
        List<ActivityView> activityViews = new ArrayList<>();
        if (pVisitHistory.getTenantWorkplanId() != null && pVisitHistory.getTenantWorkplanId().trim().length() > 0) {
            //Workplan with id as workplan is not empty
            if (workPlanId != null && workPlanId != 0) {
                // sortBy and the instance date are bound as values. getActivitiesByTenantTaskId
                // describes how sortBy is matched.
                activityViews.addAll(getActivitiesByTenantWorkplanId(workPlanId, pVisitHistory.getTenantTaskId(), pVisitHistory.getWorkPlanInstanceDate(), sortBy));
            } else {
                // Reached when workPlanId is null or 0 even though the visit names a workplan.
                activityViews.addAll(getActivitiesByTenantTaskId(pVisitHistory.getTenantTaskId(), sortBy));
            }
        } else if (pActivityId == null) {
            activityViews.addAll(getActivitiesByTenantTaskId(pVisitHistory.getTenantTaskId(), sortBy));
        } else {
            // getActivitiesById has no ORDER BY and ignores sortBy, so this list comes back in
            // whatever order SQLite yields.
            activityViews.addAll(getActivitiesById(pActivityId));
        }

        // Both start and end time are checked here, because getPrnWorkPlanActivities
        // dereferences getStartDateTime() and getEndDateTime().
        if (pVisitHistory.getConcurrentVisitCount() != null && pVisitHistory.getConcurrentVisitCount() > 0 && pVisitHistory.getStartDateTime() != null && pVisitHistory.getEndDateTime() != null) {
            // Runs only when concurrent visits exist and both times are set. Its rows follow the
            // primary list, so they appear last.
            activityViews.addAll(getPrnWorkPlanActivities(pVisitHistory, pCarerId));
        }
        return activityViews;
    }

    /**
     * Returns only activities of the given tasks whose definition has category_id 0 and that are
     * not deleted.
     */
    @Query("SELECT activity.* FROM activity JOIN activity_definition ON activity.activity_defn_id=activity_definition.id WHERE activity.tenant_visit_id IN (:tenantTaskIds) AND activity_definition.category_id=0 AND activity_definition.category_id IS NOT NULL AND activity.is_deleted=0")
    public abstract List<WorkPlanActivity> getPlainActivityForTaskIds(List<String> tenantTaskIds);

    /**
     * Only activities without a work plan are returned. They are matched on tenant_visit_id
     * against the task id. sortBy is bound as a value, so it only picks among fixed keys: ad hoc
     * or PRN last if it names is_ad_hoc, planned_start_date_time if named, activity.id if equal.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.tenant_visit_id IN(:tenantTaskId) AND activity.is_deleted=0 AND activity.workplan_id IS NULL ORDER BY CASE WHEN :sortBy LIKE '%is_ad_hoc%' THEN CASE WHEN prescription.prn = 1 THEN 1 WHEN activity_definition.is_ad_hoc = 1 THEN 1 ELSE 0 END END, CASE WHEN :sortBy LIKE '%planned_start_date_time%' THEN activity.planned_start_date_time END, CASE WHEN :sortBy = 'activity.id' THEN activity.id END, activity.position")
    public abstract List<ActivityView> getActivitiesByTenantTaskId(String tenantTaskId, String sortBy);

    /**
     * Uses the same four-key ordering as getActivitiesByTenantTaskId and matches on workplan id,
     * task id and instance date together. The LEFT JOIN on activity_definition keeps activities
     * whose definition is missing, with null is_ad_hoc and icon_id. An activity appears once for
     * each prescription row that shares its definition.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.workplan_id=:workPlanId AND activity.tenant_visit_id =:tenantTaskId AND activity.work_plan_instance_date =:workInstanceDate AND activity.workplan_id IS NOT NULL ORDER BY CASE WHEN :sortBy LIKE '%is_ad_hoc%' THEN CASE WHEN prescription.prn = 1 THEN 1 WHEN activity_definition.is_ad_hoc = 1 THEN 1 ELSE 0 END END, CASE WHEN :sortBy LIKE '%planned_start_date_time%' THEN activity.planned_start_date_time END, CASE WHEN :sortBy = 'activity.id' THEN activity.id END, activity.position")
    public abstract List<ActivityView> getActivitiesByTenantWorkplanId(long workPlanId, String tenantTaskId, final String workInstanceDate, String sortBy);

    /**
     * Has no ORDER BY, and deleted rows are skipped even when their ids are asked for.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.id IN(:activityId) AND activity.is_deleted=0")
    public abstract List<ActivityView> getActivitiesById(List<Long> activityId);

    /**
     * Executes the SQL built in getPrnWorkPlanActivities. Room maps the result columns onto
     * ActivityView by name.
     */
    @RawQuery
    abstract List<ActivityView> getPrnActivities(SupportSQLiteQuery query);

    /**
     * Lists non-deleted, workplan-free activities of other tasks of the same customer. These are
     * tasks with exactly the visit's start and end times, whether assigned to carerId or to
     * another carer. When the visit has a tenant workplan id, tasks of that workplan on the same
     * instance date are added. The visit's own task and tasks with status 'Cancelled' are left
     * out. Start and end times must be non-null, which getWorkPlanActivities checks.
     */
    @Transaction
    List<ActivityView> getPrnWorkPlanActivities(final VisitHistory visitHistory, final String carerId) {
        String sqlQuery;
        // Uses the same blank test as getWorkPlanActivities, so both methods agree on whether the
        // visit has a workplan.
        if (visitHistory.getTenantWorkplanId() != null && visitHistory.getTenantWorkplanId().trim().length() > 0) {
            // The inner format("%s%s") only joins two pieces of text into a template. The
            // Locale.ROOT format then fills it, so %4$d and the long times come out in ASCII
            // digits whatever the device locale. sqlEscapeString adds the quotes, so its slots are
            // unquoted. The times are quoted by hand: a start of 1700000000000 becomes
            // start_date_time='1700000000000'. The outer format puts the finished task subquery
            // inside IN( ).
            sqlQuery = String.format(Locale.getDefault(), "SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.is_deleted=0 AND activity.tenant_visit_id IN(%1$s) AND activity.workplan_id IS NULL ORDER BY activity.position",
                    String.format(Locale.ROOT, String.format(Locale.getDefault(), "%s%s", "SELECT task.tenant_task_id ", " FROM task JOIN assignee ON task.tenant_carer_id=assignee.tenant_carer_id " + " WHERE task.tenant_customer_id=%1$s AND (" +
                                    "( task.work_plan_instance_date=%2$s AND task.tenant_workplan_id=%3$s) OR ((start_date_time='%6$s' AND end_date_time='%7$s' AND task.tenant_carer_id!=%5$s)OR (start_date_time='%8$s' AND end_date_time='%9$s' AND task.tenant_carer_id=%5$s))) " +
                                    "AND task.id!=%4$d AND task.status NOT LIKE 'Cancelled'"),
                            DatabaseUtils.sqlEscapeString(visitHistory.getTenantCustomerId()),
                            DatabaseUtils.sqlEscapeString(String.valueOf(visitHistory.getWorkPlanInstanceDate())),
                            DatabaseUtils.sqlEscapeString(visitHistory.getTenantWorkplanId()),
                            visitHistory.getId(),
                            DatabaseUtils.sqlEscapeString(carerId),
                            visitHistory.getStartDateTime().getTime(),
                            visitHistory.getEndDateTime().getTime(),
                            visitHistory.getStartDateTime().getTime(),
                            visitHistory.getEndDateTime().getTime()));
        } else {
            // Without a workplan only the time match remains. The argument order differs from the
            // branch above, with the carer at 6 and the task id at 7, so edits must keep the
            // positional indexes in step.
            sqlQuery = String.format(Locale.getDefault(), "SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.is_deleted=0 AND activity.tenant_visit_id IN(%1$s) AND activity.workplan_id IS NULL ORDER BY activity.position",
                    String.format(Locale.ROOT, String.format(Locale.getDefault(), "%s%s", "SELECT task.tenant_task_id ", "FROM task JOIN assignee ON task.tenant_carer_id=assignee.tenant_carer_id " + " WHERE task.tenant_customer_id=%1$s AND ((start_date_time='%2$s' AND end_date_time='%3$s' AND task.tenant_carer_id!=%6$s)OR (start_date_time='%4$s' AND end_date_time='%5$s' AND task.tenant_carer_id=%6$s)) AND task.id!=%7$d AND task.status NOT LIKE 'Cancelled'"),
                            DatabaseUtils.sqlEscapeString(visitHistory.getTenantCustomerId()),
                            visitHistory.getStartDateTime().getTime(),
                            visitHistory.getEndDateTime().getTime(),
                            visitHistory.getStartDateTime().getTime(),
                            visitHistory.getEndDateTime().getTime(),
                            DatabaseUtils.sqlEscapeString(carerId),
                            visitHistory.getId()));
        }
        // The query carries no bind arguments, because every value is already in the text.
        final SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlQuery);
        return getPrnActivities(query);
    }

    /**
     * Activities of the given tasks whose definition is a PRN prescription with a 'Gone' comment
     * filed under one of the same task ids. The inner joins drop activities that have no
     * prescription or no definition.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.tenant_visit_id IN(:tenantTaskIds) AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity_definition JOIN prescription ON activity_defn_id = activity_definition.id JOIN comment ON activity_definition.id = comment.action_or_activity_code_id WHERE prescription.prn = 1 AND comment.type = 'Gone' AND comment.tenant_activity_id IN (:tenantTaskIds)) ORDER BY activity.position")
    public abstract LiveData<List<WorkPlanActivity>> getPlainActivityForTaskIdsLiveData(List<String> tenantTaskIds);

    /**
     * Same selection as getPlainActivityForTaskIdsLiveData. getActivityForTaskIdsDistinct and
     * getActivityCountForTaskIds build on this filter.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc, activity_definition.icon_id FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.tenant_visit_id IN(:tenantTaskIds) AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity_definition JOIN prescription ON activity_defn_id = activity_definition.id JOIN comment ON activity_definition.id = comment.action_or_activity_code_id WHERE prescription.prn = 1 AND comment.type = 'Gone' AND comment.tenant_activity_id IN (:tenantTaskIds)) ORDER BY activity.position")
    public abstract LiveData<List<WorkPlanActivity>> getActivityForTaskIds(List<String> tenantTaskIds);

    /**
     * Room re-runs the query on any change to a table it reads. The result goes through
     * distinctUntilChangedList from AbstractBaseDao before it reaches observers.
     */
    public LiveData<List<WorkPlanActivity>> getActivityForTaskIdsDistinct(List<String> pTenantTaskIds) {
        return distinctUntilChangedList(getActivityForTaskIds(pTenantTaskIds));
    }

    /**
     * Takes the instance date first and the workplan id second, the reverse of
     * getActivityByWorkPlanId. The inner join on prescription keeps only medication activities,
     * and deleted rows are left out.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc, activity_definition.icon_id FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.workplan_id IN (:workplanId) AND activity.work_plan_instance_date=:workPlanInstanceDate AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity JOIN activity_definition ON activity.activity_defn_id = activity_definition.id JOIN prescription ON activity_definition.id = prescription.activity_defn_id WHERE activity.workplan_id IN (:workplanId) AND activity.work_plan_instance_date = :workPlanInstanceDate) ORDER BY activity.position")
    public abstract LiveData<List<WorkPlanActivity>> getActivityForWorkPlan(String workPlanInstanceDate, long workplanId);

    public LiveData<List<WorkPlanActivity>> getActivityForWorkPlanDistinct(String pWorkPlanInstanceDate, long pWorkPlanId) {
        return distinctUntilChangedList(getActivityForWorkPlan(pWorkPlanInstanceDate, pWorkPlanId));
    }

    /**
     * Unlike getActivityForWorkPlan, prescription is a LEFT JOIN here, so non-medication
     * activities of the workplan are included. The result is returned synchronously.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.workplan_id IN (:workplanId) AND activity.work_plan_instance_date=:workPlanInstanceDate AND activity.is_deleted=0 ORDER BY activity.position")
    public abstract List<WorkPlanActivity> getActivityByWorkPlanId(long workplanId, String workPlanInstanceDate);

    /**
     * Counts the rows getActivityForWorkPlan would return, into total_activity_count. An activity
     * with two prescription rows for its definition counts twice, just as it appears twice in that
     * list.
     */
    @Query("SELECT count(*) AS total_activity_count FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.workplan_id IN (:workplanId) AND activity.work_plan_instance_date=:workPlanInstanceDate AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity JOIN activity_definition ON activity.activity_defn_id = activity_definition.id JOIN prescription ON activity_definition.id = prescription.activity_defn_id WHERE activity.workplan_id IN (:workplanId) AND activity.work_plan_instance_date = :workPlanInstanceDate)")
    public abstract ActivityCount getActivityCountForWorkPlan(String workPlanInstanceDate, long workplanId);

    /**
     * Counts the rows getActivityForTaskIds would return.
     */
    @Query("SELECT count(*) AS total_activity_count FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.tenant_visit_id IN (:tenantTaskIds) AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity_definition JOIN prescription ON activity_defn_id = activity_definition.id JOIN comment ON activity_definition.id = comment.action_or_activity_code_id WHERE prescription.prn = 1 AND comment.type = 'Gone' AND comment.tenant_activity_id IN (:tenantTaskIds))")
    public abstract ActivityCount getActivityCountForTaskIds(List<String> tenantTaskIds);

    /**
     * The getActivitiesCount(String, long, long) overload builds the query this method executes.
     */
    @RawQuery
    public abstract int getActivitiesCount(SupportSQLiteQuery activityCountQuery);

    /**
     * Counts ad hoc definitions over the whole table, with no customer or tenant filter.
     */
    @Query("SELECT count(*) FROM activity_definition WHERE is_ad_hoc=1")
    public abstract Integer getAdHocAssociatedCount();

    /**
     * Counts the PRN prescriptions of one customer.
     */
    @Query("SELECT count(*) FROM prescription WHERE prn=1 AND tenant_customer_id =:tenantCustomerId")
    public abstract Integer getPrnAssociatedCount(String tenantCustomerId);

    public List<ExtendedActivity> getAdHocActivitiesAndComments() {
        List<ExtendedActivity> activitiesList = getAdHocActivities();
        for (ExtendedActivity activity : activitiesList) {
            ArrayList<Comment> commentsList = (ArrayList<Comment>) DatabaseClient.getDatabase().commentDao().getCommentsById(activity.getId());
            L.i("getAdHocActivitiesAndComments comments size", commentsList != null ? commentsList.size() : 0);
            activity.setComments(commentsList);
            // Replaces customerId with the value userDao looks up from the tenant customer id.
            activity.setCustomerId(DatabaseClient.getDatabase().userDao().getCustomerId(activity.getTenantCustomerId()));
        }
        return activitiesList;
    }

    /**
     * The helper's fragment is pasted straight after is_deleted = 0, so it must be empty or start
     * with a connective such as AND.
     */
    public int getActivitiesCount(String pSelectedCustomers, long pStartDate, long pEndDate) {
        ActivityDaoHelper helper = new ActivityDaoHelper();
        String sqlQuery = String.format(Locale.getDefault(), "SELECT count(*)FROM activity WHERE activity.is_deleted = 0 %1$s ",
                helper.getActivitiesWhereCondition(pSelectedCustomers, pStartDate, pEndDate));
        return getActivitiesCount(new SimpleSQLiteQuery(sqlQuery));
    }

    /**
     * Uses the same helper fragment as getFilteredActivitiesLiveData, so the total agrees with the
     * rows being paged.
     */
    public int getFilteredActivitiesCount(boolean pIsOverdue, boolean pIsFlagged, String pActivityType, Long pActivityDefinitionId, String pStatusFilter, String pSelectedCustomers, String pSearchFilter, long pStartDate, long pEndDate) {
        ActivityDaoHelper helper = new ActivityDaoHelper();
        String sqlQuery = String.format(Locale.getDefault(), "SELECT count(*)FROM activity WHERE activity.is_deleted = 0 %1$s ",
                helper.getFilteredActivitiesCountWhereCondition(pIsOverdue, pIsFlagged, pActivityType, pActivityDefinitionId, pStatusFilter, pSelectedCustomers, pSearchFilter, pStartDate, pEndDate));
        return getFilteredActivitiesCount(new SimpleSQLiteQuery(sqlQuery));
    }

    @RawQuery
    public abstract int getFilteredActivitiesCount(SupportSQLiteQuery query);

    /**
     * Builds one page of the filtered list, with pLimit and pOffset filling LIMIT and OFFSET, so
     * pLimit 20 with pOffset 40 gives the third page of 20. GROUP BY activity.id folds the comment
     * join to one row per activity, and COUNT(comment.activity_id) gives its comment count. The
     * other comment columns come from one row of the group that SQLite picks. A child definition
     * shows its parent's icon. The inner join on user drops activities whose customer has no user
     * row.
     */
    public LiveData<List<WorkPlanActivity>> getFilteredActivitiesLiveData(boolean pIsOverdue, boolean pIsFlagged, String pActivityType, Long pActivityDefinitionId, String pStatusFilter, String pSelectedCustomers, String pSearchFilter, long pStartDate, long pEndDate, int pLimit, long pOffset) {
        ActivityDaoHelper helper = new ActivityDaoHelper();
        String sqlQuery = String.format(Locale.getDefault(), "SELECT activity.*,activity_code.code,assignee.full_name,comment.content as last_comment,comment.updated_date_time,comment.activity_id, COUNT(comment.activity_id),comment.updated_by,activity_code.id as activity_code,comment.is_system_comment,activity_defn.type,activity_defn.parent_activity_definition_id, comment.activity_code_or_action,CASE WHEN activity_defn.parent_activity_definition_id NOTNULL THEN (SELECT icon_id FROM activity_definition WHERE id = activity_defn.parent_activity_definition_id) ELSE activity_defn.icon_id END as icon_id,activity_code.icon_id AS comment_icon_id,prescription.is_flagged AS is_medication_flagged,prescription.prn,user.first_name,user.last_name,user.id AS user_id,user.tenant_customer_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id=prescription.activity_defn_id LEFT JOIN comment ON activity.id = comment.activity_id LEFT JOIN assignee ON assignee.id=comment.updated_by LEFT JOIN activity_code ON activity.code_id = activity_code.id JOIN user ON activity.customer_id = user.tenant_customer_id JOIN activity_definition as activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted = 0 %1$s GROUP BY activity.id ORDER BY activity.expected_completion_date_time LIMIT %2$s OFFSET %3$s ",
                helper.getFilteredActivitiesCountWhereCondition(pIsOverdue, pIsFlagged, pActivityType, pActivityDefinitionId, pStatusFilter, pSelectedCustomers, pSearchFilter, pStartDate, pEndDate),
                pLimit,
                pOffset);
        return getFilteredActivitiesLiveData(new SimpleSQLiteQuery(sqlQuery));
    }

    /**
     * Room reruns this query only when the activity or comment tables change. Changes to
     * prescription, user, assignee or the definition tables do not refresh the LiveData.
     */
    @RawQuery(observedEntities = {Activity.class, Comment.class})
    abstract LiveData<List<WorkPlanActivity>> getFilteredActivitiesLiveData(SupportSQLiteQuery query);

    /**
     * Locally created activities (ad hoc and PRN) not yet posted, with their readings.
     */
    @Query("SELECT a.*, ad.is_ad_hoc, vitals.systolic, vitals.diastolic, vitals.pulse_rate, fluid.offered, fluid.drunk, fluid.discharged, weight.recorded_weight, blood_sugar.recorded_blood_sugar FROM activity a JOIN activity_definition ad ON a.activity_defn_id = ad.id LEFT JOIN vitals ON vitals.activity_id = a.id LEFT JOIN fluid ON fluid.activity_id = a.id LEFT JOIN weight ON weight.activity_id = a.id LEFT JOIN blood_sugar ON blood_sugar.activity_id = a.id WHERE a.is_locally_created = 1")
    public abstract List<ExtendedActivity> getAdHocActivities();

    /**
     * Activities changed here and not yet synced, with their readings, but for those of back-office
     * definitions; locally created ones are posted by getAdHocActivities instead.
     */
    @Query("SELECT activity.*, vitals.systolic, vitals.diastolic, vitals.pulse_rate, fluid.offered, fluid.drunk, fluid.discharged, weight.recorded_weight, blood_sugar.recorded_blood_sugar FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id LEFT JOIN vitals ON vitals.activity_id = activity.id LEFT JOIN fluid ON fluid.activity_id = activity.id LEFT JOIN weight ON weight.activity_id = activity.id LEFT JOIN blood_sugar ON blood_sugar.activity_id = activity.id WHERE IFNULL(activity_definition.is_back_office, 0) = 0 AND activity.is_synced = 0 AND activity.is_deleted = 0 AND IFNULL(activity.is_locally_created, 0) = 0")
    public abstract List<ExtendedActivity> getUpdatedActivities();

    /**
     * Counts activities in the period, inclusive at both ends. not_completed counts rows with a
     * non-null status, and completed counts rows with a non-null last_action_type. In the flagged,
     * ad_hoc and overdue cases, last_action_type <> 'Cancelled' is false for NULL, so rows without
     * an action type are left out. selectedPatientIds binds as one value, so IN compares
     * customer_id with the whole string.
     */
    @Query("SELECT count(activity.status) AS not_completed,count(activity.last_action_type) AS completed,count(case when prescription.prn = 1 AND activity.status <> 'Completed' then 1 else null end) AS due_prns,count(case when prescription.is_flagged = 1 AND activity.status<> 'Completed' AND activity.last_action_type <>'Cancelled' then 1 else null end) AS flagged,count(case when activity_definition.is_ad_hoc = 1 AND activity.last_action_type <>'Cancelled' AND ((activity.comment_type <> 'Done' AND activity.comment_type <> 'Expired') OR activity.comment_type IS NULL) then 1 else null end) AS ad_hoc,count(case when activity.expected_completion_date_time IS NOT NULL AND activity.last_action_type <> 'Cancelled' AND ((activity.comment_type <> 'Done' AND activity.comment_type <> 'Expired') OR activity.comment_type IS NULL) then 1 else null end) AS overdue FROM activity JOIN activity_definition on activity_definition.id=activity.activity_defn_id LEFT JOIN prescription ON prescription.activity_defn_id=activity.activity_defn_id WHERE activity.is_deleted=0 AND activity.customer_id IN (:selectedPatientIds) AND activity.expected_completion_date_time BETWEEN :startDateTime AND :endDateTime")
    public abstract LiveData<ActivityCountWithStatus> getActivityCount(String selectedPatientIds, long startDateTime, long endDateTime);

    /**
     * Room binds actionType as 1 or 0 into last_action_type. Setting is_synced = 0 queues the row
     * for getUpdatedActivities.
     */
    @Query("UPDATE activity SET last_action_type = :actionType , is_synced = 0 WHERE id = :activityId")
    public abstract void markActivityNotSynced(Long activityId, boolean actionType);

    /**
     * Matches the server id column, not the local _id.
     */
    @Query("UPDATE activity SET is_synced = 1 WHERE id = :activityId")
    public abstract void markActivitySynced(Long activityId);

    /**
     * Moves a posted local row, found by its local _id (passed as workPlanId), onto the server id.
     * is_synced = 0 leaves it for getUpdatedActivities, which sends its comments.
     */
    @Query("UPDATE activity SET id = :activityId, is_locally_created = 0 , is_synced = 0 WHERE _id = :workPlanId")
    public abstract void markActivityIsNotLocal(Long activityId, final long workPlanId);

    /**
     * Room returns the first column of each result row as a Long. The caller supplies the whole
     * query.
     */
    @RawQuery
    public abstract List<Long> getWorkPlanIdsFromActivityDefinitions(final SimpleSQLiteQuery filterQuery);

    @RawQuery
    public abstract int deleteActivitiesOnUserDelete(SimpleSQLiteQuery query);

    @RawQuery
    public abstract int updateActivityTenantTaskId(SimpleSQLiteQuery query);

    /**
     * Retrieve the customer IDs of work plan activities whose activity definition is missing
     *
     * @return List of customer IDs
     */
    @Query("SELECT DISTINCT(customer_id) " +
           "FROM activity AS activity1 " +
           "WHERE activity_defn_id NOT IN (SELECT " +
                                              "id " +
                                          "FROM activity_definition) " +
                 "AND workplan_id IS NOT NULL")
    public abstract List<String> getCustomerIdsForMissingActivityDefinitions();

    /**
     * Returns the definition ids behind getCustomerIdsForMissingActivityDefinitions: ids
     * referenced by workplan activities but absent from activity_definition.
     */
    @Query("SELECT DISTINCT activity_defn_id FROM activity WHERE workplan_id IS NOT NULL AND activity_defn_id NOT IN(SELECT id FROM activity_definition)")
    public abstract List<Long> getMissingActivityDefinitionIds();

    /**
     * Returns customer ids with no user row whose role is other than 'Carer', counting a NULL role
     * as not Carer. A customer known only as a Carer user is returned.
     */
    @Query("SELECT DISTINCT customer_id FROM activity WHERE customer_id NOT IN(SELECT tenant_customer_id FROM user WHERE (role NOT IN('Carer') OR role IS NULL))")
    public abstract List<String> getMissingTenantCustomerIds();

    /**
     * Selects candidates for the retention purge. A row qualifies if it is not cancelled, its
     * definition has an expiry_period, it was created after dataEraseTime and temporal is 0. A
     * NULL last_action_type fails NOT LIKE, so those rows are dropped too. The inner join excludes
     * activities without a definition.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id=prescription.activity_defn_id JOIN activity_definition ON activity_definition.id=activity.activity_defn_id WHERE activity.last_action_type NOT LIKE 'Cancelled' AND activity_definition.expiry_period NOT NULL AND activity.creation_date_time> :dataEraseTime AND temporal IS 0")
    public abstract List<Long> getActivitiesAccordingToDataRetentionPolicy (final long dataEraseTime);


    /**
     * Soft delete: the row stays, with is_deleted = 1 and is_synced = 0. The return value is the
     * number of rows changed. getUpdatedActivities skips deleted rows, so this update does not
     * queue the row there.
     */
    @Query("UPDATE activity SET is_deleted=1 , is_synced=0 WHERE id = :pActivityId ")
    public abstract int purgeActivitiesAccordingToDataRetentionPolicy(final long pActivityId);

    /**
     * The LEFT JOIN keeps the activity when its definition is missing, leaving the three
     * definition columns null.
     */
    @Query("SELECT activity.*, activity_definition.icon_id, activity_definition.parent_activity_definition_id, activity_definition.location_verification_required FROM activity LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.id =:activityId")
    public abstract LiveData<WorkPlanActivity> getNonMedicationActivity(Long activityId);

    /**
     * Returns one row per definition, limited to the 20 with the latest last_action_date_time. A
     * definition qualifies if it has a prescription and is PRN or never appears with prn = 0 for this
     * customer.
     * status<>'Cancelled' also drops rows whose status is NULL.
     */
    @Query("SELECT activity.* FROM activity JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.customer_id= :customerId AND activity.is_deleted=0 AND( (activity.activity_defn_id NOT IN(SELECT activity.activity_defn_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.customer_id=:customerId AND prescription.prn = 0)) OR prescription.prn = 1) AND activity.status<>'Cancelled' group by activity.activity_defn_id ORDER BY activity.last_action_date_time desc LIMIT 20")
    @Transaction
    public abstract LiveData<List<WorkPlanActivity>> getAllPrnMedicines(String customerId);

    /**
     * Synchronous lookup by server id. Room returns null when no row matches.
     */
    @Query("SELECT activity.*,prescription.is_flagged,prescription.prn FROM activity LEFT JOIN prescription ON activity.activity_defn_id=prescription.activity_defn_id WHERE activity.id= :activityId")
    public abstract WorkPlanActivity getMedicationActivityRaw(Long activityId);

    /**
     * The activity with its prescription, medication level, dispensing, picture and schedule
     * details. Leaves out ad hoc activities still holding the 'tmp_task_id' placeholder.
     */
    @Transaction
    @Query("SELECT activity.*, prescription.dosage, prescription.route, prescription.is_controlled_medicine, prescription.medication_level_id, prescription.is_flagged AS is_medication_flagged, prescription.prn, medication_level.name AS medication_level_label, dispense_from.name AS dispense_from_name, medicines.picture, work_plan.start_date, work_plan.end_date, link.on_monday, link.on_tuesday, link.on_wednesday, link.on_thursday, link.on_friday, link.on_saturday, link.on_sunday FROM activity LEFT JOIN prescription ON prescription.activity_defn_id = activity.activity_defn_id LEFT JOIN medication_level ON medication_level.id = prescription.medication_level_id LEFT JOIN dispense_from ON dispense_from.id = prescription.dispense_from_id LEFT JOIN medicines ON medicines.id = prescription.medicine_id LEFT JOIN work_plan ON work_plan.id = activity.workplan_id LEFT JOIN work_plan_activity_definition_link AS link ON link.workplan_id = activity.workplan_id AND link.activity_defn_id = activity.activity_defn_id WHERE activity.id= :activityId" +
            " AND activity.tenant_visit_id NOT LIKE 'tmp_task_id'")
    public abstract LiveData<WorkPlanActivity> getMedicationActivity(Long activityId);

}
