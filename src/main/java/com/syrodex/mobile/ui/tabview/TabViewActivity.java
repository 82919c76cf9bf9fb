/*
 * Hosts the home screen, where a header bar, four tab controls (tasks, customers, all activities,
 * notifications) and one container share the screen, with one fragment at a time filling the
 * container. The view model's current-tab LiveData decides which fragment loads. Its header-date
 * LiveData holds the shown task date as text, which setDate writes and getShowingDate parses back.
 * onCreate binds the views, picks the first tab and date, then checks for a draft form or offers a
 * sync; onStart, onResume and loadList refresh badges, tab visibility and banners. A chain of
 * three LiveData queries drives the not-synced banner, and a series of dialogs walks the user
 * through turning on biometrics.
 */
package com.syrodex.mobile.ui.tabview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;
import com.syrodex.mobile.core.repository.DraftFormMetadata;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.util.Debounce;
import com.syrodex.mobile.core.util.DiskUtil;
import com.syrodex.mobile.database.preference.AppPreferenceManager;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.TabViewNBinding;
import com.syrodex.mobile.events.CustomerFragmentEvents;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity;
import com.syrodex.mobile.ui.activitylist.FragmentToActivityCallback;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesFragment;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragment;
import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsFragment;
import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListFragment;
import com.syrodex.mobile.ui.tabview.widgets.DraftFormNotification;
import com.syrodex.mobile.ui.view.DatePickerFragment;
import com.syrodex.mobile.utils.DialogUtils;
import com.syrodex.mobile.utils.WootricHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Implements the navigator, click, customer-fragment and fragment-callback interfaces, so the view
 * model and fragments call back into this activity for header buttons, loading dialogs, delete
 * mode and filter updates.
 */
public class TabViewActivity extends InjectionActivity<TabViewNBinding, TabViewViewModel> implements TabViewNavigator, OnClickListener, CustomerFragmentEvents, FragmentToActivityCallback {

    protected static final String TAG = "TabViewActivity";

    /**
     * Day offset that the left arrow passes to Utility.changeDate, moving the shown date back one
     * day.
     */
    private static final int PREVIOUS_DAY = -1;

    /**
     * Day offset that the right arrow passes to Utility.changeDate, moving the shown date forward
     * one day.
     */
    private static final int NEXT_DAY = 1;

    /**
     * Request code used to open ActivityFiltersActivity; onActivityResult applies returned filters
     * only when the result carries this code.
     */
    private static final int FILTERS_REQUEST_CODE = 4545;

    private LinearLayout mHeaderLayout;

    private PopupWindow mPopupWindow;

    private FragmentManager mFragmentManager;

    /**
     * Holds the most recently begun transaction; each load method begins and commits its own, and
     * onDestroy clears the reference.
     */
    private FragmentTransaction mFragmentTransaction;

    /**
     * Frames whose foreground alpha is raised to 150 while the follow popup shows and reset to 0
     * when it is dismissed, dimming what lies behind. mLayoutFrame is the container the tab
     * fragments replace into.
     */
    private FrameLayout mLayoutFrame, mLayoutFrame2;

    private Button mRightBtn;

    private ImageButton mMenuBtn;

    private Dialog mDialog;

    /**
     * Set from Prefs by hideVisitTab; hideAllActivitiesTab and getUserRole read it.
     */
    private int mUserRole;

    private Button mTasksBtn;

    /**
     * Consulted in onResume to decide whether the low-disk-space dialog appears.
     */
    private DiskUtil diskUtil;

    private Button mCustomersBtn;

    private Button mActivitiesBtn;

    private Button mDoneBtn;

    private TextView mHeaderTxt, mCountTxt;

    /**
     * Shows how many filter keys are active on the activities tab; clearFilters hides it whenever
     * another tab's header is set.
     */
    private TextView mFilterBadge;

    private Button mLeftBtn;

    /**
     * The header's right button; its icon and tap action depend on the tab: calendar on tasks,
     * filters on activities, follow menu on customers.
     */
    private ImageButton mCalendarBtn;

    private LinearLayout mSyncLayout;

    private TextView mLastSyncTime;

    private TextView mNotSyncedTxt;

    private TextView txtMismatchDetected;

    private ConstraintLayout mNotificationLayout;

    private TaskListFragment mTaskListFragment;

    private CustomerFragment mCustomerFragment;

    private CustomerActivitiesFragment mCustomerActivitiesFragment;

    /**
     * Flag fragments read and write through isUsed and setUsed; it starts false in onCreate.
     */
    private boolean mUsed;

    /**
     * Kept so onConfigurationChanged can dismiss and re-show the picker with the user's current
     * selection.
     */
    private DialogFragment mDatePickerFragment;

    private Bundle mBundle;

    /**
     * Links of the sync-status chain. Each one is observed only after the previous link reports
     * zero, and old observers are removed before a link is replaced, so repeated onResume calls do
     * not stack observers.
     */
    private LiveData<Integer> mTaskSyncedData, mCaseSyncedData, mActivitySyncData;

    @Inject
    TabViewViewModel mTabViewViewModel;

    @Override
    public TabViewViewModel getViewModel() {
        return mTabViewViewModel;
    }

    /**
     * Arrow handler. Debounce drops repeated taps on the same view id, then the shown date moves
     * by one day. The task list shows its spinner first unless the configured delay (default 100)
     * is negative. For example, a shown Tuesday becomes Monday with the left arrow and Wednesday
     * with the right.
     */
    private final OnClickListener mChangeDateListener = (View v) -> {
        if (Debounce.getInstance().clickIsValid(v.getId())) {
            long delay = Prefs.INSTANCE.getProgressDialogDelayMillis(100);
            // The date is read before the switch, so both arrows step from the same parsed header
            // value.
            Date date = getShowingDate();
            switch (v.getId()) {
                case R.id.leftArrow:
                    if (mTaskListFragment != null && delay >= 0) {
                        mTaskListFragment.showLoadingProgress();
                    }
                    setDate(Utility.changeDate(PREVIOUS_DAY, date));
                    break;
                case R.id.rightArrow:
                    if (mTaskListFragment != null && delay >= 0) {
                        mTaskListFragment.showLoadingProgress();
                    }
                    setDate(Utility.changeDate(NEXT_DAY, date));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Dismisses an open popup, then opens case search unless the customer view model reports the
     * follow limit reached; in that case the tap ends there.
     */
    private final OnClickListener mFollowClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Plays the shared click animation before any other work, so it runs even when the
                // tap ends early.
                v.startAnimation(mClick);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (mCustomerFragment.mCustomerViewModel.isMaxFollowReached()) {
                    return;
                }
                Intent intent = new Intent(TabViewActivity.this, CaseSearchActivity.class);
                TabViewActivity.this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                TabViewActivity.this.getAnalyticsHelper().sendExceptionEvent(e, "mFollowClickListener onClick()");
            }
        }
    };

