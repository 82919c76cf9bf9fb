/*
 * Loads one visit task's details, case, visit fields and activity list from the local database,
 * and builds the values that record a visit's start and end. A TaskManager wraps a single Task.
 * retrieveTaskDetails(Context, String) fills the task's check-in, check-out and note fields,
 * builds the Case, loads the visit fields, sets the sort order and then calls retrieveActivities.
 * That method picks a query by workplan id, by explicit activity ids or by tenant task id, and
 * appends PRN activities from concurrent visits when the task has any. Results are held in
 * instance fields that the getters expose, and those fields stay null until that load runs.
 */
package com.syrodex.mobile.database.manager;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.ActivityDefinition;
import com.syrodex.mobile.database.domain.Case;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.domain.WorkPlanActivity;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.domain.lists.Elements;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.sqlcipher.DatabaseUtils;

public class TaskManager {
    private static final String TAG = "TaskManager";
    /**
     * The task this manager reads and updates; the constructor sets it once, and
     * retrieveTaskDetails then changes it in place.
     */
    private Task task;

    /**
     * Visit case fields for the task's case; stays null unless retrieveTaskDetails found a case.
     */
    private Components mVisitFields;
    /**
     * Built by buildCase only when the details query returns a non-null case id; otherwise left
     * null.
     */
    private Case mCase;
    /**
     * ORDER BY expression built in retrieveTaskDetails(Context, String). retrieveActivitiesById
     * sorts by this field, not by a passed argument, so the field must be set before that path
     * runs.
     */
    private String mSortBy;
    /**
     * Activity list for the task. Each retrieval path replaces it and retrievePrnActivities
     * extends it; it is null when the workplan lookup finds a row whose id is null.
     */
    private WorkPlanActivities mWorkPlanActivities;

    /**
     * Reads the check-in and check-out times and coordinates, the primary flag, the notes, the
     * service name, the case permission and id, and the activity-mismatch data for one task id.
     * The LEFT JOINs keep the task row even when no case or service matches, and the columns from
     * those tables are then null. The column order must match the indexes read in
     * retrieveTaskDetails(int, Context).
     */
    private static final String TASK_DETAILS_QUERY = "SELECT check_in_date_time," +
            "check_out_date_time," +
            "check_out_gps_latitude," +
            "check_out_gps_longitude," +
            "check_in_gps_latitude," +
            "check_in_gps_longitude," +
            "submitted_by_primary," +
            "task.tenant_case_id," +
            "task.rota_note," +
            "task.note," +
            "service.name," +
            "customer_case.permission, " +
            "customer_case.id, " +
            "task.activity_mismatch, " +
            "task.valid_activity_ids " +
            "FROM task " +
            "LEFT JOIN customer_case ON task.tenant_case_id=customer_case.tenant_case_id " +
            "LEFT JOIN service ON customer_case.id_service=service.id " +
            "WHERE task.id=%1$d;";
    /**
     * Selects prescription ids flagged PRN on non-deleted activity definitions of one customer.
     * %1$s receives an id that is already quoted and escaped, and setPrnStatus only checks whether
     * any row comes back.
     */
    private static final String PRN_QUERY = "SELECT prescription.id AS prn_count " +
            "FROM activity_defn " +
            "JOIN prescription ON prescription.activity_defn_id = activity_defn.id  " +
            "WHERE activity_defn.customer_id=%1$s  " +
            "AND activity_defn.is_deleted=0 " +
            "AND prescription.prn = 1";
    /**
     * Selects the activities of the tasks listed in %1$s that are not part of a workplan, together
     * with the definition's ad hoc flag and icon id. The string ends with ORDER BY, so the caller
     * must append a sort column; retrievePrnActivities appends activity.id. Its 36 columns match
     * the indexes read in the first loop of addActivitiesForPrn.
     */
    public static final String PRN_ACTIVITY_SECONDARY_CARER =
            "SELECT activity.id,activity.tenant_id,activity.case_id,activity.form_id,activity.assignee_id,activity.status,activity.name,activity.description,activity.expected_completion_date_time,activity.completed_date_time,activity.completed_by,"
                    +
                    "activity.planned_start_date_time,activity.planned_end_date_time,activity.workplan_id,activity.activity_defn_id,activity.customer_id,"
                    +
                    "activity.note,activity.task_id,activity.code_id,activity.created_date_time,activity.created_by,activity.updated_date_time," +
                    "activity.updated_by,activity.is_deleted,activity.is_synced,activity.server_id,activity.completed_by_id,activity.is_flagged,activity.position,activity.has_user_comment,activity.type,"
                    +
                    "activity.is_locally_created,activity._id,activity_defn.is_ad_hoc,activity_defn.icon_id,activity.cats_error " +
                    "FROM activity " +
                    "LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id " +
                    "WHERE activity.is_deleted=0 " +
                    "AND activity.task_id IN(%1$s) " +
                    "AND activity.workplan_id IS NULL ORDER BY ";
    /**
     * Uses the same filter as PRN_ACTIVITY_SECONDARY_CARER but returns only the status column.
     */
    public static final String PRN_ACTIVITY_STATUS_SECONDARY_CARER = "SELECT activity.status" +
            " FROM activity LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted=0 AND activity.task_id IN(%1$s) AND activity.workplan_id IS NULL ";
    /**
     * Returns the prescription flag, the prn flag and the activity id for activities of the listed
     * tasks. The quotes around %1$s fit a single id; retrievePrnActivities strips them so it can
     * insert a list that is already quoted.
     */
    public static final String RETRIEVE_PRN = "SELECT prescription.is_flagged,prescription.prn, activity.id FROM prescription JOIN activity ON prescription.activity_defn_id=activity.activity_defn_id WHERE  activity.task_id IN('%1$s')";
    /**
     * Select clause that, combined with CARERS or CARER, returns only the tenant task ids of the
     * matching visits.
     */
    public static final String SELECT_VISIT = "SELECT task.tenant_task_id ";
    /**
     * Select clause that, combined with CARERS or CARER, returns assignee details plus the tenant
     * task id; getCarers reads these rows.
     */
    private static final String SELECT_ASSIGNEE = "SELECT assignee.id,assignee.tenant_carer_id,assignee.full_name,assignee.field_1,assignee.field_2,task." +
            "tenant_task_id ";
    /**
     * Matches other non-cancelled tasks of the same customer that share this task's workplan and
     * instance date, or that share its time slot. The slot is compared in two forms: %6$s/%7$s for
     * tasks of other carers, and %8$s/%9$s, the task's raw times, for tasks of carer %5$s. %4$d
     * excludes this task. retrieveCarersQuery supplies the arguments.
     */
    public static final String CARERS = " FROM task JOIN assignee ON task" +
            ".tenant_carer_id=assignee.tenant_carer_id  WHERE task.tenant_customer_id=%1$s AND (" +
            "( task.work_plan_instance_date='%2$s' AND task.tenant_workplan_id='%3$s') " +
            "OR ((start_date_time='%6$s' AND end_date_time='%7$s' AND " +
            "task.tenant_carer_id!=%5$s)OR " +
            "(start_date_time='%8$s' AND end_date_time='%9$s' AND " +
            "task.tenant_carer_id=%5$s))) " +
            "AND task.id!=%4$d AND task.status NOT LIKE 'Cancelled'";
    /**
     * The same time-slot match as CARERS without the workplan branch. %2$s/%3$s apply to other
     * carers, %4$s/%5$s to carer %6$s, and %7$d excludes this task.
     */
    public static final String CARER = "FROM task JOIN assignee ON task.tenant_carer_id=assignee" +
            ".tenant_carer_id  WHERE task.tenant_customer_id=%1$s AND " +
            "((start_date_time='%2$s' AND end_date_time='%3$s' AND " +
            "task.tenant_carer_id!=%6$s)OR " +
            "(start_date_time='%4$s' AND end_date_time='%5$s' AND " +
            "task.tenant_carer_id=%6$s)) " +
            "AND task.id!=%7$d AND task.status NOT LIKE 'Cancelled'";

