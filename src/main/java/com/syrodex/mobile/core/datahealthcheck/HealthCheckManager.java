/*
 * Drives the visit health check that compares a carer's today/tomorrow visits in the local
 * database with the server's list. Callers load both sides into this object's two in-memory lists,
 * then findMissingVisits compares them and persists the result. The state, missing and
 * auto-resolved visits, dialog flag, mismatch ids and last health-check user id live in Prefs, not
 * in fields, so they outlive this object. moveToNextState computes transitions, while setState
 * stores and logs them. Analytics reports go through HealthCheckVisitsState, which raises and
 * catches an exception per report.
 */
package com.syrodex.mobile.core.datahealthcheck;

import com.syrodex.mobile.core.exception.HealthCheckVisitQueryMismatchException;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ITaskIds;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HealthCheckManager {

    /**
     * Filled only by getDatabaseVisitsTodayTomorrow and setServerVisitsTodayTomorrow.
     * findMissingVisits reads both, so both must be loaded before it runs, and
     * clearHealthCheckState empties them.
     */
    final List<ITaskIds> mDatabaseVisits = new ArrayList<>();
    final List<Task> mServerVisits = new ArrayList<>();

    /**
     * Reference date for the today/tomorrow window; it defaults to construction time, and setDate
     * ignores null.
     */
    Date mDate = new Date();

    public HealthCheckManager() {}

    /**
     * Starts the HealthCheck process
     *
     * @return the initial state
     */
    public HealthCheckVisitsState init() {
        // Returns CHECK without storing it; the caller has to pass it to setState.
        return HealthCheckVisitsState.CHECK;
    }

    public boolean isEnabled() {
        // Both the global flag and the tenant flag must be on; each flag that is off is written to
        // the log file on its own line.
        final boolean isEnabled = Prefs.INSTANCE.isHealthCheckEnabled() && Prefs.INSTANCE.isHealthCheckForTenantEnabled();

        if(!Prefs.INSTANCE.isHealthCheckEnabled()) LogFile.log(App.getContext(), "HealthCheckManager Health Check is disabled globally");
        if(!Prefs.INSTANCE.isHealthCheckForTenantEnabled()) LogFile.log(App.getContext(), "HealthCheckManager Health Check is disabled for this tenant");

        L.i("HealthCheckManager isEnabled", isEnabled);

        return isEnabled;
    }

    public void clearHealthCheckState() {
        L.i("clearHealthCheckState");
        // Resets the persisted state to IDLE, empties the missing and resolved visit sets, turns
        // the dialog flag off, and clears both in-memory lists. The mismatch entity set and the
        // stored user id are left as they are.
        setState(HealthCheckVisitsState.IDLE);
        clearMissingVisits();
        setResolvedMissingVisits(new ArrayList<ITaskIds>());
        setMissingVisitDialogShown(false);
        mDatabaseVisits.clear();
        mServerVisits.clear();
    }

    /**
     * Clears the health check state if the userId has changed, then stores the current userId as healthCheckUserId for next time.
     * @return if userId has changed since previous call to this method
     */
    public boolean clearHealthCheckStateIfDifferentUser() {
        // Compared before the stored id is overwritten below; otherwise both ids would always be
        // equal.
        boolean isDifferentUser = isHealthCheckUserDifferentUser(getUserId(), getHealthCheckUserId());
        if(isDifferentUser) clearHealthCheckState();
        // Runs even when the user is the same, so the stored id always follows the latest user.
        setHealthCheckUserId();
        return isDifferentUser;
    }

    public long getUserId() {
        // 0 when no user id is stored, which isHealthCheckUserDifferentUser treats as unknown.
        return Prefs.INSTANCE.getUserId(0L);
    }

    public long getHealthCheckUserId() {
        return Prefs.INSTANCE.getHealthCheckUserId();
    }

    public void setHealthCheckUserId() {
        Prefs.INSTANCE.setHealthCheckUserId(getUserId());
    }

    public HealthCheckVisitsState getState() {
        final String stateString = Prefs.INSTANCE.getHealthCheckVisitState();
        L.i("HealthCheckVisitsState getState", stateString);
        // A null, blank or unrecognised stored name yields IDLE.
        return HealthCheckVisitsState.getState(stateString);
    }

    public void setState(HealthCheckVisitsState state) {
        // A null state is ignored: nothing is logged or stored.
        if(state != null) {
            L.i("HealthCheckVisitsState setState", state.name());
            appLog(state);
            Prefs.INSTANCE.setHealthCheckVisitState(state.name());
        }
    }

    public List<ITaskIds> getMissingVisits() {

        Set<String> jsonSet = Prefs.INSTANCE.getMissingVisits();
        L.i("getMissingVisitIds size", jsonSet == null ? "null" : jsonSet.size());

        return HealthCheckUtils.visitsFromJsonSet(jsonSet);
    }

    public void clearMissingVisits() {
        // Stores an empty set rather than removing the preference.
        setMissingVisits(new ArrayList<ITaskIds>());
    }
    public void setMissingVisits(List<ITaskIds> missingVisits) {

        // Each visit is stored as its Gson JSON. Visits that serialize to null or empty text are
        // dropped, and identical JSON collapses into one entry because this is a set.
        Set<String> set = new HashSet<>();

        if(missingVisits != null) {
            for (ITaskIds v : missingVisits) {
                String json = HealthCheckUtils.visitToJson(v);
                if (Strings.notEmpty(json)) set.add(json);
            }
        }

        L.i("setMissingVisits size", set.size());

        Prefs.INSTANCE.setMissingVisits(set);
    }

    public Set<String> getMismatchEntities() {
        return Prefs.INSTANCE.getMismatchEntities();
    }

    public void setMismatchEntities(Set<String> taskIdSet) {
        // Null leaves the stored set unchanged, while an empty set replaces it.
        if (taskIdSet != null) {
            Prefs.INSTANCE.setMismatchEntities(taskIdSet);
        }
    }

    public List<ITaskIds> getResolvedMissingVisits() {
        Set<String> jsonSet = Prefs.INSTANCE.getAutoResolvedVisits();
        List<ITaskIds> resolvedVisits = HealthCheckUtils.visitsFromJsonSet(jsonSet);
        L.i("getResolvedMissingVisitIds size", resolvedVisits.size());
        return resolvedVisits;
    }

    public void setResolvedMissingVisits(List<ITaskIds> resolvedVisits) {

        // Same encoding as setMissingVisits: a null list gives an empty set, and empty JSON is
        // skipped.
        final Set<String> set = HealthCheckUtils.visitsToJsons(resolvedVisits);

        L.i("setResolvedMissingVisitIds size", set.size());

        Prefs.INSTANCE.setAutoResolvedVisits(set);
    }

    public boolean isMissingVisitDialogShown() {
        return Prefs.INSTANCE.isMissingVisitSyncDialogShown();
    }

    public void setMissingVisitDialogShown(boolean shown) {
        Prefs.INSTANCE.setMissingVisitSyncDialogShown(shown);
    }

    public void sendFirebaseException(HealthCheckVisitsState state, List<ITaskIds> missingVisits) {
        if(state != null) {
            // One analytics report per visit, with the visit id as the message; missingVisits must
            // be non-null whenever state is.
            for(ITaskIds v : missingVisits) {
                state.sendFirebaseException(v.getId());
            }
        }
    }

    public void sendMismatchFirebaseException(HealthCheckVisitsState state, ITaskIds v) {
            if(state != null) {
                // The message carries both the id and the tenantTaskId.
                state.sendFirebaseException(v.getId(), v.getTenantTaskId());
            }
    }

    public void sendMismatchFirebaseException(HealthCheckVisitsState state, String id) {
        if(state != null) state.sendFirebaseException(id);
    }

    public void setDate(Date date) {
        if(date != null) mDate = date;
    }

    public List<ITaskIds> getDatabaseVisitsTodayTomorrow() {
        // Re-queries on every call and replaces the list contents. The returned list is the
        // internal one, so a later call also changes what an earlier caller holds.
        mDatabaseVisits.clear();
        mDatabaseVisits.addAll(retrieveTodayTomorrowVisitsFromDb());
        return mDatabaseVisits;
    }

    public List<Task> getServerVisits() {
        return mServerVisits;
    }

    public void setServerVisitsTodayTomorrow(List<Task> serverVisits) {
        L.i("setServerVisitsTodayTomorrow", serverVisits == null ? "null" : serverVisits.size());
        mServerVisits.clear();
        // serverVisits must be non-null here, because addAll needs a collection.
        mServerVisits.addAll(serverVisits);
    }

    public boolean findMissingVisits() {
        // A server visit counts as missing when no database visit has its tenantTaskId or when the
        // start times differ. The result is persisted before the boolean is returned.
        final List<ITaskIds> missingVisits = HealthCheckUtils.findMissingVisits(mDatabaseVisits, mServerVisits);
        setMissingVisits(missingVisits);
        return !missingVisits.isEmpty();
    }

    /**
     * Retrieve today and tomorrow visits based on the date given in HealthCheckManager
     *
     * @return
     */
    public List<Task> retrieveTodayTomorrowVisitsFromDb() {
        // Both queries use the same start and end of the window derived from mDate.
        final Date[] startAndEndArray = DateUtils.getV2StartAndEndTimeOfTodayTomorrow(mDate.getTime());
        final String carerId = Prefs.INSTANCE.getCarerId();
        final List<Task> originalList = DatabaseClient.getDatabase().taskDao().getTasksRawTodayTomorrow(carerId, startAndEndArray[0].getTime(), startAndEndArray[1].getTime());
        final List<Task> hopefullyExtendedList = DatabaseClient.getDatabase().taskDao().getTasksRawTodayTomorrowExtended(carerId, startAndEndArray[0].getTime(), startAndEndArray[1].getTime());

        int originalSize = originalList.size();
        int extendedSize = hopefullyExtendedList.size();
        // Example: original 10 and extended 8 returns the original list; original 8 and extended
        // 10 returns the extended.
        if(originalSize != extendedSize) {
            // Written to logcat, the log file and analytics before either list is chosen.
            logVisitMismatch("[DataHealthCheck] Today/Tmrw: original db visits size = " + originalSize + ", extended db visits size = " + extendedSize);
            // sizes differ: use the extended list when it is the larger one
            if(extendedSize > originalSize) return hopefullyExtendedList;
        }

        return originalList;
    }

    private void logVisitMismatch(String message) {
        L.w(message);
        LogFile.log(App.getContext(), message);
        try {
            // Thrown and caught at once; the caught exception, carrying the message, is what
            // reaches analytics, and the caller never sees it.
            throw new HealthCheckVisitQueryMismatchException(message);
        } catch (Exception e) {
            L.w("logVisitMismatch", e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e);
        }
    }

    /**
     * Move to the next state of health check
     *
     * @param state HealthCheckVisitsState current state
     * @param success If the previous part of the process was successful
     * @param isCleanSync If healthCheck is check for a clean sync
     * @return New state
     */
    public static HealthCheckVisitsState moveToNextState(HealthCheckVisitsState state, boolean success, boolean isCleanSync) {

        // Only CHECK and MISMATCH_FOUND lead to a new state; any other state is returned as it is.
        // For example, CHECK with success false and isCleanSync true gives CLEAN_SYNC_FAILED. A
        // null state throws NullPointerException at the switch.
        switch (state) {

            case CHECK:
                if (success) {
                    if (isCleanSync) {
                        return HealthCheckVisitsState.CLEAN_SYNC_SUCCESS;
                    } else {
                        return HealthCheckVisitsState.MATCH; // All good, no mismatches, no errors found
                    }
                } else {
                    if (isCleanSync) {
                        return HealthCheckVisitsState.CLEAN_SYNC_FAILED; //Clean sync error found
                    } else {
                        return HealthCheckVisitsState.MISMATCH_FOUND; //Error found
                    }
                }

            // isCleanSync is ignored here; success alone picks AUTO_RESOLVE_SUCCESS or
            // AUTO_RESOLVE_FAILED.
            case MISMATCH_FOUND:
                if (success) {
                    return HealthCheckVisitsState.AUTO_RESOLVE_SUCCESS;
                } else {
                    return HealthCheckVisitsState.AUTO_RESOLVE_FAILED;
                }

        }

        return state;
    }

    public void appLog(HealthCheckVisitsState state) {
        // IDLE and CHECK fall to the default branch, which only warns. A null state would throw,
        // but setState never passes one.
        switch(state) {
            case MISMATCH_FOUND:
                LogFile.log(App.getContext(), "HealthCheckManager Auto resolving visits");
                break;
            case MATCH:
                LogFile.log(App.getContext(), "HealthCheckManager All visits match");
                break;
            case AUTO_RESOLVE_SUCCESS:
                LogFile.log(App.getContext(), "HealthCheckManager Auto resolve visits successful");
                break;
            case CLEAN_SYNC_SUCCESS:
                LogFile.log(App.getContext(), "HealthCheckManager Clean sync successful, sending CLEAN_SYNC_SUCCESS mismatches to server");
                break;
            case AUTO_RESOLVE_FAILED:
                LogFile.log(App.getContext(), "HealthCheckManager Auto resolve visits failed, sending MISSING mismatches to server");
                break;
            case CLEAN_SYNC_FAILED:
                LogFile.log(App.getContext(), "HealthCheckManager Clean sync failed, sending CLEAN_SYNC_FAILED mismatches to server");
                break;
            default:
                L.w("App log not found");
                break;
        }
    }

    /**
     * To consider a clean sync we need to check that there are no errors (codeFailed == 0) and that the current state is AUTO_RESOLVE_FAILED
     * @param codeFailed Number of errors found when syncing
     * @return If this is a clean sync
     */
    public boolean hadErrorsAndIsCleanSync(long codeFailed) {
        // True only when the sync had no errors and the stored state is AUTO_RESOLVE_FAILED. For
        // example, codeFailed 2 gives false whatever the state.
        return codeFailed == 0 && getState() == HealthCheckVisitsState.AUTO_RESOLVE_FAILED;
    }

    public boolean isVisitCreatedOrUpdatedBeforeThisSync(final Date date, ITaskIds v) {
        return HealthCheckUtils.isVisitCreatedOrUpdatedBeforeThisSync(date, v);
    }

    public boolean failedWithActiveMissingVisits() {
        // The stored state is read first; the stored missing visits are decoded only when it is
        // AUTO_RESOLVE_FAILED. A true result needs at least one visit whose end time is after the
        // current time.
        return isAutoResolveFailed() && hasActiveMissingVisits();
    }

    private boolean isAutoResolveFailed() {
        return HealthCheckVisitsState.AUTO_RESOLVE_FAILED == getState();
    }

    private boolean hasActiveMissingVisits() {
        return HealthCheckUtils.hasActiveVisits(getMissingVisits());
    }

    /**
     * @param userId the userId of the carer returning to the app/logging back in
     * @param healthCheckUserId the userId of the last carer
     * @return whether the user has changed since the last app log in, so that healthCheck can be reset
     */
    static boolean isHealthCheckUserDifferentUser(long userId, long healthCheckUserId) {

        // A non-positive id on either side counts as unknown, so no change is reported. For
        // example, (5, 0) gives false, (5, 7) gives true and (5, 5) gives false.
        if(userId <= 0 || healthCheckUserId <= 0) {
            return false;
        }

        return userId != healthCheckUserId;
    }

}
