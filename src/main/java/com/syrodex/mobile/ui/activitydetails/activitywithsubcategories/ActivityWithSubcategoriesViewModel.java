/*
 * Backs a screen for recording the outcome of one activity. readExtra takes the activity
 * definition, ids and the complete or not-complete mode from the launching Intent.
 * getActivityCodes then loads the "Other" codes, the quick codes for the definition or its parent,
 * and the stored Fluid, Vitals, Weight or Blood Sugar values on the database read executor.
 * setActivityCodes copies the loaded lists into fields the view reads, and updateSelectedCode
 * tracks the one chosen code. The validation methods show a toast and return false on bad input;
 * saveDataLocally does not call them itself. It writes the activity, its comments, the
 * type-specific values and a news entry on the write executor, then passes an id to the navigator.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithsubcategories;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.NewsHelper;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activities.BloodSugarActivityDataRepository;
import com.syrodex.mobile.core.repository.activities.FluidActivityDataRepository;
import com.syrodex.mobile.core.repository.activities.VitalsActivityDataRepository;
import com.syrodex.mobile.core.repository.activities.WeightActivityDataRepository;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.BloodSugar;
import com.syrodex.mobile.database.room.entities.Fluid;
import com.syrodex.mobile.database.room.entities.Vitals;
import com.syrodex.mobile.database.room.entities.Weight;
import com.syrodex.mobile.database.room.model.BloodSugarModel;
import com.syrodex.mobile.database.room.model.VitalsModel;
import com.syrodex.mobile.database.room.model.WeightModel;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.activitydetails.BaseActivityDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityWithSubcategoriesViewModel extends BaseActivityDetailsViewModel<ActivityWithSubcategoriesNavigator> {

    /**
     * Inclusive upper bound for a recorded blood sugar value: 150 passes, 150.5 is rejected, and
     * so is anything below zero.
     */
    private static final int BLOOD_SUGAR_MAX_VALUE = 150;
    /**
     * One inclusive limit shared by systolic, diastolic and pulse, so each must lie in 0..300 to
     * pass validateVitalsValues.
     */
    private static final int VITALS_VALUES_MAX_LIMIT = 300;
    /**
     * Inclusive upper bound for recorded weight: 999 passes, 999.1 fails, and zero is still
     * accepted.
     */
    private static final int WEIGHT_VALUE_MAX = 999;

    /*Header View*/
    public final Header header = new Header();
    /**
     * Free-text note bound to the view. When non-empty it is saved as its own comment and passed
     * to the news entry. In not-completed mode it also decides whether picking a code changes the
     * confirm button.
     */
    public final ObservableField<String> mNote = new ObservableField<>();
    /**
     * Fields required for Fluid Activities
     */
    public ObservableField<String> mTargetFluidValue = new ObservableField<>();
    /**
     * Text of the drank-today line: either the formatted amount and percentage of the target, or
     * the literal "0/(0%)" when nothing has been drunk today.
     */
    public final ObservableField<String> mDrankTodayValue = new ObservableField<>();
    /**
     * Both visibility flags are set together by the branches of retrieveFluidActivityData.
     */
    public final ObservableBoolean mShouldShowDrankTodayValueLayout = new ObservableBoolean();
    public final ObservableBoolean mShouldShowTargetValueLayout = new ObservableBoolean();
    /**
     * Fluid row being edited. It is replaced with the stored row or a new empty one when fluid
     * data loads, and upserted on save.
     */
    private Fluid mFluid;
    private boolean mIsFluidActivity;

    /**
     * True when the user is marking the activity completed, false when marking it not completed.
     * It is read from the Intent with a default of true. It picks the status comment, the
     * validation rules, and whether measured values are kept or cleared on save.
     */
    private boolean mIsBtnComplete;

    //Arraylist for Activity codes
    private ArrayList<ActivityCode> mQuickActivityCodes = new ArrayList<>();

    //field for Vitals
    private VitalsModel mVitals;
    private boolean mIsVitalsActivity;

    //fields for Weight
    private WeightModel mWeightActivity;
    private boolean mIsWeightActivity;
    /**
     * Code id from the Intent, 0 when absent; it is passed as the second argument to the ad hoc
     * code query.
     */
    private int mCodeId;

    //fields for Blood sugar
    private BloodSugarModel mBloodSugarActivity;
    private boolean mIsBloodSugarActivity;
    /**
     * Codes offered on the not-completed path. The list is never null and is refilled in place by
     * setActivityCodes rather than replaced.
     */
    @NonNull
    private List<ActivityCode> mOtherCodes = new ArrayList<>();
    /**
     * The single code the user picked; updateSelectedCode clears the selected flag on the previous
     * one before setting this.
     */
    private ActivityCode mSelectedActivityCode;
    /**
     * Carries the loaded Activity row that saveDataLocally fills and inserts. It starts as an
     * empty holder, and a missing activity is created at save time.
     */
    private WorkPlanActivity mWorkplanActivity = new WorkPlanActivity();
    private ActivityDefinition mActivityDefinition;
    /**
     * Task id from the Intent, forwarded unchanged to insertActivity.
     */
    String mTenantTaskId;

    ActivityWithSubcategoriesViewModel(@NonNull Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    public void setFluid(Fluid fluid) {
        this.mFluid = fluid;
    }

    @NonNull
    ArrayList<ActivityCode> getQuickActivityCodes() {
        return mQuickActivityCodes;
    }

    @NonNull
    List<ActivityCode> getOtherCodes() {
        return mOtherCodes;
    }

    ActivityCode getSelectedActivityCode() {
        return mSelectedActivityCode;
    }

    void setSelectedActivityCode(ActivityCode activityCode) {
        mSelectedActivityCode = activityCode;
    }

    ActivityDefinition getActivityDefinition() {return mActivityDefinition;}

    Fluid getFluid() {
        return mFluid;
    }

    VitalsModel getVitals() {
        return mVitals;
    }

    WeightModel getWeightActivity() {
        return mWeightActivity;
    }

    BloodSugarModel getBloodSugarActivity() {
        return mBloodSugarActivity;
    }

    public boolean isBtnComplete() {
        return mIsBtnComplete;
    }

    public void setBtnComplete(boolean mBtnComplete) {
        this.mIsBtnComplete = mBtnComplete;
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    Boolean isFluidActivity() {
        return mIsFluidActivity;
    }

    boolean isWeightActivity() {
        return mIsWeightActivity;
    }

    Boolean isVitalsActivity() {
        return mIsVitalsActivity;
    }

    boolean isBloodSugarActivity() {
        return mIsBloodSugarActivity;
    }

    public int getCodeId() {
        return mCodeId;
    }

    /**
     * A missing Fluid counts as all three amounts empty, so validation then rejects it with the
     * any-field message.
     */
    boolean areFluidActivityValuesValid() {
        Float offered = getFluid() == null ? null : getFluid().getOffered();
        Float drank = getFluid() == null ? null : getFluid().getDrunk();
        Float discharged = getFluid() == null ? null : getFluid().getDischarged();
        return validateFluidValues(offered, drank, discharged);
    }

    /**
     * Relies on mVitals being set, which readExtra and retrieveActivityCode do for Vitals
     * activities.
     */
    boolean areVitalsActivityValuesValid() {
        Integer systolicValue = mVitals.getSystolic();
        Integer diastolicValue = mVitals.getDiastolic();
        Integer pulseValue = mVitals.getPulseRate();

        return validateVitalsValues(systolicValue, diastolicValue, pulseValue);
    }

    boolean areWeightActivityValuesValid() {
        Float weight = mWeightActivity.getRecordedWeight();

        // Negative, missing or over-limit weights fail; 0 passes here, although the completed
        // comment only mentions weight above zero.
        if (weight == null || weight < 0 || weight > WEIGHT_VALUE_MAX) {
            displayMessage(getApplication().getString(R.string.message_please_enter_a_value_in_weight_field));
            return false;
        }
        return true;
    }

    boolean areBloodSugarActivityValuesValid() {
        Float bloodSugar = mBloodSugarActivity.getRecordedBloodSugar();

        if (bloodSugar == null || bloodSugar > BLOOD_SUGAR_MAX_VALUE || bloodSugar < 0) {
            displayMessage(getApplication().getString(R.string.message_please_enter_a_value_in_blood_sugar_field));
            return false;
        }
        return true;
    }

    private boolean validateFluidValues(@Nullable Float offered, @Nullable Float drank, @Nullable Float discharged) {
        // Discharged may be given alone, but offered and drank must come as a pair. For example
        // offered 200 with drank 250 fails the last check, while offered 200 with drank 150
        // passes.
        if (offered == null && drank == null && discharged == null) {
            displayMessage(getApplication().getString(R.string.message_please_enter_a_value_in_any_fluid_field));
            return false;
        }
        if (drank != null && offered == null) {
            displayMessage(getApplication().getString(R.string.message_please_enter_the_offered_value));
            return false;
        }
        if (offered != null && drank == null) {
            displayMessage(getApplication().getString(R.string.message_please_enter_the_drank_value));
            return false;
        }
        // offered cannot be null here, because the two earlier checks reject drank without
        // offered.
        if (drank != null && (drank > offered)) {
            displayMessage(getApplication().getString(R.string.fluid_validation));
            return false;
        }
        return true;
    }

    private boolean validateVitalsValues(@Nullable Integer systolicValue, @Nullable Integer diastolicValue, @Nullable Integer pulseValue) {
        //if null
        if (systolicValue == null && diastolicValue == null && pulseValue == null) {
            displayMessage(getApplication().getString(R.string.message_please_enter_a_value_in_the_systolic_diastolic_fields));
            return false;
        }
        //if empty systolic
        if (diastolicValue != null && systolicValue == null) {
            displayMessage(getApplication().getString(R.string.message_please_enter_a_value_in_the_systolic_field));
            return false;
        }
        //if empty diastolic
        else if (diastolicValue == null && systolicValue != null) {
            displayMessage(getApplication().getString(R.string.message_please_enter_a_value_in_the_diastolic_field));
            return false;
        }
        //should be between limits
        //Systolic
        if (systolicValue != null && (systolicValue > VITALS_VALUES_MAX_LIMIT || systolicValue < 0)) {
            displayMessage(getApplication().getString(R.string.message_please_enter_systolic_value_between_limits));
            return false;
        }

        //diastolic
        else if (diastolicValue != null && (diastolicValue > VITALS_VALUES_MAX_LIMIT || diastolicValue < 0)) {
            displayMessage(getApplication().getString(R.string.message_please_enter_diastolic_value_between_limits));
            return false;
        }

        //pulse
        else if (pulseValue != null && (pulseValue > VITALS_VALUES_MAX_LIMIT || pulseValue < 0)) {
            displayMessage(getApplication().getString(R.string.message_please_enter_pulse_value_between_limits));
            return false;
        }

        //systolic less than diastolic
        else if (systolicValue != null && (systolicValue < diastolicValue)) {
            displayMessage(getApplication().getString(R.string.message_please_enter_systolic_greater_than_diastolic));
            return false;
        }
        return true;
    }

    /**
     * Uses the application context, so the toast can be shown from the ViewModel without a view
     * reference.
     */
    private void displayMessage(CharSequence errorMessage) {
        Toast.makeText(getApplication(), errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * In not-completed mode with no stored row (id below 1) nothing is written. With a stored row,
     * the readings are cleared so a not-completed activity keeps none. In completed mode the
     * entered values are always upserted.
     */
    private void insertVitalsActivityValuesToLocalStorage(Vitals vitals, Long activityId) {
        if (vitals.getId() < 1 && !mIsBtnComplete) {
            return;
        }
        vitals.setActivityId(activityId);
        if (!mIsBtnComplete) {
            vitals.setDiastolic(null);
            vitals.setSystolic(null);
            vitals.setPulseRate(null);
        }
        VitalsActivityDataRepository vitalsActivityDataRepository = new VitalsActivityDataRepository();
        vitalsActivityDataRepository.upsertVitals(vitals);
    }

    private void insertFluidActivityValuesToLocalStorage() {
        // Same rule as for vitals, where a null or non-positive id means no stored row; a missing
        // Fluid object is skipped outright.
        if (mFluid == null || ((mFluid.getId() == null || mFluid.getId() < 1) && !mIsBtnComplete)) {
            return;
        }
        // Uses the field mActivityId, which saveDataLocally has already replaced with a generated
        // id when the activity was new.
        mFluid.setActivityId(mActivityId);
        if (!mIsBtnComplete) {
            mFluid.setOffered(null);
            mFluid.setDrunk(null);
            mFluid.setDischarged(null);
        }
        FluidActivityDataRepository fluidActivityDataRepository = new FluidActivityDataRepository();
        fluidActivityDataRepository.upsertFluidActivity(mFluid);
    }

    /**
     * Same pattern as vitals: skip when not completed and never stored, clear the weight when not
     * completed, otherwise upsert the entered value.
     */
    private void insertWeightActivityValuesToLocalStorage(Weight weight, Long weightActivityId) {
        if (weight.getId() < 1 && !mIsBtnComplete) {
            return;
        }
        weight.setActivityId(weightActivityId);
        if (!mIsBtnComplete) {
            weight.setRecordedWeight(null);
        }
        WeightActivityDataRepository weightActivityDataRepository = new WeightActivityDataRepository();
        weightActivityDataRepository.upsertWeightActivity(weight);
    }

    /**
     * Same pattern again for blood sugar: skip, clear the reading, or upsert as mIsBtnComplete and
     * the stored id decide.
     */
    private void insertBloodSugarActivityValuesToLocalStorage(BloodSugar bloodSugar, Long bloodSugarActivityId) {
        if (bloodSugar.getId() < 1 && !mIsBtnComplete) {
            return;
        }
        bloodSugar.setActivityId(bloodSugarActivityId);
        if (!mIsBtnComplete) {
            bloodSugar.setRecordedBloodSugar(null);
        }
        BloodSugarActivityDataRepository bloodSugarActivityDataRepository = new BloodSugarActivityDataRepository();
        bloodSugarActivityDataRepository.upsertBloodSugarActivity(bloodSugar);
    }

    /**
     * Runs on the read executor. It fills the quick codes and loads the type-specific data, then
     * posts the same WorkPlanActivity a second time so observers see the full result.
     */
    private void retrieveActivityCode(SingleLiveEvent<WorkPlanActivity> activityCodesLive, WorkPlanActivity workPlanActivity) {
        int activityDefinitionId;

        //If subcategories exist for an Activity
        if (mActivityDefinition.getParentActivityDefinitionId() != null) {
            activityDefinitionId = mActivityDefinition.getParentActivityDefinitionId();
        } else {
            activityDefinitionId = (int) mActivityDefinition.getId();
        }

        ActivityCodeDataRepository activityCodeDataRepository = new ActivityCodeDataRepository();
        List<ActivityCode> adhocActivityCodes = activityCodeDataRepository.readAdHocActivityCodes(activityDefinitionId, mCodeId);
        workPlanActivity.setActivityCodes(adhocActivityCodes);

        // Independent type checks; for a given type string at most one of them matches and loads
        // its data.
        if (mActivityDefinition.getType().equalsIgnoreCase("Fluid")) {
            retrieveFluidActivityData();
        }
        if (mActivityDefinition.getType().equalsIgnoreCase("Vitals")) {
            VitalsActivityDataRepository vitalsActivityDataRepository = new VitalsActivityDataRepository();
            // Replaces the empty VitalsModel made in readExtra with whatever the repository
            // returns for this activity and customer.
            mVitals = vitalsActivityDataRepository.getVitalActivityDataByActivityId(mActivityId, mTenantCustomerId);
            mIsVitalsActivity = true;
        }
        if (mActivityDefinition.getType().equalsIgnoreCase("Weight")) {
            WeightActivityDataRepository weightDataRepository = new WeightActivityDataRepository();
            mWeightActivity = weightDataRepository.getWeightActivityDataByActivityId(mActivityId, mTenantCustomerId);
            mIsWeightActivity = true;
        }
        if (mActivityDefinition.getType().equalsIgnoreCase("Blood Sugar")) {
            BloodSugarActivityDataRepository bloodSugarActivityDataRepository = new BloodSugarActivityDataRepository();
            mBloodSugarActivity = bloodSugarActivityDataRepository.getBloodSugarActivityDataByActivityId(mActivityId, mTenantCustomerId);
            mIsBloodSugarActivity = true;
        }
        activityCodesLive.postValue(workPlanActivity);
    }

    /**
     * Builds the status comment for a completed activity. It is stored with the chosen code's id,
     * or "C" when no code was picked.
     */
    private void setCompletedComment(ActivityCode activityCode) {
        StringBuilder description = new StringBuilder();
        String descriptionStr;
        if (activityCode != null && activityCode.getDescription() != null) {
            description.append("Marked as " + activityCode.getDescription());
        } else {
            description.append("Marked as Completed");
        }
        // Typed activities start from "Marked as <code description>" or "Marked as Completed" and
        // add their readings. Other types use "Marked as  - <description>" or plain "Marked as
        // Completed".
        if (mActivityDefinition.getType().equalsIgnoreCase("Fluid")) {
            descriptionStr = generateCommentDescriptionForFluidType(description);
        } else if (mActivityDefinition.getType().equalsIgnoreCase("Vitals")) {
            descriptionStr = generateCommentDescriptionForVitalsType(description);
        } else if (mActivityDefinition.getType().equalsIgnoreCase("Weight")) {
            descriptionStr = generateCommentDescriptionForWeightType(description);
        } else if (mActivityDefinition.getType().equalsIgnoreCase("Blood Sugar")) {
            descriptionStr = generateCommentDescriptionForBloodSugarType(description);
        } else if (activityCode != null && activityCode.getDescription() != null) {
            descriptionStr = "Marked as  - " + activityCode.getDescription();
        } else {
            descriptionStr = "Marked as Completed";
        }

        String activityCodeId;
        if (activityCode != null) {
            activityCodeId = activityCode.getId() + "";
        } else {
            activityCodeId = "C";
        }
        new ActivityDataRepository().insertComment(descriptionStr, true, activityCodeId, mActivityId);
    }

    /**
     * A colon is added only when at least one amount exists, and each amount is rounded to a whole
     * number. For example offered 200.4 and drunk 150 give "Marked as Completed: " then
     * offered_msg 200 mls, ", ", drunk_msg 150 mls.
     */
    private String generateCommentDescriptionForFluidType(StringBuilder description) {
        if (mFluid.getOffered() != null || mFluid.getDrunk() != null || mFluid.getDischarged() != null) {
            description.append(": ");
        }
        String prefix = "";
        if (mFluid.getOffered() != null) {
            description.
                    append(getApplication().getString(R.string.offered_msg)).
                    append(" ").
                    append((Math.round(mFluid.getOffered()))).
                    append(" ").
                    append(getApplication().getString(R.string.mls));
            prefix = ", ";
        }
        // prefix stays empty until an earlier amount has been written, so the first amount written
        // never starts with a comma.
        if (mFluid.getDrunk() != null) {
            description.append(prefix);
            prefix = ", ";
            description.append(getApplication().getString(R.string.drunk_msg)).
                    append(" ").
                    append((Math.round(mFluid.getDrunk()))).
                    append(" ").
                    append(getApplication().getString(R.string.mls));
        }
        if (mFluid.getDischarged() != null) {
            description.append(prefix);
            description.append(getApplication().getString(R.string.discharged_msg)).
                    append(" ").
                    append((Math.round(mFluid.getDischarged()))).
                    append(" ").
                    append(getApplication().getString(R.string.mls));
        }
        return description.toString();
    }

    /**
     * Only three mixes add text: systolic and diastolic without pulse, pulse alone, or all three.
     * With 120, 80 and 72 it appends ", " then blood_pressure_msg 120/80, ": " and pulse_rate_msg
     * 72. Any other mix leaves the prefix as it was.
     */
    private String generateCommentDescriptionForVitalsType(StringBuilder description) {
        Integer systolic = mVitals.getSystolic();
        Integer diastolic = mVitals.getDiastolic();
        Integer pulseRate = mVitals.getPulseRate();

        if (systolic != null && diastolic != null && pulseRate == null) {
            description.append(" : ");
            description.
                    append(getApplication().getString(R.string.blood_pressure_msg)).
                    append(" ").
                    append((Math.round(systolic)));
            description.append("/");
            description.append((Math.round(diastolic)));
        }

        if (pulseRate != null && diastolic == null && systolic == null) {
            description.append(" : ");
            description.
                    append(getApplication().getString(R.string.pulse_rate_msg)).
                    append(" ").
                    append((Math.round(pulseRate)));
        }
        if (systolic != null && diastolic != null && pulseRate != null) {
            description.append(", ");
            description.
                    append(getApplication().getString(R.string.blood_pressure_msg)).
                    append(" ").
                    append((Math.round(systolic)));
            description.append("/");
            description.append((Math.round(diastolic)));

            description.append(": ");
            description.
                    append(getApplication().getString(R.string.pulse_rate_msg)).
                    append(" ").
                    append((Math.round(pulseRate)));
        }
        return description.toString();
    }

    /**
     * The weight and its unit are appended only when above zero, so a recorded 0 leaves just the
     * status prefix.
     */
    private String generateCommentDescriptionForWeightType(StringBuilder description) {
        float weight = mWeightActivity.getRecordedWeight();
        if (weight > 0) {
            description.append(": ");
            description.
                    append(getApplication().getString(R.string.weight_msg)).
                    append(" ").
                    append(weight).
                    append(getApplication().getString(R.string.kilogram_unit));
        }
        return description.toString();
    }

    /**
     * Always appends the reading and unit; the float is appended unrounded, so 110 shows as 110.0.
     */
    private String generateCommentDescriptionForBloodSugarType(StringBuilder description) {
        float recordedBloodSugar = mBloodSugarActivity.getRecordedBloodSugar();
        description.append(": ");
        description.
                append(getApplication().getString(R.string.blood_sugar_msg)).
                append(" ").
                append(recordedBloodSugar).
                append(getApplication().getString(R.string.blood_sugar_unit));
        return description.toString();
    }

    /**
     * Writes the status comment first, then the note as a separate comment only when non-empty.
     * Status comments pass true with a code id, and the note passes false with no code id.
     */
    private void setComments() {
        if (!mIsBtnComplete) {
            setComment(mSelectedActivityCode);
        } else {
            setCompletedComment(mSelectedActivityCode);
        }
        String notesMessage = mNote.get();
        if (!TextUtils.isEmpty(notesMessage)) {
            new ActivityDataRepository().insertComment(notesMessage, false, null, mActivityId);
        }
    }

    /**
     * Status comment for the not-completed path. With a chosen code it stores the code id and
     * "Marked as Other, <description>", otherwise "NC" and "Marked as Not Complete".
     */
    private void setComment(ActivityCode activityCode) {
        String activityIdStr;
        if (activityCode != null && activityCode.getId() != null) {
            activityIdStr = activityCode.getId() + "";
        } else {
            activityIdStr = "NC";
        }
        String desc;
        if (activityCode != null && activityCode.getDescription() != null) {
            desc = "Marked as " + "Other" + ", " + activityCode.getDescription();
        } else {
            desc = "Marked as Not Complete";
        }
        new ActivityDataRepository().insertComment(desc, true, activityIdStr, mActivityId);
    }

    /**
     * Assigns the activity id on the calling thread, then does all database work in one
     * write-executor task. The order is activity, comments, type values, news, analytics event,
     * then navigation.
     */
    void saveDataLocally() {
        try {
            if (mWorkplanActivity.activity == null) {
                mWorkplanActivity.activity = new Activity();
            }
            boolean isActivityFromServer = false;
            // An id of 0 means no stored activity. The next id is taken from the preference
            // counter, and the counter is decremented so the next new activity gets a different
            // id.
            if (mActivityId == 0) {
                if (mActivityDefinition != null) {
                    LogFile.log(getApplication(), "AdHocActivity " + "Completed:", mActivityDefinition.getName());
                }
                mActivityId = Prefs.INSTANCE.getActivityId();
                Prefs.INSTANCE.setActivityId(mActivityId - 1);
            } else {
                // An existing activity keeps its id, and insertActivity is told the row is not
                // newly generated.
                mWorkplanActivity.activity.setId(mActivityId);
                isActivityFromServer = true;
            }
            final boolean finalIsActivityFromServer = isActivityFromServer;
            // The comment and value inserts all use mActivityId, so they attach to the id chosen
            // above rather than to the value insertActivity returns.
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                mWorkplanActivity.activity.setActivityDefinitionId(mActivityDefinition.getId());
                mWorkplanActivity.activity.setDescription(mActivityDefinition.getDescription());
                mWorkplanActivity.activity.setName(mActivityDefinition.getName());
                mWorkplanActivity.activity.setType(mActivityDefinition.getType());
                Long activityID = insertActivity(finalIsActivityFromServer, mWorkplanActivity.activity, mIsBtnComplete, mSelectedActivityCode, mTenantTaskId);
                setComments();
                if (mActivityDefinition.getType().equalsIgnoreCase("Fluid")) {
                    insertFluidActivityValuesToLocalStorage();

                } else if (mActivityDefinition.getType().equals("Vitals")) {
                    insertVitalsActivityValuesToLocalStorage(mVitals, mActivityId);
                } else if (mActivityDefinition.getType().equalsIgnoreCase("Weight")) {
                    insertWeightActivityValuesToLocalStorage(mWeightActivity, mActivityId);
                } else if (mActivityDefinition.getType().equalsIgnoreCase("Blood Sugar")) {
                    insertBloodSugarActivityValuesToLocalStorage(mBloodSugarActivity, mActivityId);
                }
                NewsHelper.createActivityNews(mNote.get(), mActivityDefinition.getName(), mCustomerName, mTenantCustomerId, mActivityId, isCompleted(), mPreferences);
                addEvent("activity_completed", String.valueOf(mActivityId));
                if (getNavigator() != null) {
                    // The navigator gets null for an existing activity or a non-negative id, and
                    // the id returned by insertActivity otherwise.
                    getNavigator().startNonMedicationActivity(mActivityId >= 0 || finalIsActivityFromServer ? null : activityID);
                }
            });
        } catch (Exception e) {
            // Only exceptions raised before the task is queued are reported here; the executor
            // task runs outside this try block.
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "saveDataLocally()");
        }
    }

    @Override
    public void readExtra(Intent intent) {
        // Missing long and int extras default to 0, and an activity id of 0 later marks the
        // activity as new in saveDataLocally.
        mTenantCustomerId = intent.getStringExtra(IntentType.TENANT_ID.toString());
        mActivityId = intent.getLongExtra(IntentType.ACTIVITY_ID.toString(), 0);
        mCodeId = intent.getIntExtra(IntentType.ACTIVITY_C_ID.toString(), 0);
        mCustomerName = intent.getStringExtra(IntentType.CUSTOMER_NAME.toString());
        // The definition is always read from the extra named "Fluid", whatever its type.
        mActivityDefinition = (ActivityDefinition) intent.getSerializableExtra("Fluid");

        // This switch is case-sensitive and creates an empty model only for Fluid, Vitals or
        // Weight; any other type leaves the models unset until loaded.
        switch (mActivityDefinition.getType()) {
            case "Fluid":
                mFluid = new Fluid();
                break;
            case "Vitals":
                mVitals = new VitalsModel();
                break;
            case "Weight":
                mWeightActivity = new WeightModel();
                break;
        }
        // Defaults to completed mode when the extra is absent.
        mIsBtnComplete = intent.getBooleanExtra(IntentType.IS_BTN_COMPLETE.toString(), true);
        mTenantTaskId = intent.getStringExtra(IntentType.TENANT_TASK_ID.toString());
    }

    /**
     * Loads the stored fluid row for an existing activity, or a new one, then reads the customer's
     * target and today's drunk total to decide what the header shows.
     */
    private void retrieveFluidActivityData() {
        FluidActivityDataRepository fluidActivityDataRepository = new FluidActivityDataRepository();

        if (mActivityId != 0) {
            mFluid = fluidActivityDataRepository.getFluidDataForActivityId(mActivityId);
        }
        // A planned activity has no fluid row until its values are first saved.
        if (mActivityId == 0 || mFluid == null) {
            mFluid = new Fluid();
        }

        int fluidTargetValue = fluidActivityDataRepository.getFluidTargetValue(mTenantCustomerId);
        float retrieveDrankForToday = fluidActivityDataRepository.retrieveDrankForToday(mTenantCustomerId);

        // Three cases are handled. A target and a drunk total show both layouts with progress; a
        // target alone shows "0/(0%)"; neither hides both layouts. A drunk total without a target
        // matches no branch and leaves the flags unchanged.
        if (fluidTargetValue != 0 && retrieveDrankForToday != 0) {
            displayTargetAndDrankTodayValue(fluidTargetValue, retrieveDrankForToday);
        }

        if (fluidTargetValue != 0 && retrieveDrankForToday == 0) {
            displayTargetValueHideDrankToday(fluidTargetValue);
        }

        if (fluidTargetValue == 0 && retrieveDrankForToday == 0) {
            hideBothFluidTargetValueAndDrankToday();
        }
        mIsFluidActivity = true;
    }

    private void displayTargetAndDrankTodayValue(int fluidTargetValue, float retrieveDrankForToday) {
        // Float division joined as text: 750 drunk against a 1500 target gives "50.0%", and the
        // amount is rounded to 750 for the format string.
        String percentage = (100 * retrieveDrankForToday) / fluidTargetValue + "%";
        String format = getApplication().getString(R.string.format_drank_today_value,
                (Math.round(retrieveDrankForToday)), percentage);
        mShouldShowTargetValueLayout.set(true);
        mShouldShowDrankTodayValueLayout.set(true);
        mDrankTodayValue.set(format);

        // Stores the target on the Fluid so it is saved with the fluid values.
        mFluid.setTargetFluidValue(fluidTargetValue);
    }

    protected void displayTargetValueHideDrankToday(int fluidTargetValue) {
        mShouldShowTargetValueLayout.set(true);
        mShouldShowDrankTodayValueLayout.set(true);
        mDrankTodayValue.set("0/(0%)");
        if (mFluid != null) {
            mFluid.setTargetFluidValue(fluidTargetValue);
        }
    }

    protected void hideBothFluidTargetValueAndDrankToday() {
        mShouldShowTargetValueLayout.set(false);
        mShouldShowDrankTodayValueLayout.set(false);
    }

    private String isCompleted() {
        // Localized completed or not-completed word passed to the news entry.
        return getApplication().getString(mIsBtnComplete ? R.string.completed : R.string.not_completed);
    }

    public void updateSelectedCode(ActivityCode activityCode) {
        // The confirm button background changes when completing, or when not completing with a
        // non-empty note; otherwise it is left as it is.
        if ((isBtnComplete()) || (!isBtnComplete() && (mNote.get() != null && mNote.get().length() > 0))) {
            getNavigator().updateConfirmButton(R.drawable.bg_silver_tree);
        }
        // Only one code carries the selected flag at a time. The old one is cleared before the new
        // one is marked, and activityCode must not be null.
        if (getSelectedActivityCode() != null) {
            getSelectedActivityCode().setSelected(false);
        }
        activityCode.setSelected(true);
        setSelectedActivityCode(activityCode);
        getNavigator().setActivityCodes();
    }

    /**
     * Each emission of the activity's "Other" codes starts a read-executor task that builds a
     * fresh WorkPlanActivity. It is posted once with only the other codes and the activity row,
     * then again from retrieveActivityCode with the quick codes added. The same SingleLiveEvent is
     * returned for every emission.
     */
    LiveData<WorkPlanActivity> getActivityCodes() {
        final ActivityCodeDataRepository mActivityCodeDataRepository = new ActivityCodeDataRepository();
        SingleLiveEvent<WorkPlanActivity> activityCodesLive = new SingleLiveEvent<>();

        return Transformations.switchMap(mActivityCodeDataRepository.retrieveActivityCodesLiveData(mActivityId, "", "Other"),
                activityCodes -> {
                    DatabaseClient.databaseExecutorRead.execute(() -> {
                        WorkPlanActivity workPlanActivity = new WorkPlanActivity();
                        workPlanActivity.setOtherCodes(activityCodes);
                        workPlanActivity.activity = new ActivityDataRepository().getActivityById(mActivityId);
                        activityCodesLive.postValue(workPlanActivity);
                        retrieveActivityCode(activityCodesLive, workPlanActivity);
                    });
                    return activityCodesLive;
                });
    }

    /**
     * Each list is replaced only when the incoming one is non-empty, so an emission with no codes
     * keeps the earlier codes. The view is asked to refresh in every case, and the navigator must
     * be attached.
     */
    void setActivityCodes(WorkPlanActivity workPlanActivity) {
        this.mWorkplanActivity = workPlanActivity;
        if (workPlanActivity != null) {
            if (this.mOtherCodes != null && workPlanActivity.getOtherCodes() != null && workPlanActivity.getOtherCodes().size() > 0) {
                mOtherCodes.clear();
                mOtherCodes.addAll(workPlanActivity.getOtherCodes());
            }

            if (workPlanActivity.getActivityCodes() != null && workPlanActivity.getActivityCodes().size() > 0) {
                mQuickActivityCodes.clear();
                mQuickActivityCodes.addAll(workPlanActivity.getActivityCodes());
            }
        }
        getNavigator().updateUi();
    }

    boolean isEmptyQuickAndOtherCodes() {
        // True only when neither list has any code to choose from.
        return getQuickActivityCodes().isEmpty() && getOtherCodes().isEmpty();
    }

    boolean isCodeSelectedForActivityNotCompleted() {
        // True when a code is chosen or there are no "Other" codes, so a code is required only
        // when some exist.
        return getSelectedActivityCode() != null || getOtherCodes().isEmpty();
    }

    boolean isCodeSelectedForActivityCompleted() {
        // Completed-mode counterpart: a code is required only when quick codes exist.
        return  getSelectedActivityCode() != null || getQuickActivityCodes().isEmpty();
    }

    /**
     * Returns a string resource id naming what is missing, or 0 when input is acceptable. Not
     * completing with an empty note and an unpicked code among existing "Other" codes gives
     * select_code_and_enter_note. Completing only needs a quick code picked when some exist.
     */
    int validateMessage(String message) {
        if (TextUtils.isEmpty(message) && !isCodeSelectedForActivityNotCompleted() && !isBtnComplete()) {
            return R.string.select_code_and_enter_note;
        } else if (!isCodeSelectedForActivityNotCompleted() && !isBtnComplete()) {
            return R.string.select_code;
        } else if (TextUtils.isEmpty(message) && !isBtnComplete()) {
            return R.string.enter_note;
        } else if (!isCodeSelectedForActivityCompleted() && isBtnComplete()) {
            return R.string.select_code;
        }

        return 0;
    }

    boolean isUserInputValid(String message) {
        // Returns true exactly in the cases where validateMessage returns 0, so the two stay in
        // step.
        return mIsBtnComplete ? isCodeSelectedForActivityCompleted() : !TextUtils.isEmpty(message) && isCodeSelectedForActivityNotCompleted();
    }

    boolean isSelectedActivityValid() {
        // Valid when completing, when no "Other" codes exist, or when the chosen code has a
        // non-null id.
        return isBtnComplete() || getOtherCodes().isEmpty() || (getSelectedActivityCode() != null && getSelectedActivityCode().getId() != null);
    }

    int getConfirmButtonColour(boolean editedActivity) {
        // Returns a drawable resource id, not a colour value.
        return editedActivity ? R.drawable.bg_silver_tree : R.drawable.bg_disabled;
    }

}
