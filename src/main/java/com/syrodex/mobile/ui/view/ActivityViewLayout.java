package com.syrodex.mobile.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.domain.ActivityCode;
import com.syrodex.mobile.database.domain.BloodSugarActivityModel;
import com.syrodex.mobile.database.domain.Fluid;
import com.syrodex.mobile.database.domain.Vitals;
import com.syrodex.mobile.database.domain.WeightActivityModel;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.activitydetails.ActivityDetails;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds and updates the header, code list and footer views of an activity details screen.
 */
public class ActivityViewLayout {
    /**
     * At most one footer is shown. If several flags are true, the order in
     * bindActivityValuesToFooterView decides which one.
     */
    private final boolean mIsFluidActivity;
    private final boolean mIsVitalsActivity;
    private final boolean mIsWeightActivity;
    private final boolean mIsBloodActivity;

    @NonNull
    private static final String TAG = "ActivityViewLayout";

    @NonNull
    private final ArrayList<ActivityCode> mQuickActivityCodes;

    @NonNull
    private final ArrayList<ActivityCode> mOtherCodes;

    @NonNull
    private final ActivityDetails mActivityDetails;

    public ActivityViewLayout(@NonNull ActivityDetails activityDetails, boolean mIsFluidActivity,
                              boolean mIsVitalsActivity, boolean mIsWeightActivity,
                              boolean mIsBloodActivity,
                              @NonNull ArrayList<ActivityCode> quickActivityCodes,
                              @NonNull ArrayList<ActivityCode> otherCodes) {
        mActivityDetails = activityDetails;
        this.mIsFluidActivity = mIsFluidActivity;
        this.mIsVitalsActivity = mIsVitalsActivity;
        this.mIsWeightActivity = mIsWeightActivity;
        this.mIsBloodActivity = mIsBloodActivity;
        // The lists are kept by reference, so later changes to them by the caller affect the
        // empty-list checks in setHeader and the last-row checks.
        this.mQuickActivityCodes = quickActivityCodes;
        this.mOtherCodes = otherCodes;
    }

    /**
     * method will called to set visibility of particular layout.
     *
     * @param activityCompleted   check activity Completed or Not Completed
     * @param layoutCompleted     Completed button
     * @param layoutNotCompleted  Not Completed button
     * @param isCompletingLayout  true when the completing (quick code) layout is shown
     * @param layoutConfirm       it mean confirm layout
     * @param layoutCode          layout holding the activity codes
     * @param txtCodingSubheading coding subheading text
     */
    public void setHeader(String activityCompleted, Button layoutCompleted, Button layoutNotCompleted,
                          boolean isCompletingLayout, LinearLayout layoutConfirm,
                          LinearLayout layoutCode, TextView txtCodingSubheading) {

        // Only "Completed" or "Not Complete" (any case) shows the confirm layout. Null and any
        // other status hide it and leave the buttons unstyled.
        if (activityCompleted != null && (activityCompleted.equalsIgnoreCase("Completed") ||
                activityCompleted.equalsIgnoreCase("Not Complete"))) {
            layoutConfirm.setVisibility(View.VISIBLE);
            // The buttons follow isCompletingLayout, not the status text. A completing layout
            // always shows Completed as the selected button.
            setHeaderView(layoutCompleted, layoutNotCompleted, isCompletingLayout);
        } else {
            layoutConfirm.setVisibility(View.GONE);
        }
        // The code list is shown only when the list that matches the current layout, quick codes
        // for completing and other codes otherwise, has at least one entry.
        if ((isCompletingLayout && mQuickActivityCodes.size() > 0) || (!isCompletingLayout && mOtherCodes.size() > 0)) {
            layoutCode.setVisibility(View.VISIBLE);
            txtCodingSubheading.setVisibility(View.VISIBLE);
            txtCodingSubheading.setText(R.string.select_code_txt);
        } else {
            layoutCode.setVisibility(View.GONE);
            txtCodingSubheading.setVisibility(View.GONE);
        }

    }

    /**
     * it set view of layout of Completed button and Not Completed button
     *
     * @param btnComplete     is used for completed
     * @param btnNotCompleted is used for not completed
     * @param isCompleted     check activity completed or not completed
     */

