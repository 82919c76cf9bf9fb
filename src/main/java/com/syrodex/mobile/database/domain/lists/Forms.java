package com.syrodex.mobile.database.domain.lists;

import android.app.Activity;
import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Form;
import com.syrodex.mobile.database.manager.TaskManager;

import java.util.ArrayList;

/**
 * 
 * TO retrieve Form information from Database
 * 
 * 
 */
public class Forms extends ArrayList<Form> {
	/** To get completed forms for a case data group **/
	private static final String GET_COMPLETED_FORMS = "SELECT form.id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,"
			+ "is_form_deletable,header,form.instructions,form.name,form.required,form.read_only,element.updated_date_time,"
			+ "element.id,element.is_deleted,element.updated_by,current_version,element.form_version_id,form_version.version,"
			+ "element.submitted_form_id,form.is_active FROM form "
			+ "JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id "
			+ "JOIN form_version ON form_version.form_id = form.id "
			+ "JOIN element ON form_version.id = element.form_version_id  WHERE element.parent_element_id IS NULL "
			+ "AND case_data_group_id=%1$d AND form.id=%2$d AND element.is_deleted=0 AND service_data_group_id=%3$d ORDER BY element.updated_date_time DESC";

	/**
	 * Same as GET_COMPLETED_FORMS plus %4$d for element.submitted_form_id. Both select 20 columns
	 * in the order addCompletedForms reads them, with submitted_form_id at index 18.
	 */
	private static final String GET_COMPLETED_FORM = "SELECT form.id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,"
			+ "is_form_deletable,header,form.instructions,form.name,form.required,form.read_only,element.updated_date_time,"
			+ "element.id,element.is_deleted,element.updated_by,current_version,element.form_version_id,form_version.version,"
			+ "element.submitted_form_id,form.is_active FROM form "
			+ "JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id "
			+ "JOIN form_version ON form_version.form_id = form.id "
			+ "JOIN element ON form_version.id = element.form_version_id  WHERE element.parent_element_id IS NULL "
			+ "AND case_data_group_id=%1$d AND form.id=%2$d AND element.is_deleted=0 AND service_data_group_id=%3$d AND element.submitted_form_id=%4$d ORDER BY element.updated_date_time DESC";

	/**
	 * Columns 4 and 5 here are deletable then copyable, the reverse of
	 * CASEDATAGROUP_SELECTED_FORMS_COLUMNS, and getSelectedForms reads them in this order.
	 * "permission & 4" keeps only rows whose permission has the 4 bit set.
	 */
	public static final String QUERY_CASE_FORMS = "SELECT view_casedatagroup_selected_forms.id AS id,view_casedatagroup_selected_forms.service_data_group_id AS service_data_group_id,"
			+ "is_form_singleton,is_form_editable,is_form_deletable,is_form_copyable,header,instructions,"
			+ "view_casedatagroup_selected_forms.name AS name,required,read_only,view_casedatagroup_selected_forms.updated_date_time AS updated_date_time,"
			+ "current_version,case_data_group.id AS case_data_group_id,permission"
			+ " FROM view_casedatagroup_selected_forms JOIN case_data_group ON view_casedatagroup_selected_forms.service_data_group_id=case_data_group.service_data_group_id"
			+ " WHERE case_id = %1$d" + " AND permission & 4"
			+ " AND is_active=1" + " ORDER BY view_casedatagroup_selected_forms.name";

	/**
	 * In SQLite "||" concatenates the two results, and the text reads as false only when both are
	 * 0. For example, permission 5 gives "41" and matches, while permission 2 gives "00" and does
	 * not. So a case matches when any active form has the 4 bit or the 1 bit set.
	 */
	public static final String QUERY_ACCESS_CASE_FORMS = "SELECT view_casedatagroup_selected_forms.id AS id"
			+ " FROM view_casedatagroup_selected_forms JOIN case_data_group ON view_casedatagroup_selected_forms.service_data_group_id=case_data_group.service_data_group_id"
			+ " WHERE case_id = %1$d" + " AND ((permission & 4)"
			+ " || (permission & 1))" + " AND is_active=1 ";

	private static final long serialVersionUID = 1839728577925414430L;
	private static final int COMPLETED_FORMS = 1;
	private static final String[] CASEDATAGROUP_SELECTED_FORMS_COLUMNS = {
			"id", "service_data_group_id",
			"is_form_singleton", "is_form_editable",
			"is_form_copyable", "is_form_deletable",
			"header", "instructions",
			"name", "required",
			"read_only", "updated_date_time",
			"current_version" };

