/*
 * Loads visit tasks from the local SQLCipher database with raw SQL and turns each positional
 * result row into a Task or VisitHistory. getTasks, getUpcomingTasks and getTaskById append a
 * WHERE clause to the base select from getQuery, run it through DBOperations and pass the rows to
 * addTasks. addTasks reads a fixed column order, gathers workplan ids while building each Task,
 * then attaches workplan activities. For visits whose concurrent count is above zero it also
 * applies the statuses of PRN activities and of activities on co-carer tasks. Visit history and
 * today's workplan-linked tasks use format templates from BaseTasks.
 */
package com.syrodex.mobile.core.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syrodex.mobile.core.api.helpers.TaskDetails;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.domain.VisitHistory;
import com.syrodex.mobile.database.domain.WorkPlanActivity;
import com.syrodex.mobile.database.domain.lists.Customers;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.domain.lists.Workplans;
import com.syrodex.mobile.database.helpers.BaseTasks;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.DatabaseUtils;

public class Tasks extends BaseTasks {

    private static final String TAG = "Tasks";

    /**
     * String.valueOf turns null into the text "null", so a null value becomes the quoted literal
     * 'null', not SQL NULL; sqlEscapeString wraps the text in single quotes and doubles inner
     * quotes, e.g. O'Neil becomes 'O''Neil'.
     */
    private static String toSqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Builds a query for other non-cancelled tasks of the same customer that run alongside this
     * visit, excluding the visit itself by its local id. selectQuery supplies only the column list
     * and must end with a space, because the second branch appends "FROM" with no leading space.
     * Other carers' tasks are matched on the times converted by getV3DateTime, while this carer's
     * own tasks are matched on the task's stored start and end times.
     */
    private static String retrieveCarersQuery(Task currentTask, String selectQuery, @NonNull String carerId) {
        String carrerIdInSqlForm = DatabaseUtils.sqlEscapeString(carerId);
        String[] dates = DateUtils.getV3DateTime(currentTask.getStartTime(),currentTask.getEndTime());
        String query;
        // The workplan branch runs only when the tenant workplan id has non-blank text, so a value
        // of "  " takes the time-only branch; it also matches tasks sharing the same workplan id
        // and instance date.
        if(currentTask.getTenantWkplanId() != null && currentTask.getTenantWkplanId().trim().length()>0){
            Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
            // Positions: 1 customer, 2 instance date, 3 workplan id, 4 task id (an integer for
            // %d), 5 carer, 6 and 7 converted times, 8 and 9 stored times.
            query =  String.format(selectQuery+" FROM task JOIN assignee ON task.tenant_carer_id=assignee.tenant_carer_id  WHERE task.tenant_customer_id=%1$s " +
                            "AND (" +
                            "( task.work_plan_instance_date=%2$s AND task.tenant_workplan_id=%3$s)"
                            +" OR ("
                            +"(start_date_time=%6$s AND end_date_time=%7$s AND task.tenant_carer_id!=%5$s)"
                            +"OR "
                            +"(start_date_time=%8$s AND end_date_time=%9$s AND task.tenant_carer_id=%5$s)"
                            +")"
                            +") AND task.id!=%4$d AND task.status NOT LIKE 'Cancelled'"
                    ,DatabaseUtils.sqlEscapeString(currentTask.getTenantCustId()),toSqlLiteral(currentTask.getWorkPlanInstanceDate()),toSqlLiteral(currentTask.getTenantWkplanId()),currentTask.getId(),carrerIdInSqlForm
                    ,toSqlLiteral(dates[0]),toSqlLiteral(dates[1]),toSqlLiteral(currentTask.getStartTime())  ,  toSqlLiteral(currentTask.getEndTime()) );
        }
        else{
            // Positions differ from the branch above: 1 customer, 2 and 3 converted times, 4 and 5
            // stored times, 6 carer, 7 task id.
            query = String.format(selectQuery+"FROM task JOIN assignee ON task.tenant_carer_id=assignee.tenant_carer_id  " +
                                    "WHERE task.tenant_customer_id=%1$s " +
                                    "AND (" +
                                    "(start_date_time=%2$s AND end_date_time=%3$s AND task.tenant_carer_id!=%6$s)"
                                    +"OR"
                                    +" (start_date_time=%4$s AND end_date_time=%5$s AND task.tenant_carer_id=%6$s)"
                                    +") AND task.id!=%7$d AND task.status NOT LIKE 'Cancelled'"
                    ,DatabaseUtils.sqlEscapeString(currentTask.getTenantCustId()),toSqlLiteral(dates[0]),toSqlLiteral(dates[1]),toSqlLiteral(currentTask.getStartTime())  ,  toSqlLiteral(currentTask.getEndTime()),carrerIdInSqlForm, currentTask.getId());
        }

        return query;
    }

