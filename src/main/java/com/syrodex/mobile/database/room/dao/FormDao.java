/*
 * Declares Room queries for forms, form versions and completed forms of a case, and writes a
 * nested form graph. The read queries take the case's forms through customer_case, its non-deleted
 * activities and the active production form versions, keeping forms that have no valid_to date or
 * one still in the future and that are not transitioning. insertForm walks each Form's versions,
 * each version's components and each component's optional dependency, copies parent ids down and
 * stamps one shared time, then hands the four flat lists to upsertAllFormsData. Those lists are
 * written through the DAOs from DatabaseClient in parent-to-child order.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.entities.Dependency;
import com.syrodex.mobile.database.room.entities.Form;
import com.syrodex.mobile.database.room.entities.FormVersion;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Dao
public abstract class FormDao extends AbstractBaseDao<Form> {

    /**
     * Groups by form version id, so the list holds one count per accessible version; each count is
     * the number of joined rows for that version, e.g. 3 non-deleted activities and 2 qualifying
     * versions give two entries of 3.
     */
    @Query("SELECT count(fv.id) FROM customer_case c " +
            "INNER JOIN activity a ON c.tenant_customer_id = a.customer_id " +
            "INNER JOIN form f ON f.service_id = c.customer_service_data_group_id " +
            "INNER JOIN form_version fv ON f.id = fv.form_id AND fv.active = 1 " +
            "WHERE c.id = :pCaseId AND a.is_deleted = 0 AND fv.publish_category = 'production' " +
            "AND (f.valid_to IS NULL OR f.valid_to > Datetime('now')) " +
            "AND (f.transitioning = 0 OR f.transitioning IS NULL) group by fv.id")
    public abstract LiveData<List<Long>> areFormsAccessible(long pCaseId);

    /**
     * No GROUP BY or DISTINCT here, so each form repeats once per joined activity and version row;
     * with 3 activities one form appears 3 times.
     */
    @Transaction
    @Query("SELECT f.id, f.name FROM customer_case c " +
            "INNER JOIN activity a ON c.tenant_customer_id = a.customer_id " +
            "INNER JOIN form f ON f.service_id = c.customer_service_data_group_id " +
            "INNER JOIN form_version fv ON f.id = fv.form_id AND fv.active = 1 " +
            "WHERE c.id = :pCaseId AND a.is_deleted = 0 AND fv.publish_category = 'production' " +
            "AND (f.valid_to IS NULL OR f.valid_to > Datetime('now')) " +
            "AND (f.transitioning = 0 OR f.transitioning IS NULL)")
    public abstract LiveData<List<SelectableCaseForms>> retrieveCaseForms(long pCaseId);

    @Query("SELECT id FROM form")
    public abstract List<Long> retrieveFormIds();

    public LiveData<List<SelectableCaseForms>> retrieveCaseFormsDistinct(long pCaseId) {
        return distinctUntilChangedList(retrieveCaseForms(pCaseId));
    }

    /**
     * The second and third parameters are versions and then dependencies, an order that differs
     * from the write order, so callers must pass lists by position carefully. Writes run forms,
     * versions, components, dependencies, so each parent row is upserted before its children.
     */
    void upsertAllFormsData(List<Form> pForms, List<FormVersion> pFormVersions
            , List<Dependency> pDependencyList, List<Component> pComponentsList) {
        DatabaseClient.getDatabase().formDao().upsertWithoutTransaction(pForms);
        DatabaseClient.getDatabase().formVersionDao().upsertWithoutTransaction(pFormVersions);
        DatabaseClient.getDatabase().componentDao().upsertWithoutTransaction(pComponentsList);
        DatabaseClient.getDatabase().dependencyDao().upsertWithoutTransaction(pDependencyList);
    }

    /**
     * Flattens the nested forms into the three child lists, then writes all four; an empty pForms
     * results in four empty upserts.
     */
    public void insertForm(List<Form> pForms) {
        List<Dependency> dependency = new ArrayList<>();
        List<Component> components = new ArrayList<>();
        List<FormVersion> formVersions = new ArrayList<>();

        setFormIdInFormVersion(pForms, dependency, components, formVersions);
        upsertAllFormsData(pForms, formVersions, dependency, components);
    }

    private void setFormIdInFormVersion(List<Form> pForms, List<Dependency> pDependencyList
            , List<Component> pComponentsList, List<FormVersion> pFormVersionsList) {
        // One Date is shared, so every form and version in a call gets the identical updated
        // timestamp.
        Date currentDate = new Date();
        for (Form form : pForms) {
            form.setUpdatedDateTime(currentDate);

            // Iterating form.getFormVersions() and version.getComponents() requires both to be
            // non-null, otherwise the loop throws a NullPointerException.
            for (FormVersion version : form.getFormVersions()) {
                version.setUpdatedDateTime(currentDate);

                version.setFormId(form.getId());
                setFormVersionIdInComponent(version, pDependencyList, pComponentsList);
                pFormVersionsList.add(version);
            }
        }
    }

    private void setFormVersionIdInComponent(FormVersion pFormVersions
            , List<Dependency> pDependencyList, List<Component> pComponentsList) {
        for (Component components : pFormVersions.getComponents()) {
            components.setFormVersionId(pFormVersions.getId());

            setComponentIdInDependency(components, pDependencyList);
            pComponentsList.add(components);
        }
    }

    private void setComponentIdInDependency(Component pComponents, List<Dependency> pDependencyList) {
        // A component without a dependency contributes nothing to the dependency list.
        if (pComponents.getDependency() == null) {
            return;
        }
        // The dependency's target is the component that owns it, linking the child row back to its
        // component id.
        pComponents.getDependency().setTargetComponentId(pComponents.getId());
        pDependencyList.add(pComponents.getDependency());
    }

    /**
     * The subquery picks qualifying forms using active production versions, but the outer query
     * returns every version of those forms, including inactive or non-production ones.
     */
    @Transaction
    @Query("SELECT fv.* FROM form_version fv INNER JOIN form f ON fv.form_id = f.id " +
            "WHERE f.id IN (SELECT DISTINCT(f.id) from form f " +
            "INNER JOIN form_version fv on fv.form_id = f.id " +
            "INNER JOIN customer_case cc on cc.customer_service_data_group_id = f.service_id " +
            "INNER JOIN activity a on a.customer_id = cc.tenant_customer_id " +
            "WHERE a.is_deleted = 0 AND cc.id = :pCaseId " +
            "AND fv.publish_category = 'production' AND fv.active = 1 " +
            "AND (f.valid_to IS NULL OR f.valid_to > Datetime('now')) " +
            "AND (f.transitioning = 0 OR f.transitioning IS NULL))")
    public abstract List<FormWithElements> getForms(long pCaseId);

    /**
     * The boolean is compared with the is_draft column, so passing true returns draft completed
     * forms and false returns finished ones.
     */
    @Transaction
    @Query("SELECT f.id, f.uuid, f.name, f.description, f.case_data_group_id  " +
            "FROM completed_form f WHERE f.case_id = :pCaseId AND service_data_group_id = :pServiceDataGroupId " +
            "AND f.is_draft = :pIsActive")
    public abstract LiveData<List<CaseDataGroupCompletedForm>> getAllCompletedFormsWithServiceDataGroupId(long pCaseId, long pServiceDataGroupId, boolean pIsActive);

    @Transaction
    @Query("SELECT f.id, f.uuid, f.name, f.description, f.case_data_group_id  " +
            "FROM completed_form f WHERE f.case_id = :pCaseId AND f.is_draft = 1")
    public abstract List<CaseDataGroupCompletedForm> getAllDraftCompletedForms(long pCaseId);

    /**
     * Same filter as the LiveData query above but returns a synchronous list with the service data
     * group id and description columns instead of uuid and case data group id.
     */
    @Transaction
    @Query("SELECT f.id, f.name, f.service_data_group_id, f.description " +
            "FROM completed_form f WHERE f.case_id = :pCaseId AND service_data_group_id = :pServiceDataGroupId " +
            "AND f.is_draft = :pIsActive")
    public abstract List<SelectableCaseForms> getAllSelectFormsWithServiceDataGroupId(long pCaseId, long pServiceDataGroupId, boolean pIsActive);

    /**
     * The INNER JOIN on case_data_group needs cf.case_data_group_id, so rows survive only where a
     * completed form exists; ordering by updated time descending makes the single returned object
     * come from the most recently updated data product group.
     */
    @Transaction
    @Query("SELECT DISTINCT(f.id), f.uuid, f.name, cf.case_id, cf.id as completed_form_id, " +
            "cdg.id as case_data_group_id, cdg.updated_date_time as cdg_updated_date_time, " +
            "f.user_data_group_ids FROM form f " +
            "LEFT JOIN completed_form cf ON cf.form_id = f.id AND cf.case_id = :pCaseId " +
            "INNER JOIN case_data_group cdg ON cdg.id = cf.case_data_group_id AND cdg.service_data_group_id = :pCaseServiceDataGroupId AND cdg.is_data_product_group = 1 " +
            "WHERE f.id = :pFormId ORDER BY cdg.updated_date_time DESC")
    public abstract FormWithComponent getCompletedFormForFormId(long pFormId, long pCaseId, long pCaseServiceDataGroupId, long pProductDataGroupId);

    /**
     * Supplies pages of completed forms for one form, newest case data group first, for a paged
     * list.
     */
    @Transaction
    @Query("SELECT DISTINCT f.name as formName, f.uuid as formUuid, cf.case_id, cf.*, cdg.*, f.id as formId FROM form f " +
            "LEFT JOIN completed_form cf ON cf.form_id = f.id AND cf.case_id = :pCaseId AND cf.service_data_group_id = :pServiceDataGroupId " +
            "INNER JOIN case_data_group cdg ON cdg.id = cf.case_data_group_id " +
            "WHERE cf.form_id = :pFormId ORDER BY cdg.updated_date_time DESC")
    public abstract DataSource.Factory<Integer, FormWithComponent> getCompletedFormsUsingFormId(long pCaseId, long pServiceDataGroupId, long pFormId);

}
