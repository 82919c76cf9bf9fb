/*
 * Shows one medication task from a work plan and lets the user complete it, mark it not done, or
 * post comments on it. onCreate reads the intent into fields, wires the views and hands the intent
 * to the injected view model. onResume then feeds a WorkPlanActivity into updateUI: PRN items come
 * straight from the intent extra, while all other items come from a database LiveData that is
 * observed. Button taps either open ActivityWithoutSubcategories for a result or save directly
 * through performAction. onActivityResult copies the returned id and PRN flag back into the view
 * model, and several handlers do nothing when the view model's current activity is null.
 */
package com.syrodex.mobile.ui.mobizioactivity.medication;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ActivityMedicationBinding;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.mobizioactivity.SyrodexActivity;
import com.syrodex.mobile.ui.view.NFCDialogManager;
import com.syrodex.mobile.utils.EmojiFilter;

import javax.inject.Inject;

/**
 * Fields such as mTvPost, mCustomerName and mHistory used below are not declared here, so they
 * come from SyrodexActivity.
 */
public class MedicationActivity extends SyrodexActivity<ActivityMedicationBinding, MedicationViewModel>
        implements MedicationNavigator, View.OnClickListener {
    private static final String TAG = "MedicationActivity";

    /**
     * Set by MedicationActivity_MembersInjector, and getViewModel hands this same instance to the
     * base class.
     */
    @Inject
    MedicationViewModel mMedicationViewModel;

    /**
     * mReasonCode stays null unless the LABEL extra is non-empty, and all three values are
     * forwarded to the completion screen.
     */
    private String mTenantTaskId, mReasonCode, mWorkPlanInstanceDate;
    /**
     * Defaults to true when the extra is absent; when false, the complete and not-complete buttons
     * only show an error.
     */
    private boolean mIsEditable;

    /**
     * Held as one instance so onResume can detach it from the previous LiveData before observing a
     * new one; a fresh lambda each time could not be removed.
     */
    private final Observer<WorkPlanActivity> mDbObserver = this::updateUI;
    /**
     * Database LiveData for non-PRN items, replaced on every resume.
     */
    private LiveData<WorkPlanActivity> mDbActivity;

    @Override
    public MedicationViewModel getViewModel() {
        return mMedicationViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getExtra();
        initUI();

        mMedicationViewModel.setNavigator(this);
        mMedicationViewModel.getExtra(getIntent());
        mMedicationViewModel.setHeader();

        // Runs after the view model has read the intent, so the PRN flag passed here reflects it.
        setDropDownActivity(this, mMedicationViewModel.isPrn());
    }

    /**
     * A null activity is ignored. isPrn is a Boolean, so a null value counts as non-PRN and goes
     * to setView.
     */
    private void updateUI(WorkPlanActivity activity) {
        if (activity != null) {
            if (activity.isPrn()!=null && activity.isPrn()) {
                setViewForPrn(activity);
            } else {
                setView(activity);
            }
        }
    }

    /**
     * For a PRN item still Outstanding, the comment field is swapped for a tappable textComment
     * placeholder and Post is disabled, so onClick shows a toast instead. A null status or any
     * other case opens comment entry through allowAddComment.
     */
    private void setCommentStatus(WorkPlanActivity mActivity) {
        if (mMedicationViewModel.isPrn() && mActivity.activity.getStatus() != null && mActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
            mTvPost.setEnabled(false);
            mTvPost.setFocusable(false);
            findViewById(R.id.bottomLayout).setOnClickListener(this);
            findViewById(R.id.textComment).setOnClickListener(this);
            getViewDataBinding().etComment.setVisibility(View.GONE);
            findViewById(R.id.textComment).setOnClickListener(this);
            findViewById(R.id.textComment).setVisibility(View.VISIBLE);
        } else {
            allowAddComment();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // PRN items are re-read from the ACTIVITY_OBJ extra on each resume and not observed; once
        // saveOrInsertData clears the PRN flag and calls onResume, the database branch runs
        // instead.
        if (mMedicationViewModel.isPrn()) {
            updateUI((WorkPlanActivity) getIntent().getSerializableExtra(IntentType.ACTIVITY_OBJ.toString()));
        } else {
            // Detaching first means repeated resumes leave only one observer, attached only to the
            // newest LiveData.
            if (mDbActivity != null) mDbActivity.removeObserver(mDbObserver);
            mDbActivity = mMedicationViewModel.getActivityFromDB();
            mDbActivity.observe(this, mDbObserver);
        }
    }

    /**
     * Registers this activity as the click listener for Post, the completed row and both
     * completion buttons. setFilters replaces any earlier filters on the comment field with the
     * emoji filter alone.
     */
    private void initUI() {
        mIvCompletedBy = findViewById(R.id.ivCompletedBy);
        mTvCompletedBy = findViewById(R.id.tvCompletedBy);
        mNameInitial = findViewById(R.id.nameInitial);
        mActivityPhoto = findViewById(R.id.medicineImage);
        mLlComments = findViewById(R.id.llComments);

        mLlCompletionButtons = findViewById(R.id.llCompletionButtons);
        Button mBtnComplete = findViewById(R.id.btnComplete);
        mRlCompleted = findViewById(R.id.rlCompleted);

        mTvMarkedAs = findViewById(R.id.tvMarkedAs);
        mTvPost = findViewById(R.id.tvPost);

        mTvPost.setOnClickListener(this);
        mRlCompleted.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        getViewDataBinding().btnNotComplete.setOnClickListener(this);

        getViewDataBinding().etComment.addTextChangedListener(mTextWatcher);
        getViewDataBinding().etComment.setFilters(new InputFilter[]{EmojiFilter.getFilter()});

    }

    /**
     * Boolean extras default to false, except IS_FORM_EDITABLE, which defaults to true.
     */
    private void getExtra() {
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mCarePlan = getIntent().getStringExtra("care_plan");
        mTenantCustomerId = getIntent().getStringExtra(IntentType.CUSTOMER_ID.toString());
        mHistory = getIntent().getBooleanExtra(IntentType.HISTORY.toString(), false);
        mVisitStatus = getIntent().getStringExtra("status");
        mOtherUser = getIntent().getBooleanExtra("Other", false);
        String reasonCode = getIntent().getStringExtra(IntentType.LABEL.toString());
        mIsEditable = getIntent().getBooleanExtra(IntentType.IS_FORM_EDITABLE.toString(), true);
        mTenantTaskId = getIntent().getStringExtra(IntentType.TENANT_TASK_ID.toString());
        mContentControlFlag = getIntent().getBooleanExtra(IntentType.CONTENT_CONTROL_FLAG.toString(), false);
        // An empty or missing label keeps mReasonCode at its previous value, which is null on
        // first creation.
        if (reasonCode != null && reasonCode.length() != 0) mReasonCode = reasonCode;
        mWorkPlanInstanceDate = getIntent().getStringExtra(IntentType.WORK_PLAN_INSTANCE_DATE.toString());
        setCommentBar();

    }

    /**
     * Only the first activity code of a comment is used. Nothing changes when the comment has no
     * code or its code-or-action value is empty.
     */
    @Override
    protected void setCommentCode(ActivityComments comm, AppCompatTextView tvComment, ImageView iv) {
        String location = "";
        ActivityCode code = null;
        if (comm != null && comm.activityCode != null && comm.activityCode.size() > 0) {
            code = comm.activityCode.get(0);
        }
        if (comm != null && code != null && comm.comment.getActivityCodeOrAction() != null && !comm.comment.getActivityCodeOrAction().equals("")) {

            // Show at most the first three characters of the code
            if (code.getCode().length() > 3) {
                location = code.getCode().substring(0, 3);
            } else location = code.getCode();

            // Both coloured branches need the code-or-action value to pass Utility.isInteger.
            // Skipped codes are highlighted only while the current activity carries refused codes;
            // any other type hides both the label and the icon.
            if (Utility.isInteger(comm.comment.getActivityCodeOrAction()) &&

                    code.getType().equalsIgnoreCase("Medication Skipped") && mMedicationViewModel.getActivity().getValue() != null &&
                    mMedicationViewModel.getActivity().getValue().getRefusedCodes() != null
            ) {
                setFlags(tvComment, R.color.highlighted_warning, 0, iv, R.drawable.visit, View.GONE);
                tvComment.setText(location);

                // The marked-as line shows the comment text itself.
                mTvMarkedAs.setText(comm.comment.getContent());

            } else if (Utility.isInteger(comm.comment.getActivityCodeOrAction()) &&
                    (code.getType().equalsIgnoreCase("Medication Administered"))) {
                setFlags(tvComment, R.color.primary_text, 0, iv, R.drawable.visit, View.GONE);
                tvComment.setText(location);
                mTvMarkedAs.setText(comm.comment.getContent());
            } else {
                tvComment.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Captured once per tap. Exceptions thrown inside the switch below are logged and dropped
        // rather than propagated.
        WorkPlanActivity mActivity = mMedicationViewModel.getActivity().getValue();
        try {
            switch (v.getId()) {
                case R.id.btnComplete:
                    // History views and non-editable forms only get an error message.
                    if (!mIsEditable || mHistory) {
                        showErrorMessage();
                        return;
                    }
                    // Codes on the activity lead to the completion screen in complete mode.
                    // Otherwise location verification starts an NFC or QR check-in through
                    // mStatusService, and if neither applies the item is saved directly.
                    setResult(RESULT_OK);
                    if (mActivity != null) {
                        if (mActivity.getActivityCodes() != null && (mActivity.getActivityCodes().size() > 0)) {
                            startCompleteActivity(true);
                        } else if (mActivity.isLocationVerificationRequired())
                            mStatusService.chooseCheckInMethod(mActivity.getNfcTagContent(),
                                    mActivity.getQrCodeContent(), true, getString(R.string.activity_title));
                        else
                            performAction();
                    }
                    break;
                case R.id.btnNotComplete:
                    if (!mIsEditable || mHistory) {
                        showErrorMessage();
                        return;
                    }
                    startCompleteActivity(false);
                    break;
                case R.id.rlCompleted:
                    // The completed row is also blocked while mContentControlFlag is set.
                    if (!mIsEditable || mHistory || mContentControlFlag) {
                        showErrorMessage();
                        return;
                    }
                    startCompleteActivity(false);
                    break;
                case R.id.tvPost:
                    // Blank or whitespace-only text is ignored. The trimmed text is saved, then
                    // the keyboard is hidden and the field cleared so the same text cannot be
                    // posted twice.
                    if (getViewDataBinding().etComment.getText().toString().trim().length() > 0) {
                        mMedicationViewModel.saveComment(getViewDataBinding().etComment.getText().toString().trim(), false, null);
                        hideKeyboard(getViewDataBinding().etComment);
                        getViewDataBinding().etComment.clearFocus();
                        getViewDataBinding().etComment.setText("");
                    }
                    break;
                // Both views share one handler; they only have listeners while setCommentStatus
                // has locked comments on an Outstanding PRN item.
                case R.id.bottomLayout:
                case R.id.textComment:
                    if (mActivity != null) {
                        if (mMedicationViewModel.isPrn() && mActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
                            showAckToast(R.layout.toast_ack, getString(R.string.message_activity_comment));
                        } else {
                            allowAddComment();
                        }
                    }
                    break;
                case R.id.formMenu:
                    // The dropdown choices come from the medication_dropdown_menu array resource.
                    TypedArray typedArray = getResources().obtainTypedArray(R.array.medication_dropdown_menu);
                    selectActivityTypeDialog(typedArray, this);
                    break;
                case R.id.medicationActivity:
                    // Lists only Medication activities.
                    showActivities("Medication", null, mMedicationViewModel.getActivityId(), true, -1L);
                    break;
                case R.id.similarMedicationActivities:
                    if (mActivity != null) {
                        // Narrows the list to activities with the same name and definition id as
                        // the current one.
                        showActivities("Medication", mActivity.activity.getName(),
                                mMedicationViewModel.getActivityId(), true, mActivity.activity.getActivityDefinitionId());
                    }
                    break;
                case R.id.allActivities:
                    // Lists activities of every category.
                    showActivities(null, null, mMedicationViewModel.getActivityId(), true, -1L);
                    break;
            }
        } catch (Exception e) {
            L.e(TAG, "onClick() Error:", e.getMessage());
        }
    }


    /**
     * Undoes the locked state set by setCommentStatus by removing the placeholder listeners,
     * showing the edit field, re-enabling Post and focusing the field.
     */
    private void allowAddComment() {
        findViewById(R.id.bottomLayout).setOnClickListener(null);
        findViewById(R.id.textComment).setOnClickListener(null);
        findViewById(R.id.textComment).setVisibility(View.GONE);
        getViewDataBinding().etComment.setVisibility(View.VISIBLE);
        mTvPost.setEnabled(true);
        mTvPost.setFocusable(true);
        mTvPost.setOnClickListener(this);
        getViewDataBinding().etComment.requestFocus();

    }

    private void startCompleteActivity(boolean isBtnComplete) {
        // Sync is stopped before the completion screen opens. The screen is only started when the
        // view model holds an activity.
        SyncHelper.getInstance().stopSyncWithFlag();
        Intent activitiesIntent = new Intent(this, ActivityWithoutSubcategories.class);
        WorkPlanActivity mActivity = mMedicationViewModel.getActivity().getValue();
        if (mActivity != null) {
            activitiesIntent.putExtra("status", mActivity.activity.getStatus());
            IntentType.LABEL.putExtra(activitiesIntent, mReasonCode);
            IntentType.ID.putExtra(activitiesIntent, mMedicationViewModel.getActivityId());
            activitiesIntent.putExtra(IntentType.IS_MEDICATION.toString(), true);
            activitiesIntent.putExtra(IntentType.IS_BTN_COMPLETE.toString(), isBtnComplete);
            IntentType.NOTE.putExtra(activitiesIntent, mActivity.activity.getNote());
            IntentType.CUSTOMER_NAME.putExtra(activitiesIntent, mCustomerName);
            IntentType.CUSTOMER_ID.putExtra(activitiesIntent, mTenantCustomerId);
            IntentType.TENANT_TASK_ID.putExtra(activitiesIntent, mTenantTaskId);
            IntentType.CODE_ID.putExtra(activitiesIntent, mActivity.activity.getActivityCodeId());
            activitiesIntent.putExtra(IntentType.ACTIVITY_NAME.toString(), mActivity.activity.getName());
            // PRN items are not read from the database on this screen, so the instance date and
            // the whole activity object travel with the intent.
            if (mMedicationViewModel.isPrn()) {
                IntentType.WORK_PLAN_INSTANCE_DATE.putExtra(activitiesIntent, mWorkPlanInstanceDate);
                IntentType.ACTIVITY_OBJ.putExtra(activitiesIntent,mActivity);
            }
            activitiesIntent.putExtra("prn",mMedicationViewModel.isPrn());

            // The result comes back to onActivityResult under the same ApiType.MEDICINES request
            // code.
            startActivityForResult(activitiesIntent, ApiType.MEDICINES.code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for the medication request are handled. A missing id becomes 0L and a
        // missing prn becomes false, and the dropdown is then rebuilt with the new PRN flag.
        if (resultCode == RESULT_OK && requestCode == ApiType.MEDICINES.code) {
            mMedicationViewModel.setActivityId(data.getLongExtra(IntentType.ID.toString(), 0L));
            mContentControlFlag = data.getBooleanExtra(IntentType.CONTENT_CONTROL_FLAG.toString(), false);
            mMedicationViewModel.setPrn(data.getBooleanExtra("prn",false));
            mMedicationViewModel.getActivity().getValue();
            setDropDownActivity(this, mMedicationViewModel.isPrn());
        }
    }

    /**
     * Like setView, but hideViews and the hidden not-complete button drop the rows and actions
     * that do not apply to PRN items.
     */
    @Override
    public void setViewForPrn(WorkPlanActivity mActivity) {
        setCommentStatus(mActivity);
        getViewDataBinding().tvActivityName.setText(mActivity.activity.getName());
        setPicture();
        getViewDataBinding().tvDosage.setText(mActivity.getDosage());
        getViewDataBinding().tvRoute.setText(mActivity.getRoute());
        if (mActivity.getMedicationLevelLabel() != null && mActivity.getMedicationLevelLabel().length() > 0) {
            getViewDataBinding().tvMedicationLevel.setText(mActivity.getMedicationLevelLabel());
        } else {
            findViewById(R.id.medicationLevel).setVisibility(View.GONE);
        }
        setFlag();
        showDispenseFrom(mActivity);
        setInstruction(mActivity);
        if (mActivity.activity.getStatus() == null || mActivity.activity.getStatus().trim().length() < 1) {
            setStatus("Outstanding");
        }
        getViewDataBinding().btnNotComplete.setVisibility(View.GONE);
        hideViews();
        setStatus(mActivity.activity.getStatus());

        // Old comment views are cleared before setComments adds the new ones, so repeated updates
        // do not duplicate them.
        if (mActivity.comments != null && mActivity.comments.size() > 0) {
            mLlComments.removeAllViews();
            setComments();
        }
    }

    /**
     * Hides the date range, days and controlled-drug rows with their separators, which only apply
     * to scheduled items.
     */
    private void hideViews() {
        setCommentBar();
        findViewById(R.id.controlledDrug).setVisibility(View.GONE);
        findViewById(R.id.dateRange).setVisibility(View.GONE);
        findViewById(R.id.days).setVisibility(View.GONE);
        findViewById(R.id.tvControlledDrug).setVisibility(View.GONE);
        findViewById(R.id.separatorDateRange).setVisibility(View.GONE);
        findViewById(R.id.separatorDays).setVisibility(View.GONE);
    }

    protected void setView(WorkPlanActivity mActivity) {
        setCatsWarning(mActivity);
        getViewDataBinding().tvActivityName.setText(mActivity.activity.getName());
        setPicture();
        getViewDataBinding().tvDosage.setText(mActivity.getDosage());
        // A missing or empty end date shows the onwards string, giving text such as "start -
        // onwards".
        getViewDataBinding().tvDateRange.setText(mActivity.getStartDate() + " - " + (mActivity.getEndDate() != null && !(mActivity.getEndDate().equals("")) ? mActivity.getEndDate() : getString(R.string.onwards)));
        // Boolean.TRUE.equals treats a null PRN flag as false, so days are filled for those items.
        if (!Boolean.TRUE.equals(mActivity.isPrn()))
            getViewDataBinding().tvDays.setText(mActivity.getDays());
        getViewDataBinding().tvRoute.setText(mActivity.getRoute());

        showDispenseFrom(mActivity);
        setInstruction(mActivity);

        // Shows a title-cased yes or no string.
        getViewDataBinding().tvControlledDrug
                .setText(mActivity.isControlledMedicine() ? Utility.toTitleCase(getString(R.string.yes)) : Utility.toTitleCase(getString(R.string.no)));
        showMedicationLevel(mActivity);

        setFlag();
        setStatus(mActivity.activity.getStatus());

        if (mActivity.comments != null && mActivity.comments.size() > 0) {
            mLlComments.removeAllViews();
            setComments();
        }
    }

    /**
     * Reads the view model's activity, not a parameter. The red flag appears only when isFlagged
     * is TRUE; null or false gives the gray icon.
     */
    private void setFlag() {
        if (mMedicationViewModel.getActivity().getValue() != null) {
            getViewDataBinding().ivFlag
                    .setBackgroundResource((mMedicationViewModel.getActivity().getValue().activity.isFlagged() != null && mMedicationViewModel.getActivity().getValue().activity.isFlagged()) ? R.drawable.ic_flag_red_big : R.drawable.ic_circle_flag_gray);
        }
    }

    /**
     * A blank or whitespace-only name hides both the row and its divider.
     */
    private void showDispenseFrom(WorkPlanActivity mActivity) {
        if (mActivity.getDispenseFromName() != null && mActivity.getDispenseFromName().trim().length() > 0) {
            findViewById(R.id.dispenseFrom).setVisibility(View.VISIBLE);
            getViewDataBinding().tvDispenseFrom.setText(mActivity.getDispenseFromName());
        } else {
            findViewById(R.id.vDividerDispenseFrom).setVisibility(View.GONE);
            findViewById(R.id.dispenseFrom).setVisibility(View.GONE);

        }
    }

    /**
     * An empty or missing label hides the level row and its divider.
     */
    private void showMedicationLevel(WorkPlanActivity mActivity) {
        if (mActivity.getMedicationLevelLabel() != null && mActivity.getMedicationLevelLabel().length() > 0) {
            getViewDataBinding().tvMedicationLevel.setText(mActivity.getMedicationLevelLabel());
        } else {
            findViewById(R.id.medicationLevel).setVisibility(View.GONE);
            findViewById(R.id.vMedicationLevelDivider).setVisibility(View.GONE);
        }
    }

    /**
     * The instructions block and the route divider are visible only for a non-empty description.
     */
    private void setInstruction(WorkPlanActivity mActivity) {
        getViewDataBinding().llInstructions.setVisibility(mActivity.activity.getDescription() != null && !mActivity.activity.getDescription().equals("") ? View.VISIBLE : View.GONE);
        getViewDataBinding().vDividerRoute.setVisibility(mActivity.activity.getDescription() != null && !mActivity.activity.getDescription().equals("") ? View.VISIBLE : View.GONE);
        getViewDataBinding().tvInstructions.setText(mActivity.activity.getDescription());

        // Both branches set the icon and the background explicitly, because the same views are
        // refilled on every update and must drop an earlier warning.
        if (mActivity.getIsMedicationFlagged() != null && mActivity.getIsMedicationFlagged()) {
            getViewDataBinding().tvInstructionLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0);
            getViewDataBinding().llInstructions.setBackgroundResource(R.color.important_field);
        } else {
            getViewDataBinding().tvInstructionLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getViewDataBinding().llInstructions.setBackgroundResource(R.color.white);
        }

    }

    @Override
    public void onBackPressed() {
        LogFile.log(this, "onBackPressed() MedicationAct");
        WorkPlanActivity mActivity = mMedicationViewModel.getActivity().getValue();

        // The caller gets RESULT_OK only when the item has a status other than Outstanding; a null
        // status or a missing activity gives RESULT_CANCELED.
        if (mActivity != null && mActivity.activity.getStatus() != null &&
                !mActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    @Override
    public void performAction() {

        // A null LiveData or value skips the dialog and saves at once.
        if (!(mMedicationViewModel.getActivity() == null || mMedicationViewModel.getActivity().getValue() == null) &&
                mMedicationViewModel.getActivity().getValue().isLocationVerificationRequired()) {
            NFCDialogManager.showSuccessDialog(this, getString(R.string.activity_completed_successfully));
            // Let the success dialog show before saving
            new Handler(Looper.getMainLooper()).postDelayed(this::saveOrInsertData, 2100L);
        } else {
            saveOrInsertData();
        }
    }

    /**
     * PRN items are inserted as a new row on the database write executor. Back on the UI thread,
     * if the screen is not finishing, the PRN flag is cleared and onResume rerun, so the screen
     * starts observing the stored record. Non-PRN items are saved through the view model.
     */
    private void saveOrInsertData() {
        if (mMedicationViewModel.isPrn()) {
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                mMedicationViewModel.insertActivity();
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        mMedicationViewModel.setPrn(false);
                        onResume();
                    }
                });
            });
        } else
            mMedicationViewModel.saveData();
    }


    @Override
    public void menuClick(View view) {
        // Plays the click animation, then follows the same result logic as the back key.
        view.startAnimation(mClick);
        onBackPressed();
    }

    @Override
    public void sendResultOK() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public int getBindingVariable() {
        // The binding variable name and the layout below are returned to the base class for data
        // binding.
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medication;
    }

}
