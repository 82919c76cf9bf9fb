/*
 * Fills the visit details screen of TaskDetailsActivity from a task, its forms, case fields,
 * activities and carers, writing each value straight into views found on the activity or passed in
 * by the caller. The activity calls one public setter per section. Each setter reads the tenant
 * preferences from TenantPreferenceHelper or Prefs and decides, from the task state, whether a
 * section is shown, hidden, clickable or dimmed. The adapters for case fields, visit activities
 * and carers are built on first use, kept in fields and refilled on later calls. The PRN and ad
 * hoc buttons count rows on a database executor and then switch back to the UI thread to change
 * visibility.
 */
package com.syrodex.mobile.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.CarerAdapter;
import com.syrodex.mobile.adapters.ElementsListAdapter;
import com.syrodex.mobile.adapters.PlannedActivitiesAdapter;
import com.syrodex.mobile.adapters.VisitActivitiesAdapter;
import com.syrodex.mobile.core.api.helpers.TaskDetailsHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.TaskDetailsNBinding;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;
import com.syrodex.mobile.utils.ElementBindingUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no task state of its own, so each setter must be given the current task. It keeps only the
 * lazily created adapters, which later refreshes reuse.
 */
public class TaskDetailsViewHelper {
    /**
     * Supplies the form-visibility and end-visit-window checks that fillForms, setPrnBtn,
     * setAdHocActivitiesLayoutStatus and setEndVisitBtnStatus share.
     */
    private final TaskDetailsHelper mTaskDetailsHelper = new TaskDetailsHelper();
    private final TaskDetailsActivity mActivity;
    private final LayoutInflater mInflater;
    private CarerAdapter mCarerAdapter;
    private VisitActivitiesAdapter mVisitActivitiesAdapter;
    private ElementsListAdapter elementsListAdapter;
    /**
     * Alpha applied to the carer type button: full opacity when a secondary carer may still change
     * it, 0.4 once it is disabled.
     */
    private final static float NON_TRANSPARENT = 1f;
    private final static float TRANSPARENT = 0.4f;

