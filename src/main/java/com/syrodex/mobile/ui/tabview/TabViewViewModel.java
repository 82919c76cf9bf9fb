/*
 * Holds the tab screen's state: the header text, the current tab, the visibility of the tasks,
 * activities and cases buttons, the filters, and one-shot events that tell fragments to reload.
 * Each tab switch goes through Debounce, keyed by the button's view id, and most switches are
 * skipped when that tab is already current. checkVisits picks a fallback chain, from tasks to
 * activities to cases to notifications, based on Prefs values. The header's Done and Cancel clicks
 * only act while the screen has enabled them; Done deletes cases on the database write executor,
 * then returns to the main thread to send events.
 */
package com.syrodex.mobile.ui.tabview;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.biometrics.BiometricsManager;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.util.Debounce;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.events.HeaderDoneCancelEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragment;
import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TabViewViewModel extends BaseAndroidViewModel<TabViewNavigator> implements HeaderClickEvents, HeaderDoneCancelEvents {

    /**
     * Bound header; setHeader changes only its text.
     */
    public final Header header = new Header();
    /**
     * One-shot reload codes for fragments, taken from CustomerFragment and NotificationsViewModel
     * constants.
     */
    private final SingleLiveEvent<Integer> event = new SingleLiveEvent<>();
    /**
     * Date string that drives the task list: fetchTasks switches over it, so each new value
     * triggers a new database query.
     */
    private final SingleLiveEvent<String> mHeaderDate = new SingleLiveEvent<>();
    public final ObservableBoolean mTaskButtonVisibility = new ObservableBoolean();
    public final ObservableBoolean mActivitiesButtonVisibility = new ObservableBoolean();
    public final ObservableBoolean mCasesButtonVisibility = new ObservableBoolean();
    /**
     * Set to true after cases are deleted through Done and to false on Cancel; changeButton is
     * called first each time.
     */
    private final SingleLiveEvent<Boolean> followUnFollowEvent = new SingleLiveEvent<>();
    /**
     * Null until the first tab is chosen; most navigation methods compare against it to avoid
     * re-selecting the same tab.
     */
    private final SingleLiveEvent<CURRENT_FRAGMENT> mCurrentTab = new SingleLiveEvent<>();
    /**
     * Also cleared by removeCases while deletion runs and set again afterwards, so a Cancel during
     * deletion is ignored.
     */
    private boolean cancellationEnabled;


    private boolean doneEnabled;
    private final MutableLiveData<HashMap<String, ArrayList<Object>>> mFilters = new MutableLiveData<>();

    public TabViewViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    @Override
    public void onDoneClick(View view) {

        if (doneEnabled) {
            removeCases();
        }
    }

    @Override
    public void onCancelClick(View view) {

        if (cancellationEnabled) {

            removeUnFollow(false);
        }
    }

    void setCancellationEnabled(boolean enabled) {
        cancellationEnabled = enabled;
    }

    void setDoneEnabled(boolean enabled) {
        doneEnabled = enabled;
    }

    MutableLiveData<HashMap<String, ArrayList<Object>>> getFilters() {

        return mFilters;
    }

    void setFilters(HashMap<String, ArrayList<Object>> filterResults){

        // LiveData.setValue, so this must be called on the main thread.
        mFilters.setValue(filterResults);
    }

    public SingleLiveEvent<String> getHeaderDate() {
        return mHeaderDate;
    }

    public void setHeader(String header) {
        this.header.setHeaderTxt(header);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) { }

    public enum CURRENT_FRAGMENT {
        TASK_LIST,
        NOTIFICATIONS,
        CUSTOMER,
        ACTIVITIES
    }

    public void startSync() {

        // Sync starts only when Debounce accepts the click for the sync layout's id; the click is
        // also written to the log file.
        if (Debounce.getInstance().clickIsValid(R.id.synclayout)) {

            LogFile.log(getApplication(),"Manual sync clicked - TabView");
            getNavigator().syncNow();
        }
    }


    public void showNotificationFragment() {

        if (mCurrentTab.getValue() != CURRENT_FRAGMENT.NOTIFICATIONS) {

            if (Debounce.getInstance().clickIsValid(R.id.notiLayout)) {
                setHeader(getApplication().getString(R.string.notifications_header));
                mCurrentTab.setValue(CURRENT_FRAGMENT.NOTIFICATIONS);
            }
        }
    }

    private void setCaseHeader() {
        // Hidden cases tab ("yes", any case): hide the button and fall back to notifications.
        // Otherwise the header uses the tenant's case label in title case, or the default title
        // when there are no preferences, and an open notifications tab is left in place.
        if (Prefs.INSTANCE.isCaseTabHidden().equalsIgnoreCase("yes")) {
            mCasesButtonVisibility.set(false);
            showNotificationFragment();
        }else {
            mCasesButtonVisibility.set(true);
            TenantPreferences preferences = TenantPreferenceHelper.getInstance().getTenantPreferences();

            if (mCurrentTab.getValue() != CURRENT_FRAGMENT.NOTIFICATIONS) {
                if (preferences == null) {
                    setHeader(getApplication().getString(R.string.customer_cases_title));
                }else {
                    setHeader(Utility.toTitleCase(preferences.getCases()));
                }
                mCurrentTab.setValue(CURRENT_FRAGMENT.CUSTOMER);
            }
        }
    }

    public void showCustomerCase() {

        // Unlike the other show methods, the header is reset even when the cases tab is already
        // current; only the tab change is skipped.
        if (!Debounce.getInstance().clickIsValid(R.id.customersBtn)) return;

        TenantPreferences preferences = TenantPreferenceHelper.getInstance().getTenantPreferences();

        if (preferences == null) {
            setHeader(getApplication().getString(R.string.customer_cases_title));
        }else {
            setHeader(Utility.toTitleCase(preferences.getCases()));
        }
        if (mCurrentTab.getValue() != CURRENT_FRAGMENT.CUSTOMER) {
            mCurrentTab.setValue(CURRENT_FRAGMENT.CUSTOMER);
        }
    }

    private void setActivitiesHeader() {

        int otherUserId = (int) Prefs.INSTANCE.getOtherUser();

        // The activities tab shows only when its hidden flag reads "No" (any case) and the
        // other-user value isn't Constants.ROLE_OTHER_USER; otherwise setCaseHeader decides next.
        if (Prefs.INSTANCE.isAllActivitiesTabHidden().equalsIgnoreCase("No") && otherUserId != Constants.ROLE_OTHER_USER) {
            mActivitiesButtonVisibility.set(true);
            if (mCurrentTab.getValue() != CURRENT_FRAGMENT.NOTIFICATIONS) {
                setHeader(getApplication().getString(R.string.all_activities));
                mCurrentTab.setValue(CURRENT_FRAGMENT.ACTIVITIES);
            }
        }else {
            mActivitiesButtonVisibility.set(false);
            setCaseHeader();
        }
    }

    public void showActivities() {

        if (mCurrentTab.getValue() != CURRENT_FRAGMENT.ACTIVITIES) {
            if (Debounce.getInstance().clickIsValid(R.id.activitiesBtn)) {
                setHeader(getApplication().getString(R.string.all_activities));
                mCurrentTab.setValue(CURRENT_FRAGMENT.ACTIVITIES);
            }
        }

    }

    public void showTasks() {

        if (mCurrentTab.getValue() != CURRENT_FRAGMENT.TASK_LIST) {
            if (Debounce.getInstance().clickIsValid(R.id.tasksBtn)) {
                // Today's date in "EEE, dd MMM yyyy" format; setting it also makes fetchTasks
                // query that day's tasks.
                mHeaderDate.setValue(Utility.getDate(new Date(), Utility.getDateFormat("EEE, dd MMM yyyy")));
                mCurrentTab.setValue(CURRENT_FRAGMENT.TASK_LIST);
            }
        }
    }

    private void removeUnFollow(boolean value) {

        getNavigator().changeButton();
        followUnFollowEvent.setValue( value);
    }

    void loadList() {

        // Uses postValue, so it can be called from any thread; ACTIVITIES has no case and sends
        // nothing.
        if (mCurrentTab.getValue() != null) {

            switch (mCurrentTab.getValue()) {

                case TASK_LIST:
                    // Posts the same date again so that fetchTasks' switchMap runs its query a
                    // second time.
                    mHeaderDate.postValue(mHeaderDate.getValue());
                    break;

                case CUSTOMER:
                    event.postValue(CustomerFragment.RETRIEVE_CUSTOMER);
                    break;

                case NOTIFICATIONS:
                    event.postValue(NotificationsViewModel.NOTIFICATIONS);
                    break;
            }
        }
    }

    private int getTasksAssociatedWithCarer(String userId) {

        // A new repository is built on every call, so it keeps no state between calls.
        TasksDataRepository repository = new TasksDataRepository();
        return repository.getTasksAssociatedWithCarer(userId);
    }

    /**
     * These three return repository LiveData counts of records that are not yet synced, for the
     * screen to watch.
     */
    LiveData<Integer> isTaskSynced() {

        TasksDataRepository repository = new TasksDataRepository();
        return repository.getUnSyncTask();
    }

    LiveData<Integer> isCustomerCaseSynced() {

        CasesDataRepository repository = new CasesDataRepository();
        return repository.getUnSyncCustomerCase();
    }

    LiveData<Integer> isActivitySync() {

        ActivityDataRepository repository = new ActivityDataRepository();
        return repository.getUnSyncActivities();
    }

    boolean checkTasksOnDevice(String userId) {

        // True only when at least one task on the device belongs to this user.
        return getTasksAssociatedWithCarer(userId) > 0;
    }

    void checkVisits(boolean checkVisits) {

        // Traced: true just shows the tasks button. False while the button shows on TASK_LIST
        // hides it and goes to notifications. False on any tab other than CUSTOMER hides it and
        // falls back through activities and cases. False on CUSTOMER changes nothing, and the
        // button keeps its current visibility.
        if (checkVisits) {

            mTaskButtonVisibility.set(true);
        } else if (mTaskButtonVisibility.get() && mCurrentTab.getValue() == CURRENT_FRAGMENT.TASK_LIST) {

            mTaskButtonVisibility.set(false);
            showNotificationFragment();
        } else if (mCurrentTab.getValue() != CURRENT_FRAGMENT.CUSTOMER) {

            mTaskButtonVisibility.set(false);
            setActivitiesHeader();
        }
    }

    public SingleLiveEvent<Integer> getEvent() {
        return event;
    }

    SingleLiveEvent<CURRENT_FRAGMENT> getCurrentTab() {

        return mCurrentTab;
    }

    public SingleLiveEvent<Boolean> getFollowUnFollowEvent() {
        return followUnFollowEvent;
    }

    void sendLoadCustomerEvent() {

        event.postValue(CustomerFragment.RETRIEVE_CUSTOMER);
    }

    private void removeCases() {

        // Blocks Cancel until deletion finishes and the main-thread block below sets it back.
        cancellationEnabled = false;

        getNavigator().showLoading();
        Handler handler = new Handler( Looper.getMainLooper());
        // deleteCases runs on the database write thread; the follow-up is posted to the main
        // looper because removeUnFollow uses setValue and the loading view belongs to the UI.
        DatabaseClient.databaseExecutorWrite.execute(() ->
                {
                    getNavigator().deleteCases();
                    handler.post(() -> {
                                removeUnFollow(true);
                                sendLoadCustomerEvent();
                                cancellationEnabled = true;
                                getNavigator().dismissLoading();
                            }
                    );
                }
        );
    }

    /**
     * Each call builds a new switchMap LiveData; it re-queries the repository for every new header
     * date, including the same date posted again by loadList.
     */
    public synchronized LiveData<List<TaskWithUserAddressCaseActivities>> fetchTasks() {

        L.w("fetchTasks()+");
        return Transformations.switchMap(getHeaderDate(), headerDate -> {

            TasksDataRepository repository = new TasksDataRepository();
            return repository.retrieveTasksFromDb(headerDate);
        });
    }

    public boolean showBiometricsPrompt() {

        // All four must hold: the prompt flag is set, biometrics are allowed for this user, they
        // are not already on, and BiometricsManager reports them enabled.
        return  Prefs.INSTANCE.isBiometricsShowPrompt() &&
                Prefs.INSTANCE.isBiometricsAllowedForCurrentUser() &&
                !Prefs.INSTANCE.isBiometricsOn() &&
                BiometricsManager.INSTANCE.isBiometricsEnabled(getApplication(), true);
    }

    public void setBiometricsPrompt(boolean allowPrompt) {

        Prefs.INSTANCE.setBiometricsShowPrompt(allowPrompt);
    }

    public boolean setBiometricsOn() {

        // Returns BiometricsManager's result unchanged.
        return BiometricsManager.INSTANCE.setBiometricsOn();
    }
 }