    public Components getVisitFields() {
        return mVisitFields;
    }

    public TaskManager(Task task) {
        this.task = task;
    }

    public Case getCase() {
        return mCase;
    }


    public Task getTask() {
        return task;
    }

    public WorkPlanActivities getWorkplanActivities() {
        return mWorkPlanActivities;
    }

    /**
     * Runs TASK_DETAILS_QUERY for taskId, copies each row's values onto task and then builds the
     * case. A column is read only when it is non-null, so a missing value leaves its local at null
     * (false for the mismatch flag), and that null reaches the setter. If the joins yield several
     * rows, the last row's values are the ones that remain.
     */
    private void retrieveTaskDetails(int taskId, Context context) {

        // Locale.ROOT keeps %1$d as plain ASCII digits whatever the device locale, so the id stays
        // a valid SQL number.
        ArrayList<ArrayList<Object>> data = DBOperations
                .runRawQuery(
                        String.format(Locale.ROOT,
                                TaskManager.TASK_DETAILS_QUERY,
                                taskId),
                        context);
        for (ArrayList<Object> row : data) {
            String checkIn = null, checkOut = null, caseTenantId = null,
                    note = null, rotaNote = null, serviceName = null, validActivityIds = null;
            Float checkOutLat = null, checkOutLng = null, checkInLat = null, checkInLng = null;
            Boolean countryPrimary = null;
            Integer permission = null, caseId = null;
            boolean activityMismatch = false;
            if (row.get(0) != null) {
                checkIn = (String) row.get(0);
            }
            if (row.get(1) != null) {
                checkOut = (String) row.get(1);
            }
            if (row.get(2) != null) {
                checkOutLat = (Float) row.get(2);
            }
            if (row.get(3) != null) {
                checkOutLng = (Float) row.get(3);
            }
            if (row.get(4) != null) {
                checkInLat = (Float) row.get(4);
            }
            if (row.get(5) != null) {
                checkInLng = (Float) row.get(5);
            }
            // submitted_by_primary can arrive as an Integer or a String. Both 1 and "1" map to
            // true and other values map to false, while any other type leaves the flag null.
            if (row.get(6) != null) {
                if (row.get(6) instanceof Integer) {
                    countryPrimary = ((Integer) row.get(6)) == 1;
                } else if (row.get(6) instanceof String) {
                    countryPrimary = row.get(6).equals("1");
                }
            }
            if (row.get(7) != null) {
                caseTenantId = (String) row.get(7);
            }
            if (row.get(8) != null) {
                rotaNote = (String) row.get(8);
            }
            if (row.get(9) != null) {
                note = (String) row.get(9);
            }
            if (row.get(10) != null) {
                serviceName = (String) row.get(10);
            }
            if (row.get(11) != null) {
                permission = (Integer) row.get(11);
            }
            if (row.get(12) != null) {
                caseId = (Integer) row.get(12);
            }
            if (row.get(13) != null) {
                // Read as an Integer; any value other than 1 counts as no mismatch.
                activityMismatch = (Integer) row.get(13) == 1;
            }
            if (row.get(14) != null) {
                validActivityIds = (String) row.get(14);
            }
            task.setLatLong(checkInLat, checkInLng, checkOutLat, checkOutLng);
            task.setCheckInTime(checkIn);
            task.setCheckOutTime(checkOut);
            task.setPrimaryCarer(countryPrimary);
            task.setNote(note);
            task.setRotaNote(rotaNote);
            task.setActivityMismatch(activityMismatch);
            task.setValidActivityIds(validActivityIds);
            // Runs once per row, so mCase is replaced only when that row carries a case id.
            buildCase(serviceName, caseTenantId, permission, caseId);
        }
    }

