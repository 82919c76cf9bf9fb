/*
 * Holds the launch context for the quick-activity screen and turns a tap in the grid into a
 * detail-screen launch. readExtra copies the nfc, qr_code, tenant, customer-name, task and
 * work-plan-date extras into fields. setTouchListener's handler later copies those same values
 * onto a new intent for ActivityWithSubcategories, so readExtra and setNavigator must both run
 * before the first tap. The list data comes from the activity-definitions repository, and header
 * left clicks go to the navigator.
 */
package com.syrodex.mobile.ui.quickactivityui;

import static com.syrodex.mobile.database.util.IntentType.CUSTOMER_NAME;
import static com.syrodex.mobile.database.util.IntentType.TENANT_ID;
import static com.syrodex.mobile.database.util.IntentType.TENANT_TASK_ID;
import static com.syrodex.mobile.database.util.IntentType.WORK_PLAN_INSTANCE_DATE;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.activitydefinitions.ActivityDefinitionsDataRepository;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.service.RecyclerItemClickListener;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;

import java.util.List;

public class QuickActivityUIViewModel extends BaseAndroidViewModel<QuickActivityUINavigator> implements HeaderClickEvents {

    /**
     * These fields stay null when the launching intent lacks the matching extra.
     */
    private String mNFCTagContent;
    private String mQRCodeContent;
    private String mTenantCustomerId;
    private String mTenantTaskId;
    private String mWorkPlanInstanceDate;
    public final Header header = new Header();
    /**
     * Feeds the header observer and is read back with getValue when a tap builds the next intent.
     */
    private final SingleLiveEvent<String> mName = new SingleLiveEvent<>();

    QuickActivityUIViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    /**
     * Each tap first stops sync and turns on editing through the navigator, then builds and
     * launches the detail intent. The navigator must already be set, because getNavigator is
     * dereferenced without a check.
     */
    public static void setTouchListener(RecyclerView in, QuickActivityUIViewModel quickActivityUIViewModel) {
        in.addOnItemTouchListener(new RecyclerItemClickListener(in.getContext(), (view, position) -> {
            QuickActivityUINavigator quickActivityUINavigator = quickActivityUIViewModel.getNavigator();
            quickActivityUINavigator.stopSyncing();
            quickActivityUINavigator.setIsEditable(true);

            Intent intent = new Intent(in.getContext(), ActivityWithSubcategories.class);
            // The tapped ActivityDefinition is passed under the key "Fluid", resolved by position
            // through the screen's adapter.
            intent.putExtra("Fluid", quickActivityUINavigator.getSelectedItem(position));
            TENANT_ID.putExtra(intent, quickActivityUIViewModel.mTenantCustomerId);
            CUSTOMER_NAME.putExtra(intent,quickActivityUIViewModel.mName.getValue());
            // The QR and NFC values are always added, even when null, unlike the task id and date
            // below.
            intent.putExtra("qr_code", quickActivityUIViewModel.mQRCodeContent);
            intent.putExtra("nfc", quickActivityUIViewModel.mNFCTagContent);
            // The task id and date are only added when present, so the receiving screen finds
            // those keys absent rather than null.
            if(quickActivityUIViewModel.mTenantTaskId != null) {
                TENANT_TASK_ID.putExtra(intent, quickActivityUIViewModel.mTenantTaskId);
            }
            if(quickActivityUIViewModel.mWorkPlanInstanceDate != null) {
                WORK_PLAN_INSTANCE_DATE.putExtra(intent, quickActivityUIViewModel.mWorkPlanInstanceDate);
            }

            quickActivityUINavigator.startNewActivityForResult(intent);

        }));
    }

    /**
     * Each call creates a new repository and returns its LiveData; onCreate calls this once and
     * observes the result.
     */
    LiveData<List<ActivityDefinition>> getQuickActivities() {
        return new ActivityDefinitionsDataRepository().readAdHocActivities();
    }


    public SingleLiveEvent<String> getName() {
        return mName;
    }

    @Override
    public void onLeftClick(View v) {
        // Forwards header left clicks to the navigator, which runs the screen's back listener.
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * getStringExtra returns null for any missing key, so every field here may end up null.
     */
    public void readExtra(Intent intent){
        mNFCTagContent = intent.getStringExtra("nfc");
        mQRCodeContent = intent.getStringExtra("qr_code");
        mTenantCustomerId = intent.getStringExtra(TENANT_ID.toString());
        mName.setValue(intent.getStringExtra(CUSTOMER_NAME.toString()));
        mTenantTaskId = intent.getStringExtra(TENANT_TASK_ID.toString());
        mWorkPlanInstanceDate = intent.getStringExtra(WORK_PLAN_INSTANCE_DATE.toString());
    }

}
