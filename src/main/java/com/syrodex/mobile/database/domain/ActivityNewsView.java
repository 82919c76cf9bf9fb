/*
 * Describes a news item raised by an activity. It adds the activity id, name and status, plus the
 * full `WorkPlanActivity`, to the fields that `NewsView` stores. All of its own fields are final
 * and set once in the constructor.
 */
package com.syrodex.mobile.database.domain;

public class ActivityNewsView extends NewsView {


    private final String mActivityName;
    private final String mActivityStatus;
    private final Integer mActivityId;
    private final WorkPlanActivity mWorkPlanActivity;

    public String getActivityName() {
        return mActivityName;
    }

    public String getActivityStatus() {
        return mActivityStatus;
    }

    public Integer getActivityId() {
        return mActivityId;
    }

    /**
     * The first three arguments and the workplan activity are kept here; the remaining ten go
     * unchanged to the `NewsView` constructor in the same order.
     */
    public ActivityNewsView(Integer activityId, String activityName, String activityStatus,
                            Integer newsId, Integer sourceId, String title, String messageBody,
                            Integer sourceType, String eventName, String sender, String dateTimeRaised,
                            String carerId, WorkPlanActivity workPlanActivity, String updatedType) {
        super(newsId, sourceId, title, messageBody, sourceType, eventName, sender, dateTimeRaised, carerId, updatedType);
        mActivityId = activityId;
        mActivityName = activityName;
        mActivityStatus = activityStatus;
        mWorkPlanActivity = workPlanActivity;
    }

    /**
     * Reports the activity name as this item's name, so code that reads `getName` on a `NewsView`
     * sees the activity name for this subtype.
     */
    @Override
    public String getName() {
        return mActivityName;
    }

    public WorkPlanActivity getWorkplanActivity() {
        return mWorkPlanActivity;
    }

}
