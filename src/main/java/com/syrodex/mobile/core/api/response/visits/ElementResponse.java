/*
 * Models one form element value and its nested child elements, built either by Gson from JSON or
 * by static helpers from local database rows. The task helpers query the view_element view and the
 * case-data-group helpers query the element table. Each helper parses rows by fixed column
 * positions and then queries again for every row's children, so a tree of elements costs one query
 * per element. The created, updated and deleted helpers select the unsynchronized rows of one case
 * data group and split them by whether a server id exists and by the deleted flag.
 */
package com.syrodex.mobile.core.api.response.visits;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;
import java.util.Arrays;

public class ElementResponse {

    private static final String TAG = "ElementResponse";

    /**
     * Column order is fixed: parseElementsForCaseDataGroup reads each row by index 0 to 6 in this
     * order, so adding or moving a column here shifts every cast there.
     */
    private static String[] ELEMENT_COLUMNS = new String[]{"id", "server_id", "position",
            "value", "form_version_id", "component_id",
            "case_data_group_id"};

    /**
     * parseElements and parseTaskElements read rows by index in this order. They cast id,
     * task_information_id and position to int, so those columns must not be null in matching rows.
     */
    private static String[] TASK_ELEMENT_COLUMNS = new String[]{"id", "task_information_id", "name", "form_version_id", "component_id", "position", "value"};

    @SerializedName("serverId")
    private Integer mServerId;

    @SerializedName("updatedBy")
    private String mUpdatedBy;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("position")
    private Integer mPosition;

    @SerializedName("value")
    private String mValue;

    @SerializedName("componentId")
    private Integer mComponentId;

    @SerializedName("componentName")
    private String mComponentName;

    /**
     * Filled from the JSON key caseDataGroupServerId, while the database constructor fills it from
     * the local case_data_group_id column.
     */
    @SerializedName("caseDataGroupServerId")
    private Integer mCaseDataGroupId;

    @SerializedName("parentElementServerId")
    private Integer mParentElementServerId;

    @SerializedName("formVersionId")
    private Integer mFormVersionId;

    /**
     * Children of this element, nested to any depth. The field is null when the JSON omits
     * childElements or when the server-id-only constructor is used, and getElementResponse hides
     * that null.
     */
    @SerializedName("childElements")
    private ElementResponse[] mElementResponse;

    /**
     * Used for rows from view_element. It stores name as the component name, takes the child array
     * as given, and leaves the server id and case data group null.
     */
    public ElementResponse(int id, int taskInformationId, String name, Integer formVersionId, int position, String value, Integer componentId, ElementResponse[] elementResponse) {
        this.mPosition = position;
        this.mValue = value;
        this.mComponentId = componentId;
        this.mComponentName = name;
        this.mFormVersionId = formVersionId;
        this.mElementResponse = elementResponse;
    }

    /**
     * Used for rows from the element table. It copies the child list into a new array of the same
     * size, so the list must be non-null, and it leaves the component name null.
     */
    public ElementResponse(Integer serverId, int position,
                           String value, Integer formVersionId,
                           Integer componentId, Integer caseDataGroupId, ArrayList<ElementResponse> elementsForCaseDataGroup) {
        this.mServerId = serverId;
        this.mPosition = position;
        this.mValue = value;
        this.mFormVersionId = formVersionId;
        this.mComponentId = componentId;
        this.mCaseDataGroupId = caseDataGroupId;
        this.mElementResponse = new ElementResponse[elementsForCaseDataGroup.size()];
        this.mElementResponse = elementsForCaseDataGroup.toArray(this.mElementResponse);
    }

    /**
     * Carries only a server id; parseDeletedElementsForCaseDataGroup builds one of these for each
     * deleted row.
     */
    public ElementResponse(int serverId) {
        this.mServerId = serverId;
    }

