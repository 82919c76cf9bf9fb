/*
 * Shows one non-medication activity and drives its completion and its comments. onCreate reads
 * launch extras into this screen and into the injected view model, then observes the view model's
 * activity so that setView renders each update. Completion clicks reach startCompleteActivity,
 * which works on the database write executor. With an activity definition loaded it opens
 * ActivityWithSubcategories, otherwise ActivityWithoutSubcategories, and outstanding activities
 * without ad hoc codes go straight to location verification. While resumed, the screen stops
 * syncing and marks the editor as in use, and onPause clears that mark.
 */
package com.syrodex.mobile.ui.mobizioactivity.nonmedication;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ActivityNonMedicationBinding;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.mobizioactivity.SyrodexActivity;
import com.syrodex.mobile.utils.EmojiFilter;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * Screen for a Non Medication Activity
 */
@SuppressWarnings("deprecation")
public class NonMedicationActivity extends SyrodexActivity<ActivityNonMedicationBinding, NonMedicationViewModel> implements NonMedicationNavigator, View.OnClickListener {
    private static final String TAG = "NonMedicationActivity";
    /**
     * Supplied by NonMedicationActivityModule.
     */
    @Inject
    NonMedicationViewModel mNonMedicationViewModel;
    /**
     * Holds the label extra only when it is non-empty, and passes it on as LABEL to
     * ActivityWithoutSubcategories.
     */
    private String mReasonCode;
    private String mTenantTaskId;
    /**
     * Comes from IS_FORM_EDITABLE and is true when that extra is absent; when false, the complete,
     * not-complete and completed-row clicks only show an error.
     */
    private boolean mIsEditable;

