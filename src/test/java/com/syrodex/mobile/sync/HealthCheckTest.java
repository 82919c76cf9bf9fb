package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsState;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J16: the data health check at the end of a sync finds a visit the device lost and fetches it back. */
@RunWith(AppTestRunner.class)
public class HealthCheckTest {

    @Test
    public void aVisitMissingOnTheDeviceIsFoundAndFetchedBack() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        int shown = SyncTest.visitRows(main).size();
        // Today's lunch call is lost from the device's database; the server still has it, unchanged
        // since the last sync, so the next sync's pulls do not bring it back.
        SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            DatabaseClient.getDatabase().taskDao().delete(tasks.getTaskByTenantTaskId("V-1003"));
            return null;
        });
        assertNull(SyncSteps.read(() -> new TasksDataRepository().getTaskByTenantTaskId("V-1003")));

        main.findViewById(R.id.synclayout).performClick();
        SyncSteps.awaitSync(main);

        assertNotNull(SyncSteps.read(() -> new TasksDataRepository().getTaskByTenantTaskId("V-1003")));
        assertEquals(shown, SyncTest.visitRows(main).size());
        assertTrue(SyncTest.visitRows(main).stream().anyMatch(row -> row.startsWith("Lunch call")));
        assertEquals(HealthCheckVisitsState.IDLE, new HealthCheckManager().getState());
        assertTrue(new HealthCheckManager().getMissingVisits().isEmpty());
    }
}
