/*
 * Builds activity counts for a task or work plan by querying the activity, task and work-plan
 * repositories and adding the results together. It also parses bracketed id lists into Long
 * arrays, tests comment action codes and picks the alpha for carer display. fetchActivityCount is
 * the entry point for counts: it resolves the work-plan id, gets one count from the work plan or
 * the single task, gets another for the task's concurrent tasks, and merges the two. Every method
 * is static, and each call creates fresh repository objects, so no state is shared between calls.
 */
package com.syrodex.mobile.utils;

import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.ActivityCount;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    private static final float ALPHA_SECONDARY_USER = 0.64f;
    private static final float ALPHA_PRIMARY_USER = 1.0f;

    /**
     * An "Outstanding" status returns an empty ActivityCount without touching any repository, and
     * a null status throws NullPointerException from the string switch.
     */
    public static ActivityCount fetchActivityCount(String status, String tenantWorkPlanId, String workPlanInstanceDate, String tenantTaskId, Task task) {
        switch (status) {
            case "Outstanding":
                return new ActivityCount();
            default:
                final WorkPlansDataRepository workPlansDataRepository = new WorkPlansDataRepository();
                long workPlanId = workPlansDataRepository.getWorkPlanIdFromTenantWorkPlanId(tenantWorkPlanId);
                return calculateActivityCount(fetchCountForWorkPlanActivities(tenantTaskId, new ActivityDataRepository(), workPlanId, workPlanInstanceDate), fetchCountForPrnActivities(task));
        }
    }

    /**
     * A work-plan id above zero selects the plan-wide count for that instance date; zero or a
     * negative id falls back to counting only the one tenant task id.
     */
    private static ActivityCount fetchCountForWorkPlanActivities(final String pTenantTaskId, final ActivityDataRepository activityDataRepository, final long pWorkPlanId, final String pWorkPlanInstanceDate) {
        if (pWorkPlanId > 0) {
            return activityDataRepository.getActivityCountForWorkPlan(pWorkPlanInstanceDate, pWorkPlanId);
        }
        return activityDataRepository.getActivityCountForTaskIds(new ArrayList<String>() {{
            add(pTenantTaskId);
        }});
    }

    private static ActivityCount fetchCountForPrnActivities(final Task task) {
        final List<String> taskIds = new TasksDataRepository().retrieveConcurrentTaskIds(task);
        return new ActivityDataRepository().getActivityCountForTaskIds(taskIds);
    }

    /**
     * When both counts exist, the three tracked totals are added: a total of 5 and 2 gives 7, and
     * completed counts of 3 and 1 give 4. When only one exists, that same object is returned, and
     * when neither exists a new, unfilled ActivityCount is returned.
     */
    private static ActivityCount calculateActivityCount(final ActivityCount fromWorkPlan, final ActivityCount fromPrn) {
        final ActivityCount activityCount = new ActivityCount();
        if (fromWorkPlan != null && fromPrn != null) {
            activityCount.setTotalActivityCount(fromWorkPlan.getTotalActivityCount() + fromPrn.getTotalActivityCount());
            activityCount.setCompletedActivityCount(fromWorkPlan.getCompletedActivityCount() + fromPrn.getCompletedActivityCount());
            activityCount.setNotCompleteActivityCount(fromWorkPlan.getNotCompleteActivityCount() + fromPrn.getNotCompleteActivityCount());
        } else if (fromWorkPlan != null) {
            return fromWorkPlan;
        } else if (fromPrn != null) {
            return fromPrn;
        }
        return activityCount;
    }

    /**
     * Null or blank input yields an empty array, and "[12, 34]" becomes "12,34" and then {12, 34}.
     * An empty segment, as in "1,,2", or a non-numeric one makes Long.parseLong throw
     * NumberFormatException to the caller.
     */
    public static Long[] getValidActivityIds(String activityIds) {
        Long[] idsArray = new Long[0];
        if (activityIds != null && activityIds.trim().length() > 0) {
            // Remove square brackets, whitespace and '+' characters from the string.
            activityIds = activityIds.replaceAll("[\\[\\]\\s+]", "");

            String strArray[] = activityIds.split(",");
            idsArray = new Long[strArray.length];
            for (int i = 0; i < strArray.length; i++) {
                idsArray[i] = Long.parseLong(strArray[i].trim());
            }
        }
        return idsArray;
    }

    public static boolean isCommentCodeFlagged(ActivityComments activityComment) {
        return isActivityCodeOrActionAvailable(activityComment) && activityComment.comment.getActivityCodeOrAction().equalsIgnoreCase("F");
    }

    public static boolean isCommentCodeUnflagged(ActivityComments activityComment) {
        return isActivityCodeOrActionAvailable(activityComment) && activityComment.comment.getActivityCodeOrAction().equalsIgnoreCase("UF");
    }

    public static boolean isCommentCodeComplete(ActivityComments activityComments) {
        return isActivityCodeOrActionAvailable(activityComments) && activityComments.comment.getActivityCodeOrAction().equalsIgnoreCase("C");
    }

    public static boolean isCommentCodeNotComplete(final ActivityComments activityComments) {
        return isActivityCodeOrActionAvailable(activityComments) && activityComments.comment.getActivityCodeOrAction().equalsIgnoreCase("NC");
    }

    /**
     * Guards the null chain that each isCommentCode check relies on, so those checks return false
     * instead of throwing when the comment or its code is missing. The codes themselves match
     * case-insensitively, so "f" counts as flagged.
     */
    protected static boolean isActivityCodeOrActionAvailable(ActivityComments activityComment) {
        return activityComment != null && activityComment.comment != null && activityComment.comment.getActivityCodeOrAction() != null;
    }

    public static float getCarerAlpha(boolean isSecondaryUser) {
        return isSecondaryUser ? ALPHA_SECONDARY_USER : ALPHA_PRIMARY_USER;
    }
}
