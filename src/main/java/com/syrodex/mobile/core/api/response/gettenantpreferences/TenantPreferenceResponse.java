/*
 * Holds the tenant's preference settings as Gson maps them from a JSON object whose keys are
 * human-readable labels with spaces and punctuation, each stored as a String. Any key missing from
 * the response leaves its field null. Most getters pass the value through Utility.updateNull,
 * while others return the raw field, so their callers must handle null themselves. Two getters
 * derive values: getCaseFollowLimit parses a number with a fallback of 20, and getShowNews fills
 * in "yes" for blank input and stores it. Many getters are package-private, so only code in this
 * package can read those settings.
 */
package com.syrodex.mobile.core.api.response.gettenantpreferences;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class TenantPreferenceResponse {

    /**
     * Used only by the log call in getCaseFollowLimit when parsing fails.
     */
    private static final String TAG = "PreferenceResponse";
    /**
     * Each serialized name must match the server's key character for character, including spaces,
     * capitals and quotes; renaming the Java field does not affect parsing, but editing the string
     * does.
     */
    @SerializedName("Show Other Carer Phone Numbers in Multi-handed Visits")
    private String mShowOtherCarerPhoneNumber;

    /**
     * Returns the raw field, so the result is null when the key is absent.
     */
    String showOtherCarerPhoneNumber() {
        return mShowOtherCarerPhoneNumber;
    }

    @SerializedName("Show Form Overview")
    private String mFormOverview;

    String getFormOverview() {
        return mFormOverview;
    }

    @SerializedName("Care Plan")
    private String mCarePlan;

    String getCarePlan() {
        return mCarePlan;
    }

    @SerializedName("Care Plans")
    private String mCarePlans;

    String getCarePlans() {
        return mCarePlans;
    }

    /**
     * The next four fields are declared here but read by getters further down the class:
     * getCustomerPicker, getCaseDescription, getUserPicker and isVisitNoteRequired.
     */
    @SerializedName("Cases")
    private String mCases;

    @SerializedName("Customer Picker")
    private String mCustomerPicker;

    @SerializedName("Case Description")
    private String mCaseDescription;

    @SerializedName("User Picker")
    private String mUserPicker;
    @SerializedName("Visit Note Required")
    private String mVisitNoteRequired;
    /**
     * Read through autoCasesDownloadPolicy, which is declared further down.
     */
    @SerializedName("Auto Download Future Visit Cases Policy")
    private String mAutoCasesDownloadPolicy;

    public String getCases() {
        return Utility.updateNull(mCases);
    }

    @SerializedName("Customer")
    private String mCustomer;

    public String getCustomer() {
        return Utility.updateNull(mCustomer);
    }

    @SerializedName("User")
    private String mUser;

    public String getUser() {
        return Utility.updateNull(mUser);
    }

    @SerializedName("Case Forms")
    private String mCaseForms;

    String getCaseForms() {
        return Utility.updateNull(mCaseForms);
    }

    @SerializedName("Users")
    private String mUsers;

    String getUsers() {
        return Utility.updateNull(mUsers);
    }

    @SerializedName("Document")
    private String mDocument;

    String getDocument() {
        return Utility.updateNull(mDocument);
    }

    @SerializedName("Branch")
    private String mBranch;

    String getBranch() {
        return Utility.updateNull(mBranch);
    }

    @SerializedName("Customers")
    private String mCustomers;

    public String getCustomers() {
        return Utility.updateNull(mCustomers);
    }

    @SerializedName("Device")
    private String mDevice;

    @SerializedName("Devices")
    private String mDevices;

    public String getDevice() {
        return Utility.updateNull(mDevice);
    }

    public String getDevices() {
        return Utility.updateNull(mDevices);
    }

    @SerializedName("End Task Window")
    private String mEndTaskWindow;

    String getEndTaskWindow() {
        return Utility.updateNull(mEndTaskWindow);
    }

    @SerializedName("Tasks")
    private String mTasks;

    public String getTasks() {
        return Utility.updateNull(mTasks);
    }

    @SerializedName("Submitted Information")
    private String mSubmittedInformation;
    @SerializedName("Background Information")
    private String mBackgroundInformation;

    String getSubmittedInformation() {
        return Utility.updateNull(mSubmittedInformation);
    }

    String getBackgroundInformation() {
        return Utility.updateNull(mBackgroundInformation);
    }

    @SerializedName("Branches")
    private String mBranches;

    String getBranches() {
        return Utility.updateNull(mBranches);
    }

    @SerializedName("Form")
    private String mForm;

    @SerializedName("Forms")
    private String mForms;

    public String getForm() {
        return Utility.updateNull(mForm);
    }

    public String getForms() {
        return Utility.updateNull(mForms);
    }

    @SerializedName("Task")
    private String mTask;

    public String getTask() {
        return Utility.updateNull(mTask);
    }

    @SerializedName("Case")
    private String mCase;

    public String getCase() {
        return Utility.updateNull(mCase);
    }

    @SerializedName("Documents")
    private String mDocuments;

    String getDocuments() {
        return Utility.updateNull(mDocuments);
    }

    @SerializedName("Task Type")
    private String mTaskType;

    public String getTaskType() {
        return Utility.updateNull(mTaskType);
    }



    @SerializedName("Task Types")
    private String mTaskTypes;

    String getTaskTypes() {
        return Utility.updateNull(mTaskTypes);
    }

    @SerializedName("Case Form")
    private String mCaseForm;

    String getCaseForm() {
        return Utility.updateNull(mCaseForm);
    }

    String getCustomerPicker() {
        return Utility.updateNull(mCustomerPicker);
    }

    String getCaseDescription() {
        return Utility.updateNull(mCaseDescription);
    }

    String getUserPicker() {
        return Utility.updateNull(mUserPicker);
    }

    /**
     * Despite the is-prefix, this returns the setting as a String rather than a boolean.
     */
    String isVisitNoteRequired() {
        return Utility.updateNull(mVisitNoteRequired);
    }

    @SerializedName("Auto Download Visit Cases")
    private String mAutoDownloadVisitCases;

    String autoDownloadVisitCases() {
        return Utility.updateNull(mAutoDownloadVisitCases);
    }

    @SerializedName("Auto Downloaded Case Retention Policy")
    private String mCasesRetentionPolicy;

    String casesRetentionPolicy() {
        return Utility.updateNull(mCasesRetentionPolicy);
    }

    String autoCasesDownloadPolicy() {
        return Utility.updateNull(mAutoCasesDownloadPolicy);
    }

    @SerializedName("Submitted Forms Retained By Device Limit")
    private String mSubmittedFormRetentionLimit;

    String getSubmittedFormRetentionLimit() {
        return Utility.updateNull(mSubmittedFormRetentionLimit);
    }

    @SerializedName("Case Follow Limit")
    private String mCaseFollowLimit;

    /**
     * Starts from a default of 20 and replaces it only after Integer.parseInt succeeds, so a null,
     * empty or non-numeric value yields 20. For example "35" gives 35, while "abc" or " 35"
     * (parseInt does not trim) log an error and give 20. No range check follows, so "-5" returns
     * -5.
     */
    int getCaseFollowLimit() {
        int limit = 20;
        try {
            // Returning early here keeps an absent key from reaching parseInt, which would throw
            // and log an error for an ordinary missing setting.
            if (mCaseFollowLimit == null)
                return limit;
            limit = Integer.parseInt(mCaseFollowLimit);
        } catch (NumberFormatException e) {
            // Only the exception message is logged; the method still returns the default.
            Log.e(TAG, "Error:" + e.getMessage());
        }
        return limit;
    }

    @SerializedName("Hide Cases Tab For Carers")
    private String mHideCaseTab;

    /**
     * Raw field; null when the key is absent. The same holds for getHideAllActivitiesTab,
     * getHideVisitTab, getStartVisitWindow and getSelectWorkplan below.
     */
    String getHideCaseTab() {
        return mHideCaseTab;
    }

    @SerializedName("Hide 'All Activities' Tab on Mobile App")
    private String mHideAllActivitiesTab;

    String getHideAllActivitiesTab() {
        return mHideAllActivitiesTab;
    }

    @SerializedName("Hide Visits Option on Mobile App")
    private String mHideVisitTab;

    String getHideVisitTab() {
        return mHideVisitTab;
    }

    @SerializedName("Start Visit Window")
    private String mStartVisitWindow;

    String getStartVisitWindow() {
        return mStartVisitWindow;
    }

    @SerializedName("Show Select Workplan When Starting Visit")
    private String mSelectWorkplan;

    String getSelectWorkplan() {
        return mSelectWorkplan;
    }
    @SerializedName("Show Case News on Mobile App")
    private String mShowNews;

    /**
     * A null or whitespace-only value is replaced by "yes" and written back into the field, so
     * this getter changes the object and later calls return "yes" directly. A non-blank value is
     * returned untrimmed, so " no " comes back with its spaces.
     */
    String getShowNews() {
        if (mShowNews == null || mShowNews.trim().length() < 1)
            mShowNews = "yes";
        return mShowNews;
    }

    @SerializedName("Allow unscheduled visits")
    private String mAllowUnscheduledVisit;

    /**
     * Raw field; null when the server omits the key, as for getActivityCustomTimeSchedules.
     */
    String getAllowUnscheduledVisit() {
        return mAllowUnscheduledVisit;
    }


    @SerializedName("Enable Activity Custom Time Schedules")
    private String mEnableActivityCustomTimeSchedules;
    String getActivityCustomTimeSchedules() {
        return mEnableActivityCustomTimeSchedules;
    }

    @SerializedName("Rota Note")
    private String mRotaNote;

    public String getRotaNote() {
        return Utility.updateNull(mRotaNote);
    }

    @SerializedName("Enable Employee Portal Link")
    private String mEnableEmpPortalLink;

    /**
     * Returns the setting as a String after Utility.updateNull, not as a boolean.
     */
    String isEmpPortalLinkEnabled() {
        return Utility.updateNull(mEnableEmpPortalLink);
    }
    /**
     * The next three window settings are kept as Strings; their getters pass them through
     * Utility.updateNull without parsing, so any numeric meaning is left to callers.
     */
    @SerializedName("How Late Can a Visit be Started After the Visit Start Time")
    private String mVisitStartLimitWindow;

    String getVisitStartLimitWindow() {
        return Utility.updateNull(mVisitStartLimitWindow);
    }

    @SerializedName("How Long After The Planned End Time Can A Visit Be Ended")
    private String mAfterEndVisitWindow;

    String getAfterEndVisitWindow() {
        return Utility.updateNull(mAfterEndVisitWindow);
    }

    @SerializedName("How Long Before The Planned End Time Can A Visit Be Ended")
    private String mBeforeEndVisitWindow;

    String getBeforeEndVisitWindow() {
        return Utility.updateNull(mBeforeEndVisitWindow);
    }

    @SerializedName("Show Visit Note")
    private String mShowVisitNote;

    /**
     * Public and returns the raw field, so it can be null, unlike the neighbouring getters that
     * use Utility.updateNull.
     */
    public String getShowVisitNote() {
        return mShowVisitNote;
    }

    @SerializedName("Device Auto-Sync Time")
    private String mAutoSyncTime;
    /**
     * Raw field; null when the key is absent, as are getAllowAdHocActivityCompletion and
     * getAppUpgradePolicy.
     */
    String getAutoSyncTime() {
        return mAutoSyncTime;
    }

    @SerializedName("Allow Ad-Hoc Activity Completion")
    private String mAllowAdHocActivityCompletion;
    public String getAllowAdHocActivityCompletion() {
        return mAllowAdHocActivityCompletion;
    }

    @SerializedName("Visit Verification Method")
    private String mVisitVerificationMethod;
    /**
     * Unlike the getters on either side, this one passes the value through Utility.updateNull.
     */
    public String getVisitVerificationMethod() {
        return Utility.updateNull(mVisitVerificationMethod);
    }
    @SerializedName("App Upgrade Policy")
    private String mAppUpgradePolicy;
    public String getAppUpgradePolicy() {
        return mAppUpgradePolicy;
    }

}
