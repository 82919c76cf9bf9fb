/*
 * Backs a form screen that loads a form's component tree, lets the user view, edit or copy it, and
 * saves it as a draft or a final submission for either a task or a case data group. Launch extras
 * fill the state through getExtras. retrieveData then loads components on the read executor, and
 * submit or submitDraft write them on the write executor, with UI results posted back to the main
 * thread through the navigator. The component list, element ids, version id and submitted form id
 * are shared mutable state. Loading fills them, a copy replaces the component list while keeping
 * the old one for deletion, and each save writes new element ids back into the components so a
 * later save updates rows instead of inserting. Task forms are saved as an element tree under the
 * task info; case data group forms are either inserted as a new instance or, in edit mode, updated
 * in place.
 */
package com.syrodex.mobile.ui.formview;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.core.repository.casedatagroup.CaseDataGroupDataRepository;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.taskinfo.TaskInfoDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormViewViewModel extends BaseAndroidViewModel<FormViewNavigator> implements HeaderClickEvents {

    /**
     * mParentElementId holds the id of the last inserted case-form parent element.
     * mEditFormElementId is the element being edited; it is set in edit mode or when the form is
     * opened from a draft, and cleared to 0 once its ids have been copied onto the components.
     */
    private long mParentElementId = 0, mEditFormElementId = 0;
    private long mFormId, mElementId, mServerId, mVersionId;
    private long mTaskId, mCaseId;
    private String mLabel, mTenantCaseId, mTenantCustomerId;
    /**
     * mPermission is the bit set from the "Read" extra. mSelectedVersion defaults to -1 when its
     * extra is absent. mPosition is the position stored on newly saved task and case form parent
     * elements.
     */
    private int mCurrentVersion, mSelectedVersion, mPermission, mPosition;
    private List<ComponentWithElement> mComponents;
    /**
     * Snapshot of the component list taken just before performCopy replaces it; while non-null,
     * the next save outside copy mode deletes these old elements and then clears it.
     */
    private List<ComponentWithElement> mOldComponents;
    private ComponentWithElement mComponent;
    private boolean mIsEdit, mIsFormEditable, mIsFormCopyable, mIsFormEditMode, mIsFormCopyMode;
    private long mCaseDataGroupId;
    private boolean mIsFormForCaseDataGroup, mIsFormSingleton;
    private boolean mIsFormSubmittedForCaseDataGroup;
    /**
     * Submitted form id that links a case form's elements; saves derive it as the negative of a
     * parent element id, and removeSubmittedFormId resets it to 0.
     */
    private long mSubmittedFormId, mEditFormSubmittedId;
    private boolean mLoadingComponent = false;
    /**
     * Set on the write executor at the start of submit and reset when validation fails, so only
     * the first failed check of a final submission is reported to showFormError as final.
     */
    private boolean isFinalSubmit;

    private long mDraftFormSubmittedId;  //Stores Submitted form id from an exist draft of element
    private boolean mFromDraft = false; //Indicates true if form is opened from draft

    /**
     * Header bound to the screen; its left click is handled below as the menu click.
     */
    public final Header header = new Header();

    FormViewViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    public ComponentWithElement getComponent() {
        return mComponent;
    }

    public List<ComponentWithElement> getComponents() {
        return mComponents;
    }

    long getElementId() {
        return mElementId;
    }

    boolean isFormEditMode() {
        return mIsFormEditMode;
    }

    public String getLabel() {
        return mLabel;
    }

    void setEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    boolean isEdit() {
        return mIsEdit;
    }

    // Outside read mode the options are always shown; in read mode only when the component already has a value.
    boolean isShowImageOptionDialog() {
        return !isSectionFormInReadMode() || (mComponent.getValue() != null && mComponent.getValue().length() >= 1);
    }

    /**
     * True only for a case form that has already been submitted and is open in neither edit nor
     * copy mode.
     */
    boolean isSectionFormInReadMode() {
        return mIsFormSubmittedForCaseDataGroup && isFormInViewMode();
    }

    boolean isFormCopyable() {
        // mPermission is a bit set read from the "Read" extra, where the CREATE bit allows copying.
        // For example, 6 allows both copy and edit, and the default 0 allows neither.
        return mIsFormCopyable && ((mPermission & Constants.CREATE) == Constants.CREATE);
    }

    boolean isFormEditable() {
        return mIsFormEditable && ((mPermission & Constants.WRITE) == Constants.WRITE);
    }

    boolean isFormInViewMode() {
        return !mIsFormEditMode && !mIsFormCopyMode;
    }

    boolean isLoadingComponent() {
        return mLoadingComponent;
    }

    /**
     * Copy applies when an element exists (id not -1), the user picked a version other than the
     * current one, and the form is a task form; for example current version 3 and selected version
     * 2 on a task form returns true.
     */
    boolean isPerformCopy() {
        return mElementId != -1 && mCurrentVersion != mSelectedVersion && !mIsFormForCaseDataGroup;
    }

    boolean isFormForCaseDataGroup() {
        return mIsFormForCaseDataGroup;
    }

    public void setComponent(ComponentWithElement component) {
        this.mComponent = component;
    }

    void resetComponent() {
        mComponent = null;
    }

    void setLoadingComponent(boolean isLoadingComponent) {
        this.mLoadingComponent = isLoadingComponent;
    }

    boolean isCurrentVersionEqualsSelectedVersion() {
        return (mSelectedVersion == mCurrentVersion);
    }

    /**
     * Shows a loading dialog, then validates and saves on the write executor; the result is posted
     * back to the main looper because submitUpdateUI works with the navigator's views.
     */
    public void submit() {

        getNavigator().showLoadingDialog(false);

        getAnalyticsHelper().sendEvent("form_submit_start", getAnalyticsParameterMap());
        Handler handler = new Handler(Looper.getMainLooper());
        DatabaseClient.databaseExecutorWrite.execute(() -> {

            // Marks this as a final submission before submitForm runs, so a validation failure is
            // shown as the final-submit error.
            isFinalSubmit = true;

            try {

                boolean status = submitForm(false);

                handler.post(() -> submitUpdateUI(status));

            } catch (Exception e) {
                e.printStackTrace();
                getAnalyticsHelper().sendEvent("form_submit_error", getAnalyticsParameterMap());
            }
        });
    }

    /**
     * Runs on the main thread after a final submit and returns early when no navigator is
     * attached. On success, case forms without the read bit get a warning toast, then either the
     * submit actions run or, for a locked form, the PIN dialog is shown; either way
     * form_submit_end carries Success or failed.
     */
    private void submitUpdateUI(boolean isSuccess) {
        try {

            FormViewNavigator navigator = getNavigator();

            if (navigator == null)
                return;

            navigator.dismissLoadingDialog();

            Map<String, String> params = getAnalyticsParameterMap();

            if (isSuccess) {
                String msg;
                if (isSectionFormHasReadPermission()) {
                    msg = getApplication().getString(R.string.form_submission_msg, getLabel(), getLabel().toLowerCase());
                    navigator.showToastWarning(msg);
                }

                params.put("message", "Success");

                if (!DbInstanceManager.getInstance().isFormLocked()) { // If form locked, do not perform submit.
                    navigator.performFormSubmitActions();
                } else {
                    navigator.showPinDialog(); // Show the PIN dialog
                }

            } else {
                params.put("message", "failed");
            }

            getAnalyticsHelper().sendEvent("form_submit_end", params);

        } catch (Exception e) {
            getAnalyticsHelper().sendExceptionEvent(e, "SubmitFormTask_onPostExecute");
        }
    }

    /**
     * Saves a draft on the write executor with no validation, loading dialog or UI update; the
     * boolean result of submitForm is discarded.
     */
    public void submitDraft() {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            submitForm(true);
        });
    }

    /**
     * Does nothing without a navigator. Otherwise it sets the loading flag, then on the read
     * executor resolves element and server ids for already submitted case forms, loads the
     * component tree into mComponents and asks the navigator to show the form.
     */
    void retrieveData() {

        FormViewNavigator navigator = getNavigator();

        if (navigator == null)
            return;

        setLoadingComponent(true);

        DebugOption.FORM_LOG.i("mIsFormSubmittedForCaseDataGroup, serverId :", mIsFormSubmittedForCaseDataGroup, mServerId);

        DatabaseClient.databaseExecutorRead.execute(() -> {


            // For a submitted case form, a zero server id means only the local element id is
            // known, so the server id is looked up from it; otherwise the server id is known and
            // the local element and its form version are looked up from it.
            if (mIsFormSubmittedForCaseDataGroup && mServerId == 0) {
                mServerId = new ElementDataRepository().getServerIdOfElement(mElementId);

                DebugOption.FORM_LOG.i("elementId, serverId :", mElementId, mServerId);

            } else if (mIsFormSubmittedForCaseDataGroup) {
                Element element = new ElementDataRepository().getElementAndVersionId(mServerId);

                // No local element matches this server id, so there is nothing to show.
                if (element == null) {
                    navigator.finishActivity();
                    return;
                }

                mElementId = element.getId();
                mVersionId = element.getFormVersionId();

                DebugOption.FORM_LOG.i("elementId, mVersionId :", mElementId, mVersionId);
            }

            // An id of -1 from either lookup means the submitted form cannot be resolved, so the
            // screen is closed instead of loading components.
            if (mIsFormSubmittedForCaseDataGroup && (mServerId == -1 || mElementId == -1)) {
                DebugOption.FORM_LOG.w("finish activity");
                navigator.finishActivity();
                return;
            }

            mComponents = retrieveComponents(mElementId, mIsFormForCaseDataGroup, mVersionId, mTaskId, mCaseDataGroupId, mSubmittedFormId);

            navigator.showForm();
        });
    }

    LiveData<List<ServicePreferences>> getServicePreferenceList() {
        return FormViewHelper.getServicePreferenceList(mTenantCaseId);
    }

    /**
     * Returns false only for a null bundle. Case-data-group fields are read only when the
     * case-data-group flag is set, so on a task form they keep their defaults of 0 and false.
     */
    boolean getExtras(Bundle bundle) {

        if (bundle == null) return false;

        mFormId = bundle.getLong(IntentType.FORM_ID.toString());
        mElementId = bundle.getLong(IntentType.ELEMENT_ID.toString());
        mTaskId = bundle.getLong("task", 0);
        mPosition = bundle.getInt(IntentType.POSITION.toString(), 0);
        mLabel = bundle.getString(IntentType.LABEL.toString(), "");
        mCurrentVersion = bundle.getInt(IntentType.VERSION.toString());
        mVersionId = bundle.getLong(IntentType.VERSION_ID.toString());
        mSelectedVersion = bundle.getInt(IntentType.SELECTED_VERSION.toString(), -1);
        mPermission = bundle.getInt("Read", 0);
        mTenantCustomerId = bundle.getString(IntentType.TENANT_ID.toString());

        mIsFormForCaseDataGroup = bundle.getBoolean(IntentType.IS_FORM_FOR_CASEDATAGROUP.toString(), false);
        mSubmittedFormId = bundle.getLong(IntentType.SUBMITTED_FORM_ID.toString(), 0);
        mIsFormSubmittedForCaseDataGroup = bundle.getBoolean(IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.toString(), false);

        mTenantCaseId = bundle.getString(IntentType.ID.toString());

        if (mIsFormForCaseDataGroup) {
            mCaseDataGroupId = bundle.getLong(IntentType.CASE_DATA_GROUP_ID.toString(), 0);
            mCaseId = bundle.getLong(IntentType.CASE_ID.toString(), 0);
            mIsFormSingleton = bundle.getBoolean(IntentType.IS_FORM_SINGLETON.toString(), false);
            mIsFormEditable = bundle.getBoolean(IntentType.IS_FORM_EDITABLE.toString(), false);
            mIsFormCopyable = bundle.getBoolean(IntentType.IS_FORM_COPYABLE.toString(), false);
        }

        //Get draft data from extras
        mFromDraft = bundle.getBoolean(IntentType.DRAFT.toString(), false);
        mDraftFormSubmittedId = bundle.getLong(IntentType.DRAFT_SUBMITTED_FORM_ID.toString());

        // A form reopened from a saved draft with a positive submitted id goes straight into edit
        // mode on its own element, so the save path updates the draft's rows instead of inserting
        // a new instance.
        if (mFromDraft && mDraftFormSubmittedId > 0) {
            mIsFormEditable = true;
            mIsFormEditMode = true;
            mIsFormCopyMode = false;

            mEditFormElementId = mElementId;
            DebugOption.FORM_LOG.w("Draft form was submitted. mEditFormElementId:", mEditFormElementId, "mEditFormSubmittedId:", mEditFormSubmittedId);
        }

        // Sent after all extras are read because the form type in the event depends on the
        // case-data-group flags.
        getAnalyticsHelper().sendEvent("form_open", getAnalyticsMap());

        return true;
    }

    /**
     * Wraps the helper so that a failure is logged and reported, and the caller receives an empty
     * list rather than an exception.
     */
    private List<ComponentWithElement> retrieveComponents(long elementId, boolean forCaseDataGroup, long versionId, long taskId, long caseDataGroupId, long submittedformId) {

        List<ComponentWithElement> components = new ArrayList<>();

        try {

            components = FormViewHelper.retrieveComponents(elementId, forCaseDataGroup, versionId, taskId, caseDataGroupId, submittedformId);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "retrieveComponents() Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "retrieveComponents");
        }

        return components;
    }

    /**
     * Moves the entered values onto the selected version's components. The current list is kept in
     * mOldComponents for later deletion, and mVersionId is switched to the version id for mFormId
     * and mCurrentVersion. The new components are fetched with element id 0, so they carry no
     * saved values. Values are copied by name, table components are copied separately, and the new
     * list becomes mComponents.
     */
    synchronized void performCopy() {

        mOldComponents = new ArrayList<>(mComponents);

        FormVersionDataRepository versionDataRepository = new FormVersionDataRepository();
        long versionId = mVersionId = versionDataRepository.getFormVersionId(mFormId, mCurrentVersion);

        List<ComponentWithElement> elementList = retrieveComponents(0, mIsFormForCaseDataGroup, versionId, mTaskId, mCaseDataGroupId, mSubmittedFormId);

        copyComponents(mComponents, elementList);
        FormViewHelper.copyTableComponents(mComponents, elementList);

        mComponents = elementList;
    }

    /**
     * Walks the new tree depth first, children before their parent; any component whose name finds
     * no usable old value gets its default values instead.
     */
    private synchronized void copyComponents(List<ComponentWithElement> oldElementList, List<ComponentWithElement> elementList) {
        for (ComponentWithElement currentElement : elementList) {

            List<ComponentWithElement> childElements = currentElement.getChildComponents();

            if (childElements != null && childElements.size() > 0) {
                copyComponents(oldElementList, childElements);
            }

            if (!copyComponent(currentElement, oldElementList)) {
                currentElement.setValue(currentElement.getDefaultValues());
            }
        }
    }

    /**
     * Searches the old tree, checking the descendants of each old component before the component
     * itself, and the first name match decides the result. A match inside a table returns true
     * without copying, so the new table child keeps its own value. Otherwise the value is copied
     * and marked as user-updated, and true is returned only for a non-empty value. For example an
     * old value of "" is copied but returns false, so the caller then overwrites it with the
     * defaults.
     */
    private synchronized boolean copyComponent(ComponentWithElement currentElement, List<ComponentWithElement> oldElementList) {
        for (ComponentWithElement oldElement : oldElementList) {

            List<ComponentWithElement> oldChildElements = oldElement.getChildComponents();

            if (oldChildElements != null && oldChildElements.size() > 0 && copyComponent(currentElement, oldChildElements)) {
                return true;
            }

            if (!oldElement.getName().equals(currentElement.getName()))
                continue;

            if (oldElement.getParentComponent() != null && oldElement.getParentComponent().getType().equalsIgnoreCase("Table")) {
                return true; // Ignore for table child elements
            }

            currentElement.setValue(oldElement.getValue());
            currentElement.setValueUpdatedByUser(true);

            return oldElement.getValue() != null && !oldElement.getValue().equals("");
        }
        return false;
    }

    /**
     * Builds a new map on each call, so callers such as submitUpdateUI can add keys without
     * affecting other events; a null label is written as "null".
     */
    Map<String, String> getAnalyticsParameterMap() {
        Map<String, String> params = new HashMap<>();
        params.put("form_id", "" + mFormId);
        params.put("form_version", "" + mCurrentVersion);
        params.put("form_label", "" + mLabel);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    private Map<String, String> getAnalyticsMap() {
        Map<String, String> params = getAnalyticsParameterMap();
        params.put("form_type", "" + getFormType());
        return params;
    }

    /**
     * Returns "Task Form", "Case Form" or "Case Form Already Submitted" depending on the two
     * case-data-group flags.
     */
    private String getFormType() {
        if (mIsFormForCaseDataGroup) {
            StringBuilder sb = new StringBuilder("Case Form");
            if (mIsFormSubmittedForCaseDataGroup) {
                sb.append(" Already Submitted");
            }
            return sb.toString();
        }
        return "Task Form";
    }

    /**
     * True for a case form whose permission lacks bit 1; for example 6 gives 6 & 1 = 0 and returns
     * true, while 7 returns false.
     */
    private boolean isSectionFormHasReadPermission() {
        return mIsFormForCaseDataGroup && (mPermission & 1) != 1;
    }

    void setAnalyticsEvents(String eventName, Map<String, String> params) {
        getAnalyticsHelper().sendEvent(eventName, params);
    }

    /**
     * Needs an attached navigator. Only edit mode records the element and submitted form ids as
     * the edit target; copy or view mode clears both to 0.
     */
    void setEditModeView(boolean isEditMode, boolean isCopyMode) {

        this.mIsFormEditMode = isEditMode;
        this.mIsFormCopyMode = isCopyMode;

        getNavigator().enableEdit();

        mEditFormElementId = mIsFormEditMode ? mElementId : 0;
        mEditFormSubmittedId = mIsFormEditMode ? mSubmittedFormId : 0;
    }

    /**
     * Returns false on a validation failure or any exception, and true once everything is saved.
     * Drafts skip validation. The steps run in order: cleanup after a pending copy, deletion of
     * hidden fields, then saving as a case form or a task form.
     */
    private boolean submitForm(boolean isDraft) {

        try {

            if (!isDraft && !FormViewHelper.validate(mComponents)) {
                getNavigator().showFormError(isFinalSubmit);
                if (isFinalSubmit) isFinalSubmit = false;
                return false;
            }

            ElementDataRepository elementDataRepository = new ElementDataRepository();

            // A non-null old list means a copy was made earlier. Once out of copy mode, the
            // element's submitted form id and the old element rows are removed, and clearing the
            // list stops this from running again on the next save.
            if (mOldComponents != null && !mIsFormCopyMode) {
                // Remove older submitted form id of element
                removeSubmittedFormId(mElementId, elementDataRepository);

                // if reached here then it means form have been copied
                // delete old elements by setting the deleted=true

                FormViewHelper.deleteElements(mOldComponents, elementDataRepository);
                mOldComponents = null;
            }

            // Delete the hidden element and the child elements
            deleteHiddenField(mComponents, elementDataRepository);

            // News is created only for final case-form submissions, and only after saving, so it
            // uses the submitted form id assigned by the save.
            if (mIsFormForCaseDataGroup) {
                saveFormElementsForCaseDataGroup(elementDataRepository, isDraft);

                if (!isDraft)
                    createFormSubmitNews(mIsFormSubmittedForCaseDataGroup);

            } else {
                saveFormElementsForTask(elementDataRepository, isDraft);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Builds a form news entry from the stored user preferences; the isEdit flag only chooses
     * between the updated and created text.
     */
    private void createFormSubmitNews(boolean isEdit) { // Add new updated news
        News news = new News();
        String updatedOrCreated = getApplication().getString(isEdit ? R.string.updated_news : R.string.created_news);
        String carerId = Prefs.INSTANCE.getCarerId();
        String displayName = Prefs.INSTANCE.getDisplayName();
        Integer userId = Prefs.INSTANCE.getUserId();
        news.setFormNews(mTenantCustomerId, updatedOrCreated, "Submitted Form", displayName, carerId, mIsFormForCaseDataGroup ? mTenantCaseId : null, mSubmittedFormId, mFormId, mVersionId, mCaseDataGroupId, userId);

        NewsDataRepository repository = new NewsDataRepository();
        repository.insertNews(news);
    }

    /**
     * Clearing the field to 0 makes a later edit-mode save derive the submitted form id again from
     * the element id.
     */
    private void removeSubmittedFormId(long elementId, ElementDataRepository elementDataRepository) {
        elementDataRepository.updateElementToRemoveSubmittedFormId(elementId);
        mSubmittedFormId = 0;
    }

    /**
     * To mark the hidden element and nested hidden element to be deleted
     */
    private void deleteHiddenField(List<ComponentWithElement> elementWithComponents, ElementDataRepository elementDataRepository) {

        for (ComponentWithElement component : elementWithComponents) {

            // A hidden component that is not a table child, or a deleted one outside copy mode,
            // has its element and all child elements marked deleted, and its subtree is not walked
            // further. Element ids 0 and -1 are skipped; 0 is the id of a component that has not
            // been inserted yet.
            if ((component.isHidden() && !component.isTableChild()) || (component.isDeleted() && !mIsFormCopyMode)) {

                long elementId = component.getElementId();

                if (elementId != -1 && elementId != 0)
                    FormViewHelper.setDeletedForAllChildElements(elementId, elementDataRepository);

            } else {

                // Kept components are searched recursively for hidden or deleted descendants.
                List<ComponentWithElement> componentWithElements = component.getChildComponents();

                if (componentWithElements != null && componentWithElements.size() > 0) {
                    deleteHiddenField(componentWithElements, elementDataRepository);
                }
            }
        }
    }

    /**
     * Inserts the task form's parent element when elementId is 0 and otherwise updates it, then
     * saves the component tree beneath it; the task is updated only for final submissions. The
     * caller stores the returned id, so the next save takes the update path.
     */
    private long saveTaskForm(long elementId, ElementDataRepository elementDataRepository, boolean isDraft) {

        long taskInfoId = new TaskInfoDataRepository().getTaskInfoId(mTaskId);

        if (elementId == 0) {
            Element taskFormElement = new Element(taskInfoId, mLabel, mPosition, mVersionId, isDraft);
            elementId = elementDataRepository.insertElement(taskFormElement);
        } else {
            elementDataRepository.updateFormElementForTask(taskInfoId, mLabel, mPosition, mVersionId, mElementId, new Date().getTime(), isDraft);
        }

        insertElementForTask(elementId, taskInfoId, mComponents, elementDataRepository, isDraft);
        updateTask(isDraft);

        return elementId;
    }

    private void updateTask(boolean isDraft) {
        if (!isDraft) // update when draft is not true
            new TasksDataRepository().updateTask(mTaskId, false);
    }

    /**
     * Deleted components and hidden non-table children are skipped together with their subtrees. A
     * component with element id 0 is inserted and the new id is written back onto it; the others
     * are updated in place. Children are saved with this component's element id as their parent.
     */
    private void insertElementForTask(long parentElementId, long taskInfoId, List<ComponentWithElement> componentWithElements, ElementDataRepository repository, boolean isDraft) {

        for (ComponentWithElement withElement : componentWithElements) {
            if (withElement.isDeleted() || (withElement.isHidden() && !withElement.isTableChild())) {
                continue;
            }

            long elementId = withElement.getElementId();

            if (elementId == 0) {
                elementId = repository.insertElement(new Element(mVersionId, withElement.getPosition(), withElement.getValue(), parentElementId, withElement.getId(), taskInfoId, isDraft));
                withElement.setElementId(elementId);
            } else {
                repository.updateFormElementForTask(mVersionId, withElement.getPosition(), withElement.getValue(), parentElementId, withElement.getId(),
                        taskInfoId, elementId, new Date().getTime(), isDraft);
            }

            if (withElement.getChildComponents() != null && withElement.getChildComponents().size() > 0) {
                insertElementForTask(elementId, taskInfoId, withElement.getChildComponents(), repository, isDraft);
            }
        }
    }

    /**
     * Keeps the saved parent element id in mElementId and reports it to the navigator as the
     * result.
     */
    private void saveFormElementsForTask(ElementDataRepository elementDataRepository, boolean isDraft) {
        mElementId = saveTaskForm(mElementId, elementDataRepository, isDraft);
        getNavigator().setResult(mFormId, mElementId);
    }

    /**
     * Final submits reset the sync status of the case and of the case data group to 0. Edit mode
     * on an editable form updates the existing instance; otherwise a new instance is inserted.
     */
    private void saveFormElementsForCaseDataGroup(ElementDataRepository elementDataRepository, boolean isDraft) {

        if (!isDraft) {
            new CasesDataRepository().updateSyncStatus(mCaseId, 0);
            new CaseDataGroupDataRepository().updateSyncStatus(mCaseDataGroupId, 0);
        }

        // Delete previous elements from form if inserting for singleton form
        if (mIsFormSingleton && !mIsFormEditMode && !isDraft) {
            // A singleton form keeps one instance per group and version, so on a final submit
            // outside edit mode every earlier instance is marked deleted before the new one is
            // inserted.
            List<Long> parentElements = elementDataRepository.getElementIdsOfCaseForm(mCaseDataGroupId, mVersionId);

            for (Long element : parentElements) {
                FormViewHelper.setDeletedForAllChildElements(element, elementDataRepository);
            }
        }

        if (mIsFormEditable && mIsFormEditMode && !isDraft) { //case for editable mode

            // Editing a submitted form discards any stored drafts.
            new ElementDataRepository().deleteDraftElements();

            // Without a submitted form id, the element's own id is used, negated; for example
            // element 42 gives -42.
            if (mSubmittedFormId == 0) {
                mSubmittedFormId = -mElementId;
            }

            // When an edit target is set, the stored components are reloaded from the draft
            // element if there is one, else from the edited element. Their element ids are then
            // copied onto the current components by position, so the update below writes to the
            // existing rows.
            if (mEditFormElementId > 0) {

                long draftMode = mDraftFormSubmittedId <= 0 ? mElementId : mDraftFormSubmittedId;
                Element e = new ElementDataRepository().getElement(draftMode);
                long sumformId = e == null ? 0 : e.getSubmittedFormId();

                List<ComponentWithElement> oldComp = retrieveComponents(draftMode, mIsFormForCaseDataGroup, mVersionId, mTaskId, mCaseDataGroupId, sumformId);

                copyComponentIds(oldComp, mComponents);
            }

            updateFormElementForCaseDataGroupId(mCaseDataGroupId, mElementId, elementDataRepository, mVersionId, mSubmittedFormId, mComponents);

        } else { //case for ordinary mode

            // A draft replaces any earlier drafts; a final submit resets the parent element id
            // before a new one is inserted.
            if (isDraft)
                new ElementDataRepository().deleteDraftElements();
            else mParentElementId = 0;

            long formElementId = insertFormElementForCaseDataGroupId(mCaseDataGroupId, mPosition, mVersionId, elementDataRepository, isDraft);

            // The submitted form id is the negated edit target when one is set, else the negated
            // new parent; for example a new parent 57 with no edit target gives -57.
            mSubmittedFormId = (mEditFormElementId > 0) ? -mEditFormElementId : -formElementId;

            updateFormElementForCGD(formElementId, mSubmittedFormId, elementDataRepository);

            // Each component tree is inserted under the new parent with the same submitted form
            // id.
            for (ComponentWithElement component : mComponents) {
                insertElementsForCaseDataGroupId(mCaseDataGroupId, component, formElementId, mSubmittedFormId, elementDataRepository, isDraft);
            }

            getNavigator().setResult(mFormId, mElementId);
        }
    }

    /**
     * True when a non-deleted component follows a deleted one in the list. For example [kept,
     * deleted] gives false and [deleted, kept] gives true; a null or empty list gives false.
     */
    public static boolean hasDeleteNotLast(List<ComponentWithElement> components) {

        if(components == null)
            return false;

        boolean deleteFound = false;
        for (ComponentWithElement component : components) {
            if (component.isDeleted()) {
                deleteFound = true;
            } else {
                if (deleteFound) return true;
            }
        }

        return false;
    }

    /**
     * Pairs old and new components by index and gives each new one the old element id, recursing
     * into children when both sides have any. It returns without copying when the old list is
     * shorter and the new list has a deletion before a kept component, because the indexes would
     * then not line up. After copying it clears both edit target ids.
     */
    private void copyComponentIds(List<ComponentWithElement> oldComps, List<ComponentWithElement> newComps) {
        if (oldComps.size() < newComps.size() && FormViewViewModel.hasDeleteNotLast(newComps))
            return;

        for (int i = 0; i < oldComps.size(); i++) {
            ComponentWithElement oldComp = oldComps.get(i);
            ComponentWithElement newComp = newComps.get(i);

            newComp.setElementId(oldComp.getElementId());

            List<ComponentWithElement> sub1 = oldComp.getChildComponents();
            List<ComponentWithElement> sub2 = newComp.getChildComponents();
            if (sub1 != null && sub2 != null && !sub1.isEmpty() && !sub2.isEmpty()) {
                copyComponentIds(sub1, sub2);
            }
        }
        mEditFormElementId = 0;
        mEditFormSubmittedId = 0;
    }

    private void updateFormElementForCGD(long elementId, long submittedformId, ElementDataRepository elementDataRepository) {
        elementDataRepository.updateElementToSetSubmittedFormId(elementId, submittedformId);
    }

    /**
     * Inserts the case form's parent element with an empty value and parent id -1, and remembers
     * its id in mParentElementId.
     */
    private long insertFormElementForCaseDataGroupId(long cdgServerId, int position, long versionId, ElementDataRepository repository, boolean isDraft) {
        String username = Prefs.INSTANCE.getDisplayName();
        mParentElementId = repository.insertElement(new Element(cdgServerId, position, "", -1L, versionId, 0, false, -1L, username, new Date(), null, isDraft));
        return mParentElementId;
    }

    /**
     * A deleted or hidden non-table component is skipped with its whole subtree. Otherwise the
     * component is inserted as a new row, its new id is written back, and its children are
     * inserted with that id as their parent.
     */
    private void insertElementsForCaseDataGroupId(long caseDataGroupId, ComponentWithElement component, long parentElementId, long submittedformId, ElementDataRepository repository, boolean isDraft) {

        if (component.isDeleted() || (component.isHidden() && !component.isTableChild())) {
            return;
        }

        String updatedUserName = Prefs.INSTANCE.getDisplayName();
        long localElementId = repository.insertElement(new Element(caseDataGroupId, component.getPosition(), component.getValue(), component.getId(), mVersionId, 0, false, parentElementId, updatedUserName, new Date(), submittedformId, isDraft));

        component.setElementId(localElementId);

        if (component.getChildComponents() != null) {
            for (ComponentWithElement childComponent : component.getChildComponents()) {
                insertElementsForCaseDataGroupId(caseDataGroupId, childComponent, localElementId, submittedformId, repository, isDraft);
            }
        }
    }

    /**
     * Updates the parent form element with the submitted form id and the current user and time. It
     * then walks each top-level component, passing the component's own element id and the form
     * element as parent. Draft is passed as false throughout.
     */
    private void updateFormElementForCaseDataGroupId(long caseDataGroupId, long formElementId, ElementDataRepository repository, long versionId, long submittedformId, List<ComponentWithElement> components) {

        repository.updateFormElementForCaseDataGroup(formElementId, versionId, false, "",
                submittedformId, Prefs.INSTANCE.getDisplayName(), new Date().getTime(), false);

        for (ComponentWithElement component : components) {
            updateElementsForCaseDataGroupId(caseDataGroupId, component, component.getElementId(), formElementId, submittedformId, repository, false);
        }
    }

    private void updateSubmittedFormElementForCaseDataGroupId(long caseDataGroupId, long formElementId, ElementDataRepository repository, long versionId, long submittedformId, List<ComponentWithElement> components) {

        repository.updateFormElementForCaseDataGroup(formElementId, versionId, false, "",
                Prefs.INSTANCE.getDisplayName(), new Date().getTime(), false);

        for (ComponentWithElement component : components) {
            updateElementsForCaseDataGroupId(caseDataGroupId, component, component.getElementId(), formElementId, submittedformId, repository, false);
        }
    }

    /**
     * Chooses per component. Hidden non-table or deleted components have their rows marked
     * deleted. Created components, and those with element id 0, are inserted. The rest are
     * updated, and their children are walked.
     */
    private void updateElementsForCaseDataGroupId(long caseDataGroupId, ComponentWithElement component, long elementId, long parentElementId, long submittedformId, ElementDataRepository repository, boolean isDraft) {

        if ((component.isHidden() && !component.isTableChild()) || component.isDeleted()) { // if component is hidden (excluding table child) or deleted
            FormViewHelper.setDeletedForAllChildElements(component.getElementId(), repository);

        } else if (component.isCreated() || component.getElementId() == 0) { // If component is newly created or has no element yet
            // A new component goes under elementId when that is non-zero, else under
            // parentElementId. A new child of an edited component receives that component's id as
            // elementId, so it is inserted beneath it; a new top-level component with id 0 goes
            // under the form element.
            insertElementsForCaseDataGroupId(caseDataGroupId, component, elementId == 0 ? parentElementId : elementId, submittedformId, repository, isDraft);

        } else {  // if component is edited. Update the case data group element
            // getValueForComp stores null for hidden components, which can reach this branch only
            // as table children.
            repository.updateElement(component.getElementId(), false, getValueForComp(component), new Date().getTime(), component.getPosition(), isDraft);

            if (component.getChildComponents() == null)
                return;

            for (ComponentWithElement childComponent : component.getChildComponents()) {
                updateElementsForCaseDataGroupId(caseDataGroupId, childComponent, component.getElementId(), parentElementId, submittedformId, repository, isDraft);
            }
        }
    }

    /**
     * Hidden components yield null, so their value is not stored.
     */
    public static String getValueForComp(ComponentWithElement component) {
        return component.isHidden() ? null : component.getValue();
    }

    /**
     * Removes all draft elements on the write executor, without waiting or reporting back.
     */
    public void deleteFormDrafts() {
        DatabaseClient.databaseExecutorWrite.execute(() -> new ElementDataRepository().deleteDraftElements());
    }


}
