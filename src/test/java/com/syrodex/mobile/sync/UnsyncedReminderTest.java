package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.service.SyncNotifyingService;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** Leaving the app with data not yet uploaded starts the "not synced" reminder service. */
@RunWith(AppTestRunner.class)
public class UnsyncedReminderTest {

    @Test
    public void unsyncedDataRaisesTheReminderWhenTheAppGoesToTheBackground() throws Exception {
        ActivityController<TabViewActivity> main = SyncSteps.loginAndSync();
        Application app = main.get().getApplication();

        // All synced: going to the background stops the reminder.
        main.pause().stop();
        TestSession.idle(main.get(), 3);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(SyncNotifyingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Back in front (the remote config's foreground retry interval keeps this from syncing), a
        // visit note is written and the app is left again.
        Prefs.INSTANCE.setMinSyncRetryFromOnForeground(60 * 60 * 1000L);
        main.restart().resume();
        SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            return tasks.saveNote("Back at 14:00", tasks.getTaskByTenantTaskId("V-1001").getId());
        });
        main.pause().stop();
        TestSession.idle(main.get(), 3);
        Intent reminder = shadowOf(app).getNextStartedService();
        assertEquals(SyncNotifyingService.class.getName(), reminder.getComponent().getClassName());
        assertEquals(app.getString(R.string.upload_notification_title), reminder.getStringExtra(app.getString(R.string.app_not_synced)));
        assertEquals(app.getString(R.string.upload_notification), reminder.getStringExtra(app.getString(R.string.failed_to_sync)));
    }
}
