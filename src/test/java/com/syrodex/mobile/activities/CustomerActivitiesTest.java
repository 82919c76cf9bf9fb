/*
 * Tests of a customer's activity list screen after a login and a sync. The first test opens the
 * filters screen, picks options, hands its result back by hand, and checks the names, header count
 * and filter badge. The second removes one row through the adapter. The third runs the adapter's
 * text filter and then clears it. names reads the laid-out children in order and keeps only those
 * that have a task name view, so the headers are left out.
 */
package com.syrodex.mobile.activities;

import static com.syrodex.mobile.activities.ActivityTestData.idle;
import static com.syrodex.mobile.activities.ActivityTestData.launch;
import static com.syrodex.mobile.activities.ActivityTestData.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.AllActivitiesAdapter;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A customer's activities, as the case dashboard opens them, and their filters. */
@RunWith(AppTestRunner.class)
public class CustomerActivitiesTest {

    @Test
    public void filtersNarrowTheList() throws Exception {
        SyncSteps.loginAndSync();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerActivitiesActivity.class);
        // The list is opened for one customer, identified by its tenant customer id.
        IntentType.CUSTOMER_ID.putExtra(intent, "CUST-101");
        IntentType.CUSTOMER_NAME.putExtra(intent, "Margaret Smith");
        CustomerActivitiesActivity customer = launch(CustomerActivitiesActivity.class, intent);
        RecyclerView list = customer.findViewById(R.id.lvCustomerActivities);
        // today's planned activities under their deadline headers
        assertEquals("(4/4)", ((TextView) customer.findViewById(R.id.headerName)).getText().toString());
        // Paracetamol appears twice because two separate activities use that name.
        assertEquals("[Paracetamol 500mg, Help with breakfast, Blood pressure, Paracetamol 500mg]", names(list));

        customer.findViewById(R.id.lockImage).performClick();
        // The lock image starts the filters screen, and next() takes its intent off the queue so
        // the result can be matched to it below.
        Intent filtersIntent = next();
        Activity filters = launch(ActivityFiltersActivity.class, filtersIntent);
        // Medication is chosen and then All, and done sets the filters screen's result.
        filters.findViewById(R.id.rbMedication).performClick();
        filters.findViewById(R.id.rbAll).performClick();
        filters.findViewById(R.id.done).performClick();
        // The filters result is delivered to the list screen by hand, matched by the intent that
        // started the filters screen.
        shadowOf(customer).receiveResult(filtersIntent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        idle(10);

        // The filtered list is checked in full, down to the names and their order.
        assertEquals("[Paracetamol 500mg, Ibuprofen 200mg, Paracetamol 500mg, Paracetamol 500mg, Paracetamol 500mg]", names(list));
        assertEquals("(5/9)", ((TextView) customer.findViewById(R.id.headerName)).getText().toString());
        assertEquals("2", ((TextView) customer.findViewById(R.id.filterBadge)).getText().toString());
    }

    /** An activity taken off the list (as when it is done) leaves its own row; the other rows stay. */
    @Test
    public void aRemovedActivityLeavesOnlyItsRow() throws Exception {
        SyncSteps.loginAndSync();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerActivitiesActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, "CUST-101");
        CustomerActivitiesActivity customer = launch(CustomerActivitiesActivity.class, intent);
        RecyclerView list = customer.findViewById(R.id.lvCustomerActivities);
        // The row is found by the WorkPlanActivity stored in its tag and is removed through the
        // adapter, as the screen does when an activity is finished.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.activityItem);
            if (row != null && "Help with breakfast".equals(((WorkPlanActivity) row.getTag()).activity.getName())) {
                ((AllActivitiesAdapter) list.getAdapter()).removeItem((WorkPlanActivity) row.getTag());
            }
        }
        idle(5);
        assertEquals("[Paracetamol 500mg, Blood pressure, Paracetamol 500mg]", names(list));
    }

    /** A search shows its matches at once; clearing it brings back every row and header. */
    @Test
    public void aClearedSearchShowsTheWholeListAgain() throws Exception {
        SyncSteps.loginAndSync();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerActivitiesActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, "CUST-101");
        RecyclerView list = launch(CustomerActivitiesActivity.class, intent).findViewById(R.id.lvCustomerActivities);
        AllActivitiesAdapter adapter = (AllActivitiesAdapter) list.getAdapter();
        // The full item count is taken before filtering so that clearing the search can be
        // compared with it.
        int rows = adapter.getItemCount();
        // An Android Filter runs its work on a background thread and posts the result, so idle is
        // needed before the rows are read.
        adapter.getFilter().filter("para");
        idle(5);
        assertEquals("[Paracetamol 500mg, Paracetamol 500mg]", names(list));
        // An empty search brings back the whole list.
        adapter.getFilter().filter("");
        idle(5);
        assertEquals(rows, adapter.getItemCount());
        assertEquals("[Paracetamol 500mg, Help with breakfast, Blood pressure, Paracetamol 500mg]", names(list));
    }

    /** The activity names the list shows, in order, without the headers. */
    private static String names(RecyclerView list) {
        // The names are joined like List.toString, with a separator before every name except the
        // first.
        StringBuilder names = new StringBuilder("[");
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tvTaskName);
            if (name != null) {
                names.append(names.length() > 1 ? ", " : "").append(((TextView) name).getText());
            }
        }
        return names.append("]").toString();
    }
}