	private static final String[] FORMS = { "id",
			"task_id", "header",
			"position", "required",
			"current_version",
			"instructions", "name",
			"is_active", "updated_date_time" };
	private static final String[] ELEMENT = { "id",
			"form_version_id",
			"updated_date_time" };
	/**
	 * Index 18 here is COUNT(id) AS submit_count, where the raw completed-form queries have
	 * submitted_form_id. addCompletedForms relies on isSubmitCnt to tell the two apart.
	 */
	private static final String[] CASEDATAGROUP_COMPLETED_FORMS_COLUMNS = {
			"id", "service_data_group_id",
			"is_form_singleton", "is_form_editable",
			"is_form_copyable", "is_form_deletable",
			"header", "instructions",
			"name", "required",
			"read_only", "updated_timestamp",
			"element_id", "is_deleted",
			"updated_by", "current_version",
			"form_version_id", "version",
			"COUNT(" + "id" + ") AS submit_count",
			"is_active" };
	/**
	 * Shared by all calls. Each public completed-forms method sets it before calling
	 * addCompletedForms, and it decides how column 18 is read and whether a singleton form ends
	 * the loop.
	 */
	private static boolean isSubmitCnt = false;

	/**
	 * Method to return Forms object containing the Forms/tabs headers for a
	 * particular taskId
	 * 
	 * @param context
	 *            current context
	 * @param taskId
	 *            taskId
	 * @return Forms object containing the list of Forms for a particular taskId
	 * 
	 **/
	public static Forms getForms(Context context, int taskId) {

		String whereArgs[] = { String.valueOf(taskId) };
		ArrayList<ArrayList<Object>> formsList = DBOperations.runSelectQuery(
				context, "view_task_forms", FORMS, "task_id = ?",
				whereArgs, "position", null);
		return addForms(formsList, context);

	}

	/**
	 * Method to get Form objects from list of lists
	 * 
	 * 
	 * @param list
	 *            list of lists (each list inside it corresponding to a form)
	 * @return Forms object containing list of Form object
	 */
	private static Forms addForms(ArrayList<ArrayList<Object>> list,
			Context context) {
		Forms form = new Forms();
		for (ArrayList<Object> li : list) {
			int id = (Integer) li.get(0);
			int task_id = (Integer) li.get(1);
			String header = null;
			if (li.get(2) != null) {
				header = (String) li.get(2);
			}
			int position = (Integer) li.get(3);
			int required = (Integer) li.get(4);
			int current_version = (Integer) li.get(5);
			String instructions = null;
			if (li.get(6) != null) {
				instructions = (String) li.get(6);
			}
			String name = (String) li.get(7);
			// isActive stays true when is_active is NULL; any value other than 1 means inactive.
			boolean isActive = true;
			if (li.get(8) != null) {
				int in = (Integer) li.get(8);
				if (in == 1)
					isActive = true;
				else
					isActive = false;
			}

			String updatedDateTime = null;
			if (li.get(9) != null) {
				updatedDateTime = (String) li.get(9);
			}

			// Starting value; setElement overwrites it with the first matching element id or -1.
			int elementId = -1;

			Form f = new Form(id, task_id, elementId, header, position,
					required, current_version, instructions, name, isActive,
					updatedDateTime);
			setElement(task_id, context, f);
			form.add(f);
		}
		return form;
	}

	/**
	 * Method to get sever id of element based on the form
	 * 
	 * @param taskId
	 *            task id
	 * @param context
	 *            current context
	 * @param f
	 *            form
	 * @return element id
	 */
	private static int setElement(int taskId, Context context, Form f) {
		String versionIds = getVersions(f.getId(), context);
		// Binds the task information id, is_deleted = 0 and parent_element_id = 0; rows with a
		// NULL parent_element_id also match.
		String whereArgs[] = {
				String.valueOf(TaskManager.getTaskInfoId(context, taskId)),
				String.valueOf(0), String.valueOf(0) };
		// When getVersions returns null the clause becomes "IN (null)", which SQL matches to no
		// row, so the form gets element id -1.
		ArrayList<ArrayList<Object>> formsList = DBOperations
				.runSelectQuery(
						context,
						"element",
						ELEMENT,
						"task_information_id"
								+ " = ?"
								+ " AND "
								+ "form_version_id"
								+ " IN ("
								+ versionIds
								+ ")"
								+ " AND "
								+ "is_deleted"
								+ " =?"
								+ " AND ("
								+ "parent_element_id"
								+ " =?"
								+ " OR "
								+ "parent_element_id"
								+ " IS NULL" + ")",
						whereArgs,
						null, null);

		if (formsList.size() < 1) {
			f.setElementId(-1);
			return -1;
		}

		return getId(formsList, f, context);
	}