    /**
     * Writes the mismatch flag directly to the task row matched by tenant task id. It does not
     * touch the in-memory task or the is_synchronized column.
     */
    public void setActivityMismatch(boolean mismatch, Context context) {
        ContentValues values = new ContentValues();
        String[] parameters = {task.getTenantTaskId()};
        values.put("activity_mismatch", mismatch);
        DBOperations.runUpdateQuery(context, "task", values, "tenant_task_id=?",
                parameters);
    }

    /**
     * Creates a fresh Case from the joined columns. A null caseId leaves mCase as it was, so
     * getCase keeps returning null for tasks without a case.
     */
    private void buildCase(String serviceName, String caseTenantId,
                           Integer permission, Integer caseId) {
        if (caseId != null) {
            mCase = new Case();
            mCase.setCaseId(caseId);
            mCase.setTenantCaseId(caseTenantId);
            mCase.setPermission(permission);
            mCase.setServiceName(serviceName);
        }
    }

    /**
     * Returns the id of the first editable task_information row (is_read_only = 0) for the task,
     * or -1 when there is none. The cast expects the id column to come back as an Integer.
     */
    public static int getTaskInfoId(Context context, int currentTaskId) {
        ArrayList<ArrayList<Object>> data = DBOperations.runSelectQuery(context,
                "task_information",
                new String[]{"id"},
                "task_id=? AND is_read_only=?",
                new String[]{String.valueOf(currentTaskId), String.valueOf(0)}, null, null);
        return data.size() > 0 ? (int) data.get(0).get(0) : -1;
    }

    /**
     * Runs PRN_QUERY for the task's customer. sqlEscapeString wraps the id in single quotes and
     * doubles any inner quote, so C'1 becomes 'C''1'.
     */
    private ArrayList<ArrayList<Object>> getList(Context context) {
        return DBOperations.runRawQuery(
                String.format(TaskManager.PRN_QUERY,
                        DatabaseUtils.sqlEscapeString(task.getTenantCustId())),
                context);
    }

    /**
     * Saves the task's activities value and sets is_synchronized to 0 so the row counts as
     * changed. Rows are matched by the local id, not by the tenant task id.
     */
    public void updateTask(Context context) {
        ContentValues values = new ContentValues();
        values.put("activities", task.getActivities());
        values.put("is_synchronized", 0);

        DBOperations.runUpdateQuery(context,
                "task", values, "id= ?", new
                        String[]{String.valueOf(task.getId())});
    }

    /**
     * Builds, but does not write, the values for starting a visit: check-in time, NFC id and
     * content, QR content, an unsynchronized flag and the status chosen in the spinner.
     * spinnerSelected indexes Utility.getStatusArray, so it must lie within that array. The
     * workplan id is added only when it is non-blank, so a blank value leaves the stored column
     * unchanged on update.
     */
    public ContentValues prepareStartVisitRequest(
            int spinnerSelected, String tenantNfcId,
            String nfcContent, Date dateTime, String qrContent,
            Context context, String tenantWorkplanId) {
        ContentValues values = new ContentValues();
        values.put("check_in_date_time", Utility.getDateTime(dateTime));
        values.put("check_in_nfc_id", tenantNfcId);
        values.put("check_in_nfc_content", nfcContent);
        values.put("check_in_qr_content", qrContent);
        values.put("is_synchronized", 0);
        values.put("status", Utility.getStatusArray(context)[spinnerSelected]);
        if (tenantWorkplanId != null && tenantWorkplanId.trim().length() > 0) {
            values.put("tenant_workplan_id", tenantWorkplanId);
        }
        return values;
    }


    /**
     * The counterpart for ending a visit, filling the check_out columns and the status; unlike the
     * start request, it never sets a workplan id.
     */
    public ContentValues prepareEndVisitRequest(
            int spinnerSelected, String tenantNfcId,
            String nfcContent, Date dateTime, String qrContent,
            Context context) {
        ContentValues values = new ContentValues();
        values.put("check_out_date_time", Utility.getDateTime(dateTime));
        values.put("check_out_nfc_id", tenantNfcId);
        values.put("check_out_nfc_content",
                nfcContent);
        values.put("check_out_qr_content", qrContent);
        values.put("is_synchronized", 0);
        values.put("status", Utility.getStatusArray(context)[spinnerSelected]);
        return values;
    }