    /**
     * Converts rows from the getQuery select into Tasks. Each row must hold 28 columns in exactly
     * the order read below (indices 0 to 27), and each cast assumes the driver's Java type for
     * that column. Activities are loaded only after every row is read, so each lookup sees the ids
     * from all rows.
     */
    private static Tasks addTasks(ArrayList<ArrayList<Object>> rows, Context context, String carerID) {
        Tasks tasks = new Tasks();
        int index;
        String startTime;
        String endTime;
        String status;
        String statusNotes;
        String patientName;
        String endDate;
        String assignedStaff;
        String activityName;
        String addressLine;
        String city;
        String postcode;
        Float lat = 0f;
        Float longi = 0f;
        int duration;
        String tenantCustId;
        Integer concurrentVisitCnt = 0;
        StringBuilder workplanIds = new StringBuilder();
        StringBuilder concurrentWorkplanIds = new StringBuilder();
        HashMap<String, Task> visitsByWorkplanId = new HashMap<>();
        HashMap<String, List<Task>> concurrentVisitsByWorkplanId = new HashMap<>();
        String note = null;
        String tenantWkplanId=null;
        Boolean isPrimaryCarer=null;
        String qrCodeContent=null;
        String checkInTime=null;
        String checkOutTime=null;
        String assignedStaffId=null;
        boolean isActivityMismatch=false;
        String validActivityIds=null;
        StringBuilder prnTasks = new StringBuilder();
        StringBuilder allTasks = new StringBuilder();
        String patientCaseId=null;

        // index is reset for each row, and every read advances it by one, including the nullable
        // reads that increment it on a separate line.
        for (ArrayList<Object> aRow : rows) {
            index = 0;
            Task visit;
            int id = (Integer) aRow.get(index++);

            startTime = (String) aRow.get(index++);
            endTime = (String) aRow.get(index++);
            endDate = (String) aRow.get(index++);
            patientName = (String) aRow.get(index++);
            assignedStaff = (String) aRow.get(index++);
            activityName = (String) aRow.get(index++);
            addressLine = (String) aRow.get(index++);
            city = (String) aRow.get(index++);
            postcode = (String) aRow.get(index++);
            // A missing coordinate falls back to 0 rather than null.
            lat = aRow.get(index) != null ? (Float) aRow.get(index) : 0;
            index++;
            longi = aRow.get(index) != null ? (Float) aRow.get(index) : 0;
            index++;
            duration = (Integer) aRow.get(index++);
            status = (String) aRow.get(index++);
            statusNotes = (String) aRow.get(index++);
            String tenantTaskId = (String) aRow.get(index++);
            tenantCustId = (String) aRow.get(index++);
            note = (String) aRow.get(index++);
            tenantWkplanId = aRow.get(index) != null ? (String) aRow.get(index) : null;
            index++;
            concurrentVisitCnt = aRow.get(index) != null ? (Integer) aRow.get(index) : 0;
            index++;
            // Tri-state: an Integer 1 or the String "1" gives true, any other Integer or String
            // gives false, and null or any other type leaves it null.
            isPrimaryCarer =  aRow.get(index) != null  ?
                (  (aRow.get(index) instanceof Integer) ?  (Boolean) (((Integer)aRow.get(index))==1) :  ( (aRow.get(index) instanceof String) ?  (((String)aRow.get(index)).equals("1")) : null  )) : null;
            index++;
            qrCodeContent=aRow.get(index) !=null ? (String)aRow.get(index) : null;
            index++;
            checkInTime=aRow.get(index) !=null ? (String)aRow.get(index) : null;
            index++;
            checkOutTime=aRow.get(index) !=null ? (String)aRow.get(index) : null;
            index++;
            patientCaseId=aRow.get(index) !=null ? (String)aRow.get(index) : null;
            index++;
            assignedStaffId=aRow.get(index) !=null ? (String)aRow.get(index) : null;
            index++;
            // Only an Integer 1 counts as a mismatch; null or any other value gives false.
            isActivityMismatch= aRow.get(index) !=null  &&  (Integer)aRow.get(index)==1;
            index++;
            validActivityIds= aRow.get(index) !=null  ?  (String) aRow.get(index) : null;


            visit = new Task(id, startTime, endTime, endDate, patientName, assignedStaff, activityName, addressLine, city, postcode, lat, longi, duration, status, statusNotes, assignedStaffId);

            visit.setTenantTaskId(tenantTaskId);
            visit.setTenantCustId(tenantCustId);
            visit.setNote(note);
            visit.setTenantWkplanId(tenantWkplanId);
            visit.setConcurrentVisitCnt(concurrentVisitCnt);
            visit.setPrimaryCarer(isPrimaryCarer);
            visit.setQRCodeContent(qrCodeContent);
            visit.setCheckInTime(checkInTime);
            visit.setCheckOutTime(checkOutTime);
            visit.setTenantCaseId(patientCaseId);
            visit.setActivityMismatch(isActivityMismatch);
            visit.setValidActivityIds(validActivityIds);

            tasks.add(visit);
            //build a hash map of workplan id and task to retrieve work plan activities
            prepareArrayToRetrieveActivities(concurrentVisitCnt, tenantWkplanId, workplanIds, concurrentWorkplanIds, concurrentVisitsByWorkplanId, prnTasks, allTasks, visit, visitsByWorkplanId, tenantTaskId);


        }

        //get activities
        getAllWorkplanActivities(visitsByWorkplanId, workplanIds, context);

        //get PRN activities and prns linked to scheduled activities
        if(concurrentVisitsByWorkplanId.size()>0)
            setConcurrentActivitiesToWorkPlan(concurrentVisitsByWorkplanId, tasks, concurrentWorkplanIds, context, carerID);


        return tasks;
    }

