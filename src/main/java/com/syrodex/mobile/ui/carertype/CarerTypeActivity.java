/*
 * Lets the user pick primary or secondary carer for a task, shown as a two-row single-choice list
 * built from the tenant's user label. The view model reads the intent extras before the adapter is
 * built, because the preselected row comes from its primary flag. Tapping the checked row returns
 * RESULT_OK at once. Tapping the unchecked primary row opens a confirmation dialog; its confirm
 * button updates the flag and the list, then stores the choice through the view model, which calls
 * sendResultOk once the write finishes.
 */
package com.syrodex.mobile.ui.carertype;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.SingleChoiceAdapter;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.databinding.ComponentDropdownBinding;

import javax.inject.Inject;

public class CarerTypeActivity extends InjectionActivity<ComponentDropdownBinding, CarerTypeViewModel>
        implements CarerTypeNavigator {

    private SingleChoiceAdapter mAdapter;
    private Dialog mCarerDialog;

    @Inject
    CarerTypeViewModel mCarerTypeViewModel;

    @Override
    public CarerTypeViewModel getViewModel() {
        return mCarerTypeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCarerTypeViewModel.setNavigator(this);
        mCarerTypeViewModel.setHeader();
        mCarerTypeViewModel.getExtras(getIntent());
        setAdapter();
    }

    private void setAdapter() {
        String primaryCarer = getString(R.string.primary_carer_label, TenantPreferenceHelper.getInstance().getUserLabel());
        String secondaryCarer = getString(R.string.secondary_carer_label, TenantPreferenceHelper.getInstance().getUserLabel());

        String[] items = new String[]{primaryCarer, secondaryCarer};
        // The checked row follows the flag read from the extras; with no extras the flag is false,
        // so the secondary row starts selected.
        String value = mCarerTypeViewModel.isPrimaryCarer() ? primaryCarer : secondaryCarer;
        mAdapter = new SingleChoiceAdapter(this, R.layout.component_dropdown_n, items, value);
        getViewDataBinding().singleChoiceLst.setAdapter(mAdapter);
    }

    private void updateList(String item) {
        mAdapter.setValue(item);
        mAdapter.notifyDataSetChanged();
    }

    private void showPrimaryCarerDialog(final String item, String title) {
        // Avoids stacking a second dialog when the row is tapped again while one is already open.
        if (mCarerDialog != null && mCarerDialog.isShowing()) return;

        mCarerDialog = new Dialog(CarerTypeActivity.this);
        mCarerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCarerDialog.setContentView(R.layout.primary_carer_dialog);

        ((TextView) mCarerDialog.findViewById(R.id.primaryCarerInfoTxt)).setText(title);

        mCarerDialog.findViewById(R.id.confirmBtn).setOnClickListener(view -> {
            mCarerDialog.dismiss();
            // The flag is set before setPrimaryCarer because the background write reads
            // mIsPrimaryCarer.
            mCarerTypeViewModel.setIsPrimaryCarer(true);
            updateList(item);
            mCarerTypeViewModel.setPrimaryCarer();
        });

        mCarerDialog.findViewById(R.id.cancelBtn).setOnClickListener(view -> {
            mCarerDialog.dismiss();
            // Cancel closes the whole screen without setResult, so the caller gets RESULT_CANCELED
            // and nothing is stored.
            finish();
        });

        mCarerDialog.show();
    }

    @Override
    public void menuClick(View view) {
        onBackPressed();
    }

    @Override
    public void itemClick(View view, int position) {
        RadioButton radioButton = view.findViewById(R.id.optionRadio);
        // A checked radio means the tapped row is already the current choice, so nothing changes
        // and the screen just returns OK.
        if (radioButton.isChecked()) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            String item = ((TextView) view.findViewById(R.id.optionTxt)).getText().toString();
            // equalsIgnoreCase lets the lowercased user label still match the list text. A tap on
            // the unchecked secondary row therefore does nothing; only the primary row opens the
            // dialog.
            if (!item.equalsIgnoreCase(getString(R.string.secondary_carer_label, TenantPreferenceHelper.getInstance().getUserLabel().toLowerCase()))) {
                showPrimaryCarerDialog(item, getString(R.string.primary_carer_msg, TenantPreferenceHelper.getInstance().getUserLabel().toLowerCase()));
            }
        }
    }

    @Override
    public void sendResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_dropdown;
    }
}
