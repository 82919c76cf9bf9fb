/*
 * Shows a single-choice list of activity options and returns the chosen position to the caller.
 * onCreate reads the current status and the header text from the Intent extras. It then builds the
 * list adapter using that status, and only after that registers the activity as the view model's
 * navigator. Item clicks come back through the view model to itemClick, which marks the tapped
 * option and finishes with RESULT_OK. The menu click simply goes back.
 */
package com.syrodex.mobile.ui.dropdown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.SingleChoiceAdapter;
import com.syrodex.mobile.databinding.ComponentDropdownBinding;

import javax.inject.Inject;

public class DropDownActivity extends InjectionActivity<ComponentDropdownBinding, DropDownViewModel> implements DropDownNavigator {
    @Inject
    DropDownViewModel mDropDownViewModel;
    private SingleChoiceAdapter mAdapter;
    private String mStatus;

    @Override
    public int getLayoutId() {
        return R.layout.component_dropdown;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public DropDownViewModel getViewModel() {
        return mDropDownViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before renderUI, because the adapter is built with mStatus.
        getExtras();
        renderUI();
        mDropDownViewModel.setNavigator(this);
    }

    private void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, mStatus stays null and the header text is never set.
            mStatus = bundle.getString("status");
            mDropDownViewModel.setHeader(bundle.getString("task"));
        }
    }

    private void renderUI() {
        loadDropDown();
    }

    private void loadDropDown() {
        setAdapter(getResources().getStringArray(R.array.activities_array));
    }


    private void setAdapter(String[] values) {
        // The status string from the Intent is passed to the adapter along with the option strings
        // from the activities_array resource.
        mAdapter = new SingleChoiceAdapter(this, R.layout.component_dropdown_n, values, mStatus);
        getViewDataBinding().singleChoiceLst.setAdapter(mAdapter);
    }


    private void submitValues(int position) {
        Intent intent = new Intent();
        // The result carries the list position as an int under "status", whereas the incoming
        // "status" extra is a String.
        intent.putExtra("status", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void menuClick(View view) {
        onBackPressed();
    }

    @Override
    public void itemClick(View view, int position) {
        // The label is read from the clicked row's optionTxt view and set on the adapter before
        // the result is sent and the activity closes.
        String value = ((TextView) view.findViewById(R.id.optionTxt)).getText().toString();
        mAdapter.setValue(value);
        mAdapter.notifyDataSetChanged();
        submitValues(position);
    }
}
