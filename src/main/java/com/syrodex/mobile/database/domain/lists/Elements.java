package com.syrodex.mobile.database.domain.lists;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Element;

import java.util.ArrayList;

/**
 * TO update Element in database
 * 
 * 
 */
public class Elements extends ArrayList<Element> {
	public static final String TAG = "Elements";
	private static final long serialVersionUID = 1566728031109077597L;
	/**
	 * Column order is fixed: addElements reads index 0 as id, 1 as position and 2 as value.
	 */
	private static final String[] COLUMNS = { "id", "position", "value" };
	/** To get completed submits for a form */
	static final String mQuery = "SELECT customer_case.id,case_data_group.id,form.id, COUNT(*) AS submit_count FROM form "
			+ "JOIN form_version ON form_version.form_id=form.id "
			+ "JOIN element ON form_version.id = element.form_version_id  "
			+ "JOIN case_data_group ON element.case_data_group_id=case_data_group.id  "
			+ "JOIN customer_case ON customer_case.id=case_data_group.case_id "
			+ "WHERE element.parent_element_id IS NULL  GROUP BY form.id, customer_case.id";

	/**
	 * Method to return Elements object containing valued background element
	 * Information for a particular task and Form id
	 * 
	 * @param context
	 *            current context
	 * @param taskId
	 *            taskId
	 * @param formId
	 *            formId
	 * @return Elements object containing valued Background element information
	 *         for a particular Form id
	 * 
	 **/
	public static Elements getBackgroundInformation(Context context,
			int taskId, int formId) {
		// Placeholders are bound in order: taskId to task_id, formId to parent_element_id.
		String whereargs[] = { String.valueOf(taskId), String.valueOf(formId) };

		ArrayList<ArrayList<Object>> elementList = DBOperations
				.runSelectQuery(context,
						"view_background_info", COLUMNS,
						"task_id"
								+ " =? AND "
								+ "parent_element_id"
								+ " =? ", whereargs,
						"position", null);

		return addElements(elementList);
	}

	/**
	 * Method to get element objects from list of lists
	 * 
	 * 
	 * @param list
	 *            list of lists (each list inside it corresponding to a element)
	 * @return Elements object containing list of Element objects
	 */
	private static Elements addElements(ArrayList<ArrayList<Object>> list) {
		Elements elements = new Elements();
		for (ArrayList<Object> li : list) {

			int elementId = (Integer) li.get(0);
			int position = (Integer) li.get(1);

			String value = null;
			// A NULL value column stays null in the Element.
			if (li.get(2) != null) {
				value = (String) li.get(2);
			}
			Element element = new Element(elementId, position, value);
			elements.add(element);
		}
		return elements;
	}

	/**
	 * Method to get the sever id for a element
	 * 
	 * @param context
	 *            current context
	 * @param id
	 *            element id
	 * @return sever_id corresponding to a element
	 */
	public static int getServerId(Context context, int id) {
		String whereargs[] = { String.valueOf(id) };

		ArrayList<ArrayList<Object>> serverIdList = DBOperations
				.runSelectQuery(context, "element",
						new String[] { "server_id" },
						"id" + "=?", whereargs, null, null);

		// -1 means no element has this id; 0 means the element exists but its server_id is NULL.
		if (serverIdList.size() < 1) {
			return -1;
		}
		ArrayList<Object> t = serverIdList.get(0);
		if (t.get(0) == null) {
			return 0;
		}
		int server_id = (Integer) t.get(0);
		return server_id;
	}

	/**
	 * Method to get the element id and version id of an element
	 * 
	 * @param context
	 *            current context
	 * @param serverId
	 *            server id of the element
	 * @return Array containing element id,forn version id in order.(If error
	 *         returns -1)
	 */
	public static int[] getElementId(Context context, int serverId) {
		String whereargs[] = { String.valueOf(serverId) };

		ArrayList<ArrayList<Object>> elementIdList = DBOperations
				.runSelectQuery(context, "element", new String[] {
						"id",
						"form_version_id" },
						"server_id" + "=?", whereargs,
						null, null);

		// Both slots stay -1 when no element has this server_id; otherwise only the first matching
		// row is used.
		int[] val = { -1, -1 };
		if (elementIdList.size() < 1) {
			return val;
		}
		int elementId = (Integer) elementIdList.get(0).get(0);
		int formversionId = (Integer) elementIdList.get(0).get(1);
		val[0] = elementId;
		val[1] = formversionId;
		return val;
	}

