/*
 * Supplies the PRN medicine activities for one tenant customer. getDefinitions queries
 * ActivityDataRepository with the id stored by setTenantCustomerId. For each non-null list the
 * query emits, it fills in activity and refused codes on the database write executor, then posts
 * the list to mActivity. The LiveData returned is always that same mActivity. Left header clicks
 * go to the navigator.
 */
package com.syrodex.mobile.ui.selectprn;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.List;

public class SelectPrnViewModel extends BaseAndroidViewModel<SelectPrnNavigator>
        implements HeaderClickEvents {
    public final Header header = new Header();
    /**
     * One SingleLiveEvent shared by every getDefinitions chain; it is filled only from the
     * executor thread through postValue.
     */
    protected final SingleLiveEvent<List<WorkPlanActivity>> mActivity = new SingleLiveEvent<>();
    private String mTenantCustomerId;

    SelectPrnViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    LiveData<List<WorkPlanActivity>> getDefinitions() {
        // The tenant id is read when getDefinitions is called, so a later setTenantCustomerId does
        // not change a chain already built.
        return Transformations.switchMap(new ActivityDataRepository().getAllPrnMedicines(mTenantCustomerId),
                activities -> {
                    if (activities != null) {
                        // The list is changed in place off the main thread and posted only after
                        // every item has its codes. A null list posts nothing, so observers keep
                        // their previous value.
                        DatabaseClient.databaseExecutorWrite.execute(() -> {
                            ActivityCodeDataRepository codeDataRepository =
                                    new ActivityCodeDataRepository();
                            for (int i = 0; i < activities.size(); i++) {
                                WorkPlanActivity activity = activities.get(i);
                                // The lookup uses the fixed status "Outstanding" with the activity
                                // id and medication level id, and the returned object supplies
                                // both code lists.
                                WorkPlanActivity workPlanActivity =
                                        codeDataRepository.retrieveCodes(
                                                "Outstanding",
                                                activity.activity.getId(),
                                                activity.getMedicationLevelId());
                                activity.setActivityCodes(workPlanActivity.getActivityCodes());
                                activity.setRefusedCodes(workPlanActivity.getRefusedCodes());
                            }
                            mActivity.postValue(activities);
                        });
                    }
                    // Returned at once, before the executor task finishes, so the filled list
                    // reaches observers later through postValue.
                    return mActivity;
                });
    }

    void setTenantCustomerId(String tenantCustomerId) {
        this.mTenantCustomerId = tenantCustomerId;
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }
}
