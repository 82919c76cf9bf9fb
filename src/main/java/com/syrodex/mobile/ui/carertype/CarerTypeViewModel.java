/*
 * Holds the carer choice and task id read from the launching intent, and stores the choice. Header
 * and row clicks are forwarded to the navigator. setPrimaryCarer writes on the database write
 * executor and then tells the navigator to finish with RESULT_OK.
 */
package com.syrodex.mobile.ui.carertype;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.syrodex.mobile.BaseDropDownViewModel;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;

public class CarerTypeViewModel extends BaseDropDownViewModel<CarerTypeNavigator> {

    private boolean mIsPrimaryCarer;
    private long mTaskId;

    CarerTypeViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    void setIsPrimaryCarer(boolean isPrimaryCarer) {
        mIsPrimaryCarer = isPrimaryCarer;
    }

    boolean isPrimaryCarer() {
        return mIsPrimaryCarer;
    }

    public void setHeader() {
        mHeader.setHeaderTxt(Utility.toTitleCase(getApplication().getString(R.string.logged_as)));
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void selectValue(View view, int position) {
        getNavigator().itemClick(view, position);
    }

    void getExtras(Intent intent) {
        // Without extras both fields keep their defaults of false and 0. With extras, a missing
        // key also yields false or 0 from the Bundle getters.
        if (intent.getExtras() != null) {
            mIsPrimaryCarer = intent.getExtras().getBoolean("carer_type");
            mTaskId = intent.getExtras().getLong(IntentType.TASK_ID.toString());
        }
    }

    void setPrimaryCarer() {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            new TasksDataRepository().setIsPrimary(mIsPrimaryCarer, false, mTaskId);
            // This runs later on the executor thread, so the navigator is checked again before
            // use.
            if (getNavigator() != null)
                getNavigator().sendResultOk();
        });
    }
}
