/*
 * Builds the list of workplans a customer can run on a given date from the local database.
 * getWorkplanId finds the customer's non-deleted workplan ids. getWorkplan loads those whose dates
 * cover the start date and which already have activities on the service date, attaches their
 * activity definitions, sorts them, and moves the one starting nearest the current time of day to
 * the front. getWorkplanActivities and getActivityIds turn a chosen workplan's activities for a
 * date into a comma-separated id string.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;
import android.database.Cursor;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.ActivityDefinition;
import com.syrodex.mobile.database.domain.Workplan;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.lang3.time.FastDateFormat;

public class Workplans extends ArrayList<Workplan> {

    /**
     * Returns null rather than an empty array when the customer has no non-deleted workplan, so
     * callers must check before passing the result to getWorkplan.
     */
    public static int[] getWorkplanId(String customerId, Context context) {
        ArrayList<ArrayList<Object>> workplanObjects = DBOperations.runSelectQuery(context, "workplan",
                new String[] { "id" }, "customer_id=? AND is_deleted=?", new String[] { String.valueOf(customerId),
                        String.valueOf(0) }, null, null);

        if (workplanObjects.size() < 1) {
            return null;
        }
        int[] ids = new int[workplanObjects.size()];
        int i = 0;
        for (ArrayList<Object> workplanObject : workplanObjects) {
            ids[i] = (int) workplanObject.get(0);
            i++;
        }
        return ids;
    }

    /**
     * ids are joined as "1,2,3" into the IN list, while startDate is bound as a query parameter
     * and also parsed as yyyy-MM-dd for the end-date check below.
     */
    public Workplans getWorkplan(int[] ids, String serviceDate, String startDate, Context context) {
        StringBuilder workplanId = new StringBuilder();
        for (int i = 0, n = ids.length; i < n; i++) {
            if (i == n - 1)
                workplanId.append(ids[i]);
            else {
                workplanId.append(ids[i]);
                workplanId.append(",");
            }
        }
        Date date = Utility.getDate(startDate, Utility.getDateFormat("yyyy-MM-dd"));
        String selection = "start_date<=DATETIME(?)";
        // Only workplans starting on or before startDate are fetched; the end date is checked
        // afterwards in Java.
        ArrayList<ArrayList<Object>> workplanObjects = DBOperations.runSelectQuery(context, "workplan", null, selection
                + " AND id IN(" + workplanId.toString() + ") AND is_deleted=0",
                new String[] { String.valueOf(startDate) }, null, null);
        Workplans workplans = new Workplans();
        if (workplanObjects.size() < 1) {
            return workplans;
        }
        for (ArrayList<Object> workplanObject : workplanObjects) {
            int id = (int) workplanObject.get(0);
            String tStartDate = (String) workplanObject.get(5);

            // A workplan is skipped unless it already has activities not linked to a task for
            // serviceDate.
            if (!isActivityAssociated(id, serviceDate, context)) {
                continue;
            }
            String name = (String) workplanObject.get(2);
            String code = (String) workplanObject.get(3);
            String tEndDate = (String) workplanObject.get(4);
            // End dates that are null or at most one character long count as open-ended; otherwise
            // the workplan is excluded when startDate falls after its end date, so a plan ending
            // on the start date itself stays.
            if (tEndDate != null && tEndDate.trim().length() > 1) {
                Date d1 = Utility.getDate(tEndDate, Utility.getDateFormat("yyyy-MM-dd"));
                if (date.after(d1))
                    continue;
            }
            String tNotes = "";
            if (workplanObject.get(6) != null)
                tNotes = (String) workplanObject.get(6);
            // Columns are read by position: 7 to 13 are the Monday to Sunday flags, 14 repeat, 15
            // active, 20 start time, 22 customer id, 23 fixed-date restriction.
            int mon = (int) workplanObject.get(7);
            int tue = (int) workplanObject.get(8);
            int wed = (int) workplanObject.get(9);
            int thu = (int) workplanObject.get(10);
            int fri = (int) workplanObject.get(11);
            int sat = (int) workplanObject.get(12);
            int sun = (int) workplanObject.get(13);
            String isRepeat = (String) workplanObject.get(14);
            String isActive = (String) workplanObject.get(15);
            String startTime = (String) workplanObject.get(20);
            String customerId = null;
            if (workplanObject.get(22) != null) {
                customerId = (String) workplanObject.get(22);
            }
            Integer restrictRepeatFixedDate = (Integer) workplanObject.get(23);

            Workplan workplan = new Workplan(id, name, code, tEndDate, tStartDate, tNotes, mon, tue, wed, thu, fri, sat, sun,
                    isRepeat, isActive, startTime, customerId, restrictRepeatFixedDate);
            workplans.add(workplan);
        }
        // Definitions are loaded for every requested id, including workplans filtered out above;
        // setActivityToWorkplan only assigns those that match a kept workplan.
        setActivityToWorkplan(workplans, getActivityDefinitions(workplanId.toString(), context));

        // Sorting comes before the recommendation step, so the recommended plan is taken from the
        // sorted list and placed first, while the rest keep their sorted order.
        Collections.sort(workplans);

        setRecommendedWorkplan(workplans);

        return workplans;
    }

    // Moves the workplan whose start time is closest to the current time to the front and marks it recommended.
    private void setRecommendedWorkplan(Workplans workplans) {
        if (workplans.size() < 1)
            return;
        Workplan recommendedWorkplan = workplans.get(0);
        FastDateFormat timeFormat = Utility.getDateFormat("HH:mm");
        String currTime = Utility.getDate(new Date(), timeFormat);
        // The current time is formatted to HH:mm and parsed back, so it is compared on the same
        // hours-and-minutes basis as the start times parsed below.
        long activityLongTime = Utility.getDate(currTime, timeFormat).getTime();

        int tIndex = 0;
        for (int i = 1; i < workplans.size(); i++) {
            Workplan tWorkplan = workplans.get(i);
            Date tDate = Utility.getDate(tWorkplan.getStartTime(), timeFormat);
            Date tRecommendedDate = Utility.getDate(recommendedWorkplan.getStartTime(), timeFormat);
            // Strict less-than keeps the earlier entry on ties. Example: at 09:10, start times of
            // 08:00 and 09:30 are 70 and 20 minutes away, so the 09:30 plan wins.
            if (Math.abs(activityLongTime - tDate.getTime()) < Math.abs(activityLongTime - tRecommendedDate.getTime())) {
                recommendedWorkplan = tWorkplan;
                tIndex = i;
            }
        }
        // The entry is removed before being re-inserted at index 0; when the first entry wins, it
        // is simply taken out and put back in the same place.
        workplans.remove(tIndex);
        recommendedWorkplan.setRecommended(true);
        workplans.add(0, recommendedWorkplan);
    }

    private boolean isActivityAssociated(int workplanId, String serviceDate, Context context) {
        // Matches only activities of this workplan on the given instance date that are not linked
        // to a task.
        String selection = "workplan_id=" + workplanId + " AND is_deleted=0 AND task_id IS NULL AND work_plan_instance_date=?";
        ArrayList<ArrayList<Object>> activityObjects = DBOperations.runSelectQuery(context, "activity", new String[] { "id",
                "planned_start_date_time" }, selection, new String[] { String.valueOf(serviceDate) }, null, null);
        if (activityObjects.size() < 1) {
            return false;
        }
        // Any returned row yields a non-empty id string, so this returns true exactly when at
        // least one activity row exists.
        String activityIds = getActivityIds(activityObjects);
        if (activityIds.length() >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each workplan gets a fresh list of the definitions whose workplan id matches its own; a
     * workplan without any gets an empty list, not null.
     */
    private void setActivityToWorkplan(Workplans workplans, ActivityDefinitions activityDefinitions) {
        for (Workplan workplan : workplans) {
            ActivityDefinitions temps = new ActivityDefinitions();
            for (ActivityDefinition ad : activityDefinitions) {
                if (ad.getWorkplanId() == workplan.getId()) {
                    temps.add(ad);
                }
            }
            workplan.setActivityDefinitions(temps);
        }
    }

    private ActivityDefinitions getActivityDefinitions(String workplanId, Context context) {
        // Column 0 is the link table's workplan id and activity_defn.* starts at column 1, so
        // cursor index k+1 holds activity_defn column k; rows are ordered by workplan id.
        String sql = "SELECT workplan_activity_defn_link.workplan_id, activity_defn.* FROM workplan JOIN workplan_activity_defn_link ON workplan.id=workplan_activity_defn_link.workplan_id JOIN activity_defn ON workplan_activity_defn_link.activity_defn_id=activity_defn.id WHERE workplan_activity_defn_link.workplan_id IN("
                + workplanId + ") AND activity_defn.is_deleted=0 AND workplan_activity_defn_link.is_deleted=0 ORDER BY workplan_activity_defn_link.workplan_id";
        Cursor cursor = DBOperations.getDatabase(context).rawQuery(sql, null);

        ActivityDefinitions definitions = new ActivityDefinitions();
        // The empty-result path also closes the cursor and returns an empty list.
        if (cursor == null || cursor.getCount() < 1) {
            if (cursor != null) {
                cursor.close();
            }
            return definitions;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int wId = cursor.getInt(0);
            int id = cursor.getInt(1);
            String name = cursor.getString(3);
            String type = cursor.getString(4);
            String category = cursor.getString(5);
            String code = cursor.getString(6);
            String tServiceStartCode = cursor.getString(11);
            Integer iconId = null;
            // Column 15 may be null; the icon lookup runs only when it holds a value.
            if (!cursor.isNull(15)) {
                iconId = cursor.getInt(15);
            }
            Integer tIcon = null;
            if (iconId != null) {
                // Reads icon_id from the activity_defn row whose id equals the column-15 value.
                tIcon = retrieveIconId(iconId, context);
            }
            // Advancing here, before the object is built, causes no harm because every value has
            // already been read from the current row.
            cursor.moveToNext();
            ActivityDefinition definition = new ActivityDefinition(id, wId, name, type, category, code, tServiceStartCode,
                    tIcon, iconId);
            definitions.add(definition);
        }
        cursor.close();
        return definitions;
    }

    /**
     * Returns null when no row matches, when the column is null, or when the value is not an
     * Integer; the cast failure is caught and printed.
     */
    private Integer retrieveIconId(Integer iconId, Context context) {
        ArrayList<ArrayList<Object>> iconArrayList = DBOperations.runSelectQuery(context, "activity_defn",
                new String[] { "icon_id" }, "id=?", new String[] { String.valueOf(iconId) }, null, null);
        if (iconArrayList.size() < 1) {
            return null;
        }
        try {
            if (iconArrayList.get(0).get(0) != null) {
                return (Integer) iconArrayList.get(0).get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the plan or its definitions are null or when no matching activity exists
     * on dueDate; otherwise a comma-separated list of activity ids.
     */
    public String getWorkplanActivities(Context context, Workplan plan, String dueDate) {
        StringBuilder actDefn = new StringBuilder();
        if (plan == null || plan.getActivityDefinitions() == null) {
            return null;
        }
        for (int i = 0, n = plan.getActivityDefinitions().size(); i < n; i++) {
            if (i == n - 1) {
                actDefn.append(plan.getActivityDefinitions().get(i).getId());
            } else {
                actDefn.append(plan.getActivityDefinitions().get(i).getId());
                actDefn.append(",");
            }
        }

        // Unlike isActivityAssociated, activities linked to tasks are not excluded here, but they
        // must belong to one of the plan's own definitions.
        String selection = "workplan_id=" + plan.getId() + " AND is_deleted=0" + " AND work_plan_instance_date=?" + " AND activity_defn_id IN(" + actDefn.toString() + ")";
        ArrayList<ArrayList<Object>> activityObjects = DBOperations
                .runSelectQuery(context, "activity", new String[] { "id", "planned_start_date_time" }, selection,
                        new String[] { String.valueOf(dueDate) }, null, null);
        if (activityObjects.size() < 1) {
            return null;
        }

        return getActivityIds(activityObjects);
    }

    private String getActivityIds(ArrayList<ArrayList<Object>> activityObjects) {
        int id;
        Date pStartDate;
        String pStartDateTime;
        // Keying by activity id removes duplicate ids; the order of ids in the result follows the
        // HashMap's key set, not the query order.
        HashMap<Integer, Date> activityIdMaps = new HashMap<Integer, Date>();
        FastDateFormat format = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        for (ArrayList<Object> activityObject : activityObjects) {
            id = (int) activityObject.get(0);
            pStartDateTime = (String) activityObject.get(1);
            pStartDate = Utility.getDate(pStartDateTime, format);
            activityIdMaps.put(id, pStartDate);
        }
        StringBuilder workPlanActivityId = new StringBuilder();
        Set<Integer> ids = activityIdMaps.keySet();
        for (int aId : ids) {
            workPlanActivityId.append(aId);
            workPlanActivityId.append(",");
        }
        String actId = "";
        // Drops the trailing comma: ids 12 and 7 give "12,7," which becomes "12,7"; with no rows
        // the result stays empty.
        if (workPlanActivityId.length() > 1) {
            actId = workPlanActivityId.substring(0, workPlanActivityId.length() - 1);
        }
        return actId;
    }
}
