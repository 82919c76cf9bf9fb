/*
 * Checks the primary-carer rules when starting shared visits and ending one that stores no primary
 * flag. Each test seeds visits through VisitSteps, opens them on the visit details screen and
 * answers the dialogs in order. start covers the start button, the primary-carer question and
 * starting by hand. carerType opens the carer type screen from the logged-as row and builds it
 * from the recorded intent.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.carertype.CarerTypeActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The primary-carer rules for starting and ending shared visits. */
@RunWith(AppTestRunner.class)
public class PrimaryCarerRulesTest {

    @Test
    public void sharedVisitsAskForThePrimaryCarerAndOnlyASecondaryCarerChangesType() throws Exception {
        SyncSteps.loginAndSync();
        VisitDetailsActivity single = VisitSteps.open(VisitSteps.seed("V-9301", "CUST-101", "Outstanding", 0, 30, 0)).get();
        VisitSteps.tapStartEnd(single).findViewById(R.id.cancel).performClick();

        VisitDetailsActivity primary = VisitSteps.open(VisitSteps.seed("V-9302", "CUST-101", "Outstanding", 0, 30, 1)).get();
        start(primary, R.id.yes);
        assertTrue(VisitSteps.stored("V-9302").isSubmittedByPrimary());
        assertEquals("Primary Carer", loggedAs(primary).getText().toString());
        primary.findViewById(R.id.incVisitDetailsLoggedAsText).performClick();
        // No recorded intent means a primary carer's tap on the logged-as row opens no carer type
        // screen.
        assertNull(shadowOf(primary).getNextStartedActivity());

        VisitDetailsActivity secondary = VisitSteps.open(VisitSteps.seed("V-9303", "CUST-101", "Outstanding", 0, 30, 1)).get();
        start(secondary, R.id.no);
        assertEquals("Secondary Carer", loggedAs(secondary).getText().toString());
        CarerTypeActivity sameType = carerType(secondary);
        // Index 1 is the secondary option, the type this carer already has, so no confirmation
        // dialog appears.
        shadowOf((ListView) sameType.findViewById(R.id.singleChoiceLst)).performItemClick(1);
        assertTrue(sameType.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sameType).getResultCode());
        CarerTypeActivity cancelled = carerType(secondary);
        shadowOf((ListView) cancelled.findViewById(R.id.singleChoiceLst)).performItemClick(0);
        // Cancelling the confirmation is what must leave the stored flag unchanged.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        TestSession.idle(cancelled, 3);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertFalse(VisitSteps.stored("V-9303").isSubmittedByPrimary());
    }

    @Test
    public void aVisitWithNoPrimaryFlagEndsAsASingleCarersVisit() throws Exception {
        SyncSteps.loginAndSync();
        // An unscheduled visit stores no primary flag: no carer type was asked.
        TaskWithUserAndAddressAndCustomerCase task = VisitSteps.seed("V-9304", "CUST-101", "In Progress", -10, 20, 0);
        // Cleared to null and saved again, because the seed stores a flag and this test needs a
        // visit with none.
        task.setSubmittedByPrimary(null);
        SyncSteps.read(() -> new TasksDataRepository().saveTask(task));
        VisitDetailsActivity visit = VisitSteps.open(VisitSteps.stored("V-9304")).get();
        VisitSteps.tapStartEnd(visit).findViewById(R.id.startVisitManually).performClick();
        // Gives the visit screen a location fix so the manual end can go ahead.
        VisitSteps.locate(visit, 53.4103, -2.2104);
        // Waits for any sync chain to end before reading the stored status.
        SyncSteps.awaitSync(visit);
        assertEquals("Completed", VisitSteps.stored("V-9304").getStatus());
    }

    /** Taps start, answers the primary-carer question with the button and starts by hand. */
    private static void start(VisitDetailsActivity visit, int answer) throws InterruptedException {
        visit.findViewById(R.id.btnVisitDetailsStartEndVisit).performClick();
        TestSession.idle(visit, 2);
        Dialog question = ShadowDialog.getLatestDialog();
        // The first dialog must be the primary-carer question, not the check-in method picker.
        assertNull(question.findViewById(R.id.selectCheckInMethod));
        question.findViewById(answer).performClick();
        TestSession.idle(visit, 2);
        // After the answer, the next dialog offers starting by hand, and that click actually
        // starts the visit.
        ShadowDialog.getLatestDialog().findViewById(R.id.startVisitManually).performClick();
        TestSession.idle(visit, 10);
    }

    private static TextView loggedAs(VisitDetailsActivity visit) {
        return visit.findViewById(R.id.incVisitDetailsLoggedAsText).findViewById(R.id.form);
    }

    private static CarerTypeActivity carerType(VisitDetailsActivity visit) throws InterruptedException {
        // Idles first so the visit screen has caught up with the earlier step before the row is
        // tapped. The assertion fails if the tap opened nothing.
        TestSession.idle(visit, 5);
        visit.findViewById(R.id.incVisitDetailsLoggedAsText).performClick();
        Intent intent = shadowOf(visit).getNextStartedActivity();
        assertNotNull(intent);
        CarerTypeActivity carerType = Robolectric.buildActivity(CarerTypeActivity.class, intent).setup().get();
        TestSession.idle(carerType, 2);
        return carerType;
    }
}
