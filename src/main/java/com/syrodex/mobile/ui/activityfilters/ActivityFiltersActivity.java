/*
 * Screen for picking residents as filters; each picked resident appears as a removable chip ahead
 * of an autocomplete field. onCreate reads whether the screen came from the home screen, sets up
 * the done button and gives the intent to the view model. Only in home-screen mode does it observe
 * the user list and the selected residents, which fill the adapter and build chips. Picking a
 * suggestion adds a chip and records the id in the view model, and closing a chip undoes this in
 * both the view model and the adapter. The chip group keeps the text field as its last child, and
 * both chip insertion and the hint logic rely on that.
 */
package com.syrodex.mobile.ui.activityfilters;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.CustomerFilterAdapter;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ActivityFiltersBinding;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ActivityFiltersActivity extends InjectionActivity<ActivityFiltersBinding, ActivityFiltersViewModel> implements ActivityFiltersNavigator {

    @Inject
    ActivityFiltersViewModel mActivityFiltersViewModel;
    CustomerFilterAdapter mCustomerFilterAdapter;
    /**
     * Set once from the is_home_screen extra and false when the extra is absent; when false
     * nothing is observed, so the field never receives the adapter.
     */
    private boolean mIsHomeScreen;

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filters;
    }

    @Override
    public ActivityFiltersViewModel getViewModel() {
        return mActivityFiltersViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readExtra must run before the mIsHomeScreen check below, and initUI passes the intent to
        // the view model before the navigator and header are set.
        readExtra();
        initUI();
        mActivityFiltersViewModel.setNavigator(this);
        mActivityFiltersViewModel.setHeader();
        // The adapter is built before the observers are registered because both callbacks use it.
        mCustomerFilterAdapter = new CustomerFilterAdapter(this, R.layout.item_resident_list);

        if (mIsHomeScreen) {
            mActivityFiltersViewModel.getUsers().observe(this, this::setCustomers);
            // Each emission of selected residents updates the adapter's selection, then reattaches
            // the adapter and listeners to the field.
            mActivityFiltersViewModel.getResidents().observe(this, customers -> {
                mCustomerFilterAdapter.setSelectedCustomers(customers);
                setAutoCompleteText();
            });
        }
    }

    private void readExtra() {
        mIsHomeScreen = getIntent().getBooleanExtra("is_home_screen", false);
    }

    private void initUI() {
        TextView done = findViewById(R.id.done);
        done.setText(getResources().getString(R.string.done));
        done.setTextColor(ContextCompat.getColor(this, R.color.primary_button_action));
        done.setVisibility(View.VISIBLE);
        findViewById(R.id.btBlankSpace).setVisibility(View.INVISIBLE);

        mActivityFiltersViewModel.readExtra(getIntent());
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void finishActivity(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtra("filters_bundle", bundle);
        // The caller has to match result code 4545; the chosen filters travel in the
        // filters_bundle extra.
        setResult(4545, intent);
        finish();
    }

    private void setCustomers(List<User> customers) {
        mCustomerFilterAdapter.setUsers(customers);
        setAutoCompleteText();
        for (User user : customers) {
            // Only users that the view model already counts as selected get a chip; the others
            // stay suggestions only.
            if (mActivityFiltersViewModel.isResidentSelected(user.getTenantCustomerId())) {
                addChip(user, getViewDataBinding().chipGroup);
            }
        }
        // The listener is installed after the initial chips are added, so the hint is also
        // refreshed once directly to account for them.
        setListenerForTextViewHint();
    }

    private void setAutoCompleteText() {
        AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView.setAdapter(mCustomerFilterAdapter);
        // A tap re-runs the filter on the current text and opens the dropdown, even when the text
        // is empty.
        autoCompleteTextView.setOnClickListener(view1 -> showDropDown(autoCompleteTextView));

        autoCompleteTextView.setOnItemClickListener((adapterView, view, position, l) -> createChipForSelectedUser(autoCompleteTextView, adapterView, position));
    }

    private void showDropDown(AutoCompleteTextView view) {
        mCustomerFilterAdapter.getFilter().filter(view.getText());
        view.showDropDown();
    }

    private void createChipForSelectedUser(AutoCompleteTextView autoCompleteTextView, AdapterView<?> adapterView, int position) {
        // The typed text is cleared first so the field is empty once the chip appears.
        autoCompleteTextView.setText("");
        // The cast assumes the adapter only holds User items; the position refers to the filtered
        // list that the dropdown shows.
        User user = (User) adapterView.getItemAtPosition(position);
        addChip(user, getViewDataBinding().chipGroup);
        mActivityFiltersViewModel.addSelectedResidents(user.getTenantCustomerId());
    }

    private void setListenerForTextViewHint() {
        changeAutoCompleteTextViewHint();
        getViewDataBinding().chipGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View view, View view1) {
                changeAutoCompleteTextViewHint();
            }

            @Override
            public void onChildViewRemoved(View view, View view1) {
                changeAutoCompleteTextViewHint();
            }
        });
    }

    private void changeAutoCompleteTextViewHint() {
        // The last child of the chip group is the text field, so more than one child means chips are present
        if(getViewDataBinding().chipGroup.getChildCount() > 1){
            getViewDataBinding().autoCompleteTextView.setHint("");
        } else {
            getViewDataBinding().autoCompleteTextView.setHint(StringUtils.join(new String[]{getResources().getString(R.string.select_space), mActivityFiltersViewModel.getCustomerName()}));
        }
    }

    private void addChip(User user, ChipGroup chipGroup) {
        Chip chip = new Chip(this);
        chip.setText(user.getDisplayName());
        // Pixel units are used because getDimension already returns the size converted to pixels.
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.medium_font));
        chip.setTextColor(getResources().getColor(R.color.primary_text));
        chip.setCloseIconVisible(true);
        chip.setChipBackgroundColor(getResources().getColorStateList(R.color.chip_bg));
        chip.setCloseIconTint(getResources().getColorStateList(R.color.disabled_text));
        // 10dp converted to pixels is added to both the top and bottom padding, so the chip grows
        // by twice that height.
        int padding = (int) Utility.pxFromDp(this, 10);
        chip.setPadding(chip.getPaddingLeft(), chip.getPaddingTop() + padding, chip.getPaddingRight(), chip.getPaddingBottom() + padding);

        // The explicit hint update covers the case where a chip is closed before setCustomers has
        // installed the hierarchy listener.
        chip.setOnCloseIconClickListener(view -> {
            chipGroup.removeView(chip);
            mActivityFiltersViewModel.removeFromSelectedResident(user.getTenantCustomerId());
            mCustomerFilterAdapter.removeSelectedCustomer(user.getTenantCustomerId());
            changeAutoCompleteTextViewHint();
        });
        // Insert before the text field, which stays the last child
        chipGroup.addView(chip, chipGroup.getChildCount() - 1);
    }

    @Override
    public void removeAllChipsOnResetClick() {
        // A count of 1 means only the text field is left. With 3 chips the count is 4, and
        // removeViews(0, 3) drops indices 0 to 2, which keeps the field.
        if (getViewDataBinding().chipGroup.getChildCount() > 1) {
            getViewDataBinding().chipGroup.removeViews(0, getViewDataBinding().chipGroup.getChildCount() - 1);
            changeAutoCompleteTextViewHint();
        }
    }
}
