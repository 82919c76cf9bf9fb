/*
 * Holds a tenant's settings and display labels as Gson reads them from JSON, with each field bound
 * to a human-readable key through @SerializedName. The label fields start out holding their own
 * key text, so a payload that leaves a label out keeps that text. The policy and toggle fields
 * start null and stay null when their key is absent. Most of the m-prefixed settings have a getter
 * but no setter, so deserialization is what fills them. An unannotated id sits alongside them, and
 * equals and hashCode work over id and the same set of fields.
 */
package com.syrodex.mobile.database.room.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TenantPreferences {

    /**
     * Kept as the raw string sent under this key, or null when the key is missing. It is one of
     * the two m-prefixed settings that also have a setter; the other is
     * mAllowVisitNoteOutsideVisitTime.
     */
    @SerializedName("Enable Data Health Check")
    private String mEnableDataHealthCheck;
    public String getEnableDataHealthCheck() {
        return this.mEnableDataHealthCheck;
    }
    public void setEnableDataHealthCheck(String enableDataHealthCheck) {
        this.mEnableDataHealthCheck = enableDataHealthCheck;
    }

    /**
     * The string fields from here through submittedInformation default to the same text as their
     * JSON key. Gson builds this class through its no-argument constructor, so the initializers
     * run first. A missing key leaves the default in place, while an explicit JSON null overwrites
     * it with null.
     */
    @SerializedName("Branch")
    private String branch = "Branch";

    @SerializedName("Branches")
    private String branches = "Branches";

    /**
     * The field can't be called case because that is a Java keyword, so only the JSON key and the
     * default text carry that word.
     */
    @SerializedName("Case")
    private String caseName = "Case";

    @SerializedName("Cases")
    private String cases = "Cases";

    @SerializedName("Case Form")
    private String caseForm = "Case Form";

    @SerializedName("Case Forms")
    private String caseForms = "Case Forms";

    @SerializedName("Customer")
    private String customer = "Customer";

    /**
     * Written out under lowercase "customers" but read from either "customers" or "Customers". If
     * a payload holds both keys, Gson keeps whichever one it reads last. Serializing this object
     * therefore produces a key in a different case from its capitalized neighbours.
     */
    @SerializedName(value = "customers", alternate = {"Customers"})
    private String customers = "Customers";

    @SerializedName("Device")
    private String device = "Device";

    @SerializedName("Devices")
    private String devices = "Devices";

    @SerializedName("Document")
    private String document = "Document";

    @SerializedName("Documents")
    private String documents = "Documents";

    /**
     * Boxed Integer that defaults to 30 when the key is absent. An explicit JSON null or
     * setEndTaskWindow(null) leaves it null, so unboxing the getter's result without a check can
     * throw NullPointerException.
     */
    @SerializedName("End Task Window")
    private Integer endTaskWindow = 30;

    @SerializedName("Form")
    private String form = "Form";

    @SerializedName("Forms")
    private String forms = "Forms";

    @SerializedName("User")
    private String user = "User";

    @SerializedName("Users")
    private String users = "Users";

    @SerializedName("Task")
    private String task = "Task";

    @SerializedName("Tasks")
    private String tasks = "Tasks";

    @SerializedName("Task Type")
    private String taskType = "Task Type";

    @SerializedName("Task Types")
    private String taskTypes = "Task Types";

    @SerializedName("Background Information")
    private String backgroundInformation = "Background Information";

    @SerializedName("Submitted Information")
    private String submittedInformation = "Submitted Information";

    /**
     * The four fields from here through caseFollowLimit have no initializer, unlike the labels
     * above them. They are null unless the payload or their setters supply a value.
     */
    @SerializedName("Case Description")
    private String caseDescription;

    @SerializedName("User Picker")
    private String userPicker;

    @SerializedName("Customer Picker")
    private String customerPicker;

    /**
     * Stored as a string even though the name suggests a count, so any arithmetic on it needs
     * parsing and a null check first.
     */
    @SerializedName("Case Follow Limit")
    private String caseFollowLimit;

    /**
     * Each setting from here on starts null and keeps whatever string the payload sent, with no
     * parsing or range check. Apart from mAllowVisitNoteOutsideVisitTime, none of them has a
     * setter.
     */
    @SerializedName("Care Plans")
    private String mCarePlans;

    @SerializedName("Care Plan")
    private String mCarePlan;

    @SerializedName("Visit Note Required")
    private String mVisitNoteRequired;

    @SerializedName("Show Visit Note")
    private String mShowVisitNote;

    @SerializedName("Auto Download Visit Cases")
    private String mAutoDownloadVisitCases;

    @SerializedName("Auto Downloaded Case Retention Policy")
    private String mCasesRetentionPolicy;

    @SerializedName("Auto Download Future Visit Cases Policy")
    private String mAutoCasesDownloadPolicy;

    @SerializedName("Hide Cases Tab For Carers")
    private String mHideCaseTab;

    /**
     * The key has to match the payload exactly, including the quotes and the case of every letter.
     * Gson matches keys literally, so any change in punctuation on the sending side leaves this
     * field null.
     */
    @SerializedName("Hide 'All Activities' Tab on Mobile App")
    private String mHideAllActivitiesTab;

    @SerializedName("Start Visit Window")
    private String mStartVisitWindow;

    @SerializedName("Hide Visits Option on Mobile App")
    private String mHideVisitTab;

    @SerializedName("Show Select Workplan When Starting Visit")
    private String mSelectWorkplan;

    @SerializedName("Submitted Forms Retained By Device Limit")
    private String mSubmittedFormRetentionLimit;

    @SerializedName("Show Form Overview")
    private String mFormOverview;

    @SerializedName("Show Case News on Mobile App")
    private String mShowNews;

    @SerializedName("Allow unscheduled visits")
    private String mAllowUnscheduledVisit;

    @SerializedName("Show Other Carer Phone Numbers in Multi-handed Visits")
    private String mShowOtherCarerPhoneNumber;

    @SerializedName("Enable Activity Custom Time Schedules")
    private String mEnableActivityCustomTimeSchedules;

    /**
     * This key ends in a question mark, and the payload must include it for the value to load.
     */
    @SerializedName("Allow 'Visit Notes' outside of visit times?")
    private String mAllowVisitNoteOutsideVisitTime;

    public void setAllowVisitNoteOutsideVisitTime(String pAllowVisitNoteOutsideVisitTime) {
        this.mAllowVisitNoteOutsideVisitTime = pAllowVisitNoteOutsideVisitTime;
    }
    public String getAllowVisitNoteOutsideVisitTime() {
        return mAllowVisitNoteOutsideVisitTime;
    }

    @SerializedName("Rota Note")
    private String mRotaNote;

    @SerializedName("Enable Employee Portal Link")
    private String mEnableEmpPortalLink;

    /**
     * This window and the two after it are raw strings with no unit or format enforced here. A
     * missing key yields null, not zero.
     */
    @SerializedName("How Late Can a Visit be Started After the Visit Start Time")
    private String mVisitStartLimitWindow;

    @SerializedName("How Long After The Planned End Time Can A Visit Be Ended")
    private String mAfterEndVisitWindow;

    @SerializedName("How Long Before The Planned End Time Can A Visit Be Ended")
    private String mBeforeEndVisitWindow;

    @SerializedName("Device Auto-Sync Time")
    private String mAutoSyncTime;

    @SerializedName("Allow Ad-Hoc Activity Completion")
    private String mAllowAdHocActivityCompletion;

    @SerializedName("Visit Verification Method")
    private String mVisitVerificationMethod;

    @SerializedName("App Upgrade Policy")
    private String mAppUpgradePolicy;

    /**
     * Carries no annotation, so with Gson's default naming it is read and written under the key
     * "id". Because it is a primitive long it is 0 until set.
     */
    private long id;

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBranches() {
        return branches;
    }

    public void setBranches(String branches) {
        this.branches = branches;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCases() {
        return cases;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public String getCaseForm() {
        return caseForm;
    }

    public void setCaseForm(String caseForm) {
        this.caseForm = caseForm;
    }

    public String getCaseForms() {
        return caseForms;
    }

    public void setCaseForms(String caseForms) {
        this.caseForms = caseForms;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomers() {
        return customers;
    }

    public void setCustomers(String customers) {
        this.customers = customers;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDevices() {
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    /**
     * Returns the stored Integer as it is: 30 by default, and null only if a payload or
     * setEndTaskWindow supplied null.
     */
    public Integer getEndTaskWindow() {
        return endTaskWindow;
    }

    public void setEndTaskWindow(Integer endTaskWindow) {
        this.endTaskWindow = endTaskWindow;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getForms() {
        return forms;
    }

    public void setForms(String forms) {
        this.forms = forms;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypes() {
        return taskTypes;
    }

    public void setTaskTypes(String taskTypes) {
        this.taskTypes = taskTypes;
    }

    public String getBackgroundInformation() {
        return backgroundInformation;
    }

    public void setBackgroundInformation(String backgroundInformation) {
        this.backgroundInformation = backgroundInformation;
    }

    public String getSubmittedInformation() {
        return submittedInformation;
    }

    public void setSubmittedInformation(String submittedInformation) {
        this.submittedInformation = submittedInformation;
    }

    public String getCaseDescription() {
        return caseDescription;
    }

    public void setCaseDescription(String caseDescription) {
        this.caseDescription = caseDescription;
    }

    public String getUserPicker() {
        return userPicker;
    }

    public void setUserPicker(String userPicker) {
        this.userPicker = userPicker;
    }

    public String getCustomerPicker() {
        return customerPicker;
    }

    public void setCustomerPicker(String customerPicker) {
        this.customerPicker = customerPicker;
    }

    public String getCaseFollowLimit() {
        return caseFollowLimit;
    }

    public void setCaseFollowLimit(String caseFollowLimit) {
        this.caseFollowLimit = caseFollowLimit;
    }



    /**
     * Each getter below returns the stored string unchanged, so null means the key was absent or
     * explicitly null in the payload.
     */
    public String getCarePlans() {
        return mCarePlans;
    }

    public String getCarePlan() {
        return mCarePlan;
    }

    public String getVisitNoteRequired() {
        return mVisitNoteRequired;
    }

    public String getShowVisitNote() {
        return mShowVisitNote;
    }

    public String getAutoDownloadVisitCases() {
        return mAutoDownloadVisitCases;
    }

    public String getCasesRetentionPolicy() {
        return mCasesRetentionPolicy;
    }

    public String getAutoCasesDownloadPolicy() {
        return mAutoCasesDownloadPolicy;
    }

    public String getHideCaseTab() {
        return mHideCaseTab;
    }

    public String getHideAllActivitiesTab() {
        return mHideAllActivitiesTab;
    }

    public String getStartVisitWindow() {
        return mStartVisitWindow;
    }

    public String getHideVisitTab() {
        return mHideVisitTab;
    }

    public String getSelectWorkplan() {
        return mSelectWorkplan;
    }

    public String getSubmittedFormRetentionLimit() {
        return mSubmittedFormRetentionLimit;
    }

    public String getFormOverview() {
        return mFormOverview;
    }

    public String getShowNews() {
        return mShowNews;
    }

    public String getAllowUnscheduledVisit() {
        return mAllowUnscheduledVisit;
    }

    public String getShowOtherCarerPhoneNumber() {
        return mShowOtherCarerPhoneNumber;
    }

    public String getEnableActivityCustomTimeSchedules() {
        return mEnableActivityCustomTimeSchedules;
    }

    public String getRotaNote() {
        return mRotaNote;
    }

    public String getEnableEmpPortalLink() {
        return mEnableEmpPortalLink;
    }

    public String getVisitStartLimitWindow() {
        return mVisitStartLimitWindow;
    }

    public String getAfterEndVisitWindow() {
        return mAfterEndVisitWindow;
    }

    public String getBeforeEndVisitWindow() {
        return mBeforeEndVisitWindow;
    }

    public String getAutoSyncTime() {
        return mAutoSyncTime;
    }

    public String getAllowAdHocActivityCompletion() {
        return mAllowAdHocActivityCompletion;
    }

    public String getVisitVerificationMethod() {
        return mVisitVerificationMethod;
    }

    public String getAppUpgradePolicy() {
        return mAppUpgradePolicy;
    }

    public long getId() {
        return id;
    }

    /**
     * id takes part in equals and hashCode. Changing it while this object sits in a HashSet or is
     * a HashMap key leaves it filed under its old hash, and lookups then miss it.
     */
    public void setId(long pId) {
        this.id = pId;
    }

    /**
     * Equality goes field by field. id is compared with ==, and every other field goes through
     * Objects.equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so an instance of a subclass can equal a plain
        // TenantPreferences that holds the same values.
        if (!(o instanceof TenantPreferences)) return false;
        TenantPreferences that = (TenantPreferences) o;
        // The first group of fields is read through getters and the m-prefixed group directly.
        // Both give the same values, because those getters return the field unchanged. The &&
        // chain stops at the first field that differs.
        return getId() == that.getId() &&
                Objects.equals(getBranch(), that.getBranch()) &&
                Objects.equals(getBranches(), that.getBranches()) &&
                Objects.equals(getCaseName(), that.getCaseName()) &&
                Objects.equals(getCases(), that.getCases()) &&
                Objects.equals(getCaseForm(), that.getCaseForm()) &&
                Objects.equals(getCaseForms(), that.getCaseForms()) &&
                Objects.equals(getCustomer(), that.getCustomer()) &&
                Objects.equals(getCustomers(), that.getCustomers()) &&
                Objects.equals(getDevice(), that.getDevice()) &&
                Objects.equals(getDevices(), that.getDevices()) &&
                Objects.equals(getDocument(), that.getDocument()) &&
                Objects.equals(getDocuments(), that.getDocuments()) &&
                Objects.equals(getEndTaskWindow(), that.getEndTaskWindow()) &&
                Objects.equals(getForm(), that.getForm()) &&
                Objects.equals(getForms(), that.getForms()) &&
                Objects.equals(getUser(), that.getUser()) &&
                Objects.equals(getUsers(), that.getUsers()) &&
                Objects.equals(getTask(), that.getTask()) &&
                Objects.equals(getTasks(), that.getTasks()) &&
                Objects.equals(getTaskType(), that.getTaskType()) &&
                Objects.equals(getTaskTypes(), that.getTaskTypes()) &&
                Objects.equals(getBackgroundInformation(), that.getBackgroundInformation()) &&
                Objects.equals(getSubmittedInformation(), that.getSubmittedInformation()) &&
                Objects.equals(getCaseDescription(), that.getCaseDescription()) &&
                Objects.equals(getUserPicker(), that.getUserPicker()) &&
                Objects.equals(getCustomerPicker(), that.getCustomerPicker()) &&
                Objects.equals(getCaseFollowLimit(), that.getCaseFollowLimit()) &&
                Objects.equals(mCarePlans, that.mCarePlans) &&
                Objects.equals(mCarePlan, that.mCarePlan) &&
                Objects.equals(mVisitNoteRequired, that.mVisitNoteRequired) &&
                Objects.equals(mShowVisitNote, that.mShowVisitNote) &&
                Objects.equals(mAutoDownloadVisitCases, that.mAutoDownloadVisitCases) &&
                Objects.equals(mCasesRetentionPolicy, that.mCasesRetentionPolicy) &&
                Objects.equals(mAutoCasesDownloadPolicy, that.mAutoCasesDownloadPolicy) &&
                Objects.equals(mHideCaseTab, that.mHideCaseTab) &&
                Objects.equals(mHideAllActivitiesTab, that.mHideAllActivitiesTab) &&
                Objects.equals(mStartVisitWindow, that.mStartVisitWindow) &&
                Objects.equals(mHideVisitTab, that.mHideVisitTab) &&
                Objects.equals(mSelectWorkplan, that.mSelectWorkplan) &&
                Objects.equals(mSubmittedFormRetentionLimit, that.mSubmittedFormRetentionLimit) &&
                Objects.equals(mFormOverview, that.mFormOverview) &&
                Objects.equals(mShowNews, that.mShowNews) &&
                Objects.equals(mAllowUnscheduledVisit, that.mAllowUnscheduledVisit) &&
                Objects.equals(mShowOtherCarerPhoneNumber, that.mShowOtherCarerPhoneNumber) &&
                Objects.equals(mEnableActivityCustomTimeSchedules, that.mEnableActivityCustomTimeSchedules) &&
                Objects.equals(mAllowVisitNoteOutsideVisitTime, that.mAllowVisitNoteOutsideVisitTime) &&
                Objects.equals(mRotaNote, that.mRotaNote) &&
                Objects.equals(mEnableEmpPortalLink, that.mEnableEmpPortalLink) &&
                Objects.equals(mVisitStartLimitWindow, that.mVisitStartLimitWindow) &&
                Objects.equals(mAfterEndVisitWindow, that.mAfterEndVisitWindow) &&
                Objects.equals(mBeforeEndVisitWindow, that.mBeforeEndVisitWindow) &&
                Objects.equals(mAutoSyncTime, that.mAutoSyncTime) &&
                Objects.equals(mAllowAdHocActivityCompletion, that.mAllowAdHocActivityCompletion) &&
                Objects.equals(mVisitVerificationMethod, that.mVisitVerificationMethod) &&
                Objects.equals(mAppUpgradePolicy, that.mAppUpgradePolicy);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects always produce equal hashes.
     * Objects.hash boxes id, builds a new varargs array on every call, and counts each null field
     * as 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, branch, branches, caseName, cases, caseForm, caseForms, customer,
                customers, device, devices, document, documents, endTaskWindow, form, forms, user,
                users, task, tasks, taskType, taskTypes, backgroundInformation,
                submittedInformation, caseDescription, userPicker, customerPicker, caseFollowLimit,
                mCarePlans, mCarePlan, mVisitNoteRequired, mShowVisitNote, mAutoDownloadVisitCases,
                mCasesRetentionPolicy, mAutoCasesDownloadPolicy, mHideCaseTab, mHideAllActivitiesTab,
                mStartVisitWindow, mHideVisitTab, mSelectWorkplan, mSubmittedFormRetentionLimit,
                mFormOverview, mShowNews, mAllowUnscheduledVisit, mShowOtherCarerPhoneNumber,
                mEnableActivityCustomTimeSchedules, mAllowVisitNoteOutsideVisitTime, mRotaNote,
                mEnableEmpPortalLink, mVisitStartLimitWindow, mAfterEndVisitWindow,
                mBeforeEndVisitWindow, mAutoSyncTime, mAllowAdHocActivityCompletion,
                mVisitVerificationMethod, mAppUpgradePolicy);
    }
}
