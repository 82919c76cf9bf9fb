/*
 * Checks carer roles on shared visits. The other-carers dialog lists the one other carer. A carer
 * who started as secondary can switch to primary through CarerTypeActivity, which is stored
 * locally and uploaded on the next sync. A blank tenant "User" label falls back to the default
 * carer labels. CarerAdapter shows reloaded carers in their own rows. VisitSteps opens visits and
 * reads their stored rows, and the tests drive screens Robolectric does not launch by building
 * them from the recorded intents.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.adapters.CarerAdapter;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.carertype.CarerTypeActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** On a shared visit the carer sees the other carer, and turns from secondary to primary carer. */
@RunWith(AppTestRunner.class)
public class CarerTypeTest {

    @Test
    public void secondaryCarerBecomesPrimaryAndSeesTheOtherCarer() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        // Opens the shared visit by its name as listed on the main screen.
        VisitDetailsActivity visit = VisitSteps.open(main, "Double-up call").get();
        visit.findViewById(R.id.rlVisitDetailsMultiCarerLayout).performClick();
        TestSession.idle(visit, 10);
        RecyclerView carers = ShadowDialog.getLatestDialog().findViewById(R.id.rvOtherCarerDetailsDialog);
        // The dialog lists only the other carer, not the logged-in one, so exactly one row.
        assertEquals(1, carers.getAdapter().getItemCount());
        assertEquals("Bob Turner", ((TextView) carers.getChildAt(0).findViewById(R.id.tvOtherCarerDetailsItemCarerName)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        visit.findViewById(R.id.btnVisitDetailsStartEndVisit).performClick();
        TestSession.idle(visit, 2);
        // Answering no to the primary-carer question, then starting by hand, makes this carer
        // secondary.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        TestSession.idle(visit, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.startVisitManually).performClick();
        TestSession.idle(visit, 10);
        assertFalse(VisitSteps.stored("V-1033").isSubmittedByPrimary());
        TextView loggedAs = visit.findViewById(R.id.incVisitDetailsLoggedAsText).findViewById(R.id.form);
        assertEquals("Secondary Carer", loggedAs.getText().toString());

        visit.findViewById(R.id.incVisitDetailsLoggedAsText).performClick();
        // Robolectric records the carer type screen's intent instead of launching it, so the
        // screen is built from that intent.
        Intent intent = shadowOf(visit).getNextStartedActivity();
        CarerTypeActivity carerType = Robolectric.buildActivity(CarerTypeActivity.class, intent).setup().get();
        ListView options = carerType.findViewById(R.id.singleChoiceLst);
        // Option 0 is the primary carer, and picking it asks for confirmation before anything is
        // stored.
        shadowOf(options).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        TestSession.idle(carerType, 5);
        // RESULT_OK and the stored flag both change only after confirming. The visit screen then
        // needs idling to show the new label.
        assertEquals(Activity.RESULT_OK, shadowOf(carerType).getResultCode());
        assertTrue(VisitSteps.stored("V-1033").isSubmittedByPrimary());
        TestSession.idle(visit, 5);
        assertEquals("Primary Carer", loggedAs.getText().toString());

        // After syncing from the list, the server's copy of the visit must carry the primary flag.
        VisitSteps.syncFromList(main);
        assertTrue(TestServer.find("visits", "tenantTaskId", "V-1033").get("isPrimaryAssignee").getAsBoolean());
    }

    @Test
    public void aBlankCarerLabelFromTheServerShowsTheDefaultLabel() throws Exception {
        TestServer.setTenantPreference("User", "");
        try {
            SyncSteps.loginAndSync();
            // Built from an empty Intent: no visit is needed just to read the option labels.
            CarerTypeActivity carerType = Robolectric.buildActivity(CarerTypeActivity.class, new Intent()).setup().get();
            ListView options = carerType.findViewById(R.id.singleChoiceLst);
            // Option 0 is primary and option 1 is secondary, the same order the other tests click
            // by index.
            assertEquals("Primary Carer", options.getAdapter().getItem(0));
            assertEquals("Secondary Carer", options.getAdapter().getItem(1));
        } finally {
            TestServer.setTenantPreference("User", "Carer");
        }
    }

    /** The other carers' list, below its header row, shows a carer's new details in that carer's row when reloaded. */
    @Test
    public void reloadedCarersShowInTheirOwnRows() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        // A standalone list: with no item animator the rebinding is applied at once, and adding it
        // to the content view gets it laid out so its child rows exist.
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setItemAnimator(null);
        CarerAdapter adapter = new CarerAdapter(main, List.of(carer(12, "Bob Turner"), carer(13, "Carol Hughes")), null, null);
        list.setAdapter(adapter);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(list);
        TestSession.idle(main, 2);
        adapter.reloadCarers(List.of(carer(12, "Bob Turner"), carer(13, "Carol Price")));
        TestSession.idle(main, 2);
        // Child 0 is the header row, so the carers sit at 1 and 2. The carer with id 13 must show
        // the new name in its own row.
        assertEquals("Bob Turner", ((TextView) list.getChildAt(1).findViewById(R.id.carerName)).getText().toString());
        assertEquals("Carol Price", ((TextView) list.getChildAt(2).findViewById(R.id.carerName)).getText().toString());
    }

    /**
     * Builds a carer with only an id and a full name set, which is all the adapter test reads.
     */
    private static Assignee carer(long id, String name) {
        Assignee carer = new Assignee();
        carer.setId(id);
        carer.setFullName(name);
        return carer;
    }
}
