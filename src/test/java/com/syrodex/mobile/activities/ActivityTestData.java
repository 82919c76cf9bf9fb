/*
 * Shared steps for the activity screen tests. seed parses JSON into the app's Room entities and
 * writes them through the app's DAOs on the write executor: three activity definitions, five
 * outcome codes, one customer and three of today's activities. launch, launchNext and next start
 * screens under Robolectric and follow the intents the app itself starts. rows and activity read
 * tables back as column-to-text maps on the read executor, and upload runs the post and put
 * workers as one WorkManager chain. launch and upload end by calling idle, so a caller can assert
 * as soon as they return.
 */
package com.syrodex.mobile.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.syrodex.mobile.TestSession;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.worker.BaseWorker;
import com.syrodex.mobile.core.repository.worker.PostActivityWorker;
import com.syrodex.mobile.core.repository.worker.PutActivityWorker;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Steps the activity tests share: start screens, read the app's database, run the upload workers
 * as the app's sync chain does, and, for the rule tests that need no server, store part of the
 * stand-in server's data of Margaret Smith (CUST-101) through the app's own DAOs as its sync
 * stores it: definitions, outcome codes and today's activities of visit V-1001.
 */
final class ActivityTestData {

    /**
     * The app's own Gson is used so that JSON keys map onto entity fields the same way they do
     * when the app reads them.
     */
    private static final Gson GSON = NetworkManager.getGson();

    /**
     * 501 is a scheduled medication with a prescription for CUST-101, 503 is an ad hoc vitals
     * definition with no customer key, and 507 is a non-medication definition for CUST-101.
     */
    private static final String DEFINITIONS = "["
            + "{'id':501,'name':'Paracetamol 500mg','description':'Paracetamol 500mg','type':'Medication','adHoc':false,'isDeleted':false,'iconId':1,"
            + "'customerView.tenantCustomerId':'CUST-101','prescription':{'id':5011,'dosage':'2 tablets','route':'Oral','dispenseFromId':701,'prn':false,'isControlledMedicine':false,'isFlagged':false},'medicine':{'id':601,'name':'Paracetamol'}},"
            + "{'id':503,'name':'Blood pressure','description':'Blood pressure','type':'Vitals','adHoc':true,'isDeleted':false,'iconId':2},"
            + "{'id':507,'name':'Help with breakfast','description':'Help with breakfast','type':'Non Medication','adHoc':false,'isDeleted':false,'customerView.tenantCustomerId':'CUST-101'}]";

    /**
     * Codes 901 to 903 name no definition; 913 is tied to definition 507 and 931 to definition
     * 503.
     */
    private static final String CODES = "["
            + "{'id':901,'code':'A','description':'Administered','type':'Medication Administered','isDeleted':false},"
            + "{'id':902,'code':'R','description':'Refused','type':'Medication Skipped','isDeleted':false},"
            + "{'id':903,'code':'NA','description':'Not available','type':'Medication Skipped','isDeleted':false},"
            + "{'id':913,'code':'O','description':'Other','type':'Other','activityDefinitionId':507,'isDeleted':false},"
            + "{'id':931,'code':'C','description':'Completed','type':'Completed','activityDefinitionId':503,'isDeleted':false}]";

    /** Today's activities of V-1001, deadlines as hours from today's start. */
    private static final String ACTIVITIES = "["
            + "{'id':1201,'activityDefinitionId':501,'name':'Paracetamol 500mg','type':'Medication','status':'Outstanding','tenantVisitId':'V-1001','workplanId':701,'deadline':8},"
            + "{'id':1202,'activityDefinitionId':507,'name':'Help with breakfast','type':'Non Medication','status':'Outstanding','tenantVisitId':'V-1001','workplanId':701,'deadline':8},"
            + "{'id':1203,'activityDefinitionId':503,'name':'Blood pressure','type':'Vitals','status':'Outstanding','tenantVisitId':'V-1001','workplanId':701,'deadline':9}]";

    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private ActivityTestData() {
    }

    /** Logs alice in and stores the data above in her database. */
    static void loginAndSeed() throws Exception {
        // seed writes to the current user's database, so the login has to come first.
        TestSession.login();
        seed();
    }

