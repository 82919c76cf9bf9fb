/*
 * Helpers for a task detail screen. One builds a geo: URI from the task's coordinates and display
 * address, and another checks that required active forms are filled in. The rest decide whether a
 * form is shown, or shown as inactive, from the task's status, its check-in and check-out times,
 * and the tenant's end-task window in minutes.
 */
package com.syrodex.mobile.core.api.helpers;

import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TaskDetailsHelper {

    private static final String MAP_URL_BASE = "geo:0,0";

    public static String prepareMapUrl(TaskWithUserAndAddressAndCustomerCase data){
        String mUrl;
        // Both coordinates exactly 0.0 are treated as no position, so the address alone becomes
        // the query.
        if(data.getLatitude() != null && data.getLatitude() == 0.0 && data.getLongitude() != null && data.getLongitude() == 0.0){
            mUrl= MAP_URL_BASE + "?q=" + data.getDisplayAddress();
        }else{
            // Built before the null checks; a null coordinate would print as "null" here, but this
            // string is used only in branches where both are non-null.
            String position = data.getLatitude() + "," + data.getLongitude();
            if(data.getLatitude() != null && data.getLongitude() != null && data.getDisplayAddress() != null){
                // Example: 51.5, -0.1 and "High St" give geo:0,0?q=51.5,-0.1(High St).
                mUrl= MAP_URL_BASE  + "?q=" + position + "(" + data.getDisplayAddress() + ")";
            }else if(data.getLatitude() != null && data.getLongitude() != null){
                mUrl= MAP_URL_BASE  + "?q=" + position;
            } else if(data.getDisplayAddress() != null){
                mUrl= MAP_URL_BASE  + "?q= " + data.getDisplayAddress();
            } else {
                mUrl = MAP_URL_BASE + " ";
            }
        }

        return mUrl;

    }

    /**
     * Returns false at the first form that is required, active and has no element or an element id
     * of 0, after showing an alert naming the tenant's task label in lower case; a null or empty
     * list passes.
     */
    public boolean validateForms(CoreActivity activity, List<FormWithElements> mForm) {
        if (mForm != null) {
            for (FormWithElements f : mForm) {
                if (f.isRequired()) {
                    if (f.getElement() == null || f.getElement().getId() == 0) {
                        if (f.isActive()) {
                            activity.showAlert(activity.getString(R.string.forms_required_alert,
                                    TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase(Locale.UK)));
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    public boolean isShowForm(FormWithElements form, TenantPreferences tenantPreferences, TaskWithUserAndAddressAndCustomerCase data) {
        boolean showForm = false;

        // Outstanding tasks never show forms; completed tasks show them only while the end-task
        // window is still open; any other state shows them.
        if (!data.isOutstanding()) {
            if (data.isCompleted()) {
                showForm = !getEndTaskWindowStatus(data.getCheckOutDateTime(), tenantPreferences);
            } else {
                showForm = true;
            }
        }

        if (showForm)
        {
            // When both times exist, a form stays visible only if it was updated strictly after
            // check-in; equal times hide it.
            if (form.getUpdatedDateTime() != null && data.getCheckInDateTime() != null)
            {
                showForm = (form.getUpdatedDateTime().getTime() > data.getCheckInDateTime().getTime());
            }
        }

        return showForm;
    }

    /**
     * Returns false (window still open) when the minute difference is between 0 and the window
     * inclusive, e.g. 12 with a 30-minute window, and true otherwise, e.g. 45 or -5; any exception
     * also gives false.
     */
    public boolean getEndTaskWindowStatus(Date visitCheckOutDateTime, TenantPreferences tenantPreferences) {
        boolean status = true;
        try {
            long diff = getEndVisitDifference(visitCheckOutDateTime);
            if (diff <= getEndVisitWindow(tenantPreferences) && diff >= 0) {
                status = false;
            }
        } catch (Exception e) {
            L.e("setEndVisitBtnStatus() Error:", e.getMessage());
            status = false;
        }
        return status;
    }

    public static int getEndVisitWindow(TenantPreferences prefs){
        // A null preferences object falls back to a 30-minute window.
        return prefs != null ? prefs.getEndTaskWindow() : 30;
    }

    /**
     * Needs a non-null element, status and both dates. An outstanding task with an element id
     * other than -1 is inactive; an "In Progress" task in any letter case is not; otherwise the
     * form is inactive if it was updated before check-in.
     */
    public static boolean showFormAsInactive(FormWithElements f, TaskWithUserAndAddressAndCustomerCase data){
        long id = f.getElement().getId();
        if (id != -1 && data.isOutstanding())
            return true;
        if (data.getStatus().equalsIgnoreCase("In Progress"))
            return false;
        return f.getUpdatedDateTime().getTime() < data.getCheckInDateTime().getTime();
    }


    public static long getEndVisitDifference(Date dateTime){
        return Utility.getDateDiff(new Date(), dateTime, Constants.TIME_MINUTES);
    }
}
