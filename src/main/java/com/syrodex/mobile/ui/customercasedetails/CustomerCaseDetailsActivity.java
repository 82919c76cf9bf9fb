/*
 * Shows either one customer or one of that customer's cases, chosen by a boolean extra on the
 * launching intent. Case mode hides the personal details and the associated-case list but keeps
 * the case-data-group buttons and the unscheduled-task button. Customer mode does the reverse.
 * onCreate passes the intent to the view model, reads the extras, looks up and configures the
 * views, and only then subscribes to the view model's LiveData sources. Their callbacks fill the
 * views and keep the current user, case and customer id in fields. The click handlers read those
 * fields to open the map, the dialer, or the task, forms, case-details and case-dashboard screens,
 * or to start a sync.
 */
package com.syrodex.mobile.ui.customercasedetails;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.room.views.CaseServiceView;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.CustomerDetailsNBinding;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.forms.FormsActivity;
import com.syrodex.mobile.utils.GoogleMapsUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the navigator callbacks handed to the view model and handles clicks on the name,
 * address, phone, sync and unscheduled-task views itself; the case-details button uses a separate
 * lambda listener.
 */
public class CustomerCaseDetailsActivity extends InjectionActivity<CustomerDetailsNBinding, CustomerCaseDetailsViewModel> implements CustomerCaseDetailsNavigator, View.OnClickListener {
    private static final String TAG = "CustomerCaseActivity";
    private TextView mNameTxt;
    private TextView mAddressTxt;
    private TextView mDob;
    private TextView mYrs;
    private TextView mPhoneTxt;
    private LinearLayout mDOBLayout;
    private TextView mHeaderTxt;
    private TextView mCaseIdTxt;
    private ImageView mPhotoView;
    private LinearLayout mCasesLayout;
    private TextView mCasesTxt;
    private TextView mAssociatedCasesTxt;
    private Button mUnscheduledTaskBtn;
    private LinearLayout mCaseDataGroupLayout;
    /**
     * Case delivered by the getCase observer; null until then, and the task and case-details
     * buttons do nothing while it is null.
     */
    private CustomerCaseWithService mCase;
    /**
     * Customer id from the intent extras, -1 when the extra is absent; replaced by the id the
     * customer-info observer delivers.
     */
    private Long mCustomerId;
    /**
     * Tenant case id from the ID extra, forwarded unchanged to the forms screen.
     */
    private String mTenantCaseId;
    /**
     * Last non-null user from the users observer; the dial, map, task and forms handlers read it.
     */
    private UserWithAddress mUser;
    /**
     * True selects case mode; false, also when no extras are present, selects customer mode.
     * getExtras must set it before initUI branches on it.
     */
    private boolean mIsCaseDetails;

    @Inject
    CustomerCaseDetailsViewModel mViewModel;

