/*
 * Checks the rules the sync chain keeps against the app's test server. A refused step leaves the
 * later steps failed. A revoked token is replaced while the chain still finishes. A log-out during
 * a sync stops it and keeps later triggers from syncing. Two further checks cover the JSON that
 * the customer and cases requests carry and a refused visits request. Each screen test logs in,
 * takes the WorkManager request ids of a worker class with SyncSteps.requests before acting, and
 * later reads only newer requests with statesSince, so work queued at login does not count. Server
 * state a test changes is put back in a finally block so later tests meet the default server.
 */
package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.ListView;

import androidx.work.WorkInfo;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.api.request.CustomerRequest;
import com.syrodex.mobile.core.api.request.FollowingCases;
import com.syrodex.mobile.core.api.request.GetCasesRequest;
import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.core.api.response.getcustomers.CustomerResponse;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.visits.VisitsRepository;
import com.syrodex.mobile.core.repository.worker.ActivityCodeWorker;
import com.syrodex.mobile.core.repository.worker.FormsWorker;
import com.syrodex.mobile.core.repository.worker.GetTasksWorker;
import com.syrodex.mobile.core.repository.worker.NewsWorker;
import com.syrodex.mobile.core.repository.worker.TenantPreferencesWorker;
import com.syrodex.mobile.core.repository.worker.UpdateTaskWorker;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** The rules the sync chain rests on, and a log-out during a sync. */
@RunWith(AppTestRunner.class)
public class SyncRulesTest {

    @Test
    public void aFailingStepStopsTheChain() throws Exception {
        TabViewActivity main = TestSession.loginToMain();
        // Ids taken before the sync starts, so statesSince sees only the requests this sync
        // enqueues and not those left from logging in.
        Set<UUID> tenantBefore = SyncSteps.requests(main, TenantPreferencesWorker.class);
        Set<UUID> formsBefore = SyncSteps.requests(main, FormsWorker.class);
        Set<UUID> newsBefore = SyncSteps.requests(main, NewsWorker.class);
        // The PIN was changed at the office: the tenant preferences step is refused.
        TestServer.setPin(TestSession.USER, "9876");
        // The PIN is put back in finally, so a failed click or a timed-out awaitSync does not
        // leave the server refusing the session PIN in later tests.
        try {
            // Accepting the first-sync prompt with its OK button starts the sync the way a user
            // does.
            SyncSteps.showingDialog(main.getString(R.string.app_not_synced)).findViewById(R.id.ok).performClick();
            SyncSteps.awaitSync(main);
        } finally {
            TestServer.setPin(TestSession.USER, TestSession.PIN);
        }
        // A one-element list means each worker class got exactly one new request in this sync,
        // ending in the state shown.
        assertEquals(List.of(WorkInfo.State.SUCCEEDED), SyncSteps.statesSince(main, TenantPreferencesWorker.class, tenantBefore));
        assertEquals(List.of(WorkInfo.State.FAILED), SyncSteps.statesSince(main, FormsWorker.class, formsBefore));
        assertEquals(List.of(WorkInfo.State.FAILED), SyncSteps.statesSince(main, NewsWorker.class, newsBefore));
        // Zero means no sync was recorded as completed.
        assertEquals(0, Prefs.INSTANCE.getLastSyncTime());
        assertTrue(Prefs.INSTANCE.isFailedAuth());
        assertNotNull(SyncSteps.showingDialog(main.getString(R.string.failed_authentication)));
    }

    @Test
    public void a401RenewsTheTokenOnceAndTheSyncGoesOn() throws Exception {
        TabViewActivity main = TestSession.loginToMain();
        Set<UUID> codesBefore = SyncSteps.requests(main, ActivityCodeWorker.class);
        Set<UUID> newsBefore = SyncSteps.requests(main, NewsWorker.class);
        // Kept only to compare after the sync, to show that the token was replaced.
        String token = Prefs.INSTANCE.getAccessToken();
        TestServer.revokeTokens();

        SyncSteps.showingDialog(main.getString(R.string.app_not_synced)).findViewById(R.id.ok).performClick();
        SyncSteps.awaitSync(main);

        assertNotEquals(token, Prefs.INSTANCE.getAccessToken());
        assertFalse(Prefs.INSTANCE.isFailedAuth());
        assertNull(SyncSteps.showingDialog(main.getString(R.string.failed_authentication)));
        // Uses contains, so other states among the new requests are allowed as long as one of them
        // succeeded.
        assertTrue(SyncSteps.statesSince(main, ActivityCodeWorker.class, codesBefore).contains(WorkInfo.State.SUCCEEDED));
        assertTrue(SyncSteps.statesSince(main, NewsWorker.class, newsBefore).contains(WorkInfo.State.SUCCEEDED));
        assertNotEquals(0, Prefs.INSTANCE.getLastSyncTime());
    }

