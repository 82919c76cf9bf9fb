/*
 * Supplies static helpers over the local SQLCipher database for task lists: building task and
 * activity SQL, attaching activity counts to tasks, finding case ids with no local row, and
 * purging old rows. Every query goes through DBOperations, and result rows come back as lists of
 * column values read by position in SELECT order. The grouping helpers mutate StringBuilders and
 * maps owned by the caller, so a caller first builds comma-separated escaped id lists with them
 * and then runs the fetch methods. purge runs all its deletions inside one transaction.
 */
package com.syrodex.mobile.database.helpers;

import android.content.ContentValues;
import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Component;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.domain.WorkPlanActivity;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import net.sqlcipher.DatabaseUtils;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * An instance is itself a list of tasks; every member shown here is static.
 */
public class BaseTasks extends ArrayList<Task> {

	private static final String TAG = "BaseTasks";
	private static final long serialVersionUID = 705416952954089151L;
	/**
	 * One day in milliseconds, 86,400,000.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000;
	/**
	 * %1$s takes a comma-separated list of already escaped literals, such as the workplanIds built
	 * by prepareArrayToRetrieveActivities.
	 */
	public static final String WORKPLAN_ID_QUERY = "SELECT id FROM workplan WHERE tenant_workplan_id IN(%1$s)";
	/**
	 * Matches activities of the given internal workplan ids and instance dates, plus any activity
	 * tied to a task with no workplan; ordering by workplan_id keeps each workplan's rows
	 * together.
	 */
	public static final String ACTIVITY_QUERY = "SELECT workplan.tenant_workplan_id, activity.status, activity.task_id, activity.id FROM activity LEFT JOIN workplan ON activity.workplan_id=workplan.id WHERE ((workplan_id IN(%1$s) AND work_plan_instance_date IN(%2$s)) OR "
			+ "(workplan_id IS NULL AND task_id IS NOT NULL)) AND activity.is_deleted=0 ORDER BY activity.workplan_id";

	/**
	 * %1$s is inserted verbatim, so it must already be a valid SQL literal; %2$s and %3$s are
	 * inclusive bounds parsed by DATETIME, such as the pair from getV2StartAndEndTimeOfDay. The
	 * LEFT JOIN leaves customer_case.id null when no case row matches.
	 */
	public static String TASK_LINKED_TO_WORKPLAN_QUERY = "SELECT task.id,task.tenant_task_id,task.tenant_workplan_id,task.work_plan_instance_date, task.valid_activity_ids, task.start_date_time, task.tenant_case_id, customer_case.id FROM task LEFT JOIN customer_case ON task.tenant_case_id==customer_case.tenant_case_id WHERE "
			+ "start_date_time>=DATETIME('%2$s') AND start_date_time<=DATETIME('%3$s') AND task.tenant_carer_id=%1$s AND task.status !='Cancelled' COLLATE NOCASE AND task.tenant_workplan_id IS NOT NULL AND task.tenant_workplan_id!=''";

	/**
	 * %2$s sits directly before status, so it must be empty or a condition ending in AND. The
	 * inner JOINs drop tasks lacking a matching assignee, user or address row, and the newest
	 * tasks come first.
	 */
	public static String TASKS_BY_CUSTOMER_ID = "SELECT task.id, task.name, task.start_date_time,task.end_date_time, task.note, task.status,task.tenant_task_id, task.tenant_customer_id, user.first_name,user.last_name,"
			+ "address.first_line,address.second_line,address.postcode,address.latitude,address.longitude,assignee.full_name, assignee.tenant_carer_id, task.check_in_date_time, task.check_out_date_time, "
			+ "task.concurrent_visit_count, task.tenant_workplan_id, task.submitted_by_primary, task.work_plan_instance_date FROM task JOIN assignee ON task.tenant_carer_id==assignee.tenant_carer_id JOIN user ON user.tenant_customer_id==task.tenant_customer_id "
			+ "JOIN address ON task.address_id==address.id WHERE  task.tenant_customer_id=%1$s AND %2$s status NOT LIKE 'Cancelled' ORDER BY task.start_date_time desc";

