/*
 * Builds Component lists from the component and element tables of the local database.
 * getComponents is the main path: it loads a form version's non-deleted components in position
 * order, attaches each one's Dependency, loads the stored element rows for a task or a case, and
 * then turns the flat list into a tree. In that tree, Section and Table nodes hold their children,
 * and each component receives the element id and value of its matching stored element. Table rows
 * are rebuilt by cloning the column components once per stored row. The other public methods read
 * a single component, unsynchronized case fields, or case fields joined with their element values
 * through raw SQL.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.CaseField;
import com.syrodex.mobile.database.domain.Component;
import com.syrodex.mobile.database.domain.Dependency;

import java.util.ArrayList;
import java.util.Iterator;

public class Components extends ArrayList<Component> {

	/**
	 * Column order here fixes the indexes readComponents reads: 8 is the element value, 9
	 * read_only, 10 is_hidden, 11 required, 12 is_important and 13 the element id. The inner join
	 * returns only components flagged show_on_visit that have an element for the case.
	 */
	public static final String QUERY_VISIT_CASE_FIELD = "SELECT component.id,component.position,component.instructions,component.label,component.type,component.name,component.component_values,component.default_values,element.value, component.read_only,component.is_hidden, component.required, component.is_important,element.id  FROM component JOIN element ON component.id==element.component_id WHERE component.show_on_visit AND element.case_id=%1$d ORDER BY component.position";
	/**
	 * Formatted with the case id, then a clause placed directly after the case_id condition, then
	 * the row limit, so the clause must be empty or begin with a connective such as AND. For
	 * example, case 5, clause "" and limit 20 end the query with case_id=5, ORDER BY position and
	 * LIMIT 20.
	 */
	public static final String QUERY_CASE_FIELD = "SELECT component.id,component.position,component.instructions,component.label,component.type,component.name,component.component_values,component.default_values,element.value, component.read_only,component.is_hidden, component.required, component.is_important,element.id FROM component LEFT JOIN element ON component.id=element.component_id WHERE element.case_id IS NOT NULL AND case_id=%1$d %2$s ORDER BY component.position LIMIT %3$d";

	private static final long serialVersionUID = -8544146796322504706L;

	private static final String TAG = "Components";

	/**
	 * Order must match the indexes read in prepareComponent, from 0 for id through 12 for
	 * instructions.
	 */
	private static final String[] COLUMNS_COMPONENTS = new String[] { "id",
			"position", "label", "type", "name", "form_version_id", "required",
			"component_values", "default_values", "parent_component_id",
			"is_deleted", "column_number", "instructions" };

	/**
	 * Read by index 0 to 7 in getComponentById.
	 */
	private static final String[] COLUMNS_COMPONENT_DETAILS = new String[] {
			"id", "label", "type", "name", "required", "component_values",
			"default_values", "instructions" };

	/**
	 * is_hidden comes before read_only here, the opposite of the raw queries, and getServiceFields
	 * reads index 8 as hidden and 9 as read-only to match.
	 */
	private static final String[] COLUMNS_SERVICE_FIELDS = new String[] { "id",
			"position", "instructions", "label", "type", "name",
			"component_values", "default_values", "is_hidden","read_only", "required", "is_important" };

	private static final String[] COLUMNS_CASE_FIELD = new String[] {
			"component_id", "value" };
	/**
	 * getUpdatedCaseFields reads indexes 0 to 4 of these columns.
	 */
	private static final String[] COLUMNS_CASE_FIELDS_UPDATE = new String[] {
		"component_id", "value", "server_id", "position", "updated_by", "updated_date_time"};

	public Components () {
		super();
	}

	public Components (Components c) {
		super(c);
	}

	/**
	 * Returns only the components whose parent component id equals parentComponentId, each
	 * carrying its nested children. Dependencies are attached while the list is still flat, so
	 * nested components get theirs too. Elements are loaded before the tree is built because the
	 * values are matched during the build.
	 */
	public static Components getComponents(Context context,
			int parentComponentId, int parentElementId, int formId,
			int tenantId, boolean isTask, long mFormId) {

		String[] params = new String[2];
		params[0] = String.valueOf(formId);
		// Bound as the text 0 so that is_deleted = 0 leaves deleted components out.
		params[1] = String.valueOf(0); // isDeleted

		ArrayList<ArrayList<Object>> colsComponent = DBOperations
				.runSelectQuery(context, "component", COLUMNS_COMPONENTS,
						"form_version_id = ? AND is_deleted =?", params,
						"position", null);

		Components components = getAllComponents(colsComponent,
				parentComponentId, parentElementId, context, null);
		addDependencies(components, context);

		// Null when the task or case has no stored element rows, in which case setElementValue and
		// setTableChild leave values unset.
		Components elements = getAllElements(context, formId, tenantId, isTask, mFormId);

		return setParentChildRelation(parentComponentId, components,
				parentElementId, elements, null, context);
	}

	/**
	 * Scans the whole flat list for components whose parent id is parentComponentId, so each level
	 * costs one pass over all components. Sections recurse with their own id and element id as the
	 * new parent, Tables are expanded by setTableChild, and other types are leaves. Results keep
	 * the flat list's position order.
	 */
	private static Components setParentChildRelation(int parentComponentId,
			Components components, int parentElementId, Components elements,
			Component parentComponent, Context context) {

		Components childComponents = new Components();

		for (Component temp : components) {
			if (temp.getParentComponentId() == parentComponentId) {
				temp.setParentComponent(parentComponent);
				childComponents.add(temp);
				// The parent element id is set before setElementValue because matching compares it
				// with the element's parent element id.
				temp.setParentElementId(parentElementId);
				setElementValue(temp, elements);
				if (temp.getType().equalsIgnoreCase("Table"))
					temp.setChildComponents(setTableChild(temp.getId(),
							components, temp.getElementId(), elements, temp,
							context));
				else if (temp.getType().equalsIgnoreCase("Section"))
					temp.setChildComponents(setParentChildRelation(temp.getId(),
							components, temp.getElementId(), elements, temp,
							context));
			}
		}
		return childComponents;
	}

	/**
	 * This method updates the elementId and value in the component
	 * 
	 * @param c
	 * @param elements
	 */
	private static void setElementValue(Component c, Components elements) {
		if (elements == null)
			return;

		// The first element with the same component id and parent element id is used and removed,
		// so a later component sharing both keys, such as a cloned table cell, takes the next
		// stored element. Breaking right after the removal stops the for-each iterator from
		// advancing over the changed list.
		for (Component e : elements) {
			if (c.getParentElementId() == e.getParentElementId()
					&& e.getId() == c.getId()) {
				c.setElementId(e.getElementId());
				c.setValue(e.getValue());
				elements.remove(e);
				break;
			}
		}
	}

	/**
	 * This method sets the table children
	 * 
	 * @param componentId
	 * @param components
	 * @param elemId
	 * @param elements
	 * @param component
	 */
	private static Components setTableChild(int componentId,
			Components components, int elemId, Components elements,
			Component component, Context context) {

		// Collects the table's column components in list order and numbers their columns from 0;
		// with no stored elements, they stand as a single empty row 0.
		int totalChild = components.size();
		int columnNo = 0;

		Components childs = new Components();

		for (int i = 0; i < totalChild; i++) {
			Component comp = components.get(i);
			if (comp.getParentComponentId() == componentId) {
				childs.add(comp);
				comp.setParentElementId(elemId);
				comp.setParentComponent(component);
				comp.setTableChild(true);
				comp.setRowNo(0);
				comp.setColumnNo(columnNo++);
			}
		}

		if (elements == null || elements.size() < 1)
			return childs;

		return retrieveAllTableChild(componentId, childs, elemId, elements,
				component, context);
	}

	/**
	 * This method retrieve all old values of the Table from the Elements
	 * 
	 * @param componentId
	 * @param childs
	 * @param elemId
	 * @param elements
	 * @param component
	 */
	private static Components retrieveAllTableChild(int componentId,
			Components childs, int elemId, Components elements,
			Component component, Context context) {

		// Keeps only the elements under this table's element whose component id belongs to one of
		// the columns.
		Components tableElements = getElements(elemId, componentId, elements);

		tableElements = filterElements(childs, tableElements);

		if (tableElements == null || tableElements.isEmpty())
			return childs;

		int totalColumn = childs.size();
		// filterElements kept only elements that match a column, so a non-empty tableElements
		// implies at least one column and the division cannot be by zero. Integer division drops a
		// partial row: 7 elements over 3 columns give 2 rows, and the seventh element stays
		// unassigned.
		int totalRow = tableElements.size() == 0 ? 0 : tableElements.size() / totalColumn;

		Components components = new Components();

		// Positions count cells across the whole table from 1, so with 3 columns, row 1 column 0
		// gets position 4.
		int rowPosition = 1;

		for (int i = 0; i < totalRow; i++) {
			for (int j = 0; j < totalColumn; j++) {
				// Each cell is a new Component copied from its column template, so rows do not
				// share state. setElementValue consumes one stored element per cell, pairing cells
				// with elements in list order.
				Component c = new Component(childs.get(j));
				c.setParentComponent(component);
				components.add(c);
				c.setParentElementId(elemId);
				setElementValue(c, tableElements);
				c.setPosition(rowPosition);
				c.setTableChild(true);
				c.setRowNo(i);
				c.setColumnNo(j);
				rowPosition++;
			}
		}

		return components;
	}

	/**
	 * Filter out the elements which are not mapped with the components
	 * 
	 * @param components
	 * @param elements
	 * @return
	 */
	private static Components filterElements(Components components,
			Components elements) {
		Components newElements = new Components();
		// The nested scan costs elements times columns; the break keeps each element at most once.
		for (Component element : elements) {
			for(Component component : components) {
				if(component.getId() == element.getId()) {
					newElements.add(element);
					break;
				}
			}
		}
		return newElements;
	}

	/**
	 * Matches on parent element id alone. It is reached from setTableChild only with a non-empty
	 * element list.
	 */
	private static Components getElements(int id, int componentId, Components elements) {
		if (elements == null)
			return null;
		Components compElements = new Components();
		Iterator<Component> iter = elements.iterator();
		while (iter.hasNext()) {
			Component e = iter.next();
			if (id == e.getParentElementId())
				compElements.add(e);
		}
		return compElements;
	}

	/**
	 * This method is making the component list
	 * 
	 * @param colsComponent
	 * @param componentId
	 * @param elementId
	 * @param context
	 * @return
	 */
	private static Components getAllComponents(
			ArrayList<ArrayList<Object>> colsComponent, int componentId,
			int elementId, Context context, Component component) {
		// Builds one Component per row in query order, so the position ordering from getComponents
		// is kept.
		Components components = new Components();
		for (ArrayList<Object> colComponent : colsComponent) {
			components.add(prepareComponent(colComponent, componentId,
					elementId, context, component));
		}
		return components;
	}

	/**
	 * This method extract the columns data and store in the Component object
	 * 
	 * @param colComponent
	 * @param componentId
	 * @param elementId
	 * @param context
	 * @return
	 */
	private static Component prepareComponent(
			ArrayList<Object> colComponent, int componentId, int elementId,
			Context context, Component component) {
		int id = (Integer) colComponent.get(0);
		int position = (Integer) colComponent.get(1);
		String label = (String) colComponent.get(2);
		String type = (String) colComponent.get(3);
		String name = (String) colComponent.get(4);
		int formId = (Integer) colComponent.get(5);
		int required = (Integer) colComponent.get(6);
		String values = (String) colComponent.get(7);
		String defaultValues = (String) colComponent.get(8);
		int parentComponentId = (Integer) colComponent.get(9);
		int isDeleted = (Integer) colComponent.get(10);
		int columnNo = (Integer) colComponent.get(11);
		String instructions = (String) colComponent.get(12);

		// Stays null for a null or empty component_values; otherwise the text is split on
		// newlines, so "Yes\nNo" gives two options.
		String[] componentValues = null;

		if (values != null && values.length() > 0)
			componentValues = getValues(values, false);
			
		// The element id and value are copied in later by setElementValue when a stored element
		// matches.
		return new Component(id,
						-1,
						elementId,
						position,
						label,
						type,
						name,
						formId,
						required,
						componentValues,
						"",
						defaultValues,
						parentComponentId,
						isDeleted,
						null,
						null,
						columnNo,
						component, 
						instructions);
	}

	private static void addDependencies(Components components, Context context) {
		// Builds a comma-separated id list such as "3,7,12" so one IN query covers every
		// component.
		StringBuilder builder = new StringBuilder();
		boolean isFirst = true;
		Iterator<Component> iter = components.iterator();
		while (iter.hasNext()) {
			Component component = iter.next();
			if (isFirst) {
				isFirst = false;
				builder.append(component.getId());
			} else {
				builder.append(",");
				builder.append(component.getId());
			}
		}
		Dependencies dependencies = Dependencies.getDependencyForComponents(
				context, builder.toString());
		setDependencies(dependencies, components);
	}

	private static void setDependencies(Dependencies dependencies,
			Components components) {
		// Each component receives at most one Dependency: the first one, in dependency_action
		// order, whose target is its id. The matched dependency is removed so later scans are
		// shorter, and breaking right after the removal keeps the iterator off the changed list.
		Iterator<Component> componentIter = components.iterator();
		while (componentIter.hasNext()) {
			Component component = componentIter.next();
			Iterator<Dependency> dependencyIter = dependencies.iterator();
			while (dependencyIter.hasNext()) {
				Dependency dependency = dependencyIter.next();
				if (component.getId() == dependency.getTargetComponentId()) {
					component.setDependency(dependency);
					dependencies.remove(dependency);
					break;
				}
			}
		}
	}

	private static Components getAllElements(Context context, int formId,
			int tenantId, boolean isTask, long mFormId) {
		// isTask selects the task element query, otherwise the case query; tenantId is bound as
		// task_information_id for tasks and as case_data_group_id for cases.
		ArrayList<ArrayList<Object>> colValues = null;
		if (isTask)
			colValues = getTaskFormElements(context, formId, tenantId);
		else
			colValues = getCaseFormElements(context, formId, tenantId, mFormId);

		if (colValues == null || colValues.size() < 1)
			return null;

		Components elements = new Components();

		Iterator<ArrayList<Object>> iter = colValues.iterator();

		while (iter.hasNext()) {
			ArrayList<Object> obj = iter.next();

			int elemId = (Integer) obj.get(0);
			int position = (Integer) obj.get(1);
			String value = (String) obj.get(2);
			// Missing parent element or component ids become -1. For setElementValue to match,
			// this Component must report componentId through getId and elemId through
			// getElementId.
			int pElementId = obj.get(3) != null ? (Integer) obj.get(3) : -1;
			int componentId = obj.get(4) != null ? (Integer) obj.get(4) : -1;

			elements.add(new Component(elemId, position, value, pElementId,
					componentId));
		}
		return elements;
	}

	private static ArrayList<ArrayList<Object>> getTaskFormElements(
			Context context, int formId, int taskId) {
		String[] params = new String[3];
		params[0] = String.valueOf(formId);
		params[1] = String.valueOf(taskId);
		params[2] = String.valueOf(0); //isDeleted

		String[] COLUMNS = new String[] { "id", "position", "value",
				"parent_element_id", "component_id" };

		return DBOperations.runSelectQuery(context, "element", COLUMNS,
				"form_version_id=? AND task_information_id =? AND is_deleted =?", params,
				"position", null);
	}

	private static ArrayList<ArrayList<Object>> getCaseFormElements(
			Context context, int formDataGroupId, int caseDataGroupId, long mFormId) {
		// A non-zero mFormId narrows the rows to one submitted form by adding a fourth
		// placeholder, while 0 loads every submission of the group. Unlike the task query, no
		// ordering is requested.
		String query = "form_version_id=? AND case_data_group_id =? AND is_deleted =?";
		String[] params = null;
		
		if(mFormId != 0) {
			query = query + " AND " + "submitted_form_id" + "=?";
			params = new String[4];
		}else
			params = new String[3];
		
		params[0] = String.valueOf(formDataGroupId);
		params[1] = String.valueOf(caseDataGroupId);
		params[2] = String.valueOf(0); //isDeleted
		
		if(mFormId != 0)
			params[3] = String.valueOf(mFormId);

		String[] COLUMNS = new String[] { "id", "position", "value",
				"parent_element_id", "component_id" };

		return DBOperations.runSelectQuery(context, "element", COLUMNS, query,
				params, null, null);
	}

	/**
	 * Table values are separated by ###, all others by newline.
	 */
	private static String[] getValues(String value, boolean isTable) {
		if (isTable)
			return value.split("###");
		return value.split("\n");
	}

	/**
	 * There would be only one row returned
	 * @param context
	 * @param componentId
	 * @param isTable
	 * @return
	 */
	public static Component getComponentById(Context context, int componentId,
			boolean isTable) {

		String[] params = new String[1];
		params[0] = String.valueOf(componentId);

		ArrayList<ArrayList<Object>> colRows = DBOperations.runSelectQuery(
				context, "component", COLUMNS_COMPONENT_DETAILS, "id = ?",
				params, null, null);

		Component component = null;

		// With no row the method returns null; values are split on ### when isTable is set and on
		// newlines otherwise.
		for (ArrayList<Object> row : colRows) {
			int id = (Integer) row.get(0);
			String label = (String) row.get(1);
			String type = (String) row.get(2);
			String name = (String) row.get(3);
			int required = (Integer) row.get(4);
			String v = (String) row.get(5);
			String defaultValue = (String) row.get(6);
			String instructions = (String) row.get(7);

			String[] values = null;

			if (v != null && v.length() > 0)
				values = getValues(v, isTable);

			component = new Component(id, label, type, name, required, values,
					defaultValue, instructions);
		}
		return component;
	}

	/**
	 * Each element row of the case becomes a Component built from its component id and value.
	 */
	private static Components getCaseFields(int caseId, Context context) {
		String[] params = new String[1];
		params[0] = String.valueOf(caseId);

		ArrayList<ArrayList<Object>> colRows = DBOperations.runSelectQuery(
				context, "element", COLUMNS_CASE_FIELD, "case_id=?", params,
				null, null);

		return getCaseFields(colRows);
	}

	private static Components getCaseFields(ArrayList<ArrayList<Object>> colRows) {
		Components components = new Components();

		for (ArrayList<Object> row : colRows) {
			int id = (Integer) row.get(0);
			String value = (String) row.get(1);

			components.add(new Component(id, value));
		}

		return components;
	}

	/**
	 * Loads the live components of a service in position order.
	 */
	private static Components retrieveServiceFields(int serviceId,
			Context context) {
		String[] params = new String[2];
		params[0] = String.valueOf(serviceId);
		params[1] = String.valueOf(0); //isDeleted

		ArrayList<ArrayList<Object>> colRows = DBOperations.runSelectQuery(
				context, "component", COLUMNS_SERVICE_FIELDS,
				"service_id=? AND is_deleted=?", params, "position", null);

		return getServiceFields(colRows);
	}

	private static Components getServiceFields(
			ArrayList<ArrayList<Object>> colRows) {
		Components components = new Components();

		for (ArrayList<Object> row : colRows) {
			int id = (Integer) row.get(0);
			int position = (Integer) row.get(1);
			String instructions = (String) row.get(2);
			String label = (String) row.get(3);
			String type = (String) row.get(4);
			String name = (String) row.get(5);
			String v = (String) row.get(6);

			String defaultValues = (String) row.get(7);
			
			// NULL flag columns default to 0.
			Integer read_only = 0;
			Integer not_visible = 0;
			if(row.get(8)!=null)
				not_visible = (Integer) row.get(8);
			if(row.get(9)!=null)
				read_only = (Integer) row.get(9);

			String[] values = null;

			// Only a null string leaves values null; an empty string splits into one empty option.
			if (v != null)
				values = v.split("###");

			Integer required = 0;
			Integer is_important = 0;
			if(row.get(10) != null)
				required = (Integer) row.get(10);
			if(row.get(11) != null)
				is_important = (Integer) row.get(11);
			
			components.add(new Component(id, position, instructions, label,
					type, name, values, defaultValues, not_visible, read_only, required, is_important));
		}

		return components;
	}

	/**
	 * Returns every element row of the case with is_synchronized 0, in database order; the array
	 * length equals the row count.
	 */
	public static CaseField[] getUpdatedCaseFields(int caseId, Context context) {
		String[] params = new String[2];
		params[0] = String.valueOf(caseId);
		params[1] = String.valueOf(0);
		
		ArrayList<ArrayList<Object>> colRows = DBOperations.runSelectQuery(
				context, "element", COLUMNS_CASE_FIELDS_UPDATE, 
				"case_id=? AND is_synchronized=?", params, null, null);
		
		return getUpdatedCaseFields(colRows);
	}

	private static CaseField[] getUpdatedCaseFields(ArrayList<ArrayList<Object>> colRows) {
		CaseField []fields = new CaseField[colRows.size()];
		int index = 0;
		for (ArrayList<Object> row : colRows) {
			int id = (Integer) row.get(0);
			String value = (String) row.get(1);
			// A NULL server_id passes through as null, while position is cast directly.
			Integer serverId = row.get(2) != null ? (Integer) row.get(2) : null;
			int position = (Integer) row.get(3);
			String updatedBy = (String) row.get(4);
			
			fields[index++] = new CaseField(id, value, serverId, position, updatedBy, null);
		}
		return fields;
	}

	/**
	 * caseId is written into the query as an integer through %1$d.
	 */
	public static Components getVisitCaseField(Context context, int caseId) {
		ArrayList<ArrayList<Object>> colRows = DBOperations.runRawQuery(String.format(QUERY_VISIT_CASE_FIELD, caseId), context);
		return readComponents(colRows);
	}

	// clause is inserted verbatim into the WHERE part of the query
	public static Components getCaseField(Context context, int caseId, int limit, String clause) {
		ArrayList<ArrayList<Object>> colRows = DBOperations.runRawQuery(String.format(QUERY_CASE_FIELD, 
				caseId, clause, limit), context);
		return readComponents(colRows);
	}
	
	/**
	 * Shared by both raw queries, so their column lists must keep the same order; a null or empty
	 * result gives an empty list, never null.
	 */
	private static Components readComponents(ArrayList<ArrayList<Object>> colRows) {
		Components components = new Components();
		
		if (colRows == null || colRows.size() < 1) return components;
		
		for (ArrayList<Object> row : colRows) {
			int id = (Integer) row.get(0);
			int position = (Integer) row.get(1);
			String instructions = (String) row.get(2);
			String label = (String) row.get(3);
			String type = (String) row.get(4);
			String name = (String) row.get(5);
			String v = (String) row.get(6);

			String defaultValues = (String) row.get(7);

			String[] values = null;
			
			if (v != null)
				values = v.split("###");

			Object val = row.get(8);
			// A component with no stored value gets "" rather than null.
			String value = val != null ? (String) val : "";
			
			Integer read_only = 0;
			Integer not_visible = 0;
			Integer required = 0;
			Integer is_important = 0;
			// local_id stays 0 when element.id is NULL, as it can be for a component without an
			// element row.
			Integer local_id = 0;
			
			if(row.get(9)!=null)
				read_only = (Integer) row.get(9);
			if(row.get(10)!=null)
				not_visible = (Integer) row.get(10);
			if(row.get(11) != null)
				required = (Integer) row.get(11);
			if(row.get(12) != null)
				is_important = (Integer) row.get(12);
			if (row.get(13) != null)
				local_id = (Integer) row.get(13);
			
			Component component = new Component(id, position, instructions, label,
					type, name, values, defaultValues, not_visible, read_only, required, is_important);
			
			component.setElementId(local_id);
			component.setValue(value);
			
			components.add(component);
		}

		return components;
	}
	
}