	private static int getId(ArrayList<ArrayList<Object>> formsList, Form f,
			Context context) {
		// Only the first returned row is used even when several elements match.
		ArrayList<Object> li = formsList.get(0);

		String updatedDateTime = null;

		int elementId = (Integer) li.get(0);
		int formversionId = (Integer) li.get(1);
		if (li.get(2) != null) {
			updatedDateTime = (String) li.get(2);
		}
		f.setSelectedVersion(getSelectedVersion(context, formversionId));
		f.setElementId(elementId);
		f.setVersionId(formversionId);
		f.setUpdatedDateTime(updatedDateTime);
		return elementId;
	}

	private static int getSelectedVersion(Context context, int formversionId) {
		String fetVersion[] = { String.valueOf(formversionId) };
		ArrayList<ArrayList<Object>> version = DBOperations.runSelectQuery(
				context, "form_version",
				new String[] { "version" }, "id"
						+ " = ?", fetVersion, null, null);
		// -1 when the form version row doesn't exist.
		if (version.size() < 1) {
			return -1;
		}
		ArrayList<Object> t = version.get(0);
		int selectedVersion = (Integer) t.get(0);
		return selectedVersion;
	}

	/**
	 * Method to return Forms object containing the Forms/tabs headers for a
	 * particular Service Data Group Id
	 * 
	 * @param context
	 *            current context
	 * @param serviceDataGroupId
	 *            Service Data Group Id
	 * @param caseDataGroupId
	 *            case data group id
	 * @return Forms object containing the list of Forms for a particular
	 *         service data group id
	 * 
	 **/
	public static Forms getAllSelectFormsWithServiceDataGroupId(
			Context context, int serviceDataGroupId, int caseDataGroupId) {
		String whereArgs[] = { String.valueOf(serviceDataGroupId),
				String.valueOf(1) };
		ArrayList<ArrayList<Object>> formsList = DBOperations
				.runSelectQuery(
						context,
						"view_casedatagroup_selected_forms",
						CASEDATAGROUP_SELECTED_FORMS_COLUMNS,
						"service_data_group_id"
								+ "=? AND " + "is_active" + "=?",
						whereArgs, "lower (" + "name" + ")",
						null);
		return addSelectedForms(formsList, context, caseDataGroupId);
	}

	/**
	 * Method to get Forms objects from list of lists
	 * 
	 * 
	 * @param list
	 *            list of lists (each list inside it corresponding to a form)
	 * @param context
	 * @param caseDataGroupId
	 * @return Forms object containing list of Forms object
	 */
	private static Forms addSelectedForms(ArrayList<ArrayList<Object>> list,
			Context context, int caseDataGroupId) {
		Forms form = new Forms();
		for (ArrayList<Object> li : list) {
			int id = (Integer) li.get(0);
			int serviceDataGroupId = (Integer) li.get(1);
			int isFormSingleton = (Integer) li.get(2);
			int editable = (Integer) li.get(3);
			int copyable = (Integer) li.get(4);
			int deletable = (Integer) li.get(5);
			String header = (String) li.get(6);
			String instruction = (String) li.get(7);
			String name = (String) li.get(8);
			int isRequired = (Integer) li.get(9);
			int isReadonly = (Integer) li.get(10);
			String updatedDateTime = (String) li.get(11);
			int currentVersion = (Integer) li.get(12);
			// Singleton forms already submitted in this case data group are left out;
			// non-singleton forms are always listed.
			if (isFormSingleton != 1
					|| !(isFormSubmitted(id, context, caseDataGroupId))) {
				form.add(new Form(id, serviceDataGroupId, isFormSingleton,
						editable, copyable, deletable, header, instruction,
						name, isRequired, isReadonly, updatedDateTime,
						currentVersion));
			}
		}
		return form;
	}

	/**
	 * Method to check weather a particular form is already submitted or not for
	 * singleton forms
	 * 
	 * @param formId
	 *            form id
	 * @param context
	 *            current context
	 * @param caseDataGroupId
	 *            case data group id
	 * @return boolean
	 */
	private static boolean isFormSubmitted(int formId, Context context,
			int caseDataGroupId) {
		String versionIds = getVersions(formId, context);
		if (versionIds == null) {
			return false;
		}

		// caseDataGroupId is concatenated into the clause rather than bound. Only element rows
		// that are not deleted count.
		String whereArgs2 = "form_version_id"
				+ " IN (" + versionIds + ")" + " AND "
				+ "case_data_group_id" + "="
				+ caseDataGroupId + " AND " + "is_deleted" + "=0";
		ArrayList<ArrayList<Object>> resultList = DBOperations
				.runSelectQuery(context, "element",
						new String[] { "id" }, whereArgs2, null,
						null, null);
		return (resultList != null && resultList.size() > 0);
	}

