/*
 * Shows one customer's work-plan activities, or a filtered slice of them, in a paged RecyclerView
 * with a sticky-header decoration, a search field, a filter screen and a popup for adding ad-hoc
 * or PRN medication activities. Setup runs in onCreateView: the view model gets its arguments and
 * navigator, a load is requested, and a LiveData observer pushes each new list into the adapter.
 * The view model calls back through CustomerActivitiesNavigator for counts, loading dialogs,
 * scrolling and item removal. Search text, filter results and scrolling to the list end all feed
 * back into the view model, which resets or advances its paging offset.
 */
package com.syrodex.mobile.ui.activitylist.customeractivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.AllActivitiesAdapter;
import com.syrodex.mobile.adapters.AllActivitiesAdapterHelper;
import com.syrodex.mobile.adapters.stickyheaders.itemdecorator.StickHeaderItemDecoration;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.FragmentCustomerActivitiesBinding;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.view.ProgressDialogFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view model's navigator, as the adapter's item-click listener and as the click
 * listener for the menu button.
 */
public class CustomerActivitiesFragment extends Fragment implements View.OnClickListener, CustomerActivitiesNavigator, AllActivitiesAdapterHelper.ActivitiesListItemClick {
    private static final String TAG = "CustActivitiesFrag";

    /**
     * The injected value is replaced in onCreate whenever a host activity exists.
     */
    @Inject CustomerActivitiesViewModel mViewModel;

    private View mRootView;
    private AllActivitiesAdapter mAdapter;
    private String mTenantCustomerId;
    private String mName;
    private TextView mHeaderTxt;
    private ImageButton mAddQuickActivityButton;
    private ImageView mApplyFiltersButton;
    private TextView mFilterBadge;
    /**
     * Overlay whose foreground alpha is switched between 0 (clear) and 150 (dimmed) while search
     * has focus or the add popup is open.
     */
    private FrameLayout mLlDim;
    private PopupWindow mPopupWindow;
    private String mNFCTagContent;
    private String mQRCodeContent;
    private TextView mActivityCount;
    private String mActivityName, mActivityType;
    /**
     * Boxed flag read from the arguments in initUI; setActivityHeader and setViewToCenter unbox
     * it, so initUI must assign it before either runs.
     */
    private Boolean mContentControlFlag;
    private RecyclerView mLvCustomerActivities;
    private EditText mEtSearch;
    private TextView mTvSearchCancel;
    /**
     * Tap feedback that fades a view from full opacity to half.
     */
    protected final AlphaAnimation mClick = new AlphaAnimation(1, 0.5f);
    /**
     * Cleared while the search field is focused with no text, so a tap on a dimmed list clears the
     * search instead of opening an item.
     */
    private boolean isLvCustomerActivitiesClickable = true;
    /**
     * Holds the adapter item id of the highlighted row, and setViewToCenter uses it as an adapter
     * position.
     */
    private long mToBeCenteredIndex;
    private Long mActivityId;
    private boolean isHomeScreen;
    private String carePlan;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is built from the host application, the analytics singleton and the
        // preferences instance; with no host activity the field keeps whatever was injected.
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            mViewModel = new CustomerActivitiesViewModel(getActivity().getApplication(),
                    AnalyticsHelper.getInstance(),
                    AppPreferences.getInstance(getContext()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCustomerActivitiesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_activities, container, false);
        // The navigator is set before init so any callback raised while the view model reads its
        // arguments already reaches this fragment.
        binding.setViewmodel(mViewModel);
        mViewModel.setNavigator(this);
        mRootView = binding.getRoot();
        mViewModel.init(getArguments());
        mViewModel.getFilteredWorkPlanActivities();
        // Observing with the view lifecycle owner drops the observer in onDestroyView; LiveData
        // delivers only once the view is started, by which point initUI has created mAdapter.
        mViewModel.getWorkPlanActivity().observe(getViewLifecycleOwner(), this::filterActivities);
        // readExtra must run before initUI, because setActivityHeader and the adapter rely on
        // mName and isHomeScreen.
        readExtra();
        initUI();
        return mRootView;
    }

