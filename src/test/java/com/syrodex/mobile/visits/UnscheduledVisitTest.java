/*
 * Drives the unscheduled-visit flow from end to end under Robolectric. It logs in and syncs, opens
 * a visit, follows its case link to the case dashboard, creates a task there and checks the visit
 * screen that opens and the new row in the main list. Each screen change goes through start, which
 * takes the intent the previous activity fired and builds the next activity from it.
 */
package com.syrodex.mobile.visits;

import static com.syrodex.mobile.cases.CaseSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** An unscheduled visit created from a case's dashboard opens and shows in the visit list. */
@RunWith(AppTestRunner.class)
public class UnscheduledVisitTest {

    @Test
    public void unscheduledVisitShowsInTheList() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        VisitDetailsActivity visit = VisitSteps.open(main, "Lunch call").get();
        visit.findViewById(R.id.tvVisitDetailsAssociatedCase).performClick();
        // The tap on the associated case fires the intent that start consumes here.
        Activity dashboard = start(visit, CaseDashboardActivity.class);
        // The button is in the list's header, which shows once the case's fields have loaded.
        waitFor(dashboard, () -> dashboard.findViewById(R.id.unscheduledTaskBtn) != null);
        dashboard.findViewById(R.id.unscheduledTaskBtn).performClick();
        Activity create = start(dashboard, CreateTaskActivity.class);
        create.findViewById(R.id.createTask).performClick();
        // Creating the task starts the next screen only after other work finishes, so this waits
        // for the intent. The peek leaves it in place for start to take.
        waitFor(create, () -> shadowOf(create).peekNextStartedActivity() != null);

        VisitDetailsActivity created = (VisitDetailsActivity) start(create, VisitDetailsActivity.class);
        TextView name = created.findViewById(R.id.tvVisitDetailsCustomerName);
        waitFor(created, () -> name.getText().length() > 0);
        assertEquals("George Brown", name.getText().toString());
        // The list fills in later, so this waits for a row before checking the count. The count
        // must be exactly one, so a duplicate row would fail.
        waitFor(main, () -> VisitSteps.rows(main, "Unscheduled Visit") > 0);
        assertEquals(1, VisitSteps.rows(main, "Unscheduled Visit"));
    }

    /**
     * Takes the next intent the activity started, which removes it from the queue. It asserts that
     * the intent targets the expected class, builds and sets up that activity with it, and idles
     * the activity through TestSession.
     */
    static Activity start(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.idle(activity, 10);
        return activity;
    }
}
