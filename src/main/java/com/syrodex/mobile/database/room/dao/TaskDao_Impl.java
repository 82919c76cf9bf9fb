/*
 * Stores and reads Task rows in a Room database, together with views that join user, address,
 * customer_case, service, assignee and activity data. Adapters and shared statements built once in
 * the constructor do the writes inside transactions that roll back when an exception escapes.
 * Query methods bind arguments into pooled queries, walk the cursor and map rows through private
 * converters that look columns up by name. LiveData methods rerun their query when a listed table
 * changes. Task lists with activities load in two steps: the tasks first, then one activity query
 * keyed by tenant_task_id. The is_synchronized flag links local edits, the unsynced reads,
 * markAllSynced and the retention purge.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Address;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TaskWithAddress;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.VisitHistory;
import java.lang.Boolean;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Final class that answers the abstract queries of TaskDao. Each method opens and closes its own
 * cursor or statement, so no per-call state is left behind beyond the pooled statements created
 * once in the constructor. The upsert overloads only wrap the superclass logic in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl extends TaskDao {
  // Every member uses this database: the adapters and statements compile against it, the write
  // methods open their transactions on it, and the LiveData methods register with its invalidation
  // tracker, which is why they re-query after writes made through this same database.
  private final RoomDatabase __db;

  // Used by the three create(...) overloads. INSERT OR IGNORE means a Task whose key already
  // exists leaves the stored row as it is, and the insert reports -1 for that entry instead of a
  // row id.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Used by the createReplace(...) overloads. INSERT OR REPLACE deletes any existing row that
  // conflicts on a unique key and then inserts the passed Task, so after the call the stored row
  // holds exactly this object's 45 values.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask_1;

  // Used by delete(Task). It keys on the id alone, so no other field of the passed object has any
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Used by the update(...) overloads. It rewrites every column of the row whose id equals the
  // Task's id, so a partly filled Task replaces stored values with its own nulls and defaults
  // rather than merging with them.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Each SharedSQLiteStatement below compiles its SQL on first acquire and hands the same compiled
  // statement back while it is free. Every method must therefore bind all of its placeholders on
  // each call and release the statement in finally, so the next caller gets it back in a usable
  // state.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityMisMatch;

  // Backs saveNote; besides the note text it clears is_synchronized, so the edited row shows up in
  // getUnSyncedTasks and the unsynced counters.
  private final SharedSQLiteStatement __preparedStmtOfSaveNote;

  // Backs setIsPrimaryCarer; both columns it writes take values from the caller, so unlike
  // saveNote it does not force the row back to unsynced.
  private final SharedSQLiteStatement __preparedStmtOfSetIsPrimaryCarer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskCheckOutLocation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskCheckInLocation;

  // Backs updateTaskActivityIds, which writes the activities text and is_synchronized together in
  // one statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskActivityIds;

  // Backs updateTask, the only write here that changes is_synchronized alone for a single id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTask;

  // Backs updateStartTask; its SQL carries the only conditional assignment among these statements,
  // on tenant_workplan_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartTask;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEndTask;

  // Backs markAllSynced, the one statement here with no arguments at all.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllSynced;

  // Backs purgeTaskAccordingToDataRetentionPolicy; the matching read is
  // selectTaskAccordingToDataRetentionPolicy, which uses the same WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfPurgeTaskAccordingToDataRetentionPolicy;


  // Only builds objects: each adapter and statement stores its SQL and compiles it against __db
  // when first used, so creating the DAO runs no SQL. The bind methods defined inline here are
  // called by the adapters once per entity passed to insert, update or delete.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for create(...); its bind method must stay in step with the two adapters
    // below, since all three write the same 45 columns in the same order.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 45 placeholders must line up with the bind calls below by
        // position. nullif(?, 0) turns an id of 0 into NULL so the database assigns the key: a new
        // Task with id 0 gets a fresh id, while a Task with id 12 is stored as 12, or skipped by
        // OR IGNORE if 12 is already taken.
        return "INSERT OR IGNORE INTO `task` (`id`,`tenant_task_id`,`tenant_customer_id`,`tenant_carer_id`,`tenant_case_id`,`tenant_workplan_id`,`tenant_branch_id`,`task_type_id`,`name`,`status`,`start_date_time`,`end_date_time`,`created_date_time`,`updated_date_time`,`created_by_tenant_carer_id`,`updated_by_tenant_carer_id`,`check_in_date_time`,`check_out_date_time`,`check_in_gps_latitude`,`check_in_gps_longitude`,`check_in_gps_altitude`,`check_in_gps_accuracy`,`check_in_gps_altitude_accuracy`,`check_in_nfc_id`,`check_in_nfc_content`,`check_in_qr_content`,`check_out_gps_latitude`,`check_out_gps_longitude`,`check_out_gps_altitude`,`check_out_gps_accuracy`,`check_out_gps_altitude_accuracy`,`check_out_nfc_id`,`check_out_nfc_content`,`check_out_qr_content`,`note`,`rota_note`,`activities`,`address_id`,`is_synchronized`,`is_deleted`,`submitted_by_primary`,`work_plan_instance_date`,`valid_activity_ids`,`activity_mismatch`,`concurrent_visit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 45 from the Task getters in column order. Object-typed values are
      // checked for null first and bound with bindNull, because bindString rejects null and
      // unboxing a null Long or Double into bindLong or bindDouble would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // id is a primitive and is always bound; the nullif wrapper in the SQL is what turns 0
        // into a generated key.
        stmt.bindLong(1, value.getId());
        // Null strings become SQL NULL rather than empty text, so queries that test IS NOT NULL or
        // compare with = see them as missing values.
        if (value.getTenantTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantTaskId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCustomerId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantCarerId());
        }
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCaseId());
        }
        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantWorkplanId());
        }
        if (value.getTenantBranchId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantBranchId());
        }
        // task_type_id is a nullable Long: a null stays NULL instead of being stored as 0, and the
        // read converters restore it as null through their isNull check.
        if (value.getTaskTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTaskTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // Dates are stored as the Long returned by DateConverter.dateToTimestamp; a null Date, or
        // a null result from the converter, is written as NULL, and the read side turns it back
        // into a Date with DateConverter.fromTimestamp.
        final Long _tmp;
        // start_date_time stored here is the value the range queries below (getTasks,
        // getTaskLinkedByCarerId, getTenantCaseIds and others) compare against the bound longs, so
        // callers must pass bounds in the same units the converter produces.
        _tmp = DateConverter.dateToTimestamp(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getCreatedByTenantCarerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedByTenantCarerId());
        }
        if (value.getUpdatedByTenantCarerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedByTenantCarerId());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(value.getCheckInDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getCheckOutDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        // GPS coordinates are nullable Doubles bound as REAL values; a missing fix stays NULL
        // instead of becoming 0.0, which would be a real position.
        if (value.getCheckInGpsLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCheckInGpsLatitude());
        }
        if (value.getCheckInGpsLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getCheckInGpsLongitude());
        }
        if (value.getCheckInGpsAltitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getCheckInGpsAltitude());
        }
        // Accuracy fields are Floats widened to double for binding; the converters read them back
        // with getFloat, so a value such as 4.5f round-trips unchanged.
        if (value.getCheckInGpsAccuracy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getCheckInGpsAccuracy());
        }
        if (value.getCheckInGpsAltitudeAccuracy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCheckInGpsAltitudeAccuracy());
        }
        // NFC and QR values are free text bound as strings; the DAO does not parse or check them.
        if (value.getCheckInNfcId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckInNfcId());
        }
        if (value.getCheckInNfcContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckInNfcContent());
        }
        if (value.getCheckInQrContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCheckInQrContent());
        }
        if (value.getCheckOutGpsLatitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getCheckOutGpsLatitude());
        }
        if (value.getCheckOutGpsLongitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getCheckOutGpsLongitude());
        }
        if (value.getCheckOutGpsAltitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getCheckOutGpsAltitude());
        }
        if (value.getCheckOutGpsAccuracy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getCheckOutGpsAccuracy());
        }
        if (value.getCheckOutGpsAltitudeAccuracy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getCheckOutGpsAltitudeAccuracy());
        }
        if (value.getCheckOutNfcId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCheckOutNfcId());
        }
        if (value.getCheckOutNfcContent() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCheckOutNfcContent());
        }
        if (value.getCheckOutQrContent() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCheckOutQrContent());
        }
        // note is the same column that saveNote rewrites; a full insert or update overwrites
        // whatever saveNote stored with the Task's own value.
        if (value.getNote() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNote());
        }
        if (value.getRotaNote() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRotaNote());
        }
        // activities is one text column; updateTaskActivityIds replaces it as a whole string, and
        // nothing in this DAO splits it.
        if (value.getActivities() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getActivities());
        }
        // address_id is bound with no null branch, so the stored value is always a number; the
        // joins on address.id rely on it.
        stmt.bindLong(38, value.getAddressId());
        final int _tmp_6;
        // is_synchronized is a plain boolean: true is written as 1 and false as 0, never NULL, so
        // the = 0 and = 1 filters elsewhere always see one of the two.
        _tmp_6 = value.isSynchronized() ? 1 : 0;
        stmt.bindLong(39, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(40, _tmp_7);
        final Integer _tmp_8;
        // submitted_by_primary keeps three states: null becomes NULL, true 1 and false 0, so an
        // unknown value survives the round trip through the read converters.
        _tmp_8 = value.isSubmittedByPrimary() == null ? null : (value.isSubmittedByPrimary() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_8);
        }
        if (value.getWorkPlanInstanceDate() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWorkPlanInstanceDate());
        }
        // valid_activity_ids is written from the getValidActivityIds_db text accessor and read
        // back through setValidActivityIds_db, so the column only ever holds that string form.
        if (value.getValidActivityIds_db() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getValidActivityIds_db());
        }
        final Integer _tmp_9;
        // activity_mismatch uses the same three-state mapping; getActivityMisMatch later reads it
        // back as a plain boolean, and updateActivityMisMatch can set it to NULL again.
        _tmp_9 = value.isActivityMismatch() == null ? null : (value.isActivityMismatch() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_9);
        }
        // concurrent_visit_count is a nullable Integer, so NULL and 0 stay different values in
        // storage.
        if (value.getConcurrentVisitCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getConcurrentVisitCount());
        }
      }
    };
    // Same 45-value binding as the OR IGNORE adapter; only the conflict clause differs, so a
    // column added to Task needs matching changes in all three bind methods and in the SQL
    // strings.
    this.__insertionAdapterOfTask_1 = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE an id of 0 still gets a new key through nullif, while a nonzero id that
        // already exists removes the old row first; createReplace therefore succeeds where create
        // would return -1 for the same Task.
        return "INSERT OR REPLACE INTO `task` (`id`,`tenant_task_id`,`tenant_customer_id`,`tenant_carer_id`,`tenant_case_id`,`tenant_workplan_id`,`tenant_branch_id`,`task_type_id`,`name`,`status`,`start_date_time`,`end_date_time`,`created_date_time`,`updated_date_time`,`created_by_tenant_carer_id`,`updated_by_tenant_carer_id`,`check_in_date_time`,`check_out_date_time`,`check_in_gps_latitude`,`check_in_gps_longitude`,`check_in_gps_altitude`,`check_in_gps_accuracy`,`check_in_gps_altitude_accuracy`,`check_in_nfc_id`,`check_in_nfc_content`,`check_in_qr_content`,`check_out_gps_latitude`,`check_out_gps_longitude`,`check_out_gps_altitude`,`check_out_gps_accuracy`,`check_out_gps_altitude_accuracy`,`check_out_nfc_id`,`check_out_nfc_content`,`check_out_qr_content`,`note`,`rota_note`,`activities`,`address_id`,`is_synchronized`,`is_deleted`,`submitted_by_primary`,`work_plan_instance_date`,`valid_activity_ids`,`activity_mismatch`,`concurrent_visit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantTaskId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCustomerId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantCarerId());
        }
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCaseId());
        }
        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantWorkplanId());
        }
        if (value.getTenantBranchId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantBranchId());
        }
        if (value.getTaskTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTaskTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // The timestamps written here are the same ones getTasksRawTodayTomorrow and its extended
        // variant compare against when they select today's and tomorrow's visits.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getCreatedByTenantCarerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedByTenantCarerId());
        }
        if (value.getUpdatedByTenantCarerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedByTenantCarerId());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(value.getCheckInDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getCheckOutDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        if (value.getCheckInGpsLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCheckInGpsLatitude());
        }
        if (value.getCheckInGpsLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getCheckInGpsLongitude());
        }
        if (value.getCheckInGpsAltitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getCheckInGpsAltitude());
        }
        if (value.getCheckInGpsAccuracy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getCheckInGpsAccuracy());
        }
        if (value.getCheckInGpsAltitudeAccuracy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCheckInGpsAltitudeAccuracy());
        }
        if (value.getCheckInNfcId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckInNfcId());
        }
        if (value.getCheckInNfcContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckInNfcContent());
        }
        if (value.getCheckInQrContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCheckInQrContent());
        }
        if (value.getCheckOutGpsLatitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getCheckOutGpsLatitude());
        }
        if (value.getCheckOutGpsLongitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getCheckOutGpsLongitude());
        }
        if (value.getCheckOutGpsAltitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getCheckOutGpsAltitude());
        }
        if (value.getCheckOutGpsAccuracy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getCheckOutGpsAccuracy());
        }
        if (value.getCheckOutGpsAltitudeAccuracy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getCheckOutGpsAltitudeAccuracy());
        }
        if (value.getCheckOutNfcId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCheckOutNfcId());
        }
        if (value.getCheckOutNfcContent() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCheckOutNfcContent());
        }
        if (value.getCheckOutQrContent() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCheckOutQrContent());
        }
        if (value.getNote() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNote());
        }
        if (value.getRotaNote() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRotaNote());
        }
        if (value.getActivities() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getActivities());
        }
        stmt.bindLong(38, value.getAddressId());
        final int _tmp_6;
        _tmp_6 = value.isSynchronized() ? 1 : 0;
        stmt.bindLong(39, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(40, _tmp_7);
        final Integer _tmp_8;
        _tmp_8 = value.isSubmittedByPrimary() == null ? null : (value.isSubmittedByPrimary() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_8);
        }
        if (value.getWorkPlanInstanceDate() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWorkPlanInstanceDate());
        }
        if (value.getValidActivityIds_db() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getValidActivityIds_db());
        }
        final Integer _tmp_9;
        _tmp_9 = value.isActivityMismatch() == null ? null : (value.isActivityMismatch() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_9);
        }
        if (value.getConcurrentVisitCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getConcurrentVisitCount());
        }
      }
    };
    // Delete adapter: one placeholder, the id.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Only the id is bound; a Task whose id is not in the table deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: 45 SET placeholders followed by one WHERE placeholder.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation stops this statement and throws, and because
        // update() never reaches setTransactionSuccessful, endTransaction then rolls back anything
        // else done in the same transaction.
        return "UPDATE OR ABORT `task` SET `id` = ?,`tenant_task_id` = ?,`tenant_customer_id` = ?,`tenant_carer_id` = ?,`tenant_case_id` = ?,`tenant_workplan_id` = ?,`tenant_branch_id` = ?,`task_type_id` = ?,`name` = ?,`status` = ?,`start_date_time` = ?,`end_date_time` = ?,`created_date_time` = ?,`updated_date_time` = ?,`created_by_tenant_carer_id` = ?,`updated_by_tenant_carer_id` = ?,`check_in_date_time` = ?,`check_out_date_time` = ?,`check_in_gps_latitude` = ?,`check_in_gps_longitude` = ?,`check_in_gps_altitude` = ?,`check_in_gps_accuracy` = ?,`check_in_gps_altitude_accuracy` = ?,`check_in_nfc_id` = ?,`check_in_nfc_content` = ?,`check_in_qr_content` = ?,`check_out_gps_latitude` = ?,`check_out_gps_longitude` = ?,`check_out_gps_altitude` = ?,`check_out_gps_accuracy` = ?,`check_out_gps_altitude_accuracy` = ?,`check_out_nfc_id` = ?,`check_out_nfc_content` = ?,`check_out_qr_content` = ?,`note` = ?,`rota_note` = ?,`activities` = ?,`address_id` = ?,`is_synchronized` = ?,`is_deleted` = ?,`submitted_by_primary` = ?,`work_plan_instance_date` = ?,`valid_activity_ids` = ?,`activity_mismatch` = ?,`concurrent_visit_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Placeholders 1 to 45 are the SET values in the same order as the insert adapters, so the
        // same column-order rule applies here.
        stmt.bindLong(1, value.getId());
        if (value.getTenantTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantTaskId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCustomerId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantCarerId());
        }
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCaseId());
        }
        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantWorkplanId());
        }
        if (value.getTenantBranchId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantBranchId());
        }
        if (value.getTaskTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTaskTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getStartDateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getEndDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getCreatedByTenantCarerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedByTenantCarerId());
        }
        if (value.getUpdatedByTenantCarerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedByTenantCarerId());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(value.getCheckInDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getCheckOutDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        if (value.getCheckInGpsLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCheckInGpsLatitude());
        }
        if (value.getCheckInGpsLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getCheckInGpsLongitude());
        }
        if (value.getCheckInGpsAltitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getCheckInGpsAltitude());
        }
        if (value.getCheckInGpsAccuracy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getCheckInGpsAccuracy());
        }
        if (value.getCheckInGpsAltitudeAccuracy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCheckInGpsAltitudeAccuracy());
        }
        if (value.getCheckInNfcId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckInNfcId());
        }
        if (value.getCheckInNfcContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCheckInNfcContent());
        }
        if (value.getCheckInQrContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCheckInQrContent());
        }
        if (value.getCheckOutGpsLatitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getCheckOutGpsLatitude());
        }
        if (value.getCheckOutGpsLongitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getCheckOutGpsLongitude());
        }
        if (value.getCheckOutGpsAltitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getCheckOutGpsAltitude());
        }
        if (value.getCheckOutGpsAccuracy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getCheckOutGpsAccuracy());
        }
        if (value.getCheckOutGpsAltitudeAccuracy() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getCheckOutGpsAltitudeAccuracy());
        }
        if (value.getCheckOutNfcId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCheckOutNfcId());
        }
        if (value.getCheckOutNfcContent() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCheckOutNfcContent());
        }
        if (value.getCheckOutQrContent() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCheckOutQrContent());
        }
        if (value.getNote() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNote());
        }
        if (value.getRotaNote() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRotaNote());
        }
        if (value.getActivities() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getActivities());
        }
        stmt.bindLong(38, value.getAddressId());
        final int _tmp_6;
        _tmp_6 = value.isSynchronized() ? 1 : 0;
        stmt.bindLong(39, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(40, _tmp_7);
        final Integer _tmp_8;
        _tmp_8 = value.isSubmittedByPrimary() == null ? null : (value.isSubmittedByPrimary() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_8);
        }
        if (value.getWorkPlanInstanceDate() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWorkPlanInstanceDate());
        }
        if (value.getValidActivityIds_db() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getValidActivityIds_db());
        }
        final Integer _tmp_9;
        _tmp_9 = value.isActivityMismatch() == null ? null : (value.isActivityMismatch() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_9);
        }
        if (value.getConcurrentVisitCount() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getConcurrentVisitCount());
        }
        // Placeholder 46 is the WHERE id. Since SET id receives the same value, an update never
        // changes a row's key, and a Task whose id is absent updates 0 rows.
        stmt.bindLong(46, value.getId());
      }
    };
    this.__preparedStmtOfUpdateActivityMisMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by tenant_task_id rather than id, so every local row that carries that tenant id
        // gets the flag; is_synchronized is left as it was.
        final String _query = "UPDATE task SET activity_mismatch = ? WHERE tenant_task_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writing a note also clears is_synchronized, which puts the task into the set that
        // getUnSyncedTasks returns.
        final String _query = "UPDATE task SET note = ?, is_synchronized = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsPrimaryCarer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values are bound by the caller, so this statement can leave a row synced or mark it
        // unsynced.
        final String _query = "UPDATE task SET submitted_by_primary = ?, is_synchronized = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskCheckOutLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The four check-out GPS columns change together and the row is marked unsynced;
        // check_out_gps_altitude_accuracy is not written by this statement.
        final String _query = "UPDATE task SET check_out_gps_accuracy = ?, check_out_gps_altitude = ?, check_out_gps_latitude = ?, check_out_gps_longitude = ?, is_synchronized = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskCheckInLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counterpart for the check_in_* columns; check_in_gps_altitude_accuracy is likewise left
        // as it was.
        final String _query = "UPDATE task SET check_in_gps_accuracy = ?, check_in_gps_altitude = ?, check_in_gps_latitude = ?, check_in_gps_longitude = ?, is_synchronized = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskActivityIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the activities text and sets is_synchronized from the caller in one statement,
        // so both change together or not at all.
        final String _query = "UPDATE task SET activities = ?, is_synchronized = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only is_synchronized for one id.
        final String _query = "UPDATE task SET is_synchronized = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // tenant_workplan_id is overwritten only when the bound text has something besides spaces:
        // TRIM reduces a string of spaces to an empty one, NULLIF turns that into NULL, and
        // COALESCE then keeps the current column value. A NULL argument keeps it too.
        // is_synchronized is reset to 0 in the same statement.
        final String _query = "UPDATE task SET check_in_date_time = ?, check_in_nfc_id = ?, check_in_nfc_content = ?, check_in_qr_content = ?, status = ?, tenant_workplan_id = COALESCE(NULLIF(TRIM(?), ''), tenant_workplan_id), is_synchronized = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Check-out counterpart without the workplan clause; it sets status and clears
        // is_synchronized.
        final String _query = "UPDATE task SET check_out_date_time = ?, check_out_nfc_id = ?, check_out_nfc_content = ?, check_out_qr_content = ?, status = ?, is_synchronized = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE is_synchronized = 0 limits the write to rows that actually change, so rows already
        // at 1 are not rewritten.
        final String _query = "UPDATE task SET is_synchronized = 1 WHERE is_synchronized = 0";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeTaskAccordingToDataRetentionPolicy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Old rows go only once synced: an unsynced row of any age survives, and a row whose
        // end_date_time is NULL never satisfies the comparison, so it is never purged here.
        final String _query = "DELETE FROM task WHERE end_date_time < ? AND is_synchronized = 1";
        return _query;
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row because its key already existed.
  @Override
  public long create(final Task v) {
    // Throws if this blocking call is made from a coroutine context that inherited a suspending
    // transaction, instead of letting it run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Begin, mark successful, end in finally: if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    try {
      long _result = __insertionAdapterOfTask.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole array, so a failure part way through rolls back the earlier
  // inserts. The returned ids line up with the input by index, with -1 wherever OR IGNORE skipped
  // an entry.
  @Override
  public long[] create(final Task[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTask.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same all-or-nothing insert; the returned list has one id per input element in
  // the same order.
  @Override
  public List<Long> create(final List<Task> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTask.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the written row; unlike create, a key conflict replaces the old row
  // instead of yielding -1.
  @Override
  public long createReplace(final Task v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTask_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All replacements in the list commit together; if one throws, none of them are kept.
  @Override
  public List<Long> createReplace(final List<Task> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTask_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle reports how many rows it deleted, but that count is not passed back, so a missing row
  // cannot be told apart from a successful delete.
  @Override
  public void delete(final Task v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTask.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // _total ends as the number of rows changed: 1 when the id exists and 0 when it does not.
  @Override
  public int update(final Task v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTask.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Task> v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity counts; for three Tasks where one id is missing the
      // result is 2, and all three updates share one transaction.
      _total +=__updateAdapterOfTask.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass upsert in a transaction so whatever statements it issues commit or roll
  // back together. Unlike the other writes it does not call assertNotSuspendingTransaction first.
  @Override
  public long upsert(final Task obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The int array from the superclass is passed through unchanged; the transaction makes the whole
  // list one atomic step.
  @Override
  public int[] upsert(final List<Task> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array form; it returns nothing, so callers only learn about failure through an exception,
  // after the transaction has been rolled back.
  @Override
  public void upsert(final Task[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and returns the int in column 0 of the first row, or 0 when the cursor
  // has no row. No transaction is opened here, so atomicity is up to the caller.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally whether or not reading it succeeds.
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the Task converter; because that converter skips columns it cannot
  // find, a query that selects only some columns still works and leaves the others at Task's
  // defaults.
  @Override
  protected List<Task> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row mapped to a Task, or null when the query matched nothing; further rows
  // are ignored.
  @Override
  protected Task doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Task _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-row-or-0 rule as doDeleteAll, applied to whatever statement the caller passes in.
  @Override
  public int vacuum(final SimpleSQLiteQuery pVACUUM) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pVACUUM, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Loads one task with its customer name, identifier tags, address and case details in a single
  // joined query; returns null when no task has this id.
  @Override
  public TaskWithUserAndAddressAndCustomerCase getTaskById(final long pTaskId) {
    // task.* plus aliased columns from the joined tables. Aliases such as customer_id,
    // customer_case_id and service_name keep joined ids apart from task's own id column, which the
    // converter reads by name. LEFT JOINs keep the task even when the user, address, case or
    // service row is missing; those fields then come back NULL.
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, user.id AS customer_id, user.nfc_tag_content AS nfc_tag_content, user.qr_code_content AS qr_code_content, address.first_line AS first_line, address.second_line AS second_line, address.postcode AS postcode, address.latitude AS latitude, address.longitude AS longitude, customer_case.id AS customer_case_id, customer_case.permission AS permission, service.name AS service_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN address ON address.id = task.address_id LEFT JOIN customer_case ON customer_case.tenant_case_id = task.tenant_case_id LEFT JOIN service ON service.id = customer_case.id_service WHERE task.id = ?";
    // acquire(sql, 1) borrows a pooled query sized for one argument; it must be released, which
    // the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TaskWithUserAndAddressAndCustomerCase _result;
      // If the joins produce several rows for the task, for example two user rows with the same
      // tenant_customer_id, only the first one is used.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAndAddressAndCustomerCase(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects only seven columns; the Task converter finds the others missing and skips them, so
  // fields such as dates and GPS stay at Task's defaults in the returned objects.
  @Override
  public List<Task> getIdIfTaskExists() {
    final String _sql = "SELECT id, tenant_task_id, tenant_carer_id, status, address_id, task_type_id, note FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getNotCancelledTasks() {
    // NOT LIKE without wildcards matches 'Cancelled' case-insensitively for ASCII by default, so
    // 'cancelled' is excluded too; a NULL status makes the condition NULL and that row is also
    // left out.
    final String _sql = "SELECT * FROM task WHERE status NOT LIKE 'Cancelled'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as getTaskById but observable: the invalidation tracker reruns the Callable
  // whenever task, user, address, customer_case or service changes, and emits null once the task
  // no longer exists.
  @Override
  protected LiveData<TaskWithUserAndAddressAndCustomerCase> getTaskByTaskId(final long pTaskId) {
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, user.id AS customer_id, user.nfc_tag_content AS nfc_tag_content, user.qr_code_content AS qr_code_content, address.first_line AS first_line, address.second_line AS second_line, address.postcode AS postcode, address.latitude AS latitude, address.longitude AS longitude, customer_case.id AS customer_case_id, customer_case.permission AS permission, service.name AS service_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN address ON address.id = task.address_id LEFT JOIN customer_case ON customer_case.tenant_case_id = task.tenant_case_id LEFT JOIN service ON service.id = customer_case.id_service WHERE task.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    // The table list decides when the LiveData refreshes; a table that is joined but not listed
    // here would change without the observer hearing about it. false means the Callable does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task","user","address","customer_case","service"}, false, new Callable<TaskWithUserAndAddressAndCustomerCase>() {
      @Override
      public TaskWithUserAndAddressAndCustomerCase call() throws Exception {
        // Runs on the tracker's background thread on each refresh; the bound query is reused every
        // time, so the id cannot change for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TaskWithUserAndAddressAndCustomerCase _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAndAddressAndCustomerCase(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for the lifetime of this LiveData and only returned to the pool
      // when the Callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Task> getTasksDifferentCarerId(final String pTenantCarerId) {
    // != never matches NULL: rows whose tenant_carer_id is NULL are not returned, and a null
    // argument returns no rows at all.
    final String _sql = "SELECT * FROM task WHERE tenant_carer_id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking twin of getTaskByTaskId for callers that need the value at once; same query and same
  // first-row rule as getTaskById.
  @Override
  public TaskWithUserAndAddressAndCustomerCase getTaskByTaskIdRaw(final long pTaskId) {
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, user.id AS customer_id, user.nfc_tag_content AS nfc_tag_content, user.qr_code_content AS qr_code_content, address.first_line AS first_line, address.second_line AS second_line, address.postcode AS postcode, address.latitude AS latitude, address.longitude AS longitude, customer_case.id AS customer_case_id, customer_case.permission AS permission, service.name AS service_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN address ON address.id = task.address_id LEFT JOIN customer_case ON customer_case.tenant_case_id = task.tenant_case_id LEFT JOIN service ON service.id = customer_case.id_service WHERE task.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TaskWithUserAndAddressAndCustomerCase _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAndAddressAndCustomerCase(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
   Long getTaskIdFromTenantTaskId(final String pTenantTaskId) {
    // LIMIT 1 picks a single id even if several local rows share the tenant id, and with no ORDER
    // BY the choice among them is left to SQLite.
    final String _sql = "SELECT id FROM task WHERE tenant_task_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantTaskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // Returns null when nothing matches or the argument is null, so callers must not unbox the
        // result without checking.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns false when no row has this tenant id; otherwise the flag from the first matching row,
  // where any nonzero value counts as true.
  @Override
  public boolean getActivityMisMatch(final String pTenantTaskId) {
    final String _sql = "SELECT activity_mismatch FROM task WHERE tenant_task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantTaskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateActivityMisMatch(final Boolean pMisMatch, final String pTenantTaskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityMisMatch.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // pMisMatch keeps its three states: null clears the column, true writes 1 and false writes 0.
    _tmp = pMisMatch == null ? null : (pMisMatch ? 1 : 0);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (pTenantTaskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pTenantTaskId);
    }
    // Arguments are bound before the transaction starts; the update affects every row with the
    // tenant id, and the row count is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the statement is handed back
      // even if executing it throws.
      __preparedStmtOfUpdateActivityMisMatch.release(_stmt);
    }
  }

  @Override
  public List<TaskWithUserAndAddressAndCustomerCase> getTaskLinkedByCarerId(final String pTenantCarerId, final long pStartTime, final long pEndTime) {
    // Both bounds are inclusive: with pStartTime 1000 and pEndTime 2000, tasks starting at 1000
    // and at 2000 are both returned, while cancelled rows and rows with NULL status are left out.
    // Rows with is_deleted = 1 are still included, unlike getTasks.
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, user.id AS customer_id, user.nfc_tag_content AS nfc_tag_content, user.qr_code_content AS qr_code_content, address.first_line AS first_line, address.second_line AS second_line, address.postcode AS postcode, address.latitude AS latitude, address.longitude AS longitude, customer_case.id AS customer_case_id, customer_case.permission AS permission, service.name AS service_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN address ON address.id = task.address_id LEFT JOIN customer_case ON customer_case.tenant_case_id = task.tenant_case_id LEFT JOIN service ON service.id = customer_case.id_service WHERE task.tenant_carer_id = ? AND task.start_date_time >= ? AND task.start_date_time <= ? AND task.status NOT LIKE 'Cancelled'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStartTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pEndTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskWithUserAndAddressAndCustomerCase> _result = new ArrayList<TaskWithUserAndAddressAndCustomerCase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWithUserAndAddressAndCustomerCase _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAndAddressAndCustomerCase(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of a carer's tasks in a start-time window, each with its activity list.
  // activity is in the watched tables because the activity lists come from a second query, so a
  // change to an activity also refreshes the result.
  @Override
  public LiveData<List<TaskWithUserAddressCaseActivities>> getTasks(final String pTenantCarerId, final long pStartTime, final long pEndTime) {
    // Unlike getTaskLinkedByCarerId this filters on is_deleted = 0 and keeps cancelled tasks, and
    // it sorts by start time so observers receive tasks in chronological order.
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, user.id AS customer_id, user.nfc_tag_content AS nfc_tag_content, user.qr_code_content AS qr_code_content, address.first_line AS first_line, address.second_line AS second_line, address.postcode AS postcode, address.latitude AS latitude, address.longitude AS longitude, customer_case.id AS customer_case_id, customer_case.permission AS permission, service.name AS service_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN address ON address.id = task.address_id LEFT JOIN customer_case ON customer_case.tenant_case_id = task.tenant_case_id LEFT JOIN service ON service.id = customer_case.id_service WHERE task.tenant_carer_id = ? AND task.start_date_time >= ? AND task.start_date_time <= ? AND task.is_deleted = 0 ORDER BY task.start_date_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStartTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pEndTime);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task","user","address","customer_case","service","activity"}, false, new Callable<List<TaskWithUserAddressCaseActivities>>() {
      @Override
      public List<TaskWithUserAddressCaseActivities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskWithUserAddressCaseActivities> _result = new ArrayList<TaskWithUserAddressCaseActivities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskWithUserAddressCaseActivities _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAddressCaseActivities(_cursor);
            _result.add(_item);
          }
          // Groups the wrappers by tenant_task_id: tasks that share a tenant id get the same list
          // object, so each later gets every activity for that id.
          final ArrayMap<String, ArrayList<Activity>> _collectionWorkPlanActivityList = new ArrayMap<String, ArrayList<Activity>>();
          for (TaskWithUserAddressCaseActivities _item_1 : _result) {
            final String _tmpKey = _item_1.taskWithUserAndAddressAndCustomerCase.getTenantTaskId();
            // A null key never enters the map, so a task with a null tenant_task_id gets its own
            // empty list that the activity query never fills.
            ArrayList<Activity> _tmpCollection = _tmpKey == null ? null : _collectionWorkPlanActivityList.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Activity>();
              if (_tmpKey != null) {
                _collectionWorkPlanActivityList.put(_tmpKey, _tmpCollection);
              }
            }
            _item_1.setWorkPlanActivityList(_tmpCollection);
          }
          // Fills the lists in place: by the time the result is returned, every wrapper already
          // points at its finished list.
          __fetchRelationshipactivityAscomSyrodexMobileDatabaseRoomEntitiesActivity(_collectionWorkPlanActivityList);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous version of getTasks: the same two-step load of tasks and then activities, run on
  // the calling thread and returned directly.
  @Override
  public List<TaskWithUserAddressCaseActivities> getTasksRaw(final String pTenantCarerId, final long pStartTime, final long pEndTime) {
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, user.id AS customer_id, user.nfc_tag_content AS nfc_tag_content, user.qr_code_content AS qr_code_content, address.first_line AS first_line, address.second_line AS second_line, address.postcode AS postcode, address.latitude AS latitude, address.longitude AS longitude, customer_case.id AS customer_case_id, customer_case.permission AS permission, service.name AS service_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN address ON address.id = task.address_id LEFT JOIN customer_case ON customer_case.tenant_case_id = task.tenant_case_id LEFT JOIN service ON service.id = customer_case.id_service WHERE task.tenant_carer_id = ? AND task.start_date_time >= ? AND task.start_date_time <= ? AND task.is_deleted = 0 ORDER BY task.start_date_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStartTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pEndTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskWithUserAddressCaseActivities> _result = new ArrayList<TaskWithUserAddressCaseActivities>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWithUserAddressCaseActivities _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAddressCaseActivities(_cursor);
        _result.add(_item);
      }
      final ArrayMap<String, ArrayList<Activity>> _collectionWorkPlanActivityList = new ArrayMap<String, ArrayList<Activity>>();
      for (TaskWithUserAddressCaseActivities _item_1 : _result) {
        final String _tmpKey = _item_1.taskWithUserAndAddressAndCustomerCase.getTenantTaskId();
        ArrayList<Activity> _tmpCollection = _tmpKey == null ? null : _collectionWorkPlanActivityList.get(_tmpKey);
        if (_tmpCollection == null) {
          _tmpCollection = new ArrayList<Activity>();
          if (_tmpKey != null) {
            _collectionWorkPlanActivityList.put(_tmpKey, _tmpCollection);
          }
        }
        _item_1.setWorkPlanActivityList(_tmpCollection);
      }
      // Called while the task cursor is still open; the activity query uses its own cursor and
      // closes it in its own finally.
      __fetchRelationshipactivityAscomSyrodexMobileDatabaseRoomEntitiesActivity(_collectionWorkPlanActivityList);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns full Task rows through the Task converter; the two longs are compared with
  // start_date_time as stored by DateConverter.
  @Override
  public List<Task> getVisitRequest(final long pStartTime, final long pEndTime) {
    final String _sql = "SELECT * FROM task WHERE start_date_time <= ? AND start_date_time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pEndTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getTasksRawTodayTomorrow(final String pTenantCarerId, final long pStartTime, final long pEndTime) {
    // Half-open window: start_date_time >= pStartTime and < pEndTime. With a window of 1000 to
    // 2000, a task at 1000 is returned and a task at 2000 is not, so back-to-back windows never
    // both return the same task.
    final String _sql = "SELECT * FROM task WHERE tenant_carer_id = ? AND start_date_time >= ? AND start_date_time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pStartTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pEndTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Task> getTasksRawTodayTomorrowExtended(final String pTenantCarerId, final long pStartTime, final long pEndTime) {
    // Overlap test rather than a start-time test: a task counts if it starts before the window
    // ends and ends after the window starts. For a window of 1000 to 2000, a task from 900 to 1100
    // is returned, while tasks from 500 to 1000 and from 2000 to 2100 are not.
    final String _sql = "SELECT * FROM task WHERE tenant_carer_id = ? AND start_date_time < ? AND end_date_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    // pEndTime fills the first placeholder because the SQL compares start_date_time with the
    // window end; rows with a NULL end_date_time fail the second test and are left out.
    _statement.bindLong(_argIndex, pEndTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pStartTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> retrieveTasksIdsWOWorkplan(final String pTenantCarerId, final String pDate, final long pCreateDate, final long pUpdateDate, final long pNow) {
    final String _sql = "SELECT tenant_task_id FROM task WHERE tenant_customer_id = ? AND tenant_carer_id != ? AND id != ? AND start_date_time = ? AND end_date_time = ? AND status NOT LIKE 'Cancelled'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pCreateDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pUpdateDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pNow);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL tenant_task_id shows up as a null entry in the list rather than being skipped, so
        // callers iterating the ids must expect null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> retrieveTasksIdsWithWorkplan(final String pTenantCarerId, final String pWorkplanId, final String pDate, final String pTenantCustomerId, final long pPaddedDate, final long pNow) {
    final String _sql = "SELECT tenant_task_id FROM task WHERE tenant_customer_id = ? AND ((work_plan_instance_date = ? AND tenant_workplan_id = ?) OR (start_date_time = ? AND end_date_time = ?)) AND tenant_carer_id != ? AND status NOT LIKE 'Cancelled'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    if (pWorkplanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pWorkplanId);
    }
    _argIndex = 3;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, pPaddedDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pNow);
    _argIndex = 6;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> retrieveConcurrentTasksIds(final String pTenantCarerId, final String pWorkplanId, final String pDate) {
    final String _sql = "SELECT tenant_task_id FROM task WHERE tenant_customer_id = ? AND tenant_carer_id != ? AND work_plan_instance_date = ? AND status NOT LIKE 'Cancelled'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    _argIndex = 2;
    if (pWorkplanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pWorkplanId);
    }
    _argIndex = 3;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTenantCaseIds(final long pRetentionTime, final long pDownloadTime, final String pCarerId) {
    // DISTINCT together with the NULL and empty-string filters gives one entry per real case id:
    // three tasks for case A and one task with a NULL case id in the window yield just A.
    // Cancelled tasks, and tasks with a NULL status, do not contribute.
    final String _sql = "SELECT DISTINCT tenant_case_id FROM task WHERE tenant_carer_id = ? AND tenant_case_id IS NOT NULL AND tenant_case_id != '' AND start_date_time >= ? AND start_date_time <= ? AND status NOT LIKE 'Cancelled'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // pCarerId fills the first placeholder even though it is the last parameter, because the SQL
    // names the carer first.
    if (pCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCarerId);
    }
    _argIndex = 2;
    // pRetentionTime is the inclusive lower bound and pDownloadTime the inclusive upper bound on
    // start_date_time.
    _statement.bindLong(_argIndex, pRetentionTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pDownloadTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<VisitHistory> getVisitById(final long pTaskId) {
    // Joins assignee on tenant_carer_id to fetch full_name; the VisitHistory converter reads the
    // task columns plus first_name, last_name and full_name.
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, assignee.full_name AS full_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN assignee ON assignee.tenant_carer_id = task.tenant_carer_id WHERE task.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    // Refreshes on changes to task, user or assignee, and emits null when the id is absent.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task","user","assignee"}, false, new Callable<VisitHistory>() {
      @Override
      public VisitHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final VisitHistory _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelVisitHistory(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the number of rows changed: 1 for an existing id and 0 otherwise, so a 0 tells the
  // caller the note was not stored.
  @Override
  public int saveNote(final String pNote, final long pTaskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveNote.acquire();
    int _argIndex = 1;
    // A null note clears the column rather than leaving the old text.
    if (pNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pNote);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveNote.release(_stmt);
    }
  }

  // Returns 1 when the id exists and 0 otherwise. Both booleans are bound as 1 or 0:
  // pIsPrimaryCarer into submitted_by_primary and pIncludeDeleted into is_synchronized.
  @Override
  public int setIsPrimaryCarer(final boolean pIsPrimaryCarer, final boolean pIncludeDeleted, final long pTaskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsPrimaryCarer.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pIsPrimaryCarer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = pIncludeDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsPrimaryCarer.release(_stmt);
    }
  }

  // Null arguments write NULL into their columns rather than keeping the old values, and no row
  // count is returned, so a missing id goes unnoticed.
  @Override
  public void updateTaskCheckOutLocation(final long pTaskId, final Float pAccuracy, final Double pLatitude, final Double pLongitude, final Double pAltitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskCheckOutLocation.acquire();
    int _argIndex = 1;
    if (pAccuracy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Float accuracy is widened to double here; 4.5f binds as 4.5.
      _stmt.bindDouble(_argIndex, pAccuracy);
    }
    _argIndex = 2;
    if (pLatitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pLatitude);
    }
    _argIndex = 3;
    if (pLongitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pLongitude);
    }
    _argIndex = 4;
    if (pAltitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pAltitude);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskCheckOutLocation.release(_stmt);
    }
  }

  // Same binding and transaction pattern as the check-out location update, applied to the check-in
  // statement.
  @Override
  public void updateTaskCheckInLocation(final long pTaskId, final Float pAccuracy, final Double pLatitude, final Double pLongitude, final Double pAltitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskCheckInLocation.acquire();
    int _argIndex = 1;
    if (pAccuracy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pAccuracy);
    }
    _argIndex = 2;
    if (pLatitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pLatitude);
    }
    _argIndex = 3;
    if (pLongitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pLongitude);
    }
    _argIndex = 4;
    if (pAltitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, pAltitude);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskCheckInLocation.release(_stmt);
    }
  }

  @Override
  public void updateTaskActivityIds(final long pTaskId, final boolean pIncludeDeleted, final String pElementIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskActivityIds.acquire();
    int _argIndex = 1;
    // Replaces the stored activities string as a whole; nothing is merged with the previous value,
    // and null clears it.
    if (pElementIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pElementIds);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = pIncludeDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskActivityIds.release(_stmt);
    }
  }

  // pIncludeDeleted is written into is_synchronized as 1 or 0 for the given id; nothing else on
  // the row changes.
  @Override
  public void updateTask(final long pTaskId, final boolean pIncludeDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTask.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pIncludeDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTask.release(_stmt);
    }
  }

  @Override
  public void updateStartTask(final long pTaskId, final Date pStartTime, final String pNote, final String pLatitude, final String pLongitude, final String pAddress, final String pStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartTask.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // pStartTime goes through DateConverter like every stored date; a null Date writes NULL into
    // check_in_date_time.
    _tmp = DateConverter.dateToTimestamp(pStartTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (pNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pNote);
    }
    _argIndex = 3;
    if (pLatitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pLatitude);
    }
    _argIndex = 4;
    if (pLongitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pLongitude);
    }
    _argIndex = 5;
    if (pAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pAddress);
    }
    _argIndex = 6;
    if (pStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pStatus);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, pTaskId);
    // The whole update, including the conditional workplan assignment in the SQL, runs as one
    // statement in its own transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartTask.release(_stmt);
    }
  }

  @Override
  public void updateEndTask(final long pTaskId, final Date pEndTime, final String pNote, final String pLatitude, final String pLongitude, final String pAddress, final String pStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTask.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // pEndTime is converted the same way and stored in check_out_date_time; null clears it.
    _tmp = DateConverter.dateToTimestamp(pEndTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (pNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pNote);
    }
    _argIndex = 3;
    if (pLatitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pLatitude);
    }
    _argIndex = 4;
    if (pLongitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pLongitude);
    }
    _argIndex = 5;
    if (pAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pAddress);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, pTaskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndTask.release(_stmt);
    }
  }

  @Override
  public List<TaskWithAddress> getUnSyncedTasks(final String pTenantCarerId) {
    // Address columns are selected under addr_ aliases because address shares names such as id and
    // created_date_time with task; the Task converter reads the unprefixed task columns and the
    // Address converter reads only the addr_ ones from the same row.
    final String _sql = "SELECT task.*, address.id AS addr_id, address.tenant_id AS addr_tenant_id, address.country AS addr_country, address.city AS addr_city, address.first_line AS addr_first_line, address.second_line AS addr_second_line, address.postcode AS addr_postcode, address.created_by AS addr_created_by, address.created_date_time AS addr_created_date_time, address.updated_date_time AS addr_updated_date_time, address.updated_by AS addr_updated_by, address.state AS addr_state, address.latitude AS addr_latitude, address.longitude AS addr_longitude FROM task LEFT JOIN address ON address.id = task.address_id WHERE task.is_synchronized = 0 AND task.tenant_carer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskWithAddress> _result = new ArrayList<TaskWithAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskWithAddress _item;
        // Each row becomes a TaskWithAddress whose Address object is always created, even when the
        // LEFT JOIN found no address and every addr_ column is NULL.
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithAddress(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable count of rows whose is_synchronized equals the bound value: true counts rows at 1
  // and false counts rows at 0. The count is recomputed whenever task changes.
  @Override
  public LiveData<Integer> getUnSyncedTasksCount(final boolean pIncludeDeleted) {
    final String _sql = "SELECT count(*) FROM task WHERE is_synchronized = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = pIncludeDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"task"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of rows still flagged 0; it drops to 0 right after markAllSynced.
  @Override
  public int getUnSyncedTasksCountRaw() {
    final String _sql = "SELECT count(*) FROM task WHERE is_synchronized = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flags every unsynced row as synced in one statement, whatever its carer, whereas
  // getUnSyncedTasks filters by carer.
  @Override
  public void markAllSynced() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllSynced.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllSynced.release(_stmt);
    }
  }

  // Count of tasks assigned to the carer; a null argument gives 0 because = NULL never matches.
  @Override
  public int getTasksAssociatedWithCarer(final String pTenantCarerId) {
    final String _sql = "SELECT count(*) FROM task WHERE tenant_carer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCarerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VisitHistory>> getTasksByTenantCustomerId(final String pTenantCustomerId) {
    // Newest first, because of ORDER BY start_date_time DESC; the LiveData refreshes on changes to
    // task, user or assignee.
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, assignee.full_name AS full_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN assignee ON assignee.tenant_carer_id = task.tenant_carer_id WHERE task.tenant_customer_id = ? ORDER BY task.start_date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"task","user","assignee"}, false, new Callable<List<VisitHistory>>() {
      @Override
      public List<VisitHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VisitHistory> _result = new ArrayList<VisitHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitHistory _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelVisitHistory(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VisitHistory>> getTasksByTenantCustIdAndTaskId(final String pTenantCustomerId, final String pTenantTaskId) {
    // Excludes one task from the customer's history; rows whose tenant_task_id is NULL drop out as
    // well, because != NULL is never true.
    final String _sql = "SELECT task.*, user.first_name AS first_name, user.last_name AS last_name, assignee.full_name AS full_name FROM task LEFT JOIN user ON user.tenant_customer_id = task.tenant_customer_id LEFT JOIN assignee ON assignee.tenant_carer_id = task.tenant_carer_id WHERE task.tenant_customer_id = ? AND task.tenant_task_id != ? ORDER BY task.start_date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    _argIndex = 2;
    if (pTenantTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantTaskId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"task","user","assignee"}, false, new Callable<List<VisitHistory>>() {
      @Override
      public List<VisitHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VisitHistory> _result = new ArrayList<VisitHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitHistory _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelVisitHistory(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns how many rows were deleted. With a cutoff of 5000, a synced row ending at 4000 goes,
  // an unsynced row ending at 4000 stays, and any row ending at 6000 stays.
  @Override
  public int purgeTaskAccordingToDataRetentionPolicy(final long pRetentionTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeTaskAccordingToDataRetentionPolicy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pRetentionTime);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeTaskAccordingToDataRetentionPolicy.release(_stmt);
    }
  }

  // Same WHERE clause as the purge, so calling this first yields the ids the purge would delete if
  // nothing changes between the two calls.
  @Override
  public List<Long> selectTaskAccordingToDataRetentionPolicy(final long pRetentionTime) {
    final String _sql = "SELECT id FROM task WHERE end_date_time < ? AND is_synchronized = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pRetentionTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // Builds a Task from the current cursor row by column name, setting a field only when its column
  // is present (index not -1). That lets one converter serve SELECT *, the joined queries and the
  // seven-column projection in getIdIfTaskExists.
  private Task __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(final Cursor cursor) {
    final Task _entity;
    // Indexes are looked up once per row; with task.* in the query they resolve to task's own
    // columns because the joined columns carry different aliases.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantTaskId = cursor.getColumnIndex("tenant_task_id");
    final int _cursorIndexOfTenantCustomerId = cursor.getColumnIndex("tenant_customer_id");
    final int _cursorIndexOfTenantCarerId = cursor.getColumnIndex("tenant_carer_id");
    final int _cursorIndexOfTenantCaseId = cursor.getColumnIndex("tenant_case_id");
    final int _cursorIndexOfTenantWorkplanId = cursor.getColumnIndex("tenant_workplan_id");
    final int _cursorIndexOfTenantBranchId = cursor.getColumnIndex("tenant_branch_id");
    final int _cursorIndexOfTaskTypeId = cursor.getColumnIndex("task_type_id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfStartDateTime = cursor.getColumnIndex("start_date_time");
    final int _cursorIndexOfEndDateTime = cursor.getColumnIndex("end_date_time");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfCreatedByTenantCarerId = cursor.getColumnIndex("created_by_tenant_carer_id");
    final int _cursorIndexOfUpdatedByTenantCarerId = cursor.getColumnIndex("updated_by_tenant_carer_id");
    final int _cursorIndexOfCheckInDateTime = cursor.getColumnIndex("check_in_date_time");
    final int _cursorIndexOfCheckOutDateTime = cursor.getColumnIndex("check_out_date_time");
    final int _cursorIndexOfCheckInGpsLatitude = cursor.getColumnIndex("check_in_gps_latitude");
    final int _cursorIndexOfCheckInGpsLongitude = cursor.getColumnIndex("check_in_gps_longitude");
    final int _cursorIndexOfCheckInGpsAltitude = cursor.getColumnIndex("check_in_gps_altitude");
    final int _cursorIndexOfCheckInGpsAccuracy = cursor.getColumnIndex("check_in_gps_accuracy");
    final int _cursorIndexOfCheckInGpsAltitudeAccuracy = cursor.getColumnIndex("check_in_gps_altitude_accuracy");
    final int _cursorIndexOfCheckInNfcId = cursor.getColumnIndex("check_in_nfc_id");
    final int _cursorIndexOfCheckInNfcContent = cursor.getColumnIndex("check_in_nfc_content");
    final int _cursorIndexOfCheckInQrContent = cursor.getColumnIndex("check_in_qr_content");
    final int _cursorIndexOfCheckOutGpsLatitude = cursor.getColumnIndex("check_out_gps_latitude");
    final int _cursorIndexOfCheckOutGpsLongitude = cursor.getColumnIndex("check_out_gps_longitude");
    final int _cursorIndexOfCheckOutGpsAltitude = cursor.getColumnIndex("check_out_gps_altitude");
    final int _cursorIndexOfCheckOutGpsAccuracy = cursor.getColumnIndex("check_out_gps_accuracy");
    final int _cursorIndexOfCheckOutGpsAltitudeAccuracy = cursor.getColumnIndex("check_out_gps_altitude_accuracy");
    final int _cursorIndexOfCheckOutNfcId = cursor.getColumnIndex("check_out_nfc_id");
    final int _cursorIndexOfCheckOutNfcContent = cursor.getColumnIndex("check_out_nfc_content");
    final int _cursorIndexOfCheckOutQrContent = cursor.getColumnIndex("check_out_qr_content");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfRotaNote = cursor.getColumnIndex("rota_note");
    final int _cursorIndexOfActivities = cursor.getColumnIndex("activities");
    final int _cursorIndexOfAddressId = cursor.getColumnIndex("address_id");
    final int _cursorIndexOfIsSynchronized = cursor.getColumnIndex("is_synchronized");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfSubmittedByPrimary = cursor.getColumnIndex("submitted_by_primary");
    final int _cursorIndexOfWorkPlanInstanceDate = cursor.getColumnIndex("work_plan_instance_date");
    final int _cursorIndexOfValidActivityIds = cursor.getColumnIndex("valid_activity_ids");
    final int _cursorIndexOfActivityMismatch = cursor.getColumnIndex("activity_mismatch");
    final int _cursorIndexOfConcurrentVisitCount = cursor.getColumnIndex("concurrent_visit_count");
    // Task is created before any field is read, so a row missing every column still yields an
    // object with default values rather than null.
    _entity = new Task();
    // id and address_id are read as primitives with no isNull check, matching the way they are
    // written.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantTaskId != -1) {
      final String _tmpTenantTaskId;
      _tmpTenantTaskId = cursor.getString(_cursorIndexOfTenantTaskId);
      _entity.setTenantTaskId(_tmpTenantTaskId);
    }
    if (_cursorIndexOfTenantCustomerId != -1) {
      final String _tmpTenantCustomerId;
      _tmpTenantCustomerId = cursor.getString(_cursorIndexOfTenantCustomerId);
      _entity.setTenantCustomerId(_tmpTenantCustomerId);
    }
    if (_cursorIndexOfTenantCarerId != -1) {
      final String _tmpTenantCarerId;
      _tmpTenantCarerId = cursor.getString(_cursorIndexOfTenantCarerId);
      _entity.setTenantCarerId(_tmpTenantCarerId);
    }
    if (_cursorIndexOfTenantCaseId != -1) {
      final String _tmpTenantCaseId;
      _tmpTenantCaseId = cursor.getString(_cursorIndexOfTenantCaseId);
      _entity.setTenantCaseId(_tmpTenantCaseId);
    }
    if (_cursorIndexOfTenantWorkplanId != -1) {
      final String _tmpTenantWorkplanId;
      _tmpTenantWorkplanId = cursor.getString(_cursorIndexOfTenantWorkplanId);
      _entity.setTenantWorkplanId(_tmpTenantWorkplanId);
    }
    if (_cursorIndexOfTenantBranchId != -1) {
      final String _tmpTenantBranchId;
      _tmpTenantBranchId = cursor.getString(_cursorIndexOfTenantBranchId);
      _entity.setTenantBranchId(_tmpTenantBranchId);
    }
    // Nullable numbers check isNull first, so a NULL task_type_id stays null instead of turning
    // into 0.
    if (_cursorIndexOfTaskTypeId != -1) {
      final Long _tmpTaskTypeId;
      if (cursor.isNull(_cursorIndexOfTaskTypeId)) {
        _tmpTaskTypeId = null;
      } else {
        _tmpTaskTypeId = cursor.getLong(_cursorIndexOfTaskTypeId);
      }
      _entity.setTaskTypeId(_tmpTaskTypeId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfStartDateTime != -1) {
      final Date _tmpStartDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfStartDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfStartDateTime);
      }
      // fromTimestamp receives null for a NULL column, so the Date fields can be null.
      _tmpStartDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setStartDateTime(_tmpStartDateTime);
    }
    if (_cursorIndexOfEndDateTime != -1) {
      final Date _tmpEndDateTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfEndDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfEndDateTime);
      }
      _tmpEndDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setEndDateTime(_tmpEndDateTime);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_3);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfCreatedByTenantCarerId != -1) {
      final String _tmpCreatedByTenantCarerId;
      _tmpCreatedByTenantCarerId = cursor.getString(_cursorIndexOfCreatedByTenantCarerId);
      _entity.setCreatedByTenantCarerId(_tmpCreatedByTenantCarerId);
    }
    if (_cursorIndexOfUpdatedByTenantCarerId != -1) {
      final String _tmpUpdatedByTenantCarerId;
      _tmpUpdatedByTenantCarerId = cursor.getString(_cursorIndexOfUpdatedByTenantCarerId);
      _entity.setUpdatedByTenantCarerId(_tmpUpdatedByTenantCarerId);
    }
    if (_cursorIndexOfCheckInDateTime != -1) {
      final Date _tmpCheckInDateTime;
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfCheckInDateTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfCheckInDateTime);
      }
      _tmpCheckInDateTime = DateConverter.fromTimestamp(_tmp_4);
      _entity.setCheckInDateTime(_tmpCheckInDateTime);
    }
    if (_cursorIndexOfCheckOutDateTime != -1) {
      final Date _tmpCheckOutDateTime;
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfCheckOutDateTime);
      }
      _tmpCheckOutDateTime = DateConverter.fromTimestamp(_tmp_5);
      _entity.setCheckOutDateTime(_tmpCheckOutDateTime);
    }
    if (_cursorIndexOfCheckInGpsLatitude != -1) {
      final Double _tmpCheckInGpsLatitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsLatitude)) {
        _tmpCheckInGpsLatitude = null;
      } else {
        _tmpCheckInGpsLatitude = cursor.getDouble(_cursorIndexOfCheckInGpsLatitude);
      }
      _entity.setCheckInGpsLatitude(_tmpCheckInGpsLatitude);
    }
    if (_cursorIndexOfCheckInGpsLongitude != -1) {
      final Double _tmpCheckInGpsLongitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsLongitude)) {
        _tmpCheckInGpsLongitude = null;
      } else {
        _tmpCheckInGpsLongitude = cursor.getDouble(_cursorIndexOfCheckInGpsLongitude);
      }
      _entity.setCheckInGpsLongitude(_tmpCheckInGpsLongitude);
    }
    if (_cursorIndexOfCheckInGpsAltitude != -1) {
      final Double _tmpCheckInGpsAltitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAltitude)) {
        _tmpCheckInGpsAltitude = null;
      } else {
        _tmpCheckInGpsAltitude = cursor.getDouble(_cursorIndexOfCheckInGpsAltitude);
      }
      _entity.setCheckInGpsAltitude(_tmpCheckInGpsAltitude);
    }
    // Accuracy is read with getFloat, the reverse of the widening on write.
    if (_cursorIndexOfCheckInGpsAccuracy != -1) {
      final Float _tmpCheckInGpsAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAccuracy)) {
        _tmpCheckInGpsAccuracy = null;
      } else {
        _tmpCheckInGpsAccuracy = cursor.getFloat(_cursorIndexOfCheckInGpsAccuracy);
      }
      _entity.setCheckInGpsAccuracy(_tmpCheckInGpsAccuracy);
    }
    if (_cursorIndexOfCheckInGpsAltitudeAccuracy != -1) {
      final Float _tmpCheckInGpsAltitudeAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAltitudeAccuracy)) {
        _tmpCheckInGpsAltitudeAccuracy = null;
      } else {
        _tmpCheckInGpsAltitudeAccuracy = cursor.getFloat(_cursorIndexOfCheckInGpsAltitudeAccuracy);
      }
      _entity.setCheckInGpsAltitudeAccuracy(_tmpCheckInGpsAltitudeAccuracy);
    }
    if (_cursorIndexOfCheckInNfcId != -1) {
      final String _tmpCheckInNfcId;
      _tmpCheckInNfcId = cursor.getString(_cursorIndexOfCheckInNfcId);
      _entity.setCheckInNfcId(_tmpCheckInNfcId);
    }
    if (_cursorIndexOfCheckInNfcContent != -1) {
      final String _tmpCheckInNfcContent;
      _tmpCheckInNfcContent = cursor.getString(_cursorIndexOfCheckInNfcContent);
      _entity.setCheckInNfcContent(_tmpCheckInNfcContent);
    }
    if (_cursorIndexOfCheckInQrContent != -1) {
      final String _tmpCheckInQrContent;
      _tmpCheckInQrContent = cursor.getString(_cursorIndexOfCheckInQrContent);
      _entity.setCheckInQrContent(_tmpCheckInQrContent);
    }
    if (_cursorIndexOfCheckOutGpsLatitude != -1) {
      final Double _tmpCheckOutGpsLatitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsLatitude)) {
        _tmpCheckOutGpsLatitude = null;
      } else {
        _tmpCheckOutGpsLatitude = cursor.getDouble(_cursorIndexOfCheckOutGpsLatitude);
      }
      _entity.setCheckOutGpsLatitude(_tmpCheckOutGpsLatitude);
    }
    if (_cursorIndexOfCheckOutGpsLongitude != -1) {
      final Double _tmpCheckOutGpsLongitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsLongitude)) {
        _tmpCheckOutGpsLongitude = null;
      } else {
        _tmpCheckOutGpsLongitude = cursor.getDouble(_cursorIndexOfCheckOutGpsLongitude);
      }
      _entity.setCheckOutGpsLongitude(_tmpCheckOutGpsLongitude);
    }
    if (_cursorIndexOfCheckOutGpsAltitude != -1) {
      final Double _tmpCheckOutGpsAltitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAltitude)) {
        _tmpCheckOutGpsAltitude = null;
      } else {
        _tmpCheckOutGpsAltitude = cursor.getDouble(_cursorIndexOfCheckOutGpsAltitude);
      }
      _entity.setCheckOutGpsAltitude(_tmpCheckOutGpsAltitude);
    }
    if (_cursorIndexOfCheckOutGpsAccuracy != -1) {
      final Float _tmpCheckOutGpsAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAccuracy)) {
        _tmpCheckOutGpsAccuracy = null;
      } else {
        _tmpCheckOutGpsAccuracy = cursor.getFloat(_cursorIndexOfCheckOutGpsAccuracy);
      }
      _entity.setCheckOutGpsAccuracy(_tmpCheckOutGpsAccuracy);
    }
    if (_cursorIndexOfCheckOutGpsAltitudeAccuracy != -1) {
      final Float _tmpCheckOutGpsAltitudeAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAltitudeAccuracy)) {
        _tmpCheckOutGpsAltitudeAccuracy = null;
      } else {
        _tmpCheckOutGpsAltitudeAccuracy = cursor.getFloat(_cursorIndexOfCheckOutGpsAltitudeAccuracy);
      }
      _entity.setCheckOutGpsAltitudeAccuracy(_tmpCheckOutGpsAltitudeAccuracy);
    }
    if (_cursorIndexOfCheckOutNfcId != -1) {
      final String _tmpCheckOutNfcId;
      _tmpCheckOutNfcId = cursor.getString(_cursorIndexOfCheckOutNfcId);
      _entity.setCheckOutNfcId(_tmpCheckOutNfcId);
    }
    if (_cursorIndexOfCheckOutNfcContent != -1) {
      final String _tmpCheckOutNfcContent;
      _tmpCheckOutNfcContent = cursor.getString(_cursorIndexOfCheckOutNfcContent);
      _entity.setCheckOutNfcContent(_tmpCheckOutNfcContent);
    }
    if (_cursorIndexOfCheckOutQrContent != -1) {
      final String _tmpCheckOutQrContent;
      _tmpCheckOutQrContent = cursor.getString(_cursorIndexOfCheckOutQrContent);
      _entity.setCheckOutQrContent(_tmpCheckOutQrContent);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfRotaNote != -1) {
      final String _tmpRotaNote;
      _tmpRotaNote = cursor.getString(_cursorIndexOfRotaNote);
      _entity.setRotaNote(_tmpRotaNote);
    }
    if (_cursorIndexOfActivities != -1) {
      final String _tmpActivities;
      _tmpActivities = cursor.getString(_cursorIndexOfActivities);
      _entity.setActivities(_tmpActivities);
    }
    if (_cursorIndexOfAddressId != -1) {
      final long _tmpAddressId;
      _tmpAddressId = cursor.getLong(_cursorIndexOfAddressId);
      _entity.setAddressId(_tmpAddressId);
    }
    // is_synchronized and is_deleted read any nonzero integer as true.
    if (_cursorIndexOfIsSynchronized != -1) {
      final boolean _tmpIsSynchronized;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsSynchronized);
      _tmpIsSynchronized = _tmp_6 != 0;
      _entity.setSynchronized(_tmpIsSynchronized);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_7 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfSubmittedByPrimary != -1) {
      final Boolean _tmpSubmittedByPrimary;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfSubmittedByPrimary)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfSubmittedByPrimary);
      }
      // Restores the three states: NULL becomes null, 0 false, and any other value true.
      _tmpSubmittedByPrimary = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setSubmittedByPrimary(_tmpSubmittedByPrimary);
    }
    if (_cursorIndexOfWorkPlanInstanceDate != -1) {
      final String _tmpWorkPlanInstanceDate;
      _tmpWorkPlanInstanceDate = cursor.getString(_cursorIndexOfWorkPlanInstanceDate);
      _entity.setWorkPlanInstanceDate(_tmpWorkPlanInstanceDate);
    }
    if (_cursorIndexOfValidActivityIds != -1) {
      final String _tmpValidActivityIds;
      _tmpValidActivityIds = cursor.getString(_cursorIndexOfValidActivityIds);
      _entity.setValidActivityIds_db(_tmpValidActivityIds);
    }
    if (_cursorIndexOfActivityMismatch != -1) {
      final Boolean _tmpActivityMismatch;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfActivityMismatch)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfActivityMismatch);
      }
      _tmpActivityMismatch = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setActivityMismatch(_tmpActivityMismatch);
    }
    if (_cursorIndexOfConcurrentVisitCount != -1) {
      final Integer _tmpConcurrentVisitCount;
      if (cursor.isNull(_cursorIndexOfConcurrentVisitCount)) {
        _tmpConcurrentVisitCount = null;
      } else {
        _tmpConcurrentVisitCount = cursor.getInt(_cursorIndexOfConcurrentVisitCount);
      }
      _entity.setConcurrentVisitCount(_tmpConcurrentVisitCount);
    }
    return _entity;
  }

  // Same task mapping plus the joined aliases. Names must match the SQL aliases exactly: renaming
  // customer_case_id in a query without changing the lookup here would leave the field unset
  // silently, since a missing column is skipped rather than reported.
  private TaskWithUserAndAddressAndCustomerCase __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAndAddressAndCustomerCase(final Cursor cursor) {
    final TaskWithUserAndAddressAndCustomerCase _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantTaskId = cursor.getColumnIndex("tenant_task_id");
    final int _cursorIndexOfTenantCustomerId = cursor.getColumnIndex("tenant_customer_id");
    final int _cursorIndexOfTenantCarerId = cursor.getColumnIndex("tenant_carer_id");
    final int _cursorIndexOfTenantCaseId = cursor.getColumnIndex("tenant_case_id");
    final int _cursorIndexOfTenantWorkplanId = cursor.getColumnIndex("tenant_workplan_id");
    final int _cursorIndexOfTenantBranchId = cursor.getColumnIndex("tenant_branch_id");
    final int _cursorIndexOfTaskTypeId = cursor.getColumnIndex("task_type_id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfStartDateTime = cursor.getColumnIndex("start_date_time");
    final int _cursorIndexOfEndDateTime = cursor.getColumnIndex("end_date_time");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfCreatedByTenantCarerId = cursor.getColumnIndex("created_by_tenant_carer_id");
    final int _cursorIndexOfUpdatedByTenantCarerId = cursor.getColumnIndex("updated_by_tenant_carer_id");
    final int _cursorIndexOfCheckInDateTime = cursor.getColumnIndex("check_in_date_time");
    final int _cursorIndexOfCheckOutDateTime = cursor.getColumnIndex("check_out_date_time");
    final int _cursorIndexOfCheckInGpsLatitude = cursor.getColumnIndex("check_in_gps_latitude");
    final int _cursorIndexOfCheckInGpsLongitude = cursor.getColumnIndex("check_in_gps_longitude");
    final int _cursorIndexOfCheckInGpsAltitude = cursor.getColumnIndex("check_in_gps_altitude");
    final int _cursorIndexOfCheckInGpsAccuracy = cursor.getColumnIndex("check_in_gps_accuracy");
    final int _cursorIndexOfCheckInGpsAltitudeAccuracy = cursor.getColumnIndex("check_in_gps_altitude_accuracy");
    final int _cursorIndexOfCheckInNfcId = cursor.getColumnIndex("check_in_nfc_id");
    final int _cursorIndexOfCheckInNfcContent = cursor.getColumnIndex("check_in_nfc_content");
    final int _cursorIndexOfCheckInQrContent = cursor.getColumnIndex("check_in_qr_content");
    final int _cursorIndexOfCheckOutGpsLatitude = cursor.getColumnIndex("check_out_gps_latitude");
    final int _cursorIndexOfCheckOutGpsLongitude = cursor.getColumnIndex("check_out_gps_longitude");
    final int _cursorIndexOfCheckOutGpsAltitude = cursor.getColumnIndex("check_out_gps_altitude");
    final int _cursorIndexOfCheckOutGpsAccuracy = cursor.getColumnIndex("check_out_gps_accuracy");
    final int _cursorIndexOfCheckOutGpsAltitudeAccuracy = cursor.getColumnIndex("check_out_gps_altitude_accuracy");
    final int _cursorIndexOfCheckOutNfcId = cursor.getColumnIndex("check_out_nfc_id");
    final int _cursorIndexOfCheckOutNfcContent = cursor.getColumnIndex("check_out_nfc_content");
    final int _cursorIndexOfCheckOutQrContent = cursor.getColumnIndex("check_out_qr_content");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfRotaNote = cursor.getColumnIndex("rota_note");
    final int _cursorIndexOfActivities = cursor.getColumnIndex("activities");
    final int _cursorIndexOfAddressId = cursor.getColumnIndex("address_id");
    final int _cursorIndexOfIsSynchronized = cursor.getColumnIndex("is_synchronized");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfSubmittedByPrimary = cursor.getColumnIndex("submitted_by_primary");
    final int _cursorIndexOfWorkPlanInstanceDate = cursor.getColumnIndex("work_plan_instance_date");
    final int _cursorIndexOfValidActivityIds = cursor.getColumnIndex("valid_activity_ids");
    final int _cursorIndexOfActivityMismatch = cursor.getColumnIndex("activity_mismatch");
    final int _cursorIndexOfConcurrentVisitCount = cursor.getColumnIndex("concurrent_visit_count");
    // These lookups read the aliased columns from user, address, customer_case and service; in a
    // LEFT JOIN without a match their values are NULL.
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("first_name");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("last_name");
    final int _cursorIndexOfFirstLine = cursor.getColumnIndex("first_line");
    final int _cursorIndexOfSecondLine = cursor.getColumnIndex("second_line");
    final int _cursorIndexOfPostcode = cursor.getColumnIndex("postcode");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfCustomerId = cursor.getColumnIndex("customer_id");
    final int _cursorIndexOfNfcTagContent = cursor.getColumnIndex("nfc_tag_content");
    final int _cursorIndexOfQrCodeContent = cursor.getColumnIndex("qr_code_content");
    final int _cursorIndexOfServiceName = cursor.getColumnIndex("service_name");
    final int _cursorIndexOfPermission = cursor.getColumnIndex("permission");
    final int _cursorIndexOfCustomerCaseId = cursor.getColumnIndex("customer_case_id");
    _entity = new TaskWithUserAndAddressAndCustomerCase();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantTaskId != -1) {
      final String _tmpTenantTaskId;
      _tmpTenantTaskId = cursor.getString(_cursorIndexOfTenantTaskId);
      _entity.setTenantTaskId(_tmpTenantTaskId);
    }
    if (_cursorIndexOfTenantCustomerId != -1) {
      final String _tmpTenantCustomerId;
      _tmpTenantCustomerId = cursor.getString(_cursorIndexOfTenantCustomerId);
      _entity.setTenantCustomerId(_tmpTenantCustomerId);
    }
    if (_cursorIndexOfTenantCarerId != -1) {
      final String _tmpTenantCarerId;
      _tmpTenantCarerId = cursor.getString(_cursorIndexOfTenantCarerId);
      _entity.setTenantCarerId(_tmpTenantCarerId);
    }
    if (_cursorIndexOfTenantCaseId != -1) {
      final String _tmpTenantCaseId;
      _tmpTenantCaseId = cursor.getString(_cursorIndexOfTenantCaseId);
      _entity.setTenantCaseId(_tmpTenantCaseId);
    }
    if (_cursorIndexOfTenantWorkplanId != -1) {
      final String _tmpTenantWorkplanId;
      _tmpTenantWorkplanId = cursor.getString(_cursorIndexOfTenantWorkplanId);
      _entity.setTenantWorkplanId(_tmpTenantWorkplanId);
    }
    if (_cursorIndexOfTenantBranchId != -1) {
      final String _tmpTenantBranchId;
      _tmpTenantBranchId = cursor.getString(_cursorIndexOfTenantBranchId);
      _entity.setTenantBranchId(_tmpTenantBranchId);
    }
    if (_cursorIndexOfTaskTypeId != -1) {
      final Long _tmpTaskTypeId;
      if (cursor.isNull(_cursorIndexOfTaskTypeId)) {
        _tmpTaskTypeId = null;
      } else {
        _tmpTaskTypeId = cursor.getLong(_cursorIndexOfTaskTypeId);
      }
      _entity.setTaskTypeId(_tmpTaskTypeId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfStartDateTime != -1) {
      final Date _tmpStartDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfStartDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfStartDateTime);
      }
      _tmpStartDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setStartDateTime(_tmpStartDateTime);
    }
    if (_cursorIndexOfEndDateTime != -1) {
      final Date _tmpEndDateTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfEndDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfEndDateTime);
      }
      _tmpEndDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setEndDateTime(_tmpEndDateTime);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_3);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfCreatedByTenantCarerId != -1) {
      final String _tmpCreatedByTenantCarerId;
      _tmpCreatedByTenantCarerId = cursor.getString(_cursorIndexOfCreatedByTenantCarerId);
      _entity.setCreatedByTenantCarerId(_tmpCreatedByTenantCarerId);
    }
    if (_cursorIndexOfUpdatedByTenantCarerId != -1) {
      final String _tmpUpdatedByTenantCarerId;
      _tmpUpdatedByTenantCarerId = cursor.getString(_cursorIndexOfUpdatedByTenantCarerId);
      _entity.setUpdatedByTenantCarerId(_tmpUpdatedByTenantCarerId);
    }
    if (_cursorIndexOfCheckInDateTime != -1) {
      final Date _tmpCheckInDateTime;
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfCheckInDateTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfCheckInDateTime);
      }
      _tmpCheckInDateTime = DateConverter.fromTimestamp(_tmp_4);
      _entity.setCheckInDateTime(_tmpCheckInDateTime);
    }
    if (_cursorIndexOfCheckOutDateTime != -1) {
      final Date _tmpCheckOutDateTime;
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfCheckOutDateTime);
      }
      _tmpCheckOutDateTime = DateConverter.fromTimestamp(_tmp_5);
      _entity.setCheckOutDateTime(_tmpCheckOutDateTime);
    }
    if (_cursorIndexOfCheckInGpsLatitude != -1) {
      final Double _tmpCheckInGpsLatitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsLatitude)) {
        _tmpCheckInGpsLatitude = null;
      } else {
        _tmpCheckInGpsLatitude = cursor.getDouble(_cursorIndexOfCheckInGpsLatitude);
      }
      _entity.setCheckInGpsLatitude(_tmpCheckInGpsLatitude);
    }
    if (_cursorIndexOfCheckInGpsLongitude != -1) {
      final Double _tmpCheckInGpsLongitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsLongitude)) {
        _tmpCheckInGpsLongitude = null;
      } else {
        _tmpCheckInGpsLongitude = cursor.getDouble(_cursorIndexOfCheckInGpsLongitude);
      }
      _entity.setCheckInGpsLongitude(_tmpCheckInGpsLongitude);
    }
    if (_cursorIndexOfCheckInGpsAltitude != -1) {
      final Double _tmpCheckInGpsAltitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAltitude)) {
        _tmpCheckInGpsAltitude = null;
      } else {
        _tmpCheckInGpsAltitude = cursor.getDouble(_cursorIndexOfCheckInGpsAltitude);
      }
      _entity.setCheckInGpsAltitude(_tmpCheckInGpsAltitude);
    }
    if (_cursorIndexOfCheckInGpsAccuracy != -1) {
      final Float _tmpCheckInGpsAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAccuracy)) {
        _tmpCheckInGpsAccuracy = null;
      } else {
        _tmpCheckInGpsAccuracy = cursor.getFloat(_cursorIndexOfCheckInGpsAccuracy);
      }
      _entity.setCheckInGpsAccuracy(_tmpCheckInGpsAccuracy);
    }
    if (_cursorIndexOfCheckInGpsAltitudeAccuracy != -1) {
      final Float _tmpCheckInGpsAltitudeAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAltitudeAccuracy)) {
        _tmpCheckInGpsAltitudeAccuracy = null;
      } else {
        _tmpCheckInGpsAltitudeAccuracy = cursor.getFloat(_cursorIndexOfCheckInGpsAltitudeAccuracy);
      }
      _entity.setCheckInGpsAltitudeAccuracy(_tmpCheckInGpsAltitudeAccuracy);
    }
    if (_cursorIndexOfCheckInNfcId != -1) {
      final String _tmpCheckInNfcId;
      _tmpCheckInNfcId = cursor.getString(_cursorIndexOfCheckInNfcId);
      _entity.setCheckInNfcId(_tmpCheckInNfcId);
    }
    if (_cursorIndexOfCheckInNfcContent != -1) {
      final String _tmpCheckInNfcContent;
      _tmpCheckInNfcContent = cursor.getString(_cursorIndexOfCheckInNfcContent);
      _entity.setCheckInNfcContent(_tmpCheckInNfcContent);
    }
    if (_cursorIndexOfCheckInQrContent != -1) {
      final String _tmpCheckInQrContent;
      _tmpCheckInQrContent = cursor.getString(_cursorIndexOfCheckInQrContent);
      _entity.setCheckInQrContent(_tmpCheckInQrContent);
    }
    if (_cursorIndexOfCheckOutGpsLatitude != -1) {
      final Double _tmpCheckOutGpsLatitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsLatitude)) {
        _tmpCheckOutGpsLatitude = null;
      } else {
        _tmpCheckOutGpsLatitude = cursor.getDouble(_cursorIndexOfCheckOutGpsLatitude);
      }
      _entity.setCheckOutGpsLatitude(_tmpCheckOutGpsLatitude);
    }
    if (_cursorIndexOfCheckOutGpsLongitude != -1) {
      final Double _tmpCheckOutGpsLongitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsLongitude)) {
        _tmpCheckOutGpsLongitude = null;
      } else {
        _tmpCheckOutGpsLongitude = cursor.getDouble(_cursorIndexOfCheckOutGpsLongitude);
      }
      _entity.setCheckOutGpsLongitude(_tmpCheckOutGpsLongitude);
    }
    if (_cursorIndexOfCheckOutGpsAltitude != -1) {
      final Double _tmpCheckOutGpsAltitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAltitude)) {
        _tmpCheckOutGpsAltitude = null;
      } else {
        _tmpCheckOutGpsAltitude = cursor.getDouble(_cursorIndexOfCheckOutGpsAltitude);
      }
      _entity.setCheckOutGpsAltitude(_tmpCheckOutGpsAltitude);
    }
    if (_cursorIndexOfCheckOutGpsAccuracy != -1) {
      final Float _tmpCheckOutGpsAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAccuracy)) {
        _tmpCheckOutGpsAccuracy = null;
      } else {
        _tmpCheckOutGpsAccuracy = cursor.getFloat(_cursorIndexOfCheckOutGpsAccuracy);
      }
      _entity.setCheckOutGpsAccuracy(_tmpCheckOutGpsAccuracy);
    }
    if (_cursorIndexOfCheckOutGpsAltitudeAccuracy != -1) {
      final Float _tmpCheckOutGpsAltitudeAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAltitudeAccuracy)) {
        _tmpCheckOutGpsAltitudeAccuracy = null;
      } else {
        _tmpCheckOutGpsAltitudeAccuracy = cursor.getFloat(_cursorIndexOfCheckOutGpsAltitudeAccuracy);
      }
      _entity.setCheckOutGpsAltitudeAccuracy(_tmpCheckOutGpsAltitudeAccuracy);
    }
    if (_cursorIndexOfCheckOutNfcId != -1) {
      final String _tmpCheckOutNfcId;
      _tmpCheckOutNfcId = cursor.getString(_cursorIndexOfCheckOutNfcId);
      _entity.setCheckOutNfcId(_tmpCheckOutNfcId);
    }
    if (_cursorIndexOfCheckOutNfcContent != -1) {
      final String _tmpCheckOutNfcContent;
      _tmpCheckOutNfcContent = cursor.getString(_cursorIndexOfCheckOutNfcContent);
      _entity.setCheckOutNfcContent(_tmpCheckOutNfcContent);
    }
    if (_cursorIndexOfCheckOutQrContent != -1) {
      final String _tmpCheckOutQrContent;
      _tmpCheckOutQrContent = cursor.getString(_cursorIndexOfCheckOutQrContent);
      _entity.setCheckOutQrContent(_tmpCheckOutQrContent);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfRotaNote != -1) {
      final String _tmpRotaNote;
      _tmpRotaNote = cursor.getString(_cursorIndexOfRotaNote);
      _entity.setRotaNote(_tmpRotaNote);
    }
    if (_cursorIndexOfActivities != -1) {
      final String _tmpActivities;
      _tmpActivities = cursor.getString(_cursorIndexOfActivities);
      _entity.setActivities(_tmpActivities);
    }
    if (_cursorIndexOfAddressId != -1) {
      final long _tmpAddressId;
      _tmpAddressId = cursor.getLong(_cursorIndexOfAddressId);
      _entity.setAddressId(_tmpAddressId);
    }
    if (_cursorIndexOfIsSynchronized != -1) {
      final boolean _tmpIsSynchronized;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsSynchronized);
      _tmpIsSynchronized = _tmp_6 != 0;
      _entity.setSynchronized(_tmpIsSynchronized);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_7 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfSubmittedByPrimary != -1) {
      final Boolean _tmpSubmittedByPrimary;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfSubmittedByPrimary)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfSubmittedByPrimary);
      }
      _tmpSubmittedByPrimary = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setSubmittedByPrimary(_tmpSubmittedByPrimary);
    }
    if (_cursorIndexOfWorkPlanInstanceDate != -1) {
      final String _tmpWorkPlanInstanceDate;
      _tmpWorkPlanInstanceDate = cursor.getString(_cursorIndexOfWorkPlanInstanceDate);
      _entity.setWorkPlanInstanceDate(_tmpWorkPlanInstanceDate);
    }
    if (_cursorIndexOfValidActivityIds != -1) {
      final String _tmpValidActivityIds;
      _tmpValidActivityIds = cursor.getString(_cursorIndexOfValidActivityIds);
      _entity.setValidActivityIds_db(_tmpValidActivityIds);
    }
    if (_cursorIndexOfActivityMismatch != -1) {
      final Boolean _tmpActivityMismatch;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfActivityMismatch)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfActivityMismatch);
      }
      _tmpActivityMismatch = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setActivityMismatch(_tmpActivityMismatch);
    }
    if (_cursorIndexOfConcurrentVisitCount != -1) {
      final Integer _tmpConcurrentVisitCount;
      if (cursor.isNull(_cursorIndexOfConcurrentVisitCount)) {
        _tmpConcurrentVisitCount = null;
      } else {
        _tmpConcurrentVisitCount = cursor.getInt(_cursorIndexOfConcurrentVisitCount);
      }
      _entity.setConcurrentVisitCount(_tmpConcurrentVisitCount);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfFirstLine != -1) {
      final String _tmpFirstLine;
      _tmpFirstLine = cursor.getString(_cursorIndexOfFirstLine);
      _entity.setFirstLine(_tmpFirstLine);
    }
    if (_cursorIndexOfSecondLine != -1) {
      final String _tmpSecondLine;
      _tmpSecondLine = cursor.getString(_cursorIndexOfSecondLine);
      _entity.setSecondLine(_tmpSecondLine);
    }
    if (_cursorIndexOfPostcode != -1) {
      final String _tmpPostcode;
      _tmpPostcode = cursor.getString(_cursorIndexOfPostcode);
      _entity.setPostcode(_tmpPostcode);
    }
    // The address latitude and longitude are nullable Doubles, kept apart from the task's check-in
    // and check-out GPS fields.
    if (_cursorIndexOfLatitude != -1) {
      final Double _tmpLatitude;
      if (cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
      _entity.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final Double _tmpLongitude;
      if (cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
      _entity.setLongitude(_tmpLongitude);
    }
    // customer_id is user.id under an alias, read as a Long; it is null when no user row matched.
    if (_cursorIndexOfCustomerId != -1) {
      final Long _tmpCustomerId;
      if (cursor.isNull(_cursorIndexOfCustomerId)) {
        _tmpCustomerId = null;
      } else {
        _tmpCustomerId = cursor.getLong(_cursorIndexOfCustomerId);
      }
      _entity.setCustomerId(_tmpCustomerId);
    }
    if (_cursorIndexOfNfcTagContent != -1) {
      final String _tmpNfcTagContent;
      _tmpNfcTagContent = cursor.getString(_cursorIndexOfNfcTagContent);
      _entity.setNfcTagContent(_tmpNfcTagContent);
    }
    if (_cursorIndexOfQrCodeContent != -1) {
      final String _tmpQrCodeContent;
      _tmpQrCodeContent = cursor.getString(_cursorIndexOfQrCodeContent);
      _entity.setQrCodeContent(_tmpQrCodeContent);
    }
    if (_cursorIndexOfServiceName != -1) {
      final String _tmpServiceName;
      _tmpServiceName = cursor.getString(_cursorIndexOfServiceName);
      _entity.setServiceName(_tmpServiceName);
    }
    // permission comes from customer_case and stays null when the task has no matching case.
    if (_cursorIndexOfPermission != -1) {
      final Integer _tmpPermission;
      if (cursor.isNull(_cursorIndexOfPermission)) {
        _tmpPermission = null;
      } else {
        _tmpPermission = cursor.getInt(_cursorIndexOfPermission);
      }
      _entity.setPermission(_tmpPermission);
    }
    if (_cursorIndexOfCustomerCaseId != -1) {
      final Long _tmpCustomerCaseId;
      if (cursor.isNull(_cursorIndexOfCustomerCaseId)) {
        _tmpCustomerCaseId = null;
      } else {
        _tmpCustomerCaseId = cursor.getLong(_cursorIndexOfCustomerCaseId);
      }
      _entity.setCustomerCaseId(_tmpCustomerCaseId);
    }
    return _entity;
  }

  // Task fields plus first_name and last_name from user and full_name from assignee; with the LEFT
  // JOINs those three are NULL when there is no matching row.
  private VisitHistory __entityCursorConverter_comSyrodexMobileDatabaseRoomModelVisitHistory(final Cursor cursor) {
    final VisitHistory _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantTaskId = cursor.getColumnIndex("tenant_task_id");
    final int _cursorIndexOfTenantCustomerId = cursor.getColumnIndex("tenant_customer_id");
    final int _cursorIndexOfTenantCarerId = cursor.getColumnIndex("tenant_carer_id");
    final int _cursorIndexOfTenantCaseId = cursor.getColumnIndex("tenant_case_id");
    final int _cursorIndexOfTenantWorkplanId = cursor.getColumnIndex("tenant_workplan_id");
    final int _cursorIndexOfTenantBranchId = cursor.getColumnIndex("tenant_branch_id");
    final int _cursorIndexOfTaskTypeId = cursor.getColumnIndex("task_type_id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfStartDateTime = cursor.getColumnIndex("start_date_time");
    final int _cursorIndexOfEndDateTime = cursor.getColumnIndex("end_date_time");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfCreatedByTenantCarerId = cursor.getColumnIndex("created_by_tenant_carer_id");
    final int _cursorIndexOfUpdatedByTenantCarerId = cursor.getColumnIndex("updated_by_tenant_carer_id");
    final int _cursorIndexOfCheckInDateTime = cursor.getColumnIndex("check_in_date_time");
    final int _cursorIndexOfCheckOutDateTime = cursor.getColumnIndex("check_out_date_time");
    final int _cursorIndexOfCheckInGpsLatitude = cursor.getColumnIndex("check_in_gps_latitude");
    final int _cursorIndexOfCheckInGpsLongitude = cursor.getColumnIndex("check_in_gps_longitude");
    final int _cursorIndexOfCheckInGpsAltitude = cursor.getColumnIndex("check_in_gps_altitude");
    final int _cursorIndexOfCheckInGpsAccuracy = cursor.getColumnIndex("check_in_gps_accuracy");
    final int _cursorIndexOfCheckInGpsAltitudeAccuracy = cursor.getColumnIndex("check_in_gps_altitude_accuracy");
    final int _cursorIndexOfCheckInNfcId = cursor.getColumnIndex("check_in_nfc_id");
    final int _cursorIndexOfCheckInNfcContent = cursor.getColumnIndex("check_in_nfc_content");
    final int _cursorIndexOfCheckInQrContent = cursor.getColumnIndex("check_in_qr_content");
    final int _cursorIndexOfCheckOutGpsLatitude = cursor.getColumnIndex("check_out_gps_latitude");
    final int _cursorIndexOfCheckOutGpsLongitude = cursor.getColumnIndex("check_out_gps_longitude");
    final int _cursorIndexOfCheckOutGpsAltitude = cursor.getColumnIndex("check_out_gps_altitude");
    final int _cursorIndexOfCheckOutGpsAccuracy = cursor.getColumnIndex("check_out_gps_accuracy");
    final int _cursorIndexOfCheckOutGpsAltitudeAccuracy = cursor.getColumnIndex("check_out_gps_altitude_accuracy");
    final int _cursorIndexOfCheckOutNfcId = cursor.getColumnIndex("check_out_nfc_id");
    final int _cursorIndexOfCheckOutNfcContent = cursor.getColumnIndex("check_out_nfc_content");
    final int _cursorIndexOfCheckOutQrContent = cursor.getColumnIndex("check_out_qr_content");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfRotaNote = cursor.getColumnIndex("rota_note");
    final int _cursorIndexOfActivities = cursor.getColumnIndex("activities");
    final int _cursorIndexOfAddressId = cursor.getColumnIndex("address_id");
    final int _cursorIndexOfIsSynchronized = cursor.getColumnIndex("is_synchronized");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfSubmittedByPrimary = cursor.getColumnIndex("submitted_by_primary");
    final int _cursorIndexOfWorkPlanInstanceDate = cursor.getColumnIndex("work_plan_instance_date");
    final int _cursorIndexOfValidActivityIds = cursor.getColumnIndex("valid_activity_ids");
    final int _cursorIndexOfActivityMismatch = cursor.getColumnIndex("activity_mismatch");
    final int _cursorIndexOfConcurrentVisitCount = cursor.getColumnIndex("concurrent_visit_count");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("first_name");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("last_name");
    final int _cursorIndexOfFullName = cursor.getColumnIndex("full_name");
    _entity = new VisitHistory();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantTaskId != -1) {
      final String _tmpTenantTaskId;
      _tmpTenantTaskId = cursor.getString(_cursorIndexOfTenantTaskId);
      _entity.setTenantTaskId(_tmpTenantTaskId);
    }
    if (_cursorIndexOfTenantCustomerId != -1) {
      final String _tmpTenantCustomerId;
      _tmpTenantCustomerId = cursor.getString(_cursorIndexOfTenantCustomerId);
      _entity.setTenantCustomerId(_tmpTenantCustomerId);
    }
    if (_cursorIndexOfTenantCarerId != -1) {
      final String _tmpTenantCarerId;
      _tmpTenantCarerId = cursor.getString(_cursorIndexOfTenantCarerId);
      _entity.setTenantCarerId(_tmpTenantCarerId);
    }
    if (_cursorIndexOfTenantCaseId != -1) {
      final String _tmpTenantCaseId;
      _tmpTenantCaseId = cursor.getString(_cursorIndexOfTenantCaseId);
      _entity.setTenantCaseId(_tmpTenantCaseId);
    }
    if (_cursorIndexOfTenantWorkplanId != -1) {
      final String _tmpTenantWorkplanId;
      _tmpTenantWorkplanId = cursor.getString(_cursorIndexOfTenantWorkplanId);
      _entity.setTenantWorkplanId(_tmpTenantWorkplanId);
    }
    if (_cursorIndexOfTenantBranchId != -1) {
      final String _tmpTenantBranchId;
      _tmpTenantBranchId = cursor.getString(_cursorIndexOfTenantBranchId);
      _entity.setTenantBranchId(_tmpTenantBranchId);
    }
    if (_cursorIndexOfTaskTypeId != -1) {
      final Long _tmpTaskTypeId;
      if (cursor.isNull(_cursorIndexOfTaskTypeId)) {
        _tmpTaskTypeId = null;
      } else {
        _tmpTaskTypeId = cursor.getLong(_cursorIndexOfTaskTypeId);
      }
      _entity.setTaskTypeId(_tmpTaskTypeId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfStartDateTime != -1) {
      final Date _tmpStartDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfStartDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfStartDateTime);
      }
      _tmpStartDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setStartDateTime(_tmpStartDateTime);
    }
    if (_cursorIndexOfEndDateTime != -1) {
      final Date _tmpEndDateTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfEndDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfEndDateTime);
      }
      _tmpEndDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setEndDateTime(_tmpEndDateTime);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_3);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfCreatedByTenantCarerId != -1) {
      final String _tmpCreatedByTenantCarerId;
      _tmpCreatedByTenantCarerId = cursor.getString(_cursorIndexOfCreatedByTenantCarerId);
      _entity.setCreatedByTenantCarerId(_tmpCreatedByTenantCarerId);
    }
    if (_cursorIndexOfUpdatedByTenantCarerId != -1) {
      final String _tmpUpdatedByTenantCarerId;
      _tmpUpdatedByTenantCarerId = cursor.getString(_cursorIndexOfUpdatedByTenantCarerId);
      _entity.setUpdatedByTenantCarerId(_tmpUpdatedByTenantCarerId);
    }
    if (_cursorIndexOfCheckInDateTime != -1) {
      final Date _tmpCheckInDateTime;
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfCheckInDateTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfCheckInDateTime);
      }
      _tmpCheckInDateTime = DateConverter.fromTimestamp(_tmp_4);
      _entity.setCheckInDateTime(_tmpCheckInDateTime);
    }
    if (_cursorIndexOfCheckOutDateTime != -1) {
      final Date _tmpCheckOutDateTime;
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfCheckOutDateTime);
      }
      _tmpCheckOutDateTime = DateConverter.fromTimestamp(_tmp_5);
      _entity.setCheckOutDateTime(_tmpCheckOutDateTime);
    }
    if (_cursorIndexOfCheckInGpsLatitude != -1) {
      final Double _tmpCheckInGpsLatitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsLatitude)) {
        _tmpCheckInGpsLatitude = null;
      } else {
        _tmpCheckInGpsLatitude = cursor.getDouble(_cursorIndexOfCheckInGpsLatitude);
      }
      _entity.setCheckInGpsLatitude(_tmpCheckInGpsLatitude);
    }
    if (_cursorIndexOfCheckInGpsLongitude != -1) {
      final Double _tmpCheckInGpsLongitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsLongitude)) {
        _tmpCheckInGpsLongitude = null;
      } else {
        _tmpCheckInGpsLongitude = cursor.getDouble(_cursorIndexOfCheckInGpsLongitude);
      }
      _entity.setCheckInGpsLongitude(_tmpCheckInGpsLongitude);
    }
    if (_cursorIndexOfCheckInGpsAltitude != -1) {
      final Double _tmpCheckInGpsAltitude;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAltitude)) {
        _tmpCheckInGpsAltitude = null;
      } else {
        _tmpCheckInGpsAltitude = cursor.getDouble(_cursorIndexOfCheckInGpsAltitude);
      }
      _entity.setCheckInGpsAltitude(_tmpCheckInGpsAltitude);
    }
    if (_cursorIndexOfCheckInGpsAccuracy != -1) {
      final Float _tmpCheckInGpsAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAccuracy)) {
        _tmpCheckInGpsAccuracy = null;
      } else {
        _tmpCheckInGpsAccuracy = cursor.getFloat(_cursorIndexOfCheckInGpsAccuracy);
      }
      _entity.setCheckInGpsAccuracy(_tmpCheckInGpsAccuracy);
    }
    if (_cursorIndexOfCheckInGpsAltitudeAccuracy != -1) {
      final Float _tmpCheckInGpsAltitudeAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckInGpsAltitudeAccuracy)) {
        _tmpCheckInGpsAltitudeAccuracy = null;
      } else {
        _tmpCheckInGpsAltitudeAccuracy = cursor.getFloat(_cursorIndexOfCheckInGpsAltitudeAccuracy);
      }
      _entity.setCheckInGpsAltitudeAccuracy(_tmpCheckInGpsAltitudeAccuracy);
    }
    if (_cursorIndexOfCheckInNfcId != -1) {
      final String _tmpCheckInNfcId;
      _tmpCheckInNfcId = cursor.getString(_cursorIndexOfCheckInNfcId);
      _entity.setCheckInNfcId(_tmpCheckInNfcId);
    }
    if (_cursorIndexOfCheckInNfcContent != -1) {
      final String _tmpCheckInNfcContent;
      _tmpCheckInNfcContent = cursor.getString(_cursorIndexOfCheckInNfcContent);
      _entity.setCheckInNfcContent(_tmpCheckInNfcContent);
    }
    if (_cursorIndexOfCheckInQrContent != -1) {
      final String _tmpCheckInQrContent;
      _tmpCheckInQrContent = cursor.getString(_cursorIndexOfCheckInQrContent);
      _entity.setCheckInQrContent(_tmpCheckInQrContent);
    }
    if (_cursorIndexOfCheckOutGpsLatitude != -1) {
      final Double _tmpCheckOutGpsLatitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsLatitude)) {
        _tmpCheckOutGpsLatitude = null;
      } else {
        _tmpCheckOutGpsLatitude = cursor.getDouble(_cursorIndexOfCheckOutGpsLatitude);
      }
      _entity.setCheckOutGpsLatitude(_tmpCheckOutGpsLatitude);
    }
    if (_cursorIndexOfCheckOutGpsLongitude != -1) {
      final Double _tmpCheckOutGpsLongitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsLongitude)) {
        _tmpCheckOutGpsLongitude = null;
      } else {
        _tmpCheckOutGpsLongitude = cursor.getDouble(_cursorIndexOfCheckOutGpsLongitude);
      }
      _entity.setCheckOutGpsLongitude(_tmpCheckOutGpsLongitude);
    }
    if (_cursorIndexOfCheckOutGpsAltitude != -1) {
      final Double _tmpCheckOutGpsAltitude;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAltitude)) {
        _tmpCheckOutGpsAltitude = null;
      } else {
        _tmpCheckOutGpsAltitude = cursor.getDouble(_cursorIndexOfCheckOutGpsAltitude);
      }
      _entity.setCheckOutGpsAltitude(_tmpCheckOutGpsAltitude);
    }
    if (_cursorIndexOfCheckOutGpsAccuracy != -1) {
      final Float _tmpCheckOutGpsAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAccuracy)) {
        _tmpCheckOutGpsAccuracy = null;
      } else {
        _tmpCheckOutGpsAccuracy = cursor.getFloat(_cursorIndexOfCheckOutGpsAccuracy);
      }
      _entity.setCheckOutGpsAccuracy(_tmpCheckOutGpsAccuracy);
    }
    if (_cursorIndexOfCheckOutGpsAltitudeAccuracy != -1) {
      final Float _tmpCheckOutGpsAltitudeAccuracy;
      if (cursor.isNull(_cursorIndexOfCheckOutGpsAltitudeAccuracy)) {
        _tmpCheckOutGpsAltitudeAccuracy = null;
      } else {
        _tmpCheckOutGpsAltitudeAccuracy = cursor.getFloat(_cursorIndexOfCheckOutGpsAltitudeAccuracy);
      }
      _entity.setCheckOutGpsAltitudeAccuracy(_tmpCheckOutGpsAltitudeAccuracy);
    }
    if (_cursorIndexOfCheckOutNfcId != -1) {
      final String _tmpCheckOutNfcId;
      _tmpCheckOutNfcId = cursor.getString(_cursorIndexOfCheckOutNfcId);
      _entity.setCheckOutNfcId(_tmpCheckOutNfcId);
    }
    if (_cursorIndexOfCheckOutNfcContent != -1) {
      final String _tmpCheckOutNfcContent;
      _tmpCheckOutNfcContent = cursor.getString(_cursorIndexOfCheckOutNfcContent);
      _entity.setCheckOutNfcContent(_tmpCheckOutNfcContent);
    }
    if (_cursorIndexOfCheckOutQrContent != -1) {
      final String _tmpCheckOutQrContent;
      _tmpCheckOutQrContent = cursor.getString(_cursorIndexOfCheckOutQrContent);
      _entity.setCheckOutQrContent(_tmpCheckOutQrContent);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfRotaNote != -1) {
      final String _tmpRotaNote;
      _tmpRotaNote = cursor.getString(_cursorIndexOfRotaNote);
      _entity.setRotaNote(_tmpRotaNote);
    }
    if (_cursorIndexOfActivities != -1) {
      final String _tmpActivities;
      _tmpActivities = cursor.getString(_cursorIndexOfActivities);
      _entity.setActivities(_tmpActivities);
    }
    if (_cursorIndexOfAddressId != -1) {
      final long _tmpAddressId;
      _tmpAddressId = cursor.getLong(_cursorIndexOfAddressId);
      _entity.setAddressId(_tmpAddressId);
    }
    if (_cursorIndexOfIsSynchronized != -1) {
      final boolean _tmpIsSynchronized;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsSynchronized);
      _tmpIsSynchronized = _tmp_6 != 0;
      _entity.setSynchronized(_tmpIsSynchronized);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_7 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfSubmittedByPrimary != -1) {
      final Boolean _tmpSubmittedByPrimary;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfSubmittedByPrimary)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfSubmittedByPrimary);
      }
      _tmpSubmittedByPrimary = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setSubmittedByPrimary(_tmpSubmittedByPrimary);
    }
    if (_cursorIndexOfWorkPlanInstanceDate != -1) {
      final String _tmpWorkPlanInstanceDate;
      _tmpWorkPlanInstanceDate = cursor.getString(_cursorIndexOfWorkPlanInstanceDate);
      _entity.setWorkPlanInstanceDate(_tmpWorkPlanInstanceDate);
    }
    if (_cursorIndexOfValidActivityIds != -1) {
      final String _tmpValidActivityIds;
      _tmpValidActivityIds = cursor.getString(_cursorIndexOfValidActivityIds);
      _entity.setValidActivityIds_db(_tmpValidActivityIds);
    }
    if (_cursorIndexOfActivityMismatch != -1) {
      final Boolean _tmpActivityMismatch;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfActivityMismatch)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfActivityMismatch);
      }
      _tmpActivityMismatch = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setActivityMismatch(_tmpActivityMismatch);
    }
    if (_cursorIndexOfConcurrentVisitCount != -1) {
      final Integer _tmpConcurrentVisitCount;
      if (cursor.isNull(_cursorIndexOfConcurrentVisitCount)) {
        _tmpConcurrentVisitCount = null;
      } else {
        _tmpConcurrentVisitCount = cursor.getInt(_cursorIndexOfConcurrentVisitCount);
      }
      _entity.setConcurrentVisitCount(_tmpConcurrentVisitCount);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfFullName != -1) {
      final String _tmpFullName;
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
      _entity.setFullName(_tmpFullName);
    }
    return _entity;
  }

  // Reads only addr_-prefixed columns, so it can run on the same cursor row as the Task converter
  // without picking up task.id or task.created_date_time. It always returns an Address, even when
  // every addr_ column is NULL.
  private Address __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAddress(final Cursor cursor) {
    final Address _entity;
    final int _cursorIndexOfAddrId = cursor.getColumnIndex("addr_id");
    final int _cursorIndexOfAddrTenantId = cursor.getColumnIndex("addr_tenant_id");
    final int _cursorIndexOfAddrCountry = cursor.getColumnIndex("addr_country");
    final int _cursorIndexOfAddrCity = cursor.getColumnIndex("addr_city");
    final int _cursorIndexOfAddrFirstLine = cursor.getColumnIndex("addr_first_line");
    final int _cursorIndexOfAddrSecondLine = cursor.getColumnIndex("addr_second_line");
    final int _cursorIndexOfAddrPostcode = cursor.getColumnIndex("addr_postcode");
    final int _cursorIndexOfAddrCreatedBy = cursor.getColumnIndex("addr_created_by");
    final int _cursorIndexOfAddrCreatedDateTime = cursor.getColumnIndex("addr_created_date_time");
    final int _cursorIndexOfAddrUpdatedDateTime = cursor.getColumnIndex("addr_updated_date_time");
    final int _cursorIndexOfAddrUpdatedBy = cursor.getColumnIndex("addr_updated_by");
    final int _cursorIndexOfAddrState = cursor.getColumnIndex("addr_state");
    final int _cursorIndexOfAddrLatitude = cursor.getColumnIndex("addr_latitude");
    final int _cursorIndexOfAddrLongitude = cursor.getColumnIndex("addr_longitude");
    _entity = new Address();
    // addr_id is read as a primitive long with no isNull check.
    if (_cursorIndexOfAddrId != -1) {
      final long _tmpAddrId;
      _tmpAddrId = cursor.getLong(_cursorIndexOfAddrId);
      _entity.setId(_tmpAddrId);
    }
    if (_cursorIndexOfAddrTenantId != -1) {
      // addr_tenant_id and addr_updated_by are read as nullable Integers, while created_by is read
      // as text.
      final Integer _tmpAddrTenantId;
      if (cursor.isNull(_cursorIndexOfAddrTenantId)) {
        _tmpAddrTenantId = null;
      } else {
        _tmpAddrTenantId = cursor.getInt(_cursorIndexOfAddrTenantId);
      }
      _entity.setTenantId(_tmpAddrTenantId);
    }
    if (_cursorIndexOfAddrCountry != -1) {
      final String _tmpAddrCountry;
      _tmpAddrCountry = cursor.getString(_cursorIndexOfAddrCountry);
      _entity.setCountry(_tmpAddrCountry);
    }
    if (_cursorIndexOfAddrCity != -1) {
      final String _tmpAddrCity;
      _tmpAddrCity = cursor.getString(_cursorIndexOfAddrCity);
      _entity.setCity(_tmpAddrCity);
    }
    if (_cursorIndexOfAddrFirstLine != -1) {
      final String _tmpAddrFirstLine;
      _tmpAddrFirstLine = cursor.getString(_cursorIndexOfAddrFirstLine);
      _entity.setFirstLine(_tmpAddrFirstLine);
    }
    if (_cursorIndexOfAddrSecondLine != -1) {
      final String _tmpAddrSecondLine;
      _tmpAddrSecondLine = cursor.getString(_cursorIndexOfAddrSecondLine);
      _entity.setSecondLine(_tmpAddrSecondLine);
    }
    if (_cursorIndexOfAddrPostcode != -1) {
      final String _tmpAddrPostcode;
      _tmpAddrPostcode = cursor.getString(_cursorIndexOfAddrPostcode);
      _entity.setPostcode(_tmpAddrPostcode);
    }
    if (_cursorIndexOfAddrCreatedBy != -1) {
      final String _tmpAddrCreatedBy;
      _tmpAddrCreatedBy = cursor.getString(_cursorIndexOfAddrCreatedBy);
      _entity.setCreatedBy(_tmpAddrCreatedBy);
    }
    if (_cursorIndexOfAddrCreatedDateTime != -1) {
      final Date _tmpAddrCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfAddrCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfAddrCreatedDateTime);
      }
      _tmpAddrCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpAddrCreatedDateTime);
    }
    if (_cursorIndexOfAddrUpdatedDateTime != -1) {
      final Date _tmpAddrUpdatedDateTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfAddrUpdatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfAddrUpdatedDateTime);
      }
      _tmpAddrUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setUpdatedDateTime(_tmpAddrUpdatedDateTime);
    }
    if (_cursorIndexOfAddrUpdatedBy != -1) {
      final Integer _tmpAddrUpdatedBy;
      if (cursor.isNull(_cursorIndexOfAddrUpdatedBy)) {
        _tmpAddrUpdatedBy = null;
      } else {
        _tmpAddrUpdatedBy = cursor.getInt(_cursorIndexOfAddrUpdatedBy);
      }
      _entity.setUpdatedBy(_tmpAddrUpdatedBy);
    }
    if (_cursorIndexOfAddrState != -1) {
      final String _tmpAddrState;
      _tmpAddrState = cursor.getString(_cursorIndexOfAddrState);
      _entity.setState(_tmpAddrState);
    }
    if (_cursorIndexOfAddrLatitude != -1) {
      final Double _tmpAddrLatitude;
      if (cursor.isNull(_cursorIndexOfAddrLatitude)) {
        _tmpAddrLatitude = null;
      } else {
        _tmpAddrLatitude = cursor.getDouble(_cursorIndexOfAddrLatitude);
      }
      _entity.setLatitude(_tmpAddrLatitude);
    }
    if (_cursorIndexOfAddrLongitude != -1) {
      final Double _tmpAddrLongitude;
      if (cursor.isNull(_cursorIndexOfAddrLongitude)) {
        _tmpAddrLongitude = null;
      } else {
        _tmpAddrLongitude = cursor.getDouble(_cursorIndexOfAddrLongitude);
      }
      _entity.setLongitude(_tmpAddrLongitude);
    }
    return _entity;
  }

  // Runs both converters on the same row: the Task part from the unprefixed columns and the
  // Address part from the addr_ columns.
  private TaskWithAddress __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithAddress(final Cursor cursor) {
    final TaskWithAddress _entity;
    _entity = new TaskWithAddress();
    _entity.setTask(__entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTask(cursor));
    _entity.setAddress(__entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAddress(cursor));
    return _entity;
  }

  // Only the embedded task part is read from the row; the activity list is attached later by
  // getTasks and getTasksRaw.
  private TaskWithUserAddressCaseActivities __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAddressCaseActivities(final Cursor cursor) {
    final TaskWithUserAddressCaseActivities _entity;
    _entity = new TaskWithUserAddressCaseActivities();
    _entity.taskWithUserAndAddressAndCustomerCase = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelTaskWithUserAndAddressAndCustomerCase(cursor);
    return _entity;
  }

  // Maps a row from the activity query. Several columns go to differently named setters:
  // customer_id to setTenantCustomerId, code_id to setActivityCodeId, activity_defn_id to
  // setActivityDefinitionId and work_plan_instance_date to setWorkplanInstanceDate.
  private Activity __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(final Cursor cursor) {
    final Activity _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOf_Id = cursor.getColumnIndex("_id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfCustomerId = cursor.getColumnIndex("customer_id");
    final int _cursorIndexOfTenantVisitId = cursor.getColumnIndex("tenant_visit_id");
    final int _cursorIndexOfCreatedId = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedId = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfCompletedId = cursor.getColumnIndex("completed_id");
    final int _cursorIndexOfCompletedBy = cursor.getColumnIndex("completed_by");
    final int _cursorIndexOfWorkplanId = cursor.getColumnIndex("workplan_id");
    final int _cursorIndexOfCodeId = cursor.getColumnIndex("code_id");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfCaseId = cursor.getColumnIndex("case_id");
    final int _cursorIndexOfPlannedEndDateTime = cursor.getColumnIndex("planned_end_date_time");
    final int _cursorIndexOfCompletedDateTime = cursor.getColumnIndex("completed_date_time");
    final int _cursorIndexOfPlannedStartDateTime = cursor.getColumnIndex("planned_start_date_time");
    final int _cursorIndexOfAssigneeId = cursor.getColumnIndex("assignee_id");
    final int _cursorIndexOfExpectedCompletionDateTime = cursor.getColumnIndex("expected_completion_date_time");
    final int _cursorIndexOfWorkPlanInstanceDate = cursor.getColumnIndex("work_plan_instance_date");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfIsLocallyCreated = cursor.getColumnIndex("is_locally_created");
    final int _cursorIndexOfFormId = cursor.getColumnIndex("form_id");
    final int _cursorIndexOfCompletedById = cursor.getColumnIndex("completed_by_id");
    final int _cursorIndexOfActivityDefnId = cursor.getColumnIndex("activity_defn_id");
    final int _cursorIndexOfIsFlagged = cursor.getColumnIndex("is_flagged");
    final int _cursorIndexOfServerId = cursor.getColumnIndex("server_id");
    final int _cursorIndexOfHasUserComment = cursor.getColumnIndex("has_user_comment");
    final int _cursorIndexOfCatsError = cursor.getColumnIndex("cats_error");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIsSynced = cursor.getColumnIndex("is_synced");
    _entity = new Activity();
    // The activity id is a nullable Long, unlike the task id, so a NULL stays null.
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOf_Id != -1) {
      final Integer _tmp_Id;
      if (cursor.isNull(_cursorIndexOf_Id)) {
        _tmp_Id = null;
      } else {
        _tmp_Id = cursor.getInt(_cursorIndexOf_Id);
      }
      _entity.set_id(_tmp_Id);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfCustomerId != -1) {
      final String _tmpCustomerId;
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
      _entity.setTenantCustomerId(_tmpCustomerId);
    }
    if (_cursorIndexOfTenantVisitId != -1) {
      final String _tmpTenantVisitId;
      _tmpTenantVisitId = cursor.getString(_cursorIndexOfTenantVisitId);
      _entity.setTenantVisitId(_tmpTenantVisitId);
    }
    // A CreatedBy is built only when its id or its name column is non-NULL; otherwise the field is
    // null. With created_id 7 and created_by NULL, the object is created with id 7 and the name
    // read from the NULL column.
    final CreatedBy _tmpCreated;
    if ((_cursorIndexOfCreatedId != -1 && !cursor.isNull(_cursorIndexOfCreatedId)) || (_cursorIndexOfCreatedBy != -1 && !cursor.isNull(_cursorIndexOfCreatedBy))) {
      _tmpCreated = new CreatedBy();
      if (_cursorIndexOfCreatedId != -1) {
        _tmpCreated.setId(cursor.getInt(_cursorIndexOfCreatedId));
      }
      if (_cursorIndexOfCreatedBy != -1) {
        _tmpCreated.setBy(cursor.getString(_cursorIndexOfCreatedBy));
      }
    } else {
      _tmpCreated = null;
    }
    // The updated and completed groups follow the same rule, each with its own pair of columns.
    _entity.setCreatedBy(_tmpCreated);
    final CreatedBy _tmpUpdated;
    if ((_cursorIndexOfUpdatedId != -1 && !cursor.isNull(_cursorIndexOfUpdatedId)) || (_cursorIndexOfUpdatedBy != -1 && !cursor.isNull(_cursorIndexOfUpdatedBy))) {
      _tmpUpdated = new CreatedBy();
      if (_cursorIndexOfUpdatedId != -1) {
        _tmpUpdated.setId(cursor.getInt(_cursorIndexOfUpdatedId));
      }
      if (_cursorIndexOfUpdatedBy != -1) {
        _tmpUpdated.setBy(cursor.getString(_cursorIndexOfUpdatedBy));
      }
    } else {
      _tmpUpdated = null;
    }
    _entity.setUpdatedBy(_tmpUpdated);
    final CreatedBy _tmpCompleted;
    if ((_cursorIndexOfCompletedId != -1 && !cursor.isNull(_cursorIndexOfCompletedId)) || (_cursorIndexOfCompletedBy != -1 && !cursor.isNull(_cursorIndexOfCompletedBy))) {
      _tmpCompleted = new CreatedBy();
      if (_cursorIndexOfCompletedId != -1) {
        _tmpCompleted.setId(cursor.getInt(_cursorIndexOfCompletedId));
      }
      if (_cursorIndexOfCompletedBy != -1) {
        _tmpCompleted.setBy(cursor.getString(_cursorIndexOfCompletedBy));
      }
    } else {
      _tmpCompleted = null;
    }
    _entity.setCompletedBy(_tmpCompleted);
    if (_cursorIndexOfWorkplanId != -1) {
      final Integer _tmpWorkplanId;
      if (cursor.isNull(_cursorIndexOfWorkplanId)) {
        _tmpWorkplanId = null;
      } else {
        _tmpWorkplanId = cursor.getInt(_cursorIndexOfWorkplanId);
      }
      _entity.setWorkplanId(_tmpWorkplanId);
    }
    if (_cursorIndexOfCodeId != -1) {
      final Long _tmpCodeId;
      if (cursor.isNull(_cursorIndexOfCodeId)) {
        _tmpCodeId = null;
      } else {
        _tmpCodeId = cursor.getLong(_cursorIndexOfCodeId);
      }
      _entity.setActivityCodeId(_tmpCodeId);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    // is_deleted on an activity is a nullable Boolean, unlike the task's primitive flag.
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setIsDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfCaseId != -1) {
      final Integer _tmpCaseId;
      if (cursor.isNull(_cursorIndexOfCaseId)) {
        _tmpCaseId = null;
      } else {
        _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
      }
      _entity.setCaseId(_tmpCaseId);
    }
    if (_cursorIndexOfPlannedEndDateTime != -1) {
      final Date _tmpPlannedEndDateTime;
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfPlannedEndDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfPlannedEndDateTime);
      }
      _tmpPlannedEndDateTime = DateConverter.fromTimestamp(_tmp_3);
      _entity.setPlannedEndDateTime(_tmpPlannedEndDateTime);
    }
    if (_cursorIndexOfCompletedDateTime != -1) {
      final Date _tmpCompletedDateTime;
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfCompletedDateTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfCompletedDateTime);
      }
      _tmpCompletedDateTime = DateConverter.fromTimestamp(_tmp_4);
      _entity.setCompletedDateTime(_tmpCompletedDateTime);
    }
    if (_cursorIndexOfPlannedStartDateTime != -1) {
      final Date _tmpPlannedStartDateTime;
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfPlannedStartDateTime)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfPlannedStartDateTime);
      }
      _tmpPlannedStartDateTime = DateConverter.fromTimestamp(_tmp_5);
      _entity.setPlannedStartDateTime(_tmpPlannedStartDateTime);
    }
    if (_cursorIndexOfAssigneeId != -1) {
      final Integer _tmpAssigneeId;
      if (cursor.isNull(_cursorIndexOfAssigneeId)) {
        _tmpAssigneeId = null;
      } else {
        _tmpAssigneeId = cursor.getInt(_cursorIndexOfAssigneeId);
      }
      _entity.setAssigneeId(_tmpAssigneeId);
    }
    if (_cursorIndexOfExpectedCompletionDateTime != -1) {
      final Date _tmpExpectedCompletionDateTime;
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfExpectedCompletionDateTime)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfExpectedCompletionDateTime);
      }
      _tmpExpectedCompletionDateTime = DateConverter.fromTimestamp(_tmp_6);
      _entity.setExpectedCompletionDateTime(_tmpExpectedCompletionDateTime);
    }
    if (_cursorIndexOfWorkPlanInstanceDate != -1) {
      final String _tmpWorkPlanInstanceDate;
      _tmpWorkPlanInstanceDate = cursor.getString(_cursorIndexOfWorkPlanInstanceDate);
      _entity.setWorkplanInstanceDate(_tmpWorkPlanInstanceDate);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfPosition != -1) {
      final Integer _tmpPosition;
      if (cursor.isNull(_cursorIndexOfPosition)) {
        _tmpPosition = null;
      } else {
        _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
      }
      _entity.setPosition(_tmpPosition);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfIsLocallyCreated != -1) {
      final Boolean _tmpIsLocallyCreated;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsLocallyCreated)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsLocallyCreated);
      }
      _tmpIsLocallyCreated = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setIsLocallyCreated(_tmpIsLocallyCreated);
    }
    // form_id is read as a Float.
    if (_cursorIndexOfFormId != -1) {
      final Float _tmpFormId;
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _tmpFormId = null;
      } else {
        _tmpFormId = cursor.getFloat(_cursorIndexOfFormId);
      }
      _entity.setFormId(_tmpFormId);
    }
    if (_cursorIndexOfCompletedById != -1) {
      final Integer _tmpCompletedById;
      if (cursor.isNull(_cursorIndexOfCompletedById)) {
        _tmpCompletedById = null;
      } else {
        _tmpCompletedById = cursor.getInt(_cursorIndexOfCompletedById);
      }
      _entity.setCompletedById(_tmpCompletedById);
    }
    if (_cursorIndexOfActivityDefnId != -1) {
      final Long _tmpActivityDefnId;
      if (cursor.isNull(_cursorIndexOfActivityDefnId)) {
        _tmpActivityDefnId = null;
      } else {
        _tmpActivityDefnId = cursor.getLong(_cursorIndexOfActivityDefnId);
      }
      _entity.setActivityDefinitionId(_tmpActivityDefnId);
    }
    if (_cursorIndexOfIsFlagged != -1) {
      final Boolean _tmpIsFlagged;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfIsFlagged)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfIsFlagged);
      }
      _tmpIsFlagged = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setIsFlagged(_tmpIsFlagged);
    }
    if (_cursorIndexOfServerId != -1) {
      final Integer _tmpServerId;
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _tmpServerId = null;
      } else {
        _tmpServerId = cursor.getInt(_cursorIndexOfServerId);
      }
      _entity.setServerId(_tmpServerId);
    }
    if (_cursorIndexOfHasUserComment != -1) {
      final Boolean _tmpHasUserComment;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfHasUserComment)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfHasUserComment);
      }
      _tmpHasUserComment = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setHasUserComment(_tmpHasUserComment);
    }
    if (_cursorIndexOfCatsError != -1) {
      final Boolean _tmpCatsError;
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfCatsError)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfCatsError);
      }
      _tmpCatsError = _tmp_10 == null ? null : _tmp_10 != 0;
      _entity.setCatsError(_tmpCatsError);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    // is_synced is read with the same three-state mapping as the other nullable booleans.
    if (_cursorIndexOfIsSynced != -1) {
      final Boolean _tmpIsSynced;
      final Integer _tmp_11;
      if (cursor.isNull(_cursorIndexOfIsSynced)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(_cursorIndexOfIsSynced);
      }
      _tmpIsSynced = _tmp_11 == null ? null : _tmp_11 != 0;
      _entity.setIsSynced(_tmpIsSynced);
    }
    return _entity;
  }

  // Loads activities whose tenant_visit_id is one of the map's keys and appends each to that key's
  // list. Rows whose key is NULL or not in the map are skipped, so the lists only ever gain
  // matching activities.
  private void __fetchRelationshipactivityAscomSyrodexMobileDatabaseRoomEntitiesActivity(final ArrayMap<String, ArrayList<Activity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map issues no query at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement are split into chunks, each handled by a recursive call. For
    // a limit of 999, 2,500 keys become chunks of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Activity>> _tmpInnerMap = new ArrayMap<String, ArrayList<Activity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed and a fresh map started; the lists are shared with _map, so
        // results land in the original lists.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityAscomSyrodexMobileDatabaseRoomEntitiesActivity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Activity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; if the key count is an exact multiple of the limit there
      // is no remainder and no extra call.
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityAscomSyrodexMobileDatabaseRoomEntitiesActivity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column list matching the Activity converter's lookups; a column added to activity
    // must be added here as well, or the converter will skip it.
    _stringBuilder.append("SELECT `id`,`_id`,`tenant_id`,`note`,`description`,`customer_id`,`tenant_visit_id`,`created_id`,`created_by`,`updated_id`,`updated_by`,`completed_id`,`completed_by`,`workplan_id`,`code_id`,`created_date_time`,`is_deleted`,`updated_date_time`,`case_id`,`planned_end_date_time`,`completed_date_time`,`planned_start_date_time`,`assignee_id`,`expected_completion_date_time`,`work_plan_instance_date`,`name`,`position`,`status`,`is_locally_created`,`form_id`,`completed_by_id`,`activity_defn_id`,`is_flagged`,`server_id`,`has_user_comment`,`cats_error`,`type`,`is_synced` FROM `activity` WHERE `tenant_visit_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; their order has no effect on which lists the results go to.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result, the method returns without filling any list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tenant_visit_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // An activity is added only when its tenant_visit_id exactly equals a map key.
          final ArrayList<Activity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Activity _item_1;
            _item_1 = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
