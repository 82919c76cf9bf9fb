/*
 * Holds the tenant's settings as a TenantPreferences object parsed from the JSON in Prefs, and
 * supplies labels for tasks, cases, forms and users. Each label falls back to a string resource
 * when it is empty. saveToPreference copies a server-provided TenantPreferences into individual
 * Prefs values and stores the whole object as JSON. setTenantPreferences must run afterwards to
 * refresh the cached copy, because the getters read only that copy. Until it runs, the cache is
 * null, the label getters return their resource text and getMaxFollowCaseCount returns 0.
 */
package com.syrodex.mobile.core.helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

public class TenantPreferenceHelper {

    /**
     * Set once by init; null before that.
     */
    private static TenantPreferenceHelper instance;
    private final Context mContext;

    private TenantPreferences mTenantPreferences;

    private TenantPreferenceHelper(Context context)
    {
        this.mContext = context;
    }

    public static void init(Context context)
    {
        if(instance == null)
        {
            instance = new TenantPreferenceHelper(context);
        }
    }

    public static TenantPreferenceHelper getInstance()
    {
        return instance;
    }

    public TenantPreferences getTenantPreferences() {
        return mTenantPreferences;
    }

    /**
     * Gson returns null for a null or empty JSON string, in which case an empty TenantPreferences
     * is used. The case follow limit is always replaced by the limit stored in Prefs, or by the
     * download default, so it never comes from the JSON.
     */
    public void setTenantPreferences() {
        mTenantPreferences = new Gson().fromJson(Prefs.INSTANCE.getTenantPreferences(), TenantPreferences.class);
        if ( mTenantPreferences == null ) {
            mTenantPreferences = new TenantPreferences();
        }
        mTenantPreferences.setCaseFollowLimit(String.valueOf(Prefs.INSTANCE.getCaseLimit(DownloadCasesQueueManager.DEFAULT_CASE_DOWNLOAD_LIMIT)));
    }

    public String getTaskPreference(){
        if(mTenantPreferences != null && !mTenantPreferences.getTask().isEmpty()){
            return mTenantPreferences.getTask();
        }
        return mContext.getString(R.string.task_title);
    }
    public String getTasksPreference(){
        if(mTenantPreferences != null && !mTenantPreferences.getTasks().isEmpty()){
            return mTenantPreferences.getTasks();
        }
        return Utility.toTitleCase(mContext.getString(R.string.tasks_title));
    }

    /**
     * Parses the limit string; a non-numeric value or one outside int range makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int getMaxFollowCaseCount(){
        if(mTenantPreferences == null){
            return 0;
        }
        return Integer.valueOf(mTenantPreferences.getCaseFollowLimit());
    }

    /**
     * Unlike the other label getters, this also treats a null user label as missing.
     */
    public String getUserLabel(){
        if(mTenantPreferences == null || mTenantPreferences.getUser() == null || mTenantPreferences.getUser().isEmpty()){
            return mContext.getString(R.string.carer);
        }
        return mTenantPreferences.getUser();
    }

