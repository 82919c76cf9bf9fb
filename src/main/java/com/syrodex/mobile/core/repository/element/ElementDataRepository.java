/*
 * Stores and reads form elements by forwarding almost every call to the Room DAOs from
 * DatabaseClient.getDatabase(), which is looked up again on each call because the class keeps no
 * state. Only a few methods add logic of their own. Server id lookups map a missing row and a
 * missing server id to two distinct sentinel values. Retention purging first runs a DAO cleanup,
 * then counts root submissions per form, case and case data group with raw SQL, then issues one
 * DELETE for each over-limit group. Draft metadata is built from the last draft header and then
 * filled in through the case-data-group, task and task-information lookups.
 */
package com.syrodex.mobile.core.repository.element;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.core.repository.DraftFormMetadata;
import com.syrodex.mobile.core.repository.casedatagroup.CaseDataGroupDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.TaskInformation;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.SubmittedFormCount;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;
import java.util.List;

public class ElementDataRepository implements ElementRepository {

    /**
     * The editor name comes from Prefs.INSTANCE.getDisplayName() and the timestamp is the current
     * time in epoch milliseconds; 0 is passed as the DAO's last argument.
     */
    public void setCaseField(long caseId, ComponentWithElement component) {

        DatabaseClient.getDatabase().elementDao()
                .setCaseField(caseId,
                        component.getId(),
                        component.getValue(),
                        Prefs.INSTANCE.getDisplayName(),
                        component.getPosition(),
                        new Date().getTime(),
                        0);

    }

    /**
     * Returns -1 when the DAO finds no row, 0 when the row exists but its server id is null, and
     * the server id otherwise, so "missing" and "not yet on the server" stay distinct.
     */
    public long getServerIdOfElement(long id) {
        final Element element = DatabaseClient.getDatabase().elementDao().getServerIdOfElement(id);
        if (element == null) {
            return -1;          // No element found for this id.
        }
        return (element.getServerId() == null) ? 0 : element.getServerId();
    }

    public Element getElementAndVersionId(long id) {
        return DatabaseClient.getDatabase().elementDao().getElementAndVersionId(id);
    }

    public List<ComponentWithElement> getComponentsWithElement(long formVersionId) {
        return DatabaseClient.getDatabase().componentDao().getFormComponents(formVersionId, 0);
    }

    public List<Element> getElementsOfTaskForm(long taskId, long formVersionId) {
        return DatabaseClient.getDatabase().elementDao().getElementsOfTaskForm(taskId, formVersionId);
    }

    public List<Element> getElementsOfCaseForm(long caseId, long formId, long caseDataGroupId) {
        return DatabaseClient.getDatabase().elementDao().getElementsOfCaseForm(caseId, formId, caseDataGroupId, 0);
    }

    public List<Long> getElementIdsOfCaseForm(long caseId, long formId) {
        return DatabaseClient.getDatabase().elementDao().getElementIdsOfCaseForm(caseId, formId);
    }

    public void updateElementDeleteStatus(int deleteStatus, boolean isSynchronized, long id) {
        DatabaseClient.getDatabase().elementDao().updateElementDeleteStatus(
                deleteStatus,
                isSynchronized,
                id
        );
    }

    public List<Long> getElementIdsOfCaseFormByParentElementId(long parentElementId) {
        return DatabaseClient.getDatabase().elementDao().getElementIdsOfCaseFormByParentElementId(parentElementId);
    }

    /**
     * Same update as the overload below, but this one does not pass a caseDataGroupId to the DAO.
     */
    public void updateFormElementForCaseDataGroup(long id, long formVersionId, boolean isSynchronized, String data, String value, long position, boolean isDraft) {
        DatabaseClient.getDatabase().elementDao().updateFormElementForCaseDataGroup(
                id,
                formVersionId,
                isSynchronized,
                data,
                value,
                position,
                isDraft
        );
    }

