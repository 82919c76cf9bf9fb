/*
 * Builds and checks this app's SQLite schema through Room, and hands out one lazily created DAO
 * per accessor. createOpenHelper wraps an anonymous RoomOpenHelper delegate. Its createAllTables
 * makes 43 tables with their indices and 9 views, its onValidateSchema compares each live table
 * and view with the shape expected here, and its dropAllTables clears everything for a destructive
 * rebuild. createInvalidationTracker tells Room which tables exist and which tables feed each
 * view, so observers of a view hear about writes to its base tables. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums, and the DAO getters lock on this
 * instance.
 */
package com.syrodex.mobile.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.syrodex.mobile.database.room.dao.ActivityCodeDao;
import com.syrodex.mobile.database.room.dao.ActivityCodeDao_Impl;
import com.syrodex.mobile.database.room.dao.ActivityDao;
import com.syrodex.mobile.database.room.dao.ActivityDao_Impl;
import com.syrodex.mobile.database.room.dao.ActivityDefinitionDao;
import com.syrodex.mobile.database.room.dao.ActivityDefinitionDao_Impl;
import com.syrodex.mobile.database.room.dao.AddressDao;
import com.syrodex.mobile.database.room.dao.AddressDao_Impl;
import com.syrodex.mobile.database.room.dao.AssigneeDao;
import com.syrodex.mobile.database.room.dao.AssigneeDao_Impl;
import com.syrodex.mobile.database.room.dao.AssureAlertDao;
import com.syrodex.mobile.database.room.dao.AssureAlertDao_Impl;
import com.syrodex.mobile.database.room.dao.AssureHubDao;
import com.syrodex.mobile.database.room.dao.AssureHubDao_Impl;
import com.syrodex.mobile.database.room.dao.BloodSugarDao;
import com.syrodex.mobile.database.room.dao.BloodSugarDao_Impl;
import com.syrodex.mobile.database.room.dao.CaseDataGroupDao;
import com.syrodex.mobile.database.room.dao.CaseDataGroupDao_Impl;
import com.syrodex.mobile.database.room.dao.CommentDao;
import com.syrodex.mobile.database.room.dao.CommentDao_Impl;
import com.syrodex.mobile.database.room.dao.ComponentDao;
import com.syrodex.mobile.database.room.dao.ComponentDao_Impl;
import com.syrodex.mobile.database.room.dao.CustomerCaseDao;
import com.syrodex.mobile.database.room.dao.CustomerCaseDao_Impl;
import com.syrodex.mobile.database.room.dao.DependencyDao;
import com.syrodex.mobile.database.room.dao.DependencyDao_Impl;
import com.syrodex.mobile.database.room.dao.DispenseFromDao;
import com.syrodex.mobile.database.room.dao.DispenseFromDao_Impl;
import com.syrodex.mobile.database.room.dao.ElementDao;
import com.syrodex.mobile.database.room.dao.ElementDao_Impl;
import com.syrodex.mobile.database.room.dao.ExpenseTypeDao;
import com.syrodex.mobile.database.room.dao.ExpenseTypeDao_Impl;
import com.syrodex.mobile.database.room.dao.FluidDao;
import com.syrodex.mobile.database.room.dao.FluidDao_Impl;
import com.syrodex.mobile.database.room.dao.FormDao;
import com.syrodex.mobile.database.room.dao.FormDao_Impl;
import com.syrodex.mobile.database.room.dao.FormVersionDao;
import com.syrodex.mobile.database.room.dao.FormVersionDao_Impl;
import com.syrodex.mobile.database.room.dao.MedicationLevelActivityCodeMappingDao;
import com.syrodex.mobile.database.room.dao.MedicationLevelActivityCodeMappingDao_Impl;
import com.syrodex.mobile.database.room.dao.MedicationLevelDao;
import com.syrodex.mobile.database.room.dao.MedicationLevelDao_Impl;
import com.syrodex.mobile.database.room.dao.MedicineDao;
import com.syrodex.mobile.database.room.dao.MedicineDao_Impl;
import com.syrodex.mobile.database.room.dao.NewsDao;
import com.syrodex.mobile.database.room.dao.NewsDao_Impl;
import com.syrodex.mobile.database.room.dao.NotificationDetailsDao;
import com.syrodex.mobile.database.room.dao.NotificationDetailsDao_Impl;
import com.syrodex.mobile.database.room.dao.NotificationGroupDetailsDao;
import com.syrodex.mobile.database.room.dao.NotificationGroupDetailsDao_Impl;
import com.syrodex.mobile.database.room.dao.NotificationsDao;
import com.syrodex.mobile.database.room.dao.NotificationsDao_Impl;
import com.syrodex.mobile.database.room.dao.PrescriptionDao;
import com.syrodex.mobile.database.room.dao.PrescriptionDao_Impl;
import com.syrodex.mobile.database.room.dao.ServiceDao;
import com.syrodex.mobile.database.room.dao.ServiceDao_Impl;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupDao;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupDao_Impl;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupFormRelDao;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupFormRelDao_Impl;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupGridComponentDao;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupGridComponentDao_Impl;
import com.syrodex.mobile.database.room.dao.ServicePreferencesDao;
import com.syrodex.mobile.database.room.dao.ServicePreferencesDao_Impl;
import com.syrodex.mobile.database.room.dao.ServiceStaticGroupDao;
import com.syrodex.mobile.database.room.dao.ServiceStaticGroupDao_Impl;
import com.syrodex.mobile.database.room.dao.SubmittedExpenseDao;
import com.syrodex.mobile.database.room.dao.SubmittedExpenseDao_Impl;
import com.syrodex.mobile.database.room.dao.TaskDao;
import com.syrodex.mobile.database.room.dao.TaskDao_Impl;
import com.syrodex.mobile.database.room.dao.TaskInfoDao;
import com.syrodex.mobile.database.room.dao.TaskInfoDao_Impl;
import com.syrodex.mobile.database.room.dao.TaskTypeDao;
import com.syrodex.mobile.database.room.dao.TaskTypeDao_Impl;
import com.syrodex.mobile.database.room.dao.TaskTypeFormRelationshipDao;
import com.syrodex.mobile.database.room.dao.TaskTypeFormRelationshipDao_Impl;
import com.syrodex.mobile.database.room.dao.UserDao;
import com.syrodex.mobile.database.room.dao.UserDao_Impl;
import com.syrodex.mobile.database.room.dao.VitalsDao;
import com.syrodex.mobile.database.room.dao.VitalsDao_Impl;
import com.syrodex.mobile.database.room.dao.WeightDao;
import com.syrodex.mobile.database.room.dao.WeightDao_Impl;
import com.syrodex.mobile.database.room.dao.WorkPlanActivityDefinitionLinkDao;
import com.syrodex.mobile.database.room.dao.WorkPlanActivityDefinitionLinkDao_Impl;
import com.syrodex.mobile.database.room.dao.WorkPlanDao;
import com.syrodex.mobile.database.room.dao.WorkPlanDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that the rest of the app reaches through the AppDatabase type. The
 * schema appears in three places that must agree: the DDL in createAllTables, the expectations in
 * onValidateSchema and the table list in createInvalidationTracker. If a column, index or view
 * changes in one place and not the others, the open fails or change notifications are missed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs and is volatile, so a thread that skips
  // the lock in the getter's fast path still sees a fully constructed DAO. The same pattern is
  // used for every field below.
  private volatile AddressDao _addressDao;

  private volatile BloodSugarDao _bloodSugarDao;

  private volatile CommentDao _commentDao;

  private volatile ElementDao _elementDao;

  private volatile FluidDao _fluidDao;

  private volatile PrescriptionDao _prescriptionDao;

  private volatile ActivityDao _activityDao;

  private volatile ActivityDefinitionDao _activityDefinitionDao;

  private volatile VitalsDao _vitalsDao;

  private volatile TaskInfoDao _taskInfoDao;

  private volatile WeightDao _weightDao;

  private volatile TaskDao _taskDao;

  private volatile AssigneeDao _assigneeDao;

  private volatile NotificationGroupDetailsDao _notificationGroupDetailsDao;

  private volatile NotificationDetailsDao _notificationDetailsDao;

  private volatile TaskTypeFormRelationshipDao _taskTypeFormRelationshipDao;

  private volatile DependencyDao _dependencyDao;

  private volatile MedicineDao _medicineDao;

  private volatile ServiceDataGroupDao _serviceDataGroupDao;

  private volatile ServiceStaticGroupDao _serviceStaticGroupDao;

  private volatile ServiceDataGroupGridComponentDao _serviceDataGroupGridComponentDao;

  // The field is named after the accessor serviceDataGroupFormRelationDao, not after its type
  // ServiceDataGroupFormRelDao. Search by the accessor name when tracing uses.
  private volatile ServiceDataGroupFormRelDao _serviceDataGroupFormRelationDao;

  private volatile NewsDao _newsDao;

  private volatile ServicePreferencesDao _servicePreferencesDao;

  private volatile MedicationLevelActivityCodeMappingDao _medicationLevelActivityCodeMappingDao;

  private volatile WorkPlanActivityDefinitionLinkDao _workPlanActivityDefinitionLinkDao;

  private volatile WorkPlanDao _workPlanDao;

  private volatile CustomerCaseDao _customerCaseDao;

  private volatile CaseDataGroupDao _caseDataGroupDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile ComponentDao _componentDao;

  private volatile UserDao _userDao;

  private volatile ActivityCodeDao _activityCodeDao;

  private volatile DispenseFromDao _dispenseFromDao;

  private volatile ServiceDao _serviceDao;

  private volatile MedicationLevelDao _medicationLevelDao;

  private volatile TaskTypeDao _taskTypeDao;

  private volatile FormVersionDao _formVersionDao;

  private volatile FormDao _formDao;

  private volatile ExpenseTypeDao _expenseTypeDao;

  private volatile SubmittedExpenseDao _submittedExpenseDao;

  private volatile AssureAlertDao _assureAlertDao;

  private volatile AssureHubDao _assureHubDao;

  // Returns the helper that RoomDatabase opens lazily on first access. The DatabaseConfiguration
  // supplies the context, file name, migrations, destructive-migration policy and helper factory.
  // Only the open callback is built here, so behaviour on a version change is decided by
  // RoomOpenHelper using those configured migrations.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Passes schema version 72 to the delegate, and RoomOpenHelper compares it with the file's
    // user version to choose between create, upgrade and downgrade handling. The first string
    // after the delegate is the identity hash, identical to the text stored into room_master_table
    // by createAllTables. On open, RoomOpenHelper compares the stored value with it, so a file
    // whose recorded schema differs is rejected instead of being read with the wrong layout. The
    // second string is the legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(72) {
      // Runs for a brand-new database file, and again after dropAllTables when a destructive
      // rebuild is taken. Tables come first, each followed by its indices, then the views that
      // select from them, and the master row last. IF NOT EXISTS makes the table and index
      // statements harmless on a repeat call, but the CREATE VIEW statements have no such guard
      // and fail if the view already exists. That is why dropAllTables removes the views as well.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The AUTOINCREMENT key means SQLite never reuses the id of a deleted address row, even
        // after the highest row is deleted. Every other column may be NULL. created_by is TEXT
        // while updated_by is INTEGER, and onValidateSchema expects exactly these affinities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `country` TEXT, `city` TEXT, `first_line` TEXT, `second_line` TEXT, `postcode` TEXT, `created_by` TEXT, `created_date_time` INTEGER, `updated_date_time` INTEGER, `updated_by` INTEGER, `state` TEXT, `latitude` REAL, `longitude` REAL)");
        // Declaring the INTEGER column as PRIMARY KEY(`id`) without NOT NULL makes it the rowid,
        // so inserting NULL lets SQLite pick the next id. Without AUTOINCREMENT, an id freed by
        // deleting the highest row can be handed out again. There is no index on activity_id, so a
        // lookup by activity scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER, `activity_id` INTEGER, `recorded_blood_sugar` REAL, PRIMARY KEY(`id`))");
        // is_system_comment is the only NOT NULL column, so every insert must supply it. The other
        // fields, including the two id styles (numeric created_id/updated_id next to text
        // created_by/updated_by), may be left NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER, `created_date_time` INTEGER, `is_synced` INTEGER, `updated_date_time` INTEGER, `activity_id` INTEGER, `is_system_comment` INTEGER NOT NULL, `activity_code_or_action` TEXT, `content` TEXT, `comment_icon_id` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, `type` TEXT, `action_or_activity_code_id` INTEGER, `tenant_activity_id` TEXT, PRIMARY KEY(`id`))");
        // Index names follow index_<table>_<columns>. onValidateSchema looks for these exact
        // names, so an index renamed here and not there makes every open fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_activity_id` ON `comment` (`activity_id`)");
        // An element carries a local key (id) and a server key (server_id), and pairs
        // parent_element_id with parent_element_server_id the same way. The views below rely on
        // both: NewsView matches either key, and the case data group form views treat a NULL or 0
        // parent_element_id as a top-level element. The flags is_draft, is_deleted and
        // is_synchronized are nullable INTEGERs, so view filters test for NULL as well as 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `element` (`id` INTEGER, `tenant_id` INTEGER, `server_id` INTEGER, `task_information_id` INTEGER, `position` INTEGER, `parent_element_id` INTEGER, `case_information_id` INTEGER, `component_id` INTEGER, `form_version_id` INTEGER, `value` TEXT, `created_date_time` INTEGER, `created_by` TEXT, `updated_date_time` INTEGER, `updated_by` TEXT, `case_data_group_id` INTEGER, `parent_element_server_id` INTEGER, `is_deleted` INTEGER, `is_synchronized` INTEGER, `case_id` INTEGER, `is_draft` INTEGER, `submitted_form_id` INTEGER, `submitted_date_time` INTEGER, PRIMARY KEY(`id`))");
        // Together with the next two statements, this gives element three single-column indices,
        // on task_information_id, case_data_group_id and submitted_form_id. They match the columns
        // that elementview and the case data group form views join or filter on.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_task_information_id` ON `element` (`task_information_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_case_data_group_id` ON `element` (`case_data_group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_submitted_form_id` ON `element` (`submitted_form_id`)");
        // fluid holds three REAL volumes per row. Its index on activity_id lets the rows recorded
        // for one activity be found without a scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fluid` (`id` INTEGER, `offered` REAL, `drunk` REAL, `discharged` REAL, `activity_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_fluid_activity_id` ON `fluid` (`activity_id`)");
        // prescription's only index is on activity_defn_id. Lookups by medicine_id,
        // dispense_from_id or medication_level_id scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prescription` (`id` INTEGER, `tenant_id` INTEGER, `dosage` TEXT, `medicine_id` INTEGER, `dispense_from_id` INTEGER, `is_controlled_medicine` INTEGER, `prn` INTEGER, `created_date_time` INTEGER, `medication_level_id` INTEGER, `route` TEXT, `updated_date_time` INTEGER, `activity_defn_id` INTEGER, `is_flagged` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, `tenant_customer_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_prescription_activity_defn_id` ON `prescription` (`activity_defn_id`)");
        // activity has two keys. _id is this database's AUTOINCREMENT rowid, and id is a nullable
        // INTEGER kept unique by index_activity_id. A UNIQUE index in SQLite accepts any number of
        // NULLs, so many rows may lack an id but no two may share one. NewsView joins on id, not
        // _id. form_id is declared REAL, and onValidateSchema expects that affinity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`id` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tenant_id` INTEGER, `note` TEXT, `description` TEXT, `customer_id` TEXT, `tenant_visit_id` TEXT, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, `completed_id` INTEGER, `completed_by` TEXT, `workplan_id` INTEGER, `code_id` INTEGER, `created_date_time` INTEGER, `is_deleted` INTEGER, `updated_date_time` INTEGER, `case_id` INTEGER, `planned_end_date_time` INTEGER, `completed_date_time` INTEGER, `planned_start_date_time` INTEGER, `assignee_id` INTEGER, `expected_completion_date_time` INTEGER, `work_plan_instance_date` TEXT, `name` TEXT, `position` INTEGER, `status` TEXT, `is_locally_created` INTEGER, `form_id` REAL, `completed_by_id` INTEGER, `activity_defn_id` INTEGER, `is_flagged` INTEGER, `server_id` INTEGER, `has_user_comment` INTEGER, `cats_error` INTEGER, `type` TEXT, `is_synced` INTEGER, `last_action_type` TEXT, `comment_type` TEXT, `action_type` TEXT, `is_local` INTEGER, `tenant_task_id` TEXT, `last_action_date_time` INTEGER, `creation_date_time` INTEGER, `temporal` INTEGER)");
        // Because this index is unique, a plain INSERT whose non-NULL id is already present fails
        // with a constraint error, while an INSERT OR REPLACE removes the old row. Either way, one
        // activity per id is kept.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_id` ON `activity` (`id`)");
        // customer_id is TEXT and compared with customer_case.tenant_customer_id in UserCaseView's
        // four count subqueries. This index serves that per-customer filter.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_customer_id` ON `activity` (`customer_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_tenant_visit_id` ON `activity` (`tenant_visit_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_workplan_id` ON `activity` (`workplan_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_activity_defn_id` ON `activity` (`activity_defn_id`)");
        // Indexes the millisecond deadline that UserCaseView compares with the current time to
        // count overdue activities.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_expected_completion_date_time` ON `activity` (`expected_completion_date_time`)");
        // The id is an INTEGER NOT NULL primary key, so it is still the rowid, but inserting NULL
        // fails instead of allocating a new id. The caller must supply every id. is_ad_hoc is
        // indexed, which suits queries listing only the ad hoc definitions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_definition` (`id` INTEGER NOT NULL, `tenant_id` INTEGER, `description` TEXT, `is_ad_hoc` INTEGER, `location_verification_required` INTEGER, `icon_id` INTEGER, `type` TEXT, `created_date_time` INTEGER, `is_deleted` INTEGER, `updated_date_time` INTEGER, `parent_activity_definition_icon_id` INTEGER, `parent_activity_definition_id` INTEGER, `name` TEXT, `tenant_customer_id` TEXT, `in_handover` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, `category_id` INTEGER, `expiry_period` INTEGER, `is_back_office` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_definition_is_ad_hoc` ON `activity_definition` (`is_ad_hoc`)");
        // vitals stores the readings as three INTEGER columns keyed by a nullable rowid id, with
        // no index on activity_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vitals` (`id` INTEGER, `systolic` INTEGER, `diastolic` INTEGER, `pulse_rate` INTEGER, `activity_id` INTEGER, PRIMARY KEY(`id`))");
        // task_information links elements to a task. task_id and is_read_only are NOT NULL, and
        // elementview joins element.task_information_id to this table's AUTOINCREMENT id to expose
        // both values per element.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_information` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `task_id` INTEGER NOT NULL, `is_read_only` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_information_task_id` ON `task_information` (`task_id`)");
        // weight has the same layout as blood_sugar: a nullable rowid id, one REAL reading and an
        // unindexed activity_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER, `recorded_weight` REAL, `activity_id` INTEGER, PRIMARY KEY(`id`))");
        // task keeps check-in and check-out evidence in parallel column groups for time, GPS fix,
        // NFC and QR content. address_id, is_synchronized and is_deleted are NOT NULL, so an
        // insert must supply them even when they are unknown. activities and valid_activity_ids
        // are TEXT, so any list they hold is stored in one string. NewsView joins task on the
        // local id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_task_id` TEXT, `tenant_customer_id` TEXT, `tenant_carer_id` TEXT, `tenant_case_id` TEXT, `tenant_workplan_id` TEXT, `tenant_branch_id` TEXT, `task_type_id` INTEGER, `name` TEXT, `status` TEXT, `start_date_time` INTEGER, `end_date_time` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `created_by_tenant_carer_id` TEXT, `updated_by_tenant_carer_id` TEXT, `check_in_date_time` INTEGER, `check_out_date_time` INTEGER, `check_in_gps_latitude` REAL, `check_in_gps_longitude` REAL, `check_in_gps_altitude` REAL, `check_in_gps_accuracy` REAL, `check_in_gps_altitude_accuracy` REAL, `check_in_nfc_id` TEXT, `check_in_nfc_content` TEXT, `check_in_qr_content` TEXT, `check_out_gps_latitude` REAL, `check_out_gps_longitude` REAL, `check_out_gps_altitude` REAL, `check_out_gps_accuracy` REAL, `check_out_gps_altitude_accuracy` REAL, `check_out_nfc_id` TEXT, `check_out_nfc_content` TEXT, `check_out_qr_content` TEXT, `note` TEXT, `rota_note` TEXT, `activities` TEXT, `address_id` INTEGER NOT NULL, `is_synchronized` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `submitted_by_primary` INTEGER, `work_plan_instance_date` TEXT, `valid_activity_ids` TEXT, `activity_mismatch` INTEGER, `concurrent_visit_count` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_tenant_task_id` ON `task` (`tenant_task_id`)");
        // Column order matters in this composite index. A query filtering on tenant_carer_id,
        // optionally with a range or ordering on start_date_time, can use it. A query on
        // start_date_time alone cannot, because that column is not its leading part.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_tenant_carer_id_start_date_time` ON `task` (`tenant_carer_id`, `start_date_time`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_tenant_customer_id` ON `task` (`tenant_customer_id`)");
        // assignee uses an AUTOINCREMENT id and is looked up by tenant_carer_id through the single
        // index below. The three generic columns field_1 to field_3 are plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assignee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `is_active` INTEGER, `role` TEXT, `field_1` TEXT, `field_2` TEXT, `field_3` TEXT, `name_initials` TEXT, `last_name` TEXT, `full_name` TEXT, `branch_id` INTEGER, `tenant_carer_id` TEXT, `branch_name` TEXT, `is_shared` INTEGER, `first_name` TEXT, `user_name` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assignee_tenant_carer_id` ON `assignee` (`tenant_carer_id`)");
        // notification_id and noti_details_id are both NOT NULL, so a group-details row cannot be
        // stored without both references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_group_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `tenant_id` TEXT, `notification_id` INTEGER NOT NULL, `noti_details_id` INTEGER NOT NULL)");
        // notifications_id is NOT NULL and is the column NotificationView joins to
        // notifications.id. A details row therefore always names a parent, though nothing here
        // checks that the parent exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `created_date_time` INTEGER, `type` INTEGER, `notifications_id` INTEGER NOT NULL)");
        // position orders the forms attached to one task type, and taskformsview exposes it per
        // task. created_by and updated_by are INTEGER here, unlike the TEXT versions in other
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_type_form_relationship` (`id` INTEGER, `form_id` INTEGER, `task_type_id` INTEGER, `tenant_id` INTEGER, `position` INTEGER, `created_date_time` INTEGER, `created_by` INTEGER, `updated_date_time` INTEGER, `updated_by` INTEGER, PRIMARY KEY(`id`))");
        // dependency requires id and target_component_id. rule and dependency_action are free TEXT
        // that this schema does not interpret.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dependency` (`id` INTEGER NOT NULL, `target_component_id` INTEGER NOT NULL, `rule` TEXT, `dependency_action` TEXT, PRIMARY KEY(`id`))");
        // is_deleted is NOT NULL here, so medicines rows are soft-deleted by flag and the flag
        // must always be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medicines` (`id` INTEGER, `tenant_id` INTEGER, `name` TEXT, `picture` TEXT, `is_deleted` INTEGER NOT NULL, `created_date_time` INTEGER, `updated_date_time` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, PRIMARY KEY(`id`))");
        // service_data_group requires its id, and CaseServiceView joins
        // case_data_group.service_data_group_id to it to add name, label and position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_data_group` (`id` INTEGER NOT NULL, `tenant_id` INTEGER, `created_date_time` INTEGER, `is_deleted` INTEGER, `updated_date_time` INTEGER, `service_id` INTEGER, `name` TEXT, `updated_by` INTEGER, `label` TEXT, `position` INTEGER, `created_by` INTEGER, `show_detailed_view` INTEGER, PRIMARY KEY(`id`))");
        // Static groups are keyed per case by tenant_case_id, which is indexed. service_id is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_static_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_case_id` TEXT, `service_id` INTEGER NOT NULL, `name` TEXT, `permission` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_static_group_tenant_case_id` ON `service_static_group` (`tenant_case_id`)");
        // Each grid component row must name both a service data group and a component, since both
        // columns are NOT NULL. form_id and form_field are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_data_group_grid_component` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `created_date_time` INTEGER, `service_data_group_id` INTEGER NOT NULL, `component_id` INTEGER NOT NULL, `updated_date_time` INTEGER, `form_field` TEXT, `form_id` INTEGER, `updated_by` INTEGER, `position` INTEGER, `created_by` INTEGER)");
        // One row per service data group and form pairing, holding the singleton, copyable,
        // deletable and editable flags. All three form views read these flags. The completed and
        // draft views match this table on both form_id and service_data_group_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_data_group_form_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_form_singleton` INTEGER, `tenant_id` INTEGER, `created_date_time` INTEGER, `service_data_group_id` INTEGER NOT NULL, `updated_date_time` INTEGER, `form_id` INTEGER NOT NULL, `is_form_copyable` INTEGER, `is_form_deletable` INTEGER, `is_form_editable` INTEGER, `updated_by` INTEGER, `created_by` INTEGER)");
        // A news row is a feed entry with local and server references (element_id and
        // server_element_id, task_id and tenant_task_id, and so on) plus snapshot text: old_value,
        // current_value, activity_name and visit_name. NewsView shows the snapshot only when the
        // live row it points to is missing or holds NULL. action_performed_at is indexed for
        // ordering the feed by time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `case_id` INTEGER, `tenant_case_id` TEXT, `customer_id` INTEGER, `tenant_customer_id` TEXT, `activity_id` INTEGER, `server_element_id` INTEGER, `element_id` INTEGER, `submitted_form_id` INTEGER, `task_id` INTEGER, `tenant_task_id` TEXT, `workplan_id` INTEGER, `tenant_workplan_id` TEXT, `news_action` TEXT, `news_type` TEXT, `user_id` INTEGER, `tenant_user_id` TEXT, `action_performed_at` INTEGER, `is_feed_locally_created` INTEGER, `old_value` TEXT, `current_value` TEXT, `form_id` INTEGER, `form_version_id` INTEGER, `user_name` TEXT, `activity_name` TEXT, `visit_name` TEXT, `case_data_group_id` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_tenant_customer_id` ON `news` (`tenant_customer_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_action_performed_at` ON `news` (`action_performed_at`)");
        // Key-value settings per service, indexed by service_id. `key` and `value` are back-quoted
        // because `key` clashes with SQL keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_preferences` (`id` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `service_id` INTEGER, `value` TEXT, `key` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_preferences_service_id` ON `service_preferences` (`service_id`)");
        // Maps a medication level to an activity code. is_deleted is NOT NULL, so the soft-delete
        // flag must always be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medication_level_activity_code_mapping` (`id` INTEGER, `tenant_id` INTEGER, `medication_level_id` INTEGER, `activity_code_id` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `is_deleted` INTEGER NOT NULL, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, PRIMARY KEY(`id`))");
        // This link table is keyed by an AUTOINCREMENT _id and requires activity_defn_id. It has
        // its own per-weekday flags and custom_schedule, separate from the work plan's flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_plan_activity_definition_link` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `workplan_id` INTEGER, `activity_defn_id` INTEGER NOT NULL, `is_deleted` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `on_monday` INTEGER, `on_tuesday` INTEGER, `on_wednesday` INTEGER, `on_thursday` INTEGER, `on_friday` INTEGER, `on_saturday` INTEGER, `on_sunday` INTEGER, `custom_schedule` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT)");
        // work_plan stores dates and times as TEXT and has two weekday sets: the snake_case
        // on_monday to on_sunday columns and the camelCase onMondayValue to onSundayValue columns.
        // Both spellings are expected verbatim by onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_plan` (`id` INTEGER, `tenant_id` INTEGER, `customer_id` TEXT, `start_date` TEXT, `end_date` TEXT, `start_time` TEXT, `end_time` TEXT, `on_monday` INTEGER, `on_tuesday` INTEGER, `on_wednesday` INTEGER, `on_thursday` INTEGER, `on_friday` INTEGER, `on_saturday` INTEGER, `on_sunday` INTEGER, `name` TEXT, `description` TEXT, `is_deleted` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `workplan_activities_created_until` TEXT, `tenant_workplan_id` TEXT, `frequency` INTEGER, `onMondayValue` INTEGER, `onTuesdayValue` INTEGER, `onWednesdayValue` INTEGER, `onThursdayValue` INTEGER, `onFridayValue` INTEGER, `onSaturdayValue` INTEGER, `onSundayValue` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, PRIMARY KEY(`id`))");
        // customer_case has an AUTOINCREMENT id and the server's tenant_case_id, which is indexed.
        // UserCaseView builds its case list from this table, joining user by tenant_customer_id
        // and service by id_service.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_case` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `end_date` INTEGER, `follow_status` TEXT, `description` TEXT, `case_nurse_tenant_carer_id` TEXT, `created_date_time` INTEGER, `fluid_target_value` INTEGER, `updated_date_time` INTEGER, `tenant_case_id` TEXT, `is_synchronized` INTEGER, `start_date` INTEGER, `id_branch` INTEGER, `tenant_branch_id` TEXT, `id_tenant` INTEGER, `permission` INTEGER, `created_by` TEXT, `case_manager` TEXT, `tenant_customer_id` TEXT, `case_manager_tenant_carer_id` TEXT, `id_case_manager` INTEGER, `auto_downloaded` INTEGER, `updated_by` TEXT, `case_nurse` TEXT, `id_service` INTEGER, `status` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_case_tenant_case_id` ON `customer_case` (`tenant_case_id`)");
        // case_data_group has a local id and a server_id, and both indices matter. The views join
        // element.case_data_group_id and news.case_data_group_id to server_id rather than to id,
        // so elements and news refer to a group by its server key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `case_data_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `case_id` INTEGER, `permission` INTEGER, `server_id` INTEGER, `created_by` INTEGER, `updated_by` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `service_data_group_id` INTEGER, `is_deleted` INTEGER, `is_synced` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_case_data_group_case_id` ON `case_data_group` (`case_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_case_data_group_server_id` ON `case_data_group` (`server_id`)");
        // notifications is the parent side of NotificationView. A notification with no
        // notification_details row does not appear in that view at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER, `message` TEXT, `created_date_time` INTEGER, PRIMARY KEY(`id`))");
        // component's timestamps are spelled created_datetime and updated_datetime, without the
        // underscore used elsewhere. NewsView reads name and type from here through
        // element.component_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `component` (`id` INTEGER, `tenant_id` INTEGER, `instructions` TEXT, `is_important` INTEGER, `form_version_id` INTEGER, `is_hidden` INTEGER, `label` TEXT, `type` TEXT, `created_datetime` INTEGER, `required` INTEGER, `default_values` TEXT, `is_deleted` INTEGER, `read_only` INTEGER, `updated_datetime` INTEGER, `service_id` INTEGER, `name` TEXT, `show_on_visit` INTEGER, `column_number` INTEGER, `is_in_case_dashboard` INTEGER, `parent_component_id` INTEGER, `position` INTEGER, `component_values` TEXT, `is_in_case_creation_wizard` INTEGER, PRIMARY KEY(`id`))");
        // user is joined by tenant_customer_id in both NewsView and UserCaseView, which is why
        // that column is indexed. The id must be supplied, because the INTEGER NOT NULL key does
        // not accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `tenant_id` INTEGER, `tenant_carer_id` TEXT, `role_id` INTEGER, `tenant_customer_id` TEXT, `username` TEXT, `password` TEXT, `salt` TEXT, `first_name` TEXT, `last_name` TEXT, `is_active` INTEGER, `past_password1` TEXT, `past_password2` TEXT, `past_password3` TEXT, `past_password4` TEXT, `past_password5` TEXT, `password_updated_date_time` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `pin` TEXT, `pin_iv` TEXT, `dob` INTEGER, `gender` TEXT, `address_id` INTEGER, `title` TEXT, `primary_telephone` TEXT, `secondary_telephone` TEXT, `email` TEXT, `branch_id` TEXT, `nfc_tag_content` TEXT, `photo` TEXT, `qr_code_content` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_tenant_customer_id` ON `user` (`tenant_customer_id`)");
        // activity_code carries a position and activity_defn_id per code, with no index. Listing
        // the codes of one definition scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_code` (`id` INTEGER, `tenant_id` INTEGER, `code` TEXT, `description` TEXT, `icon_id` INTEGER, `type` TEXT, `created_date_time` INTEGER, `is_deleted` INTEGER, `updated_date_time` INTEGER, `activity_defn_id` INTEGER, `position` INTEGER, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, PRIMARY KEY(`id`))");
        // dispense_from requires its id and the is_deleted flag, and all other columns are
        // optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dispense_from` (`id` INTEGER NOT NULL, `created_date_time` INTEGER, `is_deleted` INTEGER NOT NULL, `updated_date_time` INTEGER, `name` TEXT, `updated_by` INTEGER, `created_by` INTEGER, PRIMARY KEY(`id`))");
        // service provides the name that UserCaseView shows. That join is a LEFT JOIN, so a case
        // whose id_service has no row here still appears, with a NULL name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER, `created_date_time` INTEGER, `is_active` INTEGER, `updated_date_time` INTEGER, `name` TEXT, `updated_by` INTEGER, `created_by` INTEGER, PRIMARY KEY(`id`))");
        // medication_level requires the is_deleted flag, like the mapping table that refers to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medication_level` (`id` INTEGER, `tenant_id` INTEGER, `name` TEXT, `created_date_time` INTEGER, `updated_date_time` INTEGER, `is_deleted` INTEGER NOT NULL, `created_id` INTEGER, `created_by` TEXT, `updated_id` INTEGER, `updated_by` TEXT, PRIMARY KEY(`id`))");
        // task_type requires its id. taskformsview uses task.task_type_id and
        // task_type_form_relationship.task_type_id but never reads this table itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_type` (`id` INTEGER NOT NULL, `tenant_id` INTEGER, `name` TEXT, `created_date_time` INTEGER, `created_by` INTEGER, `updated_date_time` INTEGER, `updated_by` INTEGER, PRIMARY KEY(`id`))");
        // form_id is NOT NULL. The completed and draft form views reach form only through
        // form_version, via element.form_version_id to form_version.id to form.id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_version` (`id` INTEGER NOT NULL, `version` INTEGER, `form_id` INTEGER NOT NULL, `created_date_time` INTEGER, `created_by` INTEGER, `updated_date_time` INTEGER, `updated_by` INTEGER, `is_published` INTEGER, PRIMARY KEY(`id`))");
        // form is the source of form.* in taskformsview. Any column added here changes that view's
        // column list and its stored SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form` (`id` INTEGER, `tenant_id` INTEGER, `header` TEXT, `instructions` TEXT, `name` TEXT, `required` INTEGER, `read_only` INTEGER, `current_version` INTEGER, `template_doc_filename` TEXT, `created_date_time` INTEGER, `created_by` INTEGER, `updated_date_time` INTEGER, `updated_by` INTEGER, `is_active` INTEGER, PRIMARY KEY(`id`))");
        // Column names in the two expense tables are camelCase, unlike the snake_case elsewhere.
        // Every expense_type column except the two timestamps is NOT NULL, so name, type and the
        // flags must be given on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `tenantId` INTEGER NOT NULL, `createdDateTime` INTEGER, `updatedDateTime` INTEGER, PRIMARY KEY(`id`))");
        // value is REAL NOT NULL and isSynced is NOT NULL, so a submitted expense always has an
        // amount and a sync flag. expenseTypeId and taskId are required as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `submitted_expense` (`id` INTEGER NOT NULL, `expenseTypeId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `tenantId` INTEGER NOT NULL, `imageId` INTEGER, `notes` TEXT, `value` REAL NOT NULL, `status` TEXT, `submittedDateTime` INTEGER, `createdDateTime` INTEGER, `updatedDateTime` INTEGER, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // assure_alert requires timestamp. tenant_id is TEXT here, unlike the INTEGER tenant_id of
        // most tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assure_alert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` TEXT, `type` TEXT, `timestamp` INTEGER NOT NULL, `description` TEXT)");
        // The primary key is a TEXT tenant_id, so it is not a rowid alias. SQLite still accepts
        // NULL in a non-INTEGER primary key column that lacks NOT NULL, so the key permits one row
        // per distinct non-NULL tenant_id, and rows with a NULL tenant_id are not prevented from
        // repeating.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assure_hub` (`tenant_id` TEXT, `hub_id` TEXT, PRIMARY KEY(`tenant_id`))");
        // NewsView enriches each news row through LEFT JOINs, so news rows survive missing
        // partners. COALESCE takes the live activity name, element value or task name when present
        // and the stored snapshot otherwise. customer_name concatenates with ||, which yields NULL
        // if either name part is NULL: 'A' and 'B' give 'A B', but 'A' and NULL give NULL. A news
        // row repeats once per matching user row, and once per element matched by either its
        // server_id or its id.
        _db.execSQL("CREATE VIEW `NewsView` AS SELECT news.id AS news_id, news.case_id AS news_case_id, news.tenant_case_id AS news_tenant_case_id, news.customer_id AS customer_id, news.tenant_customer_id AS news_tenant_customer_id, user.first_name || ' ' || user.last_name AS customer_name, news.activity_id AS activity_id, COALESCE(activity.name, news.activity_name) AS activity_name, activity.status AS activity_status, activity.type AS activity_type, news.news_type AS news_type, news.element_id AS element_id, element.component_id AS component_id, component.name AS component_name, component.type AS component_type, COALESCE(element.value, news.current_value) AS element_value, news.submitted_form_id AS news_sbumitted_form_id, news.form_id AS form_id, form.name AS form_name, news.form_version_id AS news_form_version_id, news.case_data_group_id AS case_data_group_id, news.task_id AS task_id, news.tenant_task_id AS news_tenant_task_id, task.check_in_date_time AS task_start_time, task.check_out_date_time AS task_end_time, news.user_id AS user_id, news.news_action AS news_action, news.action_performed_at AS action_performed_at, news.user_name AS user_name, COALESCE(task.name, news.visit_name) AS visit_name, case_data_group.service_data_group_id AS service_data_group_id, task.start_date_time AS start_date_time, task.end_date_time AS end_date_time, task.status AS task_status, task.note AS task_note, news.tenant_user_id AS tenant_user_id, case_data_group.permission AS case_data_group_permission, task.concurrent_visit_count AS concurrent_visit_count FROM news LEFT JOIN user ON user.tenant_customer_id = news.tenant_customer_id LEFT JOIN activity ON activity.id = news.activity_id LEFT JOIN element ON element.server_id = news.server_element_id OR element.id = news.element_id LEFT JOIN component ON component.id = element.component_id LEFT JOIN form ON form.id = news.form_id LEFT JOIN task ON task.id = news.task_id LEFT JOIN case_data_group ON case_data_group.server_id = news.case_data_group_id");
        // UserCaseView lists each case joined to its user. The JOIN is inner, so a case with no
        // user row for its tenant_customer_id is omitted. Activity counts only include rows with
        // is_deleted = 0; a NULL flag counts nowhere. overdue compares the millisecond deadline
        // with strftime seconds times 1000, so at 2,000 s the cutoff is 2,000,000. With 5
        // non-deleted activities, 2 'Completed' and 3 with another non-NULL status, all is 5,
        // completed 2 and not_completed 3.
        _db.execSQL("CREATE VIEW `UserCaseView` AS SELECT customer_case.follow_status AS follow_status, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0 AND activity.status = 'Outstanding' AND activity.expected_completion_date_time < strftime('%s','now') * 1000) AS overdue_activities, customer_case.id_service AS service_id, service.name AS name, user.first_name AS first_name, user.last_name AS last_name, user.id AS user_id, user.photo AS photo, user.gender AS gender, customer_case.tenant_customer_id AS tenant_customer_id, customer_case.tenant_case_id AS tenant_case_id, customer_case.id AS case_id, customer_case.updated_date_time AS updated_time, customer_case.updated_by AS updated_by, customer_case.is_synchronized AS is_synchronized, customer_case.auto_downloaded AS auto_downloaded, customer_case.permission AS permission, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0) AS all_activities, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0 AND activity.status = 'Completed') AS completed_activities, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0 AND activity.status <> 'Completed') AS not_completed_activities FROM customer_case JOIN user ON user.tenant_customer_id = customer_case.tenant_customer_id LEFT JOIN service ON service.id = customer_case.id_service");
        // CaseDataGroupSelectedFormsView gives one row per form and service data group pairing,
        // with that pairing's flags. A form linked to three groups appears three times, and a form
        // with no link row does not appear.
        _db.execSQL("CREATE VIEW `CaseDataGroupSelectedFormsView` AS SELECT form.id AS id, service_data_group_form_rel.service_data_group_id AS service_data_group_id, service_data_group_form_rel.is_form_singleton AS is_form_singleton, service_data_group_form_rel.is_form_editable AS is_form_editable, service_data_group_form_rel.is_form_copyable AS is_form_copyable, service_data_group_form_rel.is_form_deletable AS is_form_deletable, form.header AS header, form.instructions AS instructions, form.name AS name, form.required AS required, form.read_only AS read_only, form.updated_date_time AS updated_date_time, form.current_version AS current_version, form.is_active AS is_active FROM form JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id");
        // CaseDataGroupCompletedFormsView gives one row per top-level, non-draft element that
        // resolves through form_version to a form, and through its case data group's server_id to
        // a link row for the same form and service data group. All joins are inner, so an element
        // missing any link in that chain drops out. A NULL is_draft counts as not a draft.
        _db.execSQL("CREATE VIEW `CaseDataGroupCompletedFormsView` AS SELECT form.id AS id, form.tenant_id AS tenant_id, form.header AS header, form.instructions AS instructions, form.name AS name, form.required AS required, form.read_only AS read_only, form.current_version AS current_version, form.template_doc_filename AS template_doc_filename, form.is_active AS is_active, form.created_date_time AS created_date_time, form.created_by AS created_by, form_version.id AS form_version_id, form_version.version AS version, service_data_group_form_rel.service_data_group_id AS service_data_group_id, service_data_group_form_rel.is_form_singleton AS is_form_singleton, service_data_group_form_rel.is_form_editable AS is_form_editable, service_data_group_form_rel.is_form_copyable AS is_form_copyable, service_data_group_form_rel.is_form_deletable AS is_form_deletable, element.id AS element_id, element.case_data_group_id AS case_data_group_id, element.case_id AS case_id, element.is_deleted AS is_deleted, element.submitted_date_time AS submitted_date_time, element.updated_date_time AS updated_date_time, element.updated_by AS updated_by FROM element JOIN form_version ON form_version.id = element.form_version_id JOIN form ON form.id = form_version.form_id JOIN case_data_group ON case_data_group.server_id = element.case_data_group_id JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id AND service_data_group_form_rel.service_data_group_id = case_data_group.service_data_group_id WHERE (element.parent_element_id IS NULL OR element.parent_element_id = 0) AND (element.is_draft IS NULL OR element.is_draft = 0)");
        // CaseDataGroupDraftFormsView uses the same joins as the completed view but keeps only
        // elements whose is_draft is exactly 1, so NULL or 0 never appears. It also exposes the
        // case data group's permission.
        _db.execSQL("CREATE VIEW `CaseDataGroupDraftFormsView` AS SELECT form.id AS id, form.tenant_id AS tenant_id, form.header AS header, form.instructions AS instructions, form.name AS name, form.required AS required, form.read_only AS read_only, form.current_version AS current_version, form.template_doc_filename AS template_doc_filename, form.is_active AS is_active, form.created_date_time AS created_date_time, form.created_by AS created_by, form_version.id AS form_version_id, form_version.version AS version, service_data_group_form_rel.service_data_group_id AS service_data_group_id, service_data_group_form_rel.is_form_singleton AS is_form_singleton, service_data_group_form_rel.is_form_editable AS is_form_editable, service_data_group_form_rel.is_form_copyable AS is_form_copyable, service_data_group_form_rel.is_form_deletable AS is_form_deletable, element.id AS element_id, element.case_data_group_id AS case_data_group_id, element.case_id AS case_id, element.is_deleted AS is_deleted, element.submitted_date_time AS submitted_date_time, element.updated_date_time AS updated_date_time, element.updated_by AS updated_by, case_data_group.permission AS permission FROM element JOIN form_version ON form_version.id = element.form_version_id JOIN form ON form.id = form_version.form_id JOIN case_data_group ON case_data_group.server_id = element.case_data_group_id JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id AND service_data_group_form_rel.service_data_group_id = case_data_group.service_data_group_id WHERE (element.parent_element_id IS NULL OR element.parent_element_id = 0) AND element.is_draft = 1");
        // elementview appends task_id and is_read_only to every element column. The inner join
        // drops elements whose task_information_id is NULL or names no task_information row, such
        // as elements tied only to a case data group.
        _db.execSQL("CREATE VIEW `elementview` AS SELECT element.*, task_information.task_id AS task_id, task_information.is_read_only AS is_read_only FROM element JOIN task_information ON task_information.id = element.task_information_id");
        // taskformsview lists form.* once per task whose task type links to the form, with the
        // link's position. The same form therefore appears once for each such task.
        _db.execSQL("CREATE VIEW `taskformsview` AS SELECT form.*, task_type_form_relationship.position AS position, task.id AS task_id FROM task JOIN task_type_form_relationship ON task_type_form_relationship.task_type_id = task.task_type_id JOIN form ON form.id = task_type_form_relationship.form_id");
        // NotificationView yields one row per detail, repeating the parent's id, message and time.
        // A notification with two details gives two rows.
        _db.execSQL("CREATE VIEW `NotificationView` AS SELECT notifications.id AS id, notifications.message AS message, notifications.created_date_time AS created_date_time, notification_details.id AS details_id, notification_details.message AS msg_details, notification_details.type AS type FROM notifications JOIN notification_details ON notification_details.notifications_id = notifications.id");
        // CaseServiceView names each non-deleted case data group after its service data group. A
        // NULL is_deleted counts as not deleted. The inner join drops groups whose
        // service_data_group_id has no service_data_group row.
        _db.execSQL("CREATE VIEW `CaseServiceView` AS SELECT case_data_group.id AS id, case_data_group.server_id AS server_id, case_data_group.case_id AS case_id, case_data_group.service_data_group_id AS service_data_group_id, case_data_group.permission AS permission, service_data_group.name AS name, service_data_group.label AS label, service_data_group.position AS position FROM case_data_group JOIN service_data_group ON service_data_group.id = case_data_group.service_data_group_id WHERE case_data_group.is_deleted IS NULL OR case_data_group.is_deleted = 0");
        // room_master_table is outside every list in this class: dropAllTables, clearAllTables and
        // the invalidation tracker leave it alone, so the stored identity survives a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under the fixed row id 42. INSERT OR REPLACE keeps a single row
        // even when createAllTables runs again after a destructive drop, which leaves this table
        // in place. The text must equal the identity hash given to RoomOpenHelper, or the next
        // open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6ab7b9eec1a1b1bbdae91f8fa73c8fe')");
      }

      // Called by RoomOpenHelper when no migration path exists and the configuration allows a
      // destructive rebuild, just before createAllTables. Tables are dropped first, and SQLite
      // drops their indices with them. The views are dropped afterwards so that the guard-free
      // CREATE VIEW statements can run again. Registered callbacks are told only after everything
      // is gone, so they see an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file where some tables were never created, such as one
        // written by an older schema.
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_sugar`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `element`");
        _db.execSQL("DROP TABLE IF EXISTS `fluid`");
        _db.execSQL("DROP TABLE IF EXISTS `prescription`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_definition`");
        _db.execSQL("DROP TABLE IF EXISTS `vitals`");
        _db.execSQL("DROP TABLE IF EXISTS `task_information`");
        _db.execSQL("DROP TABLE IF EXISTS `weight`");
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `assignee`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_group_details`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_details`");
        _db.execSQL("DROP TABLE IF EXISTS `task_type_form_relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `dependency`");
        _db.execSQL("DROP TABLE IF EXISTS `medicines`");
        _db.execSQL("DROP TABLE IF EXISTS `service_data_group`");
        _db.execSQL("DROP TABLE IF EXISTS `service_static_group`");
        _db.execSQL("DROP TABLE IF EXISTS `service_data_group_grid_component`");
        _db.execSQL("DROP TABLE IF EXISTS `service_data_group_form_rel`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `service_preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `medication_level_activity_code_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `work_plan_activity_definition_link`");
        _db.execSQL("DROP TABLE IF EXISTS `work_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_case`");
        _db.execSQL("DROP TABLE IF EXISTS `case_data_group`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `component`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_code`");
        _db.execSQL("DROP TABLE IF EXISTS `dispense_from`");
        _db.execSQL("DROP TABLE IF EXISTS `service`");
        _db.execSQL("DROP TABLE IF EXISTS `medication_level`");
        _db.execSQL("DROP TABLE IF EXISTS `task_type`");
        _db.execSQL("DROP TABLE IF EXISTS `form_version`");
        _db.execSQL("DROP TABLE IF EXISTS `form`");
        _db.execSQL("DROP TABLE IF EXISTS `expense_type`");
        _db.execSQL("DROP TABLE IF EXISTS `submitted_expense`");
        _db.execSQL("DROP TABLE IF EXISTS `assure_alert`");
        _db.execSQL("DROP TABLE IF EXISTS `assure_hub`");
        // Dropping the base tables does not remove the views that read them, so each view is
        // dropped by name here.
        _db.execSQL("DROP VIEW IF EXISTS `NewsView`");
        _db.execSQL("DROP VIEW IF EXISTS `UserCaseView`");
        _db.execSQL("DROP VIEW IF EXISTS `CaseDataGroupSelectedFormsView`");
        _db.execSQL("DROP VIEW IF EXISTS `CaseDataGroupCompletedFormsView`");
        _db.execSQL("DROP VIEW IF EXISTS `CaseDataGroupDraftFormsView`");
        _db.execSQL("DROP VIEW IF EXISTS `elementview`");
        _db.execSQL("DROP VIEW IF EXISTS `taskformsview`");
        _db.execSQL("DROP VIEW IF EXISTS `NotificationView`");
        _db.execSQL("DROP VIEW IF EXISTS `CaseServiceView`");
        // mCallbacks comes from the database builder and may be null when none were added, hence
        // the check. The index loop calls each callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables has made a new file, so a callback that
      // seeds data finds every table and view in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after RoomOpenHelper has checked the identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection first; RoomDatabase.isOpen() reads this field, and the base
        // class uses it for later work on this connection.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection before any callback's onOpen runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied. It removes any triggers DBUtil recognises as Room FTS
      // sync triggers so a migration can alter tables freely. No FTS tables are declared here (the
      // shadow table map is empty), so normally it finds nothing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because nothing removed before migration needs restoring afterwards.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after creating or migrating the schema, and stops the open when
      // it returns false. Each table block builds the expected columns, foreign keys and indices,
      // reads the live table and compares the two, in the same order as createAllTables. The first
      // mismatch returns at once, so later tables are not checked until it is fixed. Views are
      // compared by their stored CREATE text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is keyed by column name, so declaration order does not matter; only names and
        // column properties do. The capacity 14 equals address's column count.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, type affinity, NOT NULL, primary-key position, default value
        // and origin. Here "id" is INTEGER, NOT NULL and the first (only) key column, with no
        // default, matching the AUTOINCREMENT key in the DDL.
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A key position of 0 marks a column outside the primary key. false means the live column
        // must also be nullable; a live NOT NULL column here would fail the comparison.
        _columnsAddress.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("first_line", new TableInfo.Column("first_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("second_line", new TableInfo.Column("second_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key, so each foreign key set is empty. A
        // foreign key added only in SQL would show up in the live table and fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          // The message names the table and its entity class, then prints both descriptions. On a
          // column mismatch, comparing the Expected and Found lists shows which property differs.
          return new RoomOpenHelper.ValidationResult(false, "address(com.syrodex.mobile.database.room.entities.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // blood_sugar expects id with NOT NULL false but key position 1. This matches a bare
        // INTEGER PRIMARY KEY; had the DDL said NOT NULL, this entry would need true.
        final HashMap<String, TableInfo.Column> _columnsBloodSugar = new HashMap<String, TableInfo.Column>(3);
        _columnsBloodSugar.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugar.put("recorded_blood_sugar", new TableInfo.Column("recorded_blood_sugar", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugar = new TableInfo("blood_sugar", _columnsBloodSugar, _foreignKeysBloodSugar, _indicesBloodSugar);
        final TableInfo _existingBloodSugar = TableInfo.read(_db, "blood_sugar");
        if (! _infoBloodSugar.equals(_existingBloodSugar)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_sugar(com.syrodex.mobile.database.room.entities.BloodSugar).\n"
                  + " Expected:\n" + _infoBloodSugar + "\n"
                  + " Found:\n" + _existingBloodSugar);
        }
        // comment expects one index, index_comment_activity_id, non-unique on activity_id, and
        // only is_system_comment marked NOT NULL. All 16 columns must match in name and affinity.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(16);
        _columnsComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single true among comment's non-key columns mirrors is_system_comment's NOT NULL in
        // the DDL.
        _columnsComment.put("is_system_comment", new TableInfo.Column("is_system_comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("activity_code_or_action", new TableInfo.Column("activity_code_or_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("comment_icon_id", new TableInfo.Column("comment_icon_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("action_or_activity_code_id", new TableInfo.Column("action_or_activity_code_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("tenant_activity_id", new TableInfo.Column("tenant_activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        // An index is compared by name, uniqueness and ordered column list, so a live index with
        // the same columns but another name still counts as a mismatch.
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(1);
        _indicesComment.add(new TableInfo.Index("index_comment_activity_id", false, Arrays.asList("activity_id")));
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.syrodex.mobile.database.room.entities.Comment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // element expects 22 columns, all nullable, with id as the key. It also expects its three
        // indices exactly as createAllTables makes them.
        final HashMap<String, TableInfo.Column> _columnsElement = new HashMap<String, TableInfo.Column>(22);
        _columnsElement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("task_information_id", new TableInfo.Column("task_information_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("parent_element_id", new TableInfo.Column("parent_element_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("case_information_id", new TableInfo.Column("case_information_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("component_id", new TableInfo.Column("component_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("form_version_id", new TableInfo.Column("form_version_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("case_data_group_id", new TableInfo.Column("case_data_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("parent_element_server_id", new TableInfo.Column("parent_element_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("is_synchronized", new TableInfo.Column("is_synchronized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("case_id", new TableInfo.Column("case_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("submitted_form_id", new TableInfo.Column("submitted_form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("submitted_date_time", new TableInfo.Column("submitted_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElement = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 3 matches the three element indices added below.
        final HashSet<TableInfo.Index> _indicesElement = new HashSet<TableInfo.Index>(3);
        _indicesElement.add(new TableInfo.Index("index_element_task_information_id", false, Arrays.asList("task_information_id")));
        _indicesElement.add(new TableInfo.Index("index_element_case_data_group_id", false, Arrays.asList("case_data_group_id")));
        _indicesElement.add(new TableInfo.Index("index_element_submitted_form_id", false, Arrays.asList("submitted_form_id")));
        final TableInfo _infoElement = new TableInfo("element", _columnsElement, _foreignKeysElement, _indicesElement);
        final TableInfo _existingElement = TableInfo.read(_db, "element");
        if (! _infoElement.equals(_existingElement)) {
          return new RoomOpenHelper.ValidationResult(false, "element(com.syrodex.mobile.database.room.entities.Element).\n"
                  + " Expected:\n" + _infoElement + "\n"
                  + " Found:\n" + _existingElement);
        }
        // fluid expects the three REAL measures and one index on activity_id. Changing a measure
        // to INTEGER in SQL alone would fail here on the affinity.
        final HashMap<String, TableInfo.Column> _columnsFluid = new HashMap<String, TableInfo.Column>(5);
        _columnsFluid.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFluid.put("offered", new TableInfo.Column("offered", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFluid.put("drunk", new TableInfo.Column("drunk", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFluid.put("discharged", new TableInfo.Column("discharged", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFluid.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFluid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFluid = new HashSet<TableInfo.Index>(1);
        _indicesFluid.add(new TableInfo.Index("index_fluid_activity_id", false, Arrays.asList("activity_id")));
        final TableInfo _infoFluid = new TableInfo("fluid", _columnsFluid, _foreignKeysFluid, _indicesFluid);
        final TableInfo _existingFluid = TableInfo.read(_db, "fluid");
        if (! _infoFluid.equals(_existingFluid)) {
          return new RoomOpenHelper.ValidationResult(false, "fluid(com.syrodex.mobile.database.room.entities.Fluid).\n"
                  + " Expected:\n" + _infoFluid + "\n"
                  + " Found:\n" + _existingFluid);
        }
        // prescription expects 18 nullable columns and the activity_defn_id index. Flags such as
        // prn and is_controlled_medicine are INTEGER affinity.
        final HashMap<String, TableInfo.Column> _columnsPrescription = new HashMap<String, TableInfo.Column>(18);
        _columnsPrescription.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("dosage", new TableInfo.Column("dosage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("medicine_id", new TableInfo.Column("medicine_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("dispense_from_id", new TableInfo.Column("dispense_from_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("is_controlled_medicine", new TableInfo.Column("is_controlled_medicine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("prn", new TableInfo.Column("prn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("medication_level_id", new TableInfo.Column("medication_level_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("activity_defn_id", new TableInfo.Column("activity_defn_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("is_flagged", new TableInfo.Column("is_flagged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("tenant_customer_id", new TableInfo.Column("tenant_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrescription = new HashSet<TableInfo.Index>(1);
        _indicesPrescription.add(new TableInfo.Index("index_prescription_activity_defn_id", false, Arrays.asList("activity_defn_id")));
        final TableInfo _infoPrescription = new TableInfo("prescription", _columnsPrescription, _foreignKeysPrescription, _indicesPrescription);
        final TableInfo _existingPrescription = TableInfo.read(_db, "prescription");
        if (! _infoPrescription.equals(_existingPrescription)) {
          return new RoomOpenHelper.ValidationResult(false, "prescription(com.syrodex.mobile.database.room.entities.Prescription).\n"
                  + " Expected:\n" + _infoPrescription + "\n"
                  + " Found:\n" + _existingPrescription);
        }
        // activity's 46 columns are the most of any table here. Both id columns must match: id
        // without a key position, and _id as key.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(46);
        // id has key position 0: it is not part of the primary key, and its uniqueness comes only
        // from index_activity_id below.
        _columnsActivity.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id is the key but NOT NULL false. This is what SQLite reports for an INTEGER PRIMARY
        // KEY AUTOINCREMENT column declared without NOT NULL.
        _columnsActivity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("tenant_visit_id", new TableInfo.Column("tenant_visit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("completed_id", new TableInfo.Column("completed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("completed_by", new TableInfo.Column("completed_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("workplan_id", new TableInfo.Column("workplan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("code_id", new TableInfo.Column("code_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("case_id", new TableInfo.Column("case_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("planned_end_date_time", new TableInfo.Column("planned_end_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("completed_date_time", new TableInfo.Column("completed_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("planned_start_date_time", new TableInfo.Column("planned_start_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("assignee_id", new TableInfo.Column("assignee_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("expected_completion_date_time", new TableInfo.Column("expected_completion_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("work_plan_instance_date", new TableInfo.Column("work_plan_instance_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("is_locally_created", new TableInfo.Column("is_locally_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // form_id is expected as REAL, matching the DDL. Writing it as INTEGER in one place only
        // would break validation.
        _columnsActivity.put("form_id", new TableInfo.Column("form_id", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("completed_by_id", new TableInfo.Column("completed_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("activity_defn_id", new TableInfo.Column("activity_defn_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("is_flagged", new TableInfo.Column("is_flagged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("has_user_comment", new TableInfo.Column("has_user_comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("cats_error", new TableInfo.Column("cats_error", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("last_action_type", new TableInfo.Column("last_action_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("comment_type", new TableInfo.Column("comment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("is_local", new TableInfo.Column("is_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("tenant_task_id", new TableInfo.Column("tenant_task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("last_action_date_time", new TableInfo.Column("last_action_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("creation_date_time", new TableInfo.Column("creation_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("temporal", new TableInfo.Column("temporal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 6 matches activity's six indices. Exactly one of them, on id, is unique.
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(6);
        // true marks this index unique. A live non-unique index on id with the same name would not
        // equal it.
        _indicesActivity.add(new TableInfo.Index("index_activity_id", true, Arrays.asList("id")));
        _indicesActivity.add(new TableInfo.Index("index_activity_customer_id", false, Arrays.asList("customer_id")));
        _indicesActivity.add(new TableInfo.Index("index_activity_tenant_visit_id", false, Arrays.asList("tenant_visit_id")));
        _indicesActivity.add(new TableInfo.Index("index_activity_workplan_id", false, Arrays.asList("workplan_id")));
        _indicesActivity.add(new TableInfo.Index("index_activity_activity_defn_id", false, Arrays.asList("activity_defn_id")));
        _indicesActivity.add(new TableInfo.Index("index_activity_expected_completion_date_time", false, Arrays.asList("expected_completion_date_time")));
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (! _infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.syrodex.mobile.database.room.entities.Activity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // activity_definition expects id as a NOT NULL key and one non-unique index on is_ad_hoc.
        final HashMap<String, TableInfo.Column> _columnsActivityDefinition = new HashMap<String, TableInfo.Column>(22);
        _columnsActivityDefinition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("is_ad_hoc", new TableInfo.Column("is_ad_hoc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("location_verification_required", new TableInfo.Column("location_verification_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("parent_activity_definition_icon_id", new TableInfo.Column("parent_activity_definition_icon_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("parent_activity_definition_id", new TableInfo.Column("parent_activity_definition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("tenant_customer_id", new TableInfo.Column("tenant_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("in_handover", new TableInfo.Column("in_handover", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("expiry_period", new TableInfo.Column("expiry_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDefinition.put("is_back_office", new TableInfo.Column("is_back_office", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityDefinition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityDefinition = new HashSet<TableInfo.Index>(1);
        _indicesActivityDefinition.add(new TableInfo.Index("index_activity_definition_is_ad_hoc", false, Arrays.asList("is_ad_hoc")));
        final TableInfo _infoActivityDefinition = new TableInfo("activity_definition", _columnsActivityDefinition, _foreignKeysActivityDefinition, _indicesActivityDefinition);
        final TableInfo _existingActivityDefinition = TableInfo.read(_db, "activity_definition");
        if (! _infoActivityDefinition.equals(_existingActivityDefinition)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_definition(com.syrodex.mobile.database.room.entities.ActivityDefinition).\n"
                  + " Expected:\n" + _infoActivityDefinition + "\n"
                  + " Found:\n" + _existingActivityDefinition);
        }
        // vitals expects the three INTEGER readings and no index. An index created here by raw SQL
        // would appear in the live read.
        final HashMap<String, TableInfo.Column> _columnsVitals = new HashMap<String, TableInfo.Column>(5);
        _columnsVitals.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitals.put("systolic", new TableInfo.Column("systolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitals.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitals.put("pulse_rate", new TableInfo.Column("pulse_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVitals.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVitals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVitals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVitals = new TableInfo("vitals", _columnsVitals, _foreignKeysVitals, _indicesVitals);
        final TableInfo _existingVitals = TableInfo.read(_db, "vitals");
        if (! _infoVitals.equals(_existingVitals)) {
          return new RoomOpenHelper.ValidationResult(false, "vitals(com.syrodex.mobile.database.room.entities.Vitals).\n"
                  + " Expected:\n" + _infoVitals + "\n"
                  + " Found:\n" + _existingVitals);
        }
        // task_information expects id, task_id and is_read_only all NOT NULL, and the task_id
        // index.
        final HashMap<String, TableInfo.Column> _columnsTaskInformation = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskInformation.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskInformation.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskInformation.put("is_read_only", new TableInfo.Column("is_read_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskInformation = new HashSet<TableInfo.Index>(1);
        _indicesTaskInformation.add(new TableInfo.Index("index_task_information_task_id", false, Arrays.asList("task_id")));
        final TableInfo _infoTaskInformation = new TableInfo("task_information", _columnsTaskInformation, _foreignKeysTaskInformation, _indicesTaskInformation);
        final TableInfo _existingTaskInformation = TableInfo.read(_db, "task_information");
        if (! _infoTaskInformation.equals(_existingTaskInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "task_information(com.syrodex.mobile.database.room.entities.TaskInformation).\n"
                  + " Expected:\n" + _infoTaskInformation + "\n"
                  + " Found:\n" + _existingTaskInformation);
        }
        // weight expects a nullable key id, REAL recorded_weight and no index.
        final HashMap<String, TableInfo.Column> _columnsWeight = new HashMap<String, TableInfo.Column>(3);
        _columnsWeight.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("recorded_weight", new TableInfo.Column("recorded_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final TableInfo _existingWeight = TableInfo.read(_db, "weight");
        if (! _infoWeight.equals(_existingWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "weight(com.syrodex.mobile.database.room.entities.Weight).\n"
                  + " Expected:\n" + _infoWeight + "\n"
                  + " Found:\n" + _existingWeight);
        }
        // task expects 45 columns. id, address_id, is_synchronized and is_deleted are NOT NULL,
        // and the three indices must match, including the composite one.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(45);
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tenant_task_id", new TableInfo.Column("tenant_task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tenant_customer_id", new TableInfo.Column("tenant_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tenant_carer_id", new TableInfo.Column("tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tenant_case_id", new TableInfo.Column("tenant_case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tenant_workplan_id", new TableInfo.Column("tenant_workplan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tenant_branch_id", new TableInfo.Column("tenant_branch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("start_date_time", new TableInfo.Column("start_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("end_date_time", new TableInfo.Column("end_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("created_by_tenant_carer_id", new TableInfo.Column("created_by_tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("updated_by_tenant_carer_id", new TableInfo.Column("updated_by_tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_date_time", new TableInfo.Column("check_in_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_date_time", new TableInfo.Column("check_out_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_gps_latitude", new TableInfo.Column("check_in_gps_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_gps_longitude", new TableInfo.Column("check_in_gps_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_gps_altitude", new TableInfo.Column("check_in_gps_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_gps_accuracy", new TableInfo.Column("check_in_gps_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_gps_altitude_accuracy", new TableInfo.Column("check_in_gps_altitude_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_nfc_id", new TableInfo.Column("check_in_nfc_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_nfc_content", new TableInfo.Column("check_in_nfc_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_in_qr_content", new TableInfo.Column("check_in_qr_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_gps_latitude", new TableInfo.Column("check_out_gps_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_gps_longitude", new TableInfo.Column("check_out_gps_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_gps_altitude", new TableInfo.Column("check_out_gps_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_gps_accuracy", new TableInfo.Column("check_out_gps_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_gps_altitude_accuracy", new TableInfo.Column("check_out_gps_altitude_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_nfc_id", new TableInfo.Column("check_out_nfc_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_nfc_content", new TableInfo.Column("check_out_nfc_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("check_out_qr_content", new TableInfo.Column("check_out_qr_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("rota_note", new TableInfo.Column("rota_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flags here mirror address_id, is_synchronized and is_deleted in the DDL. A
        // migration adding such a column must give it a default, or existing rows cannot satisfy
        // it.
        _columnsTask.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("is_synchronized", new TableInfo.Column("is_synchronized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("submitted_by_primary", new TableInfo.Column("submitted_by_primary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("work_plan_instance_date", new TableInfo.Column("work_plan_instance_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("valid_activity_ids", new TableInfo.Column("valid_activity_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("activity_mismatch", new TableInfo.Column("activity_mismatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("concurrent_visit_count", new TableInfo.Column("concurrent_visit_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(3);
        _indicesTask.add(new TableInfo.Index("index_task_tenant_task_id", false, Arrays.asList("tenant_task_id")));
        // The column list is ordered, so an index on (start_date_time, tenant_carer_id) would not
        // match this one.
        _indicesTask.add(new TableInfo.Index("index_task_tenant_carer_id_start_date_time", false, Arrays.asList("tenant_carer_id", "start_date_time")));
        _indicesTask.add(new TableInfo.Index("index_task_tenant_customer_id", false, Arrays.asList("tenant_customer_id")));
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.syrodex.mobile.database.room.entities.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // assignee expects an AUTOINCREMENT id key, 15 nullable columns and the tenant_carer_id
        // index.
        final HashMap<String, TableInfo.Column> _columnsAssignee = new HashMap<String, TableInfo.Column>(16);
        _columnsAssignee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("field_1", new TableInfo.Column("field_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("field_2", new TableInfo.Column("field_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("field_3", new TableInfo.Column("field_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("name_initials", new TableInfo.Column("name_initials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("tenant_carer_id", new TableInfo.Column("tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("is_shared", new TableInfo.Column("is_shared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignee.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignee = new HashSet<TableInfo.Index>(1);
        _indicesAssignee.add(new TableInfo.Index("index_assignee_tenant_carer_id", false, Arrays.asList("tenant_carer_id")));
        final TableInfo _infoAssignee = new TableInfo("assignee", _columnsAssignee, _foreignKeysAssignee, _indicesAssignee);
        final TableInfo _existingAssignee = TableInfo.read(_db, "assignee");
        if (! _infoAssignee.equals(_existingAssignee)) {
          return new RoomOpenHelper.ValidationResult(false, "assignee(com.syrodex.mobile.database.room.entities.Assignee).\n"
                  + " Expected:\n" + _infoAssignee + "\n"
                  + " Found:\n" + _existingAssignee);
        }
        // notification_group_details expects its two reference columns, notification_id and
        // noti_details_id, as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotificationGroupDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationGroupDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationGroupDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationGroupDetails.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationGroupDetails.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationGroupDetails.put("noti_details_id", new TableInfo.Column("noti_details_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationGroupDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationGroupDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationGroupDetails = new TableInfo("notification_group_details", _columnsNotificationGroupDetails, _foreignKeysNotificationGroupDetails, _indicesNotificationGroupDetails);
        final TableInfo _existingNotificationGroupDetails = TableInfo.read(_db, "notification_group_details");
        if (! _infoNotificationGroupDetails.equals(_existingNotificationGroupDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_group_details(com.syrodex.mobile.database.room.entities.NotificationGroupDetails).\n"
                  + " Expected:\n" + _infoNotificationGroupDetails + "\n"
                  + " Found:\n" + _existingNotificationGroupDetails);
        }
        // notification_details expects notifications_id NOT NULL and type as INTEGER, though the
        // NotificationView column it feeds is also named type.
        final HashMap<String, TableInfo.Column> _columnsNotificationDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetails.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetails.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetails.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetails.put("notifications_id", new TableInfo.Column("notifications_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDetails = new TableInfo("notification_details", _columnsNotificationDetails, _foreignKeysNotificationDetails, _indicesNotificationDetails);
        final TableInfo _existingNotificationDetails = TableInfo.read(_db, "notification_details");
        if (! _infoNotificationDetails.equals(_existingNotificationDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_details(com.syrodex.mobile.database.room.entities.NotificationDetails).\n"
                  + " Expected:\n" + _infoNotificationDetails + "\n"
                  + " Found:\n" + _existingNotificationDetails);
        }
        // task_type_form_relationship expects nine nullable columns and no index, so lookups by
        // task_type_id scan the table.
        final HashMap<String, TableInfo.Column> _columnsTaskTypeFormRelationship = new HashMap<String, TableInfo.Column>(9);
        _columnsTaskTypeFormRelationship.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("task_type_id", new TableInfo.Column("task_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTypeFormRelationship.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTypeFormRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTypeFormRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTypeFormRelationship = new TableInfo("task_type_form_relationship", _columnsTaskTypeFormRelationship, _foreignKeysTaskTypeFormRelationship, _indicesTaskTypeFormRelationship);
        final TableInfo _existingTaskTypeFormRelationship = TableInfo.read(_db, "task_type_form_relationship");
        if (! _infoTaskTypeFormRelationship.equals(_existingTaskTypeFormRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "task_type_form_relationship(com.syrodex.mobile.database.room.entities.TaskTypeFormRelationship).\n"
                  + " Expected:\n" + _infoTaskTypeFormRelationship + "\n"
                  + " Found:\n" + _existingTaskTypeFormRelationship);
        }
        // dependency expects id and target_component_id NOT NULL, with rule and dependency_action
        // free text.
        final HashMap<String, TableInfo.Column> _columnsDependency = new HashMap<String, TableInfo.Column>(4);
        _columnsDependency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependency.put("target_component_id", new TableInfo.Column("target_component_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependency.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDependency.put("dependency_action", new TableInfo.Column("dependency_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDependency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDependency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDependency = new TableInfo("dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        final TableInfo _existingDependency = TableInfo.read(_db, "dependency");
        if (! _infoDependency.equals(_existingDependency)) {
          return new RoomOpenHelper.ValidationResult(false, "dependency(com.syrodex.mobile.database.room.entities.Dependency).\n"
                  + " Expected:\n" + _infoDependency + "\n"
                  + " Found:\n" + _existingDependency);
        }
        // medicines expects is_deleted NOT NULL and no index.
        final HashMap<String, TableInfo.Column> _columnsMedicines = new HashMap<String, TableInfo.Column>(11);
        _columnsMedicines.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicines.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicines = new TableInfo("medicines", _columnsMedicines, _foreignKeysMedicines, _indicesMedicines);
        final TableInfo _existingMedicines = TableInfo.read(_db, "medicines");
        if (! _infoMedicines.equals(_existingMedicines)) {
          return new RoomOpenHelper.ValidationResult(false, "medicines(com.syrodex.mobile.database.room.entities.Medicines).\n"
                  + " Expected:\n" + _infoMedicines + "\n"
                  + " Found:\n" + _existingMedicines);
        }
        // service_data_group expects id NOT NULL and nullable label, position and
        // show_detailed_view.
        final HashMap<String, TableInfo.Column> _columnsServiceDataGroup = new HashMap<String, TableInfo.Column>(12);
        _columnsServiceDataGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("service_id", new TableInfo.Column("service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroup.put("show_detailed_view", new TableInfo.Column("show_detailed_view", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceDataGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceDataGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceDataGroup = new TableInfo("service_data_group", _columnsServiceDataGroup, _foreignKeysServiceDataGroup, _indicesServiceDataGroup);
        final TableInfo _existingServiceDataGroup = TableInfo.read(_db, "service_data_group");
        if (! _infoServiceDataGroup.equals(_existingServiceDataGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "service_data_group(com.syrodex.mobile.database.room.entities.ServiceDataGroup).\n"
                  + " Expected:\n" + _infoServiceDataGroup + "\n"
                  + " Found:\n" + _existingServiceDataGroup);
        }
        // service_static_group expects service_id NOT NULL and the tenant_case_id index.
        final HashMap<String, TableInfo.Column> _columnsServiceStaticGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsServiceStaticGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceStaticGroup.put("tenant_case_id", new TableInfo.Column("tenant_case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceStaticGroup.put("service_id", new TableInfo.Column("service_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceStaticGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceStaticGroup.put("permission", new TableInfo.Column("permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceStaticGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceStaticGroup = new HashSet<TableInfo.Index>(1);
        _indicesServiceStaticGroup.add(new TableInfo.Index("index_service_static_group_tenant_case_id", false, Arrays.asList("tenant_case_id")));
        final TableInfo _infoServiceStaticGroup = new TableInfo("service_static_group", _columnsServiceStaticGroup, _foreignKeysServiceStaticGroup, _indicesServiceStaticGroup);
        final TableInfo _existingServiceStaticGroup = TableInfo.read(_db, "service_static_group");
        if (! _infoServiceStaticGroup.equals(_existingServiceStaticGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "service_static_group(com.syrodex.mobile.database.room.entities.ServiceStaticGroup).\n"
                  + " Expected:\n" + _infoServiceStaticGroup + "\n"
                  + " Found:\n" + _existingServiceStaticGroup);
        }
        // The grid component table expects service_data_group_id and component_id NOT NULL, with
        // no index.
        final HashMap<String, TableInfo.Column> _columnsServiceDataGroupGridComponent = new HashMap<String, TableInfo.Column>(11);
        _columnsServiceDataGroupGridComponent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("service_data_group_id", new TableInfo.Column("service_data_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("component_id", new TableInfo.Column("component_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("form_field", new TableInfo.Column("form_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupGridComponent.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceDataGroupGridComponent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceDataGroupGridComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceDataGroupGridComponent = new TableInfo("service_data_group_grid_component", _columnsServiceDataGroupGridComponent, _foreignKeysServiceDataGroupGridComponent, _indicesServiceDataGroupGridComponent);
        final TableInfo _existingServiceDataGroupGridComponent = TableInfo.read(_db, "service_data_group_grid_component");
        if (! _infoServiceDataGroupGridComponent.equals(_existingServiceDataGroupGridComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "service_data_group_grid_component(com.syrodex.mobile.database.room.entities.ServiceDataGroupGridComponent).\n"
                  + " Expected:\n" + _infoServiceDataGroupGridComponent + "\n"
                  + " Found:\n" + _existingServiceDataGroupGridComponent);
        }
        // service_data_group_form_rel expects service_data_group_id and form_id NOT NULL. Its four
        // permission flags stay nullable, so a view may return NULL for them.
        final HashMap<String, TableInfo.Column> _columnsServiceDataGroupFormRel = new HashMap<String, TableInfo.Column>(12);
        _columnsServiceDataGroupFormRel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("is_form_singleton", new TableInfo.Column("is_form_singleton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("service_data_group_id", new TableInfo.Column("service_data_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("form_id", new TableInfo.Column("form_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("is_form_copyable", new TableInfo.Column("is_form_copyable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("is_form_deletable", new TableInfo.Column("is_form_deletable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("is_form_editable", new TableInfo.Column("is_form_editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDataGroupFormRel.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceDataGroupFormRel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceDataGroupFormRel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceDataGroupFormRel = new TableInfo("service_data_group_form_rel", _columnsServiceDataGroupFormRel, _foreignKeysServiceDataGroupFormRel, _indicesServiceDataGroupFormRel);
        final TableInfo _existingServiceDataGroupFormRel = TableInfo.read(_db, "service_data_group_form_rel");
        if (! _infoServiceDataGroupFormRel.equals(_existingServiceDataGroupFormRel)) {
          return new RoomOpenHelper.ValidationResult(false, "service_data_group_form_rel(com.syrodex.mobile.database.room.entities.ServiceDataGroupFormRel).\n"
                  + " Expected:\n" + _infoServiceDataGroupFormRel + "\n"
                  + " Found:\n" + _existingServiceDataGroupFormRel);
        }
        // news expects 28 columns and the two indices, on tenant_customer_id and
        // action_performed_at.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(28);
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("case_id", new TableInfo.Column("case_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("tenant_case_id", new TableInfo.Column("tenant_case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("tenant_customer_id", new TableInfo.Column("tenant_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("server_element_id", new TableInfo.Column("server_element_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("element_id", new TableInfo.Column("element_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("submitted_form_id", new TableInfo.Column("submitted_form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("task_id", new TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("tenant_task_id", new TableInfo.Column("tenant_task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("workplan_id", new TableInfo.Column("workplan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("tenant_workplan_id", new TableInfo.Column("tenant_workplan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("news_action", new TableInfo.Column("news_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("news_type", new TableInfo.Column("news_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("tenant_user_id", new TableInfo.Column("tenant_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("action_performed_at", new TableInfo.Column("action_performed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("is_feed_locally_created", new TableInfo.Column("is_feed_locally_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("old_value", new TableInfo.Column("old_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("current_value", new TableInfo.Column("current_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("form_version_id", new TableInfo.Column("form_version_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("visit_name", new TableInfo.Column("visit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("case_data_group_id", new TableInfo.Column("case_data_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(2);
        _indicesNews.add(new TableInfo.Index("index_news_tenant_customer_id", false, Arrays.asList("tenant_customer_id")));
        _indicesNews.add(new TableInfo.Index("index_news_action_performed_at", false, Arrays.asList("action_performed_at")));
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.syrodex.mobile.database.room.entities.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // service_preferences expects `key` and `value` as TEXT and the service_id index.
        final HashMap<String, TableInfo.Column> _columnsServicePreferences = new HashMap<String, TableInfo.Column>(6);
        _columnsServicePreferences.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePreferences.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePreferences.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePreferences.put("service_id", new TableInfo.Column("service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePreferences.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicePreferences.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicePreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicePreferences = new HashSet<TableInfo.Index>(1);
        _indicesServicePreferences.add(new TableInfo.Index("index_service_preferences_service_id", false, Arrays.asList("service_id")));
        final TableInfo _infoServicePreferences = new TableInfo("service_preferences", _columnsServicePreferences, _foreignKeysServicePreferences, _indicesServicePreferences);
        final TableInfo _existingServicePreferences = TableInfo.read(_db, "service_preferences");
        if (! _infoServicePreferences.equals(_existingServicePreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "service_preferences(com.syrodex.mobile.database.room.entities.ServicePreferences).\n"
                  + " Expected:\n" + _infoServicePreferences + "\n"
                  + " Found:\n" + _existingServicePreferences);
        }
        // The medication level to activity code mapping expects is_deleted NOT NULL and no index.
        final HashMap<String, TableInfo.Column> _columnsMedicationLevelActivityCodeMapping = new HashMap<String, TableInfo.Column>(11);
        _columnsMedicationLevelActivityCodeMapping.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("medication_level_id", new TableInfo.Column("medication_level_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("activity_code_id", new TableInfo.Column("activity_code_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevelActivityCodeMapping.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationLevelActivityCodeMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicationLevelActivityCodeMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicationLevelActivityCodeMapping = new TableInfo("medication_level_activity_code_mapping", _columnsMedicationLevelActivityCodeMapping, _foreignKeysMedicationLevelActivityCodeMapping, _indicesMedicationLevelActivityCodeMapping);
        final TableInfo _existingMedicationLevelActivityCodeMapping = TableInfo.read(_db, "medication_level_activity_code_mapping");
        if (! _infoMedicationLevelActivityCodeMapping.equals(_existingMedicationLevelActivityCodeMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "medication_level_activity_code_mapping(com.syrodex.mobile.database.room.entities.MedicationLevelActivityCodeMapping).\n"
                  + " Expected:\n" + _infoMedicationLevelActivityCodeMapping + "\n"
                  + " Found:\n" + _existingMedicationLevelActivityCodeMapping);
        }
        // The work plan link table expects _id, not id, as key, and activity_defn_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWorkPlanActivityDefinitionLink = new HashMap<String, TableInfo.Column>(19);
        _columnsWorkPlanActivityDefinitionLink.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("workplan_id", new TableInfo.Column("workplan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("activity_defn_id", new TableInfo.Column("activity_defn_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_monday", new TableInfo.Column("on_monday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_tuesday", new TableInfo.Column("on_tuesday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_wednesday", new TableInfo.Column("on_wednesday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_thursday", new TableInfo.Column("on_thursday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_friday", new TableInfo.Column("on_friday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_saturday", new TableInfo.Column("on_saturday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("on_sunday", new TableInfo.Column("on_sunday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("custom_schedule", new TableInfo.Column("custom_schedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlanActivityDefinitionLink.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkPlanActivityDefinitionLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkPlanActivityDefinitionLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkPlanActivityDefinitionLink = new TableInfo("work_plan_activity_definition_link", _columnsWorkPlanActivityDefinitionLink, _foreignKeysWorkPlanActivityDefinitionLink, _indicesWorkPlanActivityDefinitionLink);
        final TableInfo _existingWorkPlanActivityDefinitionLink = TableInfo.read(_db, "work_plan_activity_definition_link");
        if (! _infoWorkPlanActivityDefinitionLink.equals(_existingWorkPlanActivityDefinitionLink)) {
          return new RoomOpenHelper.ValidationResult(false, "work_plan_activity_definition_link(com.syrodex.mobile.database.room.entities.WorkPlanActivityDefinitionLink).\n"
                  + " Expected:\n" + _infoWorkPlanActivityDefinitionLink + "\n"
                  + " Found:\n" + _existingWorkPlanActivityDefinitionLink);
        }
        // work_plan expects 33 columns, including both weekday sets with their exact spellings.
        final HashMap<String, TableInfo.Column> _columnsWorkPlan = new HashMap<String, TableInfo.Column>(33);
        _columnsWorkPlan.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_monday", new TableInfo.Column("on_monday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_tuesday", new TableInfo.Column("on_tuesday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_wednesday", new TableInfo.Column("on_wednesday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_thursday", new TableInfo.Column("on_thursday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_friday", new TableInfo.Column("on_friday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_saturday", new TableInfo.Column("on_saturday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("on_sunday", new TableInfo.Column("on_sunday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("workplan_activities_created_until", new TableInfo.Column("workplan_activities_created_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("tenant_workplan_id", new TableInfo.Column("tenant_workplan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onMondayValue", new TableInfo.Column("onMondayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onTuesdayValue", new TableInfo.Column("onTuesdayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onWednesdayValue", new TableInfo.Column("onWednesdayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onThursdayValue", new TableInfo.Column("onThursdayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onFridayValue", new TableInfo.Column("onFridayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onSaturdayValue", new TableInfo.Column("onSaturdayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("onSundayValue", new TableInfo.Column("onSundayValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkPlan.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkPlan = new TableInfo("work_plan", _columnsWorkPlan, _foreignKeysWorkPlan, _indicesWorkPlan);
        final TableInfo _existingWorkPlan = TableInfo.read(_db, "work_plan");
        if (! _infoWorkPlan.equals(_existingWorkPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "work_plan(com.syrodex.mobile.database.room.entities.WorkPlan).\n"
                  + " Expected:\n" + _infoWorkPlan + "\n"
                  + " Found:\n" + _existingWorkPlan);
        }
        // customer_case expects 25 columns and the tenant_case_id index. id_branch, id_tenant and
        // id_service are INTEGER while the tenant_* ids are TEXT.
        final HashMap<String, TableInfo.Column> _columnsCustomerCase = new HashMap<String, TableInfo.Column>(25);
        _columnsCustomerCase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("follow_status", new TableInfo.Column("follow_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("case_nurse_tenant_carer_id", new TableInfo.Column("case_nurse_tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("fluid_target_value", new TableInfo.Column("fluid_target_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("tenant_case_id", new TableInfo.Column("tenant_case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("is_synchronized", new TableInfo.Column("is_synchronized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("id_branch", new TableInfo.Column("id_branch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("tenant_branch_id", new TableInfo.Column("tenant_branch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("id_tenant", new TableInfo.Column("id_tenant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("permission", new TableInfo.Column("permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("case_manager", new TableInfo.Column("case_manager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("tenant_customer_id", new TableInfo.Column("tenant_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("case_manager_tenant_carer_id", new TableInfo.Column("case_manager_tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("id_case_manager", new TableInfo.Column("id_case_manager", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("auto_downloaded", new TableInfo.Column("auto_downloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("case_nurse", new TableInfo.Column("case_nurse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("id_service", new TableInfo.Column("id_service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCase.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCase = new HashSet<TableInfo.Index>(1);
        _indicesCustomerCase.add(new TableInfo.Index("index_customer_case_tenant_case_id", false, Arrays.asList("tenant_case_id")));
        final TableInfo _infoCustomerCase = new TableInfo("customer_case", _columnsCustomerCase, _foreignKeysCustomerCase, _indicesCustomerCase);
        final TableInfo _existingCustomerCase = TableInfo.read(_db, "customer_case");
        if (! _infoCustomerCase.equals(_existingCustomerCase)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_case(com.syrodex.mobile.database.room.entities.CustomerCase).\n"
                  + " Expected:\n" + _infoCustomerCase + "\n"
                  + " Found:\n" + _existingCustomerCase);
        }
        // case_data_group expects both indices, on case_id and server_id, matching the views'
        // joins on server_id.
        final HashMap<String, TableInfo.Column> _columnsCaseDataGroup = new HashMap<String, TableInfo.Column>(12);
        _columnsCaseDataGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("case_id", new TableInfo.Column("case_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("permission", new TableInfo.Column("permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("service_data_group_id", new TableInfo.Column("service_data_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaseDataGroup.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseDataGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseDataGroup = new HashSet<TableInfo.Index>(2);
        _indicesCaseDataGroup.add(new TableInfo.Index("index_case_data_group_case_id", false, Arrays.asList("case_id")));
        _indicesCaseDataGroup.add(new TableInfo.Index("index_case_data_group_server_id", false, Arrays.asList("server_id")));
        final TableInfo _infoCaseDataGroup = new TableInfo("case_data_group", _columnsCaseDataGroup, _foreignKeysCaseDataGroup, _indicesCaseDataGroup);
        final TableInfo _existingCaseDataGroup = TableInfo.read(_db, "case_data_group");
        if (! _infoCaseDataGroup.equals(_existingCaseDataGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "case_data_group(com.syrodex.mobile.database.room.entities.CaseDataGroup).\n"
                  + " Expected:\n" + _infoCaseDataGroup + "\n"
                  + " Found:\n" + _existingCaseDataGroup);
        }
        // notifications expects three nullable columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(3);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.syrodex.mobile.database.room.entities.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // component expects 23 columns, spelled created_datetime and updated_datetime without the
        // extra underscore.
        final HashMap<String, TableInfo.Column> _columnsComponent = new HashMap<String, TableInfo.Column>(23);
        _columnsComponent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("is_important", new TableInfo.Column("is_important", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("form_version_id", new TableInfo.Column("form_version_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("created_datetime", new TableInfo.Column("created_datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("default_values", new TableInfo.Column("default_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("read_only", new TableInfo.Column("read_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("updated_datetime", new TableInfo.Column("updated_datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("service_id", new TableInfo.Column("service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("show_on_visit", new TableInfo.Column("show_on_visit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("column_number", new TableInfo.Column("column_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("is_in_case_dashboard", new TableInfo.Column("is_in_case_dashboard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("parent_component_id", new TableInfo.Column("parent_component_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("component_values", new TableInfo.Column("component_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponent.put("is_in_case_creation_wizard", new TableInfo.Column("is_in_case_creation_wizard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComponent = new TableInfo("component", _columnsComponent, _foreignKeysComponent, _indicesComponent);
        final TableInfo _existingComponent = TableInfo.read(_db, "component");
        if (! _infoComponent.equals(_existingComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "component(com.syrodex.mobile.database.room.entities.Component).\n"
                  + " Expected:\n" + _infoComponent + "\n"
                  + " Found:\n" + _existingComponent);
        }
        // user expects 33 nullable columns apart from the id key, and the tenant_customer_id
        // index.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(33);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tenant_carer_id", new TableInfo.Column("tenant_carer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role_id", new TableInfo.Column("role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tenant_customer_id", new TableInfo.Column("tenant_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("past_password1", new TableInfo.Column("past_password1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("past_password2", new TableInfo.Column("past_password2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("past_password3", new TableInfo.Column("past_password3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("past_password4", new TableInfo.Column("past_password4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("past_password5", new TableInfo.Column("past_password5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password_updated_date_time", new TableInfo.Column("password_updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pin_iv", new TableInfo.Column("pin_iv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dob", new TableInfo.Column("dob", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address_id", new TableInfo.Column("address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("primary_telephone", new TableInfo.Column("primary_telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("secondary_telephone", new TableInfo.Column("secondary_telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nfc_tag_content", new TableInfo.Column("nfc_tag_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("qr_code_content", new TableInfo.Column("qr_code_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        _indicesUser.add(new TableInfo.Index("index_user_tenant_customer_id", false, Arrays.asList("tenant_customer_id")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.syrodex.mobile.database.room.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // activity_code expects 15 nullable columns and no index.
        final HashMap<String, TableInfo.Column> _columnsActivityCode = new HashMap<String, TableInfo.Column>(15);
        _columnsActivityCode.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("activity_defn_id", new TableInfo.Column("activity_defn_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCode.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityCode = new TableInfo("activity_code", _columnsActivityCode, _foreignKeysActivityCode, _indicesActivityCode);
        final TableInfo _existingActivityCode = TableInfo.read(_db, "activity_code");
        if (! _infoActivityCode.equals(_existingActivityCode)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_code(com.syrodex.mobile.database.room.entities.ActivityCode).\n"
                  + " Expected:\n" + _infoActivityCode + "\n"
                  + " Found:\n" + _existingActivityCode);
        }
        // dispense_from expects id and is_deleted NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDispenseFrom = new HashMap<String, TableInfo.Column>(7);
        _columnsDispenseFrom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispenseFrom.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispenseFrom.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispenseFrom.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispenseFrom.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispenseFrom.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDispenseFrom.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDispenseFrom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDispenseFrom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDispenseFrom = new TableInfo("dispense_from", _columnsDispenseFrom, _foreignKeysDispenseFrom, _indicesDispenseFrom);
        final TableInfo _existingDispenseFrom = TableInfo.read(_db, "dispense_from");
        if (! _infoDispenseFrom.equals(_existingDispenseFrom)) {
          return new RoomOpenHelper.ValidationResult(false, "dispense_from(com.syrodex.mobile.database.room.entities.DispenseFrom).\n"
                  + " Expected:\n" + _infoDispenseFrom + "\n"
                  + " Found:\n" + _existingDispenseFrom);
        }
        // service expects seven nullable columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(7);
        _columnsService.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoService = new TableInfo("service", _columnsService, _foreignKeysService, _indicesService);
        final TableInfo _existingService = TableInfo.read(_db, "service");
        if (! _infoService.equals(_existingService)) {
          return new RoomOpenHelper.ValidationResult(false, "service(com.syrodex.mobile.database.room.entities.Service).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        // medication_level expects is_deleted NOT NULL, like the mapping table.
        final HashMap<String, TableInfo.Column> _columnsMedicationLevel = new HashMap<String, TableInfo.Column>(10);
        _columnsMedicationLevel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("created_id", new TableInfo.Column("created_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("updated_id", new TableInfo.Column("updated_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationLevel.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicationLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicationLevel = new TableInfo("medication_level", _columnsMedicationLevel, _foreignKeysMedicationLevel, _indicesMedicationLevel);
        final TableInfo _existingMedicationLevel = TableInfo.read(_db, "medication_level");
        if (! _infoMedicationLevel.equals(_existingMedicationLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "medication_level(com.syrodex.mobile.database.room.entities.MedicationLevel).\n"
                  + " Expected:\n" + _infoMedicationLevel + "\n"
                  + " Found:\n" + _existingMedicationLevel);
        }
        // task_type expects id NOT NULL and six nullable columns.
        final HashMap<String, TableInfo.Column> _columnsTaskType = new HashMap<String, TableInfo.Column>(7);
        _columnsTaskType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskType = new TableInfo("task_type", _columnsTaskType, _foreignKeysTaskType, _indicesTaskType);
        final TableInfo _existingTaskType = TableInfo.read(_db, "task_type");
        if (! _infoTaskType.equals(_existingTaskType)) {
          return new RoomOpenHelper.ValidationResult(false, "task_type(com.syrodex.mobile.database.room.entities.TaskType).\n"
                  + " Expected:\n" + _infoTaskType + "\n"
                  + " Found:\n" + _existingTaskType);
        }
        // form_version expects id and form_id NOT NULL and is_published nullable.
        final HashMap<String, TableInfo.Column> _columnsFormVersion = new HashMap<String, TableInfo.Column>(8);
        _columnsFormVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("form_id", new TableInfo.Column("form_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormVersion.put("is_published", new TableInfo.Column("is_published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormVersion = new TableInfo("form_version", _columnsFormVersion, _foreignKeysFormVersion, _indicesFormVersion);
        final TableInfo _existingFormVersion = TableInfo.read(_db, "form_version");
        if (! _infoFormVersion.equals(_existingFormVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "form_version(com.syrodex.mobile.database.room.entities.FormVersion).\n"
                  + " Expected:\n" + _infoFormVersion + "\n"
                  + " Found:\n" + _existingFormVersion);
        }
        // form expects 14 nullable columns. Every column change here also changes form.* in
        // taskformsview.
        final HashMap<String, TableInfo.Column> _columnsForm = new HashMap<String, TableInfo.Column>(14);
        _columnsForm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("tenant_id", new TableInfo.Column("tenant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("read_only", new TableInfo.Column("read_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("current_version", new TableInfo.Column("current_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("template_doc_filename", new TableInfo.Column("template_doc_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("created_date_time", new TableInfo.Column("created_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("updated_date_time", new TableInfo.Column("updated_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForm = new TableInfo("form", _columnsForm, _foreignKeysForm, _indicesForm);
        final TableInfo _existingForm = TableInfo.read(_db, "form");
        if (! _infoForm.equals(_existingForm)) {
          return new RoomOpenHelper.ValidationResult(false, "form(com.syrodex.mobile.database.room.entities.Form).\n"
                  + " Expected:\n" + _infoForm + "\n"
                  + " Found:\n" + _existingForm);
        }
        // expense_type expects the camelCase names, with every column except the two timestamps
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsExpenseType = new HashMap<String, TableInfo.Column>(8);
        _columnsExpenseType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("createdDateTime", new TableInfo.Column("createdDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseType.put("updatedDateTime", new TableInfo.Column("updatedDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseType = new TableInfo("expense_type", _columnsExpenseType, _foreignKeysExpenseType, _indicesExpenseType);
        final TableInfo _existingExpenseType = TableInfo.read(_db, "expense_type");
        if (! _infoExpenseType.equals(_existingExpenseType)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_type(com.syrodex.mobile.database.room.entities.ExpenseType).\n"
                  + " Expected:\n" + _infoExpenseType + "\n"
                  + " Found:\n" + _existingExpenseType);
        }
        // submitted_expense expects value as REAL NOT NULL, and isSynced, taskId, tenantId and
        // expenseTypeId as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSubmittedExpense = new HashMap<String, TableInfo.Column>(12);
        _columnsSubmittedExpense.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("expenseTypeId", new TableInfo.Column("expenseTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("submittedDateTime", new TableInfo.Column("submittedDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("createdDateTime", new TableInfo.Column("createdDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("updatedDateTime", new TableInfo.Column("updatedDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmittedExpense.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmittedExpense = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmittedExpense = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmittedExpense = new TableInfo("submitted_expense", _columnsSubmittedExpense, _foreignKeysSubmittedExpense, _indicesSubmittedExpense);
        final TableInfo _existingSubmittedExpense = TableInfo.read(_db, "submitted_expense");
        if (! _infoSubmittedExpense.equals(_existingSubmittedExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "submitted_expense(com.syrodex.mobile.database.room.entities.SubmittedExpense).\n"
                  + " Expected:\n" + _infoSubmittedExpense + "\n"
                  + " Found:\n" + _existingSubmittedExpense);
        }
        // assure_alert expects timestamp NOT NULL and tenant_id as TEXT.
        final HashMap<String, TableInfo.Column> _columnsAssureAlert = new HashMap<String, TableInfo.Column>(5);
        _columnsAssureAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssureAlert.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssureAlert.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssureAlert.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssureAlert.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssureAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssureAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssureAlert = new TableInfo("assure_alert", _columnsAssureAlert, _foreignKeysAssureAlert, _indicesAssureAlert);
        final TableInfo _existingAssureAlert = TableInfo.read(_db, "assure_alert");
        if (! _infoAssureAlert.equals(_existingAssureAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "assure_alert(com.syrodex.mobile.database.room.entities.AssureAlert).\n"
                  + " Expected:\n" + _infoAssureAlert + "\n"
                  + " Found:\n" + _existingAssureAlert);
        }
        // assure_hub expects a TEXT key. Its NOT NULL false matches SQLite reporting a non-INTEGER
        // primary key without NOT NULL as nullable.
        final HashMap<String, TableInfo.Column> _columnsAssureHub = new HashMap<String, TableInfo.Column>(2);
        _columnsAssureHub.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssureHub.put("hub_id", new TableInfo.Column("hub_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssureHub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssureHub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssureHub = new TableInfo("assure_hub", _columnsAssureHub, _foreignKeysAssureHub, _indicesAssureHub);
        final TableInfo _existingAssureHub = TableInfo.read(_db, "assure_hub");
        if (! _infoAssureHub.equals(_existingAssureHub)) {
          return new RoomOpenHelper.ValidationResult(false, "assure_hub(com.syrodex.mobile.database.room.entities.AssureHub).\n"
                  + " Expected:\n" + _infoAssureHub + "\n"
                  + " Found:\n" + _existingAssureHub);
        }
        // A view is compared by name and the full CREATE VIEW text stored in sqlite_master. Any
        // difference, even in spacing, fails, so this string must stay identical to the one in
        // createAllTables.
        final ViewInfo _infoNewsView = new ViewInfo("NewsView", "CREATE VIEW `NewsView` AS SELECT news.id AS news_id, news.case_id AS news_case_id, news.tenant_case_id AS news_tenant_case_id, news.customer_id AS customer_id, news.tenant_customer_id AS news_tenant_customer_id, user.first_name || ' ' || user.last_name AS customer_name, news.activity_id AS activity_id, COALESCE(activity.name, news.activity_name) AS activity_name, activity.status AS activity_status, activity.type AS activity_type, news.news_type AS news_type, news.element_id AS element_id, element.component_id AS component_id, component.name AS component_name, component.type AS component_type, COALESCE(element.value, news.current_value) AS element_value, news.submitted_form_id AS news_sbumitted_form_id, news.form_id AS form_id, form.name AS form_name, news.form_version_id AS news_form_version_id, news.case_data_group_id AS case_data_group_id, news.task_id AS task_id, news.tenant_task_id AS news_tenant_task_id, task.check_in_date_time AS task_start_time, task.check_out_date_time AS task_end_time, news.user_id AS user_id, news.news_action AS news_action, news.action_performed_at AS action_performed_at, news.user_name AS user_name, COALESCE(task.name, news.visit_name) AS visit_name, case_data_group.service_data_group_id AS service_data_group_id, task.start_date_time AS start_date_time, task.end_date_time AS end_date_time, task.status AS task_status, task.note AS task_note, news.tenant_user_id AS tenant_user_id, case_data_group.permission AS case_data_group_permission, task.concurrent_visit_count AS concurrent_visit_count FROM news LEFT JOIN user ON user.tenant_customer_id = news.tenant_customer_id LEFT JOIN activity ON activity.id = news.activity_id LEFT JOIN element ON element.server_id = news.server_element_id OR element.id = news.element_id LEFT JOIN component ON component.id = element.component_id LEFT JOIN form ON form.id = news.form_id LEFT JOIN task ON task.id = news.task_id LEFT JOIN case_data_group ON case_data_group.server_id = news.case_data_group_id");
        // Reads the stored SQL for NewsView. A view that was never created reads back without SQL
        // and never matches.
        final ViewInfo _existingNewsView = ViewInfo.read(_db, "NewsView");
        if (! _infoNewsView.equals(_existingNewsView)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsView(NewsView).\n"
                  + " Expected:\n" + _infoNewsView + "\n"
                  + " Found:\n" + _existingNewsView);
        }
        // UserCaseView's check has the same rule: its text, including the 'Outstanding' and
        // 'Completed' literals, must match createAllTables byte for byte.
        final ViewInfo _infoUserCaseView = new ViewInfo("UserCaseView", "CREATE VIEW `UserCaseView` AS SELECT customer_case.follow_status AS follow_status, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0 AND activity.status = 'Outstanding' AND activity.expected_completion_date_time < strftime('%s','now') * 1000) AS overdue_activities, customer_case.id_service AS service_id, service.name AS name, user.first_name AS first_name, user.last_name AS last_name, user.id AS user_id, user.photo AS photo, user.gender AS gender, customer_case.tenant_customer_id AS tenant_customer_id, customer_case.tenant_case_id AS tenant_case_id, customer_case.id AS case_id, customer_case.updated_date_time AS updated_time, customer_case.updated_by AS updated_by, customer_case.is_synchronized AS is_synchronized, customer_case.auto_downloaded AS auto_downloaded, customer_case.permission AS permission, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0) AS all_activities, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0 AND activity.status = 'Completed') AS completed_activities, (SELECT count(*) FROM activity WHERE activity.customer_id = customer_case.tenant_customer_id AND activity.is_deleted = 0 AND activity.status <> 'Completed') AS not_completed_activities FROM customer_case JOIN user ON user.tenant_customer_id = customer_case.tenant_customer_id LEFT JOIN service ON service.id = customer_case.id_service");
        final ViewInfo _existingUserCaseView = ViewInfo.read(_db, "UserCaseView");
        if (! _infoUserCaseView.equals(_existingUserCaseView)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCaseView(UserCaseView).\n"
                  + " Expected:\n" + _infoUserCaseView + "\n"
                  + " Found:\n" + _existingUserCaseView);
        }
        // CaseDataGroupSelectedFormsView is checked the same way. It is the only form view here
        // built from form and the link table alone.
        final ViewInfo _infoCaseDataGroupSelectedFormsView = new ViewInfo("CaseDataGroupSelectedFormsView", "CREATE VIEW `CaseDataGroupSelectedFormsView` AS SELECT form.id AS id, service_data_group_form_rel.service_data_group_id AS service_data_group_id, service_data_group_form_rel.is_form_singleton AS is_form_singleton, service_data_group_form_rel.is_form_editable AS is_form_editable, service_data_group_form_rel.is_form_copyable AS is_form_copyable, service_data_group_form_rel.is_form_deletable AS is_form_deletable, form.header AS header, form.instructions AS instructions, form.name AS name, form.required AS required, form.read_only AS read_only, form.updated_date_time AS updated_date_time, form.current_version AS current_version, form.is_active AS is_active FROM form JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id");
        final ViewInfo _existingCaseDataGroupSelectedFormsView = ViewInfo.read(_db, "CaseDataGroupSelectedFormsView");
        if (! _infoCaseDataGroupSelectedFormsView.equals(_existingCaseDataGroupSelectedFormsView)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseDataGroupSelectedFormsView(CaseDataGroupSelectedFormsView).\n"
                  + " Expected:\n" + _infoCaseDataGroupSelectedFormsView + "\n"
                  + " Found:\n" + _existingCaseDataGroupSelectedFormsView);
        }
        // The completed view's check fixes its filters as well, such as the NULL-or-0 draft test.
        final ViewInfo _infoCaseDataGroupCompletedFormsView = new ViewInfo("CaseDataGroupCompletedFormsView", "CREATE VIEW `CaseDataGroupCompletedFormsView` AS SELECT form.id AS id, form.tenant_id AS tenant_id, form.header AS header, form.instructions AS instructions, form.name AS name, form.required AS required, form.read_only AS read_only, form.current_version AS current_version, form.template_doc_filename AS template_doc_filename, form.is_active AS is_active, form.created_date_time AS created_date_time, form.created_by AS created_by, form_version.id AS form_version_id, form_version.version AS version, service_data_group_form_rel.service_data_group_id AS service_data_group_id, service_data_group_form_rel.is_form_singleton AS is_form_singleton, service_data_group_form_rel.is_form_editable AS is_form_editable, service_data_group_form_rel.is_form_copyable AS is_form_copyable, service_data_group_form_rel.is_form_deletable AS is_form_deletable, element.id AS element_id, element.case_data_group_id AS case_data_group_id, element.case_id AS case_id, element.is_deleted AS is_deleted, element.submitted_date_time AS submitted_date_time, element.updated_date_time AS updated_date_time, element.updated_by AS updated_by FROM element JOIN form_version ON form_version.id = element.form_version_id JOIN form ON form.id = form_version.form_id JOIN case_data_group ON case_data_group.server_id = element.case_data_group_id JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id AND service_data_group_form_rel.service_data_group_id = case_data_group.service_data_group_id WHERE (element.parent_element_id IS NULL OR element.parent_element_id = 0) AND (element.is_draft IS NULL OR element.is_draft = 0)");
        final ViewInfo _existingCaseDataGroupCompletedFormsView = ViewInfo.read(_db, "CaseDataGroupCompletedFormsView");
        if (! _infoCaseDataGroupCompletedFormsView.equals(_existingCaseDataGroupCompletedFormsView)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseDataGroupCompletedFormsView(CaseDataGroupCompletedFormsView).\n"
                  + " Expected:\n" + _infoCaseDataGroupCompletedFormsView + "\n"
                  + " Found:\n" + _existingCaseDataGroupCompletedFormsView);
        }
        // The draft view differs from the completed view in its is_draft = 1 filter and the added
        // permission column, and both differences are part of the compared text.
        final ViewInfo _infoCaseDataGroupDraftFormsView = new ViewInfo("CaseDataGroupDraftFormsView", "CREATE VIEW `CaseDataGroupDraftFormsView` AS SELECT form.id AS id, form.tenant_id AS tenant_id, form.header AS header, form.instructions AS instructions, form.name AS name, form.required AS required, form.read_only AS read_only, form.current_version AS current_version, form.template_doc_filename AS template_doc_filename, form.is_active AS is_active, form.created_date_time AS created_date_time, form.created_by AS created_by, form_version.id AS form_version_id, form_version.version AS version, service_data_group_form_rel.service_data_group_id AS service_data_group_id, service_data_group_form_rel.is_form_singleton AS is_form_singleton, service_data_group_form_rel.is_form_editable AS is_form_editable, service_data_group_form_rel.is_form_copyable AS is_form_copyable, service_data_group_form_rel.is_form_deletable AS is_form_deletable, element.id AS element_id, element.case_data_group_id AS case_data_group_id, element.case_id AS case_id, element.is_deleted AS is_deleted, element.submitted_date_time AS submitted_date_time, element.updated_date_time AS updated_date_time, element.updated_by AS updated_by, case_data_group.permission AS permission FROM element JOIN form_version ON form_version.id = element.form_version_id JOIN form ON form.id = form_version.form_id JOIN case_data_group ON case_data_group.server_id = element.case_data_group_id JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id AND service_data_group_form_rel.service_data_group_id = case_data_group.service_data_group_id WHERE (element.parent_element_id IS NULL OR element.parent_element_id = 0) AND element.is_draft = 1");
        final ViewInfo _existingCaseDataGroupDraftFormsView = ViewInfo.read(_db, "CaseDataGroupDraftFormsView");
        if (! _infoCaseDataGroupDraftFormsView.equals(_existingCaseDataGroupDraftFormsView)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseDataGroupDraftFormsView(CaseDataGroupDraftFormsView).\n"
                  + " Expected:\n" + _infoCaseDataGroupDraftFormsView + "\n"
                  + " Found:\n" + _existingCaseDataGroupDraftFormsView);
        }
        // elementview is compared by its SQL text, not by the columns element.* expands to. Adding
        // a column to element therefore leaves this check passing.
        final ViewInfo _infoElementview = new ViewInfo("elementview", "CREATE VIEW `elementview` AS SELECT element.*, task_information.task_id AS task_id, task_information.is_read_only AS is_read_only FROM element JOIN task_information ON task_information.id = element.task_information_id");
        final ViewInfo _existingElementview = ViewInfo.read(_db, "elementview");
        if (! _infoElementview.equals(_existingElementview)) {
          return new RoomOpenHelper.ValidationResult(false, "elementview(BackgroundInfoView).\n"
                  + " Expected:\n" + _infoElementview + "\n"
                  + " Found:\n" + _existingElementview);
        }
        // taskformsview is compared by SQL text, so a new form column changes the view's result
        // but not this check.
        final ViewInfo _infoTaskformsview = new ViewInfo("taskformsview", "CREATE VIEW `taskformsview` AS SELECT form.*, task_type_form_relationship.position AS position, task.id AS task_id FROM task JOIN task_type_form_relationship ON task_type_form_relationship.task_type_id = task.task_type_id JOIN form ON form.id = task_type_form_relationship.form_id");
        final ViewInfo _existingTaskformsview = ViewInfo.read(_db, "taskformsview");
        if (! _infoTaskformsview.equals(_existingTaskformsview)) {
          return new RoomOpenHelper.ValidationResult(false, "taskformsview(Form).\n"
                  + " Expected:\n" + _infoTaskformsview + "\n"
                  + " Found:\n" + _existingTaskformsview);
        }
        // NotificationView must match createAllTables, including its column aliases details_id and
        // msg_details.
        final ViewInfo _infoNotificationView = new ViewInfo("NotificationView", "CREATE VIEW `NotificationView` AS SELECT notifications.id AS id, notifications.message AS message, notifications.created_date_time AS created_date_time, notification_details.id AS details_id, notification_details.message AS msg_details, notification_details.type AS type FROM notifications JOIN notification_details ON notification_details.notifications_id = notifications.id");
        final ViewInfo _existingNotificationView = ViewInfo.read(_db, "NotificationView");
        if (! _infoNotificationView.equals(_existingNotificationView)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationView(NotificationView).\n"
                  + " Expected:\n" + _infoNotificationView + "\n"
                  + " Found:\n" + _existingNotificationView);
        }
        // CaseServiceView is the last object checked, so a mismatch here means every table and
        // earlier view already passed.
        final ViewInfo _infoCaseServiceView = new ViewInfo("CaseServiceView", "CREATE VIEW `CaseServiceView` AS SELECT case_data_group.id AS id, case_data_group.server_id AS server_id, case_data_group.case_id AS case_id, case_data_group.service_data_group_id AS service_data_group_id, case_data_group.permission AS permission, service_data_group.name AS name, service_data_group.label AS label, service_data_group.position AS position FROM case_data_group JOIN service_data_group ON service_data_group.id = case_data_group.service_data_group_id WHERE case_data_group.is_deleted IS NULL OR case_data_group.is_deleted = 0");
        final ViewInfo _existingCaseServiceView = ViewInfo.read(_db, "CaseServiceView");
        if (! _infoCaseServiceView.equals(_existingCaseServiceView)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseServiceView(CaseServiceView).\n"
                  + " Expected:\n" + _infoCaseServiceView + "\n"
                  + " Found:\n" + _existingCaseServiceView);
        }
        // Reached only when every table and view matched. A null message with true lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6ab7b9eec1a1b1bbdae91f8fa73c8fe", "5934bf2a66ac82ce3cbe7439a750e670");
    // Builds the helper configuration from the same context and file name as the
    // DatabaseConfiguration. The RoomOpenHelper is set as callback, so create, upgrade and open
    // events pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a builder that supplies another factory, such
    // as an in-memory or encrypted one, still gets this callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the observable tables and the base tables of each view, so that InvalidationTracker can
  // notify observers of a view when a table under it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS table declares shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Nine entries, one per view. Keys are lower-cased view names, so NewsView is registered as
    // newsview, and each maps to the tables its SELECT reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(9);
    // NewsView reads eight tables. A write to any of them, for example a new task name,
    // invalidates it, since COALESCE can change what it shows.
    HashSet<String> _tables = new HashSet<String>(8);
    _tables.add("news");
    _tables.add("user");
    _tables.add("activity");
    _tables.add("element");
    _tables.add("component");
    _tables.add("form");
    _tables.add("task");
    _tables.add("case_data_group");
    _viewTables.put("newsview", _tables);
    // The same variable is reused for each view's set, and a new HashSet is made each time so that
    // entries already in the map are not changed.
    _tables = new HashSet<String>(4);
    // UserCaseView depends on activity through its count subqueries as well as on the three tables
    // it joins, so an activity status change also refreshes the case list.
    _tables.add("customer_case");
    _tables.add("activity");
    _tables.add("service");
    _tables.add("user");
    _viewTables.put("usercaseview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("form");
    _tables.add("service_data_group_form_rel");
    _viewTables.put("casedatagroupselectedformsview", _tables);
    // The completed and draft views share the same five base tables. A write to any one of them
    // invalidates both.
    _tables = new HashSet<String>(5);
    _tables.add("element");
    _tables.add("form_version");
    _tables.add("form");
    _tables.add("case_data_group");
    _tables.add("service_data_group_form_rel");
    _viewTables.put("casedatagroupcompletedformsview", _tables);
    _tables = new HashSet<String>(5);
    _tables.add("element");
    _tables.add("form_version");
    _tables.add("form");
    _tables.add("case_data_group");
    _tables.add("service_data_group_form_rel");
    _viewTables.put("casedatagroupdraftformsview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("element");
    _tables.add("task_information");
    _viewTables.put("elementview", _tables);
    _tables = new HashSet<String>(3);
    _tables.add("task");
    _tables.add("task_type_form_relationship");
    _tables.add("form");
    _viewTables.put("taskformsview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("notifications");
    _tables.add("notification_details");
    _viewTables.put("notificationview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("case_data_group");
    _tables.add("service_data_group");
    _viewTables.put("caseserviceview", _tables);
    // Only tables named here can be observed, and a new table must be added both here and in
    // createAllTables. Views are reached through the map above, never through this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address","blood_sugar","comment","element","fluid","prescription","activity","activity_definition","vitals","task_information","weight","task","assignee","notification_group_details","notification_details","task_type_form_relationship","dependency","medicines","service_data_group","service_static_group","service_data_group_grid_component","service_data_group_form_rel","news","service_preferences","medication_level_activity_code_mapping","work_plan_activity_definition_link","work_plan","customer_case","case_data_group","notifications","component","user","activity_code","dispense_from","service","medication_level","task_type","form_version","form","expense_type","submitted_expense","assure_alert","assure_hub");
  }

  // Deletes every row of every table without dropping anything, so the schema, views and stored
  // identity hash stay intact.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM may take long.
    super.assertNotMainThread();
    // Uses the writable database directly for the statements, while the transaction is opened
    // through RoomDatabase below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction through RoomDatabase, not on _db, lets the invalidation tracker
      // observe the writes made inside it.
      super.beginTransaction();
      // No foreign keys exist, so the table order does not matter. DELETE without WHERE leaves
      // SQLite's AUTOINCREMENT counters alone. If address last issued id 10, the next insert after
      // a clear gets 11, not 1.
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `blood_sugar`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `element`");
      _db.execSQL("DELETE FROM `fluid`");
      _db.execSQL("DELETE FROM `prescription`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `activity_definition`");
      _db.execSQL("DELETE FROM `vitals`");
      _db.execSQL("DELETE FROM `task_information`");
      _db.execSQL("DELETE FROM `weight`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `assignee`");
      _db.execSQL("DELETE FROM `notification_group_details`");
      _db.execSQL("DELETE FROM `notification_details`");
      _db.execSQL("DELETE FROM `task_type_form_relationship`");
      _db.execSQL("DELETE FROM `dependency`");
      _db.execSQL("DELETE FROM `medicines`");
      _db.execSQL("DELETE FROM `service_data_group`");
      _db.execSQL("DELETE FROM `service_static_group`");
      _db.execSQL("DELETE FROM `service_data_group_grid_component`");
      _db.execSQL("DELETE FROM `service_data_group_form_rel`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `service_preferences`");
      _db.execSQL("DELETE FROM `medication_level_activity_code_mapping`");
      _db.execSQL("DELETE FROM `work_plan_activity_definition_link`");
      _db.execSQL("DELETE FROM `work_plan`");
      _db.execSQL("DELETE FROM `customer_case`");
      _db.execSQL("DELETE FROM `case_data_group`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `component`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `activity_code`");
      _db.execSQL("DELETE FROM `dispense_from`");
      _db.execSQL("DELETE FROM `service`");
      _db.execSQL("DELETE FROM `medication_level`");
      _db.execSQL("DELETE FROM `task_type`");
      _db.execSQL("DELETE FROM `form_version`");
      _db.execSQL("DELETE FROM `form`");
      _db.execSQL("DELETE FROM `expense_type`");
      _db.execSQL("DELETE FROM `submitted_expense`");
      _db.execSQL("DELETE FROM `assure_alert`");
      _db.execSQL("DELETE FROM `assure_hub`");
      // Reached only if every DELETE succeeded. An exception skips it, endTransaction then rolls
      // back, and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, before the maintenance steps
      // below.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead log pages into the main file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had opened an outer transaction,
      // the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters each DAO needs supplied at build time. Every DAO maps to an
  // empty list, so no such converter is required here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BloodSugarDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ElementDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FluidDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PrescriptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityDefinitionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VitalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WeightDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AssigneeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationGroupDetailsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDetailsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskTypeFormRelationshipDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DependencyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MedicineDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceDataGroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceStaticGroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceDataGroupGridComponentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceDataGroupFormRelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NewsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServicePreferencesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MedicationLevelActivityCodeMappingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WorkPlanActivityDefinitionLinkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WorkPlanDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerCaseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CaseDataGroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ComponentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityCodeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DispenseFromDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MedicationLevelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskTypeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FormVersionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FormDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExpenseTypeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubmittedExpenseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AssureAlertDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AssureHubDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Returns the single AddressDao for this database, creating it on first use. Every DAO getter
  // below has the same double-checked shape.
  @Override
  public AddressDao addressDao() {
    // Fast path: once the DAO exists, no lock is taken, and the volatile read sees the fully built
    // instance.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      // All getters lock on this same instance, so two threads creating different DAOs for the
      // first time wait for each other, though only briefly.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // first check and getting the lock. Without this check two instances could be built.
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the instance this thread either found or
        // created.
        return _addressDao;
      }
    }
  }

  // First creation of bloodSugarDao locks on this database, as addressDao does.
  @Override
  public BloodSugarDao bloodSugarDao() {
    if (_bloodSugarDao != null) {
      return _bloodSugarDao;
    } else {
      synchronized(this) {
        if(_bloodSugarDao == null) {
          _bloodSugarDao = new BloodSugarDao_Impl(this);
        }
        return _bloodSugarDao;
      }
    }
  }

  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public ElementDao elementDao() {
    if (_elementDao != null) {
      return _elementDao;
    } else {
      synchronized(this) {
        if(_elementDao == null) {
          _elementDao = new ElementDao_Impl(this);
        }
        return _elementDao;
      }
    }
  }

  @Override
  public FluidDao fluidDao() {
    if (_fluidDao != null) {
      return _fluidDao;
    } else {
      synchronized(this) {
        if(_fluidDao == null) {
          _fluidDao = new FluidDao_Impl(this);
        }
        return _fluidDao;
      }
    }
  }

  @Override
  public PrescriptionDao prescriptionDao() {
    if (_prescriptionDao != null) {
      return _prescriptionDao;
    } else {
      synchronized(this) {
        if(_prescriptionDao == null) {
          _prescriptionDao = new PrescriptionDao_Impl(this);
        }
        return _prescriptionDao;
      }
    }
  }

  // activityDao is cached once per database instance, like every DAO here, so callers may keep the
  // returned DAO.
  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public ActivityDefinitionDao activityDefinitionDao() {
    if (_activityDefinitionDao != null) {
      return _activityDefinitionDao;
    } else {
      synchronized(this) {
        if(_activityDefinitionDao == null) {
          _activityDefinitionDao = new ActivityDefinitionDao_Impl(this);
        }
        return _activityDefinitionDao;
      }
    }
  }

  @Override
  public VitalsDao vitalsDao() {
    if (_vitalsDao != null) {
      return _vitalsDao;
    } else {
      synchronized(this) {
        if(_vitalsDao == null) {
          _vitalsDao = new VitalsDao_Impl(this);
        }
        return _vitalsDao;
      }
    }
  }

  @Override
  public TaskInfoDao taskInfoDao() {
    if (_taskInfoDao != null) {
      return _taskInfoDao;
    } else {
      synchronized(this) {
        if(_taskInfoDao == null) {
          _taskInfoDao = new TaskInfoDao_Impl(this);
        }
        return _taskInfoDao;
      }
    }
  }

  @Override
  public WeightDao weightDao() {
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          _weightDao = new WeightDao_Impl(this);
        }
        return _weightDao;
      }
    }
  }

  // taskDao is cached the same way: a concurrent first call cannot make a second TaskDao_Impl.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public AssigneeDao assigneeDao() {
    if (_assigneeDao != null) {
      return _assigneeDao;
    } else {
      synchronized(this) {
        if(_assigneeDao == null) {
          _assigneeDao = new AssigneeDao_Impl(this);
        }
        return _assigneeDao;
      }
    }
  }

  @Override
  public NotificationGroupDetailsDao notificationGroupDetailsDao() {
    if (_notificationGroupDetailsDao != null) {
      return _notificationGroupDetailsDao;
    } else {
      synchronized(this) {
        if(_notificationGroupDetailsDao == null) {
          _notificationGroupDetailsDao = new NotificationGroupDetailsDao_Impl(this);
        }
        return _notificationGroupDetailsDao;
      }
    }
  }

  @Override
  public NotificationDetailsDao notificationDetailsDao() {
    if (_notificationDetailsDao != null) {
      return _notificationDetailsDao;
    } else {
      synchronized(this) {
        if(_notificationDetailsDao == null) {
          _notificationDetailsDao = new NotificationDetailsDao_Impl(this);
        }
        return _notificationDetailsDao;
      }
    }
  }

  @Override
  public TaskTypeFormRelationshipDao taskTypeFormRelationshipDao() {
    if (_taskTypeFormRelationshipDao != null) {
      return _taskTypeFormRelationshipDao;
    } else {
      synchronized(this) {
        if(_taskTypeFormRelationshipDao == null) {
          _taskTypeFormRelationshipDao = new TaskTypeFormRelationshipDao_Impl(this);
        }
        return _taskTypeFormRelationshipDao;
      }
    }
  }

  @Override
  public DependencyDao dependencyDao() {
    if (_dependencyDao != null) {
      return _dependencyDao;
    } else {
      synchronized(this) {
        if(_dependencyDao == null) {
          _dependencyDao = new DependencyDao_Impl(this);
        }
        return _dependencyDao;
      }
    }
  }

  @Override
  public MedicineDao medicineDao() {
    if (_medicineDao != null) {
      return _medicineDao;
    } else {
      synchronized(this) {
        if(_medicineDao == null) {
          _medicineDao = new MedicineDao_Impl(this);
        }
        return _medicineDao;
      }
    }
  }

  @Override
  public ServiceDataGroupDao serviceDataGroupDao() {
    if (_serviceDataGroupDao != null) {
      return _serviceDataGroupDao;
    } else {
      synchronized(this) {
        if(_serviceDataGroupDao == null) {
          _serviceDataGroupDao = new ServiceDataGroupDao_Impl(this);
        }
        return _serviceDataGroupDao;
      }
    }
  }

  @Override
  public ServiceStaticGroupDao serviceStaticGroupDao() {
    if (_serviceStaticGroupDao != null) {
      return _serviceStaticGroupDao;
    } else {
      synchronized(this) {
        if(_serviceStaticGroupDao == null) {
          _serviceStaticGroupDao = new ServiceStaticGroupDao_Impl(this);
        }
        return _serviceStaticGroupDao;
      }
    }
  }

  @Override
  public ServiceDataGroupGridComponentDao serviceDataGroupGridComponentDao() {
    if (_serviceDataGroupGridComponentDao != null) {
      return _serviceDataGroupGridComponentDao;
    } else {
      synchronized(this) {
        if(_serviceDataGroupGridComponentDao == null) {
          _serviceDataGroupGridComponentDao = new ServiceDataGroupGridComponentDao_Impl(this);
        }
        return _serviceDataGroupGridComponentDao;
      }
    }
  }

  // Accessor for the ServiceDataGroupFormRelDao type. The getter and its field use the longer name
  // serviceDataGroupFormRelationDao.
  @Override
  public ServiceDataGroupFormRelDao serviceDataGroupFormRelationDao() {
    if (_serviceDataGroupFormRelationDao != null) {
      return _serviceDataGroupFormRelationDao;
    } else {
      synchronized(this) {
        if(_serviceDataGroupFormRelationDao == null) {
          _serviceDataGroupFormRelationDao = new ServiceDataGroupFormRelDao_Impl(this);
        }
        return _serviceDataGroupFormRelationDao;
      }
    }
  }

  // newsDao is created once and then returned without locking.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public ServicePreferencesDao servicePreferencesDao() {
    if (_servicePreferencesDao != null) {
      return _servicePreferencesDao;
    } else {
      synchronized(this) {
        if(_servicePreferencesDao == null) {
          _servicePreferencesDao = new ServicePreferencesDao_Impl(this);
        }
        return _servicePreferencesDao;
      }
    }
  }

  @Override
  public MedicationLevelActivityCodeMappingDao medicationLevelActivityCodeMappingDao() {
    if (_medicationLevelActivityCodeMappingDao != null) {
      return _medicationLevelActivityCodeMappingDao;
    } else {
      synchronized(this) {
        if(_medicationLevelActivityCodeMappingDao == null) {
          _medicationLevelActivityCodeMappingDao = new MedicationLevelActivityCodeMappingDao_Impl(this);
        }
        return _medicationLevelActivityCodeMappingDao;
      }
    }
  }

  @Override
  public WorkPlanActivityDefinitionLinkDao workPlanActivityDefinitionLinkDao() {
    if (_workPlanActivityDefinitionLinkDao != null) {
      return _workPlanActivityDefinitionLinkDao;
    } else {
      synchronized(this) {
        if(_workPlanActivityDefinitionLinkDao == null) {
          _workPlanActivityDefinitionLinkDao = new WorkPlanActivityDefinitionLinkDao_Impl(this);
        }
        return _workPlanActivityDefinitionLinkDao;
      }
    }
  }

  @Override
  public WorkPlanDao workPlanDao() {
    if (_workPlanDao != null) {
      return _workPlanDao;
    } else {
      synchronized(this) {
        if(_workPlanDao == null) {
          _workPlanDao = new WorkPlanDao_Impl(this);
        }
        return _workPlanDao;
      }
    }
  }

  @Override
  public CustomerCaseDao customerCaseDao() {
    if (_customerCaseDao != null) {
      return _customerCaseDao;
    } else {
      synchronized(this) {
        if(_customerCaseDao == null) {
          _customerCaseDao = new CustomerCaseDao_Impl(this);
        }
        return _customerCaseDao;
      }
    }
  }

  @Override
  public CaseDataGroupDao caseDataGroupDao() {
    if (_caseDataGroupDao != null) {
      return _caseDataGroupDao;
    } else {
      synchronized(this) {
        if(_caseDataGroupDao == null) {
          _caseDataGroupDao = new CaseDataGroupDao_Impl(this);
        }
        return _caseDataGroupDao;
      }
    }
  }

  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  @Override
  public ComponentDao componentDao() {
    if (_componentDao != null) {
      return _componentDao;
    } else {
      synchronized(this) {
        if(_componentDao == null) {
          _componentDao = new ComponentDao_Impl(this);
        }
        return _componentDao;
      }
    }
  }

  // userDao follows the same lazy pattern, with the instance as lock.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ActivityCodeDao activityCodeDao() {
    if (_activityCodeDao != null) {
      return _activityCodeDao;
    } else {
      synchronized(this) {
        if(_activityCodeDao == null) {
          _activityCodeDao = new ActivityCodeDao_Impl(this);
        }
        return _activityCodeDao;
      }
    }
  }

  @Override
  public DispenseFromDao dispenseFromDao() {
    if (_dispenseFromDao != null) {
      return _dispenseFromDao;
    } else {
      synchronized(this) {
        if(_dispenseFromDao == null) {
          _dispenseFromDao = new DispenseFromDao_Impl(this);
        }
        return _dispenseFromDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public MedicationLevelDao medicationLevelDao() {
    if (_medicationLevelDao != null) {
      return _medicationLevelDao;
    } else {
      synchronized(this) {
        if(_medicationLevelDao == null) {
          _medicationLevelDao = new MedicationLevelDao_Impl(this);
        }
        return _medicationLevelDao;
      }
    }
  }

  @Override
  public TaskTypeDao taskTypeDao() {
    if (_taskTypeDao != null) {
      return _taskTypeDao;
    } else {
      synchronized(this) {
        if(_taskTypeDao == null) {
          _taskTypeDao = new TaskTypeDao_Impl(this);
        }
        return _taskTypeDao;
      }
    }
  }

  @Override
  public FormVersionDao formVersionDao() {
    if (_formVersionDao != null) {
      return _formVersionDao;
    } else {
      synchronized(this) {
        if(_formVersionDao == null) {
          _formVersionDao = new FormVersionDao_Impl(this);
        }
        return _formVersionDao;
      }
    }
  }

  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  @Override
  public ExpenseTypeDao expenseTypeDao() {
    if (_expenseTypeDao != null) {
      return _expenseTypeDao;
    } else {
      synchronized(this) {
        if(_expenseTypeDao == null) {
          _expenseTypeDao = new ExpenseTypeDao_Impl(this);
        }
        return _expenseTypeDao;
      }
    }
  }

  @Override
  public SubmittedExpenseDao submittedExpenseDao() {
    if (_submittedExpenseDao != null) {
      return _submittedExpenseDao;
    } else {
      synchronized(this) {
        if(_submittedExpenseDao == null) {
          _submittedExpenseDao = new SubmittedExpenseDao_Impl(this);
        }
        return _submittedExpenseDao;
      }
    }
  }

  @Override
  public AssureAlertDao assureAlertDao() {
    if (_assureAlertDao != null) {
      return _assureAlertDao;
    } else {
      synchronized(this) {
        if(_assureAlertDao == null) {
          _assureAlertDao = new AssureAlertDao_Impl(this);
        }
        return _assureAlertDao;
      }
    }
  }

  // Last getter. A new DAO needs the same four parts: a volatile field, a getter like this one, an
  // entry in getRequiredTypeConverters, and its tables in createAllTables, onValidateSchema and
  // the tracker list.
  @Override
  public AssureHubDao assureHubDao() {
    if (_assureHubDao != null) {
      return _assureHubDao;
    } else {
      synchronized(this) {
        if(_assureHubDao == null) {
          _assureHubDao = new AssureHubDao_Impl(this);
        }
        return _assureHubDao;
      }
    }
  }
}