    private void setHeaderView(Button btnComplete, Button btnNotCompleted, boolean isCompleted) {
        // True styles Completed as the filled, selected button and Not Completed as the outlined
        // one; false swaps them.
        if (isCompleted) {
            btnComplete.setBackgroundResource(R.drawable.btn_completed);
            btnComplete.setTextColor(ContextCompat.getColor(mActivityDetails, R.color.white));
            btnNotCompleted.setBackgroundResource(R.drawable.btn_not_completed_non_selected);
            btnNotCompleted.setTextColor(ContextCompat.getColor(mActivityDetails, R.color.highlighted_warning));
        } else {
            btnComplete.setBackgroundResource(R.drawable.btn_completed_non_selected);
            btnComplete.setTextColor(ContextCompat.getColor(mActivityDetails, R.color.confirmation_message));
            btnNotCompleted.setBackgroundResource(R.drawable.btn_not_completed);
            btnNotCompleted.setTextColor(ContextCompat.getColor(mActivityDetails, R.color.white));
        }
    }

    /**
     * sets the background of the confirm button.
     *
     * @param btnConfirm confirm button
     * @param resId      background resource
     */
    public void updateConfirmButton(Button btnConfirm, int resId) {
        btnConfirm.setBackgroundResource(resId);
    }

    /**
     * it set layout details particular activity
     *
     * @param fluid                   object of Fluid class
     * @param vitals                  object of Vitals class
     * @param weightActivity          object of weight ActivityModel class
     * @param bloodSugarActivityModel object of blood sugar ActivityModel class
     * @param layoutFluid             use to show Fluid layout
     * @param layoutWeight            use to show Weight layout
     * @param layoutVitals            use to show Vitals layout
     * @param layoutBloodSugar        use to show Blood sugar layout
     * @param isCompleted             check activity Completed or Not Completed
     */

    public void bindActivityValuesToFooterView(@NonNull Fluid fluid, @NonNull Vitals vitals, @NonNull WeightActivityModel weightActivity,
                                               @NonNull BloodSugarActivityModel bloodSugarActivityModel, @NonNull LinearLayout layoutFluid,
                                               @NonNull LinearLayout layoutWeight, @NonNull LinearLayout layoutVitals,
                                               @NonNull LinearLayout layoutBloodSugar, boolean isCompleted) {
        // The flags are tested in a fixed order: fluid, then vitals, then weight, then blood
        // sugar. The first true flag wins, and when isCompleted is false every footer is hidden
        // whatever the flags say.
        if (mIsFluidActivity && isCompleted) {
            /*
             * set footer view for fluid activity
             */
            layoutVitals.setVisibility(View.GONE);
            layoutWeight.setVisibility(View.GONE);
            layoutBloodSugar.setVisibility(View.GONE);
            layoutFluid.setVisibility(View.VISIBLE);
            setupFluidActivityLayout(fluid, layoutFluid);
        } else if (mIsVitalsActivity && isCompleted) {
            /*
             * show footer view for vitals activity
             */
            layoutWeight.setVisibility(View.GONE);
            layoutFluid.setVisibility(View.GONE);
            layoutBloodSugar.setVisibility(View.GONE);
            layoutVitals.setVisibility(View.VISIBLE);
            setupVitalsActivityLayout(layoutVitals, vitals);
        } else if (mIsWeightActivity && isCompleted) {
            /*
             * show footer view for Weight activity
             */
            layoutFluid.setVisibility(View.GONE);
            layoutVitals.setVisibility(View.GONE);
            layoutBloodSugar.setVisibility(View.GONE);
            layoutWeight.setVisibility(View.VISIBLE);
            setupWeightActivityLayout(layoutWeight, weightActivity);
        } else if (mIsBloodActivity && isCompleted) {
            /*
             * show footer view for blood sugar activity
             */
            layoutFluid.setVisibility(View.GONE);
            layoutVitals.setVisibility(View.GONE);
            layoutWeight.setVisibility(View.GONE);
            layoutBloodSugar.setVisibility(View.VISIBLE);
            setupBloodSugarActivityLayout(layoutBloodSugar, bloodSugarActivityModel);
        } else {
            /*
             * hide all layouts because none of the footer activities applies
             */
            setupDefaultActivityLayout(layoutFluid, layoutVitals, layoutWeight, layoutBloodSugar);
        }
    }