    public void updateFormElementForCaseDataGroup(long id, long formVersionId, boolean isSynchronized, String data, long caseDataGroupId, String value, long position, boolean isDraft) {
        DatabaseClient.getDatabase().elementDao().updateFormElementForCaseDataGroup(
                id,
                formVersionId,
                isSynchronized,
                data,
                caseDataGroupId,
                value,
                position,
                isDraft
        );
    }

    public long insertElement(Element element) {
        return DatabaseClient.getDatabase().elementDao().create(element);
    }

    public void updateElement(Long id, boolean isSynchronized, String data, long formVersionId, Integer position) {
        DatabaseClient.getDatabase().elementDao().updateElement(id, isSynchronized, data, formVersionId, position);
    }

    /**
     * Unlike the five-argument overload, this one logs the call to DebugOption.FORM_LOG before
     * writing and also passes the isDraft flag.
     */
    public void updateElement(Long id, boolean isSynchronized, String data, long formVersionId, Integer position, boolean isDraft) {
        DebugOption.FORM_LOG.w("updateElement: draft", isDraft, "is_synchronized", isSynchronized, "position", position, "id", id, "value", data);
        DatabaseClient.getDatabase().elementDao().updateElement(id, isSynchronized, data, formVersionId, position, isDraft);
    }

    public void updateElementToSetSubmittedFormId(long id, long submittedFormId) {
        DatabaseClient.getDatabase().elementDao().updateElementToSetSubmittedFormId(id, submittedFormId);
    }

    public void updateFormElementForTask(long id, String data, int position, long formVersionId, long caseDataGroupId, long taskId, boolean isDraft) {
        DatabaseClient.getDatabase().elementDao().updateElementForTask(id, data, position, formVersionId, caseDataGroupId, taskId, isDraft);
    }

    /**
     * Arguments are forwarded in this order, so the three longs after submittedFormId reach the
     * DAO as taskId, caseId and customerId.
     */
    public void updateFormElementForTask(long elementId, Integer position, String data, long caseDataGroupId, Long submittedFormId, long taskId,
                                         long caseId, long customerId, boolean isDraft) {
        DatabaseClient.getDatabase().elementDao().updateElementForTask(elementId, position, data, caseDataGroupId, submittedFormId, taskId, caseId, customerId, isDraft);
    }

    public void updateElementToRemoveSubmittedFormId(long id) {
        DatabaseClient.getDatabase().elementDao().updateFormElementForTask(id);
    }

    /**
     * Keeps the newest elementDataRetentionPolicy root submissions of each form per case and case
     * data group, and deletes the older ones together with their elements.
     */
    public void purgeElementsAccordingToDataRetentionPolicy(int elementDataRetentionPolicy) {

        // Runs before the count query, so the submission counts below are taken from the table
        // after this DAO cleanup.
        DatabaseClient.getDatabase().elementDao().removeDeletedElement();

        // Forms per case whose submission count exceeds the retention limit.
        List<SubmittedFormCount> submittedFormListCount = getSubmittedFormListCount(elementDataRetentionPolicy);
        // Each over-limit group gets its own DELETE. With policy 3, a group with 5 root
        // submissions loses the 2 oldest. If the list is empty, nothing beyond the cleanup above
        // is removed.
        for (SubmittedFormCount submittedForm : submittedFormListCount) {
            deletedFormElements(submittedForm, elementDataRetentionPolicy);
        }
    }

    public void updateSyncStatus(boolean sync) {
        DatabaseClient.getDatabase().elementDao().updateSyncStatus(sync);
    }

    public void purgeDuplicateElements() {
        // Removes rows whose parent_element_id names an id no longer in the table. Parent values 0
        // and -1 are excluded, and NULL parents never match either condition, so those rows stay.
        // One call removes one level only: children of rows deleted here become orphans for a
        // later call.
        DatabaseClient.getDatabase().elementDao().purgeDuplicateElements(new SimpleSQLiteQuery("DELETE FROM element WHERE parent_element_id NOT IN(SELECT id FROM element) AND (parent_element_id !=0 AND parent_element_id !=-1)"));
    }

