package com.syrodex.mobile.database.domain.lists;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Case;
import com.syrodex.mobile.database.domain.CustomerCase;
import com.syrodex.mobile.database.domain.NewsView;
import com.syrodex.mobile.database.domain.ServiceStaticGroup;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import net.sqlcipher.DatabaseUtils;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Cases arraylist element contains the details of all the cases of the user.
 * 
 */
public class Cases extends ArrayList<Case> {

	private static final long serialVersionUID = -7622727951187801312L;
	private static final String TAG = "Cases";

	public static final String[] COLUMNS_CUSTOMER_CASES_UPSERT = {
			"tenant_case_id",
			"tenant_branch_id",
			"tenant_customer_id",
			"case_manager",
			"case_manager_tenant_carer_id",
			"case_nurse",
			"case_nurse_tenant_carer_id",
			"status",
			"description",
			"start_date",
			"id", "id_service", };

	private static final String[] COLUMNS_CUSTOMER_CASES = {
			"id",
			"description",
			"start_date",
			"end_date",
			"case_manager",
			"id_service",
			"status",
			"tenant_branch_id",
			"tenant_case_id",
			"tenant_customer_id",
			"case_nurse",
			"case_manager_tenant_carer_id",
			"case_nurse_tenant_carer_id",
			"follow_status",
			"is_synchronized",
			"permission",
			"updated_by",
			"updated_date_time", };

	/**
	 * getAllCases reads these columns by position: 0 is the service name, 1-2 the user names, 3-9
	 * case fields, 10 the photo (not read there), 11 gender, 12 permission and 13 tenant customer
	 * id. The ORDER BY is what lets getAllCases group rows in one pass.
	 */
	private static String QUERY_GET_ALL_CASES = "SELECT name, first_name, last_name, tenant_case_id, customer_case.id, user.id, "
			+ "customer_case.updated_date_time, customer_case.updated_by, customer_case.is_synchronized, "
			+ "customer_case.auto_downloaded, user.photo, user.gender ,customer_case.permission, user.tenant_customer_id "
			+ "FROM service JOIN customer_case ON service.id=customer_case.id_service "
			+ "JOIN user ON customer_case.tenant_customer_id=user.tenant_customer_id ORDER BY name COLLATE NOCASE";

	/**
	 * Auto-downloaded cases that have no task in Completed, In Progress or Outstanding state. The
	 * status match ignores case.
	 */
	private static String QUERY_CASE_IDS_CANCELLED_TASK = "SELECT customer_case.tenant_case_id FROM customer_case "
			+ "WHERE customer_case.auto_downloaded=1 EXCEPT SELECT task.tenant_case_id  FROM task "
			+ "WHERE (task.status=\"Completed\" COLLATE NOCASE OR task.status=\"In Progress\" COLLATE NOCASE OR task.status=\"Outstanding\" COLLATE NOCASE)";

	private static String QUERY_CUSTOMER_CASE = "SELECT customer_case.tenant_case_id FROM customer_case "
			+ "JOIN user ON customer_case.tenant_customer_id=user.tenant_customer_id";

	private static final String QUERY_SERVICE_STATIC_GROUP = "SELECT name, permission FROM service_static_group WHERE tenant_case_id='%1$s'";

	private static final String DELETE_SERVICE_STATIC_GROUP = "DELETE FROM service_static_group WHERE tenant_case_id='%1$s'";

	/**
	 * Finds the details of st of customer cases for a user.
	 * 
	 * @param Context
	 *            context
	 * @param String
	 *            tenantcustomer id
	 * @return Cases returns the case details
	 */
	public static Cases getCasesForCustomer(Context context,
			String tenantCustomerId) {
		final String selection = "tenant_customer_id=?";
		final String[] selectionArgs = { tenantCustomerId };

		return addCases(context, DBOperations.runSelectQuery(context,
				"customer_case", COLUMNS_CUSTOMER_CASES, selection,
				selectionArgs, null, null));
	}