	/**
	 * getQuery ends with WHERE, so conditions are appended straight after it; the carer id is
	 * escaped with sqlEscapeString. All matching rows are fetched only to test whether at least
	 * one exists.
	 */
	public static boolean checkTasksOnDevice(Context context, String carerId) {
		String query = getQuery();
		query = query + "status NOT LIKE 'Cancelled' AND task.tenant_carer_id=" + DatabaseUtils.sqlEscapeString(carerId) + " ORDER BY start_date_time";
		ArrayList<ArrayList<Object>> selectArray = DBOperations.runRawQuery(query, context);
		return (selectArray.size() > 0);
	}

	/**
	 * The argument is parsed as a yyyy-MM-dd date and the method returns {start, end} of that day,
	 * both passed through Utility.convertToUTC and formatted as yyyy-MM-dd HH:mm:ss.
	 */
	public static String[] getV2StartAndEndTimeOfDay(String format) {
		String[] timePair = new String[2];
		Date date = Utility.getDate(format, Utility.getDateFormat("yyyy-MM-dd"));
		// Adding 86,400,000 − 1000 ms to midnight gives 23:59:59 of the same day, so an inclusive
		// <= bound never reaches the next midnight.
		Date nextDay = new Date(date.getTime() + BaseTasks.DAY - 1000);
		Date tempStart = Utility.convertToUTC(date);
		Date tempEnd = Utility.convertToUTC(nextDay);

		FastDateFormat startFormat = Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
		String start = Utility.getDate(tempStart, startFormat);
		String end = Utility.getDate(tempEnd, startFormat);

		timePair[0] = start;
		timePair[1] = end;
		return timePair;
	};

	// Tasks with a workplan are grouped by workplan id; the others are collected by tenant task id.
	protected static void prepareArrayToRetrieveActivities(Integer id, String workplanId, StringBuilder tenantTaskIds, StringBuilder workplanIds, HashMap<String, List<Task>> workPlanHash,
			StringBuilder noWorkplanSeparator, StringBuilder hasWorkplansSeparator, Task tempTask, HashMap<String, Task> tasksHashMap, String valueOf) {
		// A task joins a workplan group only when id is positive and workplanId is nonblank. The
		// separator builders start empty and hold "," after the first append, so the caller must
		// keep the same builders across the loop: workplans A then B give 'A','B'. A repeated
		// workplan id is appended to workplanIds again.
		if (id > 0 && (workplanId != null && workplanId.trim().length() > 0)) {
			List<Task> temp;
			// Tasks sharing a workplan id accumulate in one list.
			if (workPlanHash.containsKey((workplanId))) {
				temp = workPlanHash.get(workplanId);
			} else {
				temp = new ArrayList<Task>();
			}
			temp.add(tempTask);
			workPlanHash.put(workplanId, temp);
			workplanIds.append(hasWorkplansSeparator);
			workplanIds.append(DatabaseUtils.sqlEscapeString(workplanId));
			hasWorkplansSeparator.setLength(0);
			hasWorkplansSeparator.append(",");
		} else {
			// A repeated valueOf replaces the earlier task in tasksHashMap, while tenantTaskIds
			// still receives both entries.
			tasksHashMap.put(valueOf, tempTask);
			tenantTaskIds.append(noWorkplanSeparator);
			tenantTaskIds.append(DatabaseUtils.sqlEscapeString(valueOf));
			noWorkplanSeparator.setLength(0);
			noWorkplanSeparator.append(",");
		}
	}

	/**
	 * Turns escaped tenant workplan ids into internal workplan.id values joined by commas without
	 * quotes, such as 3,7; an empty result gives an empty builder.
	 */
	protected static StringBuilder retrieveWorkplanIds(StringBuilder workplanIds, Context context) {
		String query = String.format(WORKPLAN_ID_QUERY, workplanIds);

		ArrayList<ArrayList<Object>> results = DBOperations.runRawQuery(query, context);

		StringBuilder idList = new StringBuilder();
		String delim = "";
		for (ArrayList<Object> arrayList : results) {
			// The cast assumes integer columns come back from DBOperations as Integer.
			Integer id = (Integer) arrayList.get(0);
			idList.append(delim);
			idList.append(id);
			delim = ",";
		}
		return idList;
	}

