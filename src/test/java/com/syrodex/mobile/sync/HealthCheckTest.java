package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsState;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * The data health check at the end of a sync finds a visit the device lost and fetches it back;
 * when that fetch fails, the mismatch is reported to the server and a clean sync resolves it.
 */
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

    @Test
    public void aMismatchThatCannotBeResolvedIsReportedAndACleanSyncResolvesIt() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        // Tomorrow's assessment visit is lost from the device, and the server cannot hand it back by id.
        SyncSteps.read(() -> {
            DatabaseClient.getDatabase().taskDao().delete(new TasksDataRepository().getTaskByTenantTaskId("V-1011"));
            return null;
        });
        TestServer.setUnavailable("/rest/v3/visits/V-1011", true);

        main.findViewById(R.id.synclayout).performClick();
        SyncSteps.awaitSync(main);

        assertEquals(HealthCheckVisitsState.AUTO_RESOLVE_FAILED, new HealthCheckManager().getState());
        List<JsonObject> reported = TestServer.list("mismatches");
        assertEquals(1, reported.size());
        assertEquals("MISSING", reported.get(0).get("issueType").getAsString());
        assertFalse(reported.get(0).get("isDeleted").getAsBoolean());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtMismatchDetected).getVisibility());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(((TextView) warning.findViewById(R.id.txtVisitMismatchDialogRedWarning)).getText().toString().contains("V-1011"));

        TestServer.setUnavailable("/rest/v3/visits/V-1011", false);
        warning.findViewById(R.id.btnVisitMismatchDialogCleanSync).performClick();
        SyncSteps.awaitSync(main);

        assertNotNull(SyncSteps.read(() -> new TasksDataRepository().getTaskByTenantTaskId("V-1011")));
        assertEquals(HealthCheckVisitsState.IDLE, new HealthCheckManager().getState());
        assertTrue(TestServer.list("mismatches").get(0).get("isDeleted").getAsBoolean());
        assertEquals(View.GONE, main.findViewById(R.id.txtMismatchDetected).getVisibility());
    }
}