    /**
     * Runs on each list emission: the view model rebuilds its display list from the raw rows, then
     * the adapter receives that list along with the highlight flag.
     */
    private void filterActivities(List<WorkPlanActivity> list) {
        mViewModel.createList(list);

        //Close the add activity popup
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        mAdapter.setHighLightFlag(mContentControlFlag);
        mAdapter.setList(mViewModel.getWorkPlanActivitiesList());
        // Only a non-empty list has a highlighted row to remember for later centring.
        if (mViewModel.getWorkPlanActivitiesList().size() > 0) {
            int index = mAdapter.getHighlightedPosition();
            mToBeCenteredIndex = mAdapter.getItemId(index);
        }
    }

    @Override
    public void scrollToFirstElement() {
        // Guards against calls arriving before the adapter is attached or while the list is empty.
        if (mLvCustomerActivities != null
                && mLvCustomerActivities.getAdapter() != null
                && mLvCustomerActivities.getAdapter().getItemCount() > 0) {
            mLvCustomerActivities.smoothScrollToPosition(0);
        }
    }

    @Override
    public void removeFromAdapter() {
        // Removes the activity last recorded by showActivity; it is posted to the UI thread and
        // skipped while the host is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> mAdapter.removeItem(mViewModel.mOpenedActivity));
        }
    }

    /**
     * Copies the customer and entry-point values from the arguments; with no arguments every field
     * stays null and isHomeScreen stays false.
     */
    private void readExtra() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTenantCustomerId = bundle.getString(IntentType.CUSTOMER_ID.toString());
            mName = bundle.getString(IntentType.CUSTOMER_NAME.toString());
            mNFCTagContent = bundle.getString("nfc");
            mQRCodeContent = bundle.getString("qr_code");
            carePlan = bundle.getString("care_plan");
            isHomeScreen = bundle.getBoolean("is_home_screen");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns with no change when the filter screen closes without sending back data.
        if (data == null) {
            return;
        }
        // REQUEST_CODE_FILTERS is the request code used by startFilterActivity.
        if (requestCode == Constants.REQUEST_CODE_FILTERS) {
            try {
                //If any filter is applied, scroll to the top of the list
                scrollToFirstElement();
                // Reads the same "filters_bundle" key that startFilterActivity writes; if the
                // bundle is missing, the null access is caught below and nothing is applied.
                Bundle args = data.getBundleExtra("filters_bundle");
                mViewModel.setFilters((HashMap) args.getSerializable(IntentType.FILTER.toString()));
                // The filters changed, so paging starts again from the first page before the
                // header badge is refreshed.
                resetOffset();
                setCustomerActivitiesHeader();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Inside CustomerActivitiesActivity the filter icon and a numeric badge are updated directly,
     * for example three filter entries show "3"; inside TabViewActivity the host gets the filter
     * map and draws its own badge.
     */
    private void setCustomerActivitiesHeader() {
        if (getActivity() instanceof CustomerActivitiesActivity) {
            if (mViewModel.getFilters() != null && mViewModel.getFilters().size() > 0) {
                mApplyFiltersButton.setImageResource(R.drawable.ic_filters_selected);
                mFilterBadge.setText(String.valueOf(mViewModel.getFilters().size()));
                // The badge copies the button's visibility, so it stays hidden when
                // setActivityHeader has hidden the filter button.
                mFilterBadge.setVisibility(mApplyFiltersButton.getVisibility());
            } else {
                mApplyFiltersButton.setImageResource(R.drawable.ic_filters);
                mFilterBadge.setVisibility(View.GONE);
            }
        } else if (getActivity() instanceof TabViewActivity) {
            ((TabViewActivity) getActivity()).applyBadgeCount(mViewModel.getFilters());
        }
    }

    /**
     * Builds the title as the customer name plus the possession string, then the activity name or
     * type only in content-control mode, then the activities title, with single spaces between
     * parts.
     */
    private void setActivityHeader() {
        StringBuilder headerTxt = new StringBuilder();
        String possession = getString(R.string.s_possession);
        String activityTitle = getString(R.string.activities_title);
        int admobVisibility = View.VISIBLE;

        if (mName != null) {
            headerTxt.append(mName).append(possession);
        }

        // In content-control mode the header names one activity, and the add, filter and search
        // controls are hidden through admobVisibility.
        if (mContentControlFlag) {
            admobVisibility = View.GONE;
            if (mActivityName != null) {
                headerTxt.append(" ").append(mActivityName);
            } else if (mActivityType != null) {
                headerTxt.append(" ").append(mActivityType);
            }
        }
        headerTxt.append(" ").append(activityTitle);
        mHeaderTxt.setText(headerTxt);
        // The text is also pushed into the view model's header so the data-bound layout shows the
        // same title.
        mViewModel.header.setHeaderTxt(headerTxt.toString());

        mAddQuickActivityButton.setVisibility(admobVisibility);
        mFilterBadge.setVisibility(admobVisibility);
        mApplyFiltersButton.setVisibility(admobVisibility);
        mFilterBadge.setVisibility(admobVisibility);
        mRootView.findViewById(R.id.rlSearch).setVisibility(admobVisibility);
    }

    /**
     * Scrolls so the remembered row's bottom edge sits at mid-screen; for example, with a 1920 px
     * display, a row at y 1200 that is 200 px tall scrolls by 1200 + 200 - 960 = 440.
     */
    public void setViewToCenter() {
        if (!mContentControlFlag) return;
        try {
            final RecyclerView.ViewHolder viewHolder = mLvCustomerActivities.findViewHolderForAdapterPosition((int)mToBeCenteredIndex);
            // A null holder means the row is not laid out yet, so no scroll happens.
            if (viewHolder != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (getActivity() != null)
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels / 2;
                float viewY = viewHolder.itemView.getY();
                // Rows at or above the list top (y <= 0) are left where they are.
                if (viewY > 0) {
                    mLvCustomerActivities.scrollBy(0, (int) ((viewY + viewHolder.itemView.getHeight()) - height));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initUI() {

        mHeaderTxt = mRootView.findViewById(R.id.headerTxt);
        Bundle args = getArguments();
        if (args != null) {
            // -1 is the id used when no activity id was passed; it goes to the adapter in
            // setListViewAdapter.
            mActivityId = args.getLong(IntentType.ID.toString(), -1);
            mContentControlFlag = args.getBoolean(IntentType.CONTENT_CONTROL_FLAG.toString(), false);
            mActivityType = args.getString(IntentType.ACTIVITY_TYPE.toString());
            mActivityName = args.getString(IntentType.ACTIVITY_NAME.toString());
        }

        // Inside TabViewActivity the count label belongs to the host's layout, not this fragment's
        // own header.
        if ((getActivity() != null && getActivity() instanceof TabViewActivity)) {
            mActivityCount =  getActivity().findViewById(R.id.headerName);
        } else {
            mActivityCount = mRootView.findViewById(R.id.headerName);
        }
        // The "(filtered/total)" count is hidden in content-control mode.
        mActivityCount.setVisibility(mContentControlFlag ? View.GONE : View.VISIBLE);

        // Hide the toolbar on the home screen.
        if (isHomeScreen) {
            mRootView.findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
        mAddQuickActivityButton = mRootView.findViewById(R.id.formMenu);
        mApplyFiltersButton = mRootView.findViewById(R.id.lockImage);
        mFilterBadge = mRootView.findViewById(R.id.filterBadge);

        // Must run after the three buttons above are found, because it sets their visibility.
        setActivityHeader();

        mAddQuickActivityButton.setOnClickListener(view -> {
            // mLlDim is read when the click happens, after it is assigned further down, not when
            // the listener is created.
            showAddActivityPopup(mLlDim);
        });

        mApplyFiltersButton.setOnClickListener(view -> {
            startFilterActivity();
        });


        setCustomerActivitiesHeader();
        mAddQuickActivityButton.setImageResource(R.drawable.add_form);

        ((FrameLayout) mRootView.findViewById(R.id.rootLayout)).getForeground().setAlpha(0);
        mLlDim = mRootView.findViewById(R.id.llDim);
        mLlDim.getForeground().setAlpha(0);

        mRootView.findViewById(R.id.menuBtn).setOnClickListener(this);
        mLvCustomerActivities = mRootView.findViewById(R.id.lvCustomerActivities);

        mRootView.findViewById(R.id.rlSearch).setOnClickListener(mSearchListeners);
        mEtSearch = mRootView.findViewById(R.id.etSearch);
        mTvSearchCancel = mRootView.findViewById(R.id.tvSearchCancel);
        mTvSearchCancel.setOnClickListener(mSearchListeners);
        mEtSearch.setOnClickListener(mSearchListeners);
        // On focus the list is dimmed and made unclickable, and the toolbar is hidden, except on
        // the home screen where the toolbar is always hidden; on losing focus the dim is cleared
        // and the toolbar comes back.
        mEtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTvSearchCancel.setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.rlSearch).setBackgroundResource(0);
                isLvCustomerActivitiesClickable = false;
            }
            mLlDim.getForeground().setAlpha(hasFocus ? 150 : 0);
            if (!isHomeScreen) {
                mRootView.findViewById(R.id.toolbar).setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //Whenever the value changes of search edit text the list will get search based on the current search key
                if (s != null) {
                    // Only edits made while the field is focused change the query, so a
                    // programmatic setText on an unfocused field does not trigger a search.
                    if (mEtSearch.hasFocus()) {

                        // Each change restarts paging at the first page before the new query is
                        // applied and the list scrolls back to the top.
                        resetOffset();
                        mViewModel.setSearchFilter(s.toString());
                        mViewModel.updateSearchFilters();
                        scrollToFirstElement();

                        // Typed text shows results, so the list is undimmed and clickable; an
                        // empty query returns to the dimmed, unclickable state.
                        if (s.length() > 0) {
                            mLlDim.getForeground().setAlpha(0);
                            isLvCustomerActivitiesClickable = true;
                        } else {
                            mLlDim.getForeground().setAlpha(150);
                            isLvCustomerActivitiesClickable = false;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(mEtSearch);
            }
            // Returning false leaves the editor action to the default handling after the keyboard
            // is hidden.
            return false;
        });

        hideKeyboard(mEtSearch);

        // The adapter is created last, after every view it depends on has been found.
        setListViewAdapter();
    }

    /**
     * Both the passed overlay and the field are dimmed; from the button's listener they are the
     * same view.
     */
    private void showAddActivityPopup(FrameLayout llDim) {
        showChooserDialog(llDim);
        llDim.getForeground().setAlpha(150);
        mLlDim.getForeground().setAlpha(150);
    }

    private void hideKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which
                // clearSearchFilter and the Done action do.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }
    /**
     * Inflates the two-row chooser, sets up each row and shows it as a popup under the add button;
     * nothing is shown without a host activity.
     */
    private void showChooserDialog(FrameLayout llDim) {

        if (getActivity() != null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                LinearLayout dropDown = (LinearLayout) layoutInflater.inflate(R.layout.follow_dialog_holder, null);
                if (dropDown != null) {
                    // The ad-hoc row is shown only when the preferences allow completing ad-hoc
                    // activities.
                    initiateAdHocActivitiesLayoutRow(dropDown, Prefs.INSTANCE.isAdHocActivityCompletionAllowed());

                    initiateAddPNRMedicationsLayoutRow(dropDown);

                    showPopupWindow(dropDown, llDim);
                }
            }
        }
    }

    /**
     * Closes the popup, opens PRN medication selection and clears the dim.
     */
    private final View.OnClickListener mAddPrnMedicationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPopupWindow.dismiss();
            //start PRN medication selection
            startSelectPrnActivity();
            mLlDim.getForeground().setAlpha(0);
        }
    };

    private final View.OnClickListener mAddAdHocClickListener = view -> {
        mPopupWindow.dismiss();
        //start adhoc screen.
        showAdHocActivityScreen();
    };

    /**
     * Sets the row's icon, text colour and label and attaches the ad-hoc handler, or hides the row
     * when the preference forbids it.
     */
    private void initiateAdHocActivitiesLayoutRow(LinearLayout dropDown, boolean isAdHocActivityCompletionAllowed) {
        RelativeLayout follow = dropDown.findViewById(R.id.follow);
        if (isAdHocActivityCompletionAllowed) {
            follow.setVisibility(View.VISIBLE);
            ImageButton firstImage = dropDown.findViewById(R.id.followImg);
            firstImage.setImageResource(R.drawable.ic_activity_other);
            TextView tempTxt = dropDown.findViewById(R.id.followTxt);
            tempTxt.setTextColor(getResources().getColor(R.color.primary_button_background));
            tempTxt.setText(R.string.ad_hoc_activity);
            follow.setOnClickListener(mAddAdHocClickListener);
        } else {
            follow.setVisibility(View.GONE);
        }
    }

    /**
     * The PRN row is always shown; the count view shared by the layout is hidden.
     */
    private void initiateAddPNRMedicationsLayoutRow(LinearLayout dropDown) {
        RelativeLayout unfollow = dropDown.findViewById(R.id.unfollow);
        TextView tempTxt = dropDown.findViewById(R.id.unfollowTxt);
        ImageButton firstImage = dropDown.findViewById(R.id.unfollowImg);
        firstImage.setImageResource(R.drawable.ic_activity_medication);
        tempTxt.setTextColor(getResources().getColor(R.color.primary_button_background));
        tempTxt.setText(R.string.prn_medication);
        unfollow.setOnClickListener(mAddPrnMedicationListener);
        dropDown.findViewById(R.id.followCnt).setVisibility(View.GONE);
    }

    private void showPopupWindow(LinearLayout dropDown, FrameLayout llDim) {
        try {
            // The popup is focusable, so it takes touches and key events while it is open.
            mPopupWindow = new PopupWindow(dropDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // Setting a background together with outside-touchable lets a touch outside the popup
            // dismiss it, which runs the dismiss listener below.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setOutsideTouchable(Boolean.TRUE);

            int[] location = new int[2];
            mAddQuickActivityButton.getLocationInWindow(location);

            // Anchored top-end, with y set to the add button's window y plus the toolbar height,
            // so it opens just below the toolbar row.
            mPopupWindow.showAtLocation((View) mRootView.findViewById(R.id.formMenu), Gravity.TOP | Gravity.END, -1, location[1] + mRootView.findViewById(R.id.toolbar).getHeight());

            // Any way of closing the popup clears both dim overlays.
            mPopupWindow.setOnDismissListener(() -> {
                mLlDim.getForeground().setAlpha(0);
                llDim.getForeground().setAlpha(0);
            });
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "showPopupWindow()");
        }
    }

    /**
     * Passes the customer name and tenant id read from the arguments.
     */
    private void startSelectPrnActivity() {
        Intent intent = new Intent(getActivity(), SelectPrnActivity.class);
        IntentType.CUSTOMER_NAME.putExtra(intent, mName);
        IntentType.TENANT_ID.putExtra(intent, mTenantCustomerId);
        startActivity(intent);
    }

    /**
     * The ad-hoc screen also gets the NFC and QR contents this fragment was opened with.
     */
    private void showAdHocActivityScreen() {
        Intent intent = new Intent(getActivity(), QuickActivityUI.class);
        intent.putExtra(IntentType.TENANT_ID.toString(), mTenantCustomerId);
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(), mName);
        intent.putExtra("nfc", mNFCTagContent);
        intent.putExtra("qr_code", mQRCodeContent);
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {

        // Only the menu button is registered here; it plays the tap fade and then goes back.
        switch (view.getId()) {
            case R.id.menuBtn:
                view.startAnimation(mClick);
                if (getActivity() != null) getActivity().onBackPressed();
                break;
        }

    }

    private final View.OnClickListener mSearchListeners = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tap on the search bar is forwarded to the field, so both paths reach the etSearch
            // case.
            switch (view.getId()) {
                case R.id.rlSearch:
                    mEtSearch.performClick();
                    break;
                case R.id.etSearch:
                    mTvSearchCancel.setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.rlSearch).setBackgroundResource(0);
                    showKeyboard();
                    mEtSearch.requestFocus();
                    mEtSearch.setCursorVisible(true);
                    break;
                case R.id.tvSearchCancel:
                    // Cancel is the last case, so falling through has no effect.
                    clearSearchFilter();
            }
        }
    };

    /**
     * setText("") fires the text watcher while the field may still have focus, which sets the list
     * dimmed and unclickable; clearFocus then clears the dim, and the query and clickability are
     * reset last so they end up null and true.
     */
    private void clearSearchFilter() {
        mRootView.findViewById(R.id.rlSearch).setBackgroundResource(R.drawable.bg_search_bar_rounded);
        mTvSearchCancel.setVisibility(View.GONE);
        mEtSearch.setText("");
        hideKeyboard(mEtSearch);
        mEtSearch.setCursorVisible(false);
        mEtSearch.clearFocus();
        mViewModel.setSearchFilter(null);
        isLvCustomerActivitiesClickable = true;
    }

    private void setListViewAdapter() {
        TextView customActivityTxt = mRootView.findViewById(R.id.txt_status_message);
        // The status-message view is passed to the adapter; the activity id and home-screen flag
        // set what it shows and highlights.
        mAdapter = new AllActivitiesAdapter(mActivityId, customActivityTxt, isHomeScreen);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mLvCustomerActivities.addOnScrollListener(mRecyclerViewOnScrollListener);

        mLvCustomerActivities.setAdapter(mAdapter);
        mLvCustomerActivities.setLayoutManager(layoutManager);
        // The sticky-header decoration reads its headers from the same adapter instance.
        mLvCustomerActivities.addItemDecoration(new StickHeaderItemDecoration(mAdapter));

        mAdapter.setActivitiesListItemClickListener(this);

    }
    private final RecyclerView.OnScrollListener mRecyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: 8 visible rows starting at position 12 out of 20 gives 8 + 12 >= 20, so the
            // end is reached and the next page is requested.
            if (recyclerView.getLayoutManager() != null) {
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // An empty list reports position -1 (NO_POSITION), which the check below rules
                // out.
                int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                //when scrolling past the end of the list then load more items.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                    // Lists shorter than one page never ask for another page.
                    if (totalItemCount >= CustomerActivitiesViewModel.ACTIVITY_LIMIT)
                        mViewModel.getFilteredWorkPlanActivitiesPaging();
                }
            }
        }
    };

    @Override
    public void showActivity(WorkPlanActivity mOpenedActivity) {

        try {
            // Recorded before any other check so removeFromAdapter can later remove this item.
            mViewModel.mOpenedActivity = mOpenedActivity;
            if (isLvCustomerActivitiesClickable) {
                // A running sync is stopped before an activity is opened.
                if (SyncHelper.getInstance().isSyncing()) {
                    SyncHelper.getInstance().stopSyncWithFlag();
                }
                // A row with no type opens nothing and also skips the search reset below.
                if (mOpenedActivity.activity.getType() == null) return;

                String customerName = mName;
                String tenantCustomerId = mTenantCustomerId;

                // When this list has no customer of its own (a null or blank name), the row's own
                // customer name and tenant id are used.
                if (mName == null || mName.trim().length() < 1) {
                    customerName = mOpenedActivity.getCustomerName();
                    tenantCustomerId = mOpenedActivity.getTenantCustomerId();
                }
                Intent intent = new Intent();

                IntentType.TEXT.putExtra(intent, mOpenedActivity.activity.getName());
                IntentType.ID.putExtra(intent, mOpenedActivity.activity.getId());
                intent.putExtra("status", mOpenedActivity.activity.getStatus());
                IntentType.LABEL.putExtra(intent, mOpenedActivity.getCode());
                IntentType.CODE_ID.putExtra(intent, mOpenedActivity.activity.getActivityCodeId());
                IntentType.CUSTOMER_NAME.putExtra(intent, customerName);
                IntentType.CUSTOMER_ID.putExtra(intent, tenantCustomerId);
                IntentType.NOTE.putExtra(intent, mOpenedActivity.activity.getNote());
                IntentType.CONTENT_CONTROL_FLAG.putExtra(intent, mContentControlFlag);
                //Taking Care plan activity.
                if ((mOpenedActivity.activity.getWorkplanId() != null && mOpenedActivity.activity.getWorkplanId() > 0 && mOpenedActivity.getParentActivityDefinitionId() == null) || mOpenedActivity.activity.getType().equals("Medication")) {
                    IntentType.CONTENT_CONTROL_FLAG.putExtra(intent, mContentControlFlag);

                    intent.putExtra("care_plan", carePlan);
                    if (mOpenedActivity.activity.getType().equals("Medication") && getActivity() != null) {
                        intent.setClass(getActivity(), MedicationActivity.class);
                        intent.putExtra(IntentType.DEFINITION_ID.toString(), mOpenedActivity.activity.getActivityDefinitionId());
                    } else {
                        if (getActivity() != null) {
                            intent.setClass(getActivity(), NonMedicationActivity.class);
                        }
                        intent.putExtra(IntentType.DESCRIPTION.toString(), mOpenedActivity.activity.getDescription());
                    }
                } else {
                    if (getActivity() != null) {
                        intent.setClass(getActivity(), NonMedicationActivity.class);
                    }
                    intent.putExtra("care_plan", carePlan);
                }
                startActivity(intent);
            }
            // Runs after the item is opened and also when the list was unclickable, so a tap
            // during an empty search only clears the search.
            clearSearchFilter();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void filter() {

        // Posts to the UI thread so the count can be set from any thread, showing for example
        // "(5/12)" for 5 filtered out of 12.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mActivityCount != null) {
                getActivity().runOnUiThread(() -> {
                    mActivityCount.setText("(");
                    mActivityCount.append(String.valueOf(WorkPlanActivity.getFilteredCount()));
                    mActivityCount.append("/");
                    mActivityCount.append(String.valueOf(WorkPlanActivity.getCount()));
                    mActivityCount.append(")");
                });
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Removes the dialog tagged "progress_dialog" if one is attached; the commit allows state
        // loss so it still works after the host has saved its state.
        try {
            if (getActivity() != null) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("progress_dialog");
                if (prev != null) {
                    ft.remove(prev);
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error!! " + e.getMessage());
        }
    }

    @Override
    public void showLoadingDialog(boolean isSyncProcess) {
        try {
            if (getActivity() != null) {
                // An existing "progress_dialog" is removed synchronously first so only one dialog
                // with that tag is attached.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("progress_dialog");
                if (prev != null) {
                    ft.remove(prev);
                    ft.commitNowAllowingStateLoss();
                }

                // Create and show the dialog.
                ProgressDialogFragment mProgressDialogFragment = ProgressDialogFragment.newInstance(isSyncProcess, false, false);
                // The dialog is not shown while the host is finishing; that case is only logged.
                if (!getActivity().isFinishing()) {
                    mProgressDialogFragment.show(ft, "progress_dialog");
                    mProgressDialogFragment.setClassName(this.getClass().getName());
                } else {
                    Log.e(TAG, "Error!! finishing() ");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error!! : " + e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e);
        }
    }

    @Override
    public void menuClick(View view) {
        try {
            view.startAnimation(mClick);
            if (getActivity() != null) getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "ParentActivity mBackClickListener");
        }
    }

    /**
     * Sends the current filter map to the filter screen; the result comes back in onActivityResult
     * under the same request code and bundle key.
     */
    private void startFilterActivity() {
        Intent intent = new Intent(getActivity(), ActivityFiltersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentType.FILTER.toString(), mViewModel.getFilters());
        intent.putExtra("filters_bundle", bundle);
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS);
    }

    /**
     * Makes the view model start paging again from the first page.
     */
    private void resetOffset() {
        mViewModel.resetOffset();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLvCustomerActivities = null;
        mAdapter = null;
        mRootView = null;
        mHeaderTxt = null;
        mAddQuickActivityButton = null;
        mApplyFiltersButton = null;
        mFilterBadge = null;
        mLlDim = null;
        mEtSearch = null;
        mTvSearchCancel = null;
    }
}