    /**
     * Selects activities that either belong to the collected concurrent workplans on the visits'
     * instance dates, or have no workplan but do have a task id. The second kind are treated as
     * PRN. A PRN row updates only concurrent visits whose tenant task id matches; a workplan row
     * updates every visit listed under that workplan id. Afterwards each concurrent visit also
     * takes PRN statuses from its co-carer tasks.
     */
    private static void setConcurrentActivitiesToWorkPlan(HashMap<String, List<Task>> concurrentVisitsByWorkplanId, Tasks tasks, StringBuilder concurrentWorkplanIds, Context context, @NonNull String carerID) {
        final String query=String.format("SELECT workplan.tenant_workplan_id, activity.status, activity.task_id, activity.id FROM activity " +
                "LEFT JOIN workplan ON activity.workplan_id=workplan.id WHERE ((workplan_id IN(%1$s) AND work_plan_instance_date IN(%2$s)) " +
                "OR (workplan_id IS NULL AND task_id IS NOT NULL)) AND activity.is_deleted=0 ORDER BY activity.workplan_id", retrieveWorkplanIds(concurrentWorkplanIds, context),retrieveWorkPlanInstanceDate(tasks) );

        final ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
        // With no activity rows the method returns before the co-carer PRN pass as well, so
        // neither kind of status is applied.
        if(rows==null || rows.size() < 1)
            return;

            for(ArrayList<Object> row : rows){

                String status = (String)row.get(1);
                String taskId = (String)row.get(2);
                // The LEFT JOIN leaves tenant_workplan_id null when the activity has no workplan,
                // which is how PRN rows are recognised.
                if(row.get(0) == null){ //prn activity
                    for(Task visit : tasks){
                        if(visit.getConcurrentVisitCnt() > 0 &&  visit.getTenantTaskId().equals(taskId)){
                            setActivityToVisit(visit, status);
                        }
                    }
                }
                else { //Treating concurrent visits as same and adding PRN activities
                    List<Task> concurrentVisits = concurrentVisitsByWorkplanId.get((String) row.get(0));
                    if (concurrentVisits != null) {
                        for (Task visit : concurrentVisits) {

                            setActivityToVisit(visit, status);
                        }
                    }
                }
            }

            //once all activity statuses are set, check PRNs linked to each concurrent visit
            for(Task task:tasks)
            {
                if(task.getConcurrentVisitCnt()>0){
                    retrievePrnActivities(task,context, carerID);

                }
            }


    }