	/**
	 * Finds the details of a particular customer case for a user.
	 * 
	 * @param Context
	 *            context
	 * @param int id
	 * @return Cases returns the case details
	 */
	public static Case getCase(Context context, int id) {
		Case oCase = new Case();
		final String where = "id=?";
		final String[] values = { String.valueOf(id) };
		final ArrayList<ArrayList<Object>> queryResults = DBOperations
				.runSelectQuery(context, "customer_case",
						COLUMNS_CUSTOMER_CASES, where, values, null, null);
		// When no row matches, the blank Case created above is returned, never null.
		if (queryResults.size() > 0 && queryResults.get(0) != null) {
			oCase = getCase(context, queryResults.get(0));
		}
		return oCase;
	}

	/**
	 * add cases to the list
	 * 
	 * @param context
	 *            Context
	 * @param results
	 *            ArrayList<ArrayList<Object>>
	 * @return Cases
	 */
	public static Cases addCases(Context context,
			ArrayList<ArrayList<Object>> results) {
		final Cases cases = new Cases();
		for (ArrayList<Object> result : results) {
			cases.add(getCase(context, result));
		}
		return cases;
	}

	/**
	 * Finds the details of all the tenant customer id from the customer_case.
	 * 
	 * @param Context
	 *            context
	 * @param ArrayList
	 *            <ArrayList<Object>)
	 * @return Case returns the case details
	 */
	private static Case getCase(Context context, ArrayList<Object> result) {
		// Indexes follow COLUMNS_CUSTOMER_CASES; reordering that array shifts every cast here.
		final int id = (Integer) result.get(0);
		final String description = (String) result.get(1);
		final String startDate = (String) result.get(2);
		final String endDate = (String) result.get(3);
		final String caseManager = (String) result.get(4);
		final int serviceId = (Integer) result.get(5);
		final String status = (String) result.get(6);
		final String tenantBranchId = (String) result.get(7);
		final String tenantCaseId = (String) result.get(8);
		final String tenantCustomerId = (String) result.get(9);
		final String caseNurse = (String) result.get(10);
		final String caseManagerTenantCarerId = (String) result.get(11);
		final String caseNurseTenantCarerId = (String) result.get(12);
		final String followStatus = (String) result.get(13);
		final Integer isSynchronized = (Integer) result.get(14);
		final Integer permission = (Integer) result.get(15);
		final String updatedBy = (String) result.get(16);
		final String updatedDateTime = (String) result.get(17);

		// Each row costs two further queries, one for the service name and one for the static
		// groups.
		final String serviceName = Services.getServiceName(context, serviceId);

		final ArrayList<ServiceStaticGroup> staticGroups = retrieveStaticGroup(
				tenantCaseId, context);

		final Case oCase = new Case(id, caseManager, tenantCaseId,
				tenantBranchId, tenantCustomerId, status, description,
				startDate, endDate, serviceId, serviceName, caseNurse,
				caseManagerTenantCarerId, caseNurseTenantCarerId, followStatus,
				isSynchronized, permission, updatedBy, updatedDateTime,
				staticGroups);
		return oCase;
	}

