package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsState;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.util.List;

/** J16: the data health check at the end of a sync finds a visit the device lost and fetches it back. */
@RunWith(AppTestRunner.class)
public class HealthCheckTest {

    @Test
    public void aVisitMissingOnTheDeviceIsFoundAndFetchedBack() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        List<String> today = SyncSteps.serverVisitsOn(LocalDate.now());
        // Today's lunch call is lost from the device's database. The server's copy has not changed
        // since the last sync, so the next sync's incremental pulls do not bring it back.
        SyncSteps.read(() -> {
            DatabaseClient.getDatabase().taskDao().delete(new TasksDataRepository().getTaskByTenantTaskId("V-1003"));
            return null;
        });
        TestSession.idle(main, 5);
        assertEquals(today.size() - 1, SyncSteps.visitRows(main).size());

        main.findViewById(R.id.synclayout).performClick();
        SyncSteps.awaitSync(main);

        SyncSteps.assertRowsShow(today, SyncSteps.visitRows(main));
        assertEquals(HealthCheckVisitsState.IDLE, new HealthCheckManager().getState());
        assertTrue(new HealthCheckManager().getMissingVisits().isEmpty());
    }
}
