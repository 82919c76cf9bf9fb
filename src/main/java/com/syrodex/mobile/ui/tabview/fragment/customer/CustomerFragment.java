package com.syrodex.mobile.ui.tabview.fragment.customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.CustomerCaseAdapter;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.database.room.model.ServiceWithCase;
import com.syrodex.mobile.database.room.views.UserCaseView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.CasesBinding;
import com.syrodex.mobile.events.CustomerFragmentEvents;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import java.util.List;
import java.util.Locale;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.AbsListViewOverScrollDecorAdapter;

/**
 * A  fragment to display the customer cases tab view
 *
 */
public class CustomerFragment extends Fragment implements View.OnClickListener,
                                                          CustomerNavigator {

    /**
     * EditText widget to input the search filter criteria
     */
    private EditText mEtSearch;

    /**
     * Cases to be shown in this list view
     */
    private ListView mListView;

    /**
     * List view Adapter
     */
    private CustomerCaseAdapter mAdapter;

    /**
     * StatusMessage TextView widget
     */
    private TextView mNoResultTV;

    /**
     * View Model for the Services UIs
     */
    public CustomerViewModel mCustomerViewModel;

    /**
     * Used to display alert dialog
     */
    private Dialog mDialog;

    /**
     * Data binding object for the Services UIs
     */
    private CasesBinding mBinding;

    /**
     * Root view
     */
    private View mRootView;

    /**
     * Request key
     */
    public final static int RETRIEVE_CUSTOMER = 29;

    /**
     * Animation Object
     */
    private final AlphaAnimation mClick = new AlphaAnimation(1F, 0.5F);

    /**
     * List view header layout
     */
    private ViewGroup mHeader;

    /**
     * Interface for the callback dialog interaction event
     */
    private CustomerFragmentEvents mCustomerFragmentEvents;

    /**
     * Listener for search field onTouch events
     */
    private final View.OnTouchListener mSearchTouchListener = new View.OnTouchListener() {
        // The clear icon is compound drawable index 2, the right-hand one. A tap is treated as a
        // tap on that icon only on ACTION_UP, only when there is text, and only when the raw X
        // lies within the icon's width of the field's right edge. Returning true consumes the
        // event so the field does not also handle it as a normal tap.
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            //  A Generic functionality which clears the search criteria

            if (mEtSearch.getText().toString().length() > 0
                    && mEtSearch.getCompoundDrawables()[2] != null
                    && event.getAction() == MotionEvent.ACTION_UP
                    && event.getRawX() >= mEtSearch.getRight() - mEtSearch.getCompoundDrawables()[2].getBounds()
                    .width()) {
                clearSearchFilter();
                return true;
            }
            return false;
        }
    };

    /**
     * Listener for the search text edit box on a text change event
     */
    private final TextWatcher mSearchTextChangeListener = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

            // Filters the adapter by the typed text; clears the filter when the field is not in use

            if (text == null || !mEtSearch.hasFocus() || mAdapter == null) {
                if (mAdapter != null) {
                    mAdapter.getFilter().filter("");
                }
                return;
            }

            mAdapter.getFilter().filter(text);

            // The cancel icon is present only while text exists, which is what the touch
            // listener's index-2 check relies on.
            if (text.length() > 0) {
                mAdapter.getFilter().filter(text);
                mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_search, 0,
                        R.drawable.ic_search_cancel, 0);
            } else {
                mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_search, 0, 0, 0);
            }
        }
    };

    /**
     * Listener for the search text edit box focus
     */
    private final View.OnFocusChangeListener mSearchFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            mEtSearch.setCursorVisible(hasFocus);
        }
    };

    /**
     * Listener for CaseView click event. It will open respective case dashboard
     */
    private final View.OnClickListener mCardClickListener = view -> {
        // The card's tag must hold a UserCaseView, otherwise the cast fails.
        view.startAnimation(mClick);
        showCustomerCasesScreen((UserCaseView) view.getTag());
    };

    /**
     * Listener for Delete Click Events. Enables the DoneButton
     */
    private final View.OnClickListener mDeleteClickListener = view -> {
        view.startAnimation(mClick);
        mAdapter.animateView(view);
        // setCustomerFragmentEvents must have been called before any delete click.
        mCustomerFragmentEvents.enableDone(true);
    };

    /**
     * Listener for Unfollow Click Events
     */
    private final View.OnClickListener mOnUnfollowClick = (view -> {
        view.startAnimation(mClick);
        // The case is read from the tag on the button's parent row, not from the button itself.
        View parentView = (View) view.getParent();
        UserCaseView userCaseView = (UserCaseView) parentView.getTag();
        // Synced cases are queued for unfollow at once. Unsynced ones first get a confirmation
        // dialog with a warning.
        if (userCaseView.getSynced()) {
            mAdapter.addUnfollowList(userCaseView, parentView);
        } else {
            showUnfollowDialog(userCaseView, parentView);
        }
    });
    /**
     * The host must be a TabViewActivity, or the cast fails. The observer is tied to the
     * fragment's lifecycle, not the view's.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity() != null) {
            TabViewViewModel model = ((TabViewActivity) getActivity()).getViewModel();

            model.getFollowUnFollowEvent().observe(this, this::followUnFollow);
        }
    }

    /**
     * True removes the rows already queued for unfollow. False or null toggles delete mode off
     * instead.
     */
    private void followUnFollow(Boolean showAlertDialog) {
        if (mAdapter == null) {
            return;
        }
        if (showAlertDialog != null && showAlertDialog) {
            removeUnfollowed();
        } else {
            prepareDelete(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment attaches the returned view itself.
        // mRootView must be set before initUI, which looks up views in it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.cases, container, false);
        mRootView = mBinding.getRoot();
        mBinding.setLifecycleOwner(getActivity());
        initUI();
        return mRootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This needs an attached activity. The first observer only passes database rows to the
        // view model. The second one drives the list and the popup count.
        mCustomerViewModel = new CustomerViewModel(getActivity().getApplication(), AnalyticsHelper.getInstance());
        mBinding.setViewmodel(mCustomerViewModel);
        mCustomerViewModel.setNavigator(this);
        mCustomerViewModel.getCasesByServiceFromDB().observe(getViewLifecycleOwner(), this::setList);
        mCustomerViewModel.getCasesByService().observe(getViewLifecycleOwner(), caseList -> {
            showCases(caseList);
            updateFollowCount();
        });
    }

    private void setList(List<ServiceWithCase> caseList){
        mCustomerViewModel.setDataToList(caseList);
    }

    /**
     * Method to initialize UI and set listeners
     */
    private void initUI() {

        mListView = mRootView.findViewById(R.id.lstCustomerCases);
        final VerticalOverScrollBounceEffectDecorator decor = new VerticalOverScrollBounceEffectDecorator(
                new AbsListViewOverScrollDecorAdapter(mListView));
        // Pulling down (positive offset) reveals the search header, which starts hidden. By the
        // time any scroll fires, mEtSearch has been assigned below.
        decor.setOverScrollUpdateListener((decor1, state, offset) -> {
            if (offset > 0) {
                mEtSearch.setVisibility(View.VISIBLE);
                if (mHeader != null) {
                    mHeader.setVisibility(View.VISIBLE);
                }
            }
        });

        // The list is passed only for layout params; addHeaderView does the attaching. The header
        // must be added before setAdapter in showCases. It also takes position 0, shifting item
        // positions by one.
        mHeader = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.case_list_header, mListView, false);
        mListView.addHeaderView(mHeader);

        mEtSearch = mHeader.findViewById(R.id.etSearch);
        mNoResultTV = mRootView.findViewById(R.id.txt_status_message);

        mEtSearch.setOnClickListener(this);
        mEtSearch.addTextChangedListener(mSearchTextChangeListener);
        mEtSearch.setOnTouchListener(mSearchTouchListener);
        mEtSearch.setOnFocusChangeListener(mSearchFocusChangeListener);
        mHeader.setVisibility(View.GONE);
        String preference = getCasesPreference();
        TextView mTxtMessage = mRootView.findViewById(R.id.text);
        mTxtMessage.setText(getString(R.string.not_following_msg, preference));
    }

    /**
     * Clears the search field, hides the keyboard and removes its focus
     */
    private void clearSearchFilter() {
        // setText("") fires the text watcher, which resets the adapter filter and the icon. Focus
        // and the cursor are dropped afterwards.
        mEtSearch.invalidate();
        mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_search, 0, 0, 0);
        mEtSearch.setText("");

        if (getActivity() != null) {
            ((ParentActivity) getActivity()).hideKeyboard(mEtSearch);
        }
        mEtSearch.setCursorVisible(false);
        mEtSearch.clearFocus();
    }

    /**
     * Method to get the TenantCases from the tenant preferences
     *
     * @return Tenant Cases string from the tenant preferences
     */
    public String getCasesPreference() {
        String customer;

        // When there are no tenant preferences, the string resource title is used instead.
        if (TenantPreferenceHelper.getInstance().getTenantPreferences() == null) {
            customer = getString(R.string.customer_cases_title);
        } else {
            customer = Utility.toTitleCase(TenantPreferenceHelper.getInstance().getTenantPreferences().getCases());
        }
        return customer;
    }

    /**
     * Method to update FollowCount
     */
    private void updateFollowCount() {
        if (getActivity() != null) {
            // The popup is null when it is not shown, so there is nothing to update.
            PopupWindow popupWindow = ((TabViewActivity) getActivity()).getPopupWindow();
            if (popupWindow != null) {
                Button mTvFollowCount = popupWindow.getContentView().findViewById(R.id.followCnt);
                mTvFollowCount.setText(getFollowCountText());
            }
        }
    }

    /**
     * Method to show the cases in the list and apply the current search filter
     *
     * @param cases List of cases for the selected service
     */
    private void showCases(List<ServiceWithCase> cases) {
        // The adapter is built once per view and reused for later updates through resetList. The
        // current search text is re-applied so a data refresh keeps the visible filter. Any
        // exception is printed and the list is left as it was.
        try {
            if (mAdapter == null) {
                mAdapter = new CustomerCaseAdapter(cases, mListView, mNoResultTV);
                mAdapter.setCardClickListener(mCardClickListener);
                mAdapter.setDeleteClickListener(mDeleteClickListener);
                mAdapter.setOnUnfollowClick(mOnUnfollowClick);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.resetList(cases);
            }
            mAdapter.getFilter().filter(mEtSearch.getText());
            mCustomerViewModel.enableView(cases);

            // Auto-selecting and viewing when there's only one Customer Case
            if (mCustomerFragmentEvents.getUserRole() == 6
                    && !(mCustomerFragmentEvents.isUsed())) {
                mCustomerFragmentEvents.setUsed(true);
                if (cases != null && cases.size() == 1) {
                    ServiceWithCase service = cases.get(0);
                    List<UserCaseView> customerCases = service.getCustomerCases();
                    if ((customerCases != null) && customerCases.size() == 1) {
                        UserCaseView caseInfo = customerCases.get(0);
                        // Moving to case details with data
                        showCustomerCasesScreen(caseInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function to get the number of followed customer cases for the service
     *
     * @return number of followed cases
     */
    private int getFollowCaseCount() {
        return mCustomerViewModel.getFollowedCaseCount();
    }

    /**
     * Getting the number of followed customer cases for the service
     *
     * @return FollowedCaseCount/TotalCaseCount String
     */
    public String getFollowCountText() {

        // Cases still downloading are taken out of the followed count. For example, 5 followed, 2
        // downloading and a limit of 10 gives "3/10" plus a second line built from
        // being_downloaded with 2.
        int downloadingCaseCount = DownloadCasesQueueManager.getPendingCaseDownloadCount();
        StringBuilder countText = new StringBuilder();

        countText.append(String.format(Locale.getDefault(), "%d/%d",
                getFollowCaseCount() - downloadingCaseCount, mCustomerViewModel.getCaseLimit()));

        if (downloadingCaseCount > 0) {
            countText.append("\n").append(getString(R.string.being_downloaded,
                    downloadingCaseCount));
        }

        return countText.toString();
    }

    /**
     * Checks if the list of cases for the service should be displayed or not.
     * Displays a summary screen if user is yet to follow any cases
     *
     * @return boolean true to show case list, otherwise false
     */
    public Boolean isShowCaseList() {
        // A LiveData value that is not yet set counts as false.
        return mCustomerViewModel.getShowCaseList().getValue() == null ? false : mCustomerViewModel.getShowCaseList().getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts with an empty search.
        clearSearchFilter();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Method to toggle unfollowed state for all items and notifying Adapter for changes
     *
     * @param reset true for resetting, false otherwise
     */
    public void prepareDelete(boolean reset) {
        mAdapter.toggleDelete(reset);
    }

    /**
     * Method for removing unfollowed cases from the adapter and notifying it of the changes
     */
    private void removeUnfollowed() {
        mAdapter.removeUnfollowed();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Method to deleteCases
     */
    public void deleteCases() {
        // Only the rows the adapter has queued as unfollowed are removed from the device.
        mCustomerViewModel.removeCaseFromDevice(mAdapter.getUnfollowedList());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.etSearch && getActivity() != null) {
            ((ParentActivity) getActivity()).showKeyboard();
        }
    }

    @Override
    public void showLoadingProgress() {
    }

    @Override
    public void dismissLoadingProgress() {
        // This may be called off the main thread, so the dismissal is posted to the UI thread. It
        // only runs when a live ParentActivity is present.
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof ParentActivity) {
            try {
                activity.runOnUiThread(() -> ((ParentActivity) activity).dismissLoadingDialog());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public DownloadCasesQueueManager getDownloadingQueue() {
        // This returns null when the fragment is detached, as the navigator contract allows.
        ParentActivity activity = (ParentActivity) getActivity();
        DownloadCasesQueueManager downloadCasesQueueManager = null;
        if (activity != null) {
            downloadCasesQueueManager = DownloadCasesQueueManager.getInstance(activity,
                    activity.mPreferences);
        }
        return downloadCasesQueueManager;
    }

    /**
     * Gets the max number of cases for the service
     *
     * @return int case limit
     */
    public int getCaseLimit() {
        return mCustomerViewModel.getCaseLimit();
    }

    /**
     * Method to display the respective casedashboard which contains the updates for the selected case
     *
     * @param customerCasesView UserCaseView object containing the case info.
     */
    private void showCustomerCasesScreen(UserCaseView customerCasesView) {

        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), CaseDashboardActivity.class);
            intent.putExtra(IntentType.CUSTOMER_ID.toString(), customerCasesView.getUserId());
            intent.putExtra(IntentType.CASE_ID.toString(), customerCasesView.getCaseId());
            intent.putExtra(PrefType.DISPLAY_NAME.getKey(), customerCasesView.getName());
            intent.putExtra(IntentType.ID.toString(), customerCasesView.getTenantCaseId());
            intent.putExtra(IntentType.SHOW_CASE_DETAILS.toString(), true);
            // The "Read" key carries the case permission.
            intent.putExtra("Read", customerCasesView.getPermission());
            // If a CaseDashboardActivity is already in the task, the activities above it are
            // finished rather than a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Method to show a Dialog to unfollow a case
     */
    private void showUnfollowDialog(final UserCaseView userCaseView, final View mAdapterView) {

        if (getActivity() != null) {

            // Only one dialog exists at a time; a request made while one is showing is ignored.
            if (mDialog == null || !mDialog.isShowing()) {
                mDialog = new Dialog(getActivity());
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.visit_dialog);
                Button ok = mDialog.findViewById(R.id.ok);
                Button cancel = mDialog.findViewById(R.id.cancel);
                ImageView mImage = mDialog.findViewById(R.id.image);
                TextView contentview = mDialog.findViewById(R.id.visitText);
                contentview.setMovementMethod(new ScrollingMovementMethod());
                mImage.setImageResource(R.drawable.follow_dialog_folder);
                String content = getResources().getString(R.string.unfollow);

                // Unsynced cases get the colored warning text first, then the question is appended
                // after it.
                if (!userCaseView.getSynced()) {
                    String warning = getResources().getString(R.string.warning);
                    content = content + " " + userCaseView.getName() + "?";
                    contentview.setText(Utility.getSpannedString(warning, "#c09853"));
                    contentview.append(content);
                } else {
                    contentview.setText(content + " " + userCaseView.getName() + "?");
                }

                // Custom Listener for Cancel-button on the Dialog
                cancel.setOnClickListener(view -> mDialog.dismiss());

                // Custom Listener for Ok-button on the Dialog
                ok.setOnClickListener(view -> {
                    mAdapter.addUnfollowList(userCaseView, mAdapterView);
                    mDialog.dismiss();
                });
                mDialog.show();
                // Display settings are applied after show().
                Utility.setDialogDisplay(getActivity(), mDialog);
            }
        }
    }

    public void setCustomerFragmentEvents(CustomerFragmentEvents customerFragmentEvents) {
        this.mCustomerFragmentEvents = customerFragmentEvents;
    }

    /**
     * Clearing mAdapter makes the next showCases build a new adapter for the new ListView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView = null;
        mBinding = null;
        mRootView = null;
        mAdapter = null;
    }
}