	/**
	 * Appends one empty activity to the task's list, creating and attaching the list when it is
	 * null; the completed count rises only for the exact, case-sensitive status "Completed", and a
	 * null status throws NullPointerException. count is then reset to the list size.
	 */
	protected static void setActivityToVisit(Task task, String status) {
		WorkPlanActivity activity = new WorkPlanActivity();

		WorkPlanActivities activities = task.getWorkplanActivities();
		if (activities == null) {
			activities = new WorkPlanActivities();
			activities.add(activity);
			task.setWorkplanActivities(activities);
		} else {
			activities.add(activity);
		}
		if (status.equals("Completed")) {
			activities.setCompletedActivityCount(activities.getCompletedActivityCount() + 1);
		}
		activities.setCount(activities.size());
	}

	public static Date getFormattedTime(String time) {
		// The parsed date is passed through a UTC-zoned yyyy-MM-dd formatter and then through
		// convertToUTC.
		FastDateFormat formatter = Utility.getDateFormat("yyyy-MM-dd", TimeZone.getTimeZone("UTC"));
		Date inputTime = Utility.getDate(Utility.getTime(time, Utility.getDateFormat("yyyy-MM-dd")), formatter);

		return Utility.convertToUTC(inputTime);
	}

	/**
	 * commaSepValueBuilder is spliced into the IN clause, so it must hold escaped ids that match
	 * activity.task_id, and tasksHashMap keys must use those same ids. With no rows the tasks are
	 * left untouched; otherwise every task is reassigned, receiving null when it has no rows.
	 * Example: tasks T1 and T2, rows (Completed, T1) and (Pending, T1) give T1 a count of 2 with 1
	 * completed, and give T2 null.
	 */
	public static void getAllWorkplanActivities(HashMap<String, Task> tasksHashMap, StringBuilder commaSepValueBuilder, Context context) {

		HashMap<String, WorkPlanActivities> workplanActivitiesList = new HashMap<String, WorkPlanActivities>();

		String query = "SELECT status, task_id FROM activity WHERE task_id IN (" + commaSepValueBuilder + ") AND is_deleted=0 ORDER BY task_id";
		ArrayList<ArrayList<Object>> activities = DBOperations.runRawQuery(query, context);

		if (activities.size() < 1) {
			return;
		}

		for (ArrayList<Object> arrayList : activities) {
			// Column 0 is status and column 1 is task_id, following the SELECT order.
			setActivityToVisit((String) arrayList.get(0), (String) arrayList.get(1), workplanActivitiesList);
		}
		for (String key : tasksHashMap.keySet()) {
			tasksHashMap.get(key).setWorkplanActivities(workplanActivitiesList.get(key));
		}

	}

	/**
	 * Counts the same way as the task overload, but keeps each list in the map under its task id.
	 */
	private static void setActivityToVisit(String status, String taskId, HashMap<String, WorkPlanActivities> workplanActivitiesList) {
		WorkPlanActivity activity = new WorkPlanActivity();

		WorkPlanActivities activities = workplanActivitiesList.get(taskId);
		if (activities == null) {
			activities = new WorkPlanActivities();
			activities.add(activity);
			workplanActivitiesList.put(taskId, activities);
		} else {
			activities.add(activity);
		}
		if (status.equals("Completed")) {
			activities.setCompletedActivityCount(activities.getCompletedActivityCount() + 1);
		}
		activities.setCount(activities.size());
	}

	protected static String getQuery() {
		// The text ends with WHERE so callers append their conditions directly.
		return "SELECT task.id,task.name,task.start_date_time,task.end_date_time,task.status,user.first_name,user.last_name,address.first_line,address.second_line,address.postcode,address.latitude,address.longitude,user.id AS customer_id,user.nfc_tag_content,task.activities, task.tenant_task_id, task.tenant_customer_id, task.note, task.tenant_workplan_id,task.concurrent_visit_count, task.submitted_by_primary, user.qr_code_content,task.check_in_date_time,task.check_out_date_time,task.tenant_case_id, task.work_plan_instance_date,task.activity_mismatch, task.valid_activity_ids FROM task JOIN address ON task.address_id==address.id JOIN user ON "
				+ "task.tenant_customer_id==user.tenant_customer_id  WHERE ";
	}

