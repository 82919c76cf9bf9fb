/*
 * Most tests log in and seed through ActivityTestData, then drive a screen by typing into its
 * fields and tapping Confirm or Not Complete. They read the result from the latest toast and from
 * SQL queries through rows. quick opens a completion screen as the quick activity grid does, and
 * confirm returns the message it shows. stored counts the activities the screen created. Database
 * writes go through DatabaseClient.databaseExecutorWrite, and the tests wait on get, so screens
 * opened afterwards and the checks that follow see the written rows.
 */
package com.syrodex.mobile.activities;

import static com.syrodex.mobile.activities.ActivityTestData.activity;
import static com.syrodex.mobile.activities.ActivityTestData.idle;
import static com.syrodex.mobile.activities.ActivityTestData.launch;
import static com.syrodex.mobile.activities.ActivityTestData.rows;
import static com.syrodex.mobile.activities.ActivityTestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.MissingActivityValidator;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.util.FileUtils;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** The rules recording an activity rests on: entered values, outcome codes, and the visit's activity checks. */
@RunWith(AppTestRunner.class)
public class ActivityRulesTest {

    /**
     * The Application the runner created. It supplies intents, strings and the path of the log
     * file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The completion screen of a quick activity, with the intent the quick activity grid gives it. */
    private ActivityWithSubcategories quick(long id, String type, String name) throws InterruptedException {
        // Carries no activity id extra, unlike plannedFluidValuesAreStored, so the screen is not
        // tied to a planned activity.
        Intent intent = new Intent(app, ActivityWithSubcategories.class);
        // Every quick screen here receives its definition under the "Fluid" key, whatever the
        // definition's type.
        intent.putExtra("Fluid", new ActivityDefinition(id, type, name, name, null, null, null, false));
        IntentType.TENANT_ID.putExtra(intent, "CUST-101");
        IntentType.CUSTOMER_NAME.putExtra(intent, "Margaret Smith");
        return launch(ActivityWithSubcategories.class, intent);
    }

    /** Types the values into the fields and confirms; returns the message shown. */
    private String confirm(Activity screen, int[] fields, String... values) throws InterruptedException {
        // After the reset, a confirm that shows no toast returns null, so a message left by an
        // earlier call cannot satisfy an assertion.
        ShadowToast.reset();
        // Fields and values pair by index, so values needs at least fields.length entries.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(R.id.btnConfirm).performClick();
        // Half a second for validation and any save to run.
        idle(5);
        return ShadowToast.getTextOfLatestToast();
    }

    private int stored(int definitionId) throws Exception {
        // Only negative ids are counted, so planned activities with positive ids such as 1201 or
        // 1205 never add to the count.
        return rows("SELECT id FROM activity WHERE activity_defn_id = ? AND id < 0", definitionId).size();
    }

