/*
 * Fills the sections of a task-details screen from a TaskDetails object, drawing views into
 * containers supplied by the hosting TaskDetailsActivity. The sections are forms, case fields,
 * planned workplan activities, background info, visit activities, notes, the case link, a
 * multi-carer popup, and the start/end visit, PRN and ad hoc buttons. Each public method either
 * inflates rows into a layout passed in, or looks up sections by id on the activity, and sets
 * their visibility, text and click listeners; taps go to listeners the caller supplies. The two
 * fields are set once in the constructor and shared by every method. Many visibility choices
 * combine the task's state, its primary-carer flag, its concurrent visit count and
 * TaskDetails.getEndTaskWindowStatus, read with tenant preferences from the TenantPreferenceHelper
 * singleton.
 */
package com.syrodex.mobile.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.CarerAdapter;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.api.helpers.TaskDetails;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.domain.Carer;
import com.syrodex.mobile.database.domain.Case;
import com.syrodex.mobile.database.domain.Element;
import com.syrodex.mobile.database.domain.Form;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.domain.WorkPlanActivity;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.domain.lists.Elements;
import com.syrodex.mobile.database.domain.lists.Forms;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no view state of its own, so each call reads current values from mTaskDetails.
 * setCaseFields is the only method here that clears its container first. fillForms,
 * setPlannedActivities, fillBackgroundInfo and addActivities append to whatever the layout passed
 * in already holds, so calling them twice adds the rows twice.
 */
public class TaskDetailsView {

    private static final String TAG                = "TaskDetailsView";
    /**
     * Alpha for a workplan activity row when the task's primary-carer flag is explicitly false; a
     * null flag gets NON_TRANSPARENT instead.
     */
    private static final float  SEMI_TRANSPARENT   = 0.64f;
    /**
     * Alpha for the carer-type button once disableCarerType has taken its click listener away.
     */
    private static final float  TRANSPARENT        = 0.4f;
    private static final float  NON_TRANSPARENT    = 1.0f;

    /**
     * Source of every task value shown. It also answers the visibility questions, such as
     * showForm, getEndTaskWindowStatus and isPrnAssociated.
     */
    private TaskDetails    mTaskDetails;
    /**
     * Used as the context for inflation and resources, for findViewById on the screen's sections,
     * for its mPreferences, and as the click listener of the multi-carer layout.
     */
    private TaskDetailsActivity mActivity;

    public TaskDetailsView(TaskDetailsActivity activity, TaskDetails taskDetails) {
        mActivity = activity;
        mTaskDetails = taskDetails;
    }

    /**
     * Adds one inflated form_btn row per form that passes the filter, in list order. Each row
     * carries the Form as its tag, so the one shared listener can tell which form was tapped. If
     * no row is added, including for an empty list, the form header and the container are hidden.
     */
    public void fillForms(Forms forms, LinearLayout mainLayout,
                          View.OnClickListener onClickListener) {
        // The separator is hidden on the button built for the last form that is shown, even when
        // later forms in the list are skipped.
        int lastIndex = forms.size(), index = 1;
        View lastAddedForm = null;
        boolean isItemAdded = false;
        for (Form form : forms) {
            // A form is shown if its element id is not -1 or it is active. Otherwise
            // TaskDetails.showForm decides under tenant preferences; the short-circuit means
            // showForm is only asked about inactive forms whose element id is -1.
            if (form.getElementId() != -1 || form.isActive()
                    || mTaskDetails.showForm(form,
                    TenantPreferenceHelper.getInstance().getTenantPreferences())) {
                View btnFormParam = getFormBtnParam();
                ImageView   formStatus    = (ImageView) btnFormParam.findViewById(R.id.formStatus);

                // The inactive badge appears in two cases. In the first, the task is completed,
                // the end-task window status for its check-out time is true, and the form is
                // inactive. In the second, the form is inactive, has an element id other than -1,
                // and showFormAsInactive agrees.
                if ((mTaskDetails.getTask().isCompleted()
                        && mTaskDetails.getEndTaskWindowStatus(
                        mTaskDetails.getTask().getCheckOutTime(),
                        TenantPreferenceHelper.getInstance().getTenantPreferences())
                        && !form.isActive())
                        || (!form.isActive() && form.getElementId() != -1 && mTaskDetails.showFormAsInactive(form))) {
                    btnFormParam.findViewById(R.id.inactive).setVisibility(View.VISIBLE);
                }

                Button button = (Button) btnFormParam.findViewById(R.id.form);

                // The icon depends only on the element id. Any id other than -1 gets the completed
                // icon, while -1 gets the grey arrow.
                if (form.getElementId() != -1) {
                    formStatus.setImageResource(R.drawable.ic_activity_completed);
                } else {
                    formStatus.setImageResource(R.drawable.selector_ic_gray_right_arrow);
                }

                String buttonText = Utility.toTitleCase(form.getName());
                // Only a required value of exactly 1 marks the form. A form that toTitleCase
                // renders as "Risk Check" is shown as "Risk Check *".
                if (form.getRequired() == 1) {
                    buttonText = buttonText + " *";
                }
                button.setText(buttonText);
                // The listener goes on the whole row, not just the inner Button, and the tag set
                // next is what the listener reads back.
                btnFormParam.setOnClickListener(onClickListener);
                btnFormParam.setTag(form);

                // index starts at 1 and rises for every form, shown or not. With four forms, this
                // matches only when the fourth form is itself shown.
                if (lastIndex == index) {
                    btnFormParam.findViewById(R.id.separator).setVisibility(View.GONE);
                }

                mainLayout.addView(btnFormParam);
                isItemAdded = true;
                lastAddedForm = btnFormParam;
            }
            // counts every form, shown or skipped
            index ++;
        }
        if (lastAddedForm != null) {
            lastAddedForm.findViewById(R.id.separator).setVisibility(View.GONE);
        }

        // Hiding the formHeader needs that id to exist in the activity's current content view, or
        // findViewById returns null.
        if (!isItemAdded) {
            mActivity.findViewById(R.id.formHeader).setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated with a null parent, so the root's layout_ attributes from the XML are not applied;
     * setVisitedStatus adds the result to its container with that container's default params.
     */
    private LinearLayout getVisitBtnParam() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        return (LinearLayout) inflater.inflate(R.layout.visit, null);
    }

    /**
     * Inflated without a parent for the same reason; fillForms sets it up and adds it itself.
     */
    private View getFormBtnParam() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        return inflater.inflate(R.layout.form_btn, null);
    }