	/**
	 * Method to return string containing comma separated version ids
	 * corresponding to a given form id
	 * 
	 * @param formId
	 *            form id
	 * @param context
	 *            current context
	 * @return String containing comma separated version ids , NULL if no
	 *         version ids found
	 */
	private static String getVersions(int formId, Context context) {
		String whereArgs[] = { String.valueOf(formId) };
		ArrayList<ArrayList<Object>> resultList = DBOperations.runSelectQuery(
				context, "form_version",
				new String[] { "id" },
				"form_id" + "=?", whereArgs, null, null);
		// For example, versions 3, 7 and 12 give "3,7,12". The result is placed directly into SQL
		// IN lists.
		if (resultList == null || resultList.size() < 1) {
			return null;
		} else {
			int i = 0;
			StringBuilder sb = new StringBuilder();
			for (ArrayList<Object> li : resultList) {
				String delim = "";
				if (i == 0) {
					delim = "";
				} else {
					delim = ",";
				}
				sb.append(delim);
				sb.append((Integer) li.get(0));
				i++;
			}
			return sb.toString();
		}
	}

	/**
	 * Method to return Forms object containing the Forms/tabs headers for a
	 * particular Service Data Group Id
	 * 
	 * @param context
	 *            current context
	 * @param serviceDataGroupId
	 *            Service Data Group Id
	 * @param caseDataGroupId
	 *            case data group Id
	 * @return Forms object containing the list of Forms for a particular
	 *         service data group id
	 * 
	 **/
	public static Forms getAllCompletedFormsWithServiceDataGroupId(
			Context context, int serviceDataGroupId, int caseDataGroupId) {

		String whereArgs[] = { String.valueOf(serviceDataGroupId),
				String.valueOf(caseDataGroupId), String.valueOf(0) };

		ArrayList<ArrayList<Object>> formsList = DBOperations
				.runSelectQuery(
						context,
						"view_casedatagroup_completed_forms",
						CASEDATAGROUP_COMPLETED_FORMS_COLUMNS,
						"service_data_group_id"
								+ "=? AND "
								+ "case_data_group_id"
								+ "=? AND " + "is_deleted" + "=?",
						whereArgs,
						"updated_timestamp" + " desc",
						"id");
		// Set after the query and before addCompletedForms, so that column 18 is read as
		// submit_count.
		isSubmitCnt = true;

		return addCompletedForms(formsList);
	}

	/**
	 * Retrieve completed forms for a single form
	 * 
	 * @param activity
	 * @param caseDataGroupId
	 * @param formId
	 * @param serviceDataGroupId
	 * @param useElement
	 */
	public static Forms getCompletedFormForFormId(Activity activity,
			int caseDataGroupId, int formId, int serviceDataGroupId,
			int useElement) {
		isSubmitCnt = false;

		// useElement fills %4$d, so only rows with that submitted_form_id are returned.
		ArrayList<ArrayList<Object>> resultList = DBOperations.runRawQuery(
				String.format(GET_COMPLETED_FORM, caseDataGroupId, formId,
						serviceDataGroupId, useElement), activity);

		return addCompletedForms(resultList);
	}

	/**
	 * Retrieve completed forms for all forms pertaining to the case data group
	 * 
	 * @param c
	 * @param caseDataGroupId
	 * @param formId
	 * @param serviceDataGroupId
	 */
	public static Forms getCompletedFormsForFormId(Context c,
			int caseDataGroupId, int formId, int serviceDataGroupId) {
		isSubmitCnt = false;

		ArrayList<ArrayList<Object>> resultList = DBOperations.runRawQuery(
				String.format(GET_COMPLETED_FORMS, caseDataGroupId, formId,
						serviceDataGroupId), c);

		return addCompletedForms(resultList);
	}

