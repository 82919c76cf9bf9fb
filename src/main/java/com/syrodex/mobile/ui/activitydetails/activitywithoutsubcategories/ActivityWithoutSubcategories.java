/*
 * Screen where a user marks one activity Completed or Not Complete, picks a code, optionally
 * writes a note, and confirms. onCreate sets this as the view model's navigator, reads intent
 * extras and builds the UI. It then either observes the activity from the database, or, when
 * ismPrn is true, sets the view straight from the status extra. Button clicks switch between two
 * state views that restyle the buttons, show or hide the note, and fill mLlCodes from the refused,
 * administration or other code lists, chosen by the medication flag. Saving goes through
 * performLocationVerification: StatusService check-in when the activity needs it for completion,
 * otherwise performAction.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.util.Utility;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.ActivityCompleteBinding;
import com.syrodex.mobile.ui.activitydetails.ActivityDetails;
import com.syrodex.mobile.ui.view.NFCDialogManager;
import com.syrodex.mobile.utils.EmojiFilter;

import java.util.List;

import javax.inject.Inject;

public class ActivityWithoutSubcategories extends ActivityDetails<ActivityCompleteBinding, ActivityWithoutSubcategoriesViewModel>
        implements ActivityWithoutSubcategoriesNavigator, View.OnClickListener {

    /**
     * From the IS_MEDICATION extra, default false; when true, code lists come from refused or
     * administration codes instead of other codes.
     */
    private boolean mIsMedication;
    /**
     * Written only by setBtnConfirmUi from the view model's validate result; btnConfirm does
     * nothing unless it is true.
     */
    private boolean mProcessActivity;
    /**
     * Raw status extra: Outstanding hides the complete buttons in initUI, and onCreate hands it to
     * setView when ismPrn is true.
     */
    private String mStatus;
    /**
     * Read from the CUSTOMER_NAME extra and shown as the header's second line.
     */
    protected String mCustomerName;
    private String mActivityName;

    private LinearLayout mLlCodes;
    private TextView mTvNote, mTvSelectCode;
    private EditText mEtNote;
    private ScrollView mScrollView;

    @Inject
    ActivityWithoutSubcategoriesViewModel mViewModel;

    @Override
    public ActivityWithoutSubcategoriesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        // readExtra runs before initUI inside this call, so mStatus, the names and the flags are
        // set before the header and buttons are built.
        initActivity();
        // When ismPrn is false, the view model receives the activity on each LiveData emission.
        // When it is true, setView runs at once, and a null status extra finishes the screen.
        if (!mViewModel.ismPrn()) {
            mViewModel.getActivityFromDB().observe(this, activity -> {
                mViewModel.setActivity(activity);
            });
        } else {
            setView(mStatus);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        setHeader((ImageButton) findViewById(R.id.menuBtn), mActivityName, mCustomerName);
        mScrollView = findViewById(R.id.scrollView);
        mLlCodes = findViewById(R.id.llReasonCodes);
        mTvSelectCode = findViewById(R.id.tvSelectCode);
        mTvNote = findViewById(R.id.tvNote);
        mEtNote = findViewById(R.id.etNote);
        mEtNote.setFilters(new InputFilter[]{EmojiFilter.getFilter()});
        // The scroll runs 500 ms after a tap on the note field, using the confirm button's bottom
        // position at that moment.
        mEtNote.setOnClickListener(v -> new Handler(Looper.getMainLooper()).postDelayed(() -> setScroll(mBtnConfirm.getBottom()), 500));
        mEtNote.addTextChangedListener(mNoteTextWatcher);
        mEtNote.setOnFocusChangeListener(focusListener);
        View vButtonBackground = findViewById(R.id.vButtonBackground);
        // Case-insensitive match; a null status leaves the buttons and their background visible.
        if (mStatus != null && mStatus.equalsIgnoreCase("Outstanding")) {
            vButtonBackground.setVisibility(View.GONE);
            mBtnComplete.setVisibility(View.GONE);
            mBtnNotComplete.setVisibility(View.GONE);
        }
        mBtnNotComplete.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    /**
     * Gaining focus on the note field stops syncing through SyncHelper.stopSyncWithFlag; losing
     * focus does nothing.
     */
    private final View.OnFocusChangeListener focusListener = (view, hasFocus) -> {
        if (hasFocus) {
            SyncHelper.getInstance().stopSyncWithFlag();
        }
    };

    @Override
    protected void readExtra() {
        // The view model reads the same intent first, then the screen keeps its own copies of the
        // extras it needs for the UI.
        mViewModel.readExtra(getIntent());
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mStatus = getIntent().getStringExtra("status");
        mIsMedication = getIntent().getBooleanExtra(IntentType.IS_MEDICATION.toString(), false);
        mActivityName = getIntent().getStringExtra(IntentType.ACTIVITY_NAME.toString());
    }

    //region Requests Aggregation

    public void setScroll(int scrollBy) {
        // Scrolls to an absolute vertical offset, not by a relative amount.
        mScrollView.smoothScrollTo(0, scrollBy);
    }

    @Override
    public void loadCodes() {
        // Medication and complete selected loads administration codes; medication and not complete
        // loads refused codes; a non-medication activity loads other codes in either state.
        if (mIsMedication) {
            if (mViewModel.isBtnComplete()) {
                setAdminCode();
            } else {
                setRefusedCode();
            }
        } else {
            setOtherCode();
        }
    }

    @Override
    public void performLocationVerification() {
        // Check-in is needed only when the activity exists, its flag is non-null and true, and
        // Complete is selected; a Not Complete choice always goes straight to performAction.
        if (mViewModel.getActivity() != null &&
                mViewModel.getActivity().isLocationVerificationRequired() != null &&
                mViewModel.getActivity().isLocationVerificationRequired() &&
                mViewModel.isBtnComplete()) {
            mStatusService.chooseCheckInMethod(mViewModel.getActivity().getNfcTagContent(),
                    mViewModel.getActivity().getQrCodeContent(), true,
                    getString(R.string.activity_title));
        } else {
            performAction();
        }
    }

    @Override
    public void setBtnConfirmUi() {
        // Re-run on each note change through the inherited TextWatcher and on each switch of state
        // view, so the confirm styling and mProcessActivity stay in step with validation.
        if (mViewModel.validate()) {
            mProcessActivity = true;
            mBtnConfirm.setTextColor(ContextCompat.getColor(this, R.color.white));
            mBtnConfirm.setBackgroundResource(R.drawable.bg_primary);
        } else {
            mProcessActivity = false;
            mBtnConfirm.setTextColor(ContextCompat.getColor(this, R.color.trans_white));
            mBtnConfirm.setBackgroundResource(R.drawable.bg_gray_goose);
        }
    }
    //endregion

    //region Codes Loading

    private void setRefusedCode() {
        // Any exception while building the rows is reported to analytics instead of crashing the
        // screen; the two helpers below do the same.
        try {
            mLlCodes.removeAllViews();
            if (mViewModel.getActivity() != null)
                setCodes(mViewModel.getActivity().getRefusedCodes(), false);
            // Only the refused list scrolls to the confirm button afterwards, 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(() -> setScroll(mBtnConfirm.getBottom()), 500);
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "setRefusedCode()");
        }
    }

    private void setAdminCode() {
        try {
            mLlCodes.removeAllViews();
            if (mViewModel.getActivity() != null)
                setCodes(mViewModel.getActivity().getActivityCodes(), true);
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "setAdminCode()");
        }
    }

    private void setOtherCode() {
        try {
            mLlCodes.removeAllViews();
            if (mViewModel.getActivity() != null)
                setCodes(mViewModel.getActivity().getOtherCodes(), false);
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "setOtherCode()");
        }
    }
    //endregion

    //region View Loading
    @Override
    public void setView(@Nullable String state) {
        // A null state closes the screen at once; otherwise the work runs on the UI thread and is
        // skipped if the screen is already finishing.
        if (state == null) {
            finish();
            return;
        }
        runOnUiThread(() -> {
            if (!isFinishing()) {
                // Case-insensitive; any other state, such as Outstanding, falls back to whichever
                // button the view model marks as selected.
                if (state.equalsIgnoreCase("Completed")) {
                    setCompleteStateView();
                } else if (state.equalsIgnoreCase("Not Complete")) {
                    setNotCompleteStateView();
                } else {
                    if (mViewModel.isBtnComplete()) {
                        setCompleteStateView();
                    } else {
                        setNotCompleteStateView();
                    }
                }
            }
        });
    }

    @Override
    public void hideSoftKeyboard() {
        // Hides the keyboard using the note field as the anchor view.
        hideKeyboard(mEtNote);
    }

    @Override
    public void setActivityResult(int i, Intent data) {
        // Passes the result code and data through unchanged.
        setResult(i, data);
    }

    private void setNotCompleteStateView() {
        // Unlike the complete view, this flag is changed before setBtnConfirmUi runs.
        mViewModel.setBtnComplete(false);
        setBtnConfirmUi();
        mViewModel.setCompleted("Not Complete");
        mBtnComplete.setBackgroundResource(R.drawable.btn_completed_non_selected);
        mBtnComplete.setTextColor(ContextCompat.getColor(this, R.color.confirmation_message));
        mBtnNotComplete.setBackgroundResource(R.drawable.btn_not_completed);
        mBtnNotComplete.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvNote.setVisibility(View.VISIBLE);
        mEtNote.setVisibility(View.VISIBLE);
        findViewById(R.id.separator).setVisibility(View.VISIBLE);
        findViewById(R.id.vSeparatorNote).setVisibility(View.VISIBLE);
        mBtnConfirm.setVisibility(View.VISIBLE);
        // Rows are rebuilt from scratch; the activity must be non-null here, as it is used without
        // a null check.
        mLlCodes.removeAllViews();
        if (mIsMedication) {
            setCodes(mViewModel.getActivity().getRefusedCodes(), false);
        } else {
            setCodes(mViewModel.getActivity().getOtherCodes(), false);
        }
    }

    private void setCompleteStateView() {
        // Hides the keyboard using the Complete button as the anchor view, because the note field
        // is about to be hidden.
        super.hideKeyboard(mBtnComplete);
        setBtnConfirmUi();
        mViewModel.setCompleted("Completed");
        mViewModel.setBtnComplete(true);
        mBtnComplete.setBackgroundResource(R.drawable.btn_completed);
        mBtnComplete.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBtnNotComplete.setBackgroundResource(R.drawable.btn_not_completed_non_selected);
        mBtnNotComplete.setTextColor(ContextCompat.getColor(this, R.color.highlighted_warning));
        mTvNote.setVisibility(View.GONE);
        mEtNote.setVisibility(View.GONE);
        findViewById(R.id.separator).setVisibility(View.GONE);
        findViewById(R.id.vSeparatorNote).setVisibility(View.GONE);
        mBtnConfirm.setVisibility(View.GONE);
        // Loads getActivityCodes with isAdmin true for every activity type, and, unlike the
        // not-complete view, checks for a null activity first.
        setAdminCode();
    }
    //endregion

    //region Codes View Loading & Inflating
    private void setCodes(List<ActivityCode> codes, boolean isAdmin) {
        // Shown first, then hidden again together with the prompt and both separators when the
        // list is null or empty.
        if (mLlCodes.getVisibility() != View.VISIBLE)
            mLlCodes.setVisibility(View.VISIBLE);
        if (codes == null || codes.size() < 1) {
            mLlCodes.setVisibility(View.GONE);
            mTvSelectCode.setVisibility(View.GONE);
            findViewById(R.id.vSeparatorBottom).setVisibility(View.GONE);
            findViewById(R.id.vSeparatorTop).setVisibility(View.GONE);
        } else {
            if (mLlCodes.getVisibility() != View.VISIBLE)
                mLlCodes.setVisibility(View.VISIBLE);
            if (mTvSelectCode.getVisibility() != View.VISIBLE)
                mTvSelectCode.setVisibility(View.VISIBLE);
            // Prepares the views to be shown
            prepareView(codes, isAdmin);
        }
    }

    /**
     * This Operation prepares the view for the activity
     *
     * @param codes   List of codes that needs to be displayed based on condition
     * @param isAdmin If its a medication, the admin tag should be passed as true
     */
    private void prepareView(List<ActivityCode> codes, boolean isAdmin) {
        // One-based counter used to find the last row: with three codes, rows 1 and 2 keep their
        // separator and row 3 hides it.
        int counter = 1;
        int codeCount = codes.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ActivityCode singleCode : codes) {
            // Inflated without a parent, so the row only gets its layout parameters when addView
            // attaches it.
            View view = inflater.inflate(R.layout.list_item_reason_codes, null, false);
            TextView tvTitle = view.findViewById(R.id.tvAction);
            AppCompatTextView ctvCode = view.findViewById(R.id.ctvCode);
            // If no code is selected, or this code isn't the selected one, use the default colour,
            // otherwise highlight the selected code
            if (mViewModel.getCodeId() == -1 || !mViewModel.getCodeId().equals(singleCode.getId())) {
                Utility.setColor(ctvCode, R.color.age_customer);
            } else {
                // if its a medication,
                // set the color as per the Action you choose
                if (isAdmin) {
                    // A selected administration code uses the primary action colour; a selected
                    // refused or other code uses the warning colour.
                    Utility.setColor(ctvCode, R.color.primary_button_action);
                } else {
                    Utility.setColor(ctvCode, R.color.highlighted_warning);
                }
            }
            tvTitle.setText(singleCode.getDescription());
            String code = singleCode.getCode();
            // The badge shows at most three characters: ABCDE shows ABC, while AB stays AB.
            // getCode must not return null.
            ctvCode.setText(code.length() > 3 ? code.substring(0, 3) : code);
            // The ActivityCode is kept as the row's tag, so a handler given only the view can tell
            // which code it shows.
            view.setTag(singleCode);
            // Set the click listener on the individual views
            mViewModel.setCodeClickListener(view);
            if (counter == codeCount) {
                view.findViewById(R.id.vSeparator).setVisibility(View.GONE);
            }
            counter++;
            mLlCodes.addView(view);
        }
    }
    //endregion

    //region Events Aggregation
    @Override
    public void onClick(View v) {
        // Every button needs the activity; without it the click is only logged.
        if (mViewModel.getActivity() == null) {
            Log.e("TAG", "ActivityWithoutSubcategories onClick() Error: Activity is missing");
            return;
        }
        switch (v.getId()) {
            case R.id.btnNotComplete:
                // Acts only on a change from Complete; tapping Not Complete while it is already
                // selected does nothing.
                if (mViewModel.isBtnComplete()) {
                    //if old state was complete, after clicking btnNotComplete change state of UI
                    mViewModel.codesLayoutNothingSelected();
                    setNotCompleteStateView();
                }
                break;
            case R.id.btnComplete: {
                // Repeat taps are ignored only for a medication that has administration codes; in
                // every other case the view is rebuilt on each tap.
                if (mViewModel.isBtnComplete() && mIsMedication &&
                        mViewModel.getActivity().getActivityCodes() != null &&
                        mViewModel.getActivity().getActivityCodes().size() > 0) {
                    // if the status was already completed and the codes are present, return
                    return;
                }
                // load ui and load the code
                mViewModel.codesLayoutNothingSelected();
                setCompleteStateView();
                // If no codes are present for action, directly complete the activity
                if (mIsMedication && mViewModel.getActivity().getActivityCodes() != null &&
                        mViewModel.getActivity().getActivityCodes().size() >= 1) {
                    // No further action needed as the codes are loaded now
                } else {
                    // For example, a non-medication activity, or a medication with no
                    // administration codes, is processed right away without btnConfirm; a
                    // medication with codes goes no further here.
                    performLocationVerification();
                }
            }
            break;
            case R.id.btnConfirm: {
                // validate is re-checked at click time, and mProcessActivity must also still be
                // true from the last setBtnConfirmUi.
                if (mViewModel.validate() && mProcessActivity) {
                    performLocationVerification();
                }
            }
            break;
        }
    }
    //endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the editing flag set in initActivity, after the base class has dismissed the
        // StatusService dialogs.
        EditorInstanceHelper.getInstance().setEditing(false);
    }

    @Override
    public void menuClick(View view) {
        super.hideKeyboard(view);
        view.startAnimation(mClick);
        // The menu button acts as back, after hiding the keyboard and playing the inherited click
        // animation.
        onBackPressed();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void performAction() {
        if (mViewModel.isBtnComplete() &&
                mViewModel.getActivity() != null &&
                mViewModel.getActivity().isLocationVerificationRequired() != null &&
                mViewModel.getActivity().isLocationVerificationRequired()) {
            // The dialog appears only on the completed path that needs location checks; every
            // other path saves at once with no dialog.
            NFCDialogManager.showSuccessDialog(ActivityWithoutSubcategories.this,
                    getString(R.string.activity_completed_successfully));
            // Saving waits DIALOG_DELAY_MILLIS so the success dialog is shown before saveData runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> mViewModel.saveData(), Constants.DIALOG_DELAY_MILLIS);
        } else {
            mViewModel.saveData();
        }
    }
}
