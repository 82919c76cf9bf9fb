/*
 * Declares the element storage contract that ElementDataRepository implements: reading and writing
 * form elements for cases and tasks, linking elements to submitted forms, delete and sync flags,
 * and purges. The draft-metadata, customer-lookup and LiveData methods of ElementDataRepository
 * are not declared here, so callers that need them must use the concrete class.
 */
package com.syrodex.mobile.core.repository.element;

import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.ComponentWithElement;

import java.util.List;

public interface ElementRepository {
    void setCaseField(long caseId, ComponentWithElement component);

    /**
     * The implementation returns -1 for an unknown id and 0 for a row without a server id.
     */
    long getServerIdOfElement(long id);

    Element getElementAndVersionId(long id);

    List<ComponentWithElement> getComponentsWithElement(long formVersionId);

    List<Element> getElementsOfTaskForm(long taskId, long formVersionId);

    List<Element> getElementsOfCaseForm(long caseId, long formId, long caseDataGroupId);

    List<Long> getElementIdsOfCaseForm(long caseId, long formId);

    void updateElementDeleteStatus(int deleteStatus, boolean isSynchronized, long id);

    List<Long> getElementIdsOfCaseFormByParentElementId(long parentElementId);

    void updateFormElementForCaseDataGroup(long id, long formVersionId, boolean isSynchronized, String data, String value, long position, boolean isDraft);

    void updateFormElementForCaseDataGroup(long id, long formVersionId, boolean isSynchronized, String data, long caseDataGroupId, String value, long position, boolean isDraft);

    long insertElement(Element element); // Returns inserted element ID

    void updateElement(Long id, boolean isSynchronized, String data, long formVersionId, Integer position);

    void updateElementToSetSubmittedFormId(long id, long submittedFormId);

    void updateFormElementForTask(long elementId, String formComponent, int position, long formVersionId, long caseDataGroupId, long taskId, boolean isDraft);

    /**
     * The implementation forwards requestTaskId, taskId and formVersionId to the DAO as taskId,
     * caseId and customerId, in that order.
     */
    void updateFormElementForTask(long elementId, Integer fieldIndex, String value, long caseDataGroupId, Long submittedFormId, long requestTaskId, long taskId, long formVersionId, boolean isDraft);

    void updateElementToRemoveSubmittedFormId(long id);

    /**
     * Keeps the newest elementDataRetentionPolicy root submissions per form, case and case data
     * group, and deletes all elements of the older ones.
     */
    void purgeElementsAccordingToDataRetentionPolicy(int elementDataRetentionPolicy);

    void updateSyncStatus(boolean sync);

    /**
     * Deletes elements whose parent id points to a row that no longer exists, one level per call.
     */
    void purgeDuplicateElements();
}