	/**
	 * Resolves the task's tenant_task_id through a subquery on its internal id. When no rows
	 * match, the fresh list is returned without its counts being set.
	 */
	private static WorkPlanActivities getWkplanActivity(Context context, int id) {
		WorkPlanActivities activities = new WorkPlanActivities();
		ArrayList<ArrayList<Object>> rawData;

		String query = "SELECT id, name, status, task_id,workplan_id, activity_defn_id FROM activity WHERE task_id IN (SELECT tenant_task_id FROM task WHERE id=" + id + ") AND is_deleted=0";

		rawData = DBOperations.runRawQuery(query, context);
		if (rawData.size() < 1) {
			return activities;
		}

		prepareActivitiesList(activities, rawData);

		return activities;
	}

	/**
	 * Adds one empty activity per row, then sets both counts at once: three rows with two
	 * "Completed" give a count of 3 and a completed count of 2.
	 */
	private static void prepareActivitiesList(WorkPlanActivities activities, ArrayList<ArrayList<Object>> rawData) {
		int completeActivityCount = 0;
		for (ArrayList<Object> arrayList : rawData) {
			Integer id = (Integer) arrayList.get(0);
			String name = (String) arrayList.get(1);
			String status = (String) arrayList.get(2);
			String taskId = (String) arrayList.get(3);
			if (status.equals("Completed")) {
				completeActivityCount++;
			}
			activities.add(new WorkPlanActivity());
		}
		activities.setCompletedActivityCount(completeActivityCount);
		activities.setCount(rawData.size());
	}

	/**
	 * age is in milliseconds and the cutoff is now minus age. Expired activities go first, then
	 * other carers' older tasks and assignees, then tasks that have ended or been cancelled
	 * together with their information rows. An exception skips setTransactionSuccessful, while
	 * endTransaction still runs in finally.
	 */
	public static void purge(Context context, long age) {
		DBOperations.beginTransaction(context);
		try {
			Date date = new Date();
			date.setTime(date.getTime() - age);
			deleteActivities(date, context);
			deleteOtherTask(context, date);
			// getTaskList recomputes its own cutoff from age, a moment later than date.
			ArrayList<Integer> taskIds = getTaskList(age, context);
			for (Integer id : taskIds) {
				// Information rows and their components are removed before the task row that they
				// reference.
				deleteTaskInfoIds(id, context);
				deleteTask(id, context);
			}
			DBOperations.setTransactionSuccessful(context);
		} finally {
			DBOperations.endTransaction(context);
		}
	}

