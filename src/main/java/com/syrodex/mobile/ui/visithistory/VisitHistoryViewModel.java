/*
 * Backs a visit history screen for one customer. It loads that customer's visits from
 * TasksDataRepository as LiveData and fills in each visit's work-plan activities and counts on the
 * read executor. It then splits the visits into past and later groups around the reference time
 * mTime and posts the selected group to mVisits. API responses are written to the database on the
 * write executor and advance the past-visit paging offset. A failed response fetches a new access
 * token and repeats the request. getHistoryList and filterVisits read the ids and time that
 * getExtras takes from the intent, so getExtras is expected to run first.
 */
package com.syrodex.mobile.ui.visithistory;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.core.repository.visits.VisitsRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.room.views.ActivityView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.ParentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.apache.commons.lang3.time.FastDateFormat;

public class VisitHistoryViewModel extends BaseAndroidViewModel<VisitHistoryNavigator> implements HeaderClickEvents {
    public final Header header = new Header();
    /**
     * Paging offset sent with past-visit requests. It grows by 15 after each successful past-visit
     * response and returns to 0 in setRefreshVisitsFirstTime.
     */
    int pStartRecord = 0;
    /**
     * Reference time in the "EEE MMM dd HH:mm:ss zzz yyyy" UTC form. It decides which visits count
     * as past and is passed to the visits query.
     */
    String mTime;
    private final MutableLiveData<ArrayList<VisitHistory>> mVisits = new MutableLiveData<>();
    /**
     * Volatile because it is read on the read-executor thread and written by showVisits from any
     * caller.
     */
    private volatile boolean mShowPastVisit = true;
    private String mTenantCustomerId;
    private String mTenantTaskId;
    /**
     * Filled only inside the synchronized filterVisits and copied inside synchronized (this) in
     * showVisits, so readers never see a half-refilled list.
     */
    private final ArrayList<VisitHistory> mPastVisit = new ArrayList<>();
    private final ArrayList<VisitHistory> mLaterVisit = new ArrayList<>();
    /**
     * Both caches are keyed by visit id, emptied at the start of every getHistoryList call and
     * filled on the read executor.
     */
    private final Map<Long, List<ActivityView>> mVisitActivitiesCacheMap = new HashMap<>();
    private final Map<Long, VisitHistory> mVisitHistoryCacheMap = new HashMap<>();
    /**
     * Delegates to VisitHistory.compare, whose third argument selects descending order.
     */
    private static final Comparator<VisitHistory> VISIT_COMPARATOR_DESCENDING = new Comparator<VisitHistory>() {
        @Override
        public int compare(VisitHistory v1, VisitHistory v2) {
            return VisitHistory.compare(v1, v2, true);
        }
    };
    private static final Comparator<VisitHistory> VISIT_COMPARATOR_ASCENDING = new Comparator<VisitHistory>() {
        @Override
        public int compare(VisitHistory v1, VisitHistory v2) {
            return VisitHistory.compare(v1, v2, false);
        }
    };
    VisitHistoryViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }


    /**
     * Each tasks emission is handled twice. First the visits are filtered and posted at once on
     * the calling thread. Then, on the read executor, they are enriched with activities and
     * filtered and posted again. The enrichment mutates the same VisitHistory objects, so the
     * second post carries the counts.
     */
    LiveData<ArrayList<VisitHistory>> getHistoryList() {
        mVisitActivitiesCacheMap.clear();
        mVisitHistoryCacheMap.clear();
        return Transformations.switchMap(new TasksDataRepository().getTasksByTenantCustomerId(mTenantCustomerId, mTenantTaskId), tasks -> {
            DatabaseClient.databaseExecutorRead.execute(() -> {
                // Only enrichment is skipped for a null or empty list. filterVisits still runs,
                // and for null it catches the resulting exception and leaves both groups
                // unchanged.
                if (tasks != null && !tasks.isEmpty()) {
                    for (VisitHistory history : tasks) {
                        // A cache hit copies the activity list and counts already computed for
                        // this id onto the newly emitted instance, so no new activity query is
                        // made.
                        VisitHistory h = mVisitHistoryCacheMap.get(history.getId());
                        if (h != null) {
                            history.setWorkPlanActivityList(h.getWorkPlanActivityList());
                            history.setCompletedActivityCnt(h.getCompletedActivityCnt());
                            history.setWorkplanActivityCount(h.getWorkplanActivityCount());
                        } else {
                            processVisitHistory(history);
                            mVisitHistoryCacheMap.put(history.getId(), history);
                        }
                    }
                }
                filterVisits(tasks);
                showVisits(mShowPastVisit);
            });
            filterVisits(tasks);
            showVisits(mShowPastVisit);
            getNavigator().updateVisitHeader(mShowPastVisit);
            return mVisits;
        });
    }

    /**
     * Runs only when the visit has no activity list yet. It uses the cached activities for the id
     * or queries ActivityDataRepository and caches the result. For example, 5 activities with 3
     * completed give a completed count of 3 and a work-plan count of 5.
     */
    private void processVisitHistory(VisitHistory history) {
        if (history.getWorkPlanActivityList() == null) {
            ActivityDataRepository activityDataRepository = new ActivityDataRepository();
            List<ActivityView> activityViewList = mVisitActivitiesCacheMap.get(history.getId());
            if (activityViewList == null) {
                activityViewList = activityDataRepository.getWorkPlanActivities(history, null, history.getTenantCarerId(), "activity.id");
                mVisitActivitiesCacheMap.put(history.getId(), activityViewList);
            }
            if (activityViewList != null) {
                history.setWorkPlanActivityList(activityViewList);
                if (history.getWorkPlanActivityList() != null) {
                    history.setCompletedActivityCnt(getCompletedCount(activityViewList));
                    history.setWorkplanActivityCount(history.getWorkPlanActivityList().size());
                }
            }
        }
    }

    /**
     * A null list gives 0, and null entries are skipped rather than counted.
     */
    private static int getCompletedCount(List<ActivityView> workPlanActivityList) {
        int count = 0;
        if (workPlanActivityList != null) {
            for (ActivityView activity : workPlanActivityList) {
                if (activity != null) {
                    if (activity.isCompleted()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Always a one-element list holding the current customer id, as the visits repository and
     * query builder expect a list.
     */
    ArrayList<String> getCustomerIds() {
        ArrayList<String> customerIds = new ArrayList<>();
        customerIds.add(mTenantCustomerId);
        return customerIds;
    }

    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    /**
     * The right header button has no action here.
     */
    @Override
    public void onRightClick(View v) {

    }

    /**
     * Without a START_DATE extra, mTime becomes the current time formatted in UTC with the same
     * pattern that filterVisits parses back.
     */
    public void getExtras(Intent intent) {
        mTenantCustomerId = IntentType.ID.getStringExtra(intent);
        mTenantTaskId = intent.getStringExtra(IntentType.TASK_ID.toString());
        String strTime = intent.getStringExtra(IntentType.START_DATE.toString());
        if (strTime != null)
            mTime = strTime;
        else {
            FastDateFormat dateFormat = Utility.getDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", TimeZone.getTimeZone("UTC"));
            mTime = Utility.getDate(new Date(), dateFormat);
        }
    }

    public void showDetails(int position) {
        getNavigator().showVisitDetails(position, readLabel());
    }

    /**
     * Picks the past or later label from the current toggle and fills it with the tenant's
     * singular task term. The header getters below use the plural term.
     */
    private String readLabel() {
        return getApplication().getString(mShowPastVisit ? R.string.past_visits : R.string.later_visits, TenantPreferenceHelper.getInstance().getTaskPreference());
    }

    /**
     * The copy is taken under the lock so later refills by filterVisits cannot change a list
     * already posted. postValue lets this run from the executor thread.
     */
    public void showVisits(boolean showPastVisit) {
        mShowPastVisit = showPastVisit;
        ArrayList<VisitHistory> visits;
        synchronized (this) {
            visits = new ArrayList<>(showPastVisit ? mPastVisit : mLaterVisit);
        }
        mVisits.postValue(visits);
        if (getNavigator() != null)
            getNavigator().updateVisitHeader(showPastVisit);
    }

    /**
     * Cleared after the first successful past-visit response and set again through
     * setRefreshVisitsFirstTime.
     */
    private boolean mRefreshVisitsFirstTime = true;

    /**
     * A null resource or null payload is ignored, and the loading dialog stays open. On success,
     * paging moves 0, 15, 30 over successive past-visit responses. Any other result goes to the
     * token refresh.
     */
    void performActionOnResponse(boolean isPastVisitsRequest, Resource<VisitsResponse> visitResource) {
        if (visitResource != null && visitResource.getResource() != null) {
            if (visitResource.isSuccess()) {
                VisitsResponse visitsResponse = visitResource.getResource();
                DatabaseClient.databaseExecutorWrite.execute(visitsResponse::performDBOperation);
                if (isPastVisitsRequest) {
                    if (mRefreshVisitsFirstTime) {
                        mRefreshVisitsFirstTime = false;
                    }
                    pStartRecord += 15;
                    L.i("Visits refresh StartRecord", pStartRecord);
                }
                getNavigator().dismissLoadingDialog();
                getNavigator().setRefreshing(false);
            } else {
                refreshTokenAndRecallVisitsApi(isPastVisitsRequest);
            }
        }
    }

    /**
     * Later-visit requests send 1 as the records flag and past-visit requests send 0. The query
     * string is built with start 0 while the repository receives pStartRecord. The result comes
     * back through performActionOnResponse, so a failed retry passes through this method again.
     */
    private void refreshTokenAndRecallVisitsApi(boolean isPastVisitsRequest) {
        String serverUrl = Prefs.INSTANCE.getServerUrl();
        String username = Prefs.INSTANCE.getUsername();
        String deviceId = Utility.getDeviceId(getApplication());
        int isRecords = isPastVisitsRequest ? 0 : 1;
        Transformations.switchMap(new UserDataRepository().retrieveAccessToken(username, ParentActivity.mPin, serverUrl, deviceId), resource -> {
            // A missing or failed token makes the switch function return null, so no visits
            // request is made and only the dialog is dismissed.
            if (resource.isSuccess() && resource.getResource() != null) {
                String token = resource.getResource().getAccessToken();
                Prefs.INSTANCE.setAccessToken(token);
                final String mqlQuery = MQLQueryUtils.getPastOrFutureVisitsMQLQuery(getCustomerIds(), 0, mTime, isPastVisitsRequest);
                return new VisitsRepository().retrievePastOrFutureVisits(serverUrl, getCustomerIds(), mTime, token, isPastVisitsRequest, mqlQuery, pStartRecord, isRecords);
            } else {
                if (resource.getError() != null) {
                    resource.getError().printStackTrace();
                }
                getNavigator().dismissLoadingDialog();
            }
            return null;
        }).observeForever(visitResource -> performActionOnResponse(isPastVisitsRequest, visitResource));
    }

    /**
     * Synchronized with the copy in showVisits so the groups are swapped as one step.
     */
    private synchronized void filterVisits(List<VisitHistory> tasks) {
        try {
            FastDateFormat format = Utility.getDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", TimeZone.getTimeZone("UTC"));
            Date dateTime = Utility.getDate(mTime, format);
            // If mTime cannot be parsed, the cutoff is 0, so every dated visit falls into the
            // later group.
            long timeStamp = dateTime != null ? dateTime.getTime() : 0;
            List<VisitHistory> laterVisit = new ArrayList<>();
            List<VisitHistory> pastVisit = new ArrayList<>();
            for (VisitHistory task : Collections.unmodifiableList(tasks)) {
                Date date = task.getStartDateTime();
                if (date != null) {
                    // The comparison is strict, so a visit starting exactly at the reference time
                    // is past. Visits without a start time are left out of both groups.
                    if (date.getTime() > timeStamp) {
                        laterVisit.add(task);
                    } else {
                        pastVisit.add(task);
                    }
                }
            }
            // Reversal assumes the repository's order. For example, input A at 09:00 and B at
            // 10:00 with mTime at 11:00 gives past [B, A], most recent first.
            Collections.reverse(pastVisit);
            // The two lists are refilled in place rather than replaced; showVisits posts copies
            // of them.
            mPastVisit.clear();
            mPastVisit.addAll(pastVisit);
            mLaterVisit.clear();
            mLaterVisit.addAll(laterVisit);
        } catch (Exception ex) {
            L.e("Filter visits Error:" + ex.getMessage());
            getAnalyticsHelper().sendExceptionEvent(ex, "VisitHistoryActivity/readData()");
        }
    }

    public String getPastVisitTxt() {
        return getApplication().getString(R.string.past_visits, TenantPreferenceHelper.getInstance().getTasksPreference());
    }

    public String getLaterVisitTxt() {
        return getApplication().getString(R.string.later_visits, TenantPreferenceHelper.getInstance().getTasksPreference());
    }
    /**
     * Also restarts paging from the first record.
     */
    public void setRefreshVisitsFirstTime(boolean refreshVisitsFirstTime) {
        pStartRecord = 0;
        this.mRefreshVisitsFirstTime = refreshVisitsFirstTime;
    }

    /**
     * Uses the current toggle as the descending flag, so past visits come out newest first and
     * later visits oldest first.
     */
    public synchronized Collection<VisitHistory> getSortedUniqueVisits(List<VisitHistory> visits) {
        return getSortedUniqueVisitsList(visits, mShowPastVisit);
    }

    /**
     * TreeSet drops any visit that the comparator ranks equal to one already added, so duplicates
     * are decided by VisitHistory.compare, not by id.
     */
    public synchronized static Set<VisitHistory> getSortedUniqueVisits(List<VisitHistory> visits, boolean descending) {
        List<VisitHistory> list = new ArrayList<>();
        list.addAll(visits);
        final List<VisitHistory> unmodifiableList = Collections.unmodifiableList(list);
        Set<VisitHistory> set = new TreeSet<>(descending ? VISIT_COMPARATOR_DESCENDING : VISIT_COMPARATOR_ASCENDING);
        set.addAll(unmodifiableList);
        return set;
    }

    /**
     * Sorts a copy first, so the first visit kept for each id or start time is the earliest in the
     * chosen order.
     */
    public synchronized static List<VisitHistory> getSortedUniqueVisitsList(List<VisitHistory> visits, boolean descending) {
        List<VisitHistory> tmpList = new ArrayList<>();
        tmpList.addAll(visits);
        Collections.sort(tmpList, descending ? VISIT_COMPARATOR_DESCENDING : VISIT_COMPARATOR_ASCENDING);
        final List<VisitHistory> unmodifiableList = Collections.unmodifiableList(tmpList);
        List<Long> check = new ArrayList<>();
        List<Long> dateCheck = new ArrayList<>();
        List<VisitHistory> list = new ArrayList<>();
        // Skips repeated ids, and repeated start times unless the visit is concurrent
        for (VisitHistory t : unmodifiableList) {
            // Null entries and ids of zero or below are never returned.
            if (t == null || t.getId() <= 0) continue;
            if (!check.contains(t.getId())) {
                // For example, with ids 7, 7 and 8 where 8 shares 7's start time and has no
                // concurrent count, only the first 7 survives. A visit with a concurrent count
                // above 0 is kept even when its start time repeats.
                if (t.getConcurrentVisitCount() > 0 || !dateCheck.contains(t.getStartDateTime().getTime())) {
                    list.add(t);
                    check.add(t.getId());
                    dateCheck.add(t.getStartDateTime().getTime());
                }
            }
        }
        return list;
    }
}