    private Date getV3FormattedTime(String dateTime) {
        String time = Utility.getV3Time(dateTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
                        ".SSSZ"),
                Utility.getDateFormat("yyyy-MM-dd"));
        return Utility.getDate(time,
                Utility.getDateFormat("yyyy-MM-dd"));
    }


    /**
     * Loads the activities that belong to the workplan on this task's instance date, or that are
     * tied directly to this task, joined to prescription flags and definition data and ordered by
     * sortBy. Prescription is joined on the definition id, so a definition with several
     * prescriptions yields one row per prescription. Any exception is reported to analytics and a
     * new empty list is returned.
     */
    private WorkPlanActivities retrieveActivitiesByWorkplanId(Integer workPlanId,
                                                              Context context, String sortBy, String carerId) {
        try {
            // escapeQuotes doubles the quotes in the instance date and the tenant task id before
            // they go inside quoted literals. workPlanId is an Integer and is concatenated without
            // quotes.
            String query = "SELECT activity.id,activity.tenant_id,activity.case_id," +
                    "activity.form_id,activity.assignee_id,activity.status,activity.name," +
                    "activity.description,activity.expected_completion_date_time," +
                    "activity.completed_date_time,activity.completed_by," +
                    "activity.planned_start_date_time,activity.planned_end_date_time," +
                    "activity.workplan_id,activity.activity_defn_id,activity.customer_id," +
                    "activity.note,activity.task_id,activity.code_id,activity.created_date_time," +
                    "activity.created_by,activity.updated_date_time,activity.updated_by," +
                    "activity.is_deleted,activity.is_synced,activity.server_id," +
                    "activity.completed_by_id,activity.is_flagged,activity.position," +
                    "activity.has_user_comment,activity.type,activity.is_locally_created," +
                    "activity._id,prescription.is_flagged,prescription.prn, " +
                    "activity_defn.is_ad_hoc,activity_defn.icon_id," +
                    "activity.cats_error " +
                    "FROM activity " +
                    "LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id " +
                    "LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id " +
                    "WHERE activity.is_deleted=0 AND ((workplan_id=" + workPlanId +
                    " AND work_plan_instance_date='" + escapeQuotes(task.getWorkPlanInstanceDate()) + "') " +
                    "OR activity.task_id='" + escapeQuotes(task.getTenantTaskId()) + "') ORDER BY " + sortBy;
            ArrayList<ArrayList<Object>> data = DBOperations
                    .runRawQuery(query, context);
            // A new list is assigned before any rows are read, so results from an earlier call are
            // dropped.
            mWorkPlanActivities = new WorkPlanActivities();
            if (data.size() < 1) {
                return mWorkPlanActivities;
            }
            addActivities(data, context);
        } catch (Exception e) {
            AnalyticsHelper.getInstance(context).sendExceptionEvent(e,
                    "retrieveActivitiesByWorkplanId()");
            return new WorkPlanActivities();
        }


        return mWorkPlanActivities;
    }

    /**
     * Appends activities from concurrent visits and then copies PRN flags onto them. The first
     * argument gets rows shaped like PRN_ACTIVITY_SECONDARY_CARER and the second gets rows shaped
     * like RETRIEVE_PRN, which is how retrievePrnActivities passes them. These activity rows lack
     * the two prescription columns, so flagged and prn start false and the definition data sits at
     * indexes 33 to 35, two places earlier than in addActivities.
     */
    private void addActivitiesForPrn(ArrayList<ArrayList<Object>> prnData, ArrayList<ArrayList<Object>> data, Context context) {
        for (ArrayList<Object> row : prnData) {
            int id, position, workPlanId, activityDefnId;
            Integer codeId = -1;
            String status, name, description, expectedCompletionDateTime, completedDateTime,
                    completedBy, plannedStartDateTime, code,
                    customerId, note, tenantTaskId,
                    updatedDateTime, updatedBy;
            id = (int) row.get(0);
            status = (String) row.get(5);
            name = (String) row.get(6);
            description = (String) row.get(7);
            expectedCompletionDateTime = (String) row.get(8);
            completedDateTime = (String) row.get(9);
            completedBy = (String) row.get(10);
            plannedStartDateTime = (String) row.get(11);
            // A null workplan id, usual for these non-workplan rows, becomes 0; a null position
            // also becomes 0.
            workPlanId = row.get(13) != null ? (int) row.get(13) : 0;
            activityDefnId = (int) row.get(14);
            customerId = (String) row.get(15);
            note = (String) row.get(16);
            tenantTaskId = (String) row.get(17);

            if (row.get(18) != null) {
                codeId = (Integer) row.get(18);
            }

            updatedDateTime = (String) row.get(21);
            updatedBy = (String) row.get(22);
            position = row.get(28) != null ? (int) row.get(28) : 0;

            // A null code id keeps the -1 default and gives an empty code without any lookup.
            code = codeId != -1 ? getCode(codeId, context) : "";
            int isAdHoc = row.get(33) != null ? (int) row.get(33) : 0;
            Integer iconId = row.get(34) != null ? (Integer) row.get(34) : null;
            // cats_error stays null when the column is null; otherwise only 1 maps to true.
            Boolean catsError = row.get(35) != null ? (Integer) row.get(35) == 1 : null;
            final WorkPlanActivity activity = new WorkPlanActivity(id, status,
                    name, description, completedDateTime, completedBy, plannedStartDateTime,
                    expectedCompletionDateTime, workPlanId, activityDefnId,
                    customerId, tenantTaskId, updatedDateTime,
                    updatedBy, note, codeId, code, position, false,
                    false, isAdHoc, iconId,catsError);
            getActivityType(context, activityDefnId, activity);
            // The field can be null here after the workplan lookup returned null, so the list is
            // created on demand.
            if (mWorkPlanActivities == null) {
                mWorkPlanActivities = new WorkPlanActivities();
            }
            getActivityType(context, activityDefnId, activity);
            mWorkPlanActivities.add(activity);
        }
        // Each prescription row (is_flagged, prn, activity id) sets the PRN and medication flags
        // on every activity in the list with that id, including activities loaded earlier. When
        // several rows match the same id, the last row wins, and rows whose id matches nothing are
        // ignored.
        for (ArrayList<Object> row : data) {
            boolean isFlagged = (int) row.get(0) == 1;
            boolean prn = (int) row.get(1) == 1;
            int activityId = (int) row.get(2);
            for (WorkPlanActivity activity : mWorkPlanActivities) {
                if (activityId == activity.getId()) {
                    activity.setPrn(prn);
                    activity.setMedicationFlagged(isFlagged);
                }
            }
        }
    }

    /**
     * Turns rows from the main activity queries (38 columns, with the prescription flags at 33 and
     * 34) into WorkPlanActivity objects and appends them to mWorkPlanActivities. Each row triggers
     * a code lookup when a code id is set, plus definition lookups through getActivityType.
     */
    private void addActivities(ArrayList<ArrayList<Object>> data, Context context) {
        for (ArrayList<Object> row : data) {
            int id, position, workPlanId, activityDefnId;
            boolean isFlagged;
            Integer codeId = -1;
            String status, name, description, expectedCompletionDateTime, completedDateTime, completedBy, plannedStartDateTime,
                    code,
                    customerId, note, tenantTaskId,
                    updatedDateTime, updatedBy;
            Boolean catsError = null;
            id = (int) row.get(0);
            status = (String) row.get(5);
            name = (String) row.get(6);
            description = (String) row.get(7);
            expectedCompletionDateTime = (String) row.get(8);
            completedDateTime = (String) row.get(9);
            completedBy = (String) row.get(10);
            plannedStartDateTime = (String) row.get(11);
            workPlanId = row.get(13) != null ? (int) row.get(13) : 0;
            activityDefnId = (int) row.get(14);
            customerId = (String) row.get(15);
            note = (String) row.get(16);
            tenantTaskId = (String) row.get(17);

            if (row.get(18) != null) {
                codeId = (Integer) row.get(18);
            }

            updatedDateTime = (String) row.get(21);
            updatedBy = (String) row.get(22);
            position = row.get(28) != null ? (int) row.get(28) : 0;

            code = codeId != -1 ? getCode(codeId, context) : "";
            // The prescription columns are null when the LEFT JOIN found no prescription, and both
            // flags are then false. For example, is_flagged 1 with prn null gives flagged true and
            // prn false.
            isFlagged = row.get(33) != null && (int) row.get(33) == 1;
            boolean prn = row.get(34) != null && (int) row.get(34) == 1;
            int isAdHoc = row.get(35) != null ? (int) row.get(35) : 0;
            Integer iconId = row.get(36) != null ? (Integer) row.get(36) : null;
            if(row.get(37)!=null){
                catsError = (Integer) row.get(37) == 1;
            }

            final WorkPlanActivity activity = new WorkPlanActivity(id, status,
                    name, description, completedDateTime, completedBy, plannedStartDateTime,
                    expectedCompletionDateTime, workPlanId, activityDefnId,
                    customerId, tenantTaskId, updatedDateTime,
                    updatedBy, note, codeId, code, position, isFlagged,
                    prn, isAdHoc, iconId,catsError);
            getActivityType(context, activityDefnId, activity);
            if (mWorkPlanActivities == null) {
                mWorkPlanActivities = new WorkPlanActivities();
            }
            getActivityType(context, activityDefnId, activity);
            mWorkPlanActivities.add(activity);
        }
    }

    /**
     * Loads the visit fields for the case id found by retrieveTaskDetails.
     */
    private void setVisitFields(Context context, int caseId) {
        mVisitFields = Components.getVisitCaseField(context, caseId);
    }

    /**
     * Resolves an activity_code id to its code text, returning an empty string when no row
     * matches.
     */
    private String getCode(int codeId, Context context) {
        ArrayList<ArrayList<Object>> data = DBOperations.runSelectQuery(context,
                "activity_code",
                new String[]{"code"},
                "id=?",
                new String[]{String.valueOf(codeId)}, null, null);
        return data.size() < 1 ? "" : (String) data.get(0).get(0);
    }

    /**
     * Sets the activity's type from its definition. When the definition has a parent, it also
     * records the parent id and replaces the icon id with the one retrieveIconId returns for that
     * parent. With no definition row the activity is left unchanged. A failure such as an
     * unexpected column type is logged and swallowed, and whatever was set before it stays.
     */
    private void getActivityType(Context context, int activityDefnId, WorkPlanActivity
            activity) {
        ArrayList<ArrayList<Object>> data = DBOperations.runSelectQuery(context,
                "activity_defn",
                new String[]{"type",
                        "parent_id"},
                "id=?",
                new String[]{String.valueOf(activityDefnId)},
                null, null);
        if (data.size() < 1) {
            return;
        }
        try {
            activity.setType((String) data.get(0).get(0));
            if (data.get(0).get(1) != null) {
                activity.setParentActivityDefnId((Integer) data.get(0).get(1));
                activity.setIconId(
                        ActivityDefinition.retrieveIconId(
                                (Integer) data.get(0).get(1), context));
            }
        } catch (Exception e) {
            Log.e(TaskManager.TAG, "getActivityType() Error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Adds PRN data from concurrent visits in four steps: finds the tenant task ids of matching
     * visits with SELECT_VISIT, loads those visits' non-workplan activities ordered by id, loads
     * prescription flags for the same tasks, and merges both through addActivitiesForPrn. It stops
     * quietly when the carers query could not be built, when no visit matches, or when those
     * visits have no activities.
     */
    private void retrievePrnActivities(Context context) {
        String carersQuery = retrieveCarersQuery(context, TaskManager.SELECT_VISIT);
        if (carersQuery == null) {
            return;
        }
        ArrayList<ArrayList<Object>> vistsData = DBOperations.runRawQuery(carersQuery, context);
        if (vistsData.size() < 1) {
            return;
        }
        String tenantTaskId = retrieveTenantTaskIds(vistsData);
        ArrayList<ArrayList<Object>> data = DBOperations
                .runRawQuery(String
                        .format(TaskManager.PRN_ACTIVITY_SECONDARY_CARER,
                                retrieveQuotedTenantTaskIds(vistsData))
                        + " activity.id", context);
        if (data.size() < 1) {
            return;
        }
        // Stripping the quotes from RETRIEVE_PRN lets the pre-quoted list go in unchanged, giving
        // IN('T1','T2') rather than IN(''T1','T2'').
        ArrayList<ArrayList<Object>> prnData = DBOperations
                .runRawQuery(String
                        .format(TaskManager.RETRIEVE_PRN.replace("'%1$s'", "%1$s"),
                                retrieveQuotedTenantTaskIds(vistsData)), context);
        addActivitiesForPrn(data, prnData, context);
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal, so O'Brien becomes O''Brien. Null
     * stays null, which concatenation and String.format render as the text null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Joins column 0 of each row into a comma-separated list of quoted, escaped SQL literals for
     * an IN clause. For example, rows T1, null and T'2 give 'T1',NULL,'T''2'. The separator goes
     * before every item except the first, and empty input gives an empty string.
     */
    private static String retrieveQuotedTenantTaskIds(ArrayList<ArrayList<Object>> data) {
        StringBuilder sb = new StringBuilder();
        String coma = "";
        for (ArrayList<Object> row : data) {
            sb.append(coma);
            coma = ",";
            String tenantTaskId = (String) row.get(0);
            sb.append(tenantTaskId == null ? "NULL" : DatabaseUtils.sqlEscapeString(tenantTaskId));
        }
        return sb.toString();
    }

    /**
     * The same join without quoting or escaping, so T1 and T2 give T1,T2; a null id is appended as
     * the text null.
     */
    private static String retrieveTenantTaskIds(ArrayList<ArrayList<Object>> data) {
        StringBuilder sb = new StringBuilder();
        String coma = "";
        for (ArrayList<Object> row : data) {
            sb.append(coma);
            coma = ",";
            String tenantTaskId = (String) row.get(0);
            sb.append(tenantTaskId);
        }
        return sb.toString();
    }

    /**
     * Builds the query for other visits that overlap this task by workplan or by time slot,
     * prefixed with selectClause, and returns null if anything throws. The converted start and end
     * times are matched against visits of other carers, and the raw task times against visits of
     * the signed-in carer.
     */
    private String retrieveCarersQuery(Context context, String selectClause) {
        try {
            String[] startEndTime;
            String carerId = AppPreferences.getInstance(context)
                    .getPreferencesBody("carer_id");
            // For a task of a different carer, the start and end are parsed with the ISO pattern
            // and reformatted with Utility.getDateTime. A null tenant carer id, like a task of the
            // signed-in carer, takes the DateUtils.getV3DateTime branch.
            if (task.getTenantCarerId() != null && !task.getTenantCarerId().equals(carerId)) {
                Date start = Utility.getDate(task.getStartTime(),
                        Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));

                Date end = Utility.getDate(task.getEndTime(),
                        Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
                startEndTime = new String[]{Utility.getDateTime(start),
                        Utility.getDateTime(end)
                };
            } else {
                startEndTime = DateUtils
                        .getV3DateTime(task.getStartTime(), task.getEndTime());
            }
            String carersQuery;
            // A non-blank workplan id selects CARERS, which also matches tasks in the same
            // workplan instance; otherwise CARER matches by time slot only.
            if (task.getTenantWkplanId() != null &&
                    task.getTenantWkplanId().trim().length() > 0) {
                Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");


                // The argument order must follow the numbered placeholders of CARERS. Customer and
                // carer ids go through sqlEscapeString, which adds the quotes those placeholders
                // lack, while the other strings are escaped and land inside quotes already in the
                // template.
                carersQuery = String.format(Locale.ROOT, selectClause +
                                TaskManager.CARERS,
                        DatabaseUtils.sqlEscapeString(task.getTenantCustId()),
                        escapeQuotes(task.getWorkPlanInstanceDate()),
                        escapeQuotes(task.getTenantWkplanId()),
                        task.getId(),
                        DatabaseUtils.sqlEscapeString(carerId),
                        escapeQuotes(startEndTime[0]), escapeQuotes(startEndTime[1]),
                        escapeQuotes(task.getStartTime()),
                        escapeQuotes(task.getEndTime()));

            } else {
                // CARER expects the carer id at %6$s and the task id at %7$d, so its argument
                // order differs from CARERS.
                carersQuery = String.format(Locale.ROOT, selectClause + TaskManager.CARER,
                        DatabaseUtils.sqlEscapeString(task.getTenantCustId()),
                        escapeQuotes(startEndTime[0]), escapeQuotes(startEndTime[1]),
                        escapeQuotes(task.getStartTime()),
                        escapeQuotes(task.getEndTime()),
                        DatabaseUtils.sqlEscapeString(carerId),
                        task.getId());
            }
            return carersQuery;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Runs the carers query with the assignee select clause. Each row holds the assignee id,
     * tenant carer id, full name, field_1, field_2 and the tenant task id of the overlapping
     * visit.
     */
    public ArrayList<ArrayList<Object>> getCarers(Context context) {
        String carersQuery = retrieveCarersQuery(context, TaskManager.SELECT_ASSIGNEE);
        return DBOperations.runRawQuery(carersQuery,
                context);
    }

    /**
     * Returns true when the task's customer has at least one PRN prescription on a non-deleted
     * activity definition. Any exception is reported to analytics and gives false. It only
     * queries; nothing is written.
     */
    public boolean setPrnStatus(Context context) {
        boolean status;
        try {
            ArrayList<ArrayList<Object>> data = getList(context);
            status = data != null && data.size() > 0;
        } catch (Exception e) {
            AnalyticsHelper.getInstance(context).sendExceptionEvent(e,
                    "setPrnStatus()");
            status = false;
        }
        return status;
    }

    /**
     * Returns true when the task's customer has any ad hoc activity definition, and unlike
     * PRN_QUERY it does not filter out deleted definitions. Only runtime exceptions are caught;
     * they are logged and reported, and the method then returns false.
     */
    public boolean setAdHocActivitiesStatus(@NonNull Context context) {
        boolean status = false;
        try {
            ArrayList<ArrayList<Object>> data = DBOperations.runSelectQuery(context,
                    "activity_defn",
                    new String[]{"id"},
                    "is_ad_hoc = 1 AND customer_id=?",
                    new String[]{task.getTenantCustId()}, null, null);
            status = data != null && data.size() > 0;
        } catch (RuntimeException exception) {
            exception.printStackTrace();
            AnalyticsHelper.getInstance(context).sendExceptionEvent(exception,
                    "setAdHocActivitiesStatus()");
        }
        return status;
    }

    /**
     * Reads background information elements keyed by the task's local id.
     */
    public Elements getBackgroundInfo(Context context) {
        return Elements.getBackgroundInformation(context, task.getId(), 0);
    }

    /**
     * Entry point for loading a task. It fills the task and case from TASK_DETAILS_QUERY, loads
     * visit fields only when a case exists, builds mSortBy and then loads the activities with that
     * order.
     */
    public void retrieveTaskDetails(Context context, String activityIds) {
        retrieveTaskDetails(task.getId(), context);
        if (getCase() != null) {
            setVisitFields(context, getCase().getCaseId());
        }
        AppPreferences appPreferences = AppPreferences.getInstance(context);
        final boolean isEnableActivityCustomTimeSchedules =
                appPreferences.getPreferencesBody("enable_activity_custom_time_schedules").equalsIgnoreCase("yes");
        // The CASE gives 0 to ordinary activities and 1 to PRN or ad hoc ones, so ordinary
        // activities come first. When the preference reads yes in any letter case, the clause
        // becomes CASE ... END,planned_start_date_time,position; otherwise it is CASE ...
        // END,position.
        mSortBy = "CASE WHEN prn = 1 THEN 1 WHEN  is_ad_hoc = 1 THEN 1 ELSE 0 END," +
                (isEnableActivityCustomTimeSchedules ?
                        "planned_start_date_time" + "," :
                        "") +
                "position";
        retrieveActivities(activityIds, context, mSortBy);
    }

    /**
     * Chooses the activity source. A non-blank tenant workplan id loads by workplan, a null
     * activityIds loads by tenant task id, and otherwise the given ids are used. When the task has
     * one or more concurrent visits, PRN activities from those visits are appended afterwards.
     */
    public void retrieveActivities(String activityIds, Context context, String sortBy) {
        String carerId = AppPreferences.getInstance(context)
                .getPreferencesBody("carer_id");
        if (task.getTenantWkplanId() != null && task.getTenantWkplanId().trim().length() > 0) {
            mWorkPlanActivities = retrieveActivitiesByTenantWorkplanId(context, task
                    .getTenantWkplanId(), sortBy, carerId);
        } else if (activityIds == null) {
            mWorkPlanActivities = retrieveActivitiesByTenantTaskId(task.getTenantTaskId(),
                    context, sortBy);
        } else {
            mWorkPlanActivities = retrieveActivitiesById(activityIds, context);
        }
        if (task.getConcurrentVisitCnt() > 0) {
            this.retrievePrnActivities(context);
        }
    }

    /**
     * Loads the activities whose ids appear in activityIds, which goes into the IN clause as given
     * and so must already be a comma-separated list of ids. It orders by mSortBy, so
     * retrieveTaskDetails(Context, String) must have set that field first.
     */
    private WorkPlanActivities retrieveActivitiesById(String activityIds, Context context) {
        String query = "SELECT activity.id,activity.tenant_id,activity.case_id," +
                "activity.form_id,activity.assignee_id,activity.status,activity.name," +
                "activity.description,activity.expected_completion_date_time," +
                "activity.completed_date_time,activity.completed_by," +
                "activity.planned_start_date_time,activity.planned_end_date_time," +
                "activity.workplan_id,activity.activity_defn_id,activity.customer_id," +
                "activity.note,activity.task_id,activity.code_id,activity.created_date_time," +
                "activity.created_by,activity.updated_date_time,activity.updated_by," +
                "activity.is_deleted,activity.is_synced,activity.server_id," +
                "activity.completed_by_id,activity.is_flagged,activity.position," +
                "activity.has_user_comment,activity.type,activity.is_locally_created," +
                "activity._id,prescription.is_flagged,prescription.prn, " +
                "activity_defn.is_ad_hoc,activity_defn.icon_id," +
                "activity.cats_error " +
                "FROM activity " +
                "LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id " +
                "LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id " +
                "WHERE activity.is_deleted=0 AND activity.id IN(" + activityIds + ")" +
                " ORDER BY " + mSortBy;
        ArrayList<ArrayList<Object>> data = DBOperations
                .runRawQuery(query, context);
        mWorkPlanActivities = new WorkPlanActivities();
        if (data.size() < 1) {
            return mWorkPlanActivities;
        }
        addActivities(data, context);
        return mWorkPlanActivities;
    }

    /**
     * Looks up the local workplan id for the tenant workplan id and loads activities by it. When
     * no workplan row exists it falls back to loading by tenant task id; when the row exists but
     * its id is null, it returns null.
     */
    private WorkPlanActivities retrieveActivitiesByTenantWorkplanId(Context context, String
            tenantWkplanId, String sortBy, String carerId) {
        ArrayList<ArrayList<Object>> data = DBOperations
                .runRawQuery("SELECT id FROM workplan WHERE " +
                        "tenant_workplan_id" + "='" +
                        escapeQuotes(tenantWkplanId) + "'", context);
        if (data.size() > 0) {
            if (data.get(0).get(0) != null) {
                return retrieveActivitiesByWorkplanId((int) data.get(0).get(0),
                        context, sortBy, carerId);
            }
        } else {
            return retrieveActivitiesByTenantTaskId(task.getTenantTaskId(), context, sortBy);
        }
        return null;
    }

    /**
     * Loads non-deleted activities whose task_id equals tenantTaskId, with prescription and
     * definition columns, ordered by sortBy. The result replaces mWorkPlanActivities, and no match
     * gives an empty list.
     */
    private WorkPlanActivities retrieveActivitiesByTenantTaskId(String tenantTaskId,
                                                                Context context, String sortBy) {
        String query = "SELECT activity.id," +
                "activity.tenant_id," +
                "activity.case_id," +
                "activity.form_id," +
                "activity.assignee_id," +
                "activity.status," +
                "activity.name," +
                "activity.description," +
                "activity.expected_completion_date_time," +
                "activity.completed_date_time," +
                "activity.completed_by," +
                "activity.planned_start_date_time," +
                "activity.planned_end_date_time," +
                "activity.workplan_id," +
                "activity.activity_defn_id," +
                "activity.customer_id," +
                "activity.note," +
                "activity.task_id," +
                "activity.code_id," +
                "activity.created_date_time," +
                "activity.created_by," +
                "activity.updated_date_time," +
                "activity.updated_by," +
                "activity.is_deleted," +
                "activity.is_synced," +
                "activity.server_id," +
                "activity.completed_by_id," +
                "activity.is_flagged," +
                "activity.position," +
                "activity.has_user_comment," +
                "activity.type," +
                "activity.is_locally_created," +
                "activity._id," +
                "prescription.is_flagged," +
                "prescription.prn, " +
                "activity_defn.is_ad_hoc," +
                "activity_defn.icon_id," +
                "activity.cats_error " +
                "FROM activity " +
                "LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id " +
                "LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id " +
                "WHERE activity.is_deleted=0 AND task_id='" + escapeQuotes(tenantTaskId) + "' ORDER BY " + sortBy;
        ArrayList<ArrayList<Object>> data = DBOperations
                .runRawQuery(query, context);
        mWorkPlanActivities = new WorkPlanActivities();
        if (data.size() < 1) {
            return mWorkPlanActivities;
        }
        addActivities(data, context);
        return mWorkPlanActivities;
    }

}
