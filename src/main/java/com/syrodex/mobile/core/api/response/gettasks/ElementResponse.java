/*
 * Turns rows from the local database into trees of ElementResponse objects whose fields Gson maps
 * to JSON keys. Task elements are read from the view_element view into the constructor that takes
 * a name; for each row, getChildElements and parseElements call each other to nest the children
 * until a level returns no rows. Case-data-group elements are read from the element table into the
 * constructor that takes a server id; getChildElementsForCaseDataGroup and
 * parseElementsForCaseDataGroup recurse the same way. Deleted elements become objects that carry
 * only a server id. Each parser reads row cells by index, so the column arrays and the parsers
 * must list columns in the same order.
 */
package com.syrodex.mobile.core.api.response.gettasks;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;
import java.util.Arrays;

public class ElementResponse {

    private static final String TAG = "ElementResponse";

    /**
     * The order matters: parseTaskElements and parseElements read index 0 as id, 2 as name, 4 as
     * component_id and 6 as value. getChildElements repeats this same list locally.
     */
    private static String TASK_ELEMENT_COLUMNS[] = {"id", "task_information_id", "name", "form_version_id", "component_id", "position", "value"};

    /**
     * parseElementsForCaseDataGroup reads these by index: 0 is the local id, 1 is server_id, and
     * so on up to 6, case_data_group_id.
     */
    private static String ELEMENT_COLUMNS[] = {"id", "server_id", "position", "value", "form_version_id", "component_id","case_data_group_id"};

    @SerializedName("parentElementServerId")
    private Integer mParentElementServerId;

    /**
     * This is a primitive, so it stays 0 unless Gson fills it from JSON; none of the constructors
     * sets it.
     */
    @SerializedName("submittedFormId")
    private long mSubmittedFormId;

    @SerializedName("updatedBy")
    private String mUpdatedBy;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("serverId")
    private Integer mServerId;

    @SerializedName("position")
    private Integer mPosition;

    @SerializedName("value")
    private String mValue;

    @SerializedName("componentId")
    private Integer mComponentId;

    @SerializedName("componentName")
    private String mComponentName;

    @SerializedName("formVersionId")
    private Integer mFormVersionId;

    /**
     * Holds the nested elements. The database loaders fill this level by level through recursive
     * child queries.
     */
    @SerializedName("childElements")
    private ElementResponse[] mElementResponse;

    @SerializedName("caseDataGroupServerId")
    private Integer mCaseDataGroupId;

    /**
     * Only name, form version, position, value, component id and children are stored. id and
     * taskInformationId are accepted but not kept; the parsers use them to fetch the children
     * before calling this. Server id and case data group id stay null.
     */
    public ElementResponse(int id, int taskInformationId, String name, Integer formVersionId, int position, String value, Integer componentId, ElementResponse[] elementResponse) {
        mPosition = position;
        mValue = value;
        mComponentId = componentId;
        mComponentName = name;
        mFormVersionId = formVersionId;
        mElementResponse = elementResponse;
    }

    /**
     * elementResponse must not be null, because its size() is called here. The parsers always pass
     * a list, which is empty when there are no children. The array is sized first so that toArray
     * can fill it in place.
     */
    public ElementResponse(Integer serverId, int position, String value, Integer formVersionId, Integer componentId, Integer caseDataGroupId, ArrayList<ElementResponse> elementResponse) {
        mServerId = serverId;
        mPosition = position;
        mValue = value;
        mFormVersionId = formVersionId;
        mComponentId = componentId;
        mCaseDataGroupId = caseDataGroupId;

        mElementResponse = new ElementResponse[elementResponse.size()];
        mElementResponse = elementResponse.toArray(mElementResponse);
    }

    /**
     * Used for deleted elements, where only the server id is needed.
     */
    public ElementResponse(int serverId) {
        mServerId = serverId;
    }

    public static ElementResponse[] retrieveTaskElements(Context context, int isTaskElement, int taskId) {
        // The argument order follows the placeholders: isTaskElement is matched against
        // is_read_only, then task_id, then is_deleted = 0. No parent_element_id filter is applied,
        // so a nested element is returned at the top level and also again under its parent.
        String[] whereArgs = {String.valueOf(isTaskElement), String.valueOf(taskId), String.valueOf(0)};
        String selection = "is_read_only=? AND task_id =? AND is_deleted=? ";

        ArrayList<ArrayList<Object>> elements = DBOperations.runSelectQuery(context, "view_element", TASK_ELEMENT_COLUMNS, selection, whereArgs, null, null);

        return parseTaskElements(context, elements);
    }

