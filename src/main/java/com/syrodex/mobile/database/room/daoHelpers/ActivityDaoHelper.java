/*
 * Builds SQLite query text for activity lists and counts: string templates with positional
 * placeholders in java.util.Formatter syntax, plus methods that build the extra WHERE fragments to
 * put into them. Each fragment method returns either an empty string or text starting with " AND".
 * That lets any number of fragments be concatenated and placed after a base condition such as
 * activity.is_deleted = 0. Values are written into the SQL text itself, not bound as parameters.
 * Status and search text pass through DatabaseUtils.sqlEscapeString, while customer lists and
 * numbers are inserted as given. The visit query pieces at the end are used by concatenation, with
 * SELECT_VISIT in front of CARER or CARERS.
 */
package com.syrodex.mobile.database.room.daoHelpers;

import android.database.DatabaseUtils;

import java.util.Date;

/**
 * Holds no state. The two non-static templates and the where-clause methods need an instance,
 * while the other strings are static constants.
 */
public class ActivityDaoHelper {

    /**
     * Counts non-deleted activities. The single %1$s slot takes the fragment from
     * getActivitiesWhereCondition or getFilteredActivitiesCountWhereCondition, or an empty string
     * to count all of them.
     */
    public final String GET_ACTIVITIES_COUNT = "SELECT count(*)" +
                                                "FROM activity " +
                                                "WHERE activity.is_deleted = 0 " +
                                                "%1$s ";

    /**
     * The LEFT JOINs keep activities that have no prescription or definition row, and return NULL
     * for is_flagged, prn, is_ad_hoc and icon_id in that case. A definition with several
     * prescription rows yields one row per prescription.
     */
    private static final String RETRIEVE_ACTIVITY = "SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity " +
                                                    "LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id " +
                                                    "LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id " +
                                                    "WHERE activity.is_deleted=0";

    /**
     * Uses the same columns and joins as RETRIEVE_ACTIVITY, limited to activities of the visits
     * listed at %1$s that have no workplan, in position order. %1$s goes inside IN(...) unquoted,
     * so it must be a ready comma-separated list.
     */
    public static final String PRN_ACTIVITY_SECONDARY_CARER = "SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id " +
                                                            "FROM activity " +
                                                            "LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id " +
                                                            "LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id " +
                                                            "WHERE activity.is_deleted=0 AND activity.tenant_visit_id IN(%1$s) AND activity.workplan_id IS NULL " +
                                                            "ORDER BY activity.position";

    /**
     * Returns one row per activity for paged lists: GROUP BY activity.id collapses the comment
     * join. COUNT(comment.activity_id) gives that activity's comment count, which is 0 when it has
     * none because COUNT skips the NULLs from the LEFT JOIN. The other comment columns are bare
     * columns, which SQLite fills from one of the grouped rows. The CASE takes the parent
     * definition's icon_id for child definitions. The inner JOINs drop activities with no matching
     * user or definition. For example, %2$s = 20 and %3$s = 40 return rows 41 to 60 by due time.
     */
    public final String GET_ALL_ACTIVITIES_OF_CUSTOMER = "SELECT activity.*,activity_code.code,assignee.full_name,comment.content as last_comment," +
                                                         "comment.updated_date_time,comment.activity_id, COUNT(comment.activity_id),comment.updated_by," +
                                                         "activity_code.id as activity_code,comment.is_system_comment,activity_defn.type," +
                                                         "activity_defn.parent_activity_definition_id, comment.activity_code_or_action," +
                                                         "CASE WHEN activity_defn.parent_activity_definition_id NOTNULL THEN " +
                                                             "(SELECT icon_id FROM activity_definition " +
                                                              "WHERE id = activity_defn.parent_activity_definition_id) " +
                                                         "ELSE activity_defn.icon_id END as icon_id," +
                                                         "activity_code.icon_id AS comment_icon_id," +
                                                         "prescription.is_flagged AS is_medication_flagged,prescription.prn," +
                                                         "user.first_name,user.last_name,user.id AS user_id," +
                                                         "user.tenant_customer_id FROM activity " +
                                                         "LEFT JOIN prescription ON activity.activity_defn_id=prescription.activity_defn_id " +
                                                         "LEFT JOIN comment ON activity.id = comment.activity_id " +
                                                         "LEFT JOIN assignee ON assignee.id=comment.updated_by " +
                                                         "LEFT JOIN activity_code ON activity.code_id = activity_code.id " +
                                                         "JOIN user ON activity.customer_id = user.tenant_customer_id " +
                                                         "JOIN activity_definition as activity_defn ON activity_defn.id = activity.activity_defn_id " +
                                                         "WHERE activity.is_deleted = 0 %1$s " +
                                                         "GROUP BY activity.id " +
                                                         "ORDER BY activity.expected_completion_date_time " +
                                                         "LIMIT %2$s " +
                                                         "OFFSET %3$s ";