    /**
     * Produces a comma-separated list of distinct quoted instance dates for an SQL IN clause. Null
     * dates are skipped, and duplicates are detected on the escaped form, so two tasks with the
     * same date add one entry.
     */
    private static  String retrieveWorkPlanInstanceDate(Tasks tasks) {
        List<String> dates=new ArrayList<>();
        for(Task task : tasks)
        {
            if(task.getWorkPlanInstanceDate()!=null  &&  !dates.contains(DatabaseUtils.sqlEscapeString(task.getWorkPlanInstanceDate())))
                dates.add(DatabaseUtils.sqlEscapeString(task.getWorkPlanInstanceDate()));
        }

        return TextUtils.join(",",dates);
    }

    /**
     * Finds this visit's co-carer tasks through retrieveCarersQuery, then applies to the visit the
     * status of every non-deleted activity without a workplan on those tasks. It returns early
     * when there are no co-carer tasks or no such activities.
     */
    private static void retrievePrnActivities(Task task, Context context, @NonNull String carerID) {
            final String query2 = retrieveCarersQuery(task, "SELECT task.tenant_task_id ", carerID);
            ArrayList<ArrayList<Object>> carers= DBOperations.runRawQuery(query2, context);
            if(carers.size() < 1 )
                return;
            final String query=String.format("SELECT activity.status FROM activity LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id "+
                            "WHERE activity.is_deleted=0 AND activity.task_id IN(%1$s) AND activity.workplan_id IS NULL ",
                    retrieveTenantTaskIds(carers));
            final ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
            if(rows.size() < 1)
                return;

            for(ArrayList<Object> row : rows){
                setActivityToVisit(task, (String)row.get(0));
            }
        }

    /**
     * Joins the first column of each row as quoted literals, e.g. rows A and B give 'A','B'; an
     * empty input gives an empty string, but the only caller returns before that case.
     */
    private static String retrieveTenantTaskIds(ArrayList<ArrayList<Object>> carers) {
        StringBuilder str=new StringBuilder("");
        String sym="";
            for(ArrayList<Object> aRow: carers){
                str.append(sym);
                str.append(DatabaseUtils.sqlEscapeString((String)aRow.get(0)));
                sym=",";
            }

            return str.toString();
        }

    /**
     * For a given day, selects the carer's non-cancelled tasks whose start falls between the day
     * bounds from getV2StartAndEndTimeOfDay, ordered by start time.
     */
    public static Tasks getTasks(Context context,String aCarerId,String strDate) {
        String whereClause = null, query = null;
        if (strDate != null) {
            String[] arrStrDate = getV2StartAndEndTimeOfDay(strDate);
            query = getQuery();
            whereClause = "start_date_time>=DATETIME(" + toSqlLiteral(arrStrDate[0]) +
                    ")  AND start_date_time<= DATETIME(" + toSqlLiteral(arrStrDate[1]) +
                    ") AND  status NOT LIKE 'Cancelled' AND task.tenant_carer_id=" + DatabaseUtils.sqlEscapeString(aCarerId)
                    + " ORDER BY start_date_time";

        }
        ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query + whereClause, context);