    /**
     * Returns, per form and customer case, the submission counts that exceed the given threshold.
     *
     * @return rows with customer_case_id, case_data_group_id, form_id and submit_count
     */
    private List<SubmittedFormCount> getSubmittedFormListCount(int threshold) {
        // Only root elements (parent_element_id IS NULL) are counted, grouped by form, customer
        // case and case data group. Elements are matched on case_data_group.server_id, not on its local id. With a
        // threshold of 0, every group with at least one root element is returned.
        String sqlQuery = "SELECT customer_case.id AS customer_case_id," +
                "case_data_group.id AS case_data_group_id," +
                "form.id AS form_id, " +
                "COUNT(*) AS submit_count " +
                "FROM form " +
                "JOIN form_version ON form_version.form_id=form.id " +
                "JOIN element ON form_version.id = element.form_version_id " +
                "JOIN case_data_group ON element.case_data_group_id=case_data_group.server_id  " +
                " JOIN customer_case ON customer_case.id=case_data_group.case_id " + "WHERE element.parent_element_id IS NULL " +
                " GROUP BY form_id, customer_case_id, case_data_group_id" +
                " HAVING submit_count >" + threshold;

        // The threshold is an int concatenated into the HAVING clause. With threshold 2, a group
        // with 3 root elements comes back with submit_count 3, and a group with 2 does not.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlQuery);
        return DatabaseClient.getDatabase().elementDao().retrieveFormCount(query);
    }

