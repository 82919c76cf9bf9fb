/*
 * Backs the non-medication activity screen. getExtra reads the customer, activity and task
 * identifiers from the launching Intent, and setHeader and getActivityFromDB both depend on those
 * values, so getExtra must run first. getActivityFromDB watches the work-plan activity for
 * mActivityId and mirrors it into mActivity and mActivityDefinition. It then attaches the
 * activity's "Other" codes on the database write executor. Left header clicks go to the
 * navigator's menu handler, and right clicks do nothing.
 */
package com.syrodex.mobile.ui.mobizioactivity.nonmedication;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.mobizioactivity.SyrodexActivityViewModel;

import java.util.List;

public class NonMedicationViewModel extends SyrodexActivityViewModel<NonMedicationNavigator> implements HeaderClickEvents {
    private static final String TAG = "NonMedicationViewModel";
    public final Header header = new Header();
    /**
     * Read from the "local_id" extra, with -1 when the extra is absent.
     */
    private Long mLocalId;
    private boolean mSelectedStatus;

    NonMedicationViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    public void setHeader() {
        header.setHeaderTxt(mCustomerName);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {
    }

    /**
     * switchMap always hands back mActivity itself. Observers of the result therefore see every
     * value written to mActivity, first the bare activity and later the copy with its codes
     * attached.
     */
    LiveData<WorkPlanActivity> getActivityFromDB() {
        ActivityDataRepository activityDataRepository = new ActivityDataRepository();
        final LiveData<WorkPlanActivity> source = activityDataRepository.getNonMedicationActivities(mActivityId);
        return Transformations.switchMap(source, workPlanActivity -> {
            // A null emission writes nothing, so mActivity keeps its previous value.
            if (workPlanActivity != null) {
                ActivityDefinition activityDefinition = new ActivityDefinition(workPlanActivity.activity.getActivityDefinitionId(), workPlanActivity.activity.getType(),
                        workPlanActivity.activity.getName(), workPlanActivity.activity.getDescription(),
                        workPlanActivity.activity.getUpdatedDateTime(), workPlanActivity.getIconId(), workPlanActivity.getParentActivityDefinitionId());
                mActivity.setValue(workPlanActivity);
                mActivityDefinition.setValue(activityDefinition);

                // The code lookup runs off the main thread, which is why the result is published
                // with postValue rather than setValue.
                DatabaseClient.databaseExecutorWrite.execute(() -> {
                    ActivityCodeDataRepository activityCodeDataRepository = new ActivityCodeDataRepository();
                    // Codes are filtered by this activity id, the activity's current status and
                    // the "Other" label.
                    List<ActivityCode> otherCodes = activityCodeDataRepository.retrieveActivityCodes(mActivityId,
                            workPlanActivity.activity.getStatus(), "Other");
                    workPlanActivity.setOtherCodes(otherCodes);
                    mActivity.postValue(workPlanActivity);
                });
            }
            return mActivity;
        });
    }

    void getExtra(Intent intent) {
        mCustomerName = intent.getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mTenantCustomerId = intent.getStringExtra(IntentType.CUSTOMER_ID.toString());
        // A missing ID extra yields -1, which is then the id used for the database lookups.
        mActivityId = intent.getLongExtra(IntentType.ID.toString(), -1);
        mTenantTaskId = intent.getStringExtra(IntentType.TENANT_TASK_ID.toString());
        mLocalId = intent.getLongExtra("local_id", -1);
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.mSelectedStatus = selectedStatus;
    }
}
