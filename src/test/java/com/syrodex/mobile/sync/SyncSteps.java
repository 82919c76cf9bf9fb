package com.syrodex.mobile.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Steps the sync tests share: log alice in and let the first sync run the way a carer starts it
 * (the main screen's "not synced yet" prompt), and wait for the app's WorkManager chain to end.
 */
public final class SyncSteps {

    private SyncSteps() {
    }

    /**
     * Logs alice in, starts the main screen the login opened, accepts its prompt to sync and waits
     * until that sync has ended.
     */
    public static ActivityController<TabViewActivity> loginAndSync() throws Exception {
        ActivityController<TabViewActivity> controller = Robolectric.buildActivity(TabViewActivity.class, TestSession.login()).setup();
        TabViewActivity main = controller.get();
        TestSession.idle(main, 10);
        Dialog prompt = showingDialog(main.getString(R.string.app_not_synced));
        assertNotNull("the main screen asks for the first sync", prompt);
        prompt.findViewById(R.id.ok).performClick();
        awaitSync(main);
        return controller;
    }

    /** The showing app dialog whose message is the text, or null. */
    public static Dialog showingDialog(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            for (int id : new int[]{R.id.dialogMsg, R.id.message}) {
                TextView text = dialog.findViewById(id);
                if (dialog.isShowing() && text != null && message.contentEquals(text.getText())) {
                    return dialog;
                }
            }
        }
        return null;
    }

    /**
     * Waits (up to 60 s) until no sync is marked running and every request of the sync chain has
     * ended, then lets the end-of-sync broadcast, sent after the app's 2 s end-sync delay, reach the screen.
     */
    public static void awaitSync(Activity activity) throws Exception {
        WorkManager workManager = WorkManager.getInstance(activity);
        for (int i = 0; i < 600; i++) {
            TestSession.idle(activity, 1);
            if (!SyncHelper.getInstance().isSyncing() && allFinished(workManager.getWorkInfosByTag("SyncService").get())) {
                TestSession.idle(activity, 25);
                return;
            }
        }
        fail("the sync did not end");
    }

    static boolean allFinished(List<WorkInfo> infos) {
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) {
                return false;
            }
        }
        return true;
    }

    /** The ids of the work requests the app has made so far for the worker class. */
    static Set<UUID> requests(Activity activity, Class<?> worker) throws Exception {
        Set<UUID> ids = new HashSet<>();
        for (WorkInfo info : WorkManager.getInstance(activity).getWorkInfosByTag(worker.getName()).get()) {
            ids.add(info.getId());
        }
        return ids;
    }

    /** The states of the worker class's requests made since the ids were taken. */
    static List<WorkInfo.State> statesSince(Activity activity, Class<?> worker, Set<UUID> before) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(activity).getWorkInfosByTag(worker.getName()).get()) {
            if (!before.contains(info.getId())) {
                states.add(info.getState());
            }
        }
        return states;
    }

    /** The names of the server's visits of alice (CAR-11) that start on the day. */
    public static List<String> serverVisitsOn(LocalDate day) {
        List<String> names = new ArrayList<>();
        for (JsonObject visit : TestServer.list("visits")) {
            OffsetDateTime start = OffsetDateTime.parse(visit.get("startDateTime").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            if ("CAR-11".equals(visit.get("tenantCarerId").getAsString()) && start.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                names.add(visit.get("name").getAsString());
            }
        }
        return names;
    }

    /** The visit name of each row of the main screen's visit list, as the list's adapter binds it. */
    public static List<String> visitRows(TabViewActivity main) {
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

    /** Asserts that the rows are one a visit, each starting with its visit's name. */
    public static void assertRowsShow(List<String> visits, List<String> rows) {
        assertEquals(visits.size(), rows.size());
        for (String name : visits) {
            assertTrue(name + " in " + rows, rows.stream().anyMatch(row -> row.startsWith(name)));
        }
    }

    /** Runs a database read off the main thread, as Room requires. */
    public static <T> T read(Callable<T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }
}
