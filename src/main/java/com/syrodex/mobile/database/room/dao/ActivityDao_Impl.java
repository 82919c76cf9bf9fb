/*
 * Implements ActivityDao on top of a RoomDatabase, turning Activity objects into rows of the
 * `activity` table and query results back into Activity, ActivityView, WorkPlanActivity,
 * ExtendedActivity and count objects. Writes go through insertion, deletion and update adapters
 * and shared prepared statements, all built once in the constructor and bound on each call inside
 * a transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, walk a cursor through
 * private row converters that look columns up by name, and release the query afterwards. LiveData
 * reads register the tables they depend on and re-run when any of them change. Results that carry
 * comments get them filled in afterwards by two batched relationship loaders, keyed by activity id
 * and by code string.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.ActivityCount;
import com.syrodex.mobile.database.room.model.ActivityCountWithStatus;
import com.syrodex.mobile.database.room.model.ExtendedActivity;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.room.views.ActivityView;
import java.lang.Exception;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl extends ActivityDao {
  // Every method here works through this one database. Each write opens a transaction on it, and
  // each read runs its cursor through DBUtil.query against it. So all work, including the
  // relationship loaders at the end, lands on the same database the caller passed to the
  // constructor. Nothing in this class replaces or closes it.
  private final RoomDatabase __db;

  // Writes all 38 mapped `activity` columns with INSERT OR IGNORE. The three create overloads use
  // it, so when a row's unique or primary key already exists, the stored row is kept unchanged and
  // the new values are dropped instead of raising an error.
  private final EntityInsertionAdapter<Activity> __insertionAdapterOfActivity;

  // Binds the same 38 columns as the field above, but with INSERT OR REPLACE. Only the
  // createReplace overloads use it: on a key conflict SQLite deletes the old row and writes the
  // new values in its place, so the caller's object wins.
  private final EntityInsertionAdapter<Activity> __insertionAdapterOfActivity_1;

  // Deletes by `_id` alone. No other Activity field affects which row is removed, so two objects
  // with the same `_id` delete the same row.
  private final EntityDeletionOrUpdateAdapter<Activity> __deletionAdapterOfActivity;

  // Rewrites every mapped column of the row whose `_id` matches. It binds 39 values: the 38 column
  // values in insert order, then `_id` once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Activity> __updateAdapterOfActivity;

  // Compiled lazily and reused through acquire and release. Each of the four statement fields
  // serves one method below, and each holds SQL that names its own columns rather than going
  // through the entity mapping.
  private final SharedSQLiteStatement __preparedStmtOfMarkActivityNotSynced;

  // Sets only `is_synced` to 1 for one `id`. No other column, and no other row, is touched.
  private final SharedSQLiteStatement __preparedStmtOfMarkActivitySynced;

  // Gives a row matched by `_id` a new `id` value and clears both the locally-created and synced
  // flags in the same UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfMarkActivityIsNotLocal;

  // Marks one row by `id` as deleted and not synced. The row itself stays in the table.
  private final SharedSQLiteStatement __preparedStmtOfPurgeActivitiesAccordingToDataRetentionPolicy;


  // Builds the adapters and statements without touching the database. Their SQL is compiled only
  // when a statement is first acquired or an adapter first runs, so constructing this DAO costs no
  // database work.
  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the SQL text and a bind method that fills its
    // placeholders from one Activity. The adapter runs bind once per object it inserts.
    this.__insertionAdapterOfActivity = new EntityInsertionAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder numbers used in bind: `id` is 1,
        // `_id` is 2, and so on to `is_synced` at 38. Adding or moving a column means renumbering
        // every bind call after it, in all three adapters that list these columns.
        return "INSERT OR IGNORE INTO `activity` (`id`,`_id`,`tenant_id`,`note`,`description`,`customer_id`,`tenant_visit_id`,`created_id`,`created_by`,`updated_id`,`updated_by`,`completed_id`,`completed_by`,`workplan_id`,`code_id`,`created_date_time`,`is_deleted`,`updated_date_time`,`case_id`,`planned_end_date_time`,`completed_date_time`,`planned_start_date_time`,`assignee_id`,`expected_completion_date_time`,`work_plan_instance_date`,`name`,`position`,`status`,`is_locally_created`,`form_id`,`completed_by_id`,`activity_defn_id`,`is_flagged`,`server_id`,`has_user_comment`,`cats_error`,`type`,`is_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        // Every nullable field follows one pattern: a null Java value binds SQL NULL, and anything
        // else binds its value at the column's fixed index. Skipping the null branch would leave a
        // stale value from the previous object bound at that index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_id());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The value stored as `customer_id` comes from getTenantCustomerId. The column name and
        // the accessor name differ, and the row converters below map it back the same way.
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantCustomerId());
        }
        if (value.getTenantVisitId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantVisitId());
        }
        // The creator is flattened into two columns: created_id at 8 and created_by at 9. A
        // missing CreatedBy writes NULL to both. A present one always writes its id, and writes
        // its name only when the name is set, so a CreatedBy with no name stores its id beside a
        // NULL name.
        final CreatedBy _tmpCreated = value.getCreatedBy();
        if (_tmpCreated != null) {
          stmt.bindLong(8, _tmpCreated.getId());
          if (_tmpCreated.getBy() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCreated.getBy());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Same two-column flattening for the updater, at indexes 10 and 11.
        final CreatedBy _tmpUpdated = value.getUpdatedBy();
        if (_tmpUpdated != null) {
          stmt.bindLong(10, _tmpUpdated.getId());
          if (_tmpUpdated.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUpdated.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Same again for the completer, at indexes 12 and 13. This pair is separate from
        // `completed_by_id` at index 31, which is bound from its own getter further down.
        final CreatedBy _tmpCompleted = value.getCompletedBy();
        if (_tmpCompleted != null) {
          stmt.bindLong(12, _tmpCompleted.getId());
          if (_tmpCompleted.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCompleted.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        if (value.getWorkplanId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getWorkplanId());
        }
        if (value.getActivityCodeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getActivityCodeId());
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter.dateToTimestamp returns. When it returns
        // null, for example for a null Date, the column gets NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final Integer _tmp_1;
        // Booleans are stored as integers: true binds 1, false binds 0, and a null Boolean stays
        // NULL. Example: isDeleted() returning false binds 0 at index 17, and a null binds NULL
        // there.
        _tmp_1 = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCaseId());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getPlannedEndDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(value.getCompletedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getPlannedStartDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        if (value.getAssigneeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAssigneeId());
        }
        final Long _tmp_6;
        _tmp_6 = DateConverter.dateToTimestamp(value.getExpectedCompletionDateTime());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        // The work-plan instance date is bound as a string, unlike the Date fields, which go
        // through DateConverter.
        if (value.getWorkplanInstanceDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWorkplanInstanceDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPosition());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        final Integer _tmp_7;
        _tmp_7 = value.isLocallyCreated() == null ? null : (value.isLocallyCreated() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        if (value.getFormId() == null) {
          stmt.bindNull(30);
        } else {
          // formId is written with bindDouble, so the column holds a floating-point value. The
          // Activity converter reads it back with getFloat, while the ActivityView converter reads
          // the same column with getLong.
          stmt.bindDouble(30, value.getFormId());
        }
        if (value.getCompletedById() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCompletedById());
        }
        if (value.getActivityDefinitionId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getActivityDefinitionId());
        }
        final Integer _tmp_8;
        _tmp_8 = value.isFlagged() == null ? null : (value.isFlagged() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_8);
        }
        if (value.getServerId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getServerId());
        }
        final Integer _tmp_9;
        _tmp_9 = value.isHasUserComment() == null ? null : (value.isHasUserComment() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.isCatsError() == null ? null : (value.isCatsError() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_10);
        }
        if (value.getType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getType());
        }
        final Integer _tmp_11;
        // is_synced is the last column, at 38. The update adapter adds a 39th value after it for
        // the WHERE clause.
        _tmp_11 = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_11);
        }
      }
    };
    // The binding in this adapter matches the IGNORE adapter line for line. Only the conflict
    // clause in the SQL differs, so a change to one bind body must be made in both.
    this.__insertionAdapterOfActivity_1 = new EntityInsertionAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // Columns outside this list are never written by either insert. Queries below read some of
        // them, such as last_action_type, comment_type and last_action_date_time. Under REPLACE
        // the conflicting row is deleted first, so those columns on the new row get their table
        // defaults rather than the old values.
        return "INSERT OR REPLACE INTO `activity` (`id`,`_id`,`tenant_id`,`note`,`description`,`customer_id`,`tenant_visit_id`,`created_id`,`created_by`,`updated_id`,`updated_by`,`completed_id`,`completed_by`,`workplan_id`,`code_id`,`created_date_time`,`is_deleted`,`updated_date_time`,`case_id`,`planned_end_date_time`,`completed_date_time`,`planned_start_date_time`,`assignee_id`,`expected_completion_date_time`,`work_plan_instance_date`,`name`,`position`,`status`,`is_locally_created`,`form_id`,`completed_by_id`,`activity_defn_id`,`is_flagged`,`server_id`,`has_user_comment`,`cats_error`,`type`,`is_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_id());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantCustomerId());
        }
        if (value.getTenantVisitId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantVisitId());
        }
        final CreatedBy _tmpCreated = value.getCreatedBy();
        if (_tmpCreated != null) {
          stmt.bindLong(8, _tmpCreated.getId());
          if (_tmpCreated.getBy() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCreated.getBy());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CreatedBy _tmpUpdated = value.getUpdatedBy();
        if (_tmpUpdated != null) {
          stmt.bindLong(10, _tmpUpdated.getId());
          if (_tmpUpdated.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUpdated.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final CreatedBy _tmpCompleted = value.getCompletedBy();
        if (_tmpCompleted != null) {
          stmt.bindLong(12, _tmpCompleted.getId());
          if (_tmpCompleted.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCompleted.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        if (value.getWorkplanId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getWorkplanId());
        }
        if (value.getActivityCodeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getActivityCodeId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCaseId());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getPlannedEndDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(value.getCompletedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getPlannedStartDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        if (value.getAssigneeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAssigneeId());
        }
        final Long _tmp_6;
        _tmp_6 = DateConverter.dateToTimestamp(value.getExpectedCompletionDateTime());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        if (value.getWorkplanInstanceDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWorkplanInstanceDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPosition());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        final Integer _tmp_7;
        _tmp_7 = value.isLocallyCreated() == null ? null : (value.isLocallyCreated() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        if (value.getFormId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getFormId());
        }
        if (value.getCompletedById() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCompletedById());
        }
        if (value.getActivityDefinitionId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getActivityDefinitionId());
        }
        final Integer _tmp_8;
        _tmp_8 = value.isFlagged() == null ? null : (value.isFlagged() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_8);
        }
        if (value.getServerId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getServerId());
        }
        final Integer _tmp_9;
        _tmp_9 = value.isHasUserComment() == null ? null : (value.isHasUserComment() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.isCatsError() == null ? null : (value.isCatsError() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_10);
        }
        if (value.getType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getType());
        }
        final Integer _tmp_11;
        _tmp_11 = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_11);
        }
      }
    };
    // Only `_id` is bound, because the DELETE filters on nothing else.
    this.__deletionAdapterOfActivity = new EntityDeletionOrUpdateAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        // A null `_id` binds NULL. Since `_id` = NULL is never true in SQL, nothing is deleted and
        // no error is raised.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // The anonymous adapter pairs the full-row UPDATE text with a bind that fills 39 placeholders
    // from one Activity.
    this.__updateAdapterOfActivity = new EntityDeletionOrUpdateAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own change. The
        // exception then leaves the surrounding transaction without setTransactionSuccessful, so
        // the whole update call rolls back.
        return "UPDATE OR ABORT `activity` SET `id` = ?,`_id` = ?,`tenant_id` = ?,`note` = ?,`description` = ?,`customer_id` = ?,`tenant_visit_id` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ?,`completed_id` = ?,`completed_by` = ?,`workplan_id` = ?,`code_id` = ?,`created_date_time` = ?,`is_deleted` = ?,`updated_date_time` = ?,`case_id` = ?,`planned_end_date_time` = ?,`completed_date_time` = ?,`planned_start_date_time` = ?,`assignee_id` = ?,`expected_completion_date_time` = ?,`work_plan_instance_date` = ?,`name` = ?,`position` = ?,`status` = ?,`is_locally_created` = ?,`form_id` = ?,`completed_by_id` = ?,`activity_defn_id` = ?,`is_flagged` = ?,`server_id` = ?,`has_user_comment` = ?,`cats_error` = ?,`type` = ?,`is_synced` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        // Indexes 1 to 38 bind exactly as in the insertion adapters. Only index 39, at the end, is
        // new.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_id());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantCustomerId());
        }
        if (value.getTenantVisitId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantVisitId());
        }
        final CreatedBy _tmpCreated = value.getCreatedBy();
        if (_tmpCreated != null) {
          stmt.bindLong(8, _tmpCreated.getId());
          if (_tmpCreated.getBy() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCreated.getBy());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CreatedBy _tmpUpdated = value.getUpdatedBy();
        if (_tmpUpdated != null) {
          stmt.bindLong(10, _tmpUpdated.getId());
          if (_tmpUpdated.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUpdated.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final CreatedBy _tmpCompleted = value.getCompletedBy();
        if (_tmpCompleted != null) {
          stmt.bindLong(12, _tmpCompleted.getId());
          if (_tmpCompleted.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCompleted.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        if (value.getWorkplanId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getWorkplanId());
        }
        if (value.getActivityCodeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getActivityCodeId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCaseId());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getPlannedEndDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(value.getCompletedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getPlannedStartDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        if (value.getAssigneeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAssigneeId());
        }
        final Long _tmp_6;
        _tmp_6 = DateConverter.dateToTimestamp(value.getExpectedCompletionDateTime());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        if (value.getWorkplanInstanceDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWorkplanInstanceDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPosition());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        final Integer _tmp_7;
        _tmp_7 = value.isLocallyCreated() == null ? null : (value.isLocallyCreated() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        if (value.getFormId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getFormId());
        }
        if (value.getCompletedById() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCompletedById());
        }
        if (value.getActivityDefinitionId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getActivityDefinitionId());
        }
        final Integer _tmp_8;
        _tmp_8 = value.isFlagged() == null ? null : (value.isFlagged() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_8);
        }
        if (value.getServerId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getServerId());
        }
        final Integer _tmp_9;
        _tmp_9 = value.isHasUserComment() == null ? null : (value.isHasUserComment() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.isCatsError() == null ? null : (value.isCatsError() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_10);
        }
        if (value.getType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getType());
        }
        final Integer _tmp_11;
        _tmp_11 = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_11);
        }
        // Index 39 feeds the WHERE clause. Because `_id` is also written at index 2 from the same
        // getter, a matched row keeps its `_id`. A null `_id` binds NULL here, updates no row and
        // gives a count of 0.
        if (value.get_id() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.get_id());
        }
      }
    };
    // Takes two values: last_action_type at 1 and id at 2. It also forces is_synced to 0 whatever
    // the row held before.
    this.__preparedStmtOfMarkActivityNotSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity SET last_action_type = ? , is_synced = 0 WHERE id = ?";
        return _query;
      }
    };
    // One placeholder, the `id` of the row to mark as synced.
    this.__preparedStmtOfMarkActivitySynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity SET is_synced = 1 WHERE id = ?";
        return _query;
      }
    };
    // Matches the row by `_id` and assigns the first argument to `id`. The row's other columns are
    // kept, apart from the two flags cleared here.
    this.__preparedStmtOfMarkActivityIsNotLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity SET id = ?, is_locally_created = 0 , is_synced = 0 WHERE _id = ?";
        return _query;
      }
    };
    // Does not remove the row. It sets is_deleted to 1 and is_synced to 0 for the matching `id`,
    // and executeUpdateDelete reports how many rows matched.
    this.__preparedStmtOfPurgeActivitiesAccordingToDataRetentionPolicy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity SET is_deleted=1 , is_synced=0 WHERE id = ? ";
        return _query;
      }
    };
  }

  // Returns the rowid of the inserted row. With OR IGNORE a conflicting row is skipped, and
  // Android's insert then reports -1 instead of an id.
  @Override
  public long create(final Activity v) {
    // Room throws here if the call is made while a suspending transaction is active, because this
    // blocking method cannot take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivity.insertAndReturnId(v);
      // Marked successful only after the insert returns. If insertAndReturnId throws, this line is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element inside one transaction, so either all outcomes are committed or, on an
  // exception, none are. The returned array has one entry per input element, in input order.
  @Override
  public long[] create(final Activity[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfActivity.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the array overload. The result list lines up with the input list, one rowid or -1
  // per element.
  @Override
  public List<Long> create(final List<Activity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfActivity.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as create, but through the REPLACE adapter: a conflicting row is
  // deleted and the new one written, so this returns a rowid rather than the -1 of a skipped
  // insert.
  @Override
  public long createReplace(final Activity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivity_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces every element inside one transaction, so a failure on any element rolls back the rows
  // written before it in the same call.
  @Override
  public List<Long> createReplace(final List<Activity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfActivity_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows removed, but this method discards it. Callers therefore
  // cannot tell whether any row had the given `_id`.
  @Override
  public void delete(final Activity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose `_id` matched the object: 0 when none did.
  @Override
  public int update(final Activity v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfActivity.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per element and sums the counts. Example: three objects,
  // where only two `_id` values exist in the table, gives 2. All run in one transaction, so an
  // ABORT on any element also undoes the earlier ones.
  @Override
  public int update(final List<Activity> v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfActivity.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the ActivityDao implementation of upsert in one transaction, so its steps commit
  // together or not at all. Unlike the create methods, there is no suspending-transaction check
  // before beginning.
  @Override
  public long upsert(final Activity obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form: every per-element step that super.upsert performs shares the single transaction
  // opened here.
  @Override
  public int[] upsert(final List<Activity> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array form with no return value. The transaction handling matches the other two overloads.
  @Override
  public void upsert(final Activity[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query through a cursor rather than as a write statement. It returns the
  // first column of the first row as an int, or 0 when the query yields no rows. No transaction is
  // opened here.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
    // signal. The query object belongs to the caller and is not released here.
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

  // Builds one Activity per result row with the Activity converter. Columns missing from the
  // caller's projection leave the matching fields at the new object's defaults.
  @Override
  protected List<Activity> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is pre-sized to the cursor's row count, so adding rows never has to grow it.
      final List<Activity> _result = new ArrayList<Activity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Activity _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts only the first row. Extra rows are ignored, and an empty result returns null.
  @Override
  protected Activity doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Activity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Passes the given query through a cursor and returns the first column of the first row, or 0. A
  // statement that produces no result rows therefore returns 0.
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

  // Returns LiveData recomputed whenever activity, user or activity_definition change. Its value
  // is column 0 of the first row as an Integer, or null when there is no row or that column is
  // NULL. isSynced binds 1 for true and 0 for false.
  @Override
  public LiveData<Integer> getUnSyncActivities(final boolean isSynced) {
    // GROUP BY activity.id with LIMIT 10 caps the result at ten rows, in order of expected
    // completion time. Only the first of them is read in call().
    final String _sql = "SELECT activity.* FROM activity LEFT JOIN user ON activity.customer_id = user.tenant_customer_id JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.last_action_type='Delete' AND activity.comment_type='Delete' AND activity.is_synced=? GROUP BY activity.id ORDER BY activity.expected_completion_date_time LIMIT 10";
    // This statement stays acquired for the life of the LiveData. call() reuses it on every
    // recompute, which is why it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The false flag means each recompute runs without a transaction. The invalidation tracker
    // runs call() off the main thread while the LiveData is active, and again after each change to
    // one of the named tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity","user","activity_definition"}, false, new Callable<Integer>() {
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

      // finalize runs only when the garbage collector reclaims the callable. The pooled statement
      // therefore returns to RoomSQLiteQuery's pool at no fixed time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of rows whose last_action_type and comment_type are both 'Delete' and whose
  // is_synced is 0. count(*) without GROUP BY always yields one row, so the 0 fallback applies
  // only to an empty cursor.
  @Override
  public int getUnSyncActivitiesRaw() {
    final String _sql = "SELECT count(*) FROM activity WHERE activity.last_action_type='Delete' AND activity.comment_type='Delete' AND activity.is_synced=0";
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
      // Released after the cursor closes, so the pooled query object is not handed to another
      // caller while its cursor is still open.
      _statement.release();
    }
  }

  // Returns lightweight Activity objects for the given ids. Only `_id` and `id` are selected, so
  // the converter sets just those two fields. Every other field stays at its default, and the
  // three CreatedBy fields are null because their columns are absent from the row.
  @Override
  public List<Activity> getIdForActivities(final List<Long> activityId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT _id, id FROM activity WHERE id IN (");
    final int _inputSize = activityId.size();
    // For n ids this appends n comma-separated `?`. Example: [4, 7, 9] gives `IN (?,?,?)`. An
    // empty list gives `IN ()`, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 is the count of fixed arguments; the IN list adds one argument per element,
    // and acquire needs the exact total.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : activityId) {
      // A null element binds NULL, which `IN` never matches, so it adds no row to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Activity> _result = new ArrayList<Activity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Activity _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of activities for the given visit ids whose definition has category_id 0 and
  // which are not deleted. Comments are attached afterwards through the comment loader.
  @Override
  public List<WorkPlanActivity> getPlainActivityForTaskIds(final List<String> tenantTaskIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner JOIN drops activities whose activity_defn_id has no activity_definition row, so
    // such activities are never returned here.
    _stringBuilder.append("SELECT activity.* FROM activity JOIN activity_definition ON activity.activity_defn_id=activity_definition.id WHERE activity.tenant_visit_id IN (");
    final int _inputSize = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND activity_definition.category_id=0 AND activity_definition.category_id IS NOT NULL AND activity.is_deleted=0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkPlanActivity _item;
        // Each row becomes a WorkPlanActivity whose nested activity is built from the same row.
        // Columns this query does not select, such as dosage or prn, stay unset.
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
        _result.add(_item);
      }
      // Keyed by activity id; each key maps to the list that the comment loader will fill. The
      // lists are attached to the results before the loader runs, so filling them in place updates
      // the results.
      final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
      for (WorkPlanActivity _item_1 : _result) {
        final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
        // Rows whose activity or id is null get a fresh list that is never registered, so they
        // always end up with no comments.
        if (_item_1.activity != null && _item_1.activity.getId() != null) {
          final long _tmpKey = _item_1.activity.getId();
          // Duplicate ids share one list. If ids 5, 8 and 5 come back, the third row reuses the
          // first row's list, and a comment for activity 5 appears on both rows.
          final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
          if (_tmpCollection != null) {
            _item_1.comments = _tmpCollection;
            continue;
          }
          _collectionComments.put(_tmpKey, _tmpComments);
        }
        _item_1.comments = _tmpComments;
      }
      // Runs after all rows are read, so every id is known and comments load in batched queries
      // instead of one per activity.
      __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of ActivityView rows for one visit id, excluding deleted rows and rows that
  // belong to a work plan. sortBy picks one of three ordering keys in the ORDER BY.
  @Override
  public List<ActivityView> getActivitiesByTenantTaskId(final String tenantTaskId, final String sortBy) {
    // Each ORDER BY key is a CASE that is NULL for every row unless sortBy matches, so only the
    // matching key affects order; activity.position then breaks ties. Example: sortBy
    // "activity.planned_start_date_time" orders by planned start, then position. "activity.id"
    // orders by id, then position.
    final String _sql = "SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.tenant_visit_id IN(?) AND activity.is_deleted=0 AND activity.workplan_id IS NULL ORDER BY CASE WHEN ? LIKE '%is_ad_hoc%' THEN CASE WHEN prescription.prn = 1 THEN 1 WHEN activity_definition.is_ad_hoc = 1 THEN 1 ELSE 0 END END, CASE WHEN ? LIKE '%planned_start_date_time%' THEN activity.planned_start_date_time END, CASE WHEN ? = 'activity.id' THEN activity.id END, activity.position";
    // Four arguments: tenantTaskId, then sortBy three times, once per CASE. The binds must follow
    // the order in which the `?` appear in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // tenantTaskId fills a single IN(?) slot, so it matches one visit id exactly. A comma-joined
    // string is compared as one value, and a null binds NULL, which matches nothing.
    if (tenantTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantTaskId);
    }
    _argIndex = 2;
    // A null sortBy makes every CASE NULL for every row, which leaves activity.position as the
    // only key that affects order.
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 3;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 4;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActivityView> _result = new ArrayList<ActivityView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityView _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsActivityView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read for one work plan, visit and instance date, with the same three-way sortBy
  // ordering as above. Unlike the visit-only variant, this query has no is_deleted filter, and it
  // LEFT JOINs activity_definition.
  @Override
  public List<ActivityView> getActivitiesByTenantWorkplanId(final long workPlanId, final String tenantTaskId, final String workInstanceDate, final String sortBy) {
    // With the LEFT JOIN, an activity without a definition row is still returned, with is_ad_hoc
    // and icon_id NULL. The ActivityView converter reads that NULL is_ad_hoc as false.
    final String _sql = "SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.workplan_id=? AND activity.tenant_visit_id =? AND activity.work_plan_instance_date =? AND activity.workplan_id IS NOT NULL ORDER BY CASE WHEN ? LIKE '%is_ad_hoc%' THEN CASE WHEN prescription.prn = 1 THEN 1 WHEN activity_definition.is_ad_hoc = 1 THEN 1 ELSE 0 END END, CASE WHEN ? LIKE '%planned_start_date_time%' THEN activity.planned_start_date_time END, CASE WHEN ? = 'activity.id' THEN activity.id END, activity.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // workPlanId is a primitive long, so it is always bound and can never be NULL.
    _statement.bindLong(_argIndex, workPlanId);
    _argIndex = 2;
    if (tenantTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantTaskId);
    }
    _argIndex = 3;
    if (workInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workInstanceDate);
    }
    _argIndex = 4;
    // Indexes 4 to 6 all receive sortBy, one per CASE in the ORDER BY, just as indexes 2 to 4 do
    // in the visit-id variant.
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 5;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 6;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActivityView> _result = new ArrayList<ActivityView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityView _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsActivityView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of ActivityView rows for a list of activity ids, skipping deleted rows. Example:
  // three ids produce `IN(?,?,?)` with three arguments.
  @Override
  public List<ActivityView> getActivitiesById(final List<Long> activityId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.id IN(");
    final int _inputSize = activityId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND activity.is_deleted=0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order, one per placeholder. A null id binds NULL and matches nothing.
    for (Long _item : activityId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActivityView> _result = new ArrayList<ActivityView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityView _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsActivityView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and converts each row with the ActivityView converter. The query is
  // not released here, because this method did not acquire it.
  @Override
   List<ActivityView> getPrnActivities(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is passed through unchanged; its SQL and its bindings are the caller's
    // responsibility.
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ActivityView> _result = new ArrayList<ActivityView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityView _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsActivityView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // LiveData of WorkPlanActivity rows for the given visit ids. The rows are limited to definitions
  // that have a prn = 1 prescription and a 'Gone' comment whose tenant_activity_id is in the same
  // list. The result is ordered by position, with comments attached.
  @Override
  public LiveData<List<WorkPlanActivity>> getPlainActivityForTaskIdsLiveData(final List<String> tenantTaskIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.tenant_visit_id IN(");
    final int _inputSize = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity_definition JOIN prescription ON activity_defn_id = activity_definition.id JOIN comment ON activity_definition.id = comment.action_or_activity_code_id WHERE prescription.prn = 1 AND comment.type = 'Gone' AND comment.tenant_activity_id IN (");
    // The same list fills a second IN inside the subquery. Example: 3 ids give 6 placeholders, 1
    // to 3 in the outer IN and 4 to 6 in comment.tenant_activity_id IN.
    final int _inputSize_1 = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) ORDER BY activity.position");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Continues from where the first loop left _argIndex, so this second copy of the ids fills the
    // subquery's placeholders.
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Also observes comment, because the subquery filters on comment rows. A change in any of the
    // four tables re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity","prescription","activity_definition","comment"}, false, new Callable<List<WorkPlanActivity>>() {
      @Override
      public List<WorkPlanActivity> call() throws Exception {
        // Each re-run reopens a cursor on the same bound statement. The ids captured when this
        // method was called stay fixed for the life of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkPlanActivity _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
            _result.add(_item);
          }
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          for (WorkPlanActivity _item_1 : _result) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_item_1.activity != null && _item_1.activity.getId() != null) {
              final long _tmpKey = _item_1.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _item_1.comments = _tmpCollection;
                continue;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _item_1.comments = _tmpComments;
          }
          // Called inside the try, so the comment queries run on the tracker's thread as part of
          // the same recompute as the activity query.
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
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

  // Builds the same SQL, bindings, observed tables and comment loading as
  // getPlainActivityForTaskIdsLiveData. The two differ only by whitespace in the select list, so
  // they return equal results for the same ids.
  @Override
  public LiveData<List<WorkPlanActivity>> getActivityForTaskIds(final List<String> tenantTaskIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc, activity_definition.icon_id FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.tenant_visit_id IN(");
    final int _inputSize = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity_definition JOIN prescription ON activity_defn_id = activity_definition.id JOIN comment ON activity_definition.id = comment.action_or_activity_code_id WHERE prescription.prn = 1 AND comment.type = 'Gone' AND comment.tenant_activity_id IN (");
    final int _inputSize_1 = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) ORDER BY activity.position");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity","prescription","activity_definition","comment"}, false, new Callable<List<WorkPlanActivity>>() {
      @Override
      public List<WorkPlanActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkPlanActivity _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
            _result.add(_item);
          }
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          for (WorkPlanActivity _item_1 : _result) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_item_1.activity != null && _item_1.activity.getId() != null) {
              final long _tmpKey = _item_1.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _item_1.comments = _tmpCollection;
                continue;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _item_1.comments = _tmpComments;
          }
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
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

  // LiveData for one work plan and instance date. Activities must have a definition and a
  // prescription row, not be deleted, and belong to a definition that appears in the subquery for
  // the same plan and date. The result is ordered by position, with comments attached.
  @Override
  public LiveData<List<WorkPlanActivity>> getActivityForWorkPlan(final String workPlanInstanceDate, final long workplanId) {
    // The inner JOIN on prescription drops activities whose definition has no prescription row,
    // unlike the LEFT JOIN used by getActivityByWorkPlanId.
    final String _sql = "SELECT activity.*,prescription.is_flagged,prescription.prn, activity_definition.is_ad_hoc, activity_definition.icon_id FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.workplan_id IN (?) AND activity.work_plan_instance_date=? AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity JOIN activity_definition ON activity.activity_defn_id = activity_definition.id JOIN prescription ON activity_definition.id = prescription.activity_defn_id WHERE activity.workplan_id IN (?) AND activity.work_plan_instance_date = ?) ORDER BY activity.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind order is workplanId, date, workplanId, date, matching the outer WHERE and then the
    // subquery's WHERE.
    _statement.bindLong(_argIndex, workplanId);
    _argIndex = 2;
    // A null workPlanInstanceDate binds NULL, and `= NULL` is never true, so the result is empty.
    if (workPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workPlanInstanceDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, workplanId);
    _argIndex = 4;
    if (workPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workPlanInstanceDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity","prescription","activity_definition","comment"}, false, new Callable<List<WorkPlanActivity>>() {
      @Override
      public List<WorkPlanActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkPlanActivity _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
            _result.add(_item);
          }
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          for (WorkPlanActivity _item_1 : _result) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_item_1.activity != null && _item_1.activity.getId() != null) {
              final long _tmpKey = _item_1.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _item_1.comments = _tmpCollection;
                continue;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _item_1.comments = _tmpComments;
          }
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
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

  // Blocking read for one work plan and instance date. Because of the LEFT JOIN on prescription,
  // activities without a prescription are kept with prn and is_flagged NULL. Comments are attached
  // as in the LiveData reads.
  @Override
  public List<WorkPlanActivity> getActivityByWorkPlanId(final long workplanId, final String workPlanInstanceDate) {
    // This query selects no icon_id, so the WorkPlanActivity icon setter does not run for these
    // rows.
    final String _sql = "SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.workplan_id IN (?) AND activity.work_plan_instance_date=? AND activity.is_deleted=0 ORDER BY activity.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workplanId);
    _argIndex = 2;
    if (workPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workPlanInstanceDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkPlanActivity _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
        _result.add(_item);
      }
      final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
      for (WorkPlanActivity _item_1 : _result) {
        final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
        if (_item_1.activity != null && _item_1.activity.getId() != null) {
          final long _tmpKey = _item_1.activity.getId();
          final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
          if (_tmpCollection != null) {
            _item_1.comments = _tmpCollection;
            continue;
          }
          _collectionComments.put(_tmpKey, _tmpComments);
        }
        _item_1.comments = _tmpComments;
      }
      __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) without GROUP BY always returns one row. Only total_activity_count is selected, so
  // the completed and not-complete counts in ActivityCount are never set by this query.
  @Override
  public ActivityCount getActivityCountForWorkPlan(final String workPlanInstanceDate, final long workplanId) {
    // The filters match getActivityForWorkPlan, so this count equals the size of that list for the
    // same plan and date.
    final String _sql = "SELECT count(*) AS total_activity_count FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.workplan_id IN (?) AND activity.work_plan_instance_date=? AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity JOIN activity_definition ON activity.activity_defn_id = activity_definition.id JOIN prescription ON activity_definition.id = prescription.activity_defn_id WHERE activity.workplan_id IN (?) AND activity.work_plan_instance_date = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workplanId);
    _argIndex = 2;
    if (workPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workPlanInstanceDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, workplanId);
    _argIndex = 4;
    if (workPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workPlanInstanceDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ActivityCount _result;
      if(_cursor.moveToFirst()) {
        // The converter reads columns by alias. total_activity_count must keep this exact name in
        // the SQL, or the field is left unset.
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelActivityCount(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the same rows that getActivityForTaskIds returns for the same ids. The list is bound
  // twice: once for the outer IN and once for the subquery's IN.
  @Override
  public ActivityCount getActivityCountForTaskIds(final List<String> tenantTaskIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) AS total_activity_count FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.tenant_visit_id IN (");
    final int _inputSize = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND activity.is_deleted=0 AND activity_definition.id IN (SELECT DISTINCT(activity_definition.id) FROM activity_definition JOIN prescription ON activity_defn_id = activity_definition.id JOIN comment ON activity_definition.id = comment.action_or_activity_code_id WHERE prescription.prn = 1 AND comment.type = 'Gone' AND comment.tenant_activity_id IN (");
    final int _inputSize_1 = tenantTaskIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Example: 2 ids give _argCount 4, with placeholders 1 to 2 outside the subquery and 3 to 4
    // inside it.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    for (String _item : tenantTaskIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ActivityCount _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelActivityCount(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first column of the first row of the caller's query, or 0 when the query yields no
  // rows.
  @Override
  public int getActivitiesCount(final SupportSQLiteQuery activityCountQuery) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = activityCountQuery;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  // count(*) is never NULL and always yields one row, so this returns a non-null Integer whenever
  // the query runs. The null branches only cover an empty cursor.
  @Override
  public Integer getAdHocAssociatedCount() {
    final String _sql = "SELECT count(*) FROM activity_definition WHERE is_ad_hoc=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  // Counts prn = 1 prescriptions for one customer. A null tenantCustomerId binds NULL, and `=
  // NULL` is never true, so the count is 0.
  @Override
  public Integer getPrnAssociatedCount(final String tenantCustomerId) {
    final String _sql = "SELECT count(*) FROM prescription WHERE prn=1 AND tenant_customer_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantCustomerId);
    }
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  // Same first-column read as getActivitiesCount, applied to the caller's filter query.
  @Override
  public int getFilteredActivitiesCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  // LiveData over a caller-built query that re-runs when activity or comment change. Changes to
  // other tables the query reads do not trigger a re-run. With no acquired statement, there is no
  // finalize to release one.
  @Override
   LiveData<List<WorkPlanActivity>> getFilteredActivitiesLiveData(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity","comment"}, false, new Callable<List<WorkPlanActivity>>() {
      @Override
      public List<WorkPlanActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkPlanActivity _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
            _result.add(_item);
          }
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          for (WorkPlanActivity _item_1 : _result) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_item_1.activity != null && _item_1.activity.getId() != null) {
              final long _tmpKey = _item_1.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _item_1.comments = _tmpCollection;
                continue;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _item_1.comments = _tmpComments;
          }
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking read of locally created activities, each joined to its definition's is_ad_hoc flag
  // and to any vitals, fluid, weight and blood sugar readings.
  @Override
  public List<ExtendedActivity> getAdHocActivities() {
    // A LEFT JOIN with no matching row leaves that table's columns NULL, and the converter passes
    // null to the value setters. A table holding several rows for one activity id produces one
    // result row per match.
    final String _sql = "SELECT a.*, ad.is_ad_hoc, vitals.systolic, vitals.diastolic, vitals.pulse_rate, fluid.offered, fluid.drunk, fluid.discharged, weight.recorded_weight, blood_sugar.recorded_blood_sugar FROM activity a JOIN activity_definition ad ON a.activity_defn_id = ad.id LEFT JOIN vitals ON vitals.activity_id = a.id LEFT JOIN fluid ON fluid.activity_id = a.id LEFT JOIN weight ON weight.activity_id = a.id LEFT JOIN blood_sugar ON blood_sugar.activity_id = a.id WHERE a.is_locally_created = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExtendedActivity> _result = new ArrayList<ExtendedActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExtendedActivity _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelExtendedActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of activities pending sync: not synced, not deleted, not back-office and not
  // locally created, each with any measurement readings.
  @Override
  public List<ExtendedActivity> getUpdatedActivities() {
    // IFNULL treats a NULL flag as 0. Example: is_locally_created NULL counts as not locally
    // created, so the row is still returned.
    final String _sql = "SELECT activity.*, vitals.systolic, vitals.diastolic, vitals.pulse_rate, fluid.offered, fluid.drunk, fluid.discharged, weight.recorded_weight, blood_sugar.recorded_blood_sugar FROM activity JOIN activity_definition ON activity_definition.id = activity.activity_defn_id LEFT JOIN vitals ON vitals.activity_id = activity.id LEFT JOIN fluid ON fluid.activity_id = activity.id LEFT JOIN weight ON weight.activity_id = activity.id LEFT JOIN blood_sugar ON blood_sugar.activity_id = activity.id WHERE IFNULL(activity_definition.is_back_office, 0) = 0 AND activity.is_synced = 0 AND activity.is_deleted = 0 AND IFNULL(activity.is_locally_created, 0) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExtendedActivity> _result = new ArrayList<ExtendedActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExtendedActivity _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelExtendedActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of summary counts for one customer within an expected-completion window, re-run when
  // activity, activity_definition or prescription change.
  @Override
  public LiveData<ActivityCountWithStatus> getActivityCount(final String selectedPatientIds, final long startDateTime, final long endDateTime) {
    // count(expr) counts only non-NULL values, so each CASE returns 1 to count a row and NULL to
    // skip it. BETWEEN includes both ends: a start of 100 and an end of 200 keep rows whose
    // timestamp is 100, 200 or anything in between.
    final String _sql = "SELECT count(activity.status) AS not_completed,count(activity.last_action_type) AS completed,count(case when prescription.prn = 1 AND activity.status <> 'Completed' then 1 else null end) AS due_prns,count(case when prescription.is_flagged = 1 AND activity.status<> 'Completed' AND activity.last_action_type <>'Cancelled' then 1 else null end) AS flagged,count(case when activity_definition.is_ad_hoc = 1 AND activity.last_action_type <>'Cancelled' AND ((activity.comment_type <> 'Done' AND activity.comment_type <> 'Expired') OR activity.comment_type IS NULL) then 1 else null end) AS ad_hoc,count(case when activity.expected_completion_date_time IS NOT NULL AND activity.last_action_type <> 'Cancelled' AND ((activity.comment_type <> 'Done' AND activity.comment_type <> 'Expired') OR activity.comment_type IS NULL) then 1 else null end) AS overdue FROM activity JOIN activity_definition on activity_definition.id=activity.activity_defn_id LEFT JOIN prescription ON prescription.activity_defn_id=activity.activity_defn_id WHERE activity.is_deleted=0 AND activity.customer_id IN (?) AND activity.expected_completion_date_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // selectedPatientIds fills one IN (?) slot as a single value. A string like "a,b" is compared
    // as one customer id, not as two.
    if (selectedPatientIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedPatientIds);
    }
    _argIndex = 2;
    // The two window bounds are primitive longs, so they are always bound, at indexes 2 and 3.
    _statement.bindLong(_argIndex, startDateTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDateTime);
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity","activity_definition","prescription"}, false, new Callable<ActivityCountWithStatus>() {
      @Override
      public ActivityCountWithStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ActivityCountWithStatus _result;
          if(_cursor.moveToFirst()) {
            // The converter reads completed, not_completed, count and overdue by name. There is no
            // `count` column in this query, so that setter does not run, and due_prns, flagged and
            // ad_hoc are selected but never read.
            _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelActivityCountWithStatus(_cursor);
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

  // Sets last_action_type from the boolean, 1 for true and 0 for false, and forces is_synced to 0
  // for one `id`. A null activityId binds NULL and changes no row.
  @Override
  public void markActivityNotSynced(final Long activityId, final boolean actionType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in finally returns it, so the
    // next call can reuse it even after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkActivityNotSynced.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = actionType ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, activityId);
    }
    // The transaction starts only after binding, because binding touches the statement and not the
    // database.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkActivityNotSynced.release(_stmt);
    }
  }

  // Sets is_synced to 1 for one `id`. A null id binds NULL, so no row changes and no error is
  // raised.
  @Override
  public void markActivitySynced(final Long activityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkActivitySynced.acquire();
    int _argIndex = 1;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkActivitySynced.release(_stmt);
    }
  }

  // The first argument becomes the row's new `id`, and the second selects the row by `_id`.
  // Example: markActivityIsNotLocal(120L, 7) runs UPDATE activity SET id = 120, is_locally_created
  // = 0, is_synced = 0 WHERE _id = 7.
  @Override
  public void markActivityIsNotLocal(final Long activityId, final long workPlanId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkActivityIsNotLocal.acquire();
    int _argIndex = 1;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, activityId);
    }
    _argIndex = 2;
    // Primitive long, so the `_id` match always has a value to compare against.
    _stmt.bindLong(_argIndex, workPlanId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkActivityIsNotLocal.release(_stmt);
    }
  }

  // Returns column 0 of every row as a Long. A NULL becomes a null entry, so the list length
  // equals the row count.
  @Override
  public List<Long> getWorkPlanIdsFromActivityDefinitions(final SimpleSQLiteQuery filterQuery) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = filterQuery;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
    }
  }

  // Reads the first column of the first row of the caller's query as an int, or 0 when the query
  // yields no rows. No transaction is opened.
  @Override
  public int deleteActivitiesOnUserDelete(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  // Same cursor read as deleteActivitiesOnUserDelete: first column of the first row, or 0.
  @Override
  public int updateActivityTenantTaskId(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  // Customer ids of work-plan activities whose definition id is not in activity_definition. A NULL
  // activity_defn_id makes NOT IN yield NULL, so such rows are not returned. DISTINCT lists each
  // customer id once, with a NULL customer id appearing once as null.
  @Override
  public List<String> getCustomerIdsForMissingActivityDefinitions() {
    final String _sql = "SELECT DISTINCT(customer_id) FROM activity AS activity1 WHERE activity_defn_id NOT IN (SELECT id FROM activity_definition) AND workplan_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Definition ids used by work-plan activities but missing from activity_definition, each listed
  // once. The NOT IN rule from the previous query applies here too: rows with a NULL
  // activity_defn_id do not appear.
  @Override
  public List<Long> getMissingActivityDefinitionIds() {
    final String _sql = "SELECT DISTINCT activity_defn_id FROM activity WHERE workplan_id IS NOT NULL AND activity_defn_id NOT IN(SELECT id FROM activity_definition)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Customer ids on activities that match no user whose role is NULL or anything other than
  // 'Carer'. If that subquery returns any NULL tenant_customer_id, NOT IN can never be true, and
  // the result is empty.
  @Override
  public List<String> getMissingTenantCustomerIds() {
    final String _sql = "SELECT DISTINCT customer_id FROM activity WHERE customer_id NOT IN(SELECT tenant_customer_id FROM user WHERE (role NOT IN('Carer') OR role IS NULL))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Reads only the first result column of each row as a Long. Rows are kept when last_action_type
  // is not LIKE 'Cancelled' (case-insensitive for ASCII in SQLite, and NULL is excluded), the
  // definition has an expiry period, and creation_date_time is strictly greater than
  // dataEraseTime.
  @Override
  public List<Long> getActivitiesAccordingToDataRetentionPolicy(final long dataEraseTime) {
    final String _sql = "SELECT activity.*,prescription.is_flagged,prescription.prn,activity_definition.is_ad_hoc,activity_definition.icon_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id=prescription.activity_defn_id JOIN activity_definition ON activity_definition.id=activity.activity_defn_id WHERE activity.last_action_type NOT LIKE 'Cancelled' AND activity_definition.expiry_period NOT NULL AND activity.creation_date_time> ? AND temporal IS 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // dataEraseTime is a primitive long, so the comparison always has a bound value.
    _statement.bindLong(_argIndex, dataEraseTime);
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

  // Returns the number of rows marked, 0 when no row has this `id`. The primitive id is always
  // bound.
  @Override
  public int purgeActivitiesAccordingToDataRetentionPolicy(final long pActivityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeActivitiesAccordingToDataRetentionPolicy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pActivityId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeActivitiesAccordingToDataRetentionPolicy.release(_stmt);
    }
  }

  // LiveData of one activity by id, with its definition's icon, parent definition and location
  // flag. With a LEFT JOIN, an activity without a definition is still returned. The LiveData also
  // re-runs on comment changes, because comments are attached afterwards.
  @Override
  public LiveData<WorkPlanActivity> getNonMedicationActivity(final Long activityId) {
    final String _sql = "SELECT activity.*, activity_definition.icon_id, activity_definition.parent_activity_definition_id, activity_definition.location_verification_required FROM activity LEFT JOIN activity_definition ON activity_definition.id = activity.activity_defn_id WHERE activity.id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, activityId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment","activity","activity_definition"}, false, new Callable<WorkPlanActivity>() {
      @Override
      public WorkPlanActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkPlanActivity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
          } else {
            _result = null;
          }
          // In the single-result form, the map holds at most one key, so the comment loader runs
          // at most one query, and none when the row is missing or has no id.
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          if (_result != null) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_result.activity != null && _result.activity.getId() != null) {
              final long _tmpKey = _result.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _result.comments = _tmpCollection;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _result.comments = _tmpComments;
          }
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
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

  // LiveData, re-run on comment, activity or prescription changes, of at most 20 activities for
  // one customer: one row per definition, from non-deleted, non-cancelled activities whose
  // definition has a prn = 1 prescription or no prn = 0 prescription for this customer.
  @Override
  public LiveData<List<WorkPlanActivity>> getAllPrnMedicines(final String customerId) {
    // The same customerId fills both the outer WHERE and the NOT IN subquery, which is why it is
    // bound at indexes 1 and 2.
    final String _sql = "SELECT activity.* FROM activity JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.customer_id= ? AND activity.is_deleted=0 AND( (activity.activity_defn_id NOT IN(SELECT activity.activity_defn_id FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id WHERE activity.customer_id=? AND prescription.prn = 0)) OR prescription.prn = 1) AND activity.status<>'Cancelled' group by activity.activity_defn_id ORDER BY activity.last_action_date_time desc LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment","activity","prescription"}, false, new Callable<List<WorkPlanActivity>>() {
      @Override
      public List<WorkPlanActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkPlanActivity> _result = new ArrayList<WorkPlanActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkPlanActivity _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
            _result.add(_item);
          }
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          for (WorkPlanActivity _item_1 : _result) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_item_1.activity != null && _item_1.activity.getId() != null) {
              final long _tmpKey = _item_1.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _item_1.comments = _tmpCollection;
                continue;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _item_1.comments = _tmpComments;
          }
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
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

  // Blocking read of one activity with prescription flag and prn, and with its comments attached.
  // Returns null when no row has this id.
  @Override
  public WorkPlanActivity getMedicationActivityRaw(final Long activityId) {
    // A LEFT JOIN with several prescription rows for one definition gives several result rows, and
    // only the first is converted.
    final String _sql = "SELECT activity.*,prescription.is_flagged,prescription.prn FROM activity LEFT JOIN prescription ON activity.activity_defn_id=prescription.activity_defn_id WHERE activity.id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, activityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkPlanActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
      } else {
        _result = null;
      }
      final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
      if (_result != null) {
        final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
        if (_result.activity != null && _result.activity.getId() != null) {
          final long _tmpKey = _result.activity.getId();
          final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
          if (_tmpCollection != null) {
            _result.comments = _tmpCollection;
            _result.comments = _tmpCollection;
          }
          _collectionComments.put(_tmpKey, _tmpComments);
        }
        _result.comments = _tmpComments;
      }
      // Runs even when _result is null. The map is then empty, and the loader returns before
      // querying.
      __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of one activity with prescription, medication level, dispense source, medicine
  // picture, work-plan dates and weekday flags. It re-runs when any of the eight listed tables
  // change. Comments are attached afterwards.
  @Override
  public LiveData<WorkPlanActivity> getMedicationActivity(final Long activityId) {
    // NOT LIKE 'tmp_task_id' excludes that exact visit id, matched case-insensitively for ASCII. A
    // NULL tenant_visit_id makes the condition NULL, so such an activity is not returned either.
    final String _sql = "SELECT activity.*, prescription.dosage, prescription.route, prescription.is_controlled_medicine, prescription.medication_level_id, prescription.is_flagged AS is_medication_flagged, prescription.prn, medication_level.name AS medication_level_label, dispense_from.name AS dispense_from_name, medicines.picture, work_plan.start_date, work_plan.end_date, link.on_monday, link.on_tuesday, link.on_wednesday, link.on_thursday, link.on_friday, link.on_saturday, link.on_sunday FROM activity LEFT JOIN prescription ON prescription.activity_defn_id = activity.activity_defn_id LEFT JOIN medication_level ON medication_level.id = prescription.medication_level_id LEFT JOIN dispense_from ON dispense_from.id = prescription.dispense_from_id LEFT JOIN medicines ON medicines.id = prescription.medicine_id LEFT JOIN work_plan ON work_plan.id = activity.workplan_id LEFT JOIN work_plan_activity_definition_link AS link ON link.workplan_id = activity.workplan_id AND link.activity_defn_id = activity.activity_defn_id WHERE activity.id= ? AND activity.tenant_visit_id NOT LIKE 'tmp_task_id'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, activityId);
    }
    // The list covers every joined table plus comment. A table added to the joins must also be
    // added here, or changes to it will not refresh the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment","activity","prescription","medication_level","dispense_from","medicines","work_plan","work_plan_activity_definition_link"}, false, new Callable<WorkPlanActivity>() {
      @Override
      public WorkPlanActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkPlanActivity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(_cursor);
          } else {
            _result = null;
          }
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComments = new LongSparseArray<ArrayList<ActivityComments>>();
          if (_result != null) {
            final ArrayList<ActivityComments> _tmpComments = new ArrayList<ActivityComments>();
            if (_result.activity != null && _result.activity.getId() != null) {
              final long _tmpKey = _result.activity.getId();
              final ArrayList<ActivityComments> _tmpCollection = _collectionComments.get(_tmpKey);
              if (_tmpCollection != null) {
                _result.comments = _tmpCollection;
                _result.comments = _tmpCollection;
              }
              _collectionComments.put(_tmpKey, _tmpComments);
            }
            _result.comments = _tmpComments;
          }
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComments);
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

  // Runs the ActivityDao implementation inside one transaction, so its reads see one state of the
  // database, and any writes it makes commit together.
  @Override
  public List<ExtendedActivity> getUpdatedActivitiesAndComments() {
    __db.beginTransaction();
    try {
      List<ExtendedActivity> _result = super.getUpdatedActivitiesAndComments();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for the PRN work-plan read, so the reads in super.getPrnWorkPlanActivities
  // happen inside one transaction.
  @Override
   List<ActivityView> getPrnWorkPlanActivities(final VisitHistory visitHistory, final String carerId) {
    __db.beginTransaction();
    try {
      List<ActivityView> _result = super.getPrnWorkPlanActivities(visitHistory, carerId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
  // Builds an Activity from the cursor's current row by column name. Absent columns leave fields
  // untouched, so callers can pass rows from narrow selects or joins. With duplicate names, as in
  // activity.* joined with prescription.is_flagged, only one of the same-named columns is read.
  private Activity __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(final Cursor cursor) {
    final Activity _entity;
    // getColumnIndex returns -1 for a column the row lacks. Every field below is guarded by that
    // check, so a missing column leaves its field unset instead of throwing.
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
    // Created before any field is read, so unset fields keep whatever defaults Activity's own
    // constructor gives them.
    _entity = new Activity();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    // `_id` is read as an Integer with getInt, while `id` above is read as a Long.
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
      // getString returns null for a NULL column, so string fields need no separate isNull check.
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
    final CreatedBy _tmpCreated;
    // A CreatedBy is built when either its id column or its name column holds a value. Example:
    // created_id NULL and created_by "x" gives a CreatedBy whose id is 0, because getInt reads a
    // NULL as 0.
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
    // setCreatedBy runs even when the value is null, so a row without creator columns overwrites
    // any default creator with null.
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
      // A NULL column hands null to DateConverter.fromTimestamp, which decides the resulting Date.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      // Non-zero reads as true, 0 as false and NULL as null. Example: a stored 1 gives
      // Boolean.TRUE.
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
    if (_cursorIndexOfFormId != -1) {
      final Float _tmpFormId;
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _tmpFormId = null;
      } else {
        // formId is read as a Float here, matching the Float field in Activity.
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

  // Builds an ExtendedActivity from the current row. The activity columns are read exactly as in
  // the Activity converter, then eight measurement columns from the fluid, vitals, weight and
  // blood sugar joins.
  private ExtendedActivity __entityCursorConverter_comSyrodexMobileDatabaseRoomModelExtendedActivity(final Cursor cursor) {
    final ExtendedActivity _entity;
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
    final int _cursorIndexOfOffered = cursor.getColumnIndex("offered");
    final int _cursorIndexOfDrunk = cursor.getColumnIndex("drunk");
    final int _cursorIndexOfDischarged = cursor.getColumnIndex("discharged");
    final int _cursorIndexOfSystolic = cursor.getColumnIndex("systolic");
    final int _cursorIndexOfDiastolic = cursor.getColumnIndex("diastolic");
    final int _cursorIndexOfRecordedWeight = cursor.getColumnIndex("recorded_weight");
    final int _cursorIndexOfPulseRate = cursor.getColumnIndex("pulse_rate");
    final int _cursorIndexOfRecordedBloodSugar = cursor.getColumnIndex("recorded_blood_sugar");
    // The activity fields are set directly on this object, not on a nested Activity, so one object
    // carries both the activity and its readings.
    _entity = new ExtendedActivity();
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
    // Fluid, blood-pressure and pulse values are read as Integers, and weight and blood sugar as
    // Floats. A NULL from a LEFT JOIN with no match gives null.
    if (_cursorIndexOfOffered != -1) {
      final Integer _tmpOffered;
      if (cursor.isNull(_cursorIndexOfOffered)) {
        _tmpOffered = null;
      } else {
        _tmpOffered = cursor.getInt(_cursorIndexOfOffered);
      }
      _entity.setOfferedValue(_tmpOffered);
    }
    if (_cursorIndexOfDrunk != -1) {
      final Integer _tmpDrunk;
      if (cursor.isNull(_cursorIndexOfDrunk)) {
        _tmpDrunk = null;
      } else {
        _tmpDrunk = cursor.getInt(_cursorIndexOfDrunk);
      }
      _entity.setDrunkValue(_tmpDrunk);
    }
    if (_cursorIndexOfDischarged != -1) {
      final Integer _tmpDischarged;
      if (cursor.isNull(_cursorIndexOfDischarged)) {
        _tmpDischarged = null;
      } else {
        _tmpDischarged = cursor.getInt(_cursorIndexOfDischarged);
      }
      _entity.setDischargedValue(_tmpDischarged);
    }
    if (_cursorIndexOfSystolic != -1) {
      final Integer _tmpSystolic;
      if (cursor.isNull(_cursorIndexOfSystolic)) {
        _tmpSystolic = null;
      } else {
        _tmpSystolic = cursor.getInt(_cursorIndexOfSystolic);
      }
      _entity.setSystolicValue(_tmpSystolic);
    }
    if (_cursorIndexOfDiastolic != -1) {
      final Integer _tmpDiastolic;
      if (cursor.isNull(_cursorIndexOfDiastolic)) {
        _tmpDiastolic = null;
      } else {
        _tmpDiastolic = cursor.getInt(_cursorIndexOfDiastolic);
      }
      _entity.setDiastolicValue(_tmpDiastolic);
    }
    // Note the order: recorded_weight is read here, before pulse_rate, although both are looked up
    // by name, so order within the row does not matter.
    if (_cursorIndexOfRecordedWeight != -1) {
      final Float _tmpRecordedWeight;
      if (cursor.isNull(_cursorIndexOfRecordedWeight)) {
        _tmpRecordedWeight = null;
      } else {
        _tmpRecordedWeight = cursor.getFloat(_cursorIndexOfRecordedWeight);
      }
      _entity.setWeightValue(_tmpRecordedWeight);
    }
    if (_cursorIndexOfPulseRate != -1) {
      final Integer _tmpPulseRate;
      if (cursor.isNull(_cursorIndexOfPulseRate)) {
        _tmpPulseRate = null;
      } else {
        _tmpPulseRate = cursor.getInt(_cursorIndexOfPulseRate);
      }
      _entity.setPulseValue(_tmpPulseRate);
    }
    if (_cursorIndexOfRecordedBloodSugar != -1) {
      final Float _tmpRecordedBloodSugar;
      if (cursor.isNull(_cursorIndexOfRecordedBloodSugar)) {
        _tmpRecordedBloodSugar = null;
      } else {
        _tmpRecordedBloodSugar = cursor.getFloat(_cursorIndexOfRecordedBloodSugar);
      }
      _entity.setBloodSugarValue(_tmpRecordedBloodSugar);
    }
    return _entity;
  }

  // Builds a WorkPlanActivity: the nested activity comes from the Activity converter on the same
  // row, and the medication, schedule and display columns are set on the wrapper. Comments are not
  // read here; callers attach them afterwards.
  private WorkPlanActivity __entityCursorConverter_comSyrodexMobileDatabaseRoomModelWorkPlanActivity(final Cursor cursor) {
    final WorkPlanActivity _entity;
    final int _cursorIndexOfDispenseFromName = cursor.getColumnIndex("dispense_from_name");
    final int _cursorIndexOfEndDate = cursor.getColumnIndex("end_date");
    final int _cursorIndexOfDosage = cursor.getColumnIndex("dosage");
    final int _cursorIndexOfRoute = cursor.getColumnIndex("route");
    final int _cursorIndexOfPicture = cursor.getColumnIndex("picture");
    final int _cursorIndexOfStartDate = cursor.getColumnIndex("start_date");
    final int _cursorIndexOfMedicationLevelId = cursor.getColumnIndex("medication_level_id");
    final int _cursorIndexOfIsControlledMedicine = cursor.getColumnIndex("is_controlled_medicine");
    // The fixed queries in this class do not select user_id, last_name, first_name or
    // qr_code_content, so those fields are set only when a caller-supplied query, such as the one
    // for getFilteredActivitiesLiveData, provides them.
    final int _cursorIndexOfUserId = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("last_name");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("first_name");
    final int _cursorIndexOfTenantCustomerId = cursor.getColumnIndex("tenant_customer_id");
    final int _cursorIndexOfIconId = cursor.getColumnIndex("icon_id");
    final int _cursorIndexOfParentIconId = cursor.getColumnIndex("parent_icon_id");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfParentActivityDefinitionId = cursor.getColumnIndex("parent_activity_definition_id");
    final int _cursorIndexOfOnMonday = cursor.getColumnIndex("on_monday");
    final int _cursorIndexOfOnTuesday = cursor.getColumnIndex("on_tuesday");
    final int _cursorIndexOfOnWednesday = cursor.getColumnIndex("on_wednesday");
    final int _cursorIndexOfOnThursday = cursor.getColumnIndex("on_thursday");
    final int _cursorIndexOfOnFriday = cursor.getColumnIndex("on_friday");
    final int _cursorIndexOfOnSaturday = cursor.getColumnIndex("on_saturday");
    final int _cursorIndexOfOnSunday = cursor.getColumnIndex("on_sunday");
    final int _cursorIndexOfCustomSchedule = cursor.getColumnIndex("custom_schedule");
    final int _cursorIndexOfIsAdHoc = cursor.getColumnIndex("is_ad_hoc");
    final int _cursorIndexOfIsMedicationFlagged = cursor.getColumnIndex("is_medication_flagged");
    final int _cursorIndexOfMedicationLevelLabel = cursor.getColumnIndex("medication_level_label");
    final int _cursorIndexOfPrn = cursor.getColumnIndex("prn");
    final int _cursorIndexOfLocationVerificationRequired = cursor.getColumnIndex("location_verification_required");
    final int _cursorIndexOfQrCodeContent = cursor.getColumnIndex("qr_code_content");
    final int _cursorIndexOfNfcTagContent = cursor.getColumnIndex("nfc_tag_content");
    _entity = new WorkPlanActivity();
    // The nested activity is read from the same cursor row. Any query feeding this converter must
    // therefore expose the activity columns under their plain names, as activity.* does.
    _entity.activity = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivity(cursor);
    if (_cursorIndexOfDispenseFromName != -1) {
      final String _tmpDispenseFromName;
      _tmpDispenseFromName = cursor.getString(_cursorIndexOfDispenseFromName);
      _entity.setDispenseFromName(_tmpDispenseFromName);
    }
    if (_cursorIndexOfEndDate != -1) {
      final String _tmpEndDate;
      _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
      _entity.setEndDate(_tmpEndDate);
    }
    if (_cursorIndexOfDosage != -1) {
      final String _tmpDosage;
      _tmpDosage = cursor.getString(_cursorIndexOfDosage);
      _entity.setDosage(_tmpDosage);
    }
    if (_cursorIndexOfRoute != -1) {
      final String _tmpRoute;
      _tmpRoute = cursor.getString(_cursorIndexOfRoute);
      _entity.setRoute(_tmpRoute);
    }
    if (_cursorIndexOfPicture != -1) {
      final String _tmpPicture;
      _tmpPicture = cursor.getString(_cursorIndexOfPicture);
      _entity.setPicture(_tmpPicture);
    }
    if (_cursorIndexOfStartDate != -1) {
      final String _tmpStartDate;
      _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
      _entity.setStartDate(_tmpStartDate);
    }
    if (_cursorIndexOfMedicationLevelId != -1) {
      final Integer _tmpMedicationLevelId;
      if (cursor.isNull(_cursorIndexOfMedicationLevelId)) {
        _tmpMedicationLevelId = null;
      } else {
        _tmpMedicationLevelId = cursor.getInt(_cursorIndexOfMedicationLevelId);
      }
      _entity.setMedicationLevelId(_tmpMedicationLevelId);
    }
    if (_cursorIndexOfIsControlledMedicine != -1) {
      final Boolean _tmpIsControlledMedicine;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsControlledMedicine)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsControlledMedicine);
      }
      _tmpIsControlledMedicine = _tmp == null ? null : _tmp != 0;
      _entity.setControlledMedicine(_tmpIsControlledMedicine);
    }
    if (_cursorIndexOfUserId != -1) {
      final Integer _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setCustomerLastName(_tmpLastName);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setCustomerFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfTenantCustomerId != -1) {
      final String _tmpTenantCustomerId;
      _tmpTenantCustomerId = cursor.getString(_cursorIndexOfTenantCustomerId);
      // This is the user's tenant_customer_id, not the activity's customer_id. The latter lands on
      // the nested activity through the Activity converter.
      _entity.setTenantCustomerId(_tmpTenantCustomerId);
    }
    if (_cursorIndexOfIconId != -1) {
      final Integer _tmpIconId;
      if (cursor.isNull(_cursorIndexOfIconId)) {
        _tmpIconId = null;
      } else {
        _tmpIconId = cursor.getInt(_cursorIndexOfIconId);
      }
      _entity.setIconId(_tmpIconId);
    }
    if (_cursorIndexOfParentIconId != -1) {
      final Integer _tmpParentIconId;
      if (cursor.isNull(_cursorIndexOfParentIconId)) {
        _tmpParentIconId = null;
      } else {
        _tmpParentIconId = cursor.getInt(_cursorIndexOfParentIconId);
      }
      _entity.setParentIconId(_tmpParentIconId);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfParentActivityDefinitionId != -1) {
      final Integer _tmpParentActivityDefinitionId;
      if (cursor.isNull(_cursorIndexOfParentActivityDefinitionId)) {
        _tmpParentActivityDefinitionId = null;
      } else {
        _tmpParentActivityDefinitionId = cursor.getInt(_cursorIndexOfParentActivityDefinitionId);
      }
      _entity.setParentActivityDefinitionId(_tmpParentActivityDefinitionId);
    }
    // The seven weekday flags come from the work-plan link table in getMedicationActivity. With no
    // link row they are NULL, and each flag is set to null.
    if (_cursorIndexOfOnMonday != -1) {
      final Boolean _tmpOnMonday;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfOnMonday)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfOnMonday);
      }
      _tmpOnMonday = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setOnMonday(_tmpOnMonday);
    }
    if (_cursorIndexOfOnTuesday != -1) {
      final Boolean _tmpOnTuesday;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfOnTuesday)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfOnTuesday);
      }
      _tmpOnTuesday = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setOnTuesday(_tmpOnTuesday);
    }
    if (_cursorIndexOfOnWednesday != -1) {
      final Boolean _tmpOnWednesday;
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfOnWednesday)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfOnWednesday);
      }
      _tmpOnWednesday = _tmp_3 == null ? null : _tmp_3 != 0;
      _entity.setOnWednesday(_tmpOnWednesday);
    }
    if (_cursorIndexOfOnThursday != -1) {
      final Boolean _tmpOnThursday;
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfOnThursday)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfOnThursday);
      }
      _tmpOnThursday = _tmp_4 == null ? null : _tmp_4 != 0;
      _entity.setOnThursday(_tmpOnThursday);
    }
    if (_cursorIndexOfOnFriday != -1) {
      final Boolean _tmpOnFriday;
      final Integer _tmp_5;
      if (cursor.isNull(_cursorIndexOfOnFriday)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfOnFriday);
      }
      _tmpOnFriday = _tmp_5 == null ? null : _tmp_5 != 0;
      _entity.setOnFriday(_tmpOnFriday);
    }
    if (_cursorIndexOfOnSaturday != -1) {
      final Boolean _tmpOnSaturday;
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfOnSaturday)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfOnSaturday);
      }
      _tmpOnSaturday = _tmp_6 == null ? null : _tmp_6 != 0;
      _entity.setOnSaturday(_tmpOnSaturday);
    }
    if (_cursorIndexOfOnSunday != -1) {
      final Boolean _tmpOnSunday;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfOnSunday)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfOnSunday);
      }
      _tmpOnSunday = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setOnSunday(_tmpOnSunday);
    }
    if (_cursorIndexOfCustomSchedule != -1) {
      final Boolean _tmpCustomSchedule;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfCustomSchedule)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfCustomSchedule);
      }
      _tmpCustomSchedule = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setCustomSchedule(_tmpCustomSchedule);
    }
    if (_cursorIndexOfIsAdHoc != -1) {
      final Boolean _tmpIsAdHoc;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfIsAdHoc)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfIsAdHoc);
      }
      _tmpIsAdHoc = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setIsAdHoc(_tmpIsAdHoc);
    }
    if (_cursorIndexOfIsMedicationFlagged != -1) {
      final Boolean _tmpIsMedicationFlagged;
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfIsMedicationFlagged)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfIsMedicationFlagged);
      }
      _tmpIsMedicationFlagged = _tmp_10 == null ? null : _tmp_10 != 0;
      // is_medication_flagged is an alias used only by getMedicationActivity. Other queries select
      // prescription.is_flagged under its own name, and that value reaches the nested activity's
      // flag instead.
      _entity.setIsMedicationFlagged(_tmpIsMedicationFlagged);
    }
    if (_cursorIndexOfMedicationLevelLabel != -1) {
      final String _tmpMedicationLevelLabel;
      _tmpMedicationLevelLabel = cursor.getString(_cursorIndexOfMedicationLevelLabel);
      _entity.setMedicationLevelLabel(_tmpMedicationLevelLabel);
    }
    if (_cursorIndexOfPrn != -1) {
      final Boolean _tmpPrn;
      final Integer _tmp_11;
      if (cursor.isNull(_cursorIndexOfPrn)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(_cursorIndexOfPrn);
      }
      _tmpPrn = _tmp_11 == null ? null : _tmp_11 != 0;
      _entity.setPrn(_tmpPrn);
    }
    if (_cursorIndexOfLocationVerificationRequired != -1) {
      final Boolean _tmpLocationVerificationRequired;
      final Integer _tmp_12;
      if (cursor.isNull(_cursorIndexOfLocationVerificationRequired)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(_cursorIndexOfLocationVerificationRequired);
      }
      _tmpLocationVerificationRequired = _tmp_12 == null ? null : _tmp_12 != 0;
      _entity.setLocationVerificationRequired(_tmpLocationVerificationRequired);
    }
    if (_cursorIndexOfQrCodeContent != -1) {
      final String _tmpQrCodeContent;
      _tmpQrCodeContent = cursor.getString(_cursorIndexOfQrCodeContent);
      _entity.setQrCodeContent(_tmpQrCodeContent);
    }
    if (_cursorIndexOfNfcTagContent != -1) {
      final String _tmpNfcTagContent;
      _tmpNfcTagContent = cursor.getString(_cursorIndexOfNfcTagContent);
      _entity.setNfcTagContent(_tmpNfcTagContent);
    }
    return _entity;
  }

  // Builds an ActivityView from the current row. Several setter names differ from their columns:
  // `id` feeds setActivityId and `completed_by` feeds setCompletedByName, and some columns are
  // read with different types than in the Activity converter.
  private ActivityView __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsActivityView(final Cursor cursor) {
    final ActivityView _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfServerId = cursor.getColumnIndex("server_id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfCaseId = cursor.getColumnIndex("case_id");
    final int _cursorIndexOfFormId = cursor.getColumnIndex("form_id");
    final int _cursorIndexOfAssigneeId = cursor.getColumnIndex("assignee_id");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfPlannedStartDateTime = cursor.getColumnIndex("planned_start_date_time");
    final int _cursorIndexOfPlannedEndDateTime = cursor.getColumnIndex("planned_end_date_time");
    final int _cursorIndexOfWorkplanId = cursor.getColumnIndex("workplan_id");
    final int _cursorIndexOfActivityDefnId = cursor.getColumnIndex("activity_defn_id");
    final int _cursorIndexOfCustomerId = cursor.getColumnIndex("customer_id");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfCodeId = cursor.getColumnIndex("code_id");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfHasUserComment = cursor.getColumnIndex("has_user_comment");
    final int _cursorIndexOfCreatedId = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedId = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfIsSynced = cursor.getColumnIndex("is_synced");
    final int _cursorIndexOfCompletedById = cursor.getColumnIndex("completed_by_id");
    final int _cursorIndexOfCompletedBy = cursor.getColumnIndex("completed_by");
    final int _cursorIndexOfIsFlagged = cursor.getColumnIndex("is_flagged");
    final int _cursorIndexOfIsLocallyCreated = cursor.getColumnIndex("is_locally_created");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIsMedicationFlagged = cursor.getColumnIndex("is_medication_flagged");
    final int _cursorIndexOfPrn = cursor.getColumnIndex("prn");
    final int _cursorIndexOfIconId = cursor.getColumnIndex("icon_id");
    final int _cursorIndexOfTenantVisitId = cursor.getColumnIndex("tenant_visit_id");
    final int _cursorIndexOfWorkPlanInstanceDate = cursor.getColumnIndex("work_plan_instance_date");
    final int _cursorIndexOfIsAdHoc = cursor.getColumnIndex("is_ad_hoc");
    final int _cursorIndexOfCompletedDateTime = cursor.getColumnIndex("completed_date_time");
    final int _cursorIndexOfExpectedCompletionDateTime = cursor.getColumnIndex("expected_completion_date_time");
    final int _cursorIndexOfParentIconId = cursor.getColumnIndex("parent_icon_id");
    final int _cursorIndexOfCatsError = cursor.getColumnIndex("cats_error");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfParentActivityDefinitionId = cursor.getColumnIndex("parent_activity_definition_id");
    final int _cursorIndexOfLocationVerificationRequired = cursor.getColumnIndex("location_verification_required");
    _entity = new ActivityView();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      // The row's `id` becomes activityId. There is no `_id` lookup in this converter, so
      // ActivityView carries only the `id` value.
      _entity.setActivityId(_tmpId);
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
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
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
    // formId is read with getLong here. Example: a stored 3.0 reads as 3.
    if (_cursorIndexOfFormId != -1) {
      final Long _tmpFormId;
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _tmpFormId = null;
      } else {
        _tmpFormId = cursor.getLong(_cursorIndexOfFormId);
      }
      _entity.setFormId(_tmpFormId);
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
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfPlannedStartDateTime != -1) {
      final Date _tmpPlannedStartDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfPlannedStartDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfPlannedStartDateTime);
      }
      _tmpPlannedStartDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setPlannedStartDateTime(_tmpPlannedStartDateTime);
    }
    if (_cursorIndexOfPlannedEndDateTime != -1) {
      final Date _tmpPlannedEndDateTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfPlannedEndDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfPlannedEndDateTime);
      }
      _tmpPlannedEndDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setPlannedEndDateTime(_tmpPlannedEndDateTime);
    }
    if (_cursorIndexOfWorkplanId != -1) {
      final Integer _tmpWorkplanId;
      if (cursor.isNull(_cursorIndexOfWorkplanId)) {
        _tmpWorkplanId = null;
      } else {
        _tmpWorkplanId = cursor.getInt(_cursorIndexOfWorkplanId);
      }
      _entity.setWorkplanId(_tmpWorkplanId);
    }
    // activity_defn_id is read as an Integer here, although the Activity converter reads it as a
    // Long.
    if (_cursorIndexOfActivityDefnId != -1) {
      final Integer _tmpActivityDefnId;
      if (cursor.isNull(_cursorIndexOfActivityDefnId)) {
        _tmpActivityDefnId = null;
      } else {
        _tmpActivityDefnId = cursor.getInt(_cursorIndexOfActivityDefnId);
      }
      _entity.setActivityDefinitionId(_tmpActivityDefnId);
    }
    if (_cursorIndexOfCustomerId != -1) {
      final String _tmpCustomerId;
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
      _entity.setCustomerId(_tmpCustomerId);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfCodeId != -1) {
      final Integer _tmpCodeId;
      if (cursor.isNull(_cursorIndexOfCodeId)) {
        _tmpCodeId = null;
      } else {
        _tmpCodeId = cursor.getInt(_cursorIndexOfCodeId);
      }
      _entity.setActivityCodeId(_tmpCodeId);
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
    if (_cursorIndexOfHasUserComment != -1) {
      final Boolean _tmpHasUserComment;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfHasUserComment)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfHasUserComment);
      }
      _tmpHasUserComment = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setHasUserComment(_tmpHasUserComment);
    }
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
    _entity.setCreatedBy(_tmpCreated);
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_3);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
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
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_4);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_5;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfIsSynced != -1) {
      final Boolean _tmpIsSynced;
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfIsSynced)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfIsSynced);
      }
      _tmpIsSynced = _tmp_6 == null ? null : _tmp_6 != 0;
      _entity.setSynced(_tmpIsSynced);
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
    // completed_by is stored as a plain name string. completed_id is not looked up here, so there
    // is no CreatedBy wrapper for the completer.
    if (_cursorIndexOfCompletedBy != -1) {
      final String _tmpCompletedBy;
      _tmpCompletedBy = cursor.getString(_cursorIndexOfCompletedBy);
      _entity.setCompletedByName(_tmpCompletedBy);
    }
    if (_cursorIndexOfIsFlagged != -1) {
      final Boolean _tmpIsFlagged;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsFlagged)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsFlagged);
      }
      _tmpIsFlagged = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setActivityFlagged(_tmpIsFlagged);
    }
    if (_cursorIndexOfIsLocallyCreated != -1) {
      final Boolean _tmpIsLocallyCreated;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfIsLocallyCreated)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfIsLocallyCreated);
      }
      _tmpIsLocallyCreated = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setLocallyCreated(_tmpIsLocallyCreated);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfIsMedicationFlagged != -1) {
      final Boolean _tmpIsMedicationFlagged;
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfIsMedicationFlagged)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfIsMedicationFlagged);
      }
      _tmpIsMedicationFlagged = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setMedicationFlagged(_tmpIsMedicationFlagged);
    }
    if (_cursorIndexOfPrn != -1) {
      final Boolean _tmpPrn;
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfPrn)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfPrn);
      }
      _tmpPrn = _tmp_10 == null ? null : _tmp_10 != 0;
      _entity.setPrn(_tmpPrn);
    }
    if (_cursorIndexOfIconId != -1) {
      final Integer _tmpIconId;
      if (cursor.isNull(_cursorIndexOfIconId)) {
        _tmpIconId = null;
      } else {
        _tmpIconId = cursor.getInt(_cursorIndexOfIconId);
      }
      _entity.setIconId(_tmpIconId);
    }
    if (_cursorIndexOfTenantVisitId != -1) {
      final String _tmpTenantVisitId;
      _tmpTenantVisitId = cursor.getString(_cursorIndexOfTenantVisitId);
      _entity.setTenantVisitId(_tmpTenantVisitId);
    }
    // Unlike the Activity converter, which keeps work_plan_instance_date as a string, this
    // converter reads it with getLong and converts it through DateConverter.
    if (_cursorIndexOfWorkPlanInstanceDate != -1) {
      final Date _tmpWorkPlanInstanceDate;
      final Long _tmp_11;
      if (cursor.isNull(_cursorIndexOfWorkPlanInstanceDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getLong(_cursorIndexOfWorkPlanInstanceDate);
      }
      _tmpWorkPlanInstanceDate = DateConverter.fromTimestamp(_tmp_11);
      _entity.setWorkPlanInstanceDate(_tmpWorkPlanInstanceDate);
    }
    if (_cursorIndexOfIsAdHoc != -1) {
      final boolean _tmpIsAdHoc;
      final int _tmp_12;
      // No null check here: a NULL is_ad_hoc, as from a LEFT JOIN with no definition row, reads as
      // 0 and becomes false.
      _tmp_12 = cursor.getInt(_cursorIndexOfIsAdHoc);
      _tmpIsAdHoc = _tmp_12 != 0;
      _entity.setAdHoc(_tmpIsAdHoc);
    }
    if (_cursorIndexOfCompletedDateTime != -1) {
      final Date _tmpCompletedDateTime;
      final Long _tmp_13;
      if (cursor.isNull(_cursorIndexOfCompletedDateTime)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getLong(_cursorIndexOfCompletedDateTime);
      }
      _tmpCompletedDateTime = DateConverter.fromTimestamp(_tmp_13);
      _entity.setCompletedDateTime(_tmpCompletedDateTime);
    }
    if (_cursorIndexOfExpectedCompletionDateTime != -1) {
      final Date _tmpExpectedCompletionDateTime;
      final Long _tmp_14;
      if (cursor.isNull(_cursorIndexOfExpectedCompletionDateTime)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getLong(_cursorIndexOfExpectedCompletionDateTime);
      }
      _tmpExpectedCompletionDateTime = DateConverter.fromTimestamp(_tmp_14);
      _entity.setExpectedCompletionDateTime(_tmpExpectedCompletionDateTime);
    }
    if (_cursorIndexOfParentIconId != -1) {
      final Integer _tmpParentIconId;
      if (cursor.isNull(_cursorIndexOfParentIconId)) {
        _tmpParentIconId = null;
      } else {
        _tmpParentIconId = cursor.getInt(_cursorIndexOfParentIconId);
      }
      _entity.setParentIconId(_tmpParentIconId);
    }
    if (_cursorIndexOfCatsError != -1) {
      final Boolean _tmpCatsError;
      final Integer _tmp_15;
      if (cursor.isNull(_cursorIndexOfCatsError)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getInt(_cursorIndexOfCatsError);
      }
      _tmpCatsError = _tmp_15 == null ? null : _tmp_15 != 0;
      _entity.setCatsError(_tmpCatsError);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfParentActivityDefinitionId != -1) {
      final Integer _tmpParentActivityDefinitionId;
      if (cursor.isNull(_cursorIndexOfParentActivityDefinitionId)) {
        _tmpParentActivityDefinitionId = null;
      } else {
        _tmpParentActivityDefinitionId = cursor.getInt(_cursorIndexOfParentActivityDefinitionId);
      }
      _entity.setParentActivityDefinitionId(_tmpParentActivityDefinitionId);
    }
    if (_cursorIndexOfLocationVerificationRequired != -1) {
      final boolean _tmpLocationVerificationRequired;
      final int _tmp_16;
      // Same as is_ad_hoc: location_verification_required NULL, or absent from a matching row,
      // reads as 0 and gives false.
      _tmp_16 = cursor.getInt(_cursorIndexOfLocationVerificationRequired);
      _tmpLocationVerificationRequired = _tmp_16 != 0;
      _entity.setLocationVerificationRequired(_tmpLocationVerificationRequired);
    }
    return _entity;
  }

  // Reads up to three counts by alias into primitive ints. A NULL would read as 0, and a missing
  // alias leaves the field at ActivityCount's default.
  private ActivityCount __entityCursorConverter_comSyrodexMobileDatabaseRoomModelActivityCount(final Cursor cursor) {
    final ActivityCount _entity;
    final int _cursorIndexOfTotalActivityCount = cursor.getColumnIndex("total_activity_count");
    final int _cursorIndexOfCompletedActivityCount = cursor.getColumnIndex("completed_activity_count");
    final int _cursorIndexOfNotCompleteActivityCount = cursor.getColumnIndex("not_complete_activity_count");
    _entity = new ActivityCount();
    if (_cursorIndexOfTotalActivityCount != -1) {
      final int _tmpTotalActivityCount;
      _tmpTotalActivityCount = cursor.getInt(_cursorIndexOfTotalActivityCount);
      _entity.setTotalActivityCount(_tmpTotalActivityCount);
    }
    if (_cursorIndexOfCompletedActivityCount != -1) {
      final int _tmpCompletedActivityCount;
      _tmpCompletedActivityCount = cursor.getInt(_cursorIndexOfCompletedActivityCount);
      _entity.setCompletedActivityCount(_tmpCompletedActivityCount);
    }
    if (_cursorIndexOfNotCompleteActivityCount != -1) {
      final int _tmpNotCompleteActivityCount;
      _tmpNotCompleteActivityCount = cursor.getInt(_cursorIndexOfNotCompleteActivityCount);
      _entity.setNotCompleteActivityCount(_tmpNotCompleteActivityCount);
    }
    return _entity;
  }

  // Reads four nullable counts by alias. Each setter runs only when the query selects that alias,
  // and a NULL value is passed on as null.
  private ActivityCountWithStatus __entityCursorConverter_comSyrodexMobileDatabaseRoomModelActivityCountWithStatus(final Cursor cursor) {
    final ActivityCountWithStatus _entity;
    final int _cursorIndexOfCompleted = cursor.getColumnIndex("completed");
    final int _cursorIndexOfNotCompleted = cursor.getColumnIndex("not_completed");
    final int _cursorIndexOfCount = cursor.getColumnIndex("count");
    final int _cursorIndexOfOverdue = cursor.getColumnIndex("overdue");
    _entity = new ActivityCountWithStatus();
    if (_cursorIndexOfCompleted != -1) {
      final Integer _tmpCompleted;
      if (cursor.isNull(_cursorIndexOfCompleted)) {
        _tmpCompleted = null;
      } else {
        _tmpCompleted = cursor.getInt(_cursorIndexOfCompleted);
      }
      _entity.setCompletedCnt(_tmpCompleted);
    }
    if (_cursorIndexOfNotCompleted != -1) {
      final Integer _tmpNotCompleted;
      if (cursor.isNull(_cursorIndexOfNotCompleted)) {
        _tmpNotCompleted = null;
      } else {
        _tmpNotCompleted = cursor.getInt(_cursorIndexOfNotCompleted);
      }
      _entity.setNotCompletedCnt(_tmpNotCompleted);
    }
    if (_cursorIndexOfCount != -1) {
      final Integer _tmpCount;
      if (cursor.isNull(_cursorIndexOfCount)) {
        _tmpCount = null;
      } else {
        _tmpCount = cursor.getInt(_cursorIndexOfCount);
      }
      _entity.setCount(_tmpCount);
    }
    if (_cursorIndexOfOverdue != -1) {
      final Integer _tmpOverdue;
      if (cursor.isNull(_cursorIndexOfOverdue)) {
        _tmpOverdue = null;
      } else {
        _tmpOverdue = cursor.getInt(_cursorIndexOfOverdue);
      }
      _entity.setOverdueCnt(_tmpOverdue);
    }
    return _entity;
  }

  // Loads ActivityCode rows for each String key in _map and appends them to that key's list.
  // Callers rely on the lists being filled in place, since nothing is returned.
  private void __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(
      final ArrayMap<String, ArrayList<ActivityCode>> _map) {
    // Both the placeholder count and the bind loop come from this key set, so the number of `?`
    // and the number of bound values stay equal.
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, returns before any query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the IN clause stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of MAX_BIND_PARAMETER_CNT and recurses on each chunk. Example
      // with a limit of 999 and 2100 keys: chunks of 999, 999 and 102. Each chunk holds the same
      // list objects as _map, so filling a chunk fills the caller's lists.
      ArrayMap<String, ArrayList<ActivityCode>> _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityCode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies entries in index order. _tmpIndex counts entries in the current chunk and resets
      // after each full chunk is flushed, while _mapIndex walks the whole map.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityCode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(_tmpInnerMap);
      }
      return;
    }
    // One placeholder per key: 3 keys give `IN (?,?,?)`. The argument count passed to acquire must
    // equal that number.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`tenant_id`,`code`,`description`,`icon_id`,`type`,`created_date_time`,`is_deleted`,`updated_date_time`,`activity_defn_id`,`position`,`created_id`,`created_by`,`updated_id`,`updated_by` FROM `activity_code` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Acquired from Room's pool for exactly _argCount arguments. Binding beyond that count would
    // fail.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key is bound as NULL, which `IN` never matches, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside whatever transaction the caller holds, because this loader opens none of its
    // own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, returns without adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Looked up again by name, although it names the same column as _itemKeyIndex. One index
      // gates row matching and the other fills the ActivityCode field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(_cursor, "tenant_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndex(_cursor, "icon_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndex(_cursor, "created_date_time");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndex(_cursor, "updated_date_time");
      final int _cursorIndexOfActivityDefinitionId = CursorUtil.getColumnIndex(_cursor, "activity_defn_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_id");
      final int _cursorIndexOfBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_id");
      final int _cursorIndexOfByCreatedByUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_by");
      while(_cursor.moveToNext()) {
        // A row without an id cannot be matched to a key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // The lookup uses the id's text as returned by getString, which must equal the key string
        // exactly.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose id text is not a requested key get no list and are skipped. A map holds each
        // key once, so each row lands in at most one list.
        final ArrayList<ActivityCode> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CreatedBy _tmpCreatedBy;
          // A CreatedBy is built only when its id column or its name column holds a value. When
          // both are NULL, createdBy stays null. The same rule applies to updatedBy below.
          if ((_cursorIndexOfCreatedBy != -1 && !_cursor.isNull(_cursorIndexOfCreatedBy)) || (_cursorIndexOfBy != -1 && !_cursor.isNull(_cursorIndexOfBy))) {
            _tmpCreatedBy = new CreatedBy();
            if(_cursorIndexOfCreatedBy != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfCreatedBy);
              _tmpCreatedBy.setId(_tmpId);
            }
            if(_cursorIndexOfBy != -1) {
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfBy));
            }
          }  else  {
            _tmpCreatedBy = null;
          }
          final CreatedBy _tmpUpdatedBy;
          if ((_cursorIndexOfUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfUpdatedBy)) || (_cursorIndexOfByCreatedByUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfByCreatedByUpdatedBy))) {
            _tmpUpdatedBy = new CreatedBy();
            if(_cursorIndexOfUpdatedBy != -1) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfUpdatedBy);
              _tmpUpdatedBy.setId(_tmpId_1);
            }
            if(_cursorIndexOfByCreatedByUpdatedBy != -1) {
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfByCreatedByUpdatedBy));
            }
          }  else  {
            _tmpUpdatedBy = null;
          }
          final ActivityCode _item_1;
          // The CreatedBy pair is built before this object exists and assigned at the end, after
          // the plain fields.
          _item_1 = new ActivityCode();
          final Long _tmpId_2;
          if (_cursorIndexOfId != -1) {
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId_2);
          }
          final Integer _tmpTenantId;
          if (_cursorIndexOfTenantId != -1) {
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item_1.setTenantId(_tmpTenantId);
          }
          final String _tmpCode;
          if (_cursorIndexOfCode != -1) {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription != -1) {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          final Integer _tmpIconId;
          if (_cursorIndexOfIconId != -1) {
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            _item_1.setIconId(_tmpIconId);
          }
          final String _tmpType;
          if (_cursorIndexOfType != -1) {
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          final Long _tmpCreatedDateTime;
          if (_cursorIndexOfCreatedDateTime != -1) {
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmpCreatedDateTime = null;
            } else {
              _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // Timestamps pass through DateConverter, and a NULL column gives the converter null.
            _item_1.setCreatedDateTime(DateConverter.fromTimestamp(_tmpCreatedDateTime));
          }
          final Boolean _tmpIsDeleted;
          if (_cursorIndexOfIsDeleted != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              // Any non-zero stored integer reads as true, 0 as false and NULL as null. Example: 2
              // reads as true.
              _tmpIsDeleted = _tmp != 0;
            }
            _item_1.setIsDeleted(_tmpIsDeleted);
          }
          final Long _tmpUpdatedDateTime;
          if (_cursorIndexOfUpdatedDateTime != -1) {
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmpUpdatedDateTime = null;
            } else {
              _tmpUpdatedDateTime = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _item_1.setUpdatedDateTime(DateConverter.fromTimestamp(_tmpUpdatedDateTime));
          }
          final Integer _tmpActivityDefinitionId;
          if (_cursorIndexOfActivityDefinitionId != -1) {
            if (_cursor.isNull(_cursorIndexOfActivityDefinitionId)) {
              _tmpActivityDefinitionId = null;
            } else {
              _tmpActivityDefinitionId = _cursor.getInt(_cursorIndexOfActivityDefinitionId);
            }
            _item_1.setActivityDefinitionId(_tmpActivityDefinitionId);
          }
          final Integer _tmpPosition;
          if (_cursorIndexOfPosition != -1) {
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item_1.setPosition(_tmpPosition);
          }
          // Both are assigned even when null, so an ActivityCode whose creator columns are all
          // NULL ends up with a null createdBy.
          _item_1.setCreatedBy(_tmpCreatedBy);
          _item_1.setUpdatedBy(_tmpUpdatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads comments for each activity id in _map and appends them to that id's list. Each comment
  // is paired with the activity codes named by its `activity_code_or_action`.
  private void __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(
      final LongSparseArray<ArrayList<ActivityComments>> _map) {
    // An empty map returns before any SQL is built, so a read with no activity ids runs no comment
    // query.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks so the IN clause stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the activity code loader, with long keys. Each chunk holds the caller's
      // list objects, so results land in the caller's lists.
      LongSparseArray<ArrayList<ActivityComments>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityComments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityComments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`created_date_time`,`is_synced`,`updated_date_time`,`activity_id`,`is_system_comment`,`activity_code_or_action`,`content`,`comment_icon_id`,`created_id`,`created_by`,`updated_id`,`updated_by` FROM `comment` WHERE `activity_id` IN (");
    // Equals the number of distinct activity ids, because a LongSparseArray holds each key once.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the array's index order, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      // LongSparseArray keeps its keys in ascending order, so they bind in that order. The order
      // does not change which rows come back.
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an activity_id column no row can be assigned to a key, so nothing is added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndex(_cursor, "created_date_time");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndex(_cursor, "is_synced");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndex(_cursor, "updated_date_time");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndex(_cursor, "activity_id");
      final int _cursorIndexOfIsSystemComment = CursorUtil.getColumnIndex(_cursor, "is_system_comment");
      final int _cursorIndexOfActivityCodeOrAction = CursorUtil.getColumnIndex(_cursor, "activity_code_or_action");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfCommentIconId = CursorUtil.getColumnIndex(_cursor, "comment_icon_id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_id");
      final int _cursorIndexOfBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_id");
      final int _cursorIndexOfByCreatedByUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_by");
      // Keyed by a comment's activity_code_or_action text. Each list will hold the activity_code
      // rows whose id equals that text.
      final ArrayMap<String, ArrayList<ActivityCode>> _collectionActivityCode = new ArrayMap<String, ArrayList<ActivityCode>>();
      // First pass: collect each distinct non-null code key, so all codes load in one query per
      // chunk.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfActivityCodeOrAction)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
          ArrayList<ActivityCode> _tmpActivityCodeCollection = _collectionActivityCode.get(_tmpKey);
          if (_tmpActivityCodeCollection == null) {
            _tmpActivityCodeCollection = new ArrayList<ActivityCode>();
            _collectionActivityCode.put(_tmpKey, _tmpActivityCodeCollection);
          }
        }
      }
      // Moves back to before the first row, so the second pass sees every comment row again.
      _cursor.moveToPosition(-1);
      // Fills _collectionActivityCode in place before any ActivityComments is built.
      __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(_collectionActivityCode);
      while(_cursor.moveToNext()) {
        // Comments whose activity id is not a requested key are dropped.
        final ArrayList<ActivityComments> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfActivityId));
        if (_tmpRelation != null) {
          final ArrayList<ActivityCode> _tmpActivityCodeCollection_1;
          final String _tmpKey_1;
          // A NULL code key, or one with no matching activity_code row, ends up as an empty
          // activityCode list.
          if (!_cursor.isNull(_cursorIndexOfActivityCodeOrAction)) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
            // Lists come from the code map, so several comments with the same key get the same
            // list object, and a change to one shows in all of them.
            _tmpActivityCodeCollection_1 = _collectionActivityCode.get(_tmpKey_1);
          } else {
            _tmpActivityCodeCollection_1 = null;
          }
          final Comment _tmpComment;
          final CreatedBy _tmpCreatedBy;
          // Built from the comment's own created_id and created_by columns. As in the other
          // converters, a NULL id beside a present name reads as id 0.
          if ((_cursorIndexOfCreatedBy != -1 && !_cursor.isNull(_cursorIndexOfCreatedBy)) || (_cursorIndexOfBy != -1 && !_cursor.isNull(_cursorIndexOfBy))) {
            _tmpCreatedBy = new CreatedBy();
            if(_cursorIndexOfCreatedBy != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfCreatedBy);
              _tmpCreatedBy.setId(_tmpId);
            }
            if(_cursorIndexOfBy != -1) {
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfBy));
            }
          }  else  {
            _tmpCreatedBy = null;
          }
          final CreatedBy _tmpUpdatedBy;
          if ((_cursorIndexOfUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfUpdatedBy)) || (_cursorIndexOfByCreatedByUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfByCreatedByUpdatedBy))) {
            _tmpUpdatedBy = new CreatedBy();
            if(_cursorIndexOfUpdatedBy != -1) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfUpdatedBy);
              _tmpUpdatedBy.setId(_tmpId_1);
            }
            if(_cursorIndexOfByCreatedByUpdatedBy != -1) {
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfByCreatedByUpdatedBy));
            }
          }  else  {
            _tmpUpdatedBy = null;
          }
          // The Comment is left null only when every one of its columns is NULL. A single non-null
          // column is enough to build it.
          if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfCreatedDateTime != -1 && !_cursor.isNull(_cursorIndexOfCreatedDateTime)) || (_cursorIndexOfIsSynced != -1 && !_cursor.isNull(_cursorIndexOfIsSynced)) || (_cursorIndexOfUpdatedDateTime != -1 && !_cursor.isNull(_cursorIndexOfUpdatedDateTime)) || (_cursorIndexOfActivityId != -1 && !_cursor.isNull(_cursorIndexOfActivityId)) || (_cursorIndexOfIsSystemComment != -1 && !_cursor.isNull(_cursorIndexOfIsSystemComment)) || (_cursorIndexOfActivityCodeOrAction != -1 && !_cursor.isNull(_cursorIndexOfActivityCodeOrAction)) || (_cursorIndexOfContent != -1 && !_cursor.isNull(_cursorIndexOfContent)) || (_cursorIndexOfCommentIconId != -1 && !_cursor.isNull(_cursorIndexOfCommentIconId)) || (_cursorIndexOfCreatedBy != -1 && !_cursor.isNull(_cursorIndexOfCreatedBy)) || (_cursorIndexOfBy != -1 && !_cursor.isNull(_cursorIndexOfBy)) || (_cursorIndexOfUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfUpdatedBy)) || (_cursorIndexOfByCreatedByUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfByCreatedByUpdatedBy))) {
            _tmpComment = new Comment();
            final Integer _tmpId_2;
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
              }
              _tmpComment.setId(_tmpId_2);
            }
            final Long _tmpCreatedDateTime;
            if (_cursorIndexOfCreatedDateTime != -1) {
              if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                _tmpCreatedDateTime = null;
              } else {
                _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
              }
              _tmpComment.setCreatedDateTime(DateConverter.fromTimestamp(_tmpCreatedDateTime));
            }
            final Boolean _tmpIsSynced;
            if (_cursorIndexOfIsSynced != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
              }
              if (_tmp == null) {
                _tmpIsSynced = null;
              } else {
                _tmpIsSynced = _tmp != 0;
              }
              _tmpComment.setSynced(_tmpIsSynced);
            }
            final Long _tmpUpdatedDateTime;
            if (_cursorIndexOfUpdatedDateTime != -1) {
              if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                _tmpUpdatedDateTime = null;
              } else {
                _tmpUpdatedDateTime = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
              }
              _tmpComment.setUpdatedDateTime(DateConverter.fromTimestamp(_tmpUpdatedDateTime));
            }
            final Long _tmpActivityId;
            if (_cursorIndexOfActivityId != -1) {
              if (_cursor.isNull(_cursorIndexOfActivityId)) {
                _tmpActivityId = null;
              } else {
                _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
              }
              _tmpComment.setActivityId(_tmpActivityId);
            }
            if (_cursorIndexOfIsSystemComment != -1) {
              // is_system_comment is read without a null check. A NULL reads as 0 and becomes
              // false.
              _tmpComment.setIsSystemComment(_cursor.getInt(_cursorIndexOfIsSystemComment) != 0);
            }
            final String _tmpActivityCodeOrAction;
            if (_cursorIndexOfActivityCodeOrAction != -1) {
              _tmpActivityCodeOrAction = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
              _tmpComment.setActivityCodeOrAction(_tmpActivityCodeOrAction);
            }
            final String _tmpContent;
            if (_cursorIndexOfContent != -1) {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              _tmpComment.setContent(_tmpContent);
            }
            final Integer _tmpCommentIconId;
            if (_cursorIndexOfCommentIconId != -1) {
              if (_cursor.isNull(_cursorIndexOfCommentIconId)) {
                _tmpCommentIconId = null;
              } else {
                _tmpCommentIconId = _cursor.getInt(_cursorIndexOfCommentIconId);
              }
              _tmpComment.setCommentIconId(_tmpCommentIconId);
            }
            _tmpComment.setCreatedBy(_tmpCreatedBy);
            _tmpComment.setUpdatedBy(_tmpUpdatedBy);
          }  else  {
            _tmpComment = null;
          }
          final ActivityComments _item_1;
          // The wrapper is added even when _tmpComment is null, so every matching row adds one
          // entry to its activity's list.
          _item_1 = new ActivityComments();
          _item_1.comment = _tmpComment;
          // Never null: a comment with no codes gets a new empty list. Comments that share a code
          // key share one list.
          _item_1.activityCode = _tmpActivityCodeCollection_1 != null ? _tmpActivityCodeCollection_1 : new ArrayList<ActivityCode>();
          // Entries are added in cursor order. The comment query has no ORDER BY, so comments
          // within one activity come back in whatever order SQLite returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