        return addTasks(rows,context,aCarerId);

    }

    /**
     * Returns the carer's non-cancelled tasks for the customer resolved from patientId, starting
     * from midnight of tomorrow's date. Tomorrow is now plus one day, passed through
     * Utility.convertToUTC and formatted as yyyy-MM-dd. Any exception, including one from
     * addTasks, is logged and the method returns null, so callers must handle null as well as an
     * empty result.
     */
    public static Tasks getUpcomingTasks(Context context, String aCarerId, String patientId) {
        Tasks visitTasks = null;
        int cmrCustomerId;
        try{
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            Date tomorrow = Utility.convertToUTC(cal.getTime());
            cmrCustomerId = Customers.getCustomerId(patientId, context);

            String upcomingDate = Utility.getDate(tomorrow, Utility.getDateFormat("yyyy-MM-dd"));
            String query = getQuery();
            // DATETIME on a bare date gives that date at midnight, so every task on tomorrow's
            // date is included.
            String whereClause = "start_date_time>=DATETIME('" + upcomingDate +
                    "') AND " + "customer_id=" + cmrCustomerId + " AND status NOT LIKE 'Cancelled'"
                    + " AND task.tenant_carer_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(aCarerId)) + " ORDER BY start_date_time";
            ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query + whereClause, context);
            visitTasks = addTasks(rows,context,aCarerId);
        }
        catch (Exception ex)
        {
            Log.e("Tasks","getUpcomingTasks() Error:"+ex.getMessage());
        }
        return visitTasks;

    }

    /**
     * Returns null when the id is absent or the task is cancelled. The empty carer id reaches
     * addTasks and, for concurrent visits, the co-carer query. The workplan ids are looked up
     * separately by the task's tenant customer id.
     */
    public static Task getTaskById(final int id, Context context) {
        String whereClause = null, query = null;
        whereClause = "task.id=" + id + " AND status NOT LIKE 'Cancelled'";

        query = getQuery();
        ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query + whereClause, context);
        Tasks tasks = addTasks(rows, context,"");
        if (tasks.size() < 1)
            return null;
        tasks.get(0).setWorkplanIds(Workplans.getWorkplanId(tasks.get(0).getTenantCustId(), context));
        return tasks.get(0);
    }

    /**
     * Uses a bound parameter rather than an escaped literal. When several rows match, the last id
     * read wins, and an id of 0 is treated as not found.
     */
    public static Task getTaskByTenantId(final String tenantTaskId, final Context context) {
        int id = 0;
        final ArrayList<ArrayList<Object>> rows = DBOperations.runSelectQuery(context, "task", new String[]{"id"}, "tenant_task_id=?", new String[]{tenantTaskId}, null, null);

        for(final ArrayList<Object> row : rows)
        {
            id = (int)row.get(0);
        }
        if(id == 0)
            return null;
        else
            return getTaskById(id, context);
    }

    /**
     * Loads the customer's visit history as VisitHistory objects. tenantTaskId names a task to
     * leave out, and null removes that condition. The template takes the quoted customer id first
     * and, second, the exclusion fragment, which either ends in " AND " or is empty. With no rows
     * an empty list is returned, never null.
     */
    public static ArrayList<VisitHistory> getTasksByTenantCustomerId(final String tenantTaskId, final String tenantCustomerId, final Context context) {

        String excludeCurrentRQuery = tenantTaskId != null ? "task.tenant_task_id!="+DatabaseUtils.sqlEscapeString(tenantTaskId)+" AND " : ""; //exclude current task
        String query = String.format(TASKS_BY_CUSTOMER_ID, DatabaseUtils.sqlEscapeString(tenantCustomerId), excludeCurrentRQuery);

        ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
        ArrayList<VisitHistory> tasks = new ArrayList<>();

        if(rows.size() < 1 ){
            return tasks;
        }
        retrieveVisitHistoryActivities(rows, tasks, context);

        return tasks;

    }

    /**
     * First builds one VisitHistory per row from 23 positional columns (indices 0 to 22), then
     * loads activities for each visit through TaskDetails. A null comment becomes an empty string.
     */
    private static void retrieveVisitHistoryActivities(ArrayList<ArrayList<Object>> rows, ArrayList<VisitHistory> tasks, Context context) {
        for (ArrayList<Object> aRow : rows) {
            //based on the column added in where you need to maintain the order of objects
            int id = (Integer) aRow.get(0);
            String patientName = (String) aRow.get(1);
            String assignedStaff = (String) aRow.get(2);
            String activityName = (String) aRow.get(3);
            String comment = aRow.get(4) != null ? (String) aRow.get(4) : "";
            String addressLine = (String) aRow.get(5);
            String city = (String) aRow.get(6);
            String postcode = (String) aRow.get(7);
            String startTime = (String) aRow.get(8);
            String endTime = (String) aRow.get(9);
            String checkInTime = (String) aRow.get(10);
            String checkOutTime = (String) aRow.get(11);
            String tenantTaskId = (String) aRow.get(12);
            float lat = aRow.get(13) != null ? (Float) aRow.get(13) : 0;
            float lng = aRow.get(14) != null ? (Float) aRow.get(14) : 0;
            String tenantCustId = (String) aRow.get(15);
            String tenantWrkplnId = (String) aRow.get(16);
            String qrCodeContent=aRow.get(17) !=null ? (String)aRow.get(17) : null;
            String patientCaseId=aRow.get(18) !=null ? (String)aRow.get(18) : null;
            Integer concurrentVisitCnt = aRow.get(19) != null ? (Integer) aRow.get(19) : 0;
            String validWorkplanActivitityIds =aRow.get(20) !=null  ?  (String) aRow.get(20) : null;
            // Same tri-state rule as in addTasks: Integer 1 or "1" gives true, other Integers or
            // Strings give false, and anything else gives null.
            Boolean isPrimaryCarer = aRow.get(21) != null  ?
                    ( (aRow.get(21) instanceof Integer) ?  (Boolean) (((Integer)aRow.get(21))==1) :  ( (aRow.get(21) instanceof String) ?  (((String)aRow.get(21)).equals("1")) : null  )) : null;
            String status = (String) aRow.get(22);


            // The placeholder stays on the visit when TaskDetails returns no activities.
            WorkPlanActivities workPlanActivities = new WorkPlanActivities();
            VisitHistory visit = new VisitHistory(id, patientName, assignedStaff, activityName, comment, addressLine, city, postcode, startTime, endTime, checkInTime, checkOutTime, tenantTaskId, lat, lng, tenantCustId, workPlanActivities,tenantWrkplnId, qrCodeContent, patientCaseId, concurrentVisitCnt, validWorkplanActivitityIds, isPrimaryCarer, status);

            tasks.add(visit);
        }

        // Runs as a second pass, so each visit is already in the list before its activities are
        // fetched one visit at a time.
        for(VisitHistory visit : tasks){
            Task task = new Task(visit);
            TaskDetails taskDetails = new TaskDetails(task);
            taskDetails.getTaskManager().retrieveActivities(null, context, "activity.id");
            if(taskDetails.getWorkplanActivities() != null) {
                int completedACtivityCount = 0;
                for(WorkPlanActivity actvty : taskDetails.getWorkplanActivities()){
                    // Matching is case-insensitive, so "completed" and "COMPLETED" are both
                    // counted; e.g. three activities with one completed give a completed count of
                    // 1 and a count of 3.
                    if(actvty.getStatus().equalsIgnoreCase("Completed"))
                        completedACtivityCount++;
                }
                visit.setWorkplanActivities(taskDetails.getWorkplanActivities());
                if(visit.getWorkplanActivities() != null){
                    visit.getWorkplanActivities().setCompletedActivityCount(completedACtivityCount);
                    visit.getWorkplanActivities().setCount(visit.getWorkplanActivities().size());
                }
            }
        }
    }

    /**
     * Uses the device's current date to get the day bounds, fills the template with the workplan
     * id and those bounds, and returns null, not an empty Tasks, when nothing matches.
     */
    public static Tasks retrieveTodaysTasksWithWorkPlanId(final String tenantwkplanId, final Context context) {
        final Date todays = new Date();
        final String[] startAndEndDt = getV2StartAndEndTimeOfDay(Utility.getDate(todays, Utility.getDateFormat("yyyy-MM-dd")));
        final String query = String.format(TASK_LINKED_TO_WORKPLAN_QUERY, tenantwkplanId, startAndEndDt[0], startAndEndDt[1]);
        final ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
        if (rows.size() < 1) {
            return null;
        }
        final Tasks tasks = new Tasks();
        for (final ArrayList<Object> aRow : rows) {
            //based on the column added in where you need to maintain the order of objects
            final Integer id = (Integer) aRow.get(0);
            final String tenantTaskId = (String) aRow.get(1);
            final String caseId = aRow.get(2) !=null  ?  (String) aRow.get(2) : null;
            final String patientName = (String) aRow.get(3);
            final String assignedStaff =aRow.get(4) != null ? (String) aRow.get(4) : null;
            final String workPlanName = (String) aRow.get(5);
            final String comment = (String) aRow.get(6);
            // The activity is marked present whenever column 7 holds any non-null value.
            final boolean activityPresent=aRow.get(7) !=null;
            final Task task = new Task(id, tenantTaskId, caseId, patientName, assignedStaff, workPlanName, comment, activityPresent);
            tasks.add(task);
        }
        return tasks;
    }
}
