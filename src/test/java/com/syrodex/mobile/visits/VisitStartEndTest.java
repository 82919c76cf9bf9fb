/*
 * Covers starting and ending a visit by hand. The first test starts visit V-1030 from the list,
 * feeds it a location fix and checks what is stored. It then ends the visit with a second fix,
 * syncs from the list banner and checks the record that reached TestServer. The second test opens
 * TaskDetailsActivity with a stored visit as its "task" extra and starts that visit by hand the
 * same way.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A visit opened from the list is started and ended by hand; times, status and GPS go up with the sync.
 * TaskDetailsActivity starts a visit by hand too.
 */
@RunWith(AppTestRunner.class)
public class VisitStartEndTest {

    @Test
    public void startAndEndByHandAreStoredAndUploaded() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        VisitDetailsActivity visit = VisitSteps.open(main, "Welfare check").get();
        TextView button = visit.findViewById(R.id.btnVisitDetailsStartEndVisit);
        assertEquals("Start Visit", button.getText().toString());

        // The check-in time is compared with this timestamp minus one second of slack.
        long before = System.currentTimeMillis();
        VisitSteps.tapStartEnd(visit).findViewById(R.id.startVisitManually).performClick();
        // The location fix arrives after the manual choice, and the stored check-in coordinates
        // come from it.
        VisitSteps.locate(visit, 53.4102, -2.2102);
        TaskWithUserAndAddressAndCustomerCase started = VisitSteps.stored("V-1030");
        assertEquals("In Progress", started.getStatus());
        assertTrue(started.getCheckInDateTime().getTime() >= before - 1000);
        assertEquals(53.4102, started.getCheckInGpsLatitude(), 1e-6);
        assertEquals(-2.2102, started.getCheckInGpsLongitude(), 1e-6);
        // The same button changes to end the visit once it has started.
        assertEquals("End Visit", button.getText().toString());

        // The check-out dialog uses the same manual option id as the check-in dialog.
        VisitSteps.tapStartEnd(visit).findViewById(R.id.startVisitManually).performClick();
        VisitSteps.locate(visit, 53.4103, -2.2104);
        // This waits for any sync already running, taps the not-synced banner and waits for the
        // upload it starts.
        VisitSteps.syncFromList(main);
        TaskWithUserAndAddressAndCustomerCase ended = VisitSteps.stored("V-1030");
        assertEquals("Completed", ended.getStatus());
        assertTrue(ended.getCheckOutDateTime().getTime() >= ended.getCheckInDateTime().getTime());
        // The check-out fix differs from the check-in one, 53.4103/-2.2104 against
        // 53.4102/-2.2102, so each stored field can be told apart.
        assertEquals(-2.2104, ended.getCheckOutGpsLongitude(), 1e-6);

        JsonObject uploaded = TestServer.find("visits", "tenantTaskId", "V-1030");
        assertEquals("Completed", uploaded.get("status").getAsString());
        assertTrue(uploaded.has("checkInDateTime") && uploaded.has("checkOutDateTime"));
        assertEquals(53.4102, uploaded.get("checkInGpsLatitude").getAsDouble(), 1e-6);
        // The two uploaded latitudes, 53.4102 and 53.4103, show that check-in and check-out were
        // sent as separate fields.
        assertEquals(53.4103, uploaded.get("checkOutGpsLatitude").getAsDouble(), 1e-6);
    }

    @Test
    public void taskDetailsStartsAVisitByHand() throws Exception {
        SyncSteps.loginAndSync();
        // The stored visit is passed directly as the "task" extra, without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class)
                .putExtra("task", VisitSteps.stored("V-1032"));
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        TestSession.idle(details, 10);

        details.findViewById(R.id.visit).performClick();
        TestSession.idle(details, 3);
        // Tapping the visit button opens the check-in method dialog, which is read here as the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.startVisitManually).performClick();
        VisitSteps.locate(details, 53.4102, -2.2102);
        // The visit is read only after the sync this start sets off has finished.
        SyncSteps.awaitSync(details);
        TaskWithUserAndAddressAndCustomerCase started = VisitSteps.stored("V-1032");
        assertEquals("In Progress", started.getStatus());
        assertEquals(53.4102, started.getCheckInGpsLatitude(), 1e-6);
    }
}
