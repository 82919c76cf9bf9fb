/*
 * Checks whether the activities a task lists as valid agree with the activities stored for its
 * work plan, keeps the task's stored activity-mismatch flag in step with the result, and raises a
 * specific exception describing any disagreement. checkActivityVisitLinking runs the check on the
 * calling thread over today's tasks for the current carer, while validateActivityMismatch queues a
 * single task onto the database write executor. Both end in validateActivityMismatchWork, which
 * reads the previous flag once and passes it down, so the later steps write the flag only when it
 * changes.
 */
package com.syrodex.mobile.core.api.helpers;

import android.content.Context;

import com.syrodex.mobile.core.exception.ActivityDefinitionNotFoundException;
import com.syrodex.mobile.core.exception.ActivityMismatchException;
import com.syrodex.mobile.core.exception.WorkPlanNotFoundException;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.exception.BadDataException;
import com.syrodex.mobile.database.exception.model.ErrorInfo;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MissingActivityValidator {

    /**
     * Today's window comes from Utility's start and end of day; a null task list ends the check
     * with nothing done.
     */
    public static void checkActivityVisitLinking(Context context) {
        long startTime = Utility.getTodaysStartTimeMilli();
        long endTime = Utility.getTodaysEndTimeMilli();
        String carerId = Prefs.INSTANCE.getCarerId();
        TasksDataRepository taskDataRepository = new TasksDataRepository();
        List<TaskWithUserAndAddressAndCustomerCase> tasks = taskDataRepository.getTaskLinkedByCarerId(carerId, startTime, endTime);
        if (tasks == null)
            return;
        //  Iterate through list
        for (TaskWithUserAndAddressAndCustomerCase task : tasks) {
            validateActivityMismatchWork(task, context);
        }
    }
    /**
     * Returns at once; the work runs later on DatabaseClient.databaseExecutorWrite, so the caller
     * never sees an exception from it.
     */
    public static void validateActivityMismatch(final TaskWithUserAndAddressAndCustomerCase task, final Context context) {
        DatabaseClient.databaseExecutorWrite.execute(new Runnable() {
            @Override
            public void run() {
                validateActivityMismatchWork(task,context);
            }
        });
    }


    private static void validateActivityMismatchWork(TaskWithUserAndAddressAndCustomerCase task, Context context) {
        try {
            TasksDataRepository taskDataRepository = new TasksDataRepository();
            // This is the state before the check; every later branch compares against it so an
            // unchanged value is not rewritten.
            boolean previouslyMismatch = taskDataRepository.getActivityMisMatch(task.getTenantTaskId());

            if (task.getTenantWorkplanId() != null && task.getTenantWorkplanId().length() > 0) {
                WorkPlansDataRepository workPlanRepository = new WorkPlansDataRepository();
                List<Long> workPlanIds = workPlanRepository.getWorkPlanIdsByTenant(task.getTenantWorkplanId());

                // A task with a work plan but no valid activity ids has nothing to compare, so any
                // earlier mismatch is cleared and no exception is raised.
                if (task.getValidActivityIds() == null || task.getValidActivityIds().length < 1) {
                    // The task is not linked to any activities
                    // Resolve the mismatch
                    if (previouslyMismatch) {
                        taskDataRepository.updateActivityMisMatch(false, task.getTenantTaskId());
                    }

                    return;
                }
                if (workPlanIds == null || workPlanIds.size() < 1) {
                    // We have been looking for the work plan but not found it (unlikely as this is a task linked to the work plan
                    // Indicate the mismatch if the previous state was false
                    if (!previouslyMismatch) {
                        taskDataRepository.updateActivityMisMatch(true, task.getTenantTaskId());
                    }

                    // We have looked for the Work plan and it does not exist but the task is linked to it
                    throw new WorkPlanNotFoundException(ErrorInfo.createNewInstance(task, "", null, context));
                }
                validateMissingActivities(workPlanIds, task, context,previouslyMismatch);

            } else {
                // There is no work plan linked to the task
                // Just resolve the situation
                if (previouslyMismatch)
                    taskDataRepository.updateActivityMisMatch(false, task.getTenantTaskId());
            }
        } catch (BadDataException e) {
            // Only BadDataException is caught here; it is printed and sent to analytics instead of
            // propagating.
            e.printStackTrace();
            AnalyticsHelper.getInstance().logBadDataException(e);
        }
    }

    private static void validateMissingActivities(List<Long> workPlanIds, TaskWithUserAndAddressAndCustomerCase task, Context context,boolean previouslyMismatch) {
        boolean mismatch = false;
        List<Long> missingDefinitions = new ArrayList<>();
        boolean missingDefinition = false;
        // Only the first matching work plan row is compared, even when the tenant id maps to
        // several rows.
        Long workPlanRowId = workPlanIds.get(0);

        ActivityDataRepository dataRepository = new ActivityDataRepository();
        List<WorkPlanActivity> planActivities = dataRepository.getActivitiesByWorkPlanId(workPlanRowId, task.getWorkPlanInstanceDate());
        // Mutable copy of the task's ids. Ids are struck off as plan activities match them, so
        // whatever is left are ids the plan does not have.
        List<Long> remainingActivities = new ArrayList<>(Arrays.asList(task.getValidActivityIds()));
        List<Long> validActivityIds = new ArrayList<>();
        // The task ids are known to be non-empty here, so a plan with no activities for the
        // instance date is a mismatch outright.
        if (task.getValidActivityIds() != null && (planActivities == null || planActivities.isEmpty())) {
            mismatch = true;
        } else {

            for (WorkPlanActivity activity : planActivities) {
                // Activities without a definition id are skipped entirely: they are neither
                // compared nor reported.
                if (activity == null || activity.activity == null || activity.activity.getActivityDefinitionId() == null)
                    continue;

                Long activityId = activity.activity.getId();
                // A definition id below 1 marks the activity as lacking its definition, but it is
                // still compared against the task's ids.
                if (activity.activity.getActivityDefinitionId() < 1) {
                    missingDefinitions.add(activityId);
                    missingDefinition = true;
                }
                validActivityIds.add(activityId);
                if (!remainingActivities.contains(activityId)) {
                    mismatch = true;
                } else {
                    // activityId is a Long, so this removes by value, not by index. Example: task
                    // ids [1,2,3] with plan activities 1, 2 and 4 leave remaining [3] and set
                    // mismatch, because 4 is absent from the task.
                    remainingActivities.remove(activityId);
                }
            }
        }
        throwExceptionIfMismatch(mismatch, missingDefinition, remainingActivities, missingDefinitions, validActivityIds, task, context,previouslyMismatch);
    }

    private static void throwExceptionIfMismatch(boolean mismatch, boolean missingDefinition,
                                                 List<Long> remainingActivities, List<Long> missingDefinitions,
                                                 List<Long> validActivityIds, TaskWithUserAndAddressAndCustomerCase task,
                                                 Context context,boolean previouslyMismatch) {
        // Only the mismatch boolean is stored. Leftover task ids alone still throw below but keep
        // the flag false. Example: task ids [1,2] with plan activity 1 give mismatch false,
        // remaining [2], and an ActivityMismatchException.
        if(previouslyMismatch != mismatch){
            new TasksDataRepository().updateActivityMisMatch(mismatch,task.getTenantTaskId());
        }
        // The mismatch check comes first, so ActivityDefinitionNotFoundException is raised only
        // when the ids match exactly but some definition is missing.
        if (mismatch || !remainingActivities.isEmpty()) {
            throw new ActivityMismatchException(ErrorInfo.createNewInstance(task, validActivityIds.toString(), missingDefinitions.toString(), context));
        }
        if (missingDefinition) {
            throw new ActivityDefinitionNotFoundException(ErrorInfo.createNewInstance(task, validActivityIds.toString(), missingDefinitions.toString(), context));
        }
    }
}