    public TaskDetailsViewHelper(TaskDetailsActivity activity) {
        mActivity = activity;
        // The inflater comes from the activity, so rows inflated here use the activity's theme.
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * This method helps to fill form in form list component screen of View details
     *
     * @param formsWithElements showing inactive forms as well
     */
    public void fillForms(List<FormWithElements> formsWithElements, LinearLayout formLl,
                          View.OnClickListener clickListener, TaskWithUserAndAddressAndCustomerCase task) {
        // Old rows are cleared first, so calling this again rebuilds the list rather than
        // appending to it. A null list returns after clearing and leaves the header as it was. An
        // empty list falls through to the hasData check and hides both the header and the
        // container.
        formLl.removeAllViews();
        if (formsWithElements == null) {
            return;
        }
        int totalDataCount = formsWithElements.size();
        View formBtnParam;
        ImageView formStatus;
        boolean hasData = false;
        int count = 1;

        // count follows the position in the whole list, including entries that are skipped. The
        // last row shown loses its separator after the loop, even when later entries are skipped.
        for (FormWithElements item : formsWithElements) {
            // A form with a submitted element is listed even if inactive
            if (((item.getElement() != null && item.getElement().getId() != -1)
                    || item.isActive())
                    || mTaskDetailsHelper.isShowForm(item, TenantPreferenceHelper.getInstance().getTenantPreferences(), task)) {

                // Each shown form gets its own freshly inflated row, so no view is shared between
                // rows.
                formBtnParam = getFormBtnParam();
                formStatus = formBtnParam.findViewById(R.id.formStatus);

                // The Inactive tag is shown in two cases. The first is a completed task whose end
                // window status is true and whose form is inactive. The second is an inactive form
                // that has a submitted element and that TaskDetailsHelper.showFormAsInactive
                // approves for this task.
                if ((task.isCompleted() && mTaskDetailsHelper.getEndTaskWindowStatus(task.getCheckOutDateTime(), TenantPreferenceHelper.getInstance().getTenantPreferences()) && !item.isActive())
                        || (!item.isActive() && item.getElement() != null && item.getElement().getId() != -1 && TaskDetailsHelper.showFormAsInactive(item, task))) { // marks the form as inactive

                    formBtnParam.findViewById(R.id.inactive).setVisibility(View.VISIBLE);
                }

                Button btn = formBtnParam.findViewById(R.id.form);

                // An element with an id other than -1 counts as submitted and gets the completed
                // icon. A null element or id -1 gets the grey arrow.
                if (item.getElement() != null && item.getElement().getId() != -1) {
                    formStatus.setImageResource(R.drawable.ic_activity_completed);
                } else {
                    formStatus.setImageResource(R.drawable.selector_ic_gray_right_arrow);
                }

                String formName = Utility.toTitleCase(item.getName());
                if (item.isRequired()) {
                    // Required forms get a trailing asterisk, so a required form named "risk
                    // check" reads "Risk Check *", assuming Utility.toTitleCase capitalises each
                    // word.
                    formName += " *";
                }
                btn.setText(formName);
                formBtnParam.setOnClickListener(clickListener);
                // The click listener receives the whole FormWithElements through the tag, so it
                // can tell which form was tapped without keeping its own list.
                formBtnParam.setTag(item);
                if (totalDataCount == count) {
                    View view = formBtnParam.findViewById(R.id.separator);
                    view.setVisibility(View.GONE);
                }
                hasData = true;
                formLl.addView(formBtnParam);
            }
            count++;
        }
        if (hasData) {
            // formLl only holds form rows after removeAllViews, so its last child is the last row
            // shown, and its separator is hidden whatever the count check decided.
            formLl.getChildAt(formLl.getChildCount() - 1).findViewById(R.id.separator).setVisibility(View.GONE);
        }

        if (!hasData) {
            mActivity.findViewById(R.id.formHeader).setVisibility(View.GONE);
            formLl.setVisibility(View.GONE);
        }

    }

    /**
     * Both row inflaters pass a null parent, so layout params declared on the root of the XML are
     * not applied and the container's defaults take over.
     */
    private LinearLayout getVisitBtnParam() {
        return (LinearLayout) mInflater
                .inflate(R.layout.visit, null);
    }

    private View getFormBtnParam() {
        return mInflater
                .inflate(R.layout.form_btn, null);
    }

    /**
     * @param associatedTemplateSectionElements
     * This method sets and updates the component elements to the view details screen
     */
    public void setCaseFields(TaskDetailsNBinding binding, boolean isVisibleState, List<ComponentWithElement> associatedTemplateSectionElements) {
        // The header appears only for a non-null, non-empty list. Otherwise it is hidden and the
        // RecyclerView is left untouched.
        if (associatedTemplateSectionElements != null && associatedTemplateSectionElements.size() > 0) {
            mActivity.findViewById(R.id.caseFieldHeader).setVisibility(View.VISIBLE);
            initRv(isVisibleState, binding, associatedTemplateSectionElements);
        } else {
            mActivity.findViewById(R.id.caseFieldHeader).setVisibility(View.GONE);
        }
    }

    private void initRv(boolean isVisibleState, TaskDetailsNBinding binding, List<ComponentWithElement> list) {
        // The first call sets up the RecyclerView and builds the adapter with isVisibleState.
        // Later calls only re-register the click handler and hand over the new list, so
        // isVisibleState is read only when the adapter is first created.
        if (elementsListAdapter == null) {
            RecyclerView rvComponents = binding.rendererRV;
            rvComponents.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvComponents.setLayoutManager(layoutManager);
            elementsListAdapter = new ElementsListAdapter(list, isVisibleState, ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS);
            elementsListAdapter.setItemClick(mActivity);
            rvComponents.setAdapter(elementsListAdapter);
        } else {
            elementsListAdapter.setItemClick(mActivity);
            elementsListAdapter.setComponents(list);
        }
    }
    public void setPlannedActivities(RecyclerView mPlannedActRV, LinearLayout mPlannedActLl, View.OnClickListener clickListener,
        List<WorkPlanActivity> workPlanActivities, TaskWithUserAndAddressAndCustomerCase task, PlannedActivitiesAdapter mPlannedActivitiesAdapter) {
    // A null or empty list returns before anything is touched, so the planned activities header
    // keeps whatever visibility it already had.
    if (workPlanActivities == null || workPlanActivities.isEmpty()) {
        return;
    }
    mActivity.findViewById(R.id.plannedActTxt).setVisibility(View.VISIBLE);
    // Work plan activity
        mPlannedActivitiesAdapter.setPlannedActivities(workPlanActivities);
        mPlannedActivitiesAdapter.setClickListener(clickListener);
        mPlannedActivitiesAdapter.notifyDataSetChanged();
        // Each call that gets this far adds one more validation row to the planned activities
        // layout.
        addValidationView(mPlannedActLl, mInflater);
    }

     /**
     * Get Forms Label
     *
     * @return get forms label from prefs
     */
    public String getFormsLabel() {
        // The tenant's own forms label wins when preferences exist and the label is non-empty. A
        // missing preference object, a null label or an empty label all fall back to the app's
        // default string.
        if (TenantPreferenceHelper.getInstance().getTenantPreferences() == null || TenantPreferenceHelper.getInstance().getTenantPreferences().getForms() == null ||
                TenantPreferenceHelper.getInstance().getTenantPreferences().getForms().length() <= 0) {
            return mActivity.getString(R.string.forms_title);
        } else {
            return TenantPreferenceHelper.getInstance().getTenantPreferences().getForms();
        }
    }
    private void addValidationView(LinearLayout mPlannedActLl, LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.task_details_validation, null);
        mPlannedActLl.addView(view);
    }

