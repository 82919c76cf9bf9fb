/*
 * Shows one past visit: its name with a completed-by or assigned-to suffix, the carer, the date
 * and time, the note, missed and multi-carer markers, and a list of planned activities built from
 * a row layout. onCreate sets the activity as the injected view model's navigator and has the view
 * model read the launching intent. It then sets the header, caches views in initUI, and observes
 * the view model's LiveData, so each VisitHistory it emits runs setUI, which fills the fields and
 * redraws the list. initUI must run before the observer fires, because setUI writes to the cached
 * views. Tapping a row reads the ActivityView stored as its tag and opens a read-only medication
 * or non-medication screen with startActivityForResult.
 */
package com.syrodex.mobile.ui.visithistorydetails;

import static com.syrodex.mobile.database.util.IntentType.CODE_ID;
import static com.syrodex.mobile.database.util.IntentType.CUSTOMER_ID;
import static com.syrodex.mobile.database.util.IntentType.CUSTOMER_NAME;
import static com.syrodex.mobile.database.util.IntentType.DEFINITION_ID;
import static com.syrodex.mobile.database.util.IntentType.DESCRIPTION;
import static com.syrodex.mobile.database.util.IntentType.HISTORY;
import static com.syrodex.mobile.database.util.IntentType.ID;
import static com.syrodex.mobile.database.util.IntentType.IS_FORM_EDITABLE;
import static com.syrodex.mobile.database.util.IntentType.LABEL;
import static com.syrodex.mobile.database.util.IntentType.NOTE;
import static com.syrodex.mobile.database.util.IntentType.TEXT;
import static com.syrodex.mobile.database.util.Utility.getSpannedString;
import static com.syrodex.mobile.database.util.Utility.getStatusArray;
import static com.syrodex.mobile.database.util.Utility.toTitleCase;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.room.views.ActivityView;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.databinding.VisitHistoryDetailsBinding;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VisitHistoryDetailsActivity extends InjectionActivity<VisitHistoryDetailsBinding, VisitHistoryDetailsViewModel> implements
        VisitHistoryDetailsNavigator {

    public static final String TAG = "VisitHistoryActivity";

    /**
     * Request code passed to startActivityForResult when a non-medication activity is opened.
     */
    private static final int ACTIVITY_STATUS = 20;

    /**
     * Request code passed to startActivityForResult when a medication activity is opened.
     */
    private static final int ACTIVITY_MEDICATION = 45;

    @Inject
    VisitHistoryDetailsViewModel mViewModel;

    private LinearLayout mPlannedActivitiesLayout;

    private TextView mNameTxt;

    private TextView mUserNameTxt;

    private TextView mDateTxt;

    private TextView mTimeTxt;

    private TextView mStatusTxt;

    private TextView mMissed;

    private TextView mDescriptionTxt;

    /**
     * The customer's first and last name in title case. setUI sets it before it builds the rows,
     * so it is in place before any row can be tapped, and it is sent as the CUSTOMER_NAME extra.
     */
    private String mName;

    private ImageView mMultiCarer;

    private TextView mCarerCnt;

    @Override
    public VisitHistoryDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before the view model reads the intent, so callbacks from that
        // point onward reach this activity.
        mViewModel.setNavigator(this);
        mViewModel.readIntentExtra(getIntent());
        setHeaderText();
        initUI();
        LiveData<VisitHistory> taskDetails = mViewModel.getTaskDetails();
        // The observer is bound to this activity's lifecycle, and every new VisitHistory the view
        // model emits repaints the whole screen through setUI.
        taskDetails.observe(this, this::setUI);
    }

    private void setHeaderText() {
        if (getIntent() != null) {
            String customerName = getIntent().getStringExtra(CUSTOMER_NAME.toString());
            // The header shows the TEXT extra as its title, along with the customer name from the
            // same intent.
            setHeader(getViewDataBinding().header.menuBtn, getIntent().getStringExtra(TEXT.toString()), customerName);
        }
    }

    /**
     * Redraws the planned-activity list. An empty list clears the container, hides the heading and
     * the status badge, and returns.
     */
    private void setPlannedActivities(VisitHistory taskDetail) {
        List<ActivityView> activityViews = taskDetail.getWorkPlanActivityList();
        int size = activityViews.size();
        boolean isAddBlankView = true;
        if (size < 1) {
            mPlannedActivitiesLayout.removeAllViews();
            findViewById(R.id.plannedActTxt).setVisibility(View.GONE); // Hide heading when list is empty.
            mStatusTxt.setVisibility(View.GONE);
            return;
        }

        // The badge is hidden when isSubmittedByPrimary is explicitly false or the visit is
        // outstanding. A null isSubmittedByPrimary does not hide it on its own.
        if ((taskDetail.isSubmittedByPrimary() != null &&
                !taskDetail.isSubmittedByPrimary())
                || taskDetail.isOutstanding()) {
            mStatusTxt.setVisibility(View.GONE);
        } else {
            setStatusColor(taskDetail, mStatusTxt);
        }
        findViewById(R.id.plannedActTxt).setVisibility(View.VISIBLE);
        // Existing rows are cleared first so a repeated LiveData emission does not duplicate the
        // list.
        mPlannedActivitiesLayout.removeAllViews();

        // Margins are set on the container's own layout params, and that one object is then reused
        // for every row added below.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mPlannedActivitiesLayout.getLayoutParams();
        lp.setMargins(10, 5, 15, 5);

        LayoutInflater inflater = LayoutInflater.from(this);
        for (ActivityView activityView : activityViews) {
            // Rows are inflated without a parent, so the params passed to addView decide their
            // layout.
            View view = inflater.inflate(R.layout.activity_layout_item, null);

            setActivityLayout(view, activityView);
            // A single blank separator goes before the first PRN or ad-hoc activity.
            if (((activityView.getPrn() != null && activityView.getPrn()) || activityView.isAdHoc()) &&
                    isAddBlankView) {
                View blankActivityLayout = inflater.inflate(R.layout.blanklayout, null);
                mPlannedActivitiesLayout.addView(blankActivityLayout);
                isAddBlankView = false;
            }
            mPlannedActivitiesLayout.addView(view, lp);
        }
    }

    void setActivityLayout(View view, ActivityView activityView) {
        TextView nameTxt = view.findViewById(R.id.activityName);
        TextView statusColorLine = view.findViewById(R.id.colorLine);
        ImageView statusImg = view.findViewById(R.id.status);
        ImageView editImg = view.findViewById(R.id.edit);
        ImageView warningImg = view.findViewById(R.id.warning);
        RelativeLayout taskLayout = view.findViewById(R.id.itemLayout);
        View catsLayout = view.findViewById(R.id.catsWarning);
        // A null CATS error flag counts as no error, so the warning strip stays hidden.
        int visibility = activityView.getCatsError() != null && activityView.getCatsError() ? View.VISIBLE : View.GONE;
        catsLayout.setVisibility(visibility);

        boolean hasUserComment = activityView.getHasUserComment() != null && activityView.getHasUserComment();
        editImg.setVisibility(hasUserComment ? View.VISIBLE : View.GONE);
        nameTxt.setTextSize(18);
        nameTxt.setText(activityView.getName());

        // This sets the name colour and weight and may append the time schedule. setType then adds
        // the leading icon to the same TextView.
        setCustomTimeScheduleView(nameTxt, activityView);

        setType(nameTxt, activityView);
        setWorkPlanActivityStatus(statusColorLine, statusImg, activityView.getStatus());
        setPrnView(activityView, view);
        view.setTag(activityView);
        // The click listener reads this tag back to know which activity to open.
        view.setOnClickListener(mPlannedActivityClickListener);
        if (activityView.getType() != null) {
            // setWarning only ever turns the warning on, so a row without a flagged medication
            // keeps the layout's defaults.
            setWarning(warningImg, taskLayout, activityView.getType(), activityView.getMedicationFlagged());
        }
    }

    private void setPrnView(ActivityView activityView, View view) {
        if (activityView.getPrn() != null && activityView.getPrn()) {
            view.findViewById(R.id.prn).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.prn).setVisibility(View.GONE);
        }
    }

    /**
     * The colour choice goes like this. An outstanding activity past its expected completion gets
     * red text. Any non-outstanding status gets normal primary text. An outstanding activity still
     * due gets bold text in the button colour. For example, an expected time of 10:00 seen at
     * 11:00 with status "Outstanding" makes both the name and the schedule red.
     */
    private void setCustomTimeScheduleView(TextView nameTxt, ActivityView activityView) {
        long currentTimeMillis = new Date().getTime();
        int textColor = R.color.confirmation_message;

        if (activityView.getExpectedCompletionDateTime().getTime() < currentTimeMillis &&
                activityView.getStatus().equalsIgnoreCase("Outstanding"))
            textColor = setOverdueActivityStatus(nameTxt);
        else if (!activityView.getStatus().equalsIgnoreCase("Outstanding"))
            textColor = setCompetedActivityStatus(nameTxt);
        else if (activityView.getExpectedCompletionDateTime().getTime() >= currentTimeMillis &&
                activityView.getStatus().equalsIgnoreCase("Outstanding"))
            setActivityUI(nameTxt);

        // The schedule line is appended only when the preference reads "yes", ignoring case.
        if (Prefs.INSTANCE.getEnableActivityCustomTimeSchedules().equalsIgnoreCase("yes")) {
            String timeSchedule = "\n" + DateUtils.getDateInTimeFormat(activityView.getPlannedStartDateTime()) + " - " +
                    DateUtils.getDateInTimeFormat(activityView.getExpectedCompletionDateTime());
            // When compareStartAndEndTime returns false, each time is followed by its date, so the
            // line becomes "start date - end date" with times.
            if(!DateUtils.compareStartAndEndTime(activityView.getPlannedStartDateTime(),
                    activityView.getExpectedCompletionDateTime())){
                timeSchedule = "\n" + DateUtils.getDateInTimeFormat(activityView.getPlannedStartDateTime()) +
                        " " + DateUtils.getDateInDateFormat(activityView.getPlannedStartDateTime()) +
                        " - " + DateUtils.getDateInTimeFormat(activityView.getExpectedCompletionDateTime()) +
                        " " + DateUtils.getDateInDateFormat(activityView.getExpectedCompletionDateTime());
            }
            Spannable colorSpannable = new SpannableString(timeSchedule);
            // The colour span covers the whole appended text, including the leading newline, but
            // not the activity name before it.
            colorSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(textColor)), 0,
                    colorSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameTxt.append(colorSpannable);
        }
    }

    /**
     * Styles an outstanding activity that is still due. The return value is the colour id meant
     * for the schedule text.
     */
    private int setActivityUI(TextView nameTxt) {
        nameTxt.setTextColor(ContextCompat.getColor(this, R.color.primary_button_background));
        nameTxt.setTypeface(null, Typeface.BOLD);
        return R.color.confirmation_message;
    }

    /**
     * Styles any activity whose status is not outstanding. The returned colour id is the one meant
     * for the schedule text.
     */
    private int setCompetedActivityStatus(TextView nameTxt) {
        nameTxt.setTextColor(ContextCompat.getColor(this, R.color.primary_text));
        nameTxt.setTypeface(null, Typeface.NORMAL);
        return R.color.confirmation_message;
    }

    /**
     * Styles an overdue outstanding activity and returns the error colour, so the schedule text is
     * drawn in red as well.
     */
    private int setOverdueActivityStatus(TextView nameTxt) {
        nameTxt.setTextColor(ContextCompat.getColor(this, R.color.error_message));
        nameTxt.setTypeface(null, Typeface.NORMAL);
        return R.color.error_message;
    }

    private void setWarning(ImageView warning, RelativeLayout taskLayout, String type, Boolean flagged) {
        // Only medication rows flagged true get the warning icon and the highlighted background. A
        // null flag counts as not flagged.
        if ("Medication".equals(type) && flagged != null && flagged) {
            warning.setVisibility(View.VISIBLE);
            taskLayout.setBackgroundResource(R.color.important_field);
        }
    }

    private void setWorkPlanActivityStatus(TextView statusColorLine, ImageView statusImg, String status) {
        // A null status leaves the colour line and icon as the layout defines them.
        if (status == null) {
            return;
        }
        int color = R.color.time_gray;
        int drawable = R.drawable.selector_ic_gray_right_arrow;

        // Any status other than the two cases below keeps the grey line and the grey arrow icon.
        switch (status) {
            case "Completed":
                drawable = R.drawable.ic_activity_completed;
                color = R.color.primary_button_background;
                break;
            case "Not Complete":
                drawable = R.drawable.ic_activity_notcompleted;
                color = R.color.highlighted_warning;
                break;
        }
        statusColorLine.setBackgroundResource(color);
        statusImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawable, null));
    }

    private void setType(TextView nameTxt, ActivityView activityView) {
        if (activityView.getType() == null) {
            return;
        }
        int drawable;
        // Medication always gets the fixed medication icon. Other types use their own icon when
        // iconId is set, and otherwise fall back to the generic icon.
        if ("Medication".equals(activityView.getType())) {
            drawable = R.drawable.ic_activity_medication;
        } else {
            if (activityView.getIconId() != null) {
                setActivityIcon(nameTxt, activityView);
                return;
            }
            drawable = R.drawable.ic_activity_other;
        }
        nameTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    private final View.OnClickListener mPlannedActivityClickListener = view -> {
        // mClick is an animation inherited from the base activity. It plays before the detail
        // screen is launched.
        view.startAnimation(mClick);
        setActivityStatus((ActivityView) view.getTag());
    };

    private void setActivityIcon(TextView nameTxt, ActivityView activityView) {
        // The default drawable is used here only for its intrinsic size, so the loaded icon
        // matches the size of the fallback icon.
        Drawable defaultActivityDrawable = getResources().getDrawable(R.drawable.ic_activity_other);
        ImageLoader.getInstance(this).loadImageForTextView(activityView.getIconId(), nameTxt, defaultActivityDrawable.getIntrinsicWidth(), defaultActivityDrawable.getIntrinsicHeight());
    }

    private void initUI() {
        mPlannedActivitiesLayout = (LinearLayout) findViewById(R.id.plannedActLayout);
        mNameTxt = findViewById(R.id.taskNameTxt);
        mUserNameTxt = findViewById(R.id.userTxt);
        mDateTxt = findViewById(R.id.dateTxt);
        mTimeTxt = findViewById(R.id.timeTxt);
        mStatusTxt = findViewById(R.id.wkStatus);
        mDescriptionTxt = findViewById(R.id.wkDescription);
        mMultiCarer = findViewById(R.id.multiCarer);
        mMissed = findViewById(R.id.missed);
        mCarerCnt = findViewById(R.id.carerCountTxt);
    }

    private void setUI(VisitHistory visitHistory) {
        setVisitName(visitHistory, mNameTxt);
        // This must be set before showActivities builds the rows, because row clicks send mName as
        // the customer name.
        mName = toTitleCase(visitHistory.getFirstName() + " " + visitHistory.getLastName());
        mUserNameTxt.setText(toTitleCase(visitHistory.getFullName()));
        setDateTime(visitHistory);
        setNote(visitHistory);
        setOverdueAndMultiCarerUI(visitHistory);
        showActivities(visitHistory);
    }

    private void setDateTime(VisitHistory visitHistory) {
        mDateTxt.setText(mViewModel.readDate(visitHistory));
        // Unless the status matches the third entry of getStatusArray, the completed time is shown
        // on its own line. In both cases the set time follows the date after three spaces.
        if (!visitHistory.getStatus().equalsIgnoreCase(getStatusArray(this)[2])) {
            mDateTxt.append("   " + mViewModel.readSetTime(visitHistory));
            mTimeTxt.setVisibility(View.VISIBLE);
            mTimeTxt.setText(mViewModel.readCompletedTime(visitHistory));
        } else {
            mTimeTxt.setVisibility(View.GONE);
            mDateTxt.append("   " + mViewModel.readSetTime(visitHistory));
        }
    }

    private void setNote(VisitHistory visitHistory) {

        // The note is shown only when it is non-null and not blank after trimming, so a note of
        // only spaces hides the field.
        if (visitHistory.getNote() != null && !(visitHistory.getNote().trim().length() < 1)) {
            getViewDataBinding().visit.wkDescription.setVisibility(View.VISIBLE);
            mDescriptionTxt.setText(visitHistory.getNote());
        } else {
            getViewDataBinding().visit.wkDescription.setVisibility(View.GONE);
            mDescriptionTxt.setVisibility(View.GONE);
        }
    }

    private void setOverdueAndMultiCarerUI(VisitHistory visitHistory) {
        // The missed marker needs both isVisitMissed and a status equal to the third entry of
        // getStatusArray.
        if (visitHistory.isVisitMissed() && visitHistory.getStatus().equalsIgnoreCase(getStatusArray(this)[2])) {
            mMissed.setVisibility(View.VISIBLE);
        } else {
            mMissed.setVisibility(View.GONE);
        }

        if (visitHistory.getConcurrentVisitCount() > 0) {
            mMultiCarer.setVisibility(View.VISIBLE);
            mCarerCnt.setVisibility(View.VISIBLE);
            // The count shown includes this visit: two concurrent visits display "3".
            mCarerCnt.setText(String.valueOf(visitHistory.getConcurrentVisitCount() + 1));
        } else {
            mMultiCarer.setVisibility(View.GONE);
            mCarerCnt.setVisibility(View.GONE);
        }
    }

    private void setVisitName(VisitHistory visitHistory, TextView name) {
        name.setText(visitHistory.getName());
        // The grey suffix reads completed_by when the status matches the fourth entry of
        // getStatusArray, and assigned_to otherwise.
        name.append(getSpannedString(visitHistory.getStatus().equalsIgnoreCase(getStatusArray(this)[3]) ? getString(R.string.completed_by) : getString(R.string.assigned_to), "#a3a3a3"));
    }

    /**
     * Counts the activities with status "Completed", ignoring case. Any exception is logged and
     * sent to analytics, so the screen goes on rendering without a badge update.
     */
    private void setStatusColor(VisitHistory visitHistory, TextView workplanstatus) {
        int count = 0;
        try {
            for (ActivityView activityView : visitHistory.getWorkPlanActivityList()) {
                if (activityView.getStatus().equalsIgnoreCase("Completed")) {
                    count++;
                }
            }
            int total = visitHistory.getWorkPlanActivityList().size();
            // quantity only picks the plural form, 1 or "many". total is still the number shown.
            // For example, 3 completed of 5 on a completed visit gives amber and "3/" followed by
            // the plural text for 5.
            int quantity = total == 1 ? 1 : 2;
            // Visits whose status is not the fourth entry of getStatusArray show only the total,
            // with no completed count and no colour.
            if (!visitHistory.getStatus().equalsIgnoreCase(getStatusArray(this)[3])) {
                setNotCompletedActivityStatus(workplanstatus, total, quantity);
            } else {
                setCompletedActivityStatus(workplanstatus, count, total, quantity);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "VisitHistoryDetailsActivity/setStatusColor");
        }
    }

    private void setNotCompletedActivityStatus(TextView workplanstatus, int total, int quantity) {
        setVisitStatusBackground(workplanstatus, android.R.color.transparent, R.drawable.ic_workplan_activity);
        // quantity picks the plural form, and total is the number put into the text.
        workplanstatus.setText(getResources().getQuantityString(R.plurals.task, quantity, total));
    }

    private void setCompletedActivityStatus(TextView workplanstatus, int count, int total, int quantity) {
        // All done gives green, none done gives red, and anything between gives amber. total is
        // never zero here, because setPlannedActivities returns early for an empty list.
        if (count == total) {
            setVisitStatusBackground(workplanstatus, R.color.green_background, R.drawable.ic_task_green);
        } else if (count == 0) {
            setVisitStatusBackground(workplanstatus, R.color.red_background, R.drawable.ic_task_red);
        } else {
            setVisitStatusBackground(workplanstatus, R.color.orange_background, R.drawable.ic_task_amber);
        }
        workplanstatus.setText(count + "/" + getResources().getQuantityString(R.plurals.task, quantity, total) + " " + getString(R.string.tasks_complete));
    }

    private void setVisitStatusBackground(TextView workplanstatus, int background, int drawable) {
        workplanstatus.setBackgroundColor(ResourcesCompat.getColor(getResources(), background, null));
        workplanstatus.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    /**
     * This runs after setPlannedActivities, so for a missed visit it overrides the status badge's
     * drawable and text colour. It never resets these colours for other visits.
     */
    void setTaskTextColor(VisitHistory visitHistory) {
        if (visitHistory.isVisitMissed() && visitHistory.getStatus().equalsIgnoreCase(getStatusArray(this)[2])) {
            int color = ResourcesCompat.getColor(getResources(), R.color.form_updated_by, null);
            mDateTxt.setTextColor(color);
            mTimeTxt.setTextColor(color);
            mDescriptionTxt.setTextColor(color);
            mUserNameTxt.setTextColor(color);
            mStatusTxt.setTextColor(color);
            mStatusTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_skipped, 0, 0, 0);
            mDateTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_day_skipped, 0, 0, 0);
        }
    }

    /**
     * The extras are filled before the type is checked, so an activity with a null type launches
     * nothing. The screen opens read-only, with IS_FORM_EDITABLE false and HISTORY true, and the
     * "Other" flag is passed on from this activity's own intent.
     */
    private void setActivityStatus(ActivityView activityView) {
        Intent intent = new Intent();
        TEXT.putExtra(intent, activityView.getName());
        ID.putExtra(intent, activityView.getActivityId());
        intent.putExtra("status", activityView.getStatus());
        LABEL.putExtra(intent, activityView.getCode());
        intent.putExtra(IS_FORM_EDITABLE.toString(), false);
        CODE_ID.putExtra(intent, activityView.getActivityCodeId());
        intent.putExtra(HISTORY.toString(), true);
        CUSTOMER_ID.putExtra(intent, activityView.getCustomerId());
        CUSTOMER_NAME.putExtra(intent, mName);
        intent.putExtra("Other", getIntent().getBooleanExtra("Other", false));
        if (activityView.getType() == null) {
            return;
        }
        if (activityView.getType().equals("Medication")) {
            startMedicationActivity(intent, activityView);
        } else {
            startNonMedicationActivity(intent, activityView);
        }
    }

    private void startNonMedicationActivity(Intent intent, ActivityView activityView) {
        // The "Fluid" definition extra is added only for activities that have a parent definition
        // id.
        if (activityView.getParentActivityDefinitionId() != null) {
            intent.putExtra("Fluid", new ActivityDefinition(activityView.getActivityDefinitionId(),
                    activityView.getType(), activityView.getName(), activityView.getDescription(), activityView.getUpdatedDateTime(),
                    activityView.getIconId(), activityView.getParentActivityDefinitionId(), activityView.isLocationVerificationRequired()));
        }
        intent.setClass(this, NonMedicationActivity.class);
        intent.putExtra(DESCRIPTION.toString(), activityView.getDescription());
        intent.putExtra(NOTE.toString(), activityView.getNote());
        startActivityForResult(intent, ACTIVITY_STATUS);

    }

    private void startMedicationActivity(Intent intent, ActivityView activityView) {
        intent.setClass(this, MedicationActivity.class);
        intent.putExtra(DEFINITION_ID.toString(), activityView.getActivityDefinitionId());
        intent.putExtra(NOTE.toString(), activityView.getNote());
        startActivityForResult(intent, ACTIVITY_MEDICATION);
    }

    @Override
    public void menuClick(View view) {

        // The header menu button acts as back by delegating to the inherited back listener.
        mBackClickListener.onClick(view);
    }

    public void showActivities(VisitHistory visitHistory) {
        // A null visit leaves the list and colours as they were.
        if (visitHistory != null) {
            setPlannedActivities(visitHistory);
            setTaskTextColor(visitHistory);
        }
    }

    @Override
    public int getBindingVariable() {
        // Binding variable id under which the base activity attaches the view model to the layout.
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.visit_history_details;
    }
}