    @Test
    public void enteredValuesAreChecked() throws Exception {
        ActivityTestData.loginAndSeed();
        int[] vitals = {R.id.editTextSystolicValue, R.id.editTextDiastolicValue, R.id.editTextCurrentPulseValue};
        ActivityWithSubcategories bloodPressure = quick(503, "Vitals", "Blood pressure");
        ((ViewGroup) bloodPressure.findViewById(R.id.codeView)).getChildAt(0).findViewById(R.id.layout).performClick();
        // 80 over 120 has diastolic above systolic, which is refused.
        assertEquals(app.getString(R.string.message_please_enter_systolic_greater_than_diastolic), confirm(bloodPressure, vitals, "80", "120", ""));
        // With valid pressures otherwise, systolic 301 fails the range check.
        assertEquals(app.getString(R.string.message_please_enter_systolic_value_between_limits), confirm(bloodPressure, vitals, "301", "80", ""));
        // Pressures 120/80 pass, and pulse 301 fails its own range check.
        assertEquals(app.getString(R.string.message_please_enter_pulse_value_between_limits), confirm(bloodPressure, vitals, "120", "80", "301"));
        // Systolic given but diastolic empty.
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_the_diastolic_field), confirm(bloodPressure, vitals, "120", "", "72"));
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_the_systolic_diastolic_fields), confirm(bloodPressure, vitals, "", "", ""));
        // a number the field takes but no int holds is asked for again, not dropped
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_the_systolic_diastolic_fields), confirm(bloodPressure, vitals, "120", "80", "12000000000"));
        // None of the refused confirms above stored an activity.
        assertEquals(0, stored(503));

        // 1000 and a lone "." both get the empty-field message, so the weight screen treats an
        // out-of-range or unparsable weight as no value.
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_weight_field),
                confirm(quick(504, "Weight", "Weight"), new int[]{R.id.edit_text_current_weight_value}, "1000"));
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_weight_field),
                confirm(quick(504, "Weight", "Weight"), new int[]{R.id.edit_text_current_weight_value}, "."));
        int[] fluid = {R.id.edit_txt_fluid_offered_value, R.id.edit_text_fluid_drunk_value};
        ActivityWithSubcategories fluidIntake = quick(505, "Fluid", "Fluid intake");
        // Drunk 150 is more than offered 100, which is refused.
        assertEquals(app.getString(R.string.fluid_validation), confirm(fluidIntake, fluid, "100", "150"));
        // Offered is required even when drunk is filled in.
        assertEquals(app.getString(R.string.message_please_enter_the_offered_value), confirm(fluidIntake, fluid, "", "100"));
        ActivityWithSubcategories bloodSugar = quick(506, "Blood Sugar", "Blood sugar");
        int[] sugar = {R.id.edit_text_current_sugar_value};
        // 150.5 gets the empty-field message, while 150 is stored further down.
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_blood_sugar_field), confirm(bloodSugar, sugar, "150.5"));
        // The sum is zero only if no weight, fluid or blood sugar activity was stored.
        assertEquals(0, stored(504) + stored(505) + stored(506));

        // the upper limits are inclusive
        confirm(bloodSugar, sugar, "150");
        // One second for the save to reach the database before the query.
        idle(10);
        // rows returns text, so the reading is parsed. A delta of 0 demands exactly 150, and
        // get(0) needs at least one joined row for definition 506.
        assertEquals(150, Double.parseDouble(rows("SELECT recorded_blood_sugar FROM blood_sugar JOIN activity ON activity.id = blood_sugar.activity_id"
                + " WHERE activity.activity_defn_id = 506").get(0).get("recorded_blood_sugar")), 0);
        // a lone "." is no reading: the last one (150) is not stored again
        assertEquals(app.getString(R.string.message_please_enter_a_value_in_blood_sugar_field), confirm(quick(506, "Blood Sugar", "Blood sugar"), sugar, "."));
    }

    @Test
    public void plannedFluidValuesAreStored() throws Exception {
        ActivityTestData.loginAndSeed();
        // a planned fluid activity whose values were never recorded has no fluid row yet
        com.syrodex.mobile.database.room.entities.Activity planned = NetworkManager.getGson().fromJson(
                "{'id':1205,'activityDefinitionId':505,'name':'Fluid intake','type':'Fluid','status':'Outstanding','tenantVisitId':'V-1001'}",
                com.syrodex.mobile.database.room.entities.Activity.class);
        // Sets the customer id and flags that the JSON leaves out before the row is written.
        planned.setTenantCustomerId("CUST-101");
        planned.setIsDeleted(false);
        planned.setIsFlagged(false);
        // Waiting on get ensures that planned activity 1205 is in the database before the screen
        // opens.
        DatabaseClient.databaseExecutorWrite.submit(() -> DatabaseClient.getDatabase().activityDao().upsert(planned)).get();
        Intent intent = new Intent(app, ActivityWithSubcategories.class);
        intent.putExtra("Fluid", new ActivityDefinition(505, "Fluid", "Fluid intake", "Fluid intake", null, null, null, false));
        IntentType.TENANT_ID.putExtra(intent, "CUST-101");
        // This extra ties the screen to planned activity 1205 instead of a new one.
        intent.putExtra(IntentType.ACTIVITY_ID.toString(), 1205L);
        ActivityWithSubcategories fluid = launch(ActivityWithSubcategories.class, intent);
        confirm(fluid, new int[]{R.id.edit_txt_fluid_offered_value, R.id.edit_text_fluid_drunk_value}, "200", "150");
        // Two and a half seconds for the fluid row to be written.
        idle(25);
        // SQLite renders REAL 200 and 150 as 200.0 and 150.0 when concatenating. The expected list
        // therefore means exactly one fluid row with those values; a second row would add a second
        // entry.
        assertEquals("[200.0/150.0]", rows("SELECT offered || '/' || drunk AS v FROM fluid WHERE activity_id = 1205")
                .stream().map(row -> row.get("v")).collect(Collectors.toList()).toString());
    }

    @Test
    public void outcomeCodesAreRequired() throws Exception {
        ActivityTestData.loginAndSeed();
        // a quick activity with completion codes needs one picked
        int[] vitals = {R.id.editTextSystolicValue, R.id.editTextDiastolicValue, R.id.editTextCurrentPulseValue};
        // The readings are valid, but no code is picked.
        assertEquals(app.getString(R.string.select_code), confirm(quick(503, "Vitals", "Blood pressure"), vitals, "120", "80", "72"));

        // not completing needs an "Other" code and a note
        ActivityWithSubcategories personalCare = quick(508, "Non Medication", "Personal care");
        // Not Complete swaps the code list, which is checked next.
        personalCare.findViewById(R.id.btnNotComplete).performClick();
        idle(2);
        ViewGroup otherCodes = personalCare.findViewById(R.id.codeView);
        // texts yields each code followed by its label.
        assertEquals("[O, Other]", texts(otherCodes.getChildAt(0)).toString());
        int[] note = {R.id.etNote};
        // Neither a code nor a note was given.
        assertEquals(app.getString(R.string.select_code_and_enter_note), confirm(personalCare, note, ""));
        // A note alone still needs the code.
        assertEquals(app.getString(R.string.select_code), confirm(personalCare, note, "Declined"));
        // Picking the Other code lets the next confirm go through.
        otherCodes.getChildAt(0).performClick();
        confirm(personalCare, note, "Declined");
        idle(10);
        // get(0) takes the one activity the screen stored for definition 508.
        String local = rows("SELECT id FROM activity WHERE activity_defn_id = 508").get(0).get("id");
        assertEquals("Not Complete", activity(Long.parseLong(local)).get("status"));
        assertEquals("913", activity(Long.parseLong(local)).get("code_id"));
        // The query puts system comments first; rows with equal flags have no fixed order from it.
        assertEquals("[Marked as Other, Other, Declined]", comments(local));

        // a medication not given needs a refusal code and a note, as the medication screen's Not Complete opens it
        Intent intent = PlannedActivitiesTest.visitIntent(ActivityWithoutSubcategories.class, 1201L, "Paracetamol 500mg");
        intent.putExtra("status", "Outstanding");
        intent.putExtra(IntentType.IS_MEDICATION.toString(), true);
        // With IS_BTN_COMPLETE false, the screen opens in its Not Complete form.
        intent.putExtra(IntentType.IS_BTN_COMPLETE.toString(), false);
        intent.putExtra(IntentType.ACTIVITY_NAME.toString(), "Paracetamol 500mg");
        ActivityWithoutSubcategories notGiven = launch(ActivityWithoutSubcategories.class, intent);
        ViewGroup refusals = notGiven.findViewById(R.id.llReasonCodes);
        // Lists two refusal codes, each followed by its label.
        assertEquals("[R, Refused, NA, Not available]", texts(refusals).toString());
        // Picks the first code but leaves the note empty.
        refusals.getChildAt(0).performClick();
        notGiven.findViewById(R.id.btnConfirm).performClick();
        idle(5);
        // A code without a note keeps the screen open.
        assertFalse(notGiven.isFinishing());
        ((EditText) notGiven.findViewById(R.id.etNote)).setText("Asleep");
        notGiven.findViewById(R.id.btnConfirm).performClick();
        idle(10);
        // With the note added, the confirm closes the screen.
        assertTrue(notGiven.isFinishing());
        assertEquals("Not Complete", activity(1201).get("status"));
        assertEquals("902", activity(1201).get("code_id"));
        // The medication status comment comes first, then the typed note.
        assertEquals("[Marked as Medication Skipped - Refused, Asleep]", comments("1201"));
    }

    @Test
    public void visitActivityMismatchAndMissingDefinitionAreReported() throws Exception {
        // No login here: the preferences the check reads are set directly.
        Prefs.INSTANCE.setServer("demo");
        Prefs.INSTANCE.setUsername("alice");
        Prefs.INSTANCE.setCarerId("CAR-11");
        ActivityTestData.seed();
        Gson gson = NetworkManager.getGson();
        WorkPlan plan = gson.fromJson("{'id':701,'tenantWorkplanId':'WP-701','isDeleted':false}", WorkPlan.class);
        Task visit = gson.fromJson("{'tenantTaskId':'V-1001','tenantCustomerId':'CUST-101','tenantCarerId':'CAR-11','tenantWorkplanId':'WP-701','status':'In Progress'}", Task.class);
        // The visit takes the work plan instance date stored on seeded activity 1201.
        visit.setWorkPlanInstanceDate(activity(1201).get("work_plan_instance_date"));
        visit.setStartDateTime(new Date());
        // the plan has 1203, which the visit does not list
        visit.setValidActivityIds_db("[1201, 1202]");
        DatabaseClient.databaseExecutorWrite.submit(() -> {
            DatabaseClient.getDatabase().workPlanDao().upsert(plan);
            // The id that upsert returns is kept, so save below upserts the same task row instead
            // of adding one.
            visit.setId(DatabaseClient.getDatabase().taskDao().upsert(visit));
            return null;
        }).get();
        check();
        assertTrue(mismatch());
        // A single mismatch is logged once.
        assertEquals(1, reports("ActivityMismatchException"));

        // the visit lists the plan's activities again
        save(visit, "[1201, 1202, 1203]");
        assertFalse(mismatch());
        // Clearing the mismatch logs no new report.
        assertEquals(1, reports("ActivityMismatchException"));

        // the definition of 1203 is missing on the device, so the plan no longer has it
        DatabaseClient.databaseExecutorWrite.submit(() -> DatabaseClient.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM activity_definition WHERE id = ?", new Object[]{503})).get();
        check();
        // The visit still lists 1203, which the plan has lost, so a second report is logged.
        assertEquals(2, reports("ActivityMismatchException"));
    }

    @Test
    public void medicationWithoutPrnFlagOpensAndListsCommentsWithoutUpdateTime() throws Exception {
        ActivityTestData.loginAndSeed();
        // the prescription came without its prn flag
        DatabaseClient.databaseExecutorWrite.submit(() -> DatabaseClient.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE prescription SET prn = NULL WHERE activity_defn_id = ?", new Object[]{501})).get();
        Comment[] comments = NetworkManager.getGson().fromJson("["
                + "{'id':1301,'content':'Taken with water','activityId':1201,'updatedBy':{'id':11,'fullName':'Alice Walker'}},"
                + "{'id':1302,'content':'Asked for tea','activityId':1201,'updatedBy':{'id':11,'fullName':'Alice Walker'}}]", Comment[].class);
        // Only the first comment gets an update time; the second has none.
        comments[0].setUpdatedDateTime(new Date());
        DatabaseClient.databaseExecutorWrite.submit(() -> {
            for (Comment comment : comments) {
                comment.setSynced(true);
                DatabaseClient.getDatabase().commentDao().upsert(comment);
            }
            return null;
        }).get();
        Intent intent = PlannedActivitiesTest.visitIntent(MedicationActivity.class, 1201L, "Paracetamol 500mg");
        // Points the screen at definition 501, whose prescription lost its prn flag above.
        intent.putExtra(IntentType.DEFINITION_ID.toString(), 501L);
        MedicationActivity medication = launch(MedicationActivity.class, intent);
        // containsAll ignores order and any other texts on the screen.
        assertTrue(texts(medication.getWindow().getDecorView()).containsAll(List.of("2 tablets", "Asked for tea", "Taken with water")));
    }

    /**
     * Sets the visit's activity list, writes it, and runs the check.
     */
    private void save(Task visit, String validActivityIds) throws Exception {
        visit.setValidActivityIds_db(validActivityIds);
        DatabaseClient.databaseExecutorWrite.submit(() -> DatabaseClient.getDatabase().taskDao().upsert(visit)).get();
        check();
    }

    /** The check the end of every sync runs (BaseWorker.syncUpdateNotification), on the same executor. */
    private void check() throws Exception {
        // Runs on the write executor, so it queues behind every write submitted before it; get
        // waits for it to finish.
        DatabaseClient.databaseExecutorWrite.submit(() -> MissingActivityValidator.checkActivityVisitLinking(app)).get();
        // One second for any work the check posts to run.
        idle(10);
    }

    private boolean mismatch() throws Exception {
        // Room stores a boolean as 0 or 1, which rows returns as text.
        return "1".equals(rows("SELECT activity_mismatch FROM task WHERE tenant_task_id = 'V-1001'").get(0).get("activity_mismatch"));
    }

    /** The activity's comments, the status one first. */
    private static String comments(String activityId) throws Exception {
        // The id is bound as a string parameter.
        return rows("SELECT content FROM comment WHERE activity_id = ? ORDER BY is_system_comment DESC", activityId)
                .stream().map(row -> row.get("content")).collect(Collectors.toList()).toString();
    }

    /** How often the app's log file reports the exception. */
    private int reports(String exception) throws Exception {
        // Reads the whole log again on every call, so counts include every report since the file
        // began.
        String log = new String(Files.readAllBytes(FileUtils.getLogFile(app).toPath()), StandardCharsets.UTF_8);
        // With limit -1, trailing empty parts are kept, so n matches always give n+1 parts; for
        // example, a log ending in the second match splits into 3 parts, giving 2.
        return log.split("Exception:" + exception, -1).length - 1;
    }
}
