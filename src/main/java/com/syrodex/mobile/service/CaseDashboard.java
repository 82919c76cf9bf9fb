/*
 * Runs dashboard database reads behind DbInstanceManager's busy guard. Each guarded method first
 * asks isDBProcessing with an operation code and the stored listener; if that reports busy, the
 * method skips the query and returns a default. Otherwise it marks writing with the same code,
 * runs the query, and clears the mark with REMOVE in a finally block. As a result, the mark is
 * released even when the query throws. Exceptions are printed, not rethrown, so callers see the
 * default value. The service-preference read checks the guard but never sets the writing mark. The
 * Components value is only stored and returned.
 */
package com.syrodex.mobile.service;

import android.content.Context;

import com.syrodex.mobile.core.api.helpers.AsyncProgress;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.BaseDbInstanceManager;
import com.syrodex.mobile.database.domain.ServicePreference;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.domain.lists.Forms;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class CaseDashboard {
    private Context mDashboardActivity;
    private AsyncProgress.DBProcessFinishedListener mDBProcessFinishedListener;
    private Components mComponents;

    public CaseDashboard(Context dashboardActivity,
                            AsyncProgress.DBProcessFinishedListener dbProcessFinishedListener) {
        mDashboardActivity = dashboardActivity;
        mDBProcessFinishedListener = dbProcessFinishedListener;
    }

    /**
     * Returns false when the database is busy and also when the query throws, so false does not by
     * itself mean the forms are inaccessible.
     */
    public boolean shouldShowCaseForms(int customerID) {
        if (DbInstanceManager.getInstance().
                isDBProcessing(11,mDBProcessFinishedListener)) {
            return false;

        } else {
            try {
                DbInstanceManager.getInstance().setWritingDB(true,
                        11);
                // The finally block still clears the writing mark after this return.
                return Forms.isFormsAccessible(mDashboardActivity, customerID);
            }catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                DbInstanceManager.getInstance().setWritingDB(false,
                        BaseDbInstanceManager.REMOVE);
            }
            return false;
        }
    }

    /**
     * When busy, or when the query throws, the caller gets the freshly created empty Forms.
     */
    public Forms retrieveForms(int organizationID) {
        Forms forms = new Forms();
        if (DbInstanceManager.getInstance().
                isDBProcessing(11,mDBProcessFinishedListener)) {
            return forms;

        }else {
            try {
                DbInstanceManager.getInstance().setWritingDB(true,
                        11);
                forms = Forms.getAllSelectForms(mDashboardActivity, organizationID);

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                DbInstanceManager.getInstance().setWritingDB(false,
                        DbInstanceManager.REMOVE);
            }
        }
        return forms;
    }

    public void retrieveActivitiesStatus(int visitTypeId, String customerID) {
        // Returns before any guard check, so the database state is not touched for this visit
        // type.
        if(visitTypeId == 6){
            return;
        }
        // When busy, nothing is queried and the method just returns.
        if (DbInstanceManager.getInstance().
                isDBProcessing(27,mDBProcessFinishedListener)) {

        } else {
            try {
                DbInstanceManager.getInstance().setWritingDB(true,
                        27);
                // Today's start and end are taken as epoch milliseconds and formatted in UTC with
                // the pattern below. For example, an instant at midnight UTC becomes
                // "…T00:00:00.000+0000".
                long todaysStartTimeInUTCMilli = Utility.getTodaysStartTimeMilli();
                long todaysEndTimeInUTCMilli = Utility.getTodaysEndTimeMilli();
                FastDateFormat dateFormateUTC = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));

                WorkPlanActivities
                        activities = new WorkPlanActivities();
                // Counts the customer's activities between the two formatted bounds. Nothing from
                // the call is returned to the caller.
                activities.retrieveCustomersActivitiesForCount
                        (mDashboardActivity, customerID, Utility.getDate(new Date(todaysStartTimeInUTCMilli), dateFormateUTC),
                                Utility.getDate(new Date(todaysEndTimeInUTCMilli), dateFormateUTC));

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                DbInstanceManager.getInstance().setWritingDB(false,
                        DbInstanceManager.REMOVE);
            }
        }
    }

    public ServicePreference retrieveServicePreferences(int preferenceId) {
        ServicePreference servicePreferences = new ServicePreference();
        // When busy, the empty ServicePreference created above is returned.
        if (DbInstanceManager.getInstance().isDBProcessing(35,
                mDBProcessFinishedListener)) {
        } else {
            servicePreferences =
                    ServicePreference.retrieveServicePreferences(preferenceId, mDashboardActivity);
        }
        return servicePreferences;
    }

    /**
     * Only stores the value; nothing in this class reads it except the getter.
     */
    public  void setComponent(Components components){
        mComponents = components;
    }

    public Components getComponents() {
        return mComponents;
    }
}
