/*
 * Shows a check-box list for one multi-choice component and returns the chosen values to the
 * caller. onCreate reads the display extras (label, customer name, current value), the ViewModel
 * reads the component id, and the component LiveData then drives renderUI. renderUI closes the
 * screen if the component is null or is not a Check or Multi_Select type. setAdapter preselects
 * options already in the incoming value, check changes go to the adapter, and submitValues returns
 * the adapter's joined selection with RESULT_OK unless a required component has nothing chosen.
 */
package com.syrodex.mobile.ui.componentmultichoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.MultiChoiceComponentAdapter;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ComponentMultichoiceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ComponentMultiChoiceActivity extends InjectionActivity<ComponentMultichoiceBinding, ComponentMultiChoiceViewModel>
        implements ComponentMultiChoiceNavigator {

    private TextView mComponentLabel;
    // Custom Component Field
    private boolean mIsCustomField = false;
    private String mComponentValue;
    private String mCustomerName;
    private String mLabel;
    private MultiChoiceComponentAdapter mAdapter;

    private ListView mMultiChoiceLst;

    @Inject
    ComponentMultiChoiceViewModel mComponentMultiChoiceViewModel;

    @Override
    public ComponentMultiChoiceViewModel getViewModel() {
        return mComponentMultiChoiceViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These run before the observer is attached so renderUI finds the fields and cached views
        // it reads. The ViewModel's getExtras must also come before getComponent so the lookup
        // uses the intended id.
        getExtras();
        initUI();

        mComponentMultiChoiceViewModel.setNavigator(this);
        mComponentMultiChoiceViewModel.getExtras(getIntent());
        mComponentMultiChoiceViewModel.getComponent().observe(this, this::renderUI);
    }

    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIsCustomField = extras.getBoolean(IntentType.CUSTOM_FIELD.toString(), false);
            mLabel = extras.getString(IntentType.LABEL.toString());
            mComponentValue = extras.getString(IntentType.COMPONENT_VALUE.toString());
            // Defaulting to an empty string lets setAdapter split it without a null check. ""
            // splits into a single empty entry, which would preselect only an option whose text is
            // empty.
            if (mComponentValue == null) {
                mComponentValue = "";
            }
            mCustomerName = extras.getString(IntentType.CUSTOMER_NAME.toString());
        }
    }

    private void initUI() {
        mComponentLabel = getViewDataBinding().componentLabel;
        mMultiChoiceLst = getViewDataBinding().multiChoiceLst;
    }

    private void renderUI(Component component) {
        // A null component closes the screen without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (component == null) {
            this.finish();
        } else {
            setHeader(getViewDataBinding().header.menuBtn, mLabel, mCustomerName);
            TextView inputInstruction = findViewById(R.id.comp_instr);
            String requiredText;
            requiredText = component.isRequired() ? getResources().getString(R.string.asterisk) : "";
            // Custom fields show the component's name; other fields show its label.
            String labelTxt = mIsCustomField ? component.getName() : component.getLabel();

            // The required marker is appended as a superscript inside an HTML font tag whose color
            // is the resource's integer value. For a non-required component the superscript is
            // empty.
            mComponentLabel.setText(Html.fromHtml(labelTxt + "<font color=" + ResourcesCompat.getColor(
                    getResources(), R.color.primary_button_background, null) + "><sup>" + requiredText + "</sup></font>"));

            Utility.setLabel(inputInstruction, component.getInstructions());
            Constants.COMPONENT_TYPE type = Utility.getComponentType(component.getType());
            // Only Check and Multi_Select types fill the list; any other type closes the screen.
            if (type == Constants.COMPONENT_TYPE.Check || type == Constants.COMPONENT_TYPE.Multi_Select) {
                loadDropDown(component);
            } else {
                this.finish();
            }
        }
    }

    private void loadDropDown(Component component) {
        String[] css = mComponentMultiChoiceViewModel.getComponentValues(component);
        setAdapter(css);
    }

    /**
     * Options appear in the order of componentDetails. Each is preselected when it exactly equals
     * one line of the current value: a value of "A\nC" with options A, B, C selects A and C. The
     * list is filled after it is passed to the adapter's constructor and before the adapter is
     * attached to the ListView.
     */
    private void setAdapter(String[] componentDetails) {

        ArrayList<MultiChoiceComponentAdapter.MultiSelectItem> multiSelectItems = new ArrayList<>(componentDetails.length);
        // Appending Existing Selected Values
        List<String> items = Arrays.asList(mComponentValue.split("\n"));
        // contains compares whole lines, so an option that is only a substring of a selected line
        // stays unselected.
        ArrayList<String> selectValues = new ArrayList<>(items);
        mAdapter = new MultiChoiceComponentAdapter(this, R.layout.component_multichoice_n, multiSelectItems);
        for (String value : componentDetails) {
            MultiChoiceComponentAdapter.MultiSelectItem item = new MultiChoiceComponentAdapter.MultiSelectItem();
            item.setValue(value);
            if (selectValues.contains(value)) {
                item.setSelected(true);
            }
            multiSelectItems.add(item);
        }
        mMultiChoiceLst.setAdapter(mAdapter);
    }

    /**
     * The adapter joins the selected values according to the custom-field flag. If a required
     * component yields a null or empty result, the mandatory warning is shown and the screen stays
     * open. Otherwise the value, possibly empty, is returned under the COMPONENT_VALUE key with
     * RESULT_OK and the activity finishes.
     */
    @Override
    public void submitValues(boolean isRequired) {
        final String value = mAdapter.getAllSelectedValues(mIsCustomField);
        if (isRequired && (value == null || value.length() < 1)) {
            showMandatoryWarning();
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(IntentType.COMPONENT_VALUE.toString(), value);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onCheckChange(int position) {
        mAdapter.onSelected(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The header menu button goes through onBackPressed, so it leaves the screen the same way as
     * the system back action.
     */
    @Override
    public void menuClick(View view) {
        onBackPressed();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_multichoice;
    }
}