	/**
	 * Retrieve the service static group of a customer case for a user.
	 * 
	 * @param tenantCaseId
	 *            String
	 * @param context
	 *            Context
	 * @return ArrayList of service static groups
	 */
	private static ArrayList<ServiceStaticGroup> retrieveStaticGroup(
			String tenantCaseId, Context context) {
		final ArrayList<ArrayList<Object>> rawResults = DBOperations
				.runRawQuery(
						String.format(QUERY_SERVICE_STATIC_GROUP, escapeQuotes(tenantCaseId)),
						context);

		final ArrayList<ServiceStaticGroup> staticGroups = new ArrayList<ServiceStaticGroup>();
		for (ArrayList<Object> arrayList : rawResults) {
			final String groupName = (String) arrayList.get(0);
			final Integer permission = (Integer) arrayList.get(1);

			final ServiceStaticGroup serviceStaticGroup = new ServiceStaticGroup(
					groupName, permission.intValue());
			staticGroups.add(serviceStaticGroup);
		}

		return staticGroups;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL
	 * literal.
	 * 
	 * @param value
	 * @return escaped value, or null for null
	 */
	private static String escapeQuotes(String value) {
		// Doubling a single quote is how SQL writes a quote inside a '...' literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * gets Follow case count
	 * 
	 * @param context
	 *            Context
	 * @return int followCaseCount
	 */
	public static int getFollowCaseCount(Context context) {
		final String selection = "follow_status=?";
		final String[] selectionArgs = { "following" };
		// Returns the number of matching rows; all of them are fetched to get it.
		return DBOperations.runSelectQuery(context,
				"customer_case",
				new String[] { "tenant_case_id" },
				selection, selectionArgs, null, null).size();
	}

	/**
	 * retrieve all tenant case ids. If the list is content found return it.
	 * 
	 * @param context
	 *            Context
	 * @return String[]
	 */
	public static String[] retrieveTenantCaseIds(Context context) {
		// The join drops cases whose customer has no user row.
		ArrayList<ArrayList<Object>> rawResults = DBOperations.runRawQuery(
				QUERY_CUSTOMER_CASE, context);
		if (rawResults != null && rawResults.size() >= 1) {
			final int size = rawResults.size();
			final String[] tenantCaseIds = new String[size];
			for (int index = 0; index < size; index++) {
				ArrayList<Object> column = rawResults.get(index);
				tenantCaseIds[index] = (String) column.get(0);
			}
			return tenantCaseIds;
		}
		// No rows gives an empty array, never null.
		return new String[] {};
	}

	/**
	 * List of followed case ids. if found return it.
	 * 
	 * @param context
	 *            Context
	 * @return ArrayList<String>
	 */
	public static ArrayList<String> getFollowedCasesIDS(Context context) {
		// Only customer_case rows whose follow_status is following are listed.
		final ArrayList<ArrayList<Object>> rawResults = DBOperations
				.runSelectQuery(context, "customer_case",
						new String[] { "tenant_case_id" },
						"follow_status=?", new String[] { "following" }, null, null);
		final ArrayList<String> tenantCaseIds = new ArrayList<String>();
		if (rawResults != null && rawResults.size() >= 1) {
			final int size = rawResults.size();
			for (int index = 0; index < size; index++) {
				final ArrayList<Object> column = rawResults.get(index);
				tenantCaseIds.add((String) column.get(0));
			}
		}
		return tenantCaseIds;
	}

	/**
	 * set Follow status
	 * 
	 * @param context
	 * @param tenantcaseid
	 * @param followstatus
	 */
	public static void setFollowStatus(final Context context,
			final String tenantCaseId, final String followStatus) {
		final String where = "tenant_case_id=?";
		final String[] values = { tenantCaseId };
		final ContentValues contentValues = new ContentValues();
		contentValues.put("follow_status",
				followStatus);
		DBOperations.runInsertOrUpdateQuery(context, "customer_case",
				contentValues, where, values);
	}

	/**
	 * unfollow a case available in the customer case list.
	 * 
	 * @param oCase
	 * @param context
	 */
	public static void unfollow(Case oCase, Context context) {
		// Clears the case's elements and data groups but keeps its customer_case row and static
		// groups. On that row only follow_status changes.
		try {
			final String tenantCaseId = oCase.getTenantCaseId();
			final int caseId = oCase.getCaseId();
			final ArrayList<Integer> caseGroupIds = CaseDataGroups
					.getAllCDGIdWithCaseId(context, caseId);
			for (Integer cdgId : caseGroupIds) {
				deleteElements(context, cdgId);
			}
			deleteCaseFields(caseId, context);
			CaseDataGroups.deleteCaseDataGroups(caseGroupIds, context);
			setFollowStatus(context, tenantCaseId, "not_following");
		} catch (Exception e) {
			Log.e(TAG, "unfollow() Error:" + e.getMessage());
		}

	}

	/**
	 * Delete all the case fields which are available in the table and matches
	 * the caseId.
	 * 
	 * @param context
	 * @param caseId
	 */
	private static void deleteCaseFields(int caseId, Context context) {
		final String selection = "case_id=?";
		final String[] selectionArgs = { String.valueOf(caseId) };
		DBOperations
				.delete(context, "element", selection, selectionArgs);
	}

	/**
	 * delete the case which is available in the customer case list.
	 * 
	 * @param TenantCaseId
	 * @param context
	 */
	public static void deleteCaseByTenantCaseId(String tenantCaseId,
			Context context) {
		final String[] selectionArgs = { tenantCaseId };
		final ArrayList<ArrayList<Object>> queryResult = DBOperations
				.runSelectQuery(context, "customer_case",
						new String[] { "id" },
						"tenant_case_id=?",
						selectionArgs, null, null);

		// If no row matches, get(0) throws before anything is deleted, and the exception is only
		// printed.
		try {
			int caseId = (Integer) queryResult.get(0).get(0);
			deleteCaseFields(caseId, context);
			// Group ids are read before the groups are deleted, because their elements are deleted
			// by group id.
			final ArrayList<Integer> caseGroupIds = CaseDataGroups
					.getAllCDGIdWithCaseId(context, caseId);
			for (Integer cdgId : caseGroupIds) {
				deleteElements(context, cdgId);
			}
			deleteStaticGroups(context, tenantCaseId);
			CaseDataGroups.deleteCaseDataGroups(caseGroupIds, context);
			setFollowStatus(context, tenantCaseId, "not_following");
			// The case row goes last, after every table keyed by its id or tenant case id.
			deleteCase(caseId, context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks whether the case is synchronized or not.
	 * 
	 * @param caseId
	 * @param context
	 */
	public static boolean isCaseSynced(int caseId, Context context) {
		final String selection = "id=?";
		final String[] selectionArgs = { String.valueOf(caseId) };
		ArrayList<ArrayList<Object>> results = DBOperations.runSelectQuery(
				context, "customer_case",
				new String[] { "is_synchronized" },
				selection, selectionArgs, null, null);
		// The case must exist; an empty result makes get(0) throw. Only the value 1 counts as
		// synchronized.
		return ((Integer) results.get(0).get(0)).intValue() == 1;
	}

	/**
	 * Delete this particular case available in the customer case list.
	 * 
	 * @param caseid
	 * @param context
	 */
	private static void deleteCase(int caseId, Context context) {
		final String selection = "id=?";
		final String[] selectionArgs = { String.valueOf(caseId) };
		DBOperations.delete(context, "customer_case", selection,
				selectionArgs);
	}

	/**
	 * Delete the service static groups available in the SERVICE_STATIC_GROUP
	 * table.
	 * 
	 * @param context
	 * @param tenantCaseId
	 */
	private static void deleteStaticGroups(Context context, String tenantCaseId) {
		// Errors are printed and swallowed so the caller's delete sequence carries on.
		try {
			DBOperations.runRawQuery(
					String.format(DELETE_SERVICE_STATIC_GROUP, escapeQuotes(tenantCaseId)),
					context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Delete the elements of a case data group in the element table.
	 * 
	 * @param context
	 * @param cdgId
	 */
	private static void deleteElements(Context context, int cdgId) {
		final String selection = "case_data_group_id=?";
		final String[] selectionArgs = { String.valueOf(cdgId) };
		DBOperations
				.delete(context, "element", selection, selectionArgs);
	}

	/**
	 * Updates the case status of all cases of a user with some previous status
	 * 
	 * @param context
	 */
	public static void updateCases(Context context) {
		// Cases left in queued or sync state go back to not_following; following and other states
		// are untouched.
		final String where = "follow_status=? OR follow_status=?";
		final String[] values = { "queued", "sync" };
		final ContentValues contentValues = new ContentValues();
		contentValues.put("follow_status",
				"not_following");
		DBOperations.runUpdateQuery(context, "customer_case",
				contentValues, where, values);
	}

	/**
	 * To retrieve the case by tenantcaseid
	 * 
	 * @param context
	 * @param tenantCaseId
	 * @return Case
	 */
	public static Case retrieveCaseByTenantCaseId(Context context,
			String tenantCaseId) {
		final String where = "tenant_case_id=?";
		final String[] selection = { String.valueOf(tenantCaseId) };
		final String[] columns = { "id",
				"tenant_customer_id",
				"follow_status",
				"id_service", };

		Case oCase = null;
		final ArrayList<ArrayList<Object>> queryResults = DBOperations
				.runSelectQuery(context, "customer_case", columns,
						where, selection, null, null);
		// Returns null when nothing matches; with several matches the last row wins. Only id,
		// service id, customer id and follow status are set.
		for (ArrayList<Object> row : queryResults) {
			oCase = new Case();
			final int id = (Integer) row.get(0);
			final String tenantCustomerId = (String) row.get(1);
			final String followStatus = (String) row.get(2);
			final int serviceId = (Integer) row.get(3);

			oCase.setServiceId(serviceId);
			oCase.setCaseId(id);
			oCase.setTenantCustomerId(tenantCustomerId);
			oCase.setFollowStatus(followStatus);

		}
		return oCase;
	}

	public static TreeMap<String, ArrayList<CustomerCase>> getAllCases(
			final Context context) {
		final ArrayList<ArrayList<Object>> queryResult = DBOperations
				.runRawQuery(QUERY_GET_ALL_CASES, context);
		// TreeMap keeps the groups sorted by service name; each list keeps the query's row order.
		final TreeMap<String, ArrayList<CustomerCase>> customerCases = new TreeMap<String, ArrayList<CustomerCase>>();
		ArrayList<CustomerCase> caseArray = new ArrayList<CustomerCase>();
		boolean isFirstRow = true;
		String serviceName = null;
		for (ArrayList<Object> row : queryResult) {
			final String rowServiceName = (String) row.get(0);
			final String firstName = (String) row.get(1);
			final String lastName = (String) row.get(2);
			final String tenantCaseId = (String) row.get(3);
			final int caseId = (Integer) row.get(4);
			final int caseRefId = (Integer) row.get(5);
			final String lastUpdatedDateTime = (String) row.get(6);
			final String lastUpdatedBy = (String) row.get(7);
			final int synchronizeState = (Integer) row.get(8);
			int isAutoDownloaded = 0;
			// Columns 9, 11, 12 and 13 may be null and fall back to 0 or null; the other columns
			// are cast directly.
			if (row.get(9) != null) {
				isAutoDownloaded = (Integer) row.get(9);
			}
			String gender = null;
			if (row.get(11) != null) {
				gender = (String) row.get(11);
			}
			int permission = 0;
			if (row.get(12) != null) {
				permission = (Integer) row.get(12);
			}
			String tenantCustomerId = null;
			if (row.get(13) != null) {
				tenantCustomerId = (String) row.get(13);
			}
			if (isFirstRow) {
				caseArray = new ArrayList<CustomerCase>();
				serviceName = rowServiceName;
				isFirstRow = false;
			}
			// Rows arrive sorted by service name, so a change of name closes the current group.
			// The finished list is stored under the previous name and a new list starts.
			if (!serviceName.equals(rowServiceName)) {
				customerCases.put(serviceName, caseArray);
				caseArray = new ArrayList<CustomerCase>();
				serviceName = rowServiceName;
			}
			final CustomerCase customerCase = new CustomerCase(tenantCaseId,
					firstName + " " + lastName, caseId, caseRefId,
					lastUpdatedDateTime, true, serviceName, lastUpdatedBy,
					synchronizeState, tenantCustomerId);
			customerCase.setAutoDownloaded(isAutoDownloaded);
			customerCase.setGender(gender);
			customerCase.setPermission(permission);
			caseArray.add(customerCase);
		}
		// Stores the last open group. With no rows serviceName stays null and an empty map is
		// returned.
		if (serviceName != null) {
			customerCases.put(serviceName, caseArray);
		}

		return customerCases;
	}

	/**
	 * Batch delete the CUSTOMER_CASE,DOCUMENT,NEWSVIEW by the list of
	 * customerCase tenantCaseId.
	 * 
	 * @param customerCases
	 */
	public static void deleteCases(final List<CustomerCase> customerCases,
			final Context context) {
		for (CustomerCase customerCase : customerCases) {
			// News is deleted even when the case lookup finds nothing, since
			// deleteCaseByTenantCaseId swallows its own errors.
			Cases.deleteCaseByTenantCaseId(customerCase.getTenantCaseId(),
					context);
			NewsView.deleteNewsByTenantCaseId(customerCase.getTenantCaseId(),
					context);
		}
	}

	/**
	 * Removes all the unfollowed cases from CUSTOMER_CASE and ELEMENT table.
	 * 
	 * @param context
	 */
	public static void removeUnfollowed(final Context context) {
		final String where = "follow_status!=?";
		final String[] selection = { "following" };
		final String caseIds = "id";
		ArrayList<ArrayList<Object>> queryResults = DBOperations
				.runSelectQuery(context, "customer_case",
						new String[] { caseIds }, where, selection, null, null);

		StringBuilder builder = new StringBuilder();
		boolean isFirst = true;
		for (ArrayList<Object> row : queryResults) {
			try {
				Integer id = (Integer) row.get(0);
				// Ids are integers, so they are joined without quoting, e.g. 3,7,12.
				if (isFirst) {
					builder.append(id);
					isFirst = false;
				} else {
					builder.append(",");
					builder.append(id);
				}
			} catch (Exception e) {
				Log.e(TAG, "remove Unfollowed() Error:" + e.getMessage());
			}
		}

		/*
		 * Delete the unfollowed case from elements.
		 */
		DBOperations.delete(context, "element",
				"case_id IN(" + builder.toString()
						+ ")", null);

		/*
		 * Delete the unfollowed case from customer_case.
		 */
		DBOperations.delete(context, "customer_case",
				"id IN(" + builder.toString()
						+ ")", null);
	}

	/**
	 * getCaseId() method is used to get distinct CaseId from Customer_Case
	 * table based on tenantCaseID
	 * 
	 * @param tenantCaseId
	 * @param activity
	 * @return caseId
	 */
	public static int getCaseId(String tenantCaseId, Activity activity) {
		// -1 means no case has this tenant case id; with several rows the first is used.
		int caseId = -1;
		final String where = "tenant_case_id=?";
		final String[] values = { tenantCaseId };
		final ArrayList<ArrayList<Object>> results = DBOperations
				.runSelectQuery(activity, "customer_case",
						new String[] { "id" }, where,
						values, null, null);
		for (ArrayList<Object> row : results) {
			caseId = (Integer) row.get(0);
			break;
		}
		return caseId;
	}

	/**
	 * gets the service id from the customer_case table based on the
	 * tenantCaseId
	 * 
	 * @param tenantCaseId
	 * @param context
	 */
	public static int getServiceId(String tenantCaseId, Context context) {
		// -1 means no case has this tenant case id; with several rows the first is used.
		int serviceId = -1;
		final String where = "tenant_case_id=?";
		final String[] values = { tenantCaseId };
		final ArrayList<ArrayList<Object>> results = DBOperations
				.runSelectQuery(context, "customer_case",
						new String[] { "id_service" },
						where, values, null, null);
		for (ArrayList<Object> row : results) {
			serviceId = (Integer) row.get(0);
			break;
		}
		return serviceId;
	}

	/**
	 * Purge case which has cancelled task and case ids. If the case contains
	 * active task it will not delete it.
	 * 
	 * @param FutureTime
	 * @param PastTime
	 * @param tenantCarerId
	 * @param context
	 */
	public static void purge(long FutureTime, long PastTime,
			final String tenantCarerId, Context context) {
		try {
			ArrayList<String> caseIds = new ArrayList<String>();
			ArrayList<String> inactiveCaseIds = new ArrayList<String>();
			final ArrayList<ArrayList<Object>> cancelledTaskCases = DBOperations
					.runRawQuery(QUERY_CASE_IDS_CANCELLED_TASK, context);

			// First pass removes auto-downloaded cases that have no live task, before the time
			// window is checked.
			for (ArrayList<Object> row : cancelledTaskCases) {
				final String tenantCaseId = (String) row.get(0);
				deleteCaseByTenantCaseId(tenantCaseId, context);
			}
			// 1. Finding the non-cancelled tasks of the carer, ordered by
			// start date time
			final String where = "(tenant_case_id IS NOT NULL OR tenant_case_id!='' ) AND status NOT LIKE 'Cancelled' AND task.tenant_carer_id="
					+ DatabaseUtils.sqlEscapeString(tenantCarerId)
					+ " ORDER BY start_date_time";

			final ArrayList<ArrayList<Object>> queryResults = DBOperations
					.runSelectQuery(context, "task", new String[] {
							"tenant_case_id",
							"start_date_time",
							"end_date_time" }, where, null,
							null, null);
			if (queryResults.size() < 1) {
				return;
			}

			// caseIds gets cases with at least one task inside the window and inactiveCaseIds
			// those with at least one task outside it. A case can be in both until the loop below.
			readCaseIds(caseIds, inactiveCaseIds, queryResults, FutureTime,
					PastTime);

			// Nothing to delete if only active cases found
			if (inactiveCaseIds.size() < 1) {
				return;
			}

			/*
			 * remove the inactive case present in the active case list. That is
			 * when a single case has both active and inactive, we are skipping
			 * the deletion.
			 */
			for (String oCaseId : caseIds) {
				if (inactiveCaseIds.contains(oCaseId)) {
					inactiveCaseIds.remove(oCaseId);
					continue;
				}
			}

			// 2. Adding to query where condition with list of
			// 'TENNANT_CASE_ID'

			String comma = "";
			StringBuilder inCaseIds = new StringBuilder();
			for (String oCaseId : inactiveCaseIds) {
				inCaseIds.append(comma);
				comma = ",";
				// Each id is quoted and escaped, e.g. ab'c becomes 'ab''c', and the ids are joined
				// by commas.
				inCaseIds.append(DatabaseUtils.sqlEscapeString(oCaseId));
			}

			// 3. if autoDownloaded is not true skip the deletion.
			final String caseId = "tenant_case_id";
			final ArrayList<ArrayList<Object>> cases = DBOperations
					.runSelectQuery(
							context,
							"customer_case",
							new String[] { caseId },
							caseId + " IN(" + inCaseIds + ") AND auto_downloaded",
							null, null, null);

			// 4. Delete all the inactive case.
			for (ArrayList<Object> result : cases) {
				final String oCaseId = (String) result.get(0);
				deleteCaseByTenantCaseId(oCaseId, context);
			}

		} catch (Exception e) {
			Log.e(TAG, "purge() Error:" + e.getMessage());
		}
	}

	/**
	 * Read the case ids based on the limitTime.
	 * 
	 * @param caseIds
	 * @param inactiveCaseIds
	 * @param queryResults
	 * @param futureTime
	 * @param pastTime
	 */
	private static void readCaseIds(ArrayList<String> caseIds,
			ArrayList<String> inactiveCaseIds,
			ArrayList<ArrayList<Object>> queryResults, long futureTime,
			long pastTime) {
		FastDateFormat format = Utility
				.getDateFormat("yyyy-MM-dd HH:mm:ss");
		// Window bounds are built from the UTC-converted current time in milliseconds, so pastTime
		// and futureTime are durations in ms.
		long currentDate = Utility.convertToUTC(new Date()).getTime();
		Date pastDate = new Date(currentDate - pastTime);
		Date futureDate = new Date(currentDate + futureTime);
		for (ArrayList<Object> result : queryResults) {
			final String tenantCaseId = (String) result.get(0);
			final String startDateTime = (String) result.get(1);
			final String endDateTime = (String) result.get(2);

			Date startDate = Utility
					.getDate(startDateTime, format);
			Date endDate = Utility.getDate(endDateTime,
					format);

			if (tenantCaseId == null || tenantCaseId.trim().length() <= 0) {
				continue;
			}
			// A task is active when it overlaps the window from now minus pastTime to now plus
			// futureTime. With both at 86400000 ms and now at noon, a task from 09:00 to 10:00 two
			// days ago ends before the window and is inactive, while one starting tomorrow at
			// 11:00 is active.
			if (startDate.before(futureDate) && endDate.after(pastDate)) {
				// The contains checks keep each id at most once per list, which lets the single
				// remove() in purge clear an id completely.
				if (!caseIds.contains(tenantCaseId)) {
					caseIds.add(tenantCaseId);
				}
			} else {
				if (!inactiveCaseIds.contains(tenantCaseId)) {
					inactiveCaseIds.add(tenantCaseId);
				}
			}

		}
	}
}
