/*
 * Backs the medication activity screen by reading launch extras, loading the medication activity
 * with its activity and refused codes into the inherited mActivity LiveData, and recording
 * completion. getExtra must run before setHeader and getActivityFromDB, because they use the
 * customer name and activity id it fills in. For PRN launches the activity arrives serialized in
 * the intent instead of coming from the database. insertActivity marks the held activity completed
 * and gives a brand-new row a local id from a countdown counter in Prefs. It then upserts the row
 * and saves a completion comment.
 */
package com.syrodex.mobile.ui.mobizioactivity.medication;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.mobizioactivity.SyrodexActivityViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * View model for the medication activity screen
 */
public class MedicationViewModel extends SyrodexActivityViewModel<MedicationNavigator> implements HeaderClickEvents {
    /**
     * Set from the "prn" extra and false when that extra is absent; when true, getExtra also takes
     * the activity object and the work plan instance date from the intent.
     */
    private boolean mPrn;
    /**
     * Filled only for PRN launches, and copied only onto rows that insertActivity creates, never
     * onto existing ones.
     */
    private String mWorkPlanInstanceDate;

    public final Header header = new Header();

    MedicationViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    /**
     * Each emission of the repository query passes through switchMap. A non-null activity gets its
     * codes filled on the read executor and is then posted into mActivity, so observers see it
     * only after the code lookup ends. A null emission leaves mActivity as it is, which keeps an
     * activity set from a PRN intent. The LiveData returned is always mActivity itself.
     */
    LiveData<WorkPlanActivity> getActivityFromDB() {
        ActivityCodeDataRepository activityCodeRepository = new ActivityCodeDataRepository();
        return Transformations.switchMap(new ActivityDataRepository().getMedicationActivity(mActivityId), activity -> {
            if (activity != null) {
                DatabaseClient.databaseExecutorRead.execute(() -> {
                    WorkPlanActivity act = activityCodeRepository.retrieveCodes(
                            activity.activity.getStatus(),
                            activity.activity.getActivityCodeId(),
                            activity.getMedicationLevelId());
                    activity.setActivityCodes(act.getActivityCodes());
                    activity.setRefusedCodes(act.getRefusedCodes());
                    // Uses postValue rather than setValue because this runs on the database
                    // executor thread.
                    mActivity.postValue(activity);
                });
            }
            return mActivity;
        });
    }

    public boolean isPrn() {
        return mPrn;
    }

    public void setPrn(boolean prn) {
        mPrn = prn;
    }

    /**
     * Reads mCustomerName, which getExtra fills, so call this after getExtra.
     */
    public void setHeader() {
        header.setHeaderTxt(mCustomerName);
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * Completes the activity held in mActivity, or a fresh Activity when nothing is held. An id of
     * zero means there is no existing row, so the id is taken from the Prefs counter and the
     * counter is decremented: if it held -5, this activity gets -5 and the next new one gets -6.
     */
    void insertActivity() {
        Activity activity;
        if (mActivity.getValue() != null && mActivity.getValue().activity != null) {
            activity = mActivity.getValue().activity;
        } else {
            activity = new Activity();
        }
        int id = Prefs.INSTANCE.getUserId();
        boolean isUpdate = true;
        if (mActivityId == 0) {
            mActivityId = Prefs.INSTANCE.getActivityId();
            Long newId = mActivityId;
            newId--;
            Prefs.INSTANCE.setActivityId(newId);
            activity.setId(mActivityId);
            // A new row: the local key of the entry it was picked from is not reused
            activity.set_id(null);
            if (mWorkPlanInstanceDate != null) {
                activity.setWorkplanInstanceDate(mWorkPlanInstanceDate);
            }
            isUpdate = false;
        } else {
            activity.setId(mActivityId);
        }

        // The upsert needs a held activity, but the completion comment is saved either way.
        if (mActivity.getValue() != null) {
            insertActivity(activity, id, isUpdate, mTenantTaskId);
        }
        saveComment("Marked as Completed", true, "C");
    }

    /**
     * Marks the activity as completed by the current user and upserts it
     *
     * @param activity The activity to complete and store
     */
    private void insertActivity(Activity activity, int id, boolean isUpdate, String tenantTaskId) {
        activity.setCompletedById(id);
        activity.setTenantCustomerId(mTenantCustomerId);
        activity.setStatus("Completed");
        activity.setNote("");
        activity.setActivityCodeId(null);
        if (tenantTaskId != null)
            activity.setTenantVisitId(tenantTaskId);
        activity.setCompletedDateTime(new Date());
        activity.setUpdatedDateTime(new Date());
        activity.setIsSynced(false);
        activity.setIsFlagged(false);
        activity.setIsDeleted(false);
        activity.setAssigneeId(id);

        // A negative id marks a locally created row, which gets planned and expected dates of now
        // and a creator. Only a row new in this call (isUpdate false) sends the analytics event.
        if (mActivityId < 0) {
            if(!isUpdate) {
                addEvent(String.valueOf(mActivityId));
            }
            activity.setPlannedStartDateTime(new Date());
            activity.setExpectedCompletionDateTime(new Date());
            activity.setIsLocallyCreated(true);
            // An existing CreatedBy object is reused, and only its id and name are overwritten.
            CreatedBy createdBy = activity.getCreatedBy();
            if (createdBy == null) {
                createdBy = new CreatedBy();
            }
            createdBy.setId(Prefs.INSTANCE.getUserId());
            createdBy.setBy(Prefs.INSTANCE.getDisplayName());
            activity.setCreatedBy(createdBy);
        }
        // Completer details are always overwritten with the current user from Prefs, reusing any
        // existing object.
        CreatedBy completedBy = activity.getCompletedBy();
        if (completedBy == null) {
            completedBy = new CreatedBy();
        }
        completedBy.setId(Prefs.INSTANCE.getUserId());
        completedBy.setBy(Prefs.INSTANCE.getDisplayName());
        activity.setCompletedBy(completedBy);
        new ActivityDataRepository().upsertActivity(activity);
    }

    /**
     * @param activityIds To pass the ad-hoc activity ids
     */
    private void addEvent(String activityIds) {
        // Writes the event to the local log file, then sends it to analytics with the current time
        // in milliseconds and the id string.
        LogFile.log(getApplication(), "ad_hoc_activity_created", ":", activityIds, " Status:", "Completed");
        Map<String,String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("activity_ids", activityIds);
        getAnalyticsHelper().sendEvent("ad_hoc_activity_created", params);
    }

    /**
     * Reads launch extras into the inherited fields; a missing ID extra gives 0, which makes
     * insertActivity create a new row.
     */
    void getExtra(Intent intent) {
        mCustomerName = intent.getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mTenantCustomerId = intent.getStringExtra(IntentType.CUSTOMER_ID.toString());
        mActivityId = intent.getLongExtra(IntentType.ID.toString(), 0);
        mTenantTaskId = intent.getStringExtra(IntentType.TENANT_TASK_ID.toString());
        mPrn = intent.getBooleanExtra("prn", false);
        if (mPrn) {
            // Uses setValue, so this must be called on the main thread.
            mActivity.setValue((WorkPlanActivity) intent.getSerializableExtra(IntentType.ACTIVITY_OBJ.toString()));
            mWorkPlanInstanceDate = intent.getStringExtra(IntentType.WORK_PLAN_INSTANCE_DATE.toString());
        }
    }


}
