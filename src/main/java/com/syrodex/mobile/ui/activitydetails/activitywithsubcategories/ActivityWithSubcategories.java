/*
 * Lets the user mark one activity as complete or not complete, pick a code for that outcome, add a
 * note and, when completing, enter fluid, vitals, weight or blood sugar readings before the record
 * is saved locally. Intent extras fill the view model and a few fields, and the view model's
 * activity-code list is observed. Each change of mode or codes flows through setActivityCodes,
 * which rebuilds the code rows and shows at most one reading footer. On confirm, the readings are
 * copied from the edit texts into the view model's entities and checked. The save then runs at
 * once, after a success dialog and delay, or after a location check started through
 * mStatusService. The navigator call startNonMedicationActivity opens NonMedicationActivity with
 * request code 1, and this screen passes that result on and finishes.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithsubcategories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.BloodSugar;
import com.syrodex.mobile.database.room.entities.Fluid;
import com.syrodex.mobile.database.room.entities.Vitals;
import com.syrodex.mobile.database.room.entities.Weight;
import com.syrodex.mobile.database.room.model.BloodSugarModel;
import com.syrodex.mobile.database.room.model.VitalsModel;
import com.syrodex.mobile.database.room.model.WeightModel;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ActivityCompleteBinding;
import com.syrodex.mobile.databinding.ListItemReasonCodesBinding;
import com.syrodex.mobile.databinding.QuickActivityCodeListRowBinding;
import com.syrodex.mobile.ui.activitydetails.ActivityDetails;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.view.NFCDialogManager;
import com.syrodex.mobile.utils.EmojiFilter;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ActivityWithSubcategories extends ActivityDetails<ActivityCompleteBinding, ActivityWithSubcategoriesViewModel>
        implements ActivityWithSubcategoriesNavigator, View.OnClickListener {

    /**
     * Injected view model that holds the mode flag, the code lists, the selected code and the
     * reading entities. getViewModel hands this same instance to the base class.
     */
    @Inject
    ActivityWithSubcategoriesViewModel mViewModel;

    /**
     * Reading inputs found from the activity root in initUI. validateDataAndStartLocalSaveProcess
     * reads their text into the entities; the setup methods write stored values into the same ids
     * inside each footer layout.
     */
    private EditText mEditTextFluidOffered, mEditTextFluidDrunk, mDischargedTxt,
            mEditTextVitalsSystolicValue, mEditTextVitalsDiastolicValue, mEditTextVitalsPulseValue,
            mEditTextCurrentWeight, mEditTextCurrentBloodSugar;

    private EditText mEditNote;
    /**
     * mNote is the trimmed note text last taken by setBtnConfirmUi and is what the confirm check
     * validates. mStatus comes from the "status" extra and decides whether the
     * complete/not-complete buttons are shown. The NFC and QR contents are only passed on to the
     * location check.
     */
    private String mNFCodeContent, mQRCodeContent, mNote, mStatus;
    public LinearLayout mLayout, mCompleteLayout, mCodeHeader;
    public TextView mTitle;
    private LinearLayout mFluidActivityLayout, mVitalsActivityLayout, mWeightActivityLayout, mBloodSugarActivityLayout;
    private LinearLayout mQuickActivityLayout;

    protected String mTenantCustomerId, mCustomerName;

    @Override
    public ActivityWithSubcategoriesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before initActivity and before the observer is registered, so any
        // callback the view model makes from this point already has a target.
        mViewModel.setNavigator(this);

        initActivity();

        // Each emission of the code list is handed straight back to the view model, which owns the
        // lists used to build the rows.
        mViewModel.getActivityCodes().observe(this, activityCodes -> mViewModel.setActivityCodes(activityCodes));

    }

    @Override
    protected void readExtra() {
        // The view model reads its own extras from the same intent first. The fields below come
        // from plain string extras and stay null when an extra is absent.
        mViewModel.readExtra(getIntent());

        mTenantCustomerId = getIntent().getStringExtra(IntentType.TENANT_ID.toString());
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mStatus = getIntent().getStringExtra("status");
        mQRCodeContent = getIntent().getStringExtra("qr_code");
        mNFCodeContent = getIntent().getStringExtra("nfc");
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Relies on readExtra having run first, because it uses mCustomerName and the view model's
        // activity definition.
        setHeader((ImageButton) findViewById(R.id.menuBtn), mViewModel.getActivityDefinition().getName(), mCustomerName);

        mEditTextFluidOffered = findViewById(R.id.edit_txt_fluid_offered_value);
        mEditTextFluidDrunk = findViewById(R.id.edit_text_fluid_drunk_value);
        mDischargedTxt = findViewById(R.id.edit_text_fluid_discharged_value);
        mEditTextVitalsDiastolicValue = findViewById(R.id.editTextDiastolicValue);
        mEditTextVitalsSystolicValue = findViewById(R.id.editTextSystolicValue);
        mEditTextVitalsPulseValue = findViewById(R.id.editTextCurrentPulseValue);
        mEditTextCurrentWeight = findViewById(R.id.edit_text_current_weight_value);
        mEditTextCurrentBloodSugar = findViewById(R.id.edit_text_current_sugar_value);
        mEditNote = findViewById(R.id.etNote);
        // Only the note field gets the emoji input filter. The numeric reading fields take their
        // text as typed.
        mEditNote.setFilters(new InputFilter[]{EmojiFilter.getFilter()});

        mFluidActivityLayout = findViewById(R.id.fluid_ui);

        mVitalsActivityLayout = findViewById(R.id.vitals_activity_type_layout);

        mWeightActivityLayout = findViewById(R.id.weight_activity_type_layout);

        mBloodSugarActivityLayout = findViewById(R.id.blood_sugar_type_layout);

        mTitle = findViewById(R.id.title);
        mLayout = findViewById(R.id.outer_layout);
        mCompleteLayout = findViewById(R.id.llCompletionButtons);
        mCodeHeader = findViewById(R.id.codeHeader);
        mQuickActivityLayout = findViewById(R.id.codeView);

        // All three footer buttons share the onClick switch below.
        mBtnNotComplete.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    /**
     * Refreshes the header, then empties the code container before inflating rows. Without
     * removeAllViews, rows from the previous mode would remain under the new ones.
     */
    private void updateActivityCode() {
        setHeader(mStatus, mBtnComplete, mBtnNotComplete, mViewModel.isBtnComplete(), mCompleteLayout, mCodeHeader, mTitle);
        mQuickActivityLayout.removeAllViews();
        if (mViewModel.isBtnComplete()) {
            generateCompleteCodes();
        } else {
            generateNotCompleteCodes();
        }
    }

    /**
     * Entry point for every refresh. It rebuilds the code rows and shows at most one reading
     * footer, both for the current mode. It also registers mNoteTextWatcher on the note field on
     * every call.
     */
    @Override
    public void setActivityCodes() {
        updateActivityCode();
        bindActivityValuesToFooterView(mViewModel.getFluid(), mViewModel.getVitals(), mViewModel.getWeightActivity(), mViewModel.getBloodSugarActivity(), mFluidActivityLayout, mWeightActivityLayout, mVitalsActivityLayout, mBloodSugarActivityLayout, mViewModel.isBtnComplete());
        mEditNote.addTextChangedListener(mNoteTextWatcher);
    }

    /**
     * Inflates one reason-code row per other code, attached straight to the code container, and
     * binds the code, its index, the view model and the full list. When several codes are flagged
     * selected, the last one wins: with codes 1 and 3 flagged, code 3 ends up as the selected
     * code.
     */
    private void generateNotCompleteCodes() {
        for (int i = 0; i < mViewModel.getOtherCodes().size(); i++) {
            ActivityCode ac = mViewModel.getOtherCodes().get(i);
            ListItemReasonCodesBinding binding = ListItemReasonCodesBinding.inflate(getLayoutInflater(), mQuickActivityLayout, true);
            binding.setActivityCode(ac);
            binding.setPosition(i);
            binding.setViewModel(mViewModel);
            binding.setOtherCodes(mViewModel.getOtherCodes());

            if (ac.isSelected()) {
                mViewModel.setSelectedActivityCode(ac);
            }
        }
    }

    /**
     * Same as the not-complete builder but with the quick codes and their row layout. A flagged
     * code is pushed back to the view model, so the selection survives a rebuild.
     */
    private void generateCompleteCodes() {
        for (int i = 0; i < mViewModel.getQuickActivityCodes().size(); i++) {
            ActivityCode ac = mViewModel.getQuickActivityCodes().get(i);
            QuickActivityCodeListRowBinding binding = QuickActivityCodeListRowBinding.inflate(getLayoutInflater(), mQuickActivityLayout, true);
            binding.setActivityCode(ac);
            binding.setPosition(i);
            binding.setViewModel(mViewModel);
            binding.setActivityCodes(mViewModel.getQuickActivityCodes());

            if (ac.isSelected()) {
                mViewModel.setSelectedActivityCode(ac);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both mode buttons clear the flags on the other mode's list and drop the selected code
        // before switching. This ensures a code from the old mode cannot be saved with the new
        // outcome.
        switch (v.getId()) {
            case R.id.btnComplete:
                unSelectAll(mViewModel.getOtherCodes());
                mViewModel.setSelectedActivityCode(null);
                mViewModel.setBtnComplete(true);

                // The flag was just set, so in effect this only checks the quick-code list. With
                // no quick codes there is nothing to choose, and the confirm button gets the
                // bg_silver_tree background straight away. Otherwise it looks disabled until a
                // code is picked.
                if (mViewModel.isBtnComplete() && mViewModel.getQuickActivityCodes().size() <= 0) {
                    updateConfirmButton(R.drawable.bg_silver_tree);
                } else {
                    mBtnConfirm.setBackgroundResource(R.drawable.bg_disabled);
                }

                setActivityCodes();
                break;
            case R.id.btnConfirm:
                // Validation uses mNote as last captured by setBtnConfirmUi. A message is shown
                // only for a positive resource id, and the click stops here either way.
                if (!mViewModel.isUserInputValid(mNote)) {
                    int messageResId = mViewModel.validateMessage(mNote);
                    if (messageResId > 0)
                        showMessage(messageResId);

                    return;
                }
                validateDataAndStartLocalSaveProcess();
                break;
            // Switching to not complete always shows confirm as disabled, because a reason code
            // has to be picked in the rebuilt list.
            case R.id.btnNotComplete:
                unSelectAll(mViewModel.getQuickActivityCodes());
                mViewModel.setSelectedActivityCode(null);
                mViewModel.setBtnComplete(false);
                mBtnConfirm.setBackgroundResource(R.drawable.bg_disabled);
                setActivityCodes();
                break;
        }
    }

    private void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used in startNonMedicationActivity. Its result code is passed
        // to this screen's caller and this screen closes. Other request codes are left to the base
        // class.
        if (requestCode == 1) {
            setResult(resultCode);
            finish();
        }
    }

    private void unSelectAll(List<ActivityCode> activityCodes) {
        for (ActivityCode ac : activityCodes) {
            ac.setSelected(false);
        }
    }

    /**
     * Runs only after the note check in onClick. It first requires a valid selected activity, then
     * fills and checks the reading entity for the current type, and only then chooses how to save.
     */
    private void validateDataAndStartLocalSaveProcess() {
        hideSoftInputKeyboard();

        if (!mViewModel.isSelectedActivityValid()) {
            showMessage(R.string.something_went_wrong_try_again_later);
            return;
        }
        //Fluid Type
        if (mViewModel.isFluidActivity() && mViewModel.isBtnComplete()) {
            assignFluidActivityValues(mEditTextFluidOffered, mEditTextFluidDrunk, mDischargedTxt, mViewModel.getFluid());

            // A failed check simply stops here without a message from this class, so nothing is
            // saved and the user can correct the fields.
            if (!mViewModel.areFluidActivityValuesValid()) {
                return;
            }
        }
        //Vitals Type
        if (mViewModel.isVitalsActivity() && mViewModel.isBtnComplete()) {
            assignVitalsActivityValues(mEditTextVitalsDiastolicValue, mEditTextVitalsSystolicValue, mEditTextVitalsPulseValue, mViewModel.getVitals());

            if (!mViewModel.areVitalsActivityValuesValid())
                return;
        }
        //Current Weight
        if (mViewModel.isWeightActivity() && mViewModel.isBtnComplete()) {
            assignWeightActivityValues(mEditTextCurrentWeight, mViewModel.getWeightActivity());
            if (!mViewModel.areWeightActivityValuesValid()) {
                return;
            }
        }
        //Blood Sugar
        if (mViewModel.isBloodSugarActivity() && mViewModel.isBtnComplete()) {
            assignBloodSugarActivityValues(mEditTextCurrentBloodSugar, mViewModel.getBloodSugarActivity());
            if (!mViewModel.areBloodSugarActivityValuesValid())
                return;
        }

        // Three routes. A completion that needs location verification hands off to the check-in
        // chooser and does not save here. A completion without verification shows the success
        // dialog, then saves DIALOG_DELAY_MILLIS later on the main thread. Not complete saves at
        // once, with no dialog.
        if (mViewModel.getActivityDefinition().isLocationVerificationRequired() && mViewModel.isBtnComplete()) {

            mStatusService.chooseCheckInMethod(mNFCodeContent, mQRCodeContent, true, getString(R.string.activity_title));
        } else if (mViewModel.isBtnComplete() && !mViewModel.getActivityDefinition().isLocationVerificationRequired()) {

            NFCDialogManager.showSuccessDialog(this, getString(R.string.activity_completed_successfully));
            new Handler(Looper.getMainLooper()).postDelayed(() -> mViewModel.saveDataLocally(), Constants.DIALOG_DELAY_MILLIS);
        } else {
            // Covers Not Complete.
            mViewModel.saveDataLocally();
        }
    }

    /**
     * A null entity leaves everything untouched. Each field is checked for content after trimming;
     * an empty one stores null. If one field fails to parse, the fields before it keep their new
     * values and the fields after it keep their old ones, because the catch only logs. For
     * example, offered "200", drunk "1x" leaves offered at 200 and discharged unchanged.
     */
    public void assignFluidActivityValues(EditText editTextFluidOffered, EditText editTextFluidDrunk, EditText mDischargedTxt, Fluid fluid) {
        if (fluid != null) {
            try {
                if (editTextFluidOffered.getText().toString().trim().length() > 0) {
                    fluid.setOffered(Float.parseFloat(editTextFluidOffered.getText().toString()));
                } else {
                    fluid.setOffered(null);
                }

                if (editTextFluidDrunk.getText().toString().trim().length() > 0) {
                    fluid.setDrunk(Float.parseFloat(editTextFluidDrunk.getText().toString()));
                } else {
                    fluid.setDrunk(null);
                }

                if (mDischargedTxt.getText().toString().trim().length() > 0) {
                    fluid.setDischarged(Float.parseFloat(mDischargedTxt.getText().toString()));
                } else {
                    fluid.setDischarged(null);
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }
    }

    /**
     * Unlike the fluid fields, the text is not trimmed, and Integer.parseInt rejects spaces. So "
     * 80", a field of only spaces or a number too large for an int throws, and then all three
     * values are cleared so the check asks for them again. An empty field stores null.
     */
    public void assignVitalsActivityValues(EditText editTextDiastolic, EditText editTextSystolic, EditText editTextPulse, Vitals vitalsModel) {
        try {

            String diastolicValueFromEditText = editTextDiastolic.getText().toString(),
                    systolicValueFromEditText = editTextSystolic.getText().toString(),
                    pulseValueFromEditText = editTextPulse.getText().toString();

            if (diastolicValueFromEditText.length() > 0) {
                vitalsModel.setDiastolic(Integer.parseInt(diastolicValueFromEditText));
            } else {
                vitalsModel.setDiastolic(null);
            }

            if (systolicValueFromEditText.length() > 0) {
                vitalsModel.setSystolic(Integer.parseInt(systolicValueFromEditText));
            } else {
                vitalsModel.setSystolic(null);
            }

            if (pulseValueFromEditText.length() > 0) {
                vitalsModel.setPulseRate(Integer.parseInt(pulseValueFromEditText));
            } else {
                vitalsModel.setPulseRate(null);
            }

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            vitalsModel.setDiastolic(null);
            vitalsModel.setSystolic(null);
            vitalsModel.setPulseRate(null);
        }
    }

    /**
     * Empty text stores null. Text with only spaces or a lone "." reaches Float.parseFloat, which
     * throws, and the weight is cleared to null as well.
     */
    public void assignWeightActivityValues(EditText editTextCurrentWeight, Weight weightModel) {
        try {
            String newWeightFromEditText = editTextCurrentWeight.getText().toString();
            if (newWeightFromEditText.length() > 0) {
                weightModel.setRecordedWeight(Float.parseFloat(newWeightFromEditText));
            } else {
                weightModel.setRecordedWeight(null);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            weightModel.setRecordedWeight(null);
        }
    }

    /**
     * Same rule as weight: empty or unparsable text stores null.
     */
    public void assignBloodSugarActivityValues(EditText mEditTextCurrentBloodSugar, BloodSugar bloodSugarModel) {
        try {
            String newBloodSugarFromEditText = mEditTextCurrentBloodSugar.getText().toString();
            if (newBloodSugarFromEditText.length() > 0) {
                bloodSugarModel.setRecordedBloodSugar(Float.parseFloat(newBloodSugarFromEditText));
            } else {
                bloodSugarModel.setRecordedBloodSugar(null);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            bloodSugarModel.setRecordedBloodSugar(null);
        }
    }

    /**
     * Does nothing when no view has focus, since there is no window token to close the keyboard
     * against.
     */
    private void hideSoftInputKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void startNonMedicationActivity(Long ID) {
        EditorInstanceHelper.getInstance().setEditing(false);
        Intent intent = new Intent(this, NonMedicationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("Fluid", mViewModel.getActivityDefinition());
        IntentType.TEXT.putExtra(intent, mViewModel.getActivityDefinition().getName());
        IntentType.ID.putExtra(intent, mViewModel.getActivityId());
        intent.putExtra("status", "Completed");

        if (mViewModel.mTenantTaskId != null) {
            IntentType.TENANT_TASK_ID.putExtra(intent, mViewModel.mTenantTaskId);
        }

        if (mViewModel.getSelectedActivityCode() != null) {
            IntentType.CODE_ID.putExtra(intent, mViewModel.getSelectedActivityCode().getId());
            IntentType.LABEL.putExtra(intent, mViewModel.getSelectedActivityCode().getCode());
        }
        IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
        IntentType.CUSTOMER_ID.putExtra(intent, mTenantCustomerId);

        if (ID != null) {
            intent.putExtra("local_id", ID);
        }

        startActivityForResult(intent, 1);
    }

    /**
     * Stores the trimmed note for the confirm check. Valid input turns the button to its valid
     * style. Invalid input turns it to the invalid style only in not-complete mode, so while
     * completing the button keeps whatever background it had.
     */
    @Override
    protected void setBtnConfirmUi() {
        mNote = mEditNote.getText().toString().trim();

        if (mViewModel.isUserInputValid(mNote)) {
            updateConfirmButton(true);
        } else if (!mViewModel.isBtnComplete()) {
            updateConfirmButton(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the same editing flag as startNonMedicationActivity, so leaving the screen by any
        // route resets it.
        EditorInstanceHelper.getInstance().setEditing(false);
    }

    @Override
    public void menuClick(View view) {
        // The menu button behaves exactly like back by delegating to the base class's listener.
        mBackClickListener.onClick(view);
    }

    @Override
    public void updateUi() {
        // Rebuilds everything first, then, when completing with an empty quick-code list, applies
        // the same ready style as the Complete button. A null list skips the styling.
        setActivityCodes();

        if (mViewModel.getQuickActivityCodes() != null && mViewModel.isBtnComplete() && mViewModel.getQuickActivityCodes().size() <= 0) {
            updateConfirmButton(R.drawable.bg_silver_tree);
        }
    }

    @Override
    public void performAction() {
        // Null-checks the definition before reading the location flag. On success the dialog shows
        // first and the save runs DIALOG_DELAY_MILLIS later on the main thread.
        if (mViewModel.isBtnComplete() && mViewModel.getActivityDefinition() != null && mViewModel.getActivityDefinition().isLocationVerificationRequired()) {
            NFCDialogManager.showSuccessDialog(this, getString(R.string.activity_completed_successfully));
            new Handler(Looper.getMainLooper()).postDelayed(() -> mViewModel.saveDataLocally(), Constants.DIALOG_DELAY_MILLIS);
        } else {
            mViewModel.saveDataLocally();
        }
    }


    /**
     * The status compare ignores case, so "completed" or "NOT COMPLETE" also show the outcome
     * buttons. A null or other status hides them and skips their styling. The code header and
     * title are hidden when the list for the current mode is empty. For example, completing with
     * zero quick codes hides them even if other codes exist.
     */
    public void setHeader(String status, Button complete, Button incomplete, boolean isComplete, LinearLayout layout, LinearLayout codeHeader, TextView title) {

        // Set Layout
        if (status != null && (status.equalsIgnoreCase("Completed") || status.equalsIgnoreCase("Not Complete"))) {
            layout.setVisibility(View.VISIBLE);
            setHeaderView(complete, incomplete, isComplete);
        } else {
            layout.setVisibility(View.GONE);
        }

        // Set Code Header Layout
        if ((isComplete && mViewModel.getQuickActivityCodes().size() <= 0) || (!isComplete && mViewModel.getOtherCodes().size() <= 0)) {
            codeHeader.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        } else {
            codeHeader.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            title.setText(R.string.select_code_txt);
        }
    }

    /**
     * Gives the chosen outcome a filled background with white text and the other an unselected
     * background in its accent colour, so exactly one button looks active.
     */
    public void setHeaderView(Button complete, Button incomplete, boolean isComplete) {
        if (isComplete) {
            complete.setBackgroundResource(R.drawable.btn_completed);
            complete.setTextColor(ContextCompat.getColor(this, R.color.white));
            incomplete.setBackgroundResource(R.drawable.btn_not_completed_non_selected);
            incomplete.setTextColor(ContextCompat.getColor(this, R.color.highlighted_warning));
        } else {
            complete.setBackgroundResource(R.drawable.btn_completed_non_selected);
            complete.setTextColor(ContextCompat.getColor(this, R.color.confirmation_message));
            incomplete.setBackgroundResource(R.drawable.btn_not_completed);
            incomplete.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * The view model maps validity to a drawable, so this class does not decide the colours
     * itself.
     */
    private void updateConfirmButton(boolean isValid) {
        @DrawableRes
        int mDrawableRes = mViewModel.getConfirmButtonColour(isValid);
        updateConfirmButton(mDrawableRes);
    }

    @Override
    public void updateConfirmButton(@DrawableRes int res) {
        mBtnConfirm.setBackgroundResource(res);
    }

    /***************************************************************************Footer UI*************************************************************************************************/
    public void bindActivityValuesToFooterView(Fluid fluid,
                                               VitalsModel vitalsModel,
                                               WeightModel weightModel,
                                               BloodSugarModel bloodSugarModel,
                                               LinearLayout fluidActivityLayout,
                                               LinearLayout weightActivityLayout,
                                               LinearLayout vitalsActivityLayout,
                                               LinearLayout bloodSugarActivityLayout,
                                               boolean isBtnComplete) {

        if (mViewModel.isFluidActivity() && isBtnComplete) {
            vitalsActivityLayout.setVisibility(View.GONE);
            weightActivityLayout.setVisibility(View.GONE);
            bloodSugarActivityLayout.setVisibility(View.GONE);

            fluidActivityLayout.setVisibility(View.VISIBLE);
            if (fluid != null) {
                setupFluidActivityLayout(fluid, fluidActivityLayout);
            }
        } else if (mViewModel.isVitalsActivity() && isBtnComplete) {
            weightActivityLayout.setVisibility(View.GONE);
            fluidActivityLayout.setVisibility(View.GONE);
            bloodSugarActivityLayout.setVisibility(View.GONE);
            vitalsActivityLayout.setVisibility(View.VISIBLE);
            if (vitalsModel != null) {
                setupVitalsActivityLayout(vitalsActivityLayout, vitalsModel);
            }
        } else if (mViewModel.isWeightActivity() && isBtnComplete) {
            fluidActivityLayout.setVisibility(View.GONE);
            vitalsActivityLayout.setVisibility(View.GONE);
            bloodSugarActivityLayout.setVisibility(View.GONE);
            weightActivityLayout.setVisibility(View.VISIBLE);
            if (weightModel != null) {
                setupWeightActivityLayout(weightActivityLayout, weightModel);
            }
        } else if (mViewModel.isBloodSugarActivity() && isBtnComplete) {
            fluidActivityLayout.setVisibility(View.GONE);
            vitalsActivityLayout.setVisibility(View.GONE);
            weightActivityLayout.setVisibility(View.GONE);
            bloodSugarActivityLayout.setVisibility(View.VISIBLE);
            if (bloodSugarModel != null) {
                setupBloodSugarActivityLayout(bloodSugarActivityLayout, bloodSugarModel);
            }
        } else {
            setupDefaultActivityLayout(fluidActivityLayout, vitalsActivityLayout, weightActivityLayout, bloodSugarActivityLayout);
        }
    }

    /**
     * Takes its inputs from inside the fluid layout rather than using the activity fields. A
     * stored value is written only when Strings.empty returns true for it and its field. Values
     * are rounded to whole numbers, so 250.6 shows as 251 and 250.4 as 250. The target value is
     * formatted with %d as well.
     */
    private void setupFluidActivityLayout(Fluid fluid, LinearLayout fluidActivityLayout) {
        EditText editTextFluidOffered = fluidActivityLayout.findViewById(R.id.edit_txt_fluid_offered_value);
        EditText editTextFluidDrunk = fluidActivityLayout.findViewById(R.id.edit_text_fluid_drunk_value);
        EditText mDischargedTxt = fluidActivityLayout.findViewById(R.id.edit_text_fluid_discharged_value);
        final TextView mTxtTargetValue = fluidActivityLayout.findViewById(R.id.txt_target_value);

        if (Strings.empty(fluid.getOffered(), editTextFluidOffered)) {
            editTextFluidOffered.setText(String.format(Locale.getDefault(), "%d", Math.round(fluid.getOffered())));
        }

        if (Strings.empty(fluid.getDrunk(), editTextFluidDrunk)) {
            editTextFluidDrunk.setText(String.format(Locale.getDefault(), "%d", Math.round(fluid.getDrunk())));
        }

        if (Strings.empty(fluid.getDischarged(), mDischargedTxt)) {
            mDischargedTxt.setText(String.format(Locale.getDefault(), "%d", Math.round(fluid.getDischarged())));
        }


        if (fluid.getTargetFluidValue() != null) {
            mTxtTargetValue.setText(String.format(Locale.getDefault(), "%d", fluid.getTargetFluidValue()));
        }
    }

    /**
     * Shows the previous readings. A null reading leaves its label's text unchanged rather than
     * blanking it. Both time labels get the same completion time, which is the empty string when
     * there is none.
     */
    private void setupVitalsActivityLayout(LinearLayout vitalsActivityLayout, VitalsModel vitalsModel) {
        TextView txtPreviousSystolicValue = vitalsActivityLayout.findViewById(R.id.txtPreviousSystolicValue);
        TextView txtPreviousDiastolicValue = vitalsActivityLayout.findViewById(R.id.txtPreviousDiastolicValue);
        TextView txtPreviousPulseValue = vitalsActivityLayout.findViewById(R.id.txtPreviousPulseValue);
        TextView txtLastCompletedPulseTime = vitalsActivityLayout.findViewById(R.id.txtPreviousPulseCompletedTime);
        TextView txtLastCompletedDiastolicSystolicTime = vitalsActivityLayout.findViewById(R.id.txtPreviousSystolicDiastolicCompletedTime);

        Integer diastolic = vitalsModel.getDiastolic();
        Integer systolic = vitalsModel.getSystolic();
        Integer pulseRate = vitalsModel.getPulseRate();

        if (diastolic != null) {
            txtPreviousDiastolicValue.setText(String.format("%s", diastolic));
        }

        if (systolic != null) {
            txtPreviousSystolicValue.setText(String.format("%s", systolic));
        }
        if (pulseRate != null) {
            txtPreviousPulseValue.setText(String.format("%s", pulseRate));
        }

        String lastCompletedTime = convertLastCompletedTimeToDate(vitalsModel.getCompletedDateTime());
        txtLastCompletedPulseTime.setText(lastCompletedTime);
        txtLastCompletedDiastolicSystolicTime.setText(lastCompletedTime);
    }

    /**
     * The time label is hidden when there is no completion time, rather than left blank. The
     * weight uses %s, which prints the Float as Float.toString does, so 70 shows as "70.0"
     * regardless of locale.
     */
    private void setupWeightActivityLayout(LinearLayout weightActivityLayout, WeightModel weightModel) {
        TextView txtPreviousWeight = weightActivityLayout.findViewById(R.id.txt_previous_weight);
        TextView txtLastCompletedWeightTime = weightActivityLayout.findViewById(R.id.txt_last_completed_weight_time);
        String lastCompletedTime = convertLastCompletedTimeToDate(weightModel.getCompletedDateTime());
        if (lastCompletedTime.length() > 0) {
            txtLastCompletedWeightTime.setVisibility(View.VISIBLE);
            txtLastCompletedWeightTime.setText(lastCompletedTime);
        } else {
            txtLastCompletedWeightTime.setVisibility(View.GONE);
        }

        Float weight = weightModel.getRecordedWeight();
        if (weight != null) {
            txtPreviousWeight.setText(String.format(Locale.getDefault(), "%s", weight));
        }


    }

    private void setupBloodSugarActivityLayout(LinearLayout bloodSugarActivityLayout, BloodSugarModel bloodSugarModel) {
        TextView txtPreviousBloodSugar = bloodSugarActivityLayout.findViewById(R.id.txt_previous_blood_sugar_value);
        TextView txtLastCompletedSugarTime = bloodSugarActivityLayout.findViewById(R.id.txt_last_completed_blood_sugar_time);
        // Unlike weight, the time label stays visible and is simply set to the empty string when
        // there is no completion time.
        txtLastCompletedSugarTime.setText(convertLastCompletedTimeToDate(bloodSugarModel.getCompletedDateTime()));

        Float bloodSugar = bloodSugarModel.getRecordedBloodSugar();
        if (bloodSugar != null) {
            txtPreviousBloodSugar.setText(String.format(Locale.getDefault(), "%s", bloodSugar));
        }


    }

    /**
     * Hides all four layouts. Because every one is set to GONE, the order of the arguments does
     * not change the result.
     */
    private void setupDefaultActivityLayout(LinearLayout fluidActivityLayout, LinearLayout weightActivityLayout, LinearLayout vitalsActivityLayout, LinearLayout bloodSugarActivityLayout) {
        fluidActivityLayout.setVisibility(View.GONE);
        weightActivityLayout.setVisibility(View.GONE);
        bloodSugarActivityLayout.setVisibility(View.GONE);
        vitalsActivityLayout.setVisibility(View.GONE);
    }

    @Override
    public int getBindingVariable() {
        // Binding variable id the base class uses to attach the view model to the layout.
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base class for this screen.
        return R.layout.quick_code_activity_layout_n;
    }

    /**
     * Formats with a weekday abbreviation, day/month abbreviation/two-digit year and 24-hour time.
     * A null result from Utility.getDate becomes the empty string, so callers can test length and
     * set text without a null check.
     */
    private String convertLastCompletedTimeToDate(Date date) {
        String dateToDisplay = Utility.getDate(date, Utility.getDateFormat("EEE dd/MMM/yy HH:mm:ss"));

        if (dateToDisplay == null) {
            dateToDisplay = "";
        }

        return dateToDisplay;
    }
}