    /** Stores the data above in the current user's database. */
    static void seed() throws Exception {
        // Definitions and codes map straight onto their entities; each array is copied into a list
        // before it is passed to the DAOs.
        List<ActivityDefinition> definitions = new ArrayList<>(Arrays.asList(GSON.fromJson(DEFINITIONS, ActivityDefinition[].class)));
        List<ActivityCode> codes = new ArrayList<>(Arrays.asList(GSON.fromJson(CODES, ActivityCode[].class)));
        List<com.syrodex.mobile.database.room.entities.Activity> activities = new ArrayList<>();
        // Activities are first read as raw maps so that the "deadline" key, which is not an entity
        // field, can be removed before the rest is mapped onto the entity.
        for (Map<String, Object> item : GSON.fromJson(ACTIVITIES, Map[].class)) {
            // Gson reads JSON numbers inside a Map as Double, hence the cast; for example, 8
            // arrives as 8.0.
            double hours = (Double) item.remove("deadline");
            com.syrodex.mobile.database.room.entities.Activity activity =
                    GSON.fromJson(GSON.toJson(item), com.syrodex.mobile.database.room.entities.Activity.class);
            // Only the hour and minute are reset, so the result is today's midnight plus the
            // current seconds; deadline 9 adds 540 minutes and gives 09:00 today.
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.add(Calendar.MINUTE, (int) (hours * 60));
            // The planned start and the expected completion are set to the same instant.
            activity.setPlannedStartDateTime(day.getTime());
            activity.setExpectedCompletionDateTime(day.getTime());
            // All three activities carry workplanId 701, so each one gets today's date, formatted
            // yyyy-MM-dd, as its workplan instance date.
            if (activity.getWorkplanId() != null) {
                activity.setWorkplanInstanceDate(new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(day.getTime()));
            }
            // Every activity is tied to the one customer and marked as neither deleted nor
            // flagged, because the JSON carries none of these fields.
            activity.setTenantCustomerId("CUST-101");
            activity.setIsDeleted(false);
            activity.setIsFlagged(false);
            activities.add(activity);
        }
        // This user row's tenantCustomerId matches the one set on each activity above.
        User customer = GSON.fromJson("{'id':101,'tenantCustomerId':'CUST-101','firstName':'Margaret','lastName':'Smith'}", User.class);
        // All four writes run as one task on the write executor; get() blocks until the task is
        // done and rethrows any failure wrapped in an ExecutionException, so the data is in place
        // when seed returns.
        DatabaseClient.databaseExecutorWrite.submit(() -> {
            DatabaseClient.getDatabase().activityDefinitionDao().updateOrInsert(definitions);
            DatabaseClient.getDatabase().activityCodeDao().upsert(codes);
            DatabaseClient.getDatabase().activityDao().upsert(activities);
            DatabaseClient.getDatabase().userDao().upsertUsers(new ArrayList<>(Arrays.asList(customer)));
            return null;
        }).get();
    }

    /**
     * setup() takes the screen through create, start, resume and visible; idle(10) then gives
     * background loads about a second to finish.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(10);
        return activity;
    }

    /** Starts the screen the app last started, with the intent it gave. */
    static Activity launchNext() throws Exception {
        // This works only for intents that name an explicit component, because the class to launch
        // is taken from that component's class name.
        Intent intent = next();
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen is returned once, oldest first.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return intent;
    }

    /** Lets the main looper and the app's background threads run for about n tenths of a second. */
    static void idle(int n) throws InterruptedException {
        // Each round sleeps 100 ms of real time so the executors can work, then advances the main
        // looper by 200 ms; n = 10 gives about 1 s of real time and 2 s of looper time.
        for (int i = 0; i < n; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The rows of a query on the app's database, column name to text. */
    static List<Map<String, String>> rows(String sql, Object... args) throws Exception {
        // The query runs on the read executor, and get() blocks for the result.
        return DatabaseClient.databaseExecutorRead.submit(() -> {
            List<Map<String, String>> rows = new ArrayList<>();
            try (Cursor cursor = DatabaseClient.getDatabase().query(sql, args)) {
                while (cursor.moveToNext()) {
                    Map<String, String> row = new HashMap<>();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        // Every column is read as text, so numbers come back as strings such as
                        // "901".
                        row.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        }).get();
    }

    /**
     * Returns null when no row has that id, and otherwise the first row.
     */
    static Map<String, String> activity(long id) throws Exception {
        List<Map<String, String>> rows = rows("SELECT * FROM activity WHERE id = ?", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Runs the upload steps of the sync chain, PostActivityWorker then PutActivityWorker, with
     * WorkManager, as SyncWorker starts them: the sync marked started, the PIN as input; then ends
     * the sync as the chain's last step does.
     */
    static void upload() throws Exception {
        // Both workers get the same input, and the sync is flagged as started before the chain is
        // enqueued.
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        Data input = new Data.Builder().putString("pin", TestSession.PIN).build();
        OneTimeWorkRequest post = new OneTimeWorkRequest.Builder(PostActivityWorker.class).setInputData(input).build();
        OneTimeWorkRequest put = new OneTimeWorkRequest.Builder(PutActivityWorker.class).setInputData(input).build();
        BaseWorker.setSyncStatus(true);
        // then(put) makes the put worker wait until the post worker has succeeded.
        workManager.beginWith(post).then(put).enqueue();
        // The loop polls for up to 150 rounds of idle(1), about 15 s, and stops as soon as put
        // reaches a finished state: succeeded, failed or cancelled.
        for (int i = 0; i < 150 && !workManager.getWorkInfoById(put.getId()).get().getState().isFinished(); i++) {
            idle(1);
        }
        // and ends the sync as the chain's last step does
        BaseWorker.syncUpdateNotification(RuntimeEnvironment.getApplication(), com.syrodex.mobile.core.R.string.synced, false);
        // If the put worker has not succeeded by now, for example because it timed out while still
        // RUNNING, the error names the state it is in.
        idle(5);
        WorkInfo.State state = workManager.getWorkInfoById(put.getId()).get().getState();
        if (state != WorkInfo.State.SUCCEEDED) {
            throw new AssertionError("upload ended " + state);
        }
    }

    /** The texts the screen shows, in view order. */
    static List<String> texts(View view) {
        // The walk is depth-first and adds a parent's text before its children's texts.
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden group's
        // whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; buttons are TextViews too, so their labels are included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
