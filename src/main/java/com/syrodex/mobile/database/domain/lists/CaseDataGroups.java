/*
 * Builds CaseDataGroup objects, each with its ServiceDataGroup attached, from two sources. Rows of
 * the view_case_service view are read by fixed position in getCaseDataGroup, which also builds the
 * service data group from that same row. Rows of the case_data_group table are read in
 * addCaseDataGroup, which runs a second query for the service data group and drops the record when
 * that group is missing or deleted. The class also reads a group's permission, deletes groups by
 * id, and fills the grid components of forms by running GRID_ELEMENTS_QUERY for each form.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;
import android.text.TextUtils;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.CaseDataGroup;
import com.syrodex.mobile.database.domain.Component;
import com.syrodex.mobile.database.domain.Form;
import com.syrodex.mobile.database.domain.ServiceDataGroup;

import java.util.ArrayList;

public class CaseDataGroups extends ArrayList<CaseDataGroup> {

	private static final long serialVersionUID = -2304700951092390389L;
	/**
	 * The placeholders are %1$d for the service data group id, %2$d for the form id and %3$d for
	 * the submitted form id. The subquery picks the group's grid components that belong to a
	 * version of the form and joins them by component name to the non-deleted elements of the
	 * submission, sorted by grid position. Its column order matches the indexes read in
	 * setFormComponents.
	 */
	private static final String GRID_ELEMENTS_QUERY = "SELECT "
			+ "component.id AS component_id," + "component.name AS component_name,"
			+ "component.label AS component_label," + "component.type AS component_type,"
			+ "element.id AS element_id," + "element.value AS element_value " + "FROM component "
			+ "JOIN element ON component.id = element.component_id "
			+ "JOIN (SELECT component.name, service_data_group_grid_component.position"
			+ " FROM service_data_group_grid_component "
			+ " JOIN component ON service_data_group_grid_component.component_id = component.id "
			+ " JOIN form_version ON form_version.id = component.form_version_id "
			+ " WHERE service_data_group_grid_component.service_data_group_id = %1$d "
			+ " AND form_version.form_id = %2$d) grid_components ON grid_components.name == component.name "
			+ "WHERE element.submitted_form_id = %3$d " + "AND element.is_deleted = 0 "
			+ "ORDER BY grid_components.position";

	/**
	 * The order must match the indexes read in addCaseDataGroup, from case_id at 0 to permission
	 * at 10.
	 */
	private static final String[] COLUMNS_CASE_DATA_GROUP = new String[] { "case_id", "created_by",
			"created_date_time", "id", "is_deleted", "service_data_group_id", "server_id",
			"tenant_id", "updated_by", "updated_date_time","permission" };
	/**
	 * The order must match the indexes read in addServiceDataGroup.
	 */
	private static final String[] COLUMNS_SERVICE_DATA_GROUP = new String[] { "id", "label", "name",
			"position", "service_id", "tenant_id", "created_by", "created_date_time", "updated_by",
			"updated_date_time", "show_detailed_view" };

	/**
	 * Passes no column list, so the row layout comes from the view's own column order;
	 * getCaseDataGroup depends on that layout. Only non-deleted rows for the case are returned,
	 * sorted by position.
	 */
	public static CaseDataGroups getAllCDGWithCaseId(Context context, int caseId,
			boolean showDetailView) {
        String whereClause = "case_id=? AND is_deleted= ?";
        String[] args = { String.valueOf(caseId), String.valueOf(0) };
        ArrayList<ArrayList<Object>> cursor = DBOperations.runSelectQuery(context,
                "view_case_service", null, whereClause,
                args, "position", null);

		return getCaseDataGroups(context, cursor);
	}

    /**
     * Returns 0 when no row has this id or when its permission column is null.
     */
    public static int getCaseDataGroupPermission(Context context, int csDataGrpId) {
        String[] args = {String.valueOf(csDataGrpId)};
        String whereClause = "id=?";
        ArrayList<ArrayList<Object>> cursor = DBOperations.runSelectQuery(context,
                "view_case_service",  new String[]{"permission"}, whereClause,
                args, null, null);
        if(cursor.size() > 0 && cursor.get(0).get(0) != null) {
            return (Integer) cursor.get(0).get(0);
        }
        return 0;
    }

	/**
	 * The groups keep the order of the query rows.
	 */
	private static CaseDataGroups getCaseDataGroups(Context context,
			ArrayList<ArrayList<Object>> cursor) {

		CaseDataGroups caseDataGroups = new CaseDataGroups();
		CaseDataGroup caseDataGroup;
		for (ArrayList<Object> row : cursor) {
			caseDataGroup = getCaseDataGroup(context, row);
			if (caseDataGroup != null)
				caseDataGroups.add(caseDataGroup);
		}

		return caseDataGroups;

	}

	/**
	 * Reads the view row at fixed indexes 0–9, 11 and 13–22, and does not read indexes 10 and 12.
	 * Unlike addCaseDataGroup, it builds the ServiceDataGroup from this same row without a second
	 * query.
	 */
	private static CaseDataGroup getCaseDataGroup(Context context, ArrayList<Object> row) {

		int id = (Integer) row.get(0);
		Integer serverId = (Integer) row.get(1);
		int caseId = (Integer) row.get(2);
		int serviceDataGrpId = (Integer) row.get(3);
		int tenantId = (Integer) row.get(4);
		String createdByDate = (String) row.get(5);
		int createdBy = (Integer) row.get(6);
		String updatedByDate = (String) row.get(7);
		int updatedBy = (Integer) row.get(8);
		int isDeleted = (Integer) row.get(9);
        int permission = 0;
        // The permission column can be null; the default is then 0.
        if(row.get(11) != null) {
            permission =  (Integer) row.get(11);
        }
		// Service data group columns of the joined view
		int serviceDataGrpIds = (Integer) row.get(13);
		int tenantIds = (Integer) row.get(14);
		String name = (String) row.get(15);
		String labels = (String) row.get(16);
		int positions = (Integer) row.get(17);
		int showDetailViews = (Integer) row.get(18);
		String createdByDates = (String) row.get(19);
		int createdBys = (Integer) row.get(20);
		String updatedByDates = (String) row.get(21);
		int updatedBys = (Integer) row.get(22);
		
		ServiceDataGroup serviceDataGroup = new ServiceDataGroup(serviceDataGrpId, labels, name, positions, serviceDataGrpIds, tenantIds, createdBys, createdByDates, updatedBys, updatedByDates, showDetailViews);
		return new CaseDataGroup(id, caseId, createdBy, createdByDate, isDeleted,
				serviceDataGrpId, serverId, tenantId, updatedBy, updatedByDate, serviceDataGroup,permission);
	}

	/**
	 * Returns the ids of every case_data_group row for the case, deleted ones included because
	 * nothing filters on is_deleted, oldest first by created_date_time.
	 */
	public static ArrayList<Integer> getAllCDGIdWithCaseId(Context context, int caseId) {
		String whereClause = "case_id=?";
		String[] args = { String.valueOf(caseId) };
		ArrayList<ArrayList<Object>> cursor = DBOperations.runSelectQuery(context,
				"case_data_group", new String[] { "id" },
				whereClause, args, "created_date_time", null);
		ArrayList<ArrayList<Object>> rows = cursor;
		ArrayList<Integer> cdgIdList = new ArrayList<Integer>(rows.size());
		for(ArrayList row: rows){
			cdgIdList.add((Integer)row.get(0));
		}
		return cdgIdList;
	}

	/**
	 * Each row costs one extra query for its service data group, and rows whose group is missing
	 * or deleted are left out.
	 */
	private static CaseDataGroups addCaseDataGroups(Context context,
			ArrayList<ArrayList<Object>> cursor) {
		CaseDataGroups caseDataGroups = new CaseDataGroups();
		CaseDataGroup caseDataGroup;

		for (ArrayList<Object> row : cursor) {

			caseDataGroup = addCaseDataGroup(context, row);

			if (caseDataGroup != null)
				caseDataGroups.add(caseDataGroup);
		}
		return caseDataGroups;

	}

	private static CaseDataGroup addCaseDataGroup(Context context, ArrayList<Object> row) {

		int caseId = (Integer) row.get(0);
		int createdBy = (Integer) row.get(1);
		String createdDateTime = (String) row.get(2);
		int id = (Integer) row.get(3);
		int isDeleted = (Integer) row.get(4);
		int serviceDataGroupId = (Integer) row.get(5);
		Integer serverId = (Integer) row.get(6);
		int tenantId = (Integer) row.get(7);
		int updatedBy = (Integer) row.get(8);
		String updatedDateTime = (String) row.get(9);
        int permission = 0;
        if(row.get(10) != null) {
            permission =  (Integer) row.get(10);
        }
		// Looks up the service data group for this row; the lookup returns null when no matching
		// row exists or when that row is deleted.
		ServiceDataGroup serviceDataGroup = getServiceDataGroupWithId(context, serviceDataGroupId);

		// Returning null here lets addCaseDataGroups skip the row, but getCaseDataGroupWithId
		// passes the null back to its caller.
		if(serviceDataGroup == null)
			return null;
		
		return new CaseDataGroup(id, caseId, createdBy, createdDateTime, isDeleted, serviceDataGroupId,
				serverId, tenantId, updatedBy, updatedDateTime, serviceDataGroup,permission); 
	}

	private static ServiceDataGroup getServiceDataGroupWithId(Context context,
			int serviceDataGroupId) {
		// Deleted service data groups are filtered out here, which is why addCaseDataGroup can get
		// null back.
		String whereClause = "id=? AND is_deleted= ?";
		String[] args = { String.valueOf(serviceDataGroupId), String.valueOf(0) };
		ArrayList<ArrayList<Object>> cursor = DBOperations.runSelectQuery(context,
				"service_data_group", COLUMNS_SERVICE_DATA_GROUP, whereClause, args,
				"position", null);

		ServiceDataGroup serviceDataGroup = null;

		// With a matching id, only the first row of the result is used.
		if ((cursor == null)|| cursor.size() <= 0)
			return null;
		else			
			serviceDataGroup = addServiceDataGroup(context, cursor.get(0));
		
		return serviceDataGroup;
	}

	private static ServiceDataGroup addServiceDataGroup(Context context, ArrayList<Object> row) {		
		
		int id = (Integer) row.get(0);
		String label = (String) row.get(1);
		String name = (String) row.get(2);
		int position = (Integer) row.get(3);
		int serviceId = (Integer) row.get(4);
		int tenantId = (Integer) row.get(5);
		int createdBy = (Integer) row.get(6);
		String createdDateTime = (String) row.get(7);
		int updatedBy = (Integer) row.get(8);
		String updatedDateTime = (String) row.get(9);
		int showDetailedView = (Integer) row.get(10);

		return new ServiceDataGroup(id, label, name, position, serviceId, tenantId, createdBy, createdDateTime, updatedBy, updatedDateTime, showDetailedView);		
	}

	/**
	 * Returns an empty CaseDataGroup when no row has this id, and null when the row exists but its
	 * service data group is missing or deleted.
	 */
	public static  CaseDataGroup getCaseDataGroupWithId(Context context, int id) {

		CaseDataGroup cdg = new CaseDataGroup();
		String whereClause = "id=?";
		String[] args = { String.valueOf(id) };
		ArrayList<ArrayList<Object>> cursor = DBOperations.runSelectQuery(context,
				"case_data_group", COLUMNS_CASE_DATA_GROUP, whereClause, args,
				null, null);

		if ((cursor == null)|| cursor.size() <= 0)
			return cdg;

		ArrayList<Object> row= cursor.get(0);
		cdg = addCaseDataGroup(context, row);

		return cdg;
	}

	public static void deleteCaseDataGroups(ArrayList<Integer> deletedCaseDataGroupIds, Context context){
		// The ids are joined with commas, so [3, 8, 12] gives "id IN(3,8,12)"; the values are
		// Integers, so no quoting is needed.
		String whereClause = "id IN("
				+ TextUtils.join(",", deletedCaseDataGroupIds) + ")";
		DBOperations.delete(context, "case_data_group", whereClause, null);
	}

    /**
     * Walks a window of at most endCount forms starting at startIndex and stops at the end of the
     * list; for example, startIndex 10 and endCount 5 over 12 forms covers forms 10 and 11. Each
     * form is added before its grid components load. An exception ends the loop, but the forms
     * added so far are still returned.
     */
    public static Forms retrieveGridComponents(Forms forms,
                                               int serviceDataGroupId, Context context,int startIndex,int endCount) {
        Forms gridForms = new Forms();

        try {
            for (int i = startIndex; i < (startIndex+endCount)&& i<forms.size() ; i=i+1) {

                Form form = forms.get(i);
                gridForms.add(form);
                retrieveGridComponents(serviceDataGroupId, form, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gridForms;
    }

    /**
     * Retrieves all grid component elements for this particular service data group
     * and form.
     */
    public static void retrieveGridComponents(int serviceDataGroupId, Form form, Context context) {
        // format the query for retrieving the grid component elements for this particular form
        String query = String.format(GRID_ELEMENTS_QUERY,
                serviceDataGroupId,
                form.getId(),
                form.getSubmittedFormId());
        // make the database call to retrieve the grid compnent elements
        ArrayList<ArrayList<Object>> gridElements = DBOperations.runRawQuery(query, context);

        // populate the current grid component elements for the selected form
        setFormComponents(form, gridElements);
    }

    /**
     * Sets the provided grid component data elements for that form.
     */
    private static void setFormComponents(Form form,
                                          ArrayList<ArrayList<Object>> gridElements) {
        // A new Components list replaces whatever grid components the form held before. Rows are
        // read as 0 for component id, 2 for label, 3 for type and 5 for element value, while the
        // name and the element id are ignored. The order follows the query's grid position.
        Components components = new Components();

        for (ArrayList<Object> element : gridElements) {
            Integer componentId = (Integer) element.get(0);
            String componentLabel = (String) element.get(2);
            String componentType = (String) element.get(3);
            String elementValue = (String) element.get(5);

            components.add(new Component(componentId, componentLabel, elementValue, componentType));
        }

        form.setGridComponents(components);
    }
}
