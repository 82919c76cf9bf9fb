/*
 * Tests the case dashboard reached from the cases tab: what it shows, which screens its views
 * start, and that a case field edit survives the screen being recreated. Each step taps a view,
 * takes the next started intent with started() and builds it with open(), so every tap must have
 * started a screen. The tall-screen qualifier lets lists lay out all their rows, and texts()
 * depends on that to read every shown line. screen factors out the tap-and-check sequence, and
 * editAfterRecreate factors out the recreate-and-save sequence.
 */
package com.syrodex.mobile.cases;

import static com.syrodex.mobile.cases.CaseSteps.casesTab;
import static com.syrodex.mobile.cases.CaseSteps.open;
import static com.syrodex.mobile.cases.CaseSteps.rows;
import static com.syrodex.mobile.cases.CaseSteps.started;
import static com.syrodex.mobile.cases.CaseSteps.tap;
import static com.syrodex.mobile.cases.CaseSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity;
import com.syrodex.mobile.ui.forms.FormsActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** A case opened from the cases tab, its dashboard and the screens it leads to. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CaseDashboardTest {

    @Test
    public void dashboardShowsTheCaseNewsAndDetailsAndOpensItsScreens() throws Exception {
        // loginAndSync returns a controller, and its get() gives the main tab screen.
        TabViewActivity main = SyncSteps.loginAndSync().get();
        casesTab(main);
        tap(main, "Margaret Smith");
        // Tapping the customer's name on the cases tab starts the dashboard.
        Activity dashboard = open(started());
        assertEquals(CaseDashboardActivity.class, dashboard.getClass());
        String shown = texts(dashboard).toString();
        // The header, address, case fields and latest news lines must all be on the dashboard at
        // the same time.
        for (String text : new String[]{"Margaret Smith", "ID: CASE-201", "12 Rose Lane NT1 2BB", "Allergies, Penicillin",
                "Key safe code, 4321", "Carol Hughes updated case_field_1 case field", "Alice Walker completed Paracetamol 500mg activity", "Alice Walker completed Morning call"}) {
            // The failure message holds the missing text plus everything shown, so a mismatch
            // shows what was there instead.
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // Only the feed and all-fields screens are checked for content. The activities card and
        // the unscheduled-task button are checked only for the screen class they start.
        String feed = screen(dashboard, R.id.viewMore, CaseFeedActivity.class);
        assertTrue(feed, feed.contains("Carol Hughes submitted Care Assessment form"));
        String details = screen(dashboard, R.id.viewAllFields, CaseDetailsActivity.class);
        assertTrue(details, details.contains("Key safe code, 4321"));
        screen(dashboard, R.id.cardViewActivities, CustomerActivitiesActivity.class);
        screen(dashboard, R.id.unscheduledTaskBtn, CreateTaskActivity.class);

        // The customer card opens the customer details screen. Its phone text starts a dial intent
        // instead of a screen, so that intent is read with started() but never opened.
        dashboard.findViewById(R.id.customer).performClick();
        Activity customer = open(started());
        assertEquals(CustomerCaseDetailsActivity.class, customer.getClass());
        assertTrue(texts(customer).contains("01632 960101"));
        customer.findViewById(R.id.phoneTxt).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel URI keeps the number exactly as shown, space included.
        assertEquals("tel:01632 960101", dial.getData().toString());

        dashboard.findViewById(R.id.cardViewCaseDetails).performClick();
        Activity caseDetails = open(started());
        assertTrue(texts(caseDetails).containsAll(List.of("CASE-201", "ASSESSMENTS")));
        ((LinearLayout) caseDetails.findViewById(R.id.CaseDataGroupLayout)).getChildAt(0).performClick();
        Intent forms = started();
        assertEquals(FormsActivity.class.getName(), forms.getComponent().getClassName());
        assertEquals(4001, forms.getLongExtra(IntentType.CASE_DATA_GROUP_ID.toString(), 0));
        Activity submitted = open(forms);
        // Each texts() call idles the screen, so up to 40 passes give the background load time.
        // The assertion after the loop fails if the title never appears.
        for (int i = 0; i < 40 && !texts(submitted).contains("CARE ASSESSMENT"); i++) {
            // the form list loads in the background
        }
        assertTrue(texts(submitted).contains("CARE ASSESSMENT"));
    }

    /** A case field edited while its screen (dashboard or details) is recreated, e.g. turned, is still saved. */
    @Test
    public void caseFieldEditedAcrossARecreatedScreenIsSaved() throws Exception {
        TabViewActivity main = SyncSteps.loginAndSync().get();
        casesTab(main);
        tap(main, "George Brown");
        // The dashboard is built with a controller instead of open(), so editAfterRecreate can
        // recreate it.
        ActivityController<CaseDashboardActivity> dashboard = Robolectric.buildActivity(CaseDashboardActivity.class, started()).setup();
        TestSession.idle(dashboard.get(), 20);
        tap(dashboard.get(), "Allergies");
        // Tapping the field starts its editor with the current value. started() consumes that
        // intent, so no start is left pending for the next step.
        assertEquals("None known", started().getStringExtra(IntentType.COMPONENT_VALUE.toString()));
        editAfterRecreate(dashboard, "Shellfish");

        dashboard.get().findViewById(R.id.viewAllFields).performClick();
        // The all-fields screen's editor must open with "Shellfish", which shows that the edit
        // made on the recreated dashboard was saved.
        ActivityController<CaseDetailsActivity> details = Robolectric.buildActivity(CaseDetailsActivity.class, started()).setup();
        tap(details.get(), "Allergies");
        assertEquals("Shellfish", started().getStringExtra(IntentType.COMPONENT_VALUE.toString()));
        editAfterRecreate(details, "Shellfish, latex");
    }

    /** Recreates the screen whose field editor is open, returns the edited value to it and checks that it is saved. */
    private static void editAfterRecreate(ActivityController<? extends Activity> screen, String value) throws Exception {
        // Recreating first means the result reaches the new instance. The result carries
        // ApiType.CASES.code as request code, RESULT_OK, and the value under COMPONENT_VALUE.
        screen.recreate();
        shadowOf(screen.get()).callOnActivityResult(ApiType.CASES.code, Activity.RESULT_OK,
                new Intent().putExtra(IntentType.COMPONENT_VALUE.toString(), value));
        TestSession.idle(screen.get(), 20);
        // After idling, the test waits for a sync before the element table is read.
        SyncSteps.awaitSync(screen.get());
        // Saved values for component 3201 that belong to a case are collected, and the new value
        // only has to be among them.
        List<String> saved = rows("SELECT value FROM element WHERE component_id = 3201 AND case_id IS NOT NULL");
        assertTrue(saved.toString(), saved.contains(value));
    }

    /** Taps the view on the dashboard, checks the screen it starts and returns what that screen shows. */
    private static String screen(Activity dashboard, int view, Class<? extends Activity> type) throws Exception {
        // The started screen's class must be the expected type before its texts are returned to
        // the caller.
        dashboard.findViewById(view).performClick();
        Activity screen = open(started());
        assertEquals(type, screen.getClass());
        return texts(screen).toString();
    }
}
