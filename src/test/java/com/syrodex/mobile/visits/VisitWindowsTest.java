/*
 * Checks what the visit details screen offers for visits seeded at different times. It also checks
 * whether the visit forms adapter judges a date past the end window by the tenant's preference.
 * Both tests log in and sync through SyncSteps before anything else. The second test changes End
 * Task Window on the test server first, then sets it back to 30 in a finally block, so a failed
 * assertion still leaves that value for later tests. banner() opens one seeded visit and reads
 * whichever of the banner and the button is shown.
 */
package com.syrodex.mobile.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.adapters.FormListAdapterForVisitDetails;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Date;

/** The visit rules on the tenant's start and end windows: a visit starts and ends only inside them. */
@RunWith(AppTestRunner.class)
public class VisitWindowsTest {

    @Test
    public void visitsStartAndEndOnlyInsideTheirWindows() throws Exception {
        SyncSteps.loginAndSync();
        assertEquals("Visit can be started in 1h 30m", banner(VisitSteps.seed("V-9201", "CUST-101", "Outstanding", 210, 240, 0)));
        assertEquals("Start Visit", banner(VisitSteps.seed("V-9202", "CUST-101", "Outstanding", 90, 120, 0)));
        assertEquals("This Visit can no longer be started. The start window has passed.",
                banner(VisitSteps.seed("V-9204", "CUST-101", "Outstanding", -250, -220, 0)));
        assertEquals("Visit can be ended in 40m", banner(VisitSteps.seed("V-9205", "CUST-101", "In Progress", -20, 100, 0)));
        assertEquals("End Visit", banner(VisitSteps.seed("V-9206", "CUST-101", "In Progress", -20, 50, 0)));
        assertEquals("This Visit can no longer be ended here. Please contact your office.",
                banner(VisitSteps.seed("V-9208", "CUST-101", "In Progress", -300, -250, 0)));
    }

    /** A completed visit's forms are past its end window by the tenant's window (60 minutes here), not by the default. */
    @Test
    public void completedVisitFormsFollowTheTenantsEndWindow() throws Exception {
        TestServer.setTenantPreference("End Task Window", "60");
        try {
            SyncSteps.loginAndSync();
            FormListAdapterForVisitDetails forms = new FormListAdapterForVisitDetails(new TaskWithUserAndAddressAndCustomerCase());
            long now = System.currentTimeMillis();
            // 40 minutes back (40 * 60000 = 2,400,000 ms) is inside a 60-minute window. With the
            // 30 restored below it would be outside too, so this is the check that tells the
            // tenant's value from the old one.
            assertFalse(forms.outsideEndVisitWindow(new Date(now - 40 * 60000L)));
            assertTrue(forms.outsideEndVisitWindow(new Date(now - 70 * 60000L)));
        } finally {
            TestServer.setTenantPreference("End Task Window", "30");
        }
    }

    /** The warning banner the visit's screen shows, or the start/end button's text when it shows none. */
    private static String banner(TaskWithUserAndAddressAndCustomerCase task) throws Exception {
        VisitDetailsActivity visit = VisitSteps.open(task).get();
        TextView banner = visit.findViewById(R.id.btnVisitDetailsTopBannerMessage);
        TextView button = visit.findViewById(R.id.btnVisitDetailsStartEndVisit);
        // Exactly one of the two views is shown: a visible banner needs the button GONE, and any
        // other banner state, INVISIBLE included, needs the button VISIBLE.
        assertEquals(banner.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE, button.getVisibility());
        return (banner.getVisibility() == View.VISIBLE ? banner : button).getText().toString();
    }
}
