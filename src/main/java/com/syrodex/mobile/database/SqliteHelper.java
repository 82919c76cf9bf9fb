/*
 * Manages an encrypted SQLCipher database file for the app: it places a bundled template database
 * file on disk, renames database files, and migrates older schemas step by step. getInstance keeps
 * one shared helper and replaces it when a different database name is asked for. createDataBase
 * checks the file under the app's databases folder and copies the asset over it when it is
 * missing. When the file is later opened and its stored version is lower than the requested one,
 * onUpgrade runs the dbVersionN steps in order. Some steps also write sync-related values into
 * AppPreferences, and those writes live outside the database.
 */
package com.syrodex.mobile.database;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Copies the bundled database on first use and runs the upgrade scripts when the
 * database version changes.
 */
public class SqliteHelper extends SQLiteOpenHelper {
    /**
     * Log tag shared by every Log call in this class.
     */
    private static final String TAG = "SqliteHelper";
    /**
     * The single shared helper, guarded by the synchronized getInstance; it is replaced whenever a
     * caller asks for a different database name.
     */
    private static SqliteHelper sInstance;
    /**
     * Holds the application context passed in by getInstance, used for file paths, assets,
     * preferences and analytics.
     */
    private Context mContext;
    /**
     * Name the helper was built with; getInstance compares against it to decide whether the cached
     * instance can be reused.
     */
    private String mDbName;
    //Phone database name
    public static final String DB_NAME = "psMobile.db";
    //database encoding
    public static final String ENCODING = "UTF-8";

    /**
     * Appended to the app's data directory to build every file path here, giving dataDir +
     * "/databases/" + name.
     */
    public static final String DB_PATH = "/databases/";

    /**
     * Returns the cached helper when the name matches and builds a new one otherwise. For example,
     * calls with "a", then "b", then "a" create three helpers in turn, because only the last name
     * is remembered. When the name matches, pDatabaseVersion is ignored and the cached helper
     * keeps its own version. A null pDBName throws NullPointerException once an instance exists,
     * because equals is called on it.
     */
    public static synchronized SqliteHelper getInstance(Context pContext, String pDBName, int pDatabaseVersion) {

        // The name check comes before the version, so a second helper for the same file is never
        // created here even if a caller passes a different version.
        if (sInstance == null || !pDBName.equals(sInstance.mDbName)) {
            sInstance = new SqliteHelper(pContext.getApplicationContext(), pDBName, pDatabaseVersion);
            // Use the application context, which will ensure that you
            // don't accidentally leak an Activity's context.
        }
        return sInstance;
    }

    /**
     * Private so that getInstance is the only way to build a helper; the null argument passes no
     * cursor factory to SQLiteOpenHelper.
     */
    private SqliteHelper(Context pContext, String pDBName, int databaseVersion) {
        super(pContext, pDBName, null, databaseVersion);
        this.mContext = pContext;
        this.mDbName = pDBName;
    }