    public void setCustomerName(TaskWithUserAndAddressAndCustomerCase task, TextView txtCustomerName) {
        // In-progress and outstanding visits show the name in the primary text colour; every other
        // state uses the secondary colour.
        int color = (task.isInProgress() || task.isOutstanding()) ? R.color.primary_text : R.color.secondary_text;
        txtCustomerName.setText(Utility.toTitleCase(task.getUserName()));
        txtCustomerName.setTextColor(ResourcesCompat.getColor(mActivity.getResources(), color, null));
    }

    public void setVisitStatusIcon(ImageView imageView, TaskWithUserAndAddressAndCustomerCase task) {

        imageView.setImageDrawable(mActivity.getStatusImage(task));
    }

    public void setTime(TextView txtVisitTime, Task task) {

        DateUtils.getFormattedTime(task.getEndDateTime());
        // The start is always formatted as "dd/MMM HH:mm". The end is shortened to a time only
        // when both dates fall on the same day, so a visit from 09:00 to 10:30 on one day reads
        // like "03/Mar 09:00 - 10:30", while an overnight one repeats the full date on both sides.
        String visitTime = Utility.getTime(task.getStartDateTime(), Utility.getDateFormat("dd/MMM HH:mm"));
        Date endDate = DateUtils.getFormattedTime(task.getEndDateTime());
        Date startDate = DateUtils.getFormattedTime(task.getStartDateTime());

        if (DateUtils.isSameDay(startDate.getTime(), endDate.getTime())) {
            visitTime += " - " + Utility.getDateAsTime(task.getEndDateTime());
        } else {
            visitTime += " - " + Utility.getTime(task.getEndDateTime(), Utility.getDateFormat("dd/MMM HH:mm"));
        }

        txtVisitTime.setText(visitTime);
    }

    public void setAddress(TextView txtAddress, TaskWithUserAndAddressAndCustomerCase task) {
        // A null, empty or whitespace-only address is replaced by the not available string;
        // otherwise the address is shown untrimmed.
        txtAddress.setText(task.getDisplayAddress() != null && task.getDisplayAddress().trim().length() > 0 ? task.getDisplayAddress() : mActivity.getString(R.string.not_available));
    }

    public void setMultiCarer(TaskWithUserAndAddressAndCustomerCase task, TextView txtMultiCarer) {
        // Runs only when other carers share the visit. With no concurrent visits the layout's
        // visibility and listener are left as they are.
        if (task.getConcurrentVisitCount() > 0) {

            mActivity.findViewById(R.id.multiCarerLayout).setOnClickListener(mActivity);
            mActivity.findViewById(R.id.multiCarerLayout).setVisibility(View.VISIBLE);
            // The concurrent count excludes this carer, so one is added; two concurrent visits
            // show "3".
            int totalCarer = task.getConcurrentVisitCount() + 1;
            txtMultiCarer.setText(totalCarer + "");
        }
    }

