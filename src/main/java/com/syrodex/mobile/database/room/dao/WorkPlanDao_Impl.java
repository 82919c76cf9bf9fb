/*
 * Stores and loads WorkPlan rows in the work_plan SQLite table through Room, flattening each
 * entity into 33 bound columns on the way in and rebuilding WorkPlan objects, with their two
 * embedded CreatedBy values, on the way out. Four statement adapters are built once in the
 * constructor and hold the insert-or-ignore, insert-or-replace, delete-by-id and update-by-id SQL.
 * The write methods run those adapters inside a database transaction that is marked successful
 * only after the statement returns, so a thrown exception rolls the write back. The blocking read
 * methods bind arguments into a RoomSQLiteQuery, walk the cursor and close it in a finally block.
 * The LiveData variants keep their bound statement and rerun it whenever the observed tables
 * change, and the protected do* hooks execute raw queries passed in by the superclass.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.WorkPlan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WorkPlanDao. Every overridden method shares the single RoomDatabase in __db, and the
 * three insert and update binders below must keep the same column-to-index mapping, because the
 * SQL strings and the bind calls are matched only by position.
 */
@SuppressWarnings("unchecked")
public final class WorkPlanDao_Impl extends WorkPlanDao {
  /**
   * The database every transaction, query and adapter in this class goes through; the adapters
   * receive the same instance, so their statements run on the connection these transactions open.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL skips rows that collide with an existing key instead of failing; all
   * three create overloads use it.
   */
  private final EntityInsertionAdapter<WorkPlan> __insertionAdapterOfWorkPlan;

  /**
   * Insert adapter whose SQL overwrites a colliding row; only the createReplace overloads use it.
   */
  private final EntityInsertionAdapter<WorkPlan> __insertionAdapterOfWorkPlan_1;

  /**
   * Delete adapter that matches rows by primary key alone, so only the entity's id matters to it.
   */
  private final EntityDeletionOrUpdateAdapter<WorkPlan> __deletionAdapterOfWorkPlan;

