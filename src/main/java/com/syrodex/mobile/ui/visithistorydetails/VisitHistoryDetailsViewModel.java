/*
 * Backs the visit history details screen. It reads the visit id from the launching intent and the
 * carer id from preferences, then loads that visit as LiveData. It attaches the visit's work plan
 * activities on the database read executor. It also formats the visit's date, its planned time
 * range and its check-in and check-out times for display. readIntentExtra must run before
 * getTaskDetails, because the visit query uses visitId. Left header clicks go to the navigator's
 * menu handler.
 */
package com.syrodex.mobile.ui.visithistorydetails;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public class VisitHistoryDetailsViewModel extends BaseAndroidViewModel<VisitHistoryDetailsNavigator>
        implements HeaderClickEvents {
    private static final String TAG = "VisitHistoryDetails";
    public final Header header = new Header();
    /**
     * Stays 0 when the intent carries no extras.
     */
    private long visitId;
    private String mTenantCarerId;
    /**
     * Shared output of getTaskDetails; each loaded visit is posted here after its activities are
     * attached.
     */
    private final MutableLiveData<VisitHistory> mTask = new MutableLiveData<>();

    VisitHistoryDetailsViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    LiveData<VisitHistory> getTaskDetails() {
        // Ordering passed to the activity query: a CASE key that is 0 for ordinary rows and 1 for
        // prn or ad hoc rows, then planned_start_date_time only when the custom time schedules
        // preference equals yes ignoring case, then position. With that preference off the string
        // is "CASE ... END,position".
        String order = "CASE WHEN prn = 1 THEN 1 WHEN is_ad_hoc = 1 THEN 1 ELSE 0 END,"
                + (Prefs.INSTANCE.getEnableActivityCustomTimeSchedules().equalsIgnoreCase("yes") ? "planned_start_date_time,"
                : "")
                + "position";

        return Transformations.switchMap(new TasksDataRepository().getVisitById(visitId), task -> {
            if (task != null) {
                // The activity lookup runs on the read executor, so the result is delivered with
                // postValue; when the visit is null nothing is posted and mTask keeps its previous
                // value.
                DatabaseClient.databaseExecutorRead.execute(() -> {
                    task.setWorkPlanActivityList(new ActivityDataRepository()
                            .getWorkPlanActivities(task, null, mTenantCarerId, order));
                    mTask.postValue(task);
                });
            }
            return mTask;
        });
    }

    void readIntentExtra(Intent data) {
        Bundle extras = data.getExtras();

        if (extras != null) {
            visitId = extras.getLong(IntentType.ID.toString());
        }
        mTenantCarerId = Prefs.INSTANCE.getCarerId();
    }

    String readDate(Task task) {
        try {
            // Both planned times must be present, but only the start is formatted, as day/short
            // month/year; any exception is logged, reported to analytics and turns into the empty
            // string below.
            if (task.getStartDateTime() != null && task.getEndDateTime() != null) {
                return Utility.getDate(task.getStartDateTime(), Utility.getDateFormat("dd/MMM/yyyy"));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "VisitHistoryDetailsActivity/readDate");
        }
        return "";
    }

    String readSetTime(Task task) {
        if (task.getStartDateTime() != null && task.getEndDateTime() != null)
            return Utility.getV3TimeRange(task.getStartDateTime(), Utility.getDateFormat("HH:mm"),
                    task.getEndDateTime(), Utility.getDateFormat("HH:mm"));
        return "";
    }

    String readCompletedTime(Task task) {
        // Both planned times must exist; then a check-out gives a check-in to check-out range,
        // otherwise only the check-in time is shown, all as HH:mm.
        if (task.getStartDateTime() != null && task.getEndDateTime() != null) {
            if (task.getCheckOutDateTime() != null) {
                return Utility.getV3TimeRange(task.getCheckInDateTime(), Utility.getDateFormat("HH:mm"),
                        task.getCheckOutDateTime(), Utility.getDateFormat("HH:mm"));
            }
            return Utility.getV3Time(task.getCheckInDateTime(), Utility.getDateFormat("HH:mm"));
        }
        return "";
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    /**
     * This screen has no right header action.
     */
    @Override
    public void onRightClick(View view) {
    }
}