	/**
	 * Method to get Forms objects from list of lists
	 * 
	 * 
	 * @param list
	 *            list of lists (each list inside it corresponding to a element)
	 * @return Forms object containing list of Form objects
	 */
	private static Forms addCompletedForms(ArrayList<ArrayList<Object>> list) {
		Forms form = new Forms();
		for (ArrayList<Object> li : list) {

			int id = (Integer) li.get(0);
			int serviceDataGroupId = (Integer) li.get(1);
			int isFormSingleton = (Integer) li.get(2);

			int editable = (Integer) li.get(3);
			int copyable = (Integer) li.get(4);
			int deletable = (Integer) li.get(5);
			String header = (String) li.get(6);
			String instruction = (String) li.get(7);
			String name = (String) li.get(8);
			int isRequired = (Integer) li.get(9);
			int isReadonly = (Integer) li.get(10);
			String updatedDateTime = (String) li.get(11);
			int elenemtId = (Integer) li.get(12);
			int isDeleted = (Integer) li.get(13);
			String updatedBy = (String) li.get(14);
			int currentVersion = (Integer) li.get(15);
			int formVersionId = (Integer) li.get(16);
			int version = (Integer) li.get(17);
			int isLocked = 0;
			// Column 18 is submitted_form_id for the raw queries and submit_count for the view
			// query. isLocked reads it only for the raw queries and falls back to 0 when it is NULL.
			if (!isSubmitCnt && li.get(18) != null) {
				isLocked = (Integer) li.get(18);
			}
			int submitCount = 0;
			if (isSubmitCnt) {
				// Singleton forms always report a count of 1; other forms take submit_count from
				// column 18.
				submitCount = isFormSingleton == 1 ? 1
						: (Integer) li.get(18);
			}

			boolean isActive = true;
			if (li.get(19) != null) {
				int in = (Integer) li.get(19);
				if (in == 1)
					isActive = true;
				else
					isActive = false;
			}

			form.add(new Form(id, serviceDataGroupId, isFormSingleton, editable,
					copyable, deletable, header, instruction, name, isRequired,
					isReadonly, updatedDateTime, elenemtId, isDeleted,
					updatedBy, currentVersion, formVersionId, version,
					submitCount, isLocked, isActive));

			// The raw queries cover one form ordered newest first, so a singleton form returns
			// only its newest submission.
			if (!isSubmitCnt && isFormSingleton == 1) {
				break;
			}
		}
		return form;
	}

	/**
	 * Method to get the version id corresponding to a version number and formid
	 * 
	 * @param context
	 *            current context
	 * @param version
	 *            version number
	 * @param formId
	 *            form id
	 * @return version id
	 */

	public static int getVersionId(Context context, int version, int formId) {
		String whereargs[] = { String.valueOf(formId), String.valueOf(version) };
		ArrayList<ArrayList<Object>> idList = DBOperations.runSelectQuery(
				context, "form_version",
				new String[] { "id" },
				"form_id" + "=? AND "
						+ "version" + "=?", whereargs, null, null);
		// -1 when no version of this form has that number.
		if (idList.size() < 1) {
			return -1;
		}
		ArrayList<Object> l = idList.get(0);
		int id = (Integer) l.get(0);
		return id;
	}

	public static Forms getAllSelectForms(Context c, int caseId) {
		// caseId is formatted into the SQL as an integer through %1$d, not bound.
		String query = String.format(QUERY_CASE_FORMS, caseId);
		return getSelectedForms(DBOperations.runRawQuery(query, c), c);
	}

	private static Forms getSelectedForms(ArrayList<ArrayList<Object>> list,
			Context context) {
		Forms form = new Forms();
		for (ArrayList<Object> li : list) {
			int id = (Integer) li.get(0);
			int serviceDataGroupId = (Integer) li.get(1);
			int isFormSingleton = (Integer) li.get(2);
			int editable = (Integer) li.get(3);
			int deletable = (Integer) li.get(4);
			int copyable = (Integer) li.get(5);
			String header = (String) li.get(6);
			String instruction = (String) li.get(7);
			String name = (String) li.get(8);
			int isRequired = (Integer) li.get(9);
			int isReadonly = (Integer) li.get(10);
			String updatedDateTime = (String) li.get(11);
			int currentVersion = (Integer) li.get(12);
			int caseDataGroupId = (Integer) li.get(13);
			// Every row here already has the 4 bit set in permission, because of the query filter.
			int permission = (Integer) li.get(14);
			if (isFormSingleton != 1
					|| !(isFormSubmitted(id, context, caseDataGroupId))) {
				form.add(new Form(id, serviceDataGroupId, isFormSingleton,
						editable, deletable, copyable, header, instruction,
						name, isRequired, isReadonly, updatedDateTime,
						currentVersion, caseDataGroupId, permission));
			}
		}
		return form;
	}

	public static boolean isFormsAccessible(Context context, int caseId) {
		String query = String.format(QUERY_ACCESS_CASE_FORMS, caseId);
		ArrayList<ArrayList<Object>> forms = DBOperations.runRawQuery(query,
				context);
		// True when at least one active form row matches the permission test.
		return (forms.size() > 0) ? true : false;
	}
}