    /**
     * Unlike retrieveElements, this applies no parent filter. Child rows therefore appear at the
     * top level and also nested under their parents by getChildElements.
     */
    public static ElementResponse[] retrieveTaskElements(Context context, int isReadOnly, int taskId) {
        String isTaskReadOnly = String.valueOf(isReadOnly);
        String taskIdValue = String.valueOf(taskId);
        String isElementDeleted = String.valueOf(0);
        String elementServerId = String.valueOf(0);
        String parentConditions = "is_read_only=? AND"
                + " " + "task_id" + " " + "=?"
                + " AND " + "is_deleted" + "=? ";
        String[] parentValues = new String[]{isTaskReadOnly, taskIdValue, isElementDeleted};
        // Rows come back as lists of column values in TASK_ELEMENT_COLUMNS order, which
        // parseTaskElements reads by index.
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "view_element", TASK_ELEMENT_COLUMNS, parentConditions, parentValues, null, null);
        return parseTaskElements(context, records);
    }

    /**
     * Mirrors parseElements row for row; each row's children come through getChildElements, which
     * parses them with parseElements.
     */
    private static ElementResponse[] parseTaskElements(Context context, ArrayList<ArrayList<Object>> records) {
        int totalElement = records.size();
        ElementResponse[] elementResponses = new ElementResponse[totalElement];
        for (int recordIndex = 0; recordIndex < totalElement; recordIndex++) {
            ArrayList<Object> element = records.get(recordIndex);
            int elementsId = (int) element.get(0);
            int taskInformationId = (int) element.get(1);        //task_information_id
            String name = (String) element.get(2);
            Integer formVersionId = (Integer) element.get(3);
            Integer componentId = (Integer) element.get(4);     //component Id
            int position = (int) element.get(5);
            String value = (String) element.get(6);
            // Elements without a component are named by their value
            String elementName = componentId == null ? value : name;
            // The element id and task information id feed the child query before the element is
            // built, so the children are complete by the time the element is stored.
            ElementResponse elementResponse = new ElementResponse(elementsId, taskInformationId, elementName, formVersionId, position, value, componentId, getChildElements(context, elementsId, taskInformationId));
            elementResponses[recordIndex] = elementResponse;
        }
        return elementResponses;
    }

    /**
     * Selects only the non-deleted, top-level rows of one task and read-only state, where a
     * parent_element_id of 0 and a NULL parent both count as having no parent.
     */
    public static ElementResponse[] retrieveElements(Context context, int isReadOnly, int taskId) {
        String isTaskReadOnly = String.valueOf(isReadOnly);
        String taskIdValue = String.valueOf(taskId);
        String isElementDeleted = String.valueOf(0);
        String elementServerId = String.valueOf(0);
        String parentConditions = "is_read_only=? AND"
                + " " + "task_id" + " " + "=?"
                + " AND " + "is_deleted" + "=? AND (" + "parent_element_id" + " =? OR " + "parent_element_id" + " IS NULL)";
        // The fourth value binds to parent_element_id, so the string 0 matches rows whose parent
        // is stored as 0.
        String[] parentValues = new String[]{isTaskReadOnly, taskIdValue, isElementDeleted, elementServerId};
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "view_element", TASK_ELEMENT_COLUMNS, parentConditions, parentValues, null, null);
        return parseElements(context, records);
    }


    /**
     * Builds one element per row and recurses through getChildElements for each, so deeper trees
     * run one query per element. Example: a row with component_id NULL and value Notes becomes an
     * element whose component name is Notes.
     */
    public static ElementResponse[] parseElements(Context context, ArrayList<ArrayList<Object>> records) {
        int totalElement = records.size();
        ElementResponse[] elementResponses = new ElementResponse[totalElement];
        for (int recordIndex = 0; recordIndex < totalElement; recordIndex++) {
            ArrayList<Object> element = records.get(recordIndex);
            int elementsId = (int) element.get(0);
            int taskInformationId = (int) element.get(1);        //task_information_id
            String name = (String) element.get(2);
            Integer formVersionId = (Integer) element.get(3);
            Integer componentId = (Integer) element.get(4);     //component Id
            int position = (int) element.get(5);
            String value = (String) element.get(6);
            String elementName = componentId == null ? value : name;
            ElementResponse elementResponse = new ElementResponse(elementsId, taskInformationId, elementName, formVersionId, position, value, componentId, getChildElements(context, elementsId, taskInformationId));
            elementResponses[recordIndex] = elementResponse;
        }
        return elementResponses;
    }

    /**
     * Matches children on parent_element_id and task_information_id and skips deleted rows. It
     * returns an empty array, not null, when none match.
     */
    public static ElementResponse[] getChildElements(Context context, int parentElementId, int taskInformationId) {
        ElementResponse[] elementResponses;
        String parentElementIdValue = String.valueOf(parentElementId);
        String taskIdValue = String.valueOf(taskInformationId);
        String isElementDeleted = String.valueOf(0);
        String parentConditions = "parent_element_id =? AND"
                + " " + "task_information_id" + " " + "=?"
                + " AND " + "is_deleted" + "=?";
        String[] parentIdValues = new String[]{parentElementIdValue, taskIdValue, isElementDeleted};
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "view_element", TASK_ELEMENT_COLUMNS, parentConditions, parentIdValues, null, null);
        // Only a non-empty result is parsed; otherwise a zero-length array is returned.
        if (records.size() > 0) {
            elementResponses = parseElements(context, records);
        } else {
            elementResponses = new ElementResponse[0];
        }
        return elementResponses;
    }

    /**
     * Returns the group's top-level elements that are unsynchronized, not deleted and have no
     * server id yet, each with its non-deleted children. The result is an empty list when none
     * match.
     */
    public static ArrayList<ElementResponse> retrieveCreatedElements(Context context, int caseDataGroupId) {
        ArrayList<ElementResponse> elementResponses;
        String isSynchronized = String.valueOf(0);
        String caseDataGroupIdValue = String.valueOf(caseDataGroupId);
        String isDeleted = String.valueOf(0);
        String parentConditions = "is_synchronized=? AND"
                + " " + "case_data_group_id" + "=?"
                + " AND " + "is_deleted" + "=? "
                + "AND " + "server_id" + " is null "
                + "AND " + "parent_element_id" + " is null";
        String[] parentValues = new String[]{isSynchronized, caseDataGroupIdValue, isDeleted};
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "element", ELEMENT_COLUMNS, parentConditions, parentValues, null, null);
        if (records.size() > 0) {
            elementResponses = parseElementsForCaseDataGroup(context, records);
        } else {
            elementResponses = new ArrayList<>();
        }
        return elementResponses;
    }

    /**
     * Same as retrieveCreatedElements but keeps rows that already have a server id, so any
     * unsynchronized top-level row lands in exactly one of the two lists.
     */
    public static ArrayList<ElementResponse> retrieveUpdatedElements(Context context, int caseDataGroupId) {
        ArrayList<ElementResponse> elementResponses;
        String isSynchronized = String.valueOf(0);
        String caseDataGroupIdValue = String.valueOf(caseDataGroupId);
        String isDeleted = String.valueOf(0);
        String parentConditions = "is_synchronized=? AND"
                + " " + "case_data_group_id" + "=?"
                + " AND " + "is_deleted" + "=? "
                + "AND " + "server_id" + " is not null "
                + "AND " + "parent_element_id" + " is null";
        String[] parentValues = new String[]{isSynchronized, caseDataGroupIdValue, isDeleted};
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "element", ELEMENT_COLUMNS, parentConditions, parentValues, null, null);
        if (records.size() > 0) {
            elementResponses = parseElementsForCaseDataGroup(context, records);
        } else {
            elementResponses = new ArrayList<>();
        }
        return elementResponses;
    }

    /**
     * Children are filtered only on parent and the deleted flag, not on synchronized state, so a
     * parent carries all its live children whether or not they have changed.
     */
    public static ArrayList<ElementResponse> getChildElementsForCaseDataGroup(Context context, int parentElementId) {
        ArrayList<ElementResponse> elementResponses;
        String parentElementIdValue = String.valueOf(parentElementId);
        String isDeleted = String.valueOf(0);
        String parentConditions = "parent_element_id=? AND"
                + " " + "is_deleted" + "=?";
        String[] parentIdValues = new String[]{parentElementIdValue, isDeleted};
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "element", ELEMENT_COLUMNS, parentConditions, parentIdValues, null, null);
        if (records.size() > 0) {
            elementResponses = parseElementsForCaseDataGroup(context, records);
        } else {
            elementResponses = new ArrayList<>();
        }
        return elementResponses;
    }

    /**
     * Reads only server_id from the group's unsynchronized deleted rows, top-level and child
     * alike. It returns an empty list when the query yields null or no rows.
     */
    public static ArrayList<ElementResponse> retrieveDeletedElements(Context context, int caseDataGroupId) {
        ArrayList<ElementResponse> elements = new ArrayList<>();
        ElementResponse[] deletedElementsResponse;
        String isSynchronized = String.valueOf(0);
        String caseDataGroupIdValue = String.valueOf(caseDataGroupId);
        String isDeleted = String.valueOf(1);
        String[] elementQueryColumns = new String[]{"server_id"};
        String parentConditions = "is_synchronized=? AND"
                + " " + "case_data_group_id" + "=? AND " + "is_deleted" + "=?";
        String[] parentValues = new String[]{isSynchronized, caseDataGroupIdValue, isDeleted};
        ArrayList<ArrayList<Object>> records = DBOperations.runSelectQuery(context, "element", elementQueryColumns, parentConditions, parentValues, null, null);
        if (records != null && records.size() > 0) {
            deletedElementsResponse = parseDeletedElementsForCaseDataGroup(context, records);
            elements = new ArrayList<>(Arrays.asList(deletedElementsResponse));
        }
        return elements;
    }

    /**
     * The local id in column 0 is not kept on the element and serves only to look up children;
     * column 1 becomes the server id and may be null.
     */
    public static ArrayList<ElementResponse> parseElementsForCaseDataGroup(Context context, ArrayList<ArrayList<Object>> records) {
        int totalElement = records.size();
        ArrayList<ElementResponse> elements = new ArrayList<>();
        for (int recordIndex = 0; recordIndex < totalElement; recordIndex++) {
            ArrayList<Object> element = records.get(recordIndex);
            int elementsId = (int) element.get(0);
            Integer elementServerId = (Integer) element.get(1);
            int position = (int) element.get(2);
            String value = (String) element.get(3);
            Integer formVersionId = (Integer) element.get(4);
            Integer componentId = (Integer) element.get(5);
            Integer caseDataGroupId = (Integer) element.get(6);
            elements.add(new ElementResponse(elementServerId, position, value, formVersionId, componentId, caseDataGroupId, getChildElementsForCaseDataGroup(context, elementsId)));
        }
        return elements;
    }

    /**
     * Rows without a server id are dropped. Example: server ids 12, NULL and 40 give two elements,
     * with server ids 12 and 40, in that order.
     */
    public static ElementResponse[] parseDeletedElementsForCaseDataGroup(Context context, ArrayList<ArrayList<Object>> records) {
        int totalElement = records.size();
        ArrayList<Integer> serverIds = new ArrayList<>();
        for (int recordIndex = 0; recordIndex < totalElement; recordIndex++) {
            ArrayList<Object> element = records.get(recordIndex);
            if (element.get(0) != null) {
                serverIds.add((Integer) element.get(0));
            }
        }
        // The array is sized after filtering, so it holds no null slots.
        ElementResponse[] elementResponse = new ElementResponse[serverIds.size()];
        for (int i = 0; i < serverIds.size(); i++) {
            elementResponse[i] = new ElementResponse(serverIds.get(i));
        }
        return elementResponse;
    }

    /**
     * Maps a missing position, as Gson leaves it when the JSON omits the key, to 0.
     */
    public int getPosition() {
        if (this.mPosition == null) {
            return 0;
        } else {
            return this.mPosition;
        }
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public void setComponentName(String mComponentName) {
        this.mComponentName = mComponentName;
    }

    public Integer getFormVersionId() {
        return mFormVersionId;
    }

    public void setFormVersionId(Integer mFormVersionId) {
        this.mFormVersionId = mFormVersionId;
    }

    public Integer getComponentId() {
        return mComponentId;
    }

    public void setComponentId(Integer mComponentId) {
        this.mComponentId = mComponentId;
    }

    /**
     * Returns an empty array instead of null, so callers can loop over the children without a null
     * check.
     */
    public ElementResponse[] getElementResponse() {
        if (this.mElementResponse == null) {
            return new ElementResponse[0];
        }
        return mElementResponse;
    }

    public void setElementResponse(ElementResponse[] mElementReponses) {
        this.mElementResponse = mElementReponses;
    }

    public Integer getCaseDataGroupId() {
        return mCaseDataGroupId;
    }

    public void setCaseDataGroupId(Integer mCaseDataGroupId) {
        this.mCaseDataGroupId = mCaseDataGroupId;
    }

    /**
     * Filled only from the JSON key parentElementServerId or by its setter; the database helpers
     * leave it null.
     */
    public Integer getParentElementServerId() {
        return mParentElementServerId;
    }

    public void setParentElementServerId(Integer mParentElementServerId) {
        this.mParentElementServerId = mParentElementServerId;
    }

    public Integer getServerId() {
        return mServerId;
    }

    public void setServerId(Integer mId) {
        this.mServerId = mId;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }
}