  /**
   * Update adapter that rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<WorkPlan> __updateAdapterOfWorkPlan;

  /**
   * Builds the four adapters once; each adapter reuses its prepared statement across calls, so
   * creating them here rather than per call avoids recompiling the long SQL strings every time a
   * method runs.
   */
  public WorkPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkPlan = new EntityInsertionAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers that bind uses: id is 1, tenant_id 2,
        // customer_id 3, and so on up to updated_by at 33. With OR IGNORE, a row that would
        // violate the primary key or a unique constraint is silently skipped, and the insert then
        // reports -1 as its row id instead of throwing.
        return "INSERT OR IGNORE INTO `work_plan` (`id`,`tenant_id`,`customer_id`,`start_date`,`end_date`,`start_time`,`end_time`,`on_monday`,`on_tuesday`,`on_wednesday`,`on_thursday`,`on_friday`,`on_saturday`,`on_sunday`,`name`,`description`,`is_deleted`,`created_date_time`,`updated_date_time`,`workplan_activities_created_until`,`tenant_workplan_id`,`frequency`,`onMondayValue`,`onTuesdayValue`,`onWednesdayValue`,`onThursdayValue`,`onFridayValue`,`onSaturdayValue`,`onSundayValue`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }

        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          // The getter named getTenantCustomerId feeds the customer_id column; the readers below
          // map customer_id back through setTenantCustomerId, so the pairing must stay symmetric.
          stmt.bindString(3, value.getTenantCustomerId());
        }

        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }

        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }

        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTime());
        }

        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }

        // Day flags are nullable Booleans stored as integers: null binds NULL, true binds 1, false
        // binds 0. For example isOnMonday() returning TRUE binds 1 at placeholder 8.
        final Integer _tmp;
        if (value.isOnMonday() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOnMonday() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }

        final Integer _tmp_1;
        if (value.isOnTuesday() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOnTuesday() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }

        final Integer _tmp_2;
        if (value.isOnWednesday() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOnWednesday() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }

        final Integer _tmp_3;
        if (value.isOnThursday() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isOnThursday() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }

        final Integer _tmp_4;
        if (value.isOnFriday() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOnFriday() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }

        final Integer _tmp_5;
        if (value.isOnSaturday() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOnSaturday() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }

        final Integer _tmp_6;
        if (value.isOnSunday() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isOnSunday() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }

        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }

        // The soft-delete flag follows the same three-way encoding; the read queries filter on
        // is_deleted=0, so a row bound here with NULL or 1 is hidden from them.
        final Integer _tmp_7;
        if (value.isDeleted() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }

        // Timestamps go through DateConverter in both directions; whatever Long it returns is
        // bound as an integer, and a null result becomes NULL.
        final Long _tmp_8;
        _tmp_8 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }

        final Long _tmp_9;
        _tmp_9 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }

        if (value.getWorkPlanActivitiesCreatedUntil() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPlanActivitiesCreatedUntil());
        }

        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTenantWorkplanId());
        }

        // Frequency and the seven per-day values are plain nullable integers with no conversion.
        if (value.getFrequency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFrequency());
        }

        if (value.getOnMondayValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOnMondayValue());
        }

        if (value.getOnTuesdayValue() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOnTuesdayValue());
        }

        if (value.getOnWednesdayValue() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOnWednesdayValue());
        }

        if (value.getOnThursdayValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOnThursdayValue());
        }

        if (value.getOnFridayValue() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOnFridayValue());
        }

        if (value.getOnSaturdayValue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getOnSaturdayValue());
        }

        if (value.getOnSundayValue() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getOnSundayValue());
        }

        // CreatedBy is flattened into created_id and created_by. When the object is null both
        // columns become NULL; when it exists, the id is always bound as a number and only the
        // name can still be NULL.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(30, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }

        // UpdatedBy uses the same CreatedBy type and the same flattening, into updated_id at 32
        // and updated_by at 33.
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(32, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Second insert adapter with the same columns and binding; only the conflict clause differs.
    this.__insertionAdapterOfWorkPlan_1 = new EntityInsertionAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete the conflicting row and insert this one, so every column
        // of the stored row is overwritten, including with NULL where the entity's getter returns
        // null, and the new row id is returned.
        return "INSERT OR REPLACE INTO `work_plan` (`id`,`tenant_id`,`customer_id`,`start_date`,`end_date`,`start_time`,`end_time`,`on_monday`,`on_tuesday`,`on_wednesday`,`on_thursday`,`on_friday`,`on_saturday`,`on_sunday`,`name`,`description`,`is_deleted`,`created_date_time`,`updated_date_time`,`workplan_activities_created_until`,`tenant_workplan_id`,`frequency`,`onMondayValue`,`onTuesdayValue`,`onWednesdayValue`,`onThursdayValue`,`onFridayValue`,`onSaturdayValue`,`onSundayValue`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }

        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCustomerId());
        }

        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }

        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }

        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTime());
        }

        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }

        final Integer _tmp;
        if (value.isOnMonday() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOnMonday() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }

        final Integer _tmp_1;
        if (value.isOnTuesday() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOnTuesday() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }

        final Integer _tmp_2;
        if (value.isOnWednesday() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOnWednesday() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }

        final Integer _tmp_3;
        if (value.isOnThursday() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isOnThursday() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }

        final Integer _tmp_4;
        if (value.isOnFriday() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOnFriday() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }

        final Integer _tmp_5;
        if (value.isOnSaturday() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOnSaturday() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }

        final Integer _tmp_6;
        if (value.isOnSunday() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isOnSunday() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }

        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }

        final Integer _tmp_7;
        if (value.isDeleted() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }

        final Long _tmp_8;
        _tmp_8 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }

        final Long _tmp_9;
        _tmp_9 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }

        if (value.getWorkPlanActivitiesCreatedUntil() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPlanActivitiesCreatedUntil());
        }

        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTenantWorkplanId());
        }

        if (value.getFrequency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFrequency());
        }

        if (value.getOnMondayValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOnMondayValue());
        }

        if (value.getOnTuesdayValue() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOnTuesdayValue());
        }

        if (value.getOnWednesdayValue() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOnWednesdayValue());
        }

        if (value.getOnThursdayValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOnThursdayValue());
        }

        if (value.getOnFridayValue() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOnFridayValue());
        }

        if (value.getOnSaturdayValue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getOnSaturdayValue());
        }

        if (value.getOnSundayValue() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getOnSundayValue());
        }

        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(30, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }

        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(32, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Delete adapter keyed only by id.
    this.__deletionAdapterOfWorkPlan = new EntityDeletionOrUpdateAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        return "DELETE FROM `work_plan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter: the SET list uses placeholders 1 to 33 in the insert order, and placeholder
    // 34 holds the WHERE key.
    this.__updateAdapterOfWorkPlan = new EntityDeletionOrUpdateAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw, which the calling
        // method turns into a rolled-back transaction.
        return "UPDATE OR ABORT `work_plan` SET `id` = ?,`tenant_id` = ?,`customer_id` = ?,`start_date` = ?,`end_date` = ?,`start_time` = ?,`end_time` = ?,`on_monday` = ?,`on_tuesday` = ?,`on_wednesday` = ?,`on_thursday` = ?,`on_friday` = ?,`on_saturday` = ?,`on_sunday` = ?,`name` = ?,`description` = ?,`is_deleted` = ?,`created_date_time` = ?,`updated_date_time` = ?,`workplan_activities_created_until` = ?,`tenant_workplan_id` = ?,`frequency` = ?,`onMondayValue` = ?,`onTuesdayValue` = ?,`onWednesdayValue` = ?,`onThursdayValue` = ?,`onFridayValue` = ?,`onSaturdayValue` = ?,`onSundayValue` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }

        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCustomerId());
        }

        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }

        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }

        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTime());
        }

        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }

        final Integer _tmp;
        if (value.isOnMonday() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOnMonday() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }

        final Integer _tmp_1;
        if (value.isOnTuesday() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOnTuesday() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }

        final Integer _tmp_2;
        if (value.isOnWednesday() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isOnWednesday() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }

        final Integer _tmp_3;
        if (value.isOnThursday() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isOnThursday() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }

        final Integer _tmp_4;
        if (value.isOnFriday() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOnFriday() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }

        final Integer _tmp_5;
        if (value.isOnSaturday() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOnSaturday() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }

        final Integer _tmp_6;
        if (value.isOnSunday() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isOnSunday() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }

        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }

        final Integer _tmp_7;
        if (value.isDeleted() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }

        final Long _tmp_8;
        _tmp_8 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }

        final Long _tmp_9;
        _tmp_9 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }

        if (value.getWorkPlanActivitiesCreatedUntil() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPlanActivitiesCreatedUntil());
        }

        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTenantWorkplanId());
        }

        if (value.getFrequency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFrequency());
        }

        if (value.getOnMondayValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOnMondayValue());
        }

        if (value.getOnTuesdayValue() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOnTuesdayValue());
        }

        if (value.getOnWednesdayValue() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOnWednesdayValue());
        }

        if (value.getOnThursdayValue() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOnThursdayValue());
        }

        if (value.getOnFridayValue() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOnFridayValue());
        }

        if (value.getOnSaturdayValue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getOnSaturdayValue());
        }

        if (value.getOnSundayValue() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getOnSundayValue());
        }

        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(30, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }

        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(32, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }

        // The WHERE key is bound last. With a null id, placeholder 34 is NULL, no row matches, and
        // the update reports 0 rows changed.
        if (value.getId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getId());
        }
      }
    };
  }

  @Override
  public long create(final WorkPlan workPlan) {
    // Room check that rejects a blocking call made while a suspending transaction is running,
    // before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWorkPlan.insertAndReturnId(workPlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final WorkPlan[] workPlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfWorkPlan.insertAndReturnIdsArray(workPlans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<WorkPlan> workPlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWorkPlan.insertAndReturnIdsList(workPlans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final WorkPlan workPlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWorkPlan_1.insertAndReturnId(workPlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<WorkPlan> workPlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfWorkPlan_1.insertAndReturnIdsList(workPlans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkPlan workPlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkPlan.handle(workPlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WorkPlan workPlan) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWorkPlan.handle(workPlan);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<WorkPlan> workPlans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWorkPlan.handleMultiple(workPlans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final WorkPlan obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<WorkPlan> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final WorkPlan[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertData(final ArrayList<WorkPlan> pWorkPlans) {
    __db.beginTransaction();
    try {
      super.upsertData(pWorkPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getWorkPlanIds(final String pTenantWorkPlanId) {
    final String _sql = "SELECT id FROM work_plan WHERE tenant_workplan_id = ? AND is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantWorkPlanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantWorkPlanId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful before returning, so it ends
    // normally even though nothing is written.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Sizing the list from the cursor count avoids regrowing it while rows are copied.
        final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Long _item;
          // A NULL id is kept as a null list element rather than skipped, so the list length
          // always equals the row count.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getLong(0);
          }
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen even if reading a
        // row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Long> getLiveWorkPlanIdFromTenantWorkPlanId(final String pTenantWorkPlanId) {
    final String _sql = "SELECT id FROM work_plan WHERE tenant_workplan_id = ? AND is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantWorkPlanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantWorkPlanId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"work_plan"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Runs on each invalidation, and only while the LiveData is observed; each run opens and
        // closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getWorkPlanIdFromTenantWorkPlanId(final String pTenantWorkPlanId) {
    final String _sql = "SELECT id FROM work_plan WHERE tenant_workplan_id = ? AND is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantWorkPlanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantWorkPlanId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
  public LiveData<List<WorkPlan>> getWorkPlans(final List<Long> pWorkPlanIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM work_plan WHERE id IN(");
    final int _inputSize = pWorkPlanIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows are ordered by SQLite's comparison of the stored start_time strings, so "09:30" sorts
    // before "10:00".
    _stringBuilder.append(") AND is_deleted=0 ORDER BY work_plan.start_time");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids from index 1 upward in list order; a null element binds NULL, which IN never
    // matches, so it contributes no row.
    for (Long _item : pWorkPlanIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only work_plan is observed, so changes to other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"work_plan"}, false, new Callable<List<WorkPlan>>() {
      @Override
      public List<WorkPlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, outside the row loop. getColumnIndexOrThrow
          // throws if SELECT * lacks a column, unlike the converter at the end of the class, which
          // skips missing columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
          final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
          final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
          final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
          final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
          final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
          final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfWorkPlanActivitiesCreatedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_activities_created_until");
          final int _cursorIndexOfTenantWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_workplan_id");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfOnMondayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onMondayValue");
          final int _cursorIndexOfOnTuesdayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onTuesdayValue");
          final int _cursorIndexOfOnWednesdayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onWednesdayValue");
          final int _cursorIndexOfOnThursdayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onThursdayValue");
          final int _cursorIndexOfOnFridayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onFridayValue");
          final int _cursorIndexOfOnSaturdayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onSaturdayValue");
          final int _cursorIndexOfOnSundayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "onSundayValue");
          final int _cursorIndexOfCreatedBy_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "created_id");
          final int _cursorIndexOfCreatedBy_By = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedBy_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_id");
          final int _cursorIndexOfUpdatedBy_By = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final List<WorkPlan> _result = new ArrayList<WorkPlan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreatedBy _tmpCreatedBy;
            // A CreatedBy is created unless both of its columns are NULL, so a row saved with a
            // null CreatedBy reads back as null, and a row with only a name still yields an
            // object.
            if (!(_cursor.isNull(_cursorIndexOfCreatedBy_Id) && _cursor.isNull(_cursorIndexOfCreatedBy_By))) {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setId(_cursor.getInt(_cursorIndexOfCreatedBy_Id));
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfCreatedBy_By));
            } else {
              _tmpCreatedBy = null;
            }
            final CreatedBy _tmpUpdatedBy;
            if (!(_cursor.isNull(_cursorIndexOfUpdatedBy_Id) && _cursor.isNull(_cursorIndexOfUpdatedBy_By))) {
              _tmpUpdatedBy = new CreatedBy();
              _tmpUpdatedBy.setId(_cursor.getInt(_cursorIndexOfUpdatedBy_Id));
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfUpdatedBy_By));
            } else {
              _tmpUpdatedBy = null;
            }
            // The embedded objects are decoded first and attached to the WorkPlan only after all
            // the scalar fields are set.
            final WorkPlan _item_1 = new WorkPlan();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item_1.setTenantId(_tmpTenantId);
            _item_1.setTenantCustomerId(_cursor.getString(_cursorIndexOfTenantCustomerId));
            _item_1.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            _item_1.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item_1.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
            _item_1.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
            // Integer flags decode in three ways: NULL becomes null, 0 becomes false, and any
            // other value becomes true, so a stored 2 reads as true.
            final Boolean _tmpOnMonday;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnMonday)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnMonday);
            }
            if (_tmp == null) {
              _tmpOnMonday = null;
            } else {
              _tmpOnMonday = _tmp != 0;
            }
            _item_1.setOnMonday(_tmpOnMonday);
            final Boolean _tmpOnTuesday;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOnTuesday);
            }
            if (_tmp_1 == null) {
              _tmpOnTuesday = null;
            } else {
              _tmpOnTuesday = _tmp_1 != 0;
            }
            _item_1.setOnTuesday(_tmpOnTuesday);
            final Boolean _tmpOnWednesday;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnWednesday);
            }
            if (_tmp_2 == null) {
              _tmpOnWednesday = null;
            } else {
              _tmpOnWednesday = _tmp_2 != 0;
            }
            _item_1.setOnWednesday(_tmpOnWednesday);
            final Boolean _tmpOnThursday;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOnThursday)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOnThursday);
            }
            if (_tmp_3 == null) {
              _tmpOnThursday = null;
            } else {
              _tmpOnThursday = _tmp_3 != 0;
            }
            _item_1.setOnThursday(_tmpOnThursday);
            final Boolean _tmpOnFriday;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnFriday)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnFriday);
            }
            if (_tmp_4 == null) {
              _tmpOnFriday = null;
            } else {
              _tmpOnFriday = _tmp_4 != 0;
            }
            _item_1.setOnFriday(_tmpOnFriday);
            final Boolean _tmpOnSaturday;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOnSaturday);
            }
            if (_tmp_5 == null) {
              _tmpOnSaturday = null;
            } else {
              _tmpOnSaturday = _tmp_5 != 0;
            }
            _item_1.setOnSaturday(_tmpOnSaturday);
            final Boolean _tmpOnSunday;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOnSunday)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOnSunday);
            }
            if (_tmp_6 == null) {
              _tmpOnSunday = null;
            } else {
              _tmpOnSunday = _tmp_6 != 0;
            }
            _item_1.setOnSunday(_tmpOnSunday);
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Boolean _tmpIsDeleted;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_7 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_7 != 0;
            }
            _item_1.setDeleted(_tmpIsDeleted);
            // A NULL timestamp column is passed to DateConverter.fromTimestamp as null, and
            // whatever it returns is stored on the entity.
            final Date _tmpCreatedDateTime;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_8);
            _item_1.setCreatedDateTime(_tmpCreatedDateTime);
            final Date _tmpUpdatedDateTime;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_9);
            _item_1.setUpdatedDateTime(_tmpUpdatedDateTime);
            _item_1.setWorkPlanActivitiesCreatedUntil(_cursor.getString(_cursorIndexOfWorkPlanActivitiesCreatedUntil));
            _item_1.setTenantWorkplanId(_cursor.getString(_cursorIndexOfTenantWorkplanId));
            final Integer _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            _item_1.setFrequency(_tmpFrequency);
            final Integer _tmpOnMondayValue;
            if (_cursor.isNull(_cursorIndexOfOnMondayValue)) {
              _tmpOnMondayValue = null;
            } else {
              _tmpOnMondayValue = _cursor.getInt(_cursorIndexOfOnMondayValue);
            }
            _item_1.setOnMondayValue(_tmpOnMondayValue);
            final Integer _tmpOnTuesdayValue;
            if (_cursor.isNull(_cursorIndexOfOnTuesdayValue)) {
              _tmpOnTuesdayValue = null;
            } else {
              _tmpOnTuesdayValue = _cursor.getInt(_cursorIndexOfOnTuesdayValue);
            }
            _item_1.setOnTuesdayValue(_tmpOnTuesdayValue);
            final Integer _tmpOnWednesdayValue;
            if (_cursor.isNull(_cursorIndexOfOnWednesdayValue)) {
              _tmpOnWednesdayValue = null;
            } else {
              _tmpOnWednesdayValue = _cursor.getInt(_cursorIndexOfOnWednesdayValue);
            }
            _item_1.setOnWednesdayValue(_tmpOnWednesdayValue);
            final Integer _tmpOnThursdayValue;
            if (_cursor.isNull(_cursorIndexOfOnThursdayValue)) {
              _tmpOnThursdayValue = null;
            } else {
              _tmpOnThursdayValue = _cursor.getInt(_cursorIndexOfOnThursdayValue);
            }
            _item_1.setOnThursdayValue(_tmpOnThursdayValue);
            final Integer _tmpOnFridayValue;
            if (_cursor.isNull(_cursorIndexOfOnFridayValue)) {
              _tmpOnFridayValue = null;
            } else {
              _tmpOnFridayValue = _cursor.getInt(_cursorIndexOfOnFridayValue);
            }
            _item_1.setOnFridayValue(_tmpOnFridayValue);
            final Integer _tmpOnSaturdayValue;
            if (_cursor.isNull(_cursorIndexOfOnSaturdayValue)) {
              _tmpOnSaturdayValue = null;
            } else {
              _tmpOnSaturdayValue = _cursor.getInt(_cursorIndexOfOnSaturdayValue);
            }
            _item_1.setOnSaturdayValue(_tmpOnSaturdayValue);
            final Integer _tmpOnSundayValue;
            if (_cursor.isNull(_cursorIndexOfOnSundayValue)) {
              _tmpOnSundayValue = null;
            } else {
              _tmpOnSundayValue = _cursor.getInt(_cursorIndexOfOnSundayValue);
            }
            _item_1.setOnSundayValue(_tmpOnSundayValue);
            _item_1.setCreatedBy(_tmpCreatedBy);
            _item_1.setUpdatedBy(_tmpUpdatedBy);
            _result.add(_item_1);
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
  public LiveData<List<Long>> getWorkPlansIds(final String pCustomerId, final String pWorkPlanInstanceDate,
      final String pStartDay) {
    // start_date is compared with the bound string by SQLite value ordering, so the <= test is
    // chronological only when both sides use a text format whose order matches time order.
    final String _sql = "SELECT work_plan.id FROM work_plan JOIN activity ON work_plan.id=activity.workplan_id  WHERE work_plan.customer_id=? AND work_plan.is_deleted=0 AND work_plan.start_date<=? AND activity.work_plan_instance_date=? AND activity.is_deleted=0  AND tenant_visit_id IS NULL GROUP BY work_plan.id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerId);
    }
    // Placeholder order differs from parameter order: the second placeholder is the start_date
    // bound, filled from pStartDay, and the third is the activity instance date. Swapping the two
    // arguments at a call site changes the results without any error.
    _argIndex = 2;
    if (pStartDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pStartDay);
    }
    _argIndex = 3;
    if (pWorkPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pWorkPlanInstanceDate);
    }
    // Both joined tables are observed, so inserting or soft-deleting an activity also reruns the
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"work_plan","activity"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getWorkPlansId(final String pCustomerId, final String pWorkPlanInstanceDate,
      final String pStartDay) {
    final String _sql = "SELECT work_plan.id FROM work_plan JOIN activity ON work_plan.id=activity.workplan_id  WHERE work_plan.customer_id=? AND work_plan.is_deleted=0 AND work_plan.start_date<=? AND activity.work_plan_instance_date=? AND activity.is_deleted=0  AND tenant_visit_id IS NULL GROUP BY work_plan.id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerId);
    }
    _argIndex = 2;
    if (pStartDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pStartDay);
    }
    _argIndex = 3;
    if (pWorkPlanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pWorkPlanInstanceDate);
    }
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

  @Override
  public List<Long> getWorkPlanIdsUsingTenantCustomerId(final List<String> pTenantCustomerIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM work_plan WHERE customer_id IN(");
    final int _inputSize = pTenantCustomerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pTenantCustomerIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    this.__db.assertNotSuspendingTransaction();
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

  @Override
  protected List<WorkPlan> doGetAll(final SupportSQLiteQuery pQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<WorkPlan> _result = new ArrayList<WorkPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(entityCursorConverterComSyrodexMobileDatabaseRoomEntitiesWorkPlan(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WorkPlan doGet(final SupportSQLiteQuery pQuery) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final WorkPlan _result;
      if(_cursor.moveToFirst()) {
        _result = entityCursorConverterComSyrodexMobileDatabaseRoomEntitiesWorkPlan(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int vacuum(final SimpleSQLiteQuery pVACUUM) {
    this.__db.assertNotSuspendingTransaction();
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

  @Override
  public int deleteWorkPlanOnUserDelete(final SimpleSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  private WorkPlan entityCursorConverterComSyrodexMobileDatabaseRoomEntitiesWorkPlan(
      Cursor cursor) {
    final int columnIndexId = cursor.getColumnIndex("id");
    final int columnIndexTenantId = cursor.getColumnIndex("tenant_id");
    final int columnIndexTenantCustomerId = cursor.getColumnIndex("customer_id");
    final int columnIndexStartDate = cursor.getColumnIndex("start_date");
    final int columnIndexEndDate = cursor.getColumnIndex("end_date");
    final int columnIndexStartTime = cursor.getColumnIndex("start_time");
    final int columnIndexEndTime = cursor.getColumnIndex("end_time");
    final int columnIndexIsOnMonday = cursor.getColumnIndex("on_monday");
    final int columnIndexIsOnTuesday = cursor.getColumnIndex("on_tuesday");
    final int columnIndexIsOnWednesday = cursor.getColumnIndex("on_wednesday");
    final int columnIndexIsOnThursday = cursor.getColumnIndex("on_thursday");
    final int columnIndexIsOnFriday = cursor.getColumnIndex("on_friday");
    final int columnIndexIsOnSaturday = cursor.getColumnIndex("on_saturday");
    final int columnIndexIsOnSunday = cursor.getColumnIndex("on_sunday");
    final int columnIndexName = cursor.getColumnIndex("name");
    final int columnIndexDescription = cursor.getColumnIndex("description");
    final int columnIndexIsDeleted = cursor.getColumnIndex("is_deleted");
    final int columnIndexCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int columnIndexUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int columnIndexWorkPlanActivitiesCreatedUntil = cursor.getColumnIndex("workplan_activities_created_until");
    final int columnIndexTenantWorkplanId = cursor.getColumnIndex("tenant_workplan_id");
    final int columnIndexFrequency = cursor.getColumnIndex("frequency");
    final int columnIndexOnMondayValue = cursor.getColumnIndex("onMondayValue");
    final int columnIndexOnTuesdayValue = cursor.getColumnIndex("onTuesdayValue");
    final int columnIndexOnWednesdayValue = cursor.getColumnIndex("onWednesdayValue");
    final int columnIndexOnThursdayValue = cursor.getColumnIndex("onThursdayValue");
    final int columnIndexOnFridayValue = cursor.getColumnIndex("onFridayValue");
    final int columnIndexOnSaturdayValue = cursor.getColumnIndex("onSaturdayValue");
    final int columnIndexOnSundayValue = cursor.getColumnIndex("onSundayValue");
    final int columnIndexCreatedById = cursor.getColumnIndex("created_id");
    final int columnIndexCreatedByBy = cursor.getColumnIndex("created_by");
    final int columnIndexUpdatedById = cursor.getColumnIndex("updated_id");
    final int columnIndexUpdatedByBy = cursor.getColumnIndex("updated_by");
    CreatedBy createdBy;
    // Reads as: either the id column exists and is non-null, or the name column exists and is
    // non-null, because && binds tighter than ||. A projection holding neither column always
    // yields a null createdBy.
    if (((columnIndexCreatedById != -1) && !cursor.isNull(columnIndexCreatedById)) || (columnIndexCreatedByBy != -1) && !cursor.isNull(columnIndexCreatedByBy)) {
      createdBy = new CreatedBy();
      // Inside the object, each part is copied only if its column exists, so a query selecting
      // only created_by leaves the id at its CreatedBy default.
      if (columnIndexCreatedById != -1) {
        final int tmpId = cursor.getInt(columnIndexCreatedById);
        createdBy.setId(tmpId);
      }
      if (columnIndexCreatedByBy != -1) {
        final String tmpBy = cursor.getString(columnIndexCreatedByBy);
        createdBy.setBy(tmpBy);
      }
    } else {
      createdBy = null;
    }
    CreatedBy updatedBy;
    // Same rule for updatedBy, using the updated_id and updated_by columns.
    if (((columnIndexUpdatedById != -1) && !cursor.isNull(columnIndexUpdatedById)) || (columnIndexUpdatedByBy != -1) && !cursor.isNull(columnIndexUpdatedByBy)) {
      updatedBy = new CreatedBy();
      if (columnIndexUpdatedById != -1) {
        final int tmpId = cursor.getInt(columnIndexUpdatedById);
        updatedBy.setId(tmpId);
      }
      if (columnIndexUpdatedByBy != -1) {
        final String tmpBy = cursor.getString(columnIndexUpdatedByBy);
        updatedBy.setBy(tmpBy);
      }
    } else {
      updatedBy = null;
    }

    WorkPlan entity =  new WorkPlan();
    // Nullable numeric columns keep the NULL-to-null distinction here, as in the fixed-projection
    // reader above.
    if(columnIndexId != -1) {
      Long tmpId;
      if(cursor.isNull(columnIndexId)) {
        tmpId = null;
      } else {
        tmpId = cursor.getLong(columnIndexId);
      }
      entity.setId(tmpId);
    }
    if(columnIndexTenantId != -1) {
      Integer tmpTenantId;
      if(cursor.isNull(columnIndexTenantId)) {
        tmpTenantId = null;
      } else {
        tmpTenantId = cursor.getInt(columnIndexTenantId);
      }
      entity.setTenantId(tmpTenantId);
    }
    if(columnIndexTenantCustomerId != -1) {
      final String tmpTenantCustomerId;
      tmpTenantCustomerId = cursor.getString(columnIndexTenantCustomerId);
      entity.setTenantCustomerId(tmpTenantCustomerId);
    }
    if(columnIndexStartDate != -1) {
      final String tmpStartDate;
      tmpStartDate = cursor.getString(columnIndexStartDate);
      entity.setStartDate(tmpStartDate);
    }
    if(columnIndexEndDate != -1) {
      final String tmpEndDate;
      tmpEndDate = cursor.getString(columnIndexEndDate);
      entity.setEndDate(tmpEndDate);
    }
    if(columnIndexStartTime != -1) {
      final String tmpStartTime;
      tmpStartTime = cursor.getString(columnIndexStartTime);
      entity.setStartTime(tmpStartTime);
    }
    if(columnIndexEndTime != -1) {
      final String tmpEndTime;
      tmpEndTime = cursor.getString(columnIndexEndTime);
      entity.setEndTime(tmpEndTime);
    }
    // Day flags decode as elsewhere: NULL to null, 0 to false, any other integer to true.
    if(columnIndexIsOnMonday != -1) {
      Boolean tmpIsOnMonday;
      Integer tmp;
      if(cursor.isNull(columnIndexIsOnMonday)) {
        tmp = null;
      } else {
        tmp = cursor.getInt(columnIndexIsOnMonday);
      }
      if(tmp == null) {
        tmpIsOnMonday = null;
      } else {
        tmpIsOnMonday = tmp != 0;
      }
      entity.setOnMonday(tmpIsOnMonday);
    }
    if(columnIndexIsOnTuesday != -1) {
      Boolean tmpIsOnTuesday;
      Integer tmp_1;
      if(cursor.isNull(columnIndexIsOnTuesday)) {
        tmp_1 = null;
      } else {
        tmp_1 = cursor.getInt(columnIndexIsOnTuesday);
      }
      if(tmp_1 == null) {
        tmpIsOnTuesday = null;
      } else {
        tmpIsOnTuesday = tmp_1 != 0;
      }
      entity.setOnTuesday(tmpIsOnTuesday);
    }
    if(columnIndexIsOnWednesday != -1) {
      Boolean tmpIsOnWednesday;
      Integer tmp_2;
      if(cursor.isNull(columnIndexIsOnWednesday)) {
        tmp_2 = null;
      } else {
        tmp_2 = cursor.getInt(columnIndexIsOnWednesday);
      }
      if(tmp_2 == null) {
        tmpIsOnWednesday = null;
      } else {
        tmpIsOnWednesday = tmp_2 != 0;
      }
      entity.setOnWednesday(tmpIsOnWednesday);
    }
    if(columnIndexIsOnThursday != -1) {
      Boolean tmpIsOnThursday;
      Integer tmp_3;
      if(cursor.isNull(columnIndexIsOnThursday)) {
        tmp_3 = null;
      } else {
        tmp_3 = cursor.getInt(columnIndexIsOnThursday);
      }
      if(tmp_3 == null) {
        tmpIsOnThursday = null;
      } else {
        tmpIsOnThursday = tmp_3 != 0;
      }
      entity.setOnThursday(tmpIsOnThursday);
    }
    if(columnIndexIsOnFriday != -1) {
      Boolean tmpIsOnFriday;
      Integer tmp_4;
      if(cursor.isNull(columnIndexIsOnFriday)) {
        tmp_4 = null;
      } else {
        tmp_4 = cursor.getInt(columnIndexIsOnFriday);
      }
      if(tmp_4 == null) {
        tmpIsOnFriday = null;
      } else {
        tmpIsOnFriday = tmp_4 != 0;
      }
      entity.setOnFriday(tmpIsOnFriday);
    }
    if(columnIndexIsOnSaturday != -1) {
      Boolean tmpIsOnSaturday;
      Integer tmp_5;
      if(cursor.isNull(columnIndexIsOnSaturday)) {
        tmp_5 = null;
      } else {
        tmp_5 = cursor.getInt(columnIndexIsOnSaturday);
      }
      if(tmp_5 == null) {
        tmpIsOnSaturday = null;
      } else {
        tmpIsOnSaturday = tmp_5 != 0;
      }
      entity.setOnSaturday(tmpIsOnSaturday);
    }
    if(columnIndexIsOnSunday != -1) {
      Boolean tmpIsOnSunday;
      Integer tmp_6;
      if(cursor.isNull(columnIndexIsOnSunday)) {
        tmp_6 = null;
      } else {
        tmp_6 = cursor.getInt(columnIndexIsOnSunday);
      }
      if(tmp_6 == null) {
        tmpIsOnSunday = null;
      } else {
        tmpIsOnSunday = tmp_6 != 0;
      }
      entity.setOnSunday(tmpIsOnSunday);
    }
    if(columnIndexName != -1) {
      final String tmpName;
      tmpName = cursor.getString(columnIndexName);
      entity.setName(tmpName);
    }
    if(columnIndexDescription != -1) {
      final String tmpDescription;
      tmpDescription = cursor.getString(columnIndexDescription);
      entity.setDescription(tmpDescription);
    }
    if(columnIndexIsDeleted != -1) {
      Boolean tmpIsDeleted;
      Integer tmp_7;
      if(cursor.isNull(columnIndexIsDeleted)) {
        tmp_7 = null;
      } else {
        tmp_7 = cursor.getInt(columnIndexIsDeleted);
      }
      if(tmp_7 == null) {
        tmpIsDeleted = null;
      } else {
        tmpIsDeleted = tmp_7 != 0;
      }
      entity.setDeleted(tmpIsDeleted);
    }
    if(columnIndexCreatedDateTime != -1) {
      Date tmpCreatedDateTime;
      Long tmp_8;
      if(cursor.isNull(columnIndexCreatedDateTime)) {
        tmp_8 = null;
      } else {
        tmp_8 = cursor.getLong(columnIndexCreatedDateTime);
      }
      // Timestamps go through the same DateConverter call as the other reader, so both paths
      // produce identical Date values for the same row.
      tmpCreatedDateTime = DateConverter.fromTimestamp(tmp_8);
      entity.setCreatedDateTime(tmpCreatedDateTime);
    }
    if(columnIndexUpdatedDateTime != -1) {
      Date tmpUpdatedDateTime;
      Long tmp_9;
      if(cursor.isNull(columnIndexUpdatedDateTime)) {
        tmp_9 = null;
      } else {
        tmp_9 = cursor.getLong(columnIndexUpdatedDateTime);
      }
      tmpUpdatedDateTime = DateConverter.fromTimestamp(tmp_9);
      entity.setUpdatedDateTime(tmpUpdatedDateTime);
    }
    if(columnIndexWorkPlanActivitiesCreatedUntil != -1) {
      final String tmpWorkPlanActivitiesCreatedUntil;
      tmpWorkPlanActivitiesCreatedUntil = cursor.getString(columnIndexWorkPlanActivitiesCreatedUntil);
      entity.setWorkPlanActivitiesCreatedUntil(tmpWorkPlanActivitiesCreatedUntil);
    }
    if(columnIndexTenantWorkplanId != -1) {
      final String tmpTenantWorkplanId;
      tmpTenantWorkplanId = cursor.getString(columnIndexTenantWorkplanId);
      entity.setTenantWorkplanId(tmpTenantWorkplanId);
    }
    if(columnIndexFrequency != -1) {
      Integer tmpFrequency;
      if(cursor.isNull(columnIndexFrequency)) {
        tmpFrequency = null;
      } else {
        tmpFrequency = cursor.getInt(columnIndexFrequency);
      }
      entity.setFrequency(tmpFrequency);
    }
    if(columnIndexOnMondayValue != -1) {
      Integer tmpOnMondayValue;
      if(cursor.isNull(columnIndexOnMondayValue)) {
        tmpOnMondayValue = null;
      } else {
        tmpOnMondayValue = cursor.getInt(columnIndexOnMondayValue);
      }
      entity.setOnMondayValue(tmpOnMondayValue);
    }
    if(columnIndexOnTuesdayValue != -1) {
      Integer tmpOnTuesdayValue;
      if(cursor.isNull(columnIndexOnTuesdayValue)) {
        tmpOnTuesdayValue = null;
      } else {
        tmpOnTuesdayValue = cursor.getInt(columnIndexOnTuesdayValue);
      }
      entity.setOnTuesdayValue(tmpOnTuesdayValue);
    }
    if(columnIndexOnWednesdayValue != -1) {
      Integer tmpOnWednesdayValue;
      if(cursor.isNull(columnIndexOnWednesdayValue)) {
        tmpOnWednesdayValue = null;
      } else {
        tmpOnWednesdayValue = cursor.getInt(columnIndexOnWednesdayValue);
      }
      entity.setOnWednesdayValue(tmpOnWednesdayValue);
    }
    if(columnIndexOnThursdayValue != -1) {
      Integer tmpOnThursdayValue;
      if(cursor.isNull(columnIndexOnThursdayValue)) {
        tmpOnThursdayValue = null;
      } else {
        tmpOnThursdayValue = cursor.getInt(columnIndexOnThursdayValue);
      }
      entity.setOnThursdayValue(tmpOnThursdayValue);
    }
    if(columnIndexOnFridayValue != -1) {
      Integer tmpOnFridayValue;
      if(cursor.isNull(columnIndexOnFridayValue)) {
        tmpOnFridayValue = null;
      } else {
        tmpOnFridayValue = cursor.getInt(columnIndexOnFridayValue);
      }
      entity.setOnFridayValue(tmpOnFridayValue);
    }
    if(columnIndexOnSaturdayValue != -1) {
      Integer tmpOnSaturdayValue;
      if(cursor.isNull(columnIndexOnSaturdayValue)) {
        tmpOnSaturdayValue = null;
      } else {
        tmpOnSaturdayValue = cursor.getInt(columnIndexOnSaturdayValue);
      }
      entity.setOnSaturdayValue(tmpOnSaturdayValue);
    }
    if(columnIndexOnSundayValue != -1) {
      Integer tmpOnSundayValue;
      if(cursor.isNull(columnIndexOnSundayValue)) {
        tmpOnSundayValue = null;
      } else {
        tmpOnSundayValue = cursor.getInt(columnIndexOnSundayValue);
      }
      entity.setOnSundayValue(tmpOnSundayValue);
    }
    // The embedded values decoded at the top are attached last; a null reference means neither of
    // their columns held a value.
    entity.setCreatedBy(createdBy);
    entity.setUpdatedBy(updatedBy);
    return entity;
  }
}