	/**
	 * Among tasks of carers other than the stored carer_id, those starting before the cutoff are
	 * deleted, and carers with later tasks are remembered. Assignee rows are then removed for
	 * every carer except the current one and those remembered. Example: current C1, C2 with an old
	 * task and C3 with a future one: the C2 task is deleted and assignees C1 and C3 stay.
	 */
	private static void deleteOtherTask(Context context, Date date) {
		String carerId = AppPreferences.getInstance(context).getPreferencesBody("carer_id");
		String where = "task.tenant_carer_id!=?";
		String[] whereArgs = { carerId };
		String[] columns = { "id", "tenant_carer_id", "start_date_time" };
		ArrayList<ArrayList<Object>> selectList = DBOperations.runSelectQuery(context, "task", columns, where, whereArgs, null, null);
		if (selectList.size() < 1) {
			return;
		}
		// Start times must parse with this pattern; a null result skips the row, so that task is
		// not deleted and its carer is not kept.
		FastDateFormat dateFormatter = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		ArrayList<String> carerList = new ArrayList<String>();
		String delim = "";
		StringBuilder taskList = new StringBuilder();
		for (ArrayList<Object> arrayList : selectList) {
			int id = (Integer) arrayList.get(0);
			String tempCarerId = (String) arrayList.get(1);
			String startTimeStr = (String) arrayList.get(2);
			Date startTime = Utility.getDate(startTimeStr, dateFormatter);

			if ((startTime == null)) {
				continue;
			}
			if (date.getTime() > startTime.getTime()) {
				taskList.append(delim);
				taskList.append(id);
				delim = ",";
			} else {
				if (!carerList.contains(tempCarerId)) {
					carerList.add(tempCarerId);
				}
			}
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(DatabaseUtils.sqlEscapeString(carerId));
		for (String carerId2 : carerList) {
			stringBuilder.append(",");
			stringBuilder.append(DatabaseUtils.sqlEscapeString(carerId2));
		}
		DBOperations.delete(context, "task", "id IN(" + taskList.toString() + ")", null);
		DBOperations.delete(context, "assignee", "tenant_carer_id NOT IN(" + stringBuilder.toString() + ")", null);
	}

	/**
	 * Reads every activity and collects those whose expected completion parsed before the cutoff,
	 * skipping rows that parse to null. Deletion, logging and the analytics event happen only when
	 * at least one id was collected.
	 */
	private static void deleteActivities(Date date, Context context) {
		String[] columns = { "id", "expected_completion_date_time" };
		ArrayList<ArrayList<Object>> selectList = DBOperations.runSelectQuery(context, "activity", columns, null, null, null, null);
		StringBuilder idList = new StringBuilder();
		String delim = "";
		for (ArrayList<Object> arrayList : selectList) {
			int id = (Integer) arrayList.get(0);
			String time = (String) arrayList.get(1);
			Date expCompDate = Utility.getDate(time, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
			if (expCompDate == null) {
				continue;
			}
			if (expCompDate.getTime() < date.getTime()) {
				idList.append(delim);
				idList.append(id);
				delim = ",";
			}
		}
		if (idList.length() > 0) {
			int count = DBOperations.delete(context, "activity", "id IN(" + idList.toString() + ")", null);
			Logger.getLogger(context).log("Success Count:" + count + " activities_removed:" + idList.toString());
			addEvent("activities_removed", idList.toString() + " Count:" + count, context);
		}
	}

	/**
	 * The first argument is the event name; the timestamp is in epoch milliseconds.
	 */
	private static void addEvent(String string, String idList, Context context) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("timestamp", String.valueOf(System.currentTimeMillis()));
		parameters.put("activity_ids", idList);
		AnalyticsHelper.getInstance(context).sendEvent(string, parameters);
	}

	private static void deleteTask(Integer integer, Context context) {
		DBOperations.delete(context, "task", "id=?", new String[] { String.valueOf(integer) });
	}

	/**
	 * All information ids are read first, then each one's component elements are deleted, and only
	 * then are the task_information rows removed.
	 */
	private static void deleteTaskInfoIds(Integer integer, Context context) {
		String whereClause = "task_id=?";
		String[] whereArgs = { String.valueOf(integer) };
		String[] columns = { "id" };
		ArrayList<ArrayList<Object>> selectList = DBOperations.runSelectQuery(context, "task_information", columns, whereClause, whereArgs, null, null);
		ArrayList<Integer> idList = new ArrayList<Integer>();
		for (ArrayList<Object> arrayList : selectList) {
			int id = (Integer) arrayList.get(0);
			idList.add(id);
		}
		for (Integer id : idList) {
			Component.deleteElements(id, context, null);
		}
		deleteTaskInfo(integer, context);
	}

	private static void deleteTaskInfo(Integer id, Context context) {
		DBOperations.delete(context, "task_information", "task_id=?", new String[] { String.valueOf(id) });
	}

	/**
	 * Both sides go through strftime, so the stored end_date_time and the UTC cutoff are compared
	 * in the same text form. Cancelled tasks match whatever their date, with case ignored.
	 */
	private static ArrayList<Integer> getTaskList(long age, Context context) {
		Date date = new Date();
		date.setTime(date.getTime() - age);
		String dateString = Utility.getDate(Utility.convertToUTC(date), Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
		String whereClause = "strftime('%Y-%m-%d %H:%M:%S', end_date_time) < strftime('%Y-%m-%d %H:%M:%S', ?) " + "OR " + "task.status" + "='Cancelled' COLLATE NOCASE";
		String[] columns = { "id" };
		String[] whereArgs = { dateString };
		ArrayList<ArrayList<Object>> selectList = DBOperations.runSelectQuery(context, "task", columns, whereClause, whereArgs, null, null);
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (ArrayList<Object> arrayList : selectList) {
			int id = (Integer) arrayList.get(0);
			list.add(id);
		}
		return list;
	}

	/**
	 * Returns the distinct nonblank tenant case ids of this carer's non-cancelled tasks that
	 * overlap now − lesserOffSet to now + offSetTime, leaving out ids already present in
	 * customer_case. Example: tasks referencing A, B, A with B stored locally return [A].
	 */
	public static ArrayList<String> getTenantCaseIds(Context context, long offSetTime, long lesserOffSet, String carerId) {
		FastDateFormat dateFormatter = Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
		long curTime = Utility.convertToUTC(new Date()).getTime();
		// ORDER BY travels inside the where text because the orderBy argument is null. The times
		// are inserted as literals and the carer id is escaped.
		String whereClause = "end_date_time>DATETIME('" + Utility.getDate(new Date(curTime - lesserOffSet), dateFormatter) + "')  AND start_date_time<DATETIME('"
				+ Utility.getDate(new Date(curTime + offSetTime), dateFormatter) + "') AND (tenant_case_id IS NOT NULL AND tenant_case_id!='') AND "
				+ "status NOT LIKE 'Cancelled' AND task.tenant_carer_id=" + DatabaseUtils.sqlEscapeString(carerId) + " ORDER BY start_date_time";
		String[] columns = { "tenant_case_id" };

		ArrayList<ArrayList<Object>> arrayList = DBOperations.runSelectQuery(context, "task", columns, whereClause, null, null, null);
		ArrayList<String> caseIdList = new ArrayList<String>();
		if (arrayList.size() < 1) {
			return caseIdList;
		}
		StringBuilder caseIdsBuilder = new StringBuilder();
		String delim = "";
		for (ArrayList<Object> arrayList2 : arrayList) {
			String taskId = (String) arrayList2.get(0);
			// The contains check keeps duplicates out of both the returned list and the IN clause.
			if (taskId != null && taskId.trim().length() > 0 && !caseIdList.contains(taskId)) {
				caseIdList.add(taskId);
				caseIdsBuilder.append(delim);
				caseIdsBuilder.append(DatabaseUtils.sqlEscapeString(taskId));
				delim = ",";
			}
		}

		columns = new String[] { "tenant_case_id" };
		String whereCaseIdClause = "tenant_case_id IN(" + caseIdsBuilder + ")";
		arrayList = DBOperations.runSelectQuery(context, "customer_case", columns, whereCaseIdClause, null, null, null);
		if (arrayList.size() < 1) {
			return caseIdList;
		}
		for (ArrayList<Object> arrayList2 : arrayList) {
			String tenantCaseId = (String) arrayList2.get(0);
			// remove(Object) drops a single occurrence, which is enough because the list holds no
			// duplicates.
			caseIdList.remove(tenantCaseId);
		}
		return caseIdList;
	}

	/**
	 * Setting is_synchronized to 0 together with the flag marks the task as pending, so
	 * isUnSyncedDataPresent then reports it.
	 */
	public static void setPrimaryCarer(Context context, boolean isPrimary, int taskId) {
		String whereClause = "id=?";
		String[] whereArgs = new String[] { String.valueOf(taskId) };
		ContentValues values = new ContentValues();
		values.put("submitted_by_primary", isPrimary);
		values.put("is_synchronized", 0);
		DBOperations.runUpdateQuery(context, "task", values, whereClause, whereArgs);
	}

	/**
	 * Checks task, then customer_case, then activity, whose flag column is is_synced, and returns
	 * true at the first table with pending rows. Rows are fetched only to test whether any exist.
	 */
	public static boolean isUnSyncedDataPresent(Context context) {
		String[] columns = { "id" };
		String whereClause = "is_synchronized=0";
		ArrayList<ArrayList<Object>> selectList = DBOperations.runSelectQuery(context, "task", columns, whereClause, null, null, null);
		if (selectList.size() > 0) {
			return true;
		}
		whereClause = "is_synchronized=0";
		selectList = DBOperations.runSelectQuery(context, "customer_case", columns, whereClause, null, null, null);
		if (selectList.size() > 0) {
			return true;
		}
		whereClause = "is_synced=0";
		selectList = DBOperations.runSelectQuery(context, "activity", columns, whereClause, null, null, null);
		return selectList.size() > 0;
	}
}
