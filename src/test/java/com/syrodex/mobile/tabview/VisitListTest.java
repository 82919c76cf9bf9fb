/*
 * Checks the main screen after a sync has filled the database. Picking tomorrow in the date picker
 * shows that day's visits and header. The notifications tab summarises the visits the sync
 * brought. The work plan list of a visit without plans opens that visit a bounded number of times
 * per data change. Expected values come from the test server's visits for carer CAR-11, counted or
 * filtered in the test rather than hard-coded.
 */
package com.syrodex.mobile.tabview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The visit list of a day and the notifications tab on the main screen, once a sync has filled the database. */
@RunWith(AppTestRunner.class)
public class VisitListTest {

    @Test
    public void anotherDaysVisitsThroughTheDatePicker() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        LocalDate day = LocalDate.now().plusDays(1);

        main.findViewById(R.id.rightBtn).performClick();
        TestSession.idle(main, 2);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // DatePickerDialog counts months from 0, so May (month value 5) is passed as 4.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle(main, 10);

        SyncSteps.assertRowsShow(SyncSteps.serverVisitsOn(day), SyncSteps.visitRows(main));
        // The expected header is the same day at local midnight, formatted with the app's own
        // "EEE, dd MMM" pattern so the locale and the text match.
        Date picked = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals(Utility.getDateFormat("EEE, dd MMM").format(picked), ((TextView) main.findViewById(R.id.headerTxt)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theNotificationsTabListsWhatTheSyncBrought() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        main.findViewById(R.id.notiLayout).performClick();
        TestSession.idle(main, 10);

        // Counts the carer's server visits: a "Cancelled" status counts as cancelled, and every
        // other status counts as added.
        int added = 0;
        int cancelled = 0;
        for (JsonObject visit : TestServer.list("visits")) {
            if ("CAR-11".equals(visit.get("tenantCarerId").getAsString())) {
                if ("Cancelled".equals(visit.get("status").getAsString())) {
                    cancelled++;
                } else {
                    added++;
                }
            }
        }
        List<String> texts = new ArrayList<>();
        texts(main.findViewById(R.id.lvExp), texts);
        // The first text in layout order must be the synced header, ahead of the summary rows.
        assertEquals(main.getString(R.string.synced), texts.get(0));
        // Rows are matched by the built phrase, so 3 added visits give "3 Visits added", and
        // cancelled ones use the singular "Visit cancelled" whatever the count.
        assertTrue(texts.toString(), texts.contains(added + " Visits added"));
        assertTrue(texts.toString(), texts.contains(cancelled + " Visit cancelled"));
    }

    /**
     * Depth-first walk that appends the text of each TextView in layout order and descends into
     * each ViewGroup.
     */
    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A visit with no work plans: each later change of the plans opens the visit at most twice, not once more per earlier change. */
    @Test
    public void theWorkPlanListOpensAVisitWithoutPlansOncePerChange() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        Serializable task = SyncSteps.read(() -> {
            TasksDataRepository tasks = new TasksDataRepository();
            return tasks.getTaskById(tasks.getTaskByTenantTaskId("V-1001").getId());
        });
        // Opens the work plan list directly, with the visit passed as the "task" extra.
        Activity list = Robolectric.buildActivity(WorkPlanListActivity.class, new Intent(main, WorkPlanListActivity.class).putExtra("task", task)).setup().get();
        int opened = 0;
        for (int change = 0; change < 3; change++) {
            // Started activities are cleared before each change, so the count below sees only the
            // screens that change opened.
            shadowOf(main.getApplication()).clearNextStartedActivities();
            // Marking both tables invalid makes Room re-run the queries observing them, as if
            // their data had changed.
            DatabaseClient.getDatabase().getInvalidationTracker().notifyObserversByTableNames("work_plan", "activity");
            TestSession.idle(list, 20);
            // Drains the started-activity queue. opened is reset each round, so it ends holding
            // the count for the third change only.
            for (opened = 0; shadowOf(main.getApplication()).getNextStartedActivity() != null; opened++) {
                // counts the visit screens this change opened
            }
        }
        // Only the last change is checked: it must open the visit at least once and at most twice.
        assertTrue(opened + " opened", opened > 0 && opened <= 2);
    }
}
