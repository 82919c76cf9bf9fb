/*
 * Two tests that record activities outside any plan and check both the local database rows and
 * what the upload sends to the test server. The first picks a PRN, completes it on the medication
 * and completion screens, hands the completion result back by hand, runs the upload workers, and
 * checks that the same local row now carries the posted item's id. The second picks a quick
 * activity from a grid, confirms a subcategory code, syncs from the main tabs, and checks the
 * posted item and the activities tab. Both start from loginAndSync and read state back through
 * ActivityTestData.
 */
package com.syrodex.mobile.activities;

import static com.syrodex.mobile.activities.ActivityTestData.activity;
import static com.syrodex.mobile.activities.ActivityTestData.idle;
import static com.syrodex.mobile.activities.ActivityTestData.launch;
import static com.syrodex.mobile.activities.ActivityTestData.launchNext;
import static com.syrodex.mobile.activities.ActivityTestData.next;
import static com.syrodex.mobile.activities.ActivityTestData.rows;
import static com.syrodex.mobile.activities.ActivityTestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Activities recorded without a plan: a PRN medication and a quick (ad hoc) activity, posted as new. */
@RunWith(AppTestRunner.class)
public class AdHocActivitiesTest {

    @Test
    public void prnIsPostedAndKeepsTheIdFromTheLocation() throws Exception {
        // The sync stores the server's data, which includes definition 502 and the earlier PRN
        // activity 1192 that the assertions below rely on.
        SyncSteps.loginAndSync();
        // as the activities tab's "PRN medication" row starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPrnActivity.class);
        IntentType.CUSTOMER_NAME.putExtra(intent, "Margaret Smith");
        IntentType.TENANT_ID.putExtra(intent, "CUST-101");
        SelectPrnActivity select = launch(SelectPrnActivity.class, intent);
        RecyclerView prns = select.findViewById(R.id.selectPrnView);
        // Exactly one PRN medication is offered for this customer.
        assertEquals("[Ibuprofen 200mg]", texts(prns).toString());

        // Clicking the row starts the medication screen, and launchNext builds it from the intent
        // that the click started.
        prns.getChildAt(0).performClick();
        MedicationActivity medication = (MedicationActivity) launchNext();
        medication.findViewById(R.id.btnComplete).performClick();
        // The completion screen's class is read from the intent's component instead of being fixed
        // here.
        Intent completion = next();
        Activity complete = launch(Class.forName(completion.getComponent().getClassName()).asSubclass(Activity.class), completion);
        ((ViewGroup) complete.findViewById(R.id.llReasonCodes)).getChildAt(0).performClick();
        // This gives the reason code tap time to save its data and set the screen's result.
        idle(20);
        // Screens built one by one do not pass results to each other, so the completion screen's
        // result is delivered to the medication screen by hand; the intent it started identifies
        // the request.
        shadowOf(medication).receiveResult(completion, shadowOf(complete).getResultCode(), shadowOf(complete).getResultIntent());
        idle(5);

        // A locally created row has a negative id until it is posted, so this query finds only the
        // new PRN row.
        List<Map<String, String>> local = rows("SELECT * FROM activity WHERE activity_defn_id = 502 AND id < 0");
        assertEquals(1, local.size());
        assertEquals("Completed", local.get(0).get("status"));
        // The first reason code, the one tapped above, is stored as code 901.
        assertEquals("901", local.get(0).get("code_id"));
        // Recording a new PRN leaves the earlier PRN activity of the same definition in place.
        assertNotNull("yesterday's PRN stays", activity(1192));

        ActivityTestData.upload();
        JsonObject posted = null;
        // The posted PRN is the item for definition 502 whose id is not 1192; if there are
        // several, the loop keeps the last one.
        for (JsonObject item : TestServer.list("activities")) {
            if (item.get("activityDefinitionId").getAsInt() == 502 && item.get("id").getAsLong() != 1192) {
                posted = item;
            }
        }
        assertNotNull("the PRN was posted", posted);
        assertEquals("Completed", posted.get("status").getAsString());
        assertEquals(901, posted.get("activityCodeId").getAsInt());
        // 101 is the customer's user id from the synced data.
        assertEquals(101, posted.get("customerId").getAsInt());
        // The posted id, the unchanged _id, the cleared locally-created flag and the absence of
        // negative ids together show that the row was renumbered in place rather than copied.
        Map<String, String> stored = activity(posted.get("id").getAsLong());
        assertNotNull("the local row carries the id from the location", stored);
        assertEquals(local.get(0).get("_id"), stored.get("_id"));
        assertEquals("0", stored.get("is_locally_created"));
        assertTrue(rows("SELECT * FROM activity WHERE id < 0").isEmpty());
    }

