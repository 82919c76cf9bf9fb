/*
 * Tests following server cases from the search screen. It checks that a followed case's customer,
 * user and activities reach the local database, that the tenant's follow limit blocks further
 * follows, that case cards count completed activities without announcing list changes, and that
 * failed downloads report their error and leave the download queue. Tests drive the cases tab and
 * its follow popup through CaseSteps, change server behaviour with a tenant preference and
 * unavailable paths, and read results with SQL through rows(). DownloadCasesQueueManager's pending
 * count is the signal that downloads have ended, and card with find locates a case card by the
 * UserCaseView tag on its view.
 */
package com.syrodex.mobile.cases;

import static com.syrodex.mobile.cases.CaseSteps.casesTab;
import static com.syrodex.mobile.cases.CaseSteps.firstCase;
import static com.syrodex.mobile.cases.CaseSteps.followPopup;
import static com.syrodex.mobile.cases.CaseSteps.open;
import static com.syrodex.mobile.cases.CaseSteps.rows;
import static com.syrodex.mobile.cases.CaseSteps.started;
import static com.syrodex.mobile.cases.CaseSteps.tap;
import static com.syrodex.mobile.cases.CaseSteps.texts;
import static com.syrodex.mobile.cases.CaseSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.customerCaseDetails.CustomerDetailsRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.listeners.CustomerDetailsListeners;
import com.syrodex.mobile.core.repository.customerCaseDetails.models.CustomerDetailsData;
import com.syrodex.mobile.database.room.views.UserCaseView;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Following a case found on the server, and the rules around it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CaseFollowTest {

    @Test
    public void searchFindsCaseByNameAndFollowingItDownloadsItsCustomer() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        casesTab(main);
        // The popup's Follow button starts the case search screen.
        followPopup(main).findViewById(R.id.follow).performClick();
        CaseSearchActivity search = (CaseSearchActivity) open(started());

        // The lower-case query must still find the case, and the results show its type, customer
        // name and case id.
        CaseSteps.search(search, "clarke");
        List<String> shown = texts(search);
        assertTrue(shown.toString(), shown.containsAll(List.of("Reablement", "Edith Clarke", "CASE-203")));

        // follow taps the first result twice: once to follow it and wait for its download, and
        // once more to get the dashboard intent.
        Intent dashboard = CaseSteps.follow(search, "clarke");
        // rows joins columns with "|", so each expected string reads tenant customer id, follow
        // status and auto_downloaded, which is 0 for a case followed from search.
        assertEquals(List.of("CUST-103|following|0"), rows("SELECT tenant_customer_id, follow_status, auto_downloaded FROM customer_case WHERE tenant_case_id = ?", "CASE-203"));
        assertEquals(List.of("103|Edith|Clarke|01632 960103"), rows("SELECT id, first_name, last_name, primary_telephone FROM user WHERE tenant_customer_id = ?", "CUST-103"));
        assertEquals(List.of("Blood sugar"), rows("SELECT name FROM activity WHERE customer_id = ?", "CUST-103"));
        assertEquals(CaseDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The dashboard intent carries the numeric customer id 103, matching the user row's id,
        // and carries the tenant case id under ID.
        assertEquals(103, dashboard.getLongExtra(IntentType.CUSTOMER_ID.toString(), 0));
        assertEquals("CASE-203", dashboard.getStringExtra(IntentType.ID.toString()));
        assertTrue(texts(main).contains("Edith Clarke"));
    }

    /**
     * At the tenant's follow limit (1 here; cases downloaded for the carer's visits don't count)
     * the search refuses another case and the popup's Follow opens nothing; unfollowing takes a
     * case off the device.
     */
    @Test
    public void followLimitStopsFollowingAndUnfollowRemovesTheCase() throws Exception {
        // The limit is set before login and sync, and the finally block sets it back to "5" so the
        // change does not outlast this test.
        TestServer.setTenantPreference("Case Follow Limit", "1");
        try {
            TabViewActivity main = SyncSteps.loginAndSync().get();
            casesTab(main);
            View popup = followPopup(main);
            // The counter reads followed over limit. It starts at 0/1 even though CASE-201 and
            // CASE-202 are already on the device.
            assertEquals("0/1", ((TextView) popup.findViewById(R.id.followCnt)).getText().toString());
            // Unfollow mode lets the card be marked for delete and unfollow, Done applies it, and
            // waitFor polls until CASE-201's row is gone.
            popup.findViewById(R.id.unfollow).performClick();
            View card = card(main, "CASE-201");
            card.findViewById(R.id.delete).performClick();
            card.findViewById(R.id.unfollow).performClick();
            main.findViewById(R.id.doneBtn).performClick();
            waitFor(main, () -> rows("SELECT id FROM customer_case WHERE tenant_case_id = ?", "CASE-201").isEmpty());
            assertEquals(List.of("CASE-202"), rows("SELECT tenant_case_id FROM customer_case"));
            assertFalse(texts(main).contains("Margaret Smith"));

            followPopup(main).findViewById(R.id.follow).performClick();
            CaseSearchActivity search = (CaseSearchActivity) open(started());
            // The one-letter query lists several cases. Following one and waiting for the queue to
            // empty uses up the single allowed follow.
            CaseSteps.search(search, "i");
            tap(search, "Edith Clarke");
            waitFor(search, () -> DownloadCasesQueueManager.getPendingCaseDownloadCount() == 0);
            // A second follow over the limit shows the limit dialog, whose message holds the
            // limit, and queues no download, so only CASE-203 has been added.
            tap(search, "Margaret Smith");
            Dialog limit = ShadowDialog.getLatestDialog();
            assertTrue(limit.isShowing());
            assertTrue(((TextView) limit.findViewById(R.id.limitMessage)).getText().toString().contains("1"));
            assertEquals(0, DownloadCasesQueueManager.getPendingCaseDownloadCount());
            assertEquals(List.of("CASE-202", "CASE-203"), rows("SELECT tenant_case_id FROM customer_case ORDER BY tenant_case_id"));

            // Back on the main screen the counter reads 1/1, and Follow starts no screen at all.
            search.finish();
            popup = followPopup(main);
            assertEquals("1/1", ((TextView) popup.findViewById(R.id.followCnt)).getText().toString());
            popup.findViewById(R.id.follow).performClick();
            assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        } finally {
            TestServer.setTenantPreference("Case Follow Limit", "5");
        }
    }

    /** A followed case's card counts its completed activities against all of its activities. */
    @Test
    public void caseCardCountsOnlyTheCompletedActivities() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        casesTab(main);
        // The shared condition counts the customer's activities that are not deleted. The
        // completed count must differ from the total, or the card check could not tell the two
        // numbers apart.
        String sql = "SELECT count(*) FROM activity WHERE customer_id = ? AND is_deleted = 0";
        String completed = rows(sql + " AND status = 'Completed'", "CUST-101").get(0);
        String all = rows(sql, "CUST-101").get(0);
        assertNotEquals(completed, all);
        TextView count = card(main, "CASE-201").findViewById(R.id.txtCompletedActivitiesInfo);
        // With 2 of 5 activities completed, for example, the card would read "2/5 Completed".
        assertEquals(completed + "/" + all + " Completed", count.getText().toString());

        // binding a card (as a scroll brings it in) does not announce the list as changed
        ListView cases = main.findViewById(R.id.lstCustomerCases);
        // A one-element array lets the anonymous observer raise a counter that the test can read
        // afterwards.
        int[] changes = {0};
        cases.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Calling getView with a null convertView binds every card as scrolling would, and any
        // change announced during binding would raise the count above 0.
        for (int i = 0; i < cases.getCount(); i++) {
            cases.getAdapter().getView(i, null, cases);
        }
        assertEquals(0, changes[0]);
    }

    /** A followed case's customer download that the server doesn't answer reports its failure. */
    @Test
    public void failedCustomerDownloadIsReportedToItsListener() {
        // The repository is built directly, with no screen, from a response that carries only the
        // tenant customer id.
        FindCaseResponse found = new FindCaseResponse();
        found.setTenantCustomerId("CUST-103");
        CustomerDetailsRepository repository = new CustomerDetailsRepository(found,
                "https://demo.app-server.example/psMobileRestServerService/", "token", 0, "3456", "carol");
        List<Throwable> errors = new ArrayList<>();
        // The success callback is left empty because only the errors are counted.
        repository.setDownloadCallbacks(new CustomerDetailsListeners() {
            @Override
            public void onRetrieveCustomerDetailsSuccess(CustomerDetailsData response) {
            }

            @Override
            public void onRetrieveCustomerDetailsError(CustomerDetailsData customerDetails, Throwable thr) {
                errors.add(thr);
            }
        });
        // The customers path is unavailable only around the request. The assertion right after it
        // has no wait, so it relies on the error callback having run before startNetworkRequests
        // returns.
        TestServer.setUnavailable("/rest/v3/customers", true);
        try {
            repository.startNetworkRequests();
        } finally {
            TestServer.setUnavailable("/rest/v3/customers", false);
        }
        // Exactly one error must arrive for the single failed request.
        assertEquals(1, errors.size());
    }

    /** A followed case whose customer or case download fails leaves the queue and can be tapped again. */
    @Test
    public void aFailedDownloadLeavesTheQueue() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        casesTab(main);
        followPopup(main).findViewById(R.id.follow).performClick();
        CaseSearchActivity search = (CaseSearchActivity) open(started());
        CaseSteps.search(search, "clarke");
        // Each path is made unavailable in turn, the first result is tapped to follow it, and
        // waitFor lets the failed download leave the queue.
        for (String path : List.of("/rest/v3/customers", "/psMobileRestServerService/getcase")) {
            TestServer.setUnavailable(path, true);
            try {
                firstCase(search).performClick();
                waitFor(search, () -> DownloadCasesQueueManager.getPendingCaseDownloadCount() == 0);
            } finally {
                TestServer.setUnavailable(path, false);
            }
            // The path is the failure message, so a failing assertion names the endpoint. The
            // visible follow button shows the case can be tapped again.
            assertEquals(path, 0, DownloadCasesQueueManager.getPendingCaseDownloadCount());
            assertEquals(View.VISIBLE, firstCase(search).findViewById(R.id.followCase).getVisibility());
        }
        // After both failed attempts, exactly one user row exists for the customer.
        assertEquals(List.of("103"), rows("SELECT id FROM user WHERE tenant_customer_id = ?", "CUST-103"));
    }

    /** The card of the case on the cases tab. */
    private static View card(TabViewActivity main, String tenantCaseId) throws InterruptedException {
        // texts() is called for its idle, so the list is laid out before the search, and its
        // result is dropped.
        texts(main);
        return find(main.getWindow().getDecorView(), tenantCaseId);
    }

    private static View find(View view, String tenantCaseId) {
        // A card matches when its tag is a UserCaseView with that tenant case id. The search is
        // depth-first, returns the first match, and also descends into views that are not shown.
        if (view.getTag() instanceof UserCaseView && tenantCaseId.equals(((UserCaseView) view.getTag()).getTenantCaseId())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), tenantCaseId);
                if (found != null) {
                    return found;
                }
            }
        }
        // No matching card anywhere in the tree gives null.
        return null;
    }
}
