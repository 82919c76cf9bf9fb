/*
 * Holds the launch state of the work plan selection screen and turns it into LiveData queries for
 * matching work plan ids, the plans for those ids, their activity definitions and the case's
 * service preferences. getExtras must run first, because the queries read the task, customer id
 * and date it stores. Once definitions arrive, setActivityDefinitionsToWorkPlan groups them onto
 * their plans and sorts the list. It then puts the plan whose start time is closest to now first
 * and flags it as recommended. A chosen plan's activity ids are computed on the database executor
 * and handed to the navigator.
 */
package com.syrodex.mobile.ui.workplan;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.activitydefinitions.ActivityDefinitionsDataRepository;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

public class WorkplanListViewModel extends BaseAndroidViewModel<WorkplanListNavigator> implements HeaderClickEvents {
    private Task mTask;
    public final Header header = new Header();
    private String customerId;
    /**
     * Start date from the intent, replaced by the task's start formatted as yyyy-MM-dd whenever a
     * task is supplied.
     */
    private String mDate;
    private String mUserFullName;

    //Variable used to keep list of filtered workPlan ids.
    private LiveData<List<Long>> workPlanIds;

    WorkplanListViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    /**
     * Fetches the ids of the matching work plans, then the work plans for those ids.
     */
    LiveData<List<WorkPlan>> retrieveWorkPlans() {
        // Overwrites workPlanIds on every call; getActivityDefinitions reads whichever source was
        // stored last.
        workPlanIds = new WorkPlansDataRepository().getWorkPlansIds(customerId, mTask.getWorkPlanInstanceDate(), mDate);
        // Each new id list switches to a fresh work plan query, dropping the previous one.
        return Transformations.switchMap(workPlanIds, list -> new WorkPlansDataRepository().getWorkPlans(list));
    }

    LiveData<List<ActivityDefinitionWithWorkPlanId>> getActivityDefinitions() {
        // A null id list maps to a LiveData that never emits, so no definitions are delivered for
        // it.
        return Transformations.switchMap(workPlanIds, list -> {
            if (list != null) {
                return new ActivityDefinitionsDataRepository().getActivityDefinitions(list);
            }
            return new MutableLiveData<>();
        });
    }

    LiveData<List<ServicePreferences>> getServicePreferenceList() {
        return new ServicePreferencesDataRepository()
                .retrieveServicePreferenceByCaseId(mTask.getTenantCaseId());
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    public void getExtras(Intent data) {
        Bundle bundle = data.getExtras();

        // Without extras every field keeps its null value.
        if (bundle == null) {
            return;
        }
        customerId = bundle.getString(IntentType.CUSTOMER_ID.toString());
        mDate = bundle.getString(IntentType.START_DATE.toString());
        mTask = (Task) bundle.getSerializable("task");
        // Defaults to null when the Customer Name extra is absent.
        mUserFullName = bundle.getString("Customer Name", null);
        if (mTask != null) {
            mDate = Utility.getDate(mTask.getStartDateTime(), Utility.getDateFormat("yyyy-MM-dd"));
        }

    }

    public void selectWorkPlan(final AdapterView<?> parent, int position) {
        WorkPlan workPlan = (WorkPlan) parent.getAdapter().getItem(position);
        // Rows without a work plan item are ignored.
        if (workPlan == null) {
            return;
        }
        updateActivity(workPlan);
    }

    void updateActivity(WorkPlan workPlan) {
        // Runs on the read executor because the activity id lookup is a database call, so both
        // navigator callbacks happen off the UI thread. setActivityList comes first so the ids are
        // stored before the details screen opens.
        DatabaseClient.databaseExecutorRead.execute(() -> {
            getNavigator().setActivityList(
                    new WorkPlansDataRepository().getWorkPlanActivitiesIds(workPlan.getId(), mTask.getWorkPlanInstanceDate(), workPlan.getActivityDefinitions())
            );
            getNavigator().showTaskDetailsScreen(workPlan);
        });
    }

    void setActivityDefinitionsToWorkPlan(List<WorkPlan> workPlans, List<ActivityDefinitionWithWorkPlanId> activityDefinitionWithWorkPlanIds) {
        // Matches definitions to plans by work plan id with equals, e.g. definitions for ids 1, 1
        // and 2 give plan 1 two entries and plan 2 one. A plan with no match keeps whatever
        // definitions it already had. Cost is plans times definitions.
        for (WorkPlan workPlan : workPlans) {
            List<ActivityDefinitionWithWorkPlanId> list = new ArrayList<>();
            for (ActivityDefinitionWithWorkPlanId activityDefinitionWithWorkPlanId : activityDefinitionWithWorkPlanIds) {
                if (activityDefinitionWithWorkPlanId.getWorkPlanId().equals(workPlan.getId())) {
                    list.add(activityDefinitionWithWorkPlanId);
                }
            }
            if (!list.isEmpty()) {
                workPlan.setActivityDefinitions(list);
            }
        }
        // Sorts with WorkPlan's own ordering before the recommended plan is moved to the front.
        Collections.sort(workPlans);
        setRecommendedWorkPlan(workPlans);
    }

    /**
     * Find the recommended work plan based on occurrence time and current time diff.
     * Based on the comparison add recommended flag to work plan and re-arrange its object in list.
     */
    private void setRecommendedWorkPlan(List<WorkPlan> list) {
        if (list.size() < 1) {
            return;
        }
        try {
            int position = 0;
            WorkPlan compareObj = list.get(position);
            FastDateFormat fastDateFormat = Utility.getDateFormat("HH:mm");
            // Now is formatted to HH:mm and parsed back, so it shares the parsed start times' base
            // day and only clock time is compared.
            long todayCurrentTime = Utility.getDate(Utility.getDate(new Date(), fastDateFormat), fastDateFormat).getTime();
            for (int i = 1; i < list.size(); i++) {
                WorkPlan obj = list.get(i);
                long actualTimeIntervalOfCurrentObj = Utility.getDate(obj.getStartTime(), fastDateFormat).getTime();
                long compareObjTimeInterval = Utility.getDate(compareObj.getStartTime(), fastDateFormat).getTime();

                long difference1 = Math.abs(todayCurrentTime - actualTimeIntervalOfCurrentObj);
                long difference2 = Math.abs(todayCurrentTime - compareObjTimeInterval);

                // Strict comparison keeps the earlier plan on a tie. Example: at 14:20, starts of
                // 09:00, 14:00 and 18:00 differ by 320, 20 and 220 minutes, so 14:00 wins.
                if (difference1 < difference2) {
                    position = i;
                    compareObj = obj;
                }
            }

            // Moves the winner to index 0; when it is already first it is removed and put back in
            // the same place.
            list.remove(position);
            compareObj.setRecommended(true);
            list.add(0, compareObj);
        } catch (Exception e) {
            // Any exception raised while comparing times is printed; the list is then left in
            // sorted order with no plan marked.
            e.printStackTrace();
        }
    }

    public String getServiceUserFullName() {
        return mUserFullName;
    }
}
