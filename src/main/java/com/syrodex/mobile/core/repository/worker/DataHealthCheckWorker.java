/*
 * Runs a data health check that compares the carer's server visits for today and tomorrow with the
 * local database, driven by a small state machine. syncData skips the check when the manager is
 * disabled or the user has the "other" role; otherwise it loads the starting state through
 * initStates and calls runStateMachine. runStateMachine calls itself once per state: CHECK
 * compares the server and database visits, MISMATCH_FOUND fetches each missing visit again by id,
 * and the terminal states save the state, post or patch mismatch records and call endWorker. The
 * worker reads the static lists in HealthCheckVisitsHolder right after each repository call
 * returns, so it clears those lists between steps. The loop stops after five passes or as soon as
 * breakApiCall is set.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.MismatchRequest;
import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsHolder;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsState;
import com.syrodex.mobile.core.enums.MismatchEntityType;
import com.syrodex.mobile.core.enums.MismatchIssueType;
import com.syrodex.mobile.core.repository.dataHealth.MismatchDataRepository;
import com.syrodex.mobile.core.repository.visits.VisitsRepository;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.preference.model.AppUser;
import com.syrodex.mobile.database.room.entities.ITaskIds;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataHealthCheckWorker extends BaseWorker {

    /**
     * The CHECK default is always replaced by the state that initStates reads from the manager
     * before the state machine runs.
     */
    private HealthCheckVisitsState mState = HealthCheckVisitsState.CHECK;
    /**
     * Captured when the worker is built; it sets the today/tomorrow request window and is the date
     * sent in every mismatch request.
     */
    private Date mDate = new Date();
    /**
     * Counts passes through runStateMachine within one syncData call, so a state that never
     * reaches a terminal case cannot recurse forever.
     */
    private int mNumStateRecursions = 0;
    /**
     * True when the manager reports errors from a previous run and this is a clean sync;
     * moveToNextState uses it to choose the clean-sync outcome states.
     */
    private boolean mCleanSyncAfterErrors = false;
    private final HealthCheckManager mHealthCheckManager = new HealthCheckManager();

    private static final int MAX_NUM_STATE_RECURSIONS = 5;

    public DataHealthCheckWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        // The return value is always null, and syncData does not use its argument.
        if (mHealthCheckManager.isEnabled()) {
            DebugOption.WORKER_SYNC_LOG.log("DataHealthCheckWorker", "sync retrieveData");
        }
        return null;
    }

    @Override
    protected void syncData(Object data) {
        if (mHealthCheckManager.isEnabled()) {
            if ((int) Prefs.INSTANCE.getOtherUser() == Constants.ROLE_OTHER_USER) {
                LogFile.logMessage(getApplicationContext(), "[DataHealthCheckWorker] Health Check will not run for user type 'other'");
                return;
            }
            LogFile.logMessage(getApplicationContext(), "[DataHealthCheckWorker] Start");
            DebugOption.WORKER_SYNC_LOG.log("DataHealthCheckWorker", "sync syncData");
            // getOtherUser is cast to int and compared with ROLE_OTHER_USER (6); for that value the check returns
            // before any broadcast or request.
            sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_19);
            // initStates must run first, because it resets the pass counter and sets mState before
            // the first pass reads them.
            initStates();
            runStateMachine();
        }
    }

    private void initStates() {
        mNumStateRecursions = 0;
        mState = mHealthCheckManager.init();
        // Evaluated once per run against mLastSyncTime, so a clean-sync outcome is chosen only if
        // it was pending when the run started.
        mCleanSyncAfterErrors = mHealthCheckManager.hadErrorsAndIsCleanSync(mLastSyncTime);
    }

    private void runStateMachine() {
        // The prefix increment runs only when breakApiCall is false, because of short-circuiting.
        // Passes one to five run a state; on the sixth the counter is 6, which exceeds 5, so the
        // method logs and stops. isEnabled is checked again on every pass.
        if (!breakApiCall && ++mNumStateRecursions <= MAX_NUM_STATE_RECURSIONS && mHealthCheckManager.isEnabled()) {
            switch (mState) {
                case CHECK:
                    // True means no visits are missing, or that the request was interrupted; in
                    // that case moveToNextState leaves mState unchanged.
                    final boolean todayTomorrowSync = checkVisits();
                    moveToNextState(todayTomorrowSync);
                    runStateMachine();
                    break;
                case MISMATCH_FOUND:
                    final boolean missingVisitsResolved = attemptToResolveMissingVisits();
                    moveToNextState(missingVisitsResolved);
                    runStateMachine();
                    break;
                // Both auto-resolve outcomes are saved to the manager; endWorker then clears
                // missing visits only after a success.
                case AUTO_RESOLVE_SUCCESS:
                case AUTO_RESOLVE_FAILED:
                    mHealthCheckManager.setState(mState);
                    endWorker();
                    break;
                case CLEAN_SYNC_SUCCESS:
                    mHealthCheckManager.setState(mState);
                    // Each stored mismatch id is patched while the holder list still holds it;
                    // cleanSyncSuccesses empties the list afterwards.
                    cleanSyncSuccesses(HealthCheckVisitsHolder.mismatchEntityIds);
                    mCleanSyncAfterErrors = false;
                    endWorker();
                    break;
                case CLEAN_SYNC_FAILED:
                    mHealthCheckManager.setState(mState);
                    cleanSyncFailures(HealthCheckVisitsHolder.mismatchEntityIds);
                    mCleanSyncAfterErrors = false;
                    endWorker();
                    break;
                default:
                    endWorker();
                    break;
            }
        } else {
            L.e("runWorkStates stopped, breakApi:", breakApiCall, "num recursions:", mNumStateRecursions);
        }
    }

    /**
     * The transition is computed by the static manager method from the current state, the result
     * flag and the clean-sync flag. While breakApiCall is set, mState stays as it is and the next
     * pass stops on the same guard.
     */
    private void moveToNextState(boolean boolToMoveForward) {
        if (!breakApiCall) {
            mState = HealthCheckManager.moveToNextState(mState, boolToMoveForward, mCleanSyncAfterErrors);
        }
    }

    /**
     * After AUTO_RESOLVE_SUCCESS and CLEAN_SYNC_SUCCESS the manager returns to IDLE and its
     * missing visits are cleared. After CLEAN_SYNC_FAILED only the holder's resolved list is
     * cleared, so the failed state stays stored. Any other state changes nothing, so missing
     * visits are kept for a later run.
     */
    private void endWorker() {
        L.e(mState.name());
        switch (mState) {
            case AUTO_RESOLVE_SUCCESS:
                mHealthCheckManager.setState(HealthCheckVisitsState.IDLE);
                mHealthCheckManager.clearMissingVisits();
                break;
            case CLEAN_SYNC_SUCCESS:
                mHealthCheckManager.setState(HealthCheckVisitsState.IDLE);
                mHealthCheckManager.clearMissingVisits();
                HealthCheckVisitsHolder.resolvedVisits.clear();
                break;
            case CLEAN_SYNC_FAILED:
                HealthCheckVisitsHolder.resolvedVisits.clear();
                break;
        }
    }

    /**
     * The server fetch must come first, because findMissingVisits compares the server list that
     * getVisitsTodayAndTomorrow stored with the database list loaded here.
     */
    private boolean checkVisits() {
        getVisitsTodayAndTomorrow();
        if (!breakApiCall) {
            mHealthCheckManager.getDatabaseVisitsTodayTomorrow();
            return !mHealthCheckManager.findMissingVisits();
        } else {
            return true;
        }
    }

    private boolean attemptToResolveMissingVisits() {
        //clearing lists before loop
        HealthCheckVisitsHolder.visits.clear();
        // All three holder lists are emptied so that replies left from earlier requests cannot be
        // mistaken for this round's results.
        HealthCheckVisitsHolder.missingVisits.clear();
        HealthCheckVisitsHolder.resolvedVisits.clear();

        //list of iTaskIds that are missing
        final List<ITaskIds> missingVisits = mHealthCheckManager.getMissingVisits();
        // With nothing missing, no requests are sent and the step counts as resolved.
        if (missingVisits.isEmpty()) {
            return true;
        }
        for (ITaskIds missingVisit : missingVisits) {
            // Each lookup is expected to add the returned visit to
            // HealthCheckVisitsHolder.resolvedVisits, which the matching loop below reads.
            getVisitByVisitId(missingVisit.getTenantTaskId());
        }

        final List<ITaskIds> resolvedVisits = new ArrayList<>();
        final List<ITaskIds> stillMissingVisits = new ArrayList<>();

        //loops through missing visits searching for resolved visits
        for (ITaskIds visit : missingVisits) {
            // Visits are matched on tenant task id. For example, with missing visit A and returned
            // visits [B, A]: B does not match, so A goes into stillMissingVisits; A then matches,
            // so it moves to resolvedVisits and is removed from stillMissingVisits. The contains
            // checks stop a visit from being added twice.
            for (ITaskIds resolvedVisit : HealthCheckVisitsHolder.resolvedVisits) {
                if (resolvedVisit.getTenantTaskId().equals(visit.getTenantTaskId())) {
                    resolvedVisits.add(visit);
                    stillMissingVisits.remove(visit);
                    break;
                } else if (!resolvedVisits.contains(visit) && !stillMissingVisits.contains(visit)) {
                    stillMissingVisits.add(visit);
                }
            }
            //a visit not returned by the server at all is still missing
            if (!resolvedVisits.contains(visit) && !stillMissingVisits.contains(visit)) {
                stillMissingVisits.add(visit);
            }
        }
        // The TASK API's sync time is the cutoff that decides whether a resolved visit existed
        // before this sync.
        final long syncTimeOfAPI = getSyncTimeOfAPI(ApiType.TASK);
        L.w("HealthCheck: tasks/visits just synced at", new Date(syncTimeOfAPI).toString());

        //"stillMissingVisits" is empty if all missing visits were resolved
        if (stillMissingVisits.isEmpty()) {
            // Resolved visits are reported one by one only when every missing visit was found; if
            // any are still missing, only the failures are reported.
            for (ITaskIds visitToResolve : resolvedVisits) {
                boolean createdOrUpdatedBeforeSync = mHealthCheckManager.isVisitCreatedOrUpdatedBeforeThisSync(new Date(syncTimeOfAPI), visitToResolve);
                autoResolveSucceeded(visitToResolve, createdOrUpdatedBeforeSync);
            }
        } else {
            autoResolveFailed(stillMissingVisits);
        }

        //set VALUES in real class (not holder class)
        mHealthCheckManager.setMissingVisits(stillMissingVisits);
        // The results are copied to the manager before the holder lists are cleared, because the
        // holder copies do not survive this method.
        mHealthCheckManager.setResolvedMissingVisits(resolvedVisits);

        //clear HealthCheckVisitsHolder lists
        HealthCheckVisitsHolder.visits.clear();
        HealthCheckVisitsHolder.missingVisits.clear();
        HealthCheckVisitsHolder.resolvedVisits.clear();
        //return true if all missing visits were resolved
        return stillMissingVisits.isEmpty();
    }

    private void getVisitsTodayAndTomorrow() {
        // The health-check request always goes out with a sync time of 0, whatever an earlier step
        // left in this shared field.
        mV3SyncTime = 0L;
        if (!breakApiCall) {
            final VisitRequest request = createDataHealthVisitsRequest();
            mCall = new VisitsRepository().requestRetrieveDataHealthVisits(mAccessToken, mServer, mV3SyncTime, request, this);
            //add visits to list if not interrupted
            if (!breakApiCall) {
                // The server list is stored only when the call was not interrupted, so a partial
                // reply never reaches findMissingVisits.
                mHealthCheckManager.setServerVisitsTodayTomorrow(HealthCheckVisitsHolder.visits);
                HealthCheckVisitsHolder.visits.clear();
            }
        }
    }

    private VisitRequest createDataHealthVisitsRequest() {
        // dates[0] and dates[1] are the start and end of the today-and-tomorrow window built from
        // mDate.
        final Date[] dates = DateUtils.getV2StartAndEndTimeOfTodayTomorrow(mDate.getTime());
        final String carerId = AppUser.get().getCarerId();
        return new VisitRequest(carerId, dates[0], dates[1]);
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.data_health_check);
    }

    private void postMismatch(MismatchRequest mismatchRequest) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_19);
        mCall = new MismatchDataRepository().postMismatch(mServer, mismatchRequest, mAccessToken, this);
    }

    private void patchMismatch(String id, MismatchRequest mismatchRequest) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_19);
        mCall = new MismatchDataRepository().patchMismatch(mServer, id, mismatchRequest, mAccessToken, this);
    }

    private void getVisitByVisitId(String id) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_19);
        mCall = new VisitsRepository().requestVisitByVisitId(mAccessToken, mServer, id, this);
    }

    private void autoResolveSucceeded(final ITaskIds visit, final boolean createdOrUpdatedBeforeSync) {
        // Only visits created or updated before this sync started count as real auto-resolves and
        // are reported; visits created since then are only logged.
        if (createdOrUpdatedBeforeSync) {
            mHealthCheckManager.sendMismatchFirebaseException(HealthCheckVisitsState.AUTO_RESOLVE_SUCCESS, visit);
            LogFile.log(App.getContext(), "HealthCheckManager 1 or more visits actually resolved");
        } else {
            LogFile.log(App.getContext(), "HealthCheckManager the 'resolved visits' were only created since this same sync started");
        }
    }

    private void autoResolveFailed(final List<ITaskIds> stillMissingVisits) {
        // Auto-resolve could not resolve mismatch -> report to firebase
        mHealthCheckManager.sendFirebaseException(HealthCheckVisitsState.AUTO_RESOLVE_FAILED, stillMissingVisits);
        for (ITaskIds visit : stillMissingVisits) {
            // One unresolved MISSING mismatch is posted per visit, keyed by the visit's local id.
            postMismatch(createMismatchRequest(visit.getId(), MismatchIssueType.MISSING, false));
        }
    }

    private void cleanSyncSuccesses(final List<String> mismatchEntityIds) {
        for (String id : mismatchEntityIds) {
            mHealthCheckManager.sendMismatchFirebaseException(HealthCheckVisitsState.CLEAN_SYNC_SUCCESS, id);
            // Every stored mismatch id is patched as a resolved MISSING issue; the list is cleared
            // afterwards, so the same ids are not patched again on a later run.
            patchMismatch(id, createMismatchRequest(1L, MismatchIssueType.MISSING, true));
        }
        HealthCheckVisitsHolder.mismatchEntityIds.clear();
    }

    private void cleanSyncFailures(final List<String> mismatchEntityIds) {
        for (String id : mismatchEntityIds) {
            mHealthCheckManager.sendMismatchFirebaseException(HealthCheckVisitsState.CLEAN_SYNC_FAILED, id);
            patchMismatch(id, createMismatchRequest(1L, MismatchIssueType.CLEAN_SYNC_FAILED, false));
        }
        HealthCheckVisitsHolder.mismatchEntityIds.clear();
    }

    private MismatchRequest createMismatchRequest(final Long missingVisitsId, final MismatchIssueType issueType, final Boolean resolved) {
        final String imei = Utility.getDeviceIMEI(getApplicationContext());
        final String androidId = Utility.getDeviceId(getApplicationContext());
        // The IMEI is sent as null when it is empty and an Android id exists; otherwise the IMEI
        // value is passed on unchanged.
        return new MismatchRequest(Strings.empty(imei) && Strings.notEmpty(androidId) ? null : imei, androidId, mDate, MismatchEntityType.VISIT.toString(),
                missingVisitsId, issueType.toString(), Prefs.INSTANCE.getUsername(), resolved);
    }
}
