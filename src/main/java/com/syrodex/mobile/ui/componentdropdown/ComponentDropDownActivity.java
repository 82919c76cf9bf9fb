/*
 * Shows a single-choice list for one form component and returns the picked value to the caller in
 * the COMPONENT_VALUE result extra. onCreate reads the intent extras, adds a header row to the
 * list, hands the intent to the view model and observes the component it loads. Each emission
 * redraws the label and list, or closes the screen if the component is missing or is not a
 * dropdown or radio type. itemClick, called from the view model's selectValue, marks the choice
 * and sets the result.
 */
package com.syrodex.mobile.ui.componentdropdown;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.SingleChoiceAdapter;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ComponentDropdownBinding;

import javax.inject.Inject;

public class ComponentDropDownActivity extends InjectionActivity<ComponentDropdownBinding, ComponentDropDownViewModel> implements ComponentDropDownNavigator {

    @Inject
    ComponentDropDownViewModel mComponentDropDownViewModel;
    private ListView mSingleChoiceLst;
    private SingleChoiceAdapter mAdapter;
    private String mCustomerName;
    private String mLabel;
    private String mComponentValue;
    private TextView mComponentLabel;
    /**
     * When true the label shows the component's name instead of its label; the view model reads
     * the same extra to choose the value separator.
     */
    private boolean mCustomField = false;

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_dropdown;
    }

    @Override
    public ComponentDropDownViewModel getViewModel() {
        return mComponentDropDownViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtras();
        initUI();
        mComponentDropDownViewModel.setNavigator(this);
        // Must run before getComponent, which looks up the component id this call reads from the
        // intent.
        mComponentDropDownViewModel.getExtras(getIntent());
        mComponentDropDownViewModel.getComponent().observe(this, this::renderUI);
    }

    private void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCustomField = bundle.getBoolean(IntentType.CUSTOM_FIELD.toString(), false);
            mLabel = bundle.getString(IntentType.LABEL.toString());
            mComponentValue = bundle.getString(IntentType.COMPONENT_VALUE.toString());
            mCustomerName = bundle.getString(IntentType.CUSTOMER_NAME.toString());
        }
    }

    private void initUI() {
        mSingleChoiceLst = getViewDataBinding().singleChoiceLst;
        // As a list header this view becomes position 0, which pushes the "please select" row to
        // position 1.
        View mHeaderView = getLayoutInflater().inflate(R.layout.drop_down_header, null);
        mSingleChoiceLst.addHeaderView(mHeaderView);
        mComponentLabel = (TextView) findViewById(R.id.component_label);
    }

    private void renderUI(Component component) {
        if (component == null) {
            finish();
        } else {
            setHeader((ImageButton) findViewById(R.id.menuBtn), mLabel, mCustomerName);
            TextView description = (TextView) findViewById(R.id.comp_instr);
            // Required components get the asterisk as a superscript in the button background
            // colour; optional ones get an empty superscript.
            String asterisk = component.isRequired() ? getResources().getString(R.string.asterisk) : "";
            String label = mCustomField ? component.getName() : component.getLabel();
            mComponentLabel.setText(Html.fromHtml(label + "<font color=" + ResourcesCompat.getColor(getResources(), R.color.primary_button_background, null) + "><sup>" + asterisk + "</sup></font>"));

            Utility.setLabel(description, component.getInstructions());
            Constants.COMPONENT_TYPE componentType = Utility.getComponentType(component.getType());
            // Only dropdown and radio types have a value list to pick from; any other type closes
            // the screen without setting a result.
            if (componentType == Constants.COMPONENT_TYPE.Dropdown || componentType == Constants.COMPONENT_TYPE.Radio) {
                loadDropDown(component);
            } else {
                finish();
            }
        }
    }

    private void loadDropDown(Component component) {
        // For a plain component with values "Red\nBlue" this yields {please select, Red, Blue},
        // three rows under the header.
        String[] componentValues = mComponentDropDownViewModel.getComponentValues(component);
        componentValues = mComponentDropDownViewModel.addDefault(componentValues);
        setAdapter(componentValues);
    }

    private void setAdapter(String[] componentValues) {
        mAdapter = new SingleChoiceAdapter(this,
                R.layout.component_dropdown_n,
                componentValues,
                mComponentValue);
        mSingleChoiceLst.setAdapter(mAdapter);

    }

    private void submitValues(String value, int position) {
        // Position 1 is the "please select" row, already cleared to an empty string; for a
        // required component it brings up a warning instead of being returned.
        if (mComponentDropDownViewModel.isRequired() && position == 1) {
            showMandatoryWarning();
        } else {
            Intent data = new Intent();
            data.putExtra(IntentType.COMPONENT_VALUE.toString(), value);
            setResult(RESULT_OK, data);
            if (position != 0) {
                finish();
            }
        }
    }

    @Override
    public void menuClick(View view) {
        onBackPressed();
    }

    @Override
    public void itemClick(View v, int position) {
        // Position 0 is the header view, which holds no option.
        if (position == 0)
            return;
        String value = ((TextView) v.findViewById(R.id.optionTxt)).getText().toString();
        if (position == 1) {
            // The "please select" row stands for no choice, so it is stored and returned as an
            // empty string.
            value = "";
        }
        // The adapter is updated and redrawn first, so the new selection shows even when the
        // screen stays open.
        mAdapter.setValue(value);
        mAdapter.notifyDataSetChanged();

        submitValues(value, position);
    }

}
