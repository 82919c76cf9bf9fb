/*
 * Builds and caches one Room database, encrypted through SQLCipher, whose file name comes from the
 * stored server and username. It also registers the schema upgrade steps that take older files up
 * to version 72, and it offers shared thread pools for database and image work. getDatabase works
 * out the current name, closes and rebuilds the cached instance when that name changes, and
 * attaches a SupportFactory that carries the passphrase and the cipher hook. It then registers
 * every Migration and forces the file open, so that pending upgrades run inside that call. Each
 * step either runs SQL inline or runs a raw resource through execQueries, and some steps also
 * reset per-API sync times or raise the trigger-sync flag in Prefs.
 */
package com.syrodex.mobile.database.room;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.R;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Config;
import com.syrodex.mobile.database.util.UnitTestHelper;
import com.syrodex.mobile.database.util.Utility;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SupportFactory;

/**
 * Class to create database
 */
public class DatabaseClient {
    /**
     * Equals the end version of MIGRATION_71_72, the last step registered in getDatabase. A later
     * schema change needs a new Migration that starts at 72 and is added to the builder chain.
     */
    public static final int DATABASE_VERSION = 72;
    /**
     * Thread count for databaseExecutorWrite, so up to four write tasks can run at the same time.
     */
    private static final int NUMBER_OF_WRITE_THREADS = 4;
    /**
     * Thread count for databaseExecutorRead, which is sized larger than the write pool.
     */
    private static final int NUMBER_OF_READ_THREADS = 14;