    /**
     * set the fluid activity view as per offered, drunk and Discharged ml.
     *
     * @param fluidActivity is used to set offered ml,drunkhow much ml,Discharged ml
     * @param fluidLayout   used to access of fluid activity layout view
     */
    private void setupFluidActivityLayout(@NonNull Fluid fluidActivity, @NonNull LinearLayout fluidLayout) {
        EditText mEditTextOfferedValue = fluidLayout.findViewById(R.id.edit_txt_fluid_offered_value);
        EditText mEditTextDrunkValue = fluidLayout.findViewById(R.id.edit_text_fluid_drunk_value);
        EditText mEditTextDischargedValue = fluidLayout.findViewById(R.id.edit_text_fluid_discharged_value);
        TextView mTextTarget = fluidLayout.findViewById(R.id.txt_target_value);
        // Math.round on a Float gives an int, so a stored 250.6 is shown as 251. A null value
        // leaves the field's existing text untouched.
        if (fluidActivity.getOffered() != null)
            mEditTextOfferedValue.setText(String.format(Locale.getDefault(), "%d",
                    Math.round(fluidActivity.getOffered())));
        if (fluidActivity.getDrunk() != null)
            mEditTextDrunkValue.setText(String.format(Locale.getDefault(), "%d",
                    Math.round(fluidActivity.getDrunk())));
        if (fluidActivity.getDischarged() != null)
            mEditTextDischargedValue.setText(String.format(Locale.getDefault(), "%d",
                    Math.round(fluidActivity.getDischarged())));
        if (fluidActivity.getTargetFluidValue() != null) {
            // %d accepts only integral values, so the target value must be an integral type.
            // Unlike the readings, it is written without rounding.
            mTextTarget.setText(String.format(Locale.getDefault(), "%d", fluidActivity.getTargetFluidValue()));
        }
    }

    /**
     * set the vitals activity details as per diastolic, systolic and pulse values
     *
     * @param vitalsLayout        used to access vitals layout
     * @param vitalsActivityModel holds the previous diastolic, systolic and pulse values
     */
    private void setupVitalsActivityLayout(@NonNull LinearLayout vitalsLayout, @NonNull Vitals vitalsActivityModel) {
        TextView mTextDiastolicValue = vitalsLayout.findViewById(R.id.txtPreviousDiastolicValue);
        TextView mTextPreviousSystolicValue = vitalsLayout.findViewById(R.id.txtPreviousSystolicValue);
        TextView mTextPreviousPulseValue = vitalsLayout.findViewById(R.id.txtPreviousPulseValue);
        TextView mTextLastCompletedPulseTime = vitalsLayout.findViewById(R.id.txtPreviousPulseCompletedTime);
        TextView mTextLastCompletedSystolicTime = vitalsLayout.findViewById(R.id.txtPreviousSystolicDiastolicCompletedTime);

        Float diastolicValue = vitalsActivityModel.getDiastolicValue();
        Float systolicValue = vitalsActivityModel.getSystolicValue();
        Float pulseRate = vitalsActivityModel.getPulseRate();

        // %s writes Float.toString, so a stored 80 appears as "80.0". A null reading leaves the
        // label's earlier text in place.
        if (diastolicValue != null)
            mTextDiastolicValue.setText(String.format("%s", diastolicValue));
        if (systolicValue != null)
            mTextPreviousSystolicValue.setText(String.format("%s", systolicValue));
        if (pulseRate != null)
            mTextPreviousPulseValue.setText(String.format("%s", pulseRate));

        // One converted time string fills both the pulse time label and the systolic/diastolic
        // time label.
        String lastCompletedTime = convertLastCompletedTimeToDate(vitalsActivityModel.getLastCompletedTime());
        mTextLastCompletedPulseTime.setText(lastCompletedTime);
        mTextLastCompletedSystolicTime.setText(lastCompletedTime);
    }

