/*
 * Wraps a joined task row, which holds user, address and customer case details, together with its
 * work plan activities and an ActivityCount, and gives the wrappers a sort order. Sorting looks
 * only at the wrapped task's start time and id. Equality and hashing look at all three fields.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Activity;

import java.util.List;
import java.util.Objects;

public class TaskWithUserAddressCaseActivities implements Comparable{

    /**
     * Public and read directly by compareTo; it must be non-null before wrappers are sorted,
     * because compareTo calls methods on it.
     */
    public TaskWithUserAndAddressAndCustomerCase taskWithUserAndAddressAndCustomerCase;
    private List<Activity> workPlanActivityList;
    private ActivityCount activityCount;

    public void setTaskWithUserAndAddressAndCustomerCase(TaskWithUserAndAddressAndCustomerCase taskWithUserAndAddressAndCustomerCase) {
        this.taskWithUserAndAddressAndCustomerCase = taskWithUserAndAddressAndCustomerCase;
    }

    public List<Activity> getWorkPlanActivityList() {
        return workPlanActivityList;
    }

    public void setWorkPlanActivityList(List<Activity> workPlanActivityList) {
        this.workPlanActivityList = workPlanActivityList;
    }

    public ActivityCount getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(ActivityCount activityCount) {
        this.activityCount = activityCount;
    }

    @Override
    public int compareTo(Object o) {
        // Wrappers that are equal return 0 first, which keeps compareTo at zero wherever equals
        // holds; o is then cast, so comparing against any other type throws ClassCastException.
        if(this.equals(o)){
            return 0;
        }
        // Visits order by start, as the day list does, then by id.
        TaskWithUserAndAddressAndCustomerCase that = ((TaskWithUserAddressCaseActivities) o).taskWithUserAndAddressAndCustomerCase;
        int lResult = Long.compare(taskWithUserAndAddressAndCustomerCase.getStartDateTimeAsLong(), that.getStartDateTimeAsLong());
        // Example: two visits that both start at 09:00, with ids 4 and 7, give a start comparison
        // of 0, so the ids decide and id 4 sorts first.
        return lResult != 0 ? lResult : Long.compare(taskWithUserAndAddressAndCustomerCase.getId(), that.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskWithUserAddressCaseActivities that = (TaskWithUserAddressCaseActivities) o;
        return !(!Objects.equals(taskWithUserAndAddressAndCustomerCase, that.taskWithUserAndAddressAndCustomerCase) || !Objects.equals(workPlanActivityList, that.workPlanActivityList) || !Objects.equals(activityCount, that.activityCount));
    }

    @Override
    public int hashCode() {
        return Objects.hash(taskWithUserAndAddressAndCustomerCase, workPlanActivityList, activityCount);
    }
}
