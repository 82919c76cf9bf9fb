/*
 * Exercises the Room database as the app's repositories and jobs use it. Every database call goes
 * through db(), which runs the work on DatabaseClient's write executor and blocks for the result.
 * LiveData queries are read through await(), which observes while idling the main looper until a
 * predicate holds. Before each test the preferences get a server, the carer id and a username
 * unique to that test. Factory helpers build visits, assignees, activities and components with
 * fixed values, so assertions can compare ids, names and addresses. The tests cover upserts, the
 * day-list and upload queries, migration, clearing, observed lists, and the older DBOperations
 * path.
 */
package com.syrodex.mobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syrodex.mobile.AppTestRunner;
import com.syrodex.mobile.core.api.response.activities.ActivitiesResponse;
import com.syrodex.mobile.core.api.response.getservices.GetServicesResponse;
import com.syrodex.mobile.core.api.response.gettasks.GetTasksResponse;
import com.syrodex.mobile.core.api.response.updatetask.UpdateResponse;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.manager.TaskManager;
import com.syrodex.mobile.database.room.AppDatabase;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.Prescription;
import com.syrodex.mobile.database.room.entities.Service;
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.room.entities.WorkPlanActivityDefinitionLink;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.TaskWithAddress;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.room.views.ActivityView;
import com.syrodex.mobile.database.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/** The local database as the jobs use it: opened by DatabaseClient, written and read through the DAOs. */
@RunWith(AppTestRunner.class)
public class LocalDatabaseTest {

    /**
     * The signed-in carer. visit() gives this carer assignee id 11 and any other carer id 12, and
     * the upload queries are filtered by it.
     */
    private static final String CARER = "CAR-11";

    /**
     * Runs before every test, so the database opened by the first db() call belongs to this test's
     * user.
     */
    @Before
    public void signedIn() {
        Prefs.INSTANCE.setServer("demo.app-server.example");
        // A user of their own, so each test starts on a fresh database file as after an install.
        Prefs.INSTANCE.setUsername("alice" + System.nanoTime());
        Prefs.INSTANCE.setCarerId(CARER);
    }

    /**
     * Links a service, customer, case, visit and activity through their ids (service 301, customer
     * CUST-101, case CASE-201, visit V-1) and expects the day list to join them into one row.
     */
    @Test
    public void visitWithAddressCustomerAndCaseShowsInTheDayList() throws Exception {
        db(d -> {
            Service service = new Service();
            service.setId(301L);
            service.setName("Home Care");
            d.serviceDao().upsert(service);
            User customer = new User();
            customer.setId(101);
            customer.setTenantCustomerId("CUST-101");
            customer.setFirstName("Margaret");
            customer.setLastName("Smith");
            d.userDao().upsert(customer);
            CustomerCase customerCase = new CustomerCase();
            customerCase.setTenantCaseId("CASE-201");
            customerCase.setTenantCustomerId("CUST-101");
            customerCase.setServiceId(301L);
            customerCase.setPermission(7);
            d.customerCaseDao().upsert(customerCase);
            d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-1", CARER, at(0, 9), "Outstanding"))), false);
            d.activityDao().upsert(activity(1190L, "V-1", "Paracetamol"));
            return null;
        });

        // retrieveTasksFromDb takes the header date string of the day and returns LiveData, so the
        // test waits until it holds a row.
        List<TaskWithUserAddressCaseActivities> day = await(new TasksDataRepository().retrieveTasksFromDb(day(0)), l -> !l.isEmpty());

        assertEquals(1, day.size());
        TaskWithUserAndAddressAndCustomerCase visit = day.get(0).taskWithUserAndAddressAndCustomerCase;
        assertEquals("V-1", visit.getTenantTaskId());
        assertEquals("Margaret Smith", visit.getFullName());
        // The display address joins line one and the postcode with a space: "12 Rose Lane" and
        // "NT1 2BB" give "12 Rose Lane NT1 2BB".
        assertEquals("12 Rose Lane NT1 2BB", visit.getDisplayAddress());
        assertEquals("CASE-201", visit.getTenantCaseId());
        // The case's local id is generated on insert, so only its presence is checked.
        assertNotNull(visit.getCustomerCaseId());
        assertEquals(Integer.valueOf(7), visit.getPermission());
        assertEquals("Home Care", visit.getServiceName());
        assertEquals(at(0, 9), visit.getStartDateTime());
        // A visit stored through updateOrInsert with the false flag is expected to count as
        // synchronized.
        assertTrue(visit.isSynchronized());
        assertEquals("Paracetamol", day.get(0).getWorkPlanActivityList().get(0).getName());
    }

