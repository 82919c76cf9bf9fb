/*
 * Carries a form's definition and, depending on the constructor used, details of a submitted
 * instance: permission flags, version numbers, submit counts and the case data group it belongs
 * to. Each constructor fills a different subset of fields. Any field a constructor skips keeps
 * Java's default of 0, null or false, so what a getter returns depends on how the object was
 * built. Yes/no settings such as singleton, editable and deletable are stored as ints rather than
 * booleans.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.domain.lists.Components;

public class Form {

    private int mId;
    private int mTaskId;
    private int mElementId;
    private String mHeader;
    private int mPosition;
    /**
     * Only the task-based constructor sets this field, while mIsRequired is set by the others. The
     * two fields are independent, so getRequired and getIsRequired can disagree on the same
     * object.
     */
    private int mRequired;
    private int mCurrentVersion;
    private int mSelectedVersion;
    private String mInstructions;
    private String mName;
    private int mServiceDataGroupId;
    /**
     * No constructor fills the grid components, so they stay null until setGridComponents is
     * called.
     */
    private Components mGridComponents;
    private int mIsSingleton;
    private int mIsEditable;
    private int mIsCopyable;
    private int mIsDeletable;
    private int mIsRequired;
    private int mIsReadOnly;
    /**
     * The service-data-group constructors set this field, whereas mUpdateTime below is set only by
     * the task-based constructor. Each getter returns null when the object came from the other
     * kind of constructor.
     */
    private String mUpdatedDateTime;
    private int mIsDeleted;
    private int mVersionId;
    private int mSubmitCount;
    private String mUpdatedBy;
    private int mSubmittedFormId;
    /**
     * Only the task-based constructor and the full submitted-form constructor set this field.
     * Every other constructor leaves it false, and there is no setter.
     */
    private boolean mIsActive;
    private String mUpdateTime;
    //case data group id
    private int mCaseDataGroupId;
    private int mPermission;


    /**
     * Builds a form with every field at its default. Fields without setters, such as submit count
     * and permission, cannot be filled later.
     */
    public Form(){

    }

    /**
     * Builds a form placed within a task. It sets task, element, position and the required flag,
     * but leaves the service data group and permission fields unset.
     */
    public Form(int id, int taskId, int elementId, String header, int position, int required, int currentVersion,
                String instructions, String name, boolean isActive, String updateTime) {
        mId = id;
        mElementId = elementId;
        mTaskId = taskId;
        mHeader = header;
        mPosition = position;
        mRequired = required;
        mCurrentVersion = currentVersion;
        mInstructions = instructions;

        mName = name;
        mIsActive = isActive;
        mUpdateTime = updateTime;
    }

    /**
     * Builds a definition-level form tied to a service data group, without element,
     * version-selection or submission data.
     */
    public Form(int id, int serviceDataGroupId, int isSingleton, int isEditable, int isCopyable, int isDeletable,
                String header, String instructions, String name, int isRequired, int isReadOnly, String updatedDateTime,
                int currentVersion) {

        mId = id;
        mServiceDataGroupId = serviceDataGroupId;
        mIsSingleton = isSingleton;
        mIsEditable = isEditable;
        mIsCopyable = isCopyable;
        mIsDeletable = isDeletable;
        mHeader = header;
        mInstructions = instructions;
        mName = name;
        mIsRequired = isRequired;
        mIsReadOnly = isReadOnly;
        mUpdatedDateTime = updatedDateTime;
        mCurrentVersion = currentVersion;
    }

    /**
     * Builds the fullest form, which also carries the submitted instance: deletion flag, updater,
     * version and selected version, submit count and submitted form id. mCaseDataGroupId and
     * mPermission stay at 0.
     */
    public Form(int id, int serviceDataGroupId, int isSingleton, int isEditable, int isCopyable, int isDeletable, String header,
                String instructions, String name, int isRequired, int isReadOnly, String updatedDateTime, int elementId,
                int isDeleted, String updatedBy, int currentVersion, int versionId, int selectedVersion, int submitCount,
                int submittedFormId, boolean isActive) {
        mId = id;
        mServiceDataGroupId = serviceDataGroupId;
        mIsSingleton = isSingleton;
        mIsEditable = isEditable;
        mIsCopyable = isCopyable;
        mIsDeletable = isDeletable;
        mHeader = header;
        mInstructions = instructions;
        mName = name;
        mIsRequired = isRequired;
        mIsReadOnly = isReadOnly;
        mUpdatedDateTime = updatedDateTime;
        mElementId = elementId;
        mIsDeleted = isDeleted;
        mUpdatedBy = updatedBy;
        mCurrentVersion = currentVersion;
        mVersionId = versionId;
        mSelectedVersion = selectedVersion;
        mSubmitCount = submitCount;
        mSubmittedFormId = submittedFormId;
        mIsActive = isActive;
    }

    /**
     * Works like the service-data-group constructor but also records the case data group and the
     * permission. Element and submission fields stay at 0.
     */
    public Form(int id, int serviceDataGroupId, int isSingleton, int isEditable, int isCopyable, int isDeletable, String header,
                String instructions, String name, int isRequired, int isReadOnly, String updatedDateTime, int currentVersion,
                int caseDataGroupId, int permission) {

        mId = id;
        mServiceDataGroupId = serviceDataGroupId;
        mIsSingleton = isSingleton;
        mIsEditable = isEditable;
        mIsCopyable = isCopyable;
        mIsDeletable = isDeletable;
        mHeader = header;
        mInstructions = instructions;
        mName = name;
        mIsRequired = isRequired;
        mIsReadOnly = isReadOnly;
        mUpdatedDateTime = updatedDateTime;
        mCurrentVersion = currentVersion;
        mCaseDataGroupId = caseDataGroupId;
        mPermission = permission;
    }

    /**
     * Both arguments are unboxed into int fields, so passing null throws NullPointerException.
     */
    public Form(Integer id, Integer submittedFormId) {
        mId = id;
        mSubmittedFormId = submittedFormId;
    }

    public int getSubmitCount() {
        return mSubmitCount;
    }

    public int getCurrentVersion() {
        return mCurrentVersion;
    }

    public int getSelectedVersion() {
        return mSelectedVersion;
    }

    /**
     * The selected version can be changed after construction, while the current version has no
     * setter and keeps its constructor value.
     */
    public void setSelectedVersion(int selectedVersion) {
        mSelectedVersion = selectedVersion;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getTaskId() {
        return mTaskId;
    }

    public void setTaskId(int taskId) {
        mTaskId = taskId;
    }

    public int getElementId() {
        return mElementId;
    }

    public void setElementId(int elementId) {
        mElementId = elementId;
    }

    public int getRequired() {
        return mRequired;
    }

    public void setRequired(int required) {
        mRequired = required;
    }

    public int getServiceDataGroupId() {
        return mServiceDataGroupId;
    }

    public void setServiceDataGroupId(int serviceDataGroupId) {
        mServiceDataGroupId = serviceDataGroupId;
    }

    public int getIsSingleton() {
        return mIsSingleton;
    }

    public void setIsSingleton(int isSingleton) {
        mIsSingleton = isSingleton;
    }

    public int getIsEditable() {
        return mIsEditable;
    }

    public void setIsEditable(int isEditable) {
        mIsEditable = isEditable;
    }

    public int getIsCopyable() {
        return mIsCopyable;
    }

    public void setIsCopyable(int isCopyable) {
        mIsCopyable = isCopyable;
    }

    public int getIsDeletable() {
        return mIsDeletable;
    }

    public void setIsDeletable(int isDeletable) {
        mIsDeletable = isDeletable;
    }

    public int getIsRequired() {
        return mIsRequired;
    }

    public void setIsRequired(int isRequired) {
        mIsRequired = isRequired;
    }

    public int getIsReadOnly() {
        return mIsReadOnly;
    }

    public void setIsReadOnly(int isReadOnly) {
        mIsReadOnly = isReadOnly;
    }

    public String getInstructions() {
        return mInstructions;
    }

    public void setInstructions(String instructions) {
        mInstructions = instructions;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        mUpdatedDateTime = updatedDateTime;
    }

    public int getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        mIsDeleted = isDeleted;
    }

    public int getVersionId() {
        return mVersionId;
    }

    public void setVersionId(int versionId) {
        mVersionId = versionId;
    }

    /**
     * There is no setter for this value. Only the full submitted-form constructor and the
     * two-argument constructor set it; otherwise it is 0.
     */
    public int getSubmittedFormId() {
        return mSubmittedFormId;
    }

    public Components getGridComponents() {
        return mGridComponents;
    }

    public void setGridComponents(Components gridComponents) {
        mGridComponents = gridComponents;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public int getCaseDataGroupId() {
        return mCaseDataGroupId;
    }

    public int getPermission() {
        return mPermission;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }
}
