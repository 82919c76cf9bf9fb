/*
 * Drives the side-menu screens end to end after a login: settings, the help centre, reporting a
 * problem, the employee portal and adding an expense. clickMenu is the common entry point. It
 * empties the application's queue of started activities, clicks the menu row whose item equals the
 * given text, runs the app until a condition holds, and returns the next activity the click
 * started. launch turns that intent back into a live activity with Robolectric. State is shared
 * through the Prefs singleton, the DatabaseClient executors and the application's started-activity
 * queue, so each step reads what the one before it left.
 */
package com.syrodex.mobile.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.R;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ExpenseType;
import com.syrodex.mobile.database.util.FileUtils;
import com.syrodex.mobile.ui.biometrics.BiometricPromptActivity;
import com.syrodex.mobile.ui.expense.ExpenseActivity;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivity;
import com.syrodex.mobile.ui.faq.FAQActivity;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivity;
import com.syrodex.mobile.ui.settings.SettingsActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.useapp.UseAppActivity;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The side menu's screens as a carer uses them after logging in, against the server stand-in. */
@RunWith(AppTestRunner.class)
public class MenuJobsTest {

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), the value the first purge-period
     * choice stores.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsChangeThePurgePeriodAndBiometrics() throws Exception {
        TabViewActivity main = TestSession.loginToMain();
        // Remote config allows biometrics for this cloud; the device has a fingerprint enrolled.
        Prefs.INSTANCE.setBiometricsAuthGlobal(true);
        Prefs.INSTANCE.setBiometricsAuthCloudDisabled("");
        // Robolectric's shadow of the BiometricManager lets the test set what the device reports
        // about biometric hardware.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        SettingsActivity settings = (SettingsActivity) openFromMenu(main, "SETTINGS");

        ((Spinner) settings.findViewById(R.id.purgeData)).setSelection(0);
        TestSession.idle(settings, 2);
        // Choosing the first entry of the purge spinner stores a period of one day.
        assertEquals(DAY, Prefs.INSTANCE.getPurgeTime());

        // Turning biometrics on shows a message dialog first, and its OK button opens a PIN
        // dialog. The right PIN then starts the biometric prompt screen.
        settings.findViewById(R.id.swtBiometrics).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.error_ok_btn).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.pwd)).setText(TestSession.PIN);
        pin.findViewById(R.id.ok).performClick();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(BiometricPromptActivity.class.getName(), prompt.getComponent().getClassName());
        // The prompt's RESULT_OK is handed back to the settings screen by hand. Only after that
        // are the flag and the switch on.
        shadowOf(settings).receiveResult(prompt, Activity.RESULT_OK, null);
        assertTrue(Prefs.INSTANCE.isBiometricsOn());
        assertTrue(((Switch) settings.findViewById(R.id.swtBiometrics)).isChecked());

        // Turning biometrics off needs only the message dialog, not the PIN.
        settings.findViewById(R.id.swtBiometrics).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.error_ok_btn).performClick();
        assertFalse(Prefs.INSTANCE.isBiometricsOn());
        assertFalse(((Switch) settings.findViewById(R.id.swtBiometrics)).isChecked());

        // A new settings screen reads the stored period back, showing the spinner choice outlives
        // the screen that made it.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSession.idle(again, 2);
        assertEquals("1 DAY", ((Spinner) again.findViewById(R.id.purgeData)).getSelectedItem());
    }

    @Test
    public void helpCentreListsItsEntries() throws Exception {
        HelpCenterActivity help = (HelpCenterActivity) openFromMenu(TestSession.loginToMain(), "HELP CENTRE");
        ListView entries = help.findViewById(R.id.lstHelp);
        // text reads the first TextView found in a row, so the row's layout may nest its label.
        assertEquals("How to use the app", text(entries.getChildAt(0)));
        assertEquals("Frequently asked questions", text(entries.getChildAt(1)));

        entries.getChildAt(1).performClick();
        FAQActivity faq = (FAQActivity) launch(shadowOf(app).getNextStartedActivity());
        ExpandableListView questions = faq.findViewById(R.id.lvExp);
        // The question list has one group for each entry of the faq string array.
        assertEquals(app.getResources().getStringArray(R.array.faq).length, questions.getExpandableListAdapter().getGroupCount());
        assertEquals("Why do I need to sync?", text(questions.getChildAt(0)));
        // Expanding group 0 places its answer right after it, so the answer is child 1 of the list
        // view.
        questions.expandGroup(0);
        TestSession.idle(faq, 1);
        assertTrue(text(questions.getChildAt(1)).startsWith("Syncing sends the visits"));

        entries.getChildAt(0).performClick();
        UseAppActivity howTo = (UseAppActivity) launch(shadowOf(app).getNextStartedActivity());
        ListView steps = howTo.findViewById(R.id.lstHelp);
        assertEquals(app.getResources().getStringArray(R.array.how_to_use).length, steps.getCount());
        // texts gathers every TextView in the first row, since the step text can sit in any of
        // them.
        assertTrue(texts(steps.getChildAt(0)).contains("Log in"));
    }

    @Test
    public void reportAProblemMailsTheLogsToTheBranch() throws Exception {
        // A new process starts with FileProvider's cache of roots empty; the test JVM keeps the one
        // an earlier test built on its own data directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it is made accessible and read with a null
        // instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ReportProblemActivity report = (ReportProblemActivity) openFromMenu(TestSession.loginToMain(), "REPORT A PROBLEM");
        // Today's log file in the user folder, named the way the app names its daily logs.
        File today = new File(FileUtils.getLocalUserFolder(app), FileUtils.getLogFilename(new Date()));
        // File.length gives 0 both for an empty file and for one not yet created, so this waits up
        // to 20 rounds for either case.
        for (int i = 0; i < 20 && today.length() == 0; i++) {
            TestSession.idle(report, 1); // the app's log of the login is written in the background
        }
        ((EditText) report.findViewById(R.id.prbDes)).setText("The visit list is empty");
        report.findViewById(R.id.submitBtn).performClick();

        // The app wraps the mail in a chooser, so the real send intent is read from EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("north@demo-care.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("The visit list is empty"));
        ArrayList<Uri> logs = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Logs are attached as content URIs from the app's FileProvider authority, and the URI
        // path ends with today's log name.
        assertTrue(logs.get(0).toString().startsWith("content://com.syrodex.mobile.provider/"));
        assertTrue(logs.get(0).getPath().endsWith(today.getName()));
    }

    @Test
    public void employeePortalOpensTheAddressTheServerGave() throws Exception {
        Intent main = TestSession.login();
        // Set after login and before the main screen is launched, so the screen is created with
        // the portal enabled.
        Prefs.INSTANCE.setEmpPortalLinkEnabled("Yes"); // the tenant preference, as the sync stores it
        Intent browser = clickMenu(launch(main), "EMPLOYEE PORTAL");

        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://employees.portal-service.example/employee/5011", browser.getDataString());
    }

    @Test
    public void anExpenseIsKept() throws Exception {
        TestSession.login();
        Date created = new Date();
        // Two expense types are written on the write executor, and get() blocks until they are
        // stored, so the type list can show them. The type with id 2 ends up at position 1.
        DatabaseClient.databaseExecutorWrite.submit(() -> DatabaseClient.getDatabase().expenseTypeDao().upsert(Arrays.asList(
                new ExpenseType(1, "Mileage", "Mileage", true, false, 1, created, created),
                new ExpenseType(2, "Parking", "Other", true, false, 1, created, created)))).get();
        // The expense is tied to task 1001, which the stored row must carry.
        ExpenseActivity expense = (ExpenseActivity) launch(ExpenseActivity.Companion.newIntent(app, 1001L));

        expense.findViewById(R.id.etExpenseType).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        ExpenseTypesActivity types = (ExpenseTypesActivity) launch(pick);
        ((RecyclerView) types.findViewById(R.id.rvExpenseTypes)).getChildAt(1).performClick();
        // Robolectric does not carry a result between separately built activities, so the picker's
        // result code and intent are given to the expense screen here.
        shadowOf(expense).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        ((EditText) expense.findViewById(R.id.etAddExpenseValue)).setText("4.50");
        ((EditText) expense.findViewById(R.id.etAddExpenseNote)).setText("Car park at Rose Lane");
        expense.findViewById(R.id.btnAddExpenseSubmit).performClick();
        TestSession.idle(expense, 5);

        // Reads back on the read executor and joins the columns with "|" so one assertion checks
        // them all. It yields null when no row was stored.
        String kept = DatabaseClient.databaseExecutorRead.submit(() -> {
            try (Cursor row = DatabaseClient.getDatabase().query("SELECT expenseTypeId, taskId, value, notes, status, isSynced FROM submitted_expense", null)) {
                return row.moveToFirst() ? row.getInt(0) + "|" + row.getInt(1) + "|" + row.getDouble(2) + "|" + row.getString(3) + "|" + row.getString(4) + "|" + row.getInt(5) : null;
            }
        }).get();
        // Expected: type 2, task 1001, the value 4.50 kept as the double 4.5, the note, status
        // OPEN and isSynced 0, since the expense has not been sent yet.
        assertEquals("2|1001|4.5|Car park at Rose Lane|OPEN|0", kept);
    }

    /** Clicks the side-menu row with that text and returns the intent of what it started. */
    static Intent clickMenu(Activity from, String row) throws Exception {
        // By default it waits until some activity start is queued. Peeking leaves that start in
        // the queue for the other overload to return.
        return clickMenu(from, row, () -> shadowOf(from.getApplication()).peekNextStartedActivity() != null);
    }

    /** Clicks the side-menu row and lets the app run until it is done (5 s at most). */
    static Intent clickMenu(Activity from, String row, BooleanSupplier done) throws Exception {
        Application app = from.getApplication();
        // Empties the queue so the intent returned below comes from this click, not from an
        // earlier screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the login and main screen already asked for
        }
        ListView menu = from.findViewById(R.id.menuList);
        for (int i = 0; i < menu.getCount(); i++) {
            // Menu items are compared with equals against the row text, so the text must match
            // exactly, case included.
            if (row.equals(menu.getItemAtPosition(i))) {
                // A fresh view is built for the row, and the position doubles as the item id.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                // Up to 50 idle rounds, stopping early once done holds.
                for (int wait = 0; wait < 50 && !done.getAsBoolean(); wait++) {
                    TestSession.idle(from, 1);
                }
                // Null when the click started no activity, as when it only shows a dialog or
                // toast.
                return shadowOf(app).getNextStartedActivity();
            }
        }
        // A missing row fails the test instead of returning null.
        throw new AssertionError("no menu row " + row);
    }

    private static Activity openFromMenu(Activity from, String row) throws Exception {
        return launch(clickMenu(from, row));
    }

    static Activity launch(Intent intent) throws Exception {
        // The activity class comes from the intent's component name. asSubclass throws if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, and the intent's extras
        // reach it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.idle(activity, 2);
        return activity;
    }

    private static String text(android.view.View row) {
        // Throws IndexOutOfBoundsException when the view holds no TextView.
        return texts(row).get(0);
    }

    /**
     * Collects the texts depth first, in child order, and ignores views that are neither text
     * views nor groups.
     */
    private static ArrayList<String> texts(android.view.View view) {
        ArrayList<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
