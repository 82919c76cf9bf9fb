/*
 * Drives two planned activities of an in-progress visit through their completion screens under
 * Robolectric, then checks the local database and what the test server receives on upload. Each
 * test logs in and syncs first, builds the shared visit intent with visitIntent, launches the
 * screen and picks up each following screen with launchNext. The idle calls give background work
 * time to finish before any assertion reads state. Local rows are read through activity(id) and
 * rows(sql), and server records through TestServer.find after upload, so the is_synced check only
 * holds once upload has run.
 */
package com.syrodex.mobile.activities;

import static com.syrodex.mobile.activities.ActivityTestData.activity;
import static com.syrodex.mobile.activities.ActivityTestData.idle;
import static com.syrodex.mobile.activities.ActivityTestData.launch;
import static com.syrodex.mobile.activities.ActivityTestData.launchNext;
import static com.syrodex.mobile.activities.ActivityTestData.rows;
import static com.syrodex.mobile.activities.ActivityTestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestServer;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.sync.SyncSteps;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Planned activities of visit V-1001, opened with the intent the visit screen gives them. */
@RunWith(AppTestRunner.class)
public class PlannedActivitiesTest {

    /** The extras VisitDetailsViewModel.getActivityIntent puts for a planned activity of an in-progress visit. */
    static Intent visitIntent(Class<? extends Activity> screen, long id, String name) {
        // The intent targets the given screen class in the test application. Most extras go
        // through IntentType's putExtra helpers, while "status" uses a literal key and
        // IS_FORM_EDITABLE uses the enum's toString as its key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        IntentType.TEXT.putExtra(intent, name);
        IntentType.ID.putExtra(intent, id);
        intent.putExtra("status", "In Progress");
        intent.putExtra(IntentType.IS_FORM_EDITABLE.toString(), true);
        IntentType.CUSTOMER_NAME.putExtra(intent, "Margaret Smith");
        IntentType.CUSTOMER_ID.putExtra(intent, "CUST-101");
        IntentType.TENANT_TASK_ID.putExtra(intent, "V-1001");
        return intent;
    }

    @Test
    public void plannedMedicationGivenIsStoredAndPatched() throws Exception {
        // Login and sync come first, so the database that the later activity(...) and rows(...)
        // reads inspect has been filled from the test server.
        SyncSteps.loginAndSync();
        Intent intent = visitIntent(MedicationActivity.class, 1201L, "Paracetamol 500mg");
        // Only the medication test adds a definition id on top of the shared extras; the vitals
        // test passes a whole ActivityDefinition under the "Fluid" key instead.
        intent.putExtra(IntentType.DEFINITION_ID.toString(), 501L);
        MedicationActivity medication = launch(MedicationActivity.class, intent);
        // The dose must already be among the screen's texts before Complete is tapped.
        assertTrue(texts(medication.getWindow().getDecorView()).contains("2 tablets"));

        // Complete starts the reason-code screen, which launchNext returns as the next started
        // activity.
        medication.findViewById(R.id.btnComplete).performClick();
        Activity complete = launchNext();
        assertTrue(complete instanceof ActivityWithoutSubcategories);
        ViewGroup codes = complete.findViewById(R.id.llReasonCodes);
        // The second text of the first reason-code row is its label. Tapping that row picks the
        // code, and idle(20) lets the save run before the screen is expected to be finishing.
        assertEquals("Administered", texts(codes.getChildAt(0)).get(1));
        codes.getChildAt(0).performClick();
        idle(20);

        assertTrue(complete.isFinishing());
        // The local row stores the code as the string "901", and the comment row is keyed by that
        // same code in activity_code_or_action.
        assertEquals("Completed", activity(1201).get("status"));
        assertEquals("901", activity(1201).get("code_id"));
        assertEquals("Marked as Medication Administered - Administered",
                rows("SELECT content FROM comment WHERE activity_id = 1201 AND activity_code_or_action = '901'").get(0).get("content"));

        // After upload the server record holds the code as the integer 901 and a completing user
        // id, and the local row's is_synced turns to "1".
        ActivityTestData.upload();
        JsonObject patched = TestServer.find("activities", "id", "1201");
        assertEquals("Completed", patched.get("status").getAsString());
        assertEquals(901, patched.get("activityCodeId").getAsInt());
        assertEquals(11, patched.get("completedById").getAsInt());
        assertEquals("1", activity(1201).get("is_synced"));
    }

    @Test
    public void plannedVitalsAreStoredWithTheirValues() throws Exception {
        SyncSteps.loginAndSync();
        Intent intent = visitIntent(NonMedicationActivity.class, 1203L, "Blood pressure");
        intent.putExtra("Fluid", new ActivityDefinition(503, "Vitals", "Blood pressure", "Blood pressure", null, 2, null, false));
        NonMedicationActivity planned = launch(NonMedicationActivity.class, intent);

        // The vitals screen only shows up for launchNext after idle(5), and it is cast directly to
        // ActivityWithSubcategories.
        planned.findViewById(R.id.btnComplete).performClick();
        idle(5);
        ActivityWithSubcategories vitals = (ActivityWithSubcategories) launchNext();
        ((EditText) vitals.findViewById(R.id.editTextSystolicValue)).setText("120");
        ((EditText) vitals.findViewById(R.id.editTextDiastolicValue)).setText("80");
        ((EditText) vitals.findViewById(R.id.editTextCurrentPulseValue)).setText("72");
        ((ViewGroup) vitals.findViewById(R.id.codeView)).getChildAt(0).findViewById(R.id.layout).performClick();
        // The three readings are typed and the first code row's layout is tapped before Confirm,
        // so the stored reading and code come from these inputs.
        vitals.findViewById(R.id.btnConfirm).performClick();
        idle(20);

        assertEquals("Completed", activity(1203).get("status"));
        assertEquals("931", activity(1203).get("code_id"));
        // The three vitals columns are joined as systolic/diastolic/pulse, so one assertion checks
        // all of them, for example "120/80/72".
        Map<String, String> reading = rows("SELECT systolic, diastolic, pulse_rate FROM vitals WHERE activity_id = 1203").get(0);
        assertEquals("120/80/72", reading.get("systolic") + "/" + reading.get("diastolic") + "/" + reading.get("pulse_rate"));
        // Confirm also starts a further screen, and that screen must show the reading as "120/80".
        Activity shown = launchNext();
        assertTrue(texts(shown.getWindow().getDecorView()).toString().contains("120/80"));

        ActivityTestData.upload();
        // On the server the reading comes back as separate integer fields, with the pulse under
        // pulseRate.
        JsonObject patched = TestServer.find("activities", "id", "1203");
        assertEquals("Completed", patched.get("status").getAsString());
        assertEquals(120, patched.get("systolic").getAsInt());
        assertEquals(80, patched.get("diastolic").getAsInt());
        assertEquals(72, patched.get("pulseRate").getAsInt());
    }
}
