/*
 * Collects SQL text and table and column names for the local SQLite schema: create statements for
 * dispense_from, activity, three measurement tables and two service tables, plus an insert that
 * refills activity from temp_activity. Every create statement uses IF NOT EXISTS, so running it
 * against an existing table leaves that table's columns as they were.
 */
package com.syrodex.mobile.database;

public class DBConstants {
    // DB Key
    public static final String KEY = "<DB_KEY>";

    public static final String CREATE_TABLE_DISPENSE_FROM = "CREATE TABLE IF NOT EXISTS `dispense_from` (" +
            "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`name` text, " +
            "`created_by` INTEGER,`created_date_time` text, `updated_by` INTEGER,`updated_date_time` text, " +
            "`is_deleted` INTEGER);";

    // Activity Table
    public static final String TABLE_ACTIVITY = "activity";
    /**
     * Each names a column declared in CREATE_TABLE_ACTIVITY below; type is one that
     * INSERT_TABLE_ACTIVITY does not copy.
     */
    public static final String COLUMN_TABLE_ACTIVITY_POSITION = "position";
    public static final String COLUMN_TABLE_ACTIVITY_IS_FLAGGED = "is_flagged";
    public static final String COLUMN_TABLE_ACTIVITY_TYPE = "type";
    public static final String COLUMN_TABLE_ACTIVITY_DEADLINE = "expected_completion_date_time";
    public static final String COLUMN_TABLE_ACTIVITY_STATUS = "status";
    public static final String COLUMN_TABLE_ACTIVITY_START_DATE_TIME = "planned_start_date_time";
    public static final String COLUMN_TABLE_ACTIVITY_ACTIVITY_DEFINITION_ID = "activity_defn_id";

    /**
     * Rows go in with is_deleted descending, so deleted rows come first; because activity.id
     * replaces on conflict, a later row with the same id overwrites an earlier one, e.g. id 7
     * copied with is_deleted 1 then 0 ends as 0. type and is_locally_created are not copied and
     * end up NULL, each row gets a fresh _id, and a NULL name, created_by, created_date_time or
     * updated_date_time in temp_activity aborts the statement.
     */
    public static final String INSERT_TABLE_ACTIVITY = "INSERT INTO activity (id,tenant_id,case_id,form_id,assignee_id,status,name,description,expected_completion_date_time,completed_date_time,completed_by,planned_start_date_time,planned_end_date_time,workplan_id,activity_defn_id,customer_id,note,task_id,code_id,created_date_time,created_by,updated_date_time,updated_by,is_deleted,is_synced,server_id,completed_by_id,is_flagged,position,has_user_comment) " +
            "SELECT id,tenant_id,case_id,form_id,assignee_id,status,name,description,expected_completion_date_time,completed_date_time,completed_by,planned_start_date_time,planned_end_date_time,workplan_id,activity_defn_id,customer_id,note,task_id,code_id,created_date_time,created_by,updated_date_time,updated_by,is_deleted,is_synced,server_id,completed_by_id,is_flagged,position,has_user_comment " +
            "FROM temp_activity ORDER BY is_deleted" +
            " DESC";
    /**
     * Measurement rows point at an activity only through the activity_id value; with no foreign
     * key, removing an activity leaves its weight, blood_sugar and vitals rows in place.
     */
    public static final String CREATE_TABLE_WEIGHT_ACTIVITY = "CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`recorded_weight` REAL,`activity_id` INTEGER);";
    public static final String CREATE_TABLE_BLOOD_SUGAR_ACTIVITY = "CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`recorded_blood_sugar` REAL,`activity_id` INTEGER);";
    public static final String CREATE_TABLE_VITALS_ACTIVITY = "CREATE TABLE IF NOT EXISTS `vitals` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`systolic` REAL, `diastolic` REAL,`pulse_rate` REAL, `activity_id` INTEGER);";

    // Table Customer Case
    public static final String COLUMN_TABLE_CUSTOMER_CASE_FLUID_TARGET_VALUE = "fluid_target_value";

    // Table Element Form Submitted
    public static final String COLUMN_TABLE_ELEMENT_FORM_SUBMITTED_ID = "submitted_form_id";
    /**
     * id is UNIQUE ON CONFLICT REPLACE while _id is the autoincrement key, so inserting an
     * existing id deletes the old row and adds a new one: id 42 stored under _id 5 comes back
     * under the next _id, say 9.
     */
    public static final String CREATE_TABLE_ACTIVITY = "CREATE TABLE IF NOT EXISTS `activity`( " +
            "`id` INTEGER NOT NULL UNIQUE ON CONFLICT REPLACE, `tenant_id` INTEGER DEFAULT NULL, `case_id` INTEGER DEFAULT NULL, `form_id` INTEGER DEFAULT NULL, " +
            "`assignee_id` INTEGER DEFAULT NULL, `status` TEXT DEFAULT NULL, `name` TEXT NOT NULL, `description` TEXT DEFAULT NULL, `expected_completion_date_time` TEXT DEFAULT NULL, " +
            "`completed_date_time` TEXT DEFAULT NULL, `completed_by` TEXT DEFAULT NULL, `planned_start_date_time` datetime DEFAULT NULL, `planned_end_date_time` datetime DEFAULT NULL, " +
            "`workplan_id` INTEGER, `activity_defn_id` INTEGER, `customer_id` TEXT, `note` TEXT, `task_id` TEXT, `code_id` INTEGER DEFAULT NULL, `created_date_time` TEXT NOT NULL DEFAULT '0000-00-00 00:00:00', " +
            "`created_by` INTEGER NOT NULL, `updated_date_time` TEXT NOT NULL, `updated_by` INTEGER DEFAULT NULL, `is_deleted` INTEGER, `is_synced` INTEGER, `server_id` INTEGER, `completed_by_id` INTEGER, `is_flagged` INTEGER, " +
            "`position` INTEGER, `has_user_comment` INTEGER, `type` TEXT, `is_locally_created` INTEGER, `_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT" +
            ");";
    public static final String CREATE_TABLE_SERVICE_PREFERENCE = "CREATE TABLE IF NOT EXISTS `service_preferences` (`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`key`\tTEXT," +
            "`value`\tTEXT," +
            "`created_date_time`\tTEXT," +
            "`updated_date_time`\tTEXT," +
            "`service_id`\tINTEGER," +
            "FOREIGN KEY(`service_id`) REFERENCES `service`(`id`) UNIQUE(`key`,`service_id`) ON CONFLICT REPLACE)";
    /**
     * A second row with the same name, service_id and tenant_case_id replaces the first; SQLite
     * treats NULLs as distinct in UNIQUE, so rows with a NULL in any of the three never replace
     * each other.
     */
    public static final String CREATE_TABLE_SERVICE_STATIC_GROUP = "CREATE TABLE IF NOT EXISTS  `service_static_group` (`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,`name`\tTEXT," +
            "`permission`\tINTEGER," +
            "`service_id`\tINTEGER," +
            "`tenant_case_id`\tTEXT, UNIQUE(`name`,`service_id`,`tenant_case_id`) ON CONFLICT REPLACE)";
}