    public void setCarerType(View.OnClickListener clickListener, Button carerType, LinearLayout carerTypeBtn, TaskWithUserAndAddressAndCustomerCase task) {
        // The carer type is shown only for a shared visit whose submitter is known and which is
        // not outstanding. If any of these fails, nothing is changed.
        if (task.getConcurrentVisitCount() > 0 && task.isSubmittedByPrimary() != null && !task.isOutstanding()) {
            mActivity.findViewById(R.id.carerTypeHeader).setVisibility(View.VISIBLE);
            carerTypeBtn.setVisibility(View.VISIBLE);
            String primaryCarer = mActivity.getString(R.string.primary_carer_label, TenantPreferenceHelper.getInstance().getUserLabel());
            String secondaryCarer = mActivity.getString(R.string.secondary_carer_label, TenantPreferenceHelper.getInstance().getUserLabel());
            carerType.setText(task.isSubmittedByPrimary() ? primaryCarer : secondaryCarer);
            // A secondary submitter keeps a clickable, fully opaque button. A primary submitter
            // gets the disabled look from disableCarerType.
            if (!task.isSubmittedByPrimary()) {
                carerTypeBtn.setOnClickListener(clickListener);
                carerType.setAlpha(NON_TRANSPARENT);
            } else {
                disableCarerType(carerTypeBtn, carerType);
            }
        }
    }

