/*
 * Base view model for the activity screens, holding the current work-plan activity and its
 * definition as single-shot observable events along with the ids used for persistence. Both save
 * methods queue work on the database write executor: each writes through a new
 * ActivityDataRepository and then records a news entry. Values are read when the task runs, not
 * when it is queued.
 */
package com.syrodex.mobile.ui.mobizioactivity;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.NewsHelper;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;

public abstract class SyrodexActivityViewModel<N> extends BaseAndroidViewModel<N> implements HeaderClickEvents {

    /**
     * Subclasses fill these; being SingleLiveEvents, observers are notified once per new value.
     */
    protected final SingleLiveEvent<ActivityDefinition> mActivityDefinition = new SingleLiveEvent<>();
    protected final SingleLiveEvent<WorkPlanActivity> mActivity = new SingleLiveEvent<>();

    protected Long mActivityId;

    protected String mTenantTaskId;
    protected String mTenantCustomerId;
    protected String mCustomerName;

    public SyrodexActivityViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    public LiveData<WorkPlanActivity> getActivity() {
        return mActivity;
    }

    public Long getActivityId() {
        return mActivityId;
    }

    public void setActivityId(Long activityId) {
        this.mActivityId = activityId;
    }

    public SingleLiveEvent<ActivityDefinition> getActivityDefinition() {
        return mActivityDefinition;
    }

    /**
     * Writes the current activity under mTenantTaskId. The "Marked as Completed" news is created
     * only when both the definition and the activity are loaded.
     */
    public void saveData() {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            new ActivityDataRepository().updateWorkPlanActivity(getActivity().getValue(), mTenantTaskId);
            if (mActivityDefinition.getValue() != null && mActivity.getValue() != null) {
                NewsHelper.createActivityNews("Marked as Completed", mActivity.getValue().activity.getName(), mCustomerName, mTenantCustomerId, mActivityId, getApplication().getString(R.string.completed), mPreferences);
            }
        });
    }

    /**
     * Inserts the comment under mActivityId, then posts news with the message text and "Updated"
     * when an activity is loaded.
     */
    public void saveComment(final String message, boolean isSystemComment, final String code) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            new ActivityDataRepository().insertComment(message, isSystemComment, code, mActivityId);

            if (mActivity.getValue() != null)
                NewsHelper.createActivityNews(message, mActivity.getValue().activity.getName(), mCustomerName, mTenantCustomerId, mActivityId, "Updated", mPreferences);
        });
    }
}