    /**
     * Puts the customer tab into delete mode. The side frame, right button and menu are hidden,
     * done and cancel are shown, and the fragment is told to prepare deletion. Nothing changes
     * when the case list is not shown. changeButton later undoes these view changes.
     */
    private final OnClickListener mUnfollowClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                v.startAnimation(mClick);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (!mCustomerFragment.isShowCaseList()) {
                    return;
                }
                mLayoutFrame2.setVisibility(View.GONE);
                mCalendarBtn.setVisibility(View.GONE);
                mMenuBtn.setVisibility(View.INVISIBLE);
                TabViewActivity.this.enableDone(true);
                TabViewActivity.this.enableCancel(true);
                if (!mCustomerFragment.isShowCaseList()) {
                    return;
                }
                mCustomerFragment.prepareDelete(true);
            } catch (Exception e) {
                e.printStackTrace();
                TabViewActivity.this.getAnalyticsHelper().sendExceptionEvent(e, "mUnfollowClickListener onClick()");
            }
        }
    };

    /**
     * Order matters here. Tenant preferences load before initUI uses them, and views are bound
     * before setFragments sets LiveData. Observers attach afterwards; because LiveData replays its
     * latest value once the activity starts, the TASK_LIST value set earlier still reaches
     * loadFragmentScreen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TenantPreferenceHelper.getInstance().setTenantPreferences();
        diskUtil = new DiskUtil();
        try {
            mLayoutFrame = (FrameLayout) findViewById(R.id.layoutContainer);
            mLayoutFrame2 = (FrameLayout) findViewById(R.id.layoutFrame);
            // Both foregrounds start fully transparent; showFollowDialog raises them to dim the
            // content under the popup.
            mLayoutFrame.getForeground().setAlpha(0);
            mLayoutFrame2.getForeground().setAlpha(0);
            mUsed = false;
            initUI();
            // A missing sync extra counts as true, so the loading dialog shows unless the
            // launching intent sets it to false, and only while a network is available.
            if (getIntent().getBooleanExtra("sync", true) && isNetworkAvailable()) {
                showLoadingDialog(true);
            }
            setFragments();
            enableLocationService();
            // The draft lookup runs on the database read executor and its result is posted back
            // through a main-looper handler, because dialogs must be shown on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            // A pending draft form takes precedence over the sync prompt
            DatabaseClient.databaseExecutorRead.execute(() -> {
                DraftFormMetadata draftFormMetadata = new ElementDataRepository().getDraftFormMetadata();
                handler.post(() -> {
                    // Skips both dialogs if the activity began finishing while the query ran.
                    if (!isFinishing()) {
                        if (draftFormMetadata != null) {
                            DraftFormNotification.getInstance().showDraftFormAlertDialog(this, draftFormMetadata);
                        } else if (!SyncHelper.getInstance().isSyncing() && isNetworkAvailable()) {
                            SyncHelper.getInstance().showSyncAlertDialog(this, mPin);
                        }
                    }
                });
            });
        } catch (Exception e) {
            // Any exception in the setup above is only logged; the navigator, observers,
            // biometrics check and permission request below still run.
            Log.e(TAG, "setTenantValues() Error:" + e.getMessage());
        }
        mTabViewViewModel.setNavigator(this);
        // Each change of current tab reloads the fragment. Each filter change refreshes the
        // activities header, which ignores the change while another tab is shown.
        mTabViewViewModel.getCurrentTab().observe(this, this::loadFragmentScreen);
        mTabViewViewModel.getFilters().observe(this, this::setCustomerActivitiesHeader);
        // The biometrics dialog series starts here only when the view model says the prompt should
        // still be shown.
        if (mTabViewViewModel.showBiometricsPrompt()) {
            showBiometricsPromptDialog();
        }
        PermissionUtil.askPermission(this, new Permission[]{Permission.POST_NOTIFICATIONS});
    }

    /**
     * Clears the selected state of all four tab controls and hides the header name before
     * selecting one, so only the chosen tab looks selected. A null tab leaves all of them
     * unselected and loads nothing.
     */
    private void loadFragmentScreen(TabViewViewModel.CURRENT_FRAGMENT currentFragment) {
        findViewById(R.id.headerName).setVisibility(View.GONE);
        mCustomersBtn.setSelected(false);
        mTasksBtn.setSelected(false);
        mActivitiesBtn.setSelected(false);
        mNotificationLayout.setSelected(false);

        if (currentFragment != null) {
            switch (currentFragment) {
                case CUSTOMER:
                    mCustomersBtn.setSelected(true);
                    loadCustomersFragment();
                    break;
                case NOTIFICATIONS:
                    mNotificationLayout.setSelected(true);
                    loadNotificationsFragment();
                    break;
                case TASK_LIST:
                    mTasksBtn.setSelected(true);
                    // The task fragment receives the stored header date text, in the full 'EEE, dd
                    // MMM yyyy' form.
                    loadTaskListFragment(mTabViewViewModel.getHeaderDate().getValue());
                    break;
                case ACTIVITIES:
                    mActivitiesBtn.setSelected(true);
                    loadCustomerActivitiesFragment();
                    break;
            }
        }
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * Returns the role last read from Prefs by hideVisitTab.
     */
    @Override
    public int getUserRole() {
        return mUserRole;
    }

    @Override
    public boolean isUsed() {
        return mUsed;
    }

    @Override
    public void setUsed(boolean used) {
        mUsed = used;
    }

    @Override
    public void hideSoftInput(View v) {
        hideKeyboard(v);
    }

    /**
     * This method is used to return current Tab
     *
     * @return current Tab
     */
    public TabViewViewModel.CURRENT_FRAGMENT getCurrentTab() {
        return mTabViewViewModel.getCurrentTab().getValue();
    }

    /**
     * This method is used to set tenant values on ui.
     */
    private void setTenantValues() {
        // Returns without change when no tenant preferences are loaded. Otherwise the task and
        // customer tab labels take the tenant's wording, applied on the UI thread and skipped once
        // the activity is finishing.
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences == null) {
            return;
        }

        runOnUiThread(() -> {
            if (!isFinishing()) {
                mTasksBtn.setText(tenantPreferences.getTasks());
                mCustomersBtn.setText(tenantPreferences.getCases());
            }
        });
    }

    /**
     * Seeds today's date as header text in the full pattern that getShowingDate parses back, then
     * selects the task tab, which loads it through the current-tab observer.
     */
    private void setFragments() {
        mFragmentManager = getSupportFragmentManager();
        mTabViewViewModel.getHeaderDate().setValue(Utility.getDate(new Date(), Utility.getDateFormat("EEE, dd MMM yyyy")));
        mTabViewViewModel.getCurrentTab().setValue(TabViewViewModel.CURRENT_FRAGMENT.TASK_LIST);
    }

    /**
     * The task fragment instance is reused across tab switches, unlike the others, which are
     * created anew. Its arguments are replaced each time with the date text under the HOME key
     * before it is put back in the container.
     */
    private void loadTaskListFragment(String date) {
        setTaskHeader();
        // Re-applies the stored date so the short header label matches it; this also sends a date
        // analytics event and reruns loadList.
        setDate(getShowingDate());
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mTaskListFragment == null) {
            mTaskListFragment = new TaskListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("HOME", date);
        mTaskListFragment.setArguments(bundle);
        mFragmentTransaction.replace(R.id.layoutContainer, mTaskListFragment);
        mFragmentTransaction.commit();
    }

    /**
     * A new fragment is created on each visit. Filters go into its arguments only when at least
     * one key exists, so a null or empty map passes none.
     */
    private void loadCustomerActivitiesFragment() {
        setCustomerActivitiesHeader(mTabViewViewModel.getFilters().getValue());
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mCustomerActivitiesFragment = new CustomerActivitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_home_screen", true);
        HashMap<String, ArrayList<Object>> filters = mTabViewViewModel.getFilters().getValue();
        if (filters != null && filters.size() > 0) {
            bundle.putSerializable(IntentType.FILTER.toString(), filters);
        }
        mCustomerActivitiesFragment.setArguments(bundle);
        mFragmentTransaction.replace(R.id.layoutContainer, mCustomerActivitiesFragment);
        mFragmentTransaction.commit();

    }

    /**
     * Shows the notifications fragment, then sets a header without arrows, count or filter badge.
     */
    private void loadNotificationsFragment() {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        NotificationsFragment taskListFragment = new NotificationsFragment();
        mFragmentTransaction.replace(R.id.layoutContainer, taskListFragment);
        mFragmentTransaction.commit();
        setNonTaskHeader();
    }

    /**
     * Registers this activity for the fragment's events, so the fragment can reach methods such as
     * changeButton, enableDone and deleteCases here.
     */
    private void loadCustomersFragment() {
        setCustomerHeader();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mCustomerFragment = new CustomerFragment();
        mCustomerFragment.setCustomerFragmentEvents(this);
        mFragmentTransaction.replace(R.id.layoutContainer, mCustomerFragment);
        mFragmentTransaction.commit();
    }

    private void setTaskHeader() {
        clearFilters();
        mLeftBtn.setVisibility(View.VISIBLE);
        mRightBtn.setVisibility(View.VISIBLE);
        mCalendarBtn.setVisibility(View.VISIBLE);
        mCalendarBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_ic_calendar, null));
        loadNonSearchHeader();
    }

    /**
     * Leaves the right button invisible rather than gone, so it keeps its space in the header
     * layout.
     */
    private void setNonTaskHeader() {
        clearFilters();
        mLeftBtn.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        mCalendarBtn.setVisibility(View.INVISIBLE);
        mCountTxt.setVisibility(View.GONE);
        loadNonSearchHeader();
    }

    /**
     * Reuses the right button as the follow-menu trigger, which onClick routes to showFollowDialog
     * on this tab.
     */
    private void setCustomerHeader() {
        clearFilters();
        mLeftBtn.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        mCountTxt.setVisibility(View.GONE);
        mCalendarBtn.setVisibility(View.VISIBLE);
        mCalendarBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_follow_menu, null));
        loadNonSearchHeader();
    }

    /**
     * Called both by the filter observer and by loadCustomerActivitiesFragment, so it checks the
     * current tab first; filter updates that arrive while another tab shows leave the header
     * alone.
     */
    private void setCustomerActivitiesHeader(HashMap<String, ArrayList<Object>> map) {
        if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.ACTIVITIES) {
            mLeftBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
            mCountTxt.setVisibility(View.GONE);
            mCalendarBtn.setVisibility(View.VISIBLE);
            setFilterBadgeCount(map);
            mHeaderTxt.setText(getString(R.string.all_activities));
            loadNonSearchHeader();
        }
    }

    /**
     * The badge counts filter keys, not selected values: a map with two keys each holding three
     * values shows 2. A null or empty map restores the plain filter icon and hides the badge.
     */
    private void setFilterBadgeCount(HashMap<String, ArrayList<Object>> map) {
        if (map != null && map.size() > 0) {
            mCalendarBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filters_selected, null));
            mFilterBadge.setVisibility(View.VISIBLE);
            mFilterBadge.setText(String.valueOf(map.size()));
        } else {
            mCalendarBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filters, null));
            mFilterBadge.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to show calender to select date in task tab.
     */
    @Override
    public void showCalender() {
        // Logs a calendar analytics event with the current time, then opens the picker on the date
        // now shown.
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        getAnalyticsHelper().sendEvent("calendar", map);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getShowingDate());
        showDatePickerDialog(calendar);
    }

    /**
     * Passes year, zero-based month and day of month, as Calendar returns them, to the picker as
     * arguments; the bundle and fragment are kept for onConfigurationChanged.
     */
    private void showDatePickerDialog(Calendar cal) {
        mBundle = new Bundle();
        mBundle.putInt("year", cal.get(Calendar.YEAR));
        mBundle.putInt("month", cal.get(Calendar.MONTH));
        mBundle.putInt("day_of_month", cal.get(Calendar.DAY_OF_MONTH));
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setArguments(mBundle);
        mDatePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * When the picker is open, its current selection is read back and the picker is dismissed and
     * shown again with it, so it lays out for the new configuration without losing the choice. An
     * open standard dialog has its width recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDatePickerFragment != null && mDatePickerFragment.getDialog() != null && mDatePickerFragment.getDialog().isShowing()) {
            mBundle = ((DatePickerFragment) mDatePickerFragment).getSavedDateInstance();
            mDatePickerFragment.dismiss();
            mDatePickerFragment.setArguments(mBundle);
            mDatePickerFragment.show(getSupportFragmentManager(), "datePicker");
        }
        if (dialogIsShowing())
            DialogUtils.setWidth(this, mDialog);

    }

    /**
     * This method is used to set date to specific format in task tab.
     *
     * @param year   int value of year
     * @param month  int value of month
     * @param day    int value of day
     */
    @Override
    public void setDate(int year, int month, int day) {
        // The month is zero-based as in Calendar, and the time of day stays at now; the header
        // formats ignore it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        setDate(calendar.getTime());
    }

    /**
     * Binds every header and tab view before anything reads them; the tasks button starts selected
     * because the task tab is shown first. setLastSyncTime, setListeners and setMismatchWarning
     * use these fields, so they come last.
     */
    private void initUI() {
        addSlidingMenu();
        findViewById(R.id.menuBtn).setVisibility(View.VISIBLE);
        mDoneBtn = (Button) findViewById(R.id.doneBtn);
        mLeftBtn = (Button) findViewById(R.id.leftArrow);
        mRightBtn = (Button) findViewById(R.id.rightArrow);
        mHeaderTxt = (TextView) findViewById(R.id.headerTxt);
        mCountTxt = (TextView) findViewById(R.id.countTxt);
        mTasksBtn = (Button) findViewById(R.id.tasksBtn);
        mActivitiesBtn = (Button) findViewById(R.id.activitiesBtn);
        mCustomersBtn = (Button) findViewById(R.id.customersBtn);
        mCalendarBtn = (ImageButton) findViewById(R.id.rightBtn);
        mFilterBadge = (TextView) findViewById(R.id.filterBadge);
        mMenuBtn = (ImageButton) findViewById(R.id.menuBtn);
        mSyncLayout = (LinearLayout) findViewById(R.id.synclayout);
        mHeaderLayout = (LinearLayout) findViewById(R.id.header);
        mNotificationLayout = (ConstraintLayout) findViewById(R.id.notiLayout);
        mLastSyncTime = (TextView) findViewById(R.id.lastSync);
        mNotSyncedTxt = (TextView) findViewById(R.id.notSynced);
        txtMismatchDetected =  findViewById(R.id.txtMismatchDetected);
        mTasksBtn.setSelected(true);
        setLastSyncTime();
        setListeners();
        setMismatchWarning();
    }

    /**
     * Hides the customers tab only for carers whose case-tab setting equals yes, ignoring case. If
     * that tab is open, notifications are selected first, which loads them through the observer.
     * For any other user or setting, a gone customers button is shown again.
     */
    private void hideCaseTab() {
        String hidden = Prefs.INSTANCE.isCaseTabHidden();
            if (Prefs.INSTANCE.isCarer() && hidden.equalsIgnoreCase("yes")) {
                if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.CUSTOMER) {
                    mTabViewViewModel.getCurrentTab().setValue(TabViewViewModel.CURRENT_FRAGMENT.NOTIFICATIONS);
                    mCustomersBtn.setVisibility(View.GONE);
                } else
                    mCustomersBtn.setVisibility(View.GONE);
            } else {
                if (mCustomersBtn.getVisibility() == View.GONE)
                    mCustomersBtn.setVisibility(View.VISIBLE);
            }


    }

    /**
     * The tab stays visible only when the setting equals "No", ignoring case, and the role is not
     * ROLE_OTHER_USER. Any other value, including an empty one, hides it. If it is open,
     * notifications are loaded in its place first.
     */
    private void hideAllActivitiesTab() {
        if (Prefs.INSTANCE.isAllActivitiesTabHidden().equalsIgnoreCase("No") && mUserRole != Constants.ROLE_OTHER_USER) {

            if (mActivitiesBtn.getVisibility() == View.GONE)
                mActivitiesBtn.setVisibility(View.VISIBLE);
        } else {
            // Changing the tab value makes the observer load notifications, so the hidden tab is
            // not left on screen.
            if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.ACTIVITIES) {
                mTabViewViewModel.getCurrentTab().setValue(TabViewViewModel.CURRENT_FRAGMENT.NOTIFICATIONS);
                mActivitiesBtn.setVisibility(View.GONE);
            } else
                mActivitiesBtn.setVisibility(View.GONE);
        }

    }

    /**
     * A stored time of zero means no sync yet and shows the not-synced text. Otherwise the time is
     * formatted as 'dd MMM yyyy HH:mm' inside the last-sync string and posted to the UI thread
     * unless the activity is finishing.
     */
    private void setLastSyncTime() {
        long millis = Prefs.INSTANCE.getDisplaySyncTime();
        if (millis == 0) {
            mLastSyncTime.setText(R.string.not_sync);
        } else {
            Date date = new Date(millis);
            if (!isFinishing())
                runOnUiThread(() ->
                        mLastSyncTime.setText(getString(R.string.last_sync_on, Utility.getDate(date, Utility.getDateFormat("dd MMM yyyy HH:mm"))))
                );
        }
    }

    /**
     * Only the right header button routes to this activity's onClick; the arrows use the debounced
     * date listener. Cancellation starts enabled in the view model.
     */
    private void setListeners() {
        mCalendarBtn.setOnClickListener(this);
        mTabViewViewModel.setCancellationEnabled(true);
        mLeftBtn.setOnClickListener(mChangeDateListener);
        mRightBtn.setOnClickListener(mChangeDateListener);
    }

    /**
     * Uses two formats. The short 'EEE, dd MMM' form passes through getHeaderDate for the visible
     * label, and the full form with the year is stored, because getShowingDate must parse the year
     * back. Every call sends an analytics event and reruns loadList, so arrow taps, picker choices
     * and task tab loads all refresh the screen.
     */
    private synchronized void setDate(Date currentDate) {
        String header = Utility.getHeaderDate(currentDate, Utility.getDateFormat("EEE, dd MMM"), this);
        mHeaderTxt.setText(header);
        String headerDate = Utility.getDate(currentDate, Utility.getDateFormat("EEE, dd MMM yyyy"));
        mTabViewViewModel.getHeaderDate().setValue(headerDate);
        Map<String, String> map = new HashMap<>();
        // A null formatted date is left out of the event map; the timestamp is always sent.
        if (headerDate != null) map.put("date", headerDate);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        getAnalyticsHelper().sendEvent("task_date_change_to", map);
        loadList();
    }

    /**
     * Parses the stored header text with the same full pattern. Missing or unparseable text falls
     * back to now, so the arrows and calendar then start from today.
     */
    private Date getShowingDate() {
        String dateHeaderText = mTabViewViewModel.getHeaderDate().getValue();
        FastDateFormat dateFormat = Utility.getDateFormat("EEE, dd MMM yyyy");
        Date currentDate = Utility.getDate(dateHeaderText, dateFormat);
        if (currentDate == null) {
            Log.w(TAG, "Error while retrieving date showing date as a current date");
            currentDate = new Date();
        }
        return currentDate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Refreshes badges, tabs and banners each time the activity becomes visible; a failure
            // is logged and reported, not thrown.
            loadList();
        } catch (Exception e) {
            Log.e(TAG, "onStart() Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "onStart");
        }
    }

    /**
     * The body only posts a task to the UI thread, so callers on other threads can trigger a
     * refresh. The task updates sync time and badge, then tab visibility (case, activities,
     * visit), tenant labels, sync button state, the view model's data and the mismatch banner, in
     * that order.
     */
    @Override
    public synchronized void loadList() {
        runOnUiThread(() -> {
            setLastSyncTime();
            setBadge();
            hideCaseTab();
            hideAllActivitiesTab();
            hideVisitTab();
            setTenantValues();
            // The sync area is clickable only while no sync runs.
            setSyncBtnState(!SyncHelper.getInstance().isSyncing());
            mTabViewViewModel.loadList();
            setMismatchWarning();
        });
    }

    /**
     * A count of 0 hides the badge and returns early.
     */
    private void setBadge() {

        if (SyncWorker.getBadgeCount() == 0) {
            findViewById(R.id.badge).setVisibility(View.GONE);
            return;
        }
        // The count is read again inside the posted task, so the badge shows the value current
        // when the task runs.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                TextView badge = (TextView) findViewById(R.id.badge);
                badge.setVisibility(View.VISIBLE);
                badge.setText(String.valueOf(SyncWorker.getBadgeCount()));
            }
        });
    }

    /**
     * Update task count
     */
    public void updateTaskCountUI() {
        // A zero or negative task count hides the counter instead of showing 0.
        int count = mTaskListFragment.getTaskCount();
        if (count > 0) {
            mCountTxt.setText(String.valueOf(count));
            mCountTxt.setVisibility(View.VISIBLE);
        } else {
            mCountTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Set sync btn clickable depending on condition.
     *
     * @param enabled Enabled or disabled
     */
    private void setSyncBtnState(boolean enabled) {
        mSyncLayout.setClickable(enabled);
    }

    /**
     * Only the right header button is handled. On tasks it opens the calendar, and on activities
     * with a loaded fragment it opens the filter screen. Elsewhere it warns when no sync has
     * happened yet or one is running, and otherwise shows the follow popup.
     */
    @Override
    public void onClick(View v) {
        v.startAnimation(mClick);
        try {
            switch (v.getId()) {
                case R.id.rightBtn:
                    if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.TASK_LIST) {
                        showCalender();
                    } else if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.ACTIVITIES
                            && mCustomerActivitiesFragment != null) {
                        Intent intent = new Intent(this, ActivityFiltersActivity.class);
                        Bundle bundle = new Bundle();
                        // Current filters travel in a bundle under the filter key; the result is
                        // read back from a bundle of the same name.
                        bundle.putSerializable(IntentType.FILTER.toString(), mTabViewViewModel.getFilters().getValue());
                        intent.putExtra("is_home_screen", true);
                        intent.putExtra("filters_bundle", bundle);
                        startActivityForResult(intent, FILTERS_REQUEST_CODE);
                    } else if (AppPreferenceManager.getInstance().getLastSyncTime() == 0 && !SyncHelper.getInstance().isSyncing()) {
                        Toast.makeText(TabViewActivity.this, getString(R.string.please_sync_the_device), Toast.LENGTH_LONG).show();
                    } else if (SyncHelper.getInstance().isSyncing()) {
                        Toast.makeText(TabViewActivity.this, getString(R.string.please_wait_until_sync_process_complete), Toast.LENGTH_LONG).show();
                    } else {
                        showFollowDialog();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick() Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "onClick");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled filter screen, changes nothing.
        if (data == null)
            return;
        if (requestCode == FILTERS_REQUEST_CODE) {
            try {
                Bundle bundle = data.getBundleExtra("filters_bundle");
                // Storing the filters fires the header observer, which updates the badge, and the
                // fragment then receives the same result. Any failure, such as a missing bundle,
                // is printed and ignored.
                mTabViewViewModel.setFilters((HashMap<String, ArrayList<Object>>) bundle.getSerializable(IntentType.FILTER.toString()));
                mCustomerActivitiesFragment.onActivityResult(requestCode, resultCode, data);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /**
     * Back first closes the sliding menu. On the customer tab in delete mode, it presses cancel
     * for the user. Otherwise the default back applies.
     */
    @Override
    public void onBackPressed() {
        LogFile.log(this, "onBackPressed() TabViewAct");
        if (mSlidingMenu.isMenuShowing()) {
            mSlidingMenu.toggle();
        } else if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.CUSTOMER && findViewById(R.id.cancelBtn).getVisibility() == View.VISIBLE) {
            findViewById(R.id.cancelBtn).performClick();
        } else
            super.onBackPressed();
    }

    /**
     * Change top-right button & hide cancel button
     */
    @Override
    public void changeButton() {
        mLayoutFrame2.setVisibility(View.VISIBLE);
        mCalendarBtn.setVisibility(View.VISIBLE);
        mMenuBtn.setVisibility(View.VISIBLE);
        enableDone(false);
        enableCancel(false);
        // Undoes what the unfollow listener set up, returning the header to its normal
        // customer-tab state.
        findViewById(R.id.cancelBtn).setVisibility(View.INVISIBLE);
    }

    /**
     * Show loading
     */
    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    /**
     * Dismiss loading progress dialog
     */
    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Delete cases
     */
    @Override
    public void deleteCases() {
        // Delegates to the customer fragment, which must already have been loaded on the customer
        // tab.
        mCustomerFragment.deleteCases();
    }

    /**
     * This method is to show follow popup.
     */
    @Override
    public void showFollowDialog() {
        // A case limit of -1 leads only to a toast about the first sync, worded by whether a sync
        // is running. Otherwise the popup is inflated and wired, the frames are dimmed, and both
        // entries are colored by state. Unfollow looks active only while the case list shows, and
        // follow turns gray when the follow limit is reached. With no customer fragment loaded,
        // nothing happens.
        try {
            if (mCustomerFragment != null) {
                if (mCustomerFragment.getCaseLimit() == -1) {
                    Toast.makeText(this, SyncHelper.getInstance().isSyncing()
                            ? R.string.first_sync_progress : R.string.first_sync_failed, Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                LinearLayout mPopupView = null;
                if (layoutInflater != null) {
                    mPopupView = (LinearLayout) layoutInflater.inflate(R.layout.follow_dialog_holder, null);
                }
                // Without an inflater or view, nothing is shown and the frames stay undimmed.
                if (mPopupView == null) {
                    return;
                }

                mPopupView.findViewById(R.id.follow).setOnClickListener(mFollowClickListener);
                mPopupView.findViewById(R.id.unfollow).setOnClickListener(mUnfollowClickListener);

                mLayoutFrame.getForeground().setAlpha(150);
                mLayoutFrame2.getForeground().setAlpha(150);

                TextView unfollowTxt = (TextView) mPopupView.findViewById(R.id.unfollowTxt);
                ImageButton unfollowImg = (ImageButton) mPopupView.findViewById(R.id.unfollowImg);
                ImageButton followImg = (ImageButton) mPopupView.findViewById(R.id.followImg);
                TextView followTxt = (TextView) mPopupView.findViewById(R.id.followTxt);
                ((Button) mPopupView.findViewById(R.id.followCnt)).setText(mCustomerFragment.getFollowCountText());

                // The tenant's wording for cases fills both entry labels.
                String casePreference = mCustomerFragment.getCasesPreference();
                unfollowTxt.setText(getString(R.string.unfollow_cases, casePreference));
                followTxt.setText(getString(R.string.follow_cases, casePreference));
                if (mCustomerFragment.isShowCaseList()) {
                    unfollowImg.setImageResource(R.drawable.ic_unfollow_blue);
                    unfollowTxt.setTextColor(getResources().getColor(R.color.primary_button_background));
                    if (mCustomerFragment.mCustomerViewModel.isMaxFollowReached()) {
                        followImg.setImageResource(R.drawable.ic_follow_gray);
                        followTxt.setTextColor(getResources().getColor(R.color.background_info_separator));
                    } else {
                        followTxt.setTextColor(getResources().getColor(R.color.primary_button_background));
                    }
                } else {
                    unfollowTxt.setTextColor(getResources().getColor(R.color.background_info_separator));
                    followTxt.setTextColor(getResources().getColor(R.color.primary_button_background));
                }
                showPopupWindow(mPopupView);
            }
        } catch (Exception e) {
            Log.e(TAG, "showFollowDialog() Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "showFollowDialog()");
        }
    }

    /**
     * Shows a focusable, full-width popup anchored at the window's top end, just below the header.
     * The y offset is the header's top in the window plus its height, so a top of 48 and a height
     * of 56 gives 104. The background drawable lets outside touches dismiss it, and the dismiss
     * listener undoes the dimming.
     */
    private void showPopupWindow(LinearLayout mPopupView) {
        try {
            mPopupWindow = new PopupWindow(mPopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setOutsideTouchable(true);
            int[] location = new int[2];
            mHeaderLayout.getLocationInWindow(location);
            mPopupWindow.showAtLocation((View) findViewById(R.id.rightBtn), Gravity.TOP | Gravity.END, -1, location[1] + mHeaderLayout.getHeight());

            mPopupWindow.setOnDismissListener(() -> {
                mLayoutFrame2.getForeground().setAlpha(0);
                mLayoutFrame.getForeground().setAlpha(0);
            });
        } catch (Exception e) {
            e.printStackTrace();
            getAnalyticsHelper().sendExceptionEvent(e, "showPopupWindow()");
        }
    }

    private void loadNonSearchHeader() {
        mHeaderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying status true asks the view model to show tasks; other new intents
        // change nothing.
        if (intent.getBooleanExtra("status", false)) {
            mTabViewViewModel.showTasks();
        }
    }

    /**
     * Start survey
     */
    private void initWootricSurvey() {
        // The survey starts only when the server contains no 'iat' and the username no
        // 'automation', both compared in lower case.
        String server = Prefs.INSTANCE.getServer();
        String username = Prefs.INSTANCE.getUsername();
        if (!server.toLowerCase().contains("iat") && !username.toLowerCase().contains("automation"))
            WootricHelper.startSurvey(this, mPreferences);
    }

    /**
     * Dismisses the loading dialog on tasks, notifications or activities when no sync runs; the
     * customer tab instead gets a load event. Tab visibility and labels are rechecked, and the
     * sync-status chain restarts from the task query. The disk dialog shows when enough time has
     * passed since the last alert and space is low.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initWootricSurvey();
        try {
            if (!SyncHelper.getInstance().isSyncing()
                    && (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.TASK_LIST
                    || getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.NOTIFICATIONS
                    || getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.ACTIVITIES)
            ) {
                dismissLoadingDialog();
            }
            if (getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.CUSTOMER) {
                mTabViewViewModel.sendLoadCustomerEvent();
            }
            hideCaseTab();
            hideAllActivitiesTab();
            hideVisitTab();
            setTenantValues();
            // Removing the old observer before replacing the LiveData keeps one task-query
            // observer per resume.
            if (mTaskSyncedData != null) mTaskSyncedData.removeObservers(this);
            mTaskSyncedData = mTabViewViewModel.isTaskSynced();
            mTaskSyncedData.observe(this, this::isTaskSynced);
        } catch (Exception e) {
            Log.e(TAG, "onResume() Error:" + e.getMessage());
        }

        if (diskUtil.sufficientTimeBetweenAlerts() && diskUtil.isLowDiskSpace())
            createDiskSpaceDialog().show();
    }

    /**
     * Builds a single-button dialog. The title feature is removed before the content is set, as
     * Android requires requestFeature before setContentView. The message embeds the configured
     * minimum free space in MB, and the cancel button is hidden.
     */
    Dialog createDiskSpaceDialog() {
        Dialog dlg = new Dialog(this);
        dlg.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.syrodex_dialog);
        ((TextView) dlg.findViewById(R.id.dialogTitle)).setText(R.string.free_up_space_title);
        ((TextView) dlg.findViewById(R.id.dialogMessage)).setText(
                getString(R.string.free_up_space_message,
                        Prefs.INSTANCE.getMinDiskSpaceThresholdInMB()));
        dlg.findViewById(R.id.ok).setOnClickListener(v -> dlg.dismiss());
        dlg.findViewById(R.id.cancel).setVisibility(View.GONE);
        return dlg;
    }

    /**
     * First link of the chain: a positive count shows the not-synced banner, and zero moves on to
     * observing the customer case query.
     */
    public void isTaskSynced(int isSynced) {
        if (isSynced > 0) {
            enableSyncWarning(true);
        } else {
            if (mCaseSyncedData != null) mCaseSyncedData.removeObservers(this);
            mCaseSyncedData = mTabViewViewModel.isCustomerCaseSynced();
            mCaseSyncedData.observe(this, this::isCustomerCaseSynced);
        }
    }

    /**
     * Second link: a positive count shows the banner, and zero moves on to observing the activity
     * query.
     */
    public void isCustomerCaseSynced(int isSynced) {
        if (isSynced > 0) {
            enableSyncWarning(true);
        } else {
            if (mActivitySyncData != null) mActivitySyncData.removeObservers(this);
            mActivitySyncData = mTabViewViewModel.isActivitySync();
            mActivitySyncData.observe(this, this::isActivitySync);
        }
    }

    /**
     * The activity query yields the first unsynced activity's id, or null when there is none.
     */
    public void isActivitySync(Integer isSynced) {
        // Only this last link can hide the banner, so it clears only when tasks, cases and
        // activities all report nothing pending.
        if (isSynced != null && isSynced > 0) {
            enableSyncWarning(true);
        } else {
            enableSyncWarning(false);
        }
    }

    /**
     * With a network, the banner offers tap to sync and a tap logs and restarts sync; without one,
     * it shows the cannot-sync text. Disabled hides the banner.
     */
    private void enableSyncWarning(Boolean enabled) {
        if (enabled) {
            if (Utility.isNetworkAvailable(this)) {
                mNotSyncedTxt.setText(R.string.tap_to_sync);
                mNotSyncedTxt.setOnClickListener(v -> {
                    LogFile.log(this, "Manual sync clicked - TabView banner click");
                    restartSync();
                });
            } else
                mNotSyncedTxt.setText(R.string.cant_sync);

            mNotSyncedTxt.setVisibility(View.VISIBLE);
        } else
            mNotSyncedTxt.setVisibility(View.GONE);
    }

    /**
     * Runs the health check in a task posted to the UI thread and shows the banner when it reports
     * active missing visits.
     */
    public void setMismatchWarning() {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                enableMismatchWarning(new HealthCheckManager().failedWithActiveMissingVisits());
            }
        } );
    }

    /**
     * The banner text includes the tenant's task wording in title case; tapping it opens the
     * health-check dialog only while no sync runs.
     */
    private void enableMismatchWarning(boolean enabled) {
        if (enabled) {
            txtMismatchDetected.setText(getResources().getString(R.string.mismatch_msg, Utility.toTitleCase(TenantPreferenceHelper.getInstance().getTaskPreference())));
            txtMismatchDetected.setBackgroundResource(R.drawable.bg_mismatch_banner);
            txtMismatchDetected.setVisibility(View.VISIBLE);
            txtMismatchDetected.setOnClickListener(v -> {
                if (!SyncHelper.getInstance().isSyncing()) {
                    showHealthCheckDialog();
                }
            });

        } else
            txtMismatchDetected.setVisibility(View.GONE);
    }

    /**
     * Dismisses the shared sync and draft dialogs tied to this activity before it is destroyed,
     * then drops the fragment manager and transaction references.
     */
    @Override
    protected void onDestroy() {
        SyncHelper.getInstance().dismissDialog(this);
        DraftFormNotification.getInstance().dismissDialog(this);
        mFragmentTransaction = null;
        mFragmentManager = null;
        super.onDestroy();
    }

    /**
     * Refreshes mUserRole from Prefs. For other users, or when the visit tab is hidden, the task
     * check runs on the database write executor and its result goes back to the view model on the
     * UI thread. Otherwise a gone task button is shown again through the view model's observable
     * field.
     */
    private void hideVisitTab() {
        mUserRole = (int) Prefs.INSTANCE.getOtherUser();
        if (mUserRole == Constants.ROLE_OTHER_USER || Prefs.INSTANCE.isVisitTabHidden()) {
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                boolean hasTask = mTabViewViewModel.checkTasksOnDevice(Prefs.INSTANCE.getCarerId());
                runOnUiThread(() -> mTabViewViewModel.checkVisits(hasTask));
            });
        } else {
            if (mTasksBtn.getVisibility() == View.GONE)
                mTabViewViewModel.mTaskButtonVisibility.set(true);
        }
    }

    @Override
    public void menuClick(View view) {
        toggleMenu();
    }

    @Override
    public void syncNow() {
        // A tap while a sync runs is ignored, so one sync and animation run at a time.
        if (!SyncHelper.getInstance().isSyncing()) {
            sync();
            applyAnimation();
        }
    }

    /**
     * Keeps the view model flag and the button in step: enabled shows it in the primary text
     * color, and disabled grays and hides it.
     */
    @Override
    public void enableDone(boolean enabled) {
        mTabViewViewModel.setDoneEnabled(enabled);
        if (enabled) {
            mDoneBtn.setVisibility(View.VISIBLE);
            mDoneBtn.setTextColor(ResourcesCompat.getColor(getResources(), R.color.primary_text, null));
        } else {
            mDoneBtn.setTextColor(ResourcesCompat.getColor(getResources(), R.color.disabled_text, null));
            mDoneBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Disabling only updates the view model flag; changeButton is what hides the cancel button.
     */
    @Override
    public void enableCancel(boolean enabled) {
        mTabViewViewModel.setCancellationEnabled(enabled);
        if (enabled) findViewById(R.id.cancelBtn).setVisibility(View.VISIBLE);
    }

    /**
     * Updates the follow count shown in the follow popup.
     *
     * @param size Case count
     */
    public void updateFollowCount(String size) {
        // Does nothing before any follow popup exists; otherwise the count button of the latest
        // popup gets the new text.
        if (getPopupWindow() == null) return;
        ((Button) getPopupWindow().getContentView().findViewById(R.id.followCnt)).setText(size);
    }

    /**
     * Only hides the badge; the filters stored in the view model stay as they are.
     */
    private void clearFilters() {
        mFilterBadge.setVisibility(View.GONE);
    }

    /**
     * Fragments report filter changes here; storing them fires the header observer, which redraws
     * the badge.
     */
    @Override
    public void applyBadgeCount(HashMap<String, ArrayList<Object>> map) {
        mTabViewViewModel.setFilters(map);
    }

    /**
     * Show prompt to enabled Biometrics for device.
     */
    private void showBiometricsPromptDialog() {
        // Every biometrics dialog shows only when no standard dialog is open, and each reuses
        // mDialog. Yes leads to the shared-device question. No stores that the prompt should not
        // show again and explains biometrics can be turned on later.
        if (!dialogIsShowing()) {
            mDialog = DialogUtils.setupStandardDialog(this, R.string.biometrics_prompt_enable_alert_title, R.string.biometrics_prompt_enable_alert_text);

            DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.yes, v -> {
                mDialog.dismiss();
                showSingleUserForBiometricsDialog();
            });
            DialogUtils.setDialogButton(mDialog, R.id.btnCancel, R.string.no, v -> {
                mDialog.dismiss();
                mTabViewViewModel.setBiometricsPrompt(false);
                showBiometricsEnableLater();
            }).setVisibility(View.VISIBLE);

            mDialog.show();
        }
    }

    /**
     * Show prompt to enabled Biometrics for device later.
     */
    private void showBiometricsEnableLater() {
        if (!dialogIsShowing()) {
            mDialog = DialogUtils.setupStandardDialog(this, R.string.app_name, R.string.biometrics_enabled_later_alert_text);

            DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.ok, v -> mDialog.dismiss());
            mDialog.show();
        }
    }

    /**
     * Show prompt asking whether the device is shared between users
     */
    private void showSingleUserForBiometricsDialog() {
        // Not shared opens the confirm prompt, whose result arrives in biometricConfirmResult;
        // shared only closes the dialog, leaving the prompt flag unchanged.
        if (!dialogIsShowing()) {
            mDialog = DialogUtils.setupStandardDialog(this, R.string.biometrics_single_user_alert_title, R.string.biometrics_single_user_alert_text);

            DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.dialog_button_title_not_shared, v -> {
                mDialog.dismiss();
                showBiometricsConfirmPrompt(this);
            });
            DialogUtils.setDialogButton(mDialog, R.id.btnCancel, R.string.dialog_button_title_shared, v -> mDialog.dismiss()).setVisibility(View.VISIBLE);

            mDialog.show();
        }
    }

    /**
     * To show failed alert for Biometrics.
     */
    private void showBiometricsFailDialog() {
        if (!dialogIsShowing()) {
            mDialog = DialogUtils.setupStandardDialog(this, R.string.app_name, R.string.biometrics_enabled_failed_alert_text);

            DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.ok, v -> mDialog.dismiss());
            mDialog.show();
        }
    }

    /**
     * To show successful alert for Biometrics.
     */
    private void showBiometricsEnabledSuccessDialog() {
        if (!dialogIsShowing()) {
            mDialog = DialogUtils.setupStandardDialog(this, R.string.biometrics_enabled_success_alert_title, R.string.biometrics_enabled_success_alert_text);

            DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.ok, v -> mDialog.dismiss());
            mDialog.show();
        }
    }

    private boolean dialogIsShowing() {
        // Checks the current mDialog through DialogUtils; each dialog method above shows nothing
        // while this returns true.
        return DialogUtils.dialogIsShowing(mDialog, this);
    }

    /**
     * Called with the result confirm biometric window result.
     */
    @Override
    protected void biometricConfirmResult(int resultCode) {
        // RESULT_OK tries to enable biometrics, and only on success is the prompt stored as false.
        // A user cancel shows the confirm prompt again. Any other result shows the enable-later
        // message without changing the stored value.
        if (resultCode == Activity.RESULT_OK) {
            boolean showSuccess = mTabViewViewModel.setBiometricsOn();
            if (showSuccess) {
                mTabViewViewModel.setBiometricsPrompt(false);
                showBiometricsEnabledSuccessDialog();
            } else {
                showBiometricsFailDialog();
            }
        } else if (resultCode == BiometricPrompt.ERROR_USER_CANCELED) {
            showBiometricsConfirmPrompt(this);
        } else {
            showBiometricsEnableLater();
        }
    }

    @Override
    public int getBindingVariable() {
        // Names the layout variable that receives the view model for data binding.
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this activity; the views bound in initUI come from it.
        return R.layout.tab_view_n;
    }
}