    /**
     * Clears the container first, so calling this again replaces the case fields instead of
     * duplicating them. The fields are drawn by ElementView at the large_font dimension, with the
     * editable flag passed straight through. A null or empty field list hides both the
     * caseFieldHeader and the container.
     */
    public void setCaseFields(LinearLayout mainLayout, boolean isCaseFieldEditable) {
        Components fields = mTaskDetails.getVisitFields();
        mainLayout.removeAllViews();
        if (fields != null && fields.size() > 0) {
            mActivity.findViewById(R.id.caseFieldHeader).setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
            ElementView elementView = new ElementView(mActivity, 1,
                    mTaskDetails.getTask().getUserName());
            elementView.renderVisitCaseFields(fields, mainLayout,
                    mActivity.getResources().getDimension(R.dimen.large_font), true, false,
                    isCaseFieldEditable);
        } else {
            mainLayout.setVisibility(View.GONE);
            mActivity.findViewById(R.id.caseFieldHeader).setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row per workplan activity in list order. A validation view goes in exactly once:
     * just before the first PRN or ad hoc activity (followed by a blank spacer), or at the end if
     * there is none. Rows are clickable only when the primary-carer flag is null or true. Any
     * exception is reported to analytics, and rows added before it remain.
     */
    public void setPlannedActivities(LinearLayout mainLayout,
                                     View.OnClickListener onClickListener) {
        try {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            if (mTaskDetails.getWorkplanActivities() == null
                    || mTaskDetails.getWorkplanActivities().size() < 1) {
                mActivity.findViewById(R.id.plannedActTxt).setVisibility(View.GONE);
            } else {
                mActivity.findViewById(R.id.plannedActTxt).setVisibility(View.VISIBLE);
                WorkPlanActivities activities = mTaskDetails.getWorkplanActivities();
                // The container's own LayoutParams object is cast to LinearLayout.LayoutParams, so
                // its parent must be a LinearLayout or the catch below takes over. Its margins are
                // set to 10, 5, 15, 5 pixels, and that same object is then passed with every row
                // added.
                LayoutParams relativeParam = (LayoutParams) mainLayout.getLayoutParams();
                relativeParam.setMargins(10, 5, 15, 5);
                View itemLayout;
                View validationView;
                WorkPlanActivity activity;
                boolean isRegularAdded = true;
                // Gathers the ids of the shown activities for the log line. Ids 4, 9 and 12 give
                // "4,9,12", because comma is empty only before the first id.
                StringBuilder stringBuilder = new StringBuilder();
                String comma = "";
                for (Iterator<WorkPlanActivity> iterator = activities.iterator(); iterator.hasNext(); ) {
                    activity = iterator.next();
                    stringBuilder.append(comma);
                    comma = ",";
                    stringBuilder.append(activity.getId());
                    itemLayout = inflater.inflate(R.layout.activity_layout_item, null);
                    setActivityLayout(itemLayout, activity);
                    // A null primary-carer flag is treated like the primary carer, so rows stay
                    // clickable on visits without that flag.
                    if (mTaskDetails.getTask().getPrimaryCarer() == null
                            || mTaskDetails.getTask().getPrimaryCarer()) {
                        itemLayout.setTag(activity);
                        itemLayout.setOnClickListener(onClickListener);
                    }

                    // isRegularAdded starts true and turns false here, so only the first PRN or ad
                    // hoc activity inserts the validation view and spacer. With activities
                    // regular, PRN and PRN, the order is regular, validation, spacer, PRN, PRN.
                    if ((activity.isPrn() || activity.getIsAdHoc() == 1) && isRegularAdded) {
                        addValidationView(mainLayout, inflater);
                        validationView = inflater.inflate(R.layout.blanklayout, null);
                        mainLayout.addView(validationView);
                        isRegularAdded = false;
                    }

                    mainLayout.addView(itemLayout, relativeParam);
                }

                // Still true only if no PRN or ad hoc activity appeared, so the validation view
                // goes after the last row instead.
                if (isRegularAdded) {
                    addValidationView(mainLayout, inflater);
                }

                Logger.getLogger(mActivity)
                        .log("task_details_screen:" + mTaskDetails.getTask().getTenantTaskId() + " "
                                + mTaskDetails.getTask().getUserName() + " workplan_instance_date_task:"
                                + mTaskDetails.getTask().getWorkPlanInstanceDate() + " activities_shown_on_task_screen:" + stringBuilder.toString()
                        );
            }
        } catch (Exception ex) {
            AnalyticsHelper.getInstance(mActivity).sendExceptionEvent(ex, "setPlannedActivities()");
        }
    }

    private void addValidationView(LinearLayout mainLayout, LayoutInflater inflater) {
        View validationView = inflater.inflate(R.layout.task_details_validation, null);
        mainLayout.addView(validationView);
    }

    /**
     * Styles one inflated activity_layout_item row. setText must run before
     * setCustomTimeScheduleView, because that method appends the schedule to the name's text.
     * setType then adds the icon as a left compound drawable, or loads it via ImageLoader.
     */
    void setActivityLayout(View layout, WorkPlanActivity activity) {

        if (mTaskDetails.getTask().getPrimaryCarer() != null && !mTaskDetails.getTask().getPrimaryCarer()) {
            layout.setAlpha(SEMI_TRANSPARENT);
        } else {
            layout.setAlpha(NON_TRANSPARENT);
        }

        TextView activityName = layout.findViewById(R.id.activityName);
        TextView indicatorView = layout.findViewById(R.id.colorLine);
        ImageView statusView = layout.findViewById(R.id.status);
        ImageView commentView = layout.findViewById(R.id.edit);
        ImageView warningView = layout.findViewById(R.id.warning);
        RelativeLayout completeLayout = layout.findViewById(R.id.itemLayout);

        if (activity.isPrn()) {
            layout.findViewById(R.id.prn).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.prn).setVisibility(View.GONE);
        }

        // A null comment flag leaves the comment icon at its inflated visibility; only 1 shows it,
        // and any other number hides it.
        if (activity.getHasUserComment() != null) {
            commentView.setVisibility(activity.getHasUserComment() == 1 ? View.VISIBLE : View.GONE);
        }
        // Only a Boolean that is non-null and true shows the catsWarning view; null counts as no
        // error.
        layout.findViewById(R.id.catsWarning).setVisibility(activity.isCatsError() != null && activity.isCatsError() ? View.VISIBLE : View.GONE);

        // setTextSize with a bare float uses scaled pixels, so this is 18sp.
        activityName.setTextSize(18);
        activityName.setText(activity.getName());
        setCustomTimeScheduleView(activityName, activity);
        setType(activityName, activity);
        setWarning(warningView, completeLayout, activity.getType(), activity.getIsMedicationFlagged());
        setWorkplanActivityStatus(indicatorView, statusView, activity.getStatus());
    }

    /**
     * Styles an activity that is outstanding and not yet past its end in bold with the primary
     * button colour. It returns confirmation_message as the colour for the schedule span.
     */
    private int setActivityUI(TextView scheduledValue) {
        scheduledValue.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_button_background));
        scheduledValue.setTypeface(null, Typeface.BOLD);

