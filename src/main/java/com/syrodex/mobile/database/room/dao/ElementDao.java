/*
 * Stores and reads the element rows of task forms and case forms, where elements form trees
 * through parent_element_id. For tasks, the task's old rows are cleared and each tree is upserted
 * depth-first, parent before children, so each child receives its parent's row id. Server sync
 * applies a delta of created, updated and deleted elements, skipping elements of disabled form
 * versions or components and of deleted case data groups. getElementsByReadOnly rebuilds the trees
 * from flat query results. The abstract query, update and delete methods are supplied by a
 * concrete subclass.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.daoHelpers.ElementDaoHelper;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.CaseDataGroups;
import com.syrodex.mobile.database.room.model.Elements;
import com.syrodex.mobile.database.room.model.SubmittedFormCount;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class ElementDao extends AbstractBaseDao<Element> {

    /**
     * SQL templates whose %s is filled by Utility.makeQuery with a list of ids, as the server-id
     * deletes below do; the task delete keeps draft rows because of is_draft!=1.
     */
    public static final String DELETE_ELEMENTS_BY_TASK = "DELETE FROM element WHERE task_information_id IN(%s) AND is_draft!=1";
    public static final String DELETE_ELEMENT_BY_CASE_ID = "DELETE FROM element WHERE case_id IN(%s)";
    public static final String DELETE_ELEMENT_BY_CDG = "delete from element where case_data_group_id in(%s)";
    public static final String DELETE_ELEMENT_BY_SERVER_ID = "delete from element where server_id in(%s)";
    /**
     * Removes orphaned rows whose parent id matches no existing row; parent ids 0 and -1 are
     * treated as no parent and are never purged.
     */
    public static final String PURGE_ELEMENTS = "DELETE FROM element WHERE parent_element_id NOT IN(SELECT id FROM element) AND (parent_element_id !=0 AND parent_element_id !=-1)";

    /**
     * Called by the task insert before reinserting, so a task's rows are replaced rather than
     * added to.
     */
    abstract void deleteTaskElements(long pTaskId);

    /**
     * Old rows are deleted only when the new list is non-empty, so an empty list leaves the stored
     * task elements untouched; each tree is inserted with parent id 0 as its root.
     */
    void insertElements(ArrayList<Element> pElements, long pTaskInformationId) {
        if (pElements.size() > 0) {
            deleteTaskElements(pTaskInformationId);
        }
        for (Element element : pElements) {
            insertElement(element, pTaskInformationId, 0);
        }
    }

    /**
     * Recursive; each level passes its own row id down as the children's parent id.
     */
    private void insertElement(Element pElement, long pTaskInformationId, long pParentElementId) {
        //a root element without component and form version takes the form version of its first child's component
        if (pParentElementId == 0 && pElement.getComponentId() == null && (pElement.getFormVersionId() == null || pElement.getFormVersionId() == 0)
                && pElement.getChildElements() != null && pElement.getChildElements().size() > 0) {
            // The first child's component id is used for the lookup, and the result becomes the
            // root's form version id.
            long componentId = pElement.getChildElements().get(0).getComponentId();
            pElement.setFormVersionId(DatabaseClient.getDatabase().componentDao()
                    .getComponentIdByFormVersionId(componentId));
        }
        // Each element in the tree gets the task id, the given parent id, the current time and the
        // synchronized flag before the upsert.
        pElement.setTaskInformationId(pTaskInformationId);
        pElement.setParentElementId(pParentElementId);
        pElement.setUpdatedDateTime(new Date());
        pElement.setIsSynchronized(true);
        // A negative result from upsert means no new row id came back, so the element's own id is
        // used as the children's parent id.
        long elementId = upsert(pElement);
        if (elementId < 0) {
            elementId = pElement.getId();
        }
        if (pElement.getChildElements() != null) {
            for (Element childElement : pElement.getChildElements()) {
                insertElement(childElement, pTaskInformationId, elementId);
            }
        }
    }

    /**
     * Two queries run: all matching elements as a flat list, and the roots; children are attached
     * to the roots and only the roots are returned.
     */
    public List<Element> getElementsByReadOnly(long pTaskId, boolean pIsReadOnly) {
        List<Element> elements = getElementsWithReadOnly(pTaskId, pIsReadOnly);
        List<Element> rootElements = getRootElementsWithReadOnly(pTaskId, pIsReadOnly);
        if (!elements.isEmpty()) {
            for (Element rootElement : rootElements) {
                createParentChildElement(elements, rootElement);
            }
        }
        return rootElements;
    }

    /**
     * Scans the whole list for each parent, so the cost grows with the square of the element
     * count. Children are appended to any existing child list, so running it twice on the same
     * objects attaches duplicates. Example: root id 5, A with parent 5, B with parent A's id; A is
     * attached to the root, then the recursive call attaches B to A.
     */
    private void createParentChildElement(List<Element> pAllElements, Element pParentElement) {
        for (Element element : pAllElements) {
            if (element.getParentElementId().equals(pParentElement.getId())) {
                List<Element> childElements = pParentElement.getChildElements();
                if (childElements == null) {
                    childElements = new ArrayList<>();
                }
                childElements.add(element);
                pParentElement.setChildElements(childElements);
                createParentChildElement(pAllElements, element);
            }
        }
    }

    /**
     * Order matters: on an online refresh, rows with the delta's created and updated server ids
     * are removed first so the reinserts do not duplicate them. Created elements are inserted
     * next, then updated ones after they take over local ids, and last the deleted server ids are
     * removed. pCaseDataGroups is read whenever created or updated elements are present.
     */
    void insertElements(List<Long> pEnabledFormVersions, List<Long> pEnabledCsp, Elements pElements, CaseDataGroups pCaseDataGroups, boolean isRefresh, boolean isOfflineCase) {
        if (pElements == null) return;
        if (!isOfflineCase && isRefresh) {
            deleteElements(pElements);
        }
        if (pElements.getCreated() != null && !pElements.getCreated().isEmpty()) {
            // The -1 arguments leave each element's parent id and parent server id as received.
            insertElement(pEnabledFormVersions, pEnabledCsp, pElements.getCreated(), pCaseDataGroups.getDeleted(), false, -1, -1);
        }
        if (pElements.getUpdated() != null && !pElements.getUpdated().isEmpty()) {
            //updated elements already stored locally take over their local ids so the upsert overwrites them
            prepareUpdateElements(pElements.getUpdated());
            insertElement(pEnabledFormVersions, pEnabledCsp, pElements.getUpdated(), pCaseDataGroups.getDeleted(), false, -1, -1);
        }
        // Deletions in the delta are applied only on refresh.
        if (isRefresh) {
            List<Long> deletedElementIds = new ArrayList<>();
            setServerIds(pElements.getDeleted(), deletedElementIds);
            if (deletedElementIds.size() > 0) {
                deleteElementsByServerIds(Utility.makeQuery(DELETE_ELEMENT_BY_SERVER_ID, deletedElementIds));
            }
        }
    }

    /**
     * if an element is already present in db then set its elementId to the updated element
     *
     * @param pUpdated, list of updated elements
     */
    private void prepareUpdateElements(List<Element> pUpdated) {
        // Collects the server ids of the updated elements and of all their nested children, then
        // fetches the matching local rows through the database's element DAO.
        List<Long> updatedFieldsServerIds = new ArrayList<>();
        setServerIds(pUpdated, updatedFieldsServerIds);
        final List<Element> caseFields = DatabaseClient.getDatabase().elementDao().getElementIdsUsingSeverIds(updatedFieldsServerIds);
        setElementIdsToUpdatedElement(pUpdated, caseFields);
    }

    /**
     * copies id and parent element id of local elements with the same server id, including child elements
     *
     * @param pElementsToInsert  , elements which are updated on server side
     * @param pElementsFromLocal , list of elements from local db
     */
    private void setElementIdsToUpdatedElement(List<Element> pElementsToInsert, List<Element> pElementsFromLocal) {
        // Nested scan over the local rows; if several local rows share a server id, the last one
        // wins. The recursion gives nested updated elements their local ids as well.
        for (Element element : pElementsToInsert) {
            for (Element caseField : pElementsFromLocal) {
                if (element.getServerId().equals(caseField.getServerId())) {
                    element.setParentElementId(caseField.getParentElementId());
                    element.setId(caseField.getId());
                }
            }
            if (element.getChildElements() != null && element.getChildElements().size() > 0)
                setElementIdsToUpdatedElement(element.getChildElements(), pElementsFromLocal);
        }
    }

    /**
     * Uses the server ids of created and updated elements, children included, in two separate
     * delete queries; an empty id list skips its query.
     */
    void deleteElements(Elements pElements) {
        List<Long> createdIds = new ArrayList<>();
        List<Long> updatedIds = new ArrayList<>();
        setServerIds(pElements.getCreated(), createdIds);
        setServerIds(pElements.getUpdated(), updatedIds);
        if (createdIds.size() > 0) {
            deleteElementsByServerIds(Utility.makeQuery(DELETE_ELEMENT_BY_SERVER_ID, createdIds));
        }
        if (updatedIds.size() > 0) {
            deleteElementsByServerIds(Utility.makeQuery(DELETE_ELEMENT_BY_SERVER_ID, updatedIds));
        }
    }

    /**
     * Recursive; an element that fails the checks is skipped together with its whole subtree.
     */
    private void insertElement(List<Long> pEnabledFormVersions, List<Long> pEnabledCsp, List<Element> pElements, List<CaseDataGroup> pDeletedCsd, boolean isDeleted, long pElementId, long pServerId) {
        for (Element element : pElements) {
            if (isCaseDataGroupDeleted(pDeletedCsd, element) || !isComponentOrElementPresent(pEnabledFormVersions, pEnabledCsp, element))
                continue;

            // The top-level call passes false, so every element stored through this path is marked
            // not deleted.
            element.setIsDeleted(isDeleted);
            if (pElementId != -1) element.setParentElementId(pElementId);
            if (pServerId != -1) element.setParentElementServerId(pServerId);

            // If upsert throws, the id stays -1 and the element's children are not inserted.
            long elementId = -1;

            try {
                elementId = upsert(element);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Children receive both the new local row id and the parent's server id as their
            // parent references.
            if (elementId != -1 && element.getChildElements() != null && element.getChildElements().size() > 0) {
                insertElement(pEnabledFormVersions, pEnabledCsp, element.getChildElements(), pDeletedCsd, isDeleted, elementId, element.getServerId());
            }

        }
    }

    /**
     * A null form version or null component counts as allowed, and both checks must pass; for
     * example, version 7 with enabled versions [3, 7] and a null component returns true.
     */
    private boolean isComponentOrElementPresent(List<Long> pEnabledFormVersions, List<Long> pEnabledCsp, Element pElement) {
        return (pElement.getFormVersionId() == null || pEnabledFormVersions.contains(pElement.getFormVersionId())) &&
                (pElement.getComponentId() == null || pEnabledCsp.contains(pElement.getComponentId()));
    }

    /**
     * Compares each deleted group's server id with the element's case data group id; an empty list
     * returns false.
     */
    private boolean isCaseDataGroupDeleted(List<CaseDataGroup> pDeletedCsd, Element pElement) {
        for (CaseDataGroup caseDataGroup : pDeletedCsd) {
            if (caseDataGroup.getServerId().equals(pElement.getCaseDataGroupId()))
                return true;
        }
        return false;
    }

    /**
     * Appends depth-first, parent before children, and keeps duplicate ids.
     */
    private void setServerIds(List<Element> pList, List<Long> pServerIds) {
        for (Element element : pList) {
            pServerIds.add(element.getServerId());
            List<Element> childElements = element.getChildElements();
            if (childElements != null && childElements.size() > 0) {
                setServerIds(childElements, pServerIds);
            }
        }
    }

    /**
     * Handles a flat list only: children of case fields are not walked. Fields of disabled
     * versions or components are dropped. Unless the case is offline, the stored row with the same
     * server id is deleted first. Each kept field gets the case id and tenant 1, and the whole
     * list is upserted in one call at the end.
     */
    void insertElement(List<Long> pFormVersionIds, List<Long> pComponents, List<Element> pCaseFieldList, long pCaseId, boolean isOfflineCase) {
        List<Element> caseFieldList = new ArrayList<>();
        for (Element caseField : pCaseFieldList) {
            //check version id, if it is null then store else check with local list
            if (!isComponentOrElementPresent(pFormVersionIds, pComponents, caseField)) continue;
            if (!isOfflineCase) {
                deleteElementUsingServerId(caseField.getServerId());
            }
            caseField.setCaseId((int) pCaseId);
            caseField.setTenantId(1);
            caseFieldList.add(caseField);
        }
        upsert(caseFieldList);
    }


    /**
     * Takes a query already built by Utility.makeQuery with the id list filled in.
     */
    abstract int deleteElementsByServerIds(SimpleSQLiteQuery query);

    public abstract List<Element> getCreatedElements(Long pTaskInfoId);

    public abstract List<Element> getUpdatedElements(Long pTaskInfoId);

    public abstract List<Element> getDeletedElements(Long pTaskInfoId);

    public abstract List<Element> getCreatedChildElements(Long pParentId);

    public abstract List<Element> getUpdatedChildElements(Long pParentId);

    public abstract List<Element> getCaseFields(Long pCaseId);

    abstract List<Element> getElementIdsUsingSeverIds(List<Long> pCspServerIds);

    abstract int deleteLocalElementsForCaseDataGroup(Long pCsdServerId);

    public abstract int deleteElementsByCaseIds(SimpleSQLiteQuery pCaseIds);

    public abstract void updateElementDeleteStatus(int pIsDeleted, boolean pNeedToSync, long pElementId);

    public abstract void deleteDraftElements();

    public abstract void markAllTaskElementsSynced();

    public abstract void updateSyncStatus(boolean pIsSync);

    public abstract int deleteElements(SimpleSQLiteQuery pElementIds);

    public abstract void deleteElements();

    public abstract int deleteElementsByTaskInfoIds(SimpleSQLiteQuery pTaskInfoIds);

    public abstract void updateElement(Long pElementId, boolean isSessionValid, String pValue, long pUpdatedAt, Integer pPosition);

    public abstract void updateElement(Long pElementId, boolean isSessionValid, String pValue, long pUpdatedAt, Integer pPosition, boolean pIsDraft);

    public abstract void setCaseField(long pElementId, Long pServerId, String pValue, String pLabel, Integer pPosition, long pUpdatedAt, int pCaseId);


    public abstract Long deleteFormElements(SimpleSQLiteQuery pCaseField);

    /**
     * Called once per case field by the case-field insert when the case is not offline.
     */
    protected abstract void deleteElementUsingServerId(Long pServerId);

    abstract void deleteDeviceCreatedElementByServerId(Long pServerId);


    public abstract List<SubmittedFormCount> retrieveFormCount(SimpleSQLiteQuery pCaseField);


    /**
     * Raw-query form used by the overload below, which builds the SQL.
     */
    abstract List<Element> getElementsOfCaseForm(SupportSQLiteQuery pCaseField);

    public abstract int purgeDuplicateElements(SimpleSQLiteQuery pCaseField);

    /**
     * Locale.ROOT keeps the formatted numbers in ASCII digits on any device locale. The fourth
     * placeholder appends the clause returned by ElementDaoHelper.getSubmitted for the submitted
     * form id. Only the listed columns are selected, and rows are sorted by ascending position.
     */
    public List<Element> getElementsOfCaseForm(long pFormVersionId, long pCaseDataGroupId, long pSubmittedFormId, int pIsDeleted) {
        String query = String.format(Locale.ROOT,
                "SELECT id, position, value, parent_element_id, component_id FROM element WHERE form_version_id=%1$d AND case_data_group_id=%2$d AND is_deleted=%3$d %4$s ORDER BY position ASC", pFormVersionId, pCaseDataGroupId, pIsDeleted, ElementDaoHelper.getSubmitted(pSubmittedFormId));
        return getElementsOfCaseForm(new SimpleSQLiteQuery(query));
    }

    abstract void deleteElementUsingCaseDataGroupId(long pCsdId);

    public abstract List<Long> getElementIdsOfCaseForm(long pVersionId, long pCdgId);

    public abstract List<Long> getElementIdsOfCaseFormByParentElementId(long pElementId);

    public abstract void updateFormElementForTask(long pElementId);

    public abstract void updateElementToSetSubmittedFormId(long pElementId, long pSubmittedFormId);

    public abstract void updateElementForTask(long pElementId, Integer pPosition, String pValue, long pUpdatedAt, Long id, long pCreatedAt, long pUpdatedTime, long cdgid, boolean pIsDeleted);

    public abstract void updateElementForTask(long pElementId, String pValue, int pPosition, long pSubmittedFormId, long id, long pCreatedAt, boolean pIsDeleted);

    public abstract Element getServerIdOfElement(long pElementId);

    public abstract List<Element> getDraftElementHeaders();

    public abstract Element getElementAndVersionId(long pElementId);

    public abstract Element getElementForTaskForm(long pComponentId, Long pTaskInfoId);

    public abstract LiveData<Element> getElementForTaskFormLiveData(long pComponentId, Long pTaskInfoId);

    public abstract List<Element> getElementsOfTaskForm(long pTaskInfoId, long pFormVersionId);

    /**
     * Supplies the flat list that getElementsByReadOnly searches for children.
     */
    abstract List<Element> getElementsWithReadOnly(long pTaskId, boolean pIsReadOnly);

    /**
     * Supplies the roots that getElementsByReadOnly returns with their children attached.
     */
    abstract List<Element> getRootElementsWithReadOnly(long pTaskId, boolean pIsReadOnly);

    public abstract void removeDeletedElement();

    /**
     * The two overloads differ only in whether a position is written.
     */
    public abstract void updateFormElementForCaseDataGroup(final long pElementId, final long pCaseDataGroupId, final boolean pIsDeleted,
            final String pValue, final long pPosition, final String pLabel, final long pUpdatedAt, final boolean pIsDraft);

    public abstract void updateFormElementForCaseDataGroup(final long pElementId, final long pCaseDataGroupId, final boolean pIsDeleted,
            final String pValue, final String pLabel, final long pUpdatedAt, final boolean pIsDraft);

}
