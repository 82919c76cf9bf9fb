/*
 * Holds the state of a customer's activity list: filters, search text, paging offset and the
 * merged list of loaded activities. init reads the screen arguments and makes sure a date filter
 * exists. getFilteredWorkPlanActivities then re-queries ActivityDataRepository whenever mFilters
 * changes, and getFilteredWorkPlanActivitiesPaging adds further pages of ACTIVITY_LIMIT rows; both
 * feed the one MediatorLiveData returned by getWorkPlanActivity. createList merges a delivered
 * batch into mWorkPlanActivitiesList, keeping it sorted by expected completion and indexed by
 * activity id. resetOffset returns paging to offset zero and detaches the page sources it added.
 */
package com.syrodex.mobile.ui.activitylist.customeractivities;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CustomerActivitiesViewModel extends BaseAndroidViewModel<CustomerActivitiesNavigator>
    implements HeaderClickEvents {
   public final Header header = new Header();

    /**
     * Activity the user last opened. createList drops it from the list, and clears this field,
     * when a batch no longer contains it while a status filter is active.
     */
    WorkPlanActivity mOpenedActivity = null;

    /**
     * Page size for each repository query, and also the step by which mOffset grows on each paging
     * call.
     */
    static final int ACTIVITY_LIMIT = 30;
    private String mSearchFilter;
    private Boolean mContentControlFlag;
    private Long mActivityDefinitionId;
    /**
     * Index of mWorkPlanActivitiesList by activity id, rebuilt by createList after each merge so
     * the next batch can find and replace rows already shown.
     */
    private HashMap<Long, WorkPlanActivity> mWorkPlanActivitiesHashMap = new HashMap<>();
    private String mTenantCustomerId;
    /**
     * Filter map keyed by IntentType names, each holding a list of selected values; setting it
     * re-runs the switchMap query built in getFilteredWorkPlanActivities.
     */
    private MutableLiveData<HashMap<String, ArrayList<Object>>> mFilters = new MutableLiveData<>();
    /**
     * Row offset of the latest paging query: 0, then 30, 60 and so on; only resetOffset sets it
     * back to 0.
     */
    private long mOffset = 0;
    /**
     * Single output for the first query and every page; each source emission replaces its value
     * with that one query's rows.
     */
    private final MediatorLiveData<List<WorkPlanActivity>>
        mWorkPlanActivitiesData = new MediatorLiveData<>();
    private List<WorkPlanActivity> mWorkPlanActivitiesList = new ArrayList<>();
    /**
     * Page sources added by paging, kept so resetOffset can detach them.
     */
    private final List<LiveData<List<WorkPlanActivity>>>
        mWorkPlanListOfLiveData = new ArrayList<>();
    private final ActivityDataRepository mActivityDataRepository;

    public CustomerActivitiesViewModel(Application application,
                                       AnalyticsHelper analyticsHelper,
                                       AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
        mActivityDataRepository = new ActivityDataRepository();
    }

    void getFilteredWorkPlanActivities() {
        // switchMap runs a new repository query on each mFilters emission, reading the search
        // text, ids, flag and mOffset as they are at that moment, and stops forwarding the
        // previous query's results.
        LiveData<List<WorkPlanActivity>> workPlanActivitiesList = Transformations.switchMap(mFilters,
                input -> mActivityDataRepository.getFilteredActivities(input,
                        mContentControlFlag,
                        mActivityDefinitionId,
                        mSearchFilter,
                        mTenantCustomerId,
                        ACTIVITY_LIMIT,
                        mOffset));
        mWorkPlanActivitiesData.addSource(
                workPlanActivitiesList,
                mWorkPlanActivitiesData::setValue);
    }

    void getFilteredWorkPlanActivitiesPaging() {
        // The offset advances before querying: starting from 0, the first call asks for the page
        // at offset 30 and the second for offset 60.
        mOffset = mOffset + ACTIVITY_LIMIT;
        // Uses the current filter map directly instead of waiting for an mFilters emission, so
        // this page is independent of the switchMap.
        LiveData<List<WorkPlanActivity>> workPlanActivitiesList = new ActivityDataRepository()
                .getFilteredActivities(
                        mFilters.getValue(),
                        mContentControlFlag,
                        mActivityDefinitionId,
                        mSearchFilter,
                        mTenantCustomerId,
                        ACTIVITY_LIMIT,
                        mOffset);
        mWorkPlanListOfLiveData.add(workPlanActivitiesList);
        mWorkPlanActivitiesData.addSource(
                workPlanActivitiesList,
                (Observer<? super List<WorkPlanActivity>>)
                        mWorkPlanActivitiesData::setValue);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    public void init(Bundle arguments) {
        // With no arguments, the search, customer and definition fields stay null and only the
        // default date filter is applied.
        if (arguments != null) {
            mTenantCustomerId = arguments.getString(IntentType.CUSTOMER_ID.toString());
            // A missing definition id becomes -1 and a missing content-control flag becomes false.
            mActivityDefinitionId = arguments.getLong(IntentType.ACTIVITY_DEFINITION_ID.toString(),
                    -1);
            mContentControlFlag = arguments.getBoolean(IntentType.CONTENT_CONTROL_FLAG.toString(),
                    false);
            // FILTER is read only when present, so an absent key keeps whatever filter map is
            // already set.
            if(arguments.containsKey(IntentType.FILTER.toString()))
            mFilters.setValue((HashMap<String, ArrayList<Object>>) arguments
                    .getSerializable(IntentType.FILTER.toString()));
            String activityName = arguments.getString(IntentType.ACTIVITY_NAME.toString());
            // An empty or missing name leaves any earlier search text in place.
            if (activityName != null && activityName.length() > 0) {
                mSearchFilter = activityName;
            }
        }
        // Runs even without arguments, so every query has at least a date filter.
        setTodayFilterIfEmpty();
    }

    void setSearchFilter(String searchFilter) {
        mSearchFilter = searchFilter;
    }

    /**
     * Detaches the paging sources tracked in mWorkPlanListOfLiveData and starts a new empty list,
     * so the next createList call merges from scratch.
     */
    void resetOffset() {
        mOffset = 0;
        for (LiveData<List<WorkPlanActivity>> list : mWorkPlanListOfLiveData) {
            mWorkPlanActivitiesData.removeSource(list);
        }
        mWorkPlanActivitiesList = new ArrayList<>();
    }

    HashMap<String, ArrayList<Object>> getFilters() {
        return mFilters.getValue();
    }

    void setFilters(HashMap<String, ArrayList<Object>> value) {
        mFilters.setValue(value);
    }

    void updateSearchFilters() {
        // Re-posts the same map; setValue notifies observers even for an unchanged value, so the
        // switchMap query re-runs with the current mSearchFilter.
        setFilters(getFilters());
    }

    private void setTodayFilterIfEmpty() {
        if(mFilters == null){
            mFilters = new MutableLiveData<>();
        }
        HashMap<String, ArrayList<Object>> value = mFilters.getValue();
        // A missing map and an empty one both get the default; for example, no FILTER argument
        // yields {DATE: ["TODAY"]}.
        if (value == null || value.size() <= 0) {
            value = new HashMap<>();
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add("TODAY");
            value.put(IntentType.DATE.toString(), arrayList);
            mFilters.setValue(value);
        }
    }

    LiveData<List<WorkPlanActivity>> getWorkPlanActivity() {
        return mWorkPlanActivitiesData;
    }

    List<WorkPlanActivity> getWorkPlanActivitiesList() {
        return mWorkPlanActivitiesList;
    }

    private void updateActivitiesCount() {
        // Counting runs on the database write executor, so navigator.filter() is called from that
        // worker thread after setHeaderCounts returns.
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            new ActivityDataRepository().
                    setHeaderCounts(getFilters(),
                            mContentControlFlag,
                            mActivityDefinitionId,
                            mSearchFilter, mTenantCustomerId);

            // Skips the callback when no navigator is attached.
            if (getNavigator() != null) {
                getNavigator().filter();
            }
        });
    }

    /**
     * Merges one delivered batch into mWorkPlanActivitiesList and triggers a header count update;
     * a null or empty batch changes nothing beyond that count update.
     */
    void createList(List<WorkPlanActivity> workPlanActivities) {
        boolean mOpenedItemExists = false;
        updateActivitiesCount();
        if (mWorkPlanActivitiesList == null) {
            mWorkPlanActivitiesList = new ArrayList<>();
        }
        if (workPlanActivities != null && workPlanActivities.size() > 0) {
            for (WorkPlanActivity workPlanActivity : workPlanActivities) {
                // A row whose id was seen before is replaced in place by the new object, and
                // anything else is appended; e.g. the list [A1,B1] plus the batch [B2,C1] gives
                // [A1,B2,C1] before sorting.
                WorkPlanActivity cached = mWorkPlanActivitiesHashMap
                        .get(workPlanActivity.activity.getId());
                int indexOf = mWorkPlanActivitiesList.indexOf(cached);

                if (cached != null && indexOf >= 0) {
                    mWorkPlanActivitiesList.set(indexOf, workPlanActivity);
                } else
                    mWorkPlanActivitiesList.add(workPlanActivity);

                // Tracks whether the opened activity is still present in this batch.
                if (mOpenedActivity != null
                        && mOpenedActivity.activity.getId().equals(workPlanActivity.activity.getId())) {
                    mOpenedItemExists = true;
                }
            }
            // If the opened activity is absent from this batch and the status filter has values,
            // the adapter is told to remove it, and it is dropped from the list and forgotten.
            if (mOpenedActivity != null && !mOpenedItemExists) {
                ArrayList<Object> status = getFilters().get(IntentType.STATUS.toString());
                if (status != null && status.size() > 0) { //don't remove if no status setting
                    getNavigator().removeFromAdapter();

                    WorkPlanActivity cached = mWorkPlanActivitiesHashMap
                            .get(mOpenedActivity.activity.getId());
                    mWorkPlanActivitiesList.remove(cached);
                    mOpenedActivity = null;
                }
            }
            // Sorted ascending by expected completion date-time, so earlier deadlines come first
            // whatever order the pages arrived in.
            Collections.sort(mWorkPlanActivitiesList, (o1, o2) -> o1.activity
                    .getExpectedCompletionDateTime()
                    .compareTo(o2.activity.getExpectedCompletionDateTime()));

            // Rebuilt from the sorted list so each id maps to the object now in it, which the
            // indexOf lookup in the next merge relies on.
            mWorkPlanActivitiesHashMap = new HashMap<>();
            for (WorkPlanActivity workPlanActivity : mWorkPlanActivitiesList) {
                mWorkPlanActivitiesHashMap.put(workPlanActivity.activity.getId(), workPlanActivity);
            }
        }
    }
}
