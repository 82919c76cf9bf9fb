/*
 * Checks two menu rules. Purging removes only synced visits that ended before the stored period,
 * and the employee portal refuses a bad id, a wrong PIN or a missing id. Visits are written
 * straight to the task table, purged the way the end of a sync purges them, and the tenant ids
 * left are read back in sorted order. The portal checks reuse MenuJobsTest.clickMenu with a wait
 * condition suited to each reply: an alert dialog's message or a toast.
 */
package com.syrodex.mobile.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.api.helpers.PurgeHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The rules behind the menu's jobs: the purge period, and the employee portal's refusals. */
@RunWith(AppTestRunner.class)
public class MenuRulesTest {

    private static final long HOUR = 60 * 60 * 1000L;
    /**
     * 24 × 3,600,000 = 86,400,000 ms.
     */
    private static final long DAY = 24 * HOUR;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void purgeRemovesOnlySyncedVisitsThatEndedBeforeThePeriod() throws Exception {
        // A database of its own (named by server and user, as the login names it): the test JVM
        // keeps DatabaseClient's open database from test to test.
        Prefs.INSTANCE.setServer("demo.app-server.example");
        Prefs.INSTANCE.setUsername("purge-check");
        // Taken once, so every visit's end is relative to the same instant.
        long now = System.currentTimeMillis();
        // get() blocks until the three visits are stored, before any purge runs.
        DatabaseClient.databaseExecutorWrite.submit(() -> DatabaseClient.getDatabase().taskDao().upsert(Arrays.asList(
                visit("ENDED-3-DAYS-AGO", now - 3 * DAY, true),
                visit("ENDED-3-DAYS-AGO-UNSYNCED", now - 3 * DAY, false),
                visit("ENDED-12-HOURS-AGO", now - 12 * HOUR, true)))).get();

        Prefs.INSTANCE.setPurgeTime(7 * DAY);
        // With a seven-day period all three visits ended inside it, so none is removed. The list
        // is sorted by id, not by age.
        assertEquals(Arrays.asList("ENDED-12-HOURS-AGO", "ENDED-3-DAYS-AGO", "ENDED-3-DAYS-AGO-UNSYNCED"), purgeAndList());

        Prefs.INSTANCE.setPurgeTime(DAY);
        // With a one-day period only the synced visit that ended 3 days ago goes. The unsynced one
        // of the same age stays, and so does the one that ended 12 hours ago.
        assertEquals(Arrays.asList("ENDED-12-HOURS-AGO", "ENDED-3-DAYS-AGO-UNSYNCED"), purgeAndList());
    }

    @Test
    public void portalRefusesAnIdItDoesNotKnowAWrongPinAndAMissingId() throws Exception {
        Intent main = TestSession.login();
        Prefs.INSTANCE.setEmpPortalLinkEnabled("Yes"); // the tenant preference, as the sync stores it
        Activity tabs = MenuJobsTest.launch(main);

        Prefs.INSTANCE.setExternalId("9999");
        // An id the server does not know gives the incorrect-id alert.
        assertEquals(app.getString(R.string.portal_incorrect_id), alertAfterPortal(tabs));

        Prefs.INSTANCE.setExternalId("50x1");
        // An id with a letter in it gets the same alert.
        assertEquals(app.getString(R.string.portal_incorrect_id), alertAfterPortal(tabs));

        Prefs.INSTANCE.setExternalId("5011");
        Prefs.INSTANCE.setExternalPin("1111");
        // Cleared so a toast from earlier cannot end the wait below.
        ShadowToast.reset();
        MenuJobsTest.clickMenu(tabs, "EMPLOYEE PORTAL", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Error!!!", ShadowToast.getTextOfLatestToast());

        Prefs.INSTANCE.setExternalId("");
        // With no external id the app warns that the id is missing instead of calling the server.
        assertEquals(app.getString(R.string.portal_link_id_warning), alertAfterPortal(tabs));
        // clickMenu has already taken the latest start from the queue, so this shows no further
        // activity, such as a browser, was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private String alertAfterPortal(Activity tabs) throws Exception {
        // Cleared so the dialog read afterwards is the one this click showed.
        ShadowDialog.reset();
        MenuJobsTest.clickMenu(tabs, "EMPLOYEE PORTAL", () -> alert() != null);
        return alert().getText().toString();
    }

    private static TextView alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null until a dialog appears, which keeps clickMenu's wait going.
        return dialog == null ? null : dialog.findViewById(R.id.message);
    }

    private static Task visit(String tenantTaskId, long end, boolean synced) {
        Task task = new Task();
        task.setTenantTaskId(tenantTaskId);
        // Each visit lasts one hour and ends at the given time, so end alone decides its age.
        task.setStartDateTime(new Date(end - HOUR));
        task.setEndDateTime(new Date(end));
        task.setSynchronized(synced);
        return task;
    }

    /** Purges as the end of a sync does, with the stored period, and lists the visits left. */
    private static List<String> purgeAndList() throws Exception {
        return DatabaseClient.databaseExecutorWrite.submit(() -> {
            // Purge and listing run in one write-executor task, so the listing sees what the purge
            // left.
            new PurgeHelper().purge(-1, Prefs.INSTANCE.getPurgeTime());
            List<String> left = new ArrayList<>();
            // Ordered by tenant id so the expected lists can be written in a fixed order.
            try (Cursor tasks = DatabaseClient.getDatabase().query("SELECT tenant_task_id FROM task ORDER BY tenant_task_id", null)) {
                while (tasks.moveToNext()) {
                    left.add(tasks.getString(0));
                }
            }
            return left;
        }).get();
    }
}
