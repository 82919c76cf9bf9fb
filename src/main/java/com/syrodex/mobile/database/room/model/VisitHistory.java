package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.views.ActivityView;

import java.util.Date;
import java.util.List;

/**
 * A visit of the visit history list: the task with its customer's name, its carer's full name and,
 * once loaded, its activities and how many of them were completed.
 */
public class VisitHistory extends TaskWithUserAndAddressAndCustomerCase {

    private String fullName;

    private int completedActivityCnt;

    private int workplanActivityCount;

    private List<ActivityView> workPlanActivityList;

    /**
     * The carer's full name (the inherited one joins the customer's names).
     */
    @Override
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getCompletedActivityCnt() {
        return completedActivityCnt;
    }

    public void setCompletedActivityCnt(int completedActivityCnt) {
        this.completedActivityCnt = completedActivityCnt;
    }

    public int getWorkplanActivityCount() {
        return workplanActivityCount;
    }

    public void setWorkplanActivityCount(int workplanActivityCount) {
        this.workplanActivityCount = workplanActivityCount;
    }

    public List<ActivityView> getWorkPlanActivityList() {
        return workPlanActivityList;
    }

    public void setWorkPlanActivityList(List<ActivityView> workPlanActivityList) {
        this.workPlanActivityList = workPlanActivityList;
    }

    /**
     * An outstanding visit whose planned end has passed.
     */
    public boolean isVisitMissed() {
        return isOutstanding() && getEndDateTime() != null && getEndDateTime().before(new Date());
    }

    /**
     * Cancelled and missed visits show no activity status.
     */
    public boolean isStatusShowingNotAllowed() {
        return isCancelled() || isVisitMissed();
    }

    /**
     * Orders by planned start, latest first when descending. Visits without a start come last.
     */
    public static int compare(VisitHistory pVisit1, VisitHistory pVisit2, boolean pDescending) {
        if (pVisit1.getStartDateTime() == null || pVisit2.getStartDateTime() == null) {
            return pVisit1.getStartDateTime() == null ? (pVisit2.getStartDateTime() == null ? 0 : 1) : -1;
        }
        int lResult = pVisit1.getStartDateTime().compareTo(pVisit2.getStartDateTime());
        return pDescending ? -lResult : lResult;
    }
}