    /**
     * set the layout of weight activity.
     *
     * @param weightLayout        is used to access of weight Layout class
     * @param weightActivityModel holds the previous weight and last completed time
     */
    private void setupWeightActivityLayout(@NonNull LinearLayout weightLayout, @NonNull WeightActivityModel weightActivityModel) {
        TextView txtWeightValue = weightLayout.findViewById(R.id.txt_previous_weight);
        TextView txtLastCompletedTime = weightLayout.findViewById(R.id.txt_last_completed_weight_time);
        String lastCompletedTime = convertLastCompletedTimeToDate(weightActivityModel
                .getLastCompletedTime());
        // An empty converted time hides the label instead of leaving a blank row.
        if (lastCompletedTime.length() > 0) {
            txtLastCompletedTime.setVisibility(View.VISIBLE);
            txtLastCompletedTime.setText(lastCompletedTime);
        } else {
            txtLastCompletedTime.setVisibility(View.GONE);
        }

        Float weight = weightActivityModel.getWeight();
        // A null weight leaves the label's earlier text in place.
        if (weight != null)
            txtWeightValue.setText(String.format(Locale.getDefault(), "%s", weight));
    }

    /**
     * set the view of blood sugar activity
     *
     * @param bloodSugarLayout        is used to access the blood sugar layout view access
     * @param bloodSugarActivityModel is used to access last Blood sugar Value
     */
    private void setupBloodSugarActivityLayout(@NonNull LinearLayout bloodSugarLayout, @NonNull BloodSugarActivityModel bloodSugarActivityModel) {
        TextView txtPreviousBloodSugarValue = bloodSugarLayout.findViewById(R.id.txt_previous_blood_sugar_value);
        TextView txtLastCompletedBloodSugarTime = bloodSugarLayout.findViewById(R.id.txt_last_completed_blood_sugar_time);

        String lastCompletedTime = convertLastCompletedTimeToDate(bloodSugarActivityModel.getLastCompletedTime());
        txtLastCompletedBloodSugarTime.setText(lastCompletedTime);

        Float bloodSugarValue = bloodSugarActivityModel.getLastBloodSugarValue();
        if (bloodSugarValue != null)
            txtPreviousBloodSugarValue.setText(String.format(Locale.getDefault(), "%s", bloodSugarValue));
    }

    /**
     * it is used to convert the last completed Date to Time formate
     *
     * @param lastCompletedTime is used to store last completed date time
     * @return return Time
     */
    @NonNull
    private String convertLastCompletedTimeToDate(@NonNull String lastCompletedTime) {
        // converting date/ time formate to EEE dd/MMM/yy HH:mm:ss
        String date = Utility.getV3Time(lastCompletedTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                Utility.getDateFormat("EEE dd/MMM/yy HH:mm:ss"));

        return date;
    }

    /**
     * it set the layout of default activity if any one activity is not available
     *
     * @param fluidLayout      is used to access fluid layout
     * @param vitalsLayout     is used to access Vitals Layout
     * @param weightLayout     is used to access the of weight Layout
     * @param bloodSugarLayout is used to access blood layout
     */
    private void setupDefaultActivityLayout(@NonNull LinearLayout fluidLayout,
                                            @NonNull LinearLayout vitalsLayout,
                                            @NonNull LinearLayout weightLayout,
                                            @NonNull LinearLayout bloodSugarLayout) {
        // This is used when no footer applies, including whenever the activity is not completed.
        fluidLayout.setVisibility(View.GONE);
        vitalsLayout.setVisibility(View.GONE);
        weightLayout.setVisibility(View.GONE);
        bloodSugarLayout.setVisibility(View.GONE);
    }

