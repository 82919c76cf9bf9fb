/*
 * Drives the visit history screens under Robolectric. One shared helper logs in, opens case
 * search, follows a case to its dashboard and taps the visits card. It then waits until the
 * history list has rows. Each test starts from that activity and checks one of three things: a row
 * tap that opens the details screen, paging by a bottom pull, or the spinner when the shadowed
 * connectivity manager reports no network. The CaseSteps helpers open intents, return the last
 * started intent, gather the texts of an activity and poll until a condition holds.
 */
package com.syrodex.mobile.cases;

import static com.syrodex.mobile.cases.CaseSteps.open;
import static com.syrodex.mobile.cases.CaseSteps.started;
import static com.syrodex.mobile.cases.CaseSteps.texts;
import static com.syrodex.mobile.cases.CaseSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The visit history of Edith Clarke's case, whose visits (17 past, 1 later, by another carer)
 * only the server has.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VisitHistoryTest {

    @Test
    public void visitHistoryListsPastAndLaterVisitsFromTheServer() throws Exception {
        // Both the history list and the tab switch below work on this one activity, so the adapter
        // read later reflects what the tab switch changed.
        Activity history = openHistory();
        ListView list = history.findViewById(R.id.historyList);
        assertTrue(texts(history).contains("Reablement visit - completed by"));
        // Child 0 is the first laid-out row, which the test expects to be the most recent past
        // visit with its carer's name.
        assertEquals("Dan Price", ((TextView) list.getChildAt(0).findViewById(R.id.userTxt)).getText().toString());

        // Simulates a tap on the first row at position 0 with id 0; the screen it starts is read
        // back through started().
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity details = open(started());
        assertEquals(VisitHistoryDetailsActivity.class, details.getClass());
        String shown = texts(details).toString();
        // The whole text list is the failure message, so a miss shows what was on screen; the test
        // expects both a planned and an actual time range.
        assertTrue(shown, shown.contains("Reablement visit - completed by") && shown.contains("10:00 - 10:30") && shown.contains("10:01 - 10:29"));
        assertEquals("Dan Price", ((TextView) details.findViewById(R.id.userTxt)).getText().toString());

        // The future-visits control refills the same ListView, so the adapter count below belongs
        // to the later visits, not the past ones.
        history.findViewById(R.id.futureVisits).performClick();
        List<String> later = texts(history);
        // The case has exactly one later visit, so one row.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(later.toString(), later.contains("Reablement review - assigned to"));
    }

    /** The history asks for 15 past visits at a time; pulling the list asks for the next 15. */
    @Test
    public void visitHistoryPagesFifteenVisitsAtATime() throws Exception {
        Activity history = openHistory();
        ListView list = history.findViewById(R.id.historyList);
        // The first request returns 15 of the 17 past visits.
        assertEquals(15, list.getAdapter().getCount());

        ((SwipyRefreshLayout.OnRefreshListener) history).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // The next page arrives asynchronously, so the count is polled until it passes 15 before
        // the exact total is checked.
        waitFor(history, () -> list.getAdapter().getCount() > 15);
        texts(history);
        // 15 from the first page plus the remaining 2 gives 17.
        assertEquals(17, list.getAdapter().getCount());
    }

    /** Pulling the list with no network sends no request, so the spinner stops at once. */
    @Test
    public void pullingTheListOfflineStopsTheSpinner() throws Exception {
        Activity history = openHistory();
        SwipyRefreshLayout swipe = history.findViewById(R.id.swipeContainer);
        ConnectivityManager cm = (ConnectivityManager) history.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Nulling both the mobile and the Wi-Fi entries makes the shadowed manager report no
        // active network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);

        // The spinner is turned on by hand so the assertion shows that onRefresh turned it off.
        swipe.setRefreshing(true);
        ((SwipyRefreshLayout.OnRefreshListener) history).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // Checked straight after the call with no waiting, so the spinner must be stopped
        // synchronously on the offline path.
        assertFalse(swipe.isRefreshing());
    }

    /** Logs alice in, follows Edith Clarke's case and opens its visit history from the dashboard. */
    private static Activity openHistory() throws Exception {
        TestSession.login();
        // The search screen is opened with an explicit intent and cast so it can be handed to
        // CaseSteps.follow.
        CaseSearchActivity search = (CaseSearchActivity) open(new Intent(RuntimeEnvironment.getApplication(), CaseSearchActivity.class));
        Activity dashboard = open(CaseSteps.follow(search, "clarke"));
        texts(dashboard);
        // Tapping the visits card is expected to start the history screen; the intent is checked
        // before it is opened.
        dashboard.findViewById(R.id.cardViewVisits).performClick();
        Intent visits = started();
        assertEquals(VisitHistoryActivity.class.getName(), visits.getComponent().getClassName());
        Activity history = open(visits);
        ListView list = history.findViewById(R.id.historyList);
        // The first page loads asynchronously, so the helper returns only once the list has at
        // least one row.
        waitFor(history, () -> list.getAdapter().getCount() > 0);
        texts(history);
        return history;
    }
}