    private static ElementResponse[] parseTaskElements(Context context, ArrayList<ArrayList<Object>> elements) {
        int size = elements.size();
        ElementResponse response[] = new ElementResponse[size];

        for (int i = 0; i < size; i++) {
            ArrayList<Object> column = elements.get(i);
            // These casts unbox id, task_information_id and position, so a null in any of those
            // columns throws NullPointerException. form_version_id and component_id stay boxed and
            // may be null.
            int id = (Integer) column.get(0);
            int task_Information_id = (Integer) column.get(1);
            String componentName = (String) column.get(2);
            Integer formVersionId = (Integer) column.get(3);
            Integer componentId = (Integer) column.get(4);
            int position = (Integer) column.get(5);
            String value = (String) column.get(6);

            // When an element has no component, its value is used as its name. For example, a row
            // with a null component_id and the value "Notes" gets the componentName "Notes".
            if (componentId == null) {
                componentName = value;
            }

            response[i] = new ElementResponse(id, task_Information_id, componentName, formVersionId, position, value, componentId, getChildElements(context, id, task_Information_id));
        }

        return response;
    }

    public static ElementResponse[] retrieveElements(Context context, int isTaskElement, int taskId) {
        String[] whereArgs = {String.valueOf(isTaskElement), String.valueOf(taskId), String.valueOf(0), String.valueOf(0)};
        // This keeps top-level rows only, where parent_element_id is 0 or NULL, so children come
        // only through getChildElements.
        String selection = "is_read_only=? AND task_id =? AND is_deleted=? AND (parent_element_id =? OR parent_element_id IS NULL)";

        ArrayList<ArrayList<Object>> elements = DBOperations.runSelectQuery(context, "view_element", TASK_ELEMENT_COLUMNS, selection, whereArgs, null, null);

        return parseElements(context, elements);
    }

    public static ElementResponse[] parseElements(Context context, ArrayList<ArrayList<Object>> elements) {
        int size = elements.size();
        ElementResponse response[] = new ElementResponse[size];
        for (int i = 0; i < size; i++) {
            ArrayList<Object> column = elements.get(i);
            int id = (Integer) column.get(0);
            int task_Information_id = (Integer) column.get(1);
            String componentName = (String) column.get(2);
            Integer formVersionId = (Integer) column.get(3);
            Integer componentId = (Integer) column.get(4);
            int position = (Integer) column.get(5);
            String value = (String) column.get(6);
            if (componentId == null) {
                componentName = value;
            }
            response[i] = new ElementResponse(id, task_Information_id, componentName, formVersionId, position, value, componentId, getChildElements(context, id, task_Information_id));
        }

        return response;
    }

    /**
     * A row's id becomes the next parent id. parseElements calls back into this method for each
     * child, so each element costs one query and the recursion stops at a level with no rows.
     * Unlike the top-level queries, this one does not filter on is_read_only.
     */
    public static ElementResponse[] getChildElements(Context context, int parentElementId, int taskID) {
        String[] elementColumns = {"id", "task_information_id", "name", "form_version_id", "component_id", "position", "value"};
        String whereArgs[] = {String.valueOf(parentElementId), String.valueOf(taskID), String.valueOf(0)};
        String selection = "parent_element_id =? AND task_information_id =? AND is_deleted=?";
        ArrayList<ArrayList<Object>> elements = DBOperations.runSelectQuery(context, "view_element", elementColumns, selection, whereArgs, null, null);

        // Skipping parseElements for zero rows gives the same result, an empty array, without
        // calling it.
        if (elements.size() > 0) {
            return parseElements(context, elements);
        }
        return new ElementResponse[0];

    }

    public static ArrayList<ElementResponse> retrieveCreatedElements(Context context, int caseDataGroupServerId) {
        ArrayList<ElementResponse> elements = new ArrayList<ElementResponse>();

        String whereArgs[] = {String.valueOf(0), String.valueOf(caseDataGroupServerId), String.valueOf(0)};
        // This selects unsynchronized, non-deleted, top-level rows that have no server id yet. The
        // returned list is empty when nothing matches.
        String selection = "is_synchronized=? AND case_data_group_id=? AND is_deleted=? AND server_id is null AND parent_element_id is null";
        ArrayList<ArrayList<Object>> fetchedElements = DBOperations.runSelectQuery(context, "element", ELEMENT_COLUMNS, selection, whereArgs, null, null);

        if (fetchedElements.size() > 0) {
            return parseElementsForCaseDataGroup(context, fetchedElements);
        }

        return elements;

    }

    public static ArrayList<ElementResponse> retrieveUpdatedElements(Context context, int caseDataGroupServerId) {
        ArrayList<ElementResponse> elements = new ArrayList<ElementResponse>();
        String whereArgs[] = {String.valueOf(0), String.valueOf(caseDataGroupServerId), String.valueOf(0)};
        // This differs from retrieveCreatedElements only in requiring a server id, so together the
        // two split unsynchronized top-level rows into those without a server id and those with
        // one.
        String selection = "is_synchronized=? AND case_data_group_id=? AND is_deleted=? AND server_id is not null AND parent_element_id is null";
        ArrayList<ArrayList<Object>> fetchedElements = DBOperations.runSelectQuery(context, "element", ELEMENT_COLUMNS, selection, whereArgs, null, null);
        if (fetchedElements.size() > 0) {
            return parseElementsForCaseDataGroup(context, fetchedElements);
        }
        return elements;
    }