    public PopupWindow prepareMultiCarerDialog(List<Assignee> carerList, View.OnClickListener clickListener,
                                               FrameLayout frameLayout, View.OnClickListener infoBtnClickListener) {
        View view = mInflater.inflate(R.layout.popup, frameLayout, false);
        // The popup is focusable, so it takes touch and back events while open and closes on an
        // outside touch.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.animation);

        // A transparent drawable is set so the popup has a background to dismiss against, while
        // the visible rounded white card comes from the inner layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout linearLayout = view.findViewById(R.id.popup);
        linearLayout.setBackgroundResource(R.drawable.bg_white_with_rounded_corner);

        RecyclerView listForms = view.findViewById(R.id.listForms);
        listForms.setLayoutManager(new LinearLayoutManager(mActivity));
        // The carer adapter outlives one popup. Later calls reload the same adapter with the new
        // list, so its click listeners stay those given on the first call.
        if (mCarerAdapter == null) {
            mCarerAdapter = new CarerAdapter(mActivity, carerList, clickListener, infoBtnClickListener);
        } else {
            mCarerAdapter.reloadCarers(carerList);
        }
        listForms.setAdapter(mCarerAdapter);
        // carerList must be non-null, as size() is read here. An empty list keeps the RecyclerView
        // visible but shows a message naming the tenant's user label in lower case.
        if (carerList.size() < 1) {
            String error = mActivity.getString(R.string.can_not_load_other_users, TenantPreferenceHelper.getInstance().getUserLabel().toLowerCase());
            view.findViewById(R.id.empty).setVisibility(View.VISIBLE);
            view.findViewById(R.id.separator).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.empty)).setText(error);
        } else {
            view.findViewById(R.id.empty).setVisibility(View.GONE);
        }
        view.findViewById(R.id.listForms).setVisibility(View.VISIBLE);
        return popupWindow;
    }

    @SuppressWarnings("unused")
    private void setListHeader(ListView listForms, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.list_header, null);
        RelativeLayout listHeader = view.findViewById(R.id.listHeader);
        listHeader.setBackgroundResource(R.drawable.bg_white_with_rounded_corner);
        TextView header = view.findViewById(R.id.title);
        header.setText(mActivity.getString(R.string.other_carer_details, Utility.toTitleCase(TenantPreferenceHelper.getInstance().getUserLabel())));
        header.setTextColor(mActivity.getResources().getColor(R.color.primary_button_background));
        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams)
                header.getLayoutParams();
        // Passing 0 removes the CENTER_IN_PARENT rule so that only vertical centring applies to
        // the title.
        headerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        headerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        header.setLayoutParams(headerLayoutParams);
        listForms.addHeaderView(view);
    }

    public void showMultiCarerDialog(NestedScrollView scrollView, final FrameLayout frameLayout, PopupWindow popupWindow) {
        // Returns without showing anything when the activity is null, destroyed or finishing, so
        // the popup is never attached to a window that is going away.
        if (mActivity == null || mActivity.getLifecycle().getCurrentState().equals(Lifecycle.State.DESTROYED) || mActivity.isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(scrollView, Gravity.CENTER, 1, 1);
        // The frame's foreground must be a non-null drawable. Its alpha goes to 150 to dim the
        // screen behind the popup, and the dismiss listener sets it back to 0.
        frameLayout.getForeground().setAlpha(150);
        popupWindow.setOnDismissListener(() -> frameLayout.getForeground().setAlpha(0));
    }

    public void setRotaNote(TaskWithUserAndAddressAndCustomerCase task) {
        // A note of only whitespace counts as absent, so both label and text are hidden.
        if (task.getRotaNote() != null && task.getRotaNote().trim().length() >= 1) {
            mActivity.findViewById(R.id.rotaNoteLabel).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.rotaNote).setVisibility(View.VISIBLE);
            setRotaNoteLabel();
            ((TextView) mActivity.findViewById(R.id.rotaNote)).setText(task.getRotaNote());
        } else {
            mActivity.findViewById(R.id.rotaNoteLabel).setVisibility(View.GONE);
            mActivity.findViewById(R.id.rotaNote).setVisibility(View.GONE);
        }
    }

    private void setRotaNoteLabel() {
        String r = Prefs.INSTANCE.getRotaNote();
        // The label from Prefs replaces the layout's default text only when it is non-blank and
        // not the literal "error". Otherwise the default text stays.
        if (r != null && r.trim().length() > 0 && !r.equalsIgnoreCase("error")) {
            ((TextView) mActivity.findViewById(R.id.rotaNoteLabel)).setText(r);
        }
    }

    /**
     * Shortens a note for logging to its first and last five characters plus the full length.
     * "Hello wonderful world" has 21 characters, so the result is "Helloworld [21]". Notes under
     * 12 characters are returned whole, and a note that Strings.empty reports as empty becomes
     * "Null/Empty".
     */
    public static String cropNote(String note) {
        if (Strings.empty(note)) {
            return "Null/Empty";
        }
        int l = note.length();
        int c_size = 5;
        if (l < c_size * 2 + 2) {
            return note;
        }
        return String.format(Locale.getDefault(), "%s%s [%d]", note.substring(0, c_size), note.substring(l - c_size), l);
    }

    public void setVisitNote(TextView txtVisitNote, TaskWithUserAndAddressAndCustomerCase task) {
        if (task.getNote() != null && task.getNote().trim().length() > 0) {
            // Both branches end at 18 sp, since setTextSize with a plain float uses scaled pixels
            // as its unit.
            txtVisitNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            txtVisitNote.setText(task.getNote());
        } else {
            txtVisitNote.setText(mActivity.getString(R.string.add_visit_note, TenantPreferenceHelper.getInstance().getTaskPreference()));
            txtVisitNote.setTextSize(18);
        }
        // Only the cropped form of the note goes to the log file, next to the task and customer
        // ids.
        LogFile.log(mActivity, "TDVH Show setVisitNote", task.getId(), task.getCustomerId(), cropNote(task.getNote()));
    }

    public void setCaseView(Long tenantCustomerId, CustomerCase customerCase) {
        // A null case hides both the case record and its text. Otherwise both are shown and the
        // text becomes a link to the case screen.
        if (customerCase != null) {
            mActivity.findViewById(R.id.caseRecord).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.caseTxt).setVisibility(View.VISIBLE);
            setAssociatedCaseView(tenantCustomerId, customerCase);
        } else {
            mActivity.findViewById(R.id.caseRecord).setVisibility(View.GONE);
            mActivity.findViewById(R.id.caseTxt).setVisibility(View.GONE);
        }
    }

    private void setAssociatedCaseView(Long tenantCustomerId, CustomerCase customerCase) {
        TextView txtCaseName = mActivity.findViewById(R.id.caseTxt);
        txtCaseName.setText(customerCase.getServiceName());
        // A tap plays the activity's click animation and then opens the customer case screen for
        // this tenant customer and case id.
        txtCaseName.setOnClickListener(view -> {
            view.startAnimation(mActivity.mClick);
            mActivity.showCustomerCasesScreen(tenantCustomerId, customerCase.getId());
        });
    }

    public void setVisitActivities(TaskDetailsNBinding binding, View.OnClickListener clickListener, TaskWithUserAndAddressAndCustomerCase task) {
        // Activities are stored as one string joined by "###", so "Bath###Meal" becomes the two
        // entries "Bath" and "Meal". A whitespace-only string hides the section.
        if (task.getActivities() != null && task.getActivities().trim().length() >= 1) {
            mActivity.findViewById(R.id.activities).setVisibility(View.VISIBLE);
            addActivities(binding, task.getActivities().split("###"), clickListener);
        } else {
            mActivity.findViewById(R.id.activities).setVisibility(View.GONE);
        }
    }

    private void addActivities(TaskDetailsNBinding binding, String[] arr, View.OnClickListener clickListener) {
        try {
            String[] activities = mActivity.getResources().getStringArray(R.array.activities_array);
            // The adapter and layout manager are created once. Later calls swap in the new entries
            // and listener and call notifyDataSetChanged so the list redraws.
            if (mVisitActivitiesAdapter == null) {
                RecyclerView rvActivities = binding.ActivitiesRV;
                rvActivities.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rvActivities.setLayoutManager(layoutManager);
                mVisitActivitiesAdapter = new VisitActivitiesAdapter(arr, activities);
                mVisitActivitiesAdapter.setClickListener(clickListener);
                rvActivities.setAdapter(mVisitActivitiesAdapter);
            } else {
                mVisitActivitiesAdapter.setActivities(arr, activities);
                mVisitActivitiesAdapter.setClickListener(clickListener);
                mVisitActivitiesAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Button setVisitedStatus(View.OnClickListener clickListener, LinearLayout visitedBtn, TaskWithUserAndAddressAndCustomerCase task) {
        // Returns null without adding a button when the start or end time is invalid, or when an
        // in-progress visit may not be ended yet. Callers must accept a null result;
        // setVisitBtnVisibility does.
        if (!mActivity.isVisitStartTimeValid()||!mActivity.isVisitEndTimeValid()||(task.isInProgress()&&!mActivity.isEndVisitAllowed())) {
            L.i("invalid visit start or end time, or task in progress and endvisit not allowed");
            LogFile.log(mActivity, "invalid visit start or end time, or task in progress and endvisit not allowed");
            return null;
        }

        mActivity.findViewById(R.id.visitMsg).setVisibility(View.GONE);
        String visited = mActivity.getVisited();

        LinearLayout visitBtn = getVisitBtnParam();
        visitBtn.setBackgroundColor(ResourcesCompat.getColor(mActivity.getResources(), R.color.white, null));

        Button visit = visitBtn.findViewById(R.id.visit);
        visit.setText(visited);
        visit.setOnClickListener(clickListener);
        visitBtn.setOnClickListener(clickListener);
        // Each successful call inflates and appends a new visit row to visitedBtn.
        visitedBtn.addView(visitBtn);

        // Only in-progress and outstanding visits force the button visible, and only cancelled
        // ones hide it. Any other state keeps the visibility set in the inflated layout.
        if (task.isInProgress() || task.isOutstanding()) {
            setVisitBtnVisibility(true, visit);
        } else if (task.isCancelled()) {
            setVisitBtnVisibility(false, visit);
        }
        return visit;
    }

    public void setVisitBtnVisibility(boolean isVisible, Button button) {
        // A null button, as returned by setVisitedStatus, is ignored.
        if (button == null) return;
        if (isVisible) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    private void disableCarerType(LinearLayout carerTypeBtn, Button carerType) {
        carerTypeBtn.setOnClickListener(null);
        carerType.setAlpha(TRANSPARENT);
        // INVISIBLE rather than GONE hides the arrow icon but keeps its space, so the button's
        // layout does not shift.
        carerTypeBtn.findViewById(R.id.formStatus).setVisibility(View.INVISIBLE);
    }

    public String getEndVisitText() {
        return mActivity.getString(R.string.end, TenantPreferenceHelper.getInstance().getTaskPreference());
    }

    public String getStartVisitText() {
        return mActivity.getString(R.string.start, TenantPreferenceHelper.getInstance().getTaskPreference());
    }

    /**
     * The carer type is always disabled once the end-visit state is applied. The visit button is
     * hidden when the end window status is true; otherwise it stays visible and a timer is
     * started.
     */
    public void setEndVisitBtnStatus(LinearLayout carerTypeBtn, Button carerTypeBtnTxt, Button visit, Date checkOutDateTime) {
        disableCarerType(carerTypeBtn, carerTypeBtnTxt);
        if (mTaskDetailsHelper.getEndTaskWindowStatus(checkOutDateTime, TenantPreferenceHelper.getInstance().getTenantPreferences())) {
            setVisitBtnVisibility(false, visit);
        } else {
            setVisitBtnVisibility(true, visit);
            // The remaining time is the tenant's end-visit window minus the time elapsed since
            // check-out, in whatever unit the two TaskDetailsHelper calls share. For a window of
            // 1,800,000 and an elapsed 600,000, initEndTimer receives 1,200,000.
            long endVisitTimeDiff = TaskDetailsHelper.getEndVisitWindow(TenantPreferenceHelper.getInstance().getTenantPreferences()) - TaskDetailsHelper.getEndVisitDifference(checkOutDateTime);
            mActivity.initEndTimer(endVisitTimeDiff);
        }
    }

    public void setPrnBtn(LinearLayout prnBtn, TaskWithUserAndAddressAndCustomerCase task, Context context) {
        // The PRN count is read on the database write executor and the result is applied on the UI
        // thread. context must therefore be a TaskDetailsActivity, or the cast fails.
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            Integer totalPrnCount = new ActivityDataRepository().getAssociatedPrnActivityCount(task.getTenantCustomerId());
            ((TaskDetailsActivity) context).runOnUiThread(() -> {
                // The PRN button is shown only when all of these hold: there are PRN activities
                // for this tenant customer, the visit is not outstanding, the end window status is
                // false, and this carer is not the secondary submitter of a shared visit.
                if (totalPrnCount != null && totalPrnCount != 0 && !task.isOutstanding() && !mTaskDetailsHelper.getEndTaskWindowStatus(task.getCheckOutDateTime(), TenantPreferenceHelper.getInstance().getTenantPreferences())
                        && !(task.getConcurrentVisitCount() > 0 && task.isSubmittedByPrimary() != null && !task.isSubmittedByPrimary())) {
                    prnBtn.setVisibility(View.VISIBLE);
                    TextView textView = prnBtn.findViewById(R.id.form);
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_medication, 0, 0, 0);
                    textView.setText(R.string.add_prn);
                } else {
                    prnBtn.setVisibility(View.GONE);
                }
            });
        });
    }

    public void setAdHocActivitiesLayoutStatus(LinearLayout adHocActivityBtn, TaskWithUserAndAddressAndCustomerCase task, Context context) {
        // The preference is read on the calling thread before the background work starts, and the
        // lambda captures its value.
        boolean isAdHocActivityCompletionAllowed = Prefs.INSTANCE.isAdHocActivityCompletionAllowed();
        DatabaseClient.databaseExecutorRead.execute(() -> {
            Integer totalAdHocCount = new ActivityDataRepository().getAssociatedAdHocActivityCount();
            ((TaskDetailsActivity) context).runOnUiThread(() -> {
                // The ad hoc button is hidden if any one of these holds. This carer is the
                // secondary submitter of a shared visit. The count is null or zero. Ad hoc
                // completion is not allowed. The visit is outstanding. The end window status is
                // true.
                if (!((task.getConcurrentVisitCount() > 0 && task.isSubmittedByPrimary() != null && !task.isSubmittedByPrimary())
                        || totalAdHocCount == null || totalAdHocCount == 0 || !isAdHocActivityCompletionAllowed || task.isOutstanding()
                        || mTaskDetailsHelper.getEndTaskWindowStatus(task.getCheckOutDateTime(), TenantPreferenceHelper.getInstance().getTenantPreferences()))) {
                    adHocActivityBtn.setVisibility(View.VISIBLE);
                    TextView textView = adHocActivityBtn.findViewById(R.id.form);
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_other, 0, 0, 0);
                    textView.setText(R.string.btn_ad_hoc_activity);
                } else {
                    adHocActivityBtn.setVisibility(View.GONE);
                }
            });
        });
    }

    public static String getDifference(long diffTime) {
        // Minutes are the leftover minutes within the hour plus one. For 5,400,000 ms (90
        // minutes), hours is 1 and minutes is 30 + 1 = 31, giving 1, the h string, 31 and the m
        // string. For zero the minutes part is 1, so the result is never empty for non-negative
        // input.
        long diffMinutes = diffTime / (60 * 1000) % 60 + 1;
        long diffHours = diffTime / (60 * 60 * 1000);

        StringBuilder timeRemaining = new StringBuilder();
        // The hours part is skipped below one hour. With -60,000 ms, hours is 0 and minutes is -1
        // + 1 = 0, so both parts are skipped and an empty string is returned.
        if (diffHours >= 1) {
            timeRemaining.append(diffHours).append(App.getContext().getString(R.string.h));
        }
        if (diffMinutes >= 1) {
            timeRemaining.append(diffMinutes).append(App.getContext().getString(R.string.m));
        }
        return timeRemaining.toString();
    }

}