    /**
     * Will delete the form elements if exceeds elementDataRetentionPolicy number
     *
     * @param submittedForm
     * @param elementDataRetentionPolicy
     */
    private void deletedFormElements(SubmittedFormCount submittedForm, int elementDataRetentionPolicy) {

        // The subquery takes the group's root elements, one row each through GROUP BY element.id,
        // newest updated_date_time first. In SQLite, LIMIT -1 OFFSET n skips the first n rows and
        // returns the rest. Every element sharing those submitted_form_id values is then deleted,
        // children included. With policy 2 and roots updated at t5, t4 and t3, only the t3
        // submission's elements go. A root with a NULL submitted_form_id never matches IN, so it
        // is never deleted here.
        String sqlQuery = "DELETE FROM element WHERE  element.submitted_form_id IN(" +
                "SELECT element.submitted_form_id FROM form " +
                "JOIN form_version ON form_version.form_id=form.id  " +
                " JOIN element ON form_version.id=element.form_version_id  " +
                " JOIN case_data_group ON element.case_data_group_id=case_data_group.server_id" +
                " JOIN customer_case ON customer_case.id=case_data_group.case_id  " +
                " WHERE element.parent_element_id IS NULL AND customer_case.id=" + submittedForm.getCaseId() + " AND case_data_group.id=" + submittedForm.getCaseDataGroupId() + " AND form.id= " + submittedForm.getFormId() +
                " GROUP BY element.id " + " ORDER BY element.updated_date_time DESC limit -1 offset " + elementDataRetentionPolicy + ")";

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlQuery);
        DatabaseClient.getDatabase().elementDao().deleteFormElements(query);
    }

    public Element getElementForTaskForm(long taskId, Long versionId) {
        return DatabaseClient.getDatabase().elementDao().getElementForTaskForm(taskId, versionId);
    }

    public LiveData<Element> getElementForTaskFormLiveData(long taskId, Long versionId) {
        return DatabaseClient.getDatabase().elementDao().getElementForTaskFormLiveData(taskId, versionId);
    }

    //Delete elements belonging to the given cases.
    public void deleteUnfollowElementsByCustId(List<Long> mCaseIds) {
        // The case id list is handed to Utility.makeQuery together with the IN(%s) template, and
        // the DAO executes the resulting query.
        DatabaseClient.getDatabase().elementDao().deleteElementsByCaseIds(Utility.makeQuery("DELETE FROM element WHERE case_id IN(%s)", mCaseIds));
    }

    public void deleteDraftElements(){
        DatabaseClient.getDatabase().elementDao().deleteDraftElements();
    }

    public List<Element> getDraftElementHeaders() {
        return DatabaseClient.getDatabase().elementDao().getDraftElementHeaders();
    }

    /**
     * Uses only the last header in the list the DAO returns. It yields CASE ownership when the
     * element has a positive caseDataGroupId that resolves to a group, and TASK ownership
     * otherwise, via the element's task information id. A positive caseDataGroupId whose group is
     * missing does not fall back to the task path and ends in null.
     */
    public DraftFormMetadata getDraftFormMetadata() {

            List<Element> draftElements = getDraftElementHeaders();

            Element draftElement = null;
            long tenantId = 0;

            if (draftElements != null && draftElements.size() != 0) {
                int lastDraftIndex = draftElements.size()-1;
                draftElement = draftElements.get(lastDraftIndex);
            }

            if (draftElement != null) {

                long draftElementId = draftElement.getId();
                long draftSubmittedId = draftElement.getValidSubmittedFormId();

                // A draft whose valid submitted form id equals its own id reports 0. For example,
                // id 57 with submitted id 57 gives 0, while 57 with 40 keeps 40. The else branch
                // re-reads the same value.
                if (draftElementId == draftSubmittedId)
                    draftSubmittedId = 0;
                else
                    draftSubmittedId = draftElement.getValidSubmittedFormId();

                DraftFormMetadata d = new DraftFormMetadata(draftElement.getValue(), draftSubmittedId);

                Long caseDataGroupId = draftElement.getCaseDataGroupId();
                if (caseDataGroupId != null && caseDataGroupId > 0) {

                    CaseDataGroup caseDataGroup = new CaseDataGroupDataRepository().getCaseDataGroupByIdRaw(caseDataGroupId);

                    if (caseDataGroup != null) {

                        d.ownerType = DraftFormMetadata.DraftFormOwner.CASE;
                        d.ownerId = caseDataGroup.getCaseId();
                        // If no user is found, the customer, tenant and caseDataGroupId fields
                        // stay unset, but d is still returned with its case owner.
                        User mUser = getCustomerFromCaseDataGroup(caseDataGroupId);

                        if (mUser != null) {
                            d.customerName = mUser.getDisplayName();
                            d.customerId = mUser.getId();
                            // tenantId is still 0 here, so a user without a tenant id yields
                            // tenant 0.
                            d.tenantId = mUser.getTenantId() != null ? mUser.getTenantId() : tenantId;
                            d.caseDataGroupId = caseDataGroupId;
                        }

                        return d;
                    }
                } else {

                    // Reached when caseDataGroupId is null, zero or negative.
                    TaskInformation taskInfo = DatabaseClient.getDatabase().taskInfoDao().get(draftElement.getTaskInformationId());

                    if (taskInfo != null) {

                        d.ownerType = DraftFormMetadata.DraftFormOwner.TASK;
                        d.ownerId = taskInfo.getId();
                        // The customer name is looked up by the task information's task id, not by
                        // its own row id stored in ownerId.
                        d.customerName = getCustomerNameFromTaskInfo(taskInfo.getTaskId());

                        return d;
                    }
                }
            }

        // Reached when there are no draft headers, or when the chosen owner lookup finds no case
        // data group or task information.
        return null;
    }

    /**
     * Returns an empty string rather than null when no task matches taskId.
     */
    public String getCustomerNameFromTaskInfo(long taskId) {

        TaskWithUserAndAddressAndCustomerCase mTaskWithUserAndAddress = new TasksDataRepository().getTaskById(taskId);

        if (mTaskWithUserAndAddress != null) {

            return mTaskWithUserAndAddress.getUserName();
        }

        return "";
    }

    /**
     * Creates a new CaseDataGroupDataRepository on every call and returns its result unchanged,
     * which may be null.
     */
    public User getCustomerFromCaseDataGroup(long caseDataGroupId) {

        return new CaseDataGroupDataRepository().getCustomerFromCaseDataGroup(caseDataGroupId);
    }

    public Element getElement(long draftElementId) {
        return DatabaseClient.getDatabase().elementDao().get(draftElementId);
    }


}