    @Override
    public NonMedicationViewModel getViewModel() {
        return mNonMedicationViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screen fields and header text are set first. The view model gets its navigator before
        // its own extras and header are set, and observation starts last so that setView runs with
        // those values in place.
        getExtra();
        initUI();
        setDropDownActivity(this, false);
        mNonMedicationViewModel.setNavigator(this);
        mNonMedicationViewModel.getExtra(getIntent());
        mNonMedicationViewModel.setHeader();
        mNonMedicationViewModel.getActivityFromDB().observe(this, this::setView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sync is stopped and editing flagged each time the screen comes to the front; onPause
        // clears only the editing flag.
        SyncHelper.getInstance().stopSyncWithFlag();
        EditorInstanceHelper.getInstance().setEditing(true);
    }


    @Override
    protected void onPause() {
        super.onPause();
        EditorInstanceHelper.getInstance().setEditing(false);
    }

    private void initUI() {
        mIvCompletedBy = findViewById(R.id.ivCompletedBy);
        mTvCompletedBy = findViewById(R.id.tvCompletedBy);
        mNameInitial = findViewById(R.id.nameInitial);
        mLlComments = findViewById(R.id.llComments);
        mLlCompletionButtons = findViewById(R.id.llCompletionButtons);
        Button btnNotComplete = findViewById(R.id.btnNotComplete);
        Button btnComplete = findViewById(R.id.btnComplete);
        mRlCompleted = findViewById(R.id.rlCompleted);
        mTvMarkedAs = findViewById(R.id.tvMarkedAs);
        mTvPost = findViewById(R.id.tvPost);

        mTvPost.setOnClickListener(this);
        btnNotComplete.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
        mRlCompleted.setOnClickListener(this);
        // setFilters replaces any filters the comment box already had, leaving only the emoji
        // filter.
        getViewDataBinding().etComment.addTextChangedListener(mTextWatcher);
        getViewDataBinding().etComment.setFilters(new InputFilter[]{EmojiFilter.getFilter()});
    }

    /**
     * To get the required extras by intents
     */
    private void getExtra() {
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mCarePlan = getIntent().getStringExtra("care_plan");
        mTenantCustomerId = getIntent().getStringExtra(IntentType.CUSTOMER_ID.toString());
        mTenantTaskId = getIntent().getStringExtra(IntentType.TENANT_TASK_ID.toString());
        mContentControlFlag = getIntent().getBooleanExtra(IntentType.CONTENT_CONTROL_FLAG.toString(), false);
        mHistory = getIntent().getBooleanExtra(IntentType.HISTORY.toString(), false);
        mVisitStatus = getIntent().getStringExtra("status");
        mOtherUser = getIntent().getBooleanExtra("Other", false);

        TextView headerTxt = findViewById(R.id.headerTxt);
        headerTxt.setText(mCustomerName);

        String label = getIntent().getStringExtra(IntentType.LABEL.toString());
        // A null or empty label leaves mReasonCode null.
        if (label != null && label.length() != 0) {
            mReasonCode = label;
        }
        mIsEditable = getIntent().getBooleanExtra(IntentType.IS_FORM_EDITABLE.toString(),true);
        setCommentBar();
    }

    @Override
    public void onClick(View view) {

        // Activity, definition and id are read once per click, before the switch.
        WorkPlanActivity workPlanActivity = mNonMedicationViewModel.getActivity().getValue();
        ActivityDefinition activityDefinition = mNonMedicationViewModel.getActivityDefinition().getValue();
        Long activityId = mNonMedicationViewModel.getActivityId();
        switch (view.getId()) {
            case R.id.formMenu:
                selectActivityTypeDialog(getResources().obtainTypedArray(R.array.non_medication_dropdown_menu), this);
                break;

            case R.id.btnComplete:
                // Completion is refused for read-only forms and for history views.
                if(!mIsEditable || mHistory ) {
                    showErrorMessage();
                    return;
                }else {
                    // With a definition loaded, the subcategory flow opens directly; without one,
                    // location verification runs first and then the action.
                    if(activityDefinition!= null ) {
                        startCompleteActivity(true);
                    }
                    else {
                        applyLocationVerification();
                    }
                    break;
                }
            case R.id.rlCompleted:
                // Reopening a recorded result is also refused when the content control flag is
                // set. The flow starts with status true only when the current status equals
                // "Completed", ignoring case.
                if(!mIsEditable || mHistory || mContentControlFlag) {
                    showErrorMessage();
                    return;
                }
                if (workPlanActivity != null) {
                    startCompleteActivity(workPlanActivity.activity.getStatus().equalsIgnoreCase("Completed"));
                }
                break;
            case R.id.btnNotComplete:
                if(!mIsEditable || mHistory) {
                    showErrorMessage();
                    return;
                }else {
                    startCompleteActivity(false);
                    break;
                }
            case R.id.allActivities:
                // Passes no type or name filter and -1 as the definition id, so all activities are
                // listed.
                showActivities(null, null, activityId, true,-1L);
                break;
            case R.id.similarNonMedicationActivities:
                if (workPlanActivity != null) {
                    // Filters by the non-medication label, this activity's name and its definition
                    // id.
                    showActivities(getString(R.string.non_medication), workPlanActivity.activity.getName(), activityId, true, workPlanActivity.activity.getActivityDefinitionId());
                }
                break;

            case R.id.tvPost:
                // Only non-blank text is posted; it is trimmed and saved as a comment, then the
                // box is cleared and unfocused.
                if (getViewDataBinding().etComment != null && getViewDataBinding().etComment.getText().toString().trim().length() > 0) {
                    mNonMedicationViewModel.saveComment(getViewDataBinding().etComment.getText().toString().trim(), false, null);
                    hideKeyboard(getViewDataBinding().etComment);
                    getViewDataBinding().etComment.clearFocus();
                    getViewDataBinding().etComment.setText("");
                }
                break;
        }
    }

    /**
     * Does nothing once the screen is finishing. When the activity needs location verification,
     * the check-in chooser opens on the UI thread, because this can be called from the write
     * executor; otherwise performAction runs directly.
     */
    private void applyLocationVerification() {
        if (!isFinishing()) {
            WorkPlanActivity workPlanActivity = mNonMedicationViewModel.getActivity().getValue();
            if (workPlanActivity != null && workPlanActivity.isLocationVerificationRequired()) {
                runOnUiThread(() -> mStatusService.chooseCheckInMethod(workPlanActivity.getNfcTagContent(), workPlanActivity.getQrCodeContent(), true,getString(R.string.activity_title)));
            } else {
                performAction();
            }
        }
    }

    @Override
    public void startCompleteActivity(boolean status) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            WorkPlanActivity workPlanActivity = mNonMedicationViewModel.getActivity().getValue();
            ActivityDefinition activityDefinition = mNonMedicationViewModel.getActivityDefinition().getValue();
            if (activityDefinition != null && workPlanActivity != null) {
                // A complete request on an outstanding activity skips both detail screens when its
                // definition type is not Fluid, Vitals, Weight or Blood Sugar and it has no ad hoc
                // codes. An outstanding Fluid activity, for example, never takes this shortcut and
                // always opens ActivityWithSubcategories.
                if (status && workPlanActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
                    if (!activityDefinition.getType().equalsIgnoreCase("Fluid") && !activityDefinition.getType().equalsIgnoreCase("Vitals") && !activityDefinition.getType().equalsIgnoreCase("Weight") && !activityDefinition.getType().equalsIgnoreCase("Blood Sugar")) {
                        List<ActivityCode> activityCodeList = retrieveCodes();
                        if (activityCodeList == null || activityCodeList.size() < 1) {
                            applyLocationVerification();
                            return;
                        }
                    }
                }
            }

            if (activityDefinition != null) {
                // The definition carries the activity's location requirement into the next screen.
                if (workPlanActivity != null)
                    activityDefinition.setLocationVerificationRequired(workPlanActivity.isLocationVerificationRequired());
                Intent intent = new Intent(this, ActivityWithSubcategories.class);
                intent.putExtra("Fluid", activityDefinition);
                IntentType.TENANT_ID.putExtra(intent, mTenantCustomerId);
                if (workPlanActivity != null) {
                    intent.putExtra(IntentType.ACTIVITY_ID.toString(), workPlanActivity.activity.getId());
                    intent.putExtra(IntentType.ACTIVITY_C_ID.toString(), workPlanActivity.activity.getActivityCodeId());
                    intent.putExtra("status", workPlanActivity.activity.getStatus());
                    intent.putExtra("qr_code", workPlanActivity.getQrCodeContent());
                    intent.putExtra("nfc", workPlanActivity.getNfcTagContent());
                }
                IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
                IntentType.TENANT_TASK_ID.putExtra(intent, mTenantTaskId);
                intent.putExtra(IntentType.IS_BTN_COMPLETE.toString(), status);
                startActivity(intent);
            } else {
                // Without a definition, the fallback screen opens only when an activity is loaded,
                // and always with IS_BTN_COMPLETE false.
                if (workPlanActivity != null)
                    startActivity(new Intent(this, ActivityWithoutSubcategories.class)
                            .putExtra("status", workPlanActivity.activity.getStatus())
                            .putExtra(IntentType.LABEL.toString(), mReasonCode)
                            .putExtra(IntentType.ID.toString(), mNonMedicationViewModel.getActivityId())
                            .putExtra(IntentType.IS_MEDICATION.toString(), false)
                            .putExtra(IntentType.IS_BTN_COMPLETE.toString(), false)
                            .putExtra(IntentType.TENANT_TASK_ID.toString(), mTenantTaskId)
                            .putExtra(IntentType.NOTE.toString(), workPlanActivity.activity.getNote())
                            .putExtra(IntentType.CUSTOMER_NAME.toString(), mCustomerName)
                            .putExtra(IntentType.CUSTOMER_ID.toString(), mTenantCustomerId)
                            .putExtra(IntentType.CODE_ID.toString(), workPlanActivity.activity.getActivityCodeId())
                            .putExtra(IntentType.ACTIVITY_NAME.toString(), workPlanActivity.activity.getName()));
            }
        });
    }

    /**
     * Reads ad hoc codes under the definition's parent definition. Returns null when no definition
     * is loaded, when the definition has no parent id, or when the read throws; the caller treats
     * null like an empty list.
     */
    private List<ActivityCode> retrieveCodes() {
        try {
            if (mNonMedicationViewModel.getActivityDefinition().getValue() != null) {
                Integer parentActivityId = mNonMedicationViewModel.getActivityDefinition().getValue().getParentActivityDefinitionId();
                if (parentActivityId == null) {
                    return null;
                }
                return new ActivityCodeDataRepository().readAdHocActivityCodes(parentActivityId, -1);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * To set the View with object
     *
     * @param workPlanActivity
     */
    public void setView(WorkPlanActivity workPlanActivity) {
        // A null emission leaves the screen unchanged.
        if (workPlanActivity != null) {
            getViewDataBinding().tvActivityName.setText(workPlanActivity.activity.getName());
            // The instructions and their divider are hidden together when the description is null
            // or empty.
            getViewDataBinding().llInstructions.setVisibility(workPlanActivity.activity.getDescription() == null || workPlanActivity.activity.getDescription().equals("") ? View.GONE : View.VISIBLE);
            getViewDataBinding().vDividerRoute.setVisibility(workPlanActivity.activity.getDescription() == null || workPlanActivity.activity.getDescription().equals("") ? View.GONE : View.VISIBLE);
            getViewDataBinding().tvInstructions.setText(workPlanActivity.activity.getDescription());

            setCatsWarning(workPlanActivity);

            // Shows a red flag when flagged and a grey one otherwise; isFlagged is unboxed here,
            // so it must be non-null.
            getViewDataBinding().ivFlag.setBackgroundResource(workPlanActivity.activity.isFlagged().booleanValue() ? R.drawable.ic_flag_red_big : R.drawable.ic_circle_flag_gray);
            setStatus();
            // Comment views are rebuilt only when there is at least one comment.
            if (workPlanActivity.comments != null && workPlanActivity.comments.size() > 0) {
                mLlComments.removeAllViews();
                setComments();
            }
        }
    }

    @Override
    public boolean isActivityFinishing() {
        return isFinishing();
    }

    @Override
    public void endActivity() {
        finish();
    }

    /**
     * Applies the activity status through the base class and picks the icon. The icon is loaded by
     * the definition's icon id when there is one, and falls back to the generic drawable
     * otherwise. Any exception is logged, not thrown.
     */
    protected void setStatus() {
        try {
            WorkPlanActivity workPlanActivity = mNonMedicationViewModel.getActivity().getValue();
            ActivityDefinition activityDefinition = mNonMedicationViewModel.getActivityDefinition().getValue();
            if (workPlanActivity != null) {
                super.setStatus(workPlanActivity.activity.getStatus());
            }
            if (activityDefinition != null) {
                if (activityDefinition.getIconId() != null)
                    ImageLoader.getInstance(this).loadImageForImageView(String.valueOf(activityDefinition.getIconId()), getViewDataBinding().activityIcon, null, null);
                else
                    getViewDataBinding().activityIcon.setImageResource(R.drawable.ic_activity_other);
            } else {
                getViewDataBinding().activityIcon.setImageResource(R.drawable.ic_activity_other);
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }


    /**
     * Decorates one comment row from its first activity code. The badge shows only when the
     * comment's code or action is an integer and the code type is Other (warning colour) or
     * Subcategory (primary text colour). Its text is cut to three characters, so "ABCDE" shows
     * "ABC", and both cases copy the comment text into mTvMarkedAs. Every branch hides the add
     * icon.
     */
    @Override
    protected void setCommentCode(ActivityComments comment, AppCompatTextView tvStatus, ImageView add) {
        ActivityCode activityCode = null;
        if (comment != null) {
            if (comment.activityCode != null && comment.activityCode.size() > 0)
                activityCode = comment.activityCode.get(0);
        }

        if (activityCode != null && Utility.isInteger(comment.comment.getActivityCodeOrAction()) && activityCode.getType().equalsIgnoreCase("Other")) {
            tvStatus.setText(activityCode.getCode().length()>3? activityCode.getCode().substring(0,3): activityCode.getCode());
            com.syrodex.mobile.core.util.Utility.setColor(tvStatus, R.color.highlighted_warning);
            setFlags(tvStatus, View.VISIBLE, add, View.GONE);
            mTvMarkedAs.setText(comment.comment.getContent());
        } else if (activityCode != null && Utility.isInteger(comment.comment.getActivityCodeOrAction()) && activityCode.getType().equalsIgnoreCase("Subcategory")) {
            tvStatus.setText(activityCode.getCode().length()>3? activityCode.getCode().substring(0,3): activityCode.getCode());
            com.syrodex.mobile.core.util.Utility.setColor(tvStatus, R.color.primary_text);
            setFlags(tvStatus, View.VISIBLE, add, View.GONE);
            mTvMarkedAs.setText(comment.comment.getContent());
        } else {
            setFlags(tvStatus, View.GONE, add, View.GONE);
        }
    }

    /**
     * Sets the badge and add-icon visibility in one call.
     */
    private void setFlags(AppCompatTextView tvStatus, int tvVisibility, ImageView add, int addVisibility) {
        tvStatus.setVisibility(tvVisibility);
        add.setVisibility(addVisibility);
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK so the calling screen gets a result when this one closes.
        LogFile.log(this, "onBackPressed() NonMedicationAct");
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void menuClick(View view) {
        // Plays the click animation, then leaves through onBackPressed with RESULT_OK.
        view.startAnimation(mClick);
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void sendResultOK() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * These two link the base class's data binding to the viewmodel variable of
     * activity_non_medication.
     */
    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_non_medication;
    }

}
