/*
 * Backs a screen that records one activity as done or not done, with an optional code and a note.
 * readExtra loads the launch intent. getActivityFromDB then fills one shared LiveData with the
 * activity and its code lists: medication activities get administered and refused codes, others
 * get "Other" codes. Taps on code views set the chosen code, and validate decides whether the
 * choice and note are enough. saveData then runs on the write executor: it updates or inserts the
 * activity row, writes comments, creates a news entry and finishes through the navigator. The
 * selected code, its description and the completion status live in fields that these steps read
 * and write in turn, so a selection and setCompleted must come before validate and saveData.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories;

import static android.app.Activity.RESULT_OK;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.NewsHelper;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.activitydetails.BaseActivityDetailsViewModel;

import java.util.Date;
import java.util.List;

public class ActivityWithoutSubcategoriesViewModel extends BaseActivityDetailsViewModel<ActivityWithoutSubcategoriesNavigator>
        implements HeaderClickEvents {

    public final Header header = new Header();
    public final ObservableField<String> noteTxt = new ObservableField<>();
    /**
     * Fades a tapped code view from full to half opacity; codeClick starts it on each tap.
     */
    public final AlphaAnimation mClick = new AlphaAnimation(1f, 0.5f);

    /**
     * True on the complete path; it picks which code list and validation rule apply and which
     * comment is written.
     */
    private boolean mIsBtnComplete;

    private boolean mIsMedication;
    private boolean mPrn;
    /**
     * Code from the last tap; the non-PRN save stores its id on the activity, or null when nothing
     * was tapped.
     */
    private ActivityCode mActivityCode;

    private String mCodeDescription;
    /**
     * Selected code id; -1 means none, both as readExtra's default and after
     * codesLayoutNothingSelected.
     */
    private Long mCodeId;
    private String mStatus;

    /**
     * Activity being edited. It is replaced on the read executor for non-medication activities,
     * taken from the intent for PRN launches, or set through setActivity.
     */
    private WorkPlanActivity mActivity;
    private String mCompleted;
    private String mTenantTaskId;
    /**
     * The same LiveData instance is handed to every caller of getActivityFromDB, and both loading
     * paths post into it from background threads.
     */
    private final MutableLiveData<WorkPlanActivity> workPlanActivity = new MutableLiveData<>();
    private String mWorkPlanInstanceDate;


    ActivityWithoutSubcategoriesViewModel(Application application, AnalyticsHelper helper, AppPreferences preferences) {
        super(application, helper, preferences);
    }

    boolean ismPrn() {
        return mPrn;
    }

    protected String getStatus() {
        return mStatus;
    }

    protected boolean isMedication() {
        return mIsMedication;
    }

    protected String getTenantTaskId() {
        return mTenantTaskId;
    }

    protected String getWorkPlanInstanceDate() {
        return mWorkPlanInstanceDate;
    }

    protected void setCodeDescription(String description) {
        mCodeDescription = description;
    }


    /**
     * Medication activities follow the repository's LiveData. Each non-null emission has its codes
     * loaded on the read executor, copied onto that same object and posted; a null emission posts
     * nothing. Other activities are read once on the read executor into a new WorkPlanActivity,
     * with only the "Other" codes for the current status.
     */
    LiveData<WorkPlanActivity> getActivityFromDB() {
        ActivityCodeDataRepository activityCodeRepository = new ActivityCodeDataRepository();
        ActivityDataRepository activityRepository = new ActivityDataRepository();

        if (mIsMedication)
            return Transformations.switchMap(activityRepository.getMedicationActivity(mActivityId), activity -> {
                if (activity != null)
                    DatabaseClient.databaseExecutorRead.execute(() -> {
                        WorkPlanActivity activityWithCodes = activityCodeRepository.retrieveCodes(activity.activity.getStatus(),
                                activity.activity.getActivityCodeId(), activity.getMedicationLevelId());
                        activity.setActivityCodes(activityWithCodes.getActivityCodes());
                        activity.setRefusedCodes(activityWithCodes.getRefusedCodes());
                        workPlanActivity.postValue(activity);
                    });
                return workPlanActivity;
            });
        else
            DatabaseClient.databaseExecutorRead.execute(() -> {
                mActivity = new WorkPlanActivity();
                // Id 0, the readExtra default, skips the lookup and leaves activity null until
                // insertActivity creates one.
                if (mActivityId > 0)
                    mActivity.activity = activityRepository.getActivityById(mActivityId);

                mActivity.setOtherCodes(activityCodeRepository.retrieveActivityCodes(mActivityId, mStatus, "Other"));

                workPlanActivity.postValue(mActivity);
            });
        return workPlanActivity;

    }

    public boolean isBtnComplete() {
        return mIsBtnComplete;
    }

    public void setBtnComplete(boolean btnComplete) {
        mIsBtnComplete = btnComplete;
    }

    public WorkPlanActivity getActivity() {
        return mActivity;
    }

    void setActivity(WorkPlanActivity mActivity) {
        this.mActivity = mActivity;
        // Passes the status read from the intent, so readExtra must have run first.
        getNavigator().setView(mStatus);
    }

    Long getCodeId() {
        return mCodeId;
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void readExtra(Intent intent) {

        // Missing extras fall back to 0 for the id and -1 for the code id.
        mActivityId = intent.getLongExtra(IntentType.ID.toString(), 0);

        mCustomerName = intent.getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mTenantCustomerId = intent.getStringExtra(IntentType.CUSTOMER_ID.toString());
        mStatus = intent.getStringExtra("status");
        mIsMedication = intent.getBooleanExtra(IntentType.IS_MEDICATION.toString(), false);
        mIsBtnComplete = intent.getBooleanExtra(IntentType.IS_BTN_COMPLETE.toString(), false);
        mCodeId = intent.getLongExtra(IntentType.CODE_ID.toString(), -1);
        mTenantTaskId = intent.getStringExtra(IntentType.TENANT_TASK_ID.toString());
        mPrn = intent.getBooleanExtra("prn", false);
        mWorkPlanInstanceDate = intent.getStringExtra(IntentType.WORK_PLAN_INSTANCE_DATE.toString());
        // Only PRN launches carry the activity object; others load it through getActivityFromDB.
        if (mPrn) {
            mActivity = (WorkPlanActivity) intent.getSerializableExtra(IntentType.ACTIVITY_OBJ.toString());
        }

    }

    /**
     * insertActivity goes first because, for a new PRN activity, it assigns mActivityId, which the
     * comments, the news entry and the analytics event then use. insertComments runs while the
     * news call's arguments are built, so the comments exist before the news entry.
     */
    void saveData() {
        DatabaseClient.databaseExecutorWrite.execute(() -> {

            Long localId = insertActivity(Prefs.INSTANCE.getUserId());
            NewsHelper.createActivityNews(insertComments(), mActivity.activity.getName(), mCustomerName, mTenantCustomerId, mActivityId, getActivityCompleted(), mPreferences);
            addEvent("activity_completed", String.valueOf(mActivityId));
            EditorInstanceHelper.getInstance().setEditing(false);
            // PRN callers get the ids back, with prn cleared and the id from insertActivity as
            // local_id, before the screen finishes.
            if (mPrn) {
                Intent data = new Intent();
                IntentType.ID.putExtra(data, mActivityId);
                IntentType.CUSTOMER_NAME.putExtra(data, mCustomerName);
                IntentType.CUSTOMER_ID.putExtra(data, mTenantCustomerId);
                IntentType.CONTENT_CONTROL_FLAG.putExtra(data, false);
                data.putExtra("prn", false);
                data.putExtra("local_id", localId);
                getNavigator().setActivityResult(RESULT_OK, data);
            }
            getNavigator().finishActivity();
        });

    }

    /**
     * PRN activities go through the base class insert with the flags and code as they stand. All
     * others are updated in place with status, code, completer and time, and are marked unsynced
     * and not deleted.
     */
    protected Long insertActivity(int userId) {
        if (mActivity.activity == null)
            mActivity.activity = new Activity();
        if (mPrn) {
            boolean isEdit = false;
            if (mActivityId == 0) {
                // New local activities take the stored id; the stored counter moves down for the next one
                mActivityId = Prefs.INSTANCE.getActivityId();
                // Example: a stored -5 becomes this activity's id, and -6 is stored for the next
                // one.
                Prefs.INSTANCE.setActivityId(mActivityId - 1);

                mActivity.activity.setId(mActivityId);
                // A new row: the local key of the entry it was picked from is not reused
                mActivity.activity.set_id(null);
                if (mWorkPlanInstanceDate != null) {
                    mActivity.activity.setWorkplanInstanceDate(mWorkPlanInstanceDate);
                }
            } else {
                mActivity.activity.setId(mActivityId);
                isEdit = true;
            }
            Long localId = insertActivity(isEdit, mActivity.activity, mIsBtnComplete, mActivityCode, mTenantTaskId);
            // An edit returns the activity id; a new row returns the id from the insert, taken
            // through intValue.
            return isEdit ? mActivityId : localId.intValue();
        }

        // The status string comes from setCompleted; validate only passes when it is non-null.
        mActivity.activity.setStatus(getCompleted());
        if (mActivityCode == null)
            mActivity.activity.setActivityCodeId(null);
        else
            mActivity.activity.setActivityCodeId(mActivityCode.getId());

        mActivity.activity.setCompletedById(userId);
        mActivity.activity.setCompletedDateTime(new Date());
        mActivity.activity.setIsSynced(false);
        mActivity.activity.setIsDeleted(false);

        // An existing completer record is reused so its other fields stay; one is created only
        // when none is set.
        CreatedBy completedBy = mActivity.activity.getCompletedBy();
        if (completedBy == null)
            completedBy = new CreatedBy();

        completedBy.setId(userId);
        completedBy.setBy(Prefs.INSTANCE.getDisplayName());

        mActivity.activity.setCompletedBy(completedBy);

        // A null task id leaves any earlier visit id unchanged.
        if( mTenantTaskId != null){
            mActivity.activity.setTenantVisitId(mTenantTaskId);
        }
        ActivityDataRepository dataRepository = new ActivityDataRepository();
        dataRepository.updateActivity(mActivity.activity);
        return mActivityId;
    }

    /**
     * Writes the comments for the chosen path and returns the news body. That body is the note on
     * not-completed paths and the generated description on completed ones.
     */
    protected String insertComments() {
        if (mIsMedication)
            return mIsBtnComplete ? medicationCompleted() : medicationNotCompleted();

        return mIsBtnComplete ? nonMedicationCompleted() : nonMedicationNotCompleted();
    }

    private String nonMedicationNotCompleted() {
        // The response is the selected code id as text when "Other" codes exist, e.g. 12 gives
        // "12", else NC. The note follows as a separate, non-priority comment.
        insertComment(getDescription(false), true, mActivity.getOtherCodes() != null &&
                mActivity.getOtherCodes().size() > 0 ? mCodeId + "" : "NC");
        insertComment(noteTxt.get(), false, null);
        getNavigator().hideSoftKeyboard();
        return noteTxt.get();
    }

    private String nonMedicationCompleted() {
        String communication = "Marked as Completed";
        // Completed non-medication activities take no code, so the response here is always C.
        insertComment(communication, true, "C");
        return communication;
    }

    private String medicationNotCompleted() {
        insertComment(getDescription(false), true, (mActivity.getRefusedCodes() != null &&
                mActivity.getRefusedCodes().size() > 0 ? mCodeId + "" : "NC"));
        insertComment(noteTxt.get(), false, null);
        getNavigator().hideSoftKeyboard();
        return noteTxt.get();
    }

    private String medicationCompleted() {
        String description = getDescription(true);
        // When activity codes are present the response is the chosen code id; without them it is
        // C.
        insertComment(description, true, (mActivity.getActivityCodes() != null && mActivity.getActivityCodes().size() > 0 ? mCodeId + "" : "C"));
        return description;
    }

    /**
     * Example: medication, complete, code description X gives "Marked as Medication Administered -
     * X". Non-medication with a description gives "Marked as Other - X" on either path. With no
     * description the result is "Marked as Completed" or "Marked as Not Complete".
     */
    private String getDescription(boolean isComplete) {
        String description = "Marked as";
        if (mCodeDescription != null) {
            if (mIsMedication) {
                description += isComplete ? " Medication Administered - " + mCodeDescription : " Medication Skipped - " + mCodeDescription;
            } else {
                description += " Other - " + mCodeDescription;
            }
        } else
            description += isComplete ? " Completed" : " Not Complete";
        return description;
    }

    /**
     * Each comment is tied to mActivityId, so for a new PRN activity it must run after
     * insertActivity has set that id.
     */
    private void insertComment(String comment, boolean priority, String response) {
        ActivityDataRepository dataRepository = new ActivityDataRepository();
        dataRepository.insertComment(comment, priority, response, mActivityId);
    }

    private String getActivityCompleted() {
        // Compared ignoring case; null or any other status gives the not-completed text.
        return getApplication().getString(mCompleted != null && mCompleted.equalsIgnoreCase("Completed") ? R.string.completed : R.string.not_completed);
    }

    public String getCompleted() {
        return mCompleted;
    }

    public void setCompleted(String completed) {
        mCompleted = completed;
    }

    /**
     * The layout's tag must hold the ActivityCode it shows, since codeClick casts it.
     */
    void setCodeClickListener(View layout) {
        layout.setOnClickListener(v -> codeClick(layout));
    }

    /**
     * Stores the tapped code and asks the navigator to redraw the codes and confirm button. On the
     * medication complete path it starts location verification as soon as validate passes.
     */
    private void codeClick(View layout) {
        layout.startAnimation(mClick);
        ActivityCode activityCode = (ActivityCode) layout.getTag();
        mCodeDescription = activityCode.getDescription();
        mActivityCode = activityCode;
        mCodeId = activityCode.getId();
        getNavigator().loadCodes();
        getNavigator().setBtnConfirmUi();
        if (validate() && mIsMedication && mIsBtnComplete) {
            getNavigator().performLocationVerification();
        }

    }

    /**
     * The complete path needs a matching administered code but no note. The not-complete path
     * needs a refused code plus a note when refused codes exist, and only a non-empty note when
     * they don't.
     */
    private boolean validateMedication() {
        if (mIsBtnComplete) {
            return isCodeCompleted(mActivity.getActivityCodes(), false, noteTxt.get());
        } else {
            if (mActivity.getRefusedCodes() != null && mActivity.getRefusedCodes().size() > 0) {
                return isCodeCompleted(mActivity.getRefusedCodes(), true, noteTxt.get());
            } else {
                return noteTxt.get() != null && !TextUtils.isEmpty(noteTxt.get());
            }
        }
    }

    /**
     * The complete path always passes. The not-complete path needs an "Other" code plus a note
     * when such codes exist, else just a non-empty note.
     */
    private boolean validateNonMedication() {
        if (mIsBtnComplete) {
            return true;
        } else {
            if (mActivity.getOtherCodes() != null) {
                if (mActivity.getOtherCodes().size() < 1) {
                    return noteTxt.get() != null && !TextUtils.isEmpty(noteTxt.get());
                } else {
                    return isCodeCompleted(mActivity.getOtherCodes(), true, noteTxt.get());
                }

            } else {
                return noteTxt.get() != null && !TextUtils.isEmpty(noteTxt.get());
            }
        }
    }

    /**
     * Returns at the first code whose id equals mCodeId, requiring a non-empty note only when
     * isNote is set; on success it also refreshes mCodeDescription from that code. No match,
     * including an empty list, gives false.
     */
    private boolean isCodeCompleted(List<ActivityCode> list, boolean isNote, String note) {
        for (ActivityCode activityCode : list) {
            if (activityCode.getId().equals(mCodeId)) {
                if (!isNote || (note != null && !note.equals("") && note.length() > 0)) {
                    mCodeDescription = activityCode.getDescription();
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    boolean validate() {
        // The status check runs first and short-circuits; the rest splits on the medication flag.
        return (mCompleted != null) && (mIsMedication ? validateMedication() : validateNonMedication());
    }

    void codesLayoutNothingSelected() {
        // Resets to the same none value readExtra uses; mActivityCode and mCodeDescription keep
        // the last tap.
        mCodeId = (long) -1;
    }




}