    /**
     * This filters only on parent and is_deleted, not is_synchronized. Each changed top-level
     * element therefore carries its full undeleted subtree, reached by recursion through
     * parseElementsForCaseDataGroup.
     */
    public static ArrayList<ElementResponse> getChildElementsForCaseDataGroup(Context context, int parentId) {
        String whereArgs[] = {String.valueOf(parentId), String.valueOf(0)};
        String selection = "parent_element_id=? AND is_deleted=?";
        ArrayList<ArrayList<Object>> childElements = DBOperations.runSelectQuery(context, "element", ELEMENT_COLUMNS, selection, whereArgs, null, null);

        if (childElements.size() > 0) {
            return parseElementsForCaseDataGroup(context, childElements);
        }

        return new ArrayList<ElementResponse>();
    }

    public static ArrayList<ElementResponse> retrieveDeletedElements(Context context, int caseDataGroupServerId) {
        String[] columns = new String[]{"server_id"};
        ElementResponse[] elementResponse;

        // This picks rows with is_deleted = 1 at any depth, because there is no parent filter, and
        // reads only the server_id column.
        String whereArgs[] = {String.valueOf(0), String.valueOf(caseDataGroupServerId), String.valueOf(1)};
        String selection = "is_synchronized=? AND case_data_group_id=? AND is_deleted=?";
        ArrayList<ArrayList<Object>> fetchedElements = DBOperations.runSelectQuery(context, "element", columns, selection, whereArgs, null, null);

        if (fetchedElements != null && fetchedElements.size() > 0) {
            elementResponse = parseDeletedElementsForCaseDataGroup(context, fetchedElements);
            return new ArrayList<ElementResponse>(Arrays.asList(elementResponse));
        }
        return new ArrayList<ElementResponse>();
    }

    public static ArrayList<ElementResponse> parseElementsForCaseDataGroup(Context context, ArrayList<ArrayList<Object>> elements) {
        int size = elements.size();
        ArrayList<ElementResponse> elementResponses = new ArrayList<ElementResponse>();
        for (int i = 0; i < size; i++) {
            ArrayList<Object> column = elements.get(i);
            // The local id at index 0 is used only to query the children; it is not stored.
            // server_id stays boxed because created elements have none. Unboxing position throws
            // NullPointerException if it is null.
            int id = (Integer) column.get(0);
            Integer server_id = (Integer) column.get(1);
            int position = (Integer) column.get(2);
            String value = (String) column.get(3);
            Integer formVersionId = (Integer) column.get(4);
            Integer componentId = (Integer) column.get(5);
            Integer case_data_group_id = (Integer) column.get(6);
            elementResponses.add(new ElementResponse(server_id, position, value, formVersionId, componentId, case_data_group_id, getChildElementsForCaseDataGroup(context, id)));
        }
        return elementResponses;
    }

    public static ElementResponse[] parseDeletedElementsForCaseDataGroup(Context context, ArrayList<ArrayList<Object>> elements) {
        int size = elements.size();
        ArrayList<Integer> element_ids = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            ArrayList<Object> column = elements.get(i);
            Object serverIdValue = column.get(0);
            // Rows whose server_id is null are skipped. For example, the rows [5], [null] and [9]
            // give two objects with the server ids 5 and 9.
            if (serverIdValue != null) {
                int server_id = (Integer) column.get(0);
                element_ids.add(server_id);
            }
        }

        int element_size = element_ids.size();
        ElementResponse[] elementResponses = new ElementResponse[element_size];

        for (int j = 0; j < element_size; j++) {
            elementResponses[j] = new ElementResponse(element_ids.get(j));
        }

        return elementResponses;
    }

    public int getPosition() {
        // A null position, for example one missing from the JSON, is reported as 0.
        return (mPosition == null) ? 0 : mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public void setComponentName(String componentName) {
        mComponentName = componentName;
    }

    public Integer getFormVersionId() {
        return mFormVersionId;
    }

    public void setFormVersionId(Integer formVersionId) {
        mFormVersionId = formVersionId;
    }

    public Integer getComponentId() {
        return mComponentId;
    }

    public void setComponentId(Integer componentId) {
        mComponentId = componentId;
    }

    public long getSubmittedFormId() {
        return mSubmittedFormId;
    }

    public ElementResponse[] getElementResponse() {
        // This never returns null, so callers can iterate the result directly.
        return mElementResponse == null ? new ElementResponse[0] : mElementResponse;
    }

    public void setElementResponse(ElementResponse[] elementResponses) {
        this.mElementResponse = elementResponses;
    }

    public Integer getCaseDataGroupId() {
        return mCaseDataGroupId;
    }

    public void setCaseDataGroupId(Integer caseDataGroupId) {
        mCaseDataGroupId = caseDataGroupId;
    }

    public Integer getParentElementServerId() {
        return mParentElementServerId;
    }

    public void setParentElementServerId(Integer parentElementServerId) {
        this.mParentElementServerId = parentElementServerId;
    }

    public Integer getServerId() {
        return mServerId;
    }

    public void setServerId(Integer serverId) {
        this.mServerId = serverId;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }
}