    /*
     * Runs every upgrade step from the old version onwards; the cases fall through on purpose.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int pOldVersion, int pNewVersion) {
        // Each dbVersionN migrates a database that is at version N, and the cases have no break,
        // so execution starts at the old version and runs every later step through dbVersion48.
        // For example, old version 45 runs dbVersion45, 46, 47 and 48. pNewVersion only gates
        // entry; it is not used as an upper bound. An old version below 5 or above 48 matches no
        // case and changes nothing. The calls follow the switch order, not the order the methods
        // appear in the file.
        Log.i(TAG, "onUpgrade....." + pOldVersion + " pNewVersion :: " + pNewVersion);
        // Guards against calling the steps when both versions are equal; in that case nothing is
        // logged beyond the line above.
        if (pOldVersion != pNewVersion) {
            // Steps without their own try/catch let exceptions leave onUpgrade and stop the
            // remaining steps. Steps that catch exceptions only skip the rest of their own
            // statements, and the switch then carries on with the next version.
            switch (pOldVersion) {
                case 5:
                    dbVersion5(db);
                case 6:
                    dbVersion6(db);
                case 7:
                    dbVersion7(db);
                case 8:
                    dbVersion8(db);
                case 9:
                    dbVersion9(db);
                case 10:
                    dbVersion10(db);
                case 11:
                    dbVersion11(db);
                case 12:
                    dbVersion12(db);
                case 13:
                    dbVersion13(db);
                case 14:
                    dbVersion14(db);
                case 15:
                    dbVersion15(db);
                case 16:
                    dbVersion16(db);
                case 17:
                    dbVersion17(db);
                case 18:
                    dbVersion18(db);
                case 19:
                    dbVersion19(db);
                case 20:
                    dbVersion20(db);
                case 21:
                    dbVersion21(db);
                case 22:
                    dbVersion22(db);
                case 23:
                    dbVersion23(db);
                case 24:
                    dbVersion24(db);
                case 25:
                    dbVersion25(db);
                case 26:
                    dbVersion26(db);
                case 27:
                    dbVersion27(db);
                case 28:
                    dbVersion28(db);
                case 29:
                    dbVersion29(db);
                case 30:
                    dbVersion30(db);
                case 31:
                    dbVersion31(db);
                case 32:
                    dbVersion32(db);
                case 33:
                    dbVersion33(db);
                case 34:
                    dbVersion34(db);
                case 35:
                    dbVersion35(db);
                case 36:
                    dbVersion36(db);
                case 37:
                    dbVersion37(db);
                case 38:
                    dbVersion38(db);
                case 39:
                    dbVersion39(db);
                case 40:
                    dbVersion40();
                case 41:
                    dbVersion41(db);
                case 42:
                    dbVersion42(db);
                case 43:
                    dbVersion43(db);
                case 44:
                    dbVersion44();
                case 45:
                    dbVersion45();
                case 46:
                    dbVersion46(db);
                case 47:
                    dbVersion47(db);
                case 48:
                    dbVersion48(db);
                // Reached after dbVersion48 by fall-through, or directly for versions outside
                // 5..48.
                default:
                    break;
            }

        }
    }

    /**
     * Adds one per-weekday column plus a custom-schedule flag to the work plan link table. After
     * that, it clears the work plan sync time and raises the force-sync flag. The preference
     * writes happen only if all eight ALTERs succeed, since an exception from any ALTER leaves the
     * method first. New weekday columns are NULL on existing rows, while is_custom_schedule is 0.
     */
    private void dbVersion48(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_monday` INTEGER");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_tuesday` INTEGER");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_wednesday` INTEGER");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_thursday` INTEGER");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_friday` INTEGER");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_saturday` INTEGER");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `on_sunday` INTEGER ");
        db.execSQL("ALTER TABLE `workplan_activity_defn_link` ADD COLUMN `is_custom_schedule` INTEGER DEFAULT 0");
        setSyncTime(0, "work_plans_api_sync_time");
        setForceSync(true);
    }

    /**
     * Recreates indexes on activity that the table rebuilds in dbVersion31 and dbVersion35 may
     * have dropped. Every statement uses IF NOT EXISTS, so an index that is already present is
     * left alone rather than raising an error.
     */
    private void dbVersion47(SQLiteDatabase db) {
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

    /**
     * The preference write runs before the ALTERs and is not inside any database transaction. If
     * an ALTER fails, the sync time stays at 0 while the exception propagates out of onUpgrade.
     * Existing task rows get activity_mismatch 0 and a NULL valid_activity_ids.
     */
    private void dbVersion46(SQLiteDatabase db) {
        /*Set API sync time for tenant_preference_api_sync_time to zero to fetch the tenant preferences again*/
        setSyncTime(0, "tenant_preference_api_sync_time");
        //Tasks table

        db.execSQL("ALTER TABLE `task` ADD COLUMN `valid_activity_ids` TEXT");
        db.execSQL("ALTER TABLE `task` ADD COLUMN `activity_mismatch` INTEGER DEFAULT 0");
    }

    /**
     * Takes no database argument because it only changes stored preferences. Three sync keys are
     * set to zero and the force-sync flag is raised.
     */
    private void dbVersion45() {
        /*Set API sync time for activity definitions, work plans and activities to zero to fetch them again */
        setSyncTime(0, "activity_definitions_api_sync_time");
        setSyncTime(0, "work_plans_api_sync_time");
        setSyncTime(0, "activities_api_sync_time");
        setForceSync(true);
    }

    /**
     * Preference-only step like dbVersion45, limited to the activity definitions key.
     */
    private void dbVersion44() {
        /*Set API sync time for activity definitions to zero to fetch the activity definitions again*/
        setSyncTime(0, "activity_definitions_api_sync_time");

        setForceSync(true);
    }

    /**
     * Stores the boolean under Constants.FORCE_SYNC in AppPreferences; the code that reads the
     * flag is elsewhere.
     */
    private void setForceSync(boolean value) {
        AppPreferences.getInstance(mContext).setPreferencesBody(Constants.FORCE_SYNC, value);
    }

    /**
     * Only SQLException is caught here. It is reported to analytics and printed, and the upgrade
     * then continues with dbVersion44.
     */
    private void dbVersion43(SQLiteDatabase db) {
        try {
            /*1546300800000L is 01-Jan-2019 00:00 UTC in unix format*/
            setSyncTime(1546300800000L, "activities_api_sync_time");
            // The three sync keys are written before any ALTER. They keep the new value even if a
            // column change below fails.
            setSyncTime(1546300800000L, "tasks_api_sync_time");
            setSyncTime(1546300800000L, "visits_api_sync_time");

            // If this ALTER fails, the two activity ALTERs below are skipped, because they share
            // the same try block.
            db.execSQL("ALTER TABLE `task` ADD COLUMN `work_plan_instance_date` TEXT");
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `work_plan_instance_date` TEXT");
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `cats_error` INTEGER");
        } catch (SQLException e) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "dbVersion43()");
            e.printStackTrace();
        }
    }

    /**
     * IF NOT EXISTS makes the CREATE a no-op when the table is already present, so re-running this
     * step does not throw.
     */
    private void dbVersion42(SQLiteDatabase db) {
        try {
            //START BLOOD SUGAR TABLE
            db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "`recorded_blood_sugar` REAL," +
                    "`activity_id` INTEGER);");
            //END BLOOD SUGAR TABLE

        } catch (SQLException e) {
            // Reports the failure with the step name as the label; the upgrade then moves on to
            // dbVersion43.
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "dbVersion42()");
            e.printStackTrace();
        }

    }

    /**
     * Creates two measurement tables keyed to activity_id and adds a column to customer_case. All
     * three statements share one try block, so a failure on an earlier one skips the later ones.
     */
    private void dbVersion41(SQLiteDatabase db) {

        try {
            //START VITALS TABLE
            db.execSQL("CREATE TABLE IF NOT EXISTS `vitals` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "`systolic` REAL, `diastolic` REAL," +
                    "`pulse_rate` REAL, `activity_id` INTEGER);");
            //END VITALS TABLE

            //START Weight TABLE
            db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "`recorded_weight` REAL," +
                    "`activity_id` INTEGER);");
            //END Weight TABLE

            db.execSQL("ALTER TABLE `customer_case` ADD COLUMN `fluid_target_value` STRING");

        } catch (SQLException e) {
            // A failure is sent to analytics and printed; the steps after this one still run.
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "dbVersion41()");
            e.printStackTrace();
        }
    }

    /**
     * Preference-only step; with no SQL it cannot throw an SQLException.
     */
    private void dbVersion40() {
        /*Reset tenant preference api sync time to pull the tenant preferences again*/
        setSyncTime(0, "tenant_preference_api_sync_time");
    }

    /**
     * Existing activity_defn rows get 0 for the new column through its DEFAULT.
     */
    private void dbVersion39(SQLiteDatabase db) {
        try {
        db.execSQL("ALTER TABLE `activity_defn` ADD COLUMN `location_verification_required` INTEGER  DEFAULT 0");

        } catch (Exception pE) {
            // Catches any Exception, unlike dbVersion43, and reports it without printing a stack
            // trace.
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion39()");
        }
    }

    /**
     * Creates the dispense_from table, adds two prescription columns, then builds indexes that
     * depend on those columns. The ALTERs must come before the indexes on prn and
     * dispense_from_id, or index creation would fail on an unknown column.
     */
    private void dbVersion38(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS `dispense_from` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "`name` text, " +
                    "`created_by` INTEGER," +
                    "`created_date_time` text, " +
                    "`updated_by` INTEGER," +
                    "`updated_date_time` text, `is_deleted` INTEGER);");


            // New prescription columns are NULL on existing rows.
            db.execSQL("ALTER TABLE `prescription` ADD COLUMN `prn` INTEGER");
            db.execSQL("ALTER TABLE `prescription` ADD COLUMN `dispense_from_id` INTEGER");

            //INDEXES

            db.execSQL("CREATE INDEX IF NOT EXISTS ix_prescription_dispense_from_id ON prescription(dispense_from_id)");
            // Each index uses IF NOT EXISTS, so an existing index of the same name does not throw.
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_dispense_from_id ON dispense_from(id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_act_defn_cust_id ON activity_defn(customer_id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_prescription_prn ON prescription(prn)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_activity_defn_type ON activity_defn(type)");


            /* Moves the last sync time back to this value if it is later */
            setLastSyncTime(1525113000000L);
        } catch (Exception pE) {
            // Because the sync-time change is the last statement in the try block, it is skipped
            // whenever any SQL above fails.
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion38()");
        }
    }

    /**
     * Uses setLastSyncTime, which only ever moves the stored value earlier, never later.
     */
    private void dbVersion37(SQLiteDatabase db) {
        /* Moves the last sync time back to 01-03-2018 00:00 UTC if it is later */
        setLastSyncTime(1519862400000L);
    }

    /**
     * Both CREATE TABLE statements declare UNIQUE ... ON CONFLICT REPLACE. Inserting a second row
     * with the same key and service_id, or the same name, service_id and tenant_case_id, deletes
     * the old row and keeps the new one instead of failing.
     */
    private void dbVersion36(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS `service_preferences` (`id`	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`key`	TEXT,`value`	TEXT,`created_date_time`	TEXT,`updated_date_time`	TEXT,`service_id`	INTEGER,FOREIGN KEY(`service_id`) REFERENCES `service`(`id`) UNIQUE(`key`,`service_id`) ON CONFLICT REPLACE)");
            db.execSQL("CREATE TABLE IF NOT EXISTS  `service_static_group` (`id`	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`name`	TEXT,`permission`	INTEGER,`service_id`	INTEGER,`tenant_case_id`	TEXT, UNIQUE(`name`,`service_id`,`tenant_case_id`) ON CONFLICT REPLACE)");
            db.execSQL("ALTER TABLE `prescription` ADD COLUMN `is_flagged` INTEGER");
            db.execSQL("ALTER TABLE `form` ADD COLUMN `is_active` INTEGER");

            // index creation
            db.execSQL("CREATE INDEX ix_service_static_grp_tenant_case_id ON service_static_group(tenant_case_id)");
            // Neither index here uses IF NOT EXISTS. If one already exists the statement throws,
            // and the exception is caught below.
            db.execSQL("CREATE INDEX ix_service_pref_service_id ON service_preferences(service_id)");
        } catch (Exception pE) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion36()");
        }
    }

    /**
     * Writes the long value under the given preference key, overwriting whatever was there;
     * callers pass the key name first as the second argument.
     */
    private void setSyncTime(long pSyncTime, String pKey) {
        AppPreferences.getInstance(mContext).setPreferencesBody(pKey, pSyncTime);
    }

    /**
     * Lowers last_sync_time but never raises it. With a stored 2000 and pSyncTime 1000 it writes
     * 1000. With a stored 500 it leaves 500. When the key is missing the default 0 is read, and
     * since no positive value is below 0, nothing is written.
     */
    private void setLastSyncTime(long pSyncTime) {
        AppPreferences appPreferences = AppPreferences.getInstance(mContext);
        long lastSyncTime = appPreferences.getPreferencesBody("last_sync_time", 0L);
        if (pSyncTime < lastSyncTime) {
            appPreferences.setPreferencesBody("last_sync_time", pSyncTime);
        }
    }

    /**
     * Rebuilds the activity table again through changeActivityTable. Any exception from the
     * rebuild is reported and the upgrade goes on with dbVersion36.
     */
    private void dbVersion35(SQLiteDatabase db) {
        try {
            changeActivityTable(db);

        } catch (Exception pE) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion35()");
        }
    }


    /**
     * The ALTER comes first, so the clean-sync flag is only set when the column was added without
     * error.
     */
    private void dbVersion34(SQLiteDatabase db) {
        try {
            //added columns
            db.execSQL("ALTER TABLE `task` ADD COLUMN `rota_note` TEXT");

            //delete table data and do fresh sync if needed
            forceCleanSync();

        } catch (Exception pE) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion34()");
        }

    }


    /**
     * Here the order is reversed compared with dbVersion34. The clean-sync flag is set first, so
     * it stays set even if the ALTERs below fail.
     */
    private void dbVersion33(SQLiteDatabase db) {
        try {
            //delete table data and do fresh sync if needed
            forceCleanSync();

            //added columns
            db.execSQL("ALTER TABLE `activity_defn` ADD COLUMN `parent_id` INTEGER");
            // New activity_defn columns are NULL on existing rows.
            db.execSQL("ALTER TABLE `activity_defn` ADD COLUMN `parent_icon_id` INTEGER");

        } catch (Exception pE) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion33()");
        }

    }
    /**
     * Indexes are created without IF NOT EXISTS. The first one that already exists throws, and the
     * remaining ones are skipped. The fluid and activity_code columns indexed here come from
     * dbVersion31.
     */
    private void dbVersion32(SQLiteDatabase db) {
        try {

            db.execSQL("CREATE INDEX ix_activity_defn_is_ad_hoc ON activity_defn(is_ad_hoc)");

            //news table
            db.execSQL("CREATE INDEX ix_news_tenant_case_id ON news(tenant_case_id)");
            db.execSQL("CREATE INDEX ix_news_tenant_customer_id ON news(tenant_customer_id)");
            db.execSQL("CREATE INDEX ix_news_action_performed_at ON news(action_performed_at)");

            //activity code
            db.execSQL("CREATE INDEX ix_activity_code_defn_id ON activity_code(activity_defn_id)");
            db.execSQL("CREATE INDEX ix_activity_code_type ON activity_code(type,is_deleted)");
            db.execSQL("CREATE INDEX ix_medication_level_activity_code_mapping_id ON medication_level_activity_code_mapping(medication_level_id)");
            db.execSQL("CREATE INDEX ix_fluid_activity_id ON fluid(activity_id)");
            // Composite index over five activity columns. SQLite can use it for queries that
            // constrain customer_id first, then the following columns in this order.
            db.execSQL("CREATE INDEX ix_activity_list ON activity(customer_id,is_deleted,is_flagged,status,expected_completion_date_time)");
        } catch (Exception pE) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion32()");
        }
    }

    /**
     * The two table rebuilds run inside a named savepoint so that they succeed or fail together.
     * On a runtime failure, both are rolled back to the state before the SAVEPOINT, the savepoint
     * is released, and the exception is rethrown. The outer catch then reports it, and the
     * statements from the ALTERs onward in this step are skipped.
     */
    private void dbVersion31(SQLiteDatabase db) {
        try {
            db.execSQL("SAVEPOINT dbVersion31");
            try {
                changeActivityDefinitionTable(db);
                changeActivityTable(db);
            } catch (RuntimeException pE) {
                // Undoes every statement since SAVEPOINT dbVersion31, including a rename that
                // already happened, so the database does not keep a half-rebuilt activity_defn or
                // activity table.
                db.execSQL("ROLLBACK TO dbVersion31");
                throw pE;
            } finally {
                // Runs on both paths. After a rollback it releases the now-empty savepoint; after
                // success it commits the rebuild into the enclosing transaction, if there is one.
                db.execSQL("RELEASE dbVersion31");
            }

            // These ALTERs and the fluid table are reached only if both rebuilds above succeeded,
            // because the rethrown exception jumps straight to the outer catch.
            db.execSQL("ALTER TABLE `activity_code` ADD COLUMN `icon_id` INTEGER");
            db.execSQL("ALTER TABLE `activity_code` ADD COLUMN `position` INTEGER");
            db.execSQL("ALTER TABLE `activity_code` ADD COLUMN `activity_defn_id` INTEGER");

            // Plain CREATE TABLE without IF NOT EXISTS. If fluid already exists this throws and is
            // reported by the catch below.
            db.execSQL("CREATE TABLE `fluid` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "`offered` REAL," +
                    "`drunk` REAL," +
                    "`discharged` REAL," +
                    "`activity_id` INTEGER)");
        } catch (Exception pE) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(pE, "dbVersion31()");

        }
    }

    /**
     * Rebuilds activity by renaming it, creating the new layout, copying rows across and dropping
     * the old table. Indexes on the old table move with the rename and are dropped with it, which
     * leaves the new table without them until later steps recreate them. The new table has a fresh
     * autoincrement `_id` as primary key, while `id` becomes UNIQUE ON CONFLICT REPLACE.
     */
    private void changeActivityTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE activity RENAME TO temp_activity");

        // IF NOT EXISTS does not stop this CREATE, because the rename above has just freed the
        // name activity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity`( " +
                "`id` INTEGER NOT NULL UNIQUE ON CONFLICT REPLACE, " +
                "`tenant_id` INTEGER DEFAULT NULL, " +
                "`case_id` INTEGER DEFAULT NULL, " +
                "`form_id` INTEGER DEFAULT NULL, " +
                "`assignee_id` INTEGER DEFAULT NULL, " +
                "`status` TEXT DEFAULT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`description` TEXT DEFAULT NULL, " +
                "`expected_completion_date_time` TEXT DEFAULT NULL, " +
                "`completed_date_time` TEXT DEFAULT NULL, " +
                "`completed_by` TEXT DEFAULT NULL, " +
                "`planned_start_date_time` datetime DEFAULT NULL, " +
                "`planned_end_date_time` datetime DEFAULT NULL, " +
                "`workplan_id` INTEGER, " +
                "`activity_defn_id` INTEGER, " +
                "`customer_id` TEXT, " +
                "`note` TEXT, " +
                "`task_id` TEXT, " +
                "`code_id` INTEGER DEFAULT NULL, " +
                "`created_date_time` TEXT NOT NULL DEFAULT '0000-00-00 00:00:00', " +
                "`created_by` INTEGER NOT NULL, " +
                "`updated_date_time` TEXT NOT NULL, " +
                "`updated_by` INTEGER DEFAULT NULL, " +
                "`is_deleted` INTEGER, " +
                "`is_synced` INTEGER, " +
                "`server_id` INTEGER, " +
                "`completed_by_id` INTEGER, " +
                "`is_flagged` INTEGER, " +
                "`position` INTEGER, " +
                "`has_user_comment` INTEGER, " +
                "`type` TEXT, " +
                "`is_locally_created` INTEGER, " +
                "`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT);");

        // Only the listed columns are copied. type, is_locally_created and any other column not
        // named here are NULL or use their default on every row, and `_id` is assigned anew. ORDER
        // BY is_deleted DESC feeds rows with higher is_deleted first. Together with ON CONFLICT
        // REPLACE on `id`, the last row inserted for an id wins. For example, two rows with id 7
        // and is_deleted 1 and 0 end with only the is_deleted 0 row kept.
        db.execSQL("INSERT INTO activity (id," +
                "tenant_id," +
                "case_id," +
                "form_id," +
                "assignee_id," +
                "status," +
                "name," +
                "description," +
                "expected_completion_date_time," +
                "completed_date_time," +
                "completed_by," +
                "planned_start_date_time," +
                "planned_end_date_time," +
                "workplan_id," +
                "activity_defn_id," +
                "customer_id," +
                "note," +
                "task_id," +
                "code_id," +
                "created_date_time," +
                "created_by," +
                "updated_date_time," +
                "updated_by," +
                "is_deleted," +
                "is_synced," +
                "server_id," +
                "completed_by_id," +
                "is_flagged," +
                "position," +
                "has_user_comment) SELECT id," +
                "tenant_id," +
                "case_id," +
                "form_id," +
                "assignee_id," +
                "status," +
                "name," +
                "description," +
                "expected_completion_date_time," +
                "completed_date_time," +
                "completed_by," +
                "planned_start_date_time," +
                "planned_end_date_time," +
                "workplan_id," +
                "activity_defn_id," +
                "customer_id," +
                "note," +
                "task_id," +
                "code_id," +
                "created_date_time," +
                "created_by," +
                "updated_date_time," +
                "updated_by," +
                "is_deleted," +
                "is_synced," +
                "server_id," +
                "completed_by_id," +
                "is_flagged," +
                "position," +
                "has_user_comment FROM temp_activity ORDER BY is_deleted DESC");
        // Dropping the renamed copy also drops the indexes that moved with it during the rename.
        db.execSQL("DROP TABLE temp_activity");
    }

    /**
     * Same rename, create, copy and drop sequence as changeActivityTable, applied to
     * activity_defn. The copy keeps each row's id, so references by id from other tables still
     * match.
     */
    private void changeActivityDefinitionTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE activity_defn RENAME TO temp_activity_defn");


        db.execSQL("CREATE TABLE `activity_defn` (" +
                "`id`	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "`tenant_id`	INTEGER," +
                "`customer_id`	INTEGER," +
                "`type`	TEXT," +
                "`name`	TEXT," +
                "`description`	TEXT," +
                "`is_deleted`	INTEGER," +
                "`created_date_time`	TEXT NOT NULL," +
                "`created_by`	TEXT," +
                "`updated_date_time`	TEXT," +
                "`updated_by`	TEXT," +
                "`icon_id`	INTEGER," +
                "`in_handover`	INTEGER," +
                "`is_ad_hoc`	INTEGER)");

        // icon_id, in_handover and is_ad_hoc are not in the column list, so they start as NULL on
        // every copied row.
        db.execSQL("INSERT INTO `activity_defn` (id," +
                "tenant_id," +
                "customer_id," +
                "type," +
                "name," +
                "description," +
                "is_deleted," +
                "created_date_time," +
                "created_by," +
                "updated_date_time," +
                "updated_by) " +
                "SELECT id," +
                "tenant_id," +
                "customer_id," +
                "type," +
                "name," +
                "description," +
                "is_deleted," +
                "created_date_time," +
                "created_by," +
                "updated_date_time," +
                "updated_by FROM temp_activity_defn");

        db.execSQL("DROP TABLE temp_activity_defn");

    }

    /**
     * No try/catch; a failure here propagates out of onUpgrade. IF NOT EXISTS keeps a re-run from
     * failing.
     */
    private void dbVersion30(SQLiteDatabase db) {

        db.execSQL("CREATE INDEX IF NOT EXISTS ix_new_tenant_cust_id ON news (tenant_customer_id)");
    }

    /**
     * Creates the news table that dbVersion30 and dbVersion32 index. There is no IF NOT EXISTS and
     * no try/catch, so an existing news table makes the upgrade throw here.
     */
    private void dbVersion29(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE `news`(`id`  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`tenant_id` INTEGER,`case_id` INTEGER,`tenant_case_id` TEXT,`customer_id` INTEGER,`tenant_customer_id` TEXT,`activity_id` INTEGER,`element_id` INTEGER,`server_element_id` INTEGER,`submitted_form_id` INTEGER,`task_id` INTEGER,`tenant_task_id` TEXT,`workplan_id` INTEGER,`tenant_workplan_id` TEXT,`news_action` TEXT,`news_type` TEXT,`user_id` INTEGER,`tenant_user_id` TEXT,`action_performed_at` TEXT,`is_feed_locally_created` INTEGER,`old_value` TEXT,`current_value` TEXT,`form_id` INTEGER,`form_version_id` INTEGER,`user_name` TEXT,`activity_name` TEXT,`visit_name` TEXT,`case_data_group_id` INTEGER)");

    }

    /**
     * The clean-sync flag is set before the ALTER, so it stays set even when the column add fails
     * and is only logged.
     */
    private void dbVersion28(SQLiteDatabase db) {
        try {
            forceCleanSync();
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `has_user_comment` INTEGER");
        } catch (Exception pE) {
            Log.e(TAG, "dbVersion28() Error:" + pE.getMessage());
        }

    }

    /**
     * Only sets the Constants.FORCE_CLEAN_SYNC preference to true. Whatever clears data and
     * resyncs in response is done by the code that reads the flag.
     */
    private void forceCleanSync() {
        AppPreferences appPreferences = AppPreferences.getInstance(mContext);
        appPreferences.setPreferencesBody(Constants.FORCE_CLEAN_SYNC, true);
    }

    /**
     * Errors are logged with the step name and do not stop the later steps.
     */
    private void dbVersion27(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `comment` ADD COLUMN `activity_code_or_action` TEXT");
        } catch (Exception pE) {
            Log.e(TAG, "dbVersion27() Error:" + pE.getMessage());
        }

    }

    /**
     * The position column is added before the indexes. If the ALTER throws, for example because
     * the column already exists, the indexes in the same try block are skipped.
     */
    private void dbVersion26(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `position` INTEGER");

            //index for comment
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_comment_id ON comment(id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_comment_activity_id ON comment(activity_id)");

            // index for carer
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_carer_id ON carer(id)");
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_carer_id ON carer(id)");

            // index for element
            db.execSQL("CREATE INDEX IF NOT EXISTS ix_element_submitted_id ON element(submitted_form_id)");
        } catch (Exception pE) {
            Log.e(TAG, "dbVersion26() Error:" + pE.getMessage());
        }

    }

    /**
     * Adds activity and element columns, then creates the carer and comment tables. In both tables
     * the integer `id` is the primary key, so inserting a second row with an existing id fails
     * with a constraint error rather than replacing the row. The statements share one try block,
     * so the first failure skips the rest, and the error is only logged.
     */
    private void dbVersion25(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `element` ADD COLUMN `submitted_form_id` INTEGER");
            //new column for activity
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `completed_by_id` INTEGER");//who completed it
            db.execSQL("ALTER TABLE `activity` ADD COLUMN `is_flagged` INTEGER");//is flagged

            //carer table
            String query = "CREATE TABLE `carer` ("
                    + "`id` INTEGER,"
                    + "`tenant_id` INTEGER,"
                    + "`first_name` TEXT,"
                    + "`last_name` TEXT,"
                    + "`username` TEXT,"
                    + "`role` TEXT,"
                    + "`branch_id` INTEGER,"
                    + "`branch_name` TEXT,"
                    + "`is_active` INTEGER,"
                    + "`is_shared` INTEGER,"
                    + "`created_date_time` INTEGER,"
                    + "`tenant_carer_id` TEXT,"
                    + "`full_name` TEXT,"
                    + "PRIMARY KEY(`id`)"
                    + ")";
            db.execSQL(query);

            //create comment table
            db.execSQL("CREATE TABLE `comment` (" +
                    "`id`INTEGER NOT NULL," +
                    "`created_by`TEXT," +
                    "`created_date_time`TEXT," +
                    "`updated_date_time`TEXT," +
                    "`updatedBy`TEXT," +
                    "`content`TEXT," +
                    "`is_system_comment`INTEGER," +
                    "`activity_id`INTEGER," +
                    "`field1`INTEGER," +
                    "PRIMARY KEY(`id`)" +
                    ");");
        } catch (Exception pE) {
            Log.e(TAG, "dbVersion25() Error:" + pE.getMessage());
        }

    }

    /**
     * Copies case permissions down to their data groups. A case with permission 3 gives its groups
     * 15, and a case with permission 1 gives its groups 1. Groups of cases whose permission is 0
     * or NULL keep their current value. The two UPDATEs match disjoint sets of cases, so their
     * order does not change the result. The permission column used here is added in dbVersion22.
     */
    private void dbVersion24(SQLiteDatabase db) {
        //case data groups of cases with permission 2 or more get permission 15
        String query = "UPDATE case_data_group SET permission = 15 WHERE case_id IN (SELECT id from customer_case where permission >= 2)";
        db.execSQL(query);

        //case data groups of cases with permission 1 get permission 1
        query = "UPDATE case_data_group SET permission = 1 WHERE case_id IN (SELECT id from customer_case where permission = 1)";
        db.execSQL(query);
    }

    /**
     * Errors are logged without the step name.
     */
    private void dbVersion23(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `user` ADD COLUMN `qr_code_content` TEXT");
        } catch (Exception pE) {
            Log.e(TAG, "Error:" + pE.getMessage());
        }

    }

    /**
     * Adds the permission column that dbVersion24 fills in; a failure is logged and the upgrade
     * continues.
     */
    private void dbVersion22(SQLiteDatabase db) {
        try {
            String query = "ALTER TABLE `case_data_group` ADD COLUMN `permission` INTEGER";
            db.execSQL(query);
        } catch (Exception pE) {
            Log.e(TAG, "Error:" + pE.getMessage());
        }
    }

    /**
     * No try/catch, so any failure stops the upgrade. The ALTER comes first, which means an error
     * there prevents both tables from being created. medication_level.updated_date_time defaults
     * to the current UTC timestamp text when no value is given on insert.
     */
    private void dbVersion21(SQLiteDatabase db) {
        //medication level column in prescription table
        db.execSQL("ALTER TABLE `prescription` ADD COLUMN `medication_level_id` INTEGER NULL");
        //medication level activity code mapping table
        db.execSQL("CREATE TABLE `medication_level_activity_code_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "`tenant_id` INTEGER NULL," +
                "`medication_level_id` INTEGER NOT NULL," +
                "`activity_code_id` INTEGER NOT NULL," +
                "`created_by` INTEGER NOT NULL," +
                "`updated_by` INTEGER NOT NULL," +
                "`created_date_time` TEXT NOT NULL," +
                "`updated_date_time` TEXT NULL," +
                "`is_deleted` INTEGER NULL DEFAULT 0)");
        //medication level table
        db.execSQL("CREATE TABLE `medication_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                "`tenant_id` INTEGER NOT NULL," +
                "`name` TEXT NOT NULL," +
                "`created_by` INTEGER NOT NULL," +
                "`updated_by` INTEGER NOT NULL," +
                "`created_date_time` TEXT NOT NULL," +
                "`updated_date_time` TEXT NULL DEFAULT CURRENT_TIMESTAMP," +
                "`is_deleted` INTEGER NULL DEFAULT 0)");
    }

    /**
     * New column is NULL on existing component rows.
     */
    private void dbVersion20(SQLiteDatabase db) {
        String hidden = "ALTER TABLE `component` ADD COLUMN `is_hidden` INTEGER";
        db.execSQL(hidden);
    }

    /**
     * Single ALTER with no error handling; a failure propagates out of onUpgrade.
     */
    private void dbVersion19(SQLiteDatabase db) {
        //TASK Table
        String task = "ALTER TABLE `task` ADD COLUMN `submitted_by_primary` INTEGER";
        db.execSQL(task);
    }

    /**
     * Each index is created only after the column it covers has been added, since SQLite rejects
     * an index on a column that does not exist. The seven weekday columns on workplan start as
     * NULL.
     */
    private void dbVersion18(SQLiteDatabase db) {
        //TASKs Table
        String task = "ALTER TABLE `task` ADD COLUMN `tenant_workplan_id` TEXT";
        db.execSQL(task);

        task = "ALTER TABLE `task` ADD COLUMN `concurrent_visit_count` INTEGER";
        db.execSQL(task);

        //index for workplan
        String index = "CREATE INDEX IF NOT EXISTS ix_task_workplan_id ON task(tenant_workplan_id)";
        db.execSQL(index);

        // WorkPlan Table
        String workPlan = "ALTER TABLE `workplan` ADD COLUMN `tenant_workplan_id` TEXT";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `frequency` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onMondayValue` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onTuesdayValue` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onWednesdayValue` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onThursdayValue` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onFridayValue` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onSaturdayValue` INTEGER";
        db.execSQL(workPlan);

        workPlan = "ALTER TABLE `workplan` ADD COLUMN `onSundayValue` INTEGER";
        db.execSQL(workPlan);

        // index for workplan tenant workplan id
        index = "CREATE INDEX IF NOT EXISTS ix_workplan_tenant_workplan_id ON workplan(tenant_workplan_id)";
        db.execSQL(index);

    }

    /**
     * The index depends on the column added just before it.
     */
    private void dbVersion17(SQLiteDatabase db) {
        //customer case field
        String customerCase = "ALTER TABLE `customer_case` ADD COLUMN `auto_downloaded` BOOLEAN";
        db.execSQL(customerCase);

        customerCase = "CREATE INDEX IF NOT EXISTS ix_customer_case_auto_downloaded ON customer_case(auto_downloaded)";
        db.execSQL(customerCase);
    }

    /**
     * Adds four BOOLEAN columns, which SQLite stores as numbers, then indexes show_on_visit once
     * that column exists.
     */
    private void dbVersion16(SQLiteDatabase db) {
        //component columns
        String component = "ALTER TABLE `component` ADD COLUMN `show_on_visit` BOOLEAN";
        db.execSQL(component);

        component = "ALTER TABLE `component` ADD COLUMN `is_important` BOOLEAN";
        db.execSQL(component);

        component = "ALTER TABLE `component` ADD COLUMN `is_in_case_creation_wizard` BOOLEAN";
        db.execSQL(component);

        component = "ALTER TABLE `component` ADD COLUMN `is_in_case_dashboard` BOOLEAN";
        db.execSQL(component);

        component = "CREATE INDEX IF NOT EXISTS ix_component_show_on_visit ON component(show_on_visit)";
        db.execSQL(component);
    }

    /**
     * IF NOT EXISTS lets this step succeed when the assignee table is already present.
     */
    private void dbVersion15(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `assignee`(" +
                "`id`  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "`tenant_id` INTEGER  DEFAULT NULL," +
                "`first_name` TEXT," +
                "`last_name` TEXT," +
                "`username` TEXT," +
                "`role` TEXT," +
                "`branch_id` INTEGER," +
                "`branch_name` TEXT," +
                "`is_active` BOOLEAN," +
                "`is_shared` BOOLEAN," +
                "`tenant_carer_id` TEXT," +
                "`full_name` TEXT," +
                "`name_initials` TEXT," +
                "`tenant_customer_id` TEXT," +
                "`field_1` TEXT," +
                "`field_2` TEXT," +
                "`field_3` TEXT" + ")");
    }

    /**
     * Runs the statements from a bundled raw SQL resource through execQueries. Encoding and SQL
     * errors are only printed. The first failing statement stops the rest of the script, and
     * onUpgrade carries on with dbVersion15.
     */
    private void dbVersion14(SQLiteDatabase db) {
        try {
            execQueries(db, R.raw.migration_23065_to_30);
        } catch (UnsupportedEncodingException | SQLException pE) {
            pE.printStackTrace();
        }
    }

    /**
     * Reads the whole resource as text and splits it on every semicolon. Each statement must
     * therefore end with ";" and must not contain a semicolon inside a string or trigger body, or
     * it would be cut apart.
     */
    private void execQueries(SQLiteDatabase db, int path) throws UnsupportedEncodingException, SQLException {
        String readRawFile = Utility.readRawFiles(mContext, path);
        String[] queries = readRawFile.split(";");
        // Pieces are executed in file order, so a script statement may depend on an earlier one in
        // the same file.
        for (int i = 0; i < queries.length; i++) { //To execute all script one by one
            // Re-encodes the piece with the platform default charset and decodes it as UTF-8. On
            // Android the default charset is UTF-8, so the text is unchanged.
            String str = new String(queries[i].getBytes(), "UTF-8");
            // Skips empty and whitespace-only pieces, such as the text after the final semicolon;
            // "a;b;\n" yields "a", "b" and "\n", and only the first two run.
            if (str.trim().length() > 0)
                db.execSQL(str);
        }
    }

    /**
     * Single index creation; IF NOT EXISTS makes it harmless if already present.
     */
    private void dbVersion13(SQLiteDatabase db) {
        //element index
        String element = "CREATE INDEX IF NOT EXISTS ix_element_taskinfoid ON element(task_information_id)";
        db.execSQL(element);
    }

    /**
     * Index on customer_case.tenant_customer_id; a failure propagates out of onUpgrade.
     */
    private void dbVersion12(SQLiteDatabase db) {
        String element = "CREATE INDEX IF NOT EXISTS ix_cust_case_tenantcustid ON customer_case(tenant_customer_id)";
        db.execSQL(element);
    }

    /**
     * References the notifications and notification_details tables created in dbVersion10, which
     * always runs first when the upgrade starts at 10 or lower. ON DELETE CASCADE takes effect
     * only when foreign key enforcement is on for the connection.
     */
    private void dbVersion11(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE `notification_grp_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT,`tenant_id` TEXT,`notification_id` INTEGER,`noti_details_id` INTEGER,CONSTRAINT `fk_notifications`  FOREIGN KEY (`notification_id`)  REFERENCES `notifications` (`id`) ON DELETE CASCADE,CONSTRAINT `fk_notification_details`  FOREIGN KEY (`noti_details_id`)  REFERENCES `notification_details` (`id`) ON DELETE CASCADE)");
    }

    /**
     * Adds indexes, then two notification tables and a view joining them. The view must be created
     * after both tables. The task tenant_task_id index has the same name as one in dbVersion9, so
     * when both steps run, this one is a no-op.
     */
    private void dbVersion10(SQLiteDatabase db) {
        // service index
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_service_id ON service(id)");

        // element index caseid
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_element_caseid ON element(case_id)");

        // task adressid index
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_addressid ON task(address_id)");

        // task tenantcustomerid index
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_tenant_customerid ON task(tenant_customer_id)");

        // task tenantId  index
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_tenant_taskid ON task(tenant_task_id)");

        // task type index
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_type_id ON task_type(id)");

        // Task info Index
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_task_info_id ON task_information(id)");

        //------------------------------------NOTIFICATION TABLE------------------------------------------------------
        // notification table
        String CREATE_NOTIFICATIONS = "CREATE TABLE `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `created_date_time` TIMESTAMP )";
        // No IF NOT EXISTS: an existing notifications table makes this step throw out of
        // onUpgrade.
        db.execSQL(CREATE_NOTIFICATIONS);

        // notification details table
        String CREATE_NOTIFICATION_DETAILS = "CREATE TABLE `notification_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `created_date_time` TIMESTAMP, `type`  INTEGER  NOT NULL, `notifications_id` INTEGER, CONSTRAINT `fk_notifications`  FOREIGN KEY (`notifications_id`)  REFERENCES `notifications` (`id`))";
        db.execSQL(CREATE_NOTIFICATION_DETAILS);

        //notifications view
        String CREATE_VIEW_NOTIFICATIONS = "CREATE VIEW view_notification AS " +
                " SELECT notifications .*, " +
                "  notification_details.id AS details_id, notification_details.message AS msg_details," +
                "notification_details.type FROM notifications JOIN notification_details ON notifications .id == notification_details.notifications_id";
        // Inner join, so a notification with no detail rows does not appear in view_notification.
        db.execSQL(CREATE_VIEW_NOTIFICATIONS);

        // index for notification table
        String INDEX_NOTIFICATION_ID = "CREATE INDEX IF NOT EXISTS ix_notifications_id ON notifications(id)";
        db.execSQL(INDEX_NOTIFICATION_ID);

        String INDEX_NOTIFICATION_DETAILS_ID = "CREATE INDEX IF NOT EXISTS ix_noti_details_id ON notification_details(id)";
        db.execSQL(INDEX_NOTIFICATION_DETAILS_ID);

    }

    /**
     * Index creation is grouped by table. Every statement uses IF NOT EXISTS, and the method ends
     * by creating view_case_service, which joins case data groups to their service data groups.
     */
    private void dbVersion9(SQLiteDatabase db) {
        //component indexes
        String componentindex = "CREATE INDEX IF NOT EXISTS ix_component_form_versionid ON component(form_version_id)";
        db.execSQL(componentindex);

        componentindex = "CREATE INDEX IF NOT EXISTS ix_component_position ON component(position)";
        db.execSQL(componentindex);

        componentindex = "CREATE INDEX IF NOT EXISTS ix_component_id ON component(id)";
        db.execSQL(componentindex);

        componentindex = "CREATE INDEX IF NOT EXISTS ix_component_service_id ON component(service_id)";
        db.execSQL(componentindex);

        //formindex
        String formindex = "CREATE INDEX IF NOT EXISTS ix_form_id ON form(id)";
        db.execSQL(formindex);

        //TaskIndex
        String taskindex = "CREATE INDEX IF NOT EXISTS ix_task_tenant_taskid ON task(tenant_task_id)";
        db.execSQL(taskindex);

        taskindex = "CREATE INDEX IF NOT EXISTS ix_task_id ON task(id)";
        db.execSQL(taskindex);

        taskindex = "CREATE INDEX IF NOT EXISTS ix_task_is_sync ON task(is_synchronized)";
        db.execSQL(taskindex);

        //formversionindex
        String formtversionindex = "CREATE INDEX IF NOT EXISTS ix_version_id ON form_version(id)";
        db.execSQL(formtversionindex);

        formtversionindex = "CREATE INDEX IF NOT EXISTS ix_version_formid ON form_version(form_id)";
        db.execSQL(formtversionindex);

        formtversionindex = "CREATE INDEX IF NOT EXISTS ix_version_version ON form_version(version)";
        db.execSQL(formtversionindex);

        //case data group
        String caseindex = "CREATE INDEX IF NOT EXISTS ix_case_data_group_case_id ON case_data_group(case_id)";
        db.execSQL(caseindex);

        caseindex = "CREATE INDEX IF NOT EXISTS ix_case_data_group_server_id ON case_data_group(server_id)";
        db.execSQL(caseindex);

        caseindex = "CREATE INDEX IF NOT EXISTS ix_case_data_group_service_id ON case_data_group(service_data_group_id)";
        db.execSQL(caseindex);

        caseindex = "CREATE INDEX IF NOT EXISTS ix_case_data_group_id ON case_data_group(id)";
        db.execSQL(caseindex);

        // customer case
        String customercaseindex = "CREATE INDEX IF NOT EXISTS ix_customer_case_id ON customer_case(id)";
        db.execSQL(customercaseindex);

        customercaseindex = "CREATE INDEX IF NOT EXISTS ix_customer_case_tenant_caseid ON customer_case(tenant_case_id)";
        db.execSQL(customercaseindex);

        customercaseindex = "CREATE INDEX IF NOT EXISTS ix_customer_case_follow_status ON customer_case(follow_status)";
        db.execSQL(customercaseindex);

        customercaseindex = "CREATE INDEX IF NOT EXISTS ix_customer_case_sdate_id ON customer_case(start_date,tenant_customer_id)";
        db.execSQL(customercaseindex);

        //service data group
        String servicedatagrpindex = "CREATE INDEX IF NOT EXISTS ix_service_data_group_id ON service_data_group(id)";
        db.execSQL(servicedatagrpindex);

        //dependency index
        String depindex = "CREATE INDEX IF NOT EXISTS ix_dependency_trg_compid ON dependency(target_component_id)";
        db.execSQL(depindex);

        depindex = "CREATE INDEX IF NOT EXISTS ix_dependency_id ON dependency(id)";
        db.execSQL(depindex);

        //address Index
        String addrindex = "CREATE INDEX IF NOT EXISTS ix_address_id ON address(id)";
        db.execSQL(addrindex);

        //User index
        String userindex = "CREATE INDEX IF NOT EXISTS ix_user_id ON user(tenant_customer_id)";
        db.execSQL(userindex);

        //task type relation index
        String tasktyperel = "CREATE INDEX IF NOT EXISTS ix_task_type_form_rel_task_typeid ON task_type_form_relationship(task_type_id)";
        db.execSQL(tasktyperel);

        //task info Index
        String taskinfo = "CREATE INDEX IF NOT EXISTS ix_task_information_task_id ON task_information(task_id)";
        db.execSQL(taskinfo);

        //service data group form relation index
        String sdgform = "CREATE INDEX IF NOT EXISTS ix_sdg_form_rel_form_id ON service_data_group_form_rel(form_id)";
        db.execSQL(sdgform);

        //create view
        String CREATE_VIEW_CASE_SERVICE = "CREATE VIEW IF NOT EXISTS view_case_service AS " +
                "SELECT * " +
                " FROM case_data_group JOIN service_data_group ON case_data_group.service_data_group_id == service_data_group.id";
        // SELECT * over a join exposes the columns of both tables in the view.
        db.execSQL(CREATE_VIEW_CASE_SERVICE);


    }

    /**
     * Defined above dbVersion8 but called after it; the switch in onUpgrade alone sets the order.
     */
    private void dbVersion7(SQLiteDatabase db) {
        // Composite index on (parent_element_id, task_information_id); queries filtering by
        // parent_element_id alone can also use it.
        String element = "CREATE INDEX IF NOT EXISTS ix_element_parentelemid_taskinfoid ON element(parent_element_id, task_information_id)";
        db.execSQL(element);

        element = "CREATE INDEX IF NOT EXISTS ix_element_cdgid ON element (case_data_group_id)";
        db.execSQL(element);

        element = "CREATE INDEX IF NOT EXISTS ix_element_parentid ON element (parent_element_id)";
        db.execSQL(element);
    }

    /**
     * Indexes element lookups by component, form version and server ids; all use IF NOT EXISTS.
     */
    private void dbVersion8(SQLiteDatabase db) {
        String element = "CREATE INDEX IF NOT EXISTS ix_element_componentid ON element (component_id)";
        db.execSQL(element);

        element = "CREATE INDEX IF NOT EXISTS ix_element_formversionid ON element (form_version_id)";
        db.execSQL(element);

        element = "CREATE INDEX IF NOT EXISTS ix_element_parentelemserverid ON element (parent_element_server_id)";
        db.execSQL(element);

        element = "CREATE INDEX IF NOT EXISTS ix_element_elemserverid ON element (server_id)";
        db.execSQL(element);
    }


    /**
     * Adds two text columns to task, NULL on existing rows.
     */
    private void dbVersion6(SQLiteDatabase db){
        String taskTable="ALTER TABLE task ADD COLUMN tenant_case_id VARCHAR(255)";
        db.execSQL(taskTable);

        taskTable="ALTER TABLE task ADD COLUMN tenant_branch_id VARCHAR(255)";
        db.execSQL(taskTable);

    }
    /**
     * The columns are added before the view, because view_case_field selects element.case_id and
     * component.service_id. The view names its columns explicitly, so columns added to element or
     * component later do not appear in it.
     */
    private void dbVersion5(SQLiteDatabase db){
        String componentService="ALTER TABLE component ADD COLUMN service_id INTEGER";
        db.execSQL(componentService);

        String elementCase="ALTER TABLE element ADD COLUMN case_id INTEGER";
        db.execSQL(elementCase);

        String CREATE_VIEW_CASE_FIELD = "CREATE VIEW view_case_field AS "
                + "SELECT element.id,element.server_id, element.position, element.component_id, element.value,element.case_id,component.type, component."
                + "instructions,  component.service_id " + " FROM element JOIN component ON component.id == element.component_id";
        db.execSQL(CREATE_VIEW_CASE_FIELD);
        Log.i(TAG, "onUpgrade success");
    }


    /**
     * This method is used to rename the phone DB file
     *
     * @param pDatabaseName
     */
    public void renameDB(final String pDatabaseName) {
        // Moves the file named psMobile.db in the databases folder, which is the same name as
        // DB_NAME, to pDatabaseName in the same folder. If the source file is absent nothing
        // happens. The boolean result of renameTo is ignored, so a failed rename is silent.
        String sourcePath;
        sourcePath = mContext.getApplicationInfo().dataDir + "/databases/psMobile.db";
        File file = new File(sourcePath);
        if ((new File(sourcePath)).exists()) {
            file.renameTo(new File(mContext.getApplicationInfo().dataDir + DB_PATH + pDatabaseName));
        }
    }

    /**
     * This method is used to rename DB file
     *
     * @param databasePath
     * @param pDatabaseName
     */
    public void renameDB(final String databasePath, final String pDatabaseName) {
        // Same as the one-argument renameDB, but the source name is given. Both names are resolved
        // under dataDir + DB_PATH, and the renameTo result is again ignored.
        String sourcePath;
        sourcePath = (mContext.getApplicationInfo().dataDir + DB_PATH + databasePath);
        File file = new File(sourcePath);
        if ((new File(sourcePath)).exists()) {
            file.renameTo(new File(mContext.getApplicationInfo().dataDir + DB_PATH + pDatabaseName));
        }
    }

    /*
     * Does nothing because the database is copied from assets to the database folder.
     */
    @Override
    public void onCreate(SQLiteDatabase pDb) {

    }

    /**
     * Copies the database from the assets folder to the database folder when it does not exist yet.
     *
     * @param pForceToUpdate
     * @param pCaseId
     * @throws IOException
     */
    public void createDataBase(final boolean pForceToUpdate, final String pCaseId) throws IOException {
        // Only a missing file triggers work; an existing file is left untouched. pForceToUpdate is
        // not read here.
        final boolean dbExist = checkDataBase(pCaseId);

        if (!dbExist) {
            //to create blank Database of case
            final SQLiteDatabase db = this.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
            db.close();

            try {
                // Overwrites the file named pCaseId with the bundled asset. The next open compares
                // the version stored in that copied file with the helper's version and runs
                // onUpgrade from there.
                copyDataBase(pCaseId);
            } catch (IOException e) {
                e.printStackTrace();
                AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "SqliteHelper/createDataBase");
                // Wraps the IOException in an Error, so callers catching Exception or IOException
                // will not intercept it, even though the method declares IOException.
                throw new Error("Error copying database", e);
            }
        }
    }

    /*
     * Checks whether the database file exists in the database folder
     */
    private boolean checkDataBase(String pCaseId) {

        // Returns true only if a file named pCaseId exists at dataDir + DB_PATH. Any exception
        // while building the path is logged and treated as a missing file, so createDataBase then
        // creates and copies one.
        final String path;
        try {
            path = mContext.getApplicationInfo().dataDir + DB_PATH + pCaseId;
            final File file = new File(path);
            return file.exists();
        } catch (Exception e) {
            Log.e(TAG, "Error in Opening the database. Database might not exist : " + e.getMessage());
            return false;
        }

    }


    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     */
    private void copyDataBase(String pCaseId) throws IOException {//phone db to case Id
        //Open your local db as the input stream
        InputStream myInput = mContext.getAssets().open(DB_NAME);
        // Streams the asset into the target path in 1024-byte chunks. FileOutputStream truncates
        // an existing file, so any earlier contents are replaced. The nested finally blocks close
        // the output and then the input, even if a read or write throws.
        try {

            // Path to the just created empty db
            String outFileName = mContext.getApplicationInfo().dataDir + DB_PATH + pCaseId;
            //Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            try {
                //transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop; the > 0 test also treats
                // a zero-byte read as the end.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                // Flushes before the close in the finally block, so buffered bytes reach the file
                // on the success path.
                myOutput.flush();
            } finally {
                //Close the streams
                myOutput.close();
            }
        } finally {
            // Closed in the outer finally, so the asset stream is released even when opening the
            // output file fails.
            myInput.close();
        }

    }
}