    @Test
    public void upsertsKeepTheLocalRowAndTakeTheNewValues() throws Exception {
        // A visit sent again by the server updates its row: same local id, note and address row.
        long[] first = db(d -> {
            d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-1", CARER, at(0, 9), "Outstanding"))), false);
            Task stored = d.taskDao().getTaskByTenantTaskId("V-1");
            // The note is saved by local id, so it lives only in the local row; the assertion
            // below shows a server update leaves it in place.
            d.taskDao().saveNote("Door code 1234", stored.getId());
            return new long[]{stored.getId(), stored.getAddressId()};
        });
        // Same tenant id, a new start hour and a new status; the address line is changed too, to
        // check the address row is updated in place.
        Task again = visit("V-1", CARER, at(0, 10), "In Progress");
        again.setAddressLineOne("14 Rose Lane");
        db(d -> d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(again)), false));
        TaskWithUserAndAddressAndCustomerCase updated = db(d -> d.taskDao().getTaskByTenantTaskId("V-1"));
        assertEquals(first[0], updated.getId());
        assertEquals(first[1], updated.getAddressId());
        assertEquals("In Progress", updated.getStatus());
        assertEquals(at(0, 10), updated.getStartDateTime());
        assertEquals("Door code 1234", updated.getNote());
        assertEquals("14 Rose Lane NT1 2BB", updated.getDisplayAddress());
        // count() reads the raw table, so any duplicate row created by the upsert would show up
        // here.
        assertEquals(1, count("task"));
        assertEquals(1, count("address"));

        // A cancelled visit is never updated: the server's copy under the same id is stored beside it.
        db(d -> d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-2", CARER, at(0, 12), "Cancelled"))), false));
        // Three task rows result: V-1, the cancelled V-2 and a new row for the second V-2.
        db(d -> d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-2", CARER, at(0, 12), "Outstanding"))), false));
        assertEquals(3, count("task"));

        // Activities keep their local _id: a second page with the same server id updates that row.
        assertTrue(db(d -> ActivitiesResponse.fromJson(activities("Outstanding")).performDBOperation()));
        // activityDao().get looks the activity up by its server id 1190, which the JSON carries.
        Activity stored = db(d -> d.activityDao().get(1190L));
        assertTrue(db(d -> ActivitiesResponse.fromJson(activities("Completed")).performDBOperation()));
        Activity refreshed = db(d -> d.activityDao().get(1190L));
        // The local primary key is unchanged, so the second response updated the row rather than
        // replacing it.
        assertEquals(stored.get_id(), refreshed.get_id());
        assertEquals("Completed", refreshed.getStatus());
        assertEquals(1, count("activity"));

        // The generic list upsert inserts what is new and updates what is there: {inserted, updated}.
        Assignee alice = assignee(11, "CAR-11", "Alice Walker");
        // The first upsert inserts the assignee with id 11, so the next call finds it present.
        db(d -> d.assigneeDao().upsert(new ArrayList<>(Arrays.asList(alice))));
        // Id 11 exists and is updated, id 12 is new and inserted, so index 0 (inserted) and index
        // 1 (updated) are both 1.
        int[] counts = db(d -> d.assigneeDao().upsert(new ArrayList<>(Arrays.asList(assignee(11, "CAR-11", "Alice W."), assignee(12, "CAR-12", "Bob Jones")))));
        assertEquals(1, counts[0]);
        assertEquals(1, counts[1]);
        assertEquals("Alice W.", db(d -> d.assigneeDao().get(11L)).getFullName());
    }

    @Test
    public void dayListAndUploadQueriesSelectTheRightVisits() throws Exception {
        // Same carer and day as the others but flagged deleted, so the day list must filter it
        // out.
        Task deleted = visit("V-5", CARER, at(0, 11), "Outstanding");
        deleted.setDeleted(true);
        // V-1 today at 14:00 and V-2 today at 9:00 qualify. V-3 belongs to the other carer, V-4 is
        // tomorrow and V-5 is deleted.
        db(d -> d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(
                visit("V-1", CARER, at(0, 14), "Outstanding"), visit("V-2", CARER, at(0, 9), "Completed"),
                visit("V-3", "CAR-12", at(0, 10), "Outstanding"), visit("V-4", CARER, at(1, 9), "Outstanding"), deleted)), false));
        LiveData<List<TaskWithUserAddressCaseActivities>> today = new TasksDataRepository().retrieveTasksFromDb(day(0));

        // The carer's own visits of that day, not deleted, in start order.
        List<TaskWithUserAddressCaseActivities> list = await(today, l -> !l.isEmpty());
        // V-2 at 9:00 comes before V-1 at 14:00, and V-3, V-4 and V-5 are left out.
        assertEquals(Arrays.asList("V-2", "V-1"), ids(list));
        // A TreeSet orders the rows by their natural ordering, which the test expects to match
        // start order.
        assertEquals(Arrays.asList("V-2", "V-1"), ids(new ArrayList<>(new TreeSet<>(list))));
        // The raw variant returns a plain list rather than LiveData, so it runs inside db() like
        // any other query.
        assertEquals(Arrays.asList("V-4"), ids(db(d -> new TasksDataRepository().retrieveTasksFromDbRaw(day(1)))));

        // Downloaded visits, the carer's and other carers' (concurrent visits), leave nothing to upload.
        db(d -> {
            // Stores another carer's visit the way a download does; it must not be queued for
            // upload.
            new TasksDataRepository().saveVisitsDatabase(new ArrayList<>(Arrays.asList(visit("V-7", "CAR-12", at(0, 14), "Outstanding"))));
            return null;
        });
        assertFalse(db(d -> SyncHelper.hasDataToUpload()));

        // Starting a visit writes the status of task_status[1] and makes it unsynced; the list and the upload follow.
        long id = list.get(1).taskWithUserAndAddressAndCustomerCase.getId();
        // Index 1 is V-1 (14:00) in the start-ordered list. The call passes the status index,
        // check-in time and NFC ids, and the application context.
        new TasksDataRepository().updateStartTask(id, 1, at(0, 14), "NFC-1", "NFC-CUST-101", null, RuntimeEnvironment.getApplication(), null);
        // The observed list updates by itself once the status changes; waiting on row 1 confirms
        // the same visit changed.
        await(today, l -> "In Progress".equals(l.get(1).taskWithUserAndAddressAndCustomerCase.getStatus()));
        // One visit is now unsynced; the predicate only waits for the first non-null count.
        assertEquals(Integer.valueOf(1), await(new TasksDataRepository().getUnSyncTask(), n -> n != null));
        // The upload query is per carer, so passing CARER returns only this carer's changed visit,
        // joined to its address.
        List<TaskWithAddress> upload = db(d -> d.taskDao().getUnSyncedTasks(CARER));
        assertEquals(1, upload.size());
        assertEquals("V-1", upload.get(0).getTask().getTenantTaskId());
        assertEquals(at(0, 14), upload.get(0).getTask().getCheckInDateTime());
        assertEquals("NFC-1", upload.get(0).getTask().getCheckInNfcId());
        assertEquals("12 Rose Lane", upload.get(0).getAddress().getFirstLine());
        assertEquals(1, db(d -> GetTasksResponse.getUpdatedTaskList(CARER)).size());
        // The other carer's downloaded visit stays out of the upload.
        assertTrue(db(d -> d.taskDao().getUnSyncedTasks("CAR-12")).isEmpty());

        // The server's answer to the upload marks everything synced.
        db(d -> new UpdateResponse().performDBOperation());
        // After the upload answer is handled, no visit of this carer is left unsynced.
        assertTrue(db(d -> d.taskDao().getUnSyncedTasks(CARER)).isEmpty());
        // The count is polled until it reads 0, because an earlier emission of 1 may still be the
        // held value.
        assertEquals(Integer.valueOf(0), await(new TasksDataRepository().getUnSyncTask(), n -> n != null && n == 0));

        // A new visit of the day, and an activity of it, reach the observed list without a new query.
        db(d -> d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-6", CARER, at(0, 8), "Outstanding"))), false));
        // V-6 at 8:00 sorts ahead of V-2 and V-1, and the already observed LiveData picks it up
        // without a new query.
        assertEquals(Arrays.asList("V-6", "V-2", "V-1"), ids(await(today, l -> l.size() == 3)));
        // The activity links to V-6 through its tenant visit id, and row 0 is V-6, so its activity
        // list grows to one.
        db(d -> d.activityDao().upsert(activity(1191L, "V-6", "Lunch")));
        await(today, l -> l.get(0).getWorkPlanActivityList().size() == 1);

        // Activities changed here go up with the upload, but not those of a back-office definition.
        List<Long> uploaded = db(d -> {
            // Each definition gets an unsynced activity whose id is the definition id plus 700:
            // 501 gives 1201 and 502 gives 1202.
            for (long definitionId : new long[]{501, 502}) {
                ActivityDefinition definition = new ActivityDefinition();
                definition.setId(definitionId);
                d.activityDefinitionDao().upsert(definition);
                Activity changed = activity(definitionId + 700, "V-6", "Lunch");
                changed.setActivityDefinitionId(definitionId);
                changed.setIsSynced(false);
                d.activityDao().upsert(changed);
            }
            // The back-office flag is set with raw SQL on the table column, after both activities
            // are stored.
            d.getOpenHelper().getWritableDatabase().execSQL("UPDATE activity_definition SET is_back_office = 1 WHERE id = 502");
            List<Long> ids = new ArrayList<>();
            for (Activity activity : d.activityDao().getUpdatedActivities()) {
                ids.add(activity.getId());
            }
            return ids;
        });
        // Only 1201 is expected: 1202 belongs to definition 502, now marked back office.
        assertEquals(Arrays.asList(1201L), uploaded);
    }

    @Test
    public void servicesStoreTheirStaticGroups() throws Exception {
        // A service sent again with a renamed static group updates that group's row.
        for (String name : new String[]{"Contacts", "Family contacts"}) {
            // The same service 301 and static group 3301 are sent twice, only the group's name
            // differing between the two passes.
            String json = "{\"data\":[{\"id\":301,\"name\":\"Home Care\",\"serviceStaticGroups\":[{\"id\":3301,\"name\":\"" + name + "\",\"permission\":1}]}]}";
            db(d -> {
                d.serviceDao().upsertDao(GetServicesResponse.fromJson(json).getResponses());
                return null;
            });
        }
        List<ServiceStaticGroup> groups = db(d -> d.serviceStaticGroupDao().get());
        // One row, because the second pass reused group id 3301; the group keeps its link to
        // service 301.
        assertEquals(1, groups.size());
        assertEquals("Family contacts", groups.get(0).getName());
        assertEquals(301L, groups.get(0).getServiceId());
    }

    @Test
    public void clearDatabaseEmptiesEveryTable() throws Exception {
        List<String> tables = db(d -> {
            SupportSQLiteDatabase sql = d.getOpenHelper().getWritableDatabase();
            List<String> names = new ArrayList<>();
            // sqlite_master lists every table in the file; the three excluded tables are SQLite's
            // and Room's own bookkeeping tables.
            try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')")) {
                while (c.moveToNext()) {
                    names.add(c.getString(0));
                }
            }
            for (String table : names) {
                List<String> columns = new ArrayList<>();
                try (Cursor c = sql.query("PRAGMA table_info(`" + table + "`)")) {
                    while (c.moveToNext()) {
                        if (c.getInt(c.getColumnIndex("notnull")) == 1 || c.getInt(c.getColumnIndex("pk")) > 0) {
                            columns.add("`" + c.getString(c.getColumnIndex("name")) + "`");
                        }
                    }
                }
                Object[] values = new Object[columns.size()];
                // Every required column gets 1. A table with a key id and two NOT NULL columns a
                // and b becomes INSERT INTO `t` (`id`,`a`,`b`) VALUES (?,?,?) with 1,1,1.
                Arrays.fill(values, 1);
                String marks = String.join(",", Collections.nCopies(columns.size(), "?"));
                sql.execSQL("INSERT INTO `" + table + "` (" + String.join(",", columns) + ") VALUES (" + marks + ")", values);
            }
            // Called only after every table holds a row, so each zero count below proves that
            // table was emptied.
            d.clearDatabase();
            return names;
        });
        // The expected table count; adding or removing a table in the schema changes it.
        assertEquals(43, tables.size());
        for (String table : tables) {
            // The table name is the failure message, so a table left with rows is named.
            assertEquals(table, 0, count(table));
        }
    }

    @Test
    public void olderDatabaseIsMigratedToTheSchemaRoomExpects() throws Exception {
        // A version-64 file: today's tables without what versions 65 to 72 add, holding a visit.
        String user = Prefs.INSTANCE.getUsername();
        // Writes a visit, then closes the Room database so the file can be opened and altered
        // directly.
        File file = db(d -> {
            d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-1", CARER, at(0, 9), "Outstanding"))), false);
            String path = d.getOpenHelper().getWritableDatabase().getPath();
            d.close();
            return new File(path);
        });
        // The platform SQLiteDatabase opens the file outside Room and is closed by
        // try-with-resources before Room touches it again.
        try (SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String view : new String[]{"CaseDataGroupSelectedFormsView", "CaseDataGroupCompletedFormsView", "CaseDataGroupDraftFormsView"}) {
                old.execSQL("DROP VIEW `" + view + "`");
            }
            for (String table : new String[]{"expense_type", "submitted_expense", "assure_alert", "assure_hub"}) {
                old.execSQL("DROP TABLE `" + table + "`");
            }
            old.execSQL("ALTER TABLE `element` DROP COLUMN `is_draft`");
            old.execSQL("ALTER TABLE `element` DROP COLUMN `submitted_date_time`");
            // setVersion writes SQLite's user_version, which Room reads to decide which migrations
            // to run on the next open.
            old.setVersion(64);
        }

        // The app opens it again: another user's database first, so DatabaseClient builds a new instance.
        Prefs.INSTANCE.setUsername("bob");
        // The empty work only forces DatabaseClient to open a database for the other user.
        db(d -> null);
        Prefs.INSTANCE.setUsername(user);
        // The visit written before the downgrade is still listed after migration.
        assertEquals(Arrays.asList("V-1"), ids(db(d -> new TasksDataRepository().retrieveTasksFromDbRaw(day(0)))));
        // The migrated file reports version 72.
        assertEquals(72, (int) db(d -> d.getOpenHelper().getReadableDatabase().getVersion()));
        // The dropped table and view exist again and are empty; count() works on a view as well.
        assertEquals(0, count("expense_type"));
        assertEquals(0, count("CaseDataGroupDraftFormsView"));
    }

    @Test
    public void healthCheckStoresAVisitWithoutACarer() throws Exception {
        Task open = visit("V-8", CARER, at(0, 15), "Outstanding");
        // No assignee, as in a visit that has no carer yet.
        open.setAssignee(null);
        db(d -> {
            // insertVisits with the true flag is expected to store the visit even without an
            // assignee.
            d.taskDao().insertVisits(new ArrayList<>(Arrays.asList(open)), true);
            return null;
        });
        assertEquals(1, count("task"));
    }

    @Test
    public void submittedFormWithoutAFormVersionIsStoredWithTheVisit() throws Exception {
        Element child = new Element();
        child.setComponentId(5L);
        Element root = new Element();
        // One root element holding one child with component 5; neither carries a form version.
        root.setChildElements(new ArrayList<>(Arrays.asList(child)));
        db(d -> {
            d.taskDao().updateOrInsert(new ArrayList<>(Arrays.asList(visit("V-1", CARER, at(0, 9), "Outstanding"))), false);
            Task stored = d.taskDao().getTaskByTenantTaskId("V-1");
            stored.setTaskSubmittedInformationElements(new ArrayList<>(Arrays.asList(root)));
            d.taskInfoDao().insertTaskInfo(stored);
            return null;
        });
        // Both the root and its child are stored, so the element table holds 2 rows.
        assertEquals(2, count("element"));
    }

    @Test
    public void observedListsFollowDeletedRows() throws Exception {
        // Two medication activities of work plan 7, linked to their definition on Mondays.
        db(d -> {
            ActivityDefinition definition = new ActivityDefinition();
            definition.setId(501L);
            d.activityDefinitionDao().upsert(definition);
            Prescription prescription = new Prescription();
            prescription.setId(601L);
            prescription.setActivityDefnId(501L);
            d.prescriptionDao().upsert(prescription);
            WorkPlan plan = new WorkPlan();
            plan.setId(7L);
            plan.setTenantCustomerId("CUST-101");
            WorkPlanActivityDefinitionLink link = new WorkPlanActivityDefinitionLink();
            link.setActivityDefnId(501L);
            link.setOnMonday(true);
            plan.setActivityDefinitionLinks(new ArrayList<>(Arrays.asList(link)));
            d.workPlanDao().upsertData(new ArrayList<>(Arrays.asList(plan)));
            // Two activities of plan 7 on the same instance date and definition 501, which the
            // plan link schedules on Mondays.
            for (long id : new long[]{1190, 1191}) {
                Activity activity = activity(id, "V-1", "Paracetamol");
                activity.setActivityDefinitionId(501L);
                activity.setWorkplanId(7);
                activity.setWorkplanInstanceDate("2024-01-01");
                d.activityDao().upsert(activity);
            }
            return null;
        });

        // An activity removed from the plan leaves the observed plan list.
        LiveData<List<WorkPlanActivity>> plan = new ActivityDataRepository().getActivityForWorkPlan("2024-01-01", 7);
        // Both activities show in the plan list before the purge.
        await(plan, l -> l.size() == 2);
        // Purging one activity by id drops the observed list to one row.
        db(d -> d.activityDao().purgeActivitiesAccordingToDataRetentionPolicy(1191L));
        await(plan, l -> l.size() == 1);

        // Purging the customer's work plans reaches the screen showing the activity's schedule.
        LiveData<WorkPlanActivity> medication = DatabaseClient.getDatabase().activityDao().getMedicationActivity(1190L);
        // The schedule days come from the work plan link, here Monday only.
        await(medication, a -> a.getDays().equals("Mon"));
        db(d -> {
            // Work plans are deleted by customer id; the observed schedule for activity 1190 then
            // has no days.
            new WorkPlansDataRepository().deleteWorkPlans(new ArrayList<>(Arrays.asList("CUST-101")));
            return null;
        });
        await(medication, a -> a.getDays().isEmpty());

        // A service field the server no longer sends is deleted, counted, and leaves the case's fields.
        db(d -> {
            // Components 1 and 2 of service 301, both shown on visits.
            d.componentDao().upsert(new ArrayList<>(Arrays.asList(component(1L), component(2L))));
            Element value = new Element();
            value.setComponentId(2L);
            // Only component 2 has a value for case 5, so the case's field list has one row.
            value.setCaseId(5);
            d.elementDao().upsert(value);
            return null;
        });
        LiveData<List<ComponentWithElement>> fields = DatabaseClient.getDatabase().componentDao().getVisitCaseField(5);
        await(fields, l -> l.size() == 1);
        // Id 1 is the id the server still sends, so only component 2 is deleted, and the call
        // returns 1.
        assertEquals(1, (int) db(d -> d.componentDao().deleteComponentsByServiceId(301L, Arrays.asList(1L))));
        // Deleting component 2 removes the case's only field, so the observed list becomes empty.
        await(fields, List::isEmpty);
    }

    @Test
    public void adHocActivitiesAreCheckedForTheVisitsCustomer() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Closing first makes the next getDatabase open the file anew for this test's user.
        DBOperations.closeDB(context);
        // Creates the definition table by hand with one ad hoc definition, which belongs to
        // customer CUST-102.
        DBOperations.getDatabase(context).execSQL("CREATE TABLE activity_defn (id INTEGER, is_ad_hoc INTEGER, customer_id VARCHAR(255))");
        DBOperations.getDatabase(context).execSQL("INSERT INTO activity_defn VALUES (1, 1, 'CUST-102')");
        com.syrodex.mobile.database.domain.Task visit = new com.syrodex.mobile.database.domain.Task();
        visit.setTenantCustId("CUST-101");
        // The visit's customer has no ad hoc definition, so false; after switching to CUST-102,
        // true.
        assertFalse(new TaskManager(visit).setAdHocActivitiesStatus(context));
        visit.setTenantCustId("CUST-102");
        assertTrue(new TaskManager(visit).setAdHocActivitiesStatus(context));
    }

    @Test
    public void deletingTheDatabaseRemovesTheUsersFile() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The file path is taken from the same name DatabaseClient uses for the current user.
        File file = context.getDatabasePath(DatabaseClient.getDatabaseName());
        DBOperations.closeDB(context);
        // Opening the database creates its file.
        DBOperations.getDatabase(context);
        assertTrue(file.exists());
        DBOperations.deleteDatabase(context);
        assertFalse(file.exists());
        // Reopened so the file exists again, then removed by the other delete method.
        DBOperations.getDatabase(context);
        DBOperations.delete(context);
        assertFalse(file.exists());
    }

    @Test
    public void visitHistoryActivitiesFollowTheRequestedOrder() throws Exception {
        // The visit details ask for ad hoc activities last, then planned start, then position.
        db(d -> {
            // Definition 501 is ad hoc and 502 is not.
            for (long id = 501; id <= 502; id++) {
                ActivityDefinition definition = new ActivityDefinition();
                definition.setId(id);
                definition.setAdHoc(id == 501);
                d.activityDefinitionDao().upsert(definition);
            }
            String[] names = {"Ad hoc", "Lunch", "Breakfast"};
            for (int i = 0; i < 3; i++) {
                Activity activity = activity(1190L + i, "V-1", names[i]);
                activity.setActivityDefinitionId(i == 0 ? 501L : 502L);
                activity.setPosition(i);
                // Ad hoc is planned at 12:00 with position 0, Lunch at 11:00 with position 1, and
                // Breakfast at 10:00 with position 2.
                activity.setPlannedStartDateTime(at(0, 12 - i));
                d.activityDao().upsert(activity);
            }
            return null;
        });
        VisitHistory visit = new VisitHistory();
        visit.setTenantTaskId("V-1");
        // The ORDER BY text is passed as written. The CASE expression puts the ad hoc activity
        // last, then Breakfast at 10:00 precedes Lunch at 11:00.
        List<ActivityView> shown = db(d -> new ActivityDataRepository().getWorkPlanActivities(visit, null, CARER,
                "CASE WHEN prn = 1 THEN 1 WHEN is_ad_hoc = 1 THEN 1 ELSE 0 END,planned_start_date_time,position"));
        List<String> names = new ArrayList<>();
        shown.forEach(a -> names.add(a.getName()));
        assertEquals(Arrays.asList("Breakfast", "Lunch", "Ad hoc"), names);
    }

    private static Component component(long id) {
        Component component = new Component();
        component.setId(id);
        component.setServiceId(301L);
        component.setShowOnVisit(true);
        return component;
    }

    /**
     * Accepts plain Task rows or joined day-list rows, whose visit field is itself a Task; any
     * other element type fails the cast.
     */
    private static List<String> ids(List<?> visits) {
        List<String> ids = new ArrayList<>();
        for (Object visit : visits) {
            Task task = visit instanceof Task ? (Task) visit : ((TaskWithUserAddressCaseActivities) visit).taskWithUserAndAddressAndCustomerCase;
            ids.add(task.getTenantTaskId());
        }
        return ids;
    }

    /**
     * Builds a visit lasting 45 minutes: a 9:00 start gives an end of 9:45. Assignee id 11 goes to
     * CARER and 12 to any other carer.
     */
    private static Task visit(String tenantTaskId, String carer, Date start, String status) {
        Task task = new Task();
        task.setTenantTaskId(tenantTaskId);
        task.setName("Morning call");
        task.setStatus(status);
        task.setStartDateTime(start);
        task.setEndDateTime(new Date(start.getTime() + 45 * 60000));
        task.setTenantCustomerId("CUST-101");
        task.setTenantCaseId("CASE-201");
        task.setAssignee(assignee(carer.equals(CARER) ? 11 : 12, carer, "Carer " + carer));
        task.setAddressLineOne("12 Rose Lane");
        task.setAddressPostcode("NT1 2BB");
        return task;
    }

    private static Assignee assignee(long id, String tenantCarerId, String fullName) {
        Assignee assignee = new Assignee();
        assignee.setId(id);
        assignee.setTenantCarerId(tenantCarerId);
        assignee.setFullName(fullName);
        return assignee;
    }

    private static Activity activity(long id, String tenantVisitId, String name) {
        Activity activity = new Activity();
        activity.setId(id);
        activity.setTenantVisitId(tenantVisitId);
        activity.setName(name);
        activity.setType("Medication");
        activity.setStatus("Outstanding");
        activity.setIsDeleted(false);
        return activity;
    }

    /**
     * One activity with server id 1190 for visit V-1 and customer CUST-101; only its status varies
     * between calls.
     */
    private static String activities(String status) {
        return "{\"results\":[{\"id\":1190,\"tenantId\":1,\"activityDefinitionId\":501,\"name\":\"Paracetamol\",\"type\":\"Medication\","
                + "\"status\":\"" + status + "\",\"tenantVisitId\":\"V-1\",\"tenantCustomerId\":\"CUST-101\",\"isDeleted\":false,"
                + "\"customer\":{\"firstName\":\"Margaret\",\"lastName\":\"Smith\",\"tenantCustomerId\":\"CUST-101\"}}]}";
    }

    /** A time on the day daysFromToday away. */
    private static Date at(int daysFromToday, int hour) {
        // Calendar.add rolls over month and year ends; the hour is set and minutes, seconds and
        // milliseconds are zeroed, so equal inputs give equal dates.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The visit list's header date for that day. */
    private static String day(int daysFromToday) {
        // Formats midday of that day with the pattern the list header uses, so the string matches
        // the day filter the repository expects.
        return Utility.getDate(at(daysFromToday, 12), Utility.getDateFormat("EEE, dd MMM yyyy"));
    }

    private static int count(String table) throws Exception {
        return db(d -> {
            // The name is quoted with backticks, so views and tables named like keywords also
            // work.
            try (Cursor c = d.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM `" + table + "`")) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    /**
     * Like Callable but handed the open database, so lambdas can use the DAOs and throw.
     */
    interface Work<T> {
        T run(AppDatabase database) throws Exception;
    }

    /** Room refuses the main thread; the app works the database on its executors. */
    private static <T> T db(Work<T> work) throws Exception {
        // Sharing the app's write executor puts test work in line behind the app's own writes.
        // get() blocks, and a failure inside the work comes back as an ExecutionException.
        return DatabaseClient.databaseExecutorWrite.submit((Callable<T>) () -> work.run(DatabaseClient.getDatabase())).get();
    }

    /** Observes as a screen would until the value satisfies the check. */
    private static <T> T await(LiveData<T> live, Predicate<T> until) throws InterruptedException {
        // The observer keeps only the latest value; earlier emissions are overwritten.
        AtomicReference<T> seen = new AtomicReference<>();
        Observer<T> observer = seen::set;
        live.observeForever(observer);
        try {
            // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
            // before giving up.
            for (int i = 0; i < 500 && (seen.get() == null || !until.test(seen.get())); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // Removing the observer in finally keeps it from outliving this call even when the
            // wait is interrupted.
            live.removeObserver(observer);
        }
        // Fails with the last seen value when nothing matched in time.
        assertTrue("no matching value: " + seen.get(), seen.get() != null && until.test(seen.get()));
        return seen.get();
    }
}