    /**
     * Thread count for imageExecutorPool.
     */
    private static final int NUMBER_OF_IMAGE_THREADS = 8;
    /**
     * Set once by confirmTesting and never cleared here. getDatabase honours it only while
     * Config.isDebug() is true.
     */
    private static boolean isTesting;
    /**
     * Cached instance that getDatabase returns. It is read and replaced only inside that
     * synchronized method.
     */
    private static AppDatabase appDatabase;
    /**
     * Name used to build appDatabase. getDatabase compares it, ignoring case, with the current
     * name to decide whether to rebuild.
     */
    private static String databaseName;
    /**
     * separate pool for image work
     */
    public static final ExecutorService imageExecutorPool = Executors
            .newFixedThreadPool(NUMBER_OF_IMAGE_THREADS);
    /**
     * The pools are created when the class loads and are not shut down here. With a fixed pool,
     * tasks beyond the thread count wait in the pool's queue.
     */
    public static final ExecutorService databaseExecutorWrite = Executors
            .newFixedThreadPool(NUMBER_OF_WRITE_THREADS);
    /**
     * Read tasks get their own pool, so a backlog of writes does not hold up reads, and a backlog
     * of reads does not hold up writes.
     */
    public static final ExecutorService databaseExecutorRead = Executors
            .newFixedThreadPool(NUMBER_OF_READ_THREADS);
    /**
     * Room picks this step by the 71 and 72 passed to Migration, not by the resource name, whose
     * version numbers differ from the step's.
     */
    private static final Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v69_v70_assure);
        }
    };

    /**
     * Runs forty per-table resources in the listed order, then the general migration_59_60
     * resource. Both the 49→53 step and the 52→53 step call it. After it runs, Room still records
     * version 53, so the 53→54 through 59→60 steps then run on top of its result.
     */
    private static void migrateTo60(SupportSQLiteDatabase database) {
        execQueries(database, R.raw.migration_59_60_forms);
        execQueries(database, R.raw.migration_59_60_form_versions);
        execQueries(database, R.raw.migration_59_60_components);
        execQueries(database, R.raw.migration_59_60_dependency);
        execQueries(database, R.raw.migration_59_60_activity_cods);
        execQueries(database, R.raw.migration_59_60_medicines);
        execQueries(database, R.raw.migration_59_60_dispense_from);
        execQueries(database, R.raw.migration_59_60_medication_level);
        execQueries(database, R.raw.migration_59_60_medication_level_activity_code_mapping);
        execQueries(database, R.raw.migration_59_60_address);
        execQueries(database, R.raw.migration_59_60_user);
        execQueries(database, R.raw.migration_59_60_work_plan);
        execQueries(database, R.raw.migration_59_60_workplan_activity_defn_link);
        execQueries(database, R.raw.migration_59_60_activity_definition);
        execQueries(database, R.raw.migration_59_60_prescription);
        execQueries(database, R.raw.migration_59_60_assignee);
        execQueries(database, R.raw.migration_59_60_activity);
        execQueries(database, R.raw.migration_59_60_blood_sugar);
        execQueries(database, R.raw.migration_59_60_comment);
        execQueries(database, R.raw.migration_59_60_fluid);
        execQueries(database, R.raw.migration_59_60_vitals);
        execQueries(database, R.raw.migration_59_60_weight);
        execQueries(database, R.raw.migration_59_60_carer);
        execQueries(database, R.raw.migration_59_60_task);
        execQueries(database, R.raw.migration_59_60_task_information);
        execQueries(database, R.raw.migration_59_60_task_type);
        execQueries(database, R.raw.migration_59_60_task_type_form_relationship);
        execQueries(database, R.raw.migration_59_60_service);
        execQueries(database, R.raw.migration_59_60_service_data_group);
        execQueries(database, R.raw.migration_59_60_service_data_group_form_rel);
        execQueries(database, R.raw.migration_59_60_service_data_group_grid_component);
        execQueries(database, R.raw.migration_59_60_service_preferences);
        execQueries(database, R.raw.migration_59_60_service_static_group);
        execQueries(database, R.raw.migration_59_60_customer_case);
        execQueries(database, R.raw.migration_59_60_case_data_group);
        execQueries(database, R.raw.migration_59_60_element);
        execQueries(database, R.raw.migration_59_60_notification_details);
        execQueries(database, R.raw.migration_59_60_notification_group_details);
        execQueries(database, R.raw.migration_59_60_notifications);
        execQueries(database, R.raw.migration_59_60_news);

        // The general script runs last, after every per-table script has already been applied.
        execQueries(database, R.raw.migration_59_60);
    }

    /**
     * Runs one resource. Its file name carries different version numbers than this 70→71 step.
     */
    private static final Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v67_v68_task_adhoc_flag);
        }
    };
    /**
     * Runs one resource. Its file name carries different version numbers than this 69→70 step.
     */
    private static final Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v68_v69_expense_type);
        }
    };
    /**
     * Runs the expense-type script before the submitted-expense script, in that order.
     */
    private static final Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v67_v68_expense_type);
            execQueries(database, R.raw.migration_v67_v68_submitted_expense);
        }
    };
    /**
     * Runs one resource. Its statements are split on ';' by execQueries.
     */
    private static final Migration MIGRATION_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v67_v68_indexes);
        }
    };
    private static final Migration MIGRATION_66_67 = new Migration(66, 67) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v66_v67_form_view);
        }
    };
    /**
     * Runs one resource, with no inline SQL and no Prefs change.
     */
    private static final Migration MIGRATION_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v65_v66_form_draft);
        }
    };
    private static final Migration MIGRATION_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The column is added inline, before the resource runs. ALTER TABLE ADD COLUMN fails
            // when the column already exists, so this step expects element to lack
            // submitted_date_time.
            database.execSQL("ALTER TABLE `element` ADD COLUMN `submitted_date_time` INTEGER ");
            execQueries(database, R.raw.migration_v64_v65);
        }
    };
    /**
     * Runs six resources in sequence. If any statement throws, the error leaves migrate and Room
     * does not finish the upgrade.
     */
    private static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v63_v64_service_data_group);
            execQueries(database, R.raw.migration_v63_v64_service_data_group_grid_component);
            execQueries(database, R.raw.migration_v63_v64_user);
            execQueries(database, R.raw.migration_v63_v64_comment);
            execQueries(database, R.raw.migration_v63_v64_service_data_group_form_rel);
            execQueries(database, R.raw.migration_v63_v64_prescription);
        }
    };
    /**
     * Runs ten per-table resources, including the news_view script, in the listed order.
     */
    private static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            execQueries(database, R.raw.migration_v62_v63_element);
            execQueries(database, R.raw.migration_v62_v63_news);
            execQueries(database, R.raw.migration_v62_v63_news_view);
            execQueries(database, R.raw.migration_v62_v63_task);
            execQueries(database, R.raw.migration_v62_v63_fluid);
            execQueries(database, R.raw.migration_v62_v63_weight);
            execQueries(database, R.raw.migration_v62_v63_blood_sugar);
            execQueries(database, R.raw.migration_v62_v63_form_versions);
            execQueries(database, R.raw.migration_v62_v63_service_preferences);
            execQueries(database, R.raw.migration_v62_v63_medication_level_activity_code_mapping);
        }
    };
    /**
     * Runs eight per-table resources in the listed order.
     */
    private static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v61_v62_workplan_activity_defn_link);
            execQueries(database, R.raw.migration_v61_v62_task_information);
            execQueries(database, R.raw.migration_v61_v62_service_static_group);
            execQueries(database, R.raw.migration_v61_v62_components);
            execQueries(database, R.raw.migration_v61_v62_dependency);
            execQueries(database, R.raw.migration_v61_v62_task_type_form_relationship);
            execQueries(database, R.raw.migration_v61_v62_prescription);
            execQueries(database, R.raw.migration_v61_v62_vitals);


        }
    };
    /**
     * Runs the service script first and then the activity script.
     */
    private static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v60_v61_service);
            execQueries(database, R.raw.migration_v60_v61_activity);
        }
    };

    /**
     * Runs thirteen resources in order, covering tables such as customer_case, element, user and
     * activity.
     */
    private static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
           execQueries(database,R.raw.migration_v59_v60_customer_case);
            execQueries(database,R.raw.migration_v59_v60_service_static_group);
            execQueries(database, R.raw.migration_v59_v60_activity_definition);
            execQueries(database,R.raw.migration_v59_v60_case_data_group);
            execQueries(database,R.raw.migration_v59_v60_element);
            execQueries(database, R.raw.migration_v59_v60_user);
            execQueries(database,R.raw.migration_v59_v60_activity);
            execQueries(database,R.raw.migration_v59_v60_work_plan);
            execQueries(database,R.raw.migration_v59_v60_news);
            execQueries(database,R.raw.migration_v59_v60_activity_code);
            execQueries(database,R.raw.migration_v59_v60_assignee);
            execQueries(database,R.raw.migration_v59_v60_service_data_group_grid_component);
            execQueries(database,R.raw.migration_v59_v60_service_data_group);


        }
    };
    /**
     * Runs a single case_data_group resource.
     */
    private static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v58_v59_case_data_group);
        }
    };
    /**
     * Runs a single customer_case resource.
     */
    private static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v57_v58_customer_case);
        }
    };
    /**
     * Runs a single task resource.
     */
    private static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v56_v57_task);
        }
    };
    /**
     * The work_plan script runs before the workplan_activity_defn_link script.
     */
    private static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
           execQueries(database, R.raw.migration_v55_v56_work_plan);
           execQueries(database, R.raw.migration_v55_v56_workplan_activity_defn_link);
        }
    };
    /**
     * Runs a single element resource.
     */
    private static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v54_v55_element);
        }
    };
    /**
     * Runs one general resource for the 53→54 step.
     */
    private static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            execQueries(database, R.raw.migration_v53_v54);
        }
    };
    /**
     * Although named for 49 and 50, this step is registered as 49→53, and Room walks steps by
     * these numbers. A file at 49 therefore goes straight to 53 and never runs 52→53. No
     * registered step starts at 50 or 51. After migrateTo60 it zeroes the tenant-preference sync
     * time and raises the trigger-sync flag.
     */
    private static final Migration MIGRATION_49_50 = new Migration(49, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
           migrateTo60(database);
            setSyncTime(0L, ApiType.TENANT_PREFERENCE);
              setForceSync(true);
        }
    };
    /**
     * Unlike the path from 49, this step is taken only by a file already at 52. It repeats the
     * activity indexes and the weekday columns of earlier steps, then zeroes the workplan sync
     * time, raises the trigger-sync flag and finally runs migrateTo60.
     */
    private static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF NOT EXISTS makes each index statement a no-op when the index already exists. That
            // is why the second ix_activity_status statement below has no effect.
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_task_id ON activity (task_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_workplan_instance_date ON activity(work_plan_instance_date)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_status ON activity (status)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_workplan_id ON activity (workplan_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_is_synced ON activity (is_synced)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_id ON activity (id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `ix_activity_complition_time` ON `activity` (`expected_completion_date_time`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `ix_activity_customer_id` ON `activity` (`customer_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_status ON activity (status)");

            // These ALTER statements have no existence guard, so they fail if
            // workplan_activity_defn_link already has the columns. A NOT NULL column added with
            // DEFAULT 0 gives every existing row the value 0.
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_monday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_tuesday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_wednesday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_thursday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_friday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_saturday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_sunday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `is_custom_schedule` INTEGER DEFAULT 0");

            // The sync time is reset before migrateTo60 runs. Prefs writes and SQL here are
            // separate, so the preference change stays even if a later statement fails.
            setSyncTime(0l, ApiType.WORKPLAN);
            setForceSync(true);
            migrateTo60(db);

        }
    };
    /**
     * Adds seven weekday flags as NOT NULL DEFAULT 0, plus a nullable is_custom_schedule. Then it
     * zeroes the workplan sync time and raises the trigger-sync flag.
     */
    private static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {


            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_monday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_tuesday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_wednesday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_thursday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_friday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_saturday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_sunday` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `is_custom_schedule` INTEGER DEFAULT 0");

            setSyncTime(0l, ApiType.WORKPLAN);
            setForceSync(true);
        }
    };
    /**
     * Creates the activity indexes only. Every statement uses IF NOT EXISTS, so indexes already
     * present are left alone.
     */
    private static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_task_id ON activity (task_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_workplan_instance_date ON activity(work_plan_instance_date)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_status ON activity (status)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_workplan_id ON activity (workplan_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_is_synced ON activity (is_synced)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_id ON activity (id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `ix_activity_complition_time` ON `activity` (`expected_completion_date_time`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `ix_activity_customer_id` ON `activity` (`customer_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_status ON activity (status)");

        }
    };
    /**
     * Zeroes the tenant-preference sync time without raising the trigger-sync flag. It then adds
     * two task columns, with activity_mismatch defaulting to 0 for existing rows.
     */
    private static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            setSyncTime(0l, ApiType.TENANT_PREFERENCE);
            db.execSQL("ALTER TABLE `task` ADD COLUMN `valid_activity_ids` TEXT");
            db.execSQL("ALTER TABLE `task` ADD COLUMN `activity_mismatch` INTEGER DEFAULT 0");
        }
    };
    /**
     * No schema change: it zeroes three sync times and raises the trigger-sync flag.
     */
    private static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            setSyncTime(0l, ApiType.ACTIVITY_DEFINITION);
            setSyncTime(0l, ApiType.WORKPLAN);
            setSyncTime(0l, ApiType.ACTIVITY);
            setForceSync(true);
        }
    };
    /**
     * No schema change: it zeroes only the activity-definition sync time and raises the
     * trigger-sync flag.
     */
    private static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            setSyncTime(0l, ApiType.ACTIVITY_DEFINITION);
            setForceSync(true);
        }
    };
    /**
     * Sets three sync times to one fixed nonzero value instead of 0, then adds the instance-date
     * columns to task and activity, plus cats_error to activity.
     */
    private static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            setSyncTime(1546300800000L, ApiType.ACTIVITY);
            setSyncTime(1546300800000L, ApiType.TASK);
            setSyncTime(1546300800000L, ApiType.VISITS);

            db.execSQL("ALTER TABLE `task` ADD COLUMN `work_plan_instance_date` TEXT");
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `work_plan_instance_date` TEXT");
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `cats_error` INTEGER");

        }
    };
    /**
     * Creates blood_sugar only if it is missing, so a file that already has the table passes this
     * step unchanged.
     */
    private static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`recorded_blood_sugar` REAL,`activity_id` INTEGER);");
        }
    };
    /**
     * Creates vitals and weight if missing, then adds fluid_target_value to customer_case. That
     * ALTER has no existence guard.
     */
    private static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `vitals` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`systolic` REAL, `diastolic` REAL,`pulse_rate` REAL, `activity_id` INTEGER);");
            database.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`recorded_weight` REAL,`activity_id` INTEGER);");
            database.execSQL("ALTER TABLE `customer_case` ADD COLUMN `fluid_target_value` STRING");


        }
    };
    /**
     * No SQL runs. The step only calls Prefs.INSTANCE.setTenantPreference().
     */
    private static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Prefs.INSTANCE.setTenantPreference();
        }
    };
    /**
     * Existing activity_defn rows get location_verification_required = 0 from the column default.
     */
    private static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `activity_defn` ADD COLUMN `location_verification_required` INTEGER  DEFAULT 0");
        }
    };
    /**
     * Creates dispense_from, adds two prescription columns, then indexes both the new and the
     * existing columns. The indexes use IF NOT EXISTS and can be repeated safely.
     */
    private static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `dispense_from` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`name` text, `created_by` INTEGER,`created_date_time` text, `updated_by` INTEGER,`updated_date_time` text, `is_deleted` INTEGER);");
            db.execSQL("ALTER TABLE `prescription` ADD COLUMN `prn` INTEGER");
            db.execSQL("ALTER TABLE `prescription` ADD COLUMN `dispense_from_id` INTEGER");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_prescription_dispense_from_id ON prescription(dispense_from_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_dispense_from_id ON dispense_from(id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_act_defn_cust_id ON activity_defn(customer_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_prescription_prn ON prescription(prn)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_defn_type ON activity_defn(type)");
        }
    };
    /**
     * Empty body: the step only moves the stored version from 37 to 38.
     */
    private static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
    /**
     * The two CREATE INDEX statements have no IF NOT EXISTS, so this step throws if either index
     * already exists.
     */
    private static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // ON CONFLICT REPLACE on UNIQUE(key, service_id) means that inserting an existing key
            // for the same service overwrites the old row instead of failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS `service_preferences` (`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`key`\tTEXT,`value`\tTEXT,`created_date_time`\tTEXT,`updated_date_time`\tTEXT,`service_id`\tINTEGER,FOREIGN KEY(`service_id`) REFERENCES `service`(`id`) UNIQUE(`key`,`service_id`) ON CONFLICT REPLACE)");
            db.execSQL("CREATE TABLE IF NOT EXISTS  `service_static_group` (`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`name`\tTEXT,`permission`\tINTEGER,`service_id`\tINTEGER,`tenant_case_id`\tTEXT, UNIQUE(`name`,`service_id`,`tenant_case_id`) ON CONFLICT REPLACE)");

            db.execSQL("ALTER TABLE `prescription` ADD COLUMN `is_flagged` INTEGER");
            db.execSQL("ALTER TABLE `form` ADD COLUMN `is_active` INTEGER");

            db.execSQL("CREATE INDEX ix_service_static_grp_tenant_case_id ON service_static_group(tenant_case_id)");
            db.execSQL("CREATE INDEX ix_service_pref_service_id ON service_preferences(service_id)");


        }
    };
    /**
     * Rebuilds activity a second time with the same layout used in 31→32.
     */
    private static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            changeActivityTable(db);
        }
    };
    /**
     * Raises the trigger-sync flag before adding rota_note to task.
     */
    private static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            setForceSync(true);
            db.execSQL("ALTER TABLE `task` ADD COLUMN `rota_note` TEXT");
        }
    };
    /**
     * Adds parent_id and parent_icon_id to activity_defn. Existing rows keep NULL in both columns.
     */
    private static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `activity_defn` ADD COLUMN `parent_id` INTEGER");
            db.execSQL("ALTER TABLE `activity_defn` ADD COLUMN `parent_icon_id` INTEGER");

        }
    };
    /**
     * Plain CREATE INDEX throws if an index already exists. ix_activity_list covers customer_id,
     * is_deleted, is_flagged, status and the expected completion time together.
     */
    private static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE INDEX ix_activity_defn_is_ad_hoc ON activity_defn(is_ad_hoc)");
            db.execSQL("CREATE INDEX ix_news_tenant_case_id ON news(tenant_case_id)");
            db.execSQL("CREATE INDEX ix_news_tenant_customer_id ON news(tenant_customer_id)");
            db.execSQL("CREATE INDEX ix_news_action_performed_at ON news(action_performed_at)");
            db.execSQL("CREATE INDEX ix_activity_code_defn_id ON activity_code(activity_defn_id)");
            db.execSQL("CREATE INDEX ix_activity_code_type ON activity_code(type,is_deleted)");
            db.execSQL("CREATE INDEX ix_medication_level_activity_code_mapping_id ON medication_level_activity_code_mapping(medication_level_id)");
            db.execSQL("CREATE INDEX ix_fluid_activity_id ON fluid(activity_id)");
            db.execSQL("CREATE INDEX ix_activity_list ON activity(customer_id,is_deleted,is_flagged,status,expected_completion_date_time)");
        }
    };
    /**
     * activity_defn is rebuilt before activity. fluid is created without IF NOT EXISTS, so this
     * step fails if that table is already present.
     */
    private static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            changeActivityDefinitionTable(db);
            changeActivityTable(db);
            db.execSQL("ALTER TABLE `activity_code` ADD COLUMN `icon_id` INTEGER");
            db.execSQL("ALTER TABLE `activity_code` ADD COLUMN `position` INTEGER");
            db.execSQL("ALTER TABLE `activity_code` ADD COLUMN `activity_defn_id` INTEGER");
            db.execSQL("CREATE TABLE `fluid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT,`offered` REAL,`drunk` REAL,`discharged` REAL,`activity_id` INTEGER)");
        }
    };
    /**
     * Adds one news index and skips it if it already exists.
     */
    private static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_new_tenant_cust_id ON news (tenant_customer_id)");
        }
    };
    /**
     * Creates news without IF NOT EXISTS, so this step expects the table to be absent.
     */
    private static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE `news`(`id`  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`tenant_id` INTEGER,`case_id` INTEGER,`tenant_case_id` TEXT,`customer_id` INTEGER,`tenant_customer_id` TEXT,`activity_id` INTEGER,`element_id` INTEGER,`server_element_id` INTEGER,`submitted_form_id` INTEGER,`task_id` INTEGER,`tenant_task_id` TEXT,`workplan_id` INTEGER,`tenant_workplan_id` TEXT,`news_action` TEXT,`news_type` TEXT,`user_id` INTEGER,`tenant_user_id` TEXT,`action_performed_at` TEXT,`is_feed_locally_created` INTEGER,`old_value` TEXT,`current_value` TEXT,`form_id` INTEGER,`form_version_id` INTEGER,`user_name` TEXT,`activity_name` TEXT,`visit_name` TEXT,`case_data_group_id` INTEGER)");
        }
    };
    /**
     * Existing activity rows get NULL in has_user_comment.
     */
    private static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `has_user_comment` INTEGER");
        }
    };
    /**
     * Existing comment rows get NULL in activity_code_or_action.
     */
    private static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `comment` ADD COLUMN `activity_code_or_action` TEXT");
        }
    };
    /**
     * SQLCipher calls preKey before the passphrase is applied and postKey after it. This hook is
     * passed to SupportFactory, so it runs each time getDatabase builds a new instance.
     */
    private static SQLiteDatabaseHook mHook = new SQLiteDatabaseHook() {
        public void preKey(SQLiteDatabase database) {
            database.rawExecSQL("PRAGMA cipher_memory_security = OFF;");
        }

        // These values must equal the ones used when the file was written. With a different
        // kdf_iter or page size, SQLCipher derives a different key or page layout and cannot read
        // the file.
        public void postKey(SQLiteDatabase database) {
            // keep compatibility with SQLCipher 3 database files
            database.rawExecSQL("PRAGMA cipher_compatibility=3;");
            database.rawExecSQL("PRAGMA kdf_iter=64000;");
            database.rawExecSQL("PRAGMA cipher_default_kdf_iter=64000;");
            database.rawExecSQL("PRAGMA cipher_page_size = 1024;");
        }
    };

    /**
     * All members are static, so instances are never needed.
     */
    private DatabaseClient() {
    }

    /**
     * This switch stays on for the rest of the process, and it has effect only in debug builds.
     */
    public static void confirmTesting() {
        isTesting = true;
    }

    /**
     * Synchronized on the class, so callers on different pool threads see one cached instance. The
     * name check, close and rebuild also happen as one unit.
     */
    public synchronized static AppDatabase getDatabase() {

        // The test branch returns early and never touches appDatabase or databaseName.
        if (Config.isDebug() && isTesting) {
            return UnitTestHelper.getInMemoryDatabaseSingleton();
        }

        // The cached instance is kept while the stored name matches the current one, compared
        // ignoring case. A changed server or username closes the old instance and builds a new
        // one on a different file. While getDatabaseName() returns null, the current name is ".db".
        String currentName = getDatabaseName();
        if (currentName == null) {
            currentName = ".db";
        }
        if (appDatabase == null || databaseName == null || !databaseName.equalsIgnoreCase(currentName)) {
            if (appDatabase != null) {
                // The old instance is closed before it is replaced, so two Room instances are
                // never kept side by side for different files.
                appDatabase.close();
            }
            databaseName = currentName;

            if (databaseName == null) {
                databaseName = ".db";
            }
            // The passphrase bytes come from a fixed string through SQLiteDatabase.getBytes. The
            // same bytes must be produced on every open for an existing file to decrypt.
            final byte[] passphrase = SQLiteDatabase.getBytes("DB_PASSPHRASE_PLACEHOLDER".toCharArray());
            // SupportFactory joins the passphrase and mHook, so Room opens the file through
            // SQLCipher instead of plain SQLite.
            final SupportFactory factory = new SupportFactory(passphrase, mHook);

            // Room builds its upgrade path from the start and end numbers of these steps. For
            // example, a file at 48 runs 48→49, then 49→53, then each single step from 53→54 up to
            // 71→72. The order of the addMigrations calls does not decide the path.
            appDatabase = Room.databaseBuilder(App.getContext(), AppDatabase.class, databaseName)
                    .openHelperFactory(factory)

                    .addMigrations(MIGRATION_27_28)
                    .addMigrations(MIGRATION_28_29)
                    .addMigrations(MIGRATION_29_30)
                    .addMigrations(MIGRATION_30_31)
                    .addMigrations(MIGRATION_31_32)
                    .addMigrations(MIGRATION_32_33)
                    .addMigrations(MIGRATION_33_34)
                    .addMigrations(MIGRATION_34_35)
                    .addMigrations(MIGRATION_35_36)
                    .addMigrations(MIGRATION_36_37)
                    .addMigrations(MIGRATION_37_38)
                    .addMigrations(MIGRATION_38_39)
                    .addMigrations(MIGRATION_39_40)
                    .addMigrations(MIGRATION_40_41)
                    .addMigrations(MIGRATION_41_42)
                    .addMigrations(MIGRATION_42_43)
                    .addMigrations(MIGRATION_43_44)
                    .addMigrations(MIGRATION_44_45)
                    .addMigrations(MIGRATION_45_46)
                    .addMigrations(MIGRATION_46_47)
                    .addMigrations(MIGRATION_47_48)
                    .addMigrations(MIGRATION_48_49)
                    .addMigrations(MIGRATION_49_50)

                    .addMigrations(MIGRATION_52_53)

                    .addMigrations(MIGRATION_53_54)

                    .addMigrations(MIGRATION_54_55)

                    .addMigrations(MIGRATION_55_56)

                    .addMigrations(MIGRATION_56_57)

                    .addMigrations(MIGRATION_57_58)

                    .addMigrations(MIGRATION_58_59)

                    .addMigrations(MIGRATION_59_60)

                    .addMigrations(MIGRATION_60_61)

                    .addMigrations(MIGRATION_61_62)

                    .addMigrations(MIGRATION_62_63)

                    .addMigrations(MIGRATION_63_64)

                    .addMigrations(MIGRATION_64_65)

                    .addMigrations(MIGRATION_65_66)

                    .addMigrations(MIGRATION_66_67)

                    .addMigrations(MIGRATION_67_68)

                    .addMigrations(MIGRATION_68_69)

                    .addMigrations(MIGRATION_69_70)

                    .addMigrations(MIGRATION_70_71)

                    .addMigrations(MIGRATION_71_72)

                    .build();

            // Room opens the file lazily, so this query forces it open now. Key hooks and any
            // pending migrations then run inside getDatabase rather than on the first DAO call.
            // The cursor is closed straight away because only the side effect is needed.
            Cursor cursor = appDatabase.query("PRAGMA cipher_memory_security = OFF;", null);
            cursor.close();

        }


        // The same instance is returned until the derived name changes.
        return appDatabase;
    }

    /**
     * Returns null in two cases: when the stored server or username equals "error", ignoring case,
     * or when reading them throws. getDatabase then falls back to ".db".
     */
    public static String getDatabaseName() {
        String databaseName = null;
        try {
            String server = Prefs.INSTANCE.getServer();
            String username = Prefs.INSTANCE.getUsername();
            // A null server or username throws on equalsIgnoreCase. The catch below turns that
            // into a null result.
            if (server.equalsIgnoreCase("error") || username.equalsIgnoreCase("error")) {
                return databaseName;
            }
            return Utility.getDBName(username, server);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores time under the API type's key, so each ApiType keeps its own sync time.
     */
    private static void setSyncTime(long time, ApiType apiType) {
        Prefs.INSTANCE.setApiSyncTime(apiType.getKey(), time);
    }

    /**
     * Writes the flag through Prefs.setTriggerSync. This class only ever passes true.
     */
    private static void setForceSync(boolean value) {
        Prefs.INSTANCE.setTriggerSync(value);
    }


    /**
     * Resolves fileName under the app's databases directory and deletes only that one file. The
     * result is printed, not returned, and appDatabase and databaseName are left as they are.
     */
    public static void deleteDatabaseFile(String fileName) {


        File dir = new File(App.getContext().getApplicationInfo().dataDir + "/databases");
        File file = new File(dir, fileName);

        boolean deleted = file.delete();
        if (deleted) {
            System.out.println("Database deleted");
        } else {
            System.out.println("Failed to delete database");
        }

    }

    /**
     * Reads the whole raw resource as text and runs each non-blank ';'-separated piece as one
     * statement, in file order. The split does not parse SQL, so a ';' inside a string literal or
     * trigger body would cut that statement in two.
     */
    private static void execQueries(SupportSQLiteDatabase db, int migrationAddressQueries) {


        // the raw file holds statements separated by ';'
        String encoded_data = Utility.readRawFiles(App.getContext(), migrationAddressQueries);
        // For example, "CREATE A; CREATE B;\n" splits into "CREATE A", " CREATE B" and "\n", and
        // only the first two are executed.
        String arr[] = encoded_data.split(";");
        for (String strQry : arr) {
            // getBytes uses the platform default charset, and the bytes are decoded again as
            // UTF-8. Text only round-trips unchanged when the default is UTF-8.
            byte[] bytes = strQry.getBytes();

            // construct a new string using byte array and UTF_8 charset
            String intermediateString = new String(bytes, StandardCharsets.UTF_8);
            // Skipping blank pieces avoids running an empty statement, such as the whitespace
            // after the final ';'.
            if (intermediateString.trim().length() > 0) {
                db.execSQL(intermediateString);
            }
        }
    }

    /**
     * SQLite cannot change an existing column set with ALTER TABLE here, so the table is renamed,
     * recreated, refilled and the old copy dropped. Copied rows get NULL in icon_id, in_handover
     * and is_ad_hoc, because those columns are not in the INSERT list.
     */
    private static void changeActivityDefinitionTable(SupportSQLiteDatabase db) {

        db.execSQL("ALTER TABLE activity_defn RENAME TO temp_activity_defn");
        db.execSQL("CREATE TABLE `activity_defn` (`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`tenant_id`\tINTEGER,`customer_id`\tINTEGER,`type`\tTEXT,`name`\tTEXT,`description`\tTEXT,`is_deleted`\tINTEGER,`created_date_time`\tTEXT NOT NULL,`created_by`\tTEXT,`updated_date_time`\tTEXT,`updated_by`\tTEXT,`icon_id`\tINTEGER,`in_handover`\tINTEGER,`is_ad_hoc`\tINTEGER)");
        // created_date_time is NOT NULL in the new table, so a source row with NULL there makes
        // this INSERT fail and stops the migration.
        db.execSQL("INSERT INTO `activity_defn` (id,tenant_id,customer_id,type,name,description,is_deleted,created_date_time,created_by,updated_date_time,updated_by) SELECT id,tenant_id,customer_id,type,name,description,is_deleted,created_date_time,created_by,updated_date_time,updated_by FROM temp_activity_defn");
        db.execSQL("DROP TABLE temp_activity_defn");

    }

    /**
     * Rebuilds activity with a new autoincrement _id as primary key, and with id as UNIQUE ON
     * CONFLICT REPLACE. The type and is_locally_created columns are not copied and start as NULL.
     */
    private static void changeActivityTable(SupportSQLiteDatabase db) {

        db.execSQL("ALTER TABLE activity RENAME TO temp_activity");
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity`( `id` INTEGER NOT NULL UNIQUE ON CONFLICT REPLACE, `tenant_id` INTEGER DEFAULT NULL, `case_id` INTEGER DEFAULT NULL, `form_id` INTEGER DEFAULT NULL, `assignee_id` INTEGER DEFAULT NULL, `status` TEXT DEFAULT NULL, `name` TEXT NOT NULL, `description` TEXT DEFAULT NULL, `expected_completion_date_time` TEXT DEFAULT NULL, `completed_date_time` TEXT DEFAULT NULL, `completed_by` TEXT DEFAULT NULL, `planned_start_date_time` datetime DEFAULT NULL, `planned_end_date_time` datetime DEFAULT NULL, `workplan_id` INTEGER, `activity_defn_id` INTEGER, `customer_id` TEXT, `note` TEXT, `task_id` TEXT, `code_id` INTEGER DEFAULT NULL, `created_date_time` TEXT NOT NULL DEFAULT '0000-00-00 00:00:00', `created_by` INTEGER NOT NULL, `updated_date_time` TEXT NOT NULL, `updated_by` INTEGER DEFAULT NULL, `is_deleted` INTEGER, `is_synced` INTEGER, `server_id` INTEGER, `completed_by_id` INTEGER, `is_flagged` INTEGER, `position` INTEGER, `has_user_comment` INTEGER, `type` TEXT, `is_locally_created` INTEGER, `_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT);");
        // Because id replaces on conflict, the last row inserted for an id survives. With ORDER BY
        // is_deleted DESC, deleted rows go in first. For example, two rows with id 5 and
        // is_deleted values 1 and 0 leave only the 0 row. Rows whose is_deleted is NULL sort last
        // in DESC, so they win over both.
        db.execSQL("INSERT INTO activity (id,tenant_id,case_id,form_id,assignee_id,status,name,description,expected_completion_date_time,completed_date_time,completed_by,planned_start_date_time,planned_end_date_time,workplan_id,activity_defn_id,customer_id,note,task_id,code_id,created_date_time,created_by,updated_date_time,updated_by,is_deleted,is_synced,server_id,completed_by_id,is_flagged,position,has_user_comment) SELECT id,tenant_id,case_id,form_id,assignee_id,status,name,description,expected_completion_date_time,completed_date_time,completed_by,planned_start_date_time,planned_end_date_time,workplan_id,activity_defn_id,customer_id,note,task_id,code_id,created_date_time,created_by,updated_date_time,updated_by,is_deleted,is_synced,server_id,completed_by_id,is_flagged,position,has_user_comment FROM temp_activity ORDER BY is_deleted DESC");
        db.execSQL("DROP TABLE temp_activity");

    }

    private static void handleDatabaseException(final Exception ex) {
    }


}