    /**
     * If activity is not completing then show every view for all type of activity code. A selected
     * code is highlighted and clicking a code updates the selected code.
     *
     * @param activityCode store all value of activity code
     * @param viewIndex    it use for visibility of last index record.
     * @param v            store id of all view.
     */
    private void setNotCompletingView(ActivityCode activityCode, int viewIndex, View v) {
        TextView tvAction = v.findViewById(R.id.tvAction);
        AppCompatTextView ctvCode = v.findViewById(R.id.ctvCode);
        View vSeparator = v.findViewById(R.id.vSeparator);

        tvAction.setText(activityCode.getAction());
        ctvCode.setText(activityCode.getCode());
        if (activityCode.isSelected()) {
            ((ActivityWithSubcategories) mActivityDetails).setSelectedActivityCode(activityCode);
            com.syrodex.mobile.core.util.Utility.setColor(mActivityDetails, ctvCode, R.color.highlighted_warning);
        } else
            com.syrodex.mobile.core.util.Utility.setColor(mActivityDetails, ctvCode, R.color.age_customer);
        // The separator is shown first so that every row except the last keeps it.
        vSeparator.setVisibility(View.VISIBLE);
        // The index is compared with the size of mOtherCodes, not with the list passed to
        // loadView, so the last separator hides only when the loaded list is mOtherCodes or has
        // the same length.
        if (viewIndex == mOtherCodes.size() - 1) {
            vSeparator.setVisibility(View.GONE);
        }
        // Clicking only reports the code to the activity. This row is not restyled here, so the
        // highlight changes only when the list is loaded again.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityWithSubcategories) mActivityDetails).updateSelectedCode(activityCode);
            }
        });
    }

    /**
     * marks a selected activity code: updates the confirm button background, the coding
     * subheading text color and the code icon or text.
     *
     * @param activityCode        store activity code details of particular activity
     * @param imgOmissionCode     icon of the code, shown instead of the code text when available
     * @param codeView            code text, used when no icon is shown
     * @param buttonConfirm       display confirm button
     * @param txtCodingSubTopi    show coding subheading
     * @param fluidActivity       fluid activity details
     * @param isActivityCompleted check activity completed or not completed
     */
    private void setSelectedActivityCode(ActivityCode activityCode,
                                         ImageView imgOmissionCode,
                                         AppCompatTextView codeView,
                                         Button buttonConfirm,
                                         TextView txtCodingSubTopi,
                                         Fluid fluidActivity, boolean isActivityCompleted) {
        // The confirm background changes only when the activity is completed. A color resource id
        // is passed as the background.
        if (isActivityCompleted)
            updateConfirmButton(buttonConfirm, R.color.confirmation_message);

        txtCodingSubTopi.setTextColor(mActivityDetails.getResources().getColor(R.color.primary_text));

        // The icon-or-text choice depends on visibility that setCompletingView sets before calling
        // this, so a code with an icon id gets full alpha and a code without one gets its text
        // recolored.
        if (imgOmissionCode.getVisibility() == View.VISIBLE) {
            imgOmissionCode.setAlpha(1.0f);
        } else {
            com.syrodex.mobile.core.util.Utility.setColor(mActivityDetails, codeView, R.color.primary_text);
        }
    }

    /**
     * shows an activity code as not selected: dims the text and the code icon or text.
     *
     * @param imgOmissionCode  icon of the code, shown instead of the code text when available
     * @param codeView         code text, used when no icon is shown
     * @param txtCodingSubTopi text whose color is changed to secondary
     */

    private void setUnSelectedCodeView(ImageView imgOmissionCode,
                                       AppCompatTextView codeView,
                                       TextView txtCodingSubTopi) {
        txtCodingSubTopi.setTextColor(mActivityDetails.getResources().getColor(R.color.secondary_text));

        if (imgOmissionCode.getVisibility() == View.VISIBLE) {
            // Alpha 0.4 dims the icon of an unselected code, and setSelectedActivityCode restores
            // it to 1.0.
            imgOmissionCode.setAlpha(0.4f);
        } else {
            com.syrodex.mobile.core.util.Utility.setColor(mActivityDetails, codeView, R.color.age_customer);
        }
    }

    /**
     * if activity is completing then show the quick code view. Clicking the code updates the
     * selected code; a selected code is displayed as selected.
     *
     * @param activityCode     store activity code details of particular activity
     * @param viewIndex        it use for visibility of last index record.
     * @param view             store id of all view.
     * @param buttonConfirm    use for display confirmation layout
     * @param txtCodingSubTopi show coding subheading
     * @param fluidActivity    fluid activity details
     * @param isCompleted      check activity completed or not completed
     */
    private void setCompletingView(ActivityCode activityCode, final int viewIndex, final View view,
                                   Button buttonConfirm, TextView txtCodingSubTopi,
                                   Fluid fluidActivity, boolean isCompleted) {
        // The completing row layout must provide icon, divider, layout and ctvCode ids; these
        // differ from the ids used for not-completing rows.
        TextView tvAction = view.findViewById(R.id.tvAction);
        ImageView imgOmissionCode = view.findViewById(R.id.icon);
        TextView vSeparator = view.findViewById(R.id.divider);
        LinearLayout llQuickCode = view.findViewById(R.id.layout);
        AppCompatTextView ctvCode = view.findViewById(R.id.ctvCode);

        tvAction.setText(activityCode.getAction());

        if (activityCode.getIconId() != null) {

            // The icon id is passed to the loader as its decimal string form.
            ImageLoader.getInstance(mActivityDetails).loadImageForImageView(String.valueOf(activityCode.getIconId()),
                    imgOmissionCode, null, null);

            // An icon replaces the code text, and the code text is shown only when there is no
            // icon id.
            imgOmissionCode.setVisibility(View.VISIBLE);
            ctvCode.setVisibility(View.GONE);
        } else {

            com.syrodex.mobile.core.util.Utility.setColor(mActivityDetails, ctvCode, R.color.age_customer);
            ctvCode.setText(activityCode.getCode());

            ctvCode.setVisibility(View.VISIBLE);
            imgOmissionCode.setVisibility(View.GONE);
        }

        // The click target is the inner layout, not the whole inflated row.
        llQuickCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityWithSubcategories) mActivityDetails).updateSelectedCode(activityCode);
            }
        });

        // This must run after the icon and text visibility are set above, because the selected and
        // unselected styling checks whether the icon is visible.
        if (activityCode.isSelected()) {
            ((ActivityWithSubcategories) mActivityDetails).setSelectedActivityCode(activityCode);
            setSelectedActivityCode(activityCode, imgOmissionCode, ctvCode, buttonConfirm, txtCodingSubTopi, fluidActivity, isCompleted);
        } else {
            // For an unselected code the row's own action text is passed as the text to recolor,
            // so that text turns secondary while the coding subheading keeps whatever color it
            // already had.
            setUnSelectedCodeView(imgOmissionCode, ctvCode, tvAction);
        }
        // The index is compared with the size of mQuickActivityCodes, so the final divider hides
        // only when the loaded list matches that list's length. For 3 codes, only index 2 loses
        // its divider.
        if (viewIndex == mQuickActivityCodes.size() - 1) {
            vSeparator.setVisibility(View.GONE);
        } else {
            vSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * set the fluid activity values as per user filled details.
     *
     * @param editTextOfferedValues    use to offered ml
     * @param editTextDrunkValues      use to chcek Drunk ml
     * @param editTextDischargedValues use to chcek Diacharged ml
     * @param fluidActivity            user set fluidActivityModel class details
     */
    public void assignFluidActivityValues(@NonNull EditText editTextOfferedValues, @NonNull EditText editTextDrunkValues,
                                          @NonNull EditText editTextDischargedValues, @NonNull Fluid fluidActivity) {
        // A NumberFormatException stops the remaining assignments. If the drunk text is "abc",
        // offered is already updated, but drunk and discharged keep their earlier values.
        try {
            // Emptiness is checked on the trimmed text, but the untrimmed text is parsed;
            // Float.parseFloat ignores surrounding whitespace itself, so " 12 " becomes 12.0.
            // Whitespace-only input clears the value to null.
            if (editTextOfferedValues.getText().toString().trim().length() > 0)
                fluidActivity.setOffered(Float.parseFloat(editTextOfferedValues.getText().toString()));
            else
                fluidActivity.setOffered(null);

            if (editTextDrunkValues.getText().toString().trim().length() > 0)
                fluidActivity.setDrunk(Float.parseFloat(editTextDrunkValues.getText().toString()));
            else
                fluidActivity.setDrunk(null);

            if (editTextDischargedValues.getText().toString().trim().length() > 0)
                fluidActivity.setDischarged(Float.parseFloat(editTextDischargedValues.getText().toString()));
            else
                fluidActivity.setDischarged(null);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * set the value of vitals acitvity
     *
     * @param editTextDiastolicValue value of dia stolic
     * @param editTextSystolicValue  value of Systolic
     * @param editTextPulseValue     value of pulse rate
     * @param vitalsActivityModel    vitalsActivityModel details set by user
     */
    public void assignVitalsActivityValues(@NonNull EditText editTextDiastolicValue,
                                           @NonNull EditText editTextSystolicValue,
                                           @NonNull EditText editTextPulseValue,
                                           @NonNull Vitals vitalsActivityModel) {
        try {
            String diastolicValue = editTextDiastolicValue.getText().toString();
            String systolicValue = editTextSystolicValue.getText().toString();
            String pulseValue = editTextPulseValue.getText().toString();
            // There is no trim here, so whitespace-only text counts as non-empty, fails to parse
            // and is caught. Any fields after the failing one stay unchanged, and only truly empty
            // text clears a field to null.
            if (diastolicValue.length() > 0)
                vitalsActivityModel.setCurrentDiastolicValue(Float.parseFloat(diastolicValue));
            else
                vitalsActivityModel.setCurrentDiastolicValue(null);
            if (systolicValue.length() > 0)
                vitalsActivityModel.setCurrentSystolicValue(Float.parseFloat(systolicValue));
            else
                vitalsActivityModel.setCurrentSystolicValue(null);

            if (pulseValue.length() > 0)
                vitalsActivityModel.setCurrentPulseRate(Float.parseFloat(pulseValue));
            else
                vitalsActivityModel.setCurrentPulseRate(null);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * it set current weight value as per user.
     *
     * @param editTextCurrentWeightValue is used check weight value if given by user update current weight value of weightActivityModel.
     * @param weightActivityModel        is used to update current weight value given by user.
     */
    public void assignWeightActivityValues(@NonNull EditText editTextCurrentWeightValue,
                                           @NonNull WeightActivityModel weightActivityModel) {
        try {
            String currentWeightValue = editTextCurrentWeightValue.getText().toString();
            // Empty text leaves the model's current weight as it was rather than clearing it to
            // null, unlike the fluid and vitals fields. Unparsable text such as "." clears it.
            if (currentWeightValue.length() > 0)
                weightActivityModel.setCurrentWeight(Float.parseFloat(currentWeightValue));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            weightActivityModel.setCurrentWeight(null);
        }
    }

    /**
     * set the current blood sugar value as per user entered .
     *
     * @param txtPreviousBloodSugarValue store current blood sugar value.
     * @param bloodSugarActivityModel    is used to set the blood sugar current blood sugar value
     */
    public void assignBloodSugarActivityValues(@NonNull EditText txtPreviousBloodSugarValue
            , @NonNull BloodSugarActivityModel bloodSugarActivityModel) {
        try {

            String currentBloodSugarValue = txtPreviousBloodSugarValue.getText().toString();
            // Empty text leaves the current blood sugar unchanged; an unparsable value is caught
            // and clears it to null.
            if (currentBloodSugarValue.length() > 0)
                bloodSugarActivityModel.setCurrentBloodSugar(Float
                        .parseFloat(currentBloodSugarValue));

        } catch (NumberFormatException e) {
            e.printStackTrace();
            bloodSugarActivityModel.setCurrentBloodSugar(null);
        }
    }

    /**
     * inflates one view per activity code into llData.
     *
     * @param layoutId            layout resource id
     * @param activityCodes       array of activity codes
     * @param completedStatus     check activity completed or not completed
     * @param buttonConfirm       user for display confirm ic_message
     * @param txtCodingSubheading show coding subheading
     * @param fluidActivity       fluid activity details
     * @param disableView         true for the completing view, false for the not completing view
     * @param llData              layout the code views are added to
     */
    public void loadView(int layoutId, ArrayList<ActivityCode> activityCodes, boolean completedStatus,
                         Button buttonConfirm, TextView txtCodingSubheading,
                         Fluid fluidActivity, boolean disableView, LinearLayout llData) {
        // Existing rows are removed first so that loading again replaces the list instead of
        // appending duplicate rows.
        llData.removeAllViews();
        int viewIndex = 0;
        for (ActivityCode tempActCode : activityCodes) {
            // With a null parent the row layout's own layout_* attributes are dropped, and addView
            // below gives it default LinearLayout parameters.
            View v = LayoutInflater.from(mActivityDetails).inflate(layoutId, null, false);
            // disableView true builds completing (quick code) rows, and false builds
            // not-completing rows. The same layoutId must contain the ids that the chosen setter
            // looks up.
            if (disableView) {//For completing
                setCompletingView(tempActCode, viewIndex, v, buttonConfirm, txtCodingSubheading, fluidActivity, completedStatus);
                // viewIndex stays equal to the code's position in activityCodes, which the setters
                // use to find the last row.
                viewIndex++;
            } else {// For not completing
                setNotCompletingView(tempActCode, viewIndex, v);
                viewIndex++;
            }
            llData.addView(v);
        }
    }


}