	/**
	 * delete elements as per purge size in bottom up manner
	 * 
	 * @param context
	 * @param purgeSize
	 *            Integer indicating number of elements to be kept in database
	 */
	public static void purge(Context context, int purgeSize) {
		// Any exception is logged and swallowed, so a failure part way keeps the deletions already
		// made and skips the remaining groups.
		try {

			// delete all marked for deletion

			DBOperations.delete(context, "element",
					"element.is_deleted=1", null);

			// mQuery has no is_deleted filter, so deleting the marked rows first keeps them out of
			// the counts. Each row is customer case id, case data group id, form id and the number
			// of top-level elements, in that column order.
			ArrayList<ArrayList<Object>> resultList = DBOperations.runRawQuery(
					mQuery, context);

			if (resultList.size() < 1) {
				return;
			}
			// get elements for each case id and form id and count and delete
			// oldest
			for (ArrayList<Object> li : resultList) {
				Integer customerCaseId = (Integer) li.get(0);
				Integer caseDataGroupId = (Integer) li.get(1);
				Integer formId = (Integer) li.get(2);
				Integer count = (Integer) li.get(3);

				// Groups at or below purgeSize are left untouched; e.g. purgeSize 5 with a count
				// of 8 deletes the 3 oldest submissions.
				if (purgeSize < count) {
					// delete forms which are beyond the purge size
					retrieveAndDeleteForms(context, customerCaseId,
							caseDataGroupId, formId, purgeSize);
				}

			}
		} catch (Exception e) {
			Log.e(TAG, "purge() Exception:" + e.getMessage());
		}
	}

	/**
	 * Retrieve and delete forms which are beyond the purge size
	 * 
	 * @param context
	 * @param customerCaseId
	 * @param caseDataGroupId
	 * @param formId
	 * @param purgeSize
	 */
	private static void retrieveAndDeleteForms(Context context,
			Integer customerCaseId, Integer caseDataGroupId, Integer formId,
			Integer purgeSize) {

		StringBuilder sb = new StringBuilder();
		sb.append("SELECT element.submitted_form_id FROM form ");
		sb.append(" JOIN form_version ON form_version.form_id=form.id ");
		sb.append(" JOIN element ON form_version.id = element.form_version_id ");
		sb.append(" JOIN case_data_group ON element.case_data_group_id=case_data_group.id ");
		sb.append(" JOIN customer_case ON customer_case.id=case_data_group.case_id ");
		sb.append(" WHERE element.parent_element_id IS NULL AND customer_case.id=");
		sb.append(customerCaseId);
		sb.append(" AND case_data_group.id=");
		sb.append(caseDataGroupId);
		sb.append(" AND form.id=");
		sb.append(formId);
		sb.append(" GROUP BY element.id ");
		sb.append(" ORDER BY  element.updated_date_time DESC");
		// skip the newest purgeSize rows, return all the rest
		sb.append(" limit -1 offset ");
		// In SQLite a negative LIMIT means no upper bound, so only the offset restricts the rows.
		sb.append(purgeSize);

		ArrayList<ArrayList<Object>> resultList = DBOperations.runRawQuery(
				sb.toString(), context);

		StringBuilder inClause = new StringBuilder();
		String delimiter = "";

		/*
		 * Object ids / IDs are grouped for e.g. SUBMITTED_FORM_ID(inClause -
		 * 200,201,202,203,204,205,206,207,208). These group of ids are in one
		 * String for use in IN clause in one delete query instead of multiple.
		 */
		for (ArrayList<Object> li : resultList) {
			// Rows with a NULL submitted_form_id are not added to the IN list.
			if (li.get(0) != null) {
				Integer submitted_form_id = (Integer) li.get(0);

				inClause.append(delimiter);
				inClause.append(submitted_form_id);

				delimiter = ",";
			}
		}
		// Deletes every element row, at any level, whose submitted_form_id is in the list, in a
		// single statement.
		DBOperations.delete(context, "element",
				"element.submitted_form_id" + " " + " IN(" + inClause
						+ ")", null);
	}
}
