/*
 * Shows one day's visits in a RecyclerView and keeps the host tab activity's visit count in step
 * with it. onCreate builds a TaskListViewModel and copies the header date from the
 * TabViewActivity's shared view model. onViewCreated then chains LiveData: tab events and fetched
 * tasks flow into the list view model, and its task list drives setAdapter. setAdapter draws the
 * list at once. When the view model allows it, setAdapter also works out corrected visits on a
 * database read thread and swaps them in on the main thread. The navigator callbacks open screens
 * and the loading dialog, reading the task chosen in onItemClick back from the view model.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.TaskListAdapter;
import com.syrodex.mobile.core.exception.TimeOutException;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.databinding.TaskListNBinding;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;
import com.syrodex.mobile.ui.view.ProgressDialogFragment;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskListFragment extends Fragment implements TaskListNavigator, TaskListAdapter.TaskClickListener, ProgressDialogFragment.IProgressCallback {

    private TaskListNBinding binding;

    private RecyclerView mTaskList;
    private TaskListAdapter mAdapter;

    private TaskListViewModel mTaskListViewModel;
    private TabViewViewModel lTabViewViewModel;

    private String tenantName;

    /**
     * Item count of the current adapter. refreshVisitCount updates it, and the activity reads it
     * through getTaskCount.
     */
    private int count;

    /**
     * Milliseconds that setAdapter may take, including any background correction, before
     * timeAdapter reports it.
     */
    final static int MAX_ADAPTER_SET_TIME = 3000;

    public TaskListFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a TabViewActivity, or the cast fails. Both view models are assigned
        // only here, and onCreateView and onViewCreated use them without checks, so they rely on
        // onCreate having run with a live activity.
        FragmentActivity lActivity = getActivity();
        if (lActivity != null && !lActivity.isFinishing()) {
            mTaskListViewModel = new TaskListViewModel(lActivity.getApplication(), AnalyticsHelper.getInstance());
            lTabViewViewModel = ((TabViewActivity) lActivity).getViewModel();
            mTaskListViewModel.setHeaderDate(lTabViewViewModel.getHeaderDate());
        }
        // Read once for each fragment instance and reused for every cancelled-visit report.
        tenantName = Prefs.INSTANCE.getTenantName("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.task_list_n, container, false);
        View root = this.binding.getRoot();
        this.binding.setViewmodel(mTaskListViewModel);
        // Registers this fragment as the navigator, so the view model can open screens and toggle
        // the loading dialog through it.
        mTaskListViewModel.setNavigator(this);
        initUI(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These observers are tied to the view lifecycle. They are removed when the view is
        // destroyed and added again if it is recreated, so the same view never gets duplicate
        // deliveries.
        lTabViewViewModel.getEvent().observe(getViewLifecycleOwner(), mTaskListViewModel::performEventAction);
        // Each task fetch from the tab view model is pushed into the list view model, whose
        // getTasksList below then rebuilds the adapter.
        lTabViewViewModel.fetchTasks().observe(getViewLifecycleOwner(), mTaskListViewModel::setTasksList);
        mTaskListViewModel.getTasksList().observe(getViewLifecycleOwner(), this::setAdapter);
        L.i("TaskListFragment onViewCreated");
    }

    private void initUI(View view) {
        FragmentActivity lActivity = getActivity();
        if (lActivity != null && !lActivity.isFinishing()) {
            LinearLayoutManager lLayoutManager = new LinearLayoutManager(lActivity);
            mTaskList = view.findViewById(R.id.tasksList);
            mTaskList.setLayoutManager(lLayoutManager);
            mTaskList.setVerticalScrollBarEnabled(true);
        }
    }

    /**
     * Synchronized on the fragment, but the correction work it starts runs later on another thread
     * and is outside the lock.
     */
    private synchronized void setAdapter(List<TaskWithUserAddressCaseActivities> pTasks) {
        L.w("setAdapter: ", pTasks.size());

        // Start time shared with timeAdapter, so the measured time includes the background
        // correction when that runs.
        long lStartTime = System.currentTimeMillis();
        String lHeaderDateString = mTaskListViewModel.getHeaderDate();
        LogFile.log(getActivity(),"TaskListFrag setAdapter", pTasks.size(), "Date:", lHeaderDateString);
        mTaskListViewModel.notifyFirebaseIfCancelledVisitsRemain(pTasks, tenantName);
        // A new adapter is built on every delivery, whereas the corrected branch below filters
        // this adapter in place.
        mAdapter = new TaskListAdapter(pTasks, false, this, lHeaderDateString);
        mTaskList.setAdapter(mAdapter);
        // Scrolls to the index that getNextVisitPosition picks from the delivered list.
        mTaskList.scrollToPosition(TaskListViewModel.getNextVisitPosition(pTasks));
        refreshVisitCount();
        if (mTaskListViewModel.allowCorrectVisitsCheck(lHeaderDateString)) {
            LogFile.log(getActivity(), "allowCorrectedVisits");
            // Built here so the background task can post its results back to the main thread.
            Handler lHandler = new Handler(Looper.getMainLooper());
            DatabaseClient.databaseExecutorRead.execute(() -> {
                // Runs off the main thread. It builds a lookup of the visits keyed by a long, then
                // asks the view model for a corrected list for the same header date.
                Map<Long, TaskWithUserAddressCaseActivities> lVisitMap = mTaskListViewModel.getVisitMap(pTasks);
                List<TaskWithUserAddressCaseActivities> lCorrectedVisits
                        = mTaskListViewModel.getCorrectedVisits(lVisitMap, lHeaderDateString);
                // A null or empty result means the delivered list stands, so only timing,
                // dismissing the dialog and logging remain.
                if (lCorrectedVisits != null && !lCorrectedVisits.isEmpty()) {
                    LogFile.log(getActivity(), "visits corrected");
                    // Adapter and RecyclerView changes must happen on the main thread, so the
                    // corrected list is applied through the handler.
                    lHandler.post(() -> {
                        mTaskListViewModel.notifyFirebaseIfCancelledVisitsRemain(lCorrectedVisits, tenantName);
                        mAdapter.filter(lCorrectedVisits, lHeaderDateString);
                        mTaskList.scrollToPosition(TaskListViewModel.getNextVisitPosition(lCorrectedVisits));
                        refreshVisitCount();
                        L.w("setAdapter with corrected visits:", lCorrectedVisits.size());
                        LogFile.log(getActivity(),"TaskListFrag setAdapter Corrected", pTasks.size());
                        timeAdapter(lStartTime);
                        dismissLoadingProgress();
                        logVisits(lCorrectedVisits);
                    });
                }
                else {
                    // Still on the executor thread here; dismissLoadingProgress moves to the UI
                    // thread itself through runOnUiThread.
                    timeAdapter(lStartTime);
                    dismissLoadingProgress();
                    logVisits(pTasks);
                }
            });
        }
        else {
            // With no correction check, the loading dialog is dismissed at once.
            timeAdapter(lStartTime);
            dismissLoadingProgress();
            logVisits(pTasks);
        }

        L.w("setAdapter end-");
    }

    private void logVisits(List<TaskWithUserAddressCaseActivities> pTaskList) {
        // Raw list of the inner task records, which is what gets written to the log file.
        List lTaskList = new ArrayList<>();
        for (TaskWithUserAddressCaseActivities task : pTaskList) {
            lTaskList.add(task.taskWithUserAndAddressAndCustomerCase);
        }
        LogFile.logCollection(getContext(), lTaskList);
    }

    /**
     * Throws and catches its own TimeOutException so a slow run reaches analytics as an exception.
     * For example, 3500 ms elapsed is reported, while exactly 3000 ms is not.
     */
    private void timeAdapter(long pStartTime) {
        try {
            long lElapsedTime = System.currentTimeMillis() - pStartTime;
            if (lElapsedTime > MAX_ADAPTER_SET_TIME) {
                throw new TimeOutException("setAdapter took too long: " + lElapsedTime);
            }
        }
        catch (Exception pE) {
            AnalyticsHelper.getInstance().logStandardException(pE);
        }
    }

    private void refreshVisitCount() {
        // Stored before the activity is told, so getTaskCount already returns the new value during
        // updateTaskCountUI.
        setTaskCount(mAdapter.getItemCount());
        if (getActivity() instanceof TabViewActivity) {
            ((TabViewActivity) getActivity()).updateTaskCountUI();
        }
    }

    public int getTaskCount() {
        return count;
    }

    private void setTaskCount(int count) {
        this.count = count;
    }

    /**
     * Opens visit details for the task last selected in the view model, passing its start time and
     * the primary-carer and work-plan flags. CLEAR_TOP closes any activities above an existing
     * instance of that activity. Failures are only written to logcat.
     */
    @Override
    public void showTaskDetailsActivity() {
        try {
            FragmentActivity lActivity = getActivity();
            if (lActivity != null && !lActivity.isFinishing()) {
                Intent intent = new Intent(lActivity, VisitDetailsActivity.class);
                intent.putExtra("task", mTaskListViewModel.getTask().taskWithUserAndAddressAndCustomerCase);
                intent.putExtra(IntentType.START_DATE.toString(), mTaskListViewModel.getTask().taskWithUserAndAddressAndCustomerCase.getStartDateTime());
                intent.putExtra(IntentType.PRIMARY_CARER.toString(), mTaskListViewModel.isPrimaryCarer());
                intent.putExtra(IntentType.WORKPLAN_ASSOCIATED.toString(), mTaskListViewModel.isActivitiesAssociated());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        catch (Exception pE) {
            Log.e("TaskListFragment", "Error:" + pE.getMessage());
        }
    }

    /**
     * Passes the selected task, its customer name and its tenant customer id. Failures here go to
     * analytics rather than to logcat.
     */
    @Override
    public void showChooseWorkPlanActivity() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = new Intent(getActivity(), WorkPlanListActivity.class);
                intent.putExtra("Customer Name", mTaskListViewModel.getTask().taskWithUserAndAddressAndCustomerCase.getFullName());
                intent.putExtra("task", mTaskListViewModel.getTask().taskWithUserAndAddressAndCustomerCase);
                IntentType.CUSTOMER_ID.putExtra(intent, mTaskListViewModel.getTask().taskWithUserAndAddressAndCustomerCase.getTenantCustomerId());
                startActivity(intent);
            }
        }
        catch (Exception pE) {
            AnalyticsHelper.getInstance().sendExceptionEvent(pE, "showChooseWorkPlanActivity()");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.i("TaskListFragment onDestroyView");
    }

    @Override
    public void showLoadingProgress() {
        // The host must be a ParentActivity. This fragment is passed as the progress callback, so
        // a timeout comes back to loadingProgressTimedOut.
        FragmentActivity lActivity = getActivity();
        if (lActivity != null && !lActivity.isFinishing()) {
            lActivity.runOnUiThread(() -> ((ParentActivity) lActivity).showLoadingDialog(false, true, false, true, this));
        }
    }

    @Override
    public void dismissLoadingProgress() {
        FragmentActivity lActivity = getActivity();
        // Can be called from any thread, because the dismissal is posted with runOnUiThread.
        if (lActivity != null && !lActivity.isFinishing() && lActivity instanceof ParentActivity) {
            try {
                lActivity.runOnUiThread(() -> ((ParentActivity) lActivity).dismissLoadingDialog());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadingProgressTimedOut() {
        // On timeout the list becomes an empty adapter, so the visit count drops to zero, and the
        // header date is written to the log.
        FragmentActivity lActivity = getActivity();
        if (lActivity != null && !lActivity.isFinishing()) {
            lActivity.runOnUiThread(() -> {
                String lHeaderDateString = mTaskListViewModel.getHeaderDate();
                mAdapter = new TaskListAdapter(new ArrayList<>(), false, this,
                        lHeaderDateString);
                mTaskList.setAdapter(mAdapter);
                refreshVisitCount();
                LogFile.log(getContext(),"Visits loading progress timed out for", lHeaderDateString);
            });
        }
    }

    @Override
    public void onItemClick(TaskWithUserAddressCaseActivities task, View view) {
        // Hands the tapped task and its view to the view model; the navigator methods read the
        // task back through getTask().
        mTaskListViewModel.selectTask(task, view);
    }
}
