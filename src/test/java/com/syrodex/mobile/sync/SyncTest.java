package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** J15 with J4: the sync started on the main screen fills the visit list and uploads the device's changes. */
@RunWith(AppTestRunner.class)
public class SyncTest {

    @Test
    public void syncPullsTodaysVisitsIntoTheVisitList() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();

        List<String> expected = new ArrayList<>();
        for (JsonObject visit : TestServer.list("visits")) {
            if ("CAR-11".equals(visit.get("tenantCarerId").getAsString()) && startsOn(visit, LocalDate.now())) {
                expected.add(visit.get("name").getAsString());
            }
        }
        List<String> shown = visitRows(main);
        assertEquals(expected.size(), shown.size());
        for (String name : expected) {
            assertTrue(name + " in " + shown, shown.stream().anyMatch(row -> row.startsWith(name)));
        }
        assertEquals(String.valueOf(expected.size()), ((TextView) main.findViewById(R.id.countTxt)).getText().toString());
    }

    @Test
    public void aChangeMadeOnTheDeviceIsUploadedOnTheNextSync() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        TextView banner = main.findViewById(R.id.notSynced);
        assertEquals(View.GONE, banner.getVisibility());

        String note = "Left a note " + System.nanoTime();
        SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            return tasks.saveNote(note, tasks.getTaskByTenantTaskId("V-1001").getId());
        });
        TestSession.idle(main, 5);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(main.getString(R.string.tap_to_sync), banner.getText().toString());

        banner.performClick();
        SyncSteps.awaitSync(main);
        assertEquals(note, TestServer.find("visits", "tenantTaskId", "V-1001").get("note").getAsString());
        assertEquals(0, (int) SyncSteps.read(() -> DatabaseClient.getDatabase().taskDao().getUnSyncedTasksCountRaw()));
        assertEquals(View.GONE, banner.getVisibility());
    }

    static boolean startsOn(JsonObject visit, LocalDate day) {
        OffsetDateTime start = OffsetDateTime.parse(visit.get("startDateTime").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        return start.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().equals(day);
    }

    /** The text of each row of the visit list, as the list's adapter binds it. */
    static List<String> visitRows(TabViewActivity main) {
        RecyclerView list = main.findViewById(R.id.tasksList);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.taskNameTxt)).getText().toString());
        }
        return rows;
    }
}
