/*
 * Checks the sync started from the main screen. After login and the first sync, the visit list
 * matches the server's visits for today. A note saved on the device raises the not-synced banner,
 * and tapping the banner uploads the note and hides the banner. Both tests wait for the whole
 * WorkManager chain through SyncSteps before asserting.
 */
package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.util.List;

/** The sync started on the main screen fills the visit list and uploads the device's changes. */
@RunWith(AppTestRunner.class)
public class SyncTest {

    @Test
    public void syncPullsTodaysVisitsIntoTheVisitList() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();

        List<String> today = SyncSteps.serverVisitsOn(LocalDate.now());
        SyncSteps.assertRowsShow(today, SyncSteps.visitRows(main));
        // The count label must equal the number of the server's visits for today, as plain text.
        assertEquals(String.valueOf(today.size()), ((TextView) main.findViewById(R.id.countTxt)).getText().toString());
    }

    @Test
    public void aChangeMadeOnTheDeviceIsUploadedOnTheNextSync() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        TextView banner = main.findViewById(R.id.notSynced);
        assertEquals(View.GONE, banner.getVisibility());

        // nanoTime makes the note unique, so a match on the server cannot come from an earlier
        // run.
        String note = "Left a note " + System.nanoTime();
        SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            // Run through SyncSteps.read because Room refuses database access on the main thread.
            return tasks.saveNote(note, tasks.getTaskByTenantTaskId("V-1001").getId());
        });
        TestSession.idle(main, 5);
        // The unsaved note alone must bring up the banner with the tap-to-sync text.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(main.getString(R.string.tap_to_sync), banner.getText().toString());

        banner.performClick();
        SyncSteps.awaitSync(main);
        assertEquals(note, TestServer.find("visits", "tenantTaskId", "V-1001").get("note").getAsString());
        // Zero unsynced tasks means the upload cleared the local pending state, and that is what
        // lets the banner hide.
        assertEquals(0, (int) SyncSteps.read(() -> DatabaseClient.getDatabase().taskDao().getUnSyncedTasksCountRaw()));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