    /**
     * Only the customer and date-range part is used, so results built with this ignore the status,
     * type, flag and search filters.
     */
    public String getActivitiesWhereCondition(String pSelectedCustomers, long pStartDate, long pEndDate ) {
        return whereClauseWithCustomerIdAndTime(pSelectedCustomers,pStartDate,pEndDate);
    }

    /**
     * Concatenates the fragments in a fixed order: status or overdue, type and definition, flag,
     * customer and dates, then name search. For example, overdue false, status "Done", type null,
     * definition -1, flagged true and everything else empty or zero gives " AND
     * activity.status='Done' COLLATE NOCASE AND activity.is_flagged=1".
     */
    public String getFilteredActivitiesCountWhereCondition(boolean pIsOverdue, boolean pIsFlagged,
                                                           String pActivityType, long pActivityDefinitionId,
                                                           String pStatusFilter, String pSelectedCustomers,
                                                           String pSearchFilter, long pStartDate,
                                                           long pEndDate){
        String lWhereClause = whereClauseWithFlagAndOverdue(pIsOverdue,pStatusFilter)+
                              whereClauseWithActivityTypeAndDefId(pActivityType,pActivityDefinitionId);
        lWhereClause += whereClauseWithFlaggedFilter(pIsFlagged);
        lWhereClause += whereClauseWithCustomerIdAndTime(pSelectedCustomers,pStartDate,pEndDate);
        lWhereClause += lWhereClauseWithSearchFilter(pSearchFilter);

        return lWhereClause;
    }

    /**
     * Overdue takes precedence: when pIsOverdue is true the status filter is ignored. Only
     * Outstanding activities due before the current time in epoch milliseconds match, and that
     * time is written as a quoted literal. Otherwise a non-empty status is quoted by
     * sqlEscapeString and matched ignoring case. Null or empty adds nothing.
     */
    private String whereClauseWithFlagAndOverdue(boolean pIsOverdue, String pStatusFilter){
        return pIsOverdue?" AND activity.status='Outstanding' AND expected_completion_date_time<'"+new Date().getTime()+"'":
                pStatusFilter != null && pStatusFilter.length()>0?" AND activity.status="+DatabaseUtils.sqlEscapeString(pStatusFilter)+" COLLATE NOCASE":"";
    }

    /**
     * A null type adds no type condition. "Medication" in any case keeps only Medication rows, and
     * any other non-null value excludes them. -1 means no definition filter. For example,
     * ("medication", 12) gives " AND activity.type LIKE 'Medication' AND activity.activity_defn_id
     * = 12".
     */
    private String whereClauseWithActivityTypeAndDefId(String pActivityType, long pActivityDefinitionId){
        String lWhereClause = "";
        if(pActivityType!=null){
            if(pActivityType.equalsIgnoreCase("Medication"))
                lWhereClause+=" AND activity.type LIKE 'Medication'";
            else
                lWhereClause+=" AND activity.type NOT LIKE 'Medication'";
        }
        if(pActivityDefinitionId!=-1)
            lWhereClause+=" AND activity.activity_defn_id = "+pActivityDefinitionId;
        return lWhereClause;
    }