    @Override
    public CustomerCaseDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Order matters: getExtras must run before initUI, which branches on mIsCaseDetails, and
        // initUI before setObservers, whose callbacks write into the views that initUI looks up.
        mViewModel.setNavigator(this);
        mViewModel.getExtra(getIntent());
        getExtras();
        initUI();
        setObservers();

    }

    private void setObservers() {
        // Callbacks arrive on the main thread only while this activity is at least started; the
        // user callback also records the tenant customer id on the view model before filling the
        // views.
        mViewModel.retrieveCustomerInfo().observe(this, this::setCustomerId);
        mViewModel.retrieveUsers().observe(this, this::updateUser);
        mViewModel.getCase().observe(this, customerCaseWithService -> setCase(customerCaseWithService));
        mViewModel.retrieveCaseDataGroup().observe(this, this::loadCaseDataGroups);
        mViewModel.retrieveCustomerCases().observe(this, this::updateCustomerCases);
        mViewModel.getFollowedCustCaseCount().observe(this, this::setFollowedCaseCount);

    }

    private void updateCustomerCases(List<CustomerCaseWithService> customerCaseWithServices) {
        // Any non-empty list rebuilds the associated-case rows; null or empty hides the
        // associated-case headings instead.
        if (customerCaseWithServices != null && customerCaseWithServices.size() >= 1) {
            setAssociatedCasesUI(customerCaseWithServices);
        } else {
            disableAssociatedCaseUI();
        }
    }

    private void initUI() {
        mUnscheduledTaskBtn = findViewById(R.id.unscheduledTaskBtn);
        Button caseDetailsBtn = findViewById(R.id.caseDetailsBtn);
        ImageButton rightBtn = findViewById(R.id.rightBtn);
        rightBtn.setImageResource(R.drawable.ic_sync_header);
        rightBtn.setVisibility(View.VISIBLE);
        mNameTxt = findViewById(R.id.nameTxt);
        mAddressTxt = findViewById(R.id.addressTxt);
        mDOBLayout = findViewById(R.id.dobLayout);
        mDob = findViewById(R.id.dobTxt);
        mYrs = findViewById(R.id.yrsTxt);
        mPhoneTxt = findViewById(R.id.phoneTxt);
        mHeaderTxt = findViewById(R.id.headerTxt);
        mCaseIdTxt = findViewById(R.id.caseId);
        mPhotoView = findViewById(R.id.photo);
        ImageButton mMenuBtn = findViewById(R.id.menuBtn);
        mCasesLayout = findViewById(R.id.customerCasesLayout);
        mCasesTxt = findViewById(R.id.associatedCaseTxt);
        mAssociatedCasesTxt = findViewById(R.id.associatedCasesTxt);
        mCaseDataGroupLayout = findViewById(R.id.CaseDataGroupLayout);
        // The arrows are hidden in both modes.
        findViewById(R.id.leftArrow).setVisibility(View.GONE);
        findViewById(R.id.rightArrow).setVisibility(View.GONE);

        // The other-user role cannot create unscheduled tasks
        if ((int) Prefs.INSTANCE.getOtherUser() == Constants.ROLE_OTHER_USER)
            mUnscheduledTaskBtn.setVisibility(View.GONE);

        TenantPreferences tp = TenantPreferenceHelper.getInstance().getTenantPreferences();

        // Tenant labels are used only when preferences exist and list at least one task; the task
        // label is upper-cased with the UK locale and appended after a space to the button's
        // existing text, otherwise both texts fall back to string resources.
        if (tp != null && !tp.getTasks().isEmpty()) {
            mHeaderTxt.setText(tp.getCustomer());

            mUnscheduledTaskBtn.append(" " + tp.getTask().toUpperCase(Locale.UK));
        } else {
            mHeaderTxt.setText(R.string.customer_title);
            mUnscheduledTaskBtn.setText(R.string.unscheduled_visit);
        }

        // Case mode hides the customer's personal details and turns the name into a link to the
        // customer view; customer mode hides the task button and the case-data groups.
        if (mIsCaseDetails) {
            initCaseDetailsUI();
            mNameTxt.setOnClickListener(this);
            caseDetailsBtn.setVisibility(View.GONE);
        } else {
            initCustomerDetailsUI();
        }

        // Listeners are set in both modes, even on views hidden in the current mode.
        caseDetailsBtn.setOnClickListener(mCaseDetailsClickListener);
        rightBtn.setOnClickListener(this);
        mAddressTxt.setOnClickListener(this);
        mPhoneTxt.setOnClickListener(this);
        mUnscheduledTaskBtn.setOnClickListener(this);
        setBackBtn(mMenuBtn);
    }

    /**
     * Field initializers run at construction, so this listener exists before onCreate calls
     * initUI.
     */
    private final View.OnClickListener mCaseDetailsClickListener = view -> showCaseDetails();

    private void initCustomerDetailsUI() {
        mUnscheduledTaskBtn.setVisibility(View.GONE);
        mCaseDataGroupLayout.setVisibility(View.GONE);
    }

    private void initCaseDetailsUI() {
        findViewById(R.id.userLayout).setVisibility(View.GONE);
        mAddressTxt.setVisibility(View.GONE);
        mDOBLayout.setVisibility(View.GONE);
        mPhoneTxt.setVisibility(View.GONE);
        mCasesLayout.setVisibility(View.GONE);
        mCasesTxt.setVisibility(View.GONE);
        mAssociatedCasesTxt.setVisibility(View.GONE);
    }

    private void getExtras() {
        try {
            Bundle bundle = getIntent().getExtras();

            if (bundle == null)
                return;

            // Missing keys leave the defaults: false for the mode, null for the tenant case id and
            // -1 for the customer id. Any exception is logged, and the fields read so far are
            // kept.
            mIsCaseDetails = bundle.getBoolean(IntentType.SHOW_CASE_DETAILS.toString(), false);

            mTenantCaseId = bundle.getString(IntentType.ID.toString());

            mCustomerId = bundle.getLong(IntentType.CUSTOMER_ID.toString(), -1);
        } catch (Exception e) {
            Log.e(TAG, "getExtra() Error:" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Relaunches this screen with only the customer id, so getExtras there finds no
            // SHOW_CASE_DETAILS flag and opens it in customer mode.
            case R.id.nameTxt:
                Intent intent = new Intent(CustomerCaseDetailsActivity.this, CustomerCaseDetailsActivity.class);
                IntentType.CUSTOMER_ID.putExtra(intent, mCustomerId);
                startActivity(intent);
                break;
            case R.id.addressTxt:
                showMap(mUser);
                break;
            case R.id.phoneTxt:
                dialPhone();
                break;
            // The tap is written to the app log file before sync() is called.
            case R.id.rightBtn:
                LogFile.log(CustomerCaseDetailsActivity.this, "Manual sync clicked - CustomerCaseDetails");
                sync();
                break;
            case R.id.unscheduledTaskBtn:
                showScheduleVisitScreen();
                break;
        }
    }

    private void showScheduleVisitScreen() {
        // Does nothing until the case observer has delivered a case; mUser is sent as it stands
        // and may still be null if the user has not loaded.
        if (mCase == null)
            return;
        Intent intent = new Intent(CustomerCaseDetailsActivity.this, CreateTaskActivity.class);
        IntentType.CASE_BRANCH.putExtra(intent, mCase.getTenantBranchId());
        IntentType.CASE_ID.putExtra(intent, mCase.getTenantCaseId());
        intent.putExtra("Customer Information", mUser);
        startActivity(intent);
    }

    private void dialPhone() {
        // Returns when no user is loaded or both numbers are null or empty.
        if (mUser == null
                || (((mUser.getPrimaryTelephone() == null || mUser.getPrimaryTelephone().length() < 1)) &&
                (mUser.getSecondaryTelephone() == null || mUser.getSecondaryTelephone().length() < 1))) {
            return;
        }

        try {
            // The primary number wins whenever it is non-null and non-empty.
            String no = "tel:" + (mUser.getPrimaryTelephone() != null && mUser.getPrimaryTelephone().length() > 0 ? mUser.getPrimaryTelephone()
                    : mUser.getSecondaryTelephone());

            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call; a launch failure such as a missing dialer app is caught and logged.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(no));
            startActivity(dialIntent);
        } catch (Exception e) {
            Log.e(TAG, "Error :" + e.getMessage());
        }

    }

    @Override
    public void menuClick(View view) {
        // Delegates to the back-click listener inherited from the base activity.
        mBackClickListener.onClick(view);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    public void setUserUI(UserWithAddress user) {
        // mUser must be assigned before setPhone runs, because setPhone reads the field rather
        // than its argument.
        mUser = user;

        // In case mode the header shows the raw first and last name in place of the tenant's
        // customer label, while the name view below gets a title-cased version.
        if (mIsCaseDetails)
            mHeaderTxt.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

        setUserName(user);
        setDob(user);
        setAddress(user);
        setPhone(user);
    }

    @Override
    public void removeAllViews() {
        mCaseDataGroupLayout.removeAllViews();
    }

    @Override
    public void setCase(CustomerCaseWithService mCase) {
        // A null case is ignored, so the case shown earlier stays.
        if (mCase == null)
            return;

        this.mCase = mCase;
        mCaseIdTxt.setVisibility(View.VISIBLE);
        mCaseIdTxt.setText(this.mCase.getTenantCaseId());
    }

    @Override
    public void loadCaseDataGroups(List<CaseServiceView> caseServiceViews) {
        // Clearing first stops repeated emissions from stacking duplicate buttons.
        mCaseDataGroupLayout.removeAllViews();

        for (CaseServiceView casedataGroup : caseServiceViews) {
            // Only groups with the READ or CREATE permission bit set are shown
            if (((casedataGroup.getPermission() & Constants.READ) == Constants.READ || (casedataGroup.getPermission() & Constants.CREATE) == Constants.CREATE)) {
                Button csDataGrpBtn = getCaseDataGroupParam();
                csDataGrpBtn.setText(casedataGroup.getLabel().toUpperCase());
                csDataGrpBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_sdg, 0, R.drawable.selector_ic_gray_right_arrow, 0);
                mCaseDataGroupLayout.addView(csDataGrpBtn);
                // The click forwards the group's server id, its label and its full permission
                // value to the forms screen.
                csDataGrpBtn.setOnClickListener(view -> {
                    String name = casedataGroup.getLabel();
                    showFormsForCaseDataGroups(casedataGroup.getServerId(), name, casedataGroup.getPermission());
                });
            }

        }
    }

    @Override
    public void disableAssociatedCaseUI() {
        mAssociatedCasesTxt.setVisibility(View.GONE);
        mCasesTxt.setVisibility(View.GONE);
    }

    private void setAddress(UserWithAddress info) {
        // With no display address the text shows not available. If both coordinates are also null
        // or zero, the location icon is set and the click listener is removed so the map cannot
        // open; otherwise the listener from initUI stays and the map can open from the
        // coordinates.
        if (info.getDisplayAddress() == null || info.getDisplayAddress().length() == 0) {
            mAddressTxt.setText(R.string.not_available);
            if ((info.getLatitude() == null || info.getLatitude() == 0) && (info.getLongitude() == null || info.getLongitude() == 0)) {
                mAddressTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_customer, 0, 0, 0);
                mAddressTxt.setOnClickListener(null);
            }
            mAddressTxt.setText(R.string.not_available);
            return;
        }

        mAddressTxt.setText(info.getDisplayAddress());
    }

    private void setPhone(UserWithAddress info) {
        // A number counts as missing when it is null or blank after trimming; the primary number
        // is shown whenever it is present.
        if (((info.getPrimaryTelephone() == null || info.getPrimaryTelephone().trim().length() < 1) && (info.getSecondaryTelephone() == null || info.getSecondaryTelephone().trim().length() < 1))) {
            mPhoneTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0);
            mPhoneTxt.setText(R.string.not_available);
            return;
        }

        mPhoneTxt.setText(mUser.getPrimaryTelephone() != null && mUser.getPrimaryTelephone().trim().length() > 0 ? mUser.getPrimaryTelephone()
                : mUser.getSecondaryTelephone());
    }

    private void setDob(UserWithAddress info) {
        if (info.getDob() == null) {
            mDob.setText(R.string.not_available);

            mYrs.setText("");

            return;
        }

        try {
            // The date is shown as day, abbreviated month and four-digit year; a failure here is
            // logged and may leave the age text unchanged.
            String dob = Utility.getDate(info.getDob(), Utility.getDateFormat("dd/MMM/yyyy"));

            mDob.setText(dob);

            String ageYears = getAge(info.getDob());

            mYrs.setText(ageYears);
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e.getMessage());
        }
    }

    /**
     * Example: birth year 30 below the current year, same month, born on the 15th and today the
     * 10th gives 30, then decremented to 29, so "29yrs". A date of birth in the future gives a
     * negative age and returns the invalid-age string.
     */
    public String getAge(Date date) {
        int age, birthYear, birthMonth, birthDay, currentYear, currentMonth, currentDay;

        // The current date is read before setTime reuses the same calendar for the birth date;
        // reversing the order would compare the birth date with itself.
        Calendar calendar = new GregorianCalendar();

        currentYear = calendar.get(Calendar.YEAR);

        currentMonth = calendar.get(Calendar.MONTH);

        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(date);

        birthYear = calendar.get(Calendar.YEAR);

        birthMonth = calendar.get(Calendar.MONTH);

        birthDay = calendar.get(Calendar.DAY_OF_MONTH);

        age = currentYear - birthYear;

        // Calendar.MONTH is zero-based for both dates, so the months compare directly.
        if (currentMonth < birthMonth || currentMonth == birthMonth && currentDay < birthDay)
            age--;

        if (age < 0)
            return getResources().getString(R.string.invalid_age);

        return age + "yrs";
    }


    private void setUserName(UserWithAddress info) {
        mNameTxt.setText(Utility.toTitleCase(info.getFirstName() + " " + info.getLastName()));
        // The photo view, the initials of the title-cased full name, 50 and the user id go to the
        // shared ImageLoader.
        ImageLoader.getInstance(this).setImageWithUrl(mPhotoView, Utility.getInitials(Utility.toTitleCase(info.getFirstName() + " " + info.getLastName())), 50, info.getUserId());
    }

    private Button getCaseDataGroupParam() {
        // Each call inflates a new button with no parent; loadCaseDataGroups attaches it.
        return (Button) LayoutInflater.from(CustomerCaseDetailsActivity.this).inflate(R.layout.case_data_grp_btn, null);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_details_n;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void setAssociatedCasesUI(List<CustomerCaseWithService> customerCases) {
        mCasesLayout.removeAllViews();
        for (int i = 0; i < customerCases.size(); i++) {
            CustomerCaseWithService cs = customerCases.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.customer_cases_layout, null);

            // Every row after the first gets the selector background; the first keeps the layout's
            // own.
            if (i != 0)
                view.setBackgroundResource(R.drawable.selector_customer_case);

            TextView CustomerText = view.findViewById(R.id.customerCasetxt);
            ImageButton syncBtn = view.findViewById(R.id.syncBtn);

            // The sync button is tagged with its case but gets no listener here.
            syncBtn.setTag(cs);
            CustomerText.setText(cs.getServiceName());
            mCasesLayout.addView(view);
            view.setOnClickListener(currentView -> {

                // Only cases whose follow status equals "following", ignoring case, open the case
                // dashboard; taps on other rows do nothing.
                if (cs.getFollowStatus().equalsIgnoreCase("following")) {

                    showCustomerCasesScreen(mCustomerId, cs);
                }

            });
        }
    }

    @Override
    public void setCustomerId(Long Id) {
        // Closes the screen when the customer id read from the intent is null or -1; either way,
        // the observed id is then stored.
        if (mCustomerId == null || mCustomerId == -1)
            finishActivity();

        mCustomerId = Id;
    }


    public void showCaseDetails() {
        if (mCase == null) {

            return;
        }
        Intent intent = new Intent(CustomerCaseDetailsActivity.this, CaseDetailsActivity.class);
        // Sends the case's local id, not the tenant case id, with the currently shown name and the
        // case fields to the case-details screen.
        intent.putExtra(IntentType.CASE_ID.toString(), mCase.getId());
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(), mNameTxt.getText());
        intent.putExtra(IntentType.START_DATE.toString(), mCase.getStartDate());
        intent.putExtra(IntentType.CASE_STATUS.toString(), mCase.getStatus());
        intent.putExtra(IntentType.CASE_MANAGER.toString(), mCase.getCaseManager());
        intent.putExtra(IntentType.CASE_TYPE.toString(), mCase.getServiceName());
        intent.putExtra(IntentType.CASE_DESCRIPTION.toString(), mCase.getDescription());
        intent.putExtra(IntentType.SERVICE_ID.toString(), mCase.getServiceId());
        intent.putExtra("Read", mCase.getPermission());
        startActivity(intent);

    }

    private void showFormsForCaseDataGroups(long caseDataPositionId, String caseDataPositionName, int permission) {
        Intent intent = new Intent(CustomerCaseDetailsActivity.this, FormsActivity.class);
        IntentType.CASE_DATA_GROUP_ID.putExtra(intent, caseDataPositionId);
        intent.putExtra(PrefType.DISPLAY_NAME.getKey(), caseDataPositionName);
        IntentType.CUSTOMER_NAME.putExtra(intent, mNameTxt.getText());
        IntentType.TENANT_ID.putExtra(intent, mUser.getTenantCustomerId());
        IntentType.ID.putExtra(intent, mTenantCaseId);
        intent.putExtra("Read", permission);
        // CLEAR_TOP: if a FormsActivity is already in the task, the activities above it are
        // finished and that instance receives this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void showCustomerCasesScreen(long customerId, CustomerCaseWithService customerCases) {
        Intent intent = new Intent(CustomerCaseDetailsActivity.this, CaseDashboardActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, customerId);
        IntentType.CASE_ID.putExtra(intent, customerCases.getId());
        IntentType.ID.putExtra(intent, customerCases.getTenantCaseId());
        intent.putExtra("Read", customerCases.getPermission());
        intent.putExtra(PrefType.DISPLAY_NAME.getKey(), customerCases.getServiceName());
        // Opens the dashboard in case mode for the tapped case.
        IntentType.SHOW_CASE_DETAILS.putExtra(intent, true);
        startActivity(intent);
    }

    public void showMap(UserWithAddress addressInfo) {
        GoogleMapsUtils.Companion.showMapUserWithAddress(this, addressInfo);
    }

    private void updateUser(UserWithAddress user) {
        if (user == null)
            return;
        mViewModel.setTenantCustomerId(user.getTenantCustomerId());
        setUserUI(user);
    }


}