        return R.color.confirmation_message;
    }

    /**
     * Styles an activity that is no longer outstanding in plain primary text, and returns
     * confirmation_message for the schedule span.
     */
    private int setCompetedActivityStatus(TextView scheduledValue) {
        scheduledValue.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_text));
        scheduledValue.setTypeface(null, Typeface.NORMAL);
        return R.color.confirmation_message;
    }

    /**
     * Styles an overdue outstanding activity in the error colour, and returns the same error
     * colour for the schedule span.
     */
    private int setOverdueActivityStatus(TextView scheduledValue) {
        scheduledValue.setTextColor(ContextCompat.getColor(mActivity, R.color.error_message));
        scheduledValue.setTypeface(null, Typeface.NORMAL);
        return R.color.error_message;
    }

    /**
     * Chooses one of three styles from the ending time and the "Outstanding" status, compared
     * case-insensitively. The three branches cover every combination, so colorId is always set
     * before the span uses it. For example, an Outstanding activity whose ending time is one
     * minute before now takes the overdue style and an error_message schedule.
     */
    private void setCustomTimeScheduleView(TextView activityName, WorkPlanActivity workPlanActivity) {
        int colorId = 0;
        long currentTime = new Date().getTime();

        if (workPlanActivity.getEndingTime() < currentTime && workPlanActivity.getStatus().equalsIgnoreCase("Outstanding")) {
            colorId = setOverdueActivityStatus(activityName);
        } else if (!workPlanActivity.getStatus().equalsIgnoreCase("Outstanding")) {
            colorId = setCompetedActivityStatus(activityName);
        } else if (workPlanActivity.getEndingTime() >= currentTime && workPlanActivity.getStatus().equalsIgnoreCase("Outstanding")) {
            colorId = setActivityUI(activityName);
        }

        // The schedule is appended only when the preference reads "yes" in any case. When
        // compareStartAndEndTime is false, dates are added after both times. The span colours the
        // whole appended text, including its leading newline.
        if (mActivity.mPreferences.getPreferencesBody("enable_activity_custom_time_schedules").equalsIgnoreCase("yes")) {
            String scheduleTobeDisplayed = "\n" + workPlanActivity.getStartingTime() + " - " + workPlanActivity.getEndTime();
            if (!workPlanActivity.compareStartAndEndTime()) {
                scheduleTobeDisplayed = "\n" + workPlanActivity.getStartingTime() + " " + workPlanActivity.getStartingDate() + " - " +
                        workPlanActivity.getEndTime() + " " + workPlanActivity.getEndingDate();
            }
            Spannable timeSchedule = new SpannableString(scheduleTobeDisplayed);
            timeSchedule.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(colorId)), 0, timeSchedule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            activityName.append(timeSchedule);
        }
    }

    /**
     * Maps the status text to an icon and a colour bar. "Completed" gives the completed icon and
     * confirmation colour; "Not Complete" gives the not-completed icon and highlighted_warning.
     * Any other value, "Outstanding" included, gives the grey arrow and time_gray. A null status
     * leaves both views unchanged.
     */
    private void setWorkplanActivityStatus(TextView indicatorView,
                                           ImageView status, String workplanActivityStatus) {

        if (workplanActivityStatus == null) return;
        int statusId;
        int colorId = R.color.time_gray;
        boolean isCompleted;
        isCompleted = "Completed".equals(workplanActivityStatus);
        if (isCompleted) {
            statusId = R.drawable.ic_activity_completed;
            colorId = R.color.confirmation_message;
        } else if ("Not Complete".equals(workplanActivityStatus)) {
            statusId = R.drawable.ic_activity_notcompleted;
            colorId = R.color.highlighted_warning;
        } else {
            if ("Outstanding".equals(workplanActivityStatus))
                colorId = R.color.time_gray;
            statusId = R.drawable.selector_ic_gray_right_arrow;
        }
        indicatorView.setBackgroundResource(colorId);
        status.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), statusId, null));
    }

    /**
     * Does nothing when the type is null. "Medication" always gets the medication icon, even if an
     * icon id is set. Otherwise a non-null icon id is loaded by ImageLoader at the placeholder's
     * intrinsic size, and the early return skips the default icon; with no icon id, the "other"
     * icon is used.
     */
    private void setType(TextView activityName, WorkPlanActivity activity) {
        if (activity.getType() == null) return;

        boolean isMedication = "Medication".equals(activity.getType());
        int imageId = R.drawable.ic_activity_other;

        if (isMedication) {
            imageId = R.drawable.ic_activity_medication;
        } else if (activity.getIconId() != null) {
            Drawable placeHolder = mActivity.getResources().getDrawable(R.drawable.ic_activity_other);
            ImageLoader.getInstance(mActivity).loadImageForTextView(
                    activity.getIconId(), activityName,
                    placeHolder.getIntrinsicWidth(), placeHolder.getIntrinsicHeight());
            return;
        }

        activityName.setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);
    }

    /**
     * Only ever turns the warning on, for a "Medication" type whose flag is true; it never hides
     * it, so it relies on the freshly inflated row's default state. The Boolean flag is unboxed
     * only after the type check passes.
     */
    private void setWarning(ImageView warning, RelativeLayout itemLayout, String type, Boolean isMedicationFlagged) {
        if (type == null) return;
        if ("Medication".equals(type) && isMedicationFlagged) {
            warning.setVisibility(View.VISIBLE);
            itemLayout.setBackgroundResource(R.color.important_field);
        }
    }

    /**
     * Uses primary text colour for tasks in progress or outstanding, and secondary text colour for
     * every other state.
     */
    public void setCustomerName(Task task, TextView customerName) {
        int id = R.color.secondary_text;
        if (task.isInProgress() || task.isOutstanding()) {
            id = R.color.primary_text;
        }

        customerName.setText(Utility.toTitleCase(task.getUserName()));
        customerName.setTextColor(ResourcesCompat.getColor(mActivity.getResources(), id, null));
    }

    public void setVisitStatusIcon(ImageView visitStatusIcon) {
        visitStatusIcon.setImageDrawable(mActivity.getStatusImage(mTaskDetails.getTask()));
    }

    /**
     * Formats the start with the "dd/MMM/yyyy" pattern, then appends the task's display time after
     * a space.
     */
    public void setTime(TextView taskTime, Task task) {
        taskTime.setText(Utility.getTime(task.getStartTime(), Utility.getDateFormat("dd/MMM/yyyy")) + " "
                + task.getDisplayTime());
    }

    /**
     * An address that is empty or only whitespace shows the not_available string instead.
     */
    public void setAddress(TextView taskLocationAddress, Task task) {
        String address = task.getDisplayAddress();
        taskLocationAddress.setText(address.trim().length() < 1 ?
                mActivity.getString(R.string.not_available) : address);
    }

    /**
     * The count shown includes this visit: two concurrent visits display "3". With a count of 0,
     * nothing is changed, so the layout keeps its inflated visibility and has no listener.
     */
    public void setMultiCarer(Task task, TextView multiCarerCountView) {
        if (task.getConcurrentVisitCnt() > 0) {
            mActivity.findViewById(R.id.multiCarerLayout).setOnClickListener(mActivity);
            mActivity.findViewById(R.id.multiCarerLayout).setVisibility(View.VISIBLE);
            multiCarerCountView.setText("" + (task.getConcurrentVisitCnt() + 1));
        }
    }


    /**
     * Shows the carer-type section only on a multi-carer visit that has a primary-carer flag and
     * is not outstanding. A secondary carer gets a clickable, fully opaque button. The primary
     * carer's button is disabled by disableCarerType. Both labels are built by formatting the
     * tenant's user label into a string resource.
     */
    public void setCarerType(View.OnClickListener onClickListener, Button carerType,
                             LinearLayout carerTypeLayout) {

        if (mTaskDetails.getTask().getConcurrentVisitCnt() > 0 && mTaskDetails.getTask().getPrimaryCarer() != null &&
                !mTaskDetails.getTask().isOutstanding()) {
            mActivity.findViewById(R.id.carerTypeHeader).setVisibility(View.VISIBLE);
            carerTypeLayout.setVisibility(View.VISIBLE);
            String primaryCarer = String.format(mActivity.getString(R.string.primary_carer_label),
                    TenantPreferenceHelper.getInstance().getUserLabel()),
                    secondaryCarer = String.format(mActivity.getString(R.string.secondary_carer_label),
                            TenantPreferenceHelper.getInstance().getUserLabel());
            carerType.setText(mTaskDetails.getTask().getPrimaryCarer() ? primaryCarer : secondaryCarer);

            if (!mTaskDetails.getTask().getPrimaryCarer()) {
                carerTypeLayout.setOnClickListener(onClickListener);
                carerType.setAlpha(NON_TRANSPARENT);
            } else {
                disableCarerType(carerTypeLayout, carerType);
            }
        }
    }

    /**
     * Builds a focusable, wrap-content popup listing the carers through CarerAdapter, with the
     * header added by setListHeader. It returns the popup without showing it; showMultiCarerDialog
     * does that. The dismiss button is searched for through listView after setListHeader has
     * attached the header, and clicking it closes the popup.
     */
    public PopupWindow prepareMultiCarerDialog(List<Carer> carers, View.OnClickListener onClickListener) {

        // inflate the custom popup layout
        LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.popup, null);

        // create the popup window
        int width = LayoutParams.WRAP_CONTENT, height = LayoutParams.WRAP_CONTENT;
        final PopupWindow popupWindow = new PopupWindow(layout, width, height, true);

        popupWindow.setAnimationStyle(R.style.animation);

        LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.popup);
        linearLayout.setBackgroundResource(R.drawable.bg_white_with_rounded_corner);
        ListView listView = (ListView) layout.findViewById(R.id.listForms);
        CarerAdapter adapter = new CarerAdapter(mActivity, R.layout.carer_layout,
                carers, onClickListener);
        listView.setAdapter(adapter);

        String emptyMessage;
        // An empty carer list shows a message with the user label in lower case, plus the
        // separator, while the header is still added.
        if (carers.size() < 1) {
            emptyMessage = String.format(mActivity.getString(R.string.can_not_load_other_users),
                    TenantPreferenceHelper.getInstance().getUserLabel().toLowerCase());
            layout.findViewById(R.id.empty).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.separator).setVisibility(View.VISIBLE);
            ((TextView) layout.findViewById(R.id.empty)).setText(emptyMessage);
        } else {
            layout.findViewById(R.id.empty).setVisibility(View.GONE);
        }

        layout.findViewById(R.id.listForms).setVisibility(View.VISIBLE);

        setListHeader(listView, inflater);

        Button okBtn = listView.findViewById(R.id.dismiss);

        okBtn.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        return popupWindow;
    }

    /**
     * Inflates the list header and titles it with the user label in title case. addRule with 0
     * clears CENTER_IN_PARENT, and -1, the value of RelativeLayout.TRUE, turns on CENTER_VERTICAL.
     * The params must be set back for the rule change to take effect.
     */
    private void setListHeader(ListView listView, LayoutInflater inflater) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.list_header, null);
        RelativeLayout listHeader = view.findViewById(R.id.listHeader);
        listHeader.setBackgroundResource(R.drawable.bg_white_with_rounded_corner);

        TextView header = view.findViewById(R.id.title);

        header.setText(String.format(mActivity.getString(R.string.other_carer_details),
                Utility.toTitleCase(TenantPreferenceHelper.getInstance().getUserLabel())));
        header.setTextColor(mActivity.getResources().getColor(R.color.primary_button_background));
        RelativeLayout.LayoutParams parameters = (RelativeLayout.LayoutParams) header.getLayoutParams();
        parameters.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        parameters.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        header.setLayoutParams(parameters);

        listView.addHeaderView(view);
    }

    /**
     * The WRAP_CONTENT constants are passed as x and y offsets, so the popup is centred and then
     * shifted by -2 pixels on each axis. foregroundView must have a foreground drawable, whose
     * alpha goes to 150 of 255 while shown and back to 0 when the popup is dismissed.
     */
    public void showMultiCarerDialog(ScrollView mainView, FrameLayout foregroundView,
                                     PopupWindow popup) {

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        popup.showAtLocation(mainView, Gravity.CENTER, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // dim the background while the popup is shown
        foregroundView.getForeground().setAlpha(150);
        popup.setOnDismissListener(() -> foregroundView.getForeground().setAlpha(0));
    }

    /**
     * Each button's view id is the element id, so the shared listener can tell which element was
     * tapped from getId. The dimension-based padding set here overrides the 10/15 pixel padding
     * that setBackgroundBtnParam applied just before.
     */
    private void addBackgroundInfo(LinearLayout mainLayout, int id, String text,
                                   View.OnClickListener onClickListener) {
        Button button = new Button(mActivity);
        button.setId(id);
        button.setText(text);
        setBackgroundBtnParam(button);
        button.setOnClickListener(onClickListener);
        button.setPadding(mActivity.getResources().getDimensionPixelSize(R.dimen.login_padding_left),
                mActivity.getResources().getDimensionPixelSize(R.dimen.login_padding_top),
                mActivity.getResources().getDimensionPixelSize(R.dimen.login_padding_right),
                mActivity.getResources().getDimensionPixelSize(R.dimen.login_padding_bottom));
        mainLayout.addView(button);
    }

    @SuppressLint("RtlHardcoded")
    private void setBackgroundBtnParam(Button button) {
        button.setBackgroundResource(R.drawable.selector_background_info);
        button.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_text));
        button.setPadding(10, 15, 10, 15);
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.selector_ic_gray_right_arrow, 0);
    }

    /**
     * Shows the backgroundInfo section only when there are elements, and hides it for null or
     * empty.
     */
    public void setBackgroundInfo(LinearLayout mainLayout, View.OnClickListener onClickListener) {
        if (mTaskDetails.getBackgroundInfo() != null && mTaskDetails.getBackgroundInfo().size() > 0) {
            fillBackgroundInfo(mTaskDetails.getBackgroundInfo(), mainLayout, onClickListener);
            if (mActivity.findViewById(R.id.backgroundInfo).getVisibility() == View.GONE) {
                mActivity.findViewById(R.id.backgroundInfo).setVisibility(View.VISIBLE);
            }
        } else {
            mActivity.findViewById(R.id.backgroundInfo).setVisibility(View.GONE);
        }
    }

    /**
     * Adds one button per element, with its value upper-cased in the default locale. An exception
     * stops the loop, and the buttons added before it remain.
     */
    @SuppressLint("DefaultLocale")
    private void fillBackgroundInfo(Elements elements, LinearLayout mainLayout,
                                    View.OnClickListener onClickListener) {
        try {
            for (Element element : elements) {
                addBackgroundInfo(mainLayout, element.getId(),
                        element.getValue().toUpperCase(), onClickListener);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides both the label and the note when the rota note is null, empty or only whitespace.
     * Otherwise both are shown, and the label may be replaced from preferences.
     */
    public void setRotaNote() {
        if (mTaskDetails.getTask().getRotaNote() == null
                || mTaskDetails.getTask().getRotaNote().trim().length() < 1) {
            mActivity.findViewById(R.id.rotaNoteLabel).setVisibility(View.GONE);
            mActivity.findViewById(R.id.rotaNote).setVisibility(View.GONE);
        } else {
            mActivity.findViewById(R.id.rotaNoteLabel).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.rotaNote).setVisibility(View.VISIBLE);
            setRotaNoteLabel();
            ((TextView) mActivity.findViewById(R.id.rotaNote)).setText(mTaskDetails.getTask().getRotaNote());
        }
    }

    /**
     * The "rota_note" preference replaces the label unless it is null, blank, or "error" in any
     * case; in those cases the layout's own label stays.
     */
    private void setRotaNoteLabel() {
        String label = mActivity.mPreferences.getPreferencesBody("rota_note");
        if (label != null && label.trim().length() > 0 && !label.equalsIgnoreCase("error")) {
            ((TextView) mActivity.findViewById(R.id.rotaNoteLabel)).setText(label);
        }
    }

    /**
     * A note that is null or blank shows an "add" prompt, built with the tenant's task term. Both
     * branches end at 18sp, since setTextSize with a bare float also uses scaled pixels.
     */
    public void setVisitNote(TextView visitNote) {
        if (mTaskDetails.getTask().getNote() == null
                || mTaskDetails.getTask().getNote().trim().length() <= 0) {
            String text = String.format(mActivity.getString(R.string.add_visit_note),
                    TenantPreferenceHelper.getInstance().getTaskPreference());
            visitNote.setText(text);
            visitNote.setTextSize(18);
        } else {
            visitNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            visitNote.setText(mTaskDetails.getTask().getNote());
        }
    }

    /**
     * The case row and its text are shown only when there is an associated case, and both are
     * hidden otherwise.
     */
    public void setCaseView() {
        Case associatedCase = mTaskDetails.getAssociatedCase();
        if (associatedCase != null) {
            mActivity.findViewById(R.id.caseRecord).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.caseTxt).setVisibility(View.VISIBLE);
            setAssociatedCaseView(associatedCase);
        } else {
            mActivity.findViewById(R.id.caseRecord).setVisibility(View.GONE);
            mActivity.findViewById(R.id.caseTxt).setVisibility(View.GONE);
        }
    }

    /**
     * The click plays the activity's mClick animation, then opens the customer's cases screen with
     * both the task's customer id and this case's id.
     */
    private void setAssociatedCaseView(Case associatedCase) {
        TextView caseName = (TextView) mActivity.findViewById(R.id.caseTxt);
        caseName.setText(associatedCase.getServiceName());
        caseName.setOnClickListener(v -> {
            v.startAnimation(((TaskDetailsActivity) mActivity).mClick);
            mActivity.showCustomerCasesScreen(mTaskDetails.getTask().getCustomerId(),
                    associatedCase.getCaseId());
        });
    }

    /**
     * The task's activities arrive as one string with entries split on "###". For example,
     * "Wash=0###Feed=1" gives two entries. A null or blank string hides the section.
     */
    public void setVisitActivities(LinearLayout mainLayout, View.OnClickListener onClickListener) {
        if (mTaskDetails.getTask().getActivities() == null
                || mTaskDetails.getTask().getActivities().trim().length() < 1) {
            mActivity.findViewById(R.id.activities).setVisibility(View.GONE);
        } else {
            mActivity.findViewById(R.id.activities).setVisibility(View.VISIBLE);
            addActivities(mTaskDetails.getTask().getActivities().split("###"),
                    mainLayout, onClickListener);
        }
    }

    /**
     * Passes each entry's position in the split array as its id, so the click tag is that position
     * even when earlier entries are skipped. An exception stops the loop, and the earlier rows
     * remain.
     */
    private void addActivities(String[] activities, LinearLayout mainLayout,
                               View.OnClickListener onClickListener) {
        try {
            String[] activityStates = mActivity.getResources().getStringArray(R.array.activities_array);
            for (int i = 0; i < activities.length; i++) {
                addActivity(mainLayout, i, activities[i], onClickListener, activityStates);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Splits an entry at its last "=", so "Make tea = 1" gives the text "Make tea" and state 1,
     * whose label comes from activities_array. Only states 0, 1 and Constants.ACTI_DECLINED are
     * added. Entries without "=", or with a number that does not parse (which becomes -1), are
     * dropped. The row's tag is the id passed in.
     */
    private void addActivity(@NonNull LinearLayout mainLayout, int id, String activity,
                             View.OnClickListener onClickListener, @NonNull String[] activityStates) {
        if (activity == null) return;
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.activity_layout, null, false);
        layout.setTag(id);
        layout.setBackgroundResource(R.drawable.selector_background_info);
        layout.setOnClickListener(onClickListener);
        TextView taskName = layout.findViewById(R.id.optionTxt);
        setTextView(taskName);
        String text;
        if (activity.contains("=")) {
            int index = activity.lastIndexOf("=");
            int taskState;
            try {
                taskState = Integer.parseInt(activity.substring(index + 1).trim());
            } catch (NumberFormatException e) {
                Log.e(TAG, "Error:" + e.getMessage());
                taskState = -1;
            }
            if (index != -1 && (taskState == 0 || taskState == 1 || taskState == Constants.ACTI_DECLINED)) {
                text = activity.substring(0, index).trim();
                taskName.setText(text);
                ((TextView) layout.findViewById(R.id.state)).setText(activityStates[taskState]);
                int padding = mActivity.getResources().getDimensionPixelSize(R.dimen.login_padding_left);
                layout.setPadding(padding, padding, padding, padding);
                mainLayout.addView(layout);
            }
        }
    }

    /**
     * Left-aligns the text with hard-coded gravity, at 18sp in the primary text colour, over a
     * transparent background.
     */
    @SuppressLint("RtlHardcoded")
    private void setTextView(TextView textView) {
        textView.setBackgroundResource(android.R.color.transparent);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_text));
        textView.setPadding(10, 15, 10, 15);
    }

    /**
     * Creates the visit button only when the start time is valid, the end time is valid, and the
     * task is either not in progress or allowed to end. Otherwise it returns null, which callers
     * must expect; setVisitBtnVisibility accepts null. States other than in progress, outstanding
     * and cancelled keep the inflated visibility.
     */
    public Button setVisitedStatus(View.OnClickListener onClickListener, LinearLayout mainLayout) {
        Button btnVisited = null;

        if (mActivity.isVisitStartTimeValid()) {
            if (mActivity.isVisitEndTimeValid() && (!mTaskDetails.getTask().isInProgress()
                    || mActivity.isEndVisitAllowed())) {
                mActivity.findViewById(R.id.visitMsg).setVisibility(View.GONE);
                String text = mActivity.getVisited();
                LinearLayout btnParam = getVisitBtnParam();
                btnParam.setBackgroundColor(ResourcesCompat.getColor(mActivity.getResources(),
                        R.color.white, null));
                btnVisited = (Button) btnParam.findViewById(R.id.visit);
                btnVisited.setText(text);
                btnVisited.setOnClickListener(onClickListener);
                btnParam.setOnClickListener(onClickListener);
                mainLayout.addView(btnParam);

                if (mTaskDetails.getTask().isInProgress() || mTaskDetails.getTask().isOutstanding()) {
                    setVisitBtnVisibility(true, btnVisited);
                } else if (mTaskDetails.getTask().isCancelled()) {
                    setVisitBtnVisibility(false, btnVisited);
                }
            }
        }
        return btnVisited;
    }

    /**
     * A null button is ignored, so the result of setVisitedStatus can be passed straight in.
     */
    public void setVisitBtnVisibility(boolean visiblity, Button btnVisited) {
        if (btnVisited == null) return;
        if (visiblity) {
            btnVisited.setVisibility(View.VISIBLE);
        } else {
            btnVisited.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the click listener, dims the button to TRANSPARENT, and hides the formStatus icon
     * while keeping its space.
     */
    private void disableCarerType(LinearLayout carerTypeLayout, Button carerType) {
        carerTypeLayout.setOnClickListener(null);
        carerType.setAlpha(TRANSPARENT);
        carerTypeLayout.findViewById(R.id.formStatus).setVisibility(View.INVISIBLE);
    }


    /**
     * Formats the tenant's task term into the end-visit string resource.
     */
    public String getEndVisitText() {
        return String.format(mActivity.getString(R.string.end),
                TenantPreferenceHelper.getInstance().getTaskPreference());
    }

    /**
     * Formats the tenant's task term into the start-visit string resource.
     */
    public String getStartVisitText() {
        return String.format(mActivity.getString(R.string.start),
                TenantPreferenceHelper.getInstance().getTaskPreference());
    }

    /**
     * Always disables the carer-type button first. When the end-task window status for the
     * check-in time is true, the visit button is hidden. Otherwise it is shown, and the activity's
     * timer starts with the window minus the time elapsed: a window of 600 and a difference of 240
     * give 360, in whatever unit the two TaskDetails methods share.
     */
    public void setEndVisitBtnStatus(LinearLayout carerTypeLayout, Button carerType,
                                     Button btnVisited, String checkInTime) {
        disableCarerType(carerTypeLayout, carerType);
        if (mTaskDetails.getEndTaskWindowStatus(checkInTime,
                TenantPreferenceHelper.getInstance().getTenantPreferences())) {
            setVisitBtnVisibility(false, btnVisited);
        } else {
            setVisitBtnVisibility(true, btnVisited);
            long endTaskLeft = mTaskDetails.getEndVisitWindow(
                    TenantPreferenceHelper.getInstance().getTenantPreferences())
                    - mTaskDetails.getEndVisitDifference(checkInTime);
            mActivity.initEndTimer(endTaskLeft);
        }
    }

    /**
     * Hides the PRN button when any of these holds: no PRN is associated, the task is outstanding,
     * the end-task window status for the check-out time is true, or this is a multi-carer visit
     * where the user is explicitly not the primary carer. A null primary-carer flag does not hide
     * it.
     */
    public void setPrnBtn(LinearLayout btnPrnLayout) {
        if (!mTaskDetails.isPrnAssociated() || mTaskDetails.getTask().isOutstanding()
                || mTaskDetails.getEndTaskWindowStatus(mTaskDetails.getTask().getCheckOutTime(),
                TenantPreferenceHelper.getInstance().getTenantPreferences())
                || (mTaskDetails.getTask().getConcurrentVisitCnt() > 0
                && mTaskDetails.getTask().getPrimaryCarer() != null
                && !mTaskDetails.getTask().getPrimaryCarer())) {
            btnPrnLayout.setVisibility(View.GONE);
        } else {
            btnPrnLayout.setVisibility(View.VISIBLE);

            TextView prnButton = (TextView) btnPrnLayout.findViewById(R.id.form);
            prnButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_medication, 0, 0, 0);
            prnButton.setText(R.string.add_prn);
        }
    }

    /**
     * Hides the ad hoc entry under the same multi-carer, outstanding and end-window conditions as
     * setPrnBtn. It is also hidden when ad hoc activities are not associated or not enabled. When
     * shown, the entry gets the "other" activity icon and the ad hoc label.
     */
    public void setAdHocActivitiesLayoutStatus(@NonNull LinearLayout adHocActivitiesLayout) {
        if ((mTaskDetails.getTask().getConcurrentVisitCnt() > 0 &&
                mTaskDetails.getTask().getPrimaryCarer() != null &&
                !mTaskDetails.getTask().getPrimaryCarer()) || !mTaskDetails.areAdhocActivitiesAssociated()
                || !mTaskDetails.areAdHocActivitiesEnabled()
                || mTaskDetails.getTask().isOutstanding()
                || mTaskDetails.getEndTaskWindowStatus(mTaskDetails.getTask().getCheckOutTime(),
                TenantPreferenceHelper.getInstance().getTenantPreferences())) {
            adHocActivitiesLayout.setVisibility(View.GONE);
        } else {
            adHocActivitiesLayout.setVisibility(View.VISIBLE);

            TextView prnButton = adHocActivitiesLayout.findViewById(R.id.form);
            prnButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_other, 0, 0, 0);
            prnButton.setText(R.string.btn_ad_hoc_activity);
        }
    }
}
