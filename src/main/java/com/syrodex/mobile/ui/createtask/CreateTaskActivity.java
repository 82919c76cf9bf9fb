/*
 * Runs the screen where a user picks start and end times and a task type, then creates an
 * unscheduled task for the customer passed in the launching intent. onCreate makes the activity
 * the view model's navigator, reads the extras, fills the header and default times, and observes
 * the task type list to fill the spinner. Each time pick goes through a date dialog and then a
 * time dialog. The result is formatted and written both to the text view and to the view model's
 * start or end field, which the view model parses back when it builds the task. Once a task is
 * saved, moveToScreen shows a success dialog and after two seconds opens either the work plan list
 * or the visit details.
 */
package com.syrodex.mobile.ui.createtask;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.TaskType;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.CreateTaskLayoutBinding;
import com.syrodex.mobile.ui.view.NFCDialogManager;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * A creates a new task and binds a new task with the corresponding customer.
 */

public class CreateTaskActivity extends InjectionActivity<CreateTaskLayoutBinding, CreateTaskViewModel> implements
        CreateTaskNavigator {
    @Inject
    CreateTaskViewModel mCreateTaskViewModel;
    private TextView mStartTimeTxt;
    private TextView mEndTimeTxt;
    private Spinner mTaskTypeSpinner;
    /**
     * Seeds the pickers with the value being edited: showCalender sets it before each date dialog,
     * and the time dialog reads its hour and minute from it.
     */
    private Calendar mCalendar;
    /**
     * Reused to join the picked date with the picked time. Calendar.set here touches only year
     * through minute, so seconds and milliseconds stay as they were when initUI created it.
     */
    private Calendar mSetTime;
    private Button mCreateBtn;

    @Override
    public CreateTaskViewModel getViewModel() {
        return mCreateTaskViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initUI must run before setDate touches the text views, and retrieveExtra
        // must run before setHeader, which shows the customer name.
        super.onCreate(savedInstanceState);
        initUI();
        mCreateTaskViewModel.setNavigator(this);
        mCreateTaskViewModel.retrieveExtra(getIntent());
        mCreateTaskViewModel.setHeader();
        mCreateTaskViewModel.initData();
        // The spinner is filled from the LiveData returned by this call, which replaces the one
        // initData loaded.
        mCreateTaskViewModel.setTaskTypeList().observe(this, this::setTaskTypeAdapter);
        // Start shows now. The end time is computed after that, because getEndDate parses the
        // start string that setDate has just written, giving start plus one hour.
        setDate(new Date(), mStartTimeTxt);
        setDate(mCreateTaskViewModel.getEndDate(), mEndTimeTxt);
    }

    /**
     * Names are added in list order, so a spinner position equals the list index that
     * onTaskTypeSelect reads. A null or empty list leaves the spinner's adapter unchanged.
     */
    private void setTaskTypeAdapter(List<TaskType> taskTypes) {
        List<String> adapter = new ArrayList<>();
        if (taskTypes != null && !taskTypes.isEmpty()) {
            for (TaskType taskType : taskTypes) {
                adapter.add(taskType.getName());
            }
        }
        if (!adapter.isEmpty()) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.task_type_spinner_item, adapter);
            mTaskTypeSpinner.setAdapter(arrayAdapter);
            mTaskTypeSpinner.setSelection(0);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.create_task_layout;
    }

    private void initUI() {
        mStartTimeTxt = findViewById(R.id.startTime);
        mEndTimeTxt = findViewById(R.id.endTime);
        mTaskTypeSpinner = findViewById(R.id.taskType);
        mCreateBtn = findViewById(R.id.createTask);
        mSetTime = Calendar.getInstance();
        mCalendar = Calendar.getInstance();
    }


    @Override
    public void showCalender(final Date date, final TextView textView) {

        // Picking a date chains into showTimePickerDialog, which combines the date with a chosen
        // time.
        mCalendar.setTime(date);
        DatePickerDialog dateDialog = new DatePickerDialog(this, (view, selectedYear, selectedMonth,
                                                                  selectedDay) -> showTimePickerDialog(textView, selectedYear, selectedMonth, selectedDay),
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        // The start field cannot go before the current moment's day. The end field cannot go
        // before the date passed in, which for the end field is the end time currently shown. Both
        // limits are set one second before that instant.
        if (textView.getId() == R.id.startTime) {
            dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        } else {
            dateDialog.getDatePicker().setMinDate(date.getTime() - 1000);
        }
        dateDialog.show();
    }

    /**
     * The dialog opens at mCalendar's hour and minute in 24-hour mode.
     */
    private void showTimePickerDialog(TextView textView, int selectedYear, int selectedMonth, int selectedDay) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            mSetTime.set(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);
            // Picking a start also resets the end to start plus one hour, discarding any end
            // chosen earlier.
            if (textView.getId() == R.id.startTime) {
                setDate(mSetTime.getTime(), textView);
                setDate(mCreateTaskViewModel.getEndDate(), mEndTimeTxt);
            } else {
                // An end is accepted only if it is at least one whole minute after the start. For
                // example, start 10:00 and end 10:00 gives 0 and shows the error toast, leaving
                // the old end in place.
                if (mCreateTaskViewModel.isEndTimeValid(mSetTime.getTime())) {
                    setDate(mSetTime.getTime(), textView);
                } else {
                    Toast.makeText(this, R.string.date_error_msg, Toast.LENGTH_LONG).show();
                }
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }


    @Override
    public void setButtonClickable(boolean isClickable) {
        // Called by the view model to stop repeated saves while one is pending.
        mCreateBtn.setClickable(isClickable);

    }

    /**
     * The view model calls this from its database executor thread. A null task closes the screen
     * without navigating.
     */
    @Override
    public void moveToScreen(ArrayList<Long> lWorkPlanIds, final TaskWithUserAndAddressAndCustomerCase lTask) {
        if (lTask == null) {
            finish();
            return;
        }
        // The dialog is posted to the UI thread because the caller is not on it.
        runOnUiThread(() -> {
            String message = getResources().getString(R.string.task_created);
            NFCDialogManager.showSuccessDialog(this, mCreateTaskViewModel.formatMessage(message));

            // A plain thread waits two seconds so the success dialog stays visible before the
            // screen changes. If interrupted, it just prints the trace and goes on.
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent();
                    // The work plan list opens only when at least one id matched and the
                    // preference equals "yes" in any case; otherwise visit details opens.
                    if (lWorkPlanIds != null && lWorkPlanIds.size() >= 1 && Prefs.INSTANCE.getSelectedWorkPlan().equalsIgnoreCase("yes")) {
                        intent.setClass(CreateTaskActivity.this, WorkPlanListActivity.class);
                        intent.putExtra("Customer Information", mCreateTaskViewModel.getUser());
                        intent.putExtra("Customer Name", mCreateTaskViewModel.getUser().getName());
                        IntentType.ID.putExtra(intent, lWorkPlanIds);
                        // The start is parsed back from the shown text and reformatted as
                        // yyyy-MM-dd. If parsing fails, the extra is left out.
                        Date date = Utility.getDate(mStartTimeTxt.getText().toString(), Utility.getDateFormat("dd/MMM/yyyy HH:mm"));
                        if (date != null) {
                            intent.putExtra(IntentType.START_DATE.toString(), Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd")));
                        }
                    } else {
                        intent.setClass(CreateTaskActivity.this, VisitDetailsActivity.class);
                    }
                    // Both destinations receive the customer id and the saved task.
                    IntentType.CUSTOMER_ID.putExtra(intent, lTask.getTenantCustomerId());
                    intent.putExtra("task", lTask);
                    finish();
                    // The button is re-enabled through runOnUiThread because this runs on the
                    // worker thread.
                    runOnUiThread(() -> mCreateBtn.setClickable(true));
                    startActivity(intent);
                }
            }.start();
        });

    }


    /**
     * Uses the same pattern the view model parses with, and mirrors the text into the start or end
     * field by view id, so the saved task matches what the user sees. Any other view only gets the
     * text.
     */
    private void setDate(Date date, TextView view) {
        String startTime = mCreateTaskViewModel.getDate(date, "dd/MMM/yyyy HH:mm");
        view.setText(startTime);
        if (view.getId() == R.id.startTime) {
            mCreateTaskViewModel.getStartTime().set(startTime);
        } else if (view.getId() == R.id.endTime) {
            mCreateTaskViewModel.getEndTime().set(startTime);
        }
    }

    @Override
    public void menuClick(View view) {
        // Hands header left clicks to mBackClickListener.
        mBackClickListener.onClick(view);
    }

    @Override
    public void openTaskTypeSpinner() {
        // performClick opens the spinner's dropdown, letting the whole task type row act as the
        // trigger.
        mTaskTypeSpinner.performClick();
    }
}