    @Test
    public void aLogOutCancelsTheSyncAndNoneStartsWhileLoggedOut() throws Exception {
        TabViewActivity main = TestSession.loginToMain();
        // The organisation's remote config keeps background syncs off after a log out.
        Prefs.INSTANCE.setBackgroundSyncsAllowLogout(false);
        Set<UUID> tasksBefore = SyncSteps.requests(main, GetTasksWorker.class);

        // Never synced: the network coming back starts a sync; the carer logs out meanwhile.
        networkLostAndBack(main);
        assertTrue(SyncHelper.getInstance().isSyncing());
        ListView menu = main.findViewById(R.id.menuList);
        // Finds the menu row by its label. indexOf gives -1 if no row has that label, and then
        // building its view fails.
        int logOut = items(menu).indexOf("LOG OUT");
        // The click passes the row's view, with position and id both set to the row index.
        menu.performItemClick(menu.getAdapter().getView(logOut, null, menu), logOut, logOut);
        TestSession.idle(main, 2);
        // The log-out error dialog has to be confirmed with OK before the app counts as logged
        // out.
        SyncSteps.showingDialog(main.getString(R.string.logout_error_msg)).findViewById(R.id.ok).performClick();
        assertTrue(Prefs.INSTANCE.isLoggedOut());
        SyncSteps.awaitSync(main);
        // None of the task fetch requests made since the snapshot succeeded, so the cancelled sync
        // fetched no tasks.
        assertFalse(SyncSteps.statesSince(main, GetTasksWorker.class, tasksBefore).contains(WorkInfo.State.SUCCEEDED));
        assertEquals(0, Prefs.INSTANCE.getLastSyncTime());

        // Logged out, neither the network coming back nor a scheduled SyncWorker run syncs.
        networkLostAndBack(main);
        assertFalse(SyncHelper.getInstance().isSyncing());
        // Ids taken after the log-out, so only requests caused by the direct sync call below are
        // counted.
        Set<UUID> chainAfterLogOut = SyncSteps.requests(main, UpdateTaskWorker.class);
        Set<UUID> runsBefore = SyncSteps.requests(main, SyncWorker.class);
        SyncHelper.getInstance().sync(TestSession.PIN);
        SyncSteps.awaitSync(main);
        // The direct call still enqueues exactly one SyncWorker request, but the next check shows
        // that it queues no chain after it.
        assertEquals(1, SyncSteps.statesSince(main, SyncWorker.class, runsBefore).size());
        assertEquals(List.of(), SyncSteps.statesSince(main, UpdateTaskWorker.class, chainAfterLogOut));
    }

    @Test
    public void customerAndCasesRequestsAndTheCustomerReplyCarryTheirData() {
        // The other constructor arguments are null or zero; only the id in the fourth position is
        // checked in the output.
        assertTrue(new CustomerRequest(null, null, 0, "C-1", null).toJson().contains("\"data\":\"C-1\""));
        FollowingCases following = new FollowingCases();
        following.setFollowingCases(new FollowingCases.ExistingCases[]{new FollowingCases.ExistingCases("K-1", "following")});
        assertTrue(new GetCasesRequest(null, null, 0, null, following).toJson()
                .contains("\"data\":{\"existingCases\":[{\"tenantCaseId\":\"K-1\",\"isFollowing\":true}]}"));
        CustomerResponse reply = CustomerResponse.fromJson("{\"result\":\"success\",\"data\":{\"tenantCustomerId\":\"C-1\"}}");
        assertEquals("C-1", reply.getResponses().getTenantCustomerId());
    }

    /** A visits request the server answers with an error reports a failure, so the sync ends. */
    @Test
    public void aRefusedVisitsRequestReportsAFailure() {
        // Failure types in the order the callbacks report them.
        List<String> failures = new ArrayList<>();
        BaseRepository.RepositoryCallBack callBack = new BaseRepository.RepositoryCallBack() {
            @Override
            public void onSuccess(ApiType apiType) {
            }

            @Override
            public void onFailure(String failureType, String errorMsg) {
                failures.add(failureType);
            }
        };
        VisitRequest request = new VisitRequest("CUST-101", new Date(), new Date());
        // The server answers the visits path with an error until this is reset in finally, so the
        // error does not leak into other tests.
        TestServer.setUnavailable("/rest/v3/visits", true);
        try {
            // The assertion follows with no waiting, so the test relies on both callbacks having
            // run before these calls return.
            new VisitsRepository().requestRetrieveVisits("token", "https://demo.app-server.example/", 0, request, callBack);
            new VisitsRepository().requestRetrieveDataHealthVisits("token", "https://demo.app-server.example/", 0, request, callBack);
        } finally {
            TestServer.setUnavailable("/rest/v3/visits", false);
        }
        // Both the plain and the data-health visits requests must report the same stop-now failure
        // type, one each, in call order.
        assertEquals(List.of("failed_stop_now", "failed_stop_now"), failures);
    }

    private static void networkLostAndBack(TabViewActivity main) throws InterruptedException {
        // Replays a network loss and return to every callback the app registered, then idles so
        // whatever they start can run before the caller checks isSyncing.
        ConnectivityManager manager = main.getApplication().getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(1);
        // Walks a copy of the callback list, so a callback that registers or unregisters during
        // the loop does not change the list being walked.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            callback.onLost(network);
            callback.onAvailable(network);
        }
        TestSession.idle(main, 2);
    }

    private static List<String> items(ListView list) {
        // Each adapter item's text through String.valueOf, so a null item shows up as "null"
        // instead of throwing.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return items;
    }
}