    /** A quick activity posted by the next sync; the activities tab then lists it. */
    @Test
    public void quickActivityIsRecordedAndPosted() throws Exception {
        // get() on the sync result gives the main tab screen, which the rest of the test uses to
        // sync and to open the activities tab.
        TabViewActivity main = SyncSteps.loginAndSync().get();
        // as the visit screen's ad hoc button starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickActivityUI.class);
        intent.putExtra(IntentType.TENANT_ID.toString(), "CUST-101");
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(), "Margaret Smith");
        IntentType.TENANT_TASK_ID.putExtra(intent, "V-1001");
        QuickActivityUI quick = launch(QuickActivityUI.class, intent);
        RecyclerView grid = quick.findViewById(R.id.recyclerView);
        // The grid offers five quick activities, and the one at index 3 is "Personal care".
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Personal care", quick.getSelectedItem(3).getName());

        // The row is scrolled into view first, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        grid.scrollToPosition(3);
        idle(2);
        tap(grid, grid.findViewHolderForAdapterPosition(3).itemView);
        ActivityWithSubcategories personalCare = (ActivityWithSubcategories) launchNext();
        ViewGroup codes = personalCare.findViewById(R.id.codeView);
        // The first code row shows its code, then its description.
        assertEquals("[SH, Shower]", texts(codes.getChildAt(0)).toString());
        // Selecting a code and confirming saves the activity; idle(20) lets that write finish
        // before the query.
        codes.getChildAt(0).findViewById(R.id.layout).performClick();
        personalCare.findViewById(R.id.btnConfirm).performClick();
        idle(20);

        Map<String, String> local = rows("SELECT * FROM activity WHERE activity_defn_id = 508").get(0);
        // A negative id means the activity was created locally and has not been posted yet.
        assertTrue(Long.parseLong(local.get("id")) < 0);
        assertEquals("Completed", local.get("status"));
        assertEquals("921", local.get("code_id"));
        assertEquals("V-1001", local.get("tenant_visit_id"));
        // Confirming also writes a comment on the activity, and its text is checked exactly as
        // stored.
        assertEquals("Marked as  - Shower", rows("SELECT content FROM comment WHERE activity_id = ?", local.get("id")).get(0).get("content"));
        // After saving, the app goes on to the non-medication screen.
        assertTrue(launchNext() instanceof NonMedicationActivity);

        // The next sync is started from the main screen's sync button, and awaitSync waits for it
        // to end.
        main.findViewById(R.id.synclayout).performClick();
        SyncSteps.awaitSync(main);
        JsonObject posted = null;
        // The posted quick activity is the server's item for definition 508; if there are several,
        // the loop keeps the last one.
        for (JsonObject item : TestServer.list("activities")) {
            if (item.get("activityDefinitionId").getAsInt() == 508) {
                posted = item;
            }
        }
        assertNotNull("the quick activity was posted", posted);
        assertEquals(921, posted.get("activityCodeId").getAsInt());
        assertEquals("V-1001", posted.get("tenantVisitId").getAsString());
        // After the sync, the local row is found under the id the server gave it.
        assertEquals("Completed", activity(posted.get("id").getAsLong()).get("status"));
        main.findViewById(R.id.activitiesBtn).performClick();
        idle(10);
        RecyclerView activities = main.findViewById(R.id.lvCustomerActivities);
        boolean listed = false;
        // Only rows that are laid out can be found, so the check covers the visible part of the
        // list.
        for (int i = 0; i < activities.getChildCount(); i++) {
            TextView name = activities.getChildAt(i).findViewById(R.id.tvTaskName);
            listed |= name != null && "Personal care".contentEquals(name.getText());
        }
        assertTrue("the activities tab lists it", listed);
    }

    /** A finger's tap on a row of the list, which the list's RecyclerItemClickListener reports. */
    private static void tap(RecyclerView list, View row) throws InterruptedException {
        // getX and getY are relative to the parent, so the center of the row is also its position
        // inside the list.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 50 ms apart, read as a single tap to a
        // touch listener on the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(3);
    }
}