    /**
     * pSelectedCustomers goes into IN(...) verbatim, so it must already be a comma-separated id
     * list such as "3,7". The date condition is added when either bound is non-zero, and it then
     * writes both bounds, inclusive at each end. For example, 1000 and 2000 give >='1000' and
     * <='2000'. A zero bound is written as 0.
     */
    private String whereClauseWithCustomerIdAndTime(String pSelectedCustomers, long pStartDate, long pEndDate) {
        String lWhereClause = "";
        if(pSelectedCustomers !=null && pSelectedCustomers.length()>0)
            lWhereClause +=" AND activity.customer_id IN("+pSelectedCustomers+") ";
        if(pStartDate!=0 || pEndDate!=0 )
            lWhereClause += " AND activity.expected_completion_date_time>='"+pStartDate+
                    "' AND activity.expected_completion_date_time<='"+pEndDate+"'";

        return lWhereClause;
    }

    /**
     * Matches a name prefix: the input is trimmed, % is appended, and the whole is escaped, so "
     * Bath " gives LIKE 'Bath%'. A % or _ in the input still acts as a wildcard. Null or blank
     * input adds nothing.
     */
    private String lWhereClauseWithSearchFilter(String pSearchFilter) {
        String lWhereClause = "";
        if(pSearchFilter!=null && pSearchFilter.trim().length()>0){
            lWhereClause += " AND activity.name LIKE "+
                    DatabaseUtils.sqlEscapeString(pSearchFilter.trim()+"%");

        }
        return lWhereClause;
    }

    /**
     * Tests the activity's own is_flagged column, not prescription.is_flagged.
     */
    private String whereClauseWithFlaggedFilter(boolean pIsFlagged){
        return pIsFlagged?" AND activity.is_flagged=1":"";
    }


    /**
     * Query to get Co-Visits of tasks
     * The task queried based off the conditions
     * (Should not be the same as given task id)
     * __________________________________________
     * Same CarerId -
     *                  task.start_date_time = 'given_start_date_time'
     *                  task.end_date_time = 'given_end_date_time'
     * Or
     * Different CarerId
     *                  Same as above conditions
     */
    public static final String CARER = "FROM task JOIN assignee ON task.tenant_carer_id=assignee.tenant_carer_id " +
        " WHERE task.tenant_customer_id=%1$s AND " +
        "((start_date_time='%2$s' AND end_date_time='%3$s' AND task.tenant_carer_id!=%6$s)" +
        "OR (start_date_time='%4$s' AND end_date_time='%5$s' AND task.tenant_carer_id=%6$s)) " +
        "AND task.id!=%7$d AND task.status NOT LIKE 'Cancelled'";


    /**
     * Query to get Co-Visits of tasks
     * The task queried based off the conditions
     * (Should not be the same as given task id)
     * __________________________________________
     * Same Instance and workplan -
     *                  task.work_plan_instance_date = 'given instance date',
     *                  task.workplanId = 'given workplan id'
     * Or
     * Same CarerId -
     *                  task.start_date_time = 'given_start_date_time'
     *                  task.end_date_time = 'given_end_date_time'
     *
     * Or
     * Different CarerId
     *                  Same as above conditions
     */
    public static final String CARERS = " FROM task JOIN assignee ON task.tenant_carer_id=assignee.tenant_carer_id " +
            " WHERE task.tenant_customer_id=%1$s AND (" +
            "( task.work_plan_instance_date='%2$s' AND task.tenant_workplan_id=%3$s) OR " +
            "((start_date_time='%6$s' AND end_date_time='%7$s' AND task.tenant_carer_id!=%5$s)" +
            "OR (start_date_time='%8$s' AND end_date_time='%9$s' AND task.tenant_carer_id=%5$s)))" +
            " AND task.id!=%4$d AND task.status NOT LIKE 'Cancelled'";

    /**
     * SELECT_VISIT + CARER or SELECT_VISIT + CARERS forms a full statement. In CARERS the slots
     * are out of textual order: %4$d is the task id to exclude and needs an integral argument, and
     * %5$s is the carer id used by both time branches.
     */
    public static final String SELECT_VISIT = "SELECT task.tenant_task_id ";




}