    /**
     * Nothing is saved, not even the JSON copy, when the visit verification method is null. Items
     * 0, 1 and 2 of the parsed list become the manual, NFC and QR permissions.
     */
    public static void saveToPreference(TenantPreferences prefs) {

        if (prefs.getVisitVerificationMethod() == null) return;
        List<Boolean> bool = Utility.getVisitVerificationParameters(prefs.getVisitVerificationMethod());

        Prefs.INSTANCE.setManualVisitAllowed(bool.get(0));
        Prefs.INSTANCE.setNFCVisitAllowed(bool.get(1));
        Prefs.INSTANCE.setQRVisitAllowed(bool.get(2));
        // A null auto sync time leaves the earlier stored interval in place; the ad-hoc completion
        // setting below works the same way.
        if (prefs.getAutoSyncTime() != null) {
            Prefs.INSTANCE.setAutoSync(Utility.convertAutoSyncTime(prefs.getAutoSyncTime()));
        }
        Prefs.INSTANCE.setPreferenceTask(prefs.getTask());
        // Long.parseLong throws NumberFormatException on a non-numeric limit, and then the later
        // settings and the JSON are not saved.
        Prefs.INSTANCE.setCaseLimit(Long.parseLong(prefs.getCaseFollowLimit()));
        Prefs.INSTANCE.setCarePlans(prefs.getCarePlans());
        Prefs.INSTANCE.setCarePlan(prefs.getCarePlan());
        Prefs.INSTANCE.setShowVisitNote(prefs.getShowVisitNote());
        Prefs.INSTANCE.setVisitNoteRequired(prefs.getVisitNoteRequired());
        Prefs.INSTANCE.setAutoDownloadVisitCase(prefs.getAutoDownloadVisitCases());
        Prefs.INSTANCE.setAutoDownloadCaseRetentionPolicy(prefs.getCasesRetentionPolicy());
        Prefs.INSTANCE.setAutoDownloadCasePolicy(prefs.getAutoCasesDownloadPolicy());
        Prefs.INSTANCE.setHideCaseTab(prefs.getHideCaseTab());
        Prefs.INSTANCE.setHideAllActivitiesTab(prefs.getHideAllActivitiesTab());
        Prefs.INSTANCE.setHideVisitTab(prefs.getHideVisitTab());
        Prefs.INSTANCE.setStartVisitWindowHours(prefs.getStartVisitWindow());
        Prefs.INSTANCE.setSelectedWorkPlan(prefs.getSelectWorkplan());
        Prefs.INSTANCE.setSubmittedFormsRetentionLimit(prefs.getSubmittedFormRetentionLimit());
        Prefs.INSTANCE.setShowFormOverview(prefs.getFormOverview());
        Prefs.INSTANCE.setShowNews(prefs.getShowNews());
        Prefs.INSTANCE.setUnscheduledButtonVisibility(prefs.getAllowUnscheduledVisit());
        Prefs.INSTANCE.setShowOtherCarerPhoneNumber(prefs.getShowOtherCarerPhoneNumber());
        Prefs.INSTANCE.setEnableActivityCustomTimeSchedules(prefs.getEnableActivityCustomTimeSchedules());
        Prefs.INSTANCE.setRotaNote(prefs.getRotaNote());

        Prefs.INSTANCE.setEmpPortalLinkEnabled(prefs.getEnableEmpPortalLink());
        Prefs.INSTANCE.setVisitStartLimitWindowHours(prefs.getVisitStartLimitWindow());
        Prefs.INSTANCE.setBeforeEndVisitWindowMins(prefs.getBeforeEndVisitWindow());
        Prefs.INSTANCE.setAfterEndVisitWindowHours(prefs.getAfterEndVisitWindow());
        Prefs.INSTANCE.setAppUpgradePolicy(prefs.getAppUpgradePolicy());
        Prefs.INSTANCE.setAllowVisitNoteOutsideVisitTime(prefs.getAllowVisitNoteOutsideVisitTime());

        if (prefs.getAllowAdHocActivityCompletion() != null) {
            boolean allowAdHocActivityCompletion = Utility.convertToBooleanValue(prefs.getAllowAdHocActivityCompletion());
            Prefs.INSTANCE.setAdHocActivityCompletionPermission(allowAdHocActivityCompletion);
        }

        // Any value other than "No", in any letter case and including null, enables the check:
        // "no" disables it, while null enables it.
        String enableDataHealthCheckSetting = prefs.getEnableDataHealthCheck();
        boolean enabledInTenant = !"No".equalsIgnoreCase(enableDataHealthCheckSetting);
        Prefs.INSTANCE.setHealthCheckEnabledForTenant(enabledInTenant);

        // Stored last, as the JSON that setTenantPreferences parses.
        Prefs.INSTANCE.setTenantPreferences(new Gson().toJson(prefs));
    }

    public String getCasePreference() {
        if(mTenantPreferences != null && !mTenantPreferences.getCaseName().isEmpty()){
            return mTenantPreferences.getCaseName();
        }
        return mContext.getString(R.string.customer_case_title);
    }

    public String getFormPreference() {
        if(mTenantPreferences != null && !mTenantPreferences.getForm().isEmpty()){
            return mTenantPreferences.getForm();
        }
        return mContext.getString(R.string.form_title);
    }
}
